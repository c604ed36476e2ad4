package app.launcher;

/** The icon vote's settings from the remote config: how long a voting period lasts. */
public final class RemoteVotingConfig implements VotingConfig {
    public static final String KEY_VOTING_PERIOD = "icon_voting_period_millis";
    // One week, for a config that sets no period.
    public static final long DEFAULT_PERIOD_MILLIS = 7L * 86400000L;

    private final RemoteConfig config;

    public RemoteVotingConfig(RemoteConfig config) {
        this.config = config;
    }

    /** The period in milliseconds; an unset or unreadable value gives the default. */
    public long votingPeriodMillis() {
        // An unset key gives empty text, which fails to parse and so gives the default.
        String value = config.getValue(KEY_VOTING_PERIOD).value;
        try {
            long period = Long.parseLong(value.trim());
            // Zero and negative periods also fall back, so the period returned is always positive.
            return period > 0 ? period : DEFAULT_PERIOD_MILLIS;
        } catch (NumberFormatException e) {
            return DEFAULT_PERIOD_MILLIS;
        }
    }
}
