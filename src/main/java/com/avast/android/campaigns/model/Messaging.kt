/*
 * Holds the minimum validated data for one messaging entry of a campaign and converts it from the
 * data-layer POJO through the companion toModel, which maps constraints with a
 * ConstraintConverter. The init checks run at construction, so invalid POJO input fails during
 * conversion. Derived values such as notificationId and messagingOptions are computed lazily from
 * the stored fields.
 */
package com.avast.android.campaigns.model

import com.avast.android.campaigns.CampaignScreenParameters
import com.avast.android.campaigns.constraints.Constraint
import com.avast.android.campaigns.constraints.parsers.ConstraintConverter
import com.avast.android.campaigns.data.pojo.Options
import com.avast.android.campaigns.data.pojo.options.ToolbarOptions
import com.avast.android.campaigns.model.options.MessagingOptions
import com.avast.android.campaigns.util.NotificationUtils

/**
 * Data class representing min. mandatory information for messaging
 */
data class Messaging(
    val messagingId: String,
    val placement: String,
    val element: Int,
    val priority: Int,
    val constraints: Constraint<*>?,
    val options: Options?,
    val campaignId: String,
    val campaignCategory: String,
) {

    /**
     * Returns a copy of params with the campaign category, campaign id, messaging id and placement
     * taken from this messaging, keeping all other fields of params.
     */
    fun copyToParams(params: CampaignScreenParameters): CampaignScreenParameters {
        return params.copy(
            campaignCategory = campaignCategory,
            campaignId = campaignId,
            messagingId = messagingId,
            placement = placement,
        )
    }

    /**
     * Each require throws IllegalArgumentException, so an empty messagingId or placement, or an
     * element of 0, rejects the object.
     */
    init {
        require(messagingId.isNotEmpty()) { "\"id\" is mandatory field" }
        require(placement.isNotEmpty()) { "\"name\" is mandatory field" }
        require(element != 0) { "\"element\" is mandatory field" }
    }

    val notificationId: String by lazy {
        NotificationUtils.createNotificationId(campaignId, campaignCategory, messagingId)
    }

    /**
     * Prefers messagingOptions and falls back to overlayOptions; null when options is null or both
     * are absent.
     */
    val messagingOptions: MessagingOptions? by lazy {
        val pojoOptions = options?.messagingOptions ?: options?.overlayOptions
        pojoOptions?.let {
            with(MessagingOptions) { it.toModel() }
        }
    }

    /**
     * Defaults to true when options, messagingOptions or its toolbar flag is null.
     */
    val isToolbar: Boolean
        get() = options?.messagingOptions?.toolbar ?: true

    val toolbarOptions: ToolbarOptions?
        get() = options?.messagingOptions?.toolbarOptions

    companion object {
        fun com.avast.android.campaigns.data.pojo.Messaging.toModel(
            constraintConverter: ConstraintConverter,
        ): Messaging {
            return Messaging(
                id,
                placement,
                element,
                priority,
                constraints?.let { constraintConverter.pojoToInternalConstraint(it) },
                options,
                campaignId,
                campaignCategory,
            )
        }
    }

    /**
     * True only when every field except options matches and options differs, so an identical copy
     * gives false.
     */
    fun equalsButRescheduled(other: Messaging): Boolean {
        return this.messagingId == other.messagingId &&
            this.placement == other.placement &&
            this.element == other.element &&
            this.priority == other.priority &&
            this.constraints == other.constraints &&
            this.campaignId == other.campaignId &&
            this.campaignCategory == other.campaignCategory &&
            this.options != other.options
    }
}
