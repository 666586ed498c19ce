/*
 * Defines an immutable protocol-buffer message with nine optional fields, together with its
 * builder, a nested enum and the ADAPTER that converts it to and from bytes. Every field is
 * nullable, and null means the field is absent from the wire. Decoding reads tags into local
 * variables and then calls the constructor. Encoding writes the fields in tag order and then
 * appends any unrecognized bytes that were kept. newBuilder and build round-trip a message through
 * a mutable Builder, and copy changes selected fields without a builder.
 */
package com.avast.analytics.proto.blob.campaignstracking

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * unknownFields holds the raw bytes of tags this class does not recognize, including out-of-range
 * enum numbers for tag 3. They are kept so that re-encoding writes them back unchanged instead of
 * losing them.
 */
public class MessagingElement(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val messaging_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    )
    @JvmField
    public val scheduled: Boolean? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.proto.blob.campaignstracking.MessagingElement${'$'}MessagingType#ADAPTER",
    )
    @JvmField
    public val type: MessagingType? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    @JvmField
    public val time: Long? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    )
    @JvmField
    public val cancelled: Boolean? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    public val reason: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.avast.analytics.proto.blob.campaignstracking.CampaignElement#ADAPTER",
    )
    @JvmField
    public val campaign: CampaignElement? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    @JvmField
    public val cancelled_time: Long? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    )
    @JvmField
    public val reschedule: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<MessagingElement, MessagingElement.Builder>(ADAPTER, unknownFields) {
    // Loads every field and the unknown bytes into a fresh Builder. Because the properties are
    // vals, editing the builder never changes this instance.
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.messaging_id = messaging_id
        builder.scheduled = scheduled
        builder.type = type
        builder.time = time
        builder.cancelled = cancelled
        builder.reason = reason
        builder.campaign = campaign
        builder.cancelled_time = cancelled_time
        builder.reschedule = reschedule
        // Without this step, build() on the returned builder would silently drop the unrecognized
        // fields.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Each parameter defaults to the current value, so only the named arguments change. Passing
    // null clears a field: copy(reason = null) returns the same message without tag 6.
    public fun copy(
        messaging_id: String? = this.messaging_id,
        scheduled: Boolean? = this.scheduled,
        type: MessagingType? = this.type,
        time: Long? = this.time,
        cancelled: Boolean? = this.cancelled,
        reason: String? = this.reason,
        campaign: CampaignElement? = this.campaign,
        cancelled_time: Long? = this.cancelled_time,
        reschedule: Boolean? = this.reschedule,
        unknownFields: ByteString = this.unknownFields,
    ): MessagingElement = MessagingElement(messaging_id, scheduled, type, time, cancelled, reason,
        campaign, cancelled_time, reschedule, unknownFields)

    // Compares unknownFields first, so two messages whose known fields match but whose
    // unrecognized bytes differ are not equal.
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MessagingElement) return false
        if (unknownFields != other.unknownFields) return false
        if (messaging_id != other.messaging_id) return false
        if (scheduled != other.scheduled) return false
        if (type != other.type) return false
        if (time != other.time) return false
        if (cancelled != other.cancelled) return false
        if (reason != other.reason) return false
        if (campaign != other.campaign) return false
        if (cancelled_time != other.cancelled_time) return false
        if (reschedule != other.reschedule) return false
        return true
    }

    // Folds the fields in declaration order: each step multiplies by 37 and adds the field's hash,
    // and a null field adds 0. The result is cached in super.hashCode.
    public override fun hashCode(): Int {
        var result = super.hashCode
        // Zero marks "not yet computed", so a message whose hash really is 0 recomputes it on
        // every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (messaging_id?.hashCode() ?: 0)
            result = result * 37 + (scheduled?.hashCode() ?: 0)
            result = result * 37 + (type?.hashCode() ?: 0)
            result = result * 37 + (time?.hashCode() ?: 0)
            result = result * 37 + (cancelled?.hashCode() ?: 0)
            result = result * 37 + (reason?.hashCode() ?: 0)
            result = result * 37 + (campaign?.hashCode() ?: 0)
            result = result * 37 + (cancelled_time?.hashCode() ?: 0)
            result = result * 37 + (reschedule?.hashCode() ?: 0)
            // The cache stays valid because every property of the message is immutable.
            super.hashCode = result
        }
        return result
    }

    // Lists only non-null fields and leaves out unknownFields. For example, with time=5 and
    // cancelled=false the output is "MessagingElement{time=5, cancelled=false}". String fields are
    // passed through sanitize before they are added.
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (messaging_id != null) result += """messaging_id=${sanitize(messaging_id)}"""
        if (scheduled != null) result += """scheduled=$scheduled"""
        if (type != null) result += """type=$type"""
        if (time != null) result += """time=$time"""
        if (cancelled != null) result += """cancelled=$cancelled"""
        if (reason != null) result += """reason=${sanitize(reason)}"""
        if (campaign != null) result += """campaign=$campaign"""
        if (cancelled_time != null) result += """cancelled_time=$cancelled_time"""
        if (reschedule != null) result += """reschedule=$reschedule"""
        return result.joinToString(prefix = "MessagingElement{", separator = ", ", postfix = "}")
    }

    // A mutable accumulator in which every field starts as null. Each setter returns this, so
    // calls can be chained before build().
    public class Builder : Message.Builder<MessagingElement, Builder>() {
        @JvmField
        public var messaging_id: String? = null

        @JvmField
        public var scheduled: Boolean? = null

        @JvmField
        public var type: MessagingType? = null

        @JvmField
        public var time: Long? = null

        @JvmField
        public var cancelled: Boolean? = null

        @JvmField
        public var reason: String? = null

        @JvmField
        public var campaign: CampaignElement? = null

        @JvmField
        public var cancelled_time: Long? = null

        @JvmField
        public var reschedule: Boolean? = null

        /**
         * Like the other setters below, it accepts null, which removes the field from the built
         * message.
         */
        public fun messaging_id(messaging_id: String?): Builder {
          this.messaging_id = messaging_id
          return this
        }

        public fun scheduled(scheduled: Boolean?): Builder {
          this.scheduled = scheduled
          return this
        }

        public fun type(type: MessagingType?): Builder {
          this.type = type
          return this
        }

        public fun time(time: Long?): Builder {
          this.time = time
          return this
        }

        public fun cancelled(cancelled: Boolean?): Builder {
          this.cancelled = cancelled
          return this
        }

        public fun reason(reason: String?): Builder {
          this.reason = reason
          return this
        }

        public fun campaign(campaign: CampaignElement?): Builder {
          this.campaign = campaign
          return this
        }

        public fun cancelled_time(cancelled_time: Long?): Builder {
          this.cancelled_time = cancelled_time
          return this
        }

        public fun reschedule(reschedule: Boolean?): Builder {
          this.reschedule = reschedule
          return this
        }

        /**
         * Performs no validation because no field is required, so build() on an untouched builder
         * gives an all-null message. buildUnknownFields carries over whatever addUnknownFields
         * collected.
         */
        public override fun build(): MessagingElement = MessagingElement(
          messaging_id = messaging_id,
          scheduled = scheduled,
          type = type,
          time = time,
          cancelled = cancelled,
          reason = reason,
          campaign = campaign,
          cancelled_time = cancelled_time,
          reschedule = reschedule,
          unknownFields = buildUnknownFields()
        )
    }

    // Each constant carries the integer written on the wire for tag 3.
    public enum class MessagingType(
        public override val `value`: Int,
    ) : WireEnum {
        UNDEFINED(0),
        NOTIFICATION(1),
        OVERLAY(2),
        PURCHASE_SCREEN(3);

        public companion object {
            /**
             * The enum adapter is given UNDEFINED as its default constant. When a number has no
             * matching constant, decoding throws EnumConstantNotFoundException, which the message
             * decoder catches.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<MessagingType> = object : EnumAdapter<MessagingType>(
                MessagingType::class,
                Syntax.PROTO_2,
                MessagingType.UNDEFINED
            ) {
                public override fun fromValue(`value`: Int): MessagingType? =
                    MessagingType.fromValue(value)
            }

            @JvmStatic
            public fun fromValue(`value`: Int): MessagingType? = when (value) {
                0 -> UNDEFINED
                1 -> NOTIFICATION
                2 -> OVERLAY
                3 -> PURCHASE_SCREEN
                else -> null
            }
        }
    }

    public companion object {
        /**
         * Messages are length-delimited on the wire. The type URL string identifies this message
         * type, for example when it is packed inside an Any.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<MessagingElement> = object :
            ProtoAdapter<MessagingElement>(
          FieldEncoding.LENGTH_DELIMITED, 
          MessagingElement::class, 
          "type.googleapis.com/com.avast.analytics.proto.blob.campaignstracking.MessagingElement", 
          Syntax.PROTO_2, 
          null
        ) {
            // Must agree byte for byte with encode, because writers use this size for length
            // prefixes. encodedSizeWithTag contributes 0 for a null field, so absent fields cost
            // nothing.
            public override fun encodedSize(`value`: MessagingElement): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.messaging_id)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.scheduled)
                size += MessagingType.ADAPTER.encodedSizeWithTag(3, value.type)
                size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.time)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.cancelled)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.reason)
                size += CampaignElement.ADAPTER.encodedSizeWithTag(7, value.campaign)
                size += ProtoAdapter.INT64.encodedSizeWithTag(8, value.cancelled_time)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.reschedule)
                return size
            }

            // Writes tags 1 to 9 in ascending order and the unknown bytes last. As a result,
            // re-encoding a decoded message can move unrecognized fields to the end.
            public override fun encode(writer: ProtoWriter, `value`: MessagingElement): Unit {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.messaging_id)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.scheduled)
                MessagingType.ADAPTER.encodeWithTag(writer, 3, value.type)
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.time)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.cancelled)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.reason)
                CampaignElement.ADAPTER.encodeWithTag(writer, 7, value.campaign)
                ProtoAdapter.INT64.encodeWithTag(writer, 8, value.cancelled_time)
                ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.reschedule)
                writer.writeBytes(value.unknownFields)
            }

            // Every local starts as null, so a tag that never appears leaves its field absent. If
            // a tag repeats, plain assignment keeps the last value, including for the nested
            // campaign message, which is replaced rather than merged.
            public override fun decode(reader: ProtoReader): MessagingElement {
                var messaging_id: String? = null
                var scheduled: Boolean? = null
                var type: MessagingType? = null
                var time: Long? = null
                var cancelled: Boolean? = null
                var reason: String? = null
                var campaign: CampaignElement? = null
                var cancelled_time: Long? = null
                var reschedule: Boolean? = null
                // forEachTag runs the block once per tag and returns the bytes collected by
                // addUnknownField and readUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                    1 -> messaging_id = ProtoAdapter.STRING.decode(reader)
                    2 -> scheduled = ProtoAdapter.BOOL.decode(reader)
                    // If tag 3 carries a number with no constant, type stays null and the number
                    // is stored as a varint unknown field under tag 3. For example, a value of 7
                    // survives a decode-then-encode round trip.
                    3 -> try {
                      type = MessagingType.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                      reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
                    }
                    4 -> time = ProtoAdapter.INT64.decode(reader)
                    5 -> cancelled = ProtoAdapter.BOOL.decode(reader)
                    6 -> reason = ProtoAdapter.STRING.decode(reader)
                    7 -> campaign = CampaignElement.ADAPTER.decode(reader)
                    8 -> cancelled_time = ProtoAdapter.INT64.decode(reader)
                    9 -> reschedule = ProtoAdapter.BOOL.decode(reader)
                    else -> reader.readUnknownField(tag)
                  }
                }
                return MessagingElement(
                  messaging_id = messaging_id,
                  scheduled = scheduled,
                  type = type,
                  time = time,
                  cancelled = cancelled,
                  reason = reason,
                  campaign = campaign,
                  cancelled_time = cancelled_time,
                  reschedule = reschedule,
                  unknownFields = unknownFields
                )
            }

            // Only the nested campaign is passed to its own adapter's redact, and unknownFields
            // are discarded. All other fields are returned unchanged.
            public override fun redact(`value`: MessagingElement): MessagingElement = value.copy(
              campaign = value.campaign?.let(CampaignElement.ADAPTER::redact),
              unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serialization version for Java serialization of the message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
