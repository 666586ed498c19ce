/*
 * Alert statuses that Gson reads from lowercase names, with two checks that sort statuses into
 * dispute answers.
 */
package com.weldera.memberapp.apimiddletier.memapi.model

import com.google.gson.annotations.SerializedName

enum class AlertDetailStatus {
    @SerializedName("acknowledged") ACKNOWLEDGED,
    @SerializedName("resolved") RESOLVED,
    @SerializedName("investigation") INVESTIGATION,
    @SerializedName("disputed") DISPUTED,
    @SerializedName("read") READ,
    @SerializedName("generated") GENERATED;

    /**
     * Only ACKNOWLEDGED counts as yes.
     */
    fun isDisputedYes(): Boolean {
        return this == ACKNOWLEDGED
    }

    /**
     * INVESTIGATION, RESOLVED and DISPUTED count as no, while READ and GENERATED match neither
     * check.
     */
    fun isDisputedNo(): Boolean {
        return listOf(
                INVESTIGATION,
                RESOLVED,
                DISPUTED
        ).contains(this)
    }
}
