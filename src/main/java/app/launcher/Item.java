package app.launcher;

/**
 * An entry of the app list as the sort orders compare it: by its label, then by the name of the
 * component it starts.
 */
public interface Item extends Operand {
    /**
     * Compared first; when two labels are equal, getSortName decides the order.
     */
    String getSortLabel();

    /**
     * Breaks ties between items whose sort labels are equal.
     */
    String getSortName();
}
