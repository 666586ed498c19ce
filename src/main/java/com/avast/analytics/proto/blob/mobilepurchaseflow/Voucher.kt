/*
 * Holds one optional string, code, under protobuf tag 1, and keeps any bytes it cannot parse as
 * unknownFields. The companion ADAPTER turns bytes into a Voucher and back. newBuilder and Builder
 * move the same two values between the immutable message and a mutable form, and copy creates a
 * changed instance directly.
 */
package com.avast.analytics.proto.blob.mobilepurchaseflow

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

class Voucher(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val code: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Voucher, Voucher.Builder>(ADAPTER, unknownFields) {

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.code = code
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Voucher) return false
        if (unknownFields != other.unknownFields) return false
        if (code != other.code) return false
        return true
    }

    override fun hashCode(): Int {
        // The hashCode field inherited from Message caches the result, with 0 meaning "not
        // computed". A message whose real hash is 0 is therefore recomputed on every call. With a
        // null code and an unknownFields hash of U, the result is U*37.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (code?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val props = mutableListOf<String>()
        // A null code is left out entirely, so an empty Voucher prints as Voucher{}.
        if (code != null) props += "code=${sanitize(code)}"
        return props.joinToString(separator = ", ", prefix = "Voucher{", postfix = "}")
    }

    fun copy(code: String? = this.code, unknownFields: ByteString = this.unknownFields) = Voucher(code, unknownFields)

    class Builder : Message.Builder<Voucher, Builder>() {
        @JvmField
        var code: String? = null

        fun code(code: String?): Builder {
            this.code = code
            return this
        }

        // Any unknown fields added to the builder become the message's unknownFields.
        override fun build() = Voucher(code, buildUnknownFields())
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<Voucher> = object : ProtoAdapter<Voucher>(
            FieldEncoding.LENGTH_DELIMITED, 
            Voucher::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.mobilepurchaseflow.Voucher", 
            Syntax.PROTO_2, 
            null
        ) {
            // This size must match what encode writes. A null code adds 0 bytes, and unknownFields
            // adds its raw length.
            override fun encodedSize(value: Voucher): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.code)
                return size
            }

            override fun encode(writer: ProtoWriter, value: Voucher) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.code)
                // Unknown fields are written after the known field, so a decode then encode keeps
                // them but places them last.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Voucher {
                var code: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If tag 1 appears more than once, the last value read wins.
                        1 -> code = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Voucher(
                    code = code,
                    unknownFields = unknownFields
                )
            }

            // code is kept and only the unknown bytes are dropped.
            override fun redact(value: Voucher): Voucher = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
