/*
 * Immutable value holder for five optional session and cache settings, with equals, hashCode and
 * toString based on all five fields. Every field is a boxed type, so null stands for an unset
 * value.
 */
package app.launcher;

public final class SessionConfigs {
    public final Boolean sessionEnabled;
    public final Double sessionSamplingRate;
    public final Integer sessionRestartTimeout;
    public final Integer cacheDuration;
    public final Long cacheUpdatedTime;
    public SessionConfigs(Boolean sessionEnabled, Double sessionSamplingRate, Integer sessionRestartTimeout, Integer cacheDuration, Long cacheUpdatedTime) {
        this.sessionEnabled = sessionEnabled;
        this.sessionSamplingRate = sessionSamplingRate;
        this.sessionRestartTimeout = sessionRestartTimeout;
        this.cacheDuration = cacheDuration;
        this.cacheUpdatedTime = cacheUpdatedTime;
    }
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SessionConfigs)) {
            return false;
        }
        SessionConfigs configs = (SessionConfigs) other;
        // The fields are compared in declaration order, and the first one that differs returns
        // false. The comparison goes through ObjectsUtil.equal, so two nulls count as equal.
        if (!ObjectsUtil.equal(this.sessionEnabled, configs.sessionEnabled)) {
            return false;
        }
        if (!ObjectsUtil.equal(this.sessionSamplingRate, configs.sessionSamplingRate)) {
            return false;
        }
        if (!ObjectsUtil.equal(this.sessionRestartTimeout, configs.sessionRestartTimeout)) {
            return false;
        }
        if (!ObjectsUtil.equal(this.cacheDuration, configs.cacheDuration)) {
            return false;
        }
        return ObjectsUtil.equal(this.cacheUpdatedTime, configs.cacheUpdatedTime);
    }
    @Override
    public int hashCode() {
        // Folds the fields in with a multiplier of 31, and a null field adds 0. Example: with only
        // sessionEnabled = TRUE (hash 1231), the result is 1231 * 31^4 = 1136854351. Larger values
        // wrap around silently in int arithmetic.
        int hash = this.sessionEnabled == null ? 0 : this.sessionEnabled.hashCode();
        hash = hash * 31;
        int samplingHash = this.sessionSamplingRate == null ? 0 : this.sessionSamplingRate.hashCode();
        hash = (hash + samplingHash) * 31;
        int timeoutHash = this.sessionRestartTimeout == null ? 0 : this.sessionRestartTimeout.hashCode();
        hash = (hash + timeoutHash) * 31;
        int cacheDurationHash = this.cacheDuration == null ? 0 : this.cacheDuration.hashCode();
        hash = (hash + cacheDurationHash) * 31;
        int cacheTimeHash = this.cacheUpdatedTime != null ? this.cacheUpdatedTime.hashCode() : 0;
        return hash + cacheTimeHash;
    }
    @Override
    public String toString() {
        // Null fields print as the text null.
        return "SessionConfigs(sessionEnabled=" + this.sessionEnabled + ", sessionSamplingRate=" + this.sessionSamplingRate + ", sessionRestartTimeout=" + this.sessionRestartTimeout + ", cacheDuration=" + this.cacheDuration + ", cacheUpdatedTime=" + this.cacheUpdatedTime + ")";
    }
}
