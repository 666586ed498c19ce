/*
 * Carries one validation rule: a regex string, an error message and a string map stored under
 * errorMessageVars, read by Gson from JSON and copied across Parcels. Validation keeps a list of
 * these and rebuilds it through CREATOR, so the read and write orders here must stay matched.
 */
package com.pritario.weldera.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pritario.weldera.util.KParcelable
import java.util.HashMap

class Rule : KParcelable {
    @SerializedName("regex")
    private var regex: String? = null

    fun getErrorMessage(): String? {
        return errorMessage
    }

    fun getErrorMessageVars(): HashMap<String, String>? {
        return errorMessageVars
    }

    fun getRegex(): String? {
        return regex
    }

    fun setErrorMessage(errorMessage: String?) {
        this.errorMessage = errorMessage
    }

    fun setErrorMessageVars(errorMessageVars: HashMap<String, String>?) {
        this.errorMessageVars = errorMessageVars
    }

    fun setRegex(regex: String?) {
        this.regex = regex
    }

    @SerializedName("errorMessage")
    private var errorMessage: String? = null

    @SerializedName("errorMessageVars")
    private var errorMessageVars: HashMap<String, String>? = null

    constructor()

    constructor(parcel: Parcel) : this() {
        readFromParcel(parcel)
    }

    /**
     * Reads regex, then message, then map, in the same order writeToParcel uses.
     */
    override fun readFromParcel(parcel: Parcel) {
        regex = parcel.readString()
        errorMessage = parcel.readString()
        // The map travels through Java serialization, which HashMap supports, and a null map comes
        // back as null. The cast is unchecked because readSerializable returns a plain
        // Serializable.
        @Suppress("UNCHECKED_CAST")
        errorMessageVars = parcel.readSerializable() as HashMap<String, String>?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(regex)
        parcel.writeString(errorMessage)
        parcel.writeSerializable(errorMessageVars)
    }

    companion object {
        @Suppress("unused")
        // Used by Parcelable implementations to de-serialize data sent across process boundaries
        @JvmField
        val CREATOR = object : Parcelable.Creator<Rule> {
            override fun createFromParcel(source: Parcel): Rule {
                return Rule(source)
            }

            override fun newArray(size: Int): Array<Rule?> {
                return arrayOfNulls(size)
            }
        }
    }
}
