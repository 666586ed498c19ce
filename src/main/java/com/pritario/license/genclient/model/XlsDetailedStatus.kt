package com.pritario.license.genclient.model

/**
 * Each constant maps to a numeric status code. Codes are not contiguous: 1030 has no entry, so it
 * resolves to null.
 */
enum class XlsDetailedStatus(val code: Int) {
    /** The call has been successfully invoked.  */
    SUCCESS(0),

    /** The call has failed.  */
    FAILURE(1),

    /** Invalid Request data, been denied  */
    INVALID_PARAMS(1001),

    /** Invalid Client UID  */
    INVALID_UID(1002),

    /** Invalid SKU(s) Id  */
    INVALID_SKU(1003),

    /** Invalid Session Token  */
    INVALID_TOKEN(1004),

    /** Policy Registry call been denied  */
    INTERNAL_ERROR(1005),

    /** Retry the Gen service call after a while.  */
    RETRY_ACT_REQUEST(1006),

    /** Entitlement(s) already submitted by this user.  */
    ENTITLEMENT_ALREADY_SUBMITTED(1007),

    /** No entitlement found for the user.  */
    ENTITLEMENT_NOT_EXIST(1008),

    /** Invalid Purchase Receipt received.  */
    INVALID_PURCHASE_RECEIPT(1009),

    /** Error while parsing Partner response.  */
    PARTNER_RESPONSE_PARSING_FAILED(1010),

    /** Invalid Gen SKUM received.  */
    INVALID_SKUM(1011),

    /** Invalid action.  */
    INVALID_USER_ACTION(1012),

    /** Invalid Gen Subscriber PSN(s) Id  */
    INVALID_PSN(1013),

    /** This subscriber is already in a Higher-service/Tier.  */
    ALREADY_IN_UPPER_TIER(1014),

    /** Products not found.  */
    NO_PRODUCTS_FOUND(1015),

    /** No Order Details to restore  */
    NO_ORDERDETAILS_FOUND_IN_STORE(1016),

    /** The ISO language code, is not in an expected format.  */
    INVALID_ISO_LANGUGAE(1017),

    /** The ISO country code, is not in an expected format.  */
    INVALID_ISO_COUNTRY(1018),

    /** The stored order details are empty.  */
    EMPTY_RECEIPTS(1019),

    /** The receipt could not be decrypted by Google.  */
    UNABLE_TO_VALIDATE_RECEIPT(1020),

    /** No longer valid receipt to restore  */
    NO_LONGER_VALID_RECEIPT(1021),

    /** Request doesn't contain any mandatory data.  */
    EMPTY_REQUEST(1022),

    /** Client validation failure due to invalid store parameter  */
    INVALID_STORE(1023),

    /** Client validation failure due to no receipt id or receipt text field is present in the request  */
    NO_RECEIPT(1024),

    /** The Google certfication id is null.  */
    NULL_APPLICATION_ID(1025),

    /** The Google certfication id is not null, but it is invalid.  */
    INVALID_APPLICATION_ID(1026),

    /** The method not supporting for android base app.  */
    METHOD_NOT_SUPPORTED_FOR_APPLICATION(1027),

    /** HX service inaccessible.  */
    SOS_PRODUCT(1028),

    /** Product is managed by eStore  */
    PRODUCT_MANAGED_BY_ESTORE(1029),

    /** COSMOS service inaccessible.  */
    COSMOS_UNAVAILABLE(1031),

    /** Product renewal is not supported via RestoreAPI  */
    PRODUCT_RENEWAL_NOT_SUPPORTED(1032),

    /** More Than One Rule Matched.  */
    MORE_THAN_ONE_RULE_MATCHED(1033),

    /** Subscriber was not found in IRIS.  */
    ORDER_NOT_FOUND_IN_COSMOS(1034),

    /** The user is not authorized to perform the action  */
    UNAUTHORIZED(1035),

    /** Purchase receipt does not have the expected format.  */
    UNEXPECTED_RECEIPT_FORMAT(1036),

    /** Store requests client to process the transaction in the next scan  */
    STORE_REQUESTED_RETRY(1037),

    /**
     * Store requests client to process the transaction after some time <br></br>
     * For such responses, Gen Act service schedules a timed event in Intent
     */
    RETRY_VIA_TIMED_EVENT(1038),

    /**
     * some of the mandatory fields in consent data are missing <br></br>
     */
    MISSING_MANDATORY_CONSENT_FIELDS(1039),

    /**
     * The consent data is invalid, one of its values itc
     * e.g. admin service returned 409 on post consents
     */
    INVALID_CONSENT_DATA(1040),

    /**
     * Tell client to retry after few hours <br></br>
     * This is returned when Gen Act Service needs to communicate with store after few hours <br></br>
     * Gen Act Service does not persist the context, it only process the current call
     */
    DELAY_VIA_TIMED_EVENT(1041),

    /** The retry time is not valid  */
    INVALID_DELAYED_TIMED_EVENT(1042),

    /** Invalid Tenant Id  */
    INVALID_TENANT_ID(1043),

    /** Mandatory Header missing  */
    MISSING_MANDATORY_HEADER(1044),

    /** When entity is not found for given tenant id  */
    ENTITY_NOT_FOUND_FOR_TENANT(1045),

    /** Invalid Activation Attempt Count or Max Count Header  */
    INVALID_ATTEMPT_COUNT(1046),
    /**
     * This semicolon ends the constant list so the companion object can follow.
     */
    ;

    companion object {
        /**
         * Returns null for any code without an entry, such as 1030 or a newly added server code.
         * Callers must handle that rather than assume a match.
         */
        fun fromCode(code: Int): XlsDetailedStatus? {
            // This is a linear scan in declaration order, and the first match wins. Codes must
            // stay unique, or later duplicates become unreachable.
            for (e in entries) {
                if (e.code == code) {
                    return e
                }
            }

            // Falls through to here only when no constant carries the code.
            return null
        }
    }
}
