package com.rendavia.idvault.scanning

sealed class IDCategories {
    object Passport : IDCategories() {
        override fun toString(): String { return "PASSPORT"}
    }
    object DriverLicense : IDCategories() {
        override fun toString(): String { return "DRIVER_LICENSE"}
    }
    object PaymentCards : IDCategories() {
        override fun toString(): String { return "PAYMENT_CARD"}
    }
    object NationalID_Front : IDCategories() {
        override fun toString(): String { return "INDIVIDUAL_NUMBER_CARD"}
    }
    object NationalID_Back : IDCategories() {
        override fun toString(): String { return "INDIVIDUAL_NUMBER_CARD"}
    }
    object Unknown : IDCategories() {
        override fun toString(): String { return "OTHER"}
    }

    companion object {
        /**
         * Matching is exact and case-sensitive; any other string, including an empty one, becomes
         * Unknown.
         */
        fun fromValue(category: String): IDCategories {
            return when (category) {
                Passport.toString() -> Passport
                DriverLicense.toString() -> DriverLicense
                PaymentCards.toString() -> PaymentCards
                // Front and back share "INDIVIDUAL_NUMBER_CARD" and this branch comes first, so
                // that string always maps to NationalID_Front.
                NationalID_Front.toString() -> NationalID_Front
                NationalID_Back.toString() -> NationalID_Back
                else -> {
                    Unknown
                }
            }
        }

        /**
         * Holds every category in declaration order, ending with Unknown. Built on first use: a
         * category object touched first (as the scan's Unknown) initialises this class before its
         * own instance is set, and a list built then would hold null in its place.
         */
        val values: List<IDCategories> by lazy { listOf(
            Passport,
            DriverLicense,
            PaymentCards,
            NationalID_Front,
            NationalID_Back,
            Unknown
        ) }
    }
}
