package app.launcher;

import android.content.ClipData;

/** Carries clipboard-style content. */
public interface Clippable {
    /**
     * The content this object carries, as clipboard data.
     */
    ClipData getClip();
}
