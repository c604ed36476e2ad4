package app.launcher;

/**
 * Kind 0 gives the pack's icon for a voted app. The others choose an option of the icon look:
 * kind 2 a material shade, 3 a material thickness, 4 an
 * outline fill type, 5 an outline thickness. The choice is kept in the sheet's shared state; the
 * opener puts the current look there, else the change starts from the default look.
 */
public final class OptionSelectAction implements ActionFunction {
    public final LauncherContext launcher;
    public final ChoiceHolder state;
    public final Object option;
    public final Object continuation;
    public final int kind;
    /** Kind 0: the pack's icons and the vote whose new icon the row shows. */
    public final DrawableSource source;
    public final DrawableHost pack;

    public OptionSelectAction(LauncherContext launcher, ChoiceHolder state, Object option, Object continuation, int kind) {
        this.launcher = launcher;
        this.state = state;
        this.option = option;
        this.continuation = continuation;
        this.kind = kind;
        this.source = null;
        this.pack = null;
    }

    public OptionSelectAction(DrawableSource source, DrawableHost pack, Object option, Object continuation, int kind) {
        this.launcher = null;
        this.state = null;
        this.source = source;
        this.pack = pack;
        this.option = option;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object row) {
        // Kind 0 uses only source and pack; its constructor leaves launcher and state null.
        if (kind == 0) {
            // A voted app that got its icon: the row shows the pack's icon for it.
            String packageName = ((dralalio.launcher.icon.anycon_voting.AppVoteRecord) option).packageName;
            return source.loadDrawable(((android.view.View) row).getContext(), pack, packageName, false);
        }
        // Kinds other than 0 need the first constructor, since state is null otherwise.
        SelectedOptionsHolder current = (SelectedOptionsHolder) state.holder;
        if (current == null) {
            // Kinds 2 and 3 start from the shade default; every other kind starts from the outline
            // default.
            current = kind == 2 || kind == 3 ? ShadeOptionsState.DEFAULT : OutlineOptionsState.DEFAULT;
        }
        // The holder is replaced by the result of with, which is the current look changed in this
        // one option.
        state.holder = current.with(option);
        return UnitResult.UNIT;
    }
}
