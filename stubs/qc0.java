// Stands in for Compose's updateChangedFlags, applied to the flags a restart block passes on.
package unnamed;

public final class qc0 {
    /** Keeps the force bit and the per-parameter fields; a restart keeps whatever the caller knew. */
    public static int O(int flags) {
        return flags;
    }
}
