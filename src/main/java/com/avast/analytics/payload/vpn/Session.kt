/*
 * Defines an immutable proto2 message for one session record, with three 64-bit integer fields
 * (tags 1 to 3), five string fields (tags 4 to 8) and any unrecognized wire bytes kept in
 * unknownFields. The nested Builder collects values mutably, and build() produces an instance.
 * newBuilder() turns an instance back into a Builder. The companion ADAPTER serializes and parses
 * it: encode writes tags 1 to 8 in order and then the unknown bytes, decode accepts tags in any
 * order, and encodedSize must agree byte for byte with encode. equals, hashCode and toString all
 * cover the same eight fields, and equals and hashCode also cover unknownFields.
 */
package com.avast.analytics.payload.vpn

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException

/**
 * Every field is nullable and defaults to null, so a Session built with no arguments is valid and
 * encodes to zero bytes of known fields.
 */
class Session(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val session_start: Long? = null,

    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val session_end: Long? = null,

    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val downloaded_bytes: Long? = null,

    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val service_name: String? = null,

    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val edge_server_ip: String? = null,

    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val server_role: String? = null,

    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val country: String? = null,

    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val region: String? = null,

    unknownFields: ByteString = ByteString.EMPTY
) : Message<Session, Session.Builder>(ADAPTER, unknownFields) {

    /**
     * Copies every field and the unknown bytes into a fresh Builder, so a changed copy can be
     * built while this instance stays as it is. Unknown tags survive the round trip.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.session_start = session_start
        builder.session_end = session_end
        builder.downloaded_bytes = downloaded_bytes
        builder.service_name = service_name
        builder.edge_server_ip = edge_server_ip
        builder.server_role = server_role
        builder.country = country
        builder.region = region
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * unknownFields takes part in equality, so two sessions with the same eight fields but
     * different unrecognized bytes are unequal. A null field equals only null.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Session) return false
        if (unknownFields != other.unknownFields) return false
        if (session_start != other.session_start) return false
        if (session_end != other.session_end) return false
        if (downloaded_bytes != other.downloaded_bytes) return false
        if (service_name != other.service_name) return false
        if (edge_server_ip != other.edge_server_ip) return false
        if (server_role != other.server_role) return false
        if (country != other.country) return false
        if (region != other.region) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode is the cache field inherited from Message, and 0 means it has not been computed
        // yet. Caching is sound because every field is a val. A hash that really comes out as 0 is
        // simply recomputed on each call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null field adds 0. Example: with session_start = 5, all other fields null and
            // unknown-bytes hash h, the result is h*37^8 + 5*37^7, wrapping on Int overflow.
            result = result * 37 + (session_start?.hashCode() ?: 0)
            result = result * 37 + (session_end?.hashCode() ?: 0)
            result = result * 37 + (downloaded_bytes?.hashCode() ?: 0)
            result = result * 37 + (service_name?.hashCode() ?: 0)
            result = result * 37 + (edge_server_ip?.hashCode() ?: 0)
            result = result * 37 + (server_role?.hashCode() ?: 0)
            result = result * 37 + (country?.hashCode() ?: 0)
            result = result * 37 + (region?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Lists only non-null fields. For example, session_start=5 and downloaded_bytes=10 give
     * "Session{session_start=5, downloaded_bytes=10}", and an empty message gives "Session{}".
     * String values go through sanitize, and unknownFields are never printed.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (session_start != null) result += """session_start=$session_start"""
        if (session_end != null) result += """session_end=$session_end"""
        if (downloaded_bytes != null) result += """downloaded_bytes=$downloaded_bytes"""
        if (service_name != null) result += """service_name=${sanitize(service_name)}"""
        if (edge_server_ip != null) result += """edge_server_ip=${sanitize(edge_server_ip)}"""
        if (server_role != null) result += """server_role=${sanitize(server_role)}"""
        if (country != null) result += """country=${sanitize(country)}"""
        if (region != null) result += """region=${sanitize(region)}"""
        return result.joinToString(prefix = "Session{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy(country = null) clears only country.
     * redact relies on this to drop just the unknown bytes.
     */
    fun copy(
        session_start: Long? = this.session_start,
        session_end: Long? = this.session_end,
        downloaded_bytes: Long? = this.downloaded_bytes,
        service_name: String? = this.service_name,
        edge_server_ip: String? = this.edge_server_ip,
        server_role: String? = this.server_role,
        country: String? = this.country,
        region: String? = this.region,
        unknownFields: ByteString = this.unknownFields
    ): Session = Session(
        session_start,
        session_end,
        downloaded_bytes,
        service_name,
        edge_server_ip,
        server_role,
        country,
        region,
        unknownFields
    )

    /**
     * A mutable counterpart of Session. Its public fields can be set directly from Java, or
     * through the chaining setters below.
     */
    class Builder : Message.Builder<Session, Builder>() {
        @JvmField
        var session_start: Long? = null

        @JvmField
        var session_end: Long? = null

        @JvmField
        var downloaded_bytes: Long? = null

        @JvmField
        var service_name: String? = null

        @JvmField
        var edge_server_ip: String? = null

        @JvmField
        var server_role: String? = null

        @JvmField
        var country: String? = null

        @JvmField
        var region: String? = null

        // Each setter assigns its value and returns this Builder, so calls chain. Passing null
        // clears the field.
        fun session_start(session_start: Long?): Builder = apply { this.session_start = session_start }

        fun session_end(session_end: Long?): Builder = apply { this.session_end = session_end }

        fun downloaded_bytes(downloaded_bytes: Long?): Builder = apply { this.downloaded_bytes = downloaded_bytes }

        fun service_name(service_name: String?): Builder = apply { this.service_name = service_name }

        fun edge_server_ip(edge_server_ip: String?): Builder = apply { this.edge_server_ip = edge_server_ip }

        fun server_role(server_role: String?): Builder = apply { this.server_role = server_role }

        fun country(country: String?): Builder = apply { this.country = country }

        fun region(region: String?): Builder = apply { this.region = region }

        // No field is checked for presence, so build never rejects a partly filled Builder.
        // buildUnknownFields returns the bytes gathered through addUnknownFields, including any
        // copied in by newBuilder.
        override fun build(): Session = Session(
            session_start,
            session_end,
            downloaded_bytes,
            service_name,
            edge_server_ip,
            server_role,
            country,
            region,
            buildUnknownFields()
        )
    }

    companion object {
        /**
         * LENGTH_DELIMITED is used because the message travels as a byte blob when nested. The
         * type URL names it when packed into an Any, and PROTO_2 keeps null as "absent" rather
         * than a default value.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Session> = object : ProtoAdapter<Session>(
            FieldEncoding.LENGTH_DELIMITED,
            Session::class,
            "type.googleapis.com/com.avast.analytics.payload.vpn.Session",
            Syntax.PROTO_2,
            null
        ) {
            // encodedSizeWithTag returns 0 for a null value, so absent fields cost nothing. Any
            // change to encode must be mirrored here, or writers that pre-size buffers will go
            // wrong.
            override fun encodedSize(value: Session): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.session_start)
                size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.session_end)
                size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.downloaded_bytes)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.service_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.edge_server_ip)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.server_role)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.country)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.region)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: Session) {
                // INT64 is written as a varint, so a negative Long always takes ten bytes plus the
                // tag.
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.session_start)
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.session_end)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.downloaded_bytes)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.service_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.edge_server_ip)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.server_role)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.country)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.region)
                // The unknown bytes are appended after the known fields, so a message decoded from
                // a newer schema re-encodes without losing its extra tags.
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): Session {
                // The locals start as null, so any tag missing from the input leaves its field
                // null in the result.
                var session_start: Long? = null
                var session_end: Long? = null
                var downloaded_bytes: Long? = null
                var service_name: String? = null
                var edge_server_ip: String? = null
                var server_role: String? = null
                var country: String? = null
                var region: String? = null
                // forEachTag reads tags until the message ends and returns the bytes gathered by
                // readUnknownField. If a tag repeats, the later value overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> session_start = ProtoAdapter.INT64.decode(reader)
                        2 -> session_end = ProtoAdapter.INT64.decode(reader)
                        3 -> downloaded_bytes = ProtoAdapter.INT64.decode(reader)
                        4 -> service_name = ProtoAdapter.STRING.decode(reader)
                        5 -> edge_server_ip = ProtoAdapter.STRING.decode(reader)
                        6 -> server_role = ProtoAdapter.STRING.decode(reader)
                        7 -> country = ProtoAdapter.STRING.decode(reader)
                        8 -> region = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // All fields are passed in declaration order to match the constructor. Reordering
                // these arguments would silently swap values of the same type.
                return Session(
                    session_start,
                    session_end,
                    downloaded_bytes,
                    service_name,
                    edge_server_ip,
                    server_role,
                    country,
                    region,
                    unknownFields
                )
            }

            // Only the unknown bytes are removed. All eight known fields are kept unchanged,
            // because none of them is marked for redaction.
            override fun redact(value: Session): Session = value.copy(unknownFields = ByteString.EMPTY)
        }

        /**
         * A fixed version id for Java serialization of Session instances.
         */
        private const val serialVersionUID: Long = 0L
    }
}
