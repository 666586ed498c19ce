/*
 * Defines a payment-card document type for scanning: each instance reports the PaymentCards
 * category and a fixed list of keyword singletons. Each keyword is a KeyWords subclass built with
 * a text, an integer and a boolean. Brand and card-type words get 70 and expiry-related words get
 * 35. The boolean is true only for EXP, the one text that contains a backslash escape. Keyword
 * classes compare equal only to instances of their own nested class, so these keywords never equal
 * the same-named ones in other document classes.
 */
package com.rendavia.idvault.scanning;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class PaymentCards_CA extends Document_CA {
    public static final int $stable = 8;
    /**
     * Always the shared PaymentCards singleton, set once in the constructor and returned unchanged
     * by getCategory.
     */
    @NotNull
    private final IDCategories category;
    /**
     * Built once per instance from shared singletons, so two PaymentCards_CA objects hold lists
     * with the same elements in the same order.
     */
    @NotNull
    private final List<KeyWords> keywords;

    public PaymentCards_CA() {
        this.category = IDCategories.PaymentCards.INSTANCE;
        // Listed order is the brand and card-type words (each 70) followed by the expiry words
        // THRU, VALID, EXP and EXPIRATION (each 35).
        this.keywords = CollectionsKt.listOf(new KeyWords[]{DEBIT.INSTANCE, VISA.INSTANCE, MASTERCARD.INSTANCE, AMERICAN_EXPRESS.INSTANCE, THRU.INSTANCE,
                VALID.INSTANCE, EXP.INSTANCE, EXPIRATION.INSTANCE});
    }

    @Override
    public IDCategories getCategory() {
        return this.category;
    }

    @Override
    public List<KeyWords> getKeywords() {
        return this.keywords;
    }

    /**
     * Same pattern as every keyword below: a private constructor, one INSTANCE, type-based equals,
     * a constant hashCode and a toString label.
     */
    @StabilityInferred(parameters = 1)
    public static final class VISA extends KeyWords {
        public static final int $stable = 0;
        public static final VISA INSTANCE = new VISA();

        private VISA() {
            // Arguments are the text to look for, the integer 70 and a false flag, all passed
            // straight to KeyWords.
            super("VISA", 70, false);
        }

        /**
         * Equality is by class, not by text, so PaymentCards_JP.VISA.INSTANCE is not equal to this
         * one even though both carry "VISA".
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof VISA;
        }

        /**
         * A fixed value keeps hashCode consistent with equals, since every instance of this class
         * is equal to every other.
         */
        @Override
        public int hashCode() {
            return 78750268;
        }

        /**
         * Returns a label, not the matched text; the two happen to agree for VISA but not for
         * every keyword below.
         */
        @Override
        public String toString() {
            return "VISA";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class DEBIT extends KeyWords {
        public static final int $stable = 0;
        public static final DEBIT INSTANCE = new DEBIT();

        private DEBIT() {
            super("Debit", 70, false);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof DEBIT;
        }

        @Override
        public int hashCode() {
            return -1870467535;
        }

        @Override
        public String toString() {
            return "DEBIT";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class MASTERCARD extends KeyWords {
        public static final int $stable = 0;
        public static final MASTERCARD INSTANCE = new MASTERCARD();

        private MASTERCARD() {
            // The text is the mixed-case "masterCard" while toString gives "MASTERCARD", so code
            // comparing labels and code comparing texts see different strings.
            super("masterCard", 70, false);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof MASTERCARD;
        }

        @Override
        public int hashCode() {
            return 1109743149;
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
            // The text has a space between the words, whereas the toString label joins them with
            // an underscore.
            super("AMERICAN EXPRESS", 70, false);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof AMERICAN_EXPRESS;
        }

        @Override
        public int hashCode() {
            return 2103788460;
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
            // Uses 35 here, while the THRU keyword of PaymentCards_JP uses 70.
            super("THRU", 35, false);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof THRU;
        }

        @Override
        public int hashCode() {
            return 78689714;
        }

        @Override
        public String toString() {
            return "THRU";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class VALID extends KeyWords {
        public static final int $stable = 0;
        public static final VALID INSTANCE = new VALID();

        private VALID() {
            super("VALID", 35, false);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof VALID;
        }

        @Override
        public int hashCode() {
            return -1853953727;
        }

        @Override
        public String toString() {
            return "VALID";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class EXP extends KeyWords {
        public static final int $stable = 0;
        public static final EXP INSTANCE = new EXP();

        private EXP() {
            // The Java literal "EXP\\b" yields the four characters E, X, P, backslash-b, and this
            // is the only keyword passing true. Read as a regular expression, \b keeps it from
            // matching the start of "EXPIRATION", which has its own entry.
            super("EXP\\b", 35, true);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof EXP;
        }

        @Override
        public int hashCode() {
            return -136022878;
        }

        @Override
        public String toString() {
            return "EXP";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class EXPIRATION extends KeyWords {
        public static final int $stable = 0;
        public static final EXPIRATION INSTANCE = new EXPIRATION();

        private EXPIRATION() {
            // Plain text with the flag false, so it is looked for separately from the EXP keyword.
            super("EXPIRATION", 35, false);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            return other instanceof EXPIRATION;
        }

        @Override
        public int hashCode() {
            return -1983972246;
        }

        @Override
        public String toString() {
            return "EXPIRATION";
        }
    }
}
