package app.launcher;

/** Something that schedules background loads of the launcher's recent items. */
public interface Scheduler2 {
}
