package app.launcher;

/** A host with a content view that hosted screens are shown in; it is also the host's state provider. */
public interface ContentHost extends StateHost {
    ContentView getContentView();

    @Override
    default ContentView getProvider() {
        // The content view is also the state provider, so both getters return the same view.
        return getContentView();
    }
}
