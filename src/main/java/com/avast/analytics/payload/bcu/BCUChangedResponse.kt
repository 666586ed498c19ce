/*
 * Defines a proto2 response message with no declared fields, so its only content is the
 * unknownFields byte string. Its ADAPTER decodes every incoming tag as an unknown field and
 * encodes those bytes back unchanged, which lets a response with any tags pass through a decode
 * and encode round trip with its content kept. equals and hashCode depend only on those bytes.
 */
package com.avast.analytics.payload.bcu

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import kotlin.jvm.JvmField
import okio.ByteString

class BCUChangedResponse(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<BCUChangedResponse, BCUChangedResponse.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BCUChangedResponse) return false
        if (unknownFields != other.unknownFields) return false
        return true
    }

    /**
     * Computed on every call and not cached, since it is just the hash of the unknown bytes.
     */
    override fun hashCode(): Int = unknownFields.hashCode()

    override fun toString(): String {
        val result = mutableListOf<String>()
        // The list stays empty, so this always returns "BCUChangedResponse{}", whatever unknown
        // fields are held.
        return result.joinToString(prefix = "BCUChangedResponse{", separator = ", ", postfix = "}")
    }

    fun copy(unknownFields: ByteString = this.unknownFields): BCUChangedResponse = BCUChangedResponse(unknownFields)

    class Builder : Message.Builder<BCUChangedResponse, Builder>() {
        override fun build(): BCUChangedResponse = BCUChangedResponse(
                unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<BCUChangedResponse> = object : ProtoAdapter<BCUChangedResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            BCUChangedResponse::class,
            "type.googleapis.com/com.avast.analytics.payload.bcu.BCUChangedResponse",
            PROTO_2,
            null
        ) {
            // The encoded size is exactly the number of unknown bytes, because nothing else is
            // written.
            override fun encodedSize(value: BCUChangedResponse): Int {
                var size = value.unknownFields.size
                return size
            }

            override fun encode(writer: ProtoWriter, value: BCUChangedResponse) {
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): BCUChangedResponse {
                // With no declared tags, every tag falls through to readUnknownField, so all input
                // ends up in unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        else -> reader.readUnknownField(tag)
                    }
                }
                return BCUChangedResponse(
                        unknownFields = unknownFields
                )
            }

            // Redaction drops the unknown bytes and leaves an empty message.
            override fun redact(value: BCUChangedResponse): BCUChangedResponse = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
