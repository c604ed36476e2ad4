/*
 * Provides nine shared ArrayType12 constants, each built with length 12, while the public
 * constructor still accepts any length.
 */
package app.launcher;

public final class ArrayType12 extends ArrayType {
    public static final ArrayType12 SLOT_A = new ArrayType12(12);
    public static final ArrayType12 SLOT_B = new ArrayType12(12);
    public static final ArrayType12 SLOT_C = new ArrayType12(12);
    public static final ArrayType12 SLOT_D = new ArrayType12(12);
    public static final ArrayType12 SLOT_E = new ArrayType12(12);
    public static final ArrayType12 SLOT_F = new ArrayType12(12);
    public static final ArrayType12 SLOT_G = new ArrayType12(12);
    public static final ArrayType12 SLOT_H = new ArrayType12(12);
    public static final ArrayType12 SLOT_I = new ArrayType12(12);

    /**
     * Passes length straight to ArrayType, so the 12 in the class name is not enforced here.
     */
    public ArrayType12(int length) {
        super(length);
    }
}
