// Stand-in for the Stripe CardScan library (com.stripe:stripecardscan, which no registry here serves):
// the settings of one scan.
package com.stripe.android.stripecardscan.cardscan

class CardScanConfiguration(val elementsSessionId: String? = null)
