package app.launcher;

import kotlinx.serialization.descriptors.SerialKind;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;

/** The descriptor of an enum: one element per constant, of the enum kind. */
public final class EnumDescriptor extends PluginGeneratedSerialDescriptor {
    public EnumDescriptor(String serialName, int elementsCount) {
        // No generated serializer is passed, hence the null.
        super(serialName, null, elementsCount);
    }

    @Override
    public SerialKind getKind() {
        // Always the enum kind, the one EnumKinds.ENUM is compared with.
        return SerialKind.ENUM.INSTANCE;
    }
}
