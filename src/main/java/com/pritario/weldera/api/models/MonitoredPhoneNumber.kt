package com.pritario.weldera.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.torvovan.memxapi.shared.api.models.SharedModelsConfig
import com.pritario.weldera.util.readNullableBoolean
import com.pritario.weldera.util.writeNullableBoolean
import compare.StringComparison
import kotlin.jvm.JvmField

/**
 * A data class encapsulating the params and logic to create and update a monitored phone number
 */
@Suppress("ConstructorParameterNaming")
data class MonitoredPhoneNumber(
    @SerializedName(ID_KEY)
    public override var id: String? = null,

    @SerializedName(PHONE_NUMBER_KEY)
    private val phoneNumber: String? = null,

    @SerializedName(IS_PRIMARY_KEY)
    public override var isPrimary: Boolean? = false,

    @SerializedName("isPrimaryPhoneEmpty")
    private var isPrimaryPhoneNumberEmpty: Boolean? = false,

    @SerializedName(EXTENSION_KEY)
    private val extension: String? = null,

    @SerializedName(TYPE_KEY)
    private var type: String? = "HOME",

    @SerializedName(COUNTRY_CODE_KEY)
    private val countryCode: String? = SharedModelsConfig.userContext.countryCode
) : MonitoredItem, Parcelable {

    /**
     * Constructor - used to create [MonitoredPhoneNumber] object from a [parcel] object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readNullableBoolean(),
        parcel.readNullableBoolean(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * @See [Parcelable]
     */
    override fun describeContents() = 0

    /**
     * The value of this instance's [countryCode].
     */
    val countryCodeValue: String?
        get() = countryCode

    /**
     * The constructor properties are private, so these read-only accessors are the outside view of
     * extension, number and type.
     */
    val extensionValue: String?
        get() = extension

    val phoneNumberValue: String?
        get() = phoneNumber

    val typeValue: String?
        get() = type

    /**
     * Checks whether [otherPhone] has the same phone number and country code.
     */
    fun isSamePhone(otherPhone: MonitoredPhoneNumber): Boolean {
        // Only number and country code are compared. Extension, type, id and the primary flags are
        // ignored, so two entries differing only in type count as the same phone.
        return StringComparison.areEqual(this.phoneNumber, otherPhone.phoneNumber) &&
                StringComparison.areEqual(this.countryCode, otherPhone.countryCode)
    }

    /**
     * Gets whether the primary phone number is empty.
     */
    fun getIsPrimaryPhoneEmpty(): Boolean? {
        // Its JSON key is "isPrimaryPhoneEmpty", not the property name, so renaming the property
        // leaves the wire format unchanged.
        return isPrimaryPhoneNumberEmpty
    }

    /**
     * Sets whether the primary phone number is empty.
     *
     * @param isPrimaryPhoneNumberEmpty Indicates whether the primary phone number is empty.
     */
    fun setIsPrimaryPhoneNumberEmpty(isPrimaryPhoneNumberEmpty: Boolean?) {
        this.isPrimaryPhoneNumberEmpty = isPrimaryPhoneNumberEmpty
    }

    /**
     * Sets the type of phone number.
     *
     * @param type The phone number type.
     */
    fun setType(type: String?) {
        this.type = type
    }

    /**
     * @See [Parcelable]
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Seven values, written in the order the parcel constructor reads them. The two nullable
        // booleans are adjacent, so swapping them still reads without error but exchanges
        // isPrimary and the primary-empty flag.
        parcel.apply {
            writeString(id)
            writeString(phoneNumber)
            writeNullableBoolean(isPrimary)
            writeNullableBoolean(isPrimaryPhoneNumberEmpty)
            writeString(extension)
            writeString(type)
            // The stored country code is written, so a parcel round trip passes it explicitly,
            // even when null. The user context default applies only when the caller omits it.
            writeString(countryCode)
        }
    }

    companion object {

        /**
         * Android finds the creator through this static CREATOR field.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<MonitoredPhoneNumber> {
            override fun createFromParcel(parcel: Parcel) = MonitoredPhoneNumber(parcel)
            override fun newArray(size: Int) = arrayOfNulls<MonitoredPhoneNumber>(size)
        }

        /**
         * These must equal the JSON field names, since they feed the SerializedName annotations
         * above.
         */
        const val PHONE_NUMBER_KEY = "phoneNumber"
        const val EXTENSION_KEY = "extension"
        const val TYPE_KEY = "type"
        const val COUNTRY_CODE_KEY = "countryCode"

    }
}
