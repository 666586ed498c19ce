/*
 * Adds the value only if the condition is true and it is non-null, and returns the list.
 */
package co.lorbemex.android.extensions

fun <T, L : MutableList<T>> L.addIfTrue(conditionToCheck: Boolean?, valueToAdd: T?) = this.apply {
    if (conditionToCheck == true && valueToAdd != null) add(valueToAdd)
}
