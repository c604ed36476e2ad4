package app.launcher;

/** Has the resolver that finds items by package. */
public final class ItemResolverHost {
    public final ItemResolver resolver;

    /**
     * The resolver is kept as given and is not checked.
     */
    public ItemResolverHost(ItemResolver resolver) {
        this.resolver = resolver;
    }
}
