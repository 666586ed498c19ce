/*
 * Groups an optional request, an optional response and optional Metadata into one immutable proto2
 * message, with each one stored as a nested message under tags 1, 2 and 3. The companion ADAPTER
 * hands each field to the nested type's own ADAPTER for sizing, writing, reading and redacting. As
 * a result, changes in those types carry through here without edits. Tags it does not recognize
 * are kept as raw bytes and written back after the known fields. Builder, newBuilder and copy are
 * how a changed instance is made.
 */
package com.avast.analytics.aura

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

class ReadingReport(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.aura.ReadingReportRequest#ADAPTER",
    )
    @JvmField
    val request: ReadingReportRequest? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.aura.ReadingReportResponse#ADAPTER",
    )
    @JvmField
    val response: ReadingReportResponse? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.aura.Metadata#ADAPTER",
    )
    @JvmField
    val metadata: Metadata? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ReadingReport, ReadingReport.Builder>(ADAPTER, unknownFields) {
    /**
     * All three nested references and the unknown bytes are copied into the builder, so build()
     * without changes gives an equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.request = request
        builder.response = response
        builder.metadata = metadata
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ReadingReport) return false
        // Unknown bytes are compared first, then each nested message through its own equals.
        if (unknownFields != other.unknownFields) return false
        if (request != other.request) return false
        if (response != other.response) return false
        if (metadata != other.metadata) return false
        return true
    }

    override fun hashCode(): Int {
        // The cached hash combines unknownFields, request, response and metadata in that fixed
        // order, multiplying by 37 between steps; an absent field adds 0, and reordering the steps
        // would change every hash value.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + request.hashCode()
            result = result * 37 + response.hashCode()
            result = result * 37 + metadata.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Nested messages print through their own toString; with only an empty Metadata set, the
        // output is ReadingReport{metadata=Metadata{}}.
        if (request != null) result += """request=$request"""
        if (response != null) result += """response=$response"""
        if (metadata != null) result += """metadata=$metadata"""
        return result.joinToString(prefix = "ReadingReport{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps the current value, including the unknown bytes.
     */
    fun copy(
        request: ReadingReportRequest? = this.request,
        response: ReadingReportResponse? = this.response,
        metadata: Metadata? = this.metadata,
        unknownFields: ByteString = this.unknownFields,
    ): ReadingReport = ReadingReport(request, response, metadata, unknownFields)

    /**
     * This is the mutable counterpart; each field can be assigned directly or through its chained
     * setter.
     */
    class Builder : Message.Builder<ReadingReport, Builder>() {
        @JvmField
        var request: ReadingReportRequest? = null

        @JvmField
        var response: ReadingReportResponse? = null

        @JvmField
        var metadata: Metadata? = null

        fun request(request: ReadingReportRequest?): Builder {
            this.request = request
            return this
        }

        fun response(response: ReadingReportResponse?): Builder {
            this.response = response
            return this
        }

        fun metadata(metadata: Metadata?): Builder {
            this.metadata = metadata
            return this
        }

        override fun build(): ReadingReport = ReadingReport(
            request = request,
            response = response,
            metadata = metadata,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ReadingReport> = object : ProtoAdapter<ReadingReport>(
            FieldEncoding.LENGTH_DELIMITED, 
            ReadingReport::class, 
            "type.googleapis.com/com.avast.analytics.aura.ReadingReport", 
            Syntax.PROTO_2, 
            null
        ) {
            // Each nested size includes its tag and length prefix, and null fields add 0; the
            // total must equal the bytes encode produces.
            override fun encodedSize(value: ReadingReport): Int = 
                ReadingReportRequest.ADAPTER.encodedSizeWithTag(1, value.request) +
                ReadingReportResponse.ADAPTER.encodedSizeWithTag(2, value.response) +
                Metadata.ADAPTER.encodedSizeWithTag(3, value.metadata) +
                value.unknownFields.size

            // Fields are written in tag order, null ones are skipped, and the unknown bytes go
            // last.
            override fun encode(writer: ProtoWriter, value: ReadingReport) {
                ReadingReportRequest.ADAPTER.encodeWithTag(writer, 1, value.request)
                ReadingReportResponse.ADAPTER.encodeWithTag(writer, 2, value.response)
                Metadata.ADAPTER.encodeWithTag(writer, 3, value.metadata)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ReadingReport {
                var request: ReadingReportRequest? = null
                var response: ReadingReportResponse? = null
                var metadata: Metadata? = null
                // Each known tag is decoded by the nested adapter; if a tag repeats, the later
                // nested message replaces the earlier one instead of merging with it.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> request = ReadingReportRequest.ADAPTER.decode(reader)
                        2 -> response = ReadingReportResponse.ADAPTER.decode(reader)
                        3 -> metadata = Metadata.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ReadingReport(
                    request = request,
                    response = response,
                    metadata = metadata,
                    unknownFields = unknownFields
                )
            }

            // Redaction works recursively: each present nested message passes through its own
            // adapter's redact, so Metadata also loses its unknown bytes, and null fields stay
            // null.
            override fun redact(value: ReadingReport): ReadingReport = value.copy(
                request = value.request?.let(ReadingReportRequest.ADAPTER::redact),
                response = value.response?.let(ReadingReportResponse.ADAPTER::redact),
                metadata = value.metadata?.let(Metadata.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
