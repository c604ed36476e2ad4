package app.launcher;

/**
 * Tags go through Logger so every component gets the prefix it adds.
 */
public abstract class HostResolverHelper {
    // The log tag for a background-work component.
    public static String getTag(String tag) {
        return Logger.tagWithPrefix(tag);
    }
}
