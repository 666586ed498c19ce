/*
 * Holds a parent case's details with its document checklist and child cases. It is decoded from
 * JSON by kotlinx.serialization and passed between Android components as a Parcelable. The
 * SerialName annotations map JSON keys onto differently named properties; for example, the key
 * parentCase fills caseID. writeToParcel and initWithParcel must handle the same fields in the
 * same order.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import android.os.Parcel

import com.rendavia.weldera.util.KParcelable
import com.rendavia.weldera.util.creator

import java.util.ArrayList

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class CaseDetails() : KParcelable {

    @SerialName("parentCase")
    var caseID: String? = null

    @SerialName("parentCaseType")
    var caseType: String? = null
    var reportingAgent: String? = null

    var parentCaseStatus: CaseStatus? = null

    @SerialName("parentCaseStartDateTime")
    var startDate: String? = null

    @SerialName("parentCaseEndDateTime")
    var closedDate: String? = null

    var documentsCheckList: List<DocumentDetails>? = null

    var childCaseDetails: List<ChildCaseDetails>? = null

    /**
     * Rebuilds an instance from a parcel, and CREATOR below calls it; the no-argument constructor
     * leaves every property null.
     */
    constructor(parcel: Parcel) : this() {
        initWithParcel(parcel)
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = creator { CaseDetails(it) }
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them, so reordering either side
     * shifts every later value into the wrong property.
     */
    override fun initWithParcel(parcel: Parcel) {
        caseID = parcel.readString()
        caseType = parcel.readString()
        reportingAgent = parcel.readString()
        parentCaseStatus = parcel.readSerializable() as CaseStatus?
        startDate = parcel.readString()
        closedDate = parcel.readString()
        // Each list is replaced by a fresh empty list that readList fills, so both lists are
        // non-null after reading.
        documentsCheckList = mutableListOf()
        parcel.readList(documentsCheckList as MutableList<DocumentDetails>, DocumentDetails::class.java.classLoader)
        childCaseDetails = ArrayList()
        parcel.readList(childCaseDetails as ArrayList<ChildCaseDetails>, ChildCaseDetails::class.java.classLoader)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(caseID)
        parcel.writeString(caseType)
        parcel.writeString(reportingAgent)
        parcel.writeSerializable(parentCaseStatus)
        parcel.writeString(startDate)
        parcel.writeString(closedDate)
        parcel.writeList(documentsCheckList)
        parcel.writeList(childCaseDetails)
    }
}
