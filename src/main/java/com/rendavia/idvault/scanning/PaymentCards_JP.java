/*
 * Defines the Japanese payment-card document type: it reports the PaymentCards category and a
 * fixed list of keyword singletons. Three of the keywords use non-ASCII text written as Unicode
 * escapes, and the other four use Latin text. Every keyword here is built with 70 and false, so
 * unlike the Canadian list there are no 35-valued or flagged entries. Each nested class compares
 * equal only to its own instances.
 */
package com.rendavia.idvault.scanning;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PaymentCards_JP extends Document_JP {
    public static final int $stable = 8;
    @NotNull
    private final IDCategories category;
    @NotNull
    private final List<KeyWords> keywords;

    public PaymentCards_JP() {
        this.category = IDCategories.PaymentCards.INSTANCE;
        // Unlike PaymentCards_CA, this list has no VALID, EXP or EXPIRATION entries, and its first
        // three entries use non-ASCII text.
        this.keywords = CollectionsKt.listOf(new KeyWords[]{BANK.INSTANCE, DEBIT.INSTANCE, CASH_CARD.INSTANCE, VISA.INSTANCE, MASTERCARD.INSTANCE,
                AMERICAN_EXPRESS.INSTANCE, THRU.INSTANCE});
    }

    @Override
    public IDCategories getCategory() {
        return this.category;
    }

    @Override
    public List<KeyWords> getKeywords() {
        return this.keywords;
    }

    @StabilityInferred(parameters = 1)
    public static final class BANK extends KeyWords {
        public static final int $stable = 0;
        public static final BANK INSTANCE = new BANK();

        private BANK() {
            // The text is given as Unicode escapes, while toString returns the ASCII label "BANK".
            super("\u9280\u884c", 70, false);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof BANK;
        }

        @Override
        public int hashCode() {
            return -1869824945;
        }

        @Override
        public String toString() {
            return "BANK";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class DEBIT extends KeyWords {
        public static final int $stable = 0;
        public static final DEBIT INSTANCE = new DEBIT();

        private DEBIT() {
            // The text differs from the Canadian DEBIT's "Debit", but both classes share the
            // toString label "DEBIT".
            super("\u30c7\u30d3\u30c3\u30c8", 70, false);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof DEBIT;
        }

        @Override
        public int hashCode() {
            return -2128043751;
        }

        @Override
        public String toString() {
            return "DEBIT";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class CASH_CARD extends KeyWords {
        public static final int $stable = 0;
        public static final CASH_CARD INSTANCE = new CASH_CARD();

        private CASH_CARD() {
            // Same shape as BANK and DEBIT: escaped non-ASCII text paired with an ASCII label.
            super("\u30ad\u30e3\u30c3\u30b7\u30e5\u30ab\u30fc\u30c9", 70, false);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof CASH_CARD;
        }

        @Override
        public int hashCode() {
            return -640231831;
        }

        @Override
        public String toString() {
            return "CASH_CARD";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class VISA extends KeyWords {
        public static final int $stable = 0;
        public static final VISA INSTANCE = new VISA();

        private VISA() {
            super("VISA", 70, false);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof VISA;
        }

        /**
         * The constant differs from PaymentCards_CA.VISA's, and the two classes never compare
         * equal either.
         */
        @Override
        public int hashCode() {
            return -1869221292;
        }

        @Override
        public String toString() {
            return "VISA";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class MASTERCARD extends KeyWords {
        public static final int $stable = 0;
        public static final MASTERCARD INSTANCE = new MASTERCARD();

        private MASTERCARD() {
            super("masterCard", 70, false);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof MASTERCARD;
        }

        @Override
        public int hashCode() {
            return 992162885;
        }

        @Override
        public String toString() {
            return "MASTERCARD";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class AMERICAN_EXPRESS extends KeyWords {
        public static final int $stable = 0;
        public static final AMERICAN_EXPRESS INSTANCE = new AMERICAN_EXPRESS();

        private AMERICAN_EXPRESS() {
            super("AMERICAN EXPRESS", 70, false);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof AMERICAN_EXPRESS;
        }

        @Override
        public int hashCode() {
            return -1583730748;
        }

        @Override
        public String toString() {
            return "AMERICAN_EXPRESS";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class THRU extends KeyWords {
        public static final int $stable = 0;
        public static final THRU INSTANCE = new THRU();

        private THRU() {
            // Uses 70 here, where PaymentCards_CA.THRU uses 35.
            super("THRU", 70, false);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof THRU;
        }

        @Override
        public int hashCode() {
            return -1869281846;
        }

        @Override
        public String toString() {
            return "THRU";
        }
    }
}
