/*
 * Holds the details of one notification event as an immutable proto2 message with thirteen
 * optional fields, and converts it to and from the protobuf wire format through the Wire library.
 * The primary constructor is where every path ends: copy, Builder.build and ADAPTER.decode all
 * call it, while newBuilder goes the other way and copies each field into a mutable Builder.
 * ADAPTER.encodedSize and encode walk the fields in tag order 1 to 13 and then append
 * unknownFields. decode accepts tags in any order and keeps any tag or enum number it cannot map
 * inside unknownFields, so a decode followed by an encode loses no bytes it did not understand.
 */
package com.avast.analytics.proto.blob.notification

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException

class NotificationDetails(
    @field:WireField(
        adapter = "com.avast.analytics.proto.blob.notification.NotificationSource#ADAPTER",
        tag = 1
    )
    @JvmField
    val source: NotificationSource? = null,
    @field:WireField(
        adapter = "com.avast.analytics.proto.blob.notification.Priority#ADAPTER",
        tag = 2
    )
    @JvmField
    val priority: Priority? = null,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        tag = 3
    )
    @JvmField
    val safe_guard_count: Boolean? = null,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        tag = 4
    )
    @JvmField
    val type: Int? = null,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 5
    )
    @JvmField
    val campaign_id: String? = null,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 6
    )
    @JvmField
    val tracking_name: String? = null,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 7
    )
    @JvmField
    val action: String? = null,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        tag = 8
    )
    @JvmField
    val opt_out_state: Boolean? = null,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        tag = 9
    )
    @JvmField
    val dry_run: Boolean? = null,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 10
    )
    @JvmField
    val campaign_category: String? = null,
    @field:WireField(
        adapter = "com.avast.analytics.proto.blob.notification.NotificationType#ADAPTER",
        tag = 11
    )
    @JvmField
    val notification_type: NotificationType? = null,
    @field:WireField(
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        tag = 12
    )
    @JvmField
    val session: String? = null,
    @field:WireField(
        adapter = "com.avast.analytics.proto.blob.notification.CampaignType#ADAPTER",
        tag = 13
    )
    @JvmField
    val campaign_type: CampaignType? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<NotificationDetails, NotificationDetails.Builder>(ADAPTER, unknownFields) {
    // The Builder gets the same field values and the retained unknown bytes, so calling build() on
    // it without changes yields a message equal to this one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.source = source
        builder.priority = priority
        builder.safe_guard_count = safe_guard_count
        builder.type = type
        builder.campaign_id = campaign_id
        builder.tracking_name = tracking_name
        builder.action = action
        builder.opt_out_state = opt_out_state
        builder.dry_run = dry_run
        builder.campaign_category = campaign_category
        builder.notification_type = notification_type
        builder.session = session
        builder.campaign_type = campaign_type
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Equality is by value over all thirteen fields plus unknownFields. Two messages that differ
    // only in unrecognised bytes kept from decoding are therefore not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NotificationDetails) return false
        if (unknownFields != other.unknownFields) return false
        if (source != other.source) return false
        if (priority != other.priority) return false
        if (safe_guard_count != other.safe_guard_count) return false
        if (type != other.type) return false
        if (campaign_id != other.campaign_id) return false
        if (tracking_name != other.tracking_name) return false
        if (action != other.action) return false
        if (opt_out_state != other.opt_out_state) return false
        if (dry_run != other.dry_run) return false
        if (campaign_category != other.campaign_category) return false
        if (notification_type != other.notification_type) return false
        if (session != other.session) return false
        if (campaign_type != other.campaign_type) return false
        return true
    }

    override fun hashCode(): Int {
        // The inherited hashCode field caches the result, with 0 meaning not yet computed. A
        // message whose hash really works out to 0 is recomputed on each call but still returns
        // the same value.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // The hash folds each field in declaration order as result * 37 + fieldHash, with null
            // counting as 0. For two fields a and b this gives ((u * 37) + a) * 37 + b, so
            // swapping values between fields changes the hash. Int overflow simply wraps.
            result = result * 37 + (source?.hashCode() ?: 0)
            result = result * 37 + (priority?.hashCode() ?: 0)
            result = result * 37 + (safe_guard_count?.hashCode() ?: 0)
            result = result * 37 + (type?.hashCode() ?: 0)
            result = result * 37 + (campaign_id?.hashCode() ?: 0)
            result = result * 37 + (tracking_name?.hashCode() ?: 0)
            result = result * 37 + (action?.hashCode() ?: 0)
            result = result * 37 + (opt_out_state?.hashCode() ?: 0)
            result = result * 37 + (dry_run?.hashCode() ?: 0)
            result = result * 37 + (campaign_category?.hashCode() ?: 0)
            result = result * 37 + (notification_type?.hashCode() ?: 0)
            result = result * 37 + (session?.hashCode() ?: 0)
            result = result * 37 + (campaign_type?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Only non-null fields are listed, in tag order. For example, a message with only source =
    // PUSH and type = 4 prints as NotificationDetails{source=PUSH, type=4}, and an empty one
    // prints as NotificationDetails{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        source?.let { result += """source=$it""" }
        priority?.let { result += """priority=$it""" }
        safe_guard_count?.let { result += """safe_guard_count=$it""" }
        type?.let { result += """type=$it""" }
        // String values pass through Wire's sanitize before being embedded, so the text stays
        // readable as a single field value, while enums, booleans and ints are printed as they
        // are.
        campaign_id?.let { result += """campaign_id=${sanitize(it)}""" }
        tracking_name?.let { result += """tracking_name=${sanitize(it)}""" }
        action?.let { result += """action=${sanitize(it)}""" }
        opt_out_state?.let { result += """opt_out_state=$it""" }
        dry_run?.let { result += """dry_run=$it""" }
        campaign_category?.let { result += """campaign_category=${sanitize(it)}""" }
        notification_type?.let { result += """notification_type=$it""" }
        session?.let { result += """session=${sanitize(it)}""" }
        campaign_type?.let { result += """campaign_type=$it""" }
        return result.joinToString(prefix = "NotificationDetails{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so a call such as copy(dry_run = true) changes
    // one field and keeps the rest, including unknownFields. redact relies on this to replace only
    // the unknown bytes.
    fun copy(
        source: NotificationSource? = this.source,
        priority: Priority? = this.priority,
        safe_guard_count: Boolean? = this.safe_guard_count,
        type: Int? = this.type,
        campaign_id: String? = this.campaign_id,
        tracking_name: String? = this.tracking_name,
        action: String? = this.action,
        opt_out_state: Boolean? = this.opt_out_state,
        dry_run: Boolean? = this.dry_run,
        campaign_category: String? = this.campaign_category,
        notification_type: NotificationType? = this.notification_type,
        session: String? = this.session,
        campaign_type: CampaignType? = this.campaign_type,
        unknownFields: ByteString = this.unknownFields
    ): NotificationDetails = NotificationDetails(
        source, priority, safe_guard_count, type, campaign_id, tracking_name, action, opt_out_state,
        dry_run, campaign_category, notification_type, session, campaign_type, unknownFields
    )

    // The Builder is a mutable counterpart with public fields, so Java callers can assign them
    // directly or chain the setters. Nothing is validated, because every field may stay null.
    class Builder : Message.Builder<NotificationDetails, Builder>() {
        @JvmField
        var source: NotificationSource? = null

        @JvmField
        var priority: Priority? = null

        @JvmField
        var safe_guard_count: Boolean? = null

        @JvmField
        var type: Int? = null

        @JvmField
        var campaign_id: String? = null

        @JvmField
        var tracking_name: String? = null

        @JvmField
        var action: String? = null

        @JvmField
        var opt_out_state: Boolean? = null

        @JvmField
        var dry_run: Boolean? = null

        @JvmField
        var campaign_category: String? = null

        @JvmField
        var notification_type: NotificationType? = null

        @JvmField
        var session: String? = null

        @JvmField
        var campaign_type: CampaignType? = null

        // Each setter stores the value, null included, and returns the same Builder so calls can
        // be chained.
        fun source(source: NotificationSource?): Builder {
            this.source = source
            return this
        }

        fun priority(priority: Priority?): Builder {
            this.priority = priority
            return this
        }

        fun safe_guard_count(safe_guard_count: Boolean?): Builder {
            this.safe_guard_count = safe_guard_count
            return this
        }

        fun type(type: Int?): Builder {
            this.type = type
            return this
        }

        fun campaign_id(campaign_id: String?): Builder {
            this.campaign_id = campaign_id
            return this
        }

        fun tracking_name(tracking_name: String?): Builder {
            this.tracking_name = tracking_name
            return this
        }

        fun action(action: String?): Builder {
            this.action = action
            return this
        }

        fun opt_out_state(opt_out_state: Boolean?): Builder {
            this.opt_out_state = opt_out_state
            return this
        }

        fun dry_run(dry_run: Boolean?): Builder {
            this.dry_run = dry_run
            return this
        }

        fun campaign_category(campaign_category: String?): Builder {
            this.campaign_category = campaign_category
            return this
        }

        fun notification_type(notification_type: NotificationType?): Builder {
            this.notification_type = notification_type
            return this
        }

        fun session(session: String?): Builder {
            this.session = session
            return this
        }

        fun campaign_type(campaign_type: CampaignType?): Builder {
            this.campaign_type = campaign_type
            return this
        }

        // Unknown bytes added through addUnknownFields, for example by newBuilder, are collected
        // by buildUnknownFields and attached to the new message.
        override fun build(): NotificationDetails = NotificationDetails(
            source, priority, safe_guard_count, type, campaign_id, tracking_name, action, opt_out_state,
            dry_run, campaign_category, notification_type, session, campaign_type, buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NotificationDetails> = object : ProtoAdapter<NotificationDetails>(
            FieldEncoding.LENGTH_DELIMITED,
            NotificationDetails::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.notification.NotificationDetails",
            Syntax.PROTO_2,
            null
        ) {
            // This must agree byte for byte with encode, because writers size the length prefix
            // from it before writing the body. Adding or changing a field means updating
            // encodedSize, encode, decode, newBuilder, equals, hashCode, toString, copy and build
            // together.
            override fun encodedSize(`value`: NotificationDetails): Int {
                var size = value.unknownFields.size
                // In Wire, encodedSizeWithTag gives 0 for a null value, so absent fields add
                // nothing to the size.
                size += NotificationSource.ADAPTER.encodedSizeWithTag(1, value.source)
                size += Priority.ADAPTER.encodedSizeWithTag(2, value.priority)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.safe_guard_count)
                size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.campaign_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.tracking_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.action)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.opt_out_state)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.dry_run)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.campaign_category)
                size += NotificationType.ADAPTER.encodedSizeWithTag(11, value.notification_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.session)
                size += CampaignType.ADAPTER.encodedSizeWithTag(13, value.campaign_type)
                return size
            }

            // Known fields are written in ascending tag order, and Wire skips those that are null.
            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, `value`: NotificationDetails): Unit {
                NotificationSource.ADAPTER.encodeWithTag(writer, 1, value.source)
                Priority.ADAPTER.encodeWithTag(writer, 2, value.priority)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.safe_guard_count)
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.type)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.campaign_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.tracking_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.action)
                ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.opt_out_state)
                ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.dry_run)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.campaign_category)
                NotificationType.ADAPTER.encodeWithTag(writer, 11, value.notification_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.session)
                CampaignType.ADAPTER.encodeWithTag(writer, 13, value.campaign_type)
                // Unknown bytes are written last and unchanged. A decoder reads tags in any order,
                // so placing them after the known fields does not change how the message is read.
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): NotificationDetails {
                // Each field starts as null, so a tag missing from the input leaves that field
                // absent in the result.
                var source: NotificationSource? = null
                var priority: Priority? = null
                var safe_guard_count: Boolean? = null
                var type: Int? = null
                var campaign_id: String? = null
                var tracking_name: String? = null
                var action: String? = null
                var opt_out_state: Boolean? = null
                var dry_run: Boolean? = null
                var campaign_category: String? = null
                var notification_type: NotificationType? = null
                var session: String? = null
                var campaign_type: CampaignType? = null
                // forEachTag calls the block once per field tag in the input and returns the bytes
                // gathered through readUnknownField and addUnknownField as the new message's
                // unknownFields. Tags outside 1 to 13 take the else branch and are kept there
                // verbatim.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // An enum number outside the known constants makes the enum adapter throw
                        // EnumConstantNotFoundException. The raw number is then stored as an
                        // unknown VARINT under the same tag, so the field stays null but
                        // re-encoding still writes the original value.
                        1 -> try {
                            source = NotificationSource.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
                        }
                        2 -> try {
                            priority = com.avast.analytics.proto.blob.notification.Priority.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
                        }
                        // If a tag occurs more than once, each later occurrence overwrites the
                        // earlier value, so the last one wins.
                        3 -> safe_guard_count = ProtoAdapter.BOOL.decode(reader)
                        4 -> type = ProtoAdapter.INT32.decode(reader)
                        5 -> campaign_id = ProtoAdapter.STRING.decode(reader)
                        6 -> tracking_name = ProtoAdapter.STRING.decode(reader)
                        7 -> action = ProtoAdapter.STRING.decode(reader)
                        8 -> opt_out_state = ProtoAdapter.BOOL.decode(reader)
                        9 -> dry_run = ProtoAdapter.BOOL.decode(reader)
                        10 -> campaign_category = ProtoAdapter.STRING.decode(reader)
                        11 -> try {
                            notification_type = NotificationType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
                        }
                        12 -> session = ProtoAdapter.STRING.decode(reader)
                        13 -> try {
                            campaign_type = CampaignType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.`value`.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The message is built once, after the whole input has been read, which keeps it
                // immutable and lets fields arrive in any order.
                return NotificationDetails(
                    source, priority, safe_guard_count, type, campaign_id, tracking_name, action, opt_out_state,
                    dry_run, campaign_category, notification_type, session, campaign_type, unknownFields
                )
            }

            // redact only drops the unknown bytes. Because no field here is marked as redacted,
            // every known value, strings included, is kept.
            override fun redact(`value`: NotificationDetails): NotificationDetails = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * A fixed serialization version for Java serialization of this message type.
         */
        private const val serialVersionUID: Long = 0L
    }
}
