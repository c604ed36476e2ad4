package app.launcher;

/** Whether the user takes part in the wellbeing initiative; see ParticipationStatusImpl. */
public interface ParticipationStatus {
}
