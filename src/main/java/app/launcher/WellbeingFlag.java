package app.launcher;

/** A type key a component binding is also registered under, marking that the wellbeing initiative is present. */
public interface WellbeingFlag {
}
