package com.pritario.feature.licensing.iap

import android.os.Parcelable
import com.avast.android.purchaseflow.tracking.data.OriginType
import kotlinx.parcelize.Parcelize

/**
 * Carrier for purchase funnel related data e.g. category, origin etc...
 */
@Parcelize
data class Campaign(
    val category: String,
    val origin: String,
    val originType: OriginType,
    val exitOverlay: Boolean = false,
    val messagingId: String? = null
) : Parcelable
