package app.launcher;

/** What a row of an item adds to it: the action its tap runs, where it has one. */
public interface IconExtras {
    /** No extra action; the row's own tap applies. */
    IconExtras NONE = new IconExtras() {
    };
}
