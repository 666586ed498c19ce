/*
 * Merges string id to text maps from JSON files found inside each resource data file. For every
 * data file it reads the base values folder, then the language folder, then the language_country
 * folder, and later entries overwrite earlier ones. The map is built once, on the first getString,
 * using the default locale at that moment.
 */
package com.lanretro.nlt.internal.productinstance

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.FileInputStream
import java.io.InputStreamReader
import java.util.Locale

class StringResource(private val dataFiles: List<DataFile>) {

    private companion object {

        const val STRING_VALUES_FOLDER = "values"
        const val STRINGS_JSON = "strings.json"
    }

    // Later files (language, then language_country) override earlier values
    private val stringResMap: Map<String, String> by lazy {
        // Later data files also override earlier ones for the same key.
        mutableMapOf<String, String>().apply {
            dataFiles.forEach { dataFile ->

                val language = Locale.getDefault().language
                // Example with locale en_US: values/strings.json, values_en/strings.json and
                // values_en_US/strings.json are read in that order, so a key in all three resolves
                // to the en_US value.
                val country = Locale.getDefault().country

                listOf(
                    "$STRING_VALUES_FOLDER/$STRINGS_JSON",
                    "${STRING_VALUES_FOLDER}_$language/$STRINGS_JSON",
                    "${STRING_VALUES_FOLDER}_${language}_$country/$STRINGS_JSON"
                )
                    .map { path ->
                        dataFile.getFile(path)
                    }
                    .filter { file ->
                        file.exists() && file.isFile
                    }
                    .mapNotNull { file ->
                        InputStreamReader(FileInputStream(file)).use {
                            // Gson yields null for an empty file, and mapNotNull drops it.
                            Gson().fromJson<Map<String, String>>(
                                it,
                                object : TypeToken<Map<String, String>>() {}.type
                            )
                        }
                    }.forEach { map ->
                        putAll(map)
                    }
            }
        }
    }

    /**
     * Get string value from loaded string resource file(s)
     *
     * @param name string id in the json
     * @return the corresponding string
     */
    fun getString(name: String) = stringResMap[name]
}
