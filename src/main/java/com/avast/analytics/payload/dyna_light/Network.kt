/*
 * Models observed network activity as an immutable proto2 message tree on the Wire runtime. A root
 * Network holds eight repeated record lists, DNS nests Answer lists, and the HTTP, UDP, TCP, ICMP
 * and SMTP records each carry an optional Process. Every type pairs an immutable value class with
 * a mutable Builder, a copy function and a companion ProtoAdapter that sizes, encodes, decodes and
 * redacts it. Network.ADAPTER.decode reads tags and hands each record to its nested adapter,
 * keeping unrecognised tags as raw unknownFields bytes that encode appends last. Hash codes are
 * computed lazily and cached in a field inherited from Message.
 */
package com.avast.analytics.payload.dyna_light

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

/**
 * Root message. Each list parameter feeds a val of the same name declared in the body, and
 * unknownFields is passed to the Message base together with ADAPTER. Every parameter has a
 * default, so Network() is a valid message with all eight lists empty and no unknown bytes, and it
 * encodes to nothing at all.
 */
class Network(
    http: List<Network.HTTP> = emptyList(),
    hosts: List<Network.Host> = emptyList(),
    domains: List<Network.Domain> = emptyList(),
    dns: List<Network.DNS> = emptyList(),
    udp: List<Network.UDP> = emptyList(),
    tcp: List<Network.TCP> = emptyList(),
    icmp: List<Network.ICMP> = emptyList(),
    smtp: List<Network.SMTP> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Network, Network.Builder>(ADAPTER, unknownFields) {
    /**
     * Tag 1 is the field number on the wire and REPEATED marks a list. The adapter string names
     * the nested class in JVM binary form, with a dollar sign between the outer and inner class.
     * The ${'$'} escape puts a literal dollar into the Kotlin string instead of starting a
     * template. The same tag must appear in the companion ADAPTER's encodedSize, encode and decode
     * branches, or the field would be written and read under different numbers.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.payload.dyna_light.Network${'$'}HTTP#ADAPTER",
        label = WireField.Label.REPEATED
    )
    /**
     * Read-only list with no mutators on the class, so a change means copy(http = ...) or
     * newBuilder(). The constructor parameter of the same name is seen only by this initializer;
     * everywhere else in the body, http refers to this property.
     */
    public val http: List<HTTP> = immutableCopyOf("http", http)

    /**
     * e.g. IP to country mapping
     */
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.payload.dyna_light.Network${'$'}Host#ADAPTER",
        label = WireField.Label.REPEATED
    )
    /**
     * Tag 2 on the wire. Tag numbers identify data already encoded elsewhere, so renumbering a
     * field breaks decoding of bytes written with the old number: those Host records would be kept
     * as unknown bytes instead.
     */
    public val hosts: List<Host> = immutableCopyOf("hosts", hosts)

    /**
     * domain to IP to country mapping
     */
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.payload.dyna_light.Network${'$'}Domain#ADAPTER",
        label = WireField.Label.REPEATED
    )
    /**
     * Tag 3. Decode appends every tag-3 record it meets to this list in arrival order.
     */
    public val domains: List<Domain> = immutableCopyOf("domains", domains)

    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.payload.dyna_light.Network${'$'}DNS#ADAPTER",
        label = WireField.Label.REPEATED
    )
    /**
     * Tag 4 holds DNS records, each of which may itself carry a list of Answer entries.
     */
    public val dns: List<DNS> = immutableCopyOf("dns", dns)

    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.payload.dyna_light.Network${'$'}UDP#ADAPTER",
        label = WireField.Label.REPEATED
    )
    /**
     * Tag 5, UDP records. TCP at tag 6 has the same field layout but is a distinct type, so the
     * tag alone decides which of the two a record becomes.
     */
    public val udp: List<UDP> = immutableCopyOf("udp", udp)

    @field:WireField(
        tag = 6,
        adapter = "com.avast.analytics.payload.dyna_light.Network${'$'}TCP#ADAPTER",
        label = WireField.Label.REPEATED
    )
    /**
     * Tag 6, TCP records, each with its own optional Process.
     */
    public val tcp: List<TCP> = immutableCopyOf("tcp", tcp)

    @field:WireField(
        tag = 7,
        adapter = "com.avast.analytics.payload.dyna_light.Network${'$'}ICMP#ADAPTER",
        label = WireField.Label.REPEATED
    )
    /**
     * Tag 7, ICMP records.
     */
    public val icmp: List<ICMP> = immutableCopyOf("icmp", icmp)

    @field:WireField(
        tag = 8,
        adapter = "com.avast.analytics.payload.dyna_light.Network${'$'}SMTP#ADAPTER",
        label = WireField.Label.REPEATED
    )
    /**
     * Tag 8 is the highest field number Network reads. Decode keeps any other tag as unknown
     * bytes.
     */
    public val smtp: List<SMTP> = immutableCopyOf("smtp", smtp)

    /**
     * Starts a mutable Builder seeded from this instance. Lists are handed over by reference, and
     * the Builder's setters replace a whole list rather than editing it. addUnknownFields carries
     * the unrecognised bytes over, so newBuilder().build() gives a message equal to this one.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.http = http
        builder.hosts = hosts
        builder.domains = domains
        builder.dns = dns
        builder.udp = udp
        builder.tcp = tcp
        builder.icmp = icmp
        builder.smtp = smtp
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Value equality: identity short-cut, then type, then unknownFields, then each list in
     * declaration order. List equality is element-wise and order-sensitive, so two messages
     * holding the same HTTP records in a different order are unequal. Because unknownFields is
     * compared too, two messages with matching lists still differ if one carries extra
     * unrecognised bytes.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Network) return false
        if (unknownFields != other.unknownFields) return false
        if (http != other.http) return false
        if (hosts != other.hosts) return false
        if (domains != other.domains) return false
        if (dns != other.dns) return false
        if (udp != other.udp) return false
        if (tcp != other.tcp) return false
        if (icmp != other.icmp) return false
        if (smtp != other.smtp) return false
        return true
    }

    /**
     * Lazily computed hash cached in the inherited hashCode field, where zero means not yet
     * computed. Each step multiplies by 37 and adds the next list's hash, wrapping on Int
     * overflow. Example: if unknownFields and the first two lists each hashed to 1, the steps give
     * 1, then 1*37+1 = 38, then 38*37+1 = 1407. A result that happens to be 0 is recomputed on
     * every call. Caching holds because every property is a val.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + http.hashCode()
            result = result * 37 + hosts.hashCode()
            result = result * 37 + domains.hashCode()
            result = result * 37 + dns.hashCode()
            result = result * 37 + udp.hashCode()
            result = result * 37 + tcp.hashCode()
            result = result * 37 + icmp.hashCode()
            result = result * 37 + smtp.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Lists only the non-empty fields, in declaration order, inside Network{...}. An empty message
     * prints Network{}, and one with a single HTTP record prints Network{http=[HTTP{...}]} using
     * the nested toString. unknownFields is never printed.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (http.isNotEmpty()) result += """http=$http"""
        if (hosts.isNotEmpty()) result += """hosts=$hosts"""
        if (domains.isNotEmpty()) result += """domains=$domains"""
        if (dns.isNotEmpty()) result += """dns=$dns"""
        if (udp.isNotEmpty()) result += """udp=$udp"""
        if (tcp.isNotEmpty()) result += """tcp=$tcp"""
        if (icmp.isNotEmpty()) result += """icmp=$icmp"""
        if (smtp.isNotEmpty()) result += """smtp=$smtp"""
        return result.joinToString(prefix = "Network{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new Network with the named arguments replaced and every other field, including
     * unknownFields, taken from this instance. Example: net.copy(dns = emptyList()) keeps the
     * other seven lists and the unknown bytes. The companion's redact uses this to swap in
     * redacted lists.
     */
    public fun copy(
        http: List<HTTP> = this.http,
        hosts: List<Host> = this.hosts,
        domains: List<Domain> = this.domains,
        dns: List<DNS> = this.dns,
        udp: List<UDP> = this.udp,
        tcp: List<TCP> = this.tcp,
        icmp: List<ICMP> = this.icmp,
        smtp: List<SMTP> = this.smtp,
        unknownFields: ByteString = this.unknownFields
    ): Network = Network(http, hosts, domains, dns, udp, tcp, icmp, smtp, unknownFields)

    /**
     * Mutable staging area for a Network. Fields start as empty lists. build() may be called any
     * number of times, and each call produces a new Network from the current field values.
     */
    public class Builder : Message.Builder<Network, Builder>() {
        // @JvmField exposes the field directly to Java, so Java code can assign it without the
        // http(...) setter and its checkElementsNotNull call.
        @JvmField
        public var http: List<HTTP> = emptyList()

        // Same direct-field exposure as http. Only the hosts(...) setter runs the element check.
        @JvmField
        public var hosts: List<Host> = emptyList()

        // Direct field for domains. build() passes whatever it holds to the Network constructor.
        @JvmField
        public var domains: List<Domain> = emptyList()

        // Direct field for the DNS list. The same list later becomes Network.dns.
        @JvmField
        public var dns: List<DNS> = emptyList()

        @JvmField
        public var udp: List<UDP> = emptyList()

        @JvmField
        public var tcp: List<TCP> = emptyList()

        @JvmField
        public var icmp: List<ICMP> = emptyList()

        // Last of the eight list fields. Each defaults to emptyList(), so an untouched Builder
        // builds an empty Network.
        @JvmField
        public var smtp: List<SMTP> = emptyList()

        // Fluent setter: runs checkElementsNotNull on the list, then replaces the stored list and
        // returns this Builder. That allows chaining such as
        // Builder().http(list).dns(other).build().
        public fun http(http: List<HTTP>): Builder {
            checkElementsNotNull(http)
            this.http = http
            return this
        }

        /**
         * e.g. IP to country mapping
         */
        public fun hosts(hosts: List<Host>): Builder {
            // The check comes before the assignment, so the stored list is only replaced after
            // checkElementsNotNull has returned.
            checkElementsNotNull(hosts)
            this.hosts = hosts
            return this
        }

        /**
         * domain to IP to country mapping
         */
        public fun domains(domains: List<Domain>): Builder {
            // Same check-then-replace order as the other list setters. Calling it twice keeps only
            // the second list.
            checkElementsNotNull(domains)
            this.domains = domains
            return this
        }

        // Replaces the whole DNS list; there is no add-one-element variant on this Builder.
        public fun dns(dns: List<DNS>): Builder {
            checkElementsNotNull(dns)
            this.dns = dns
            return this
        }

        // Replaces the UDP list after the element check.
        public fun udp(udp: List<UDP>): Builder {
            checkElementsNotNull(udp)
            this.udp = udp
            return this
        }

        // Replaces the TCP list after the element check.
        public fun tcp(tcp: List<TCP>): Builder {
            checkElementsNotNull(tcp)
            this.tcp = tcp
            return this
        }

        // Replaces the ICMP list after the element check.
        public fun icmp(icmp: List<ICMP>): Builder {
            checkElementsNotNull(icmp)
            this.icmp = icmp
            return this
        }

        // Replaces the SMTP list after the element check.
        public fun smtp(smtp: List<SMTP>): Builder {
            checkElementsNotNull(smtp)
            this.smtp = smtp
            return this
        }

        // Builds an immutable Network from the current fields. buildUnknownFields turns whatever
        // was added through addUnknownFields, for example by newBuilder, into the ByteString the
        // message keeps.
        public override fun build(): Network = Network(
            http = http,
            hosts = hosts,
            domains = domains,
            dns = dns,
            udp = udp,
            tcp = tcp,
            icmp = icmp,
            smtp = smtp,
            unknownFields = buildUnknownFields()
        )
    }

    /**
     * ICMP record: four scalar fields at tags 1 to 4 plus an optional Process at tag 7. Tags 5 and
     * 6 have no field here, so decode stores them as unknown bytes. The Kotlin property is data_,
     * while declaredName keeps the schema field name data.
     */
    public class ICMP(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            declaredName = "data"
        )
        public val data_: String? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public val dst: String? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public val src: String? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        public val type: Int? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.avast.analytics.payload.dyna_light.Network${'$'}Process#ADAPTER"
        )
        public val process: Process? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<ICMP, ICMP.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies all five fields and the unknown bytes into a fresh Builder. The Process reference
         * is shared, and Process exposes no mutators.
         */
        public override fun newBuilder(): Builder {
            val builder = Builder()
            builder.data_ = data_
            builder.dst = dst
            builder.src = src
            builder.type = type
            builder.process = process
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Field-by-field equality. process is compared with Process.equals, so two ICMP records
         * match only if their processes also match in id, name and unknown bytes.
         */
        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is ICMP) return false
            if (unknownFields != other.unknownFields) return false
            if (data_ != other.data_) return false
            if (dst != other.dst) return false
            if (src != other.src) return false
            if (type != other.type) return false
            if (process != other.process) return false
            return true
        }

        /**
         * Cached hash built the same way as Network's. A null field contributes 0, the same as a
         * present field whose own hash is 0, so such records collide in hash while equals still
         * tells them apart.
         */
        public override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (data_?.hashCode() ?: 0)
                result = result * 37 + (dst?.hashCode() ?: 0)
                result = result * 37 + (src?.hashCode() ?: 0)
                result = result * 37 + (type?.hashCode() ?: 0)
                result = result * 37 + (process?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * Omits null fields. Strings go through sanitize, type prints as a raw number, and process
         * prints with Process.toString. Example: type = 3 with nothing else set gives
         * ICMP{type=3}.
         */
        public override fun toString(): String {
            val result = mutableListOf<String>()
            if (data_ != null) result += """data_=${sanitize(data_)}"""
            if (dst != null) result += """dst=${sanitize(dst)}"""
            if (src != null) result += """src=${sanitize(src)}"""
            if (type != null) result += """type=$type"""
            if (process != null) result += """process=$process"""
            return result.joinToString(prefix = "ICMP{", separator = ", ", postfix = "}")
        }

        /**
         * Same replacement semantics as Network.copy. Passing null for a field clears it, because
         * null is a real argument value rather than a request to keep the old one.
         */
        public fun copy(
            data_: String? = this.data_,
            dst: String? = this.dst,
            src: String? = this.src,
            type: Int? = this.type,
            process: Process? = this.process,
            unknownFields: ByteString = this.unknownFields
        ): ICMP = ICMP(data_, dst, src, type, process, unknownFields)

        /**
         * Builder whose fields all start null. A field left unset stays null in the built ICMP and
         * is absent from the encoded bytes.
         */
        public class Builder : Message.Builder<ICMP, Builder>() {
            @JvmField
            public var data_: String? = null

            @JvmField
            public var dst: String? = null

            @JvmField
            public var src: String? = null

            @JvmField
            public var type: Int? = null

            @JvmField
            public var process: Process? = null

            // Setters on this Builder take nullable values and do no checking; passing null clears
            // the field.
            public fun data_(data_: String?): Builder {
                this.data_ = data_
                return this
            }

            public fun dst(dst: String?): Builder {
                this.dst = dst
                return this
            }

            public fun src(src: String?): Builder {
                this.src = src
                return this
            }

            public fun type(type: Int?): Builder {
                this.type = type
                return this
            }

            public fun process(process: Process?): Builder {
                this.process = process
                return this
            }

            // Creates the immutable ICMP. It makes no required-field check, because every field is
            // optional and defaults to null.
            public override fun build(): ICMP = ICMP(
                data_ = data_,
                dst = dst,
                src = src,
                type = type,
                process = process,
                unknownFields = buildUnknownFields()
            )
        }

        /**
         * Holds the adapter that every ICMP instance receives through its Message base, plus the
         * serialization version.
         */
        public companion object {
            /**
             * Adapter for ICMP as a length-delimited proto2 message. The string argument is the
             * type URL that identifies this message, for example when packed into an Any; it
             * embeds the full dotted name, including the outer Network type.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<ICMP> = object : ProtoAdapter<ICMP>(
                FieldEncoding.LENGTH_DELIMITED,
                ICMP::class,
                "type.googleapis.com/com.avast.analytics.payload.dyna_light.Network.ICMP",
                PROTO_2,
                null
            ) {
                // Byte count of what encode writes: the unknown bytes plus each field's
                // key-and-value size. It mirrors encode field for field, so a tag added to one
                // must be added to the other. Example: type = 3 alone costs one key byte plus one
                // varint byte, 2 bytes.
                public override fun encodedSize(value: ICMP): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.data_)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.dst)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.src)
                    size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.type)
                    size += Process.ADAPTER.encodedSizeWithTag(7, value.process)
                    return size
                }

                // Writes the known fields in tag order 1, 2, 3, 4, 7, then the raw unknown bytes.
                // Fields that came from unrecognised tags are therefore re-emitted after all known
                // ones.
                public override fun encode(writer: ProtoWriter, value: ICMP) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.data_)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.dst)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.src)
                    ProtoAdapter.INT32.encodeWithTag(writer, 4, value.type)
                    Process.ADAPTER.encodeWithTag(writer, 7, value.process)
                    writer.writeBytes(value.unknownFields)
                }

                // Starts every field at null, then fills them from the tags the reader yields. A
                // tag seen twice overwrites the earlier value, so the last occurrence wins.
                public override fun decode(reader: ProtoReader): ICMP {
                    var data_: String? = null
                    var dst: String? = null
                    var src: String? = null
                    var type: Int? = null
                    var process: Process? = null
                    // forEachTag loops over this message's fields and returns the bytes collected
                    // by readUnknownField for tags not matched below.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> data_ = ProtoAdapter.STRING.decode(reader)
                            2 -> dst = ProtoAdapter.STRING.decode(reader)
                            3 -> src = ProtoAdapter.STRING.decode(reader)
                            4 -> type = ProtoAdapter.INT32.decode(reader)
                            // The nested Process is decoded by its own adapter from the bytes
                            // under tag 7. If tag 7 appears twice, the value decoded last is kept.
                            7 -> process = Process.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return ICMP(
                        data_ = data_,
                        dst = dst,
                        src = src,
                        type = type,
                        process = process,
                        unknownFields = unknownFields
                    )
                }

                // Redacted copy. No ICMP field is marked redacted, so the scalars stay as they
                // are; only the nested Process goes through its adapter's redact, and the unknown
                // bytes are dropped. ?.let keeps a null process null.
                public override fun redact(value: ICMP): ICMP = value.copy(
                    process = value.process?.let(Process.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Version id for Java serialization of ICMP instances.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * UDP record: ports at tags 1 and 4, addresses at tags 2 and 5, a time at tag 6 and a Process
     * at tag 7. Tag 3 is not read, so bytes under it end up in unknownFields. TCP declares the
     * identical field set and tags.
     */
    public class UDP(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        public val dport: Int? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public val dst: String? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        public val sport: Int? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public val src: String? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
        )
        public val time: Double? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.avast.analytics.payload.dyna_light.Network${'$'}Process#ADAPTER"
        )
        public val process: Process? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<UDP, UDP.Builder>(ADAPTER, unknownFields) {
        /**
         * Fresh Builder holding every field and the unknown bytes; calling build() on it straight
         * away gives a UDP equal to this one.
         */
        public override fun newBuilder(): Builder {
            val builder = Builder()
            builder.dport = dport
            builder.dst = dst
            builder.sport = sport
            builder.src = src
            builder.time = time
            builder.process = process
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Compares unknownFields first, then the ports, addresses, time and process in declaration
         * order, stopping at the first mismatch.
         */
        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is UDP) return false
            if (unknownFields != other.unknownFields) return false
            if (dport != other.dport) return false
            if (dst != other.dst) return false
            if (sport != other.sport) return false
            if (src != other.src) return false
            if (time != other.time) return false
            if (process != other.process) return false
            return true
        }

        /**
         * Cached hash in which each nullable field adds its own hash or 0. An Int hashes to its
         * own value, so dport = 53 adds exactly 53 at its step.
         */
        public override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (dport?.hashCode() ?: 0)
                result = result * 37 + (dst?.hashCode() ?: 0)
                result = result * 37 + (sport?.hashCode() ?: 0)
                result = result * 37 + (src?.hashCode() ?: 0)
                result = result * 37 + (time?.hashCode() ?: 0)
                result = result * 37 + (process?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * Prints only the fields that are set, for example UDP{dport=53, dst=...}. The address
         * strings pass through sanitize, while ports and time print directly.
         */
        public override fun toString(): String {
            val result = mutableListOf<String>()
            if (dport != null) result += """dport=$dport"""
            if (dst != null) result += """dst=${sanitize(dst)}"""
            if (sport != null) result += """sport=$sport"""
            if (src != null) result += """src=${sanitize(src)}"""
            if (time != null) result += """time=$time"""
            if (process != null) result += """process=$process"""
            return result.joinToString(prefix = "UDP{", separator = ", ", postfix = "}")
        }

        /**
         * Replacement copy; passing a field as null clears it and leaves everything else, unknown
         * bytes included, intact.
         */
        public fun copy(
            dport: Int? = this.dport,
            dst: String? = this.dst,
            sport: Int? = this.sport,
            src: String? = this.src,
            time: Double? = this.time,
            process: Process? = this.process,
            unknownFields: ByteString = this.unknownFields
        ): UDP = UDP(dport, dst, sport, src, time, process, unknownFields)

        /**
         * Staging Builder for UDP; all six fields start null.
         */
        public class Builder : Message.Builder<UDP, Builder>() {
            @JvmField
            public var dport: Int? = null

            @JvmField
            public var dst: String? = null

            @JvmField
            public var sport: Int? = null

            @JvmField
            public var src: String? = null

            @JvmField
            public var time: Double? = null

            @JvmField
            public var process: Process? = null

            // Stores the value as given, with no range check.
            public fun dport(dport: Int?): Builder {
                this.dport = dport
                return this
            }

            public fun dst(dst: String?): Builder {
                this.dst = dst
                return this
            }

            public fun sport(sport: Int?): Builder {
                this.sport = sport
                return this
            }

            public fun src(src: String?): Builder {
                this.src = src
                return this
            }

            // time is a nullable Double, stored without conversion.
            public fun time(time: Double?): Builder {
                this.time = time
                return this
            }

            public fun process(process: Process?): Builder {
                this.process = process
                return this
            }

            // Creates the UDP from the builder's current values and any unknown bytes added to it.
            public override fun build(): UDP = UDP(
                dport = dport,
                dst = dst,
                sport = sport,
                src = src,
                time = time,
                process = process,
                unknownFields = buildUnknownFields()
            )
        }

        /**
         * Companion holding the UDP adapter and its serialization version.
         */
        public companion object {
            /**
             * Length-delimited proto2 adapter for UDP. Network.ADAPTER uses it for tag 5, and
             * every UDP instance receives it through its Message base.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<UDP> = object : ProtoAdapter<UDP>(
                FieldEncoding.LENGTH_DELIMITED,
                UDP::class,
                "type.googleapis.com/com.avast.analytics.payload.dyna_light.Network.UDP",
                PROTO_2,
                null
            ) {
                // Sizes each field with its key. time is a protobuf double, always 8 bytes plus
                // one key byte when present, so time alone adds 9. dport = 443 adds one key byte
                // and a two-byte varint, 3 in total.
                public override fun encodedSize(value: UDP): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.dport)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.dst)
                    size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.sport)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.src)
                    size += ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.time)
                    size += Process.ADAPTER.encodedSizeWithTag(7, value.process)
                    return size
                }

                // Writes tags 1, 2, 4, 5, 6, 7 in that order, then the unknown bytes. The order
                // matches encodedSize.
                public override fun encode(writer: ProtoWriter, value: UDP) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 1, value.dport)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.dst)
                    ProtoAdapter.INT32.encodeWithTag(writer, 4, value.sport)
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.src)
                    ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.time)
                    Process.ADAPTER.encodeWithTag(writer, 7, value.process)
                    writer.writeBytes(value.unknownFields)
                }

                // Reads fields by tag. Later duplicates overwrite earlier ones, and unmatched
                // tags, including 3, go to unknownFields.
                public override fun decode(reader: ProtoReader): UDP {
                    var dport: Int? = null
                    var dst: String? = null
                    var sport: Int? = null
                    var src: String? = null
                    var time: Double? = null
                    var process: Process? = null
                    // The lambda assigns to the locals declared above, and the ByteString it
                    // returns holds the unmatched fields.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> dport = ProtoAdapter.INT32.decode(reader)
                            2 -> dst = ProtoAdapter.STRING.decode(reader)
                            4 -> sport = ProtoAdapter.INT32.decode(reader)
                            5 -> src = ProtoAdapter.STRING.decode(reader)
                            6 -> time = ProtoAdapter.DOUBLE.decode(reader)
                            // Tag 7 carries a whole Process message, decoded by Process.ADAPTER.
                            7 -> process = Process.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return UDP(
                        dport = dport,
                        dst = dst,
                        sport = sport,
                        src = src,
                        time = time,
                        process = process,
                        unknownFields = unknownFields
                    )
                }

                // Keeps every UDP field, redacts the nested Process and empties unknownFields.
                public override fun redact(value: UDP): UDP = value.copy(
                    process = value.process?.let(Process.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Version id for Java serialization of UDP instances.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * HTTP record with thirteen optional fields at tags 1 to 13: request strings, a 64-bit count,
     * two int ports, a status code held as a string, and an optional Process. All tags from 1 to
     * 13 are used, so only tags outside that range become unknown bytes.
     */
    public class HTTP(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public val uri: String? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public val user_agent: String? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public val method: String? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public val host: String? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public val body: String? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        public val count: Long? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            declaredName = "data"
        )
        public val data_: String? = null,
        @field:WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public val path: String? = null,
        @field:WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public val version: String? = null,
        @field:WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        public val port: Int? = null,
        @field:WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        public val sport: Int? = null,
        @field:WireField(
            tag = 12,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public val status_code: String? = null,
        @field:WireField(
            tag = 13,
            adapter = "com.avast.analytics.payload.dyna_light.Network${'$'}Process#ADAPTER"
        )
        public val process: Process? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<HTTP, HTTP.Builder>(ADAPTER, unknownFields) {
        // Copies all thirteen fields plus the unknown bytes to a new Builder. A field added to the
        // constructor must also be added here, or it is lost on newBuilder().build().
        public override fun newBuilder(): Builder {
            val builder = Builder()
            builder.uri = uri
            builder.user_agent = user_agent
            builder.method = method
            builder.host = host
            builder.body = body
            builder.count = count
            builder.data_ = data_
            builder.path = path
            builder.version = version
            builder.port = port
            builder.sport = sport
            builder.status_code = status_code
            builder.process = process
            builder.addUnknownFields(unknownFields)
            return builder
        }

        // Equality over unknownFields and all thirteen fields; a mismatch in any one makes the
        // records unequal. status_code compares as text, so "200" and "200 " differ.
        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is HTTP) return false
            if (unknownFields != other.unknownFields) return false
            if (uri != other.uri) return false
            if (user_agent != other.user_agent) return false
            if (method != other.method) return false
            if (host != other.host) return false
            if (body != other.body) return false
            if (count != other.count) return false
            if (data_ != other.data_) return false
            if (path != other.path) return false
            if (version != other.version) return false
            if (port != other.port) return false
            if (sport != other.sport) return false
            if (status_code != other.status_code) return false
            if (process != other.process) return false
            return true
        }

        // Cached hash that folds the thirteen fields by 37 each. count is a Long whose hash mixes
        // its high and low 32 bits, so count = 5 contributes 5.
        public override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (uri?.hashCode() ?: 0)
                result = result * 37 + (user_agent?.hashCode() ?: 0)
                result = result * 37 + (method?.hashCode() ?: 0)
                result = result * 37 + (host?.hashCode() ?: 0)
                result = result * 37 + (body?.hashCode() ?: 0)
                result = result * 37 + (count?.hashCode() ?: 0)
                result = result * 37 + (data_?.hashCode() ?: 0)
                result = result * 37 + (path?.hashCode() ?: 0)
                result = result * 37 + (version?.hashCode() ?: 0)
                result = result * 37 + (port?.hashCode() ?: 0)
                result = result * 37 + (sport?.hashCode() ?: 0)
                result = result * 37 + (status_code?.hashCode() ?: 0)
                result = result * 37 + (process?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        // Builds HTTP{...} from the non-null fields. Strings, including body and data_, go through
        // sanitize; count, port and sport print as numbers.
        public override fun toString(): String {
            val result = mutableListOf<String>()
            if (uri != null) result += """uri=${sanitize(uri)}"""
            if (user_agent != null) result += """user_agent=${sanitize(user_agent)}"""
            if (method != null) result += """method=${sanitize(method)}"""
            if (host != null) result += """host=${sanitize(host)}"""
            if (body != null) result += """body=${sanitize(body)}"""
            if (count != null) result += """count=$count"""
            if (data_ != null) result += """data_=${sanitize(data_)}"""
            if (path != null) result += """path=${sanitize(path)}"""
            if (version != null) result += """version=${sanitize(version)}"""
            if (port != null) result += """port=$port"""
            if (sport != null) result += """sport=$sport"""
            if (status_code != null) result += """status_code=${sanitize(status_code)}"""
            if (process != null) result += """process=$process"""
            return result.joinToString(prefix = "HTTP{", separator = ", ", postfix = "}")
        }

        // Copy with per-field override. The body calls HTTP(...) positionally, so this argument
        // order must match the constructor's parameter order exactly.
        public fun copy(
            uri: String? = this.uri,
            user_agent: String? = this.user_agent,
            method: String? = this.method,
            host: String? = this.host,
            body: String? = this.body,
            count: Long? = this.count,
            data_: String? = this.data_,
            path: String? = this.path,
            version: String? = this.version,
            port: Int? = this.port,
            sport: Int? = this.sport,
            status_code: String? = this.status_code,
            process: Process? = this.process,
            unknownFields: ByteString = this.unknownFields
        ): HTTP = HTTP(uri, user_agent, method, host, body, count, data_, path, version, port, sport,
                status_code, process, unknownFields)

        // Mutable Builder with one nullable var per field, all starting null.
        public class Builder : Message.Builder<HTTP, Builder>() {
            @JvmField
            public var uri: String? = null

            @JvmField
            public var user_agent: String? = null

            @JvmField
            public var method: String? = null

            @JvmField
            public var host: String? = null

            @JvmField
            public var body: String? = null

            @JvmField
            public var count: Long? = null

            @JvmField
            public var data_: String? = null

            @JvmField
            public var path: String? = null

            @JvmField
            public var version: String? = null

            @JvmField
            public var port: Int? = null

            @JvmField
            public var sport: Int? = null

            @JvmField
            public var status_code: String? = null

            @JvmField
            public var process: Process? = null

            // Fluent setters with no validation that store values exactly as given; a chain of
            // them ends with build().
            public fun uri(uri: String?): Builder {
                this.uri = uri
                return this
            }

            public fun user_agent(user_agent: String?): Builder {
                this.user_agent = user_agent
                return this
            }

            public fun method(method: String?): Builder {
                this.method = method
                return this
            }

            public fun host(host: String?): Builder {
                this.host = host
                return this
            }

            public fun body(body: String?): Builder {
                this.body = body
                return this
            }

            // count is a Long; no conversion or bound is applied here.
            public fun count(count: Long?): Builder {
                this.count = count
                return this
            }

            public fun data_(data_: String?): Builder {
                this.data_ = data_
                return this
            }

            public fun path(path: String?): Builder {
                this.path = path
                return this
            }

            public fun version(version: String?): Builder {
                this.version = version
                return this
            }

            public fun port(port: Int?): Builder {
                this.port = port
                return this
            }

            public fun sport(sport: Int?): Builder {
                this.sport = sport
                return this
            }

            public fun status_code(status_code: String?): Builder {
                this.status_code = status_code
                return this
            }

            public fun process(process: Process?): Builder {
                this.process = process
                return this
            }

            // Builds the HTTP record with named arguments, so the order of the lines here does not
            // matter.
            public override fun build(): HTTP = HTTP(
                uri = uri,
                user_agent = user_agent,
                method = method,
                host = host,
                body = body,
                count = count,
                data_ = data_,
                path = path,
                version = version,
                port = port,
                sport = sport,
                status_code = status_code,
                process = process,
                unknownFields = buildUnknownFields()
            )
        }

        // Companion holding the HTTP adapter and its serialization version.
        public companion object {
            /**
             * Adapter used by Network.ADAPTER for the repeated tag-1 list.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<HTTP> = object : ProtoAdapter<HTTP>(
                FieldEncoding.LENGTH_DELIMITED,
                HTTP::class,
                "type.googleapis.com/com.avast.analytics.payload.dyna_light.Network.HTTP",
                PROTO_2,
                null
            ) {
                // Sums the key-plus-value sizes of the thirteen fields. Every tag here is at most
                // 15, so each key fits in one byte. A string costs key + length varint + UTF-8
                // bytes; for example, method = "GET" costs 1 + 1 + 3 = 5 bytes.
                public override fun encodedSize(value: HTTP): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.uri)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.user_agent)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.method)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.host)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.body)
                    size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.count)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.data_)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.path)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.version)
                    size += ProtoAdapter.INT32.encodedSizeWithTag(10, value.port)
                    size += ProtoAdapter.INT32.encodedSizeWithTag(11, value.sport)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.status_code)
                    size += Process.ADAPTER.encodedSizeWithTag(13, value.process)
                    return size
                }

                // Writes the fields in tag order 1 through 13, then the unknown bytes.
                public override fun encode(writer: ProtoWriter, value: HTTP) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.uri)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.user_agent)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.method)
                    ProtoAdapter.STRING.encodeWithTag(writer, 4, value.host)
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.body)
                    ProtoAdapter.INT64.encodeWithTag(writer, 6, value.count)
                    ProtoAdapter.STRING.encodeWithTag(writer, 7, value.data_)
                    ProtoAdapter.STRING.encodeWithTag(writer, 8, value.path)
                    ProtoAdapter.STRING.encodeWithTag(writer, 9, value.version)
                    ProtoAdapter.INT32.encodeWithTag(writer, 10, value.port)
                    ProtoAdapter.INT32.encodeWithTag(writer, 11, value.sport)
                    ProtoAdapter.STRING.encodeWithTag(writer, 12, value.status_code)
                    Process.ADAPTER.encodeWithTag(writer, 13, value.process)
                    writer.writeBytes(value.unknownFields)
                }

                // Decodes into locals that start at null. Each matched tag overwrites its local,
                // so when a scalar tag repeats, the last value wins.
                public override fun decode(reader: ProtoReader): HTTP {
                    var uri: String? = null
                    var user_agent: String? = null
                    var method: String? = null
                    var host: String? = null
                    var body: String? = null
                    var count: Long? = null
                    var data_: String? = null
                    var path: String? = null
                    var version: String? = null
                    var port: Int? = null
                    var sport: Int? = null
                    var status_code: String? = null
                    var process: Process? = null
                    // forEachTag drives the loop and returns the unmatched fields as bytes.
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> uri = ProtoAdapter.STRING.decode(reader)
                            2 -> user_agent = ProtoAdapter.STRING.decode(reader)
                            3 -> method = ProtoAdapter.STRING.decode(reader)
                            4 -> host = ProtoAdapter.STRING.decode(reader)
                            5 -> body = ProtoAdapter.STRING.decode(reader)
                            // Tag 6 is read as INT64, matching count's Long type.
                            6 -> count = ProtoAdapter.INT64.decode(reader)
                            7 -> data_ = ProtoAdapter.STRING.decode(reader)
                            8 -> path = ProtoAdapter.STRING.decode(reader)
                            9 -> version = ProtoAdapter.STRING.decode(reader)
                            10 -> port = ProtoAdapter.INT32.decode(reader)
                            11 -> sport = ProtoAdapter.INT32.decode(reader)
                            12 -> status_code = ProtoAdapter.STRING.decode(reader)
                            // The nested Process is decoded by Process.ADAPTER from its
                            // length-delimited payload.
                            13 -> process = Process.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return HTTP(
                        uri = uri,
                        user_agent = user_agent,
                        method = method,
                        host = host,
                        body = body,
                        count = count,
                        data_ = data_,
                        path = path,
                        version = version,
                        port = port,
                        sport = sport,
                        status_code = status_code,
                        process = process,
                        unknownFields = unknownFields
                    )
                }

                // Redaction keeps every HTTP string and number as it is, replaces process with its
                // redacted copy and drops the unknown bytes.
                public override fun redact(value: HTTP): HTTP = value.copy(
                    process = value.process?.let(Process.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Version id for Java serialization of HTTP instances.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Host record with three string fields. They are declared as ip (tag 1), country_name (tag 3),
     * hostname (tag 2), and encode follows that order. Decoders match fields by tag, so bytes in
     * either order decode to the same Host.
     */
    public class Host(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public val ip: String? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public val country_name: String? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public val hostname: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Host, Host.Builder>(ADAPTER, unknownFields) {
        /**
         * Builder seeded with the three strings and the unknown bytes.
         */
        public override fun newBuilder(): Builder {
            val builder = Builder()
            builder.ip = ip
            builder.country_name = country_name
            builder.hostname = hostname
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Equality over unknownFields, ip, country_name and hostname.
         */
        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Host) return false
            if (unknownFields != other.unknownFields) return false
            if (ip != other.ip) return false
            if (country_name != other.country_name) return false
            if (hostname != other.hostname) return false
            return true
        }

        /**
         * Cached hash in declaration order, so country_name is folded before hostname. With
         * unknown-field hash u and field hashes a, b and c, the result is ((u*37+a)*37+b)*37+c.
         */
        public override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (ip?.hashCode() ?: 0)
                result = result * 37 + (country_name?.hashCode() ?: 0)
                result = result * 37 + (hostname?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * Prints the set fields among ip, country_name and hostname inside Host{...}; all three
         * pass through sanitize.
         */
        public override fun toString(): String {
            val result = mutableListOf<String>()
            if (ip != null) result += """ip=${sanitize(ip)}"""
            if (country_name != null) result += """country_name=${sanitize(country_name)}"""
            if (hostname != null) result += """hostname=${sanitize(hostname)}"""
            return result.joinToString(prefix = "Host{", separator = ", ", postfix = "}")
        }

        /**
         * Copy with optional overrides, calling the constructor positionally in the order ip,
         * country_name, hostname.
         */
        public fun copy(
            ip: String? = this.ip,
            country_name: String? = this.country_name,
            hostname: String? = this.hostname,
            unknownFields: ByteString = this.unknownFields
        ): Host = Host(ip, country_name, hostname, unknownFields)

        /**
         * Builder with the three nullable strings, all starting null.
         */
        public class Builder : Message.Builder<Host, Builder>() {
            @JvmField
            public var ip: String? = null

            @JvmField
            public var country_name: String? = null

            @JvmField
            public var hostname: String? = null

            // Stores the value as given; null clears it.
            public fun ip(ip: String?): Builder {
                this.ip = ip
                return this
            }

            public fun country_name(country_name: String?): Builder {
                this.country_name = country_name
                return this
            }

            public fun hostname(hostname: String?): Builder {
                this.hostname = hostname
                return this
            }

            // Creates the Host from the current values and the collected unknown bytes.
            public override fun build(): Host = Host(
                ip = ip,
                country_name = country_name,
                hostname = hostname,
                unknownFields = buildUnknownFields()
            )
        }

        /**
         * Companion holding the Host adapter and its serialization version.
         */
        public companion object {
            /**
             * Adapter referenced from Network.ADAPTER for tag 2.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<Host> = object : ProtoAdapter<Host>(
                FieldEncoding.LENGTH_DELIMITED,
                Host::class,
                "type.googleapis.com/com.avast.analytics.payload.dyna_light.Network.Host",
                PROTO_2,
                null
            ) {
                // Sizes the fields in the same order encode writes them: tags 1, 3, 2.
                public override fun encodedSize(value: Host): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.ip)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.country_name)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.hostname)
                    return size
                }

                // Writes ip, then country_name under tag 3, then hostname under tag 2, then the
                // unknown bytes. Reordering these lines changes the byte order but not what a
                // decoder reads back.
                public override fun encode(writer: ProtoWriter, value: Host) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.ip)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country_name)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.hostname)
                    writer.writeBytes(value.unknownFields)
                }

                // Maps tags 1, 3 and 2 to the three fields; any other tag is kept as unknown
                // bytes.
                public override fun decode(reader: ProtoReader): Host {
                    var ip: String? = null
                    var country_name: String? = null
                    var hostname: String? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> ip = ProtoAdapter.STRING.decode(reader)
                            3 -> country_name = ProtoAdapter.STRING.decode(reader)
                            2 -> hostname = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Host(
                        ip = ip,
                        country_name = country_name,
                        hostname = hostname,
                        unknownFields = unknownFields
                    )
                }

                // Host has nothing nested to redact, so only the unknown bytes are dropped.
                public override fun redact(value: Host): Host = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Version id for Java serialization of Host instances.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * TCP record with the same tags and types as UDP: ports at 1 and 4, addresses at 2 and 5, time
     * at 6, Process at 7, and tag 3 left unread. Only its class, type URL and toString prefix
     * differ from UDP.
     */
    public class TCP(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        public val dport: Int? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public val dst: String? = null,
        @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#INT32"
        )
        public val sport: Int? = null,
        @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public val src: String? = null,
        @field:WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
        )
        public val time: Double? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.avast.analytics.payload.dyna_light.Network${'$'}Process#ADAPTER"
        )
        public val process: Process? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<TCP, TCP.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies the six fields and the unknown bytes into a new Builder.
         */
        public override fun newBuilder(): Builder {
            val builder = Builder()
            builder.dport = dport
            builder.dst = dst
            builder.sport = sport
            builder.src = src
            builder.time = time
            builder.process = process
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * The is-check means a UDP holding identical values is never equal to a TCP.
         */
        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is TCP) return false
            if (unknownFields != other.unknownFields) return false
            if (dport != other.dport) return false
            if (dst != other.dst) return false
            if (sport != other.sport) return false
            if (src != other.src) return false
            if (time != other.time) return false
            if (process != other.process) return false
            return true
        }

        /**
         * Cached hash in the same field order as equals; sport = 80 adds 80 at its step.
         */
        public override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (dport?.hashCode() ?: 0)
                result = result * 37 + (dst?.hashCode() ?: 0)
                result = result * 37 + (sport?.hashCode() ?: 0)
                result = result * 37 + (src?.hashCode() ?: 0)
                result = result * 37 + (time?.hashCode() ?: 0)
                result = result * 37 + (process?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * Prints the set fields inside TCP{...}; only dst and src go through sanitize.
         */
        public override fun toString(): String {
            val result = mutableListOf<String>()
            if (dport != null) result += """dport=$dport"""
            if (dst != null) result += """dst=${sanitize(dst)}"""
            if (sport != null) result += """sport=$sport"""
            if (src != null) result += """src=${sanitize(src)}"""
            if (time != null) result += """time=$time"""
            if (process != null) result += """process=$process"""
            return result.joinToString(prefix = "TCP{", separator = ", ", postfix = "}")
        }

        /**
         * Positional copy in constructor order: dport, dst, sport, src, time, process,
         * unknownFields.
         */
        public fun copy(
            dport: Int? = this.dport,
            dst: String? = this.dst,
            sport: Int? = this.sport,
            src: String? = this.src,
            time: Double? = this.time,
            process: Process? = this.process,
            unknownFields: ByteString = this.unknownFields
        ): TCP = TCP(dport, dst, sport, src, time, process, unknownFields)

        /**
         * Staging Builder for TCP; all six fields start null.
         */
        public class Builder : Message.Builder<TCP, Builder>() {
            @JvmField
            public var dport: Int? = null

            @JvmField
            public var dst: String? = null

            @JvmField
            public var sport: Int? = null

            @JvmField
            public var src: String? = null

            @JvmField
            public var time: Double? = null

            @JvmField
            public var process: Process? = null

            // Stores the value as given, with no range check.
            public fun dport(dport: Int?): Builder {
                this.dport = dport
                return this
            }

            public fun dst(dst: String?): Builder {
                this.dst = dst
                return this
            }

            public fun sport(sport: Int?): Builder {
                this.sport = sport
                return this
            }

            public fun src(src: String?): Builder {
                this.src = src
                return this
            }

            public fun time(time: Double?): Builder {
                this.time = time
                return this
            }

            public fun process(process: Process?): Builder {
                this.process = process
                return this
            }

            // Creates the TCP from the current values and the collected unknown bytes.
            public override fun build(): TCP = TCP(
                dport = dport,
                dst = dst,
                sport = sport,
                src = src,
                time = time,
                process = process,
                unknownFields = buildUnknownFields()
            )
        }

        /**
         * Companion holding the TCP adapter and its serialization version.
         */
        public companion object {
            /**
             * Length-delimited proto2 adapter for TCP, used by Network.ADAPTER for tag 6.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<TCP> = object : ProtoAdapter<TCP>(
                FieldEncoding.LENGTH_DELIMITED,
                TCP::class,
                "type.googleapis.com/com.avast.analytics.payload.dyna_light.Network.TCP",
                PROTO_2,
                null
            ) {
                // Same sizing as UDP. sport = 80 takes one key byte and one varint byte, while a
                // negative int32 takes a ten-byte varint plus the key.
                public override fun encodedSize(value: TCP): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.dport)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.dst)
                    size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.sport)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.src)
                    size += ProtoAdapter.DOUBLE.encodedSizeWithTag(6, value.time)
                    size += Process.ADAPTER.encodedSizeWithTag(7, value.process)
                    return size
                }

                // Writes tags 1, 2, 4, 5, 6, 7 in order, then the unknown bytes.
                public override fun encode(writer: ProtoWriter, value: TCP) {
                    ProtoAdapter.INT32.encodeWithTag(writer, 1, value.dport)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.dst)
                    ProtoAdapter.INT32.encodeWithTag(writer, 4, value.sport)
                    ProtoAdapter.STRING.encodeWithTag(writer, 5, value.src)
                    ProtoAdapter.DOUBLE.encodeWithTag(writer, 6, value.time)
                    Process.ADAPTER.encodeWithTag(writer, 7, value.process)
                    writer.writeBytes(value.unknownFields)
                }

                // Reads fields by tag with last-wins overwriting; tag 3 and any other unmatched
                // tag go to unknownFields.
                public override fun decode(reader: ProtoReader): TCP {
                    var dport: Int? = null
                    var dst: String? = null
                    var sport: Int? = null
                    var src: String? = null
                    var time: Double? = null
                    var process: Process? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> dport = ProtoAdapter.INT32.decode(reader)
                            2 -> dst = ProtoAdapter.STRING.decode(reader)
                            4 -> sport = ProtoAdapter.INT32.decode(reader)
                            5 -> src = ProtoAdapter.STRING.decode(reader)
                            6 -> time = ProtoAdapter.DOUBLE.decode(reader)
                            7 -> process = Process.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return TCP(
                        dport = dport,
                        dst = dst,
                        sport = sport,
                        src = src,
                        time = time,
                        process = process,
                        unknownFields = unknownFields
                    )
                }

                // Keeps the TCP fields, redacts the nested Process and drops the unknown bytes.
                public override fun redact(value: TCP): TCP = value.copy(
                    process = value.process?.let(Process.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Version id for Java serialization of TCP instances.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Process reference shared by the HTTP, UDP, TCP, ICMP and SMTP records: a 64-bit id at tag 1
     * and a name at tag 2. It has no nested messages, so the redact functions of those records end
     * here.
     */
    public class Process(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#INT64"
        )
        public val process_id: Long? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public val process_name: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Process, Process.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies process_id, process_name and the unknown bytes into a new Builder.
         */
        public override fun newBuilder(): Builder {
            val builder = Builder()
            builder.process_id = process_id
            builder.process_name = process_name
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Equality over unknownFields, process_id and process_name.
         */
        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Process) return false
            if (unknownFields != other.unknownFields) return false
            if (process_id != other.process_id) return false
            if (process_name != other.process_name) return false
            return true
        }

        /**
         * Cached two-field hash. Suppose unknownFields hashed to 1, process_id were null and
         * process_name hashed to 5: the result is (1*37+0)*37+5 = 1374.
         */
        public override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (process_id?.hashCode() ?: 0)
                result = result * 37 + (process_name?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * Process(process_id = 42) prints Process{process_id=42}, and with no fields set it prints
         * Process{}. Only the name goes through sanitize.
         */
        public override fun toString(): String {
            val result = mutableListOf<String>()
            if (process_id != null) result += """process_id=$process_id"""
            if (process_name != null) result += """process_name=${sanitize(process_name)}"""
            return result.joinToString(prefix = "Process{", separator = ", ", postfix = "}")
        }

        /**
         * Copy with overrides; passing process_id = null clears the id.
         */
        public fun copy(
            process_id: Long? = this.process_id,
            process_name: String? = this.process_name,
            unknownFields: ByteString = this.unknownFields
        ): Process = Process(process_id, process_name, unknownFields)

        /**
         * Builder with a nullable Long id and a nullable name.
         */
        public class Builder : Message.Builder<Process, Builder>() {
            @JvmField
            public var process_id: Long? = null

            @JvmField
            public var process_name: String? = null

            // Stores the id as given; negative values are not rejected.
            public fun process_id(process_id: Long?): Builder {
                this.process_id = process_id
                return this
            }

            public fun process_name(process_name: String?): Builder {
                this.process_name = process_name
                return this
            }

            // Creates the Process from the current values and the collected unknown bytes.
            public override fun build(): Process = Process(
                process_id = process_id,
                process_name = process_name,
                unknownFields = buildUnknownFields()
            )
        }

        /**
         * Companion holding the Process adapter and its serialization version.
         */
        public companion object {
            /**
             * Adapter named in the WireField annotations of the five records that carry a process.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<Process> = object : ProtoAdapter<Process>(
                FieldEncoding.LENGTH_DELIMITED,
                Process::class,
                "type.googleapis.com/com.avast.analytics.payload.dyna_light.Network.Process",
                PROTO_2,
                null
            ) {
                // process_id = 1234 costs one key byte plus a two-byte varint, 3 bytes; a negative
                // id takes a ten-byte varint.
                public override fun encodedSize(value: Process): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.process_id)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.process_name)
                    return size
                }

                // Writes the id, then the name, then the unknown bytes.
                public override fun encode(writer: ProtoWriter, value: Process) {
                    ProtoAdapter.INT64.encodeWithTag(writer, 1, value.process_id)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.process_name)
                    writer.writeBytes(value.unknownFields)
                }

                // Reads tags 1 and 2 with last-wins overwriting; anything else is kept as unknown
                // bytes.
                public override fun decode(reader: ProtoReader): Process {
                    var process_id: Long? = null
                    var process_name: String? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> process_id = ProtoAdapter.INT64.decode(reader)
                            2 -> process_name = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Process(
                        process_id = process_id,
                        process_name = process_name,
                        unknownFields = unknownFields
                    )
                }

                // Leaf redaction: keeps the id and name and drops the unknown bytes. Callers reach
                // it through process?.let, so a null process is never passed in.
                public override fun redact(value: Process): Process = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Version id for Java serialization of Process instances.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * DNS record: type and request strings at tags 1 and 2, and a repeated Answer list at tag 3
     * declared as a body property, in the same way as Network's lists.
     */
    public class DNS(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public val type: String? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public val request: String? = null,
        answers: List<Answer> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<DNS, DNS.Builder>(ADAPTER, unknownFields) {
        /**
         * Repeated tag 3. The adapter string names the doubly nested Answer class, with an escaped
         * dollar sign before each inner class name.
         */
        @field:WireField(
            tag = 3,
            adapter = "com.avast.analytics.payload.dyna_light.Network${'$'}DNS${'$'}Answer#ADAPTER",
            label = WireField.Label.REPEATED
        )
        /**
         * Read-only answers list built from the constructor argument; changes go through copy or
         * the Builder.
         */
        public val answers: List<Answer> = immutableCopyOf("answers", answers)

        /**
         * Seeds a Builder with type, request, the answers list reference and the unknown bytes.
         */
        public override fun newBuilder(): Builder {
            val builder = Builder()
            builder.type = type
            builder.request = request
            builder.answers = answers
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * answers compare element-wise and in order, after unknownFields, type and request.
         */
        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is DNS) return false
            if (unknownFields != other.unknownFields) return false
            if (type != other.type) return false
            if (request != other.request) return false
            if (answers != other.answers) return false
            return true
        }

        /**
         * Folds the two nullable string hashes, then the answers list's own hash, which is never
         * replaced by 0 the way null fields are.
         */
        public override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (type?.hashCode() ?: 0)
                result = result * 37 + (request?.hashCode() ?: 0)
                result = result * 37 + answers.hashCode()
                hashCode = result
            }
            return result
        }

        /**
         * answers is printed only when non-empty, as answers=[Answer{...}, ...].
         */
        public override fun toString(): String {
            val result = mutableListOf<String>()
            if (type != null) result += """type=${sanitize(type)}"""
            if (request != null) result += """request=${sanitize(request)}"""
            if (answers.isNotEmpty()) result += """answers=$answers"""
            return result.joinToString(prefix = "DNS{", separator = ", ", postfix = "}")
        }

        /**
         * Copy with overrides; copy(answers = emptyList()) drops every answer and keeps the rest.
         */
        public fun copy(
            type: String? = this.type,
            request: String? = this.request,
            answers: List<Answer> = this.answers,
            unknownFields: ByteString = this.unknownFields
        ): DNS = DNS(type, request, answers, unknownFields)

        /**
         * Builder with two nullable strings and an answers list that starts empty.
         */
        public class Builder : Message.Builder<DNS, Builder>() {
            @JvmField
            public var type: String? = null

            @JvmField
            public var request: String? = null

            // Direct field for answers; assigning it from Java skips the check in answers(...).
            @JvmField
            public var answers: List<Answer> = emptyList()

            public fun type(type: String?): Builder {
                this.type = type
                return this
            }

            public fun request(request: String?): Builder {
                this.request = request
                return this
            }

            // Checks the elements, then replaces the list. This is the only setter in DNS.Builder
            // that runs a check.
            public fun answers(answers: List<Answer>): Builder {
                checkElementsNotNull(answers)
                this.answers = answers
                return this
            }

            // Creates the DNS record from the current values and the collected unknown bytes.
            public override fun build(): DNS = DNS(
                type = type,
                request = request,
                answers = answers,
                unknownFields = buildUnknownFields()
            )
        }

        /**
         * Answer entry inside a DNS record: two optional strings at tags 1 and 2. It is decoded
         * only through DNS.ADAPTER's tag-3 branch.
         */
        public class Answer(
            @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            public val type: String? = null,
            @field:WireField(
                tag = 2,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
            )
            public val answer: String? = null,
            unknownFields: ByteString = ByteString.EMPTY
        ) : Message<Answer, Answer.Builder>(ADAPTER, unknownFields) {
            /**
             * Copies type, answer and the unknown bytes into a new Builder.
             */
            public override fun newBuilder(): Builder {
                val builder = Builder()
                builder.type = type
                builder.answer = answer
                builder.addUnknownFields(unknownFields)
                return builder
            }

            /**
             * Equality over unknownFields, type and answer.
             */
            public override fun equals(other: Any?): Boolean {
                if (other === this) return true
                if (other !is Answer) return false
                if (unknownFields != other.unknownFields) return false
                if (type != other.type) return false
                if (answer != other.answer) return false
                return true
            }

            /**
             * Cached two-field hash, following the same scheme as Process.
             */
            public override fun hashCode(): Int {
                var result = hashCode
                if (result == 0) {
                    result = unknownFields.hashCode()
                    result = result * 37 + (type?.hashCode() ?: 0)
                    result = result * 37 + (answer?.hashCode() ?: 0)
                    hashCode = result
                }
                return result
            }

            /**
             * Prints Answer{type=..., answer=...}, omitting null fields; both strings go through
             * sanitize.
             */
            public override fun toString(): String {
                val result = mutableListOf<String>()
                if (type != null) result += """type=${sanitize(type)}"""
                if (answer != null) result += """answer=${sanitize(answer)}"""
                return result.joinToString(prefix = "Answer{", separator = ", ", postfix = "}")
            }

            /**
             * Copy with overrides for the two strings and the unknown bytes.
             */
            public fun copy(
                type: String? = this.type,
                answer: String? = this.answer,
                unknownFields: ByteString = this.unknownFields
            ): Answer = Answer(type, answer, unknownFields)

            /**
             * Builder with two nullable strings, both starting null.
             */
            public class Builder : Message.Builder<Answer, Builder>() {
                @JvmField
                public var type: String? = null

                @JvmField
                public var answer: String? = null

                // Stores the value as given; null clears it.
                public fun type(type: String?): Builder {
                    this.type = type
                    return this
                }

                public fun answer(answer: String?): Builder {
                    this.answer = answer
                    return this
                }

                // Creates the Answer from the current values and the collected unknown bytes.
                public override fun build(): Answer = Answer(
                    type = type,
                    answer = answer,
                    unknownFields = buildUnknownFields()
                )
            }

            /**
             * Companion holding the Answer adapter and its serialization version.
             */
            public companion object {
                /**
                 * Adapter used by DNS.ADAPTER, both directly and through asRepeated.
                 */
                @JvmField
                public val ADAPTER: ProtoAdapter<Answer> = object : ProtoAdapter<Answer>(
                    FieldEncoding.LENGTH_DELIMITED,
                    Answer::class,
                    "type.googleapis.com/com.avast.analytics.payload.dyna_light.Network.DNS.Answer",
                    PROTO_2,
                    null
                ) {
                    // Sums the keys, length prefixes and UTF-8 bytes of the two strings, plus the
                    // unknown bytes.
                    public override fun encodedSize(value: Answer): Int {
                        var size = value.unknownFields.size
                        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
                        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.answer)
                        return size
                    }

                    // Writes type, then answer, then the unknown bytes.
                    public override fun encode(writer: ProtoWriter, value: Answer) {
                        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
                        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.answer)
                        writer.writeBytes(value.unknownFields)
                    }

                    // Reads tags 1 and 2 with last-wins overwriting; other tags are kept as
                    // unknown bytes.
                    public override fun decode(reader: ProtoReader): Answer {
                        var type: String? = null
                        var answer: String? = null
                        val unknownFields = reader.forEachTag { tag ->
                            when (tag) {
                                1 -> type = ProtoAdapter.STRING.decode(reader)
                                2 -> answer = ProtoAdapter.STRING.decode(reader)
                                else -> reader.readUnknownField(tag)
                            }
                        }
                        return Answer(
                            type = type,
                            answer = answer,
                            unknownFields = unknownFields
                        )
                    }

                    // No nested messages, so only the unknown bytes are dropped.
                    public override fun redact(value: Answer): Answer = value.copy(
                        unknownFields = ByteString.EMPTY
                    )
                }

                /**
                 * Version id for Java serialization of Answer instances.
                 */
                private const val serialVersionUID: Long = 0L
            }
        }

        /**
         * Companion holding the DNS adapter and its serialization version.
         */
        public companion object {
            /**
             * Adapter used by Network.ADAPTER for the repeated tag-4 list.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<DNS> = object : ProtoAdapter<DNS>(
                FieldEncoding.LENGTH_DELIMITED,
                DNS::class,
                "type.googleapis.com/com.avast.analytics.payload.dyna_light.Network.DNS",
                PROTO_2,
                null
            ) {
                // asRepeated sizes the list as one tag-3 record per answer, each with its own key
                // and length prefix. An empty list adds nothing.
                public override fun encodedSize(value: DNS): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.request)
                    size += Answer.ADAPTER.asRepeated().encodedSizeWithTag(3, value.answers)
                    return size
                }

                // Writes type, request, every answer in list order, then the unknown bytes.
                // Message lists are never packed, so each answer carries its own tag.
                public override fun encode(writer: ProtoWriter, value: DNS) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.request)
                    Answer.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.answers)
                    writer.writeBytes(value.unknownFields)
                }

                // answers starts as an empty mutable list and grows by one entry per tag-3 record,
                // while the scalar tags keep only their last value.
                public override fun decode(reader: ProtoReader): DNS {
                    var type: String? = null
                    var request: String? = null
                    val answers = mutableListOf<Answer>()
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> type = ProtoAdapter.STRING.decode(reader)
                            2 -> request = ProtoAdapter.STRING.decode(reader)
                            // Each tag-3 occurrence is decoded in full by Answer.ADAPTER and
                            // appended, so the order on the wire becomes the list order.
                            3 -> answers.add(Answer.ADAPTER.decode(reader))
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return DNS(
                        type = type,
                        request = request,
                        answers = answers,
                        unknownFields = unknownFields
                    )
                }

                // Redacts each answer through Answer.ADAPTER with redactElements and drops this
                // record's unknown bytes.
                public override fun redact(value: DNS): DNS = value.copy(
                    answers = value.answers.redactElements(Answer.ADAPTER),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Version id for Java serialization of DNS instances.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Domain record: three strings at tags 1 to 3, declared and written in tag order.
     */
    public class Domain(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public val domain: String? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public val ip: String? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public val country_name: String? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Domain, Domain.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies domain, ip, country_name and the unknown bytes into a new Builder.
         */
        public override fun newBuilder(): Builder {
            val builder = Builder()
            builder.domain = domain
            builder.ip = ip
            builder.country_name = country_name
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Equality over unknownFields, domain, ip and country_name.
         */
        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Domain) return false
            if (unknownFields != other.unknownFields) return false
            if (domain != other.domain) return false
            if (ip != other.ip) return false
            if (country_name != other.country_name) return false
            return true
        }

        /**
         * Cached three-field hash that folds domain, ip and country_name in that order.
         */
        public override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (domain?.hashCode() ?: 0)
                result = result * 37 + (ip?.hashCode() ?: 0)
                result = result * 37 + (country_name?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * Prints the non-null fields inside Domain{...}; all three values pass through sanitize.
         */
        public override fun toString(): String {
            val result = mutableListOf<String>()
            if (domain != null) result += """domain=${sanitize(domain)}"""
            if (ip != null) result += """ip=${sanitize(ip)}"""
            if (country_name != null) result += """country_name=${sanitize(country_name)}"""
            return result.joinToString(prefix = "Domain{", separator = ", ", postfix = "}")
        }

        /**
         * Positional copy in the order domain, ip, country_name, unknownFields.
         */
        public fun copy(
            domain: String? = this.domain,
            ip: String? = this.ip,
            country_name: String? = this.country_name,
            unknownFields: ByteString = this.unknownFields
        ): Domain = Domain(domain, ip, country_name, unknownFields)

        /**
         * Builder with three nullable strings, all starting null.
         */
        public class Builder : Message.Builder<Domain, Builder>() {
            @JvmField
            public var domain: String? = null

            @JvmField
            public var ip: String? = null

            @JvmField
            public var country_name: String? = null

            // Stores the value as given; null clears it.
            public fun domain(domain: String?): Builder {
                this.domain = domain
                return this
            }

            public fun ip(ip: String?): Builder {
                this.ip = ip
                return this
            }

            public fun country_name(country_name: String?): Builder {
                this.country_name = country_name
                return this
            }

            // Creates the Domain from the current values and the collected unknown bytes.
            public override fun build(): Domain = Domain(
                domain = domain,
                ip = ip,
                country_name = country_name,
                unknownFields = buildUnknownFields()
            )
        }

        /**
         * Companion holding the Domain adapter and its serialization version.
         */
        public companion object {
            /**
             * Adapter used by Network.ADAPTER for the repeated tag-3 list.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<Domain> = object : ProtoAdapter<Domain>(
                FieldEncoding.LENGTH_DELIMITED,
                Domain::class,
                "type.googleapis.com/com.avast.analytics.payload.dyna_light.Network.Domain",
                PROTO_2,
                null
            ) {
                // Each present string costs a key byte, a length varint and its UTF-8 bytes; null
                // fields add nothing.
                public override fun encodedSize(value: Domain): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.domain)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.ip)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.country_name)
                    return size
                }

                // Writes tags 1, 2, 3 in order, then the unknown bytes.
                public override fun encode(writer: ProtoWriter, value: Domain) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.domain)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ip)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.country_name)
                    writer.writeBytes(value.unknownFields)
                }

                // Maps tags 1 to 3 onto the three fields with last-wins overwriting; other tags
                // are kept as unknown bytes.
                public override fun decode(reader: ProtoReader): Domain {
                    var domain: String? = null
                    var ip: String? = null
                    var country_name: String? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> domain = ProtoAdapter.STRING.decode(reader)
                            2 -> ip = ProtoAdapter.STRING.decode(reader)
                            3 -> country_name = ProtoAdapter.STRING.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return Domain(
                        domain = domain,
                        ip = ip,
                        country_name = country_name,
                        unknownFields = unknownFields
                    )
                }

                // No nested messages, so only the unknown bytes are dropped.
                public override fun redact(value: Domain): Domain = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Version id for Java serialization of Domain instances.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * SMTP record: destination, port and raw content as strings at tags 1 to 3, plus a Process at
     * tag 7. Tags 4 to 6 are not read and end up as unknown bytes. port is a string here, unlike
     * the int ports of UDP, TCP and HTTP, so a value such as 25 travels as text.
     */
    public class SMTP(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public val dst: String? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public val port: String? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        public val raw: String? = null,
        @field:WireField(
            tag = 7,
            adapter = "com.avast.analytics.payload.dyna_light.Network${'$'}Process#ADAPTER"
        )
        public val process: Process? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<SMTP, SMTP.Builder>(ADAPTER, unknownFields) {
        /**
         * Copies the four fields and the unknown bytes into a new Builder.
         */
        public override fun newBuilder(): Builder {
            val builder = Builder()
            builder.dst = dst
            builder.port = port
            builder.raw = raw
            builder.process = process
            builder.addUnknownFields(unknownFields)
            return builder
        }

        /**
         * Equality over unknownFields, dst, port, raw and process; port compares as text.
         */
        public override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is SMTP) return false
            if (unknownFields != other.unknownFields) return false
            if (dst != other.dst) return false
            if (port != other.port) return false
            if (raw != other.raw) return false
            if (process != other.process) return false
            return true
        }

        /**
         * Cached four-field hash; process adds its own cached hash or 0.
         */
        public override fun hashCode(): Int {
            var result = hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (dst?.hashCode() ?: 0)
                result = result * 37 + (port?.hashCode() ?: 0)
                result = result * 37 + (raw?.hashCode() ?: 0)
                result = result * 37 + (process?.hashCode() ?: 0)
                hashCode = result
            }
            return result
        }

        /**
         * Prints the set fields inside SMTP{...}; the three strings go through sanitize and
         * process uses its own toString.
         */
        public override fun toString(): String {
            val result = mutableListOf<String>()
            if (dst != null) result += """dst=${sanitize(dst)}"""
            if (port != null) result += """port=${sanitize(port)}"""
            if (raw != null) result += """raw=${sanitize(raw)}"""
            if (process != null) result += """process=$process"""
            return result.joinToString(prefix = "SMTP{", separator = ", ", postfix = "}")
        }

        /**
         * Positional copy in the order dst, port, raw, process, unknownFields.
         */
        public fun copy(
            dst: String? = this.dst,
            port: String? = this.port,
            raw: String? = this.raw,
            process: Process? = this.process,
            unknownFields: ByteString = this.unknownFields
        ): SMTP = SMTP(dst, port, raw, process, unknownFields)

        /**
         * Builder with four nullable fields, all starting null.
         */
        public class Builder : Message.Builder<SMTP, Builder>() {
            @JvmField
            public var dst: String? = null

            @JvmField
            public var port: String? = null

            @JvmField
            public var raw: String? = null

            @JvmField
            public var process: Process? = null

            public fun dst(dst: String?): Builder {
                this.dst = dst
                return this
            }

            // port takes a String, so the setter stores any text as given.
            public fun port(port: String?): Builder {
                this.port = port
                return this
            }

            public fun raw(raw: String?): Builder {
                this.raw = raw
                return this
            }

            public fun process(process: Process?): Builder {
                this.process = process
                return this
            }

            // Creates the SMTP record from the current values and the collected unknown bytes.
            public override fun build(): SMTP = SMTP(
                dst = dst,
                port = port,
                raw = raw,
                process = process,
                unknownFields = buildUnknownFields()
            )
        }

        /**
         * Companion holding the SMTP adapter and its serialization version.
         */
        public companion object {
            /**
             * Adapter used by Network.ADAPTER for the repeated tag-8 list.
             */
            @JvmField
            public val ADAPTER: ProtoAdapter<SMTP> = object : ProtoAdapter<SMTP>(
                FieldEncoding.LENGTH_DELIMITED,
                SMTP::class,
                "type.googleapis.com/com.avast.analytics.payload.dyna_light.Network.SMTP",
                PROTO_2,
                null
            ) {
                // Sizes the three strings and the nested Process; a port "25" costs 1 + 1 + 2 = 4
                // bytes.
                public override fun encodedSize(value: SMTP): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.dst)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.port)
                    size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.raw)
                    size += Process.ADAPTER.encodedSizeWithTag(7, value.process)
                    return size
                }

                // Writes tags 1, 2, 3, 7 in order, then the unknown bytes.
                public override fun encode(writer: ProtoWriter, value: SMTP) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.dst)
                    ProtoAdapter.STRING.encodeWithTag(writer, 2, value.port)
                    ProtoAdapter.STRING.encodeWithTag(writer, 3, value.raw)
                    Process.ADAPTER.encodeWithTag(writer, 7, value.process)
                    writer.writeBytes(value.unknownFields)
                }

                // Reads tags 1, 2, 3 and 7 with last-wins overwriting; tags 4 to 6 and any others
                // are kept as unknown bytes.
                public override fun decode(reader: ProtoReader): SMTP {
                    var dst: String? = null
                    var port: String? = null
                    var raw: String? = null
                    var process: Process? = null
                    val unknownFields = reader.forEachTag { tag ->
                        when (tag) {
                            1 -> dst = ProtoAdapter.STRING.decode(reader)
                            2 -> port = ProtoAdapter.STRING.decode(reader)
                            3 -> raw = ProtoAdapter.STRING.decode(reader)
                            7 -> process = Process.ADAPTER.decode(reader)
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    return SMTP(
                        dst = dst,
                        port = port,
                        raw = raw,
                        process = process,
                        unknownFields = unknownFields
                    )
                }

                // Keeps the SMTP strings, redacts the nested Process and drops the unknown bytes.
                public override fun redact(value: SMTP): SMTP = value.copy(
                    process = value.process?.let(Process.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
                )
            }

            /**
             * Version id for Java serialization of SMTP instances.
             */
            private const val serialVersionUID: Long = 0L
        }
    }

    /**
     * Companion holding the top-level adapter and the serialization version for Network.
     */
    public companion object {
        /**
         * Entry point for encoding and decoding a whole Network. It delegates every record to the
         * nested adapter that belongs to its tag.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Network> = object : ProtoAdapter<Network>(
            FieldEncoding.LENGTH_DELIMITED,
            Network::class,
            "type.googleapis.com/com.avast.analytics.payload.dyna_light.Network",
            PROTO_2,
            null
        ) {
            // Total size: the unknown bytes plus, for each list, one tag-and-length-prefixed
            // record per element. Example: two HTTP records of 10 and 20 bytes cost (1+1+10) +
            // (1+1+20) = 34 bytes.
            public override fun encodedSize(value: Network): Int {
                var size = value.unknownFields.size
                size += HTTP.ADAPTER.asRepeated().encodedSizeWithTag(1, value.http)
                size += Host.ADAPTER.asRepeated().encodedSizeWithTag(2, value.hosts)
                size += Domain.ADAPTER.asRepeated().encodedSizeWithTag(3, value.domains)
                size += DNS.ADAPTER.asRepeated().encodedSizeWithTag(4, value.dns)
                size += UDP.ADAPTER.asRepeated().encodedSizeWithTag(5, value.udp)
                size += TCP.ADAPTER.asRepeated().encodedSizeWithTag(6, value.tcp)
                size += ICMP.ADAPTER.asRepeated().encodedSizeWithTag(7, value.icmp)
                size += SMTP.ADAPTER.asRepeated().encodedSizeWithTag(8, value.smtp)
                return size
            }

            // Writes the lists in tag order 1 to 8, each element as its own record in list order,
            // then the unknown bytes. Records of one kind come out contiguous here, while decode
            // also accepts them interleaved.
            public override fun encode(writer: ProtoWriter, value: Network) {
                HTTP.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.http)
                Host.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.hosts)
                Domain.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.domains)
                DNS.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.dns)
                UDP.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.udp)
                TCP.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.tcp)
                ICMP.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.icmp)
                SMTP.ADAPTER.asRepeated().encodeWithTag(writer, 8, value.smtp)
                writer.writeBytes(value.unknownFields)
            }

            // Eight empty mutable lists, one per tag; each record read is appended to its list.
            public override fun decode(reader: ProtoReader): Network {
                val http = mutableListOf<HTTP>()
                val hosts = mutableListOf<Host>()
                val domains = mutableListOf<Domain>()
                val dns = mutableListOf<DNS>()
                val udp = mutableListOf<UDP>()
                val tcp = mutableListOf<TCP>()
                val icmp = mutableListOf<ICMP>()
                val smtp = mutableListOf<SMTP>()
                // Tags 1 to 8 dispatch to the nested adapters. Any other tag, such as 9, is read
                // as an unknown field, returned here, and written back after all lists by encode.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Each tag-1 record, including its nested Process, is decoded in full by
                        // HTTP.ADAPTER before the next tag is read.
                        1 -> http.add(HTTP.ADAPTER.decode(reader))
                        2 -> hosts.add(Host.ADAPTER.decode(reader))
                        3 -> domains.add(Domain.ADAPTER.decode(reader))
                        4 -> dns.add(DNS.ADAPTER.decode(reader))
                        5 -> udp.add(UDP.ADAPTER.decode(reader))
                        6 -> tcp.add(TCP.ADAPTER.decode(reader))
                        7 -> icmp.add(ICMP.ADAPTER.decode(reader))
                        8 -> smtp.add(SMTP.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The mutable lists go to the constructor, whose val initializers pass them
                // through immutableCopyOf.
                return Network(
                    http = http,
                    hosts = hosts,
                    domains = domains,
                    dns = dns,
                    udp = udp,
                    tcp = tcp,
                    icmp = icmp,
                    smtp = smtp,
                    unknownFields = unknownFields
                )
            }

            // Redacts every element of every list through its own adapter and drops the top-level
            // unknown bytes. Since each nested redact also empties its unknownFields, the result
            // carries no unknown fields at any level.
            public override fun redact(value: Network): Network = value.copy(
                http = value.http.redactElements(HTTP.ADAPTER),
                hosts = value.hosts.redactElements(Host.ADAPTER),
                domains = value.domains.redactElements(Domain.ADAPTER),
                dns = value.dns.redactElements(DNS.ADAPTER),
                udp = value.udp.redactElements(UDP.ADAPTER),
                tcp = value.tcp.redactElements(TCP.ADAPTER),
                icmp = value.icmp.redactElements(ICMP.ADAPTER),
                smtp = value.smtp.redactElements(SMTP.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Version id for Java serialization of Network instances.
         */
        private const val serialVersionUID: Long = 0L
    }
}
