/*
 * Holds one document's status flags and text fields so they can go through kotlinx.serialization
 * and an Android Parcel. The Parcel constructor and CREATOR both lead into initWithParcel, which
 * must read fields in the same order writeToParcel writes them.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import android.os.Parcel

import com.rendavia.weldera.util.KParcelable
import com.rendavia.weldera.util.creator
import com.rendavia.weldera.util.readBooleanX
import com.rendavia.weldera.util.writeBooleanX

import kotlinx.serialization.Serializable

@Serializable
class DocumentDetails() : KParcelable {
    var approved: Boolean?  = false
    var denied: Boolean?  = false
    var documentName: String?  = null
    var documentStatus: String?  = null
    var documentType: String?  = null
    var documentNote: String?  = null
    var memberDescription: String?  = null
    var received: Boolean?  = false

    /**
     * The no-arg constructor runs first, so the defaults are set before the parcel overwrites
     * every field.
     */
    constructor(parcel: Parcel): this() {
        initWithParcel(parcel)
    }

    override fun initWithParcel(parcel: Parcel) {
        // Reads two booleans, five strings, then one boolean, as writeToParcel writes them; a null
        // boolean read back becomes false.
        approved = parcel.readBooleanX() ?: false
        denied = parcel.readBooleanX() ?: false
        documentName = parcel.readString()
        documentStatus = parcel.readString()
        documentType = parcel.readString()
        documentNote = parcel.readString()
        memberDescription = parcel.readString()
        received = parcel.readBooleanX() ?: false
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeBooleanX(approved)
        parcel.writeBooleanX(denied)
        parcel.writeString(documentName)
        parcel.writeString(documentStatus)
        parcel.writeString(documentType)
        parcel.writeString(documentNote)
        parcel.writeString(memberDescription)
        parcel.writeBooleanX(received)
    }

    /**
     * Only booleans and strings are written, so zero is returned.
     */
    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = creator { DocumentDetails(it) }
    }
}
