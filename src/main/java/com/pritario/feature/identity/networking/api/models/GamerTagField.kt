/*
 * Adds one nullable nested PIIFieldInfo, tag, to the inherited fields and carries it through a
 * Parcel.
 */
package com.pritario.feature.identity.networking.api.models

import android.os.Parcel

import com.rendavia.weldera.util.creator

import kotlinx.serialization.Serializable

@Serializable
class GamerTagField() : PIIFieldInfo() {
  var tag: PIIFieldInfo? = null

  constructor(parcel: Parcel) : this() {
    initWithParcel(parcel)
    tag = parcel.readParcelable(PIIFieldInfo::class.java.classLoader)
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    super.writeToParcel(parcel, flags)
    // The parcel constructor reads tag only after initWithParcel, so this write must stay after
    // the super call.
    parcel.writeParcelable(tag, flags)
  }

  companion object {
    @JvmField
    val CREATOR = creator(GamerTagField::class.java) { GamerTagField(it) }
  }
}
