/*
 * Maps an enum constant to its wire string by reading the kotlinx SerialName annotation off the
 * constant's public field through reflection. When the annotation or the field cannot be found, it
 * falls back to the constant's name().
 */
package com.weldera.memberapp.apimiddletier;

import com.weldera.memberapp.utility.AvastLog;

import kotlinx.serialization.SerialName;

public final class EnumConverterFactoryKt {
    /**
     * Returns the {@link SerialName} value of the enum constant, falling back to its name.
     */
    static final <E extends Enum<?>> String getSerializedNameValue(E enumValue) {
        try {
            // Enum constants are public static fields named after the constant, so
            // getField(name()) reaches the declaration that carries the annotation; a constant
            // ACTIVE annotated SerialName("active") yields "active".
            SerialName annotation = enumValue.getClass().getField(enumValue.name()).getAnnotation(SerialName.class);
            // A missing annotation is only logged at info level, and the name() fallback below
            // still applies.
            if (annotation == null) {
                AvastLog.INSTANCE.getApp()
                        .i(enumValue.getClass().getSimpleName() + ": Could not find `SerializedName` annotation on ENUM: "
                        + enumValue.name());
            }
            if (annotation != null) {
                String serialName = annotation.value();
                if (serialName != null) {
                    return serialName;
                }
            }
            return enumValue.name();
        } catch (NoSuchFieldException exception) {
            // A failed field lookup is logged as an error and answered with name(), so this method
            // never throws to its caller.
            AvastLog.INSTANCE.getApp().e(exception,
                    enumValue.getClass().getSimpleName() + ": Could not find ENUM: " + enumValue.name());
            return enumValue.name();
        }
    }
}
