package app.launcher;

import kotlinx.serialization.descriptors.SerialDescriptor;

/**
 * A kind's serial descriptor, made on first use: the JSON node types refer to one another, so
 * none can be made while the others are still being declared.
 */
public final class JsonTypeAdapter {
    public final AdapterFactory factory;
    private SerialDescriptor descriptor;

    public JsonTypeAdapter(AdapterFactory factory) {
        this.factory = factory;
    }

    /**
     * Synchronized so two threads never both run the factory; later calls reuse the first result.
     */
    public synchronized SerialDescriptor getDescriptor() {
        // A null from the factory is not cached, so the next call runs it again.
        if (descriptor == null) descriptor = factory.invoke();
        return descriptor;
    }
}
