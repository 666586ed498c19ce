/*
 * Maps image names to URIs of the image variant that best fits the screen density. On the first
 * lookup, imageResMap reads images.json from each DataFile, mapping each image name to a
 * semicolon-separated qualifier string. The root URL for an image is the file's url cut before
 * "/resource.zip". Screen density is reduced to a scale factor from 1 to 4, also computed once.
 * ImageIndex picks the qualifier whose scale best fits that factor and builds
 * rootUrl/qualifier/imageName from it.
 */
package com.lanretro.nlt.internal.productinstance

import android.content.Context
import android.net.Uri
import com.google.gson.Gson
import com.lanretro.symlog.SymLog
import java.io.FileInputStream
import java.io.InputStreamReader
import java.net.URI
import java.net.URISyntaxException

/**
 * This class provides content related with the images defined in the ProductCoreData.
 */
internal class ImageResource(private val context: Context, private val dataFiles: List<DataFile>) {
    private companion object {
        private const val IMAGES_JSON = "images.json"
        private const val RESOURCE_ZIP = "/resource.zip"
    }

    /**
     * Files are read in list order, so a name that appears in several images.json files keeps the
     * entry from the last one. Missing files and files that parse to null add nothing.
     */
    private val imageResMap by lazy {
        val imagesMap: MutableMap<String, ImageIndex> = mutableMapOf()
        dataFiles.forEach { file ->
            file.getFile(IMAGES_JSON).takeIf { it.exists() && it.isFile }?.let { imageJsonFile ->
                InputStreamReader(FileInputStream(imageJsonFile)).use { reader ->
                    Gson().fromJson<Map<String, String>>(reader, ImagesTypeToken().type)?.let { imagesStringMap ->
                        // Images are located relative to the resource url without its "/resource.zip" part.
                        val resUrlRoot = file.url.substringBefore(RESOURCE_ZIP)
                        imagesStringMap.entries.forEach { (imageName, qualifierString) ->
                            imagesMap[imageName] = ImageIndex(resUrlRoot, imageName, qualifierString)
                        }
                    }
                }
            }
        }
        imagesMap
    }

    /**
     * For example, 160 dpi gives 1, 320 gives 2, 480 gives 3, and 640 or more gives 4.
     */
    private val screenScaleFactor by lazy {
        when (context.resources.displayMetrics.densityDpi) {
            in 0 until 240 -> 1
            in 240 until 480 -> 2
            in 480 until 640 -> 3
            else -> 4
        }
    }

    /**
     * Returns null when the name is unknown, no qualifier is usable, or the URI is malformed.
     */
    fun getImageUri(name: String): Uri? {
        val index = imageResMap[name]
        if (index == null) {
            SymLog.d("nlt", "ImageResource::getImageUri, image not found. image name = $name")
            return null
        }
        return index.getImageUri(screenScaleFactor)
    }

    private data class ImageIndex(val rootUrl: String,
                                  val imageName: String,
                                  val qualifierString: String) {

        private val qualifiers: List<String> by lazy {
            // Splitting an empty string yields [""], so the list is never empty; that single blank
            // entry makes getImageUri log "no matched qualifier".
            qualifierString.split(";")
        }

        private val qualifierRegex by lazy { Regex("images_(\\d+)x") }

        fun getImageUri(scaleFactor: Int): Uri? {
            return try {
                val matchedQualifier = getBestMatchQualifier(scaleFactor)
                if (matchedQualifier.isEmpty()) {
                    SymLog.e("nlt", "ImageIndex::getImageUri, no matched qualifier found for image name = $imageName")
                    null
                } else {
                    // The URI constructor validates the combined string and throws
                    // URISyntaxException on illegal characters.
                    Uri.parse(URI("$rootUrl/$matchedQualifier/$imageName").toString())
                }
            } catch (e: URISyntaxException) {
                SymLog.e("nlt", "ImageIndex::getImageUri, bad image url. image name = $imageName", e)
                null
            }
        }

        /**
         * "images_3x" gives 3, and a qualifier without that pattern gives 1. Digits too large for
         * Int throw NumberFormatException and give 0.
         */
        private fun getScaleFactoryFromQualifier(qualifier: String): Int {
            return try {
                qualifierRegex.find(qualifier)?.let {
                    // some image qualifier string doesn't start with "images_" so it will return a null matcher.
                    it.groupValues[1].toInt()
                } ?: 1
            } catch (e: NumberFormatException) {
                0 // an unparsable scale factor sorts before all others
            }
        }

        /**
         * Finds the best matching image qualifier for the given scale factor.
         */
        private fun getBestMatchQualifier(scaleFactor: Int): String {
            if (qualifiers.isEmpty())
                return ""
            if (qualifiers.size == 1)
                return qualifiers[0]

            var matchedIndex = 0
            // The sort is stable and ascending by scale, so qualifiers with equal scales keep
            // their listed order.
            val sortedQualifiers = qualifiers.sortedWith(compareBy<String> { getScaleFactoryFromQualifier(it) })
            // The last qualifier with a scale not above the device's wins. For
            // "images_1x;images_3x;images_2x" at scale 2, the sorted list is 1x, 2x, 3x, and 2x is
            // chosen. If every scale is larger, the index stays 0 and the smallest one is chosen.
            sortedQualifiers.forEachIndexed { index, qualifier ->
                val imageScaleFactor = getScaleFactoryFromQualifier(qualifier)
                if (imageScaleFactor == scaleFactor || imageScaleFactor <= scaleFactor) {
                    matchedIndex = index
                }
            }

            return sortedQualifiers[matchedIndex]
        }
    }
}
