package unnamed;

import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.jvm.internal.Lambda;

public final class ContentLambda extends Lambda implements TwoArgCallback {

	public final ContentState $state;

	public final OneArgCallback $modifier;

	public final ContentSlot $content;

	public final SecondaryState $state2;

	public final ContentCallback $callback;

	public final ContentOwner $owner;

	// Compose change flags of the enclosing call
	public final int $changed;


	public ContentLambda(ContentState state, OneArgCallback modifier, ContentSlot content, SecondaryState state2, ContentCallback callback, ContentOwner owner, int changed) {
		super(2); // 2 = arity
		this.$state = state;
		this.$modifier = modifier;
		this.$content = content;
		this.$state2 = state2;
		this.$callback = callback;
		this.$owner = owner;
		this.$changed = changed;
	}

	@Override
	public final Object invoke(final Object obj, Object obj2) {
		// Bit 1 is always ORed into the captured change flags before they are passed on; obj must
		// be a Composer or the cast throws.
		ContentComposables.content(this.$state, this.$modifier, this.$content, this.$state2, this.$callback, this.$owner, (Composer) obj, RecomposeScopeImplKt.updateChangedFlags(1 | this.$changed));
		return VoidResult.INSTANCE;
	}
}
