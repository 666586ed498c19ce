/*
 * Gives Gson the Map<String, String> type for parsing images.json.
 */
package com.lanretro.nlt.internal.productinstance

import com.google.gson.reflect.TypeToken

internal open class ImagesTypeToken : TypeToken<Map<String, String>>()
