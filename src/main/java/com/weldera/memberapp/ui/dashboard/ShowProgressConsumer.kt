/*
 * Rx consumer that receives a subscription's disposable and shows the localized loading text as
 * the tile's progress text.
 */
package com.weldera.memberapp.ui.dashboard

import com.weldera.memberapp.AppResources.Strings
import io.reactivex.rxjava3.functions.Consumer as g
import io.reactivex.rxjava3.disposables.Disposable

class ShowProgressConsumer(private val tile: DashboardTile, private val fragment: DashboardFragment) : g<Disposable> {

    override fun accept(disposable: Disposable) {
        showProgress(disposable)
    }

    private fun showProgress(disposable: Disposable) {
        tile.setProgressText(fragment.getString(Strings.loading))
    }
}
