package com.avast.android.tracking2.commonEvents

import com.avast.android.tracking2.api.BaseDomainEvent

/**
 * This event can track user's interaction with any element in the UI.
 *
 * @param elementName Name of such element, usually a view, that has been interacted with. ie. "back_button".
 * @param screenName Name of the current screen in which the user has interacted. ie. "main_activty".
 * @param action Action that the user has performed with the UI element.
 * @param category Optional parameter. It's recommended to fill in if possible.
 * It denotes the grouping of elements. ie. the element "back_button" belongs to the category "navigation".
 */
public class UiElementEvent(
    public val elementName: String,
    public val screenName: String,
    public val action: UiElementAction,
    public val category: String? = null
) : BaseDomainEvent() {

    /**
     * Constant for every instance. Converters look for it in their domainEventIds.
     */
    public override val id: String
        get() = DOMAIN_EVENT_ID

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as UiElementEvent

        if (elementName != other.elementName) return false
        if (screenName != other.screenName) return false
        // Enum constants are singletons, so `!=` here amounts to an identity comparison.
        if (action != other.action) return false
        if (category != other.category) return false
        if (id != other.id) return false

        return true
    }

    /**
     * The same four fields plus id as in equals. Both must change together.
     */
    override fun hashCode(): Int {
        var hash = elementName.hashCode()
        hash = 31 * hash + screenName.hashCode()
        // Enum hashCode is identity-based, so this hash can differ between process runs. Keep it
        // in memory only.
        hash = 31 * hash + action.hashCode()
        // A null category, the constructor default, adds 0.
        hash = 31 * hash + (category?.hashCode() ?: 0)
        hash = 31 * hash + id.hashCode()
        return hash
    }

    public enum class UiElementAction {
        CLICK,
        VIEW
    }

    public companion object {
        /**
         * Converters key on this value, so renaming it breaks matching.
         */
        public const val DOMAIN_EVENT_ID: String = "ui_element_event"
    }
}
