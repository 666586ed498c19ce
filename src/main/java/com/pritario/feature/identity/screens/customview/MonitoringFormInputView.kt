/*
 * A form field whose hint, description, length limit and validation come from the info passed to
 * apply, which must run before evaluateRules because piiFieldInfo is lateinit. Validation runs
 * when the field loses focus, or directly through evaluateRules. It checks required, then minimum
 * length, then each regex rule in order, and writes the first failure to the TextInputLayout
 * error. Gaining focus clears the error and shows a clear-text icon. The Rule extensions match
 * against a regex and build the error from Errors, filling in %KEY% placeholders.
 */
package com.pritario.feature.identity.screens.customview

import android.content.Context
import android.text.InputFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.rendavia.weldera.util.AvastLog
import com.google.android.material.textfield.TextInputLayout
import com.pritario.feature.identity.R
import com.pritario.feature.identity.databinding.LlViewMonitoringFormFieldBinding
import com.pritario.feature.identity.extension.getStringWithId
import com.pritario.feature.identity.networking.api.models.PIIFieldInfo
import com.pritario.feature.identity.networking.api.models.Rule
import com.pritario.feature.identity.util.Errors

class MonitoringFormInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private lateinit var piiFieldInfo: PIIFieldInfo
    var binding: LlViewMonitoringFormFieldBinding =
        LlViewMonitoringFormFieldBinding.inflate(LayoutInflater.from(context), this)

    lateinit var fieldName: String

    /**
     * Reads the trimmed input passed through valueFormatter, so the validated value can differ
     * from what is shown; setting writes raw text.
     */
    var text: String
        get() = valueFormatter(binding.llEntryEt.text.toString().trim())
        set(value) = binding.llEntryEt.setText(value)

    /**
     * Identity by default; callers in the module can replace it to normalize input before
     * validation.
     */
    internal var valueFormatter: (String) -> String = { it }

    private val tag = MonitoringFormInputView::class.java.simpleName

    internal fun evaluateRules(): Boolean {
        val minLength = piiFieldInfo.validation?.minLength

        // A blank optional field passes without any other check.
        if (text.isBlank()) return if (piiFieldInfo.isRequired) {
            binding.llViewTil.error = context.getString(R.string.ll_required_field)
            false
        } else true

        // Example: with minLength 3, the input "ab" shows the plural error with count 3 and
        // returns false.
        if (minLength != null && text.length < minLength) {
            binding.llViewTil.error = resources.getQuantityString(
                R.plurals.ll_enter_minimum_characters,
                minLength,
                minLength
            )

            return false
        }

        // Rules are evaluated in order until one fails; that result is returned
        var pass = true
        piiFieldInfo.validation?.rules?.forEach { rule: Rule ->
            if (!pass) return@forEach
            val t = text
            val tv = binding.llViewTil
            pass = rule.evaluate(t, tv)
        }
        return pass
    }

    /**
     * Apply the PIIField details to the view; eg title, rules, description
     */
    internal fun apply(piiFieldInfo: PIIFieldInfo) {
        this.piiFieldInfo = piiFieldInfo
        setTextAndShow(piiFieldInfo)
        binding.llEntryEt.setOnFocusChangeListener { _, isFocused ->
            if (isFocused) {
                binding.llViewTil.error = null
                binding.llViewTil.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
                return@setOnFocusChangeListener
            }

            if (piiFieldInfo.validation != null) evaluateRules()

            binding.llViewTil.endIconMode = TextInputLayout.END_ICON_NONE
        }

        // A tap on an already focused field fires no focus change, so this lets an earlier error
        // be cleared.
        binding.llEntryEt.setOnClickListener {
            if (it.hasFocus() && binding.llViewTil.error != null) {
                binding.llViewTil.error = null
                binding.llViewTil.endIconMode = TextInputLayout.END_ICON_CLEAR_TEXT
            }
        }
    }

    private fun setTextAndShow(piiFieldInfo: PIIFieldInfo) {
        piiFieldInfo.apply {
            // maxLength sets both the counter limit and an input filter, so typed or pasted text
            // is cut at that length.
            this.validation?.maxLength?.toInt()?.let {
                binding.llViewTil.counterMaxLength = it
                binding.llEntryEt.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(it))
            }
            label?.let { l ->
                val stringLabel = context.getStringWithId(l, "hint")
                // A result equal to the key counts as a missing bundled string; it is logged and
                // the key is still used as the hint.
                if (stringLabel == l) AvastLog.app.e("$tag: Missing bundled string for PIIField label key: [$l]")
                binding.llViewTil.hint = stringLabel
            }
            description?.let { d ->
                binding.descriptionTv.isVisible = true
                val description = context.getStringWithId(d)
                if (description == d) AvastLog.app.e("$tag: Missing bundled string for PIIField description key: [$d]")
                binding.descriptionTv.text = description
            }
            this@MonitoringFormInputView.isVisible = true
        }
    }
}

private const val HINT = "hint"

/**
 * A rule without a regex passes. On a failed match the rule's error is shown only if it has an
 * errorMessage; otherwise, and on success, any current error is cleared.
 */
internal fun Rule.evaluate(
    s: String,
    errorView: TextInputLayout
): Boolean {
    var result = true
    this.regex?.let {
        // check if it matches the rule
        result = Regex(it).matches(s)
        if (!result && this.errorMessage != null) {
            this.displayError(errorView)
        } else {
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
    // A missing key is logged above, and the key itself is then used as the fallback text.
    var result = Errors.get(it, it).toString()
    errorMessageVars?.forEach {
        val key = it.key.uppercase()
        // For example, vars {min: 3} turn "at least %MIN%" into "at least 3".
        result = result.replace("%$key%", it.value)
    }

    errorView.error = result

    // A %NAME% left after substitution had no value supplied; each one is logged by name without
    // its percent signs.
    Regex("%[a-zA-Z_]*%").findAll(result).forEach {
        AvastLog.app.e("Rule: Missing replacement values for PIIField error identifier: [${it.value.substring(1, it.value.length - 1)}] in [$errorMessage]")
    }
}
