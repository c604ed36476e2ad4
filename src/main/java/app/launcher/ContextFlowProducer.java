/*
 * Each run builds a list of sources by handing the provider's context, each entry's key and its
 * value to the provider's source factory, and returns an immutable copy of that list; the source
 * list is not kept between runs.
 */
package app.launcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/** Makes the sources of a ContextFlowProvider: one per entry, in the entries' order. */
public final class ContextFlowProducer extends SuspendLambda implements SuspendFunction {
    public final ContextFlowProvider provider;

    public ContextFlowProducer(ContextFlowProvider provider, Continuation2 c) {
        super(2, c);
        this.provider = provider;
    }

    @Override
    public final Continuation2 create(Continuation2 c, Object obj) {
        return new ContextFlowProducer(provider, c);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds its own frame around the caller's continuation and runs it at once, so
        // two calls share only the provider.
        return ((ContextFlowProducer) create((Continuation2) obj2, obj)).invokeSuspend(UnitResult.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoreUtils.throwUnchecked(obj);
        List sources = new ArrayList();
        for (Object each : provider.entries.entrySet()) {
            Map.Entry entry = (Map.Entry) each;
            sources.add(provider.sourceFactory.create(provider.context, entry.getKey(), entry.getValue()));
        }
        return CollectionUtils.immutableCopy(sources);
    }
}
