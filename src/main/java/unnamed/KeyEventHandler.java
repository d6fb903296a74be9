/*
 * Handles key-down and key-up events as a node, returning a boolean for each event.
 */
package unnamed;

import android.view.KeyEvent;

public interface KeyEventHandler extends BaseNode {
	boolean onKeyDown(KeyEvent keyEvent);

	boolean onKeyUp(KeyEvent keyEvent);
}
