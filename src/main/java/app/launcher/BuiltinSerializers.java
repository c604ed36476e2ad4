package app.launcher;

import kotlin.jvm.internal.DoubleCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** kotlinx's built-in element serializers that the array serializers are made with. */
public final class BuiltinSerializers {
    /**
     * The Double companion picks kotlinx's Double serializer from among the serializer overloads.
     */
    public static final KSerializer<Double> DOUBLE = BuiltinSerializersKt.serializer(DoubleCompanionObject.INSTANCE);

    private BuiltinSerializers() {
    }
}
