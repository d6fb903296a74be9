/*
 * Builds the Compose playback screen for a stream. PlayerScreen picks one of three views from the
 * playback state: a black full-screen spinner while loading, an error panel with a retry action,
 * or PlayerContent for a ready stream. PlayerContent creates an ExoPlayer for each URL and applies
 * saved track preferences through applySavedPreferences. It keeps per-player UI state (buffering,
 * error, retry count, tracks, dialog and sheet flags, speed) in remembered slots that are rebuilt
 * whenever the player instance changes. Effects and callbacks built from those slots drive
 * retries, reconnects, hiding the controls, lifecycle handling and progress reporting, and the
 * layout stacks the video view with an optional top bar, skip column, spinner, error block, speed
 * sheet and track dialog. Each composable opens a restart group and, on exit, stores a restart
 * block holding its arguments so it can be rerun on its own.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.media3.common.C;
import androidx.media3.common.MediaItem;
import androidx.media3.common.TrackSelectionParameters;
import androidx.media3.common.Tracks;
import androidx.media3.exoplayer.ExoPlayer;

import com.iplayertv.firetv.data.UserPreferences;

import java.util.List;

/**
 * Holds only static members: the composables of the playback screen, small getters that unwrap
 * state values, and the track-preference builder.
 */
public abstract class PlayerUi {
    /**
     * Six playback rate multipliers in ascending order, from half speed up to double speed.
     */
    public static final List PLAYBACK_SPEEDS = ListUtils.listOf(new Float[]{0.5F, 0.75F, 1.0F, 1.25F, 1.5F, 2.0F});

    /**
     * Draws a full-size black box with a centred white circular progress indicator. The int
     * argument carries the caller's change bits for the modifier. Bit 0 and the 3-bit field at
     * bits 1..3 are the only parts read here.
     */
    public static final void LoadingScreen(Modifier modifier, Composer composer, int i) {
        composer.startRestartGroup(796088372);
        int dirty;
        // When the caller leaves bits 1..2 clear, it has not said whether the modifier changed, so
        // the modifier is compared here. The result is 4 if it changed and 2 if it is the same.
        if ((i & 6) == 0) {
            dirty = (composer.changed(modifier) ? 4 : 2) | i;
        } else {
            dirty = i;
        }
        // The body is skipped only when bit 0 is clear and the low field reads exactly 2, meaning
        // "unchanged". For example, i = 0 with an equal modifier gives dirty = 2, so shouldExecute
        // receives (0, false).
        if (composer.shouldExecute(dirty & 1, (dirty & 3) != 2)) {
            // Applies the caller's modifier first, then fill-max-size, then the black background
            // on the RECTANGLE shape. The box therefore covers whatever space the caller's
            // modifier leaves.
            Modifier boxModifier = ComposeUtils.background(modifier.then(SizeModifiers.FILL_MAX_SIZE), ColorValues.BLACK, PlayerWidgets.RECTANGLE);
            MeasurePolicy measurePolicy = AlignmentHelper.boxMeasurePolicy(Alignments.CENTER, false);
            long keyHash = composer.compoundKeyHash;
            // Folds the 64-bit compound key hash into an int by XOR-ing its high and low halves.
            // For example, 0x0000000100000002 becomes 1 ^ 2 = 3.
            int hash = (int) (keyHash ^ keyHash >>> 32);
            CompositionLocalValues locals = composer.currentCompositionLocalMap();
            Modifier materialized = ModifierHelpers.materialize(composer, boxModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            // A fresh layout node is created while inserting, and the existing one is reused on
            // recomposition. The setters below then apply to whichever node is current.
            composer.startReusableNode();
            if (composer.inserting) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Measure policy, composition locals, key hash, attach callback and materialized
            // modifier are pushed in this order after the node is created or reused.
            NodeUpdater.set(composer, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
            NodeUpdater.set(composer, NodeSetters.SET_LOCALS, locals);
            NodeUpdater.setKeyHash(composer, hash, NodeSetters.SET_KEY_HASH);
            NodeUpdater.run(composer, NodeSetters.ON_ATTACH);
            NodeUpdater.set(composer, NodeSetters.SET_MODIFIER, materialized);
            // The progress indicator is the box's only child, so the CENTER measure policy places
            // it in the middle of the screen.
            ProgressIndicators.circularProgress(null, ColorValues.WHITE, 0.0F, 0L, 0, 0.0F, composer, 48, 61);
            composer.end(true);
        } else {
            // Leaves the previously emitted box and spinner in place when nothing changed.
            composer.skipToGroupEnd();
        }
        // A null scope means no state read inside the group needs a restart. Otherwise the block
        // keeps the modifier and the original bits so LoadingScreen can recompose by itself.
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new RestartModifier(modifier, i, 2, (byte) 0);
        }
    }

    /**
     * Dispatches on the concrete type of state: LoadingState, ErrorState or ReadyState. Only the
     * ready branch receives the navigation callbacks, connectivity and preferences. The back
     * callback is wired up in every branch.
     */
    public static final void PlayerScreen(PlaybackUiState state, ThreeArgFunction onProgress, TwoArgCallback onPlayerEvent,
            NoArgCallback onBack, NoArgCallback onRetry, TwoArgCallback onNext, TwoArgCallback onPrevious,
            ConnectivityObserver connectivity, UserPreferences userPreferences, Modifier modifier, Composer composer, int i) {
        // Each getClass call throws NullPointerException for a null argument before the restart
        // group opens. This covers state and the four callbacks onProgress, onPlayerEvent, onBack
        // and onRetry.
        state.getClass();
        onProgress.getClass();
        onPlayerEvent.getClass();
        onBack.getClass();
        onRetry.getClass();
        composer.startRestartGroup(797898649);
        // Packs a 3-bit change field per parameter, starting at bit 1. Each field is set to its
        // "changed" value (4, 32, 256...) or its "same" value (2, 16, 128...). onBack's field
        // (bits 10..12) is never compared here, and the top field is OR-ed in as a constant.
        int dirty = i | (composer.changed(state) ? 4 : 2) | (composer.changedInstance(onProgress) ? 32 : 16)
                | (composer.changedInstance(onPlayerEvent) ? 256 : 128) | (composer.changedInstance(onRetry) ? 16384 : 8192)
                | (composer.changedInstance(onNext) ? 131072 : 65536) | (composer.changedInstance(onPrevious) ? 1048576 : 524288)
                | (composer.changedInstance(connectivity) ? 8388608 : 4194304)
                | (composer.changedInstance(userPreferences) ? 67108864 : 33554432) | 0x30000000;
        Modifier resolvedModifier;
        // The mask keeps bit 0 plus the low bit of every field. The body is skipped only when the
        // masked value equals 306783378, the pattern in which every field reads "same" and bit 0
        // is clear.
        if (composer.shouldExecute(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            boolean loading = state instanceof LoadingState;
            if (loading) {
                composer.startReplaceGroup(1850200869);
                // Registers the back handler inside the loading group too, so onBack works before
                // the stream is ready.
                Layouts.backHandler(false, onBack, composer, 48, 1);
                // Passes 6 so LoadingScreen uses these bits and does not compare the modifier
                // itself.
                LoadingScreen(modifier, composer, 6);
                composer.end(false);
                resolvedModifier = modifier;
            } else if (state instanceof ErrorState) {
                composer.startReplaceGroup(1850342756);
                Layouts.backHandler(false, onBack, composer, 48, 1);
                // The message shown comes from the error state, under the fixed title "Cannot play
                // this" and a "Try again" button that calls onRetry.
                String message = ((ErrorState) state).message;
                resolvedModifier = modifier;
                ErrorMessages.errorPanel("Cannot play this", message, "Try again", onRetry, false, resolvedModifier, composer,
                        dirty >> 3 & 0x1c00 | 0x30186, 16);
                composer.end(false);
            } else {
                resolvedModifier = modifier;
                // Only the ready state reaches PlayerContent. Any other subtype ends its own empty
                // group and is reported through noWhenBranchMatched.
                if (!(state instanceof ReadyState)) {
                    composer.startReplaceGroup(-2018527012);
                    composer.end(false);
                    ViewModelErrors.noWhenBranchMatched();
                    return;
                }
                composer.startReplaceGroup(-2018510929);
                ReadyState readyState = (ReadyState) state;
                // Re-packs the change bits into PlayerContent's parameter positions. PlayerContent
                // has no onRetry, so every field after onBack moves down one slot (three bits).
                // For example, onNext "changed" at 131072 shifted right by 3 becomes 16384,
                // PlayerContent's "changed" value for onNext.
                int shifted = dirty >> 3;
                // dirty & 0x1ff0 carries the fields for onProgress, onPlayerEvent and onBack as
                // they are. The state field at bits 1..3 is left out, so PlayerContent compares
                // readyState itself.
                PlayerContent(readyState, onProgress, onPlayerEvent, onBack, onNext, onPrevious, connectivity, userPreferences,
                        resolvedModifier, composer,
                        shifted & 0x1c00000 | (dirty & 0x1ff0 | 0xe000 & shifted | 0x70000 & shifted | 0x380000 & shifted) | 0x6000000);
                composer.end(false);
            }
        } else {
            composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Stores the arguments and the original bits so PlayerScreen can be re-invoked alone
            // when a state it read changes.
            scope.block = new PlayerStateRestart(state, onProgress, onPlayerEvent, onBack, onRetry, onNext, onPrevious,
                    connectivity, userPreferences, resolvedModifier, i);
        }
    }

    /**
     * Draws an 18 dp white indicator with a 2 dp stroke, used next to the status text in the error
     * block. Callers here pass 0, so shouldExecute receives (0, false).
     */
    public static final void SmallSpinner(int i, Composer composer) {
        composer.startRestartGroup(660523113);
        if (composer.shouldExecute(i & 1, i != 0)) {
            long color = ColorValues.WHITE;
            ProgressIndicators.circularProgress(SizeModifiers.size(DefaultModifier.INSTANCE, 18.0F), color, 2.0F, 0L, 0, 0.0F,
                    composer, 438, 56);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.block = new SpinnerRestart(i, 6);
        }
    }

    /**
     * Shows the playback-speed modal sheet. visible controls whether it is open, and the sheet
     * content is a remembered lambda built from the current speed and the selection callback.
     */
    public static final void SpeedSheet(boolean visible, float speed, NoArgCallback onDismiss, OneArgCallback onSpeedSelected,
            Composer composer, int i) {
        composer.startRestartGroup(-47028592);
        int dirty = i | (composer.changedBoolean(visible) ? 4 : 2) | (composer.changedFloat(speed) ? 32 : 16)
                | (composer.changedInstance(onDismiss) ? 256 : 128) | (composer.changedInstance(onSpeedSelected) ? 2048 : 1024);
        // 0x493 keeps bit 0 and the low bit of each of the four fields. 1170 is 2 + 16 + 128 +
        // 1024, every field reading "same", so the sheet is skipped only when all four arguments
        // are unchanged.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x493) != 1170)) {
            SheetComposables.modalSheet(visible, onDismiss, null, 0L, null, null, null, 0L, 0.0F,
                    ComposeUtils.rememberComposableLambda(1342845771, new SpeedOption(speed, onSpeedSelected), composer), composer,
                    dirty & 0xe | dirty >> 3 & 0x70);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures all four arguments plus the original bits.
            scope.block = new SpeedSheetRestart(visible, speed, onDismiss, onSpeedSelected, i);
        }
    }

    /**
     * Owns the ExoPlayer for a ready stream and all per-player UI state, and lays out the screen
     * as a full-size focusable box. The box holds the Android player view, the touch surface, the
     * top bar, live skip buttons, the buffering spinner, the error block and the track dialog.
     */
    public static final void PlayerContent(ReadyState readyState, ThreeArgFunction onProgress, TwoArgCallback onPlayerEvent,
            NoArgCallback onBack, TwoArgCallback onNext, TwoArgCallback onPrevious, ConnectivityObserver connectivity,
            UserPreferences userPreferences, Modifier modifier, Composer composer, int i) {
        VerticalAlignment centerVertically = Alignments.CENTER_VERTICALLY;
        BoxAlignment center = Alignments.CENTER;
        HorizontalAlignment centerHorizontally = Alignments.CENTER_HORIZONTALLY;
        // Read before the restart group starts, so the live skip-column condition further down
        // uses this copy rather than a fresh read.
        boolean hasPrevious = readyState.hasPrevious;
        ComposeObject topArrangement = Layouts.TOP_ARRANGEMENT;
        ComposeObject startArrangement = Layouts.START_ARRANGEMENT;
        composer.startRestartGroup(2131315065);
        int dirty;
        // Every parameter is compared only when the caller left its 3-bit field at zero. When
        // called from PlayerScreen, readyState's field is zero, so the comparison here decides its
        // bit.
        if ((i & 6) == 0) {
            dirty = i | (composer.changed(readyState) ? 4 : 2);
        } else {
            dirty = i;
        }
        if ((i & 0x30) == 0) {
            dirty |= composer.changedInstance(onProgress) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            dirty |= composer.changedInstance(onPlayerEvent) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            dirty |= composer.changedInstance(onBack) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            dirty |= composer.changedInstance(onNext) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            dirty |= composer.changedInstance(onPrevious) ? 131072 : 65536;
        }
        if ((0x180000 & i) == 0) {
            dirty |= composer.changedInstance(connectivity) ? 1048576 : 524288;
        }
        if ((0xc00000 & i) == 0) {
            dirty |= composer.changedInstance(userPreferences) ? 8388608 : 4194304;
        }
        if ((0x6000000 & i) == 0) {
            dirty |= composer.changed(modifier) ? 67108864 : 33554432;
        }
        // 0x2492493 keeps bit 0 and the low bit of all nine fields. 38347922 (0x2492492) is every
        // field reading "same", so only then is the whole screen skipped.
        if (composer.shouldExecute(dirty & 1, (dirty & 0x2492493) != 38347922)) {
            // The context is needed to build the player a few lines below.
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // Updated-state wrappers let long-lived effects and callbacks always read the newest
            // lambda without rebuilding the player or restarting effects when only the lambda
            // instance changes.
            ValueState progressCallback = ComposeState.rememberUpdatedState(onProgress, composer);
            int shiftedDirty = dirty >> 6;
            ValueState eventCallback = ComposeState.rememberUpdatedState(onPlayerEvent, composer);
            ValueState nextCallback = ComposeState.rememberUpdatedState(onNext, composer);
            ValueState previousCallback = ComposeState.rememberUpdatedState(onPrevious, composer);
            boolean isLive = readyState.isLive;
            boolean hasNext = readyState.hasNext;
            String url = readyState.url;
            // The live flag is also wrapped, so the lifecycle effect can read the current value
            // without being keyed on it.
            ValueState liveState = ComposeState.rememberUpdatedState(isLive, composer);
            // Remembered slots are positional, so these changed/rememberedValue pairs must run in
            // the same order on every composition. Inserting or reordering one shifts every later
            // slot.
            boolean urlChanged = composer.changed(url);
            Object playerSlot = composer.rememberedValue();
            ComposeObject empty = ComposerCompanion.EMPTY;
            // A new player is created whenever the stream URL changes
            if (urlChanged || playerSlot == empty) {
                // The second argument is the inverse of the live flag.
                ExoPlayer newPlayer = PlayerFactory.create(context, !isLive);
                playerSlot = newPlayer;
                TrackSelectionParameters trackSelectionParameters = newPlayer.getTrackSelectionParameters();
                trackSelectionParameters.getClass();
                // Saved quality and language preferences are applied to the new player before any
                // media is set, so the first track selection already honours them.
                newPlayer.setTrackSelectionParameters(applySavedPreferences(trackSelectionParameters, userPreferences));
                newPlayer.setMediaItem(MediaItem.fromUri(url));
                // Only a positive start position seeks. With 0 or a negative value, playback
                // starts from the stream's default position.
                long startPosition = readyState.startPosition;
                if (startPosition > 0L) {
                    newPlayer.seekTo(startPosition);
                }
                // Play-when-ready is set before prepare, so playback begins as soon as enough
                // media is buffered.
                newPlayer.setPlayWhenReady(true);
                newPlayer.prepare();
                // Storing the player means later compositions with the same URL reuse it. A new
                // URL yields a new instance, and the slots keyed on it below reset.
                composer.updateRememberedValue(playerSlot);
            }
            ExoPlayer player = (ExoPlayer) playerSlot;
            // Every slot keyed on changed(player) is rebuilt for a new player, so buffering,
            // errors, retries, tracks, dialogs and speed never carry over between streams.
            // Buffering starts true until the player reports otherwise.
            boolean bufferingKeyChanged = composer.changed(player);
            Object bufferingSlot = composer.rememberedValue();
            if (bufferingKeyChanged || bufferingSlot == empty) {
                bufferingSlot = ComposeState.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(bufferingSlot);
            }
            ValueState buffering = (ValueState) bufferingSlot;
            boolean errorKeyChanged = composer.changed(player);
            Object errorSlot = composer.rememberedValue();
            if (errorKeyChanged || errorSlot == empty) {
                // A null message means no error. Several branches below test for null rather than
                // for a flag.
                errorSlot = ComposeState.mutableStateOf(null);
                composer.updateRememberedValue(errorSlot);
            }
            ValueState errorMessage = (ValueState) errorSlot;
            boolean retryKeyChanged = composer.changed(player);
            Object retrySlot = composer.rememberedValue();
            if (retryKeyChanged || retrySlot == empty) {
                // Retry attempts start at zero for each player. Values 1 to 3 show the "Retrying"
                // row, and anything else shows the retry button.
                retrySlot = new CounterState(0);
                composer.updateRememberedValue(retrySlot);
            }
            CounterState retryCount = (CounterState) retrySlot;
            // Collects connectivity as lifecycle-aware state, seeded with the current isOnline()
            // answer so the first frame already has a value.
            ValueState online = StateCollector.collectWithLifecycle((ValueFlow) connectivity.online, connectivity.isOnline(),
                    ((LifecycleOwnerRef) composer.consume(LifecycleLocals.LOCAL_OWNER)).lifecycle(), composer, 0);
            boolean tracksKeyChanged = composer.changed(player);
            Object tracksSlot = composer.rememberedValue();
            if (tracksKeyChanged || tracksSlot == empty) {
                // Starts with empty tracks, so the tracks button stays hidden until real tracks
                // are reported.
                tracksSlot = ComposeState.mutableStateOf(Tracks.EMPTY);
                composer.updateRememberedValue(tracksSlot);
            }
            ValueState tracks = (ValueState) tracksSlot;
            boolean paramsKeyChanged = composer.changed(player);
            Object paramsSlot = composer.rememberedValue();
            if (paramsKeyChanged || paramsSlot == empty) {
                // Seeded from the player's current parameters, which already include the saved
                // preferences applied above.
                paramsSlot = ComposeState.mutableStateOf(player.getTrackSelectionParameters());
                composer.updateRememberedValue(paramsSlot);
            }
            ValueState trackParams = (ValueState) paramsSlot;
            boolean dialogKeyChanged = composer.changed(player);
            Object dialogSlot = composer.rememberedValue();
            if (dialogKeyChanged || dialogSlot == empty) {
                dialogSlot = ComposeState.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(dialogSlot);
            }
            ValueState trackDialogOpen = (ValueState) dialogSlot;
            boolean viewKeyChanged = composer.changed(player);
            Object viewSlot = composer.rememberedValue();
            if (viewKeyChanged || viewSlot == empty) {
                // Holds the Android player view once created. Several callbacks and effects below
                // are rebuilt when this reference changes.
                viewSlot = ComposeState.mutableStateOf(null);
                composer.updateRememberedValue(viewSlot);
            }
            ValueState playerViewRef = (ValueState) viewSlot;
            boolean sheetKeyChanged = composer.changed(player);
            Object sheetSlot = composer.rememberedValue();
            if (sheetKeyChanged || sheetSlot == empty) {
                sheetSlot = ComposeState.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(sheetSlot);
            }
            ValueState speedSheetOpen = (ValueState) sheetSlot;
            boolean speedKeyChanged = composer.changed(player);
            Object speedSlot = composer.rememberedValue();
            if (speedKeyChanged || speedSlot == empty) {
                // Speed resets to 1.0 for every new player, meaning every new URL.
                speedSlot = new FloatState(1.0F);
                composer.updateRememberedValue(speedSlot);
            }
            FloatState speed = (FloatState) speedSlot;
            OverlayState overlayState = (OverlayState) composer.consume(OverlayLocals.LOCAL_STATE);
            boolean overlayDeps = composer.changedInstance(overlayState) | composer.changedInstance(player);
            Object overlaySlot = composer.rememberedValue();
            if (overlayDeps || overlaySlot == empty) {
                // Rebuilt when either the overlay state or the player instance changes. Those two
                // are also the keys of the disposable effect.
                overlaySlot = new ParamCallback(overlayState, 26, player);
                composer.updateRememberedValue(overlaySlot);
            }
            Layouts.disposableEffect2(player, overlayState, (OneArgCallback) overlaySlot, composer);
            // Reading the retry count here makes it an effect key, so each change in the count
            // restarts the retry effect for this player.
            Integer retryKey = retryCount.get();
            boolean retryDeps = composer.changed(retryCount) | composer.changed(errorMessage) | composer.changed(buffering)
                    | composer.changedInstance(player);
            Object retryEffectSlot = composer.rememberedValue();
            if (retryDeps || retryEffectSlot == empty) {
                // The retry effect receives the player together with the retry count, error and
                // buffering states it reads and writes.
                retryEffectSlot = new PlayerEffect(player, retryCount, errorMessage, buffering, null, 8);
                composer.updateRememberedValue(retryEffectSlot);
            }
            Layouts.launchedEffect2(player, retryKey, (TwoArgCallback) retryEffectSlot, composer);
            // The current online flag is the key of the reconnect effect, so it restarts every
            // time connectivity flips.
            Boolean isOnline = (Boolean) online.getValue();
            isOnline.getClass();
            boolean onlineDeps = composer.changed(online) | composer.changed(errorMessage) | composer.changed(retryCount)
                    | composer.changed(buffering) | composer.changedInstance(player);
            Object onlineEffectSlot = composer.rememberedValue();
            if (onlineDeps || onlineEffectSlot == empty) {
                // The reconnect effect gets the online state plus the same error, retry and
                // buffering states as the retry effect.
                onlineEffectSlot = new PlayerAction(player, online, errorMessage, retryCount, buffering, null);
                composer.updateRememberedValue(onlineEffectSlot);
            }
            Layouts.launchedEffect(composer, (TwoArgCallback) onlineEffectSlot, isOnline);
            Object controlsSlot = composer.rememberedValue();
            // Remembered with no key, so controls visibility survives a change of player. It
            // starts visible.
            if (controlsSlot == empty) {
                controlsSlot = ComposeState.mutableStateOf(Boolean.TRUE);
                composer.updateRememberedValue(controlsSlot);
            }
            ValueState controlsVisible = (ValueState) controlsSlot;
            Object rootFocusSlot = composer.rememberedValue();
            if (rootFocusSlot == empty) {
                // rootFocus belongs to the whole screen box. The controls handle below is attached
                // to the first button in the top bar.
                rootFocusSlot = new FocusHandle();
                composer.updateRememberedValue(rootFocusSlot);
            }
            FocusHandle rootFocus = (FocusHandle) rootFocusSlot;
            Object controlsFocusSlot = composer.rememberedValue();
            if (controlsFocusSlot == empty) {
                controlsFocusSlot = new FocusHandle();
                composer.updateRememberedValue(controlsFocusSlot);
            }
            FocusHandle controlsFocus = (FocusHandle) controlsFocusSlot;
            Object requestsSlot = composer.rememberedValue();
            if (requestsSlot == empty) {
                requestsSlot = new CounterState(0);
                composer.updateRememberedValue(requestsSlot);
            }
            // Incrementing this counter changes the effect key below, which reruns the effect that
            // works with the controls focus handle.
            CounterState controlsFocusRequests = (CounterState) requestsSlot;
            Integer requestKey = controlsFocusRequests.get();
            Object requestEffectSlot = composer.rememberedValue();
            if (requestEffectSlot == empty) {
                requestEffectSlot = new NavigateCallbackImpl(controlsFocusRequests, controlsFocus, null);
                composer.updateRememberedValue(requestEffectSlot);
            }
            Layouts.launchedEffect(composer, (TwoArgCallback) requestEffectSlot, requestKey);
            Object interactionSlot = composer.rememberedValue();
            if (interactionSlot == empty) {
                interactionSlot = new CounterState(0);
                composer.updateRememberedValue(interactionSlot);
            }
            // A counter bumped through the interaction callback. Its value is one of the keys of
            // the controls effect below.
            CounterState interactionCount = (CounterState) interactionSlot;
            Object focusedSlot = composer.rememberedValue();
            if (focusedSlot == empty) {
                focusedSlot = ComposeState.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(focusedSlot);
            }
            ValueState controlsFocused = (ValueState) focusedSlot;
            Boolean visibleKey = isControlsVisible(controlsVisible);
            Boolean bufferingKey = (Boolean) buffering.getValue();
            bufferingKey.getClass();
            // Only the presence of an error is a key, so replacing one message with another does
            // not restart the effect.
            Boolean noErrorKey = errorMessage.getValue() == null;
            Integer interactionKey = interactionCount.get();
            Boolean focusedKey = (Boolean) controlsFocused.getValue();
            focusedKey.getClass();
            // Any change in visibility, buffering, error presence, interaction count or controls
            // focus restarts the effect built below.
            Object[] hideKeys = {visibleKey, bufferingKey, noErrorKey, interactionKey, focusedKey};
            boolean hideDeps = composer.changed(buffering) | composer.changed(errorMessage) | composer.changedInstance(player)
                    | composer.changed(playerViewRef);
            Object hideEffectSlot = composer.rememberedValue();
            if (hideDeps || hideEffectSlot == empty) {
                hideEffectSlot = new PlayerViewEffect(player, controlsVisible, buffering, errorMessage, controlsFocused,
                        playerViewRef, rootFocus, null);
                composer.updateRememberedValue(hideEffectSlot);
            }
            Layouts.launchedEffectKeys(hideKeys, (TwoArgCallback) hideEffectSlot, composer);
            boolean listenerChanged = composer.changed(buffering) | composer.changed(retryCount) | composer.changed(errorMessage)
                    | composer.changed(progressCallback) | composer.changedInstance(player);
            // A value of 4 in readyState's field means the ready state changed, which forces the
            // state-bound objects below to be rebuilt.
            int stateBits = dirty & 0xe;
            boolean listenerDeps = listenerChanged | stateBits == 4 | composer.changed(nextCallback) | composer.changed(tracks)
                    | composer.changed(trackParams) | composer.changedInstance(connectivity);
            Object listenerSlot = composer.rememberedValue();
            if (listenerDeps || listenerSlot == empty) {
                // The player listener gets every state it writes (buffering, retries, error,
                // tracks, track parameters) plus the progress and next callbacks and connectivity.
                listenerSlot = new PlayerStateEffect(player, readyState, buffering, retryCount, errorMessage, progressCallback,
                        nextCallback, tracks, trackParams, connectivity);
                composer.updateRememberedValue(listenerSlot);
            }
            Layouts.disposableEffect(player, (OneArgCallback) listenerSlot, composer);
            LifecycleOwnerRef lifecycleOwner = (LifecycleOwnerRef) composer.consume(LifecycleLocals.LOCAL_OWNER);
            boolean pausedKeyChanged = composer.changed(player);
            Object pausedSlot = composer.rememberedValue();
            if (pausedKeyChanged || pausedSlot == empty) {
                pausedSlot = ComposeState.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(pausedSlot);
            }
            ValueState pausedByLifecycle = (ValueState) pausedSlot;
            boolean lifecycleDeps = composer.changedInstance(overlayState) | composer.changed(pausedByLifecycle)
                    | composer.changedInstance(player) | composer.changed(liveState) | composer.changedInstance(lifecycleOwner);
            Object lifecycleSlot = composer.rememberedValue();
            if (lifecycleDeps || lifecycleSlot == empty) {
                // The lifecycle effect is keyed on the lifecycle owner and the player. It reads
                // the live flag through the updated-state wrapper, and its paused flag resets for
                // each player.
                lifecycleSlot = new PlayerSettingsEffect(lifecycleOwner, overlayState, player, pausedByLifecycle, liveState, 3);
                composer.updateRememberedValue(lifecycleSlot);
            }
            Layouts.disposableEffect2(lifecycleOwner, player, (OneArgCallback) lifecycleSlot, composer);
            boolean progressDeps = composer.changedInstance(player) | composer.changed(progressCallback);
            Object progressSlot = composer.rememberedValue();
            if (progressDeps || progressSlot == empty) {
                // Keyed on the player alone. Progress callback changes reach it through the
                // updated-state wrapper rather than by restarting it.
                progressSlot = new QueueEffect(player, progressCallback, null, 26);
                composer.updateRememberedValue(progressSlot);
            }
            Layouts.launchedEffect(composer, (TwoArgCallback) progressSlot, player);
            boolean eventDeps = composer.changed(eventCallback) | composer.changedInstance(player);
            Object eventSlot = composer.rememberedValue();
            if (eventDeps || eventSlot == empty) {
                eventSlot = new ParamCallback(player, 24, eventCallback);
                composer.updateRememberedValue(eventSlot);
            }
            Layouts.disposableEffect(player, (OneArgCallback) eventSlot, composer);
            // Shifting dirty right by 6 moves onBack's field (bits 10..12) to bits 4..6, the back
            // handler's position for its callback.
            Layouts.backHandler(false, onBack, composer, shiftedDirty & 0x70, 1);
            boolean flagsDeps = composer.changed(player) | composer.changedBoolean(hasNext) | composer.changedBoolean(hasPrevious);
            Object flagsSlot = composer.rememberedValue();
            if (flagsDeps || flagsSlot == empty) {
                // Captures the player, the ready state and both navigation callbacks. It is
                // rebuilt when the player or either availability flag changes, and is then used by
                // the Android view factory and update block.
                flagsSlot = new PlayerFlags(player, readyState, nextCallback, previousCallback);
                composer.updateRememberedValue(flagsSlot);
            }
            PlayerFlags flags = (PlayerFlags) flagsSlot;
            boolean previousDeps = stateBits == 4 | composer.changed(previousCallback) | composer.changedInstance(player);
            Object previousSlot = composer.rememberedValue();
            if (previousDeps || previousSlot == empty) {
                // The previous and next actions share one class told apart by the last argument: 0
                // goes with previousCallback and 1 with nextCallback.
                previousSlot = new PlayerHostAction(readyState, player, previousCallback, 0);
                composer.updateRememberedValue(previousSlot);
            }
            NoArgCallback previousAction = (NoArgCallback) previousSlot;
            boolean nextDeps = stateBits == 4 | composer.changed(nextCallback) | composer.changedInstance(player);
            Object nextSlot = composer.rememberedValue();
            if (nextDeps || nextSlot == empty) {
                nextSlot = new PlayerHostAction(readyState, player, nextCallback, 1);
                composer.updateRememberedValue(nextSlot);
            }
            NoArgCallback nextAction = (NoArgCallback) nextSlot;
            Object urlEffectSlot = composer.rememberedValue();
            if (urlEffectSlot == empty) {
                // Keyed on the URL, so this effect runs once per stream with the root focus
                // handle.
                urlEffectSlot = new Navigate(rootFocus, null, 2);
                composer.updateRememberedValue(urlEffectSlot);
            }
            Layouts.launchedEffect(composer, (TwoArgCallback) urlEffectSlot, url);
            boolean viewRefChanged = composer.changed(playerViewRef);
            Object interactionCallbackSlot = composer.rememberedValue();
            if (viewRefChanged || interactionCallbackSlot == empty) {
                // Captures the view reference, controls visibility, interaction counter and root
                // focus. Only the view reference is a dependency, because the other three are
                // remembered objects that keep their identity.
                interactionCallbackSlot = new PlayerCallback(playerViewRef, controlsVisible, interactionCount, rootFocus, 4);
                composer.updateRememberedValue(interactionCallbackSlot);
            }
            NoArgCallback onInteraction = (NoArgCallback) interactionCallbackSlot;
            boolean clickDeps = composer.changedInstance(player) | composer.changed(onInteraction);
            Object clickSlot = composer.rememberedValue();
            if (clickDeps || clickSlot == empty) {
                // Click and key handlers for the player surface both wrap the player together with
                // onInteraction.
                clickSlot = new ObserverCallback(player, 25, onInteraction);
                composer.updateRememberedValue(clickSlot);
            }
            NoArgCallback onSurfaceClick = (NoArgCallback) clickSlot;
            boolean keyDeps = composer.changedInstance(player) | composer.changed(onInteraction);
            Object keySlot = composer.rememberedValue();
            if (keyDeps || keySlot == empty) {
                keySlot = new ParamCallback(player, 25, onInteraction);
                composer.updateRememberedValue(keySlot);
            }
            OneArgCallback onSurfaceKey = (OneArgCallback) keySlot;
            Modifier filled = SizeModifiers.fillMaxSize(modifier);
            long black = ColorValues.BLACK;
            // The root box fills the given modifier, paints black behind the video and carries
            // rootFocus, so focus can be sent back to the screen.
            Modifier focusedRoot = PlayerWidgets.focusRequester(ComposeUtils.backgroundColor(black, filled), rootFocus);
            boolean stateChanged = stateBits == 4;
            Object previewSlot = composer.rememberedValue();
            if (stateChanged || previewSlot == empty) {
                // The preview key handler is rebuilt only when the ready state changes. It
                // captures the focus-request counter and controls visibility.
                previewSlot = new Click(readyState, controlsFocusRequests, controlsVisible, 14);
                composer.updateRememberedValue(previewSlot);
            }
            // The preview handler is added before the box becomes focusable. The regular key
            // handler, which holds the navigation actions, is chained after it.
            Modifier keyModifier = ModifierHelpers.focusable(ListUtils.onPreviewKeyEvent(focusedRoot, (OneArgCallback) previewSlot));
            // Any change to a navigation action, the surface handlers, the player, the tracks or
            // the dialog flag rebuilds the key handler.
            boolean layoutDeps = stateBits == 4 | composer.changed(previousAction) | composer.changed(nextAction)
                    | composer.changed(onSurfaceClick) | composer.changedInstance(player) | composer.changed(onInteraction)
                    | composer.changed(tracks) | composer.changed(trackDialogOpen) | composer.changed(onSurfaceKey);
            Object layoutSlot = composer.rememberedValue();
            if (layoutDeps || layoutSlot == empty) {
                layoutSlot = new PlayerLayoutAction(readyState, previousAction, nextAction, onSurfaceClick, player, onInteraction,
                        onSurfaceKey, tracks, trackDialogOpen, controlsVisible);
                composer.updateRememberedValue(layoutSlot);
            }
            Modifier rootModifier = ListUtils.onKeyEvent(keyModifier, (OneArgCallback) layoutSlot);
            BoxAlignment topStart = Alignments.TOP_START;
            MeasurePolicy rootPolicy = AlignmentHelper.boxMeasurePolicy(topStart, false);
            int rootHash = ComposeHelpers.toIntHash(Layouts.currentKeyHash(composer));
            CompositionLocalValues rootLocals = composer.currentCompositionLocalMap();
            Modifier rootMaterialized = ModifierHelpers.materialize(composer, rootModifier);
            ComposeUiNode.COMPANION.getClass();
            NodeFactory factory = NodeSetters.CONSTRUCTOR;
            // Emitting a UI node is only valid under the UI applier. Otherwise invalidApplier is
            // called and the throw ends composition.
            if (!ComposeHelpers.isUiApplier(composer.getApplier())) {
                Layouts.invalidApplier();
                throw null;
            }
            composer.startReusableNode();
            if (composer.isInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            NodeSetter setMeasurePolicy = NodeSetters.SET_MEASURE_POLICY;
            NodeUpdater.set(composer, setMeasurePolicy, rootPolicy);
            NodeSetter setLocals = NodeSetters.SET_LOCALS;
            NodeUpdater.set(composer, setLocals, rootLocals);
            NodeSetter setKeyHash = NodeSetters.SET_KEY_HASH;
            NodeUpdater.setKeyHash(composer, rootHash, setKeyHash);
            NodeCallback onAttach = NodeSetters.ON_ATTACH;
            NodeUpdater.run(composer, onAttach);
            NodeSetter setModifier = NodeSetters.SET_MODIFIER;
            NodeUpdater.set(composer, setModifier, rootMaterialized);
            DefaultModifier defaultModifier = DefaultModifier.INSTANCE;
            Modifier viewModifier = SizeModifiers.fillMaxSize(defaultModifier);
            boolean flagsChanged = composer.changedInstance(flags);
            Object viewFactorySlot = composer.rememberedValue();
            if (flagsChanged || viewFactorySlot == empty) {
                // The view factory is built from the flags object and controls visibility, and
                // recreated when the flags object changes.
                viewFactorySlot = new ParamCallback(flags, 27, controlsVisible);
                composer.updateRememberedValue(viewFactorySlot);
            }
            OneArgCallback viewFactory = (OneArgCallback) viewFactorySlot;
            boolean viewUpdateDeps = composer.changedInstance(flags) | composer.changed(playerViewRef)
                    | composer.changedInstance(overlayState);
            Object viewUpdateSlot = composer.rememberedValue();
            if (viewUpdateDeps || viewUpdateSlot == empty) {
                // The update block pushes flags, overlay state and the view reference into the
                // view on each update.
                viewUpdateSlot = new Click(flags, overlayState, playerViewRef, 15);
                composer.updateRememberedValue(viewUpdateSlot);
            }
            PlayerWidgets.androidView(viewFactory, viewModifier, (OneArgCallback) viewUpdateSlot, composer, 48);
            // The touch and key surface is drawn only while controls are hidden, no error is shown
            // and no overlay is up, so it does not compete with visible controls for input.
            if (!isControlsVisible(controlsVisible) && errorMessage.getValue() == null && !overlayState.isShown()) {
                composer.startReplaceGroup(-1145770146);
                boolean notLive = !isLive;
                boolean surfaceRefChanged = composer.changed(playerViewRef);
                Object surfaceSlot = composer.rememberedValue();
                if (surfaceRefChanged || surfaceSlot == empty) {
                    surfaceSlot = new ButtonCallback(playerViewRef, 11);
                    composer.updateRememberedValue(surfaceSlot);
                }
                ComposeUtils.playerSurface(player, notLive, (NoArgCallback) surfaceSlot, null, composer, 0);
            } else {
                // Each branch uses its own group key, so the slots used by one branch never line
                // up with the other's.
                composer.startReplaceGroup(-1176174109);
            }
            composer.endReplaceGroup();
            boolean controlsShown = isControlsVisible(controlsVisible);
            BoxScopeImpl boxScope = BoxScopeImpl.INSTANCE;
            // The top bar is shown only while controls are visible and no overlay is shown.
            if (controlsShown && !overlayState.isShown()) {
                composer.startReplaceGroup(-1145231304);
                VerticalAlignment top = Alignments.TOP;
                Modifier barModifier = SizeModifiers.fillMaxWidth(boxScope.align(topStart), 1.0F);
                Object barFocusSlot = composer.rememberedValue();
                if (barFocusSlot == empty) {
                    // Mirrors the bar's focus state into controlsFocused, which is one of the keys
                    // of the controls effect.
                    barFocusSlot = new FocusCallback(controlsFocused, 9);
                    composer.updateRememberedValue(barFocusSlot);
                }
                Modifier barFocusModifier = Layouts.onFocusChanged(barModifier, (OneArgCallback) barFocusSlot);
                // A two-stop gradient from 75 % opaque black to transparent, so the title stays
                // readable over bright video.
                List gradientColors = ListUtils.listOf(new ColorValues[]{ColorValues.box(ColorValues.withAlpha(black, 0.75F)),
                        ColorValues.box(ColorValues.TRANSPARENT)});
                // Packed offsets: gradient runs from (0, 0) down to (0, infinity)
                long startX = Float.floatToRawIntBits(0.0F);
                int startY = Float.floatToRawIntBits(0.0F);
                // Packs x into the high 32 bits and y into the low 32 bits of each offset. The end
                // point therefore has zero in its high half and the bit pattern of positive
                // infinity in its low half.
                long end = (long) Float.floatToRawIntBits(0.0F) << 32
                        | Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 0xffffffffL;
                Modifier barBackground = ButtonComposables.paddingSymmetric(ErrorMessages.focusGroup(ComposeUtils.backgroundBrush(
                        barFocusModifier, new BrushState(gradientColors, null, startX << 32 | startY & 0xffffffffL, end))), 20.0F, 16.0F);
                RowMeasurePolicy barPolicy = RowMeasure.rowMeasurePolicy(startArrangement, top, composer, 48);
                int barHash = ComposeHelpers.toIntHash(Layouts.currentKeyHash(composer));
                CompositionLocalValues barLocals = composer.currentCompositionLocalMap();
                Modifier barMaterialized = ModifierHelpers.materialize(composer, barBackground);
                if (!ComposeHelpers.isUiApplier(composer.getApplier())) {
                    Layouts.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, barPolicy);
                NodeUpdater.set(composer, setLocals, barLocals);
                NodeHelpers.setKeyHashAndAttach(barHash, composer, setKeyHash, composer, onAttach);
                NodeUpdater.set(composer, setModifier, barMaterialized);
                // Weight 1 with fill makes the title column take all width left over after the
                // buttons, which pushes the buttons to the end of the row.
                WeightModifier titleWeight = new WeightModifier(1.0F, true);
                ColumnMeasurePolicy titlePolicy = ColumnMeasure.columnMeasurePolicy(topArrangement, Alignments.START, composer, 0);
                int titleHash = ComposeHelpers.toIntHash(Layouts.currentKeyHash(composer));
                CompositionLocalValues titleLocals = composer.currentCompositionLocalMap();
                Modifier titleMaterialized = ModifierHelpers.materialize(composer, titleWeight);
                if (!ComposeHelpers.isUiApplier(composer.getApplier())) {
                    Layouts.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, titlePolicy);
                NodeUpdater.set(composer, setLocals, titleLocals);
                NodeHelpers.setKeyHashAndAttach(titleHash, composer, setKeyHash, composer, onAttach);
                NodeUpdater.set(composer, setModifier, titleMaterialized);
                String title = readyState.title;
                long white = ColorValues.WHITE;
                CompositionLocalKey typeScaleKey = Typography.LOCAL_TYPE_SCALE;
                TextComposables.text(title, null, white, 0L, null, 0L, null, 0L, 2, false, 2, 0,
                        ((TypeScale) composer.consume(typeScaleKey)).titleStyle, composer, 384, 24960, 110586);
                String subtitle = readyState.subtitle;
                // A null subtitle produces an empty group. Otherwise a 4 dp spacer and the
                // subtitle in 85 % white follow the title.
                if (subtitle == null) {
                    composer.startReplaceGroup(883481150);
                    composer.endReplaceGroup();
                } else {
                    ComposeHelpers.spacerInGroup(composer, 883481151, defaultModifier, 4.0F, composer);
                    TextComposables.text(subtitle, null, ColorValues.withAlpha(white, 0.85F), 0L, null, 0L, null, 0L, 2, false, 1, 0,
                            ((TypeScale) composer.consume(typeScaleKey)).bodyStyle, composer, 384, 24960, 110586);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                // The close button appears only when the overlay is marked dismissible.
                if (overlayState.dismissible) {
                    composer.startReplaceGroup(-671816061);
                    boolean overlayChanged = composer.changedInstance(overlayState);
                    Object dismissSlot = composer.rememberedValue();
                    if (overlayChanged || dismissSlot == empty) {
                        dismissSlot = new ContextActionCallback(22, overlayState);
                        composer.updateRememberedValue(dismissSlot);
                    }
                    ButtonComposables.iconButton((NoArgCallback) dismissSlot, null, false, null, null, PlayerWidgets.OVERLAY_CLOSE_ICON,
                            composer, 1572864, 62);
                } else {
                    composer.startReplaceGroup(-704189299);
                }
                composer.endReplaceGroup();
                // The speed control exists only for non-live streams. Live streams get the skip
                // column instead.
                if (!isLive) {
                    composer.startReplaceGroup(-671245227);
                    MeasurePolicy speedBoxPolicy = AlignmentHelper.boxMeasurePolicy(topStart, false);
                    int speedBoxHash = ComposeHelpers.toIntHash(Layouts.currentKeyHash(composer));
                    CompositionLocalValues speedBoxLocals = composer.currentCompositionLocalMap();
                    Modifier speedBoxMaterialized = ModifierHelpers.materialize(composer, defaultModifier);
                    if (!ComposeHelpers.isUiApplier(composer.getApplier())) {
                        Layouts.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, speedBoxPolicy);
                    NodeUpdater.set(composer, setLocals, speedBoxLocals);
                    NodeHelpers.setKeyHashAndAttach(speedBoxHash, composer, setKeyHash, composer, onAttach);
                    NodeUpdater.set(composer, setModifier, speedBoxMaterialized);
                    boolean sheetOpenChanged = composer.changed(speedSheetOpen);
                    Object speedButtonSlot = composer.rememberedValue();
                    if (sheetOpenChanged || speedButtonSlot == empty) {
                        speedButtonSlot = new ButtonCallback(speedSheetOpen, 12);
                        composer.updateRememberedValue(speedButtonSlot);
                    }
                    // The speed button carries controlsFocus and scales to 1.15 inside a circle
                    // when focused.
                    ButtonComposables.iconButton((NoArgCallback) speedButtonSlot,
                            FocusEffects.scaleOnFocus(PlayerWidgets.focusRequester(defaultModifier, controlsFocus), FocusShapes.CIRCLE, 1.15F),
                            false, null, null, PlayerWidgets.SPEED_ICON, composer, 1572864, 60);
                    boolean sheetVisible = (Boolean) speedSheetOpen.getValue();
                    float currentSpeed = speedOf(speed);
                    boolean sheetDismissChanged = composer.changed(speedSheetOpen);
                    Object sheetDismissSlot = composer.rememberedValue();
                    if (sheetDismissChanged || sheetDismissSlot == empty) {
                        sheetDismissSlot = new SpeedChange(speedSheetOpen, rootFocus, 0);
                        composer.updateRememberedValue(sheetDismissSlot);
                    }
                    NoArgCallback onSheetDismiss = (NoArgCallback) sheetDismissSlot;
                    boolean speedSelectDeps = composer.changed(speed) | composer.changedInstance(player) | composer.changed(speedSheetOpen);
                    Object speedSelectSlot = composer.rememberedValue();
                    if (speedSelectDeps || speedSelectSlot == empty) {
                        // Speed selection receives the player, the speed state, the sheet flag and
                        // root focus. It is rebuilt when any of the first three change.
                        speedSelectSlot = new SpeedCallback(player, speed, speedSheetOpen, rootFocus, 6);
                        composer.updateRememberedValue(speedSelectSlot);
                    }
                    SpeedSheet(sheetVisible, currentSpeed, onSheetDismiss, (OneArgCallback) speedSelectSlot, composer, 0);
                    composer.endNode();
                } else {
                    composer.startReplaceGroup(-704189299);
                }
                composer.endReplaceGroup();
                Tracks currentTracks = (Tracks) tracks.getValue();
                currentTracks.getClass();
                int videoCount = TrackPicker.countTracks(currentTracks, C.TRACK_TYPE_VIDEO);
                int audioCount = TrackPicker.countTracks(currentTracks, C.TRACK_TYPE_AUDIO);
                int textCount = TrackPicker.countTracks(currentTracks, C.TRACK_TYPE_TEXT);
                // The tracks button is shown when there is more than one video or audio track, or
                // any text track. For example, counts (1, 2, 0) show it and (1, 1, 0) hide it.
                if (videoCount <= 1 && audioCount <= 1 && textCount <= 0) {
                    composer.startReplaceGroup(-704189299);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(-669705953);
                    boolean dialogOpenChanged = composer.changed(trackDialogOpen);
                    Object tracksButtonSlot = composer.rememberedValue();
                    if (dialogOpenChanged || tracksButtonSlot == empty) {
                        tracksButtonSlot = new ButtonCallback(trackDialogOpen, 10);
                        composer.updateRememberedValue(tracksButtonSlot);
                    }
                    ButtonComposables.iconButton((NoArgCallback) tracksButtonSlot,
                            FocusEffects.scaleOnFocus(isLive ? PlayerWidgets.focusRequester(defaultModifier, controlsFocus) : defaultModifier,
                                    FocusShapes.CIRCLE, 1.15F),
                            false, null, null, PlayerWidgets.TRACKS_ICON, composer, 1572864, 60);
                    composer.endReplaceGroup();
                }
                composer.endNode();
            } else {
                composer.startReplaceGroup(-1176174109);
            }
            composer.endReplaceGroup();
            // The skip column appears only for live streams with visible controls, no overlay, and
            // at least one neighbour to skip to.
            if (isControlsVisible(controlsVisible) && isLive && !overlayState.isShown() && (hasPrevious || hasNext)) {
                composer.startReplaceGroup(-1140570888);
                // Centred on the end edge with 8 dp of end padding.
                Modifier skipModifier = ButtonComposables.paddingEdges(boxScope.align(Alignments.CENTER_END), 0.0F, 0.0F, 8.0F, 0.0F, 11);
                ColumnMeasurePolicy skipPolicy = ColumnMeasure.columnMeasurePolicy(topArrangement, centerHorizontally, composer, 48);
                int skipHash = ComposeHelpers.toIntHash(Layouts.currentKeyHash(composer));
                CompositionLocalValues skipLocals = composer.currentCompositionLocalMap();
                Modifier skipMaterialized = ModifierHelpers.materialize(composer, skipModifier);
                if (!ComposeHelpers.isUiApplier(composer.getApplier())) {
                    Layouts.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, skipPolicy);
                NodeUpdater.set(composer, setLocals, skipLocals);
                NodeHelpers.setKeyHashAndAttach(skipHash, composer, setKeyHash, composer, onAttach);
                NodeUpdater.set(composer, setModifier, skipMaterialized);
                // Each button is enabled only when its neighbour exists, and it invokes the
                // remembered previous or next action.
                ButtonComposables.iconButton(previousAction, null, readyState.hasPrevious, null, null,
                        ComposeUtils.rememberComposableLambda(-153732762, new SkipButtonContent(readyState, 0), composer), composer, 1572864, 58);
                ButtonComposables.iconButton(nextAction, null, readyState.hasNext, null, null,
                        ComposeUtils.rememberComposableLambda(1825541469, new SkipButtonContent(readyState, 1), composer), composer, 1572864, 58);
                composer.endNode();
            } else {
                composer.startReplaceGroup(-1176174109);
            }
            composer.endReplaceGroup();
            // The spinner shows only while buffering and when no error message is set, so an error
            // never sits under a spinner.
            if ((Boolean) buffering.getValue() && errorMessage.getValue() == null) {
                composer.startReplaceGroup(-1139552383);
                long spinnerColor = ColorValues.WHITE;
                ProgressIndicators.circularProgress(boxScope.align(center), spinnerColor, 0.0F, 0L, 0, 0.0F, composer, 48, 60);
            } else {
                composer.startReplaceGroup(-1176174109);
            }
            composer.endReplaceGroup();
            String error = (String) errorMessage.getValue();
            if (error == null) {
                composer.startReplaceGroup(-1139309406);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1139309405);
                int attempts = retryCount.get();
                // Attempts 1 to 3 count as retrying. For example, 2 shows "Retrying (2 of 3)…",
                // while 0 or 4 shows the manual retry button.
                boolean retrying = 1 <= attempts && attempts < 4;
                Modifier errorModifier = ButtonComposables.padding(boxScope.align(center), 32.0F);
                ColumnMeasurePolicy errorPolicy = ColumnMeasure.columnMeasurePolicy(topArrangement, centerHorizontally, composer, 48);
                int errorHash = ComposeHelpers.toIntHash(Layouts.currentKeyHash(composer));
                CompositionLocalValues errorLocals = composer.currentCompositionLocalMap();
                Modifier errorMaterialized = ModifierHelpers.materialize(composer, errorModifier);
                if (!ComposeHelpers.isUiApplier(composer.getApplier())) {
                    Layouts.invalidApplier();
                    throw null;
                }
                composer.startReusableNode();
                if (composer.isInserting()) {
                    composer.createNode(factory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(composer, setMeasurePolicy, errorPolicy);
                NodeUpdater.set(composer, setLocals, errorLocals);
                NodeHelpers.setKeyHashAndAttach(errorHash, composer, setKeyHash, composer, onAttach);
                NodeUpdater.set(composer, setModifier, errorMaterialized);
                long textColor = ColorValues.WHITE;
                CompositionLocalKey typeScaleKey = Typography.LOCAL_TYPE_SCALE;
                TextStyle headline = ((TypeScale) composer.consume(typeScaleKey)).headlineStyle;
                TextComposables.text(error, null, textColor, 0L, null, 0L, TextAligns.center(), 0L, 0, false, 0, 0, headline, composer,
                        384, 0, 130042);
                SpacerComposables.spacer(composer, SizeModifiers.height(defaultModifier, 16.0F));
                // Being offline takes precedence: the network-wait row replaces both the retry
                // status and the retry button.
                if (!(Boolean) online.getValue()) {
                    composer.startReplaceGroup(2060176887);
                    RowMeasurePolicy statusPolicy = RowMeasure.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                    int statusHash = ComposeHelpers.toIntHash(Layouts.currentKeyHash(composer));
                    CompositionLocalValues statusLocals = composer.currentCompositionLocalMap();
                    Modifier statusMaterialized = ModifierHelpers.materialize(composer, defaultModifier);
                    if (!ComposeHelpers.isUiApplier(composer.getApplier())) {
                        Layouts.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, statusPolicy);
                    NodeUpdater.set(composer, setLocals, statusLocals);
                    NodeHelpers.setKeyHashAndAttach(statusHash, composer, setKeyHash, composer, onAttach);
                    NodeUpdater.set(composer, setModifier, statusMaterialized);
                    SmallSpinner(0, composer);
                    SpacerComposables.spacer(composer, SizeModifiers.width(defaultModifier, 10.0F));
                    TextComposables.text("Waiting for the network\u2026", null, ColorValues.withAlpha(textColor, 0.8F), 0L, null, 0L, null,
                            0L, 0, false, 0, 0, ((TypeScale) composer.consume(typeScaleKey)).bodyStyle, composer, 390, 0, 131066);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else if (retrying) {
                    composer.startReplaceGroup(2060191697);
                    RowMeasurePolicy statusPolicy = RowMeasure.rowMeasurePolicy(startArrangement, centerVertically, composer, 48);
                    int statusHash = ComposeHelpers.toIntHash(Layouts.currentKeyHash(composer));
                    CompositionLocalValues statusLocals = composer.currentCompositionLocalMap();
                    Modifier statusMaterialized = ModifierHelpers.materialize(composer, defaultModifier);
                    if (!ComposeHelpers.isUiApplier(composer.getApplier())) {
                        Layouts.invalidApplier();
                        throw null;
                    }
                    composer.startReusableNode();
                    if (composer.isInserting()) {
                        composer.createNode(factory);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(composer, setMeasurePolicy, statusPolicy);
                    NodeUpdater.set(composer, setLocals, statusLocals);
                    NodeHelpers.setKeyHashAndAttach(statusHash, composer, setKeyHash, composer, onAttach);
                    NodeUpdater.set(composer, setModifier, statusMaterialized);
                    SmallSpinner(0, composer);
                    SpacerComposables.spacer(composer, SizeModifiers.width(defaultModifier, 10.0F));
                    TextComposables.text(ComposeHelpers.concat("Retrying (", retryCount.get(), " of 3)\u2026"), null,
                            ColorValues.withAlpha(textColor, 0.8F), 0L, null, 0L, null, 0L, 0, false, 0, 0,
                            ((TypeScale) composer.consume(typeScaleKey)).bodyStyle, composer, 384, 0, 131066);
                    composer.endNode();
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(2060206909);
                    boolean retryCountChanged = composer.changed(retryCount);
                    Object retryButtonSlot = composer.rememberedValue();
                    if (retryCountChanged || retryButtonSlot == empty) {
                        // The manual retry button is wired to a callback built over the retry
                        // counter and rebuilt when that counter object changes.
                        retryButtonSlot = new ContextActionCallback(20, retryCount);
                        composer.updateRememberedValue(retryButtonSlot);
                    }
                    ButtonComposables.textButton((NoArgCallback) retryButtonSlot, null, false, null, null, null, null, null,
                            PlayerWidgets.RETRY_LABEL, composer, 805306368, 510);
                    composer.endReplaceGroup();
                }
                composer.endNode();
                composer.endReplaceGroup();
            }
            if (isTrackDialogOpen(trackDialogOpen)) {
                composer.startReplaceGroup(-1137324971);
                Tracks dialogTracks = (Tracks) tracks.getValue();
                // The dialog receives the current tracks and track parameters, an apply callback
                // and a dismiss callback.
                TrackSelectionParameters parameters = selectionParams(trackParams);
                boolean applyDeps = composer.changedInstance(player) | composer.changedInstance(userPreferences)
                        | composer.changed(trackDialogOpen);
                Object applySlot = composer.rememberedValue();
                if (applyDeps || applySlot == empty) {
                    // The apply callback captures the player, the preferences, the dialog flag and
                    // root focus.
                    SpeedCallback applyCallback = new SpeedCallback(player, userPreferences, trackDialogOpen, rootFocus, 7);
                    composer.updateRememberedValue(applyCallback);
                    applySlot = applyCallback;
                }
                OneArgCallback onApply = (OneArgCallback) applySlot;
                boolean dialogDismissChanged = composer.changed(trackDialogOpen);
                Object dialogDismissSlot = composer.rememberedValue();
                if (dialogDismissChanged || dialogDismissSlot == empty) {
                    dialogDismissSlot = new SpeedChange(trackDialogOpen, rootFocus, 1);
                    composer.updateRememberedValue(dialogDismissSlot);
                }
                TrackPicker.trackDialog(dialogTracks, parameters, onApply, (NoArgCallback) dialogDismissSlot, composer, 0);
            } else {
                composer.startReplaceGroup(-1176174109);
            }
            composer.endReplaceGroup();
            // Closes the root box node opened before the video view.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block holds every argument and the original bits so PlayerContent can
            // recompose by itself.
            scope.block = new PlayerHostRestart(readyState, onProgress, onPlayerEvent, onBack, onNext, onPrevious, connectivity,
                    userPreferences, modifier, i);
        }
    }

    /**
     * Unwraps the remembered track parameters. The cast fails if the state holds any other type.
     */
    public static final TrackSelectionParameters selectionParams(ValueState state) {
        return (TrackSelectionParameters) state.getValue();
    }

    /**
     * Unboxes the dialog flag. A null value would throw on unboxing, and the slot always starts as
     * FALSE.
     */
    public static final boolean isTrackDialogOpen(ValueState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Reads the current playback speed from the float state.
     */
    public static final float speedOf(FloatState speed) {
        return speed.get();
    }

    /**
     * Unboxes the controls visibility flag, which is remembered with an initial TRUE.
     */
    public static final boolean isControlsVisible(ValueState state) {
        return (Boolean) state.getValue();
    }

    /**
     * Builds a copy of the given track parameters with the stored video cap, audio language and
     * subtitle choice applied. Settings that are absent leave the matching parameters as they
     * were, except that the video constraint is always either set or cleared.
     */
    public static final TrackSelectionParameters applySavedPreferences(TrackSelectionParameters trackSelectionParameters,
            UserPreferences userPreferences) {
        TrackSelectionParameters.Builder builder = trackSelectionParameters.buildUpon();
        builder.getClass();
        SharedPreferences sharedPreferences = userPreferences.prefs;
        // A missing key reads as 0, which means no cap.
        int intValue = sharedPreferences.getInt("video_quality_cap", 0);
        if (intValue > 0) {
            // Only the height is limited. For example, a cap of 720 allows any width but at most
            // 720 pixels of height.
            builder.setMaxVideoSize(Integer.MAX_VALUE, intValue);
        } else {
            // A cap of 0 or less removes any size limit that the incoming parameters carried.
            builder.clearVideoSizeConstraints();
        }
        String string = sharedPreferences.getString("audio_language", null);
        // A blank stored language is treated like a missing one, so the preferred audio language
        // is left untouched.
        if (string == null || StringUtils.isBlank(string)) {
            string = null;
        }
        if (string != null) {
            builder.setPreferredAudioLanguage(string);
        }
        // A missing subtitle key leaves text track selection exactly as in the incoming
        // parameters.
        String string2 = sharedPreferences.getString("subtitle_language", null);
        if (string2 != null) {
            // An empty language means subtitles are turned off
            if (string2.equals("")) {
                builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, true).getClass();
            } else {
                // A non-empty value sets the preferred text language and re-enables text tracks. A
                // value of only spaces takes this branch too, because blankness is not checked
                // here.
                builder.setPreferredTextLanguage(string2);
                builder.setTrackTypeDisabled(C.TRACK_TYPE_TEXT, false).getClass();
            }
        }
        TrackSelectionParameters build = builder.build();
        build.getClass();
        return build;
    }
}
