/*
 * Keeps two strings that are fixed once built and never null; equals accepts any ABNTest and
 * compares through its getters, so it can match a different implementation that holds the same
 * pair.
 */
package com.avast.android.burger;

import androidx.annotation.NonNull;

/**
 * Value part of {@link ABNTest}: holds name and value and gives equals, hashCode and toString over
 * both; {@link AutoValue_ABNTest} adds the Parcelable side.
 */
abstract class $AutoValue_ABNTest extends ABNTest {

    private final String name;

    private final String value;

    $AutoValue_ABNTest(String name, String value) {
        // Both null checks run before the fields are set, so no instance holds a null, which
        // equals and hashCode rely on when they call methods on both fields.
        if (name == null) {
            throw new NullPointerException("Null name");
        }
        this.name = name;
        if (value == null) {
            throw new NullPointerException("Null value");
        }
        this.value = value;
    }

    @NonNull
    @Override
    public String getName() {
        return name;
    }

    @NonNull
    @Override
    public String getValue() {
        return value;
    }

    @NonNull
    @Override
    public String toString() {
        return "ABNTest{name=" + name + ", value=" + value + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof ABNTest) {
            ABNTest that = (ABNTest) o;
            return name.equals(that.getName()) && value.equals(that.getValue());
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Name hash times 1000003, XOR value hash: hashes 1 and 2 give 1000003 ^ 2 = 1000001.
        return (name.hashCode() * 1000003) ^ value.hashCode();
    }
}
