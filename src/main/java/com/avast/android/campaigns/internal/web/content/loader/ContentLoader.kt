/*
 * load returns a ContentLoader, so that call can chain into publishResult.
 */
package com.avast.android.campaigns.internal.web.content.loader

import com.avast.android.campaigns.util.Result

interface ContentLoader {
    fun load(): ContentLoader

    suspend fun publishResult(): Result<Int, String>
}
