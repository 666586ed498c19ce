/*
 * Sends a numeric rating with optional feedback text.
 */
package co.lorbemex.android.api.request;

import co.lorbemex.android.commons.libs.uson.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class RatingRequest {

    @SerializedName("feedback")
    @Nullable
    private String feedback;

    @SerializedName("rating")
    @Nullable
    private Integer rating;

    /**
     * Leaves both rating and feedback null.
     */
    public RatingRequest() {
    }

    public RatingRequest(@Nullable Integer rating, @Nullable String feedback) {
        this.rating = rating;
        this.feedback = feedback;
    }
}
