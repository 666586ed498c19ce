/*
 * ClientInfo is an immutable protobuf (proto2) message for the Wire runtime, holding nullable
 * singular fields under tags 1–8 and 10–14, a repeated Identity list under tag 9, and any
 * unrecognised bytes. The companion ADAPTER turns the message into wire bytes and back:
 * encodedSize and encode walk the fields in tag order, and decode reads tags until the end of the
 * message, then builds one instance. Builder and copy both end up calling the primary constructor.
 * So every instance, however it was made, has its identities list passed through immutableCopyOf.
 * newBuilder, equals, hashCode, toString and redact all cover the same fourteen fields, so any
 * field added or removed has to be changed in each of them.
 */
package com.avast.analytics.proto.blob.alpha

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

/**
 * Each property is stamped with a WireField tag and adapter. Wire uses these to find the field by
 * reflection, so the tag numbers must stay the same as those the encode and decode branches below
 * use.
 */
class ClientInfo(
    @field:WireField(tag = 1, adapter = "com.avast.analytics.proto.blob.alpha.Platform#ADAPTER")
    @JvmField val platform: Platform? = null,
    @field:WireField(tag = 2, adapter = "com.avast.analytics.proto.blob.alpha.ClientParameters#ADAPTER")
    @JvmField val client_parameters: ClientParameters? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField val guid: String? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField val oem_id: String? = null,
    @field:WireField(tag = 5, adapter = "com.avast.analytics.proto.blob.alpha.AndroidDeviceInfo#ADAPTER")
    @JvmField val android_info: AndroidDeviceInfo? = null,
    @field:WireField(tag = 6, adapter = "com.avast.analytics.proto.blob.alpha.IosDeviceInfo#ADAPTER")
    @JvmField val ios_info: IosDeviceInfo? = null,
    @field:WireField(tag = 7, adapter = "com.avast.analytics.proto.blob.alpha.MacDeviceInfo#ADAPTER")
    @JvmField val mac_info: MacDeviceInfo? = null,
    @field:WireField(tag = 8, adapter = "com.avast.analytics.proto.blob.alpha.LinuxDeviceInfo#ADAPTER")
    @JvmField val linux_info: LinuxDeviceInfo? = null,
    identities: List<Identity> = emptyList(),
    @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField val product_family: String? = null,
    @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField val product_edition: String? = null,
    @field:WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField val used_wallet_key: String? = null,
    @field:WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField val used_container_id: String? = null,
    @field:WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField val ab_testing_flag: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ClientInfo, ClientInfo.Builder>(ADAPTER, unknownFields) {
    // identities is not a plain constructor property. The raw parameter goes through
    // immutableCopyOf, labelled "identities", and the result is what every other member reads.
    // That result, not the caller's list, is the one equals, hashCode, encoding and newBuilder
    // see.
    @field:WireField(tag = 9, adapter = "com.avast.analytics.proto.blob.alpha.Identity#ADAPTER",
            label = WireField.Label.REPEATED)
    @JvmField
    val identities: List<Identity> = immutableCopyOf("identities", identities)

    // Loads a Builder with the current field values and unknown fields, so that
    // newBuilder().build() gives a message equal to this one. identities is assigned straight to
    // the field, which skips the null-element check in Builder.identities().
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.platform = platform
        builder.client_parameters = client_parameters
        builder.guid = guid
        builder.oem_id = oem_id
        builder.android_info = android_info
        builder.ios_info = ios_info
        builder.mac_info = mac_info
        builder.linux_info = linux_info
        builder.identities = identities
        builder.product_family = product_family
        builder.product_edition = product_edition
        builder.used_wallet_key = used_wallet_key
        builder.used_container_id = used_container_id
        builder.ab_testing_flag = ab_testing_flag
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // The reference check settles the same-object case cheaply. After that, every field must
    // match, unknown fields included.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ClientInfo) return false
        // Unknown fields count for equality, so two messages with the same known fields but
        // different unrecognised bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (platform != other.platform) return false
        if (client_parameters != other.client_parameters) return false
        if (guid != other.guid) return false
        if (oem_id != other.oem_id) return false
        if (android_info != other.android_info) return false
        if (ios_info != other.ios_info) return false
        if (mac_info != other.mac_info) return false
        if (linux_info != other.linux_info) return false
        if (identities != other.identities) return false
        if (product_family != other.product_family) return false
        if (product_edition != other.product_edition) return false
        if (used_wallet_key != other.used_wallet_key) return false
        if (used_container_id != other.used_container_id) return false
        if (ab_testing_flag != other.ab_testing_flag) return false
        return true
    }

    // The hash is computed lazily and stored in the hashCode property inherited from Message. It
    // is safe to keep because every field is a val.
    override fun hashCode(): Int {
        var result = hashCode
        // Zero stands for "not yet computed". A message whose real hash comes out as zero is
        // therefore recomputed on every call, but still gives the same value.
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, with null counting as 0.
            // For example, a running value of 2 followed by a null platform gives 2*37+0 = 74. Int
            // overflow simply wraps, which is harmless for a hash.
            result = result * 37 + (platform?.hashCode() ?: 0)
            result = result * 37 + (client_parameters?.hashCode() ?: 0)
            result = result * 37 + (guid?.hashCode() ?: 0)
            result = result * 37 + (oem_id?.hashCode() ?: 0)
            result = result * 37 + (android_info?.hashCode() ?: 0)
            result = result * 37 + (ios_info?.hashCode() ?: 0)
            result = result * 37 + (mac_info?.hashCode() ?: 0)
            result = result * 37 + (linux_info?.hashCode() ?: 0)
            // identities is never null, so its list hash is used directly. An empty list still
            // adds its own hash rather than 0.
            result = result * 37 + identities.hashCode()
            result = result * 37 + (product_family?.hashCode() ?: 0)
            result = result * 37 + (product_edition?.hashCode() ?: 0)
            result = result * 37 + (used_wallet_key?.hashCode() ?: 0)
            result = result * 37 + (used_container_id?.hashCode() ?: 0)
            result = result * 37 + (ab_testing_flag?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Null fields and an empty identities list are left out, so a message with nothing set prints
    // as "ClientInfo{}".
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (platform != null) result += """platform=$platform"""
        if (client_parameters != null) result += """client_parameters=$client_parameters"""
        // String fields pass through Wire's sanitize before they are put in the text. Nested
        // messages and the identities list are printed through their own toString.
        if (guid != null) result += """guid=${sanitize(guid)}"""
        if (oem_id != null) result += """oem_id=${sanitize(oem_id)}"""
        if (android_info != null) result += """android_info=$android_info"""
        if (ios_info != null) result += """ios_info=$ios_info"""
        if (mac_info != null) result += """mac_info=$mac_info"""
        if (linux_info != null) result += """linux_info=$linux_info"""
        if (identities.isNotEmpty()) result += """identities=$identities"""
        if (product_family != null) result += """product_family=${sanitize(product_family)}"""
        if (product_edition != null) result += """product_edition=${sanitize(product_edition)}"""
        if (used_wallet_key != null) result += """used_wallet_key=${sanitize(used_wallet_key)}"""
        if (used_container_id != null) result += """used_container_id=${sanitize(used_container_id)}"""
        if (ab_testing_flag != null) result += """ab_testing_flag=${sanitize(ab_testing_flag)}"""
        // Entries are joined with ", " inside "ClientInfo{" and "}". For example, with only guid
        // and oem_id set, the result has two entries, in field order.
        return result.joinToString(prefix = "ClientInfo{", separator = ", ", postfix = "}")
    }

    // Each argument defaults to the current value, so only the named ones change. The result is
    // built by the constructor, so identities goes through immutableCopyOf again, and
    // unknownFields is kept unless overridden.
    fun copy(
        platform: Platform? = this.platform,
        client_parameters: ClientParameters? = this.client_parameters,
        guid: String? = this.guid,
        oem_id: String? = this.oem_id,
        android_info: AndroidDeviceInfo? = this.android_info,
        ios_info: IosDeviceInfo? = this.ios_info,
        mac_info: MacDeviceInfo? = this.mac_info,
        linux_info: LinuxDeviceInfo? = this.linux_info,
        identities: List<Identity> = this.identities,
        product_family: String? = this.product_family,
        product_edition: String? = this.product_edition,
        used_wallet_key: String? = this.used_wallet_key,
        used_container_id: String? = this.used_container_id,
        ab_testing_flag: String? = this.ab_testing_flag,
        unknownFields: ByteString = this.unknownFields
    ): ClientInfo = ClientInfo(platform, client_parameters, guid, oem_id, android_info, ios_info, mac_info, linux_info,
            identities, product_family, product_edition, used_wallet_key, used_container_id, ab_testing_flag, unknownFields)

    // The fields are public and mutable, so Java or Kotlin code can set them directly. Only the
    // identities() setter checks its input. Direct assignment to the identities field does not.
    class Builder : Message.Builder<ClientInfo, Builder>() {
        @JvmField
        var platform: Platform? = null

        @JvmField
        var client_parameters: ClientParameters? = null

        @JvmField
        var guid: String? = null

        @JvmField
        var oem_id: String? = null

        @JvmField
        var android_info: AndroidDeviceInfo? = null

        @JvmField
        var ios_info: IosDeviceInfo? = null

        @JvmField
        var mac_info: MacDeviceInfo? = null

        @JvmField
        var linux_info: LinuxDeviceInfo? = null

        // Starts as an empty list rather than null, which matches the non-null identities
        // parameter of the constructor.
        @JvmField
        var identities: List<Identity> = emptyList()

        @JvmField
        var product_family: String? = null

        @JvmField
        var product_edition: String? = null

        @JvmField
        var used_wallet_key: String? = null

        @JvmField
        var used_container_id: String? = null

        @JvmField
        var ab_testing_flag: String? = null

        fun platform(platform: Platform?) = apply { this.platform = platform }

        fun client_parameters(client_parameters: ClientParameters?) = apply { this.client_parameters = client_parameters }

        fun guid(guid: String?) = apply { this.guid = guid }

        fun oem_id(oem_id: String?) = apply { this.oem_id = oem_id }

        fun android_info(android_info: AndroidDeviceInfo?) = apply { this.android_info = android_info }

        fun ios_info(ios_info: IosDeviceInfo?) = apply { this.ios_info = ios_info }

        fun mac_info(mac_info: MacDeviceInfo?) = apply { this.mac_info = mac_info }

        fun linux_info(linux_info: LinuxDeviceInfo?) = apply { this.linux_info = linux_info }

        // Rejects a list that holds null elements before storing it, so a bad list fails at the
        // setter instead of later during encoding.
        fun identities(identities: List<Identity>) = apply {
            checkElementsNotNull(identities)
            this.identities = identities
        }

        fun product_family(product_family: String?) = apply { this.product_family = product_family }

        fun product_edition(product_edition: String?) = apply { this.product_edition = product_edition }

        fun used_wallet_key(used_wallet_key: String?) = apply { this.used_wallet_key = used_wallet_key }

        fun used_container_id(used_container_id: String?) = apply { this.used_container_id = used_container_id }

        fun ab_testing_flag(ab_testing_flag: String?) = apply { this.ab_testing_flag = ab_testing_flag }

        // Passes the builder's fields to the constructor in declaration order, together with the
        // unknown fields gathered through addUnknownFields. The argument positions must match the
        // constructor's parameter order, because this call is positional.
        override fun build() = ClientInfo(platform, client_parameters, guid, oem_id, android_info, ios_info, mac_info,
                linux_info, identities, product_family, product_edition, used_wallet_key, used_container_id,
                ab_testing_flag, buildUnknownFields())
    }

    companion object {
        /**
         * Fixes the Java serialization version of the class at 0.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Messages are length-delimited when nested inside other messages. The type URL names the
         * protobuf type, and the syntax is proto2, so unset fields stay null rather than taking
         * default values.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ClientInfo> = object : ProtoAdapter<ClientInfo>(
            FieldEncoding.LENGTH_DELIMITED, 
            ClientInfo::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.alpha.ClientInfo", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must add up exactly the bytes encode writes. A field added to one of the two and not
            // the other leads to a size that does not match the encoded output.
            override fun encodedSize(value: ClientInfo): Int {
                // Unknown fields are re-emitted as raw bytes, so their byte count is added as is.
                // A null singular field contributes nothing to the total.
                var size = value.unknownFields.size
                size += Platform.ADAPTER.encodedSizeWithTag(1, value.platform)
                size += ClientParameters.ADAPTER.encodedSizeWithTag(2, value.client_parameters)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.guid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.oem_id)
                size += AndroidDeviceInfo.ADAPTER.encodedSizeWithTag(5, value.android_info)
                size += IosDeviceInfo.ADAPTER.encodedSizeWithTag(6, value.ios_info)
                size += MacDeviceInfo.ADAPTER.encodedSizeWithTag(7, value.mac_info)
                size += LinuxDeviceInfo.ADAPTER.encodedSizeWithTag(8, value.linux_info)
                // Each Identity element is counted with its own tag-9 key and length. An empty
                // list contributes 0.
                size += Identity.ADAPTER.asRepeated().encodedSizeWithTag(9, value.identities)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.product_family)
                size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.product_edition)
                size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.used_wallet_key)
                size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.used_container_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.ab_testing_flag)
                return size
            }

            // Writes fields in ascending tag order and writes nothing for null values. Each
            // identity becomes its own tag-9 entry.
            override fun encode(writer: ProtoWriter, value: ClientInfo) {
                Platform.ADAPTER.encodeWithTag(writer, 1, value.platform)
                ClientParameters.ADAPTER.encodeWithTag(writer, 2, value.client_parameters)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.guid)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.oem_id)
                AndroidDeviceInfo.ADAPTER.encodeWithTag(writer, 5, value.android_info)
                IosDeviceInfo.ADAPTER.encodeWithTag(writer, 6, value.ios_info)
                MacDeviceInfo.ADAPTER.encodeWithTag(writer, 7, value.mac_info)
                LinuxDeviceInfo.ADAPTER.encodeWithTag(writer, 8, value.linux_info)
                Identity.ADAPTER.asRepeated().encodeWithTag(writer, 9, value.identities)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.product_family)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.product_edition)
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.used_wallet_key)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.used_container_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.ab_testing_flag)
                // Unknown fields go last and unchanged, so data this class does not recognise
                // survives a decode followed by an encode.
                writer.writeBytes(value.unknownFields)
            }

            // Field values are collected into locals while the tags stream in, and the immutable
            // message is built once, after the end of the message is reached.
            override fun decode(reader: ProtoReader): ClientInfo {
                var platform: Platform? = null
                var client_parameters: ClientParameters? = null
                var guid: String? = null
                var oem_id: String? = null
                var android_info: AndroidDeviceInfo? = null
                var ios_info: IosDeviceInfo? = null
                var mac_info: MacDeviceInfo? = null
                var linux_info: LinuxDeviceInfo? = null
                // A repeated field is gathered in a mutable list. Every tag-9 record is appended,
                // in the order it is read.
                val identities = mutableListOf<Identity>()
                var product_family: String? = null
                var product_edition: String? = null
                var used_wallet_key: String? = null
                var used_container_id: String? = null
                var ab_testing_flag: String? = null
                // The token from beginMessage must be handed back to
                // endMessageAndGetUnknownFields. That pairing marks where this message ends in the
                // stream and gathers the unknown fields skipped inside it.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 at the end of this message. For singular fields a
                    // repeated tag overwrites the earlier value, so the last occurrence wins.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        // Platform values are decoded as an enum. A number with no matching
                        // constant throws EnumConstantNotFoundException instead of ending the
                        // decode.
                        1 ->
                            try {
                                platform = Platform.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                // The unmatched number is kept as a VARINT unknown field under tag
                                // 1, so platform stays null and the raw value is still written
                                // back out on encode.
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                        2 ->
                            client_parameters = ClientParameters.ADAPTER.decode(reader)
                        3 ->
                            guid = ProtoAdapter.STRING.decode(reader)
                        4 ->
                            oem_id = ProtoAdapter.STRING.decode(reader)
                        5 ->
                            android_info = AndroidDeviceInfo.ADAPTER.decode(reader)
                        6 ->
                            ios_info = IosDeviceInfo.ADAPTER.decode(reader)
                        7 ->
                            mac_info = MacDeviceInfo.ADAPTER.decode(reader)
                        8 ->
                            linux_info = LinuxDeviceInfo.ADAPTER.decode(reader)
                        // Each tag-9 record adds one Identity. Duplicates are kept, because no
                        // merging happens.
                        9 ->
                            identities.add(Identity.ADAPTER.decode(reader))
                        10 ->
                            product_family = ProtoAdapter.STRING.decode(reader)
                        11 ->
                            product_edition = ProtoAdapter.STRING.decode(reader)
                        12 ->
                            used_wallet_key = ProtoAdapter.STRING.decode(reader)
                        13 ->
                            used_container_id = ProtoAdapter.STRING.decode(reader)
                        14 ->
                            ab_testing_flag = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments let the order of the decoded locals differ from the
                // constructor's order. Unknown fields are taken from the reader only after the
                // loop has consumed the whole message.
                return ClientInfo(
                        platform = platform,
                        client_parameters = client_parameters,
                        guid = guid,
                        oem_id = oem_id,
                        android_info = android_info,
                        ios_info = ios_info,
                        mac_info = mac_info,
                        linux_info = linux_info,
                        identities = identities,
                        product_family = product_family,
                        product_edition = product_edition,
                        used_wallet_key = used_wallet_key,
                        used_container_id = used_container_id,
                        ab_testing_flag = ab_testing_flag,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Builds a copy with client_parameters, the four device-info fields and each identity
            // redacted by their own adapters, and null nested fields left null. platform and all
            // string fields such as guid and used_wallet_key pass through unchanged. Unknown
            // fields are emptied, because their contents cannot be checked.
            override fun redact(value: ClientInfo): ClientInfo = value.copy(
                client_parameters = value.client_parameters?.let(ClientParameters.ADAPTER::redact),
                android_info = value.android_info?.let(AndroidDeviceInfo.ADAPTER::redact),
                ios_info = value.ios_info?.let(IosDeviceInfo.ADAPTER::redact),
                mac_info = value.mac_info?.let(MacDeviceInfo.ADAPTER::redact),
                linux_info = value.linux_info?.let(LinuxDeviceInfo.ADAPTER::redact),
                identities = value.identities.redactElements(Identity.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
