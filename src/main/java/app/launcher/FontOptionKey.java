package app.launcher;

/** A font choice by its option number: 0 system, 1 custom file, 2 default, 3 Pro. */
public final class FontOptionKey {
    public final int option;

    public FontOptionKey(int option) {
        this.option = option;
    }

    @Override
    public boolean equals(Object other) {
        // Keys are equal by option number alone, so a new key matches the saved one.
        return other instanceof FontOptionKey && ((FontOptionKey) other).option == option;
    }

    @Override
    public int hashCode() {
        // Matches equals: equal options, equal hashes.
        return option;
    }
}
