package com.pritario.weldera.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pritario.weldera.util.readNullableBoolean
import com.pritario.weldera.util.writeNullableBoolean
import kotlin.jvm.JvmField

/**
 * A data class containing mother's maiden name attributes.
 *
 * @property id Unique identification number.
 * @property name Mother's maiden name.
 * @property isPrimary Is the mother's maiden name the primary mother's maiden name.
 *
 */
@Suppress("ConstructorParameterNaming")
data class MonitoredMothersMaidenName(
    @SerializedName(ID_KEY)
    public override var id: String? = null,

    @SerializedName(NAME_KEY)
    private val name: String? = null,

    @SerializedName(IS_PRIMARY_KEY)
    public override var isPrimary: Boolean? = false
) : MonitoredItem, Parcelable {

    /**
     * Constructor - used to create [MonitoredMothersMaidenName] object from a [parcel] object.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readNullableBoolean()
    )

    /**
     * The value of this instance's mother's maiden name.
     */
    val nameValue: String?
        get() = name

    /**
     * @See [Parcelable]
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Write order must mirror the parcel constructor's read order (id, name, primary flag), or
        // values land in the wrong properties.
        parcel.apply {
            writeString(id)
            writeString(name)
            writeNullableBoolean(isPrimary)
        }
    }

    /**
     * @See [Parcelable]
     */
    override fun describeContents() = 0

    companion object {

        /**
         * Exposed as a real static field so the Android parcel machinery can find CREATOR by name.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<MonitoredMothersMaidenName> {
            override fun createFromParcel(parcel: Parcel) = MonitoredMothersMaidenName(parcel)
            override fun newArray(size: Int) = arrayOfNulls<MonitoredMothersMaidenName>(size)
        }

        /**
         * This is the JSON field name used for the private name property on serialization and
         * parsing.
         */
        const val NAME_KEY = "name"
    }
}
