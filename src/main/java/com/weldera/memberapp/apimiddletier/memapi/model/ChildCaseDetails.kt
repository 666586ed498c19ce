/*
 * Holds a child case's subject, status, start and end time as nullable strings, read from JSON
 * under the childCase-prefixed keys and passed between Android components as a Parcel.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import android.os.Parcel

import com.rendavia.weldera.util.KParcelable
import com.rendavia.weldera.util.creator

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class ChildCaseDetails() : KParcelable {

    @SerialName("childCaseSubject")
    var subject: String? = null

    @SerialName("childCaseStatus")
    var status: String? = null

    @SerialName("childCaseStartDateTime")
    var startTime: String? = null

    @SerialName("childCaseEndDateTime")
    var endTime: String? = null

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(subject)
        dest.writeString(status)
        dest.writeString(startTime)
        dest.writeString(endTime)
    }

    /**
     * Reads in the same order that writeToParcel writes: subject, status, start, end. Changing the
     * order on one side alone shifts values into the wrong fields.
     */
    override fun initWithParcel(source: Parcel) {
        subject = source.readString()
        status = source.readString()
        startTime = source.readString()
        endTime = source.readString()
    }

    constructor(parcelIn: Parcel) : this() {
        this.initWithParcel(parcelIn)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * Rebuilds instances through the Parcel constructor.
         */
        @JvmField
        val CREATOR = creator(ChildCaseDetails::class.java) { ChildCaseDetails(it) }
    }
}
