/*
 * Connection is an immutable proto2 message, handled by the Wire library, that groups up to five
 * optional nested messages: request, response, certificate, process and video info. Bytes for tags
 * it does not know are kept in unknownFields, so a decode followed by an encode passes them
 * through unchanged. To change a value you go through newBuilder or copy, and Builder.build adds
 * the unknown fields it has gathered. The companion ADAPTER does the wire work: size and encode go
 * through tags 1 to 5 in order and then append the unknown bytes, decode reads tags until the end
 * marker, and redact recurses into each nested adapter.
 */
package com.avast.analytics.payload.urlrefinery

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

class Connection(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.payload.urlrefinery.Request#ADAPTER"
    )
    @JvmField
    val request: Request? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.payload.urlrefinery.Response#ADAPTER"
    )
    @JvmField
    val response: Response? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.payload.urlrefinery.Certificate#ADAPTER"
    )
    @JvmField
    val cert: Certificate? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.payload.urlrefinery.Process#ADAPTER"
    )
    @JvmField
    val process: Process? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.payload.urlrefinery.VideoInfo#ADAPTER"
    )
    @JvmField
    val video: VideoInfo? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Connection, Connection.Builder>(ADAPTER, unknownFields) {

    /**
     * The builder gets every field plus the unknown bytes, so calling build() without changes
     * returns a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.request = request
        builder.response = response
        builder.cert = cert
        builder.process = process
        builder.video = video
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * The unknown fields take part in the comparison, so two messages with the same five fields
     * but different unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Connection) return false
        if (unknownFields != other.unknownFields) return false
        if (request != other.request) return false
        if (response != other.response) return false
        if (cert != other.cert) return false
        if (process != other.process) return false
        if (video != other.video) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode here is the cache field inherited from Message, and 0 means not yet computed; a
        // real result of 0 is just computed again each call. If only request is set, with hash r,
        // and the unknown hash is u, the result is (u*37 + r)*37*37*37*37.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (request?.hashCode() ?: 0)
            result = result * 37 + (response?.hashCode() ?: 0)
            result = result * 37 + (cert?.hashCode() ?: 0)
            result = result * 37 + (process?.hashCode() ?: 0)
            result = result * 37 + (video?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Null fields are left out and unknown fields are never printed, so a message with no fields
     * set prints as Connection{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (request != null) result += """request=$request"""
        if (response != null) result += """response=$response"""
        if (cert != null) result += """cert=$cert"""
        if (process != null) result += """process=$process"""
        if (video != null) result += """video=$video"""
        return result.joinToString(prefix = "Connection{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(cert = null) keeps the other four
     * fields and the unknown bytes.
     */
    fun copy(
        request: Request? = this.request,
        response: Response? = this.response,
        cert: Certificate? = this.cert,
        process: Process? = this.process,
        video: VideoInfo? = this.video,
        unknownFields: ByteString = this.unknownFields
    ) = Connection(request, response, cert, process, video, unknownFields)

    /**
     * A mutable counterpart whose setters return the builder, so calls can be chained; its fields
     * start as null.
     */
    class Builder : Message.Builder<Connection, Builder>() {
        @JvmField
        var request: Request? = null

        @JvmField
        var response: Response? = null

        @JvmField
        var cert: Certificate? = null

        @JvmField
        var process: Process? = null

        @JvmField
        var video: VideoInfo? = null

        fun request(request: Request?): Builder {
            this.request = request
            return this
        }

        fun response(response: Response?): Builder {
            this.response = response
            return this
        }

        fun cert(cert: Certificate?): Builder {
            this.cert = cert
            return this
        }

        fun process(process: Process?): Builder {
            this.process = process
            return this
        }

        fun video(video: VideoInfo?): Builder {
            this.video = video
            return this
        }

        // buildUnknownFields supplies the unknown bytes added through addUnknownFields, for
        // example by newBuilder.
        override fun build() = Connection(request, response, cert, process, video, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Connection> = object : ProtoAdapter<Connection>(
            FieldEncoding.LENGTH_DELIMITED,
            Connection::class,
            "type.googleapis.com/com.avast.analytics.payload.urlrefinery.Connection",
            Syntax.PROTO_2,
            null
        ) {
            // encodedSizeWithTag gives 0 for a null field, so unset fields add nothing and an
            // empty message costs only its unknown bytes.
            override fun encodedSize(value: Connection): Int {
                var size = value.unknownFields.size
                size += Request.ADAPTER.encodedSizeWithTag(1, value.request)
                size += Response.ADAPTER.encodedSizeWithTag(2, value.response)
                size += Certificate.ADAPTER.encodedSizeWithTag(3, value.cert)
                size += Process.ADAPTER.encodedSizeWithTag(4, value.process)
                size += VideoInfo.ADAPTER.encodedSizeWithTag(5, value.video)
                return size
            }

            // Fields are written in ascending tag order and the kept unknown bytes go last, so the
            // output size matches what encodedSize reports.
            override fun encode(writer: ProtoWriter, value: Connection) {
                Request.ADAPTER.encodeWithTag(writer, 1, value.request)
                Response.ADAPTER.encodeWithTag(writer, 2, value.response)
                Certificate.ADAPTER.encodeWithTag(writer, 3, value.cert)
                Process.ADAPTER.encodeWithTag(writer, 4, value.process)
                VideoInfo.ADAPTER.encodeWithTag(writer, 5, value.video)
                writer.writeBytes(value.unknownFields)
            }

            // beginMessage returns a token that is later needed to close the message and collect
            // the skipped fields.
            override fun decode(reader: ProtoReader): Connection {
                val token = reader.beginMessage()
                var request: Request? = null
                var response: Response? = null
                var cert: Certificate? = null
                var process: Process? = null
                var video: VideoInfo? = null
                while (true) {
                    // nextTag returns -1 when the message is finished. If a tag appears twice, the
                    // later value replaces the earlier one, and any tag other than 1 to 5 is kept
                    // as an unknown field.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> request = Request.ADAPTER.decode(reader)
                        2 -> response = Response.ADAPTER.decode(reader)
                        3 -> cert = Certificate.ADAPTER.decode(reader)
                        4 -> process = Process.ADAPTER.decode(reader)
                        5 -> video = VideoInfo.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // endMessageAndGetUnknownFields must follow the loop with the same token; it hands
                // back the bytes that readUnknownField skipped.
                return Connection(
                    request = request,
                    response = response,
                    cert = cert,
                    process = process,
                    video = video,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Each non-null nested message is redacted by its own adapter, and unknown fields are
            // set to empty because their content can't be checked.
            override fun redact(value: Connection): Connection {
                return value.copy(
                    request = value.request?.let(Request.ADAPTER::redact),
                    response = value.response?.let(Response.ADAPTER::redact),
                    cert = value.cert?.let(Certificate.ADAPTER::redact),
                    process = value.process?.let(Process.ADAPTER::redact),
                    video = value.video?.let(VideoInfo.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }
        }

        /**
         * A fixed serialization version id for this message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
