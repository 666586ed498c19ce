/*
 * Holds a proto2 message that describes a host through nine optional fields, together with the
 * Wire adapter that reads and writes it. A Host is immutable, so changes go through newBuilder or
 * copy, and Builder.build makes a fresh Host that keeps any unknown fields. The companion ADAPTER
 * is passed to the Message base class. Its encodedSize, encode and decode use the same tag numbers
 * 1 to 9 as the WireField annotations, so every tag must stay in step across all four places. Tags
 * that decode does not recognise are kept and written back on encode.
 */
package com.avast.analytics.payload.edr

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
 * Each field is nullable, and null means the field is absent, so it is neither encoded nor printed
 * by toString; unknownFields keeps raw bytes of tags not declared here.
 */
class Host(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val hostname: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val name: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val id: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val ip: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val mac: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val type: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT64",
    )
    @JvmField
    val uptime: Long? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val architecture: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val domain: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Host, Host.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every known field and the unknown bytes, so newBuilder().build() gives a Host equal
     * to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.hostname = hostname
        builder.name = name
        builder.id = id
        builder.ip = ip
        builder.mac = mac
        builder.type = type
        builder.uptime = uptime
        builder.architecture = architecture
        builder.domain = domain
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * unknownFields is compared too, so two hosts with identical known fields but different unread
     * extra bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Host) return false
        if (unknownFields != other.unknownFields) return false
        if (hostname != other.hostname) return false
        if (name != other.name) return false
        if (id != other.id) return false
        if (ip != other.ip) return false
        if (mac != other.mac) return false
        if (type != other.type) return false
        if (uptime != other.uptime) return false
        if (architecture != other.architecture) return false
        if (domain != other.domain) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, and 0 means not yet computed, so a
     * combination that really hashes to 0 is recomputed on every call; null fields add 0 before
     * each multiply by 37.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (hostname?.hashCode() ?: 0)
            result = result * 37 + (name?.hashCode() ?: 0)
            result = result * 37 + (id?.hashCode() ?: 0)
            result = result * 37 + (ip?.hashCode() ?: 0)
            result = result * 37 + (mac?.hashCode() ?: 0)
            result = result * 37 + (type?.hashCode() ?: 0)
            result = result * 37 + (uptime?.hashCode() ?: 0)
            result = result * 37 + (architecture?.hashCode() ?: 0)
            result = result * 37 + (domain?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Null fields are left out; for example, a Host with only hostname "a" and uptime 5 prints
     * Host{hostname=a, uptime=5}, because strings pass through sanitize and uptime is printed as
     * is, while unknown fields never appear.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (hostname != null) result += """hostname=${sanitize(hostname)}"""
        if (name != null) result += """name=${sanitize(name)}"""
        if (id != null) result += """id=${sanitize(id)}"""
        if (ip != null) result += """ip=${sanitize(ip)}"""
        if (mac != null) result += """mac=${sanitize(mac)}"""
        if (type != null) result += """type=${sanitize(type)}"""
        if (uptime != null) result += """uptime=$uptime"""
        if (architecture != null) result += """architecture=${sanitize(architecture)}"""
        if (domain != null) result += """domain=${sanitize(domain)}"""
        return result.joinToString(prefix = "Host{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so only the named ones change; passing null
     * explicitly clears a field.
     */
    fun copy(
        hostname: String? = this.hostname,
        name: String? = this.name,
        id: String? = this.id,
        ip: String? = this.ip,
        mac: String? = this.mac,
        type: String? = this.type,
        uptime: Long? = this.uptime,
        architecture: String? = this.architecture,
        domain: String? = this.domain,
        unknownFields: ByteString = this.unknownFields,
    ): Host = Host(hostname, name, id, ip, mac, type, uptime, architecture, domain, unknownFields)

    /**
     * Mutable counterpart of Host; fields can be assigned directly, thanks to JvmField, or through
     * the fluent setters below, and nothing is checked until build.
     */
    class Builder : Message.Builder<Host, Builder>() {
        @JvmField
        var hostname: String? = null

        @JvmField
        var name: String? = null

        @JvmField
        var id: String? = null

        @JvmField
        var ip: String? = null

        @JvmField
        var mac: String? = null

        @JvmField
        var type: String? = null

        @JvmField
        var uptime: Long? = null

        @JvmField
        var architecture: String? = null

        @JvmField
        var domain: String? = null

        // Each setter returns this for chaining, and null is accepted to clear the value.
        fun hostname(hostname: String?): Builder {
            this.hostname = hostname
            return this
        }

        fun name(name: String?): Builder {
            this.name = name
            return this
        }

        fun id(id: String?): Builder {
            this.id = id
            return this
        }

        fun ip(ip: String?): Builder {
            this.ip = ip
            return this
        }

        fun mac(mac: String?): Builder {
            this.mac = mac
            return this
        }

        fun type(type: String?): Builder {
            this.type = type
            return this
        }

        fun uptime(uptime: Long?): Builder {
            this.uptime = uptime
            return this
        }

        fun architecture(architecture: String?): Builder {
            this.architecture = architecture
            return this
        }

        fun domain(domain: String?): Builder {
            this.domain = domain
            return this
        }

        // buildUnknownFields collects bytes added through addUnknownFields, including those copied
        // in by newBuilder.
        override fun build(): Host =
            Host(
                hostname = hostname,
                name = name,
                id = id,
                ip = ip,
                mac = mac,
                type = type,
                uptime = uptime,
                architecture = architecture,
                domain = domain,
                unknownFields = buildUnknownFields(),
            )
    }

    companion object {
        /**
         * Length-delimited encoding is how a Host is nested inside another message; the type URL
         * identifies it, and the trailing null leaves no source file recorded.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Host> = object : ProtoAdapter<Host>(
            FieldEncoding.LENGTH_DELIMITED,
            Host::class,
            "type.googleapis.com/com.avast.analytics.payload.edr.Host",
            Syntax.PROTO_2,
            null
        ) {
            // Must match what encode writes byte for byte; a null field adds 0, and hostname "ab"
            // adds 4: one tag byte, one length byte and two data bytes.
            override fun encodedSize(value: Host): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.hostname)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.ip)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.mac)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.type)
                // INT64 is a varint, so a small uptime such as 5 takes one byte after the tag,
                // while any negative value takes ten.
                size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.uptime)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.architecture)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.domain)
                return size
            }

            // Known fields go out in tag order with nulls skipped, and the unknown bytes are
            // appended last, unchanged.
            override fun encode(writer: ProtoWriter, value: Host) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hostname)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.id)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ip)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.mac)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.type)
                ProtoAdapter.INT64.encodeWithTag(writer, 7, value.uptime)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.architecture)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.domain)
                writer.writeBytes(value.unknownFields)
            }

            // Every field starts as null, so a tag missing from the input leaves that field absent
            // in the result.
            override fun decode(reader: ProtoReader): Host {
                var hostname: String? = null
                var name: String? = null
                var id: String? = null
                var ip: String? = null
                var mac: String? = null
                var type: String? = null
                var uptime: Long? = null
                var architecture: String? = null
                var domain: String? = null
                // forEachTag loops until the message ends and returns the bytes of every tag
                // handled by readUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag repeats in the input, each later read overwrites the earlier
                        // one, so the last value wins.
                        1 -> hostname = ProtoAdapter.STRING.decode(reader)
                        2 -> name = ProtoAdapter.STRING.decode(reader)
                        3 -> id = ProtoAdapter.STRING.decode(reader)
                        4 -> ip = ProtoAdapter.STRING.decode(reader)
                        5 -> mac = ProtoAdapter.STRING.decode(reader)
                        6 -> type = ProtoAdapter.STRING.decode(reader)
                        7 -> uptime = ProtoAdapter.INT64.decode(reader)
                        8 -> architecture = ProtoAdapter.STRING.decode(reader)
                        9 -> domain = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Host(
                    hostname = hostname,
                    name = name,
                    id = id,
                    ip = ip,
                    mac = mac,
                    type = type,
                    uptime = uptime,
                    architecture = architecture,
                    domain = domain,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; all known fields, ip and mac among them, stay as
            // they are.
            override fun redact(value: Host): Host = value.copy(unknownFields = ByteString.EMPTY)
        }

        /**
         * Fixed at 0 so that Java serialization sees the same class version whatever the fields
         * are.
         */
        private const val serialVersionUID: Long = 0L
    }
}
