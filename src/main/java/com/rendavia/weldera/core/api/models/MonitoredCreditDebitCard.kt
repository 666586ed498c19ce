/*
 * Holds a monitored card record that serializes to JSON under fixed keys and travels through
 * Android Parcels. The Parcel constructor reads fields in exactly the order writeToParcel writes
 * them, and CREATOR uses that constructor when unmarshalling.
 */
package com.rendavia.weldera.core.api.models

import android.os.Parcel
import android.os.Parcelable
import com.rendavia.weldera.util.creator
import com.rendavia.weldera.util.readBooleanX
import com.rendavia.weldera.util.writeBooleanX
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlin.jvm.JvmField

@Serializable
data class MonitoredCreditDebitCard(
  @SerialName("id")
  override var id: String? = null,

  @SerialName(CARD_NUMBER)
  val cardNumber: String? = null,

  @SerialName(CARD_TYPE)
  val cardType: String? = null,

  @SerialName(IS_BILLING)
  val isBilling: Boolean? = false,

  @SerialName("isPrimary")
  override var isPrimary: Boolean? = false
) : Parcelable, MonitoredItem {

  /**
   * Read order must mirror writeToParcel; swapping two reads silently shifts values into the wrong
   * properties.
   */
  constructor(source: Parcel) : this(
    source.readString(),
    source.readString(),
    source.readString(),
    source.readBooleanX(),
    source.readBooleanX(),
  )


  override fun describeContents() = 0

  override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
    writeString(id)
    writeString(cardNumber)
    writeString(cardType)
    // Booleans go through the paired writeBooleanX/readBooleanX helpers, so both sides must change
    // together.
    writeBooleanX(isBilling)
    writeBooleanX(isPrimary)
  }

  companion object {
    const val CARD_NUMBER = "cardNumber"
    const val CARD_TYPE = "cardType"
    const val IS_BILLING = "isBilling"

    @JvmField
    val CREATOR = creator(MonitoredCreditDebitCard::class.java) { MonitoredCreditDebitCard(it) }
  }
}
