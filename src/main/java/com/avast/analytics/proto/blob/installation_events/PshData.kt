/*
 * Holds a protobuf message with one optional string, psh, at tag 1, and keeps any fields it does
 * not recognise as raw unknownFields bytes so they survive a decode and re-encode. Instances are
 * read-only: changes go through copy, or through newBuilder, which fills a Builder whose build
 * makes a new instance. The companion ADAPTER does the wire work, where encodedSize and encode
 * must agree field by field and decode rebuilds the message tag by tag.
 */
package com.avast.analytics.proto.blob.installation_events

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class PshData(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val psh: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PshData, PshData.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.psh = psh
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PshData) return false
        if (unknownFields != other.unknownFields) return false
        if (psh != other.psh) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the base class field, with 0 meaning not yet computed. A message
        // whose hash really comes out as 0 is recomputed on each call, which costs time but gives
        // the same result.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (psh?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // A null psh is left out, so a message with no fields prints as PshData{}.
        if (psh != null) result += """psh=${sanitize(psh)}"""
        return result.joinToString(prefix = "PshData{", separator = ", ", postfix = "}")
    }

    fun copy(psh: String? = this.psh, unknownFields: ByteString = this.unknownFields) =
        PshData(psh, unknownFields)

    class Builder : Message.Builder<PshData, Builder>() {
        @JvmField
        var psh: String? = null

        fun psh(psh: String?) = apply { this.psh = psh }

        override fun build() = PshData(
            psh = psh,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PshData> = object : ProtoAdapter<PshData>(
            FieldEncoding.LENGTH_DELIMITED,
            PshData::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.installation_events.PshData",
            Syntax.PROTO_2,
            null
        ) {
            override fun encodedSize(value: PshData): Int {
                var size = value.unknownFields.size
                // For a null value, encodedSizeWithTag adds 0, which matches encode writing
                // nothing for null.
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.psh)
                return size
            }

            override fun encode(writer: ProtoWriter, value: PshData) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.psh)
                // Unknown fields are written after the known field, so on re-encode they end up at
                // the end whatever their original position.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): PshData {
                var psh: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, each read overwrites psh, so the last
                        // value wins.
                        1 -> psh = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PshData(
                    psh = psh,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown fields are dropped; psh is kept as it is.
            override fun redact(value: PshData): PshData = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
