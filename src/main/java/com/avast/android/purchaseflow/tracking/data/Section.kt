package com.avast.android.purchaseflow.tracking.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A section of a purchase screen, by name.
 */
@Parcelize
data class Section(val name: String) : Parcelable
