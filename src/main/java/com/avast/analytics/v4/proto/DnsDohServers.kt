/*
 * Models a proto2 protocol-buffer report of DNS and DNS-over-HTTPS destination servers and
 * converts it to and from wire bytes with the Wire runtime. The outer DnsDohServers holds a
 * repeated list of DestinationServer entries and an optional blob_version, and each
 * DestinationServer may nest one Certificate. Each of the three message types is immutable, is
 * assembled through its own mutable Builder, and owns a companion ADAPTER that sizes, encodes,
 * decodes and redacts it; the outer adapters delegate nested fields to the inner adapters. Tags
 * that decode does not recognise are kept as raw unknownFields and written back on encode, so
 * fields this code does not model survive a decode–encode round trip.
 */
package com.avast.analytics.v4.proto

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
 * Root message; every field is nullable or defaults to empty, since in proto2 a field that is
 * absent on the wire decodes to null here rather than to a default value.
 */
class DnsDohServers(
    origin_dns: List<DestinationServer> = emptyList(),
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val blob_version: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<DnsDohServers, DnsDohServers.Builder>(ADAPTER, unknownFields) {
    /**
     * Tag 1 is repeated: every occurrence on the wire becomes one list element, in arrival order.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.DnsDohServers${'$'}DestinationServer#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    /**
     * Stored as an immutable copy, so neither the MutableList that decode fills nor a list later
     * changed by the caller can alter this message after construction.
     */
    @JvmField
    val origin_dns: List<DestinationServer> = immutableCopyOf("origin_dns", origin_dns)

    /**
     * Seeds a Builder with every field and the unknown bytes, so that build() on an untouched
     * builder yields a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.origin_dns = origin_dns
        builder.blob_version = blob_version
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Equality is by value over every field and the unknown bytes, which is what lets two
     * independently decoded copies compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DnsDohServers) return false
        // Unknown bytes are compared too, so two messages with the same known values but different
        // unrecognised tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (origin_dns != other.origin_dns) return false
        if (blob_version != other.blob_version) return false
        return true
    }

    /**
     * The hash is computed once and cached in the inherited hashCode slot, where 0 means not yet
     * computed; a result that happens to be 0 is simply recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0;
            // with an unknown-bytes hash of 1, a list hash of 5 and blob_version null, this gives
            // (1*37+5)*37+0 = 1554.
            result = result * 37 + origin_dns.hashCode()
            result = result * 37 + (blob_version?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Builds a debug string that omits null fields and an empty list, so a message with nothing
     * set prints as just DnsDohServers{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (origin_dns.isNotEmpty()) result += "origin_dns=$origin_dns"
        if (blob_version != null) result += "blob_version=$blob_version"
        return result.joinToString(prefix = "DnsDohServers{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new message with the chosen fields replaced; the rest, including unknownFields,
     * are carried over from this instance.
     */
    fun copy(
        origin_dns: List<DestinationServer> = this.origin_dns,
        blob_version: Int? = this.blob_version,
        unknownFields: ByteString = this.unknownFields,
    ): DnsDohServers = DnsDohServers(origin_dns, blob_version, unknownFields)

    /**
     * Mutable, unsynchronised staging object; its public fields can be set directly or through the
     * chained setters, and build() snapshots them.
     */
    class Builder : Message.Builder<DnsDohServers, Builder>() {
        @JvmField
        var origin_dns: List<DestinationServer> = emptyList()

        @JvmField
        var blob_version: Int? = null

        // Rejects a list containing null elements at set time, so the failure surfaces here rather
        // than later when the message is built.
        fun origin_dns(origin_dns: List<DestinationServer>): Builder {
            checkElementsNotNull(origin_dns)
            this.origin_dns = origin_dns
            return this
        }

        fun blob_version(blob_version: Int?): Builder {
            this.blob_version = blob_version
            return this
        }

        // Hands the builder's list to the constructor, which copies it, so the builder can keep
        // being changed after build() without affecting the built message.
        override fun build(): DnsDohServers = DnsDohServers(
            origin_dns = origin_dns,
            blob_version = blob_version,
            unknownFields = buildUnknownFields()
        )
    }

    /**
     * One server entry. Tags 3 to 10 are optional booleans, so each has three states: true, false,
     * or null when absent on the wire.
     */
    class DestinationServer(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        @JvmField
        val ip_address: String? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.avast.analytics.v4.proto.DnsDohServers${'$'}DestinationServer${'$'}Certificate#ADAPTER",
        )
        @JvmField
        val certificate: Certificate? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
            declaredName = "get",
        )
        @JvmField
        val get_: Boolean? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        )
        @JvmField
        val post: Boolean? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        )
        @JvmField
        val json: Boolean? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        )
        @JvmField
        val raw: Boolean? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        )
        @JvmField
        val doh_over_tls: Boolean? = null,
        @field:WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        )
        @JvmField
        val doh_over_http2: Boolean? = null,
        @field:WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        )
        @JvmField
        val doh_over_http3: Boolean? = null,
        @field:WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        )
        @JvmField
        val raw_standard_dns: Boolean? = null,
        @field:WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#UINT64",
        )
        @JvmField
        val total_queries: Long? = null,
        unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<DestinationServer, DestinationServer.Builder>(ADAPTER, unknownFields) {
        // Copies all eleven fields plus unknown bytes into a fresh builder; a field added to the
        // class must also be added here, or it will be lost through newBuilder().build().
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.ip_address = ip_address
            builder.certificate = certificate
            builder.get_ = get_
            builder.post = post
            builder.json = json
            builder.raw = raw
            builder.doh_over_tls = doh_over_tls
            builder.doh_over_http2 = doh_over_http2
            builder.doh_over_http3 = doh_over_http3
            builder.raw_standard_dns = raw_standard_dns
            builder.total_queries = total_queries
            builder.addUnknownFields(unknownFields)
            return builder
        }

        // Checks fields in declaration order and stops at the first mismatch; certificate is
        // compared with the nested Certificate's own value equality.
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is DestinationServer) return false
            if (unknownFields != other.unknownFields) return false
            if (ip_address != other.ip_address) return false
            if (certificate != other.certificate) return false
            if (get_ != other.get_) return false
            if (post != other.post) return false
            if (json != other.json) return false
            if (raw != other.raw) return false
            if (doh_over_tls != other.doh_over_tls) return false
            if (doh_over_http2 != other.doh_over_http2) return false
            if (doh_over_http3 != other.doh_over_http3) return false
            if (raw_standard_dns != other.raw_standard_dns) return false
            if (total_queries != other.total_queries) return false
            return true
        }

        // Same cached 37-multiplier scheme as the outer message, applied over all eleven fields;
        // the order of terms matters, so swapping two fields changes the hash.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (ip_address?.hashCode() ?: 0)
                result = result * 37 + (certificate?.hashCode() ?: 0)
                result = result * 37 + (get_?.hashCode() ?: 0)
                result = result * 37 + (post?.hashCode() ?: 0)
                result = result * 37 + (json?.hashCode() ?: 0)
                result = result * 37 + (raw?.hashCode() ?: 0)
                result = result * 37 + (doh_over_tls?.hashCode() ?: 0)
                result = result * 37 + (doh_over_http2?.hashCode() ?: 0)
                result = result * 37 + (doh_over_http3?.hashCode() ?: 0)
                result = result * 37 + (raw_standard_dns?.hashCode() ?: 0)
                result = result * 37 + (total_queries?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        // Only non-null fields appear, in tag order; the nested certificate prints through its own
        // toString.
        override fun toString(): String {
            val result = mutableListOf<String>()
            // String fields go through sanitize before being joined into the output; the boolean
            // and numeric fields are printed as they are.
            if (ip_address != null) result += "ip_address=${sanitize(ip_address)}"
            if (certificate != null) result += "certificate=$certificate"
            if (get_ != null) result += "get_=$get_"
            if (post != null) result += "post=$post"
            if (json != null) result += "json=$json"
            if (raw != null) result += "raw=$raw"
            if (doh_over_tls != null) result += "doh_over_tls=$doh_over_tls"
            if (doh_over_http2 != null) result += "doh_over_http2=$doh_over_http2"
            if (doh_over_http3 != null) result += "doh_over_http3=$doh_over_http3"
            if (raw_standard_dns != null) result += "raw_standard_dns=$raw_standard_dns"
            if (total_queries != null) result += "total_queries=$total_queries"
            return result.joinToString(prefix = "DestinationServer{", separator = ", ", postfix = "}")
        }

        // Positional constructor call; the argument order must match the constructor's parameter
        // order exactly, because adjacent Boolean parameters would swap silently if misordered.
        fun copy(
            ip_address: String? = this.ip_address,
            certificate: Certificate? = this.certificate,
            get_: Boolean? = this.get_,
            post: Boolean? = this.post,
            json: Boolean? = this.json,
            raw: Boolean? = this.raw,
            doh_over_tls: Boolean? = this.doh_over_tls,
            doh_over_http2: Boolean? = this.doh_over_http2,
            doh_over_http3: Boolean? = this.doh_over_http3,
            raw_standard_dns: Boolean? = this.raw_standard_dns,
            total_queries: Long? = this.total_queries,
            unknownFields: ByteString = this.unknownFields,
        ): DestinationServer = DestinationServer(ip_address, certificate, get_, post, json, raw, doh_over_tls, doh_over_http2, doh_over_http3, raw_standard_dns, total_queries, unknownFields)

        // Staging builder for a server entry; every field starts as null, which means the field
        // will be left out of the encoded bytes.
        class Builder : Message.Builder<DestinationServer, Builder>() {
            @JvmField
            var ip_address: String? = null

            @JvmField
            var certificate: Certificate? = null

            @JvmField
            var get_: Boolean? = null

            @JvmField
            var post: Boolean? = null

            @JvmField
            var json: Boolean? = null

            @JvmField
            var raw: Boolean? = null

            @JvmField
            var doh_over_tls: Boolean? = null

            @JvmField
            var doh_over_http2: Boolean? = null

            @JvmField
            var doh_over_http3: Boolean? = null

            @JvmField
            var raw_standard_dns: Boolean? = null

            @JvmField
            var total_queries: Long? = null

            fun ip_address(ip_address: String?): Builder {
                this.ip_address = ip_address
                return this
            }

            fun certificate(certificate: Certificate?): Builder {
                this.certificate = certificate
                return this
            }

            fun get_(get_: Boolean?): Builder {
                this.get_ = get_
                return this
            }

            fun post(post: Boolean?): Builder {
                this.post = post
                return this
            }

            fun json(json: Boolean?): Builder {
                this.json = json
                return this
            }

            fun raw(raw: Boolean?): Builder {
                this.raw = raw
                return this
            }

            fun doh_over_tls(doh_over_tls: Boolean?): Builder {
                this.doh_over_tls = doh_over_tls
                return this
            }

            fun doh_over_http2(doh_over_http2: Boolean?): Builder {
                this.doh_over_http2 = doh_over_http2
                return this
            }

            fun doh_over_http3(doh_over_http3: Boolean?): Builder {
                this.doh_over_http3 = doh_over_http3
                return this
            }

            fun raw_standard_dns(raw_standard_dns: Boolean?): Builder {
                this.raw_standard_dns = raw_standard_dns
                return this
            }

            fun total_queries(total_queries: Long?): Builder {
                this.total_queries = total_queries
                return this
            }

            // Creates the immutable entry with named arguments, taking unknown bytes gathered
            // through addUnknownFields, for example those copied in by newBuilder.
            override fun build(): DestinationServer = DestinationServer(
                ip_address = ip_address,
                certificate = certificate,
                get_ = get_,
                post = post,
                json = json,
                raw = raw,
                doh_over_tls = doh_over_tls,
                doh_over_http2 = doh_over_http2,
                doh_over_http3 = doh_over_http3,
                raw_standard_dns = raw_standard_dns,
                total_queries = total_queries,
                unknownFields = buildUnknownFields()
            )
        }

        // Certificate details nested under a server entry; all three fields are optional strings
        // and may be null independently of one another.
        class Certificate(
            @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
            )
            @JvmField
            val subject_cn: String? = null,
            @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
            )
            @JvmField
            val alternative_cn: String? = null,
            @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#STRING",
            )
            @JvmField
            val certificate_hash: String? = null,
            unknownFields: ByteString = ByteString.EMPTY,
        ) : Message<Certificate, Certificate.Builder>(ADAPTER, unknownFields) {
            /**
             * Copies the three strings and the unknown bytes so that an unchanged build()
             * reproduces an equal Certificate.
             */
            override fun newBuilder(): Builder {
                val builder = Builder()
                builder.subject_cn = subject_cn
                builder.alternative_cn = alternative_cn
                builder.certificate_hash = certificate_hash
                builder.addUnknownFields(unknownFields)
                return builder
            }

            /**
             * Value equality over the unknown bytes and all three strings.
             */
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is Certificate) return false
                if (unknownFields != other.unknownFields) return false
                if (subject_cn != other.subject_cn) return false
                if (alternative_cn != other.alternative_cn) return false
                if (certificate_hash != other.certificate_hash) return false
                return true
            }

            /**
             * Cached hash; for example, with an unknown-bytes hash of 1, a subject_cn hash of 5
             * and the other two null, the result is ((1*37+5)*37+0)*37+0 = 57498.
             */
            override fun hashCode(): Int {
                var result = super.hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + (subject_cn?.hashCode() ?: 0)
                    result = result * 37 + (alternative_cn?.hashCode() ?: 0)
                    result = result * 37 + (certificate_hash?.hashCode() ?: 0)
                    super.hashCode = result
                }
                return result
            }

            /**
             * Lists only the strings that are set, each passed through sanitize before joining.
             */
            override fun toString(): String {
                val result = mutableListOf<String>()
                if (subject_cn != null) result += "subject_cn=${sanitize(subject_cn)}"
                if (alternative_cn != null) result += "alternative_cn=${sanitize(alternative_cn)}"
                if (certificate_hash != null) result += "certificate_hash=${sanitize(certificate_hash)}"
                return result.joinToString(prefix = "Certificate{", separator = ", ", postfix = "}")
            }

            /**
             * Returns a changed copy; redact uses it to clear unknownFields while keeping the
             * three strings.
             */
            fun copy(
                subject_cn: String? = this.subject_cn,
                alternative_cn: String? = this.alternative_cn,
                certificate_hash: String? = this.certificate_hash,
                unknownFields: ByteString = this.unknownFields,
            ): Certificate = Certificate(subject_cn, alternative_cn, certificate_hash, unknownFields)

            /**
             * Mutable builder for Certificate with chainable setters that return this.
             */
            class Builder : Message.Builder<Certificate, Builder>() {
                @JvmField
                var subject_cn: String? = null

                @JvmField
                var alternative_cn: String? = null

                @JvmField
                var certificate_hash: String? = null

                fun subject_cn(subject_cn: String?): Builder {
                    this.subject_cn = subject_cn
                    return this
                }

                fun alternative_cn(alternative_cn: String?): Builder {
                    this.alternative_cn = alternative_cn
                    return this
                }

                fun certificate_hash(certificate_hash: String?): Builder {
                    this.certificate_hash = certificate_hash
                    return this
                }

                // Assembles the Certificate from the current builder state and the collected
                // unknown bytes.
                override fun build(): Certificate = Certificate(
                    subject_cn = subject_cn,
                    alternative_cn = alternative_cn,
                    certificate_hash = certificate_hash,
                    unknownFields = buildUnknownFields()
                )
            }

            /**
             * Holds the single shared adapter that the DestinationServer adapter calls for tag 2.
             */
            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<Certificate> = object : ProtoAdapter<Certificate>(
                    FieldEncoding.LENGTH_DELIMITED,
                    Certificate::class,
                    "type.googleapis.com/com.avast.analytics.v4.proto.DnsDohServers.DestinationServer.Certificate",
                    Syntax.PROTO_2,
                    null
                ) {
                    // Must agree byte for byte with encode: it starts from the raw unknown-byte
                    // count and adds each tag's size, and a null field contributes 0 because Wire
                    // writes nothing for it.
                    override fun encodedSize(`value`: Certificate): Int {
                        var size = value.unknownFields.size
                        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.subject_cn)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.alternative_cn)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.certificate_hash)
                        return size
                    }

                    // Writes known fields in ascending tag order and then the raw unknown bytes,
                    // so re-encoding a decoded message can place its unknown tags after the known
                    // ones even if they were interleaved in the input.
                    override fun encode(writer: ProtoWriter, `value`: Certificate) {
                        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.subject_cn)
                        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.alternative_cn)
                        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.certificate_hash)
                        writer.writeBytes(value.unknownFields)
                    }

                    // Starts every field at null, so a tag missing from the input stays null in
                    // the result.
                    override fun decode(reader: ProtoReader): Certificate {
                        var subject_cn: String? = null
                        var alternative_cn: String? = null
                        var certificate_hash: String? = null
                        // forEachTag walks the tags of this message and returns whatever
                        // readUnknownField collected for unhandled tags as the unknownFields
                        // bytes.
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                // If a tag repeats, each assignment overwrites the previous one,
                                // so the last occurrence wins.
                                1 -> subject_cn = ProtoAdapter.STRING.decode(reader)
                                2 -> alternative_cn = ProtoAdapter.STRING.decode(reader)
                                3 -> certificate_hash = ProtoAdapter.STRING.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        // Builds the decoded Certificate, attaching the unknown bytes so they are
                        // written out again on encode.
                        return Certificate(
                            subject_cn = subject_cn,
                            alternative_cn = alternative_cn,
                            certificate_hash = certificate_hash,
                            unknownFields = unknownFields
                        )
                    }

                    // Only the unknown bytes are cleared; the three string fields are kept as they
                    // are.
                    override fun redact(`value`: Certificate): Certificate = value.copy(
                        unknownFields = ByteString.EMPTY
                    )
                }

                private const val serialVersionUID: Long = 0L
            }
        }

        // Adapter for a server entry; it delegates tag 2 to the Certificate adapter and uses the
        // built-in scalar adapters for the rest.
        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<DestinationServer> = object : ProtoAdapter<DestinationServer>(
                FieldEncoding.LENGTH_DELIMITED,
                DestinationServer::class,
                "type.googleapis.com/com.avast.analytics.v4.proto.DnsDohServers.DestinationServer",
                Syntax.PROTO_2,
                null
            ) {
                // Size equals the unknown bytes plus each present field's tag and value; tags 3 to
                // 10 use the single-byte varint of a bool, and the nested certificate adds its own
                // length prefix.
                override fun encodedSize(`value`: DestinationServer): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ip_address)
                    size += Certificate.ADAPTER.encodedSizeWithTag(2, value.certificate)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.get_)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.post)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.json)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.raw)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.doh_over_tls)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.doh_over_http2)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.doh_over_http3)
                    size += ProtoAdapter.BOOL.encodedSizeWithTag(10, value.raw_standard_dns)
                    // UINT64 is carried in a signed Long, so a count above Long.MAX_VALUE reads
                    // back as a negative Long while still encoding to the same bytes.
                    size += ProtoAdapter.UINT64.encodedSizeWithTag(11, value.total_queries)
                    return size
                }

                // Emits tags 1 to 11 in order and the unknown bytes last; any change here must be
                // mirrored in encodedSize, or the length prefix written by an enclosing message
                // will be wrong.
                override fun encode(writer: ProtoWriter, `value`: DestinationServer) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ip_address)
                    Certificate.ADAPTER.encodeWithTag(writer, 2, value.certificate)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.get_)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.post)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.json)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.raw)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.doh_over_tls)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.doh_over_http2)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.doh_over_http3)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.raw_standard_dns)
                    ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.total_queries)
                    writer.writeBytes(value.unknownFields)
                }

                // One local per field, all starting at null; they are read in the tag loop and
                // passed to the constructor once the loop ends.
                override fun decode(reader: ProtoReader): DestinationServer {
                    var ip_address: String? = null
                    var certificate: Certificate? = null
                    var get_: Boolean? = null
                    var post: Boolean? = null
                    var json: Boolean? = null
                    var raw: Boolean? = null
                    var doh_over_tls: Boolean? = null
                    var doh_over_http2: Boolean? = null
                    var doh_over_http3: Boolean? = null
                    var raw_standard_dns: Boolean? = null
                    var total_queries: Long? = null
                    // Collects every unhandled tag as raw bytes, which become this entry's
                    // unknownFields.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> ip_address = ProtoAdapter.STRING.decode(reader)
                            // The nested certificate is decoded in full by its own adapter; a
                            // second tag 2 replaces the first rather than being merged into it.
                            2 -> certificate = Certificate.ADAPTER.decode(reader)
                            3 -> get_ = ProtoAdapter.BOOL.decode(reader)
                            4 -> post = ProtoAdapter.BOOL.decode(reader)
                            5 -> json = ProtoAdapter.BOOL.decode(reader)
                            6 -> raw = ProtoAdapter.BOOL.decode(reader)
                            7 -> doh_over_tls = ProtoAdapter.BOOL.decode(reader)
                            8 -> doh_over_http2 = ProtoAdapter.BOOL.decode(reader)
                            9 -> doh_over_http3 = ProtoAdapter.BOOL.decode(reader)
                            10 -> raw_standard_dns = ProtoAdapter.BOOL.decode(reader)
                            11 -> total_queries = ProtoAdapter.UINT64.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Constructs the immutable entry from the decoded locals and the unknown
                    // bytes.
                    return DestinationServer(
                        ip_address = ip_address,
                        certificate = certificate,
                        get_ = get_,
                        post = post,
                        json = json,
                        raw = raw,
                        doh_over_tls = doh_over_tls,
                        doh_over_http2 = doh_over_http2,
                        doh_over_http3 = doh_over_http3,
                        raw_standard_dns = raw_standard_dns,
                        total_queries = total_queries,
                        unknownFields = unknownFields
                    )
                }

                // Redaction recurses into the certificate when one is present, and clears this
                // entry's unknown bytes.
                override fun redact(`value`: DestinationServer): DestinationServer = value.copy(
                    certificate = value.certificate?.let(Certificate.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Root adapter; it encodes the list through a repeated view of the entry adapter and
     * blob_version as a signed 32-bit varint.
     */
    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DnsDohServers> = object : ProtoAdapter<DnsDohServers>(
            FieldEncoding.LENGTH_DELIMITED,
            DnsDohServers::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.DnsDohServers",
            Syntax.PROTO_2,
            null
        ) {
            // Sums the unknown bytes, every list element with its own tag and length prefix, and
            // blob_version, which is counted only when it is non-null.
            override fun encodedSize(`value`: DnsDohServers): Int {
                var size = value.unknownFields.size
                // Each list element is written as its own tag-1 record, so the size grows with the
                // number of entries and is 0 for an empty list.
                size += DestinationServer.ADAPTER.asRepeated().encodedSizeWithTag(1, value.origin_dns)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.blob_version)
                return size
            }

            // Writes every entry under tag 1 in list order, then blob_version, then the unknown
            // bytes.
            override fun encode(writer: ProtoWriter, `value`: DnsDohServers) {
                DestinationServer.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.origin_dns)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.blob_version)
                writer.writeBytes(value.unknownFields)
            }

            // Decoding accumulates entries into a mutable list, which the constructor then freezes
            // into an immutable copy.
            override fun decode(reader: ProtoReader): DnsDohServers {
                val origin_dns = mutableListOf<DestinationServer>()
                var blob_version: Int? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Every tag-1 record appends one entry, so the list preserves wire order
                        // and can hold duplicate entries.
                        1 -> origin_dns.add(DestinationServer.ADAPTER.decode(reader))
                        2 -> blob_version = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // With no tag-1 records on the wire, origin_dns comes back as an empty list and
                // never as null.
                return DnsDohServers(
                    origin_dns = origin_dns,
                    blob_version = blob_version,
                    unknownFields = unknownFields
                )
            }

            // Redacts every entry through the entry adapter, which in turn redacts each
            // certificate, and drops the root's own unknown bytes.
            override fun redact(`value`: DnsDohServers): DnsDohServers = value.copy(
                origin_dns = value.origin_dns.redactElements(DestinationServer.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed Java serialization version id shared by every instance of this root message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
