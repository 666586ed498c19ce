/*
 * Describes the Japanese passport for keyword scoring, under the Passport category, with Japan as
 * the country and getScore coming from Document_JP. Its three keyword singletons carry 40, 40 and
 * 20, so SURNAME has half the weight of each of the others. Each keyword text pairs Japanese with
 * English, joined by a space or a slash.
 */
package com.rendavia.idvault.scanning;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class Passport_JP extends Document_JP {
    public static final int $stable = 8;
    @NotNull
    private final IDCategories category = IDCategories.Passport.INSTANCE;
    @NotNull
    private final List<KeyWords> keywords = CollectionsKt.listOf(new KeyWords[]{PASSPORT.INSTANCE, PASSPORT_NUMBER.INSTANCE, SURNAME.INSTANCE});

    @StabilityInferred(parameters = 1)
    public static final class PASSPORT extends KeyWords {
        public static final int $stable = 0;
        @NotNull
        public static final PASSPORT INSTANCE = new PASSPORT();

        private PASSPORT() {
            // The constructor is private, so INSTANCE is the only object; the text holds both
            // scripts separated by one space and is passed with 40 and false.
            super("旅券 PASSPORT", 40, false);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Any PASSPORT equals any other; null and other types give false, matching the fixed
            // hashCode.
            if (!(other instanceof PASSPORT)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 2100040378;
        }

        @Override
        @NotNull
        public String toString() {
            return "PASSPORT";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class PASSPORT_NUMBER extends KeyWords {
        public static final int $stable = 0;
        @NotNull
        public static final PASSPORT_NUMBER INSTANCE = new PASSPORT_NUMBER();

        private PASSPORT_NUMBER() {
            // Starts with the same two characters as PASSPORT's text, followed by a slash and the
            // English label.
            super("旅券番号/Passport No", 40, false);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PASSPORT_NUMBER)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 326243438;
        }

        @Override
        @NotNull
        public String toString() {
            return "PASSPORT_NUMBER";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class SURNAME extends KeyWords {
        public static final int $stable = 0;
        @NotNull
        public static final SURNAME INSTANCE = new SURNAME();

        private SURNAME() {
            // Passed 20, half of each other keyword here.
            super("姓/Surname", 20, false);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SURNAME)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1916277011;
        }

        @Override
        @NotNull
        public String toString() {
            // Returns the class name, not the keyword text.
            return "SURNAME";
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
