/*
 * Captures the generic List<String> type so Gson can deserialize a JSON array of strings.
 */
package com.lanretro.nlt.internal.cloudconnect

import com.google.gson.reflect.TypeToken

class AllowedDomainRegexsTypeToken : TypeToken<List<String>>()
