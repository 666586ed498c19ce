package com.weldera.idppm.enum_

/**
 * What IDPPMHostActivity shows: loading, an error, or the web page of one IDPPM flow.
 */
enum class UIState {
    LOADING,
    ERROR,
    CREDIT_ACTIVATION,
    ENROLL_PRIMARY,
    PRIVACY_ADVISOR,
    IDV_ONLY,
    IDV_UPDATE_EMAIL,
    UPDATE_PROFILE,
    IDA_ONLY,
    DEFERRED
}
