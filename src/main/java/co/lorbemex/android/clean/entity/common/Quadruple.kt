/*
 * Holds four values, possibly of different types, with value equality, a combined hash,
 * Serializable support and destructuring. equals compares the four positions in order with ==,
 * hashCode folds their hashes together, and toString prints them in parentheses.
 */
package co.lorbemex.android.clean.entity.common

import java.io.Serializable

/**
 * A quadruple of four values stored one after another
 *
 */
class Quadruple<out A, out B, out C, out D>(
    val first: A,
    val second: B,
    val third: C,
    val fourth: D
) : Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Quadruple<*, *, *, *>) return false

        if (first != other.first) return false
        if (second != other.second) return false
        if (third != other.third) return false
        if (fourth != other.fourth) return false

        return true
    }

    override fun hashCode(): Int {
        // Null positions count as 0. For example, a first hash of 1 with the rest null gives
        // 1*31*31*31 = 29791, so the position of each value changes the result.
        var result = first?.hashCode() ?: 0
        result = 31 * result + (second?.hashCode() ?: 0)
        result = 31 * result + (third?.hashCode() ?: 0)
        result = 31 * result + (fourth?.hashCode() ?: 0)
        return result
    }

    /**
     * Returns string representation of the [Quadruple] including its [first], [second], [third]
     * and [fourth] values.
     */
    operator fun component1(): A = first

    operator fun component2(): B = second

    operator fun component3(): C = third

    operator fun component4(): D = fourth

    override fun toString(): String = "($first, $second, $third, $fourth)"
}
