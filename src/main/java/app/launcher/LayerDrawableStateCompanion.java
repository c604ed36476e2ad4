package app.launcher;

/** Companion of LayerDrawableState; the state needs no shared members yet. */
public final class LayerDrawableStateCompanion {
}
