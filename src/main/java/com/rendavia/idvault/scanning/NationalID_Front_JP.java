/*
 * Describes the front of the Japanese national ID card for keyword scoring, under the
 * NationalID_Front category, with country and getScore inherited from Document_JP. Its two keyword
 * singletons both carry 40, for a total of 80, the same sum as the back side's three keywords.
 */
package com.rendavia.idvault.scanning;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class NationalID_Front_JP extends Document_JP {
    public static final int $stable = 8;
    @NotNull
    private final IDCategories category = IDCategories.NationalID_Front.INSTANCE;
    @NotNull
    private final List<KeyWords> keywords = CollectionsKt.listOf(new KeyWords[]{PERSONAL_NUMBER.INSTANCE, GENDER.INSTANCE});

    @StabilityInferred(parameters = 1)
    public static final class GENDER extends KeyWords {
        public static final int $stable = 0;
        @NotNull
        public static final GENDER INSTANCE = new GENDER();

        private GENDER() {
            // The constructor is private, so INSTANCE is the only object; super gets the text, 40
            // and false.
            super("性別", 40, false);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Any GENDER equals any other; null and other types give false, consistent with the
            // fixed hashCode.
            if (!(other instanceof GENDER)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 834505134;
        }

        @Override
        @NotNull
        public String toString() {
            return "GENDER";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class PERSONAL_NUMBER extends KeyWords {
        public static final int $stable = 0;
        @NotNull
        public static final PERSONAL_NUMBER INSTANCE = new PERSONAL_NUMBER();

        private PERSONAL_NUMBER() {
            // The same text as NationalID_Back_JP's PERSONAL and NUMBER joined together, but used
            // here as one keyword weighted 40.
            super("個人番号", 40, false);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PERSONAL_NUMBER)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -941521445;
        }

        @Override
        @NotNull
        public String toString() {
            return "PERSONAL_NUMBER";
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
