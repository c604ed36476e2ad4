package app.launcher;

/** A setting's key, told apart by its number; holders name the item type they show with one. */
public final class ConfigValue {
    public final int key;

    public ConfigValue(int key) {
        this.key = key;
    }
}
