package app.launcher;

/** Hears a renderer's requests to the player that drives it. */
public interface RendererListener {
}
