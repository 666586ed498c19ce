/*
 * Models a proto2 payload of Suricata alert hits as immutable Wire messages, nested to three
 * levels. Suricata holds a list of SuricataHit, and each hit holds an optional Signature and an
 * optional Connection. Each type pairs a constructor with a Builder for step-by-step assembly and
 * a copy function for altered copies. A companion ADAPTER sizes, encodes, decodes and redacts
 * instances of that type. Decoding runs top down: each adapter passes the same ProtoReader to the
 * nested adapters, and every level keeps tags it does not recognise as its own unknownFields, so
 * re-encoding writes them back.
 */
package com.avast.analytics.payload.dyna

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException

/**
 * Top-level message whose only known field is the repeated hits list at tag 1; bytes for any other
 * tag are kept in unknownFields. With the constructor defaults it is an empty message with no hits
 * and no unknown bytes.
 */
class Suricata(
    hits: List<SuricataHit> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Suricata, Suricata.Builder>(ADAPTER, unknownFields) {
    /**
     * The ${'$'} escape produces a literal dollar sign, since a bare $ would start a Kotlin string
     * template, so the string names the nested class path and its ADAPTER field. REPEATED lets tag
     * 1 appear any number of times on the wire.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.payload.dyna.Suricata${'$'}SuricataHit#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val hits: List<SuricataHit> = immutableCopyOf("hits", hits)

    /**
     * Seeds a fresh Builder with the current hits and unknown bytes, so build() on the unchanged
     * builder gives a message equal to this one; assigning builder fields afterwards does not
     * change this instance.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.hits = hits
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Two messages are equal only when both unknownFields and hits match, so a decoded message
     * that carried an extra unrecognised tag differs from one built with the same hits alone; the
     * identity check skips the work when an instance is compared with itself.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Suricata) return false
        if (unknownFields != other.unknownFields) return false
        if (hits != other.hits) return false
        return true
    }

    /**
     * Caches the hash in the inherited hashCode field, with 0 meaning not computed yet; if the mix
     * itself comes out as 0, it is recomputed on each call. Example: with unknownFields hashing to
     * u and hits to h, the result is u * 37 + h.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + hits.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Lists only non-empty fields, so a message without hits prints as Suricata{}; unknownFields
     * never appear in the output.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (hits.isNotEmpty()) result += """hits=$hits"""
        return result.joinToString(prefix = "Suricata{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new message and leaves this one unchanged; omitted arguments keep their current
     * values, so copy(hits = emptyList()) drops the hits but keeps unknownFields.
     */
    fun copy(hits: List<SuricataHit> = this.hits, unknownFields: ByteString = this.unknownFields): Suricata =
        Suricata(hits, unknownFields)

    /**
     * Mutable staging area; unknown bytes added through the inherited addUnknownFields are
     * gathered by buildUnknownFields when build() runs.
     */
    class Builder : Message.Builder<Suricata, Builder>() {
        @JvmField
        var hits: List<SuricataHit> = emptyList()

        // Runs checkElementsNotNull on the list before storing it; assigning the public hits field
        // directly bypasses this setter and its check.
        fun hits(hits: List<SuricataHit>) = apply {
            checkElementsNotNull(hits)
            this.hits = hits
        }

        // Each call builds a new Suricata from the builder's current state, so one builder can
        // produce several messages.
        override fun build(): Suricata = Suricata(hits, buildUnknownFields())
    }

    companion object {
        /**
         * Adapter shared by every Suricata instance. LENGTH_DELIMITED is the wire type used when a
         * Suricata is embedded, the URL string identifies the type, and PROTO_2 applies proto2
         * rules, under which absent fields stay null instead of taking defaults.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Suricata> = object : ProtoAdapter<Suricata>(
            FieldEncoding.LENGTH_DELIMITED,
            Suricata::class,
            "type.googleapis.com/com.avast.analytics.payload.dyna.Suricata",
            PROTO_2,
            null
        ) {
            // Has to agree byte for byte with encode. Each hit adds a tag key, its own length
            // prefix and its body: one hit with no fields costs 1 + 1 + 0 = 2 bytes. The raw
            // unknown bytes are then added unchanged.
            override fun encodedSize(value: Suricata): Int = SuricataHit.ADAPTER.asRepeated().encodedSizeWithTag(
                1, value.hits
            ) + value.unknownFields.size

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: Suricata) {
                // Writes the hits in list order, each as a separate tag-1 record; an empty list
                // writes nothing.
                SuricataHit.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.hits)
                // Unknown bytes go last, so a decode-then-encode round trip keeps them but places
                // them after every tag-1 record.
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): Suricata {
                // Hits are collected in the order their tag-1 records appear in the input.
                val hits = mutableListOf<SuricataHit>()
                // forEachTag visits every field of the current message and returns the bytes that
                // readUnknownField recorded; these become the new message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 record is decoded by the nested adapter from the same reader,
                        // so an error inside one hit ends the whole decode.
                        1 -> hits.add(SuricataHit.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Hands the collected list to the constructor, which stores it through
                // immutableCopyOf.
                return Suricata(
                    hits = hits,
                    unknownFields = unknownFields
                )
            }

            // Clears unknownFields at this level and redacts each hit through its adapter, which
            // clears them at the lower levels, so no unrecognised bytes remain in the redacted
            // copy.
            override fun redact(value: Suricata): Suricata = value.copy(
                hits = value.hits.redactElements(SuricataHit.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed Java serialization version, kept private to the companion.
         */
        private const val serialVersionUID: Long = 0L
    }

    /**
     * One alert hit with two optional embedded messages: signature at tag 1 and connection at tag
     * 2, each null when its tag is absent. They are single fields, so unlike hits their WireField
     * annotations carry no REPEATED label.
     */
    class SuricataHit(
        @field:WireField(
            tag = 1,
            adapter = "com.avast.analytics.payload.dyna.Suricata${'$'}SuricataHit${'$'}Signature#ADAPTER"
        )
        @JvmField
        val signature: Signature? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.avast.analytics.payload.dyna.Suricata${'$'}SuricataHit${'$'}Connection#ADAPTER"
        )
        @JvmField
        val connection: Connection? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<SuricataHit, SuricataHit.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies both nested references and the unknown bytes into a fresh Builder; the nested
         * messages are shared, not duplicated.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.signature = signature
            builder.connection = connection
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Nested messages are compared with their own equals, so two hits match only when both
         * signatures and both connections match field for field, including their unknown bytes, or
         * are both null.
         */
        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is SuricataHit) return false
            if (unknownFields != other.unknownFields) return false
            if (signature != other.signature) return false
            if (connection != other.connection) return false
            return true
        }

        /**
         * A null nested field contributes 0. Example: with unknownFields hashing to u, no
         * signature and a connection hashing to c, the result is (u * 37 + 0) * 37 + c. The hash
         * is cached as in the outer message.
         */
        override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (signature?.hashCode() ?: 0)
                result = result * 37 + (connection?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * Nested messages print through their own toString; a hit holding only a connection with
         * sport 80 prints SuricataHit{connection=Connection{sport=80}}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (signature != null) result += """signature=$signature"""
            if (connection != null) result += """connection=$connection"""
            return result.joinToString(prefix = "SuricataHit{", separator = ", ", postfix = "}")
        }

        /**
         * Any argument left out keeps its current value; passing null explicitly clears that
         * nested message in the copy.
         */
        fun copy(
            signature: Signature? = this.signature,
            connection: Connection? = this.connection,
            unknownFields: ByteString = this.unknownFields
        ): SuricataHit = SuricataHit(signature, connection, unknownFields)

        /**
         * Both setters accept null, which clears the field; nothing here is checked, because both
         * fields are optional.
         */
        class Builder : Message.Builder<SuricataHit, Builder>() {
            @JvmField
            var signature: Signature? = null

            @JvmField
            var connection: Connection? = null

            fun signature(signature: Signature?) = apply {
                this.signature = signature
            }

            fun connection(connection: Connection?) = apply {
                this.connection = connection
            }

            override fun build(): SuricataHit = SuricataHit(signature, connection, buildUnknownFields())
        }

        companion object {
            /**
             * Same layout as the outer adapter, with a type URL that follows the nesting path
             * through Suricata.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<SuricataHit> = object : ProtoAdapter<SuricataHit>(
                FieldEncoding.LENGTH_DELIMITED,
                SuricataHit::class,
                "type.googleapis.com/com.avast.analytics.payload.dyna.Suricata.SuricataHit",
                PROTO_2,
                null
            ) {
                // An absent signature or connection adds 0 bytes, because encodedSizeWithTag skips
                // null values; a present one adds a key, a length prefix and its own encoded size.
                override fun encodedSize(value: SuricataHit): Int = Signature.ADAPTER.encodedSizeWithTag(1,
                    value.signature) + Connection.ADAPTER.encodedSizeWithTag(2, value.connection) +
                        value.unknownFields.size

                @Throws(IOException::class)
                override fun encode(writer: ProtoWriter, value: SuricataHit) {
                    // Fields are written in tag order 1 and 2, then the unknown bytes; a hit with
                    // neither field set encodes to its unknown bytes alone.
                    Signature.ADAPTER.encodeWithTag(writer, 1, value.signature)
                    Connection.ADAPTER.encodeWithTag(writer, 2, value.connection)
                    writer.writeBytes(value.unknownFields)
                }

                @Throws(IOException::class)
                override fun decode(reader: ProtoReader): SuricataHit {
                    // Both start as null, so a tag missing from the input leaves its field null.
                    var signature: Signature? = null
                    var connection: Connection? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            // If tag 1 occurs more than once, each decode replaces the earlier
                            // value and the last occurrence wins; the same holds for tag 2.
                            1 -> signature = Signature.ADAPTER.decode(reader)
                            2 -> connection = Connection.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // Builds the hit from whatever the loop left in the two locals, plus the
                    // unknown bytes returned by forEachTag.
                    return SuricataHit(
                        signature = signature,
                        connection = connection,
                        unknownFields = unknownFields
                    )
                }

                // A null nested field stays null through let; a present one is redacted by its own
                // adapter, which only drops its unknown bytes.
                override fun redact(value: SuricataHit): SuricataHit = value.copy(
                    signature = value.signature?.let(Signature.ADAPTER::redact),
                    connection = value.connection?.let(Connection.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Fixed Java serialization version, kept private to the companion.
             */
            private const val serialVersionUID: Long = 0L
        }

        /**
         * Rule metadata carried by a hit: name and category as text at tags 1 and 6, and rev, sid,
         * gid and severity as INT64 at tags 2 to 5, each null when absent. INT64 values are
         * written as plain varints, so a negative value takes ten bytes after its key.
         */
        class Signature(
            @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            @JvmField
            val name: String? = null,
            @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
            )
            @JvmField
            val rev: Long? = null,
            @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
            )
            @JvmField
            val sid: Long? = null,
            @field:WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
            )
            @JvmField
            val gid: Long? = null,
            @field:WireField(
                tag = 5,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
            )
            @JvmField
            val severity: Long? = null,
            @field:WireField(
                tag = 6,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            @JvmField
            val category: String? = null,
            unknownFields: ByteString = ByteString.EMPTY
        ) : Message<Signature, Signature.Builder>(ADAPTER, unknownFields) {
            /**
             * Copies all six fields and the unknown bytes, so build() on the result reproduces an
             * equal Signature.
             */
            override fun newBuilder(): Builder {
                val builder = Builder()
                builder.name = name
                builder.rev = rev
                builder.sid = sid
                builder.gid = gid
                builder.severity = severity
                builder.category = category
                builder.addUnknownFields(unknownFields)
                return builder
            }

            /**
             * Compares unknownFields first, then the six fields in tag order; a mismatch in any
             * one of them returns false.
             */
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is Signature) return false
                if (unknownFields != other.unknownFields) return false
                if (name != other.name) return false
                if (rev != other.rev) return false
                if (sid != other.sid) return false
                if (gid != other.gid) return false
                if (severity != other.severity) return false
                if (category != other.category) return false
                return true
            }

            /**
             * Folds the six fields into the running result in tag order, multiplying by 37 at each
             * step and adding the field's hash, or 0 for null. Example: with unknownFields hashing
             * to u and only sid set, with hash s, the result is (u * 37^3 + s) * 37^3, in Int
             * arithmetic that wraps on overflow.
             */
            override fun hashCode(): Int {
                var result = hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + (name?.hashCode() ?: 0)
                    result = result * 37 + (rev?.hashCode() ?: 0)
                    result = result * 37 + (sid?.hashCode() ?: 0)
                    result = result * 37 + (gid?.hashCode() ?: 0)
                    result = result * 37 + (severity?.hashCode() ?: 0)
                    result = result * 37 + (category?.hashCode() ?: 0)
                    hashCode = result
                }
                return result
            }

            /**
             * Text fields go through sanitize before printing, while numbers print as they are; a
             * Signature holding only sid 5 and severity 2 prints Signature{sid=5, severity=2}.
             */
            override fun toString(): String {
                val result = mutableListOf<String>()
                if (name != null) result += """name=${sanitize(name)}"""
                if (rev != null) result += """rev=$rev"""
                if (sid != null) result += """sid=$sid"""
                if (gid != null) result += """gid=$gid"""
                if (severity != null) result += """severity=$severity"""
                if (category != null) result += """category=${sanitize(category)}"""
                return result.joinToString(prefix = "Signature{", separator = ", ", postfix = "}")
            }

            fun copy(
                name: String? = this.name,
                rev: Long? = this.rev,
                sid: Long? = this.sid,
                gid: Long? = this.gid,
                severity: Long? = this.severity,
                category: String? = this.category,
                unknownFields: ByteString = this.unknownFields
            ): Signature = Signature(name, rev, sid, gid, severity, category, unknownFields)

            /**
             * Holds each field as a nullable var with a fluent setter; passing null to a setter
             * clears that field, and no setter checks its value.
             */
            class Builder : Message.Builder<Signature, Builder>() {
                @JvmField
                var name: String? = null

                @JvmField
                var rev: Long? = null

                @JvmField
                var sid: Long? = null

                @JvmField
                var gid: Long? = null

                @JvmField
                var severity: Long? = null

                @JvmField
                var category: String? = null

                fun name(name: String?) = apply {
                    this.name = name
                }

                fun rev(rev: Long?) = apply {
                    this.rev = rev
                }

                fun sid(sid: Long?) = apply {
                    this.sid = sid
                }

                fun gid(gid: Long?) = apply {
                    this.gid = gid
                }

                fun severity(severity: Long?) = apply {
                    this.severity = severity
                }

                fun category(category: String?) = apply {
                    this.category = category
                }

                // Passes the staged values by position in the order name, rev, sid, gid, severity,
                // category, followed by the unknown bytes, so this order must match the
                // constructor's parameter order.
                override fun build(): Signature = Signature(name, rev, sid, gid, severity, category, buildUnknownFields())
            }

            companion object {
                /**
                 * Type URL follows the nesting path Suricata.SuricataHit.Signature.
                 */
                @JvmField
                val ADAPTER: ProtoAdapter<Signature> = object : ProtoAdapter<Signature>(
                    FieldEncoding.LENGTH_DELIMITED,
                    Signature::class,
                    "type.googleapis.com/com.avast.analytics.payload.dyna.Suricata.SuricataHit.Signature",
                    PROTO_2,
                    null
                ) {
                    // Sum of the six tagged field sizes plus the unknown bytes, where each null
                    // field adds 0. Example: severity 2 alone costs one key byte for tag 5 with
                    // varint wire type and one value byte, 2 bytes in all.
                    override fun encodedSize(value: Signature): Int = ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.name) + ProtoAdapter.INT64.encodedSizeWithTag(2, value.rev) +
                            ProtoAdapter.INT64.encodedSizeWithTag(3, value.sid) + ProtoAdapter.INT64.encodedSizeWithTag(4,
                        value.gid) + ProtoAdapter.INT64.encodedSizeWithTag(5, value.severity) +
                            ProtoAdapter.STRING.encodedSizeWithTag(6, value.category) + value.unknownFields
                        .size

                    @Throws(IOException::class)
                    override fun encode(writer: ProtoWriter, value: Signature) {
                        // Fields are written in ascending tag order, matching encodedSize term by
                        // term; a tag number changed here must be changed the same way in
                        // encodedSize, decode and the WireField annotation.
                        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.rev)
                        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.sid)
                        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.gid)
                        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.severity)
                        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.category)
                        writer.writeBytes(value.unknownFields)
                    }

                    @Throws(IOException::class)
                    override fun decode(reader: ProtoReader): Signature {
                        // Locals start as null, so tags absent from the input give null
                        // properties.
                        var name: String? = null
                        var rev: Long? = null
                        var sid: Long? = null
                        var gid: Long? = null
                        var severity: Long? = null
                        var category: String? = null
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                // A singular tag that occurs more than once is overwritten each
                                // time, so the last value read wins.
                                1 -> name = ProtoAdapter.STRING.decode(reader)
                                2 -> rev = ProtoAdapter.INT64.decode(reader)
                                3 -> sid = ProtoAdapter.INT64.decode(reader)
                                4 -> gid = ProtoAdapter.INT64.decode(reader)
                                5 -> severity = ProtoAdapter.INT64.decode(reader)
                                6 -> category = ProtoAdapter.STRING.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return Signature(
                            name = name,
                            rev = rev,
                            sid = sid,
                            gid = gid,
                            severity = severity,
                            category = category,
                            unknownFields = unknownFields
                        )
                    }

                    // No Signature field is marked for redaction, so redaction drops only the
                    // unknown bytes and keeps every known value.
                    override fun redact(value: Signature): Signature = value.copy(unknownFields = ByteString.EMPTY)
                }

                private const val serialVersionUID: Long = 0L
            }
        }

        /**
         * Endpoint details of a hit: src, dst and prot as text at tags 1, 3 and 5, and sport and
         * dport as INT64 at tags 2 and 4, all optional. Nothing here limits the range of the
         * ports; any Long value encodes and decodes unchanged.
         */
        class Connection(
            @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            @JvmField
            val src: String? = null,
            @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
            )
            @JvmField
            val sport: Long? = null,
            @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            @JvmField
            val dst: String? = null,
            @field:WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#INT64"
            )
            @JvmField
            val dport: Long? = null,
            @field:WireField(
                tag = 5,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            @JvmField
            val prot: String? = null,
            unknownFields: ByteString = ByteString.EMPTY
        ) : Message<Connection, Connection.Builder>(ADAPTER, unknownFields) {
            /**
             * Copies the five fields and the unknown bytes into a fresh Builder.
             */
            override fun newBuilder(): Builder {
                val builder = Builder()
                builder.src = src
                builder.sport = sport
                builder.dst = dst
                builder.dport = dport
                builder.prot = prot
                builder.addUnknownFields(unknownFields)
                return builder
            }

            /**
             * Equal only when unknownFields and all five fields match, where null equals only
             * null.
             */
            override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is Connection) return false
                if (unknownFields != other.unknownFields) return false
                if (src != other.src) return false
                if (sport != other.sport) return false
                if (dst != other.dst) return false
                if (dport != other.dport) return false
                if (prot != other.prot) return false
                return true
            }

            /**
             * Uses the same fold as Signature over five fields: with unknownFields hashing to u
             * and only dport set, with hash d, the result is (u * 37^4 + d) * 37.
             */
            override fun hashCode(): Int {
                var result = hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + (src?.hashCode() ?: 0)
                    result = result * 37 + (sport?.hashCode() ?: 0)
                    result = result * 37 + (dst?.hashCode() ?: 0)
                    result = result * 37 + (dport?.hashCode() ?: 0)
                    result = result * 37 + (prot?.hashCode() ?: 0)
                    hashCode = result
                }
                return result
            }

            /**
             * Strings go through sanitize and numbers print as they are; a Connection holding only
             * sport 80 and dport 443 prints Connection{sport=80, dport=443}.
             */
            override fun toString(): String {
                val result = mutableListOf<String>()
                if (src != null) result += """src=${sanitize(src)}"""
                if (sport != null) result += """sport=$sport"""
                if (dst != null) result += """dst=${sanitize(dst)}"""
                if (dport != null) result += """dport=$dport"""
                if (prot != null) result += """prot=${sanitize(prot)}"""
                return result.joinToString(prefix = "Connection{", separator = ", ", postfix = "}")
            }

            fun copy(
                src: String? = this.src,
                sport: Long? = this.sport,
                dst: String? = this.dst,
                dport: Long? = this.dport,
                prot: String? = this.prot,
                unknownFields: ByteString = this.unknownFields
            ): Connection = Connection(src, sport, dst, dport, prot, unknownFields)

            /**
             * Each setter returns the builder for chaining, and null clears a field; nothing is
             * validated before build().
             */
            class Builder : Message.Builder<Connection, Builder>() {
                @JvmField
                var src: String? = null

                @JvmField
                var sport: Long? = null

                @JvmField
                var dst: String? = null

                @JvmField
                var dport: Long? = null

                @JvmField
                var prot: String? = null

                fun src(src: String?) = apply {
                    this.src = src
                }

                fun sport(sport: Long?) = apply {
                    this.sport = sport
                }

                fun dst(dst: String?) = apply {
                    this.dst = dst
                }

                fun dport(dport: Long?) = apply {
                    this.dport = dport
                }

                fun prot(prot: String?) = apply {
                    this.prot = prot
                }

                // Passes the staged values by position in the order src, sport, dst, dport, prot,
                // then the unknown bytes, so this order must match the constructor's parameter
                // order.
                override fun build(): Connection = Connection(src, sport, dst, dport, prot, buildUnknownFields())
            }

            companion object {
                @JvmField
                val ADAPTER: ProtoAdapter<Connection> = object : ProtoAdapter<Connection>(
                    FieldEncoding.LENGTH_DELIMITED,
                    Connection::class,
                    "type.googleapis.com/com.avast.analytics.payload.dyna.Suricata.SuricataHit.Connection",
                    PROTO_2,
                    null
                ) {
                    // Each null field adds 0. Example: prot "tcp" alone costs one key byte, one
                    // length byte and three UTF-8 bytes, 5 bytes in all; sport 80 alone costs 2.
                    override fun encodedSize(value: Connection): Int = ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.src) + ProtoAdapter.INT64.encodedSizeWithTag(2, value.sport) +
                            ProtoAdapter.STRING.encodedSizeWithTag(3, value.dst) + ProtoAdapter.INT64.encodedSizeWithTag(4,
                        value.dport) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.prot) + value.unknownFields.size

                    @Throws(IOException::class)
                    override fun encode(writer: ProtoWriter, value: Connection) {
                        // Tags are written in ascending order, 1 to 5, and the unknown bytes come
                        // after them.
                        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.src)
                        ProtoAdapter.INT64.encodeWithTag(writer, 2, value.sport)
                        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.dst)
                        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.dport)
                        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.prot)
                        writer.writeBytes(value.unknownFields)
                    }

                    @Throws(IOException::class)
                    override fun decode(reader: ProtoReader): Connection {
                        // Locals start as null, so tags absent from the input leave those
                        // properties null.
                        var src: String? = null
                        var sport: Long? = null
                        var dst: String? = null
                        var dport: Long? = null
                        var prot: String? = null
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                // A singular tag that occurs more than once is overwritten each
                                // time, so the last value read wins.
                                1 -> src = ProtoAdapter.STRING.decode(reader)
                                2 -> sport = ProtoAdapter.INT64.decode(reader)
                                3 -> dst = ProtoAdapter.STRING.decode(reader)
                                4 -> dport = ProtoAdapter.INT64.decode(reader)
                                5 -> prot = ProtoAdapter.STRING.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return Connection(
                            src = src,
                            sport = sport,
                            dst = dst,
                            dport = dport,
                            prot = prot,
                            unknownFields = unknownFields
                        )
                    }

                    // Only the unknown bytes are dropped; src, dst, prot and both ports stay as
                    // they are in the redacted copy.
                    override fun redact(value: Connection): Connection = value.copy(unknownFields = ByteString.EMPTY)
                }

                /**
                 * Fixed Java serialization version, kept private to the companion.
                 */
                private const val serialVersionUID: Long = 0L
            }
        }
    }
}
