/*
 * Adds one nullable nested PIIFieldInfo, emailAddress, to the inherited fields and carries it
 * through a Parcel.
 */
package com.pritario.feature.identity.networking.api.models

import android.os.Parcel

import com.rendavia.weldera.util.creator

import kotlinx.serialization.Serializable

@Serializable
class EmailField() : PIIFieldInfo() {
  var emailAddress: PIIFieldInfo? = null

  constructor(parcel: Parcel) : this() {
    initWithParcel(parcel)
    // Read after initWithParcel because writeToParcel writes it after the inherited fields; a null
    // emailAddress reads back as null.
    emailAddress = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    parcel.writeParcelable(emailAddress, flags)
  }

  companion object {
    @JvmField
    val CREATOR = creator(EmailField::class.java) { EmailField(it) }
  }
}
