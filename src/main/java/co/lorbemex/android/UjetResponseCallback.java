package co.lorbemex.android;

/**
 * Called once a requested action (such as disconnect) has finished.
 */
public interface UjetResponseCallback {
    void onFinished();
}
