package app.launcher;

import java.util.Comparator;

/**
 * Orders the model's lists; the kind says which list. 18: widgets by their key's id, the order the
 * widget list is kept in.
 */
public final class FileOrderComparator implements Comparator<Object> {
    public final int kind;

    public FileOrderComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (kind) {
            case 18:
                return Integer.compare(((AppItem) a).componentKey.id, ((AppItem) b).componentKey.id);
            default:
                throw new IllegalStateException("unknown kind " + kind);
        }
    }
}
