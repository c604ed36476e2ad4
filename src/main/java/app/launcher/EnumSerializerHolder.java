package app.launcher;

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** An enum's serializer parts: its constants and, once made, the descriptor naming them. */
public final class EnumSerializerHolder {
    public final Enum[] values;
    /**
     * Null until first made, then reused for later calls.
     */
    public PluginGeneratedSerialDescriptor cachedDescriptor;

    public EnumSerializerHolder(Enum[] values) {
        this.values = values;
    }
}
