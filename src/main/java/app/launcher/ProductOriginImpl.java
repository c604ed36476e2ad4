package app.launcher;

/** A product origin naming the product it is associated with; value is null when none is. */
public final class ProductOriginImpl implements ProductOrigin {
    /**
     * Boxed, so an origin tied to no product can hold null.
     */
    public final Integer value;

    public ProductOriginImpl(Integer value) {
        this.value = value;
    }
}
