/*
 * Keeps a JSON-stored list of up to three version numbers. getLastThreeVersions decodes it, giving
 * an empty list for null, empty or malformed input. checkAndAddVersion then records a new version.
 */
package com.weldera.memberapp.utility

import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

object VersionsUtil {
    fun getLastThreeVersions(jsonString: String?): MutableList<Int> {
        return if (!jsonString.isNullOrEmpty()) {
            try {
                Json.decodeFromString<MutableList<Int>>(jsonString)
            } catch (e: Exception) {
                mutableListOf()
            }
        } else {
            mutableListOf()
        }
    }

    /**
     * Mutates and returns the same list. Duplicates are ignored, and the oldest entry is dropped
     * when full, so [1,2,3] with 4 gives [2,3,4].
     */
    fun checkAndAddVersion(version: Int, existingList: MutableList<Int>): MutableList<Int> {
        if (!existingList.contains(version)) {
            if (existingList.size < 3) {
                existingList.add(version)
            } else {
                existingList.removeAt(0)
                existingList.add(version)
            }
        }
        return existingList
    }
}
