package app.launcher;

/** Told when a component's icon has been drawn, so what shows it can show the new one. */
public interface IconLoader2 {
    /**
     * Key names the component; icon replaces what is shown for it.
     */
    void onIconLoaded(ComponentKey key, IconResult icon);
}
