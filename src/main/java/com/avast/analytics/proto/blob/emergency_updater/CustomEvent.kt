/*
 * Holds one custom event record (an unsigned id, four free-text descriptions, a signed error code
 * with its text, and an opaque byte payload) and converts it to and from protobuf bytes. Every
 * field is nullable, and null means the field is absent on the wire. Instances are immutable, so
 * changes go through copy() or through newBuilder() and then Builder.build(). The companion's
 * ADAPTER does all byte work: decode() fills locals tag by tag and keeps unrecognised tags as
 * unknownFields, while encodedSize() and encode() walk the same tag list with the same wire types,
 * so the three must be edited together.
 */
package com.avast.analytics.proto.blob.emergency_updater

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
 * event_id is read as UINT32 into a signed Int, so wire values above Int.MAX_VALUE show up here as
 * negative numbers. error_code uses SINT32 zigzag coding, which keeps small negative codes short.
 * unknownFields holds raw bytes of tags this class does not know, so they survive a decode and
 * re-encode.
 */
class CustomEvent(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    @JvmField
    val event_id: Int? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val description1: String? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val description2: String? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val description3: String? = null,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val description4: String? = null,
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#SINT32")
    @JvmField
    val error_code: Int? = null,
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val error_description: String? = null,
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#BYTES")
    @JvmField
    val extra: ByteString? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CustomEvent, CustomEvent.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies the unknown bytes as well as the known fields, so a message rebuilt from this builder
     * re-encodes them unchanged.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.event_id = event_id
        builder.description1 = description1
        builder.description2 = description2
        builder.description3 = description3
        builder.description4 = description4
        builder.error_code = error_code
        builder.error_description = error_description
        builder.extra = extra
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * unknownFields take part in equality, so two events with identical known fields but different
     * unrecognised bytes compare unequal; ByteString and String compare by content.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CustomEvent) return false
        if (unknownFields != other.unknownFields) return false
        if (event_id != other.event_id) return false
        if (description1 != other.description1) return false
        if (description2 != other.description2) return false
        if (description3 != other.description3) return false
        if (description4 != other.description4) return false
        if (error_code != other.error_code) return false
        if (error_description != other.error_description) return false
        if (extra != other.extra) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, which is safe because every field is
     * an immutable val. Zero means not yet computed, so a hash that really works out to 0 is
     * recomputed on each call. Each step multiplies by 37 and adds a field's hash, with null
     * adding 0: a running value of 1 and event_id 5 give 1*37+5 = 42.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (event_id?.hashCode() ?: 0)
            result = result * 37 + (description1?.hashCode() ?: 0)
            result = result * 37 + (description2?.hashCode() ?: 0)
            result = result * 37 + (description3?.hashCode() ?: 0)
            result = result * 37 + (description4?.hashCode() ?: 0)
            result = result * 37 + (error_code?.hashCode() ?: 0)
            result = result * 37 + (error_description?.hashCode() ?: 0)
            result = result * 37 + (extra?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields appear, and unknownFields are never shown; event_id 7 and error_code -2
     * alone print as CustomEvent{event_id=7, error_code=-2}.
     */
    override fun toString(): String {
        val elements = mutableListOf<String>()
        if (event_id != null) elements += "event_id=$event_id"
        if (description1 != null) elements += "description1=${sanitize(description1)}"
        if (description2 != null) elements += "description2=${sanitize(description2)}"
        if (description3 != null) elements += "description3=${sanitize(description3)}"
        if (description4 != null) elements += "description4=${sanitize(description4)}"
        if (error_code != null) elements += "error_code=$error_code"
        if (error_description != null) elements += "error_description=${sanitize(error_description)}"
        if (extra != null) elements += "extra=$extra"
        return elements.joinToString(prefix = "CustomEvent{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this instance's value, including its unknown bytes; redact()
     * relies on this to clear only unknownFields.
     */
    fun copy(
        event_id: Int? = this.event_id,
        description1: String? = this.description1,
        description2: String? = this.description2,
        description3: String? = this.description3,
        description4: String? = this.description4,
        error_code: Int? = this.error_code,
        error_description: String? = this.error_description,
        extra: ByteString? = this.extra,
        unknownFields: ByteString = this.unknownFields
    ): CustomEvent = CustomEvent(event_id, description1, description2, description3, description4, error_code, error_description, extra, unknownFields)

    class Builder : Message.Builder<CustomEvent, Builder>() {
        @JvmField
        var event_id: Int? = null

        @JvmField
        var description1: String? = null

        @JvmField
        var description2: String? = null

        @JvmField
        var description3: String? = null

        @JvmField
        var description4: String? = null

        @JvmField
        var error_code: Int? = null

        @JvmField
        var error_description: String? = null

        @JvmField
        var extra: ByteString? = null

        // Each setter stores its argument, null included, and returns the same builder so calls
        // can be chained.
        fun event_id(event_id: Int?): Builder {
            this.event_id = event_id
            return this
        }

        fun description1(description1: String?): Builder {
            this.description1 = description1
            return this
        }

        fun description2(description2: String?): Builder {
            this.description2 = description2
            return this
        }

        fun description3(description3: String?): Builder {
            this.description3 = description3
            return this
        }

        fun description4(description4: String?): Builder {
            this.description4 = description4
            return this
        }

        fun error_code(error_code: Int?): Builder {
            this.error_code = error_code
            return this
        }

        fun error_description(error_description: String?): Builder {
            this.error_description = error_description
            return this
        }

        fun extra(extra: ByteString?): Builder {
            this.extra = extra
            return this
        }

        // buildUnknownFields() returns whatever was passed to addUnknownFields, which is how bytes
        // from newBuilder() reach the new message.
        override fun build(): CustomEvent = CustomEvent(event_id, description1, description2, description3, description4, error_code, error_description, extra, buildUnknownFields())
    }

    companion object {
        /**
         * LENGTH_DELIMITED marks the message as a length-prefixed blob when nested inside another
         * message, and the type URL names it when packed into a protobuf Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<CustomEvent> = object : ProtoAdapter<CustomEvent>(
            FieldEncoding.LENGTH_DELIMITED,
            CustomEvent::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.emergency_updater.CustomEvent",
            Syntax.PROTO_2,
            null
        ) {
            // A null field adds 0 bytes because it is not written. The total must equal what
            // encode() writes, since callers use it to size the length prefix.
            override fun encodedSize(value: CustomEvent): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.event_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.description1)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.description2)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.description3)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.description4)
                // Zigzag maps -1 to 1 and 1 to 2, so an error code of -1 takes a single value
                // byte.
                size += ProtoAdapter.SINT32.encodedSizeWithTag(6, value.error_code)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.error_description)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(8, value.extra)
                return size
            }

            // Known fields go out in ascending tag order and absent ones are skipped. The
            // preserved unknown bytes are appended at the end.
            override fun encode(writer: ProtoWriter, value: CustomEvent) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.event_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description1)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.description2)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.description3)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.description4)
                ProtoAdapter.SINT32.encodeWithTag(writer, 6, value.error_code)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.error_description)
                ProtoAdapter.BYTES.encodeWithTag(writer, 8, value.extra)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): CustomEvent {
                var event_id: Int? = null
                var description1: String? = null
                var description2: String? = null
                var description3: String? = null
                var description4: String? = null
                var error_code: Int? = null
                var error_description: String? = null
                var extra: ByteString? = null
                // forEachTag returns the bytes collected by readUnknownField. If a tag appears
                // twice, the later value overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> event_id = ProtoAdapter.UINT32.decode(reader)
                        2 -> description1 = ProtoAdapter.STRING.decode(reader)
                        3 -> description2 = ProtoAdapter.STRING.decode(reader)
                        4 -> description3 = ProtoAdapter.STRING.decode(reader)
                        5 -> description4 = ProtoAdapter.STRING.decode(reader)
                        6 -> error_code = ProtoAdapter.SINT32.decode(reader)
                        7 -> error_description = ProtoAdapter.STRING.decode(reader)
                        8 -> extra = ProtoAdapter.BYTES.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CustomEvent(event_id, description1, description2, description3, description4, error_code, error_description, extra, unknownFields)
            }

            // Only the unknown bytes are removed; every known field, the free text and extra
            // included, passes through unchanged.
            override fun redact(value: CustomEvent): CustomEvent = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
