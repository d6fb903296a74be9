// Stands in for Kotlin's intrinsics that throw: no when-branch matched, error() and an unreachable branch.
package unnamed;

public final class ViewModelErrors {
    public static void noWhenBranchMatched() {
        // Kotlin throws NoWhenBranchMatchedException here, not IllegalStateException.
        throw new IllegalStateException("No when branch matched");
    }

    public static void illegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void unreachable() {
        throw new IllegalStateException("Unreachable");
    }
}
