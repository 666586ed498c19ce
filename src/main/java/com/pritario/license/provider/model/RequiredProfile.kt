/*
 * An immutable, parcelable set of eight yes-or-no flags, all false unless set. Instances come only
 * from Builder, because the constructor is private and build is internal to the module. Equality,
 * hashing and toString are written by hand so that two profiles with the same flags count as the
 * same value.
 */
package com.pritario.license.provider.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class RequiredProfile private constructor(
    val fullAddress: Boolean = false,
    val state: Boolean = false,
    val city: Boolean = false,
    val zipcode: Boolean = false,
    val country: Boolean = false,
    val name: Boolean = false,
    val language: Boolean = false,
    val phoneNumber: Boolean = false,
) : Parcelable {
    /**
     * A plain class compares by identity, so this compares all eight flags one by one.
     */
    override fun equals(other: Any?): Boolean =
        other is RequiredProfile &&
            fullAddress == other.fullAddress &&
            state == other.state &&
            city == other.city &&
            zipcode == other.zipcode &&
            country == other.country &&
            name == other.name &&
            language == other.language &&
            phoneNumber == other.phoneNumber

    /**
     * Folds the flags in declaration order, multiplying by 31 at each step, so the position of a
     * true flag changes the result. Boolean hash codes are 1231 for true and 1237 for false, and
     * overflow wraps within Int.
     */
    override fun hashCode(): Int {
        var result = fullAddress.hashCode()
        result = result * 31 + state.hashCode()
        result = result * 31 + city.hashCode()
        result = result * 31 + zipcode.hashCode()
        result = result * 31 + country.hashCode()
        result = result * 31 + name.hashCode()
        result = result * 31 + language.hashCode()
        result = result * 31 + phoneNumber.hashCode()
        return result
    }

    override fun toString(): String =
        "RequiredProfile(fullAddress=$fullAddress, state=$state, city=$city, zipcode=$zipcode, " +
            "country=$country, name=$name, language=$language, phoneNumber=$phoneNumber, )"

    /**
     * A mutable holder whose flags start false; callers set only the flags they need before build.
     */
    class Builder {
        var fullAddress: Boolean = false
        var state: Boolean = false
        var city: Boolean = false
        var zipcode: Boolean = false
        var country: Boolean = false
        var name: Boolean = false
        var language: Boolean = false
        var phoneNumber: Boolean = false

        /**
         * Copies the current flag values, so later changes to this Builder leave the built profile
         * unchanged.
         */
        internal fun build(): RequiredProfile = RequiredProfile(
            fullAddress = fullAddress,
            state = state,
            city = city,
            zipcode = zipcode,
            country = country,
            name = name,
            language = language,
            phoneNumber = phoneNumber,
        )
    }
}
