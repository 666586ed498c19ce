/*
 * Holds a proto2 message with an optional string event under tag 1 and an optional WebModal under
 * tag 2, encoded and decoded by the companion ADAPTER. Decoding assigns each known tag to a local
 * value and collects every other field as raw unknown bytes. Encoding writes tag 1, then tag 2,
 * then those raw bytes. Equality, hashing, copy and the Builder all treat unknownFields as part of
 * the message's value.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class WebModalEvent(
    event: String? = null,
    modal: WebModal? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<WebModalEvent, WebModalEvent.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val event: String? = event

    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.WebModal#ADAPTER",
    )
    @JvmField
    val modal: WebModal? = modal

    /**
     * The builder starts with this message's values and unknown bytes, so only the setters you
     * call change the rebuilt message.
     */
    override fun newBuilder() = Builder().also { builder ->
        builder.event = event
        builder.modal = modal
        builder.addUnknownFields(unknownFields)
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WebModalEvent) return false
        // Two events that differ only in unrecognised data are unequal.
        if (unknownFields != other.unknownFields) return false
        if (event != other.event) return false
        if (modal != other.modal) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is computed once and stored; a computed value of 0 can't be told apart from
        // "not yet computed".
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null field adds 0 after the multiply, so with unknown hash u and both fields null
            // the result is u*37*37.
            result = result * 37 + (event?.hashCode() ?: 0)
            result = result * 37 + (modal?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The string is passed through sanitize before printing, while modal uses its own
        // toString; null fields are skipped entirely.
        if (event != null) result += """event=${sanitize(event)}"""
        if (modal != null) result += """modal=$modal"""
        return result.joinToString(", ", prefix = "WebModalEvent{", postfix = "}")
    }

    fun copy(
        event: String? = this.event,
        modal: WebModal? = this.modal,
        unknownFields: ByteString = this.unknownFields,
    ): WebModalEvent = WebModalEvent(event, modal, unknownFields)

    class Builder : Message.Builder<WebModalEvent, Builder>() {
        @JvmField
        var event: String? = null

        @JvmField
        var modal: WebModal? = null

        fun event(event: String?): Builder {
            this.event = event
            return this
        }

        fun modal(modal: WebModal?): Builder {
            this.modal = modal
            return this
        }

        override fun build(): WebModalEvent = WebModalEvent(
            event = event,
            modal = modal,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * LENGTH_DELIMITED is the encoding used when this message is nested in another; the type
         * URL names it for Any-style packing.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<WebModalEvent> = object : ProtoAdapter<WebModalEvent>(
            FieldEncoding.LENGTH_DELIMITED, 
            WebModalEvent::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.WebModalEvent", 
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: WebModalEvent): Int {
                var size = value.unknownFields.size
                // A null event or modal adds nothing, which matches encode writing nothing for
                // null fields.
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.event)
                size += WebModal.ADAPTER.encodedSizeWithTag(2, value.modal)
                return size
            }

            override fun encode(writer: ProtoWriter, value: WebModalEvent) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event)
                WebModal.ADAPTER.encodeWithTag(writer, 2, value.modal)
                // Replaying unknownFields last lets fields from a newer schema pass through
                // unchanged.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): WebModalEvent {
                var event: String? = null
                var modal: WebModal? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag 1 overwrites the earlier string, so only the last
                        // occurrence is kept.
                        1 -> event = ProtoAdapter.STRING.decode(reader)
                        2 -> modal = WebModal.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return WebModalEvent(
                    event = event,
                    modal = modal,
                    unknownFields = unknownFields
                )
            }

            // Only modal is redacted and unknown bytes are cleared; event is kept as it stands
            // because copy keeps every argument that isn't passed.
            override fun redact(value: WebModalEvent): WebModalEvent = value.copy(
                modal = value.modal?.let(WebModal.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID = 0L
    }
}
