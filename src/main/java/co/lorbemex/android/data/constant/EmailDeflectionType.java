/*
 * Names the two email deflection reasons, each with its wire string.
 */
package co.lorbemex.android.data.constant;

import java.util.Locale;

public enum EmailDeflectionType {
    OVER_CAPACITY("over_capacity"), AFTER_HOURS("after_hours");

    public final String wireValue;

    EmailDeflectionType(String wireValue) {
        this.wireValue = wireValue;
    }

    @Override
    public final String toString() {
        // Lowercases the constant name under Locale.ROOT so the device locale cannot change
        // letters; for both constants the result equals wireValue.
        return name().toLowerCase(Locale.ROOT);
    }
}
