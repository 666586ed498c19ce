/*
 * Sends survey answers under answers, as a map from an integer key to answer text.
 */
package co.lorbemex.android.api.request;

import co.lorbemex.android.commons.libs.uson.SerializedName;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.Nullable;

public final class SurveyRequest {

    @SerializedName("answers")
    @Nullable
    private Map<Integer, String> answers;

    public SurveyRequest() {
    }

    @Nullable
    public final Map<Integer, String> getAnswers() {
        return this.answers;
    }

    /**
     * Stores the given map itself, so later edits to that map show up through getAnswers.
     */
    public SurveyRequest(@Nullable HashMap<Integer, String> answers) {
        this.answers = answers;
    }
}
