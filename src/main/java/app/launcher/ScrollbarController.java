package app.launcher;

import dralalio.launcher.scrollbar.ScrollbarHandle;

/** The home screen's scrollbar, through its handle. */
public final class ScrollbarController {
    public final ScrollbarHandle handle;

    public ScrollbarController(ScrollbarHandle handle) {
        this.handle = handle;
    }
}
