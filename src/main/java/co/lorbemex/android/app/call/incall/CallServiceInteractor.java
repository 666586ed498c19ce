/*
 * Operations the in-call code uses to control an ongoing call and ask about its state.
 */
package co.lorbemex.android.app.call.incall;

public interface CallServiceInteractor {
    void hangUp();

    boolean isCallActive();

    boolean isOnHold();

    void setPhoneNumber(String phoneNumber);

    void toggleMute();
}
