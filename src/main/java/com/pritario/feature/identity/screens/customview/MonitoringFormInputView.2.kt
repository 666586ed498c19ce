package com.pritario.feature.identity.screens.customview

import com.rendavia.weldera.util.AvastLog
import com.google.android.material.textfield.TextInputLayout
import com.pritario.feature.identity.networking.api.models.Rule
import com.pritario.feature.identity.util.Errors

private const val HINT = "hint"

/**
 * Returns true when the rule has no regex, and then leaves the error view untouched.
 */
internal fun Rule.evaluate(
    s: String,
    errorView: TextInputLayout
): Boolean {
    var result = true
    this.regex?.let {
        // check if it matches the rule
        result = Regex(it).matches(s)
        // A failed match with no error message returns false but still clears any shown error.
        if (!result && this.errorMessage != null) {
            this.displayError(errorView)
        } else {
            // Only clears the error when one is shown, so a valid field is not reset on every
            // call.
            errorView.error.apply {
                if (!this.isNullOrBlank()) {
                    errorView.error = null
                }
            }
        }
    }

    return result
}

/**
 * Display error on error view
 * The error message is an locale string id, matched to a String from locale file
 * Some string has dynamic variables that will be replaced by the value passed in the server
 */
fun Rule.displayError(
    errorView: TextInputLayout
): Unit? = errorMessage?.let {
    if (!Errors.has(it)) {
        AvastLog.app.e("Rule: Missing error message for PIIField error key: [$it]")
    }
    var result = Errors.get(it, it).toString()
    errorMessageVars?.forEach {
        // Keys are upper-cased, so a variable "max" fills the placeholder "%MAX%".
        val key = it.key.uppercase()
        result = result.replace("%$key%", it.value)
    }

    errorView.error = result

    // Runs after the error is set: unfilled placeholders stay visible and are only logged.
    Regex("%[a-zA-Z_]*%").findAll(result).forEach {
        AvastLog.app.e("Rule: Missing replacement values for PIIField error identifier: [${it.value.substring(1, it.value.length - 1)}] in [$errorMessage]")
    }
}
