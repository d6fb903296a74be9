/*
 * Holds one ValueState that records which section is shown.
 */
package unnamed;

/** What holds the sections: the state of the section shown. */
public final class ScreenHost {
    public final ValueState section;

    public ScreenHost(ValueState section) {
        this.section = section;
    }
}
