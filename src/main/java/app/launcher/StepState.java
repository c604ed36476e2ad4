package app.launcher;

/** The state a pipeline's stages share; each frame of a run carries it. */
public final class StepState {
}
