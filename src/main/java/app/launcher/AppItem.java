package app.launcher;

/** An app as the launcher's lists hold it. */
public interface AppItem {
    AppKey key();
}
