// Stands in for Compose's Composer: a slot table of keyed groups that builds a real View tree.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class Composer {
    private static final int NODE_KEY = 125;

    /** One group of the slot table: its key, its slots in call order, its child groups and its View. */
    static final class Group {
        final int key;
        final List<Object> slots = new ArrayList<>();
        final List<Group> children = new ArrayList<>();
        final RestartScope scope = new RestartScope();
        View node;

        Group(int key) {
            this.key = key;
        }
    }

    /** Where the pass stands: the open group, the next child and slot, the View children go to. */
    private static final class Frame {
        Group group;
        int child;
        int slot;
        boolean inserting;
        long keyHash;
        ViewGroup parent;
        int nodeIndex;
        CompositionLocalValues locals;
    }

    public long compoundKeyHash;
    public boolean inserting;
    final Context context;
    final List<Runnable> afterPass = new ArrayList<>();
    final List<Object[]> backHandlers = new ArrayList<>();
    private final Group root = new Group(0);
    private final ArrayDeque<Frame> stack = new ArrayDeque<>();
    private Frame frame;

    Composer(Context context) {
        this.context = context;
    }

    /** Runs content against the slot table from the root, then starts the effects it asked for. */
    void compose(ViewGroup host, CompositionLocalValues locals, TwoArgCallback content) {
        backHandlers.clear();
        frame = new Frame();
        frame.group = root;
        frame.parent = host;
        frame.inserting = root.children.isEmpty();
        frame.locals = locals;
        load();
        startRestartGroup(0);
        content.invoke(this, 0);
        endRestartGroup();
        trim();
        List<Runnable> effects = new ArrayList<>(afterPass);
        afterPass.clear();
        for (Runnable effect : effects) effect.run();
    }

    /** Disposes everything the table holds, as when the host leaves the window. */
    void dispose() {
        for (Group child : root.children) dispose(child, true);
        root.children.clear();
    }

    private void load() {
        inserting = frame.inserting;
        compoundKeyHash = frame.keyHash;
    }

    private void start(int key) {
        Group group = frame.child < frame.group.children.size() ? frame.group.children.get(frame.child) : null;
        // Only the group at the next position is compared with the key; Compose also searches
        // later siblings for a matching key and moves that group, keeping its slots, where this
        // stub disposes and rebuilds.
        boolean fresh = group == null || group.key != key;
        if (fresh) {
            // A different key replaces the stored group: its remembered objects and Views go.
            if (group != null) {
                dispose(group, true);
                frame.group.children.remove(frame.child);
            }
            group = new Group(key);
            frame.group.children.add(frame.child, group);
        }
        frame.child++;
        Frame next = new Frame();
        next.group = group;
        next.inserting = frame.inserting || fresh;
        next.keyHash = Long.rotateLeft(frame.keyHash, 3) ^ key;
        next.parent = frame.parent;
        next.nodeIndex = frame.nodeIndex;
        next.locals = frame.locals;
        stack.push(frame);
        frame = next;
        load();
    }

    private void end() {
        trim();
        Frame done = frame;
        frame = stack.pop();
        if (done.group.node == null) frame.nodeIndex = done.nodeIndex;
        load();
    }

    /** Groups and slots the pass did not reach are gone from the composition. */
    private void trim() {
        List<Group> children = frame.group.children;
        while (children.size() > frame.child) dispose(children.remove(children.size() - 1), true);
        List<Object> slots = frame.group.slots;
        while (slots.size() > frame.slot) disposeSlot(slots.remove(slots.size() - 1));
    }

    private static void dispose(Group group, boolean removeView) {
        if (group.node != null && removeView && group.node.getParent() != null) {
            ((ViewGroup) group.node.getParent()).removeView(group.node);
        }
        for (Object slot : group.slots) disposeSlot(slot);
        for (Group child : group.children) dispose(child, removeView && group.node == null);
    }

    private static void disposeSlot(Object slot) {
        if (slot instanceof EffectScope) ((EffectScope) slot).dispose();
    }

    /**
     * Always true, so every group runs its body again on each pass; in Compose it is false when
     * the parameters are unchanged and the composer is skipping, and skipToGroupEnd, empty here,
     * then skips past the stored group.
     */
    public boolean shouldExecute(int force, boolean changed) {
        return true;
    }

    public void skipToGroupEnd() {
    }

    public void startRestartGroup(int key) {
        start(key);
    }

    /**
     * Never null here; Compose returns null when the group read no state, and callers then
     * register no restart lambda.
     */
    public RestartScope endRestartGroup() {
        RestartScope scope = frame.group.scope;
        end();
        return scope;
    }

    public void startReplaceGroup(int key) {
        start(key);
    }

    public void endReplaceGroup() {
        end();
    }

    public void startGroup(int key) {
        start(key);
    }

    public void endGroup(boolean node) {
        end(node);
    }

    public void end(boolean node) {
        if (node) endNode();
        else end();
    }

    public void startReusableNode() {
        start(NODE_KEY);
    }

    /** A node group under its own key, so that a node of one kind never takes over another kind's place. */
    void startNode(int key) {
        start(key);
    }

    public void createNode(NodeFactory factory) {
        frame.group.node = factory.create(context);
        useNode();
    }

    /** Puts the group's View at the next place among its parent's children and opens it for its own. */
    public void useNode() {
        View node = frame.group.node;
        Frame outer = stack.peek();
        int index = outer.nodeIndex++;
        if (outer.parent.indexOfChild(node) != index) {
            if (node.getParent() != null) ((ViewGroup) node.getParent()).removeView(node);
            outer.parent.addView(node, Math.min(index, outer.parent.getChildCount()));
        }
        frame.parent = (ViewGroup) node;
        frame.nodeIndex = 0;
    }

    public void endNode() {
        end();
    }

    public boolean isInserting() {
        return inserting;
    }

    View currentNode() {
        return frame.group.node;
    }

    public Object rememberedValue() {
        List<Object> slots = frame.group.slots;
        if (frame.slot == slots.size()) slots.add(ComposerCompanion.EMPTY);
        return slots.get(frame.slot++);
    }

    public void updateRememberedValue(Object value) {
        frame.group.slots.set(frame.slot - 1, value);
    }

    public boolean changed(Object value) {
        Object stored = rememberedValue();
        if (stored != ComposerCompanion.EMPTY && Objects.equals(stored, value)) return false;
        updateRememberedValue(value);
        return true;
    }

    public boolean changed(int value) {
        return changed((Object) value);
    }

    public boolean changedBoolean(boolean value) {
        return changed((Object) value);
    }

    public boolean changedFloat(float value) {
        return changed((Object) value);
    }

    public boolean changedInstance(Object value) {
        Object stored = rememberedValue();
        if (stored != ComposerCompanion.EMPTY && stored == value) return false;
        updateRememberedValue(value);
        return true;
    }

    public Object consume(Object key) {
        return frame.locals.get(key);
    }

    public CompositionLocalValues currentCompositionLocalMap() {
        return frame.locals;
    }

    /** Provides values to everything composed until the current group ends. */
    void provide(Object key, Object value) {
        Map<Object, Object> values = new HashMap<>(frame.locals.values);
        values.put(key, value);
        frame.locals = new CompositionLocalValues(values);
    }

    /**
     * The composer serves as its own applier; in Compose getApplier returns a separate Applier
     * that inserts, moves and removes the nodes.
     */
    public Composer getApplier() {
        return this;
    }
}
