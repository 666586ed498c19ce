/*
 * Rewrites a quoted URL variable into a quoted address under the app-asset host's campaigns_cache
 * path when the URL matches a resource URL and was cached successfully. apply unquotes the
 * variable's name, checks it against resourceUrls, then looks up its caching result. A failed or
 * missing result gives an error, with NoContentError attached when the result reports no content.
 * URLs outside the list give null.
 */
package com.avast.android.campaigns.internal.web

import com.avast.android.campaigns.internal.core.LH
import com.avast.android.campaigns.internal.http.CachingResult
import com.avast.android.campaigns.util.Result
import com.avast.android.campaigns.util.ResultError
import com.avast.android.campaigns.util.Utils
import com.avast.utils.google.common.base.Function

/**
 * Map URL to URL that points to locally cached asset.
 */
internal class URLToLocalResource(
    private val resourceUrls: Set<String>,
    private val cachingResults: Map<String, CachingResult>
) : Function<Variable, Result<String, Error>> {

    override fun apply(value: Variable?): Result<String, Error>? {
        value ?: return null

        val unquotedValue: String = Utils.unquote(value.name)

        // Both checks match by substring, so a resource URL or cache key only has to appear
        // somewhere inside the unquoted value.
        return if (isAnyResourceUrlContained(unquotedValue)) {
            // With several contained keys, the first in the map's iteration order wins. With none,
            // cachingResult is null and the error branch runs.
            val byKeyContainedInUrl = cachingResults.keys.firstOrNull { unquotedValue.contains(it) }
            val cachingResult = byKeyContainedInUrl?.let { cachingResults[it] }

            if (cachingResult?.isSuccessful == true) {
                // The local address is quoted again so it takes the place of the quoted original.
                Result.ok(Utils.quote("https://appassets.androidplatform.net/campaigns_cache/${cachingResult.cacheFileName}"))
            } else {
                val error = Error("Failed to download: $unquotedValue")
                return if (cachingResult?.isNoContent == true) {
                    ResultError(null, error, NoContentError)
                } else {
                    Result.error(null, error)
                }
            }
        } else {
            LH.campaigns.i("URLToLocalResource: Processed URL $unquotedValue not found in URL list from headers")
            null
        }
    }

    private fun isAnyResourceUrlContained(variableValue: String): Boolean {
        resourceUrls.forEach {
            if (variableValue.contains(it)) return true
        }
        return false
    }

}
