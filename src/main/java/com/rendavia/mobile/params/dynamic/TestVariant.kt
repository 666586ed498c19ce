/*
 * Pairs a test group with a variant name. Two instances are equal when both strings match, and
 * toString prints them as group:variant.
 */
package com.rendavia.mobile.params.dynamic

class TestVariant(val testGroup: String, val testVariant: String) {
    override fun toString(): String = testGroup + ":" + testVariant

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is TestVariant) {
            return false
        }

        if (this.testGroup != other.testGroup) {
            return false
        }

        return this.testVariant == other.testVariant
    }

    override fun hashCode(): Int {
        // For group "a" and variant "b", the result is 97 * 31 + 98 = 3105.
        return testGroup.hashCode() * 31 + testVariant.hashCode()
    }
}
