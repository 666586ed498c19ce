/*
 * Holds one debug record that pairs a FileRepRequest with a FileRepResponse, together with a list
 * of integer submit reasons and a vps_version, and turns it into protobuf bytes and back.
 * Instances cannot be changed after construction, so edits go through newBuilder or copy, which
 * produce new instances. ADAPTER does all the wire work. encode writes tags 1 to 4 in that order
 * and then the retained unknown bytes. decode reads tags until the message ends and keeps any tag
 * it does not recognise as unknownFields. encodedSize has to match what encode writes, byte for
 * byte.
 */
package com.avast.analytics.proto.blob.filerepdebugv3

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField

class FilerepDebugFeedV3(
    submit_reason: List<Int> = emptyList(),
    @field:WireField(tag = 2, adapter = "com.avast.analytics.proto.blob.filerepdebugv3.FileRepRequest#ADAPTER")
    @JvmField
    val request: FileRepRequest? = null,
    @field:WireField(tag = 3, adapter = "com.avast.analytics.proto.blob.filerepdebugv3.FileRepResponse#ADAPTER")
    @JvmField
    val response: FileRepResponse? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    @JvmField
    val vps_version: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<FilerepDebugFeedV3, FilerepDebugFeedV3.Builder>(ADAPTER, unknownFields) {
    /**
     * Tag 1 is declared here, outside the constructor, because the constructor parameter is first
     * passed through immutableCopyOf before it is stored.
     */
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.REPEATED)
    @JvmField
    val submit_reason: List<Int> = immutableCopyOf("submit_reason", submit_reason)

    override fun newBuilder(): Builder {
        val builder = Builder()
        // The builder gets this same list reference, so it skips the null-element check that the
        // submit_reason(...) setter performs.
        builder.submit_reason = submit_reason
        builder.request = request
        builder.response = response
        builder.vps_version = vps_version
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FilerepDebugFeedV3) return false
        // Unknown fields count towards equality, so two feeds with the same known fields but
        // different retained bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (submit_reason != other.submit_reason) return false
        if (request != other.request) return false
        if (response != other.response) return false
        if (vps_version != other.vps_version) return false
        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode
        // Zero marks "not yet computed", so a message whose hash really comes out as 0 is
        // recomputed on every call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + submit_reason.hashCode()
            result = result * 37 + (request?.hashCode() ?: 0)
            result = result * 37 + (response?.hashCode() ?: 0)
            result = result * 37 + (vps_version?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty lists and null fields are left out, so a default instance prints as
        // FilerepDebugFeedV3{}.
        if (submit_reason.isNotEmpty()) result += """submit_reason=$submit_reason"""
        if (request != null) result += """request=$request"""
        if (response != null) result += """response=$response"""
        if (vps_version != null) result += """vps_version=$vps_version"""
        return result.joinToString(prefix = "FilerepDebugFeedV3{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps the current value. For example, copy(vps_version = 5) keeps the
     * same request, response, submit_reason and unknownFields.
     */
    fun copy(
        submit_reason: List<Int> = this.submit_reason,
        request: FileRepRequest? = this.request,
        response: FileRepResponse? = this.response,
        vps_version: Int? = this.vps_version,
        unknownFields: ByteString = this.unknownFields
    ): FilerepDebugFeedV3 =
        FilerepDebugFeedV3(submit_reason, request, response, vps_version, unknownFields)

    class Builder : Message.Builder<FilerepDebugFeedV3, Builder>() {
        @JvmField
        var request: FileRepRequest? = null

        @JvmField
        var response: FileRepResponse? = null

        @JvmField
        var vps_version: Int? = null

        @JvmField
        var submit_reason: List<Int> = emptyList()

        // Rejects a list that contains null elements. Assigning the public field directly skips
        // this check.
        fun submit_reason(submit_reason: List<Int>): Builder {
            checkElementsNotNull(submit_reason)
            this.submit_reason = submit_reason
            return this
        }

        fun request(request: FileRepRequest?): Builder {
            this.request = request
            return this
        }

        fun response(response: FileRepResponse?): Builder {
            this.response = response
            return this
        }

        fun vps_version(vps_version: Int?): Builder {
            this.vps_version = vps_version
            return this
        }

        // Unknown fields gathered through addUnknownFields are carried into the new message.
        override fun build(): FilerepDebugFeedV3 =
            FilerepDebugFeedV3(submit_reason, request, response, vps_version, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<FilerepDebugFeedV3> = object : ProtoAdapter<FilerepDebugFeedV3>(
            FieldEncoding.LENGTH_DELIMITED, 
            FilerepDebugFeedV3::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.filerepdebugv3.FilerepDebugFeedV3", 
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: FilerepDebugFeedV3): Int {
                var size = value.unknownFields.size
                // submit_reason uses asRepeated, not packed, so each element gets its own key. For
                // example, [1, 2] costs 1 key byte plus 1 value byte each, which is 4 bytes.
                size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(1, value.submit_reason)
                size += FileRepRequest.ADAPTER.encodedSizeWithTag(2, value.request)
                size += FileRepResponse.ADAPTER.encodedSizeWithTag(3, value.response)
                // UINT32 stores the Int's bits as unsigned, so a negative Int stands for a value
                // above Int.MAX_VALUE. 300 costs 1 key byte plus 2 varint bytes.
                size += ProtoAdapter.UINT32.encodedSizeWithTag(4, value.vps_version)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: FilerepDebugFeedV3) {
                // Null singular fields and an empty list produce no bytes, which matches the zero
                // sizes in encodedSize.
                ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 1, value.submit_reason)
                FileRepRequest.ADAPTER.encodeWithTag(writer, 2, value.request)
                FileRepResponse.ADAPTER.encodeWithTag(writer, 3, value.response)
                ProtoAdapter.UINT32.encodeWithTag(writer, 4, value.vps_version)
                // Unknown bytes are written after all known fields, so re-encoding a decoded
                // message can change the field order of the original input.
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): FilerepDebugFeedV3 {
                // Each tag-1 occurrence appends one element, so repeated occurrences build up the
                // list in the order they arrive.
                var submit_reason: MutableList<Int> = mutableListOf()
                var request: FileRepRequest? = null
                var response: FileRepResponse? = null
                var vps_version: Int? = null
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> submit_reason.add(ProtoAdapter.INT32.decode(reader))
                        // A later tag-2 occurrence replaces an earlier request instead of merging
                        // with it. Tags 3 and 4 behave the same way.
                        2 -> request = FileRepRequest.ADAPTER.decode(reader)
                        3 -> response = FileRepResponse.ADAPTER.decode(reader)
                        4 -> vps_version = ProtoAdapter.UINT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments make the order here irrelevant. The token from beginMessage has
                // to be passed back to close this nested read.
                return FilerepDebugFeedV3(
                    request = request,
                    response = response,
                    vps_version = vps_version,
                    submit_reason = submit_reason,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Nested messages are redacted by their own adapters and unknown bytes are dropped.
            // submit_reason and vps_version are kept unchanged.
            override fun redact(value: FilerepDebugFeedV3): FilerepDebugFeedV3 = value.copy(
                request = value.request?.let(FileRepRequest.ADAPTER::redact),
                response = value.response?.let(FileRepResponse.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
