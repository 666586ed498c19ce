/*
 * Enumerates the error codes reported to the error listener, each pairing a fixed number with a
 * fixed message. Lookups by number scan values() from first to last: hasErrorCode reports whether
 * any constant carries the number, and getErrorString delegates to the nested Companion, which
 * returns the matching message or a generated fallback text. The Companion instance is exposed as
 * a static field, though its method is itself static and can be called either way.
 */
package co.lorbemex.android;

import kotlin.jvm.JvmStatic;

import org.jetbrains.annotations.NotNull;

/**
 * Error codes that can be returned from UJET.
 * @see UjetErrorListener
 */
public enum UjetErrorCode {
    NETWORK_ERROR(1, "Network is not available."),
    AUTHENTICATION_ERROR(100, "Authentication failed."),
    AUTHENTICATION_JWT_ERROR(101, "Authentication failed by JWT."),
    VOIP_CONNECTION_ERROR(1000, "Couldn't establish the connection of VoIP."),
    VOIP_LIBRARY_NOT_FOUND(1001, "Couldn't find VoIP library. Make sure that a UJET VoIP provider module is integrated."),
    CHAT_LIBRARY_NOT_FOUND(1100, "Couldn't find Chat library. Make sure that a UJET chat provider module is integrated.");

    @NotNull
    public static final Companion Companion = new Companion();
    /**
     * Each constant has a distinct number, so a lookup finds at most one match.
     */
    private final int errorCode;
    @NotNull
    private final String message;

    UjetErrorCode(int errorCode, String message) {
        this.errorCode = errorCode;
        this.message = message;
    }

    public final int getErrorCode() {
        return errorCode;
    }

    @NotNull
    public final String getMessage() {
        return message;
    }

    @JvmStatic
    @NotNull
    public static final String getErrorString(int errorCode) {
        return Companion.getMessageForCode(errorCode);
    }

    @JvmStatic
    public static final boolean hasErrorCode(int errorCode) {
        UjetErrorCode ujetErrorCode = null;

        // Linear scan that stops at the first match; the result is only whether a match exists.
        for (UjetErrorCode errorCodeItem: UjetErrorCode.values()) {
            if (errorCodeItem.getErrorCode() == errorCode) {
                ujetErrorCode = errorCodeItem;
                break;
            }
        }

        return ujetErrorCode != null;
    }

    public static final class Companion {
        @NotNull
        public static String getMessageForCode(int errorCode) {
            UjetErrorCode ujetErrorCode = null;

            for (UjetErrorCode errorCodeItem: UjetErrorCode.values()) {
                if (errorCodeItem.getErrorCode() == errorCode) {
                    ujetErrorCode = errorCodeItem;
                    break;
                }
            }

            String messageForCode;

            if (ujetErrorCode != null && ujetErrorCode.getMessage() != null) {
                messageForCode = ujetErrorCode.getMessage();
            } else {
                // Unmatched numbers get a generated text, e.g. getMessageForCode(5) returns
                // "Unknown error code: 5", while getMessageForCode(101) returns "Authentication
                // failed by JWT.".
                messageForCode = "Unknown error code: " + errorCode;
            }

            return messageForCode;
        }
    }
}
