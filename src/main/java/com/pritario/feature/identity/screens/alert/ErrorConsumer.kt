/*
 * RxJava error handler that ignores the throwable's details and answers any failure with the
 * activity's code-generation-failed dialog.
 */
package com.pritario.feature.identity.screens.alert

import io.reactivex.rxjava3.functions.Consumer

internal class ErrorConsumer(
    private val activity: AlertDetailViewActivity
) : Consumer<Throwable> {

    override fun accept(t: Throwable) {
        activity.showCodeGenerationFailedDialog()
    }

}
