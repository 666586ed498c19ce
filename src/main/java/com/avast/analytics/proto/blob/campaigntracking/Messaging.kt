/*
 * Wraps a repeated list of MessagingElement entries under tag 1 and converts it to and from
 * protobuf bytes through the companion ADAPTER, keeping unrecognised tags as unknownFields. Decode
 * collects elements in arrival order into a list, and the constructor passes that list through
 * immutableCopyOf before exposing it. Builder, copy and newBuilder move the list and unknown bytes
 * between instances.
 */
package com.avast.analytics.proto.blob.campaigntracking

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
import okio.ByteString

class Messaging(
    messaging: List<MessagingElement> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Messaging, Messaging.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.campaigntracking.MessagingElement#ADAPTER",
        label = WireField.Label.REPEATED
    )
    /**
     * The constructor argument goes through immutableCopyOf, with "messaging" as the name it
     * reports, so the mutable list from decode is not exposed as is.
     */
    @JvmField
    val messaging: List<MessagingElement> = immutableCopyOf("messaging", messaging)

    override fun newBuilder(): Builder {
        val builder = Builder()
        // The builder takes the message's list reference, and its setter replaces that reference
        // instead of changing the list.
        builder.messaging = messaging
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Messaging) return false
        if (unknownFields != other.unknownFields) return false
        if (messaging != other.messaging) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + messaging.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list is omitted, so a Messaging with no elements prints as Messaging{}.
        if (messaging.isNotEmpty()) result += """messaging=$messaging"""
        return result.joinToString(prefix = "Messaging{", separator = ", ", postfix = "}")
    }

    fun copy(messaging: List<MessagingElement> = this.messaging, unknownFields: ByteString =
            this.unknownFields): Messaging = Messaging(messaging, unknownFields)

    class Builder : Message.Builder<Messaging, Builder>() {
        @JvmField
        var messaging: List<MessagingElement> = emptyList()

        // checkElementsNotNull rejects a list holding a null element before it is stored.
        fun messaging(messaging: List<MessagingElement>): Builder {
            checkElementsNotNull(messaging)
            this.messaging = messaging
            return this
        }

        override fun build(): Messaging = Messaging(
            messaging = messaging,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Messaging> = object : ProtoAdapter<Messaging>(
            FieldEncoding.LENGTH_DELIMITED,
            Messaging::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.campaigntracking.Messaging",
            Syntax.PROTO_2,
            null
        ) {
            override fun encodedSize(value: Messaging): Int {
                var size = value.unknownFields.size
                // The repeated adapter counts one tag-1 record per element, so an empty list
                // contributes 0 bytes.
                size += MessagingElement.ADAPTER.asRepeated().encodedSizeWithTag(1, value.messaging)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Messaging) {
                MessagingElement.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.messaging)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Messaging {
                val messaging = mutableListOf<MessagingElement>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 record adds one element, so three records on the wire decode
                        // to a list of three in the same order. Unlike a singular field, a
                        // repeated tag accumulates instead of overwriting.
                        1 -> messaging.add(MessagingElement.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Messaging(
                    messaging = messaging,
                    unknownFields = unknownFields
                )
            }

            // Every element is redacted through MessagingElement.ADAPTER and unknown bytes are
            // dropped, while the list length and order stay the same.
            override fun redact(value: Messaging): Messaging = value.copy(
                messaging = value.messaging.redactElements(MessagingElement.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
