/*
 * Handles a stream error for the email verification fragment by showing a generic error tooltip on
 * its activity; the throwable is not read, and the tooltip callback does nothing.
 */
package com.pritario.feature.identity.screens.emailverification

import com.pritario.feature.identity.R
import com.pritario.feature.identity.extension.showTooltip
import io.reactivex.rxjava3.functions.Consumer

internal class ErrorObserver<T>(private val fragment: EmailVerificationFragment) : Consumer<Throwable> {
    override fun accept(it: Throwable) {
        fragment.requireActivity().showTooltip(
            fragment.getString(R.string.ll_error_occurred),
            fragment.getString(R.string.ll_trouble_processing_request),
            R.string.ll_cap_ok
        ) { _, _ -> }
    }
}
