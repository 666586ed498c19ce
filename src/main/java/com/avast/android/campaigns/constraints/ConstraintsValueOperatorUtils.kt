/*
 * Implements the collection checks behind the In, ContainAll and ContainAny operators, where the
 * condition value and the tracker value must both be collections, or the casts throw
 * ClassCastException. The element type is judged from the first condition element: text is matched
 * ignoring case through inIgnoreCase, and everything else by equals.
 */
package com.avast.android.campaigns.constraints

internal object ConstraintsValueOperatorUtils {

    @JvmStatic
    fun <T> evaluateInCollectionInternal(conditionValue: ConstraintValue<T>, value: T): Boolean {
        return evaluateContainAllInCollectionInternal(conditionValue, value)
    }

    @JvmStatic
    fun <T> evaluateContainAllInCollectionInternal(
        conditionValue: ConstraintValue<T>,
        value: T
    ): Boolean {
        val collection = conditionValue.value as Collection<*>
        val trackerValue = value as Collection<*>

        // Only the first element is inspected, so an empty condition falls to containsAll and
        // returns true. For example, tracker [A, b] with condition [a] gives true.
        return if (collection.firstOrNull() is CharSequence) {
            collection as Collection<CharSequence>
            trackerValue as Collection<CharSequence>
            collection.all { trackerValue.inIgnoreCase(it) }
        } else {
            return trackerValue.containsAll(collection)
        }
    }

    @JvmStatic
    fun <T> evaluateContainAnyInCollectionInternal(
        conditionValue: ConstraintValue<T>,
        value: T
    ): Boolean {
        val collection = conditionValue.value as Collection<*>
        val trackerValue = value as Collection<*>

        // An empty condition collection returns false, because no element can match.
        return if (collection.firstOrNull() is CharSequence) {
            collection as Collection<CharSequence>
            trackerValue as Collection<CharSequence>
            collection.any { trackerValue.inIgnoreCase(it) }
        } else {
            return trackerValue.any { collection.contains(it) }
        }
    }

    private fun <T : CharSequence> Iterable<T>.inIgnoreCase(element: T): Boolean =
        any { it.contentEquals(element, ignoreCase = true) }

}
