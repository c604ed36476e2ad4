package dralalio.launcher.icon.anycon_voting;

/** A user's vote for an app to get an icon in the launcher's own pack: the app's package and name. */
public final class AppVoteRecord {
    public final String packageName;
    public final String appName;

    /**
     * Both strings are kept as given, with no check for null or empty.
     */
    public AppVoteRecord(String packageName, String appName) {
        this.packageName = packageName;
        this.appName = appName;
    }
}
