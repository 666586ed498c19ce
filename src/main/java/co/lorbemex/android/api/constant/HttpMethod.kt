package co.lorbemex.android.api.constant

/**
 * HTTP request methods; the name in upper case is the verb.
 */
enum class HttpMethod {
    Get,
    Post,
    Put,
    Patch,
    Delete;

    val verb: String
        get() = name.uppercase()
}
