/*
 * Defines an immutable proto2 message, built on the Wire runtime, that reports a finished
 * browser-cleaner scan: product info, session id, scan origin, a canceled flag and the traces
 * found. Instances come from the constructor, from copy, from a mutable Builder obtained through
 * newBuilder, or from ADAPTER. ADAPTER decodes fields into locals and then calls the constructor.
 * Encoding and size computation in ADAPTER go through tags 1 to 5 in the same order, followed by
 * any unknown fields kept from decoding. The hash is cached in the inherited hashCode field after
 * its first computation.
 */
package com.avast.analytics.proto.blob.maccleanup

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
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Event sent when scan has finished and all cleanable items are found
 */
class BrowserCleanerScanFinished(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.maccleanup.ProductInfo#ADAPTER"
    )
    @JvmField
    val product_info: ProductInfo? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val session_id: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.proto.blob.maccleanup.ScanOrigin#ADAPTER"
    )
    @JvmField
    val scan_origin: ScanOrigin? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val canceled: Boolean? = null,
    traces_found: List<TracesInfo> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<BrowserCleanerScanFinished, BrowserCleanerScanFinished.Builder>(
    ADAPTER,
    unknownFields
) {
    /**
     * List of all browsers found traces
     */
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.proto.blob.maccleanup.TracesInfo#ADAPTER",
        label = WireField.Label.REPEATED
    )
    /**
     * The repeated field is declared in the body rather than in the constructor so that the
     * constructor argument can pass through immutableCopyOf before it is stored.
     */
    @JvmField
    val traces_found: List<TracesInfo> = immutableCopyOf("traces_found", traces_found)

    /**
     * Copies every declared field and the unknown fields into a fresh Builder. The list is handed
     * over as it is, so the Builder's traces_found starts as this message's stored list.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.product_info = product_info
        builder.session_id = session_id
        builder.scan_origin = scan_origin
        builder.canceled = canceled
        builder.traces_found = traces_found
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields take part in equality, so two messages with identical declared fields but
     * different unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is BrowserCleanerScanFinished) return false
        if (unknownFields != other.unknownFields) return false
        if (product_info != other.product_info) return false
        if (session_id != other.session_id) return false
        if (scan_origin != other.scan_origin) return false
        if (canceled != other.canceled) return false
        if (traces_found != other.traces_found) return false
        return true
    }

    /**
     * Zero in the cached field means the hash is not yet computed. A message whose hash really is
     * 0 recomputes it on every call. Each null field adds 0; for example, with every field null
     * and an empty list the result is unknownFields.hashCode() times 37 to the fifth power, plus 1
     * for the empty list's hash.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (product_info?.hashCode() ?: 0)
            result = result * 37 + (session_id?.hashCode() ?: 0)
            result = result * 37 + (scan_origin?.hashCode() ?: 0)
            result = result * 37 + (canceled?.hashCode() ?: 0)
            result = result * 37 + traces_found.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Lists only fields that are set, meaning non-null, or non-empty for traces_found. session_id
     * passes through sanitize before printing, and a message with nothing set prints as
     * BrowserCleanerScanFinished{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (product_info != null) result += """product_info=$product_info"""
        if (session_id != null) result += """session_id=${sanitize(session_id)}"""
        if (scan_origin != null) result += """scan_origin=$scan_origin"""
        if (canceled != null) result += """canceled=$canceled"""
        if (traces_found.isNotEmpty()) result += """traces_found=$traces_found"""
        return result.joinToString(prefix = "BrowserCleanerScanFinished{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so callers pass only what changes. The result
     * goes through the constructor, so traces_found again passes through immutableCopyOf.
     */
    fun copy(
        product_info: ProductInfo? = this.product_info,
        session_id: String? = this.session_id,
        scan_origin: ScanOrigin? = this.scan_origin,
        canceled: Boolean? = this.canceled,
        traces_found: List<TracesInfo> = this.traces_found,
        unknownFields: ByteString = this.unknownFields
    ): BrowserCleanerScanFinished = BrowserCleanerScanFinished(product_info, session_id,
        scan_origin, canceled, traces_found, unknownFields)

    /**
     * Mutable counterpart for assembling a message step by step. Each setter returns the same
     * Builder for chaining, and only the traces_found setter checks its argument.
     */
    class Builder : Message.Builder<BrowserCleanerScanFinished, Builder>() {
        @JvmField
        var product_info: ProductInfo? = null

        @JvmField
        var session_id: String? = null

        @JvmField
        var scan_origin: ScanOrigin? = null

        @JvmField
        var canceled: Boolean? = null

        // Assigning this field directly skips the null-element check that the traces_found setter
        // performs.
        @JvmField
        var traces_found: List<TracesInfo> = emptyList()

        fun product_info(product_info: ProductInfo?): Builder {
            this.product_info = product_info
            return this
        }

        fun session_id(session_id: String?): Builder {
            this.session_id = session_id
            return this
        }

        fun scan_origin(scan_origin: ScanOrigin?): Builder {
            this.scan_origin = scan_origin
            return this
        }

        fun canceled(canceled: Boolean?): Builder {
            this.canceled = canceled
            return this
        }

        fun traces_found(traces_found: List<TracesInfo>): Builder {
            // Rejects a list holding null elements, which Java callers can pass despite the Kotlin
            // element type.
            checkElementsNotNull(traces_found)
            this.traces_found = traces_found
            return this
        }

        // Passes the fields and the accumulated unknown fields to the constructor.
        override fun build(): BrowserCleanerScanFinished = BrowserCleanerScanFinished(
            product_info, session_id, scan_origin, canceled, traces_found, buildUnknownFields())
    }

    companion object {
        /**
         * Length-delimited proto2 adapter registered under the type URL below. The Message base
         * class receives this same adapter through the constructor.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<BrowserCleanerScanFinished> =
            object : ProtoAdapter<BrowserCleanerScanFinished>(
                FieldEncoding.LENGTH_DELIMITED,
                BrowserCleanerScanFinished::class,
                "type.googleapis.com/com.avast.analytics.proto.blob.maccleanup.BrowserCleanerScanFinished",
                Syntax.PROTO_2,
                null
            ) {
                // Adds each field's tagged size to the raw unknown bytes. Must cover the same
                // fields as encode, or the computed size will not match the bytes written.
                override fun encodedSize(value: BrowserCleanerScanFinished): Int = value.unknownFields.size + ProductInfo.ADAPTER.encodedSizeWithTag(1,  value.product_info) + ProtoAdapter.STRING.encodedSizeWithTag(2,  value.session_id) + ScanOrigin.ADAPTER.encodedSizeWithTag(3,  value.scan_origin) + ProtoAdapter.BOOL.encodedSizeWithTag(4,  value.canceled) + TracesInfo.ADAPTER.asRepeated().encodedSizeWithTag(5,  value.traces_found)

                // Writes tags in ascending order and appends the stored unknown fields last. A
                // decoded message therefore re-encodes with the fields it did not understand.
                override fun encode(writer: ProtoWriter, value: BrowserCleanerScanFinished) {
                    ProductInfo.ADAPTER.encodeWithTag(writer, 1,  value.product_info)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2,  value.session_id)
                    ScanOrigin.ADAPTER.encodeWithTag(writer, 3,  value.scan_origin)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 4,  value.canceled)
                    TracesInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5,  value.traces_found)
                    writer.writeBytes(value.unknownFields)
                }

                // Accepts tags in any order. A repeated tag for a single field overwrites the
                // earlier value, while each occurrence of tag 5 appends one TracesInfo.
                override fun decode(reader: ProtoReader): BrowserCleanerScanFinished {
                    var product_info: ProductInfo? = null
                    var session_id: String? = null
                    var scan_origin: ScanOrigin? = null
                    var canceled: Boolean? = null
                    val traces_found = mutableListOf<TracesInfo>()
                    // forEachTag returns the bytes of every field passed to readUnknownField or
                    // addUnknownField, and these become the message's unknownFields.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> product_info = ProductInfo.ADAPTER.decode(reader)
                            2 -> session_id = ProtoAdapter.STRING.decode(reader)
                            // An enum number that ScanOrigin does not know is stored as a varint
                            // unknown field under tag 3. scan_origin then stays null, but the
                            // number is written back out on encode.
                            3 -> try {
                                    scan_origin = ScanOrigin.ADAPTER.decode(reader)
                                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                                }
                            4 -> canceled = ProtoAdapter.BOOL.decode(reader)
                            5 -> traces_found.add(TracesInfo.ADAPTER.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return BrowserCleanerScanFinished(
                        product_info = product_info,
                        session_id = session_id,
                        scan_origin = scan_origin,
                        canceled = canceled,
                        traces_found = traces_found,
                        unknownFields = unknownFields
                    )
                }

                // Redacts nested messages through their own adapters, keeps the scalar fields as
                // they are, and clears the unknown fields.
                override fun redact(value: BrowserCleanerScanFinished): BrowserCleanerScanFinished = value.copy(
                    product_info = value.product_info?.let(ProductInfo.ADAPTER::redact),
                    traces_found = value.traces_found.redactElements(TracesInfo.ADAPTER),
                    unknownFields = ByteString.EMPTY
                )
            }

        private const val serialVersionUID: Long = 0L
    }
}
