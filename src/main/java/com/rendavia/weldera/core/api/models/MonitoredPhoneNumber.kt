/*
 * Holds one monitored phone number that can be serialized with kotlinx.serialization and passed
 * between Android components as a Parcelable. The Parcel constructor must read fields in the same
 * order that writeToParcel writes them, because a Parcel is read back by position.
 */
package com.rendavia.weldera.core.api.models

import android.os.Parcel
import android.os.Parcelable
import com.rendavia.itps.networking.api.models.Country
import com.rendavia.weldera.util.creator
import com.rendavia.weldera.util.readBooleanX
import com.rendavia.weldera.util.writeBooleanX
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The property isPrimaryPhoneNumberEmpty is stored under the JSON key "isPrimaryPhoneEmpty", so
 * renaming either one changes the serialized form.
 */
@Serializable
data class MonitoredPhoneNumber(
		override var id: String? = null,
		val phoneNumber: String? = null,
		@SerialName("isPrimary")
		override var isPrimary: Boolean? = false,
		@SerialName("isPrimaryPhoneEmpty")
		var isPrimaryPhoneNumberEmpty: Boolean? = false,
		val extension: String? = null,
		@SerialName("type")
		var type: String? = "HOME",
		val countryCode: String? = Country.UNITED_STATES.code
) : Parcelable, MonitoredItem {
	constructor(source: Parcel) : this(
			source.readString(),
			source.readString(),
			source.readBooleanX(),
			source.readBooleanX(),
			source.readString(),
			source.readString(),
			source.readString()
	)

	/**
	 * Only phoneNumber and countryCode decide duplication, and id, extension, type and both flags
	 * are ignored. The same number with a different extension therefore counts as a duplicate.
	 */
	fun isDuplicate(otherPhone: MonitoredPhoneNumber): Boolean {
		return equalsIgnoreCaseTrimmed(phoneNumber, otherPhone.phoneNumber) &&
				equalsIgnoreCaseTrimmed(countryCode, otherPhone.countryCode)
	}

	override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
		writeString(id)
		writeString(phoneNumber)
		writeBooleanX(isPrimary)
		writeBooleanX(isPrimaryPhoneNumberEmpty)
		writeString(extension)
		writeString(type)
		writeString(countryCode)
	}

	override fun describeContents() = 0

	companion object {
		/**
		 * These strings match the names of the phoneNumber, countryCode, extension and type
		 * properties.
		 */
		const val PHONE_NUMBER = "phoneNumber"
		const val COUNTRY_CODE = "countryCode"
		const val EXTENSION = "extension"
		const val PHONE_TYPE = "type"

		@JvmField
		val CREATOR: Parcelable.Creator<MonitoredPhoneNumber> = creator { source: Parcel -> MonitoredPhoneNumber(source) }
	}
}
