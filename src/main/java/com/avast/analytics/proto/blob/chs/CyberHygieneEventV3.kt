/*
 * Wraps one optional nested CyberHygieneEvent under tag 1 in a Wire proto2 message. Sizing,
 * encoding, decoding and redaction of that field are all delegated to CyberHygieneEvent.ADAPTER.
 * This class only adds its own tag and carries through any unknown tags. The Builder, newBuilder()
 * and copy() produce immutable instances. equals and hashCode cover both the nested event and the
 * unknown bytes.
 */
package com.avast.analytics.proto.blob.chs

import com.avast.analytics.v4.proto.CyberHygieneEvent
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

@Suppress("DEPRECATION")
class CyberHygieneEventV3(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.CyberHygieneEvent#ADAPTER"
    )
    val cyber_hygiene: CyberHygieneEvent? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CyberHygieneEventV3, CyberHygieneEventV3.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.cyber_hygiene = cyber_hygiene
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CyberHygieneEventV3) return false
        // Equality of the wrapped event is decided by CyberHygieneEvent's own equals.
        return unknownFields == other.unknownFields
                && cyber_hygiene == other.cyber_hygiene
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class with 0 meaning "not yet computed". The result is
        // unknownFieldsHash * 37 + eventHash, with a missing event counting as 0.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (cyber_hygiene?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // When no event is set, the output is just CyberHygieneEventV3{}.
        if (cyber_hygiene != null) result += """cyber_hygiene=$cyber_hygiene"""
        return result.joinToString(prefix = "CyberHygieneEventV3{", separator = ", ", postfix = "}")
    }

    fun copy(cyber_hygiene: CyberHygieneEvent? = this.cyber_hygiene, unknownFields: ByteString =
        this.unknownFields): CyberHygieneEventV3 = CyberHygieneEventV3(cyber_hygiene, unknownFields)

    class Builder : Message.Builder<CyberHygieneEventV3, Builder>() {
        @JvmField
        var cyber_hygiene: CyberHygieneEvent? = null

        fun cyber_hygiene(cyber_hygiene: CyberHygieneEvent?): Builder {
            this.cyber_hygiene = cyber_hygiene
            return this
        }

        // The event object is passed by reference, so the built message shares it with the
        // builder.
        override fun build(): CyberHygieneEventV3 = CyberHygieneEventV3(cyber_hygiene,
            buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CyberHygieneEventV3> = object : ProtoAdapter<CyberHygieneEventV3>(
            FieldEncoding.LENGTH_DELIMITED,
            CyberHygieneEventV3::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.chs.CyberHygieneEventV3",
            Syntax.PROTO_2,
            null
        ) {
            override fun encodedSize(value: CyberHygieneEventV3): Int {
                var size = value.unknownFields.size
                // For a non-null event, the nested adapter's size with tag includes the tag, the
                // length prefix and the event body. A null event adds nothing.
                size += CyberHygieneEvent.ADAPTER.encodedSizeWithTag(1, value.cyber_hygiene)
                return size
            }

            override fun encode(writer: ProtoWriter, value: CyberHygieneEventV3) {
                CyberHygieneEvent.ADAPTER.encodeWithTag(writer, 1, value.cyber_hygiene)
                // Unknown fields are written after tag 1 to match the count made in encodedSize.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): CyberHygieneEventV3 {
                var cyber_hygiene: CyberHygieneEvent? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag 1 entry is decoded as a whole event and replaces any earlier
                        // one. Two occurrences are therefore not merged, and the last one wins.
                        1 -> cyber_hygiene = CyberHygieneEvent.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CyberHygieneEventV3(
                    cyber_hygiene = cyber_hygiene,
                    unknownFields = unknownFields
                )
            }

            // Redaction recurses into the nested event through its adapter and clears this
            // message's unknown fields. A null event stays null through the safe call.
            override fun redact(value: CyberHygieneEventV3): CyberHygieneEventV3 = value.copy(
                cyber_hygiene = value.cyber_hygiene?.let(CyberHygieneEvent.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * The constant is a fixed value for Java serialization of the message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
