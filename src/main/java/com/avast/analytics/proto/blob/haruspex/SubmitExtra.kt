/*
 * A protobuf message with one optional bytes field (tag 1) that also keeps any unknown fields
 * found while decoding. Instances are immutable and are built through Builder or copy. The
 * companion ADAPTER sizes, encodes, decodes and redacts them. Decoding keeps tag 1 and buffers
 * every other tag into unknownFields. Encoding writes those buffered bytes back after the known
 * field, so unrecognised data survives a round trip.
 */
package com.avast.analytics.proto.blob.haruspex

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

class SubmitExtra(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    val mde_blob: ByteString? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SubmitExtra, SubmitExtra.Builder>(ADAPTER, unknownFields) {
    /**
     * Both the blob and the unknown fields are carried over, so build() on the result yields a
     * message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.mde_blob = mde_blob
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SubmitExtra) return false
        // Unknown fields take part in equality, so two messages with the same blob but different
        // unknown bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (mde_blob != other.mde_blob) return false
        return true
    }

    override fun hashCode(): Int {
        // A cached value of 0 means not yet computed, so a hash that really is 0 is recomputed on
        // every call; with a null blob the result is unknownFields.hashCode() * 37 + 0.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (mde_blob?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // A null blob prints as "SubmitExtra{}".
        if (mde_blob != null) result += "mde_blob=$mde_blob"
        return result.joinToString(prefix = "SubmitExtra{", separator = ", ", postfix = "}")
    }

    fun copy(mde_blob: ByteString? = this.mde_blob, unknownFields: ByteString = this.unknownFields): SubmitExtra =
        SubmitExtra(mde_blob, unknownFields)

    class Builder : Message.Builder<SubmitExtra, Builder>() {
        @JvmField
        var mde_blob: ByteString? = null

        fun mde_blob(mde_blob: ByteString?): Builder {
            this.mde_blob = mde_blob
            return this
        }

        override fun build(): SubmitExtra {
            return SubmitExtra(
                mde_blob = mde_blob,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SubmitExtra> = object : ProtoAdapter<SubmitExtra>(
            FieldEncoding.LENGTH_DELIMITED, 
            SubmitExtra::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.haruspex.SubmitExtra", 
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(`value`: SubmitExtra): Int {
                var size = value.unknownFields.size
                // A null blob adds nothing, while a 3-byte blob adds one tag byte, one length byte
                // and the 3 data bytes, 5 in all.
                size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.mde_blob)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, `value`: SubmitExtra) {
                ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.mde_blob)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): SubmitExtra {
                var mde_blob: ByteString? = null
                // forEachTag reads to the end of the message and returns the bytes collected by
                // readUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, the last value read wins.
                        1 -> mde_blob = ProtoAdapter.BYTES.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SubmitExtra(
                  mde_blob = mde_blob,
                  unknownFields = unknownFields
                )
            }

            // Redaction drops only the unknown fields and keeps the blob itself.
            override fun redact(`value`: SubmitExtra): SubmitExtra = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
