/*
 * Holds a set of run conditions in final fields: network type and request, charging, device idle,
 * battery and storage levels, content URI triggers and their two delays. Three constructors fill
 * it: a compact one that decodes a flag mask over defaults, a copy constructor, and a full one
 * that takes every field. equals and hashCode read the same fields and compare the network
 * requirement through the request held in its wrapper. As a result, two instances built in
 * different ways are equal when all their values match.
 */
package app.launcher;

import android.net.NetworkRequest;
import android.os.Build;

import java.util.LinkedHashSet;
import java.util.Set;

public final class WorkConstraints {
    public final boolean requiresCharging;
    public final boolean requiresDeviceIdle;
    public final boolean requiresBatteryNotLow;
    public final boolean requiresStorageNotLow;
    public final long contentTriggerUpdateDelayMillis;
    public final long contentTriggerMaxDelayMillis;
    public final Set contentUriTriggers;
    public final NetworkRequestWrapper networkRequest;
    public final int requiredNetworkType;

    /**
     * The mask 15 sets bits 0 through 3, so DEFAULT has network type 1 and requires neither
     * charging nor battery-not-low. The first argument 0 is overridden by bit 0, and bit 3 is
     * never read.
     */
    public static final WorkConstraints DEFAULT = new WorkConstraints(0, 15);

    public WorkConstraints(final int requiredNetworkType, final int requiresCharging) {
        // The compact constructor leaves the content triggers at DispatchMode.DEFAULT_MODE and
        // both trigger delays at -1. It also turns off the device idle and storage requirements
        // and uses a wrapper that holds no network request.
        this.contentUriTriggers = DispatchMode.DEFAULT_MODE;
        // bit 0 defaults the network type to 1; bits 1 and 2 turn off the charging and battery-not-low requirements
        final int networkType = (requiresCharging & 0x1) != 0x0 ? 1 : requiredNetworkType;
        final boolean charging = (requiresCharging & 0x2) == 0x0;
        final boolean batteryNotLow = (requiresCharging & 0x4) == 0x0;
        this.contentTriggerUpdateDelayMillis = -1L;
        this.contentTriggerMaxDelayMillis = -1L;
        this.networkRequest = new NetworkRequestWrapper(null);
        this.requiredNetworkType = networkType;
        this.requiresCharging = charging;
        this.requiresDeviceIdle = false;
        this.requiresBatteryNotLow = batteryNotLow;
        this.requiresStorageNotLow = false;
    }

    /**
     * Copies field by field and shares the same network wrapper and trigger set instances with the
     * source.
     */
    public WorkConstraints(final WorkConstraints workConstraints) {
        this.requiresCharging = workConstraints.requiresCharging;
        this.requiresDeviceIdle = workConstraints.requiresDeviceIdle;
        this.networkRequest = workConstraints.networkRequest;
        this.requiredNetworkType = workConstraints.requiredNetworkType;
        this.requiresBatteryNotLow = workConstraints.requiresBatteryNotLow;
        this.requiresStorageNotLow = workConstraints.requiresStorageNotLow;
        this.contentUriTriggers = workConstraints.contentUriTriggers;
        this.contentTriggerUpdateDelayMillis = workConstraints.contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = workConstraints.contentTriggerMaxDelayMillis;
    }

    public WorkConstraints(final NetworkRequestWrapper networkRequest, final int requiredNetworkType, final boolean requiresCharging, final boolean requiresDeviceIdle, final boolean requiresBatteryNotLow, final boolean requiresStorageNotLow, final long contentTriggerUpdateDelayMillis, final long contentTriggerMaxDelayMillis, final LinkedHashSet contentUriTriggers) {
        this.networkRequest = networkRequest;
        this.requiredNetworkType = requiredNetworkType;
        this.requiresCharging = requiresCharging;
        this.requiresDeviceIdle = requiresDeviceIdle;
        this.requiresBatteryNotLow = requiresBatteryNotLow;
        this.requiresStorageNotLow = requiresStorageNotLow;
        this.contentTriggerUpdateDelayMillis = contentTriggerUpdateDelayMillis;
        this.contentTriggerMaxDelayMillis = contentTriggerMaxDelayMillis;
        this.contentUriTriggers = contentUriTriggers;
    }

    public final boolean hasContentUriSupport() {
        final int sdk_INT = Build.VERSION.SDK_INT;
        // Below API level 24 this is always true; from 24 on it needs at least one content URI
        // trigger.
        return sdk_INT < 24 || !this.contentUriTriggers.isEmpty();
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Requires the exact runtime class; primitive fields are checked first and the trigger set
        // last, only once everything else matches.
        if (o != null && WorkConstraints.class.equals(o.getClass())) {
            final WorkConstraints workConstraints = (WorkConstraints)o;
            if (this.requiresCharging != workConstraints.requiresCharging) {
                return false;
            }
            if (this.requiresDeviceIdle != workConstraints.requiresDeviceIdle) {
                return false;
            }
            if (this.requiresBatteryNotLow != workConstraints.requiresBatteryNotLow) {
                return false;
            }
            if (this.requiresStorageNotLow != workConstraints.requiresStorageNotLow) {
                return false;
            }
            if (this.contentTriggerUpdateDelayMillis != workConstraints.contentTriggerUpdateDelayMillis) {
                return false;
            }
            if (this.contentTriggerMaxDelayMillis != workConstraints.contentTriggerMaxDelayMillis) {
                return false;
            }
            // Compares the wrapped NetworkRequest objects rather than the wrappers, so two
            // distinct wrappers around equal requests still match.
            if (!ObjectsUtil.areEqual(this.networkRequest.request, workConstraints.networkRequest.request)) {
                return false;
            }
            if (this.requiredNetworkType == workConstraints.requiredNetworkType) {
                return ObjectsUtil.areEqual(this.contentUriTriggers, workConstraints.contentUriTriggers);
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the same fields that equals compares into the usual multiply-by-31 chain; the
        // network type first passes through CommonUtils.decrementChecked.
        final int n = (((CommonUtils.decrementChecked(this.requiredNetworkType) * 31 + (this.requiresCharging ? 1 : 0)) * 31 + (this.requiresDeviceIdle ? 1 : 0)) * 31 + (this.requiresBatteryNotLow ? 1 : 0)) * 31 + (this.requiresStorageNotLow ? 1 : 0);
        final long contentTriggerUpdateDelayMillis = this.contentTriggerUpdateDelayMillis;
        final long contentTriggerMaxDelayMillis = this.contentTriggerMaxDelayMillis;
        // Each long delay is folded by XOR of its high and low 32 bits, so the default -1
        // contributes 0; the trigger set's hash joins the chain before the final multiply.
        final int n2 = (this.contentUriTriggers.hashCode() + ((n * 31 + (int)(contentTriggerUpdateDelayMillis ^ contentTriggerUpdateDelayMillis >>> 32)) * 31 + (int)(contentTriggerMaxDelayMillis ^ contentTriggerMaxDelayMillis >>> 32)) * 31) * 31;
        final NetworkRequest request = this.networkRequest.request;
        int hashCode;
        if (request != null) {
            hashCode = request.hashCode();
        }
        else {
            // A null network request contributes 0 to the hash.
            hashCode = 0;
        }
        return n2 + hashCode;
    }

    @Override
    public final String toString() {
        // Lists every field except the network request, and names the network type through
        // SupportUtils.networkTypeName instead of printing its number.
        return "Constraints{requiredNetworkType=" + SupportUtils.networkTypeName(this.requiredNetworkType) + ", requiresCharging=" + this.requiresCharging + ", requiresDeviceIdle=" + this.requiresDeviceIdle + ", requiresBatteryNotLow=" + this.requiresBatteryNotLow + ", requiresStorageNotLow=" + this.requiresStorageNotLow + ", contentTriggerUpdateDelayMillis=" + this.contentTriggerUpdateDelayMillis + ", contentTriggerMaxDelayMillis=" + this.contentTriggerMaxDelayMillis + ", contentUriTriggers=" + this.contentUriTriggers + ", }";
    }
}
