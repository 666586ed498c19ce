/*
 * UrlInfoResponse is a proto2 message holding a repeated list of UrlInfo entries under tag 1 and
 * an optional UpdateResponse under tag 2, plus unknown-field bytes kept for round-tripping. The
 * companion ADAPTER moves data between wire bytes and instances. Decode gathers tags into locals
 * and then calls the constructor. Encode writes the known fields in tag order and then re-emits
 * the unknown bytes. The Builder and copy both go back through the constructor, so the list is
 * made immutable on every creation path.
 */
package com.avast.analytics.payload.dod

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

class UrlInfoResponse(
    urlInfo: List<UrlInfo> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.payload.dod.UpdateResponse#ADAPTER",
    )
    @JvmField
    val updateResponse: UpdateResponse? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<UrlInfoResponse, UrlInfoResponse.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.payload.dod.UrlInfo#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    /**
     * The list is stored through Wire's immutableCopyOf, which takes a read-only copy and rejects
     * null elements, so later changes to the caller's list do not show through.
     */
    @JvmField
    val urlInfo: List<UrlInfo> = immutableCopyOf("urlInfo", urlInfo)

    override fun newBuilder(): Builder {
        val builder = Builder()
        // The builder gets the already-immutable list, and urlInfo(...) replaces it rather than
        // appending, so adding entries means assigning a new list.
        builder.urlInfo = urlInfo
        builder.updateResponse = updateResponse
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UrlInfoResponse) return false
        // Unknown fields take part in equality, so two messages with identical known fields but
        // different preserved extra bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (urlInfo != other.urlInfo) return false
        if (updateResponse != other.updateResponse) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in Message's hashCode slot, with 0 meaning "not yet computed"; a
        // message whose hash really works out to 0 is recomputed on every call.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + urlInfo.hashCode()
            result = result * 37 + (updateResponse?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // An empty list and a null response are left out, so a default message prints as
        // UrlInfoResponse{}.
        if (urlInfo.isNotEmpty()) result += """urlInfo=$urlInfo"""
        if (updateResponse != null) result += """updateResponse=$updateResponse"""
        return result.joinToString(prefix = "UrlInfoResponse{", separator = ", ", postfix = "}")
    }

    fun copy(
        urlInfo: List<UrlInfo> = this.urlInfo,
        updateResponse: UpdateResponse? = this.updateResponse,
        unknownFields: ByteString = this.unknownFields,
    ): UrlInfoResponse {
        return UrlInfoResponse(urlInfo, updateResponse, unknownFields)
    }

    class Builder : Message.Builder<UrlInfoResponse, Builder>() {
        @JvmField
        var urlInfo: List<UrlInfo> = emptyList()

        @JvmField
        var updateResponse: UpdateResponse? = null

        fun urlInfo(urlInfo: List<UrlInfo>): Builder {
            // This fails fast on a null element here instead of at build time; the constructor
            // still makes its own immutable copy.
            checkElementsNotNull(urlInfo)
            this.urlInfo = urlInfo
            return this
        }

        fun updateResponse(updateResponse: UpdateResponse?): Builder {
            this.updateResponse = updateResponse
            return this
        }

        override fun build(): UrlInfoResponse {
            return UrlInfoResponse(
                urlInfo = urlInfo,
                updateResponse = updateResponse,
                unknownFields = buildUnknownFields(),
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UrlInfoResponse> = object : ProtoAdapter<UrlInfoResponse>(
            FieldEncoding.LENGTH_DELIMITED,
            UrlInfoResponse::class,
            "type.googleapis.com/com.avast.analytics.payload.dod.UrlInfoResponse",
            Syntax.PROTO_2,
            null
        ) {
            // Each repeated element is counted with its own tag and length prefix, and a null
            // updateResponse adds nothing, so this equals the byte count that encode writes.
            override fun encodedSize(value: UrlInfoResponse): Int {
                var size = value.unknownFields.size
                size += UrlInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.urlInfo)
                size += UpdateResponse.ADAPTER.encodedSizeWithTag(2, value.updateResponse)
                return size
            }

            override fun encode(writer: ProtoWriter, value: UrlInfoResponse) {
                // Unknown bytes are appended after the known fields, so fields this class does not
                // recognise survive a decode and re-encode.
                UrlInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.urlInfo)
                UpdateResponse.ADAPTER.encodeWithTag(writer, 2, value.updateResponse)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): UrlInfoResponse {
                val urlInfo = mutableListOf<UrlInfo>()
                var updateResponse: UpdateResponse? = null
                // The token from beginMessage must be passed to endMessageAndGetUnknownFields,
                // which returns the unknown bytes collected in between; nextTag returns -1 at the
                // end of the message.
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // Each tag-1 occurrence appends one element, so wire order is kept; if tag
                        // 2 appears twice, the last value wins.
                        1 -> urlInfo.add(UrlInfo.ADAPTER.decode(reader))

                        2 -> updateResponse = UpdateResponse.ADAPTER.decode(reader)

                        else -> reader.readUnknownField(tag)
                    }
                }

                return UrlInfoResponse(
                    urlInfo = urlInfo,
                    updateResponse = updateResponse,
                    unknownFields = reader.endMessageAndGetUnknownFields(token),
                )
            }

            // Redaction recurses into every nested UrlInfo and into the UpdateResponse when
            // present, and drops the unknown bytes.
            override fun redact(value: UrlInfoResponse): UrlInfoResponse = value.copy(
                urlInfo = value.urlInfo.redactElements(UrlInfo.ADAPTER),
                updateResponse = value.updateResponse?.let(UpdateResponse.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
