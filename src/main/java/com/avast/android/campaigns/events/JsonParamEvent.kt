package com.avast.android.campaigns.events

import kotlinx.serialization.StringFormat

/**
 * An app event whose stored parameter is its data serialized to JSON.
 */
interface JsonParamEvent {
    fun getJsonParam(json: StringFormat): String?
}
