/*
 * Rewrites the URL of each outgoing request using the swappers registered through addUrlSwapper,
 * replacing the first matching oldUrl with its newUrl. Requests with no match pass through
 * unchanged.
 */
package com.weldera.memberapp.network

import okhttp3.Request
import okhttp3.Response

/**
 * [okhttp3.Interceptor] which will modify the [okhttp3.HttpUrl] based on the registered [UrlSwapper]s.
 */
class BaseUrlSelectionInterceptor : okhttp3.Interceptor {
    /**
     * A list of [UrlSwapper]s which will replace a base url with another
     */
    private val urlSwappers: ArrayList<UrlSwapper> = arrayListOf()

    /**
     * Adds an url swapper to the interceptor
     */
    fun addUrlSwapper(urlSwapper: UrlSwapper) {
        // Equality compares only oldUrl, so adding a swapper with the same oldUrl replaces the
        // earlier one and moves it to the end of the list.
        if (urlSwappers.contains(urlSwapper)) urlSwappers.remove(urlSwapper)
        urlSwappers.add(urlSwapper)
    }

    override fun intercept(chain: okhttp3.Interceptor.Chain): Response {
        var request: Request = chain.request()
        request.url.toString().let { url ->
            return@let urlSwappers.firstOrNull { url.contains(it.oldUrl) }?.let {
                url.replace(it.oldUrl, it.newUrl)
            }
        }?.let { newUrl ->
            val builder = request.url.newBuilder(newUrl)!!
            request = request.newBuilder().url(builder.build()).build()
        }
        return chain.proceed(request)
    }

    class UrlSwapper(internal var oldUrl: String, internal var newUrl: String) {
        init {
            // After construction, newUrl always ends with a slash.
            if (!newUrl.endsWith("/")) newUrl += "/"
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || this::class != other::class) return false

            other as UrlSwapper

            if (oldUrl != other.oldUrl) return false

            return true
        }

        override fun hashCode(): Int {
            var result = oldUrl.hashCode()
            result = 31 * result + newUrl.hashCode()
            return result
        }
    }
}
