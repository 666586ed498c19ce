package co.lorbemex.android.common.util

/**
 * A step run later with one value, such as a request made once its language code is known.
 */
fun interface Functor<T, R> {
    fun invoke(value: T?): R
}
