/*
 * Defines a proto2 message, handled by the Wire library, that describes a native application
 * through eight optional fields: a string id, an integer product number, brand and mode enums, and
 * four more strings. Instances are immutable, and Builder or copy produce changed versions;
 * newBuilder followed by build gives back every field along with any unknown fields. The companion
 * ADAPTER turns instances into protobuf bytes and back. decode reads tags in any order into locals
 * and builds the message at the end, while encodedSize and encode walk tags one to eight and then
 * add the kept unknown bytes.
 */
package com.avast.analytics.payload.identity_protection

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * A null field means the field is absent: the adapter writes nothing for it, and decode leaves it
 * null when its tag is missing from the input. unknownFields holds the bytes of tags this class
 * does not model, so they survive a decode followed by an encode.
 */
class NativeApplication(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val ipm_product: Int? = null,
    @field:WireField(
        tag = 3,
        adapter =
            "com.avast.analytics.payload.identity_protection.NativeApplication${'$'}ProductBrand#ADAPTER"
    )
    @JvmField
    val product_brand: ProductBrand? = null,
    @field:WireField(
        tag = 4,
        adapter =
            "com.avast.analytics.payload.identity_protection.NativeApplication${'$'}ProductMode#ADAPTER"
    )
    @JvmField
    val product_mode: ProductMode? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val build_version: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val product_edition: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val package_name: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val flavor: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<NativeApplication, NativeApplication.Builder>(ADAPTER, unknownFields) {
    // Copies every field and the unknown fields, so calling build() on the result straight away
    // gives a message equal to this one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.id = id
        builder.ipm_product = ipm_product
        builder.product_brand = product_brand
        builder.product_mode = product_mode
        builder.build_version = build_version
        builder.product_edition = product_edition
        builder.package_name = package_name
        builder.flavor = flavor
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Unknown fields are part of equality, so two messages with the same known values but
    // different unknown bytes are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NativeApplication) return false
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (ipm_product != other.ipm_product) return false
        if (product_brand != other.product_brand) return false
        if (product_mode != other.product_mode) return false
        if (build_version != other.build_version) return false
        if (product_edition != other.product_edition) return false
        if (package_name != other.package_name) return false
        if (flavor != other.flavor) return false
        return true
    }

    // The inherited hashCode field caches the result, and 0 means not yet computed, so a message
    // whose hash really is 0 recomputes it on every call.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            // Each step multiplies by 37 and adds the next field's hash, with null adding 0, so
            // the same values in different fields give different hashes.
            result = unknownFields.hashCode()
            result = result * 37 + (id?.hashCode() ?: 0)
            result = result * 37 + (ipm_product?.hashCode() ?: 0)
            result = result * 37 + (product_brand?.hashCode() ?: 0)
            result = result * 37 + (product_mode?.hashCode() ?: 0)
            result = result * 37 + (build_version?.hashCode() ?: 0)
            result = result * 37 + (product_edition?.hashCode() ?: 0)
            result = result * 37 + (package_name?.hashCode() ?: 0)
            result = result * 37 + (flavor?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Only non-null fields are listed and strings go through sanitize; with only ipm_product =
        // 5 set the result is NativeApplication{ipm_product=5}, and with nothing set it is
        // NativeApplication{}.
        val result = mutableListOf<String>()
        if (id != null) result += """id=${sanitize(id)}"""
        if (ipm_product != null) result += """ipm_product=$ipm_product"""
        if (product_brand != null) result += """product_brand=$product_brand"""
        if (product_mode != null) result += """product_mode=$product_mode"""
        if (build_version != null) result += """build_version=${sanitize(build_version)}"""
        if (product_edition != null) result += """product_edition=${sanitize(product_edition)}"""
        if (package_name != null) result += """package_name=${sanitize(package_name)}"""
        if (flavor != null) result += """flavor=${sanitize(flavor)}"""
        return result.joinToString(prefix = "NativeApplication{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so naming one argument changes only that
    // field, and unknownFields carry over unless replaced.
    fun copy(
        id: String? = this.id,
        ipm_product: Int? = this.ipm_product,
        product_brand: ProductBrand? = this.product_brand,
        product_mode: ProductMode? = this.product_mode,
        build_version: String? = this.build_version,
        product_edition: String? = this.product_edition,
        package_name: String? = this.package_name,
        flavor: String? = this.flavor,
        unknownFields: ByteString = this.unknownFields
    ): NativeApplication = NativeApplication(id, ipm_product, product_brand, product_mode, build_version, 
            product_edition, package_name, flavor, unknownFields)

    // Mutable staging area for a NativeApplication; fields start null and build() snapshots
    // whatever has been set.
    class Builder : Message.Builder<NativeApplication, Builder>() {
        @JvmField
        var id: String? = null

        @JvmField
        var ipm_product: Int? = null

        @JvmField
        var product_brand: ProductBrand? = null

        @JvmField
        var product_mode: ProductMode? = null

        @JvmField
        var build_version: String? = null

        @JvmField
        var product_edition: String? = null

        @JvmField
        var package_name: String? = null

        @JvmField
        var flavor: String? = null

        // Each setter returns the same builder for chaining, and passing null clears the field.
        fun id(id: String?): Builder {
            this.id = id
            return this
        }

        fun ipm_product(ipm_product: Int?): Builder {
            this.ipm_product = ipm_product
            return this
        }

        fun product_brand(product_brand: ProductBrand?): Builder {
            this.product_brand = product_brand
            return this
        }

        fun product_mode(product_mode: ProductMode?): Builder {
            this.product_mode = product_mode
            return this
        }

        fun build_version(build_version: String?): Builder {
            this.build_version = build_version
            return this
        }

        fun product_edition(product_edition: String?): Builder {
            this.product_edition = product_edition
            return this
        }

        fun package_name(package_name: String?): Builder {
            this.package_name = package_name
            return this
        }

        fun flavor(flavor: String?): Builder {
            this.flavor = flavor
            return this
        }

        // buildUnknownFields collects the unknown fields added to this builder, such as those
        // copied in by newBuilder.
        override fun build(): NativeApplication = NativeApplication(id, ipm_product, product_brand, product_mode, build_version, 
            product_edition, package_name, flavor, buildUnknownFields())
    }

    // value is the number written on the wire for each constant.
    enum class ProductBrand(override val value: Int) : WireEnum {
        AVG(0),
        AVAST(1);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<ProductBrand> = object : EnumAdapter<ProductBrand>(
                    ProductBrand::class,
                    Syntax.PROTO_2,
                    AVG
                    ) {
                // Returning null for an unmapped number makes the enum adapter throw
                // EnumConstantNotFoundException, which decode catches.
                override fun fromValue(`value`: Int): ProductBrand? = ProductBrand.fromValue(value)
            }

            @JvmStatic
            fun fromValue(`value`: Int): ProductBrand? = when (value) {
                0 -> AVG
                1 -> AVAST
                else -> null
            }
        }
    }

    // Wire numbers for the four modes run from 0 to 3.
    enum class ProductMode(override val value: Int) : WireEnum {
        FREE(0),
        TRIAL(1),
        PAID(2),
        OEM(3);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<ProductMode> = object : EnumAdapter<ProductMode>(
                    ProductMode::class,
                    Syntax.PROTO_2,
                    FREE
                    ) {
                override fun fromValue(`value`: Int): ProductMode? = ProductMode.fromValue(value)
            }

            @JvmStatic
            fun fromValue(`value`: Int): ProductMode? = when (value) {
                0 -> FREE
                1 -> TRIAL
                2 -> PAID
                3 -> OEM
                else -> null
            }
        }
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Reads and writes NativeApplication bytes; the type URL identifies the message by its
         * full proto name.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<NativeApplication> = object : ProtoAdapter<NativeApplication>(
                FieldEncoding.LENGTH_DELIMITED, 
                NativeApplication::class, 
                "type.googleapis.com/com.avast.analytics.payload.identity_protection.NativeApplication", 
                Syntax.PROTO_2, 
                null
                ) {
            // Must match the bytes encode writes exactly; null fields add 0. For example, an id of
            // "ab" costs 1 tag byte, 1 length byte and 2 data bytes, which is 4 bytes, and a
            // negative ipm_product takes 10 bytes as a varint.
            override fun encodedSize(`value`: NativeApplication): Int {
                var size = value.unknownFields.size + ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.id) + ProtoAdapter.INT32.encodedSizeWithTag(2, value.ipm_product) +
                    ProductBrand.ADAPTER.encodedSizeWithTag(3, value.product_brand) +
                    ProductMode.ADAPTER.encodedSizeWithTag(4, value.product_mode) +
                    ProtoAdapter.STRING.encodedSizeWithTag(5, value.build_version) +
                    ProtoAdapter.STRING.encodedSizeWithTag(6, value.product_edition) +
                    ProtoAdapter.STRING.encodedSizeWithTag(7, value.package_name) +
                    ProtoAdapter.STRING.encodedSizeWithTag(8, value.flavor)
                return size
            }

            // Known fields are written in tag order 1 to 8, then the raw unknown bytes, so unknown
            // fields always come after known ones whatever their place in the input.
            override fun encode(writer: ProtoWriter, `value`: NativeApplication) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.ipm_product)
                ProductBrand.ADAPTER.encodeWithTag(writer, 3, value.product_brand)
                ProductMode.ADAPTER.encodeWithTag(writer, 4, value.product_mode)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.build_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.product_edition)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.package_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.flavor)
                writer.writeBytes(value.unknownFields)
            }

            // forEachTag visits every tag in the input and returns the unknown bytes it gathered.
            // Each match assigns the local again, so if a tag repeats, its last value wins.
            override fun decode(reader: ProtoReader): NativeApplication {
                var id: String? = null
                var ipm_product: Int? = null
                var product_brand: ProductBrand? = null
                var product_mode: ProductMode? = null
                var build_version: String? = null
                var product_edition: String? = null
                var package_name: String? = null
                var flavor: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        2 -> ipm_product = ProtoAdapter.INT32.decode(reader)
                        // Enum values this version doesn't know are kept as unknown fields
                        3 -> try {
                            // For example, tag 3 holding the varint 5 has no ProductBrand
                            // constant, so the catch stores tag 3 with value 5 as a VARINT unknown
                            // field, and product_brand stays null.
                            product_brand = ProductBrand.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        4 -> try {
                            // Same handling as the brand: a mode number outside 0 to 3 becomes an
                            // unknown VARINT field under tag 4.
                            product_mode = ProductMode.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        5 -> build_version = ProtoAdapter.STRING.decode(reader)
                        6 -> product_edition = ProtoAdapter.STRING.decode(reader)
                        7 -> package_name = ProtoAdapter.STRING.decode(reader)
                        8 -> flavor = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Fields whose tags never appeared stay null, so an empty input gives a message
                // with every field absent.
                return NativeApplication(
                    id = id,
                    ipm_product = ipm_product,
                    product_brand = product_brand,
                    product_mode = product_mode,
                    build_version = build_version,
                    product_edition = product_edition,
                    package_name = package_name,
                    flavor = flavor,
                    unknownFields = unknownFields
                )
            }

            // No field here is marked for redaction, so the only change is dropping unknown
            // fields; known values such as id and package_name are kept.
            override fun redact(`value`: NativeApplication): NativeApplication = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
