package app.launcher;

/** A setting's key, told apart by its number; holders name the item type they show with one. */
public final class ConfigValue {
    // One loader for the process, so its threads are shared by every screen.
    private static ImageLoader imageLoader;

    public final int key;

    public ConfigValue(int key) {
        this.key = key;
    }

    /** The process's image loader. */
    public static ImageLoader get(android.content.Context context) {
        // Same as imageLoader. The context is not kept and the loader is made without it.
        return imageLoader(context);
    }

    /** The process's image loader, made on first use. */
    public static synchronized ImageLoader imageLoader(android.content.Context context) {
        // Synchronized, so two threads asking at once still share a single loader.
        if (imageLoader == null) imageLoader = new ImageLoader();
        return imageLoader;
    }
}
