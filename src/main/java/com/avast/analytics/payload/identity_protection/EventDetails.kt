/*
 * Holds an optional event and an optional creation timestamp as an immutable proto2 message, and
 * converts it to and from the protobuf wire format. ADAPTER writes tag 1 through Event.ADAPTER and
 * tag 2 as an INT64, then appends any unknown fields. Decoding reverses this and keeps
 * unrecognised tags as raw bytes. Builder and copy produce new instances, and newBuilder seeds a
 * Builder from an existing message, so edits never change the original.
 */
package com.avast.analytics.payload.identity_protection

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

class EventDetails(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.payload.identity_protection.Event#ADAPTER"
    )
    @JvmField
    val event: Event? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val creation_timestamp: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<EventDetails, EventDetails.Builder>(ADAPTER, unknownFields) {
    /**
     * Unknown fields are carried over too, so a message rebuilt without changes still equals the
     * source and re-encodes the same way.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.event = event
        builder.creation_timestamp = creation_timestamp
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields take part in equality, so two messages with the same event and timestamp but
     * different unrecognised bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is EventDetails) return false
        if (unknownFields != other.unknownFields) return false
        if (event != other.event) return false
        if (creation_timestamp != other.creation_timestamp) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode slot, but a computed value of exactly 0
     * cannot be told apart from "not yet computed", so it is recalculated on every call. Each step
     * multiplies by 37: for example, a partial result of 1 and an event hash of 2 give 39.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (event?.hashCode() ?: 0)
            result = result * 37 + (creation_timestamp?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Null fields are left out. An instance with only creation_timestamp 5 prints
     * EventDetails{creation_timestamp=5}, and an empty one prints EventDetails{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (event != null) result += """event=$event"""
        if (creation_timestamp != null) result += """creation_timestamp=$creation_timestamp"""
        return result.joinToString(prefix = "EventDetails{", separator = ", ", postfix = "}")
    }

    fun copy(
        event: Event? = this.event,
        creation_timestamp: Long? = this.creation_timestamp,
        unknownFields: ByteString = this.unknownFields
    ): EventDetails = EventDetails(event, creation_timestamp, unknownFields)

    class Builder : Message.Builder<EventDetails, Builder>() {
        @JvmField
        var event: Event? = null

        @JvmField
        var creation_timestamp: Long? = null

        fun event(event: Event?): Builder {
            this.event = event
            return this
        }

        fun creation_timestamp(creation_timestamp: Long?): Builder {
            this.creation_timestamp = creation_timestamp
            return this
        }

        public override fun build(): EventDetails = EventDetails(
                event = event,
                creation_timestamp = creation_timestamp,
                unknownFields = buildUnknownFields()
            )
    }

    companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<EventDetails> = object : ProtoAdapter<EventDetails>(
            FieldEncoding.LENGTH_DELIMITED, 
            EventDetails::class, 
            "type.googleapis.com/com.avast.analytics.payload.identity_protection.EventDetails",
            Syntax.PROTO_2,
            null
        ) {
            // This must agree byte for byte with encode. A null field adds 0, while a
            // creation_timestamp of 0 costs 2 bytes: one tag byte and one varint byte.
            override fun encodedSize(value: EventDetails): Int {
                var size = value.unknownFields.size
                size += Event.ADAPTER.encodedSizeWithTag(1, value.event)
                size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.creation_timestamp)
                return size
            }

            override fun encode(writer: ProtoWriter, value: EventDetails) {
                Event.ADAPTER.encodeWithTag(writer, 1, value.event)
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.creation_timestamp)
                writer.writeBytes(value.unknownFields)
            }

            // Each tag is handled as it arrives, so if a tag repeats, the later value replaces the
            // earlier one. Tags other than 1 and 2 are gathered into the unknown fields returned
            // by forEachTag.
            override fun decode(reader: ProtoReader): EventDetails {
                var event: Event? = null
                var creation_timestamp: Long? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> try {
                            event = Event.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Unrecognised enum values are kept as unknown fields
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> creation_timestamp = ProtoAdapter.INT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return EventDetails(
                    event = event,
                    creation_timestamp = creation_timestamp,
                    unknownFields = unknownFields
                )
            }

            // Keeps both known fields and drops only the unknown fields.
            override fun redact(value: EventDetails): EventDetails = value.copy(
                event = value.event,
                creation_timestamp = value.creation_timestamp,
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
