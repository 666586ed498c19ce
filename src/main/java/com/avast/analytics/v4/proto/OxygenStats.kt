/*
 * Defines a proto2 message with two required int32 values, operation and error_id, an optional
 * int32 status_code and an optional string error_description, plus a ByteString of unknown fields
 * that is written back on encode. Builder.build and ADAPTER.decode both throw through
 * missingRequiredFields when operation or error_id is absent, while the primary constructor takes
 * them as non-null Int. ADAPTER sizes, writes and reads the fields in tag order, and its redact
 * only strips unknown fields.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Direct construction needs no missing-field check, since the non-null Int parameters already
 * force both required values to be present.
 */
class OxygenStats(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.REQUIRED
    )
    @JvmField
    val operation: Int,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
        label = WireField.Label.REQUIRED
    )
    @JvmField
    val error_id: Int,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val status_code: Int? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val error_description: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<OxygenStats, OxygenStats.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.operation = operation
        builder.error_id = error_id
        builder.status_code = status_code
        builder.error_description = error_description
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OxygenStats) return false
        if (unknownFields != other.unknownFields) return false
        if (operation != other.operation) return false
        if (error_id != other.error_id) return false
        if (status_code != other.status_code) return false
        if (error_description != other.error_description) return false
        return true
    }

    /**
     * Cached like the other messages: 0 means not yet computed, each step is result * 37 plus the
     * next hash, the two required ints always contribute, and absent optional fields add 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + operation.hashCode()
            result = result * 37 + error_id.hashCode()
            result = result * 37 + (status_code?.hashCode() ?: 0)
            result = result * 37 + (error_description?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * operation and error_id are always printed, even when 0, and error_description passes through
     * sanitize before joining; OxygenStats(operation = 2, error_id = 7) prints
     * OxygenStats{operation=2, error_id=7}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        result += """operation=$operation"""
        result += """error_id=$error_id"""
        if (status_code != null) result += """status_code=$status_code"""
        if (error_description != null) result += """error_description=${sanitize(error_description)}"""
        return result.joinToString(prefix = "OxygenStats{", separator = ", ", postfix = "}")
    }

    fun copy(
        operation: Int = this.operation,
        error_id: Int = this.error_id,
        status_code: Int? = this.status_code,
        error_description: String? = this.error_description,
        unknownFields: ByteString = this.unknownFields
    ): OxygenStats = OxygenStats(operation, error_id, status_code, error_description, unknownFields)

    /**
     * Required values are held as Int? so an unset one can be detected in build; their setters
     * accept only non-null Int, so they stay null only when never set or when the public fields
     * are assigned null directly.
     */
    class Builder : Message.Builder<OxygenStats, Builder>() {
        @JvmField
        var operation: Int? = null

        @JvmField
        var error_id: Int? = null

        @JvmField
        var status_code: Int? = null

        @JvmField
        var error_description: String? = null

        fun operation(operation: Int): Builder {
            this.operation = operation
            return this
        }

        fun error_id(error_id: Int): Builder {
            this.error_id = error_id
            return this
        }

        fun status_code(status_code: Int?): Builder {
            this.status_code = status_code
            return this
        }

        fun error_description(error_description: String?): Builder {
            this.error_description = error_description
            return this
        }

        // Throws via missingRequiredFields if operation or error_id was never set; the two
        // optional fields pass through as null.
        public override fun build(): OxygenStats {
            return OxygenStats(
                operation = operation ?: throw missingRequiredFields(operation, "operation"),
                error_id = error_id ?: throw missingRequiredFields(error_id, "error_id"),
                status_code = status_code,
                error_description = error_description,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<OxygenStats> = object : ProtoAdapter<OxygenStats>(
            FieldEncoding.LENGTH_DELIMITED, 
            OxygenStats::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.OxygenStats", 
            Syntax.PROTO_2, 
            null
        ) {
            // Mirrors encode byte for byte; int32 uses a plain varint, so error_id = -1 takes 1
            // key byte plus 10 value bytes, operation = 5 takes 2, status_code = 300 takes 3, and
            // error_description = "abc" takes key, one length byte and 3 bytes, 5 in all.
            override fun encodedSize(value: OxygenStats): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.operation)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.error_id)
                size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.status_code)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.error_description)
                return size
            }

            // The required values are non-null and are written even when 0; unknown bytes follow
            // the known fields.
            override fun encode(writer: ProtoWriter, value: OxygenStats) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.operation)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.error_id)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.status_code)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.error_description)
                writer.writeBytes(value.unknownFields)
            }

            // Required values start as null so their absence can be seen after the loop; a
            // repeated tag keeps its last value.
            override fun decode(reader: ProtoReader): OxygenStats {
                var operation: Int? = null
                var error_id: Int? = null
                var status_code: Int? = null
                var error_description: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> operation = ProtoAdapter.INT32.decode(reader)
                        2 -> error_id = ProtoAdapter.INT32.decode(reader)
                        3 -> status_code = ProtoAdapter.INT32.decode(reader)
                        4 -> error_description = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The required check runs only after every tag has been read, so input lacking tag
                // 1 or 2 fails here rather than partway through the stream.
                return OxygenStats(
                    operation = operation ?: throw missingRequiredFields(operation, "operation"),
                    error_id = error_id ?: throw missingRequiredFields(error_id, "error_id"),
                    status_code = status_code,
                    error_description = error_description,
                    unknownFields = unknownFields
                )
            }

            // All four known fields are kept unchanged, error_description included; only the
            // unknown bytes are dropped.
            override fun redact(value: OxygenStats): OxygenStats = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
