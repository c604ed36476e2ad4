/*
 * Immutable summary of one package's use: start and end times in milliseconds plus a duration,
 * with value-based equals, hashCode and toString.
 */
package app.launcher;

public final class AggregatedAppUseSession {
    public final long durationMillis;
    public final long endMillis;
    public final String packageName;
    public final long startMillis;

    public AggregatedAppUseSession(String packageName, long startMillis, long endMillis, long durationMillis) {
        this.packageName = packageName;
        this.startMillis = startMillis;
        this.endMillis = endMillis;
        this.durationMillis = durationMillis;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AggregatedAppUseSession)) {
            return false;
        }
        AggregatedAppUseSession aggregatedAppUseSession = (AggregatedAppUseSession) obj;
        if (!ObjectsUtil.areEqual(this.packageName, aggregatedAppUseSession.packageName)) {
            return false;
        }
        if (this.startMillis != aggregatedAppUseSession.startMillis) {
            return false;
        }
        if (this.endMillis != aggregatedAppUseSession.endMillis) {
            return false;
        }
        // The duration is compared through TimestampConverter rather than with != like the two
        // timestamps above.
        return TimestampConverter.isEqual(this.durationMillis, aggregatedAppUseSession.durationMillis);
    }

    @Override
    public final int hashCode() {
        // Multiplying by 31 before adding each field keeps field order significant; a null
        // packageName throws NullPointerException here even though equals accepts it.
        int hashCode = this.packageName.hashCode() * 31;
        long start = this.startMillis;
        long end = this.endMillis;
        // Each long is folded to an int by XORing its high and low 32 bits, e.g. start =
        // 4294967297 (2^32 + 1) gives 4294967297 ^ 1 = 2^32, which casts to 0.
        return TimestampConverter.hashOf(this.durationMillis)
                + (((hashCode + ((int) (start ^ (start >>> 32)))) * 31) + ((int) (end ^ (end >>> 32)))) * 31;
    }

    @Override
    public final String toString() {
        String formattedDuration = TimestampConverter.format(this.durationMillis);
        StringBuilder sb = new StringBuilder();
        // The output labels call the timestamps first-session start and last-session end, which
        // differs from the field names.
        sb.append("AggregatedAppUseSession(packageName=");
        sb.append(this.packageName);
        sb.append(", firstSessionStartMillis=");
        sb.append(this.startMillis);
        sb.append(", lastSessionEndMillis=");
        sb.append(this.endMillis);
        sb.append(", duration=");
        sb.append(formattedDuration);
        sb.append(")");
        return sb.toString();
    }
}
