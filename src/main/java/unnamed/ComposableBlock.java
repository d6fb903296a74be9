/*
 * Runs composable content behind a two-argument callback that takes a composer and an int flags
 * value. Kind 0 emits an optional content group and then the body. Any other kind wraps a kind-0
 * copy of itself in a remembered lambda and hands that to ProviderHost.provide. Both kinds skip to
 * the group end when the composer reports that execution is not needed.
 */
package unnamed;

public final class ComposableBlock implements TwoArgCallback {
	public final int kind;
    public final TwoArgCallback content;
    public final LambdaContent body;

    public ComposableBlock(TwoArgCallback content, LambdaContent body, int kind) {
    	this.kind = kind;
        this.content = content;
        this.body = body;
    }
    
    @Override
    public final Object invoke(Object composerArg, Object flagsArg) {
        switch(kind) {
        case 0: {
        	Composer composer = (Composer)composerArg;
            int flags = ((Number)flagsArg).intValue();
            // Bit 1 of flags is passed as one argument. (flags & 3) != 2 is false only when the
            // low two bits are exactly 2; for example, flags 2 gives false and flags 3 gives true.
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               if (this.content == null) {
                  // Separate group keys for the null and non-null content cases keep the two
                  // shapes apart, and endGroup below closes whichever group was started.
                  composer.startGroup(-1102039173);
               } else {
                  composer.startGroup(795734342);
                  this.content.invoke(composer, 0);
               }

               composer.endGroup(false);
               this.body.invoke(composer, 0);
            } else {
               composer.skipToGroupEnd();
            }

            return VoidResult.INSTANCE;
        }
        default: {
        	Composer composer = (Composer)composerArg;
            int flags = ((Number)flagsArg).intValue();
            if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
               ProviderHost.provide(ComposeUtils.rememberComposableLambda(-459506658, new ComposableBlock(content, body, 0), composer), composer, 438);
            } else {
               composer.skipToGroupEnd();
            }

            return VoidResult.INSTANCE;
        }
    	}
    }
}
