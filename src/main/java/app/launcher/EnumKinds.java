package app.launcher;

import kotlinx.serialization.descriptors.SerialKind;

/** The serial kinds descriptors are compared with. */
public final class EnumKinds {
    /**
     * One shared instance that descriptors' kinds are compared against.
     */
    public static final SerialKind ENUM = SerialKind.ENUM.INSTANCE;

    private EnumKinds() {
    }
}
