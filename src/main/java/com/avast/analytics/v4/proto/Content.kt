/*
 * Content is a proto2 message that describes one piece of shown content: its identifier, type,
 * language, campaign and screen data, tags and tracking categories. It is read and written through
 * the companion ADAPTER, whose encodedSize, encode and decode each handle the same twelve field
 * tags. Instances are immutable: changes go through newBuilder, which copies every field into a
 * mutable Builder whose build makes a new Content, or through copy, which calls the constructor
 * directly. Bytes for tags the adapter does not handle are kept in unknownFields, so they take
 * part in equality and hashing and are written back on encode.
 */
package com.avast.analytics.v4.proto

import com.avast.analytics.payload.ipm.IpmReqRespEvent
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

class Content(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val content_identifier: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.payload.ipm.IpmReqRespEvent${'$'}ResponseData${'$'}ContentType#ADAPTER"
    )
    val content_type: IpmReqRespEvent.ResponseData.ContentType? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val screen_language: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val campaign_marker: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    val mamba_campaign: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    val screen_name: String? = null,
    tags: List<String> = emptyList(),
    tracking: List<TrackingCategory> = emptyList(),
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    val campaign_unique_key: String? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    val brand: String? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    val placement_type: String? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    val message_name: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Content, Content.Builder>(ADAPTER, unknownFields) {

    // The two repeated fields are declared in the class body rather than in the constructor, so
    // their constructor parameters are plain values and the stored properties are built from them
    // with immutableCopyOf. The name passed first labels the list in that helper's errors.
    @field:WireField(
        label = WireField.Label.REPEATED,
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val tags: List<String> = immutableCopyOf("tags", tags)

    // Each TrackingCategory element is encoded as its own tag-8 record through
    // TrackingCategory.ADAPTER.
    @field:WireField(
        label = WireField.Label.REPEATED,
        tag = 8,
        adapter = "com.avast.analytics.v4.proto.TrackingCategory#ADAPTER"
    )
    val tracking: List<TrackingCategory> = immutableCopyOf("tracking", tracking)

    // Copies every field one by one and then appends the stored unknown bytes. As a result, build
    // on an untouched builder yields a message equal to this one.
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.content_identifier = content_identifier
        builder.content_type = content_type
        builder.screen_language = screen_language
        builder.campaign_marker = campaign_marker
        builder.mamba_campaign = mamba_campaign
        builder.screen_name = screen_name
        builder.tags = tags
        builder.tracking = tracking
        builder.campaign_unique_key = campaign_unique_key
        builder.brand = brand
        builder.placement_type = placement_type
        builder.message_name = message_name
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two messages are equal only if their unknown bytes match as well as all twelve fields. Lists
    // compare element by element in order, so the same tags in a different order are not equal.
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Content) return false
        if (unknownFields != other.unknownFields) return false
        if (content_identifier != other.content_identifier) return false
        if (content_type != other.content_type) return false
        if (screen_language != other.screen_language) return false
        if (campaign_marker != other.campaign_marker) return false
        if (mamba_campaign != other.mamba_campaign) return false
        if (screen_name != other.screen_name) return false
        if (tags != other.tags) return false
        if (tracking != other.tracking) return false
        if (campaign_unique_key != other.campaign_unique_key) return false
        if (brand != other.brand) return false
        if (placement_type != other.placement_type) return false
        if (message_name != other.message_name) return false
        return true
    }

    // The hash is cached in the base class field, and 0 means "not yet computed". A message whose
    // computed hash happens to be 0 is therefore recomputed on every call. Each step multiplies
    // the running value by 37 and adds the next field's hash, using 0 for a null field. For
    // example, a running value of 2 followed by a null field gives 74.
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (content_identifier?.hashCode() ?: 0)
            result = result * 37 + (content_type?.hashCode() ?: 0)
            result = result * 37 + (screen_language?.hashCode() ?: 0)
            result = result * 37 + (campaign_marker?.hashCode() ?: 0)
            result = result * 37 + (mamba_campaign?.hashCode() ?: 0)
            result = result * 37 + (screen_name?.hashCode() ?: 0)
            result = result * 37 + tags.hashCode()
            result = result * 37 + tracking.hashCode()
            result = result * 37 + (campaign_unique_key?.hashCode() ?: 0)
            result = result * 37 + (brand?.hashCode() ?: 0)
            result = result * 37 + (placement_type?.hashCode() ?: 0)
            result = result * 37 + (message_name?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Only fields that are set are listed: null strings and empty lists are skipped. A message
    // with nothing set prints as Content{}.
    public override fun toString(): String {
        val result = mutableListOf<String>()
        // String values and the tags list go through sanitize before printing. Enum and tracking
        // values use their own toString.
        if (content_identifier != null) result += """content_identifier=${sanitize(content_identifier)}"""
        if (content_type != null) result += """content_type=$content_type"""
        if (screen_language != null) result += """screen_language=${sanitize(screen_language)}"""
        if (campaign_marker != null) result += """campaign_marker=${sanitize(campaign_marker)}"""
        if (mamba_campaign != null) result += """mamba_campaign=${sanitize(mamba_campaign)}"""
        if (screen_name != null) result += """screen_name=${sanitize(screen_name)}"""
        if (tags.isNotEmpty()) result += """tags=${sanitize(tags)}"""
        if (tracking.isNotEmpty()) result += """tracking=$tracking"""
        if (campaign_unique_key != null) result += """campaign_unique_key=${sanitize(campaign_unique_key)}"""
        if (brand != null) result += """brand=${sanitize(brand)}"""
        if (placement_type != null) result += """placement_type=${sanitize(placement_type)}"""
        if (message_name != null) result += """message_name=${sanitize(message_name)}"""
        return result.joinToString(prefix = "Content{", separator = ", ", postfix = "}")
    }

    // Each argument defaults to this message's current value, so only the fields that are named
    // change. Lists passed here still pass through the constructor's immutableCopyOf.
    public fun copy(
        content_identifier: String? = this.content_identifier,
        content_type: IpmReqRespEvent.ResponseData.ContentType? = this.content_type,
        screen_language: String? = this.screen_language,
        campaign_marker: String? = this.campaign_marker,
        mamba_campaign: String? = this.mamba_campaign,
        screen_name: String? = this.screen_name,
        tags: List<String> = this.tags,
        tracking: List<TrackingCategory> = this.tracking,
        campaign_unique_key: String? = this.campaign_unique_key,
        brand: String? = this.brand,
        placement_type: String? = this.placement_type,
        message_name: String? = this.message_name,
        unknownFields: ByteString = this.unknownFields,
    ): Content = Content(
        content_identifier, 
        content_type, 
        screen_language, 
        campaign_marker, 
        mamba_campaign, 
        screen_name, 
        tags, 
        tracking,
        campaign_unique_key,
        brand,
        placement_type,
        message_name,
        unknownFields
    )

    // The mutable builder exposes every field as a public JvmField, so Java callers can assign
    // fields directly. The fluent setters below do the same thing but return the builder for
    // chaining.
    public class Builder : Message.Builder<Content, Builder>() {
        @JvmField
        public var content_identifier: String? = null

        @JvmField
        public var content_type: IpmReqRespEvent.ResponseData.ContentType? = null

        @JvmField
        public var screen_language: String? = null

        @JvmField
        public var campaign_marker: String? = null

        @JvmField
        public var mamba_campaign: String? = null

        @JvmField
        public var screen_name: String? = null

        // A list assigned directly to this field skips the null-element check in the tags setter.
        // The constructor's immutableCopyOf is still applied when build runs.
        @JvmField
        public var tags: List<String> = emptyList()

        @JvmField
        public var tracking: List<TrackingCategory> = emptyList()

        @JvmField
        public var campaign_unique_key: String? = null

        @JvmField
        public var brand: String? = null

        @JvmField
        public var placement_type: String? = null

        @JvmField
        public var message_name: String? = null

        public fun content_identifier(content_identifier: String?): Builder {
            this.content_identifier = content_identifier
            return this
        }

        public fun content_type(content_type: IpmReqRespEvent.ResponseData.ContentType?): Builder {
            this.content_type = content_type
            return this
        }

        public fun screen_language(screen_language: String?): Builder {
            this.screen_language = screen_language
            return this
        }

        public fun campaign_marker(campaign_marker: String?): Builder {
            this.campaign_marker = campaign_marker
            return this
        }

        public fun mamba_campaign(mamba_campaign: String?): Builder {
            this.mamba_campaign = mamba_campaign
            return this
        }

        public fun screen_name(screen_name: String?): Builder {
            this.screen_name = screen_name
            return this
        }

        // checkElementsNotNull rejects a list that holds a null element at the point of the call.
        // That is earlier than build, where the same bad list would otherwise first be caught.
        public fun tags(tags: List<String>): Builder {
            checkElementsNotNull(tags)
            this.tags = tags
            return this
        }

        public fun tracking(tracking: List<TrackingCategory>): Builder {
            checkElementsNotNull(tracking)
            this.tracking = tracking
            return this
        }

        public fun campaign_unique_key(campaign_unique_key: String?): Builder {
            this.campaign_unique_key = campaign_unique_key
            return this
        }

        public fun brand(brand: String?): Builder {
            this.brand = brand
            return this
        }

        public fun placement_type(placement_type: String?): Builder {
            this.placement_type = placement_type
            return this
        }

        public fun message_name(message_name: String?): Builder {
            this.message_name = message_name
            return this
        }

        // Unknown fields come from buildUnknownFields, which holds the bytes added in newBuilder
        // plus any added later.
        public override fun build(): Content = Content(
            content_identifier, 
            content_type, 
            screen_language, 
            campaign_marker, 
            mamba_campaign, 
            screen_name, 
            tags, 
            tracking,
            campaign_unique_key,
            brand,
            placement_type,
            message_name,
            buildUnknownFields()
        )
    }

    public companion object {
        /**
         * The adapter is registered as LENGTH_DELIMITED because an embedded Content is written as
         * a length-prefixed record. It is also given its type URL and PROTO_2 syntax. The last
         * argument, the source file, is left null.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Content> = object : ProtoAdapter<Content>(
            FieldEncoding.LENGTH_DELIMITED, 
            Content::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.Content", 
            Syntax.PROTO_2, 
            null
        ) {
            // Returns the exact byte count that encode writes. encodedSizeWithTag counts nothing
            // for a null field. Repeated fields add a tag plus a value for each element, so three
            // tags cost three tagged strings. Any field added to encode must also be added here,
            // or a length prefix written from this size will not match the bytes that follow.
            public override fun encodedSize(value: Content): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.content_identifier)
                size += IpmReqRespEvent.ResponseData.ContentType.ADAPTER.encodedSizeWithTag(2, value.content_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.screen_language)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.campaign_marker)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.mamba_campaign)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.screen_name)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.tags)
                size += TrackingCategory.ADAPTER.asRepeated().encodedSizeWithTag(8, value.tracking)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.campaign_unique_key)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.brand)
                size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.placement_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.message_name)
                return size
            }

            // Known fields are written in tag order, with null fields left out. The saved unknown
            // bytes are written last, so tags this adapter skipped on decode survive a decode and
            // re-encode round trip.
            public override fun encode(writer: ProtoWriter, value: Content) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.content_identifier)
                IpmReqRespEvent.ResponseData.ContentType.ADAPTER.encodeWithTag(writer, 2, value.content_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.screen_language)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.campaign_marker)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.mamba_campaign)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.screen_name)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.tags)
                TrackingCategory.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.tracking)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.campaign_unique_key)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.brand)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.placement_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.message_name)
                writer.writeBytes(value.unknownFields)
            }

            // Every field starts null or as an empty list and is filled as its tag appears. If a
            // singular tag repeats, the last value wins. A repeated tag appends, so tags 7, 7, 7
            // on the wire give a three-element list in wire order.
            public override fun decode(reader: ProtoReader): Content {
                var content_identifier: String? = null
                var content_type: IpmReqRespEvent.ResponseData.ContentType? = null
                var screen_language: String? = null
                var campaign_marker: String? = null
                var mamba_campaign: String? = null
                var screen_name: String? = null
                val tags = mutableListOf<String>()
                val tracking = mutableListOf<TrackingCategory>()
                var campaign_unique_key: String? = null
                var brand: String? = null
                var placement_type: String? = null
                var message_name: String? = null
                // forEachTag calls the block once per field on the wire. It returns the bytes
                // gathered by readUnknownField and addUnknownField, which become the message's
                // unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> content_identifier = ProtoAdapter.STRING.decode(reader)
                        // If the wire number has no ContentType constant, decoding throws
                        // EnumConstantNotFoundException. The number is then kept as a tag-2 varint
                        // unknown field instead of failing the whole message. In that case
                        // content_type stays null (or keeps an earlier value), but the raw number
                        // is still written back on encode.
                        2 -> try {
                            content_type = IpmReqRespEvent.ResponseData.ContentType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        3 -> screen_language = ProtoAdapter.STRING.decode(reader)
                        4 -> campaign_marker = ProtoAdapter.STRING.decode(reader)
                        5 -> mamba_campaign = ProtoAdapter.STRING.decode(reader)
                        6 -> screen_name = ProtoAdapter.STRING.decode(reader)
                        7 -> tags.add(ProtoAdapter.STRING.decode(reader))
                        8 -> tracking.add(TrackingCategory.ADAPTER.decode(reader))
                        9 -> campaign_unique_key = ProtoAdapter.STRING.decode(reader)
                        10 -> brand = ProtoAdapter.STRING.decode(reader)
                        11 -> placement_type = ProtoAdapter.STRING.decode(reader)
                        12 -> message_name = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable lists are handed to the constructor, where immutableCopyOf turns
                // them into the stored lists.
                return Content(
                    content_identifier = content_identifier,
                    content_type = content_type,
                    screen_language = screen_language,
                    campaign_marker = campaign_marker,
                    mamba_campaign = mamba_campaign,
                    screen_name = screen_name,
                    tags = tags,
                    tracking = tracking,
                    campaign_unique_key = campaign_unique_key,
                    brand = brand,
                    placement_type = placement_type,
                    message_name = message_name,
                    unknownFields = unknownFields
                )
            }

            // Keeps every scalar and string field as it is. Only each tracking element is redacted
            // through its own adapter, and all unknown bytes are dropped, so unrecognized data
            // cannot pass through redaction.
            public override fun redact(value: Content): Content = value.copy(
                tracking = value.tracking.redactElements(TrackingCategory.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Serialization identifier for the JVM serialization that Wire's Message type supports.
         */
        private const val serialVersionUID: Long = 0L
    }
}
