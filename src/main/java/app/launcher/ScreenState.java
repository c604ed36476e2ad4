package app.launcher;

/**
 * The state a screen controller stands for; controllers are equal when they hold the same
 * instance (ScreenController.equals).
 */
public class ScreenState {
}
