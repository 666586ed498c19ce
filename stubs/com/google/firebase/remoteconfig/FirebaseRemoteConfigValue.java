// Stand-in for Firebase Remote Config (not served by any registry): one parameter value.
package com.google.firebase.remoteconfig;

import java.util.regex.Pattern;

/**
 * Unparsable numbers and non-boolean strings give 0 or false here; the library throws
 * IllegalArgumentException.
 */
public final class FirebaseRemoteConfigValue {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);

    private final String value;

    FirebaseRemoteConfigValue(String value) {
        this.value = value;
    }

    public String asString() {
        return value;
    }

    public boolean asBoolean() {
        return TRUE.matcher(value.trim()).matches();
    }

    public long asLong() {
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public double asDouble() {
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }
}
