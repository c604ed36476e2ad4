package app.launcher;

/** What an action is applied to. */
public class ActionArgument {
}
