/*
 * Forwards audio routing changes to the owning SessionRecord's callback, but only while the owner
 * still has a routingListener and the routing reports a routed device.
 */
package app.launcher;

import android.media.AudioRouting;

public final class AudioRoutingListener implements AudioRouting.OnRoutingChangedListener {
    public final SessionRecord owner;

    public AudioRoutingListener(SessionRecord owner) {
        this.owner = owner;
    }

    @Override
    public final void onRoutingChanged(AudioRouting audioRouting) {
        if (this.owner.routingListener != null && AudioRoutingUtils.getRoutedDevice(audioRouting) != null) {
            ((RouteCallback) this.owner.callback).onRouteChanged(AudioRoutingUtils.getRoutedDevice(audioRouting));
        }
    }
}
