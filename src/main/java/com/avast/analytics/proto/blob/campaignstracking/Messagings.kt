/*
 * Holds a repeated list of MessagingElement messages as an immutable proto2 message. The companion
 * ADAPTER drives serialization. Its encodedSize and encode methods write every element under tag
 * 1, followed by any preserved unknown bytes. Its decode method appends one element per tag-1
 * occurrence and collects every other tag into unknownFields. Builder, copy and decode all end in
 * the constructor, which stores its own copy of the list, so later changes to the caller's list do
 * not reach the message.
 */
package com.avast.analytics.proto.blob.campaignstracking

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
import kotlin.jvm.JvmField

class Messagings(
    messaging: List<MessagingElement> = listOf(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Messagings, Messagings.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.campaignstracking.MessagingElement#ADAPTER",
        label = WireField.Label.REPEATED
    )
    /**
     * An empty list means tag 1 is absent on the wire, and toString leaves the field out.
     */
    @JvmField
    val messaging: List<MessagingElement> = immutableCopyOf("messaging", messaging)

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.messaging = messaging
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields take part in equality, so two messages with the same list but different
     * preserved unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Messagings) return false
        if (unknownFields != other.unknownFields) return false
        if (messaging != other.messaging) return false
        return true
    }

    /**
     * The result is cached in the base class field, where 0 means not yet computed. A message
     * whose hash really comes out as 0 is therefore recomputed on every call.
     */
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
        if (messaging.isNotEmpty()) result += """messaging=$messaging"""
        return result.joinToString(prefix = "Messagings{", separator = ", ", postfix = "}")
    }

    fun copy(messaging: List<MessagingElement> = this.messaging, unknownFields: ByteString = this.unknownFields):
            Messagings = Messagings(messaging, unknownFields)

    class Builder : Message.Builder<Messagings, Builder>() {
        @JvmField
        var messaging: List<MessagingElement> = emptyList()

        // Replaces the whole list rather than appending to it; a null element is rejected here
        // before build.
        fun messaging(messaging: List<MessagingElement>): Builder {
            checkElementsNotNull(messaging)
            this.messaging = messaging
            return this
        }

        override fun build(): Messagings = Messagings(messaging, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Messagings> = object : ProtoAdapter<Messagings>(
            FieldEncoding.LENGTH_DELIMITED, 
            Messagings::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.campaignstracking.Messagings", 
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: Messagings): Int {
                var size = value.unknownFields.size
                size += MessagingElement.ADAPTER.asRepeated().encodedSizeWithTag(1, value.messaging)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Messagings) {
                MessagingElement.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.messaging)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Messagings {
                val messaging = mutableListOf<MessagingElement>()
                // forEachTag reads to the end of this message and returns the bytes of every tag
                // the when block passed to readUnknownField, so fields this schema does not know
                // survive re-encoding.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 occurrence holds one length-prefixed element, so three
                        // occurrences give a three-element list in wire order.
                        1 -> messaging.add(MessagingElement.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Messagings(
                    messaging = messaging,
                    unknownFields = unknownFields
                )
            }

            // Redacts inside each element through that element's own adapter, and drops the
            // unknown fields entirely.
            override fun redact(value: Messagings): Messagings = value.copy(
                messaging = value.messaging.redactElements(MessagingElement.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
