/*
 * Defines an immutable proto2 message with twelve optional fields, built on Wire, together with a
 * builder and an adapter that serialize and parse it. Instances come from the constructor, copy,
 * Builder.build or ADAPTER.decode; newBuilder and copy start from an existing instance, so values
 * and unknown fields carry over. encodedSize, encode and decode each repeat the same tag-to-field
 * pairs, so a field added or renumbered must change there, in the constructor annotations and in
 * every member that lists the fields. Tags the decoder does not recognise are kept in
 * unknownFields and written back out.
 */
package com.avast.analytics.sender.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field defaults to null, meaning its tag is absent on the wire; none is required, so any
 * combination is valid. Tag numbers do not follow declaration order (code is 7, version is 2), and
 * each annotation's tag must match the number ADAPTER uses for that field. version holds raw bytes
 * rather than text, so equality and hashing compare its content.
 */
class Product(
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val code: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    val version: ByteString? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val internal_version: Int? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val variant: Int? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val build_variant: Int? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val partner_id: String? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val backend_environment: String? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val burger_client_version: String? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val product_language: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.sender.proto.Platform#ADAPTER"
    )
    @JvmField
    val platform: Platform? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val platform_version: String? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val tenant_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Product, Product.Builder>(ADAPTER, unknownFields) {
    // Copies every field and the unknown fields into a fresh Builder, so build() with no changes
    // yields an instance equal to this one; later setter calls on the builder never alter this
    // instance.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.code = code
        builder.version = version
        builder.internal_version = internal_version
        builder.variant = variant
        builder.build_variant = build_variant
        builder.partner_id = partner_id
        builder.backend_environment = backend_environment
        builder.burger_client_version = burger_client_version
        builder.product_language = product_language
        builder.platform = platform
        builder.platform_version = platform_version
        builder.tenant_id = tenant_id
        // Without this, tags that this class does not know would be lost when the copy is built
        // and encoded again.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Instances are equal only if every field and the unknown-field bytes match, so two messages
    // with the same known values but different unrecognised tags are unequal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Product) return false
        if (unknownFields != other.unknownFields) return false
        if (code != other.code) return false
        if (version != other.version) return false
        if (internal_version != other.internal_version) return false
        if (variant != other.variant) return false
        if (build_variant != other.build_variant) return false
        if (partner_id != other.partner_id) return false
        if (backend_environment != other.backend_environment) return false
        if (burger_client_version != other.burger_client_version) return false
        if (product_language != other.product_language) return false
        if (platform != other.platform) return false
        if (platform_version != other.platform_version) return false
        if (tenant_id != other.tenant_id) return false
        return true
    }

    // Computed once and cached in the base class's hashCode slot, where 0 means not yet computed;
    // a message whose hash really is 0 is recomputed on every call, which still gives the same
    // result. Fields are folded in a fixed order with multiplier 37, and overflow wraps as Int
    // arithmetic does.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // For example, if unknownFields hashes to h and code is 5, the running value becomes h
            // * 37 + 5; a null field adds 0 but still multiplies by 37, so each field's position
            // affects the result.
            result = result * 37 + (code?.hashCode() ?: 0)
            result = result * 37 + (version?.hashCode() ?: 0)
            result = result * 37 + (internal_version?.hashCode() ?: 0)
            result = result * 37 + (variant?.hashCode() ?: 0)
            result = result * 37 + (build_variant?.hashCode() ?: 0)
            result = result * 37 + (partner_id?.hashCode() ?: 0)
            result = result * 37 + (backend_environment?.hashCode() ?: 0)
            result = result * 37 + (burger_client_version?.hashCode() ?: 0)
            result = result * 37 + (product_language?.hashCode() ?: 0)
            result = result * 37 + (platform?.hashCode() ?: 0)
            result = result * 37 + (platform_version?.hashCode() ?: 0)
            result = result * 37 + (tenant_id?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Lists only non-null fields, in declaration order: with nothing set the result is Product{},
    // and with code 5 and platform LINUX it is Product{code=5, platform=LINUX}. Unknown fields are
    // never shown.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (code != null) result += """code=$code"""
        if (version != null) result += """version=$version"""
        if (internal_version != null) result += """internal_version=$internal_version"""
        if (variant != null) result += """variant=$variant"""
        if (build_variant != null) result += """build_variant=$build_variant"""
        // String fields pass through Wire's sanitize helper before being embedded; the numeric,
        // bytes and enum fields are printed with their own toString.
        if (partner_id != null) result += """partner_id=${sanitize(partner_id)}"""
        if (backend_environment != null) result +=
                """backend_environment=${sanitize(backend_environment)}"""
        if (burger_client_version != null) result +=
                """burger_client_version=${sanitize(burger_client_version)}"""
        if (product_language != null) result +=
                """product_language=${sanitize(product_language)}"""
        if (platform != null) result += """platform=$platform"""
        if (platform_version != null) result +=
                """platform_version=${sanitize(platform_version)}"""
        if (tenant_id != null) result += """tenant_id=${sanitize(tenant_id)}"""
        return result.joinToString(prefix = "Product{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so copy(tenant_id = null) changes only that
    // field and keeps all the others, unknown fields included.
    fun copy(
        code: Int? = this.code,
        version: ByteString? = this.version,
        internal_version: Int? = this.internal_version,
        variant: Int? = this.variant,
        build_variant: Int? = this.build_variant,
        partner_id: String? = this.partner_id,
        backend_environment: String? = this.backend_environment,
        burger_client_version: String? = this.burger_client_version,
        product_language: String? = this.product_language,
        platform: Platform? = this.platform,
        platform_version: String? = this.platform_version,
        tenant_id: String? = this.tenant_id,
        unknownFields: ByteString = this.unknownFields,
    ): Product = Product(code, version, internal_version, variant, build_variant, partner_id,
            backend_environment, burger_client_version, product_language, platform, platform_version,
            tenant_id, unknownFields)

    // Mutable counterpart for assembling a Product step by step. Its fields can be set directly or
    // through the chaining setters below, and passing null to any setter clears that field.
    class Builder : Message.Builder<Product, Builder>() {
        @JvmField
        var code: Int? = null

        @JvmField
        var version: ByteString? = null

        @JvmField
        var internal_version: Int? = null

        @JvmField
        var variant: Int? = null

        @JvmField
        var build_variant: Int? = null

        @JvmField
        var partner_id: String? = null

        @JvmField
        var backend_environment: String? = null

        @JvmField
        var burger_client_version: String? = null

        @JvmField
        var product_language: String? = null

        @JvmField
        var platform: Platform? = null

        @JvmField
        var platform_version: String? = null

        @JvmField
        var tenant_id: String? = null

        // Each setter stores its value and returns this builder, which allows chains such as
        // Builder().code(5).platform(Platform.LINUX).build().
        fun code(code: Int?): Builder {
            this.code = code
            return this
        }

        fun version(version: ByteString?): Builder {
            this.version = version
            return this
        }

        fun internal_version(internal_version: Int?): Builder {
            this.internal_version = internal_version
            return this
        }

        fun variant(variant: Int?): Builder {
            this.variant = variant
            return this
        }

        fun build_variant(build_variant: Int?): Builder {
            this.build_variant = build_variant
            return this
        }

        fun partner_id(partner_id: String?): Builder {
            this.partner_id = partner_id
            return this
        }

        fun backend_environment(backend_environment: String?): Builder {
            this.backend_environment = backend_environment
            return this
        }

        fun burger_client_version(burger_client_version: String?): Builder {
            this.burger_client_version = burger_client_version
            return this
        }

        fun product_language(product_language: String?): Builder {
            this.product_language = product_language
            return this
        }

        fun platform(platform: Platform?): Builder {
            this.platform = platform
            return this
        }

        fun platform_version(platform_version: String?): Builder {
            this.platform_version = platform_version
            return this
        }

        fun tenant_id(tenant_id: String?): Builder {
            this.tenant_id = tenant_id
            return this
        }

        // Reads the fields as they stand at call time, so the builder can be reused or changed
        // afterwards without affecting the returned Product.
        override fun build(): Product = Product(
                code,
                version,
                internal_version,
                variant,
                build_variant,
                partner_id,
                backend_environment,
                burger_client_version,
                product_language,
                platform,
                platform_version,
                tenant_id,
                buildUnknownFields()
        )
    }

    companion object {
        /**
         * One adapter shared by every Product and passed to the Message base constructor.
         * LENGTH_DELIMITED reflects that an embedded Product is written as a length prefix
         * followed by its bytes, and the string is the type URL used when the message is packed
         * into an Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Product> = object : ProtoAdapter<Product>(
            FieldEncoding.LENGTH_DELIMITED,
            Product::class,
            "type.googleapis.com/com.avast.analytics.sender.proto.Product",
            Syntax.PROTO_2,
            null
        ) {
            // Must return exactly the number of bytes encode writes, because that count is used as
            // the length prefix of an embedded Product; null fields add 0. For example, code = 5
            // costs 2 bytes (one key byte for tag 7 and one varint byte), a 3-byte version costs 5
            // (key, length, data), and code = -1 costs 11, because a negative INT32 is
            // sign-extended to a ten-byte varint.
            override fun encodedSize(`value`: Product): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.code)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.version)
                size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.internal_version)
                size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.variant)
                size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.build_variant)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.partner_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.backend_environment)
                size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.burger_client_version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.product_language)
                size += Platform.ADAPTER.encodedSizeWithTag(3, value.platform)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.platform_version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.tenant_id)
                return size
            }

            // Null fields are skipped, so a Product with nothing set and no unknown fields encodes
            // to zero bytes. Fields are written in this fixed order, not by tag number, which
            // proto parsers accept.
            override fun encode(writer: ProtoWriter, `value`: Product) {
                ProtoAdapter.INT32.encodeWithTag(writer, 7, value.code)
                ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.version)
                ProtoAdapter.INT32.encodeWithTag(writer, 9, value.internal_version)
                ProtoAdapter.INT32.encodeWithTag(writer, 8, value.variant)
                ProtoAdapter.INT32.encodeWithTag(writer, 6, value.build_variant)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.partner_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.backend_environment)
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.burger_client_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 13, value.product_language)
                Platform.ADAPTER.encodeWithTag(writer, 3, value.platform)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.platform_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.tenant_id)
                // Unknown fields go last, as the raw bytes captured at decode time. A message
                // passed through this class therefore keeps tags it does not understand, although
                // they may move to a different position than in the input.
                writer.writeBytes(value.unknownFields)
            }

            // Starts every field at null and fills it in as matching tags arrive, so any tag that
            // never appears stays null.
            override fun decode(reader: ProtoReader): Product {
                var code: Int? = null
                var version: ByteString? = null
                var internal_version: Int? = null
                var variant: Int? = null
                var build_variant: Int? = null
                var partner_id: String? = null
                var backend_environment: String? = null
                var burger_client_version: String? = null
                var product_language: String? = null
                var platform: Platform? = null
                var platform_version: String? = null
                var tenant_id: String? = null
                // forEachTag runs the block once for each tag until the message ends, and returns
                // the bytes of every field set aside as unknown, which become unknownFields. The
                // else branch reads and stores such a tag rather than skipping it.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Plain assignment means a tag that occurs twice keeps its last value, as
                        // proto2 does for singular fields.
                        7 -> code = ProtoAdapter.INT32.decode(reader)
                        2 -> version = ProtoAdapter.BYTES.decode(reader)
                        9 -> internal_version = ProtoAdapter.INT32.decode(reader)
                        8 -> variant = ProtoAdapter.INT32.decode(reader)
                        6 -> build_variant = ProtoAdapter.INT32.decode(reader)
                        10 -> partner_id = ProtoAdapter.STRING.decode(reader)
                        11 -> backend_environment = ProtoAdapter.STRING.decode(reader)
                        12 -> burger_client_version = ProtoAdapter.STRING.decode(reader)
                        13 -> product_language = ProtoAdapter.STRING.decode(reader)
                        3 ->
                            try {
                                platform = Platform.ADAPTER.decode(reader)
                            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                                // A platform number outside 1..5 makes Platform.ADAPTER throw.
                                // Instead of failing the whole message, the number is stored as an
                                // unknown varint on tag 3, so platform stays null but encode
                                // writes the number back out.
                                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                            }
                        4 -> platform_version = ProtoAdapter.STRING.decode(reader)
                        14 -> tenant_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                    }
                // Named arguments place each local in the matching parameter regardless of the
                // constructor's order.
                return Product(
                            code = code,
                            version = version,
                            internal_version = internal_version,
                            variant = variant,
                            build_variant = build_variant,
                            partner_id = partner_id,
                            backend_environment = backend_environment,
                            burger_client_version = burger_client_version,
                            product_language = product_language,
                            platform = platform,
                            platform_version = platform_version,
                            tenant_id = tenant_id,
                            unknownFields = unknownFields
                    )
            }

            // The redacted form keeps every declared field, since none is marked for redaction,
            // and drops only the unknown-field bytes.
            override fun redact(`value`: Product): Product = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serial version used when instances go through Java serialization.
         */
        private const val serialVersionUID: Long = 0L
    }
}
