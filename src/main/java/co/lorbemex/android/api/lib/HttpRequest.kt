/*
 * Collects the parts of an outgoing HTTP request in Builder and turns them into an HttpRequest
 * whose url already holds the filled-in url, path and query string. Each Builder method returns
 * the builder for chaining, and build() comes last because buildUrl reads every collected
 * parameter at that moment. Body params are never sent as a body here: buildUrl uses them only to
 * fill {key} placeholders in the url and path.
 */
package co.lorbemex.android.api.lib

import android.net.Uri
import co.lorbemex.android.api.constant.HttpMethod
import java.io.File

class HttpRequest(url: String, method: HttpMethod) {

    var url = url
    val method = method
    var contentType: String? = null
    var headers: HashMap<String, String>? = null
    var multipartContents: List<MultipartContent>? = null
    var file: File? = null
    /**
     * Zero means no timeout was set on the builder, because build() copies only positive values.
     */
    var timeout: Int = 0

    class Builder (
        private var url: String?,
        private var path: String? = null,
        val method: HttpMethod = HttpMethod.Post
    ) {

        private var queryParams: HashMap<String, Any?>? = null
        private var headers: HashMap<String, String>? = null
        var contentType: String? = null
        private var multipartContents: ArrayList<MultipartContent>? = null
        private var bodyParams: HashMap<String, Any?>? = null
        var timeout: Int = 0
        var file: File? = null

        /** The request's content, sent as is (JSON text) */
        var body: String?
            get() = contentType
            set(value) {
                contentType = value
            }

        /**
         * Creates the map on first use. A repeated key overwrites the earlier value, and a null
         * value ends up as the text null in the query.
         */
        fun addQueryParam(key: String, value: Any?): Builder {
            val params = queryParams ?: HashMap()
            params[key] = value
            queryParams = params
            return this
        }

        fun addHeader(key: String, value: String): Builder {
            val headers = headers ?: HashMap()
            headers[key] = value
            this.headers = headers
            return this
        }

        fun addBodyParam(key: String, value: Any): Builder {
            val params = bodyParams ?: HashMap()
            params[key] = value
            bodyParams = params
            return this
        }

        fun addMultipartContents(vararg contents: MultipartContent): Builder {
            multipartContents = (multipartContents ?: arrayListOf()).apply {
                addAll(contents)
            }
            return this
        }

        fun setContentType(contentType: String?): Builder {
            this.contentType = contentType

            addHeader("Content-Type", "application/json; charset=UTF-8")
            return this
        }

        fun build(): HttpRequest {
            val request = HttpRequest(buildUrl(), method)
            // toList() gives the request its own list, so later addMultipartContents calls don't
            // change it, while the header map is the same object the builder holds.
            request.multipartContents = multipartContents?.toList()
            request.contentType = contentType
            request.headers = headers
            if (timeout > 0) {
                request.timeout = timeout
            }
            request.file = file
            return request
        }

        /**
         * Example: path "/users/{id}", body param id=7 and query param q="a b" give the url
         * followed by "/users/7?q=a%20b". Placeholders are replaced in the url and path fields
         * themselves, so they stay replaced on a second build().
         */
        private fun buildUrl(): String {
            bodyParams?.forEach {
                val key = String.format("\\{%s\\}", it.key)
                url = url?.replace(key.toRegex(), it.value.toString())
                path = path?.replace(key.toRegex(), it.value.toString())
            }

            return StringBuilder().apply {
                append(url)
                // The path is appended straight after the url.
                path?.let { append(it) }
                queryParams?.let {
                    append("?")
                    append(it.map { kv ->
                        "${Uri.encode(kv.key)}=${Uri.encode(kv.value.toString())}"
                    }.joinToString("&"))
                }
            }.toString()
        }
    }

    override fun toString(): String {
        return "[$method] $url"
    }
}
