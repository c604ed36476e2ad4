package app.launcher;

/** Runs the home screen's animations with their spec. A component made anew for each request. */
public interface AnimationController {
}
