/*
 * Immutable protobuf message that pairs an optional InternalSaleType with an optional string, and
 * also keeps any bytes read under tags it does not recognize. ADAPTER turns wire bytes into
 * instances and back. Builder and copy produce changed instances, and newBuilder seeds a Builder
 * from an existing message, so unknown bytes survive when the message is rebuilt. Equality and
 * hashing cover both fields and the unknown bytes, while toString shows only the fields that are
 * set.
 */
package com.avast.hera

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

class InternalSaleId(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.hera.InternalSaleType#ADAPTER"
    )
    @JvmField
    val type: InternalSaleType? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val value: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<InternalSaleId, InternalSaleId.Builder>(ADAPTER, unknownFields) {
    /**
     * Copying unknownFields into the Builder means build() returns a message that still carries
     * data this class could not interpret.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.type = type
        builder.value = value
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes are compared too, so two messages with equal type and value but different
     * unrecognized data are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InternalSaleId) return false
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (value != other.value) return false
        return true
    }

    override fun hashCode(): Int {
        // The result is cached in the inherited hashCode field, and 0 means not yet computed, so a
        // hash that really comes out as 0 is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (type?.hashCode() ?: 0)
            result = result * 37 + (value?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val arrayList = mutableListOf<String>()
        if (type != null) arrayList += "type=$type"
        // Only set fields are listed, so a message with just a type prints as
        // InternalSaleId{type=SALES_ITEM_INTERNAL_REFERENCE}.
        if (value != null) arrayList += "value=${sanitize(value)}"
        return arrayList.joinToString(", ", "InternalSaleId{", "}")
    }

    fun copy(
        type: InternalSaleType? = this.type,
        value: String? = this.value,
        unknownFields: ByteString = this.unknownFields
    ): InternalSaleId = InternalSaleId(type, value, unknownFields)

    class Builder : Message.Builder<InternalSaleId, Builder>() {
        @JvmField
        var type: InternalSaleType? = null

        @JvmField
        var value: String? = null

        fun type(type: InternalSaleType?): Builder = apply { this.type = type }

        fun value(value: String?): Builder = apply { this.value = value }

        override fun build(): InternalSaleId = InternalSaleId(type, value, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<InternalSaleId> = object : ProtoAdapter<InternalSaleId>(
            FieldEncoding.LENGTH_DELIMITED,
            InternalSaleId::class,
            "type.googleapis.com/com.avast.hera.InternalSaleId",
            Syntax.PROTO_2,
            null
        ) {
            // Null fields add nothing. For example, type SALES_ITEM_INTERNAL_REFERENCE with value
            // "ab" costs 2 bytes (key plus varint 1) and 4 bytes (key, length 2, two characters),
            // 6 in all before unknown bytes.
            override fun encodedSize(value: InternalSaleId): Int = InternalSaleType.ADAPTER.encodedSizeWithTag(1, value.type) +
                ProtoAdapter.STRING.encodedSizeWithTag(2, value.value) + value.unknownFields.size

            override fun encode(writer: ProtoWriter, value: InternalSaleId) {
                InternalSaleType.ADAPTER.encodeWithTag(writer, 1, value.type)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value)
                // Unknown bytes are appended after the known fields, so data from other senders is
                // passed on unchanged.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): InternalSaleId {
                var type: InternalSaleType? = null
                var value: String? = null
                // If a tag occurs more than once, the last value read wins. forEachTag returns the
                // unknown bytes it gathered.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> try {
                            type = InternalSaleType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        2 -> value = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return InternalSaleId(
                    type = type,
                    value = value,
                    unknownFields = unknownFields
                )
            }

            // Redaction only drops the unknown bytes and keeps both known fields as they are.
            override fun redact(value: InternalSaleId): InternalSaleId = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
