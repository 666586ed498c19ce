/*
 * Models a proto2 message of three optional unsigned 64-bit numbers and converts it to and from
 * the protobuf wire format through Wire. The immutable MoTEvent holds the numbers plus any
 * unrecognised field bytes. Builder is its mutable counterpart: newBuilder fills one and build
 * turns it back into a message. The companion ADAPTER does the byte work: encodedSize and encode
 * walk tags 1 to 3 in the same order, decode rebuilds an instance from a reader, and redact strips
 * the unknown bytes.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Each field is null when it is absent from the wire. A uint64 is held in a signed Long, so values
 * of 2^63 or more read back as negative numbers.
 */
public class MoTEvent(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    )
    @JvmField
    public val num_event_type: Long? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    )
    @JvmField
    public val num_timestamp: Long? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    )
    @JvmField
    public val num_ida_email_type: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<MoTEvent, MoTEvent.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the retained unknown bytes, so calling build on the returned Builder
     * gives an equal message unless a setter is called first.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.num_event_type = num_event_type
        builder.num_timestamp = num_timestamp
        builder.num_ida_email_type = num_ida_email_type
        builder.addUnknownFields(unknownFields)
        return builder
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is MoTEvent) return false
        // Unknown bytes take part in equality, so two events with the same three numbers but
        // different unrecognised fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (num_event_type != other.num_event_type) return false
        if (num_timestamp != other.num_timestamp) return false
        if (num_ida_email_type != other.num_ida_email_type) return false
        return true
    }

    public override fun hashCode(): Int {
        // The inherited hashCode field caches the result, and 0 means not yet computed, so a
        // message whose real hash is 0 recomputes it on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, or 0 for a null field, so
            // field order affects the result.
            result = result * 37 + (num_event_type?.hashCode() ?: 0)
            result = result * 37 + (num_timestamp?.hashCode() ?: 0)
            result = result * 37 + (num_ida_email_type?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Null fields are left out: with only num_event_type set to 5 the text is
     * MoTEvent{num_event_type=5}, and with none set it is MoTEvent{}.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (num_event_type != null) result += """num_event_type=$num_event_type"""
        if (num_timestamp != null) result += """num_timestamp=$num_timestamp"""
        if (num_ida_email_type != null) result +=
                """num_ida_email_type=$num_ida_email_type"""
        return result.joinToString(prefix = "MoTEvent{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this message's value, while passing null clears that field.
     */
    public fun copy(
        num_event_type: Long? = this.num_event_type,
        num_timestamp: Long? = this.num_timestamp,
        num_ida_email_type: Long? = this.num_ida_email_type,
        unknownFields: ByteString = this.unknownFields,
    ): MoTEvent = MoTEvent(num_event_type, num_timestamp, num_ida_email_type, unknownFields)

    /**
     * Mutable form of MoTEvent. The public fields can be set directly or through the chaining
     * setters, which return the same Builder.
     */
    public class Builder : Message.Builder<MoTEvent, Builder>() {
        @JvmField
        public var num_event_type: Long? = null

        @JvmField
        public var num_timestamp: Long? = null

        @JvmField
        public var num_ida_email_type: Long? = null

        public fun num_event_type(num_event_type: Long?): Builder {
            this.num_event_type = num_event_type
            return this
        }

        public fun num_timestamp(num_timestamp: Long?): Builder {
            this.num_timestamp = num_timestamp
            return this
        }

        public fun num_ida_email_type(num_ida_email_type: Long?): Builder {
            this.num_ida_email_type = num_ida_email_type
            return this
        }

        // Unknown bytes collected on this Builder, including those copied in by newBuilder, are
        // attached to the new message.
        public override fun build(): MoTEvent =
                MoTEvent(num_event_type, num_timestamp, num_ida_email_type, buildUnknownFields())
    }

    public companion object {
        /**
         * Writes the message as a length-delimited proto2 body, and the type URL names it when it
         * is packed into an Any.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<MoTEvent> = object : ProtoAdapter<MoTEvent>(
            FieldEncoding.LENGTH_DELIMITED, 
            MoTEvent::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.MoTEvent", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must count exactly what encode writes: the kept unknown bytes plus each field's tag
            // and varint, where a null field adds 0.
            public override fun encodedSize(value: MoTEvent): Int {
                var size = value.unknownFields.size
                size += UINT64.encodedSizeWithTag(1, value.num_event_type)
                size += UINT64.encodedSizeWithTag(2, value.num_timestamp)
                size += UINT64.encodedSizeWithTag(3, value.num_ida_email_type)
                return size
            }

            // encodeWithTag skips null fields. Known fields go out in tag order before the unknown
            // bytes, so a decode and re-encode may move unknown fields to the end.
            public override fun encode(writer: ProtoWriter, `value`: MoTEvent) {
                UINT64.encodeWithTag(writer, 1, value.num_event_type)
                UINT64.encodeWithTag(writer, 2, value.num_timestamp)
                UINT64.encodeWithTag(writer, 3, value.num_ida_email_type)
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): MoTEvent {
                var num_event_type: Long? = null
                var num_timestamp: Long? = null
                var num_ida_email_type: Long? = null
                // forEachTag loops over every field in the body and returns the bytes that
                // readUnknownField kept for tags other than 1 to 3.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag overwrites the earlier value, so the last occurrence
                        // wins.
                        1 -> num_event_type = UINT64.decode(reader)
                        2 -> num_timestamp = UINT64.decode(reader)
                        3 -> num_ida_email_type = UINT64.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return MoTEvent(
                    num_event_type = num_event_type,
                    num_timestamp = num_timestamp,
                    num_ida_email_type = num_ida_email_type,
                    unknownFields = unknownFields
                )
            }

            // Keeps all three numbers as they are and only drops the unknown bytes.
            public override fun redact(`value`: MoTEvent): MoTEvent = value.copy(
                num_event_type = value.num_event_type,
                num_timestamp = value.num_timestamp,
                num_ida_email_type = value.num_ida_email_type,
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed at 0 for Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
