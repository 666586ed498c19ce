/*
 * Holds one protobuf message that pairs three destination strings (ip, protocol and port, with the
 * port also stored as text) with two nested messages, YaraRules and SuricataRules. The companion
 * ADAPTER encodes and decodes it, and it hands the nested parts to those types' own ADAPTERs for
 * sizing, writing, reading and redaction. Messages are immutable, and edits go through copy or
 * newBuilder and Builder.build(). Equality, hashing and printing reach into the nested messages
 * through their own equals, hashCode and toString.
 */
package com.avast.analytics.payload.urlrefinery

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * All five fields are optional and null by default. destination_port has wire tag 3 as a string,
 * so a value such as "443" is carried as text, not as an integer.
 */
class DynamicAnalysis(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val destination_ip: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val destination_protocol: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val destination_port: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.payload.urlrefinery.YaraRules#ADAPTER"
    )
    @JvmField
    val yara: YaraRules? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.payload.urlrefinery.SuricataRules#ADAPTER"
    )
    @JvmField
    val suricata: SuricataRules? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DynamicAnalysis, DynamicAnalysis.Builder>(ADAPTER, unknownFields) {
    /**
     * The nested yara and suricata objects are handed over as the same references, not rebuilt.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.destination_ip = destination_ip
        builder.destination_protocol = destination_protocol
        builder.destination_port = destination_port
        builder.yara = yara
        builder.suricata = suricata
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Equality covers the unknown bytes and delegates to YaraRules and SuricataRules equals for
     * the nested parts, so two messages are equal only if their nested messages are too.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DynamicAnalysis) return false
        if (unknownFields != other.unknownFields) return false
        if (destination_ip != other.destination_ip) return false
        if (destination_protocol != other.destination_protocol) return false
        if (destination_port != other.destination_port) return false
        if (yara != other.yara) return false
        if (suricata != other.suricata) return false
        return true
    }

    /**
     * The hash is computed once and cached in the base class slot, with 0 treated as not yet
     * computed. It folds the unknown bytes and then the five fields in tag order, multiplying by
     * 37 at each step, with null adding 0 and overflow wrapping. Reordering these lines changes
     * every hash value.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (destination_ip?.hashCode() ?: 0)
            result = result * 37 + (destination_protocol?.hashCode() ?: 0)
            result = result * 37 + (destination_port?.hashCode() ?: 0)
            result = result * 37 + (yara?.hashCode() ?: 0)
            result = result * 37 + (suricata?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Null fields are left out, and the nested messages print through their own toString. For
     * example, a message with only suricata set prints as DynamicAnalysis{suricata=...}, where the
     * inner text comes from SuricataRules.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (destination_ip != null) result += """destination_ip=${sanitize(destination_ip)}"""
        if (destination_protocol != null) result +=
                """destination_protocol=${sanitize(destination_protocol)}"""
        if (destination_port != null) result += """destination_port=${sanitize(destination_port)}"""
        if (yara != null) result += """yara=$yara"""
        if (suricata != null) result += """suricata=$suricata"""
        return result.joinToString(prefix = "DynamicAnalysis{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value. Nested messages are passed on as the same
     * instances, which is safe to share because messages are immutable.
     */
    fun copy(
        destination_ip: String? = this.destination_ip,
        destination_protocol: String? = this.destination_protocol,
        destination_port: String? = this.destination_port,
        yara: YaraRules? = this.yara,
        suricata: SuricataRules? = this.suricata,
        unknownFields: ByteString = this.unknownFields
    ): DynamicAnalysis = DynamicAnalysis(destination_ip, destination_protocol, destination_port,
        yara, suricata, unknownFields)

    /**
     * Setters return this so calls can chain, and no field is required, so build() succeeds even
     * when nothing was set.
     */
    class Builder : Message.Builder<DynamicAnalysis, Builder>() {
        @JvmField
        var destination_ip: String? = null

        @JvmField
        var destination_protocol: String? = null

        @JvmField
        var destination_port: String? = null

        @JvmField
        var yara: YaraRules? = null

        @JvmField
        var suricata: SuricataRules? = null

        fun destination_ip(destination_ip: String?): Builder {
            this.destination_ip = destination_ip
            return this
        }

        fun destination_protocol(destination_protocol: String?): Builder {
            this.destination_protocol = destination_protocol
            return this
        }

        fun destination_port(destination_port: String?): Builder {
            this.destination_port = destination_port
            return this
        }

        fun yara(yara: YaraRules?): Builder {
            this.yara = yara
            return this
        }

        fun suricata(suricata: SuricataRules?): Builder {
            this.suricata = suricata
            return this
        }

        // The unknown bytes come from buildUnknownFields, which preserves whatever
        // addUnknownFields received in newBuilder.
        override fun build(): DynamicAnalysis = DynamicAnalysis(
            destination_ip = destination_ip,
            destination_protocol = destination_protocol,
            destination_port = destination_port,
            yara = yara,
            suricata = suricata,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * This is the codec the Message base class uses. LENGTH_DELIMITED matches how an embedded
         * message is framed when this type is nested in another message.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<DynamicAnalysis> = object : ProtoAdapter<DynamicAnalysis>(
            FieldEncoding.LENGTH_DELIMITED,
            DynamicAnalysis::class,
            "type.googleapis.com/com.avast.analytics.payload.urlrefinery.DynamicAnalysis",
            PROTO_2,
            null
        ) {
            // encodedSize must equal the byte count that encode produces. For the nested fields,
            // encodedSizeWithTag adds the key and the length prefix on top of the size the nested
            // ADAPTER reports, and contributes 0 when the field is null.
            override fun encodedSize(value: DynamicAnalysis): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.destination_ip)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.destination_protocol)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.destination_port)
                size += YaraRules.ADAPTER.encodedSizeWithTag(4, value.yara)
                size += SuricataRules.ADAPTER.encodedSizeWithTag(5, value.suricata)
                return size
            }

            // Fields are written in tag order 1 to 5. Each nested message goes out as tag, length
            // and body through its own ADAPTER, and the preserved unknown bytes come last.
            override fun encode(writer: ProtoWriter, value: DynamicAnalysis) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.destination_ip)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.destination_protocol)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.destination_port)
                YaraRules.ADAPTER.encodeWithTag(writer, 4, value.yara)
                SuricataRules.ADAPTER.encodeWithTag(writer, 5, value.suricata)
                writer.writeBytes(value.unknownFields)
            }

            // Each nested tag is decoded by handing the reader to that type's ADAPTER, which
            // consumes exactly the length-delimited body. A repeated tag 4 or 5 replaces the
            // earlier nested message rather than merging with it. Tags outside 1 to 5 go to
            // readUnknownField and come back as the unknownFields bytes.
            override fun decode(reader: ProtoReader): DynamicAnalysis {
                var destination_ip: String? = null
                var destination_protocol: String? = null
                var destination_port: String? = null
                var yara: YaraRules? = null
                var suricata: SuricataRules? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> destination_ip = ProtoAdapter.STRING.decode(reader)
                        2 -> destination_protocol = ProtoAdapter.STRING.decode(reader)
                        3 -> destination_port = ProtoAdapter.STRING.decode(reader)
                        4 -> yara = YaraRules.ADAPTER.decode(reader)
                        5 -> suricata = SuricataRules.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DynamicAnalysis(
                    destination_ip = destination_ip,
                    destination_protocol = destination_protocol,
                    destination_port = destination_port,
                    yara = yara,
                    suricata = suricata,
                    unknownFields = unknownFields
                )
            }

            // Redaction recurses into yara and suricata through their adapters, leaving null
            // nested fields null. It also drops the unknown bytes, while the three destination
            // strings are kept unchanged.
            override fun redact(value: DynamicAnalysis): DynamicAnalysis = value.copy(
                yara = value.yara?.let(YaraRules.ADAPTER::redact),
                suricata = value.suricata?.let(SuricataRules.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
