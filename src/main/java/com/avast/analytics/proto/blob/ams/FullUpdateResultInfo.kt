/*
 * Holds one optional full-update result code and converts it to and from protobuf bytes through
 * the companion ADAPTER. encode writes the result under tag 1 and then replays any unknown bytes.
 * decode reads tags until the message ends and sends numbers the enum lacks to the unknown-field
 * buffer. newBuilder, copy and build all carry unknownFields along, and only redact drops them.
 */
package com.avast.analytics.proto.blob.ams

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField

import okio.ByteString

class FullUpdateResultInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.ams.FullUpdateResultInfo${'$'}FullUpdateResult#ADAPTER"
    )
    @JvmField
    val update_result: FullUpdateResult? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<FullUpdateResultInfo, FullUpdateResultInfo.Builder>(ADAPTER, unknownFields) {
    /**
     * Seeds the builder with both the field and the unknown bytes, so building after an edit still
     * re-encodes fields this class does not model.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.update_result = update_result
        builder.addUnknownFields(unknownFields)
        return builder
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FullUpdateResultInfo) return false
        // Unknown bytes count for equality, so two messages with the same update_result but
        // different unrecognized fields are unequal.
        if (unknownFields != other.unknownFields) return false
        if (update_result != other.update_result) return false
        return true
    }

    public override fun hashCode(): Int {
        // super.hashCode caches the result with 0 meaning not yet computed, so a hash that really
        // is 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (update_result?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Only set fields are printed, so an empty message prints as FullUpdateResultInfo{}.
        if (update_result != null) result += """update_result=$update_result"""
        return result.joinToString(prefix = "FullUpdateResultInfo{", separator = ", ", postfix = "}")
    }

    fun copy(
        update_result: FullUpdateResult? = this.update_result,
        unknownFields: ByteString = this.unknownFields
    ): FullUpdateResultInfo = FullUpdateResultInfo(update_result, unknownFields)

    class Builder : Message.Builder<FullUpdateResultInfo, Builder>() {
        @JvmField
        var update_result: FullUpdateResult? = null

        fun update_result(update_result: FullUpdateResult?): Builder {
            this.update_result = update_result
            return this
        }

        // buildUnknownFields returns the bytes added through addUnknownFields, including those
        // newBuilder copied over.
        override fun build(): FullUpdateResultInfo = FullUpdateResultInfo(
            update_result = update_result,
            unknownFields = buildUnknownFields()
        )
    }

    enum class FullUpdateResult(
        override val `value`: Int
    ) : WireEnum {
        RESULT_UP_TO_DATE(0),
        RESULT_UPDATED(1),
        RESULT_OLD_APPLICATION_VERSION(2),
        RESULT_CONNECTION_PROBLEMS(3),
        RESULT_NOT_ENOUGH_INTERNAL_SPACE_TO_UPDATE(4),
        RESULT_INVALID_VPS(5),
        RESULT_UNKNOWN_ERROR(6),
        RESULT_UPDATE_CANCELLED(7),
        RESULT_UPDATE_ONGOING(8),
        RESULT_VPS_VERIFICATION_ERROR(9);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<FullUpdateResult> = object :
                EnumAdapter<FullUpdateResult>(FullUpdateResult::class, Syntax.PROTO_2, RESULT_UP_TO_DATE) {
                override fun fromValue(`value`: Int): FullUpdateResult? = FullUpdateResult.fromValue(value)
            }

            /**
             * Numbers outside 0..9, such as 10 or -1, give null rather than an exception.
             */
            @JvmStatic
            fun fromValue(`value`: Int): FullUpdateResult? = when (value) {
                0 -> RESULT_UP_TO_DATE
                1 -> RESULT_UPDATED
                2 -> RESULT_OLD_APPLICATION_VERSION
                3 -> RESULT_CONNECTION_PROBLEMS
                4 -> RESULT_NOT_ENOUGH_INTERNAL_SPACE_TO_UPDATE
                5 -> RESULT_INVALID_VPS
                6 -> RESULT_UNKNOWN_ERROR
                7 -> RESULT_UPDATE_CANCELLED
                8 -> RESULT_UPDATE_ONGOING
                9 -> RESULT_VPS_VERIFICATION_ERROR
                else -> null
            }
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FullUpdateResultInfo> = object : ProtoAdapter<FullUpdateResultInfo>(
            FieldEncoding.LENGTH_DELIMITED, 
            FullUpdateResultInfo::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.ams.FullUpdateResultInfo", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must match encode byte for byte; for example, RESULT_UPDATED takes 2 bytes, tag byte
            // 8 ((1 << 3) | varint type 0) plus value byte 1, and the unknown bytes are then added
            // as they are.
            public override fun encodedSize(`value`: FullUpdateResultInfo): Int {
                var size = 0
                size += FullUpdateResult.ADAPTER.encodedSizeWithTag(1, `value`.update_result)
                size += `value`.unknownFields.size
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: FullUpdateResultInfo) {
                // Unknown bytes go after the known field, so a preserved unrecognized tag 1 value
                // lands after a recognized one.
                FullUpdateResult.ADAPTER.encodeWithTag(writer, 1, `value`.update_result)
                writer.writeBytes(`value`.unknownFields)
            }

            public override fun decode(reader: ProtoReader): FullUpdateResultInfo {
                var update_result: FullUpdateResult? = null
                // forEachTag loops to the end of the message and returns the bytes gathered by
                // readUnknownField and addUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> try {
                            // If tag 1 appears more than once, the last recognized value wins.
                            update_result = FullUpdateResult.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // An unrecognized number such as 12 is kept as a varint under tag 1
                            // rather than lost, and update_result keeps its earlier value, or null
                            // if there was none.
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return FullUpdateResultInfo(
                    update_result = update_result,
                    unknownFields = unknownFields
                )
            }

            // Only unknown bytes are cleared; update_result stays as it is.
            public override fun redact(`value`: FullUpdateResultInfo): FullUpdateResultInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
