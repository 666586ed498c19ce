package com.pritario.feature.identity.util

/**
 * Checks a card number (PAN) as typed: spaces are ignored, the rest must be 12 to 19 digits that
 * pass the Luhn check.
 */
class CreditCardNumberValidator {
    fun isValidPan(pan: String): Boolean {
        val digits = pan.replace(" ", "")
        if (digits.length !in 12..19 || !digits.all { it.isDigit() }) return false
        val sum = digits.reversed().mapIndexed { i, c ->
            val d = c - '0'
            if (i % 2 == 1) (d * 2).let { if (it > 9) it - 9 else it } else d
        }.sum()
        return sum % 10 == 0
    }
}
