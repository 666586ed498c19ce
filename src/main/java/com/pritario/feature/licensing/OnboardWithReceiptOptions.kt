/*
 * Holds JSON-mapped resource names for the image, texts and two buttons of a receipt onboarding
 * screen.
 */
package com.pritario.feature.licensing

import com.google.gson.annotations.SerializedName

/**
 * Each field defaults to an empty string when its key is absent.
 */
data class OnboardWithReceiptOptions(
    @SerializedName("image")
    val imageResName: String = "",
    @SerializedName("title")
    val titleResName: String = "",
    @SerializedName("description")
    val descriptionResName: String = "",
    @SerializedName("primary_button_text")
    val primaryButtonResName: String = "",
    @SerializedName("secondary_button_text")
    val secondaryButtonResName: String = "",
)
