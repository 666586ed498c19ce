/*
 * Describes the outcome of a batch as a Wire protobuf message made of three independent parts: a
 * list of SendSuccess entries, a list of SendError entries and an optional BatchError. Any
 * combination of the three may be present. The companion ADAPTER delegates each part to that
 * type's own ADAPTER, writing each list element under its own tag and the BatchError as a
 * length-delimited submessage. Decoding appends elements in arrival order and keeps unrecognised
 * fields, which encoding writes back after the known ones. Builder, newBuilder and copy move the
 * same four values between mutable and immutable form.
 */
package com.avast.analytics.receiver.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Response with result from the Batch processing
 */
class SendBatchResult(
    successful: List<SendSuccess> = emptyList(),
    errors: List<SendError> = emptyList(),
    batch_error: BatchError? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SendBatchResult, SendBatchResult.Builder>(ADAPTER, unknownFields) {
    @JvmField
    @WireField(
        tag = 1,
        adapter = "com.avast.analytics.receiver.proto.SendSuccess#ADAPTER",
        label = WireField.Label.REPEATED
    )
    /**
     * The field holds what immutableCopyOf returns for the given list, with the name labelling the
     * field. The decoder passes its own mutable working lists in through this same path.
     */
    val successful: List<SendSuccess> = immutableCopyOf("successful", successful)

    @JvmField
    @WireField(
        tag = 2,
        adapter = "com.avast.analytics.receiver.proto.SendError#ADAPTER",
        label = WireField.Label.REPEATED
    )
    val errors: List<SendError> = immutableCopyOf("errors", errors)

    @JvmField
    @WireField(
        tag = 3,
        adapter = "com.avast.analytics.receiver.proto.BatchError#ADAPTER"
    )
    val batch_error: BatchError? = batch_error

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.successful = successful
        builder.errors = errors
        builder.batch_error = batch_error
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Lists compare element by element in order, so the same entries in a different order make two
     * results unequal. Unknown fields must match as well.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SendBatchResult) return false
        if (unknownFields != other.unknownFields) return false
        if (successful != other.successful) return false
        if (errors != other.errors) return false
        if (batch_error != other.batch_error) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // The hash is computed once and cached in the inherited hashCode field, with 0 marking it
        // as not yet computed. Empty lists contribute their list hash, and a null batch_error
        // contributes 0.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + successful.hashCode()
            result = result * 37 + errors.hashCode()
            result = result * 37 + (batch_error?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty lists and a null batch_error are omitted, so a result with nothing set prints as
        // SendBatchResult{}. Elements render through their own toString.
        if (successful.isNotEmpty()) result += """successful=$successful"""
        if (errors.isNotEmpty()) result += """errors=$errors"""
        if (batch_error != null) result += """batch_error=$batch_error"""
        return result.joinToString(prefix = "SendBatchResult{", separator = ", ", postfix = "}")
    }

    fun copy(
        successful: List<SendSuccess> = this.successful,
        errors: List<SendError> = this.errors,
        batch_error: BatchError? = this.batch_error,
        unknownFields: ByteString = this.unknownFields
    ): SendBatchResult = SendBatchResult(successful, errors, batch_error, unknownFields)

    class Builder : Message.Builder<SendBatchResult, Builder>() {
        // These public fields can be assigned directly, which skips the null-element check done by
        // the successful and errors setters.
        @JvmField
        var successful: List<SendSuccess> = emptyList()

        @JvmField
        var errors: List<SendError> = emptyList()

        @JvmField
        var batch_error: BatchError? = null

        fun successful(successful: List<SendSuccess>): Builder {
            // checkElementsNotNull rejects a list that holds a null element before it is stored in
            // the builder.
            checkElementsNotNull(successful)
            this.successful = successful
            return this
        }

        fun errors(errors: List<SendError>): Builder {
            checkElementsNotNull(errors)
            this.errors = errors
            return this
        }

        fun batch_error(batch_error: BatchError?): Builder {
            this.batch_error = batch_error
            return this
        }

        override fun build(): SendBatchResult = SendBatchResult(
            successful = successful,
            errors = errors,
            batch_error = batch_error,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SendBatchResult> = object : ProtoAdapter<SendBatchResult>(
            FieldEncoding.LENGTH_DELIMITED, 
            SendBatchResult::class, 
            "type.googleapis.com/com.avast.analytics.receiver.proto.SendBatchResult", 
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: SendBatchResult): Int {
                var size = value.unknownFields.size
                // An empty list adds nothing. Each element costs its own key, a length prefix and
                // its body, so two SendSuccess elements with 4-byte bodies take 2 × (1 + 1 + 4) =
                // 12 bytes.
                size += SendSuccess.ADAPTER.asRepeated().encodedSizeWithTag(1, value.successful)
                size += SendError.ADAPTER.asRepeated().encodedSizeWithTag(2, value.errors)
                size += BatchError.ADAPTER.encodedSizeWithTag(3, value.batch_error)
                return size
            }

            override fun encode(writer: ProtoWriter, value: SendBatchResult) {
                // Output order is always tag 1, then 2, then 3, then unknown fields, whatever
                // order the fields had when decoded.
                SendSuccess.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.successful)
                SendError.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.errors)
                BatchError.ADAPTER.encodeWithTag(writer, 3, value.batch_error)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): SendBatchResult {
                val successful = mutableListOf<SendSuccess>()
                val errors = mutableListOf<SendError>()
                var batch_error: BatchError? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each occurrence of tag 1 or tag 2 appends one element. Entries
                        // interleaved on the wire therefore land in their own lists, each kept in
                        // arrival order.
                        1 -> successful.add(SendSuccess.ADAPTER.decode(reader))
                        2 -> errors.add(SendError.ADAPTER.decode(reader))
                        // A second tag 3 replaces the earlier BatchError rather than merging with
                        // it.
                        3 -> batch_error = BatchError.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return SendBatchResult(
                    successful = successful,
                    errors = errors,
                    batch_error = batch_error,
                    unknownFields = unknownFields
                )
            }

            // Redaction recurses into every list element and into the nested BatchError, and
            // strips unknown fields at each level.
            override fun redact(value: SendBatchResult): SendBatchResult = value.copy(
                successful = value.successful.redactElements(SendSuccess.ADAPTER),
                errors = value.errors.redactElements(SendError.ADAPTER),
                batch_error = value.batch_error?.let(BatchError.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixes the Java serialization version for this message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
