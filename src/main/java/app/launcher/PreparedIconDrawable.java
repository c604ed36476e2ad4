package app.launcher;

/** An icon the launcher has already drawn, so it is shown as is: no icon pack, no tint. */
public interface PreparedIconDrawable {
}
