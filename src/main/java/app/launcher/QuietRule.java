package app.launcher;

import java.util.Set;

/** The apps the user has put to sleep: their notifications are marked as sleeping. */
public final class QuietRule {
    public final Set<String> packages;

    public QuietRule(Set<String> packages) {
        this.packages = packages;
    }

    public boolean matches(NotificationRecord record) {
        // An exact, case-sensitive match of the package name against the set as given.
        return packages.contains(record.packageName);
    }
}
