package shared;

/** A row above the wallpapers: a title, an optional summary, an icon and what a tap does. */
public final class InfoAction {
    public final int titleRes;
    /**
     * An Integer so it can be null: then the row has no summary and hides that line.
     */
    public final Integer summaryRes;
    public final int iconRes;
    public final ClickAction action;

    public InfoAction(int titleRes, Integer summaryRes, int iconRes, ClickAction action) {
        this.titleRes = titleRes;
        this.summaryRes = summaryRes;
        this.iconRes = iconRes;
        this.action = action;
    }
}
