/*
 * Holds a report that an update with an unsigned id was delivered, optionally with a signed error
 * code, and converts it to and from protobuf bytes. Both fields are nullable, with null meaning
 * absent, and tags this class does not know are kept as raw unknownFields. The companion's ADAPTER
 * decodes by walking tags into locals and encodes by writing tags 1 and 2 and then the unknown
 * bytes. encodedSize() must stay consistent with encode().
 */
package com.avast.analytics.proto.blob.emergency_updater

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * update_id is UINT32 held in a signed Int, so ids above Int.MAX_VALUE read as negative.
 * error_code is SINT32 zigzag, which keeps small negative values compact.
 */
class UpdateDelivered(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    @JvmField
    val update_id: Int? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#SINT32")
    @JvmField
    val error_code: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdateDelivered, UpdateDelivered.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.update_id = update_id
        builder.error_code = error_code
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * unknownFields are compared by content too, so messages that differ only in unrecognised
     * bytes are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UpdateDelivered) return false
        if (unknownFields != other.unknownFields) return false
        if (update_id != other.update_id) return false
        if (error_code != other.error_code) return false
        return true
    }

    /**
     * Cached in the inherited hashCode field, with 0 meaning not computed, so a true hash of 0 is
     * recomputed each time. With running value h, update_id 3 and error_code null, the steps give
     * h*37+3 and then (h*37+3)*37.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (update_id?.hashCode() ?: 0)
            result = result * 37 + (error_code?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Null fields are left out, so an empty message prints as UpdateDelivered{}.
     */
    override fun toString(): String {
        val elements = mutableListOf<String>()
        if (update_id != null) elements += "update_id=$update_id"
        if (error_code != null) elements += "error_code=$error_code"
        return elements.joinToString(prefix = "UpdateDelivered{", separator = ", ", postfix = "}")
    }

    fun copy(
        update_id: Int? = this.update_id,
        error_code: Int? = this.error_code,
        unknownFields: ByteString = this.unknownFields
    ): UpdateDelivered = UpdateDelivered(update_id, error_code, unknownFields)

    /**
     * No field is required, so build() always succeeds. The setters return the builder for
     * chaining.
     */
    class Builder : Message.Builder<UpdateDelivered, Builder>() {
        @JvmField
        var update_id: Int? = null

        @JvmField
        var error_code: Int? = null

        fun update_id(update_id: Int?): Builder {
            this.update_id = update_id
            return this
        }

        fun error_code(error_code: Int?): Builder {
            this.error_code = error_code
            return this
        }

        override fun build(): UpdateDelivered = UpdateDelivered(update_id, error_code, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UpdateDelivered> = object : ProtoAdapter<UpdateDelivered>(
            FieldEncoding.LENGTH_DELIMITED,
            UpdateDelivered::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.emergency_updater.UpdateDelivered",
            Syntax.PROTO_2,
            null
        ) {
            // Null fields add nothing. This sum must match the byte count encode() produces.
            override fun encodedSize(value: UpdateDelivered): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.update_id)
                size += ProtoAdapter.SINT32.encodedSizeWithTag(2, value.error_code)
                return size
            }

            override fun encode(writer: ProtoWriter, value: UpdateDelivered) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.update_id)
                ProtoAdapter.SINT32.encodeWithTag(writer, 2, value.error_code)
                writer.writeBytes(value.unknownFields)
            }

            // A repeated tag keeps its last value, and unrecognised tags are gathered by
            // readUnknownField into the returned bytes.
            override fun decode(reader: ProtoReader): UpdateDelivered {
                var update_id: Int? = null
                var error_code: Int? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> update_id = ProtoAdapter.UINT32.decode(reader)
                        2 -> error_code = ProtoAdapter.SINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UpdateDelivered(update_id, error_code, unknownFields)
            }

            // Drops only the unknown bytes; update_id and error_code are kept.
            override fun redact(value: UpdateDelivered): UpdateDelivered = value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
