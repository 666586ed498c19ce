/*
 * Describes the Japanese driver's licence for keyword scoring, under the DriverLicense category,
 * with country and getScore inherited from Document_JP. Its three keyword singletons carry 20, 40
 * and 40, so unlike the Canadian licence the weights differ per keyword. Each nested class creates
 * a single INSTANCE, and equality depends on class alone.
 */
package com.rendavia.idvault.scanning;

import androidx.compose.runtime.internal.StabilityInferred;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class DriverLicense_JP extends Document_JP {
    public static final int $stable = 8;
    @NotNull
    private final IDCategories category = IDCategories.DriverLicense.INSTANCE;
    @NotNull
    private final List<KeyWords> keywords = CollectionsKt.listOf(new KeyWords[]{PUBLIC_SAFETY_COMMISION.INSTANCE, LICENSE.INSTANCE, ISSUED.INSTANCE});

    @StabilityInferred(parameters = 1)
    public static final class ISSUED extends KeyWords {
        public static final int $stable = 0;
        @NotNull
        public static final ISSUED INSTANCE = new ISSUED();

        private ISSUED() {
            // The constructor is private, so INSTANCE is the only object; super gets the text, 40
            // and false.
            super("交付", 40, false);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Any ISSUED equals any other, and null or other types yield false.
            if (!(other instanceof ISSUED)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value keeps hashCode consistent with the class-only equals above.
            return 2128088000;
        }

        @Override
        @NotNull
        public String toString() {
            return "ISSUED";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class LICENSE extends KeyWords {
        public static final int $stable = 0;
        @NotNull
        public static final LICENSE INSTANCE = new LICENSE();

        private LICENSE() {
            // The text ends in a space, which is passed to KeyWords as part of the string.
            super("免許の ", 40, false);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LICENSE)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return -387773012;
        }

        @Override
        @NotNull
        public String toString() {
            return "LICENSE";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class PUBLIC_SAFETY_COMMISION extends KeyWords {
        public static final int $stable = 0;
        @NotNull
        public static final PUBLIC_SAFETY_COMMISION INSTANCE = new PUBLIC_SAFETY_COMMISION();

        private PUBLIC_SAFETY_COMMISION() {
            // Passed 20, half the 40 given to each of the other two keywords of this document.
            super("公安委員会", 20, false);
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PUBLIC_SAFETY_COMMISION)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return 1983011942;
        }

        @Override
        @NotNull
        public String toString() {
            return "PUBLIC_SAFETY_COMMISION";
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
