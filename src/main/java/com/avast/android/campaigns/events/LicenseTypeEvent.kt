/*
 * Builds an app event whose parameter is the decimal string of a license type's integer code, with
 * no category and a time-to-live chosen by the caller. The sealed LicenseType hierarchy gives
 * fixed codes through singleton objects and lets CUSTOM carry any other integer, so callers can
 * pass codes not listed here.
 */
package com.avast.android.campaigns.events

/**
 * @param eventType Type of current license which has to map to one of these values:
 * Standard = 0
 * Educational = 1
 * Government = 2
 * OEM = 3
 * Trial = 4
 * Healthcare = 5
 * NotForResale = 7
 * SoftTrial = 8
 * AvastBusiness_Free_NotApproved = 13
 **/
class LicenseTypeEvent(eventType: LicenseType, ttl: Long) : AppEvent(
    category = null, param = "${eventType.value}", ttl = ttl
) {

    /**
     * Codes are not declared in numeric order and skip some numbers; STANDARD_AR takes 10 although
     * it comes last. Only value reaches the event, so the string "4" comes from TRIAL.
     */
    sealed class LicenseType(val value: Int) {
        /**
         * Any Int is accepted without a check, so CUSTOM(0) yields the same parameter "0" as
         * STANDARD, and the event cannot tell them apart.
         */
        class CUSTOM(value: Int) : LicenseType(value)

        object STANDARD : LicenseType(0)
        object EDUCATIONAL : LicenseType(1)
        object GOVERNMENT : LicenseType(2)
        object OEM : LicenseType(3)
        object TRIAL : LicenseType(4)
        object HEALTHCARE : LicenseType(5)
        object NON_PROFIT_ORGANIZATIONS : LicenseType(6)
        object NOT_FOR_RESALE : LicenseType(7)
        object SOFT_TRIAL : LicenseType(8)
        object EDUCATIONAL_FREE : LicenseType(9)
        object RESELLER_TRIAL : LicenseType(11)
        object RECOMMENDATION : LicenseType(12)
        object AVAST_BUSINESS_SECURITY_FREE_NOT_APPROVED : LicenseType(13)
        object AVAST_BUSINESS_SECURITY_FREE_APPROVED : LicenseType(14)
        object BUSINESS_TRIAL : LicenseType(15)
        object AVAST_BUSINESS_SECURITY_TEMPORARY : LicenseType(16)
        object FREE_LICENSE : LicenseType(17)
        object BOLETO_TRIAL : LicenseType(20)
        object MOBILE_SUBSCRIPTION : LicenseType(21)
        object MOBILE_ONE_TIME_PURCHASE : LicenseType(22)
        object MOBILE_VOUCHER : LicenseType(23)
        object STANDARD_AR : LicenseType(10)

        /**
         * Indicates missing or undefined license type
         */
        object INVALID_LICENSE : LicenseType(-1)

    }

    companion object {
        const val EVENT_NAME = "license_type"
    }

    /**
     * The same name is returned for every license type; the type itself is carried only in the
     * parameter.
     */
    override val eventName: String
        get() = EVENT_NAME
}
