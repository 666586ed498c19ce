/*
 * Holds one scanned network service as an immutable proto2 message: a port, type and protocol
 * strings, a list of vulnerability messages, and any wire bytes this class does not recognise.
 * ADAPTER turns the message into tagged wire fields and back, and hands each list element to
 * HnsScanVulnerability.ADAPTER. Builder and copy produce changed instances without touching the
 * original. Equality and the cached hash cover every field, including the kept unknown bytes, so
 * two messages that carry different unknown fields are not equal.
 */
package com.avast.analytics.proto.blob.hns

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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Service information
 */
class HnsScanServices(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val port: Int? = null,
    /**
     * Service type
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val type: String? = null,
    /**
     * Service protocol
     */
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val protocol: String? = null,
    vulnerability: List<HnsScanVulnerability> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<HnsScanServices, HnsScanServices.Builder>(ADAPTER, unknownFields) {
    /**
     * Vulnerabilities found in this service
     */
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.proto.blob.hns.HnsScanVulnerability#ADAPTER",
        label = WireField.Label.REPEATED
    )
    @JvmField
    val vulnerability: List<HnsScanVulnerability> = immutableCopyOf("vulnerability", vulnerability)

    /**
     * Copies every field and the unknown bytes, so calling build on an unchanged builder gives a
     * message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.port = port
        builder.type = type
        builder.protocol = protocol
        builder.vulnerability = vulnerability
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HnsScanServices) return false
        if (unknownFields != other.unknownFields) return false
        if (port != other.port) return false
        if (type != other.type) return false
        if (protocol != other.protocol) return false
        if (vulnerability != other.vulnerability) return false
        return true
    }

    /**
     * The hash is cached in the base-class field, where zero means not yet computed, so a message
     * whose hash really is zero recomputes it on every call. A null field adds 0 through Kotlin's
     * nullable hashCode before the running value is multiplied by 37.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + port.hashCode()
        result = result * 37 + type.hashCode()
        result = result * 37 + protocol.hashCode()
        result = result * 37 + vulnerability.hashCode()
        super.hashCode = result
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (port != null) result += """port=$port"""
        if (type != null) result += """type=${sanitize(type)}"""
        if (protocol != null) result += """protocol=${sanitize(protocol)}"""
        // An empty list is left out of the text, just as null scalars are, so a message with no
        // fields set prints as HnsScanServices{}.
        if (vulnerability.isNotEmpty()) result += """vulnerability=$vulnerability"""
        return result.joinToString(prefix = "HnsScanServices{", separator = ", ", postfix = "}")
    }

    fun copy(
        port: Int? = this.port,
        type: String? = this.type,
        protocol: String? = this.protocol,
        vulnerability: List<HnsScanVulnerability> = this.vulnerability,
        unknownFields: ByteString = this.unknownFields
    ): HnsScanServices = HnsScanServices(port, type, protocol, vulnerability, unknownFields)

    class Builder : Message.Builder<HnsScanServices, Builder>() {
        @JvmField
        var port: Int? = null

        @JvmField
        var type: String? = null

        @JvmField
        var protocol: String? = null

        @JvmField
        var vulnerability: List<HnsScanVulnerability> = emptyList()

        fun port(port: Int?): Builder {
            this.port = port
            return this
        }

        fun type(type: String?): Builder {
            this.type = type
            return this
        }

        fun protocol(protocol: String?): Builder {
            this.protocol = protocol
            return this
        }

        fun vulnerability(vulnerability: List<HnsScanVulnerability>): Builder {
            // Rejects a list with a null element here, at the point of the mistake, rather than
            // later when the message is built or encoded.
            checkElementsNotNull(vulnerability)
            this.vulnerability = vulnerability
            return this
        }

        // buildUnknownFields turns the bytes added in newBuilder back into a ByteString, so
        // unrecognised fields survive a newBuilder-then-build round trip.
        override fun build(): HnsScanServices = HnsScanServices(
            port = port,
            type = type,
            protocol = protocol,
            vulnerability = vulnerability,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<HnsScanServices> = object : ProtoAdapter<HnsScanServices>(
            FieldEncoding.LENGTH_DELIMITED, 
            HnsScanServices::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.hns.HnsScanServices",
            Syntax.PROTO_2, 
            null
        ) {
            // This must stay in step with encode: every field written there is counted here, and a
            // null scalar or an empty list adds zero bytes, as it does there.
            override fun encodedSize(value: HnsScanServices): Int {
                var size = value.unknownFields.size
                size += UINT32.encodedSizeWithTag(1, value.port)
                size += STRING.encodedSizeWithTag(2, value.type)
                size += STRING.encodedSizeWithTag(3, value.protocol)
                size += HnsScanVulnerability.ADAPTER.asRepeated().encodedSizeWithTag(4, value.vulnerability)
                return size
            }

            override fun encode(writer: ProtoWriter, value: HnsScanServices) {
                UINT32.encodeWithTag(writer, 1, value.port)
                STRING.encodeWithTag(writer, 2, value.type)
                STRING.encodeWithTag(writer, 3, value.protocol)
                HnsScanVulnerability.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.vulnerability)
                // Unknown bytes are appended after the known fields. Re-encoding a decoded message
                // therefore keeps fields this class cannot read, although they may end up in a
                // different order than before.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): HnsScanServices {
                var port: Int? = null
                var type: String? = null
                var protocol: String? = null
                val vulnerability = mutableListOf<HnsScanVulnerability>()
                // forEachTag reads field after field until the message ends and returns the bytes
                // of every field that was passed to readUnknownField.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // A repeated tag overwrites the earlier value: if tag 1 arrives first as
                        // 80 and then as 443, port ends up as 443.
                        1 -> port = UINT32.decode(reader)
                        2 -> type = STRING.decode(reader)
                        3 -> protocol = STRING.decode(reader)
                        // Each tag-4 field on the wire adds one element, so the list keeps the
                        // order in which the elements arrived.
                        4 -> vulnerability.add(HnsScanVulnerability.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                return HnsScanServices(
                    port = port,
                    type = type,
                    protocol = protocol,
                    vulnerability = vulnerability,
                    unknownFields = unknownFields
                )
            }

            // Each vulnerability is redacted by its own adapter and the unknown bytes are dropped,
            // while port, type and protocol are kept unchanged.
            override fun redact(value: HnsScanServices): HnsScanServices = value.copy(
                vulnerability = value.vulnerability.redactElements(HnsScanVulnerability.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
