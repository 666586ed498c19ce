/*
 * Defines an immutable proto2 message with one optional 32-bit integer at tag 1, read and written
 * through the Wire library. The companion ADAPTER sizes, encodes, decodes and redacts instances.
 * newBuilder, the Builder and copy make changed instances and carry over any fields this class
 * does not recognise, so re-encoding keeps those bytes.
 */
package com.avast.analytics.receiver.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField

import kotlin.jvm.JvmField

import okio.ByteString

/**
 * A null index means the field is absent, so it is neither written nor counted in the encoded
 * size.
 */
class SendSuccess(
        @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        val index: Int? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<SendSuccess, SendSuccess.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.index = index
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Two messages are equal only if the index and the kept unknown bytes both match, so a message
     * decoded with extra fields differs from one built with the same index alone.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SendSuccess) return false
        if (unknownFields != other.unknownFields) return false
        if (index != other.index) return false
        return true
    }

    /**
     * The hash is computed once and cached in the base class field, where zero means not yet
     * computed, so a message whose real hash is zero is recomputed on every call. If the empty
     * unknown bytes hash to h and index is 5, the result is h*37+5.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (index?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Absent fields are left out: index 3 gives SendSuccess{index=3}, and null gives
     * SendSuccess{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (index != null) result += """index=$index"""
        return result.joinToString(prefix = "SendSuccess{", separator = ", ", postfix = "}")
    }

    fun copy(index: Int? = this.index, unknownFields: ByteString = this.unknownFields): SendSuccess =
            SendSuccess(index, unknownFields)

    class Builder : Message.Builder<SendSuccess, Builder>() {
        @JvmField
        var index: Int? = null

        fun index(index: Int?): Builder {
            this.index = index
            return this
        }

        override fun build(): SendSuccess = SendSuccess(
                index = index,
                unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SendSuccess> = object : ProtoAdapter<SendSuccess>(
                FieldEncoding.LENGTH_DELIMITED,
                SendSuccess::class,
                "type.googleapis.com/com.avast.analytics.receiver.proto.SendSuccess",
                Syntax.PROTO_2,
                null
        ) {
            override fun encodedSize(value: SendSuccess): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.index)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SendSuccess) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.index)
                writer.writeBytes(value.unknownFields)
            }

            // Reads tags until the message ends. Tag 1 sets index, and if tag 1 repeats, the last
            // value wins. Any other tag is kept as raw bytes in unknownFields.
            override fun decode(reader: ProtoReader): SendSuccess {
                var index: Int? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> index = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SendSuccess(
                        index = index,
                        unknownFields = unknownFields
                )
            }

            // Redaction only drops the unknown bytes and keeps index.
            override fun redact(value: SendSuccess): SendSuccess = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
