// Stand-in for the Stripe CardScan library (com.stripe:stripecardscan): the card networks.
package com.stripe.android.stripecardscan.payment.card

enum class CardIssuer(val displayName: String) {
    AmericanExpress("American Express"),
    DinersClub("Diners Club"),
    Discover("Discover"),
    JCB("JCB"),
    MasterCard("MasterCard"),
    Visa("Visa"),
    Unknown("Unknown")
}
