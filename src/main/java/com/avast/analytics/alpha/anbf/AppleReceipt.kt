/*
 * An immutable proto2 message, built on the Wire runtime, that holds an optional int32 status, two
 * repeated sub-message lists and any unknown field bytes read off the wire. The constructor, copy
 * and Builder.build all pass through the primary constructor, which takes immutable copies of both
 * lists. The companion ADAPTER does the binary work. decode reads tags into locals and then
 * constructs the message. encodedSize and encode walk tags 1, 2 and 3 in order and then append the
 * saved unknown bytes, so a decoded message re-encodes with unrecognized data intact.
 */
package com.avast.analytics.alpha.anbf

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
import okio.ByteString

class AppleReceipt(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val status: kotlin.Int? = null,
    receipts: List<AppleLatestReceiptInfo> = emptyList(),
    pending_renewal: List<ApplePendingRenewal> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AppleReceipt, AppleReceipt.Builder>(ADAPTER, unknownFields) {
    /**
     * Set from the constructor argument through immutableCopyOf, so later changes to the caller's
     * list do not show here. The same holds for pending_renewal below.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.alpha.anbf.AppleLatestReceiptInfo#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val receipts: List<AppleLatestReceiptInfo> = immutableCopyOf("receipts", receipts)

    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.alpha.anbf.ApplePendingRenewal#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val pending_renewal: List<ApplePendingRenewal> = immutableCopyOf("pending_renewal", pending_renewal)

    /**
     * The builder gets the lists and the unknown bytes unchanged, so calling build() on an
     * unmodified builder gives a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.status = status
        builder.receipts = receipts
        builder.pending_renewal = pending_renewal
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AppleReceipt) return false
        // Unknown bytes count toward equality. Two messages with the same status and lists but
        // different unrecognized fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (status != other.status) return false
        if (receipts != other.receipts) return false
        if (pending_renewal != other.pending_renewal) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode is a cached field from Message, where 0 means not yet computed. A message whose
        // hash really comes out as 0 recomputes it on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (status?.hashCode() ?: 0)
            result = result * 37 + receipts.hashCode()
            result = result * 37 + pending_renewal.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = ArrayList<String>()
        // A null status and empty lists are left out, so a message with status 0 and no list
        // entries prints as AppleReceipt{status=0}.
        if (status != null) result += """status=$status"""
        if (receipts.isNotEmpty()) result += """receipts=$receipts"""
        if (pending_renewal.isNotEmpty()) result += """pending_renewal=$pending_renewal"""
        return result.joinToString(prefix = "AppleReceipt{", separator = ", ", postfix = "}")
    }

    fun copy(
        status: kotlin.Int? = this.status,
        receipts: List<AppleLatestReceiptInfo> = this.receipts,
        pending_renewal: List<ApplePendingRenewal> = this.pending_renewal,
        unknownFields: ByteString = this.unknownFields
    ): AppleReceipt = AppleReceipt(status, receipts, pending_renewal, unknownFields)

    class Builder : Message.Builder<AppleReceipt, Builder>() {
        @JvmField
        var status: kotlin.Int? = null

        @JvmField
        var receipts: List<AppleLatestReceiptInfo> = emptyList()

        @JvmField
        var pending_renewal: List<ApplePendingRenewal> = emptyList()

        fun status(status: kotlin.Int?): Builder = apply { this.status = status }

        // Rejects a list that contains null elements before storing it. Assigning the @JvmField
        // directly skips this check.
        fun receipts(receipts: List<AppleLatestReceiptInfo>): Builder = apply {
            checkElementsNotNull(receipts)
            this.receipts = receipts
        }

        fun pending_renewal(pending_renewal: List<ApplePendingRenewal>): Builder = apply {
            checkElementsNotNull(pending_renewal)
            this.pending_renewal = pending_renewal
        }

        override fun build(): AppleReceipt = AppleReceipt(
            status = status,
            receipts = receipts,
            pending_renewal = pending_renewal,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AppleReceipt> = object : ProtoAdapter<AppleReceipt>(
            FieldEncoding.LENGTH_DELIMITED, 
            AppleReceipt::class, 
            "type.googleapis.com/com.avast.analytics.alpha.anbf.AppleReceipt", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must match encode exactly. A null status adds nothing, and status 0 adds 2 bytes:
            // one key byte and one varint byte. A negative status adds 11 bytes, because int32
            // negatives are sign-extended to a 10-byte varint. Each list element adds its own
            // tagged, length-prefixed size.
            override fun encodedSize(value: AppleReceipt): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.status)
                size += AppleLatestReceiptInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.receipts)
                size += ApplePendingRenewal.ADAPTER.asRepeated().encodedSizeWithTag(3, value.pending_renewal)
                return size
            }

            override fun encode(writer: ProtoWriter, value: AppleReceipt) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.status)
                AppleLatestReceiptInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.receipts)
                ApplePendingRenewal.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.pending_renewal)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): AppleReceipt {
                var status: kotlin.Int? = null
                val receipts = mutableListOf<AppleLatestReceiptInfo>()
                val pending_renewal = mutableListOf<ApplePendingRenewal>()
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message. A repeated tag 1 overwrites
                    // status, so the last value wins. Each tag 2 or 3 appends one element. Any
                    // other tag goes into the unknown buffer that endMessageAndGetUnknownFields
                    // returns.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> status = ProtoAdapter.INT32.decode(reader)
                        2 -> receipts.add(AppleLatestReceiptInfo.ADAPTER.decode(reader))
                        3 -> pending_renewal.add(ApplePendingRenewal.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AppleReceipt(
                    status = status,
                    receipts = receipts,
                    pending_renewal = pending_renewal,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Keeps status as it is and redacts each list element through that element's own
            // adapter. Unknown fields are dropped entirely.
            override fun redact(value: AppleReceipt): AppleReceipt = value.copy(
                receipts = value.receipts.redactElements(AppleLatestReceiptInfo.ADAPTER),
                pending_renewal = value.pending_renewal.redactElements(ApplePendingRenewal.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
