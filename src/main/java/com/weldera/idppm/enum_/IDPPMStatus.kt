package com.weldera.idppm.enum_

/**
 * How an IDPPM flow ended, as IDPPMHostActivity returns it in its IDPPMResponse.
 */
enum class IDPPMStatus {
    SUCCESS,
    NON_CREDIT,
    UPDATE_EMAIL_SUCCESS,
    UPDATE_EMAIL_FAILURE,
    USER_INELIGIBLE_TO_PURCHASE,
    HARD_FAIL,
    ACTIVATED_CREDIT,
    ACTIVATED_NON_CREDIT,
    NO_KBA,
    KBA_FAIL,
    CANCEL_SUBSCRIPTION,
    OPEN_DASHBOARD,
    CANCELLED,
    ERROR
}
