/*
 * Maps card data to the Stripe card-scan CardIssuer and from there to a drawable logo, a display
 * name and an expected digit count. getType matches the card's cardType text against keyword
 * lists, ignoring case, while fromCardNumber classifies a raw number by prefix regexes; both
 * return CardIssuer.Unknown when nothing matches. The three CardIssuer extensions then read that
 * issuer, falling back to the default logo, OTHER or -1.
 */
package com.pritario.feature.identity.extension

import com.rendavia.weldera.core.api.models.MonitoredCreditDebitCard
import com.pritario.feature.identity.R
import com.stripe.android.stripecardscan.payment.card.CardIssuer

private const val MAESTRO = "maestro"
private const val JCB_2 = "jcb"
private const val VISA = "visa"
private const val DISCOVER = "discover"
const val OTHER = "Other"

private val MASTER_CARD = listOf(
    "master card", "mastercard"
)
private val AMEX = listOf(
    "american express", "amex", "american_express"
)
private val DINERS_CLUB = listOf(
    "diners club", "dinersclub"
)


fun MonitoredCreditDebitCard.getType(): CardIssuer {
    val contains = { str: String, pattern: String ->
        str.contains(pattern, ignoreCase = true)
    }
    val containsAny = { str: String, pattern: List<String> ->
        val pairValid = pattern.any {
            contains(str, it)
        }
        pairValid
    }

    // Read once so the null check below smart-casts
    val cardType = cardType

    return when {
        cardType == null -> CardIssuer.Unknown
        containsAny(cardType, AMEX) -> CardIssuer.AmericanExpress
        containsAny(cardType, DINERS_CLUB) -> CardIssuer.DinersClub
        contains(cardType, DISCOVER) -> CardIssuer.Discover
        contains(cardType, JCB_2) -> CardIssuer.JCB
        // Checks run in order and the first match wins, so "Maestro Debit" returns Unknown here
        // before the MasterCard list is tried.
        contains(cardType, MAESTRO) -> {
            CardIssuer.Unknown
        }
        containsAny(cardType, MASTER_CARD) -> CardIssuer.MasterCard
        contains(cardType, VISA) -> CardIssuer.Visa
        else -> CardIssuer.Unknown
    }
}

fun CardIssuer.getLogoResId(): Int {
    return when (this) {
        CardIssuer.AmericanExpress -> R.drawable.ll_ic_amex
        CardIssuer.MasterCard -> R.drawable.ll_ic_master
        CardIssuer.Visa -> R.drawable.ll_ic_visa
        CardIssuer.DinersClub -> R.drawable.ll_ic_diners
        CardIssuer.Discover -> R.drawable.ll_ic_discover
        CardIssuer.JCB -> R.drawable.ll_ic_jcb
        CardIssuer.Unknown -> R.drawable.ll_ic_default_card
        else -> R.drawable.ll_ic_default_card
    }
}

/**
 * Diners Club has no name here, so it falls to OTHER just as Unknown does.
 */
fun CardIssuer.getAcceptableName(): String {
    return when (this) {
        CardIssuer.AmericanExpress -> "American Express"
        CardIssuer.MasterCard -> "MasterCard"
        CardIssuer.Visa -> "Visa"
        CardIssuer.Discover -> "Discover"
        CardIssuer.JCB -> "JCB"
        else -> OTHER
    }
}

/**
 * Any issuer not listed, Unknown included, gives -1; for example AmericanExpress gives 15.
 */
fun CardIssuer.getLength(): Int {
    return when (this) {
        CardIssuer.MasterCard,
        CardIssuer.JCB,
        CardIssuer.Visa, CardIssuer.Discover -> 16
        CardIssuer.AmericanExpress -> 15
        CardIssuer.DinersClub -> 14
        else -> -1
    }
}

/**
 * Each pattern must match the whole string but needs only a prefix, so partial input such as "4"
 * is already Visa, while spaces, dashes or an empty string give Unknown. Order settles overlaps:
 * "3530" fails the Amex and Diners patterns and lands on JCB, while "36" is Diners.
 */
fun fromCardNumber(cardNumber: String): CardIssuer {
    return when {
        //visa
        "^4[0-9]{0,}\$".toRegex().matches(cardNumber) -> CardIssuer.Visa

        //masterCard
        "^(5[1-5]|222[1-9]|22[3-9]|2[3-6]|27[01]|2720)[0-9]{0,}\$".toRegex().matches(cardNumber) -> CardIssuer.MasterCard

        // American Express
        "^3[47][0-9]{0,}\$".toRegex().matches(cardNumber) -> CardIssuer.AmericanExpress

        // Diners Club
        "^3(?:0[0-59]{1}|[689])[0-9]{0,}\$".toRegex().matches(cardNumber) -> CardIssuer.DinersClub

        // Discover
        "^(6011|65|64[4-9]|62212[6-9]|6221[3-9]|622[2-8]|6229[01]|62292[0-5])[0-9]{0,}\$".toRegex()
            .matches(cardNumber) -> CardIssuer.Discover

        // JCB
        "^(?:2131|1800|35)[0-9]{0,}\$".toRegex().matches(cardNumber) -> CardIssuer.JCB

        else -> CardIssuer.Unknown
    }
}
