/*
 * Appends the element only when it is non-null and returns the same list so calls can be chained.
 */
package co.lorbemex.android.ui.extensions

fun <E> MutableList<E>.addNotNull(element: E?): MutableList<E> {
    if (element != null) {
        add(element)
    }
    return this
}
