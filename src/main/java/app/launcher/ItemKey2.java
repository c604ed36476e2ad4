package app.launcher;

/**
 * An item's key as the icon loader keeps it: a type of 8 bits and a sub id of 24 bits, which
 * together fit in one int.
 */
public abstract class ItemKey2 {
    public final int type;
    public final int subId;

    protected ItemKey2(int type, int subId) {
        this.type = type;
        this.subId = subId;
    }

    /** The type in the high byte, the sub id in the low 24 bits. */
    public int hash() {
        // Type 2 with sub id 5 gives 0x02000005; bits of subId above the low 24 are dropped.
        return (type << 24) | (subId & 0xFFFFFF);
    }
}
