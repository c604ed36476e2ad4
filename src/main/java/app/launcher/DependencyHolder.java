/*
 * Holds four collaborators as one immutable bundle. Each field's name differs from its parameter,
 * so storage holds the Dispatcher, network the DetailsHost, clock the CoroutineScope and
 * dispatcher the ExtraProvider.
 */
package app.launcher;

public final class DependencyHolder {
    public final Dispatcher storage;
    public final DetailsHost network;
    public final CoroutineScope clock;
    public final ExtraProvider dispatcher;

    public DependencyHolder(Dispatcher dispatcher, DetailsHost detailsHost, CoroutineScope coroutineScope, ExtraProvider extraProvider) {
        this.storage = dispatcher;
        this.network = detailsHost;
        this.clock = coroutineScope;
        this.dispatcher = extraProvider;
    }
}
