/*
 * doOnSubscribe hook that shows the activity's pulsing loader as soon as a request subscribes. It
 * ignores the disposable and leaves hiding to the caller.
 */
package com.pritario.feature.identity.screens.alert

import android.view.View
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.functions.Consumer

internal class ShowLoaderConsumer(
    private val activity: AlertDetailViewActivity
) : Consumer<Disposable> {

    override fun accept(disposable: Disposable) {
        activity.binding.llPulsingLoader.visibility = View.VISIBLE
    }

}
