/*
 * Carries an alert-preferences request plus an old and a new choice string so they can travel
 * inside an Android Parcel. writeToParcel writes the SMS number, the SMS and voice flags, then the
 * two choices. The Parcel constructor reads them back in that same order, and CREATOR calls it
 * when the bundle is restored.
 */
package com.weldera.memberapp.ui.settings.contactpreferences

import android.os.Parcel
import android.os.Parcelable
import com.rendavia.weldera.util.readBooleanX
import com.rendavia.weldera.util.readStringX
import com.rendavia.weldera.util.writeBooleanX
import com.weldera.memberapp.apimiddletier.memapi.model.AlertPreferencesRequest
import kotlin.jvm.JvmField

class UpdateAlertPreferencesBundle(
  smsNumber: String?,
  smsOptIn: Boolean?,
  voiceOptIn: Boolean?,
  val oldChoice: String,
  val newChoice: String
) : AlertPreferencesRequest(smsNumber, smsOptIn, voiceOptIn), Parcelable {
  /**
   * Reads must follow the exact order of writeToParcel; the !! makes restoring throw if either
   * choice string reads back as null.
   */
  constructor(source: Parcel) : this(
    source.readString(),
    source.readBooleanX(),
    source.readBooleanX(),
    source.readStringX()!!,
    source.readStringX()!!
  )

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.smsNumber)
    dest.writeBooleanX(this.smsOptIn)
    dest.writeBooleanX(this.voiceOptIn)
    // oldChoice is written before newChoice, so swapping these two lines alone would exchange the
    // choices when the bundle is restored.
    dest.writeString(oldChoice)
    dest.writeString(newChoice)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<UpdateAlertPreferencesBundle> =
      object : Parcelable.Creator<UpdateAlertPreferencesBundle> {
        override fun createFromParcel(source: Parcel):
          UpdateAlertPreferencesBundle =
          UpdateAlertPreferencesBundle(source)

        // The array starts with every slot null, sized to the requested count.
        override fun newArray(size: Int):
          Array<UpdateAlertPreferencesBundle?> = arrayOfNulls(size)
      }
  }
}
