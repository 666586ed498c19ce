/*
 * Holds one proto2 message with seven optional fields (five nested messages: identity, platform,
 * product, skyring and geo, plus two strings) and converts it to and from the protobuf wire format
 * with the Wire library. Instances are immutable. Changed copies come from copy() or from
 * newBuilder() followed by Builder.build(). The companion ADAPTER does all the serialization work:
 * encodedSize and encode walk the fields in tag order, decode fills locals tag by tag and then
 * builds one instance, and redact produces a cleaned copy. Bytes under tags this code does not
 * list are kept in unknownFields, so they survive a decode and re-encode.
 */
package com.avast.analytics.payload.urlite

import com.avast.analytics.v4.proto.Geo
import com.avast.analytics.v4.proto.Identity
import com.avast.analytics.v4.proto.Platform
import com.avast.analytics.v4.proto.Product
import com.avast.analytics.v4.proto.Skyring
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
 * Every property defaults to null, so an absent field and a null field look the same. Each tag in
 * the WireField annotations must match the tag used for that field in ADAPTER. Tags 6 to 9 are not
 * declared, so input carrying them ends up in unknownFields.
 */
class ClientInfo (
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.Identity#ADAPTER"
    )
    @JvmField
    val identity: Identity? = null,

    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.v4.proto.Platform#ADAPTER"
    )
    @JvmField
    val platform: Platform? = null,

    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.v4.proto.Product#ADAPTER"
    )
    @JvmField
    val product: Product? = null,

    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.v4.proto.Skyring#ADAPTER"
    )
    @JvmField
    val skyring: Skyring? = null,

    @field:WireField(
        tag = 5,
        adapter = "com.avast.analytics.v4.proto.Geo#ADAPTER"
    )
    @JvmField
    val geo: Geo? = null,

    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val product_name: String? = null,

    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val product_type: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ClientInfo, ClientInfo.Builder>(ADAPTER, unknownFields) {

    /**
     * Copies every field and the unknown bytes, so calling build() on an untouched builder gives a
     * message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.identity = identity
        builder.platform = platform
        builder.product = product
        builder.skyring = skyring
        builder.geo = geo
        builder.product_name = product_name
        builder.product_type = product_type
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Compares unknownFields as well, so two messages with the same known fields but different
     * unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ClientInfo) return false
        return unknownFields == other.unknownFields
                && identity == other.identity
                && platform == other.platform
                && product == other.product
                && skyring == other.skyring
                && geo == other.geo
                && product_name == other.product_name
                && product_type == other.product_type
    }

    /**
     * Caches the hash in super.hashCode, with 0 meaning "not computed yet". A hash that really
     * comes out as 0 is therefore recomputed on each call, with the same result. Each step
     * multiplies by 37 and adds the next field's hash, with null counting as 0. Int overflow
     * simply wraps.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (identity?.hashCode() ?: 0)
            result = result * 37 + (platform?.hashCode() ?: 0)
            result = result * 37 + (product?.hashCode() ?: 0)
            result = result * 37 + (skyring?.hashCode() ?: 0)
            result = result * 37 + (geo?.hashCode() ?: 0)
            result = result * 37 + (product_name?.hashCode() ?: 0)
            result = result * 37 + (product_type?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Lists only the non-null fields, and both strings pass through sanitize. If only geo is set,
     * the output is "ClientInfo{geo=...}". If nothing is set, it is "ClientInfo{}". Unknown fields
     * never appear.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (identity != null) result += """identity=$identity"""
        if (platform != null) result += """platform=$platform"""
        if (product != null) result += """product=$product"""
        if (skyring != null) result += """skyring=$skyring"""
        if (geo != null) result += """geo=$geo"""
        if (product_name != null) result += """product_name=${sanitize(product_name)}"""
        if (product_type != null) result += """product_type=${sanitize(product_type)}"""
        return result.joinToString(prefix = "ClientInfo{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(geo = null) clears only geo and keeps
     * the other fields and unknownFields.
     */
    fun copy(
        identity: Identity? = this.identity,
        platform: Platform? = this.platform,
        product: Product? = this.product,
        skyring: Skyring? = this.skyring,
        geo: Geo? = this.geo,
        product_name: String? = this.product_name,
        product_type: String? = this.product_type,
        unknownFields: ByteString = this.unknownFields
    ) = ClientInfo(identity, platform, product, skyring, geo, product_name, product_type, unknownFields)

    companion object {
        // Uses LENGTH_DELIMITED encoding because the message is written as a length-prefixed block
        // when nested. The type URL string names the message for Any-style packing.
        @JvmField
        val ADAPTER: ProtoAdapter<ClientInfo> = object : ProtoAdapter<ClientInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            ClientInfo::class,
            "type.googleapis.com/com.avast.analytics.payload.urlite.ClientInfo",
            Syntax.PROTO_2,
            null
        ) {
            // Adds the raw unknown bytes to the tagged size of each field, where a null field adds
            // 0. This must agree with encode, because a length prefix written from this size would
            // otherwise not match the bytes that follow.
            override fun encodedSize(value: ClientInfo): Int {
                var size = value.unknownFields.size
                size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
                size += Platform.ADAPTER.encodedSizeWithTag(2, value.platform)
                size += Product.ADAPTER.encodedSizeWithTag(3, value.product)
                size += Skyring.ADAPTER.encodedSizeWithTag(4, value.skyring)
                size += Geo.ADAPTER.encodedSizeWithTag(5, value.geo)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.product_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.product_type)
                return size
            }

            // Writes the known fields in tag order and the unknown bytes last. After a round trip,
            // unknown fields therefore follow the known ones, even if they came first in the
            // input.
            override fun encode(writer: ProtoWriter, value: ClientInfo) {
                Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
                Platform.ADAPTER.encodeWithTag(writer, 2, value.platform)
                Product.ADAPTER.encodeWithTag(writer, 3, value.product)
                Skyring.ADAPTER.encodeWithTag(writer, 4, value.skyring)
                Geo.ADAPTER.encodeWithTag(writer, 5, value.geo)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.product_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.product_type)
                writer.writeBytes(value.unknownFields)
            }

            // Every local starts as null, so a field missing from the input stays null in the
            // result.
            override fun decode(reader: ProtoReader): ClientInfo {
                var identity: Identity? = null
                var platform: Platform? = null
                var product: Product? = null
                var skyring: Skyring? = null
                var geo: Geo? = null
                var product_name: String? = null
                var product_type: String? = null
                // forEachTag runs the lambda once per field on the wire and returns the bytes
                // gathered by readUnknownField. If a tag repeats, the later value simply replaces
                // the earlier one here. Nested messages are not merged.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> identity = Identity.ADAPTER.decode(reader)
                        2 -> platform = Platform.ADAPTER.decode(reader)
                        3 -> product = Product.ADAPTER.decode(reader)
                        4 -> skyring = Skyring.ADAPTER.decode(reader)
                        5 -> geo = Geo.ADAPTER.decode(reader)
                        10 -> product_name = ProtoAdapter.STRING.decode(reader)
                        11 -> product_type = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Builds the message only after the whole input is read, because the fields can
                // arrive in any order.
                return ClientInfo(
                    identity = identity,
                    platform = platform,
                    product = product,
                    skyring = skyring,
                    geo = geo,
                    product_name = product_name,
                    product_type = product_type,
                    unknownFields = unknownFields
                )
            }

            // Passes each nested message to its own adapter's redact, and ?.let keeps null as
            // null. The two strings are kept unchanged. The unknown bytes are dropped because
            // their content cannot be inspected.
            override fun redact(value: ClientInfo): ClientInfo = value.copy(
                identity = value.identity?.let(Identity.ADAPTER::redact),
                platform = value.platform?.let(Platform.ADAPTER::redact),
                product = value.product?.let(Product.ADAPTER::redact),
                skyring = value.skyring?.let(Skyring.ADAPTER::redact),
                geo = value.geo?.let(Geo.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }

    class Builder : Message.Builder<ClientInfo, Builder>() {
        @JvmField
        var identity: Identity? = null

        @JvmField
        var platform: Platform? = null

        @JvmField
        var product: Product? = null

        @JvmField
        var skyring: Skyring? = null

        @JvmField
        var geo: Geo? = null

        @JvmField
        var product_name: String? = null

        @JvmField
        var product_type: String? = null

        /**
         * Passing null clears the field, so it is not written when the message is encoded.
         */
        fun identity(identity: Identity?): Builder {
            this.identity = identity
            return this
        }

        fun platform(platform: Platform?): Builder {
            this.platform = platform
            return this
        }

        fun product(product: Product?): Builder {
            this.product = product
            return this
        }

        fun skyring(skyring: Skyring?): Builder {
            this.skyring = skyring
            return this
        }

        fun geo(geo: Geo?): Builder {
            this.geo = geo
            return this
        }

        fun product_name(product_name: String?): Builder {
            this.product_name = product_name
            return this
        }

        fun product_type(product_type: String?): Builder {
            this.product_type = product_type
            return this
        }

        /**
         * The unknown bytes come from buildUnknownFields, which returns what was added through
         * addUnknownFields, for example by newBuilder. Each call creates a new instance, so the
         * builder can be changed and built again without affecting earlier results.
         */
        override fun build(): ClientInfo {
            return ClientInfo(
                identity = identity,
                platform = platform,
                product = product,
                skyring = skyring,
                geo = geo,
                product_name = product_name,
                product_type = product_type,
                unknownFields = buildUnknownFields()
            )
        }
    }
}
