package app.launcher;

/** Puts a preview header over a sheet. */
public final class SectionHelper {
    private SectionHelper() {
    }

    public static void attach(PreferenceScreen screen, ItemListener listener, Object sections) {
        // Sections are set and the listener refreshed before it becomes the header, so the screen
        // gets a header already built from them.
        listener.sections = sections;
        listener.refresh();
        screen.header = listener;
    }
}
