package co.lorbemex.android.api.lib

/**
 * Represent the HTTP response headers map.
 * <br></br><br></br>
 * The class contains direct mapping for response headers to enable accessing them by name.
 *
 */
class HttpHeaders
/**
 * Construct HttpHeader from response headers map specified.
 *
 * @param headers the map of header name & multi value pairs
 */
@JvmOverloads constructor(
    private val headers: Map<String, List<String>> = HashMap()
) {

    /**
     * Return a list of all values associated with the specified header name.
     *
     * @param key the name of the header to retrieve
     *
     * @return a List of String values, or null if the header is absent
     */
    fun getAll(key: String): List<String>? = headers[key]

    /**
     * Return the first value associated with the specified header name.
     *
     * @param key the name of the header to retrieve
     *
     * @return the first header value for the given header name
     */
    fun getFirst(key: String): String? = headers[key]?.get(0)
}
