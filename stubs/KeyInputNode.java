// Stands in for Compose's KeyInputNode, made by onKeyEvent and onPreviewKeyEvent.
package unnamed;

import android.view.KeyEvent;

public final class KeyInputNode extends ModifierNodeBase implements KeyEventHandler {
    final OneArgCallback handler;
    /**
     * Never read here, so preview handlers run like ordinary ones; Compose runs onPreviewKeyEvent
     * handlers first, from the root down.
     */
    final boolean preview;

    KeyInputNode(OneArgCallback handler, boolean preview) {
        this.handler = handler;
        this.preview = preview;
    }

    @Override
    public boolean onKeyDown(KeyEvent keyEvent) {
        return (Boolean) handler.invoke(keyEvent);
    }

    @Override
    public boolean onKeyUp(KeyEvent keyEvent) {
        return (Boolean) handler.invoke(keyEvent);
    }
}
