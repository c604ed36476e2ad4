package app.launcher;

/** A package in one profile (by serial). */
public final class PackageEntry {
    public final String packageName;
    public final long serial;

    public PackageEntry(String packageName, long serial) {
        this.packageName = packageName;
        this.serial = serial;
    }
}
