package app.launcher;

/** The options a choice was made under (an icon pack's shade or outline settings, ...). */
public interface OptionsState {
}
