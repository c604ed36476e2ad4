package app.launcher;

/** What a row shows beside an item's icon: its info, or the action button it offers. */
public interface IconExtras {
}
