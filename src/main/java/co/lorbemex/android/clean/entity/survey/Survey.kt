/*
 * Holds one survey: its id, language, list of questions and sign-off text. Every field is nullable
 * and defaults to null.
 */
package co.lorbemex.android.clean.entity.survey

import co.lorbemex.android.commons.libs.uson.SerializedName

data class Survey(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("lang")
    val lang: String? = null,
    @SerializedName("questions")
    val questions: List<SurveyQuestion>? = null,
    @SerializedName("sign_off_display_text")
    val signOffText: String? = null
)
