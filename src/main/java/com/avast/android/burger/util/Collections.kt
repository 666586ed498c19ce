package com.avast.android.burger.util

import java.util.ArrayList

// Order-insensitive comparison: same size and every element of the list is contained in this collection.
@JvmSynthetic
internal infix fun <T> Collection<T>.contentEquals(list: ArrayList<T>?): Boolean {
    // Element counts are ignored: [a, a, b] matches [a, b, b]. A null list never matches.
    return list != null && size == list.size && containsAll(list)
}
