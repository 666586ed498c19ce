/*
 * Resolves error codes to user-facing StringDesc text from a server-supplied table. If a code's
 * entry is missing or unusable, each lookup falls back to another table entry, a caller value or a
 * bundled resource. set() stores the raw table and toll-free numbers, then assigns the country.
 * The country setter builds the resolved table, replacing %DEFAULT_TFN% with the chosen number.
 * Until a country is assigned, the resolved table is null and every lookup except getFormatted
 * returns the bundled default resource.
 */
package com.rendavia.itps.networking

import com.rendavia.itps.networking.api.models.Country
import com.rendavia.itps.networking.api.models.TollFreeNumbers
import com.rendavia.itps.networking.api.models.getDefaultNum
import com.rendavia.itps.networking.resources.MR
import dev.icerock.moko.resources.desc.Raw
import dev.icerock.moko.resources.desc.Resource
import dev.icerock.moko.resources.desc.StringDesc

object Errors {

    /**
     * The resolved table. Assigning the country with no raw table yet leaves it empty but not
     * null.
     */
    private var errorMessages: HashMap<String, String>? = null

    var subscriptionCountry: Country = Country.UNITED_STATES
        set(value) {
            field = value
            // Runs on every assignment, even with an unchanged value, so the table is rebuilt from
            // the current raw table and numbers.
            replaceTfns()
        }

    /**
     * Replaced with the requested code only when a message is read, so one stored message can
     * serve many codes.
     */
    private const val ERROR_CODE_PLACEHOLDER = "%ERROR_CODE%"
    private var errorMessagesWithoutTfns: HashMap<String, String>? = null
    private var tfns: TollFreeNumbers? = null

    private val defaultErrorMessage: StringDesc
        get() = StringDesc.Resource(MR.strings.error_default)

    private val wifiErrorMessage: StringDesc
        get() = StringDesc.Resource(MR.strings.trouble_processing_request_wifi)

    /**
     * Used only when no toll-free numbers are stored or none is found for the country.
     */
    private val backupTfn: String
        get() = if(subscriptionCountry == Country.JAPAN) "03-5555-0199" else "1-800-555-0199"

    fun set(errors: HashMap<String, String>, tfns: TollFreeNumbers?, country: Country) {
        this.tfns = tfns
        this.errorMessagesWithoutTfns = errors
        // Assigned last because its setter reads the tfns and raw table stored just above.
        this.subscriptionCountry = country
    }

    private fun replaceTfns(){
        val defaultNum = tfns?.getDefaultNum(subscriptionCountry) ?: backupTfn

        // Built fresh, so keys from an earlier table do not carry over into the new one.
        val errorMessages = HashMap<String, String>()
        errorMessagesWithoutTfns?.forEach { (k, v) ->
            errorMessages[k] = v.replace("%DEFAULT_TFN%", defaultNum)
        }

        this.errorMessages = errorMessages
    }

    fun defaultMessage(): StringDesc = get("default")

    fun wifiMessage(): StringDesc = get("wifi")

    fun get(code: String): StringDesc {
        // These two codes always give bundled resources and never read the server table.
        when (code) {
            "default" -> return defaultErrorMessage
            "wifi" -> return wifiErrorMessage
        }

        // Tries a non-blank entry for the code, then the table's "default" entry. For example, a
        // blank "20008" entry yields the "default" text with %ERROR_CODE% replaced by "20008".
        errorMessages?.let { errors ->
            return (if (errors.containsKey(code) && !errors[code].isNullOrBlank()) errors[code] else errors["default"])
                ?.let { StringDesc.Raw(replaceErrorCodePlaceholder(it, code)) }
               ?: defaultErrorMessage
        }

        return defaultErrorMessage
    }

    private fun replaceErrorCodePlaceholder(errorMessage:String, code: String): String{
        return errorMessage.replace(ERROR_CODE_PLACEHOLDER, code)
    }

    /**
     * True even when the entry is blank, which get() would skip.
     */
    fun has(code: String): Boolean = errorMessages?.containsKey(code) == true


    /**
     * Like get(code), but the caller's desc replaces the table "default" entry. A null desc falls
     * to the bundled default.
     */
    fun get(code: String, desc: StringDesc?): StringDesc {
        errorMessages?.let { errors ->
            return if (errors.containsKey(code) && !errors[code].isNullOrBlank()) {
                StringDesc.Raw(replaceErrorCodePlaceholder(errors[code]!!, code))
            } else {
                desc
            }
                ?: defaultErrorMessage
        }

        return defaultErrorMessage
    }

    /**
     * Accepts blank entries, unlike get(). Otherwise it falls back to "DEFAULT_ERROR", then
     * "default".
     */
    fun txmError(code: String): StringDesc {
        errorMessages?.let { errors ->
            return (if (errors.containsKey(code)) errors[code] else if (errors.containsKey("DEFAULT_ERROR")) errors["DEFAULT_ERROR"] else errors["default"])
                ?.let { StringDesc.Raw(replaceErrorCodePlaceholder(it, code)) }
                ?: defaultErrorMessage
        }

        return defaultErrorMessage
    }

    /**
     * Looks up "<code>_DETAIL". For "160004", that key is "160004_DETAIL", and the placeholder
     * gets the bare "160004".
     */
    fun txmDetailError(code: String): StringDesc {
        errorMessages?.let { errors ->
            return (if (errors.containsKey("${code}_DETAIL")) errors["${code}_DETAIL"] else if (errors.containsKey("DEFAULT_ERROR_DETAIL")) errors["DEFAULT_ERROR_DETAIL"] else errors["default"])
                ?.let { StringDesc.Raw(replaceErrorCodePlaceholder(it, code)) }
                ?: defaultErrorMessage
        }

        return defaultErrorMessage
    }

    /**
     * Appends the code in brackets, for example "message [LS8000]". A blank code goes to get()
     * unchanged.
     */
    fun getFormatted(code: String): StringDesc = if (code.isNotBlank()) {
        StringDesc.Raw("${getMessageString(code)} [$code]")
    } else get(code)

    // If the error code has no message, it grabs the default message and replaces placeholders.
    private fun getMessageString(code: String): String {
        // Unlike get(), these codes read the table "default" text here rather than bundled
        // resources.
        when (code) {
            "default" -> return errorMessages?.get("default")?.let { replaceErrorCodePlaceholder(it, code) } ?: ""
            "wifi" -> return errorMessages?.get("default")?.let { replaceErrorCodePlaceholder(it, code) } ?: ""
        }

        errorMessages?.let { errors ->
            return if (errors.containsKey(code) && !errors[code].isNullOrBlank()) {
                replaceErrorCodePlaceholder(errors[code]!!, code)
            } else replaceErrorCodePlaceholder(errors["default"] ?: "", code)
        }
        // With no table, getFormatted produces just " [code]".
        return ""
    }

    fun extractErrorMessage(e: Throwable?, formatted: Boolean = false): StringDesc {
        // Only whole-number messages count as codes. "LS8000" or a null message gives -1, and
        // "0123" becomes "123".
        val errorNumber = e?.message?.let { message ->
            try {
                message.toInt()
            } catch (ex: NumberFormatException) {
                -1
            }
        } ?: -1

        return if (errorNumber == -1) {
            defaultMessage()
        } else if (formatted) {
            getFormatted(errorNumber.toString())
        } else {
            get(errorNumber.toString())
        }
    }

    const val RATE_LIMIT = "LS8004"
    const val CREDIT_PENDING_ENROLLMENT = "CREDIT_PENDING_ENROLLMENT"
    const val LOCK_ACTION_ALREADY_COMPLETED = "160006"
    const val FILE_FROZEN = "160003"
    const val CREDIT_LOCK_DEFAULT = "160004"
    const val CREDIT_LOCK_DEFAULT_NO_TU_CODE = "LOCKS_ERROR_NO_TU_CODE"
    const val CREDIT_LOCK_PENDING_FULFILLMENT = "LOCKS_PENDING_FULFILLMENT"
    const val ENROLL = "20008"
    const val SUB_LSA_NOT_ACCEPTED = "20014"
    const val HT_STANDALONE = "20009"
    const val COD_TIMEOUT = "COD_TIMEOUT"
    const val WEBVIEW_DEFAULT = "WV001"
    const val ACCEPT_TERMS = "TC1001"
    const val LOG_OUT = "LS8003"
    const val PAYDAY_LOCK_TOGGLE_STATUS_ERROR = "160022"
    const val PLAN_EXPIRED = "32030"
    const val TRANSACTIONS_PENDING_MESSAGE = "TM1001"
    const val CREDIT_SCORE_UNFULFILLED_MESSAGE = "CS1001"
    const val IAP_PLAN_EXPIRED = "201000"
    const val ACCEPT_NOT_NEEDED = "9000"

    const val INVALID_CREDS = "LS8000"
}
