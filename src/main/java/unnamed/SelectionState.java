/*
 * A ValueState whose value is the set of marked entry URLs.
 */
package unnamed;

import java.util.Set;

/** The URLs of the entries to mark in the lists. */
public final class SelectionState extends ValueState {
    public SelectionState(Set<String> urls) {
        super(urls);
    }
}
