package com.pritario.analytics.singular

import android.content.Context

/**
 * Helper class to read contents of an asset file
 */
object AssetReader {

    /**
     * Get the contents of an asset file
     * @param context - the context
     * @param assetName - filename of the asset file
     * @return asset contents in a string
     */
    fun getAssetContents(context: Context, assetName: String): String {
        val inputStream = context.assets.open(assetName)
        // use closes the reader, and with it the asset stream, even if reading throws.
        return inputStream.bufferedReader().use { it.readText() }
    }
}
