/*
 * Holds one feed record, made of an optional nested Card and four optional strings, and converts
 * it to and from protobuf binary through the companion ADAPTER. Decoding reads the input tag by
 * tag into local variables and then builds an immutable Feed. Encoding writes the set fields in
 * tag order, then the raw bytes of any tags that were not recognized, so data this code does not
 * model survives a round trip. Builder, newBuilder and copy each derive new instances, and equals
 * and hashCode cover the five fields plus those raw bytes.
 */
package com.avast.analytics.proto.blob.feed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field is nullable and defaults to null, meaning absent. The deprecated testVariant is
 * still encoded, decoded and compared like the others.
 */
class Feed(
    @field:WireField(
            tag = 1,
            adapter = "com.avast.analytics.proto.blob.feed.Card#ADAPTER"
    )
    @JvmField
    val card: Card? = null,
    @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val feedName: String? = null,
    @Deprecated(message = "testVariant is deprecated")
    @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val testVariant: String? = null,
    @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val mediator: String? = null,
    @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val flow_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Feed, Feed.Builder>(ADAPTER, unknownFields) {
    /**
     * An unchanged builder rebuilds a Feed equal to this one, because the unknown bytes are copied
     * along with the fields.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.card = card
        builder.feedName = feedName
        builder.testVariant = testVariant
        builder.mediator = mediator
        builder.flow_id = flow_id
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes take part in the comparison, so two Feeds with the same known fields but
     * different unrecognized data are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Feed) return false
        return unknownFields == other.unknownFields &&
                card == other.card &&
                feedName == other.feedName &&
                testVariant == other.testVariant &&
                mediator == other.mediator &&
                flow_id == other.flow_id
    }

    /**
     * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
     * hash that really is 0 is recomputed on each call. Null fields add 0 through Kotlin's
     * nullable hashCode.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + card.hashCode()
            result = result * 37 + feedName.hashCode()
            result = result * 37 + testVariant.hashCode()
            result = result * 37 + mediator.hashCode()
            result = result * 37 + flow_id.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed. Strings pass through sanitize and the card prints with its
     * own toString, so a Feed with every field null prints Feed{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (card != null) result += """card=$card"""
        if (feedName != null) result += """feedName=${sanitize(feedName)}"""
        if (testVariant != null) result += """testVariant=${sanitize(testVariant)}"""
        if (mediator != null) result += """mediator=${sanitize(mediator)}"""
        if (flow_id != null) result += """flow_id=${sanitize(flow_id)}"""
        return result.joinToString(prefix = "Feed{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this instance's value, including the unknown bytes. Redact
     * relies on this to replace only the card and the unknown bytes.
     */
    fun copy(
        card: Card? = this.card,
        feedName: String? = this.feedName,
        testVariant: String? = this.testVariant,
        mediator: String? = this.mediator,
        flow_id: String? = this.flow_id,
        unknownFields: ByteString = this.unknownFields
    ): Feed = Feed(card, feedName, testVariant, mediator, flow_id, unknownFields)

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Feed> = object : ProtoAdapter<Feed>(
            FieldEncoding.LENGTH_DELIMITED,
            Feed::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.feed.Feed",
            Syntax.PROTO_2,
            null
        ) {
            // The count must match exactly what encode writes, because it becomes the length
            // prefix when a Feed is nested as a length-delimited field. Null fields add nothing.
            override fun encodedSize(value: Feed): Int {
                var size = value.unknownFields.size
                size += Card.ADAPTER.encodedSizeWithTag(1, value.card)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.feedName)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.testVariant)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.mediator)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.flow_id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Feed) {
                Card.ADAPTER.encodeWithTag(writer, 1, value.card)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.feedName)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.testVariant)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.mediator)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.flow_id)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Feed {
                var card: Card? = null
                var feedName: String? = null
                var testVariant: String? = null
                var mediator: String? = null
                var flow_id: String? = null
                // forEachTag returns the bytes that readUnknownField recorded. When a tag repeats,
                // the last value wins, and a second Card replaces the first instead of merging
                // with it.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> card = Card.ADAPTER.decode(reader)
                        2 -> feedName = ProtoAdapter.STRING.decode(reader)
                        3 -> testVariant = ProtoAdapter.STRING.decode(reader)
                        4 -> mediator = ProtoAdapter.STRING.decode(reader)
                        5 -> flow_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Feed(
                    card = card,
                    feedName = feedName,
                    testVariant = testVariant,
                    mediator = mediator,
                    flow_id = flow_id,
                    unknownFields = unknownFields
                )
            }

            // The card is passed to its own adapter's redact, the unknown bytes are dropped, and
            // the four strings stay as they are.
            override fun redact(value: Feed): Feed = value.copy(
                card = value.card?.let(Card.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }

    /**
     * Setters return the builder so calls can be chained, and build accepts a builder with every
     * field still null.
     */
    class Builder : Message.Builder<Feed, Builder>() {
        @JvmField
        var card: Card? = null

        @JvmField
        var feedName: String? = null

        @JvmField
        var testVariant: String? = null

        @JvmField
        var mediator: String? = null

        @JvmField
        var flow_id: String? = null

        fun card(card: Card?): Builder = apply { this.card = card }

        fun feedName(feedName: String?): Builder = apply { this.feedName = feedName }

        @Deprecated(message = "testVariant is deprecated")
        fun testVariant(testVariant: String?): Builder = apply { this.testVariant = testVariant }

        fun mediator(mediator: String?): Builder = apply { this.mediator = mediator }

        fun flow_id(flow_id: String?): Builder = apply { this.flow_id = flow_id }

        /**
         * buildUnknownFields returns the bytes added through addUnknownFields, for example by
         * newBuilder.
         */
        override fun build(): Feed = Feed(
            card = card,
            feedName = feedName,
            testVariant = testVariant,
            mediator = mediator,
            flow_id = flow_id,
            unknownFields = buildUnknownFields()
        )
    }
}
