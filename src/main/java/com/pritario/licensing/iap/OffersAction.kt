/*
 * A closed, parcelable set of offer actions that can travel in a Bundle or Intent; Restore and
 * Purchase carry no data, and the others name a psn.
 */
package com.pritario.licensing.iap

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
sealed class OffersAction: Parcelable {

    @SuppressWarnings("CREATOR")
    @Parcelize data object Restore : OffersAction()

    @SuppressWarnings("CREATOR")
    @Parcelize data object Purchase : OffersAction()

    @SuppressWarnings("CREATOR")
    @Parcelize data class Upsell(val psn: String) : OffersAction()

    @SuppressWarnings("CREATOR")
    @Parcelize data class CrossSell(val psn: String) : OffersAction()

    /**
     * This is the only case whose fields may both be null.
     */
    @SuppressWarnings("CREATOR")
    @Parcelize
    data class CrossGrade(val psn: String?, val inAppProductId: String?) : OffersAction()

    @SuppressWarnings("CREATOR")
    @Parcelize
    data class Renew(val psn: String) : OffersAction()
}
