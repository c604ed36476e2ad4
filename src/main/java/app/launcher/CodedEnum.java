package app.launcher;

/** An enum sent as a number: the code it is written with. */
public interface CodedEnum {
    /**
     * The number this constant is written as, in place of its name.
     */
    int getNumber();
}
