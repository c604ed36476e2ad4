package app.launcher;

/** Takes the calculator's place when it could not be set up: no query is a calculation. */
public final class DisabledCalculator {
    public String evaluate(String query) {
        // Returns null for every query, so no query counts as a calculation.
        return null;
    }
}
