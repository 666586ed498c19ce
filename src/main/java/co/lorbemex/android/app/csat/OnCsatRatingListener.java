package co.lorbemex.android.app.csat;

/**
 * Base listener to listen CSAT rating events
 */
public interface OnCsatRatingListener {
    /**
     * Called when rating was submitted
     */
    void onRatingSubmitted();

    /**
     * Called when CSAT rating screen was skipped
     */
    void onRatingSkipped();
}
