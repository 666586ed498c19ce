package com.pritario.weldera.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pritario.weldera.util.readNullableBoolean
import com.pritario.weldera.util.writeNullableBoolean
import kotlin.jvm.JvmField

/**
 * A data class containing passport attributes.
 *
 * @property id Unique identification number.
 * @property passportNumber Passport number.
 * @property isPrimary Is the passport number the primary passport number.
 *
 */
@Suppress("ConstructorParameterNaming")
data class MonitoredPassport(
    @SerializedName(ID_KEY)
    public override var id: String? = null,

    @SerializedName(PASSPORT_NUMBER_KEY)
    private val passportNumber: String? = null,

    @SerializedName(IS_PRIMARY_KEY)
    public override var isPrimary: Boolean? = false
) : MonitoredItem, Parcelable {

    /**
     * Constructor - used to create [MonitoredPassport] object from a [parcel] object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readNullableBoolean()
    )

    /**
     * The value of this instance's [passportNumber].
     */
    val passportNumberValue: String?
        get() = passportNumber

    /**
     * @See [Parcelable]
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Written as id, passport number, primary flag. The parcel constructor reads in exactly
        // this sequence, so both must change together.
        parcel.apply {
            writeString(id)
            writeString(passportNumber)
            writeNullableBoolean(isPrimary)
        }
    }

    /**
     * @See [Parcelable]
     */
    override fun describeContents() = 0

    companion object {

        /**
         * Without this annotation CREATOR would sit behind a companion getter, and Android needs a
         * static field.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<MonitoredPassport> {
            override fun createFromParcel(parcel: Parcel) = MonitoredPassport(parcel)
            override fun newArray(size: Int) = arrayOfNulls<MonitoredPassport>(size)
        }

        /**
         * The JSON key for the private passport number; changing it changes what is sent and
         * parsed.
         */
        const val PASSPORT_NUMBER_KEY = "passportNumber"
    }
}
