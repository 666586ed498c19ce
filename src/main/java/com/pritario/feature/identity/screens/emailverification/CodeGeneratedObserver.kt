/*
 * Reacts to the boolean result of a verification code request for the email verification fragment:
 * false shows an error tooltip over the fragment's activity, and true does nothing.
 */
package com.pritario.feature.identity.screens.emailverification

import com.pritario.feature.identity.R
import com.pritario.feature.identity.extension.showTooltip
import io.reactivex.rxjava3.functions.Consumer

internal class CodeGeneratedObserver<T>(private val fragment: EmailVerificationFragment) : Consumer<Boolean> {
    override fun accept(codeGenerated: Boolean) {
        // Only show an error tooltip when no code was generated
        if (!codeGenerated) {
            // requireActivity throws if the fragment is detached when the value arrives.
            fragment.requireActivity().showTooltip(
                fragment.getString(R.string.ll_error_occurred),
                fragment.getString(R.string.ll_trouble_processing_request),
                R.string.ll_cap_ok
            ) { _, _ -> }
        }
    }
}
