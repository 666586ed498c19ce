/*
 * Describes the back of the Japanese national ID card for keyword scoring, under the
 * NationalID_Back category, with country and getScore inherited from Document_JP. It lists three
 * keyword singletons weighted 30, 30 and 20. NationalID_Front_JP is a separate entry with its own
 * category and keyword list, so the two sides are told apart as different documents. Each nested
 * keyword class creates a single INSTANCE, and equality depends on class alone.
 */
package com.rendavia.idvault.scanning;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class NationalID_Back_JP extends Document_JP {
    public static final int $stable = 8;
    @NotNull
    private final IDCategories category = IDCategories.NationalID_Back.INSTANCE;
    @NotNull
    private final List<KeyWords> keywords = CollectionsKt.listOf(new KeyWords[]{MY_NUMBER.INSTANCE, PERSONAL.INSTANCE, NUMBER.INSTANCE});

    @StabilityInferred(parameters = 1)
    public static final class MY_NUMBER extends KeyWords {
        public static final int $stable = 0;
        @NotNull
        public static final MY_NUMBER INSTANCE = new MY_NUMBER();

        private MY_NUMBER() {
            // The constructor is private, so INSTANCE is the single object; super gets the text,
            // 30 and false.
            super("マイナンバー", 30, false);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // True for any MY_NUMBER, and false for null or other types, matching the fixed
            // hashCode.
            if (!(other instanceof MY_NUMBER)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 453310471;
        }

        @Override
        @NotNull
        public String toString() {
            return "MY_NUMBER";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class NUMBER extends KeyWords {
        public static final int $stable = 0;
        @NotNull
        public static final NUMBER INSTANCE = new NUMBER();

        private NUMBER() {
            // Placed after PERSONAL's text, NUMBER's text spells the front side's PERSONAL_NUMBER
            // keyword; here it carries 20.
            super("番号", 20, false);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof NUMBER)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -2126181282;
        }

        @Override
        @NotNull
        public String toString() {
            return "NUMBER";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class PERSONAL extends KeyWords {
        public static final int $stable = 0;
        @NotNull
        public static final PERSONAL INSTANCE = new PERSONAL();

        private PERSONAL() {
            // Passed 30, the same weight as MY_NUMBER.
            super("個人", 30, false);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PERSONAL)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -821140971;
        }

        @Override
        @NotNull
        public String toString() {
            // Returns the class name rather than the keyword text.
            return "PERSONAL";
        }
    }

    @Override
    @NotNull
    public IDCategories getCategory() {
        return this.category;
    }

    @Override
    @NotNull
    public List<KeyWords> getKeywords() {
        return this.keywords;
    }
}
