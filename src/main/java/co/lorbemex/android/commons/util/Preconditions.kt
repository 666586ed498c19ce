package co.lorbemex.android.commons.util

object Preconditions {
    /**
     * Returns the reference, or throws NullPointerException when it is null.
     */
    @JvmStatic
    @JvmOverloads
    fun <T> checkNotNull(reference: T?, message: String? = null): T {
        if (reference == null) {
            throw NullPointerException(message)
        }
        return reference
    }
}
