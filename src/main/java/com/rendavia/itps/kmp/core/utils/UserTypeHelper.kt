/*
 * Classifies a partner id by exact string match against fixed ids, so a null id matches none of
 * them.
 */
package com.rendavia.itps.kmp.core.utils

/**
 * Classifies users by partner id as Estore, IAP or DTC users.
 */
object UserTypeHelper {

    private const val DTC_ESTORE_PARTNER_ID = "1000"
    private const val ANDROID_PARTNER_ID = "1005140"
    private const val IOS_PARTNER_ID = "1010440"

    fun isEstoreUser(partnerId: String?): Boolean = partnerId == DTC_ESTORE_PARTNER_ID
    fun isIAPUser(partnerId: String?): Boolean {
        return partnerId == ANDROID_PARTNER_ID || partnerId == IOS_PARTNER_ID
    }

    /**
     * The DTC check is true for the Estore id and for either IAP id.
     */
    fun isDTCUser(partnerId: String?): Boolean {
        return isEstoreUser(partnerId) || isIAPUser(partnerId)
    }

}
