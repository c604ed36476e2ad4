package app.launcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The material icon preview: each sample icon in the look chosen so far, or the default look. */
public final class ShadeItemsProvider implements ItemsProvider {
    public final LauncherContext launcher;
    public final Collection options;
    public final ChoiceHolder state;
    public final Object continuation;

    public ShadeItemsProvider(LauncherContext launcher, Collection options, ChoiceHolder state, Object continuation) {
        this.launcher = launcher;
        this.options = options;
        this.state = state;
        this.continuation = continuation;
    }

    @Override
    public List<Object> items() {
        // Any other holder, null included, falls back to the default look.
        SelectedOptionsHolder look = state.holder instanceof ShadeOptionsState ? (ShadeOptionsState) state.holder : ShadeOptionsState.DEFAULT;
        List<Object> items = new ArrayList<>();
        // One preview per sample, in the collection's order; no options give an empty list.
        for (Object sample : options) {
            items.add(new IconPreview(sample, look));
        }
        return items;
    }
}
