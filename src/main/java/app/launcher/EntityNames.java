/*
 * Static string constants only, one per table name. Code refers to a table through these fields,
 * so each spelling is written in one place.
 */
package app.launcher;

/** The names of the database's tables that the migrations touch. */
public final class EntityNames {
    public static final String ANCHORS = "anchors";
    public static final String APP_MAP = "app_map";
    public static final String BRAIN_MEMORY = "brain_memory";
    public static final String BUFFER_EVENTS = "buffer_events";
    public static final String CLOCK_SETTINGS = "clock_settings";
    public static final String COGNITIVE_STATE = "cognitive_state";
    public static final String DAILY_PROFILES = "daily_profiles";
    /**
     * This value is upper case while the others are lower case, and the string is kept exactly as
     * it stands.
     */
    public static final String EVIDENCE_LOG = "EVIDENCE_LOG";
    public static final String FACETS = "facets";
    public static final String HIDE_EVENTS = "hide_events";
    public static final String INTENT_ROUTINES = "intent_routines";
    public static final String MEANING_DEBT = "meaning_debt";
    public static final String PREDICTIONS_ACCURACY = "predictions_accuracy";
    public static final String PREDICTIONS_DISMISSALS = "predictions_dismissals";
    public static final String ROUTINE_FEEDBACK = "routine_feedback";
    public static final String SEGMENT_CACHE = "segment_cache";
    public static final String SEGMENT_EVIDENCE = "segment_evidence";
    public static final String SEGMENT_NARRATIVE = "segment_narrative";
    public static final String SYNTHESIZED_EVENTS = "synthesized_events";

    /**
     * Private and empty, so no instance is ever made and the class only holds its static fields.
     */
    private EntityNames() {
    }
}
