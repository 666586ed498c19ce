/*
 * Carries a regex string, an error message and a map of message variables, serializable with
 * kotlinx and passable through an Android Parcel. The Parcel constructor and CREATOR rebuild an
 * instance by calling initWithParcel, which reads the fields in the same order that writeToParcel
 * writes them.
 */
package com.pritario.feature.identity.networking.api.models

import android.os.Parcel
import android.os.Parcelable
import com.rendavia.weldera.util.KParcelable
import com.rendavia.weldera.util.creator
import java.util.HashMap
import kotlinx.serialization.Serializable

@Serializable
class Rule : KParcelable {
    var regex: String? = null
    var errorMessage: String? = null
    var errorMessageVars: HashMap<String, String>? = null

    constructor()

    override fun describeContents() = 0

    constructor(parcel: Parcel) : this() {
        initWithParcel(parcel)
    }

    override fun initWithParcel(parcel: Parcel) {
        regex = parcel.readString()
        errorMessage = parcel.readString()
        errorMessageVars = parcel.readSerializable() as HashMap<String, String>?
    }

    /**
     * Changing this order without also changing initWithParcel would misread every field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(regex)
        parcel.writeString(errorMessage)
        parcel.writeSerializable(errorMessageVars)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Rule> = creator(Rule::class.java) { Rule(it) }
    }
}
