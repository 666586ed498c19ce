/*
 * Holds one record of seven optional proto2 fields as an immutable Wire message, and converts it
 * to and from the protobuf wire format through the companion ADAPTER. Values come in through the
 * constructor, copy or the Builder, and newBuilder loads every field plus the unknown bytes back
 * into a fresh Builder. equals and hashCode take the preserved unknown bytes into account as well
 * as the seven fields, and hashCode caches its result in the base class. Decoding keeps
 * unrecognised tags and unrecognised enum numbers as unknown fields, so encoding the message again
 * writes them back out after the known fields.
 */
package com.avast.analytics.payload.smb

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field defaults to null, which means absent on the wire. The tag numbers in the WireField
 * annotations must match the ones ADAPTER uses in encodedSize, encode and decode. unknownFields
 * carries the raw bytes for tags or enum numbers this class does not recognise.
 */
class EventStatistics(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.payload.smb.EventType#ADAPTER"
    )
    @JvmField
    val event_type: EventType? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val alert_setting_id: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val status: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val device_id: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val created_date: Long? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val created_by: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.avast.analytics.payload.smb.Action#ADAPTER"
    )
    @JvmField
    val action: Action? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<EventStatistics, EventStatistics.Builder>(ADAPTER, unknownFields) {
    /**
     * The builder gets every field and the unknown bytes, so calling build() on it without changes
     * yields a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.event_type = event_type
        builder.alert_setting_id = alert_setting_id
        builder.status = status
        builder.device_id = device_id
        builder.created_date = created_date
        builder.created_by = created_by
        builder.action = action
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes are compared too, so two messages with identical named fields but different
     * preserved unknown data are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EventStatistics) return false
        if (unknownFields != other.unknownFields) return false
        if (event_type != other.event_type) return false
        if (alert_setting_id != other.alert_setting_id) return false
        if (status != other.status) return false
        if (device_id != other.device_id) return false
        if (created_date != other.created_date) return false
        if (created_by != other.created_by) return false
        if (action != other.action) return false
        return true
    }

    override fun hashCode(): Int {
        // super.hashCode is the cache kept by Message, and 0 doubles as "not yet computed". A
        // message whose hash really works out to 0 is therefore recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the field's hash, or 0 for null, so order
            // matters: swapping values between status and device_id changes the result.
            result = result * 37 + (event_type?.hashCode() ?: 0)
            result = result * 37 + (alert_setting_id?.hashCode() ?: 0)
            result = result * 37 + (status?.hashCode() ?: 0)
            result = result * 37 + (device_id?.hashCode() ?: 0)
            result = result * 37 + (created_date?.hashCode() ?: 0)
            result = result * 37 + (created_by?.hashCode() ?: 0)
            result = result * 37 + (action?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Only non-null fields are listed, so a message with every field null prints
        // "EventStatistics{}". String fields pass through sanitize, while enum and Long fields
        // print directly. For example, event_type USER_ROLE with created_date 5 prints
        // "EventStatistics{event_type=USER_ROLE, created_date=5}".
        val result = mutableListOf<String>()
        if (event_type != null) result += """event_type=$event_type"""
        if (alert_setting_id != null) result += """alert_setting_id=${sanitize(alert_setting_id)}"""
        if (status != null) result += """status=${sanitize(status)}"""
        if (device_id != null) result += """device_id=${sanitize(device_id)}"""
        if (created_date != null) result += """created_date=$created_date"""
        if (created_by != null) result += """created_by=${sanitize(created_by)}"""
        if (action != null) result += """action=$action"""
        return result.joinToString(prefix = "EventStatistics{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps the current value, and passing null explicitly clears that field
     * in the new message.
     */
    fun copy(
        event_type: EventType? = this.event_type,
        alert_setting_id: String? = this.alert_setting_id,
        status: String? = this.status,
        device_id: String? = this.device_id,
        created_date: Long? = this.created_date,
        created_by: String? = this.created_by,
        action: Action? = this.action,
        unknownFields: ByteString = this.unknownFields
    ): EventStatistics = EventStatistics(event_type, alert_setting_id, status, device_id, created_date, created_by,
        action, unknownFields)

    /**
     * Mutable counterpart used to assemble a message step by step. Every field starts null, and
     * each setter returns the same builder so calls can be chained.
     */
    class Builder : Message.Builder<EventStatistics, Builder>() {
        @JvmField
        var event_type: EventType? = null

        @JvmField
        var alert_setting_id: String? = null

        @JvmField
        var status: String? = null

        @JvmField
        var device_id: String? = null

        @JvmField
        var created_date: Long? = null

        @JvmField
        var created_by: String? = null

        @JvmField
        var action: Action? = null

        fun event_type(event_type: EventType?): Builder {
            this.event_type = event_type
            return this
        }

        fun alert_setting_id(alert_setting_id: String?): Builder {
            this.alert_setting_id = alert_setting_id
            return this
        }

        fun status(status: String?): Builder {
            this.status = status
            return this
        }

        fun device_id(device_id: String?): Builder {
            this.device_id = device_id
            return this
        }

        fun created_date(created_date: Long?): Builder {
            this.created_date = created_date
            return this
        }

        fun created_by(created_by: String?): Builder {
            this.created_by = created_by
            return this
        }

        fun action(action: Action?): Builder {
            this.action = action
            return this
        }

        // buildUnknownFields supplies the bytes added through addUnknownFields, as newBuilder
        // does, so unknown data survives a round trip through the builder.
        override fun build(): EventStatistics = EventStatistics(
            event_type = event_type,
            alert_setting_id = alert_setting_id,
            status = status,
            device_id = device_id,
            created_date = created_date,
            created_by = created_by,
            action = action,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * The type string passed here is the name this message is registered under. Proto2 syntax
         * means a null field is simply left out on encoding.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<EventStatistics> = object : ProtoAdapter<EventStatistics>(
            FieldEncoding.LENGTH_DELIMITED,
            EventStatistics::class,
            "type.googleapis.com/com.avast.analytics.payload.smb.EventStatistics",
            Syntax.PROTO_2,
            null
        ) {
            // The result is the tagged size of each field, where a null field counts 0, plus the
            // raw unknown bytes. This sum must match what encode actually writes, field for field.
            override fun encodedSize(value: EventStatistics): Int {
                var size = value.unknownFields.size
                size += EventType.ADAPTER.encodedSizeWithTag(1, value.event_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.alert_setting_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.status)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.device_id)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.created_date)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.created_by)
                size += Action.ADAPTER.encodedSizeWithTag(7, value.action)
                return size
            }

            // Fields are written in tag order and skipped when null, and the unknown bytes are
            // appended last. A decoded message therefore re-encodes with its unknown tags after
            // the known ones, whatever their original position.
            override fun encode(writer: ProtoWriter, value: EventStatistics) {
                EventType.ADAPTER.encodeWithTag(writer, 1, value.event_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.alert_setting_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.status)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.device_id)
                ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.created_date)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.created_by)
                Action.ADAPTER.encodeWithTag(writer, 7, value.action)
                writer.writeBytes(value.unknownFields)
            }

            // All locals start null, so tags missing from the input leave their fields absent. A
            // tag that appears twice overwrites the earlier value, so the last one wins.
            override fun decode(reader: ProtoReader): EventStatistics {
                var event_type: EventType? = null
                var alert_setting_id: String? = null
                var status: String? = null
                var device_id: String? = null
                var created_date: Long? = null
                var created_by: String? = null
                var action: Action? = null
                // forEachTag reads tags until the end of this message. It returns the bytes
                // gathered by readUnknownField and addUnknownField as the unknown fields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A number that EventType.fromValue does not map, such as 99, throws here.
                        // It is then kept as a varint unknown field under tag 1, so event_type
                        // stays null but re-encoding still writes 99.
                        1 -> try {
                            event_type = EventType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> alert_setting_id = ProtoAdapter.STRING.decode(reader)
                        3 -> status = ProtoAdapter.STRING.decode(reader)
                        4 -> device_id = ProtoAdapter.STRING.decode(reader)
                        5 -> created_date = ProtoAdapter.UINT64.decode(reader)
                        6 -> created_by = ProtoAdapter.STRING.decode(reader)
                        // Same handling for Action under tag 7: an unmapped number leaves action
                        // null and is preserved as an unknown varint.
                        7 -> try {
                            action = Action.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return EventStatistics(
                    event_type = event_type,
                    alert_setting_id = alert_setting_id,
                    status = status,
                    device_id = device_id,
                    created_date = created_date,
                    created_by = created_by,
                    action = action,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped. All seven named fields are kept unchanged in the
            // redacted copy.
            override fun redact(value: EventStatistics): EventStatistics = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L

        /**
         * This default is ALERT_ACTIVE_EVENT (22), not UNDEFINED. Nothing in this class
         * substitutes it for a null event_type, so callers that want it must apply it themselves.
         */
        @JvmField
        val DEFAULT_EVENT_TYPE: EventType = EventType.ALERT_ACTIVE_EVENT
    }
}
