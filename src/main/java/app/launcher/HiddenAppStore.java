package app.launcher;

import android.content.ComponentName;

import java.util.Collection;
import java.util.HashSet;
import java.util.Set;

/** Hides apps from the home screen: they join the apps model's hidden set, which the model follows. */
public final class HiddenAppStore {
    private final AppsModel appsModel;

    public HiddenAppStore(AppsModel appsModel) {
        this.appsModel = appsModel;
    }

    public void hide(Collection<IconContinuation> apps) {
        Set<ComponentName> hidden = new HashSet<>();
        for (IconContinuation app : apps) {
            // Apps without a component key are skipped; the set drops duplicates.
            if (app.getKey() != null) hidden.add(app.getKey());
        }
        // One call with the whole set, even when it is empty.
        appsModel.hide(hidden);
    }
}
