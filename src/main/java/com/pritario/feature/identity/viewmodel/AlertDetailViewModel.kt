package com.pritario.feature.identity.viewmodel

import android.graphics.Color
import androidx.compose.ui.graphics.toArgb
import com.rendavia.weldera.util.AvastLog
import com.pritario.feature.identity.compose.theme.AlertColors
import com.pritario.feature.identity.di.ItpsSdkKoinContext
import com.pritario.feature.identity.networking.api.models.AlertContentV2
import com.pritario.feature.identity.networking.api.models.AlertDataStyle
import com.pritario.feature.identity.networking.api.models.AlertDetailStatus
import com.pritario.feature.identity.networking.api.models.AlertDetailToggle
import com.pritario.feature.identity.networking.api.models.AlertParamV2
import kotlinx.serialization.SerializationException
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonPrimitive

/**
 * utility fun checks if state shows as selected yes
 */
fun AlertDetailStatus.isDisputedYes() = this == AlertDetailStatus.ACKNOWLEDGED

/**
 * utility fun checks if state shows as selected no
 */
fun AlertDetailStatus.isDisputedNo() =
    this in arrayOf(AlertDetailStatus.INVESTIGATION, AlertDetailStatus.RESOLVED, AlertDetailStatus.DISPUTED)

/**
 *  utility fun checks if user make a selection
 */
fun AlertDetailStatus.didTakeAction() = isDisputedYes() || isDisputedNo()

/**
 * utility fun to parse the alert data
 * "table" style: one row per data entry, one cell per field, styled by the matching data style
 * other styles: one single item row per data entry, all values read as strings
 */
fun AlertContentV2.getParsedData(): List<List<AlertDataV2Parsed>> {
    val json: Json = ItpsSdkKoinContext.koin.get()

    // One inner list per data element: table rows hold one cell per field, and other styles hold a
    // single item.
    val dataList = ArrayList<List<AlertDataV2Parsed>>()
    data?.forEach { dataElement ->
        if (style == "table") {
            val map = HashMap<String, AlertDataStyle>()
            // Table style requires dataStyles to be non-null, or this throws. Styles are keyed by
            // field name so each cell can find its own style.
            dataStyles!!.forEach { map[it.key] = it }

            val params = ArrayList<AlertDataV2Parsed>()
            dataElement.entries.forEach {
                val dataParsed = AlertDataV2Parsed()

                when (it.value) {
                    is JsonPrimitive -> {
                        // A primitive value is read as its string content, so 12 becomes "12".
                        dataParsed.text = it.value.jsonPrimitive.content
                    }

                    is JsonObject -> {
                        (it.value as JsonObject)["title"]?.let { value ->
                            dataParsed.text =
                                value.jsonPrimitive.content
                        }
                        (it.value as JsonObject)["displayName"]?.let { value ->
                            dataParsed.text =
                                value.jsonPrimitive.content
                        }
                        (it.value as JsonObject)["color"]?.let { value ->
                            dataParsed.color =
                                Color.parseColor(value.jsonPrimitive.content)
                        }
                        (it.value as JsonObject)["displayImage"]?.let { value ->
                            dataParsed.icon =
                                value.jsonPrimitive.content
                        }
                    }

                    else -> {}
                }

                dataParsed.style = map[it.key]?.type
                when (dataParsed.style) {
                    "labelWithIcon" -> {
                        // An icon given in the cell's own object takes priority over the style's
                        // default icon.
                        if (dataParsed.icon == null) {
                            dataParsed.icon = map[it.key]?.style?.get("icon")?.jsonPrimitive?.content
                        }
                    }

                    "href" -> {
                        // href cells must hold a primitive value; an object here makes
                        // jsonPrimitive throw.
                        dataParsed.url = it.value.jsonPrimitive.content
                        dataParsed.text = map[it.key]?.displayText.toString()
                        dataParsed.color =
                            map[it.key]?.style?.get("color")?.jsonPrimitive?.content?.let { color -> Color.parseColor(color) }
                                ?: AlertColors.similarityGrey.toArgb()
                    }
                }

                params.add(dataParsed)
            }
            dataList.add(params)
        } else {
            val ctaTypeString = dataElement["cta"]?.jsonPrimitive?.content
            // Takes the text between the first "{" and the first "}", so "open{verify}" gives
            // "verify". A cta without "}" makes substring throw.
            val ctaType = ctaTypeString?.substring(
                ctaTypeString.indexOf("{") + 1,
                ctaTypeString.indexOf("}"),
            )

            // Malformed params are logged and become null rather than failing the whole parse. A
            // toggle decode failure is not caught here.
            val params: List<AlertParamV2>? = try {
                dataElement["params"]?.let { json.decodeFromJsonElement<List<AlertParamV2>>(it) }
            } catch (e: SerializationException) {
                AvastLog.app.e(
                    e,
                    "AlertContentV2.parsedData error ${dataElement["params"]}",
                )
                null
            }
            val toggle: AlertDetailToggle? = dataElement["toggle"]?.let { json.decodeFromJsonElement<AlertDetailToggle>(it) }
            dataList.add(
                listOf(
                    AlertDataV2Parsed(
                        text = dataElement["text"]?.jsonPrimitive?.content,
                        label = dataElement["label"]?.jsonPrimitive?.content,
                        value = dataElement["value"]?.jsonPrimitive?.content,
                        displayImage = dataElement["displayImage"]?.jsonPrimitive?.content,
                        displayName = dataElement["displayName"]?.jsonPrimitive?.content,
                        tag = dataElement["tag"]?.jsonPrimitive?.content,
                        ctaAction = dataElement["userProfile"]?.jsonPrimitive?.content,
                        input = dataElement["input"]?.jsonPrimitive?.content,
                        link = dataElement["link"]?.jsonPrimitive?.content,
                        ctaText = ctaType,
                        ctaMethod = dataElement["ctaTarget"]?.jsonPrimitive?.content,
                        ctaType = dataElement["ctaDisplayText"]?.jsonPrimitive?.content,
                        style = style,
                        params = params,
                        toggle = toggle,
                    ),
                ),
            )
        }
    }
    return dataList
}
