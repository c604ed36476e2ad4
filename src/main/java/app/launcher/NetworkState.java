/*
 * Immutable value holder for four connectivity flags, with value-based equality, a matching hash
 * code and a readable toString.
 */
package app.launcher;

public final class NetworkState {
    public final boolean isConnected;
    public final boolean isValidated;
    public final boolean isMetered;
    public final boolean isNotRoaming;

    public NetworkState(boolean isConnected, boolean isValidated, boolean isMetered,
            boolean isNotRoaming) {

        this.isConnected = isConnected;
        this.isValidated = isValidated;
        this.isMetered = isMetered;
        this.isNotRoaming = isNotRoaming;
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof NetworkState)) {
            return false;
        }

        NetworkState otherState = (NetworkState)other;

        // Fields are compared in declaration order, and the method returns false at the first
        // mismatch.
        boolean connected = otherState.isConnected;
        if(isConnected != connected) {
            return false;
        }

        boolean validated = otherState.isValidated;
        if(isValidated != validated) {
            return false;
        }

        boolean metered = otherState.isMetered;
        if(isMetered != metered) {
            return false;
        }

        boolean roaming = otherState.isNotRoaming;
        return isNotRoaming == roaming;
    }

    @Override
    public final int hashCode() {
        // Each flag maps to the Boolean hash constants, 1231 for true and 1237 for false, and is
        // folded in with a factor of 31, so equal states always hash equally. With all four flags
        // true: 1231*31+1231=39392, 39392*31+1231=1222383, and 1222383*31+1231=37895104.
        int result = (int)(isConnected ? 1231 : 1237);
        result = (int)(31 * result + (isValidated ? 1231 : 1237));
        result = (int)(31 * result + (isMetered ? 1231 : 1237));
        return (int)(31 * result + (isNotRoaming ? 1231 : 1237));
    }

    @Override
    public final String toString() {
        return "NetworkState(isConnected=" + isConnected + ", isValidated=" + isValidated +
            ", isMetered=" + isMetered + ", isNotRoaming=" + isNotRoaming + ")";
    }
}
