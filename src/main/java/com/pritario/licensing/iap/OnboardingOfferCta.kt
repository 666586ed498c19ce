package com.pritario.licensing.iap

/** The remote-config call to action of the onboarding offer cards; a colour is null when unset. */
internal data class OnboardingOfferCta(val text: String, val textColor: Int?, val backgroundColor: Int?)
