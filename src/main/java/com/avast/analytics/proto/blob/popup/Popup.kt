/*
 * Holds an immutable message with three optional text fields and converts it to and from protobuf
 * bytes through Wire. The companion ADAPTER does all reading and writing. Decoding keeps every
 * unrecognised field as raw bytes in unknownFields, and encoding writes them back, so extra data
 * survives a round trip. The Builder and copy are the two ways to derive a changed message.
 */
package com.avast.analytics.proto.blob.popup

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class Popup(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val variant: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val action_tapped: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Popup, Popup.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the retained unknown bytes, so newBuilder().build() gives a message
     * equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.id = id
        builder.variant = variant
        builder.action_tapped = action_tapped
        builder.addUnknownFields(unknownFields)
        return builder
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Popup) return false
        // Unknown bytes are compared first, so two messages with the same three strings are
        // unequal if they were decoded from input carrying different extra fields.
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (variant != other.variant) return false
        if (action_tapped != other.action_tapped) return false
        return true
    }

    public override fun hashCode(): Int {
        // The result is cached in the inherited hashCode field, where 0 means not yet computed, so
        // a message whose real hash is 0 is recomputed on each call. Each step multiplies by 37
        // and adds the next field's hash, with null counting as 0.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (id?.hashCode() ?: 0)
            result = result * 37 + (variant?.hashCode() ?: 0)
            result = result * 37 + (action_tapped?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are skipped, so a message with only id "a" prints as Popup{id=a} and an
        // empty one prints as Popup{}.
        if (id != null) result += """id=${sanitize(id)}"""
        if (variant != null) result += """variant=${sanitize(variant)}"""
        if (action_tapped != null) result += """action_tapped=${sanitize(action_tapped)}"""
        return result.joinToString(prefix = "Popup{", separator = ", ", postfix = "}")
    }

    /**
     * Each default is the current value, so copy(variant = null) clears only variant.
     */
    public fun copy(
        id: String? = this.id,
        variant: String? = this.variant,
        action_tapped: String? = this.action_tapped,
        unknownFields: ByteString = this.unknownFields
    ): Popup = Popup(id, variant, action_tapped, unknownFields)

    public class Builder : Message.Builder<Popup, Builder>() {
        @JvmField
        public var id: String? = null

        @JvmField
        public var variant: String? = null

        @JvmField
        public var action_tapped: String? = null

        public fun id(id: String?): Builder {
            this.id = id
            return this
        }

        public fun variant(variant: String?): Builder {
            this.variant = variant
            return this
        }

        public fun action_tapped(action_tapped: String?): Builder {
            this.action_tapped = action_tapped
            return this
        }

        override fun build(): Popup = Popup(
            id = id,
            variant = variant,
            action_tapped = action_tapped,
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Popup> = object : ProtoAdapter<Popup>(
            FieldEncoding.LENGTH_DELIMITED, 
            Popup::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.popup.Popup", 
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: Popup): Int {
                var size = value.unknownFields.size
                // A null field adds 0 here and is not written by encode. This sum must match
                // exactly what encode writes, so any field added to one must be added to the
                // other.
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.variant)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.action_tapped)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Popup) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.variant)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.action_tapped)
                // Retained unknown bytes go out last, after the known fields in tag order.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Popup {
                var id: String? = null
                var variant: String? = null
                var action_tapped: String? = null
                // Reads to the end of the message and returns the bytes collected by
                // readUnknownField. If a tag repeats, the later value overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        2 -> variant = ProtoAdapter.STRING.decode(reader)
                        3 -> action_tapped = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Popup(
                    id = id,
                    variant = variant,
                    action_tapped = action_tapped,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped, and all three strings are kept.
            override fun redact(value: Popup): Popup = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
