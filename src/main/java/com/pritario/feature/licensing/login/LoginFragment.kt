package com.pritario.feature.licensing.login

import android.text.Editable
import android.text.TextWatcher
import android.util.Patterns
import com.google.android.material.snackbar.BaseTransientBottomBar
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.pritario.feature.licensing.R

/**
 * Allow us to add a dismiss callback to the Snackbar.
 *
 * @receiver   Snackbar
 * @param action   The callback action
 */
private fun Snackbar.withDismissAction(action: () -> Unit): Snackbar =
    addCallback(object : BaseTransientBottomBar.BaseCallback<Snackbar>() {
        // The callback removes itself after the first dismissal, so the action runs only once.
        override fun onDismissed(transientBottomBar: Snackbar?, event: Int) {
            action()
            removeCallback(this)
        }
    })

/**
 * Check if an email is valid
 *
 * @param   email   String
 * @return  Boolean
 */
private fun isValidEmail(email: String): Boolean =
    Patterns.EMAIL_ADDRESS.matcher(email).matches()

/**
 * Verify email in the [email] text.
 *
 * @param   email    Email text view
 * @param   wrapper  Wrapper text input for error display
 * @param   escapeValidation Skip the format check
 * @return  Boolean - true if email is in valid format
 */
private fun verifyEmail(
    email: TextInputEditText,
    wrapper: TextInputLayout,
    escapeValidation: Boolean = false
): Boolean {
    // Skipping validation still clears any earlier error shown on the wrapper.
    return if (escapeValidation || isValidEmail(email.text.toString())) {
        wrapper.error = null
        true
    } else {
        // The error is set on the wrapper layout, not on the field, so it stays visible until it
        // is cleared.
        wrapper.error = email.context.getString(
            R.string.license_account_error_inline_email
        )
        false
    }
}

private fun clearErrorOnChangeOf(
    wrapper: TextInputLayout,
    text: TextInputEditText
) {
    text.addTextChangedListener(
        object : TextWatcher {
            // Any edit clears the error, so it shows only until the user changes the text again.
            override fun afterTextChanged(editable: Editable?) {
                wrapper.error = null
            }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
    )
}
