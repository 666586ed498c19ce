/*
 * Groups the constraints on a field's input: a list of Rule objects plus optional minimum and
 * maximum lengths, loaded by Gson and passed through Parcels inside PIIFieldInfo.
 * PIIFieldInfo.hasMinLength reads minLength from here. The parcel holds rules, then minLength,
 * then maxLength, and readFromParcel must take them in that order.
 */
package com.pritario.weldera.api.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.pritario.weldera.util.KParcelable

class Validation : KParcelable {

    @SerializedName("rules")
    private var rules: List<Rule>? = null

    @SerializedName("minLength")
    private var minLength: Int? = null

    @SerializedName("maxLength")
    private var maxLength: Int? = null

    fun getMaxLength(): Int? {
        return maxLength
    }

    fun getMinLength(): Int? {
        return minLength
    }

    fun getRules(): List<Rule>? {
        return rules
    }

    fun setMaxLength(maxLength: Int?) {
        this.maxLength = maxLength
    }

    fun setMinLength(minLength: Int?) {
        this.minLength = minLength
    }

    fun setRules(rules: List<Rule>?) {
        this.rules = rules
    }

    constructor()

    constructor(parcel: Parcel) : this() {
        readFromParcel(parcel)
    }

    override fun readFromParcel(parcel: Parcel) {
        // The list is written with writeTypedList and rebuilt with Rule.CREATOR, and a null list
        // round-trips as null.
        rules = parcel.createTypedArrayList(Rule.CREATOR)
        // The primitive int class is never null here, so this block always runs. writeValue tags
        // each boxed Int or null, and as? Int turns a stored null back into null.
        Int::class.javaPrimitiveType?.let {
            minLength = parcel.readValue(it.classLoader) as? Int
            maxLength = parcel.readValue(it.classLoader) as? Int
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(rules)
        parcel.writeValue(minLength)
        parcel.writeValue(maxLength)
    }

    companion object {
        @Suppress("unused")
        // Used by Parcelable implementations to de-serialize data sent across process boundaries
        @JvmField
        val CREATOR = object : Parcelable.Creator<Validation> {
            override fun createFromParcel(source: Parcel): Validation {
                return Validation(source)
            }

            override fun newArray(size: Int): Array<Validation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
