/*
 * Persists the state of a post-session rating in SharedPreferences: the one call or chat to rate,
 * stored as JSON, plus flags, the rating, the feedback, survey answers and sign-off text. saveCall
 * and saveChat start a new rating by storing one communication and removing the other, while
 * updateCall and updateChat replace the stored one without resetting the flags. isRatingAvailable
 * combines those flags with the stored communication's csatSetting, and clearSession removes the
 * session keys. Every write uses apply(), so it reaches disk asynchronously but later reads
 * through the same preferences see it at once.
 */
package co.lorbemex.android.data.repository

import android.content.SharedPreferences

import co.lorbemex.android.api.request.SurveyRequest
import co.lorbemex.android.commons.libs.uson.Uson
import co.lorbemex.android.data.model.Call
import co.lorbemex.android.data.model.Chat
import co.lorbemex.android.data.model.Communication

class RateRepository(
    val preferences: SharedPreferences,
    val uson: Uson
) {

    fun isRatingAvailable(): Boolean {
        // Rating is offered only when the possible flag is set and the already-rated flag is not;
        // a missing key counts as false for both.
        if (!preferences.getBoolean(containsRatePrefKey, false) ||
            preferences.getBoolean(containsRateAlreadyRatePrefKey, false)
        ) {
            return false
        }
        // A null anywhere along this chain, such as when no call or chat is stored, also returns
        // false.
        val isEnabled = getRatedCommunication()?.csatSetting?.isEnabled ?: return false
        if (!isEnabled) {
            return false
        }
        return true
    }

    fun markSurveyUnanswered() {
        preferences.edit().putBoolean(containsSurveyUnansweredPrefKey, true).apply()
    }

    fun saveCall(call: Call) {
        // Starts a fresh rating for a call: dropping the chat entry keeps getRatedCommunication
        // from returning a stale chat, the already-rated flag is cleared and the possible flag
        // ends up true.
        preferences.edit()
            .remove(containsRatedChatPrefKey)
            .remove(containsRatePrefKey)
            .remove(containsRateAlreadyRatePrefKey)

            .putBoolean(containsRatePrefKey, true)
            .putString(containsRatedCallPrefKey, uson.toJson(call, Call::class.java))
            .apply()
    }

    fun updateCall(call: Call) {
        // Replaces the stored call but, unlike saveCall, leaves the rating flags untouched.
        preferences.edit()
            .remove(containsRatedChatPrefKey)
            .putString(containsRatedCallPrefKey, uson.toJson(call, Call::class.java))
            .apply()
    }

    fun saveChat(chat: Chat) {
        // Mirror of saveCall for a chat: the call entry is dropped and the flags are reset the
        // same way.
        preferences.edit()
            .remove(containsRatedCallPrefKey)
            .remove(containsRatePrefKey)
            .remove(containsRateAlreadyRatePrefKey)

            .putBoolean(containsRatePrefKey, true)
            .putString(containsRatedChatPrefKey, uson.toJson(chat, Chat::class.java))
            .apply()
    }

    fun updateChat(chat: Chat) {
        preferences.edit()
            .remove(containsRatedCallPrefKey)
            .putString(containsRatedChatPrefKey, uson.toJson(chat, Chat::class.java))
            .apply()
    }

    /**
     * The call entry is checked first, so a call wins if both exist; every save and update removes
     * the other entry, so normally only one is present.
     */
    fun getRatedCommunication(): Communication? {
        // Load last rated call
        var ratedCall =
            uson.fromJson(preferences.getString(containsRatedCallPrefKey, null), Call::class.java)
        if (ratedCall != null) {
            return ratedCall
        }

        // Load last rated chat
        var ratedChat =
            uson.fromJson(preferences.getString(containsRatedChatPrefKey, null), Chat::class.java)
        if (ratedChat != null) {
            return ratedChat
        }

        return null
    }

    fun saveRating(rating: Int) {
        preferences.edit().putInt(containsRatingPrefKey, rating).apply()
    }

    fun setPostSessionRequired(required: Boolean) {
        preferences.edit().putBoolean(containsPostSessionRequiredPrefKey, required).apply()
    }

    fun saveFeedback(feedback: String?) {
        preferences.edit().putString(containsFeedbackPrefKey, feedback).apply()
    }

    fun setRatingPossible(isRatePossible: Boolean) {
        preferences.edit().putBoolean(containsRatePrefKey, isRatePossible).apply()
    }

    fun setPostSessionOptInRequired(required: Boolean) {
        preferences.edit().putBoolean(containsPostSessionOptInRequiredPrefKey, required).apply()
    }

    /**
     * Removes the session keys but leaves the saved rating and feedback in place.
     */
    fun clearSession() {
        preferences.edit()
            .remove(containsRatedCallPrefKey)
            .remove(containsRatedChatPrefKey)
            .remove(containsRatePrefKey)
            .remove(containsRateAlreadyRatePrefKey)
            .remove(containsSurveyUnansweredPrefKey)
            .remove(containsSurveyAnswersPrefKey)
            .remove(containsSignOffTextPrefKey)
            .remove(containsPostSessionRequiredPrefKey)
            .remove(containsPostSessionOptInRequiredPrefKey)
            .apply()
    }

    fun setSignOffText(signOffText: String?) {
        preferences.edit().putString(containsSignOffTextPrefKey, signOffText).apply()
    }

    /**
     * Stored as JSON; clearSession removes it along with the other survey keys.
     */
    fun saveSurveyAnswers(surveyAnswers: SurveyRequest) {
        preferences.edit().putString(
            containsSurveyAnswersPrefKey,
            uson.toJson(surveyAnswers, SurveyRequest::class.java)
        ).apply()
    }

    companion object {
        private const val containsRatedCallPrefKey = "co.lorbemex.android.rate.call"
        private const val containsRatedChatPrefKey = "co.lorbemex.android.rate.chat"
        private const val containsRatePrefKey = "co.lorbemex.android.rate.possible"
        private const val containsRateAlreadyRatePrefKey = "co.lorbemex.android.rate.already_rate"
        private const val containsRatingPrefKey = "co.lorbemex.android.rate.rating"
        private const val containsFeedbackPrefKey = "co.lorbemex.android.rate.feedback"
        private const val containsSurveyUnansweredPrefKey = "co.lorbemex.android.survey.unanswered"
        private const val containsSurveyAnswersPrefKey = "co.lorbemex.android.survey.answers"
        private const val containsSignOffTextPrefKey = "co.lorbemex.android.survey.sign_off_text"
        private const val containsPostSessionRequiredPrefKey = "co.lorbemex.android.post_session.required"
        private const val containsPostSessionOptInRequiredPrefKey =
            "co.lorbemex.android.post_session.opt_in_required"
    }
}
