/*
 * An RxJava consumer that sets the tile's feature icon to the credit-score drawable on every
 * emission. The emitted value itself is never read.
 */
package com.weldera.memberapp.ui.dashboard

import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.creditscores.CreditScore
import io.reactivex.rxjava3.functions.Consumer
import wa.a_2

internal class FeatureIconConsumer(
    private val tile: DashboardTile,
) : Consumer<a_2<String, List<CreditScore>>> {
    override fun accept(value: a_2<String, List<CreditScore>>) {
        tile.featureIcon(R.drawable.ic_credit_score)
    }
}
