package app.launcher;

import java.util.List;

/** Reads a survey's stored answers. */
public interface SurveyDao {
    /** Adds the stored answers to answers; returns the suspended marker when the read waits. */
    Object collectInto(List answers, Continuation2 continuation);
}
