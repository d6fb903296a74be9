/*
 * Builds one text button per playback speed. Pressing a button passes that boxed speed to
 * onSpeedSelected.
 */
package unnamed;

/** The speed sheet's content: a button for each of PLAYBACK_SPEEDS, the current one ticked. */
public final class SpeedOption implements TwoArgCallback {
    final float speed;
    final OneArgCallback onSpeedSelected;

    public SpeedOption(float speed, OneArgCallback onSpeedSelected) {
        this.speed = speed;
        this.onSpeedSelected = onSpeedSelected;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        for (Object option : PlayerUi.PLAYBACK_SPEEDS) {
            // The tick needs exact float equality, so speed must be exactly one of the listed
            // values. A speed of 1.5 against an option of 1.5 gives "1.5x" with a tick; any other
            // option gives just its number and "x".
            ButtonComposables.textButton(() -> onSpeedSelected.invoke(option), null, true, null, null, null, null, null,
                    PlayerWidgets.label(option + "x" + ((Float) option == speed ? " \u2713" : "")), (Composer) composer, 0, 510);
        }
        return VoidResult.INSTANCE;
    }
}
