/*
 * Carries one connectivity result onto the main thread and calls one of the two callback methods,
 * chosen by that result.
 */
package co.lorbemex.android.common.util;

class InternetCheckResultRunnable implements Runnable {
    public final boolean connected;
    public final InternetAvailability.Callback callback;

    public InternetCheckResultRunnable(boolean connected, InternetAvailability.Callback callback) {
        this.connected = connected;
        this.callback = callback;
    }

    @Override
    public final void run() {
        // callback must be non-null, because it is called without a check.
        if (connected) {
            callback.onAvailable();
        } else {
            callback.onNotAvailable();
        }
    }
}
