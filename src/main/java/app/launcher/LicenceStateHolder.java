package app.launcher;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The device state as this build knows it. It has no licence backend, so the pro features stay
 * locked: the state is never modern. Listeners are kept for the licence check that would change it.
 */
public final class LicenceStateHolder implements DeviceInfoProvider, DeviceStateProvider {
    public final List<LockScreenActionListener> listeners = new CopyOnWriteArrayList<>();
    private final DeviceState state = new DeviceState(false);

    @Override
    public DeviceState getState() {
        return state;
    }

    @Override
    public DeviceState state() {
        return state;
    }

    @Override
    public void addListener(LockScreenActionListener listener) {
        listeners.add(listener);
    }
}
