/*
 * Defines an immutable proto2 telemetry message with ten optional fields (tags 1 to 10), a mutable
 * Builder, a five-value SubmitReason enum and a companion ADAPTER that encodes, decodes, sizes and
 * redacts it. A null field means "absent": it is skipped when encoding and stays null when its tag
 * is missing on decode. Fields with tags the adapter does not know are kept as raw bytes in
 * unknownFields. They are written back after the known fields, so passing a message through this
 * code keeps data it cannot interpret. newBuilder, copy and Builder.build all pass every field
 * plus unknownFields, so an instance survives a full round trip through them unchanged.
 */
package com.avast.analytics.proto.blob.chainhash

import com.avast.filerep.replica.proxy.chainhash.ChainHashRequest
import com.avast.filerep.replica.proxy.chainhash.ChainHashResponse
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
import okio.ByteString

class ChainhashTelemetryFeed(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val vps_version: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val file_sha256: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.proto.blob.chainhash.ChainhashTelemetryFeed${'$'}SubmitReason#ADAPTER"
    )
    @JvmField
    val submit_reason: SubmitReason? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val query_duration: Long? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val status_code: Int? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.avast.filerep.replica.proxy.chainhash.ChainHashRequest#ADAPTER"
    )
    @JvmField
    val request: ChainHashRequest? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.avast.filerep.replica.proxy.chainhash.ChainHashResponse#ADAPTER"
    )
    @JvmField
    val response: ChainHashResponse? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val filerep_status_code: Int? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val filerep_cached_result: Boolean? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val system_uptime: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ChainhashTelemetryFeed, ChainhashTelemetryFeed.Builder>(ADAPTER, unknownFields) {
    // Copies every field and the unknown bytes into a fresh Builder. Later changes to the builder
    // therefore never touch this instance, and building it right away yields a message equal to
    // this one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.vps_version = vps_version
        builder.file_sha256 = file_sha256
        builder.submit_reason = submit_reason
        builder.query_duration = query_duration
        builder.status_code = status_code
        builder.request = request
        builder.response = response
        builder.filerep_status_code = filerep_status_code
        builder.filerep_cached_result = filerep_cached_result
        builder.system_uptime = system_uptime
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Compares unknownFields first, then each field by value. Two messages with identical known
    // fields but different unknown bytes are unequal. Nested request and response comparisons rely
    // on those classes' own equals.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ChainhashTelemetryFeed) return false
        if (unknownFields != other.unknownFields) return false
        if (vps_version != other.vps_version) return false
        if (file_sha256 != other.file_sha256) return false
        if (submit_reason != other.submit_reason) return false
        if (query_duration != other.query_duration) return false
        if (status_code != other.status_code) return false
        if (request != other.request) return false
        if (response != other.response) return false
        if (filerep_status_code != other.filerep_status_code) return false
        if (filerep_cached_result != other.filerep_cached_result) return false
        if (system_uptime != other.system_uptime) return false
        return true
    }

    // The hash is cached in Message's hashCode slot, with 0 meaning "not yet computed". A message
    // whose real hash happens to be 0 is therefore recomputed on every call. Each step multiplies
    // by 37 and adds the next field's hash, and Int overflow simply wraps. A null field adds 0 but
    // still shifts the earlier terms, so the field order here matters.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (vps_version?.hashCode() ?: 0)
            result = result * 37 + (file_sha256?.hashCode() ?: 0)
            result = result * 37 + (submit_reason?.hashCode() ?: 0)
            result = result * 37 + (query_duration?.hashCode() ?: 0)
            result = result * 37 + (status_code?.hashCode() ?: 0)
            result = result * 37 + (request?.hashCode() ?: 0)
            result = result * 37 + (response?.hashCode() ?: 0)
            result = result * 37 + (filerep_status_code?.hashCode() ?: 0)
            result = result * 37 + (filerep_cached_result?.hashCode() ?: 0)
            result = result * 37 + (system_uptime?.hashCode() ?: 0)
            // Caching is sound only because every property is a val, so the hash cannot go stale.
            super.hashCode = result
        }
        return result
    }

    // Only non-null fields are listed, and unknown fields are never printed. A message with
    // nothing set prints as ChainhashTelemetryFeed{}. The string field goes through Wire's
    // sanitize helper, while nested messages use their own toString.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (vps_version != null) result += """vps_version=$vps_version"""
        if (file_sha256 != null) result += """file_sha256=${sanitize(file_sha256)}"""
        if (submit_reason != null) result += """submit_reason=$submit_reason"""
        if (query_duration != null) result += """query_duration=$query_duration"""
        if (status_code != null) result += """status_code=$status_code"""
        if (request != null) result += """request=$request"""
        if (response != null) result += """response=$response"""
        if (filerep_status_code != null) result += """filerep_status_code=$filerep_status_code"""
        if (filerep_cached_result != null) result +=
            """filerep_cached_result=$filerep_cached_result"""
        if (system_uptime != null) result += """system_uptime=$system_uptime"""
        return result.joinToString(prefix = "ChainhashTelemetryFeed{", separator = ", ", postfix =
                "}")
    }

    // Every parameter defaults to the current value, so callers name only what changes. Passing
    // null explicitly clears a field, and unknownFields is carried over unless replaced, which
    // redact relies on to drop it.
    fun copy(
        vps_version: Int? = this.vps_version,
        file_sha256: String? = this.file_sha256,
        submit_reason: SubmitReason? = this.submit_reason,
        query_duration: Long? = this.query_duration,
        status_code: Int? = this.status_code,
        request: ChainHashRequest? = this.request,
        response: ChainHashResponse? = this.response,
        filerep_status_code: Int? = this.filerep_status_code,
        filerep_cached_result: Boolean? = this.filerep_cached_result,
        system_uptime: Int? = this.system_uptime,
        unknownFields: ByteString = this.unknownFields
    ): ChainhashTelemetryFeed = ChainhashTelemetryFeed(vps_version, file_sha256, submit_reason,
            query_duration, status_code, request, response, filerep_status_code,
            filerep_cached_result, system_uptime, unknownFields)

    // Mutable counterpart of the message. Its fields can be assigned directly or through the
    // chained setters, and build() snapshots them into a new immutable instance.
    class Builder : Message.Builder<ChainhashTelemetryFeed, Builder>() {
        @JvmField
        var vps_version: Int? = null

        @JvmField
        var file_sha256: String? = null

        @JvmField
        var submit_reason: SubmitReason? = null

        @JvmField
        var query_duration: Long? = null

        @JvmField
        var status_code: Int? = null

        @JvmField
        var request: ChainHashRequest? = null

        @JvmField
        var response: ChainHashResponse? = null

        @JvmField
        var filerep_status_code: Int? = null

        @JvmField
        var filerep_cached_result: Boolean? = null

        @JvmField
        var system_uptime: Int? = null

        // Each setter stores the value, where null clears the field, and returns this same builder
        // so calls can be chained.
        fun vps_version(vps_version: Int?): Builder {
            this.vps_version = vps_version
            return this
        }

        fun file_sha256(file_sha256: String?): Builder {
            this.file_sha256 = file_sha256
            return this
        }

        fun submit_reason(submit_reason: SubmitReason?): Builder {
            this.submit_reason = submit_reason
            return this
        }

        fun query_duration(query_duration: Long?): Builder {
            this.query_duration = query_duration
            return this
        }

        fun status_code(status_code: Int?): Builder {
            this.status_code = status_code
            return this
        }

        fun request(request: ChainHashRequest?): Builder {
            this.request = request
            return this
        }

        fun response(response: ChainHashResponse?): Builder {
            this.response = response
            return this
        }

        fun filerep_status_code(filerep_status_code: Int?): Builder {
            this.filerep_status_code = filerep_status_code
            return this
        }

        fun filerep_cached_result(filerep_cached_result: Boolean?): Builder {
            this.filerep_cached_result = filerep_cached_result
            return this
        }

        fun system_uptime(system_uptime: Int?): Builder {
            this.system_uptime = system_uptime
            return this
        }

        // Unknown fields accumulated through addUnknownFields (for example by newBuilder) are
        // gathered by buildUnknownFields and attached to the result.
        override fun build(): ChainhashTelemetryFeed = ChainhashTelemetryFeed(
                vps_version = vps_version, file_sha256 = file_sha256, submit_reason =
                submit_reason, query_duration = query_duration, status_code = status_code, request
                = request, response = response, filerep_status_code = filerep_status_code,
                filerep_cached_result = filerep_cached_result, system_uptime = system_uptime,
                unknownFields = buildUnknownFields()
        )
    }

    // Wire numbers 1 to 5 identify the reasons. No constant uses 0, so a 0 on the wire is treated
    // like any other unrecognised number.
    enum class SubmitReason(
        override val value: Int
    ) : WireEnum {
        COMM_ERROR(1),
        BACKEND_ERROR(2),
        INVALID_MESSAGE(3),
        CLEAN(4),
        DETECTED(5);

        /**
         * The enum adapter resolves numbers through fromValue. When fromValue returns null,
         * decoding throws EnumConstantNotFoundException, which the message decoder catches for tag
         * 3.
         */
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<SubmitReason> = object : EnumAdapter<SubmitReason>(
                SubmitReason::class,
                Syntax.PROTO_2,
                null
            ) {
                override fun fromValue(value: Int): SubmitReason? = SubmitReason.fromValue(value)
            }

            /**
             * Maps a wire number back to its constant and returns null for anything outside 1..5,
             * such as 0 or 6, instead of throwing.
             */
            @JvmStatic
            fun fromValue(value: Int): SubmitReason? = when (value) {
                1 -> COMM_ERROR
                2 -> BACKEND_ERROR
                3 -> INVALID_MESSAGE
                4 -> CLEAN
                5 -> DETECTED
                else -> null
            }
        }
    }

    // LENGTH_DELIMITED is the encoding used when this message is nested inside another. The type
    // URL string identifies the message when it is packed into a protobuf Any.
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ChainhashTelemetryFeed> = object :
                ProtoAdapter<ChainhashTelemetryFeed>(
            FieldEncoding.LENGTH_DELIMITED,
            ChainhashTelemetryFeed::class,
            "type.googleapis.com/ChainhashTelemetryFeed",
            Syntax.PROTO_2,
            null
        ) {
            // Must add up exactly the bytes that encode writes, or length prefixes computed from
            // it would be wrong. encodedSizeWithTag returns 0 for null, so absent fields cost
            // nothing. For example, vps_version = 5 costs 2 bytes: a one-byte tag plus a one-byte
            // varint.
            override fun encodedSize(value: ChainhashTelemetryFeed): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.vps_version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.file_sha256)
                size += SubmitReason.ADAPTER.encodedSizeWithTag(3, value.submit_reason)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.query_duration)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.status_code)
                size += ChainHashRequest.ADAPTER.encodedSizeWithTag(6, value.request)
                size += ChainHashResponse.ADAPTER.encodedSizeWithTag(7, value.response)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(8, value.filerep_status_code)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.filerep_cached_result)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(10, value.system_uptime)
                return size
            }

            // Writes fields in ascending tag order and skips null ones, then appends the retained
            // unknown bytes verbatim, so re-encoding a decoded message keeps fields this code does
            // not know.
            override fun encode(writer: ProtoWriter, value: ChainhashTelemetryFeed) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.vps_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.file_sha256)
                SubmitReason.ADAPTER.encodeWithTag(writer, 3, value.submit_reason)
                ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.query_duration)
                ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.status_code)
                ChainHashRequest.ADAPTER.encodeWithTag(writer, 6, value.request)
                ChainHashResponse.ADAPTER.encodeWithTag(writer, 7, value.response)
                ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.filerep_status_code)
                ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.filerep_cached_result)
                ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.system_uptime)
                writer.writeBytes(value.unknownFields)
            }

            // Each field starts as null, so any tag missing from the input leaves its field null.
            // If a tag appears more than once, the last value assigned wins, and that includes the
            // nested request and response messages.
            override fun decode(reader: ProtoReader): ChainhashTelemetryFeed {
                var vps_version: Int? = null
                var file_sha256: String? = null
                var submit_reason: SubmitReason? = null
                var query_duration: Long? = null
                var status_code: Int? = null
                var request: ChainHashRequest? = null
                var response: ChainHashResponse? = null
                var filerep_status_code: Int? = null
                var filerep_cached_result: Boolean? = null
                var system_uptime: Int? = null
                // forEachTag calls the lambda once per field in the input and returns the unknown
                // fields recorded during the loop, both from readUnknownField and from
                // addUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                          1 -> vps_version = ProtoAdapter.UINT32.decode(reader)
                          2 -> file_sha256 = ProtoAdapter.STRING.decode(reader)
                          // An out-of-range enum number is kept as a tag-3 varint unknown field
                          // rather than failing the whole decode. For example, a value of 7 leaves
                          // submit_reason null while unknownFields carries tag 3 with 7, and
                          // encode writes it back out.
                          3 -> try {
                            submit_reason = SubmitReason.ADAPTER.decode(reader)
                          } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                          }
                          4 -> query_duration = ProtoAdapter.UINT64.decode(reader)
                          5 -> status_code = ProtoAdapter.UINT32.decode(reader)
                          6 -> request = ChainHashRequest.ADAPTER.decode(reader)
                          7 -> response = ChainHashResponse.ADAPTER.decode(reader)
                          8 -> filerep_status_code = ProtoAdapter.UINT32.decode(reader)
                          9 -> filerep_cached_result = ProtoAdapter.BOOL.decode(reader)
                          10 -> system_uptime = ProtoAdapter.UINT32.decode(reader)
                          else -> reader.readUnknownField(tag)
                        }
                        }
                // The decoded values and collected unknown bytes go straight into the constructor,
                // with no further checks on required fields or value ranges.
                return ChainhashTelemetryFeed(
                        vps_version = vps_version, file_sha256 = file_sha256, submit_reason =
                        submit_reason, query_duration = query_duration, status_code = status_code,
                        request = request, response = response, filerep_status_code =
                        filerep_status_code, filerep_cached_result = filerep_cached_result,
                        system_uptime = system_uptime, unknownFields = unknownFields
                )
            }

            // Only the nested request and response are redacted, each by its own adapter, and
            // unknown fields are dropped. All scalar fields are kept as they are, and null nested
            // messages stay null.
            override fun redact(value: ChainhashTelemetryFeed): ChainhashTelemetryFeed =
                    value.copy(
                        request = value.request?.let(ChainHashRequest.ADAPTER::redact), response =
                        value.response?.let(ChainHashResponse.ADAPTER::redact), unknownFields =
                        ByteString.EMPTY
                    )
        }

        /**
         * Fixed Java serialization version id for this message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
