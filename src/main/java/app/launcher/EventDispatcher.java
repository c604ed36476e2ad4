package app.launcher;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Collects the onboarding prompts due to be shown. Each dispatch asks the type's source whether
 * its prompt is enabled and adds or drops the type, so a completed step leaves the list.
 */
public final class EventDispatcher {
    /** The due types in the order they came, each with the source that makes its prompt. */
    public final Map<OnboardingType, OnboardingListener> pending = new LinkedHashMap<>();

    /**
     * Synchronized so that concurrent dispatches keep the map consistent; putting a type already
     * present keeps its first position but takes the new source.
     */
    public synchronized void dispatch(OnboardingType type, OnboardingListener source) {
        if (source.isPromptEnabled(type)) {
            pending.put(type, source);
        } else {
            pending.remove(type);
        }
    }
}
