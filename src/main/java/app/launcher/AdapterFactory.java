package app.launcher;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

/**
 * Gives a JSON node type's serial descriptor, by kind: 10 primitive, 11 null, 12 literal,
 * 13 object, 14 array.
 */
public final class AdapterFactory implements Function0<SerialDescriptor> {
    /**
     * Chooses the node type. Any kind other than 10 to 13 gives the array descriptor.
     */
    public final int kind;

    public AdapterFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public SerialDescriptor invoke() {
        switch (kind) {
            case 10:
                return JsonPrimitive.Companion.serializer().getDescriptor();
            case 11:
                // JsonNull is an object, so its serializer is reached through the instance.
                return JsonNull.INSTANCE.serializer().getDescriptor();
            // The serial name matches the library's literal type, so the descriptor describes that
            // type.
            case 12:
                // The library keeps its literal's serializer to itself; a literal is written as
                // its string.
                return SerialDescriptorsKt.PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING.INSTANCE);
            case 13:
                return JsonObject.Companion.serializer().getDescriptor();
            // Kind 14 and every unlisted kind end here, never in an error.
            default:
                return JsonArray.Companion.serializer().getDescriptor();
        }
    }
}
