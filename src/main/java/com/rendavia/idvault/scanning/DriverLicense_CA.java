/*
 * Describes the Canadian driver's licence for keyword scoring. It reports the DriverLicense
 * category and three keyword singletons: two English spellings and one French, each built with 50
 * and false. Country and getScore come from Document_CA. Each nested keyword class creates a
 * single instance, and any two instances of the same class compare equal, consistent with its
 * fixed hashCode.
 */
package com.rendavia.idvault.scanning;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class DriverLicense_CA extends Document_CA {
    public static final int $stable = 8;
    @NotNull
    private final IDCategories category = IDCategories.DriverLicense.INSTANCE;
    @NotNull
    private final List<KeyWords> keywords = CollectionsKt.listOf(new KeyWords[]{LICENSE_EN_1.INSTANCE, LICENSE_EN_2.INSTANCE, LICENSE_FR.INSTANCE});

    @StabilityInferred(parameters = 1)
    public static final class LICENSE_EN_1 extends KeyWords {
        public static final int $stable = 0;
        @NotNull
        public static final LICENSE_EN_1 INSTANCE = new LICENSE_EN_1();

        /**
         * The constructor is private, so INSTANCE is the one object built here; super receives the
         * text, 50 and false.
         */
        private LICENSE_EN_1() {
            super("Driver Licence", 50, false);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Any LICENSE_EN_1 equals any other, matching the constant hashCode; null fails the
            // instanceof test and yields false.
            if (!(other instanceof LICENSE_EN_1)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -707056458;
        }

        @Override
        @NotNull
        public String toString() {
            // Returns the class name, not the keyword text.
            return "LICENSE_EN_1";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class LICENSE_EN_2 extends KeyWords {
        public static final int $stable = 0;
        @NotNull
        public static final LICENSE_EN_2 INSTANCE = new LICENSE_EN_2();

        private LICENSE_EN_2() {
            // Differs from LICENSE_EN_1 only by the apostrophe in its text; the other two
            // arguments are the same.
            super("Driver's Licence", 50, false);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LICENSE_EN_2)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -707056457;
        }

        @Override
        @NotNull
        public String toString() {
            return "LICENSE_EN_2";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class LICENSE_FR extends KeyWords {
        public static final int $stable = 0;
        @NotNull
        public static final LICENSE_FR INSTANCE = new LICENSE_FR();

        private LICENSE_FR() {
            // French text, passed the same 50 and false as both English entries.
            super("Permis de conduire", 50, false);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LICENSE_FR)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1433899559;
        }

        @Override
        @NotNull
        public String toString() {
            return "LICENSE_FR";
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
