package app.launcher;

import kotlin.jvm.internal.ByteCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/** kotlinx's serializer of one byte, the element of ByteArraySerializer. */
public final class ByteElementSerializer {
    /**
     * The Byte companion picks kotlinx's Byte serializer from among the serializer overloads.
     */
    public static final KSerializer<Byte> INSTANCE = BuiltinSerializersKt.serializer(ByteCompanionObject.INSTANCE);

    private ByteElementSerializer() {
    }
}
