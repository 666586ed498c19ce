/*
 * Holds the settings the field models share: a label, a description, a hidden flag, optional
 * Validation limits and an ordering of sub-field keys, filled by Gson from JSON or rebuilt from a
 * Parcel. Subclasses add nested child fields. Their parcel constructors call readFromParcel and
 * then read their own values, and their writeToParcel calls super first, so in each subclass the
 * base block comes first in the parcel.
 */
package com.pritario.weldera.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pritario.weldera.util.KParcelable
import com.pritario.weldera.util.readNullableBoolean
import com.pritario.weldera.util.writeBooleanValue
import fields.FieldInfo

open class PIIFieldInfo : FieldInfo, KParcelable {

    @SerializedName("label")
    override var label: String? = null

    @SerializedName("description")
    private var description: String? = null

    @SerializedName("fieldOrder")
    override var fieldOrder: List<String>? = null
        get() = field ?: defaultFieldOrder()

    @SerializedName("isHidden")
    private var hidden = true

    override fun isVisible() = !hidden

    @SerializedName("validation")
    override var validation: Validation? = null

    open fun defaultFieldOrder(): List<String> = listOf()

    fun getDescription(): String? {
        return description
    }

    fun hasMinLength(): Boolean {
        // True only for a positive minimum: a null validation, a null minLength or 0 all give
        // false, while 3 gives true.
        return validation?.getMinLength()?.let { it > 0 } == true
    }

    fun setDescription(description: String?) {
        this.description = description
    }

    constructor()

    constructor(parcel: Parcel) : this() {
        readFromParcel(parcel)
    }

    /**
     * Final, so subclass parcel constructors reuse exactly this read sequence, which must mirror
     * writeToParcel field by field.
     */
    final override fun readFromParcel(parcel: Parcel) {
        hidden = parcel.readNullableBoolean() ?: false
        label = parcel.readString()
        validation = parcel.readParcelable(Validation::class.java.classLoader)
        description = parcel.readString()
        fieldOrder = parcel.createStringArrayList()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeBooleanValue(hidden)
        parcel.writeString(label)
        parcel.writeParcelable(validation, flags)
        parcel.writeString(description)
        parcel.writeStringList(fieldOrder)
    }

    companion object {
        @Suppress("unused")
        // Used by Parcelable implementations to de-serialize data sent across process boundaries
        @JvmField
        val CREATOR = object : Parcelable.Creator<PIIFieldInfo> {
            override fun createFromParcel(source: Parcel): PIIFieldInfo {
                return PIIFieldInfo(source)
            }

            override fun newArray(size: Int): Array<PIIFieldInfo?> {
                return arrayOfNulls(size)
            }
        }
    }
}
