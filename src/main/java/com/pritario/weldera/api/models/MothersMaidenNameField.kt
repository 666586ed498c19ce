/*
 * Adds one nested PIIFieldInfo, read from the JSON key "name", to the label, visibility,
 * validation and order settings inherited from PIIFieldInfo. Parcelling writes the inherited
 * settings first and this child after them, and the parcel constructor reads them back in that
 * same order, so both sides must change together.
 */
package com.pritario.weldera.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class MothersMaidenNameField : PIIFieldInfo {

    @SerializedName("name")
    private var name: PIIFieldInfo? = null

    fun getName(): PIIFieldInfo? {
        return name
    }

    fun setName(name: PIIFieldInfo?) {
        this.name = name
    }

    constructor()

    constructor(parcel: Parcel) : this() {
        super.readFromParcel(parcel)
        // A null child is allowed here: writeParcelable records it as null and readParcelable
        // returns null.
        name = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeParcelable(name, flags)
    }

    companion object {
        @Suppress("unused")
        // Used by Parcelable implementations to de-serialize data sent across process boundaries
        @JvmField
        val CREATOR = object : Parcelable.Creator<MothersMaidenNameField> {
            override fun createFromParcel(source: Parcel): MothersMaidenNameField {
                return MothersMaidenNameField(source)
            }

            override fun newArray(size: Int): Array<MothersMaidenNameField?> {
                return arrayOfNulls(size)
            }
        }
    }
}
