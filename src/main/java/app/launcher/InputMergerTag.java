/*
 * Class initialization calls HostResolverHelper.getTag("InputMerger") once and discards the
 * result. Beyond that, the class only exposes DEFAULT_ID of zero.
 */
package app.launcher;

public abstract class InputMergerTag {
    public static final int DEFAULT_ID = 0;

    static {
        HostResolverHelper.getTag("InputMerger");
    }
}
