package app.launcher;

import android.view.ContentInfo;

/** Content received by a view (pasted, dropped or typed in), and where it came from. */
public interface Contentful {
    /**
     * ContentInfo exists only from API 31 on, so callers need that level.
     */
    ContentInfo getContentInfo();

    int getContentSource();
}
