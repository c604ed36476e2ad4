package app.launcher;

/**
 * A dialog button: its text and what it runs; in a sheet's list also its position, its layout and
 * which way it answers.
 */
public final class DialogButton extends ListItem {
    /**
     * This is the view type handed to ListItem, which tells a sheet list's button rows apart from
     * other rows.
     */
    public static final int VIEW_TYPE = 2;
    /** The positive button, as the one a flow records was pressed. */
    public static final DialogButton POSITIVE = new DialogButton(null, 0, 0, ParticipationChoice.POSITIVE, null);

    public final CharSequence text;
    public final Object action;
    public final int id;
    public final int layoutRes;
    /**
     * Null for a plain dialog button. Only sheet buttons say which way they answer.
     */
    public final ParticipationChoice choice;

    public DialogButton(CharSequence text, Object action) {
        // A plain dialog button has id 0, layout 0 and no choice.
        this(text, 0, 0, null, action);
    }

    public DialogButton(CharSequence text, int id, int layoutRes, ParticipationChoice choice, Object action) {
        super(VIEW_TYPE);
        this.text = text;
        this.action = action;
        this.id = id;
        this.layoutRes = layoutRes;
        this.choice = choice;
    }

    @Override
    public int getLayoutResId() {
        // This is 0 for buttons made with the two-argument constructor.
        return layoutRes;
    }

    @Override
    public CharSequence getLabel() {
        // Null for POSITIVE, which is only compared and never drawn.
        return text;
    }
}
