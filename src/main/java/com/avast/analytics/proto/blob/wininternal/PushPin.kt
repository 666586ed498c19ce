/*
 * Holds a proto2 message that nests two optional sub-messages, PushPinDialog at tag 1 and
 * PushPinDetection at tag 2, plus unknown field bytes. Sizing, encoding, decoding and redaction of
 * each child are handed to that child type's own ADAPTER, so a change to a nested type takes
 * effect here without edits. Messages are built through the constructor, copy or Builder, and
 * newBuilder and copy carry unknownFields along. Unlike a message with only scalar fields, redact
 * here works recursively through both children.
 */
package com.avast.analytics.proto.blob.wininternal

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

import kotlin.jvm.JvmField

import okio.ByteString

class PushPin(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.wininternal.PushPinDialog#ADAPTER"
    )
    @JvmField val dialog: PushPinDialog? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.proto.blob.wininternal.PushPinDetection#ADAPTER"
    )
    @JvmField val detection: PushPinDetection? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PushPin, PushPin.Builder>(ADAPTER, unknownFields) {
    /**
     * The builder gets the same child instances, not copies; the children are immutable messages,
     * so this sharing is harmless.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.dialog = dialog
        builder.detection = detection
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PushPin) return false
        // Children are compared with their own equals, so equality checks the whole nested tree.
        if (unknownFields != other.unknownFields) return false
        if (dialog != other.dialog) return false
        if (detection != other.detection) return false
        return true
    }

    /**
     * The hash is cached in super.hashCode, with 0 meaning not computed yet, and it is built from
     * the children's own hashCode values, each null child adding 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (dialog?.hashCode() ?: 0)
            result = result * 37 + (detection?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null children are left out, so an empty message prints as PushPin{}; each child present
        // is printed through its own toString.
        if (dialog != null) result += """dialog=$dialog"""
        if (detection != null) result += """detection=$detection"""
        return result.joinToString(prefix = "PushPin{", separator = ", ", postfix = "}")
    }

    fun copy(
        dialog: PushPinDialog? = this.dialog,
        detection: PushPinDetection? = this.detection,
        unknownFields: ByteString = this.unknownFields
    ): PushPin = PushPin(dialog, detection, unknownFields)

    class Builder : Message.Builder<PushPin, Builder>() {
        @JvmField
        var dialog: PushPinDialog? = null

        @JvmField
        var detection: PushPinDetection? = null

        fun dialog(dialog: PushPinDialog?): Builder {
            this.dialog = dialog
            return this
        }

        fun detection(detection: PushPinDetection?): Builder {
            this.detection = detection
            return this
        }

        override fun build(): PushPin = PushPin(
            dialog = dialog,
            detection = detection,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PushPin> = object : ProtoAdapter<PushPin>(
            FieldEncoding.LENGTH_DELIMITED,
            PushPin::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.wininternal.PushPin",
            Syntax.PROTO_2,
            null
        ) {
            // For each child, the child adapter's encodedSizeWithTag covers the tag, the length
            // prefix and the body, and gives 0 for a null child.
            override fun encodedSize(value: PushPin): Int {
                var size = value.unknownFields.size
                size += PushPinDialog.ADAPTER.encodedSizeWithTag(1, value.dialog)
                size += PushPinDetection.ADAPTER.encodedSizeWithTag(2, value.detection)
                return size
            }

            // The children are written in tag order as length-delimited fields, and the unknown
            // bytes follow them.
            override fun encode(writer: ProtoWriter, value: PushPin) {
                PushPinDialog.ADAPTER.encodeWithTag(writer, 1, value.dialog)
                PushPinDetection.ADAPTER.encodeWithTag(writer, 2, value.detection)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): PushPin {
                var dialog: PushPinDialog? = null
                var detection: PushPinDetection? = null
                // Each child is decoded by its own adapter from its length-delimited bytes. A
                // repeated tag replaces the earlier child instead of merging into it.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> dialog = PushPinDialog.ADAPTER.decode(reader)
                        2 -> detection = PushPinDetection.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PushPin(
                    dialog = dialog,
                    detection = detection,
                    unknownFields = unknownFields
                )
            }

            // Each child present is passed through its adapter's redact, a null child stays null,
            // and the unknown bytes are dropped.
            override fun redact(value: PushPin): PushPin = value.copy(
                dialog = value.dialog?.let(PushPinDialog.ADAPTER::redact),
                detection = value.detection?.let(PushPinDetection.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
