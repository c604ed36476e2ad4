/*
 * Flow provider bound to an Android Context that passes its list argument to the base class and
 * holds a SourceFactory and an insertion-ordered LinkedHashMap of entries.
 */
package app.launcher;

import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public final class ContextFlowProvider extends BaseFlowProvider {
    public static final ContextFlowCompanion Companion = new ContextFlowCompanion();
    public final Context context;
    public final SourceFactory sourceFactory;
    public final LinkedHashMap entries;

    public ContextFlowProvider(Context context, SourceFactory sourceFactory, LinkedHashMap linkedHashMap, ArrayList arrayList) {
        super(arrayList);
        this.context = context;
        this.sourceFactory = sourceFactory;
        this.entries = linkedHashMap;
    }

    @Override
    public Flow createFlow() {
        // Each call returns a new ProducerFlow whose producer holds this provider.
        return new ProducerFlow(new ContextFlowProducer(this, null));
    }
}
