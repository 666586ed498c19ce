package com.weldera.memberapp.apimiddletier.memapi.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/** Simple alert data class for displaying alert lists. */
data class AlertListModel(
    /** The ID of the alert to display. */
    @SerializedName("id") val id: String?,

    /** The created date of the alert. */
    @SerializedName("createdAt") val createdAt: Date?,

    /** The localized title/name of the alert. */
    @SerializedName("title") val title: String?,

    /** The localized subtitle of the alert. */
    @SerializedName("subTitle") val subTitle: String?,

    /** The icon of the alert. */
    @SerializedName("alertIcon") val alertIcon: String?,

    /** Is the alert archived? */
    @SerializedName("isArchived") val isArchived: Boolean?,

    /** The case investigation state of the alert. */
    @SerializedName("investigationState") val investigationState: String?,

    /** The category of the alert. */
    @SerializedName("categoryCode") val categoryCode: String?,

    /** First Name of alert owner. */
    @SerializedName("ownerFirstName") val ownerFirstName: String?,

    /** Last Name of alert owner. */
    @SerializedName("ownerLastName") val ownerLastName: String?,

    /** True if this alert belongs to a minor. */
    @SerializedName("isMinor") val isMinor: Boolean = false,

    /** Whether the alert has been read. */
    @SerializedName("isRead") val isRead: Boolean = false,

    /** The Level2AlertCategory of the alert. */
    @SerializedName("level2AlertCategory") val alertCategory: String?,

    /** Is the alert dispositionable. */
    @SerializedName("isDispositionable") val isDispositionable: Boolean = false,

    /** Does the alert contain advanced disposition questions. */
    @SerializedName("hasAdvancedDispositionQuestions") val hasAdvancedDispositionQuestions: Boolean = false,

    /** The partnerCode of the alert. */
    @SerializedName("partnerCode") val partnerCode: String?,

    /** The subCategoryCode of the alert. */
    @SerializedName("subCategoryCode") val subCategoryCode: String?,

    /** Action code for the alert. */
    @SerializedName("actionCode") val actionCode: String?,

    /** Does this alert type support the alert detail view. */
    @SerializedName("isDetailViewSupported") val isDetailViewSupported: Boolean = false,

    /** The alertTypeName of the alert. */
    @SerializedName("alertTypeName") val alertTypeName: String? = null
)
