/*
 * Defines a proto2 message that groups an optional string `topic` (tag 1) with a repeated list of
 * `Payload` messages (tag 2). Its `ADAPTER` delegates each list element to `Payload.ADAPTER`, so
 * nested payloads are sized, written, read and redacted by that adapter. Unrecognised tags are
 * kept in `unknownFields` across decoding and encoding. The Builder, `copy` and `newBuilder` all
 * end in the primary constructor, and that constructor is where the list is turned into an
 * immutable copy.
 */
package com.avast.analytics.payload.proto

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

class PayloadBatch(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @kotlin.jvm.JvmField
    val topic: String? = null,
    payload: List<Payload> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PayloadBatch, PayloadBatch.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.payload.proto.Payload#ADAPTER",
        label = WireField.Label.REPEATED
    )
    /**
     * `immutableCopyOf` stores an unmodifiable copy of the constructor argument, so later changes
     * to the caller's list do not change this message.
     */
    @kotlin.jvm.JvmField
    val payload: List<Payload> = immutableCopyOf("payload", payload)

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.topic = topic
        // The stored list can be handed over directly because it is already immutable. A later
        // call to `payload(...)` replaces the list rather than changing it.
        builder.payload = payload
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        if (other === this) return true
        if (other !is PayloadBatch) return false
        if (unknownFields != other.unknownFields) return false
        if (topic != other.topic) return false
        // List equality compares the elements in order by `Payload.equals`, so the same payloads
        // in a different order make the batches unequal.
        if (payload != other.payload) return false
        return true
    }

    override fun hashCode(): kotlin.Int {
        // Same caching as `Payload`: the unknown bytes are folded in first, then `topic` (0 if
        // null), then the list's hash, each time multiplying by 37.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (topic?.hashCode() ?: 0)
            result = result * 37 + payload.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): kotlin.String {
        val result: MutableList<kotlin.String> = kotlin.collections.ArrayList()
        // Either entry is left out when `topic` is null or the list is empty, so a default batch
        // prints `PayloadBatch{}`.
        if (topic != null) result += """topic=${sanitize(topic)}"""
        if (payload.isNotEmpty()) result += """payload=$payload"""
        return result.joinToString(prefix = "PayloadBatch{", separator = ", ", postfix = "}")
    }

    fun copy(
        topic: String? = this.topic,
        payload: List<Payload> = this.payload,
        unknownFields: ByteString = this.unknownFields
    ): PayloadBatch {
        return PayloadBatch(topic, payload, unknownFields)
    }

    class Builder : Message.Builder<PayloadBatch, Builder>() {
        @kotlin.jvm.JvmField
        var topic: String? = null

        @kotlin.jvm.JvmField
        var payload: List<Payload> = emptyList()

        fun topic(topic: String?): Builder {
            this.topic = topic
            return this
        }

        fun payload(payload: List<Payload>): Builder {
            // A list that contains a null element is rejected here, before it can reach the
            // constructor.
            checkElementsNotNull(payload)
            this.payload = payload
            return this
        }

        override fun build(): PayloadBatch {
            return PayloadBatch(
                    topic = topic,
                    payload = payload,
                    unknownFields = buildUnknownFields()
                )
        }
    }

    companion object {
        private const val serialVersionUID: kotlin.Long = 0L

        @kotlin.jvm.JvmField
        val ADAPTER: ProtoAdapter<PayloadBatch> = object : ProtoAdapter<PayloadBatch>(
          FieldEncoding.LENGTH_DELIMITED, 
          PayloadBatch::class, 
          "type.googleapis.com/com.avast.analytics.payload.proto.PayloadBatch", 
          Syntax.PROTO_2, 
          null
        ) {
            override fun encodedSize(value: PayloadBatch): kotlin.Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.topic)
                // `asRepeated` counts a separate tag-2 record for each element, and an empty list
                // adds nothing. For example, two payloads of 5 encoded bytes each cost 2 × (1 tag
                // + 1 length + 5) = 14 bytes.
                size += Payload.ADAPTER.asRepeated().encodedSizeWithTag(2, value.payload)
                return size
            }

            override fun encode(writer: ProtoWriter, value: PayloadBatch) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.topic)
                // The order written is topic, then the payloads in list order, then the unknown
                // bytes, which `decode` reads back in that order.
                Payload.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.payload)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): PayloadBatch {
                var topic: String? = null
                // The list is built up as tag-2 records arrive, so a payload list whose records
                // are spread out on the wire is still collected into one list in its original
                // order.
                val payload = mutableListOf<Payload>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated topic tag keeps only its last value, while every tag-2 record
                        // is appended.
                        1 -> topic = ProtoAdapter.STRING.decode(reader)
                        2 -> payload.add(Payload.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PayloadBatch(
                    topic = topic,
                    payload = payload,
                    unknownFields = unknownFields
                )
            }

            // Each nested payload is passed through `Payload.ADAPTER.redact`, which strips its
            // unknown bytes too. `topic` is kept unchanged.
            override fun redact(value: PayloadBatch): PayloadBatch = value.copy(
                payload = value.payload.redactElements(Payload.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
