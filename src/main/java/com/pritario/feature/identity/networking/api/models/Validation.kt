/*
 * Carries optional input constraints, a rule list plus minimum and maximum length, that
 * kotlinx.serialization can decode and Android can pass through a Parcel.
 */
package com.pritario.feature.identity.networking.api.models

import android.os.Parcel
import com.rendavia.weldera.util.KParcelable
import com.rendavia.weldera.util.creator
import kotlinx.serialization.Serializable

@Serializable
class Validation() : KParcelable {
    var rules: List<Rule>? = null
    var minLength: Int? = null
    var maxLength: Int? = null
    // KParcelable implementation
    override fun describeContents() = 0

    constructor(parcel: Parcel) : this() {
        initWithParcel(parcel)
    }
    /**
     * Reads fields in the order writeToParcel writes them; changing either order alone shifts
     * every later value.
     */
    override fun initWithParcel(parcel: Parcel) {
        rules = parcel.createTypedArrayList(Rule.CREATOR)
        // writeValue stores null, so an absent length returns as null, not zero.
        minLength = parcel.readValue(Int::class.java.classLoader) as? Int
        maxLength = parcel.readValue(Int::class.java.classLoader) as? Int
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeTypedList(rules)
        parcel.writeValue(minLength)
        parcel.writeValue(maxLength)
    }

    companion object {
        @JvmField
        val CREATOR = creator(Validation::class.java) { Validation(it) }
    }
}
