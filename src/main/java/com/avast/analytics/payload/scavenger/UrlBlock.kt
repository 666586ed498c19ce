/*
 * Defines a small tree of proto2 messages that the Wire library reads and writes: a top-level
 * record holding a name string and a nested detection record, which in turn holds strings, integer
 * counts and two nested records of boolean switches. Each message type pairs an immutable value
 * class with a mutable Builder and a companion ProtoAdapter, and newBuilder, build and copy move
 * values between the two forms. The adapters compute sizes, encode, decode and redact, and each
 * outer adapter hands its nested field to the inner adapter. Each encoder writes its known fields
 * in tag order and then writes back the unrecognised bytes it kept while decoding. Every field is
 * nullable, so an absent field stays distinct from a present false or zero.
 */
package com.avast.analytics.payload.scavenger

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Outer message. Only tags 1 and 3 are mapped, so a field arriving with tag 2 or any other number
 * is kept in unknownFields and written back out on the next encode.
 */
class UrlBlock(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val name: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.payload.scavenger.UrlBlock${'$'}UrlBlockDetection#ADAPTER"
    )
    @JvmField
    public val detection: UrlBlockDetection? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UrlBlock, UrlBlock.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every value, unknown bytes included, so build() on the untouched builder returns a
     * message equal to this one; without addUnknownFields, a decode, newBuilder and build round
     * trip would silently drop unrecognised tags.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.name = name
        builder.detection = detection
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UrlBlock) return false
        // Preserved unknown bytes take part in equality, so two messages with the same name and
        // detection but different unrecognised fields are not equal; detection is compared through
        // its own equals, which recurses into its nested messages.
        return unknownFields == other.unknownFields
                && name == other.name
                && detection == other.detection
    }

    /**
     * The result is cached in the base class's hashCode slot, where 0 means "not yet computed";
     * the fields are read-only vals, so a cached value cannot go stale, and a hash that happens to
     * be 0 is simply recomputed on each call.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Kotlin's hashCode on a null reference gives 0, so absent fields still mix in; for
            // example an unknown-field hash of 5 with both fields null gives 5, then 5*37+0 = 185,
            // then 185*37+0 = 6845, and larger values wrap around Int without error.
            result = result * 37 + name.hashCode()
            result = result * 37 + detection.hashCode()
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // String values go through sanitize before printing, and null fields are left out
        // entirely, so a message with nothing set prints as "UrlBlock{}".
        if (name != null) result += """name=${sanitize(name)}"""
        if (detection != null) result += """detection=$detection"""
        return result.joinToString(prefix = "UrlBlock{", separator = ", ", postfix = "}")
    }

    /**
     * Every parameter defaults to the current value, unknownFields included, so callers override
     * only what they name; redact depends on this to replace just the nested message and the
     * unknown bytes.
     */
    fun copy(
        name: String? = this.name,
        detection: UrlBlockDetection? = this.detection,
        unknownFields: ByteString = this.unknownFields
    ): UrlBlock = UrlBlock(name, detection, unknownFields)

    class Builder : Message.Builder<UrlBlock, Builder>() {
        @JvmField
        public var name: String? = null

        @JvmField
        public var detection: UrlBlockDetection? = null

        public fun name(name: String?): Builder {
            this.name = name
            return this
        }

        public fun detection(detection: UrlBlockDetection?): Builder {
            this.detection = detection
            return this
        }

        // Makes no checks of its own: any field may still be null, and buildUnknownFields supplies
        // whatever unknown bytes were added, which is an empty ByteString when none were added.
        override fun build(): UrlBlock = UrlBlock(name, detection, buildUnknownFields())
    }

    /**
     * Message carried in tag 3 of UrlBlock; it holds strings, int32 counts and an id in tags 1 to
     * 5 and 8, and nests UrlBlockType in tag 6 and UrlBlockFlags in tag 7.
     */
    public class UrlBlockDetection(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        public val url_selection: String? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        public val url_selection_hash: String? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        @JvmField
        public val domains: Int? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        @JvmField
        public val paths: Int? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        public val list: String? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.avast.analytics.payload.scavenger.UrlBlock${'$'}UrlBlockType#ADAPTER"
        )
        @JvmField
        public val block_type: UrlBlockType? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.avast.analytics.payload.scavenger.UrlBlock${'$'}UrlBlockFlags#ADAPTER"
        )
        @JvmField
        public val flags: UrlBlockFlags? = null,
        @field:WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        @JvmField
        public val attribute_set_id: Int? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<UrlBlockDetection, UrlBlockDetection.Builder>(ADAPTER, unknownFields) {
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.url_selection = url_selection
            builder.url_selection_hash = url_selection_hash
            builder.domains = domains
            builder.paths = paths
            builder.list = list
            builder.block_type = block_type
            builder.flags = flags
            builder.attribute_set_id = attribute_set_id
            // Keeping the unknown bytes here lets a message decoded from a newer schema be edited
            // and re-encoded without losing the fields this class does not map.
            builder.addUnknownFields(unknownFields)
            return builder
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is UrlBlockDetection) return false
            return unknownFields == other.unknownFields
                    && url_selection == other.url_selection
                    && url_selection_hash == other.url_selection_hash
                    && domains == other.domains
                    && paths == other.paths
                    && list == other.list
                    && block_type == other.block_type
                    && flags == other.flags
                    && attribute_set_id == other.attribute_set_id
        }

        // Mixes the fields in tag order on top of the unknown-field hash, using the same
        // zero-means-uncached scheme as UrlBlock; reordering these lines would change hash values
        // but not which messages compare equal.
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + url_selection.hashCode()
                result = result * 37 + url_selection_hash.hashCode()
                result = result * 37 + domains.hashCode()
                result = result * 37 + paths.hashCode()
                result = result * 37 + list.hashCode()
                result = result * 37 + block_type.hashCode()
                result = result * 37 + flags.hashCode()
                result = result * 37 + attribute_set_id.hashCode()
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            // Each string is passed through sanitize, while the nested block_type and flags print
            // through their own toString, giving output such as "UrlBlockDetection{domains=2,
            // flags=UrlBlockFlags{exact=true}}".
            if (url_selection != null) result += """url_selection=${sanitize(url_selection)}"""
            if (url_selection_hash != null) result +=
                """url_selection_hash=${sanitize(url_selection_hash)}"""
            if (domains != null) result += """domains=$domains"""
            if (paths != null) result += """paths=$paths"""
            if (list != null) result += """list=${sanitize(list)}"""
            if (block_type != null) result += """block_type=$block_type"""
            if (flags != null) result += """flags=$flags"""
            if (attribute_set_id != null) result += """attribute_set_id=$attribute_set_id"""
            return result.joinToString(prefix = "UrlBlockDetection{", separator = ", ", postfix = "}")
        }

        // Any argument left out keeps the current value; the adapter's redact calls this with only
        // block_type, flags and unknownFields replaced.
        public fun copy(
            url_selection: String? = this.url_selection,
            url_selection_hash: String? = this.url_selection_hash,
            domains: Int? = this.domains,
            paths: Int? = this.paths,
            list: String? = this.list,
            block_type: UrlBlockType? = this.block_type,
            flags: UrlBlockFlags? = this.flags,
            attribute_set_id: Int? = this.attribute_set_id,
            unknownFields: ByteString = this.unknownFields
        ): UrlBlockDetection = UrlBlockDetection(url_selection, url_selection_hash, domains,
                paths, list, block_type, flags, attribute_set_id, unknownFields)

        // Setters accept null, which clears a field so that encode skips it; build() passes the
        // current values, in constructor order, into a new immutable UrlBlockDetection.
        public class Builder : Message.Builder<UrlBlockDetection, Builder>() {
            @JvmField
            public var url_selection: String? = null

            @JvmField
            public var url_selection_hash: String? = null

            @JvmField
            public var domains: Int? = null

            @JvmField
            public var paths: Int? = null

            @JvmField
            public var list: String? = null

            @JvmField
            public var block_type: UrlBlockType? = null

            @JvmField
            public var flags: UrlBlockFlags? = null

            @JvmField
            public var attribute_set_id: Int? = null

            public fun url_selection(url_selection: String?): Builder {
                this.url_selection = url_selection
                return this
            }

            public fun url_selection_hash(url_selection_hash: String?): Builder {
                this.url_selection_hash = url_selection_hash
                return this
            }

            public fun domains(domains: Int?): Builder {
                this.domains = domains
                return this
            }

            public fun paths(paths: Int?): Builder {
                this.paths = paths
                return this
            }

            public fun list(list: String?): Builder {
                this.list = list
                return this
            }

            public fun block_type(block_type: UrlBlockType?): Builder {
                this.block_type = block_type
                return this
            }

            public fun flags(flags: UrlBlockFlags?): Builder {
                this.flags = flags
                return this
            }

            public fun attribute_set_id(attribute_set_id: Int?): Builder {
                this.attribute_set_id = attribute_set_id
                return this
            }

            // The argument order must match the constructor's parameter order exactly, because
            // adjacent parameters share types (two Strings, two Ints) and a swap would still
            // compile.
            override fun build(): UrlBlockDetection = UrlBlockDetection(url_selection,
                    url_selection_hash, domains, paths, list, block_type, flags, attribute_set_id,
                    buildUnknownFields())
        }

        public companion object {
            /**
             * Fixed stamp for Java serialization of this message class.
             */
            private const val serialVersionUID: Long = 0L

            /**
             * LENGTH_DELIMITED tells an enclosing writer to emit tag, byte length, then this
             * message's bytes; the string argument is the type URL that names this message when it
             * is packed into an Any, and PROTO_2 keeps present default values such as 0 or false
             * distinct from absent ones.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<UrlBlockDetection> = object : ProtoAdapter<UrlBlockDetection>(
                FieldEncoding.LENGTH_DELIMITED,
                UrlBlockDetection::class,
                "type.googleapis.com/com.avast.analytics.payload.scavenger.UrlBlock.UrlBlockDetection",
                Syntax.PROTO_2,
                null
            ) {
                // Must match encode byte for byte, because an enclosing adapter writes this number
                // as the length prefix before the bytes; null fields add 0, domains=3 adds 2 bytes
                // (1 tag, 1 varint), and a negative int32 such as -1 takes 11 bytes because it is
                // sign-extended to a 10-byte varint.
                override fun encodedSize(value: UrlBlockDetection): Int = value.unknownFields.size +
                        ProtoAdapter.STRING.encodedSizeWithTag(1, value.url_selection) +
                        ProtoAdapter.STRING.encodedSizeWithTag(2, value.url_selection_hash) +
                        ProtoAdapter.INT32.encodedSizeWithTag(3, value.domains) +
                        ProtoAdapter.INT32.encodedSizeWithTag(4, value.paths) +
                        ProtoAdapter.STRING.encodedSizeWithTag(5, value.list) +
                        UrlBlockType.ADAPTER.encodedSizeWithTag(6, value.block_type) +
                        UrlBlockFlags.ADAPTER.encodedSizeWithTag(7, value.flags) +
                        ProtoAdapter.INT32.encodedSizeWithTag(8, value.attribute_set_id)

                // Known fields go out in tag order and unknown bytes are appended last, so a
                // decode then encode round trip can move unrecognised fields after the known ones
                // even if they arrived between them.
                override fun encode(writer: ProtoWriter, value: UrlBlockDetection) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url_selection)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url_selection_hash)
                    ProtoAdapter.INT32.encodeWithTag(writer, 3, value.domains)
                    ProtoAdapter.INT32.encodeWithTag(writer, 4, value.paths)
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.list)
                    UrlBlockType.ADAPTER.encodeWithTag(writer, 6, value.block_type)
                    UrlBlockFlags.ADAPTER.encodeWithTag(writer, 7, value.flags)
                    ProtoAdapter.INT32.encodeWithTag(writer, 8, value.attribute_set_id)
                    writer.writeBytes(value.unknownFields)
                }

                // forEachTag walks the fields until the end of this message and returns the bytes
                // of every tag routed to readUnknownField; tags that never appear leave their
                // variable null, and a tag that repeats keeps only its last value.
                override fun decode(reader: ProtoReader): UrlBlockDetection {
                    var url_selection: String? = null
                    var url_selection_hash: String? = null
                    var domains: Int? = null
                    var paths: Int? = null
                    var list: String? = null
                    var block_type: UrlBlockType? = null
                    var flags: UrlBlockFlags? = null
                    var attribute_set_id: Int? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> url_selection = ProtoAdapter.STRING.decode(reader)
                            2 -> url_selection_hash = ProtoAdapter.STRING.decode(reader)
                            3 -> domains = ProtoAdapter.INT32.decode(reader)
                            4 -> paths = ProtoAdapter.INT32.decode(reader)
                            5 -> list = ProtoAdapter.STRING.decode(reader)
                            // The nested adapters read their own length-prefixed sub-message from
                            // the same reader, so control returns here only after the whole nested
                            // block has been consumed.
                            6 -> block_type = UrlBlockType.ADAPTER.decode(reader)
                            7 -> flags = UrlBlockFlags.ADAPTER.decode(reader)
                            8 -> attribute_set_id = ProtoAdapter.INT32.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return UrlBlockDetection(
                        url_selection = url_selection,
                        url_selection_hash = url_selection_hash,
                        domains = domains,
                        paths = paths,
                        list = list,
                        block_type = block_type,
                        flags = flags,
                        attribute_set_id = attribute_set_id,
                        unknownFields = unknownFields
                    )
                }

                // Strings and integers are kept as they are, the nested block_type and flags go
                // through their own adapters' redact, and unknown bytes are dropped since their
                // contents are not known to this adapter; a null nested value stays null through
                // the safe call.
                override fun redact(`value`: UrlBlockDetection): UrlBlockDetection = value.copy(
                    block_type = value.block_type?.let(UrlBlockType.ADAPTER::redact),
                    flags = value.flags?.let(UrlBlockFlags.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }
        }
    }

    /**
     * Message carried in tag 7 of UrlBlockDetection; each of its two booleans can be true, false
     * or absent, and all three states survive encoding.
     */
    public class UrlBlockFlags(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        public val in_the_wild: Boolean? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        public val exact: Boolean? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<UrlBlockFlags, UrlBlockFlags.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies both booleans and the unknown bytes so that build() on the untouched builder
         * returns an equal message.
         */
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.in_the_wild = in_the_wild
            builder.exact = exact
            builder.addUnknownFields(unknownFields)
            return builder
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is UrlBlockFlags) return false
            return unknownFields == other.unknownFields
                    && in_the_wild == other.in_the_wild
                    && exact == other.exact
        }

        /**
         * Uses the same cached scheme as the outer message; Kotlin gives true, false and null
         * different hash codes (1231, 1237 and 0), so the three states of each flag mix in
         * differently.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + in_the_wild.hashCode()
                result = result * 37 + exact.hashCode()
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            if (in_the_wild != null) result += """in_the_wild=$in_the_wild"""
            if (exact != null) result += """exact=$exact"""
            return result.joinToString(prefix = "UrlBlockFlags{", separator = ", ", postfix = "}")
        }

        public fun copy(
            in_the_wild: Boolean? = this.in_the_wild,
            exact: Boolean? = this.exact,
            unknownFields: ByteString = this.unknownFields
        ): UrlBlockFlags = UrlBlockFlags(in_the_wild, exact, unknownFields)

        /**
         * Mutable counterpart of UrlBlockFlags, used through newBuilder or directly; setters
         * return the builder for chaining.
         */
        public class Builder : Message.Builder<UrlBlockFlags, Builder>() {
            @JvmField
            public var in_the_wild: Boolean? = null

            @JvmField
            public var exact: Boolean? = null

            public fun in_the_wild(in_the_wild: Boolean?): Builder {
                this.in_the_wild = in_the_wild
                return this
            }

            public fun exact(exact: Boolean?): Builder {
                this.exact = exact
                return this
            }

            override fun build(): UrlBlockFlags = UrlBlockFlags(in_the_wild, exact,
                    buildUnknownFields())
        }

        public companion object {
            private const val serialVersionUID: Long = 0L

            @JvmField
            public val ADAPTER: ProtoAdapter<UrlBlockFlags> = object : ProtoAdapter<UrlBlockFlags>(
                FieldEncoding.LENGTH_DELIMITED,
                UrlBlockFlags::class,
                "type.googleapis.com/com.avast.analytics.payload.scavenger.UrlBlock.UrlBlockFlags",
                Syntax.PROTO_2,
                null
            ) {
                // Each present BOOL costs 1 tag byte plus 1 value byte; for example
                // in_the_wild=true and exact=false with no unknown bytes gives 2 + 2 = 4, because
                // only null is skipped and a false value is still written.
                override fun encodedSize(value: UrlBlockFlags): Int = value.unknownFields.size +
                        ProtoAdapter.BOOL.encodedSizeWithTag(1, value.in_the_wild) +
                        ProtoAdapter.BOOL.encodedSizeWithTag(2, value.exact)

                // Writes the fields in the same order and with the same tags as encodedSize counts
                // them, then the stored unknown bytes.
                override fun encode(writer: ProtoWriter, value: UrlBlockFlags) {
                    ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.in_the_wild)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.exact)
                    writer.writeBytes(value.unknownFields)
                }

                // Any tag other than 1 or 2 goes to readUnknownField, and the bytes it collects
                // become this message's unknownFields, so re-encoding reproduces them.
                override fun decode(reader: ProtoReader): UrlBlockFlags {
                    var in_the_wild: Boolean? = null
                    var exact: Boolean? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> in_the_wild = ProtoAdapter.BOOL.decode(reader)
                            2 -> exact = ProtoAdapter.BOOL.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return UrlBlockFlags(
                        in_the_wild = in_the_wild,
                        exact = exact,
                        unknownFields = unknownFields
                    )
                }

                // Both booleans are kept; only the preserved unknown bytes are cleared.
                override fun redact(`value`: UrlBlockFlags): UrlBlockFlags = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }
        }
    }

    /**
     * Message carried in tag 6 of UrlBlockDetection, holding four independent optional booleans in
     * tags 1 to 4; any combination, including none, is accepted.
     */
    public class UrlBlockType(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        public val dns: Boolean? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        public val connection: Boolean? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        public val http: Boolean? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        public val engine: Boolean? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<UrlBlockType, UrlBlockType.Builder>(ADAPTER, unknownFields) {
        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.dns = dns
            builder.connection = connection
            builder.http = http
            builder.engine = engine
            builder.addUnknownFields(unknownFields)
            return builder
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is UrlBlockType) return false
            return unknownFields == other.unknownFields
                    && dns == other.dns
                    && connection == other.connection
                    && http == other.http
                    && engine == other.engine
        }

        /**
         * Same cached hash as the other messages, mixing the four booleans in tag order on top of
         * the unknown-field hash.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + dns.hashCode()
                result = result * 37 + connection.hashCode()
                result = result * 37 + http.hashCode()
                result = result * 37 + engine.hashCode()
                super.hashCode = result
            }
            return result
        }

        override fun toString(): String {
            val result = mutableListOf<String>()
            if (dns != null) result += """dns=$dns"""
            if (connection != null) result += """connection=$connection"""
            if (http != null) result += """http=$http"""
            if (engine != null) result += """engine=$engine"""
            return result.joinToString(prefix = "UrlBlockType{", separator = ", ", postfix = "}")
        }

        /**
         * Any flag left out keeps its current value; redact uses this to clear only unknownFields.
         */
        public fun copy(
            dns: Boolean? = this.dns,
            connection: Boolean? = this.connection,
            http: Boolean? = this.http,
            engine: Boolean? = this.engine,
            unknownFields: ByteString = this.unknownFields
        ): UrlBlockType = UrlBlockType(dns, connection, http, engine, unknownFields)

        /**
         * Mutable counterpart of UrlBlockType; each setter returns the builder for chaining, and
         * any field left unset stays null and is not encoded.
         */
        public class Builder : Message.Builder<UrlBlockType, Builder>() {
            @JvmField
            public var dns: Boolean? = null

            @JvmField
            public var connection: Boolean? = null

            @JvmField
            public var http: Boolean? = null

            @JvmField
            public var engine: Boolean? = null

            public fun dns(dns: Boolean?): Builder {
                this.dns = dns
                return this
            }

            public fun connection(connection: Boolean?): Builder {
                this.connection = connection
                return this
            }

            public fun http(http: Boolean?): Builder {
                this.http = http
                return this
            }

            public fun engine(engine: Boolean?): Builder {
                this.engine = engine
                return this
            }

            override fun build(): UrlBlockType = UrlBlockType(dns, connection, http, engine,
                    buildUnknownFields())
        }

        public companion object {
            private const val serialVersionUID: Long = 0L

            @JvmField
            public val ADAPTER: ProtoAdapter<UrlBlockType> = object : ProtoAdapter<UrlBlockType>(
                FieldEncoding.LENGTH_DELIMITED,
                UrlBlockType::class,
                "type.googleapis.com/com.avast.analytics.payload.scavenger.UrlBlock.UrlBlockType",
                Syntax.PROTO_2,
                null
            ) {
                // With all four booleans present and no unknown bytes the size is 4 × 2 = 8; with
                // all four null only the unknown bytes count, so an empty message sizes to 0.
                override fun encodedSize(value: UrlBlockType): Int = value.unknownFields.size +
                        ProtoAdapter.BOOL.encodedSizeWithTag(1, value.dns) +
                        ProtoAdapter.BOOL.encodedSizeWithTag(2, value.connection) +
                        ProtoAdapter.BOOL.encodedSizeWithTag(3, value.http) +
                        ProtoAdapter.BOOL.encodedSizeWithTag(4, value.engine)

                // Writes tags 1 to 4 in order, skipping nulls, then appends the unknown bytes kept
                // from decoding.
                override fun encode(writer: ProtoWriter, value: UrlBlockType) {
                    ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.dns)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.connection)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.http)
                    ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.engine)
                    writer.writeBytes(value.unknownFields)
                }

                // Decodes each known tag as BOOL and keeps every other tag as raw unknown bytes; a
                // missing tag leaves its field null rather than false.
                override fun decode(reader: ProtoReader): UrlBlockType {
                    var dns: Boolean? = null
                    var connection: Boolean? = null
                    var http: Boolean? = null
                    var engine: Boolean? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> dns = ProtoAdapter.BOOL.decode(reader)
                            2 -> connection = ProtoAdapter.BOOL.decode(reader)
                            3 -> http = ProtoAdapter.BOOL.decode(reader)
                            4 -> engine = ProtoAdapter.BOOL.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return UrlBlockType(
                        dns = dns,
                        connection = connection,
                        http = http,
                        engine = engine,
                        unknownFields = unknownFields
                    )
                }

                // The booleans stay unchanged; only the unknown bytes are emptied.
                override fun redact(`value`: UrlBlockType): UrlBlockType = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }
        }
    }

    public companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Top of the adapter chain: size, encode, decode and redact of UrlBlock each delegate the
         * detection field to UrlBlockDetection.ADAPTER, which in turn delegates tags 6 and 7.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<UrlBlock> = object : ProtoAdapter<UrlBlock>(
            FieldEncoding.LENGTH_DELIMITED, 
            UrlBlock::class, 
            "type.googleapis.com/com.avast.analytics.payload.scavenger.UrlBlock", 
            Syntax.PROTO_2, 
            null
        ) {
            // For example, name "abc" costs 1 tag + 1 length + 3 = 5 bytes; a detection holding
            // only the 4-byte flags above costs 1 + 1 + 4 = 6 inside the detection, and that
            // 6-byte detection costs 1 + 1 + 6 = 8 here, giving 13 in total.
            override fun encodedSize(value: UrlBlock): Int = ProtoAdapter.STRING.encodedSizeWithTag(1,
                    value.name) + UrlBlockDetection.ADAPTER.encodedSizeWithTag(3, value.detection) +
                    value.unknownFields.size

            // Field order matches decode's tag mapping: name under tag 1, detection under tag 3,
            // then the stored unknown bytes.
            override fun encode(writer: ProtoWriter, value: UrlBlock) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
                UrlBlockDetection.ADAPTER.encodeWithTag(writer, 3, value.detection)
                writer.writeBytes(value.unknownFields)
            }

            // Tag 2 is not handled here, so it joins the unknown bytes along with any other
            // unmapped tag.
            override fun decode(reader: ProtoReader): UrlBlock {
                var name: String? = null
                var detection: UrlBlockDetection? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> name = ProtoAdapter.STRING.decode(reader)
                        // A later occurrence of tag 3 replaces the earlier detection as a whole,
                        // because the variable is simply reassigned.
                        3 -> detection = UrlBlockDetection.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return UrlBlock(
                    name = name,
                    detection = detection,
                    unknownFields = unknownFields
                )
            }

            // Redaction recurses through the chain, UrlBlock to UrlBlockDetection to UrlBlockType
            // and UrlBlockFlags, clearing unknown bytes at every level while keeping name and all
            // the known scalar fields.
            override fun redact(`value`: UrlBlock): UrlBlock = value.copy(
                detection = value.detection?.let(UrlBlockDetection.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
