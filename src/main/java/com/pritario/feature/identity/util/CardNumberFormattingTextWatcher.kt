/*
 * After each edit, the watcher strips the text to its digits, picks the spacer positions by card
 * issuer, rebuilds the grouped string and writes it back only when it differs. As an input filter,
 * it drops any typed character that is not a digit or a space.
 */
package com.pritario.feature.identity.util

import android.text.Editable
import android.text.InputFilter
import android.text.Spanned
import android.text.TextWatcher
import com.pritario.feature.identity.extension.fromCardNumber
import com.stripe.android.stripecardscan.payment.card.CardIssuer

////////////////////// SPACER //////////////////////////

// Char indexes at which the spacer is inserted.
internal val AMEX_SPACER = intArrayOf(4, 11)

/**
 * A space goes in before the next digit when the built text reaches one of these lengths, so
 * "1234567890123456" becomes "1234 5678 9012 3456" with no trailing space.
 */
internal val NORMAL_SPACER = intArrayOf(4, 9, 14)

/**
 * Groups a card number as it is typed (4-6-5 for American Express, 4-4-4-4 otherwise) and, as an
 * input filter, keeps out anything but digits and spaces.
 */
class CardNumberFormattingTextWatcher : TextWatcher, InputFilter {
    private var formatting = false

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable) {
        // The replace below fires this watcher again, and this flag makes that nested call return
        // at once.
        if (formatting) return
        val digits = s.filter { it.isDigit() }.toString()
        val spacers = if (fromCardNumber(digits) == CardIssuer.AmericanExpress) AMEX_SPACER else NORMAL_SPACER
        val formatted = StringBuilder()
        digits.forEach { c ->
            if (formatted.length in spacers) formatted.append(' ')
            formatted.append(c)
        }
        // The text is left untouched when it is already grouped, so an edit that needs no
        // regrouping ends here.
        if (formatted.toString() != s.toString()) {
            formatting = true
            s.replace(0, s.length, formatted)
            formatting = false
        }
    }

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val kept = source.subSequence(start, end).filter { it.isDigit() || it == ' ' }
        // Returning null keeps the input as typed; otherwise only its digits and spaces are
        // inserted.
        return if (kept.length == end - start) null else kept
    }
}
