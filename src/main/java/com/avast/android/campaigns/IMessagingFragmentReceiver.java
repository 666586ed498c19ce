package com.avast.android.campaigns;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * Used for receiving fragments from the campaigns library.
 */
public interface IMessagingFragmentReceiver extends IMessagingFragmentErrorListener {

    /**
     * Called when a message fragment is loaded, ready to be shown.
     * @param messagingKey a messaging key for message correlation purposes, should not be stored
     *                     permanently nor changed for a nonexisting messaging object.
     * @param fragment a message fragment, should be shown immediately
     */
    void onMessagingFragmentCreated(@NonNull MessagingKey messagingKey, @NonNull Fragment fragment);

    /**
     * Handy exception that can be used to stop loading a fragment, propagate an optional underlying
     * cause and provide a specific error code.
     * Application should not expect to catch it.
     */
    class ErrorCodeException extends Exception {
        /**
         * Set once in either constructor and never changed.
         */
        private final @ErrorCode int mErrorCode;

        public ErrorCodeException(String message, Throwable cause, @ErrorCode int errorCode) {
            super(message, cause);
            mErrorCode = errorCode;
        }

        /**
         * Variant without a cause; getCause() then returns null, as Throwable defines.
         */
        public ErrorCodeException(String message, @ErrorCode int errorCode) {
            super(message);
            mErrorCode = errorCode;
        }

        /**
         * Returned as a plain int. Because ErrorCode is source-only, callers get no runtime check
         * that the value is a defined code.
         */
        public int getErrorCode() {
            return mErrorCode;
        }
    }
}
