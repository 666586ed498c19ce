/*
 * Holds optional chat styling choices, created only through Builder, whose setters return the
 * builder for chaining. build() passes the builder to the private constructor, which copies its
 * values into read-only properties. Any option never set stays null.
 */
package co.lorbemex.android.modulemanager.common.ui

import co.lorbemex.android.modulemanager.EntryPointFactory
import co.lorbemex.android.modulemanager.common.ui.domain.ChatStyles
import co.lorbemex.android.modulemanager.entrypoints.ui.UjetUI

class UjetStylesOptions private constructor(builder: Builder) {

    val chatQuickReplyButtonsStyle: QuickReplyButtonsStyle?
    val chatStyles: ChatStyles?

    class Builder {

        internal var chatQuickReplyButtonsStyle: QuickReplyButtonsStyle? = null
        internal var chatStyles: ChatStyles? = null

        fun setChatQuickReplyButtonsStyle(chatQuickReplyButtonsStyle: QuickReplyButtonsStyle) =
            apply {
                this.chatQuickReplyButtonsStyle = chatQuickReplyButtonsStyle
            }

        fun setChatStyles(chatStyles: ChatStyles) = apply { this.chatStyles = chatStyles }

        // Parsing of the JSON is handed to the UjetUI entry point. The result replaces any
        // ChatStyles set earlier, so whichever setChatStyles overload runs last wins.
        fun setChatStyles(chatStylesJson: String?) = apply {
            this.chatStyles = EntryPointFactory.provideEntryPoint(UjetUI::class.java)
                .buildChatStylesFromJson(chatStylesJson)
        }

        fun build() = UjetStylesOptions(this)
    }

    companion object {
        enum class QuickReplyButtonsStyle { GROUPED, INDIVIDUAL }
    }

    /**
     * Values are read once here, so later builder calls don't change an instance already built.
     */
    init {
        chatQuickReplyButtonsStyle = builder.chatQuickReplyButtonsStyle
        chatStyles = builder.chatStyles
    }
}
