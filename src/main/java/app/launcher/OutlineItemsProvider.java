/*
 * Builds the outline preview list: one IconPreview for each sample in options. All of them share
 * one look, read from the shared ChoiceHolder each time items() is called.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** The outline icon preview: each sample icon in the look chosen so far, or the default look. */
public final class OutlineItemsProvider implements ItemsProvider {
    public final LauncherContext launcher;
    public final Collection options;
    public final ChoiceHolder state;
    public final Object continuation;

    public OutlineItemsProvider(LauncherContext launcher, Collection options, ChoiceHolder state, Object continuation) {
        this.launcher = launcher;
        this.options = options;
        this.state = state;
        this.continuation = continuation;
    }

    @Override
    public List<Object> items() {
        // A holder that is null or holds another look type, such as a shade state, falls back to
        // the default outline look.
        SelectedOptionsHolder look = state.holder instanceof OutlineOptionsState ? (OutlineOptionsState) state.holder : OutlineOptionsState.DEFAULT;
        List<Object> items = new ArrayList<>();
        for (Object sample : options) {
            items.add(new IconPreview(sample, look));
        }
        return items;
    }
}
