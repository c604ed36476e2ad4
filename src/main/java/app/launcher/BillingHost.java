package app.launcher;

/** Describes the paid package's screens; it only describes, it never grants a purchase. */
public interface BillingHost extends PackageHolder {
    /** The text and target of the pro screen of the given kind; compact picks the short text. */
    ProScreenInfo getInfo(int kind, boolean compact);
}
