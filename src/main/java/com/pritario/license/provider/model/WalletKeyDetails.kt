package com.pritario.license.provider.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * This class represents the details required for Wallet license key requests.
 *
 * @property firstName the user's first name
 * @property lastName the user's last name
 * @property email the user's email address
 * @property countryCode the user's country code
 */
@Parcelize
public class WalletKeyDetails(
    public val firstName: String,
    public val lastName: String,
    public val email: String,
    public val countryCode: String,
) : Parcelable {

    public class Builder {
        public lateinit var firstName: String
        public lateinit var lastName: String
        public lateinit var email: String
        public lateinit var countryCode: String

        @PublishedApi
        internal fun build(): WalletKeyDetails {
            // All four fields are lateinit; building with any left unset throws instead of
            // producing a partial value.
            return WalletKeyDetails(firstName, lastName, email, countryCode)
        }
    }

    public override fun equals(other: Any?): Boolean {
        return other is WalletKeyDetails &&
                firstName == other.firstName &&
                lastName == other.lastName &&
                email == other.email &&
                countryCode == other.countryCode
    }

    public override fun hashCode(): Int {
        var result = firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        result = 31 * result + email.hashCode()
        result = 31 * result + countryCode.hashCode()
        return result
    }

    public override fun toString(): String {
        // Labels read name and surname for firstName and lastName.
        return "WalletKeyDetails(" +
                "name='$firstName', " +
                "surname='$lastName', " +
                "email='$email', " +
                "countryCode='$countryCode'" +
                ")"
    }
}
