package app.launcher;

import java.util.ArrayList;
import java.util.List;

/** The controller host: the live controllers in the order they were restored. */
public class ControllerHostImpl implements ControllerHost {
    /**
     * ArrayList is not synchronized; use it from one thread only.
     */
    public final List<ScreenController> controllers = new ArrayList<>();
}
