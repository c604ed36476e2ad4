/*
 * Immutable snapshot of device state: battery level and velocity, proximity, orientation, and RAM
 * and disk use. It is compared by value across all six fields.
 */
package app.launcher;

public final class DeviceStatus extends BaseRecord {
    public final long diskUsed;
    public final Double batteryLevel;
    public final int orientation;
    public final long ramUsed;
    public final boolean proximityOn;
    public final int batteryVelocity;

    public DeviceStatus(Double d, int i, boolean z, int i2, long j, long j2) {
        this.batteryLevel = d;
        this.batteryVelocity = i;
        this.proximityOn = z;
        this.orientation = i2;
        this.ramUsed = j;
        this.diskUsed = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof BaseRecord)) {
            return false;
        }
        BaseRecord record = (BaseRecord) obj;
        Double d = this.batteryLevel;
        // batteryLevel may be null; two null levels count as equal, and a null level never equals
        // a non-null one.
        if (d == null ? ((DeviceStatus) record).batteryLevel != null : !d.equals(((DeviceStatus) record).batteryLevel)) {
            return false;
        }
        DeviceStatus deviceStatus = (DeviceStatus) record;
        return this.batteryVelocity == deviceStatus.batteryVelocity && this.proximityOn == deviceStatus.proximityOn && this.orientation == deviceStatus.orientation && this.ramUsed == deviceStatus.ramUsed && this.diskUsed == deviceStatus.diskUsed;
    }

    @Override
    public final int hashCode() {
        Double d = this.batteryLevel;
        // Each field is folded in by xor and then multiplied by 1000003, starting from 0 for a
        // null battery level. The boolean adds 1231 or 1237, as Boolean.hashCode does, and each
        // long xors its high and low 32-bit halves, as Long.hashCode does, so equal objects hash
        // equally.
        return (((((((((((d == null ? 0 : d.hashCode()) ^ 1000003) * 1000003) ^ this.batteryVelocity) * 1000003) ^ (this.proximityOn ? 1231 : 1237)) * 1000003) ^ this.orientation) * 1000003) ^ ((int) (this.ramUsed ^ (this.ramUsed >>> 32)))) * 1000003) ^ ((int) (this.diskUsed ^ (this.diskUsed >>> 32)));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Device{batteryLevel=");
        sb.append(this.batteryLevel);
        sb.append(", batteryVelocity=");
        sb.append(this.batteryVelocity);
        sb.append(", proximityOn=");
        sb.append(this.proximityOn);
        sb.append(", orientation=");
        sb.append(this.orientation);
        sb.append(", ramUsed=");
        sb.append(this.ramUsed);
        sb.append(", diskUsed=");
        return FileNames.appendLong(sb, this.diskUsed, "}");
    }
}
