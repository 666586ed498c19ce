/*
 * Carries a contact name and three text lines across Android Parcel boundaries; the CREATOR
 * companion rebuilds each instance through the parcel constructor, which reads the fields in the
 * same order writeToParcel writes them.
 */
package com.weldera.memberapp.businesslogic.domain.creditscores

import android.os.Parcel
import android.os.Parcelable

class ContactInfoModel() : Parcelable {

    var contactName: String? = null
    var line1: String? = null
    var line2: String? = null
    var line3: String? = null

    constructor(parcel: Parcel) : this() {
        contactName = parcel.readString()
        line1 = parcel.readString()
        line2 = parcel.readString()
        line3 = parcel.readString()
    }

    /**
     * The write order must match the parcel constructor's read order, since swapping two writes
     * would silently move values into the wrong properties.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contactName)
        parcel.writeString(line1)
        parcel.writeString(line2)
        parcel.writeString(line3)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ContactInfoModel> {
        override fun createFromParcel(parcel: Parcel): ContactInfoModel {
            return ContactInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<ContactInfoModel?> {
            return arrayOfNulls(size)
        }
    }
}
