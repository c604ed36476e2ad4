package app.launcher;

import android.content.Context;

/** Makes a details screen's action rows, with their text read from the screen's resources. */
public final class ActionItemFactory {
    /** The row view type of an action; a divider is 3. */
    public static final int VIEW_TYPE_ACTION = 1;

    public final Context context;

    public ActionItemFactory(Context context) {
        this.context = context;
    }

    /**
     * A row of the type: a title given as text wins over titleRes, a summary given as text over
     * summaryRes; a 0 resource means none. Bits of mask mark the arguments left at their
     * defaults (a title of 0 and no summary), as they were passed.
     */
    public static DetailsListItem createDefault(ActionItemFactory factory, DetailsActionType type, int iconRes,
            int titleRes, CharSequence title, int summaryRes, CharSequence summary, int mask) {
        Context context = factory.context;
        // Text beats the resource, for the title and the summary alike; titleRes 0 with no title
        // gives null.
        CharSequence shownTitle = title != null ? title : titleRes != 0 ? context.getText(titleRes) : null;
        CharSequence shownSummary = summary != null ? summary : summaryRes != 0 ? context.getText(summaryRes) : null;
        // Each row takes the next id from the shared counter, so rows made here get distinct ids.
        return new DetailsListItem(type, IdGenerator.counter.getAndIncrement(), VIEW_TYPE_ACTION, iconRes,
                shownTitle, shownSummary, null);
    }
}
