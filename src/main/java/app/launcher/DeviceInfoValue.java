package app.launcher;

/** The device a player plays on: local or remote, and its volume range. */
public final class DeviceInfoValue {
    public final int playbackType;
    public final int minVolume;
    public final int maxVolume;

    public DeviceInfoValue(int playbackType, int minVolume, int maxVolume) {
        this.playbackType = playbackType;
        this.minVolume = minVolume;
        this.maxVolume = maxVolume;
    }
}
