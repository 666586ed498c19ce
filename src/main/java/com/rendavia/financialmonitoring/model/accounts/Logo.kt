/*
 * Represents an institution logo either as image bytes or as initials text.
 */
package com.rendavia.financialmonitoring.model.accounts

sealed interface Logo {
    sealed class Image : Logo {
        abstract val value: Any

        data class FromBytes(override val value: ByteArray) : Image() {
            // Compares array contents instead of array references
            override fun equals(other: Any?): Boolean {
                if (this === other) return true
                // Null and any other type fail here, so the cast below cannot throw.
                if (javaClass != other?.javaClass) return false
                other as FromBytes
                return value.contentEquals(other.value)
            }

            /**
             * Content hash, consistent with equals.
             */
            override fun hashCode(): Int = value.contentHashCode()
        }
    }

    data class Initials(val text: String) : Logo
}
