package app.launcher;

import java.util.ArrayList;

// Recycled message wrappers, reused instead of allocated; RecycledMessage caps it at 50.
public abstract class MessagePool {
    /**
     * The 50 only presizes the list; it does not limit itself.
     */
    public static final ArrayList<RecycledMessage> pool = new ArrayList<>(50);
}
