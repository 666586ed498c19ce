/*
 * Represents templated message content as a sealed set of kotlinx-serializable variants (text,
 * buttons, quick replies, list pickers, locations, media and cards), each also holding a rawData
 * string. Because ContentData is sealed, a `when` over it can be exhaustive. Action nests its own
 * sealed variants and is encoded and decoded through ContentActionSerializer rather than the
 * default sealed-class format.
 */
package com.twilio.conversations.content

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

public sealed interface ContentData {

    /**
     * Every variant exposes rawData, and the serializable variants default it to an empty string
     * when it is absent.
     */
    public val rawData: String

    @Serializable
    public data class Text(
        public val body: String,
        override val rawData: String = "",
    ) : ContentData

    @Serializable
    public data class CallToAction(
        public val body: String,
        public val actions: List<Action>,
        override val rawData: String = "",
    ) : ContentData

    @Serializable
    public data class QuickReply(
        public val body: String,
        @SerialName("actions")
        public val replies: List<Reply>,
        override val rawData: String = "",
    ) : ContentData

    @Serializable
    public data class ListPicker(
        public val body: String,
        public val button: String,
        public val items: List<ListItem>,
        override val rawData: String = "",
    ) : ContentData

    @Serializable
    public data class Location(
        public val longitude: Double,
        public val latitude: Double,
        public val label: String? = null,
        override val rawData: String = "",
    ) : ContentData

    @Serializable
    public data class Media(
        public val body: String? = null,
        public val media: List<String>,
        override val rawData: String = "",
    ) : ContentData

    @Serializable
    public data class DataCard(
        public val title: String,
        public val subtitle: String? = null,
        public val media: List<String> = emptyList(),
        public val actions: List<Action> = emptyList(),
        override val rawData: String = "",
    ) : ContentData


    @Serializable(with = ContentActionSerializer::class)
    public sealed interface Action {
        public val rawData: String

        @Serializable
        public data class Url(
            public val title: String,
            public val url: String,
            override val rawData: String = "",
        ) : Action
        @Serializable
        public data class Phone(
            public val title: String,
            public val phone: String,
            override val rawData: String = "",
        ) : Action
        @Serializable
        public data class Reply(
            public val title: String,
            public val id: String? = null,
            public val index: Long,
            override val rawData: String = "",
        ) : Action
        public data class Other(override val rawData: String = "") : Action
    }

    @Serializable
    public data class Reply(
        public val title: String,
        public val id: String? = null,
    )

    @Serializable
    public data class ListItem(
        public val id: String,
        public val item: String,
        public val description: String? = null,
    )

    public data class ContentDataRaw(override val rawData: String) : ContentData
}
