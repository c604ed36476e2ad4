package app.launcher;

/** A settings action; true when it is done at once, false when the answer comes later to callback. */
public interface BooleanAction {
    boolean execute(ActionCallback callback);
}
