package app.launcher;

import android.content.Context;

/** Works out the arithmetic typed into search. */
public final class ExpressionCalculator {
    public final Context context;
    /**
     * One calculator per instance, reused for every query.
     */
    private final Calculator calculator = new Calculator();

    public ExpressionCalculator(Context context) {
        this.context = context;
    }

    /** The result as text, or null when the query is no calculation. */
    public String evaluate(String query) {
        return calculator.evaluate(query);
    }
}
