/*
 * Carries a result code from a fixed set of twelve, optional nested DiffUpdateStats and an
 * optional failure text as a protocol buffer message, with every field optional. The companion
 * ADAPTER encodes them under tags 1 to 3, followed by any retained unknown bytes, and decodes them
 * back, handing tag 2 to DiffUpdateStats.ADAPTER. The nested DiffUpdateResult enum maps codes 0 to
 * 11 to constants. A code outside that range that is read from the wire is kept as an unknown
 * field instead of failing the decode. Builder, copy and newBuilder move values between the
 * immutable message and a mutable builder.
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
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

class DiffUpdateResultInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.ams.DiffUpdateResultInfo${'$'}DiffUpdateResult#ADAPTER"
    )
    @JvmField
    val diff_update_result: DiffUpdateResult? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.proto.blob.ams.DiffUpdateStats#ADAPTER"
    )
    @JvmField
    val diff_statistics: DiffUpdateStats? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val fail_reason: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DiffUpdateResultInfo, DiffUpdateResultInfo.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.diff_update_result = diff_update_result
        builder.diff_statistics = diff_statistics
        builder.fail_reason = fail_reason
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DiffUpdateResultInfo) return false
        // Unknown bytes take part in equality, so two messages with the same known fields but
        // different retained unknown data are not equal.
        if (unknownFields != other.unknownFields) return false
        if (diff_update_result != other.diff_update_result) return false
        if (diff_statistics != other.diff_statistics) return false
        if (fail_reason != other.fail_reason) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is computed once and cached in the inherited hashCode field. Each step
        // multiplies by 37 and adds the next field's hash, or 0 for null, and a true result of 0
        // is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (diff_update_result?.hashCode() ?: 0)
            result = result * 37 + (diff_statistics?.hashCode() ?: 0)
            result = result * 37 + (fail_reason?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        diff_update_result?.let { result += """diff_update_result=$it""" }
        diff_statistics?.let { result += """diff_statistics=$it""" }
        // Only the string field goes through Wire's sanitize, which escapes characters that would
        // clash with the comma-and-brace layout built here.
        fail_reason?.let { result += """fail_reason=${sanitize(it)}""" }
        return result.joinToString(prefix = "DiffUpdateResultInfo{", separator = ", ", postfix = "}")
    }

    fun copy(
        diff_update_result: DiffUpdateResult? = this.diff_update_result,
        diff_statistics: DiffUpdateStats? = this.diff_statistics,
        fail_reason: String? = this.fail_reason,
        unknownFields: ByteString = this.unknownFields
    ): DiffUpdateResultInfo = DiffUpdateResultInfo(diff_update_result, diff_statistics, fail_reason, unknownFields)

    /**
     * This is the mutable counterpart. Fields can be set directly or through the chaining setters,
     * and build() attaches any unknown bytes added to the builder.
     */
    class Builder : Message.Builder<DiffUpdateResultInfo, Builder>() {
        @JvmField
        var diff_update_result: DiffUpdateResult? = null

        @JvmField
        var diff_statistics: DiffUpdateStats? = null

        @JvmField
        var fail_reason: String? = null

        fun diff_update_result(diff_update_result: DiffUpdateResult?): Builder {
            this.diff_update_result = diff_update_result
            return this
        }

        fun diff_statistics(diff_statistics: DiffUpdateStats?): Builder {
            this.diff_statistics = diff_statistics
            return this
        }

        fun fail_reason(fail_reason: String?): Builder {
            this.fail_reason = fail_reason
            return this
        }

        override fun build(): DiffUpdateResultInfo = DiffUpdateResultInfo(
            diff_update_result = diff_update_result,
            diff_statistics = diff_statistics,
            fail_reason = fail_reason,
            unknownFields = buildUnknownFields()
        )
    }

    /**
     * Each constant carries the integer written to the wire; fromValue must list the same pairs,
     * since the adapter decodes only through it.
     */
    enum class DiffUpdateResult(
        override val value: Int
    ) : WireEnum {
        RESULT_UPDATED(0),
        RESULT_UPDATE_CANCELED(1),
        RESULT_UP_TO_DATE(2),
        RESULT_UNKNOWN_FAIL(3),
        RESULT_INITIALIZATION_FAIL(4),
        RESULT_XML_FAIL(5),
        RESULT_VPS_VERSION_MISMATCH_FAIL(6),
        RESULT_DOWNLOAD_FAIL(7),
        RESULT_DATA_VERIFICATION_FAIL(8),
        RESULT_DATA_DECOMPRESSION_FAIL(9),
        RESULT_PATCH_APPLY_FAIL(10),
        RESULT_STORE_DATA_FAIL(11);

        companion object {
            /**
             * RESULT_UPDATED, value 0, is handed to EnumAdapter as its identity constant.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<DiffUpdateResult> = object : EnumAdapter<DiffUpdateResult>(
                DiffUpdateResult::class,
                Syntax.PROTO_2,
                RESULT_UPDATED
            ) {
                override fun fromValue(value: Int): DiffUpdateResult? = DiffUpdateResult.fromValue(value)
            }

            /**
             * Returns null for any number outside 0 to 11, for example 12 or -1; EnumAdapter then
             * throws EnumConstantNotFoundException, which decode below handles.
             */
            @JvmStatic
            fun fromValue(value: Int): DiffUpdateResult? = when (value) {
                0 -> RESULT_UPDATED
                1 -> RESULT_UPDATE_CANCELED
                2 -> RESULT_UP_TO_DATE
                3 -> RESULT_UNKNOWN_FAIL
                4 -> RESULT_INITIALIZATION_FAIL
                5 -> RESULT_XML_FAIL
                6 -> RESULT_VPS_VERSION_MISMATCH_FAIL
                7 -> RESULT_DOWNLOAD_FAIL
                8 -> RESULT_DATA_VERIFICATION_FAIL
                9 -> RESULT_DATA_DECOMPRESSION_FAIL
                10 -> RESULT_PATCH_APPLY_FAIL
                11 -> RESULT_STORE_DATA_FAIL
                else -> null
            }
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DiffUpdateResultInfo> = object : ProtoAdapter<DiffUpdateResultInfo>(
            FieldEncoding.LENGTH_DELIMITED, 
            DiffUpdateResultInfo::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.ams.DiffUpdateResultInfo", 
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: DiffUpdateResultInfo): Int {
                var size = value.unknownFields.size
                // Each null field adds 0. For example, a message with only diff_update_result =
                // RESULT_UP_TO_DATE takes one tag byte plus one varint byte, 2 in all.
                size += DiffUpdateResult.ADAPTER.encodedSizeWithTag(1, value.diff_update_result)
                size += DiffUpdateStats.ADAPTER.encodedSizeWithTag(2, value.diff_statistics)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.fail_reason)
                return size
            }

            override fun encode(writer: ProtoWriter, value: DiffUpdateResultInfo) {
                DiffUpdateResult.ADAPTER.encodeWithTag(writer, 1, value.diff_update_result)
                DiffUpdateStats.ADAPTER.encodeWithTag(writer, 2, value.diff_statistics)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.fail_reason)
                // Unknown bytes go after the known fields, so fields this type does not recognize
                // are written back even though their original position may change.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): DiffUpdateResultInfo {
                var diff_update_result: DiffUpdateResult? = null
                var diff_statistics: DiffUpdateStats? = null
                var fail_reason: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A code with no constant, say 12, leaves diff_update_result null and is
                        // stored as an unknown varint under tag 1, so encoding the message again
                        // still writes 12.
                        1 -> try {
                            diff_update_result = DiffUpdateResult.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // The nested message is decoded through its own adapter; a repeated tag
                        // replaces the earlier value rather than merging with it.
                        2 -> diff_statistics = DiffUpdateStats.ADAPTER.decode(reader)
                        3 -> fail_reason = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DiffUpdateResultInfo(
                    diff_update_result = diff_update_result,
                    diff_statistics = diff_statistics,
                    fail_reason = fail_reason,
                    unknownFields = unknownFields
                )
            }

            // Redaction drops the unknown bytes and applies DiffUpdateStats' own redaction to the
            // nested statistics; the result code and fail_reason are kept.
            override fun redact(value: DiffUpdateResultInfo): DiffUpdateResultInfo = value.copy(
                diff_statistics = value.diff_statistics?.let(DiffUpdateStats.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version identifier for Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
