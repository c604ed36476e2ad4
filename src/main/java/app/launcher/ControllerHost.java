package app.launcher;

/** Holds the screen controllers that are live; see ControllerHostImpl. */
public interface ControllerHost {
    /** The launcher's own package, whose settings screens the host opens. */
    String packageName = dralalio.launcher.R.class.getPackage().getName();
}
