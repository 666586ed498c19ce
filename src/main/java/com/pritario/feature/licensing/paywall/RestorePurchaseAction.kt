/*
 * Parcelable choice between activating and cancelling a restored purchase.
 */
package com.pritario.feature.licensing.paywall

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
internal enum class RestorePurchaseAction : Parcelable {
    ACTIVATE,
    CANCEL
}
