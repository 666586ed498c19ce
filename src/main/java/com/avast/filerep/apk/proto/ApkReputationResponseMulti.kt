/*
 * Carries a batch of ApkReputationResponse replies in one proto2 message, whose only known field,
 * tag 1, repeats once per reply. The companion ADAPTER handles this outer framing and passes each
 * entry to ApkReputationResponse.ADAPTER, so the single reply's decoding, size and redaction rules
 * apply to every element unchanged. As with the single reply, unrecognised tags are kept in
 * unknownFields and written back out, and Builder or copy are the ways to get a changed instance.
 */
package com.avast.filerep.apk.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

class ApkReputationResponseMulti(
    responses: List<ApkReputationResponse> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ApkReputationResponseMulti, ApkReputationResponseMulti.Builder>(ADAPTER, unknownFields) {
    /**
     * The list goes through immutableCopyOf, labelled "responses", before it is stored. The
     * constructor, build, copy and decode all pass their lists through this step.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.avast.filerep.apk.proto.ApkReputationResponse#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val responses: List<ApkReputationResponse> = immutableCopyOf("responses", responses)

    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.responses = responses
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Compares the unknown bytes first and then the list, so two batches are equal only with the
     * same replies in the same order.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ApkReputationResponseMulti) return false
        if (unknownFields != other.unknownFields) return false
        if (responses != other.responses) return false
        return true
    }

    /**
     * Cached the same way as the single reply's hash, with 0 meaning not yet computed. The list
     * hash already depends on element order, so a reordered batch usually hashes differently.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + responses.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * A batch with no replies prints as ApkReputationResponseMulti{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (responses.isNotEmpty()) result += """responses=$responses"""
        return result.joinToString(prefix = "ApkReputationResponseMulti{", separator = ", ", postfix = "}")
    }

    fun copy(responses: List<ApkReputationResponse> = this.responses, unknownFields: ByteString =
            this.unknownFields): ApkReputationResponseMulti = ApkReputationResponseMulti(responses,
            unknownFields)

    class Builder : Message.Builder<ApkReputationResponseMulti, Builder>() {
        @JvmField
        var responses: List<ApkReputationResponse> = emptyList()

        // Throws if any element is null. Assigning the public field directly skips this check.
        fun responses(responses: List<ApkReputationResponse>): Builder {
            checkElementsNotNull(responses)
            this.responses = responses
            return this
        }

        public override fun build(): ApkReputationResponseMulti = ApkReputationResponseMulti(responses,
                buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ApkReputationResponseMulti> = object :
                ProtoAdapter<ApkReputationResponseMulti>(
            FieldEncoding.LENGTH_DELIMITED, 
            ApkReputationResponseMulti::class, 
            "type.googleapis.com/com.avast.filerep.apk.proto.ApkReputationResponseMulti", 
            Syntax.PROTO_2, 
            null
        ) {
            // Adds one tagged, length-prefixed entry per reply plus the unknown bytes. The total
            // must match what encode writes, because enclosing length prefixes depend on it.
            override fun encodedSize(value: ApkReputationResponseMulti): Int {
                var size = value.unknownFields.size
                size += ApkReputationResponse.ADAPTER.asRepeated().encodedSizeWithTag(1,
                        value.responses)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ApkReputationResponseMulti) {
                ApkReputationResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.responses)
                writer.writeBytes(value.unknownFields)
            }

            // Each tag 1 occurrence decodes one complete reply and appends it, keeping the order
            // in which they appear in the bytes. Input with no tag 1 gives an empty list.
            override fun decode(reader: ProtoReader): ApkReputationResponseMulti {
                val responses = mutableListOf<ApkReputationResponse>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> responses.add(ApkReputationResponse.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ApkReputationResponseMulti(
                    responses = responses,
                    unknownFields = unknownFields
                )
            }

            // Each reply is redacted by its own adapter, which also clears that reply's unknown
            // bytes, and the batch's own unknown bytes are cleared here.
            override fun redact(value: ApkReputationResponseMulti): ApkReputationResponseMulti =
                    value.copy(
                responses = value.responses.redactElements(ApkReputationResponse.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version number for Java serialization of the batch message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
