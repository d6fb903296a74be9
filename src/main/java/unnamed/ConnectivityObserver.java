/*
 * Keeps a ValueFlow of whether a network is available. It is seeded from the active network when
 * built, and the default-network callbacks then set it true on onAvailable and false on onLost.
 * The callback is registered in the constructor, so building the object starts the updates.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkInfo;

/** Whether the device has a network, as a flow that follows the default network's callbacks. */
public final class ConnectivityObserver extends ConnectivityManager.NetworkCallback {
    public final ValueFlow online;
    private final ConnectivityManager manager;

    public ConnectivityObserver(Context context) {
        manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Set before registering, so the flow has a value even before any callback runs.
        online = new ValueFlow(isOnline());
        manager.registerDefaultNetworkCallback(this);
    }

    public boolean isOnline() {
        NetworkInfo network = manager.getActiveNetworkInfo();
        // No active network counts as offline.
        return network != null && network.isConnected();
    }

    @Override
    public void onAvailable(Network network) {
        online.setValue(true);
    }

    @Override
    public void onLost(Network network) {
        online.setValue(false);
    }
}
