/*
 * Builds one text entry for a PII form field and configures it from a PIIFieldInfo. apply must run
 * first: it stores the info, sets the length tip and filter, the hint and the description, and
 * makes the view visible. It also installs listeners that clear the error on focus or click, and
 * that run evaluateRules when focus leaves. evaluateRules checks the required flag, then the
 * minimum length, then each regex rule through evaluate, and writes the first failure into the
 * TextInputLayout. Callers read the trimmed, formatted input through text.
 */
package com.weldera.memberapp.ui.customview

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.rendavia.itps.logging.analytics.shared.WeldeRaAnalytics
import com.weldera.memberapp.R
import com.weldera.memberapp.databinding.ViewMonitoringFormFieldBinding
import com.weldera.memberapp.ui.extension.getStringWithId
import com.pritario.feature.identity.networking.api.models.PIIFieldInfo
import com.pritario.feature.identity.networking.api.models.Validation

class MonitoringFormInputView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : ConstraintLayout(context, attrs, defStyleAttr) {

    // The two-argument inflate attaches the layout's views directly to this ConstraintLayout.
    val binding: ViewMonitoringFormFieldBinding = ViewMonitoringFormFieldBinding.inflate(LayoutInflater.from(context), this)

    /** The identifier of the PII field this view edits. */
    lateinit var fieldName: String

    // Set by apply and read by evaluateRules, which only runs from the listeners that apply
    // installs after setting it.
    private lateinit var piiFieldInfo: PIIFieldInfo

    // Applied by text after trimming, so validation also sees the formatted value. The default
    // returns its input unchanged.
    internal var valueFormatter: (String) -> String = { it }

    val text: String
        get() = valueFormatter(binding.entryEt.text.toString().trim())

    internal fun setText(text: String?) {
        binding.entryEt.setText(text)
    }

    internal fun apply(piiFieldInfo: PIIFieldInfo) {
        this.piiFieldInfo = piiFieldInfo

        setTextAndShow(piiFieldInfo)

        binding.entryEt.setOnFocusChangeListener { _, focused ->
            if (focused) {
                binding.viewTil.let {
                    it.error = null
                    it.isErrorEnabled = false
                }
            } else {
                // Run the validation rules when focus leaves the field;
                // evaluateRules() shows the error if there is one.
                if (piiFieldInfo.validation != null) {
                    evaluateRules()
                }
            }
        }

        // Clear a shown error when the focused field is clicked again.
        binding.entryEt.setOnClickListener {
            if (it.hasFocus() && binding.viewTil.error != null) {
                binding.viewTil.let {
                    it.error = null
                    it.isErrorEnabled = false
                }
            }
        }
    }

    /**
     * Validates the current text against the field's validation definition and displays an error
     * if it fails.
     */
    private fun evaluateRules(): Boolean {
        val piiFieldInfo: PIIFieldInfo = piiFieldInfo
        val validation: Validation? = piiFieldInfo.validation
        val minLength: Int? = validation?.minLength

        // Blank input returns early. Required fields get the required message; optional fields
        // pass without the length or rule checks.
        if (text.isBlank()) {
            return if (piiFieldInfo.isRequired) {
                binding.viewTil.error = context.getString(R.string.required_field)
                false
            } else {
                true
            }
        }

        // Example: with minLength 3, the text "ab" has length 2, which is less than 3. The plural
        // message for 3 is shown and no rules run.
        if (minLength != null && text.length < minLength) {
            binding.viewTil.error =
                resources.getQuantityString(R.plurals.enter_minimum_characters, minLength, minLength)
            return false
        }

        var isValid = true
        // After one rule fails, isValid stays false and later rules are skipped, so only the first
        // failing rule's message is shown.
        validation?.rules?.forEach { if (isValid) isValid = evaluate(it, text, binding.viewTil) }
        return isValid
    }

    private fun setTextAndShow(piiFieldInfo: PIIFieldInfo) {
        // If a max length is set, show the tip and limit the input length.
        val validation: Validation? = piiFieldInfo.validation
        val maxLength: Int? = validation?.maxLength
        if (maxLength != null) {
            binding.tipTv.isVisible = true
            binding.tipTv.text = context.getString(R.string.max_char_tip, maxLength.toString())
            // Assigning the array replaces any input filters set earlier.
            binding.entryEt.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        }

        // Update hint according to the label key.
        val label: String? = piiFieldInfo.label
        if (label != null) {
            val localizedLabel = context.getStringWithId(label, "hint")
            // An unchanged result counts as a missing bundled string and is logged, but the raw
            // key is still used as the hint.
            if (localizedLabel == label) {
                WeldeRaAnalytics.log("Missing bundled string for PIIField label key: [$label]")
            }
            binding.viewTil.hint = localizedLabel
        }

        // Update description according to the description key.
        val description: String? = piiFieldInfo.description
        if (description != null) {
            binding.descriptionTv.isVisible = true
            val localizedDescription = context.getStringWithId(description)
            if (localizedDescription == description) {
                WeldeRaAnalytics.log("Missing bundled string for PIIField description key: [$description]")
            }
            binding.descriptionTv.text = localizedDescription
        }

        // The view is made visible only after every part has been configured, whatever its
        // visibility was before.
        isVisible = true
    }
}
