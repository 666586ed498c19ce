/*
 * Groups a BoxAnalysisDetails record with a PhishingDetectiveBoxResponseData result into one
 * proto2 message whose two fields are both optional nested messages. The constructor, Builder,
 * copy, equality and hashing treat the two fields alike, and nested messages are compared and
 * hashed through their own equals and hashCode. The companion ADAPTER hands each field to that
 * nested type's ADAPTER for sizing, writing, reading and redaction, so the nested wire layouts are
 * decided there rather than here. Bytes under tags other than 1 and 2 are kept as unknownFields,
 * and only redact drops them.
 */
package com.avast.analytics.proto.blob.url_enrichment_pipeline

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Either nested part may be null, and a null part is simply left out of the encoded bytes.
 */
class PhishingDetectiveBoxAnalysis(
    box_analysis_details: BoxAnalysisDetails? = null,
    response_data: PhishingDetectiveBoxResponseData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<PhishingDetectiveBoxAnalysis, PhishingDetectiveBoxAnalysis.Builder>(ADAPTER, unknownFields) {
    @WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.url_enrichment_pipeline.BoxAnalysisDetails#ADAPTER",
    )
    @JvmField
    val box_analysis_details: BoxAnalysisDetails? = box_analysis_details

    @WireField(
        tag = 2,
        adapter = "com.avast.analytics.proto.blob.url_enrichment_pipeline.PhishingDetectiveBoxResponseData#ADAPTER",
    )
    @JvmField
    val response_data: PhishingDetectiveBoxResponseData? = response_data

    /**
     * The builder gets references to the same nested messages plus the current unknown bytes, so
     * calling build() without changes gives an equal instance.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.box_analysis_details = box_analysis_details
        builder.response_data = response_data
        builder.addUnknownFields(unknownFields)
        return builder
    }

    public fun copy(
        box_analysis_details: BoxAnalysisDetails? = this.box_analysis_details,
        response_data: PhishingDetectiveBoxResponseData? = this.response_data,
        unknownFields: ByteString = this.unknownFields,
    ): PhishingDetectiveBoxAnalysis =
        PhishingDetectiveBoxAnalysis(box_analysis_details, response_data, unknownFields)

    /**
     * Unknown bytes at this level count too, so equal nested parts are not enough for two analyses
     * to be equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PhishingDetectiveBoxAnalysis) return false
        if (unknownFields != other.unknownFields) return false
        if (box_analysis_details != other.box_analysis_details) return false
        if (response_data != other.response_data) return false
        return true
    }

    /**
     * A null part adds 0, so with both parts null the result is the unknown-fields hash times 37
     * twice, that is times 1369.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (box_analysis_details?.hashCode() ?: 0)
            result = result * 37 + (response_data?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Nested parts print through their own toString. With only the result set, this gives
     * PhishingDetectiveBoxAnalysis{response_data=...}.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (box_analysis_details != null) result += """box_analysis_details=$box_analysis_details"""
        if (response_data != null) result += """response_data=$response_data"""
        return result.joinToString(prefix = "PhishingDetectiveBoxAnalysis{", separator = ", ", postfix = "}")
    }

    public class Builder : Message.Builder<PhishingDetectiveBoxAnalysis, Builder>() {
        @JvmField
        public var box_analysis_details: BoxAnalysisDetails? = null

        @JvmField
        public var response_data: PhishingDetectiveBoxResponseData? = null

        public fun setBoxAnalysisDetails(box_analysis_details: BoxAnalysisDetails?): Builder {
            this.box_analysis_details = box_analysis_details
            return this
        }

        public fun setResponseData(response_data: PhishingDetectiveBoxResponseData?): Builder {
            this.response_data = response_data
            return this
        }

        public override fun build(): PhishingDetectiveBoxAnalysis =
            PhishingDetectiveBoxAnalysis(box_analysis_details, response_data, buildUnknownFields())
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<PhishingDetectiveBoxAnalysis> = object :
            ProtoAdapter<PhishingDetectiveBoxAnalysis>(
            FieldEncoding.LENGTH_DELIMITED,
            PhishingDetectiveBoxAnalysis::class,
            "type.googleapis.com/PhishingDetectiveBoxAnalysis",
            Syntax.PROTO_2,
            null,
        ) {
            public override fun encodedSize(`value`: PhishingDetectiveBoxAnalysis): Int {
                var size = value.unknownFields.size
                // Each nested part counts its tag, its length prefix and its own encoded size, and
                // a null part adds 0. This total must match what encode writes, because any
                // encoder that length-prefixes this message relies on it.
                size += BoxAnalysisDetails.ADAPTER.encodedSizeWithTag(1, value.box_analysis_details)
                size += PhishingDetectiveBoxResponseData.ADAPTER.encodedSizeWithTag(2, value.response_data)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: PhishingDetectiveBoxAnalysis) {
                BoxAnalysisDetails.ADAPTER.encodeWithTag(writer, 1, value.box_analysis_details)
                PhishingDetectiveBoxResponseData.ADAPTER.encodeWithTag(writer, 2, value.response_data)
                // Unknown bytes go last, after both known fields, whatever their position in the
                // input.
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): PhishingDetectiveBoxAnalysis {
                var box_analysis_details: BoxAnalysisDetails? = null
                var response_data: PhishingDetectiveBoxResponseData? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A nested message seen twice under the same tag is replaced by the later
                        // one, not merged with the earlier one.
                        1 -> box_analysis_details = BoxAnalysisDetails.ADAPTER.decode(reader)
                        2 -> response_data = PhishingDetectiveBoxResponseData.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PhishingDetectiveBoxAnalysis(
                    box_analysis_details = box_analysis_details,
                    response_data = response_data,
                    unknownFields = unknownFields
                )
            }

            // Each nested part that is present runs through its own adapter's redact, and a null
            // part stays null. Unknown bytes are dropped at this level, while what is removed
            // inside each part is decided by that part's adapter.
            public override fun redact(`value`: PhishingDetectiveBoxAnalysis): PhishingDetectiveBoxAnalysis =
                value.copy(
                box_analysis_details = value.box_analysis_details?.let{ BoxAnalysisDetails.ADAPTER.redact(it) },
                response_data = value.response_data?.let{ PhishingDetectiveBoxResponseData.ADAPTER.redact(it) },
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
