package app.launcher;

/** What a sheet's button runs when tapped; its argument is what the button reports. */
public interface ButtonAction extends ActionFunction {
}
