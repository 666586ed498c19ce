package co.lorbemex.android.common.util

/**
 * Copies the items of [items] that match [predicate] into a new list, under the list's lock.
 */
object CollectionUtil {

    @JvmStatic
    fun <T> filter(items: MutableList<T>, predicate: (T) -> Boolean): ArrayList<T> {
        synchronized(items) {
            return items.filterTo(ArrayList(), predicate)
        }
    }
}
