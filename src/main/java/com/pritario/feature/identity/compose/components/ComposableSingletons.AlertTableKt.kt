/*
 * Builds a complete sample table for AlertTable and a card that wraps it. lambda-1 assembles three
 * inputs: rows of parsed cells, a format list describing the similarity labels, and a style list
 * keyed by column role. It then passes them to AlertTable together with pagination and an image
 * URL template. lambda-2 places lambda-1 inside AlertCard and reads the sibling property when it
 * composes. Both lambdas are created once and held in the object.
 */
package com.pritario.feature.identity.compose.components

import android.graphics.Color
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.pritario.feature.identity.networking.api.models.AlertDataStyle
import com.pritario.feature.identity.networking.api.models.AlertPagination
import com.pritario.feature.identity.networking.api.models.AlertTableInfo
import com.pritario.feature.identity.viewmodel.AlertDataV2Parsed
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject

object `ComposableSingletons$AlertTableKt` {
    /**
     * Sample table rendered by AlertTable.kt.
     * */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-1`: @Composable (() -> Unit) =
        composableLambdaInstance(
            key = 29148744,
            tracked = false,
        ) @Composable {
            // Two rows of four cells each, in the same column order. The columns are a
            // labelWithIcon name cell with an icon name, a plain value cell, a labelWithIcon
            // similarity cell with a color, and an href cell with a color and a link.
            // Color.parseColor turns each six-digit hex string into a packed ARGB int with full
            // alpha. It throws IllegalArgumentException on a string it cannot parse.
            val tableData =
                listOf(
                    listOf(
                        AlertDataV2Parsed(
                            key = "Full Name",
                            type = "labelWithIcon",
                            icon = "defaultDisplayImage",
                        ),
                        AlertDataV2Parsed(
                            key = "sample_user_one",
                        ),
                        AlertDataV2Parsed(
                            key = "High Similarity",
                            type = "labelWithIcon",
                            color = Color.parseColor("#e4231c"),
                        ),
                        AlertDataV2Parsed(
                            key = "View Account",
                            type = "href",
                            color = Color.parseColor("#3989c1"),
                            link = "https://www.instagram.com/username1/",
                        ),
                    ),
                    listOf(
                        AlertDataV2Parsed(
                            key = "Full Name",
                            type = "labelWithIcon",
                            icon = "defaultDisplayImage",
                        ),
                        AlertDataV2Parsed(
                            key = "sample_user_two",
                        ),
                        AlertDataV2Parsed(
                            key = "Mid Similarity",
                            type = "labelWithIcon",
                            color = Color.parseColor("#e67300"),
                        ),
                        AlertDataV2Parsed(
                            key = "View Account",
                            type = "href",
                            color = Color.parseColor("#3989c1"),
                            link = "https://www.instagram.com/username2/",
                        ),
                    ),
                )

            // Each format key matches a similarity label used in a row cell, and its hex color
            // string is the same one that row parses. Text and color stay paired across the two
            // lists only if both are edited together.
            val formatList =
                mutableListOf(
                    AlertTableInfo(
                        key = "High Similarity",
                        value = "Similar Name and Profile Pic",
                        type = "high_similarity",
                        color = "#e4231c",
                    ),
                    AlertTableInfo(
                        key = "Mid Similarity",
                        value = "Similar Profile Pic Only",
                        type = "mid_similarity",
                        color = "#e67300",
                    ),
                )

            // Each style entry names a column role, a render type that matches the cell types
            // above, an optional fixed value, and extra settings parsed from a JSON literal.
            // decodeFromString throws on malformed JSON or on input that is not a JSON object. The
            // empty literal yields an empty JsonObject.
            val styleList =
                mutableListOf(
                    AlertDataStyle(
                        key = "userProfile",
                        type = "labelWithIcon",
                        value = null,
                        extra = Json.decodeFromString<JsonObject>("{\"icon\": \"defaultDisplayImage\"}"),
                    ),
                    AlertDataStyle(
                        key = "riskType",
                        type = "labelWithIcon",
                        value = null,
                        extra = Json.decodeFromString<JsonObject>("{}"),
                    ),
                    AlertDataStyle(
                        key = "link",
                        type = "href",
                        value = "View Account",
                        extra = Json.decodeFromString<JsonObject>("{\"color\": \"#3989c1\"}"),
                    ),
                )

            // Pagination passes a total of 5 and a per-page of 6. The image URL keeps a %s
            // placeholder as a format template.
            AlertTable(
                tableData = tableData,
                styleArrayInfo = styleList,
                formatArrayInfo = formatList,
                pagination =
                    AlertPagination(
                        total = 5,
                        perpage = 6,
                    ),
                imageUrl = "https://cdn.vendor.example/assets/secure/images/dsp-northstar/%s-white@3x.png",
            )
        } as @Composable (() -> Unit)

    /**
     * Alert card wrapping the sample table.
     * */
    @Suppress("ktlint:standard:function-naming")
    internal val `lambda-2`: @Composable (() -> Unit) =
        composableLambdaInstance(
            key = 1110795971,
            tracked = false,
        ) @Composable {
            // lambda-1 is read when this card composes, so the card and any direct user of
            // lambda-1 share one instance.
            AlertCard(content = `lambda-1`)
        } as @Composable (() -> Unit)
}
