package com.weldera.memberapp.ui.txm

/**
 * Error types are negative, so they never collide with the positive content types.
 */
const val TYPE_ERROR = -1
const val TYPE_ERROR_MESSAGE = -2
const val TYPE_MONITORED_FOOTER = 1
const val TYPE_RECENT_TRANSACTION_EMPTY = 2
const val TYPE_TRANSACTION_HEADER_SECTION = 3
const val TYPE_RECENT_TRANSACTION = 4
const val TYPE_INSTITUTION_HEADER = 5
const val TYPE_INSTITUTION = 6
const val TYPE_NO_INSTITUTION = 7
const val TYPE_CONNECTION_ERROR = 8
const val TYPE_OVERVIEW_TRANSACTION = 9
const val TYPE_RECURRING_BILLS = 10
const val TYPE_TRANSACTIONS = 11
const val TYPE_DETAILS_FOOTER = 12
const val TYPE_DETAILS_EMPTY = 13
const val TYPE_DETAILS_TOP = 14
const val TYPE_ACCOUNTS_HEADER = 15
const val TYPE_ACCOUNT_ROW = 16
const val TYPE_ACCOUNT_LAST = 17
const val TYPE_ACCOUNT_INSTITUTION_HEADER = 18
const val TYPE_ACCOUNT_CONNECTED = 19
const val TYPE_ACCOUNT_CONNECTED_LAST = 20
const val TYPE_ACCOUNT_ERROR = 21
const val TYPE_ACCOUNT_ERROR_LAST = 22
const val TYPE_DETAILS_ERROR = 23
const val TRANSACTION_STATUS_PENDING = "PENDING"
/**
 * Placeholder token for callers to replace; formatTxmError leaves it untouched.
 */
const val CONSENT_EXPIRATION_DATE = "%CONSENT_EXPIRATION_DATE%"

/**
 * Example: "%INSTITUTION_NAME% failed %ERROR_CODE%" with ("Bank", "42") gives "Bank failed [42]";
 * null arguments just remove the tokens.
 */
fun String.formatTxmError(
    institutionName: String?, errorCode: String? = null
): String = replace("%ERROR_CODE%", errorCode?.let { "[$it]" } ?: "")
    .replace("%INSTITUTION_NAME%", institutionName ?: "")
