@file:JvmName("MonitoringFormInputViewKt")

package com.weldera.memberapp.ui.customview

import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import com.google.android.material.textfield.TextInputLayout
import com.weldera.memberapp.businesslogic.Errors
import com.pritario.feature.identity.networking.api.models.Rule
import java.util.Locale

/**
 * Checks [text] against the rule's [regex]; on a mismatch with an error message the error is
 * displayed, otherwise a shown error is cleared.
 *
 * Rules without a [regex] come back as true.
 */
internal fun evaluate(rule: Rule, text: String, editText: TextInputLayout): Boolean {
    return rule.regex?.let { regex ->
        val isValid = regex.toRegex().matches(text)
        // A mismatch with no errorMessage returns false but clears any shown error instead of
        // showing one.
        if (!isValid && rule.errorMessage != null) {
            rule.displayError(editText)
        } else if (!editText.error.isNullOrBlank()) {
            editText.error = null
        }
        isValid
    } ?: true
}

/**
 * Displays the [Rule]s [errorMessage].
 */
fun Rule.displayError(errorView: TextInputLayout) {
    errorMessage?.let { errorMessageId ->

        if (!Errors.has(errorMessageId)) {
            WeldeRaAnalytics.log("Missing error message for PIIField error key: [$errorMessage]")
        }

        var errorString = Errors.get(errorMessageId, errorMessage)

        // If we had any flagged replacement values, insert them
        errorMessageVars?.let { replacements ->
            for (replacement in replacements) {
                // Placeholders are upper-cased keys inside percent signs, e.g. key "min" with
                // value "3" turns "%MIN%" into "3".
                errorString =
                    errorString.replace("%${replacement.key.uppercase(Locale.ROOT)}%", replacement.value)
            }
        }
        errorView.error = errorString

        // Log any left over errorString placeholder values
        "%[a-zA-Z_]*%".toRegex().findAll(errorString).forEach {
            WeldeRaAnalytics.log("Missing replacement values for PIIField error identifier: " + "[${it.value.substring(1, it.value.length - 1)}] in [$errorMessage]")
        }
    }
}
