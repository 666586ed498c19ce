/*
 * Models a proto2 message with two optional strings, status and product_id, and one optional
 * 32-bit integer, f_activations, and converts it to and from protobuf bytes through the Wire
 * ProtoAdapter in ADAPTER. Decoding maps tags 1, 2 and 3 onto those fields and stores any other
 * tag as raw bytes in unknownFields. Encoding emits the fields in tag order, followed by those
 * bytes. Messages are immutable, so changes go through copy or through newBuilder. The Builder's
 * setters return the builder for chaining, and build() then creates a new message.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field is nullable because proto2 optional fields track presence; null means the field was
 * absent and is not written.
 */
class WebActivation(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val status: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val product_id: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val f_activations: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<WebActivation, WebActivation.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.status = status
        builder.product_id = product_id
        builder.f_activations = f_activations
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WebActivation) return false
        // Strings compare by content, so two decoded messages with the same text are equal even
        // though they hold different String objects.
        if (unknownFields != other.unknownFields) return false
        if (status != other.status) return false
        if (product_id != other.product_id) return false
        if (f_activations != other.f_activations) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 before adding the next field, so swapping the status and
            // product_id values usually gives a different hash.
            result = result * 37 + (status?.hashCode() ?: 0)
            result = result * 37 + (product_id?.hashCode() ?: 0)
            result = result * 37 + (f_activations?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (status != null) result += """status=${sanitize(status)}"""
        if (product_id != null) result += """product_id=${sanitize(product_id)}"""
        // With only f_activations set to 2, the output is WebActivation{f_activations=2}.
        if (f_activations != null) result += """f_activations=$f_activations"""
        return result.joinToString(prefix = "WebActivation{", separator = ", ", postfix = "}")
    }

    fun copy(
        status: String? = this.status,
        product_id: String? = this.product_id,
        f_activations: Int? = this.f_activations,
        unknownFields: ByteString = this.unknownFields,
    ): WebActivation = WebActivation(status, product_id, f_activations, unknownFields)

    class Builder : Message.Builder<WebActivation, Builder>() {
        @JvmField
        var status: String? = null

        @JvmField
        var product_id: String? = null

        @JvmField
        var f_activations: Int? = null

        fun status(status: String?): Builder {
            this.status = status
            return this
        }

        fun product_id(product_id: String?): Builder {
            this.product_id = product_id
            return this
        }

        fun f_activations(f_activations: Int?): Builder {
            this.f_activations = f_activations
            return this
        }

        // build() does not check that any field is set, so a fresh Builder builds a message with
        // all three fields null.
        override fun build(): WebActivation = WebActivation(
            status = status,
            product_id = product_id,
            f_activations = f_activations,
            unknownFields = buildUnknownFields(),
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<WebActivation> = object : ProtoAdapter<WebActivation>(
            FieldEncoding.LENGTH_DELIMITED,
            WebActivation::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.WebActivation",
            Syntax.PROTO_2,
            null,
        ) {
            override fun encodedSize(`value`: WebActivation): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.status)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.product_id)
                // Each present field adds its tag byte plus its payload. A product_id of abc adds
                // 5 bytes, and an f_activations of 1 adds 2.
                size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.f_activations)
                return size
            }

            override fun encode(writer: ProtoWriter, `value`: WebActivation) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.status)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.product_id)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.f_activations)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): WebActivation {
                var status: String? = null
                var product_id: String? = null
                var f_activations: Int? = null
                // Fields may arrive in any order. The when block dispatches each one by tag, and
                // unknown tags go into the returned unknownFields bytes instead of causing a
                // failure.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> status = ProtoAdapter.STRING.decode(reader)
                        2 -> product_id = ProtoAdapter.STRING.decode(reader)
                        3 -> f_activations = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return WebActivation(
                    status = status,
                    product_id = product_id,
                    f_activations = f_activations,
                    unknownFields = unknownFields,
                )
            }

            // Redaction keeps status, product_id and f_activations, because none of them is marked
            // redacted; only unknownFields is emptied.
            override fun redact(`value`: WebActivation): WebActivation = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed Java serialization id for this class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
