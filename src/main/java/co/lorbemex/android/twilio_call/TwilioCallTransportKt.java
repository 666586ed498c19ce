package co.lorbemex.android.twilio_call;

import co.lorbemex.android.modulemanager.entrypoints.call.FailureReason;

public final class TwilioCallTransportKt {
    /**
     * Codes not listed, including zero and negatives, fall through to UNKNOWN_FAILURE; several
     * codes share one reason.
     */
    static final FailureReason toFailureReason(int twilioErrorCode) {
        switch (twilioErrorCode) {
            case 31000:
            case 31001:
            case 31002:
            case 31003:
                return FailureReason.GENERIC_FAILURE;

            case 31009:
                return FailureReason.TRANSPORT_FAILURE;

            case 31005:
                return FailureReason.CONNECTION_FAILURE;
        }

        return FailureReason.UNKNOWN_FAILURE;
    }
}
