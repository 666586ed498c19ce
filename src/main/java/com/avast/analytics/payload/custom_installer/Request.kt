/*
 * Defines a Wire proto2 message for one request record with six optional fields under tags 1 to 6:
 * a Long reception time, two strings, and three values decoded by the RequestType, DownloadScheme
 * and Event adapters. Instances are immutable and change only through newBuilder() or copy(); both
 * carry the raw unknownFields along. The companion ADAPTER encodes the fields in tag order
 * followed by the unknown bytes. Its decode does not fail on a value one of the three typed
 * adapters cannot map to a constant. Instead it stores that number as an unknown varint, so the
 * value is written out again on re-encoding.
 */
package com.avast.analytics.payload.custom_installer

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * All six fields are nullable, and a null field is left out of the encoding entirely.
 */
class Request(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val reception_time: Long? = null,
    @field:WireField(tag = 2, adapter = "com.avast.analytics.payload.custom_installer.RequestType#ADAPTER")
    @JvmField
    val request_type: RequestType? = null,
    @field:WireField(tag = 3, adapter = "com.avast.analytics.payload.custom_installer.DownloadScheme#ADAPTER")
    @JvmField
    val download_scheme: DownloadScheme? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val request_id: String? = null,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val request_hash: String? = null,
    @field:WireField(tag = 6, adapter = "com.avast.analytics.payload.custom_installer.Event#ADAPTER")
    @JvmField
    val event: Event? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Request, Request.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies all six fields plus the unknown bytes, so building the result without changes gives
     * an equal Request.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.reception_time = reception_time
        builder.request_type = request_type
        builder.download_scheme = download_scheme
        builder.request_id = request_id
        builder.request_hash = request_hash
        builder.event = event
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * The unknown bytes are compared before the fields, and the three typed fields are compared
     * using their own equals.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Request) return false
        if (unknownFields != other.unknownFields) return false
        if (reception_time != other.reception_time) return false
        if (request_type != other.request_type) return false
        if (download_scheme != other.download_scheme) return false
        if (request_id != other.request_id) return false
        if (request_hash != other.request_hash) return false
        if (event != other.event) return false
        return true
    }

    /**
     * The value is cached in the inherited hashCode slot after the first computation, with 0
     * treated as not yet computed. Each of the six fields is folded in as result * 37 + its hash,
     * and a null field counts as 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (reception_time?.hashCode() ?: 0)
            result = result * 37 + (request_type?.hashCode() ?: 0)
            result = result * 37 + (download_scheme?.hashCode() ?: 0)
            result = result * 37 + (request_id?.hashCode() ?: 0)
            result = result * 37 + (request_hash?.hashCode() ?: 0)
            result = result * 37 + (event?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Only the two strings pass through sanitize; the Long and the three typed values are printed
     * with their own toString, and null fields are omitted.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (reception_time != null) result += """reception_time=$reception_time"""
        if (request_type != null) result += """request_type=$request_type"""
        if (download_scheme != null) result += """download_scheme=$download_scheme"""
        if (request_id != null) result += """request_id=${sanitize(request_id)}"""
        if (request_hash != null) result += """request_hash=${sanitize(request_hash)}"""
        if (event != null) result += """event=$event"""
        return result.joinToString(prefix = "Request{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy(event = null) clears only event and
     * keeps everything else, including the unknown bytes.
     */
    fun copy(
        reception_time: Long? = this.reception_time,
        request_type: RequestType? = this.request_type,
        download_scheme: DownloadScheme? = this.download_scheme,
        request_id: String? = this.request_id,
        request_hash: String? = this.request_hash,
        event: Event? = this.event,
        unknownFields: ByteString = this.unknownFields
    ): Request = Request(reception_time, request_type, download_scheme, request_id, 
        request_hash, event, unknownFields)

    /**
     * Each setter returns the same builder so calls can be chained, and every build() makes a new
     * Request from the values currently set.
     */
    class Builder : Message.Builder<Request, Builder>() {
        @JvmField
        var reception_time: Long? = null

        @JvmField
        var request_type: RequestType? = null

        @JvmField
        var download_scheme: DownloadScheme? = null

        @JvmField
        var request_id: String? = null

        @JvmField
        var request_hash: String? = null

        @JvmField
        var event: Event? = null

        fun reception_time(reception_time: Long?): Builder {
            this.reception_time = reception_time
            return this
        }

        fun request_type(request_type: RequestType?): Builder {
            this.request_type = request_type
            return this
        }

        fun download_scheme(download_scheme: DownloadScheme?): Builder {
            this.download_scheme = download_scheme
            return this
        }

        fun request_id(request_id: String?): Builder {
            this.request_id = request_id
            return this
        }

        fun request_hash(request_hash: String?): Builder {
            this.request_hash = request_hash
            return this
        }

        fun event(event: Event?): Builder {
            this.event = event
            return this
        }

        // The unknown bytes come from buildUnknownFields(), which holds anything newBuilder added.
        override fun build(): Request = Request(
                    reception_time = reception_time,
                    request_type = request_type,
                    download_scheme = download_scheme,
                    request_id = request_id,
                    request_hash = request_hash,
                    event = event,
                    unknownFields = buildUnknownFields()
                )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<Request> = object : ProtoAdapter<Request>(
            FieldEncoding.LENGTH_DELIMITED, 
            Request::class, 
            "type.googleapis.com/com.avast.analytics.payload.custom_installer.Request", 
            PROTO_2, 
            null
        ) {
            // This total must match encode byte for byte. For example, reception_time = -1 costs
            // 11 bytes: one tag byte plus a ten-byte varint, because INT64 writes negative values
            // sign-extended to 64 bits. A null field costs 0.
            override fun encodedSize(value: Request): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.reception_time)
                size += RequestType.ADAPTER.encodedSizeWithTag(2, value.request_type)
                size += DownloadScheme.ADAPTER.encodedSizeWithTag(3, value.download_scheme)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.request_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.request_hash)
                size += Event.ADAPTER.encodedSizeWithTag(6, value.event)
                return size
            }

            // Fields are written in tag order 1 to 6 and the unknown bytes come last, so unknown
            // tags from the input end up after all known ones.
            override fun encode(writer: ProtoWriter, value: Request) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.reception_time)
                RequestType.ADAPTER.encodeWithTag(writer, 2, value.request_type)
                DownloadScheme.ADAPTER.encodeWithTag(writer, 3, value.download_scheme)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.request_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.request_hash)
                Event.ADAPTER.encodeWithTag(writer, 6, value.event)
                writer.writeBytes(value.unknownFields)
            }

            // Each local stays null unless its tag is read, and a repeated tag keeps its last
            // value. The else branch copies any other tag into the bytes that forEachTag returns.
            override fun decode(reader: ProtoReader): Request {
                var reception_time: Long? = null
                var request_type: RequestType? = null
                var download_scheme: DownloadScheme? = null
                var request_id: String? = null
                var request_hash: String? = null
                var event: Event? = null
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                        1 -> reception_time = ProtoAdapter.INT64.decode(reader)
                        // A number with no matching constant throws EnumConstantNotFoundException.
                        // The catch records that number as an unknown varint under the same tag.
                        // For example, reading 99 here leaves request_type null while
                        // unknownFields gains tag 2 with value 99, and encode writes it back.
                        2 -> try {
                    request_type = RequestType.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                        // download_scheme is handled the same way under tag 3, so a null
                        // download_scheme after decoding does not prove that tag 3 was absent.
                        3 -> try {
                    download_scheme = DownloadScheme.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                        4 -> request_id = ProtoAdapter.STRING.decode(reader)
                        5 -> request_hash = ProtoAdapter.STRING.decode(reader)
                        // event uses the same catch under tag 6, so an unmapped number lands in
                        // unknownFields while event itself stays null.
                        6 -> try {
                    event = Event.ADAPTER.decode(reader)
                } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                }
                        else -> reader.readUnknownField(tag)
                }
                }
                // The unknown bytes are passed on as forEachTag collected them, including the
                // varints added by the three catch blocks.
                return Request(
                    reception_time = reception_time,
                    request_type = request_type,
                    download_scheme = download_scheme,
                    request_id = request_id,
                    request_hash = request_hash,
                    event = event,
                    unknownFields = unknownFields
                )
            }

            // Clears only the unknown bytes, which also drops any unmapped typed values kept by
            // decode; all six known fields are returned unchanged.
            override fun redact(value: Request): Request = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
