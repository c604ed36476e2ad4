package app.launcher;

import kotlinx.serialization.descriptors.PolymorphicKind;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** Checks a descriptor against a JSON format's settings before its values are read by name. */
public final class DescriptorChecks {
    private DescriptorChecks() {
    }

    /**
     * With array polymorphism a polymorphic value is written as [type, value], not as an object
     * of named properties, so its element names cannot be looked up.
     */
    public static void check(JsonFormat json, SerialDescriptor descriptor) {
        // Only polymorphic descriptors are refused; other kinds pass even with array polymorphism
        // on.
        if (json.configuration.useArrayPolymorphism && descriptor.getKind() instanceof PolymorphicKind) {
            throw new IllegalArgumentException(descriptor.getSerialName() + " is read as an array, not by names");
        }
    }
}
