package co.lorbemex.android.app.survey;

/**
 * Base interface to listen survey events
 */
public interface SurveyListener {
    /**
     * Called when the survey is submitted
     */
    void onSurveySubmitted();

    /**
     * Called when the survey was closed before completing it
     */
    void onSurveyClosed();
}
