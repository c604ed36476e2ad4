package app.launcher;

/** A state parcelable, written as numbered fields as any BaseSafeParcelable. */
public abstract class BaseState extends BaseSafeParcelable {
}
