/*
 * Holds one session record as an immutable proto2 message and converts it to and from the Protocol
 * Buffers wire format through the Wire library. Instances are made by the primary constructor, by
 * a Builder that is filled field by field and then closed with build(), or by copy(); all three
 * paths end in the same constructor. The companion ADAPTER does the byte work: encodedSize and
 * encode walk the fields in one fixed order, and decode accepts tags in any order, collects them
 * in locals and constructs a new instance. Every field is nullable, and null means the field is
 * absent on the wire. Tags the class does not recognise are kept in unknownFields, so a decode
 * followed by an encode writes them back out.
 */
package com.avast.vpn.analytics.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import okio.ByteString

/**
 * Each parameter's WireField tag, not its position in this list, decides where it sits on the
 * wire, which is why vpnTransportProtocol with tag 15 is declared between tags 4 and 5. UINT32
 * fields are held in Int and UINT64 fields in Long, so wire values above the signed maximum come
 * back negative; for example, a uint32 of 4294967295 decodes to -1. The Message superclass
 * receives ADAPTER and unknownFields.
 */
class SessionInformationBlob(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val sessionId: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val serverFqdn: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val locationId: Int? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val vpnTechnology: String? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val vpnTransportProtocol: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    val virtualIp: ByteString? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    val gatewayPublicIp: ByteString? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    val clientIp: ByteString? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val clientPort: Int? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val startTimestamp: Long? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val endTimestamp: Long? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val clientDownloadBytes: Long? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val clientUploadBytes: Long? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val vpnName: String? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.avast.vpn.analytics.proto.PortRange#ADAPTER"
    )
    @JvmField
    val snatPortRange: PortRange? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val locationKey: String? = null,
    @field:WireField(
        tag = 17,
        adapter = "com.avast.vpn.analytics.proto.LicenseMode#ADAPTER"
    )
    @JvmField
    val licenseMode: LicenseMode? = null,
    @field:WireField(
        tag = 18,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val productId: String? = null,
    @field:WireField(
        tag = 19,
        adapter = "com.avast.vpn.analytics.proto.LicensingType#ADAPTER"
    )
    @JvmField
    val licensingType: LicensingType? = null,
    @field:WireField(
        tag = 20,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val last_authorization_result: String? = null,
    @field:WireField(
        tag = 21,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val license_subscription_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<SessionInformationBlob, SessionInformationBlob.Builder>(ADAPTER, unknownFields) {
    // Copies every field and the unknown bytes into a fresh Builder, so calling build() on it
    // unchanged gives an instance equal to this one. A field added to the constructor must also be
    // copied here, or it is lost on a newBuilder round trip.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.sessionId = sessionId
        builder.serverFqdn = serverFqdn
        builder.locationId = locationId
        builder.vpnTechnology = vpnTechnology
        builder.vpnTransportProtocol = vpnTransportProtocol
        builder.virtualIp = virtualIp
        builder.gatewayPublicIp = gatewayPublicIp
        builder.clientIp = clientIp
        builder.clientPort = clientPort
        builder.startTimestamp = startTimestamp
        builder.endTimestamp = endTimestamp
        builder.clientDownloadBytes = clientDownloadBytes
        builder.clientUploadBytes = clientUploadBytes
        builder.vpnName = vpnName
        builder.snatPortRange = snatPortRange
        builder.locationKey = locationKey
        builder.licenseMode = licenseMode
        builder.productId = productId
        builder.licensingType = licensingType
        builder.last_authorization_result = last_authorization_result
        builder.license_subscription_id = license_subscription_id
        // Carries the unrecognised tags over, so that build() passes them back through
        // buildUnknownFields() and a later encode writes them again.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Messages are equal only when every field and the raw unknown bytes match, so two messages
    // that differ only in tags this class cannot read are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SessionInformationBlob) return false
        // Unknown fields are compared first; ByteString equality compares content, not identity.
        if (unknownFields != other.unknownFields) return false
        if (sessionId != other.sessionId) return false
        if (serverFqdn != other.serverFqdn) return false
        if (locationId != other.locationId) return false
        if (vpnTechnology != other.vpnTechnology) return false
        if (vpnTransportProtocol != other.vpnTransportProtocol) return false
        if (virtualIp != other.virtualIp) return false
        if (gatewayPublicIp != other.gatewayPublicIp) return false
        if (clientIp != other.clientIp) return false
        if (clientPort != other.clientPort) return false
        if (startTimestamp != other.startTimestamp) return false
        if (endTimestamp != other.endTimestamp) return false
        if (clientDownloadBytes != other.clientDownloadBytes) return false
        if (clientUploadBytes != other.clientUploadBytes) return false
        if (vpnName != other.vpnName) return false
        if (snatPortRange != other.snatPortRange) return false
        if (locationKey != other.locationKey) return false
        if (licenseMode != other.licenseMode) return false
        if (productId != other.productId) return false
        if (licensingType != other.licensingType) return false
        if (last_authorization_result != other.last_authorization_result) return false
        if (license_subscription_id != other.license_subscription_id) return false
        return true
    }

    // The result is cached in the inherited hashCode field, where 0 means not yet computed. A
    // message whose real hash is 0 is therefore recomputed on each call. Because every field is a
    // val, repeated computation always yields the same number.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, with 0 for null. For
            // example, starting from h with sessionId null gives h*37 + 0. Int overflow wraps
            // silently, so the order of these lines changes the result and must stay in step with
            // equals only in the set of fields used.
            result = result * 37 + (sessionId?.hashCode() ?: 0)
            result = result * 37 + (serverFqdn?.hashCode() ?: 0)
            result = result * 37 + (locationId?.hashCode() ?: 0)
            result = result * 37 + (vpnTechnology?.hashCode() ?: 0)
            result = result * 37 + (vpnTransportProtocol?.hashCode() ?: 0)
            result = result * 37 + (virtualIp?.hashCode() ?: 0)
            result = result * 37 + (gatewayPublicIp?.hashCode() ?: 0)
            result = result * 37 + (clientIp?.hashCode() ?: 0)
            result = result * 37 + (clientPort?.hashCode() ?: 0)
            result = result * 37 + (startTimestamp?.hashCode() ?: 0)
            result = result * 37 + (endTimestamp?.hashCode() ?: 0)
            result = result * 37 + (clientDownloadBytes?.hashCode() ?: 0)
            result = result * 37 + (clientUploadBytes?.hashCode() ?: 0)
            result = result * 37 + (vpnName?.hashCode() ?: 0)
            result = result * 37 + (snatPortRange?.hashCode() ?: 0)
            result = result * 37 + (locationKey?.hashCode() ?: 0)
            result = result * 37 + (licenseMode?.hashCode() ?: 0)
            result = result * 37 + (productId?.hashCode() ?: 0)
            result = result * 37 + (licensingType?.hashCode() ?: 0)
            result = result * 37 + (last_authorization_result?.hashCode() ?: 0)
            result = result * 37 + (license_subscription_id?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Only non-null fields are listed, in declaration order. String fields pass through sanitize,
    // which escapes the separator characters used in this format. For example, sessionId "a" with
    // clientPort 443 prints as SessionInformationBlob{sessionId=a, clientPort=443}, and an empty
    // message prints as SessionInformationBlob{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (sessionId != null) result += """sessionId=${sanitize(sessionId)}"""
        if (serverFqdn != null) result += """serverFqdn=${sanitize(serverFqdn)}"""
        if (locationId != null) result += """locationId=$locationId"""
        if (vpnTechnology != null) result += """vpnTechnology=${sanitize(vpnTechnology)}"""
        if (vpnTransportProtocol != null) result +=
                """vpnTransportProtocol=${sanitize(vpnTransportProtocol)}"""
        if (virtualIp != null) result += """virtualIp=$virtualIp"""
        if (gatewayPublicIp != null) result += """gatewayPublicIp=$gatewayPublicIp"""
        if (clientIp != null) result += """clientIp=$clientIp"""
        if (clientPort != null) result += """clientPort=$clientPort"""
        if (startTimestamp != null) result += """startTimestamp=$startTimestamp"""
        if (endTimestamp != null) result += """endTimestamp=$endTimestamp"""
        if (clientDownloadBytes != null) result += """clientDownloadBytes=$clientDownloadBytes"""
        if (clientUploadBytes != null) result += """clientUploadBytes=$clientUploadBytes"""
        if (vpnName != null) result += """vpnName=${sanitize(vpnName)}"""
        if (snatPortRange != null) result += """snatPortRange=$snatPortRange"""
        if (locationKey != null) result += """locationKey=${sanitize(locationKey)}"""
        if (licenseMode != null) result += """licenseMode=$licenseMode"""
        if (productId != null) result += """productId=${sanitize(productId)}"""
        if (licensingType != null) result += """licensingType=$licensingType"""
        if (last_authorization_result != null) result +=
                """last_authorization_result=${sanitize(last_authorization_result)}"""
        if (license_subscription_id != null) result +=
                """license_subscription_id=${sanitize(license_subscription_id)}"""
        return result.joinToString(prefix = "SessionInformationBlob{", separator = ", ", postfix =
                "}")
    }

    // Each parameter defaults to the current value, so copy(clientPort = null) clears that one
    // field and keeps the rest, including unknownFields. redact in ADAPTER relies on this.
    fun copy(
        sessionId: String? = this.sessionId,
        serverFqdn: String? = this.serverFqdn,
        locationId: Int? = this.locationId,
        vpnTechnology: String? = this.vpnTechnology,
        vpnTransportProtocol: String? = this.vpnTransportProtocol,
        virtualIp: ByteString? = this.virtualIp,
        gatewayPublicIp: ByteString? = this.gatewayPublicIp,
        clientIp: ByteString? = this.clientIp,
        clientPort: Int? = this.clientPort,
        startTimestamp: Long? = this.startTimestamp,
        endTimestamp: Long? = this.endTimestamp,
        clientDownloadBytes: Long? = this.clientDownloadBytes,
        clientUploadBytes: Long? = this.clientUploadBytes,
        vpnName: String? = this.vpnName,
        snatPortRange: PortRange? = this.snatPortRange,
        locationKey: String? = this.locationKey,
        licenseMode: LicenseMode? = this.licenseMode,
        productId: String? = this.productId,
        licensingType: LicensingType? = this.licensingType,
        last_authorization_result: String? = this.last_authorization_result,
        license_subscription_id: String? = this.license_subscription_id,
        unknownFields: ByteString = this.unknownFields
    ): SessionInformationBlob = SessionInformationBlob(sessionId, serverFqdn, locationId,
            vpnTechnology, vpnTransportProtocol, virtualIp, gatewayPublicIp, clientIp, clientPort,
            startTimestamp, endTimestamp, clientDownloadBytes, clientUploadBytes, vpnName,
            snatPortRange, locationKey, licenseMode, productId, licensingType,
            last_authorization_result, license_subscription_id, unknownFields)

    // Mutable counterpart of the message, with every field starting as null. Nothing is checked
    // before build(), so an all-null builder produces a valid empty message. Each setter returns
    // this so calls can be chained.
    class Builder : Message.Builder<SessionInformationBlob, Builder>() {
        // The public JvmField vars mirror the message fields. Java callers may assign them
        // directly instead of calling the setter of the same name, and both routes end in the same
        // state.
        @JvmField
        var sessionId: String? = null

        @JvmField
        var serverFqdn: String? = null

        // Holds a uint32 value in a signed Int, so values above Int.MAX_VALUE are stored as
        // negatives.
        @JvmField
        var locationId: Int? = null

        @JvmField
        var vpnTechnology: String? = null

        @JvmField
        var vpnTransportProtocol: String? = null

        // Raw bytes passed through unchanged; neither the builder nor the adapter checks their
        // length.
        @JvmField
        var virtualIp: ByteString? = null

        @JvmField
        var gatewayPublicIp: ByteString? = null

        @JvmField
        var clientIp: ByteString? = null

        @JvmField
        var clientPort: Int? = null

        // Holds a uint64 value in a signed Long. A wire value above Long.MAX_VALUE reads back
        // negative.
        @JvmField
        var startTimestamp: Long? = null

        @JvmField
        var endTimestamp: Long? = null

        @JvmField
        var clientDownloadBytes: Long? = null

        @JvmField
        var clientUploadBytes: Long? = null

        @JvmField
        var vpnName: String? = null

        // Nested message; build() stores the reference as given.
        @JvmField
        var snatPortRange: PortRange? = null

        @JvmField
        var locationKey: String? = null

        @JvmField
        var licenseMode: LicenseMode? = null

        @JvmField
        var productId: String? = null

        @JvmField
        var licensingType: LicensingType? = null

        @JvmField
        var last_authorization_result: String? = null

        @JvmField
        var license_subscription_id: String? = null

        // Passing null clears the field, which then leaves the field off the wire when the message
        // is encoded.
        fun sessionId(sessionId: String?): Builder {
            this.sessionId = sessionId
            return this
        }

        fun serverFqdn(serverFqdn: String?): Builder {
            this.serverFqdn = serverFqdn
            return this
        }

        fun locationId(locationId: Int?): Builder {
            this.locationId = locationId
            return this
        }

        fun vpnTechnology(vpnTechnology: String?): Builder {
            this.vpnTechnology = vpnTechnology
            return this
        }

        fun vpnTransportProtocol(vpnTransportProtocol: String?): Builder {
            this.vpnTransportProtocol = vpnTransportProtocol
            return this
        }

        fun virtualIp(virtualIp: ByteString?): Builder {
            this.virtualIp = virtualIp
            return this
        }

        fun gatewayPublicIp(gatewayPublicIp: ByteString?): Builder {
            this.gatewayPublicIp = gatewayPublicIp
            return this
        }

        fun clientIp(clientIp: ByteString?): Builder {
            this.clientIp = clientIp
            return this
        }

        // Accepts any Int; a negative value is written as the unsigned uint32 it represents.
        fun clientPort(clientPort: Int?): Builder {
            this.clientPort = clientPort
            return this
        }

        fun startTimestamp(startTimestamp: Long?): Builder {
            this.startTimestamp = startTimestamp
            return this
        }

        fun endTimestamp(endTimestamp: Long?): Builder {
            this.endTimestamp = endTimestamp
            return this
        }

        fun clientDownloadBytes(clientDownloadBytes: Long?): Builder {
            this.clientDownloadBytes = clientDownloadBytes
            return this
        }

        fun clientUploadBytes(clientUploadBytes: Long?): Builder {
            this.clientUploadBytes = clientUploadBytes
            return this
        }

        fun vpnName(vpnName: String?): Builder {
            this.vpnName = vpnName
            return this
        }

        // Replaces the whole nested value; nothing here merges it with a previous one.
        fun snatPortRange(snatPortRange: PortRange?): Builder {
            this.snatPortRange = snatPortRange
            return this
        }

        fun locationKey(locationKey: String?): Builder {
            this.locationKey = locationKey
            return this
        }

        fun licenseMode(licenseMode: LicenseMode?): Builder {
            this.licenseMode = licenseMode
            return this
        }

        fun productId(productId: String?): Builder {
            this.productId = productId
            return this
        }

        fun licensingType(licensingType: LicensingType?): Builder {
            this.licensingType = licensingType
            return this
        }

        fun last_authorization_result(last_authorization_result: String?): Builder {
            this.last_authorization_result = last_authorization_result
            return this
        }

        fun license_subscription_id(license_subscription_id: String?): Builder {
            this.license_subscription_id = license_subscription_id
            return this
        }

        // Uses the same argument order as the primary constructor. buildUnknownFields() supplies
        // the bytes gathered through addUnknownFields.
        override fun build() = SessionInformationBlob(sessionId, serverFqdn, locationId,
                vpnTechnology, vpnTransportProtocol, virtualIp, gatewayPublicIp, clientIp,
                clientPort, startTimestamp, endTimestamp, clientDownloadBytes, clientUploadBytes,
                vpnName, snatPortRange, locationKey, licenseMode, productId, licensingType,
                last_authorization_result, license_subscription_id, buildUnknownFields())
    }

    // Companion members are reached statically, so ADAPTER can be named in the WireField
    // annotations of other messages.
    companion object {
        /**
         * LENGTH_DELIMITED is the encoding a message uses when nested inside another. The string
         * is the type URL under which the message is identified. PROTO_2 keeps explicit presence,
         * so a non-null zero is still written; for example, clientPort = 0 emits tag 8 with value
         * 0, while null emits nothing.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<SessionInformationBlob> = object :
                ProtoAdapter<SessionInformationBlob>(
            FieldEncoding.LENGTH_DELIMITED, 
            SessionInformationBlob::class, 
            "type.googleapis.com/com.avast.vpn.analytics.SessionInformationBlob", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must return exactly the byte count that encode writes, because a parent message
            // writes this number as the length prefix before the body. encodedSizeWithTag returns
            // 0 for null and otherwise key plus payload size. For example, sessionId "ab" under
            // tag 1 costs a 1-byte key, a 1-byte length and 2 bytes of text, 4 in total.
            override fun encodedSize(value: SessionInformationBlob): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sessionId)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.serverFqdn)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.locationId)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.vpnTechnology)
                // The position of tag 15 between tags 4 and 5 does not change the sum. It is kept
                // in the same order as encode so the two lists stay easy to compare.
                size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.vpnTransportProtocol)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(5, value.virtualIp)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(6, value.gatewayPublicIp)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(7, value.clientIp)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(8, value.clientPort)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(9, value.startTimestamp)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(10, value.endTimestamp)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(11, value.clientDownloadBytes)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(12, value.clientUploadBytes)
                size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.vpnName)
                // Delegates to the nested adapter, which includes that message's own length prefix
                // in the size.
                size += PortRange.ADAPTER.encodedSizeWithTag(14, value.snatPortRange)
                size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.locationKey)
                size += LicenseMode.ADAPTER.encodedSizeWithTag(17, value.licenseMode)
                size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.productId)
                size += LicensingType.ADAPTER.encodedSizeWithTag(19, value.licensingType)
                size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.last_authorization_result)
                size += ProtoAdapter.STRING.encodedSizeWithTag(21, value.license_subscription_id)
                return size
            }

            // Writes the known fields in this source order rather than in tag order, skipping
            // nulls, and then appends the unknown bytes. Decoders accept fields in any order, so
            // the output still round-trips.
            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: SessionInformationBlob) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sessionId)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.serverFqdn)
                ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.locationId)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.vpnTechnology)
                ProtoAdapter.STRING.encodeWithTag(writer, 15, value.vpnTransportProtocol)
                ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.virtualIp)
                ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.gatewayPublicIp)
                ProtoAdapter.BYTES.encodeWithTag(writer, 7, value.clientIp)
                ProtoAdapter.UINT32.encodeWithTag(writer, 8, value.clientPort)
                ProtoAdapter.UINT64.encodeWithTag(writer, 9, value.startTimestamp)
                ProtoAdapter.UINT64.encodeWithTag(writer, 10, value.endTimestamp)
                ProtoAdapter.UINT64.encodeWithTag(writer, 11, value.clientDownloadBytes)
                ProtoAdapter.UINT64.encodeWithTag(writer, 12, value.clientUploadBytes)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.vpnName)
                // The nested adapter writes its own length prefix. That prefix comes from its
                // encodedSize, so the sizes must agree.
                PortRange.ADAPTER.encodeWithTag(writer, 14, value.snatPortRange)
                ProtoAdapter.STRING.encodeWithTag(writer, 16, value.locationKey)
                LicenseMode.ADAPTER.encodeWithTag(writer, 17, value.licenseMode)
                ProtoAdapter.STRING.encodeWithTag(writer, 18, value.productId)
                LicensingType.ADAPTER.encodeWithTag(writer, 19, value.licensingType)
                ProtoAdapter.STRING.encodeWithTag(writer, 20, value.last_authorization_result)
                ProtoAdapter.STRING.encodeWithTag(writer, 21, value.license_subscription_id)
                // The unknown bytes were stored together with their own keys, so they can be
                // copied out verbatim and a reader will see them as ordinary tagged fields.
                writer.writeBytes(value.unknownFields)
            }

            // Each local starts null and stays null when its tag never appears. A tag that appears
            // twice is assigned twice, so the later occurrence wins, and for tag 14 the second
            // nested message replaces the first instead of being merged.
            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): SessionInformationBlob {
                var sessionId: String? = null
                var serverFqdn: String? = null
                var locationId: Int? = null
                var vpnTechnology: String? = null
                var vpnTransportProtocol: String? = null
                var virtualIp: ByteString? = null
                var gatewayPublicIp: ByteString? = null
                var clientIp: ByteString? = null
                var clientPort: Int? = null
                var startTimestamp: Long? = null
                var endTimestamp: Long? = null
                var clientDownloadBytes: Long? = null
                var clientUploadBytes: Long? = null
                var vpnName: String? = null
                var snatPortRange: PortRange? = null
                var locationKey: String? = null
                var licenseMode: LicenseMode? = null
                var productId: String? = null
                var licensingType: LicensingType? = null
                var last_authorization_result: String? = null
                var license_subscription_id: String? = null
                // forEachTag reads each key in turn and runs the block for it. It returns the
                // bytes collected by readUnknownField and addUnknownField, so any tag outside the
                // listed cases is preserved rather than dropped.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> sessionId = ProtoAdapter.STRING.decode(reader)
                        2 -> serverFqdn = ProtoAdapter.STRING.decode(reader)
                        // The value decodes into a signed Int even though the field is a uint32.
                        3 -> locationId = ProtoAdapter.UINT32.decode(reader)
                        4 -> vpnTechnology = ProtoAdapter.STRING.decode(reader)
                        15 -> vpnTransportProtocol = ProtoAdapter.STRING.decode(reader)
                        5 -> virtualIp = ProtoAdapter.BYTES.decode(reader)
                        6 -> gatewayPublicIp = ProtoAdapter.BYTES.decode(reader)
                        7 -> clientIp = ProtoAdapter.BYTES.decode(reader)
                        8 -> clientPort = ProtoAdapter.UINT32.decode(reader)
                        9 -> startTimestamp = ProtoAdapter.UINT64.decode(reader)
                        10 -> endTimestamp = ProtoAdapter.UINT64.decode(reader)
                        11 -> clientDownloadBytes = ProtoAdapter.UINT64.decode(reader)
                        12 -> clientUploadBytes = ProtoAdapter.UINT64.decode(reader)
                        13 -> vpnName = ProtoAdapter.STRING.decode(reader)
                        // Decodes the nested message from its length-delimited slice.
                        14 -> snatPortRange = PortRange.ADAPTER.decode(reader)
                        16 -> locationKey = ProtoAdapter.STRING.decode(reader)
                        // If the wire number has no LicenseMode constant, for example 99, the
                        // nested decode throws with that number. The catch stores 99 as a VARINT
                        // unknown field under tag 17, so licenseMode stays null while the number
                        // is still written out on re-encode, after the known fields.
                        17 -> try {
                            licenseMode = LicenseMode.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT,
                                    e.value.toLong())
                        }
                        18 -> productId = ProtoAdapter.STRING.decode(reader)
                        // Handles an unrecognised LicensingType number the same way as tag 17: the
                        // field stays null and the raw value is kept under tag 19.
                        19 -> try {
                            licensingType = LicensingType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT,
                                    e.value.toLong())
                        }
                        20 -> last_authorization_result = ProtoAdapter.STRING.decode(reader)
                        21 -> license_subscription_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments bind each local to its parameter by name. A mistake in the
                // positional order of the constructor therefore cannot swap two fields of the same
                // type here.
                return SessionInformationBlob(
                    sessionId = sessionId,
                    serverFqdn = serverFqdn,
                    locationId = locationId,
                    vpnTechnology = vpnTechnology,
                    vpnTransportProtocol = vpnTransportProtocol,
                    virtualIp = virtualIp,
                    gatewayPublicIp = gatewayPublicIp,
                    clientIp = clientIp,
                    clientPort = clientPort,
                    startTimestamp = startTimestamp,
                    endTimestamp = endTimestamp,
                    clientDownloadBytes = clientDownloadBytes,
                    clientUploadBytes = clientUploadBytes,
                    vpnName = vpnName,
                    snatPortRange = snatPortRange,
                    locationKey = locationKey,
                    licenseMode = licenseMode,
                    productId = productId,
                    licensingType = licensingType,
                    last_authorization_result = last_authorization_result,
                    license_subscription_id = license_subscription_id,
                    unknownFields = unknownFields
                )
            }

            // Returns a copy with the nested range passed through its own redact and the unknown
            // bytes emptied. Every other field is kept as it is. A null snatPortRange stays null
            // through the safe-call let.
            override fun redact(value: SessionInformationBlob): SessionInformationBlob =
                    value.copy(
                snatPortRange = value.snatPortRange?.let(PortRange.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Pins the Java serialization version identifier of this class to 0.
         */
        private const val serialVersionUID: Long = 0L
    }
}
