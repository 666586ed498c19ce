/*
 * Defines a proto2 message, built on the Wire runtime, that carries a list of DNS observation
 * entries. Each entry holds a domain, a response code, a record type, record strings and a
 * transport protocol. Instances come from the constructors, the copy methods, the Builders or the
 * adapters' decode, and all of these end in the primary constructors. The companion ADAPTER
 * objects do the serialization: the outer adapter writes each Entry under tag 10000 through
 * Entry.ADAPTER, which hands its enum fields to DnsType.ADAPTER and Protocol.ADAPTER. Fields that
 * decoding does not recognise are kept as unknownFields and written back after the known fields,
 * so a decode-then-encode round trip keeps them.
 */
package com.avast.analytics.proto.blob.hydra

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import java.io.IOException
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Top-level message whose only known field is the repeated entries list. Any other tags read from
 * the wire live in unknownFields.
 */
class HydraDnsFeed(
    entries: List<Entry> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<HydraDnsFeed, HydraDnsFeed.Builder>(ADAPTER, unknownFields) {
    /**
     * Tag 10000 is large enough that its varint key takes three bytes: 10000 shifted left by 3,
     * or-ed with wire type 2, gives 80002, which lies between 16384 and 2097151.
     */
    @WireField(
        tag = 10000,
        adapter = "com.avast.analytics.proto.blob.hydra.HydraDnsFeed${'$'}Entry#ADAPTER",
        label = WireField.Label.REPEATED,
    )
    /**
     * Goes through Wire's immutableCopyOf so the message does not hold the list the caller passed
     * in. The field name is given for error reporting.
     */
    @JvmField
    val entries: List<Entry> = immutableCopyOf("entries", entries)

    /**
     * Hands the builder the same list reference. The builder only ever replaces that list and
     * never adds to it, so this message is not changed. Copying the unknown fields lets build()
     * reproduce them.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.entries = entries
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields take part in equality, so two feeds with equal entries but different
     * preserved bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HydraDnsFeed) return false
        if (unknownFields != other.unknownFields) return false
        if (entries != other.entries) return false
        return true
    }

    /**
     * The hash is cached in the base class's hashCode field, with 0 meaning "not yet computed".
     * This is valid because every field is read-only. A hash that really comes out as 0 is
     * recomputed on each call but gives the same value.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + entries.hashCode()
            super.hashCode = result
        }
        return result
    }

    /**
     * An empty entries list is left out, so an empty feed prints as HydraDnsFeed{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (entries.isNotEmpty()) result += """entries=$entries"""
        return result.joinToString(prefix = "HydraDnsFeed{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, and the result goes through the constructor, so
     * the list is passed through immutableCopyOf again.
     */
    fun copy(entries: List<Entry> = this.entries, unknownFields: ByteString = this.unknownFields):
            HydraDnsFeed = HydraDnsFeed(entries, unknownFields)

    /**
     * Mutable counterpart used to assemble a feed step by step. Unknown fields added to it are
     * merged in build().
     */
    class Builder : Message.Builder<HydraDnsFeed, HydraDnsFeed.Builder>() {
        @JvmField
        var entries: List<Entry> = emptyList()

        // Rejects a list holding null elements. Assigning the public entries field directly skips
        // this check.
        fun entries(entries: List<Entry>): Builder {
            checkElementsNotNull(entries)
            this.entries = entries
            return this
        }

        override fun build(): HydraDnsFeed = HydraDnsFeed(
            entries = entries,
            unknownFields = buildUnknownFields()
        )
    }

    /**
     * Every scalar field is nullable. In proto2, null means the field is absent, and the adapter
     * then writes nothing for it. The repeated record field is declared in the body so it can be
     * copied like entries.
     */
    class Entry(
        @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
        )
        @JvmField
        val domain: String? = null,
        @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        )
        @JvmField
        val response_code: Int? = null,
        @field:WireField(
            tag = 3,
            adapter = "com.avast.analytics.proto.blob.hydra.HydraDnsFeed${'$'}DnsType#ADAPTER",
        )
        @JvmField
        val type: DnsType? = null,
        record: List<String> = emptyList(),
        @field:WireField(
            tag = 5,
            adapter = "com.avast.analytics.proto.blob.hydra.HydraDnsFeed${'$'}Protocol#ADAPTER",
        )
        @JvmField
        val protocol: Protocol? = null,
        unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Entry, Entry.Builder>(ADAPTER, unknownFields) {
        /**
         * Repeated strings under tag 4. Each element is written as its own tag-4 field.
         */
        @WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING",
            label = WireField.Label.REPEATED,
        )
        @JvmField
        val record: List<String> = immutableCopyOf("record", record)

        override fun newBuilder(): Builder {
            val builder = Builder()
            builder.domain = domain
            builder.response_code = response_code
            builder.type = type
            builder.record = record
            builder.protocol = protocol
            builder.addUnknownFields(unknownFields)
            return builder
        }

        override fun equals(other: Any?): Boolean {
            if (other === this) return true
            if (other !is Entry) return false
            if (unknownFields != other.unknownFields) return false
            if (domain != other.domain) return false
            if (response_code != other.response_code) return false
            if (type != other.type) return false
            if (record != other.record) return false
            if (protocol != other.protocol) return false
            return true
        }

        /**
         * Same caching scheme as the outer hashCode. Each absent field adds 0 before the next
         * multiply by 37.
         */
        override fun hashCode(): Int {
            var result = super.hashCode
            if (result == 0) {
                result = unknownFields.hashCode()
                result = result * 37 + (domain?.hashCode() ?: 0)
                result = result * 37 + (response_code?.hashCode() ?: 0)
                result = result * 37 + (type?.hashCode() ?: 0)
                result = result * 37 + record.hashCode()
                result = result * 37 + (protocol?.hashCode() ?: 0)
                super.hashCode = result
            }
            return result
        }

        /**
         * Absent fields and an empty record list are left out. For example, an entry with only
         * domain example.com and type A prints as Entry{domain=example.com, type=A}.
         */
        override fun toString(): String {
            val result = mutableListOf<String>()
            if (domain != null) result += """domain=${sanitize(domain)}"""
            if (response_code != null) result += """response_code=$response_code"""
            if (type != null) result += """type=$type"""
            if (record.isNotEmpty()) result += """record=${sanitize(record)}"""
            if (protocol != null) result += """protocol=$protocol"""
            return result.joinToString(prefix = "Entry{", separator = ", ", postfix = "}")
        }

        /**
         * Defaults to the current values, so copy(protocol = Protocol.DOH) changes only the
         * protocol and keeps the unknown fields.
         */
        fun copy(
            domain: String? = this.domain,
            response_code: Int? = this.response_code,
            type: DnsType? = this.type,
            record: List<String> = this.record,
            protocol: Protocol? = this.protocol,
            unknownFields: ByteString = this.unknownFields
        ): Entry = Entry(domain, response_code, type, record, protocol, unknownFields)

        /**
         * Fields are public and can be set directly or through the chaining setters. Only record()
         * checks its elements.
         */
        class Builder : Message.Builder<Entry, Builder>() {
            @JvmField
            var domain: String? = null

            @JvmField
            var response_code: Int? = null

            @JvmField
            var type: DnsType? = null

            @JvmField
            var record: List<String> = emptyList()

            @JvmField
            var protocol: Protocol? = null

            fun domain(domain: String?): Builder {
                this.domain = domain
                return this
            }

            fun response_code(response_code: Int?): Builder {
                this.response_code = response_code
                return this
            }

            fun type(type: DnsType?): Builder {
                this.type = type
                return this
            }

            // Rejects null elements before storing the list.
            fun record(record: List<String>): Builder {
                checkElementsNotNull(record)
                this.record = record
                return this
            }

            fun protocol(protocol: Protocol?): Builder {
                this.protocol = protocol
                return this
            }

            // The collected unknown fields become the new entry's unknownFields.
            override fun build(): Entry = Entry(
                domain = domain,
                response_code = response_code,
                type = type,
                record = record,
                protocol = protocol,
                unknownFields = buildUnknownFields()
            )
        }

        companion object {
            private const val serialVersionUID: Long = 0L

            /**
             * Length-delimited because an Entry is embedded in the outer message with a length
             * prefix. The string is the type URL, and the syntax is proto2.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<Entry> = object : ProtoAdapter<Entry>(
                FieldEncoding.LENGTH_DELIMITED, 
                Entry::class, 
                "type.googleapis.com/com.avast.analytics.proto.blob.hydra.HydraDnsFeed.Entry", 
                PROTO_2, 
                null
            ) {
                // Must give exactly the byte count that encode writes, because the outer message
                // uses it for the length prefix. A null field adds 0. Each record string adds its
                // own key, length and bytes.
                override fun encodedSize(value: Entry): Int {
                    var size = value.unknownFields.size
                    size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.domain)
                    size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.response_code)
                    size += DnsType.ADAPTER.encodedSizeWithTag(3, value.type)
                    size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.record)
                    size += Protocol.ADAPTER.encodedSizeWithTag(5, value.protocol)
                    return size
                }

                // Writes known fields in tag order 1 to 5 and then appends the raw unknown bytes.
                // Preserved fields therefore end up after the known ones, whatever their position
                // in the input.
                @Throws(IOException::class)
                override fun encode(writer: ProtoWriter, value: Entry) {
                    ProtoAdapter.STRING.encodeWithTag(writer, 1, value.domain)
                    ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.response_code)
                    DnsType.ADAPTER.encodeWithTag(writer, 3, value.type)
                    ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.record)
                    Protocol.ADAPTER.encodeWithTag(writer, 5, value.protocol)
                    writer.writeBytes(value.unknownFields)
                }

                // Reads tags until nextTag returns -1 at the end of this message. For a scalar tag
                // that appears more than once, the last value wins. Record strings accumulate.
                @Throws(IOException::class)
                override fun decode(reader: ProtoReader): Entry {
                    var domain: String? = null
                    var response_code: Int? = null
                    var type: DnsType? = null
                    var protocol: Protocol? = null
                    val record = mutableListOf<String>()
                    val token = reader.beginMessage()
                    while (true) {
                        when (val tag = reader.nextTag()) {
                            -1 -> break
                            1 -> domain = ProtoAdapter.STRING.decode(reader)
                            2 -> response_code = ProtoAdapter.UINT32.decode(reader)
                            // A number that DnsType does not define does not fail the decode. It
                            // is kept as a VARINT unknown field under tag 3. For example, a value
                            // of 5 leaves type null, and encode later writes 3:5 back after the
                            // known fields.
                            3 -> try {
                                type = DnsType.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            // Each occurrence of tag 4 appends one string, so the order on the
                            // wire is kept.
                            4 -> record.add(ProtoAdapter.STRING.decode(reader))
                            // Same handling as tag 3: an undefined protocol number is kept as a
                            // VARINT unknown field under tag 5.
                            5 -> try {
                                protocol = Protocol.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                            else -> reader.readUnknownField(tag)
                        }
                    }
                    // endMessageAndGetUnknownFields needs the token returned by beginMessage. It
                    // returns the bytes gathered by readUnknownField and addUnknownField.
                    return Entry(
                        domain = domain,
                        response_code = response_code,
                        type = type,
                        record = record,
                        protocol = protocol,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                    )
                }

                // Only unknown fields are removed. Domain, records and the other known values are
                // kept as they are.
                override fun redact(value: Entry): Entry = value.copy(
                    unknownFields = ByteString.EMPTY
                )
            }
        }
    }

    /**
     * Transport used for the lookup. The constructor argument is the number written on the wire.
     */
    enum class Protocol(
        override val value: Int
    ) : WireEnum {
        DNS(0),
        DOH(1);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<Protocol> = object : EnumAdapter<Protocol>(
                Protocol::class, 
                PROTO_2, 
                DNS
            ) {
                // Delegates to the companion lookup. A null result makes the adapter throw
                // EnumConstantNotFoundException, which Entry's decode catches.
                override fun fromValue(value: Int): Protocol? = Protocol.fromValue(value)
            }

            /**
             * Returns null for any number other than 0 or 1.
             */
            @JvmStatic
            fun fromValue(value: Int): Protocol? = when (value) {
                0 -> DNS
                1 -> DOH
                else -> null
            }
        }
    }

    /**
     * DNS record type, with wire numbers 0 to 2.
     */
    enum class DnsType(
        override val value: Int
    ) : WireEnum {
        A(0),
        AAAA(1),
        TXT(2);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<DnsType> = object : EnumAdapter<DnsType>(
                DnsType::class, 
                PROTO_2, 
                A
            ) {
                // Delegates to the companion lookup, where undefined numbers yield null.
                override fun fromValue(value: Int): DnsType? = DnsType.fromValue(value)
            }

            /**
             * Returns null for any number outside 0 to 2.
             */
            @JvmStatic
            fun fromValue(value: Int): DnsType? = when (value) {
                0 -> A
                1 -> AAAA
                2 -> TXT
                else -> null
            }
        }
    }

    /**
     * Holds the top-level adapter used to encode, decode, size and redact feeds.
     */
    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<HydraDnsFeed> = object : ProtoAdapter<HydraDnsFeed>(
            FieldEncoding.LENGTH_DELIMITED, 
            HydraDnsFeed::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.hydra.HydraDnsFeed", 
            PROTO_2, 
            null
        ) {
            // Each entry costs the three-byte key for tag 10000, its varint length prefix and
            // Entry.ADAPTER's size for it. Unknown bytes are added as they are.
            override fun encodedSize(value: HydraDnsFeed): Int {
                var size = value.unknownFields.size
                size += Entry.ADAPTER.asRepeated().encodedSizeWithTag(10000, value.entries)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: HydraDnsFeed) {
                // Entries are written in list order, each as a length-delimited field, followed by
                // the preserved unknown bytes.
                Entry.ADAPTER.asRepeated().encodeWithTag(writer, 10000, value.entries)
                writer.writeBytes(value.unknownFields)
            }

            // Any tag other than 10000 is kept as an unknown field rather than dropped.
            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): HydraDnsFeed {
                val entries = mutableListOf<Entry>()
                val token = reader.beginMessage()
                while (true) {
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // Each tag-10000 field decodes one nested Entry and appends it, so list
                        // order follows the order on the wire.
                        10000 -> entries.add(Entry.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return HydraDnsFeed(
                    entries = entries,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Applies Entry.ADAPTER's redaction to every element, which strips each entry's
            // unknown fields. The feed's own unknown fields are cleared as well.
            override fun redact(value: HydraDnsFeed): HydraDnsFeed = value.copy(
                entries = value.entries.redactElements(Entry.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
