/*
 * Describes one survey question: its id, name, display text, position, type string and allowed
 * answers. Every field is nullable and defaults to null.
 */
package co.lorbemex.android.clean.entity.survey

import co.lorbemex.android.commons.libs.uson.SerializedName

data class SurveyQuestion(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("display_text")
    val displayText: String? = null,
    @SerializedName("position")
    val position: Int? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("valid_answers")
    val validAnswers: List<ValidAnswer>? = null
)
