package co.lorbemex.android.extensions

/**
 * Adds only when the condition is exactly true and the value is non-null, so a null condition
 * counts as false. Returns the same list.
 */
fun ArrayList<Any?>.addIfTrue(conditionToCheck: Boolean?, valueToAdd: Any?) = this.apply {
    if (conditionToCheck == true && valueToAdd != null) add(valueToAdd)
}
