package dralalio.launcher.usage.survey;

import app.launcher.SurveyState;

/**
 * A usage survey: where it stands, the scope its work runs in and where errors that are not
 * thrown are reported.
 */
public final class SurveyModel {
    public final SurveyState state;
    public final kotlinx.coroutines.CoroutineScope scope;
    public final Object errorHandler;
    /** The survey the screen shows, once its tip's button was pressed; null before. */
    public SurveyState shown;

    /**
     * All three are kept as given; none is checked for null here.
     */
    public SurveyModel(SurveyState state, kotlinx.coroutines.CoroutineScope scope, Object errorHandler) {
        this.state = state;
        this.scope = scope;
        this.errorHandler = errorHandler;
    }
}
