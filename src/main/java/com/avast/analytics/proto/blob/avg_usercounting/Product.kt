/*
 * Holds one immutable proto2 message of eleven optional fields, six strings and five INT32 values,
 * and converts it to and from the protobuf wire format. A mutable Builder collects values and
 * build() freezes them into a new Product, while newBuilder() copies a Product back into a
 * Builder. The companion ADAPTER sizes, encodes, decodes and redacts, and it matches fields by the
 * tag numbers 1 to 11 given in the WireField annotations. Those numbers must agree across
 * encodedSize, encode and decode. Tags that the decoder does not recognise are kept as raw
 * unknownFields bytes and written out again on encode, so a decode-encode round trip keeps them.
 */
package com.avast.analytics.proto.blob.avg_usercounting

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
 * Every property is nullable and defaults to null, and null means the field is not set. Each
 * WireField annotation binds a property to its tag and codec, and unknownFields holds the
 * undecoded bytes that equality, hashing and encoding all include.
 */
class Product(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val source_token: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val xplp1: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val xplp2: Int? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val c1: Int? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val c2: Int? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val c3: Int? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val instance_id: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val major_version: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val minor_version: String? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val build_version: String? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val product_type_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Product, Product.Builder>(ADAPTER, unknownFields) {
    // Copies every property and the unknown bytes, so calling build() on an untouched result gives
    // a Product equal to this one.
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.source_token = source_token
        builder.xplp1 = xplp1
        builder.xplp2 = xplp2
        builder.c1 = c1
        builder.c2 = c2
        builder.c3 = c3
        builder.instance_id = instance_id
        builder.major_version = major_version
        builder.minor_version = minor_version
        builder.build_version = build_version
        builder.product_type_id = product_type_id
        // Without this step a rebuilt message would lose any tags it had kept but not decoded.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two messages are equal only if their unknown bytes and all eleven properties match, so
    // messages that differ only in unrecognised tags compare as unequal.
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Product) return false
        if (unknownFields != other.unknownFields) return false
        if (source_token != other.source_token) return false
        if (xplp1 != other.xplp1) return false
        if (xplp2 != other.xplp2) return false
        if (c1 != other.c1) return false
        if (c2 != other.c2) return false
        if (c3 != other.c3) return false
        if (instance_id != other.instance_id) return false
        if (major_version != other.major_version) return false
        if (minor_version != other.minor_version) return false
        if (build_version != other.build_version) return false
        if (product_type_id != other.product_type_id) return false
        return true
    }

    public override fun hashCode(): Int {
        // The base class caches the hash in super.hashCode, with 0 meaning not yet computed. A
        // hash that really works out to 0 is recomputed on every call, but it always gives the
        // same value because every property is a val.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, and a
            // null field adds 0. If unknownFields hashes to u and only xplp1 = 2 is set, the
            // sequence runs u, then 37u, then 1369u + 2, and every later null field multiplies by
            // 37 again. Int overflow wraps silently.
            result = result * 37 + (source_token?.hashCode() ?: 0)
            result = result * 37 + (xplp1?.hashCode() ?: 0)
            result = result * 37 + (xplp2?.hashCode() ?: 0)
            result = result * 37 + (c1?.hashCode() ?: 0)
            result = result * 37 + (c2?.hashCode() ?: 0)
            result = result * 37 + (c3?.hashCode() ?: 0)
            result = result * 37 + (instance_id?.hashCode() ?: 0)
            result = result * 37 + (major_version?.hashCode() ?: 0)
            result = result * 37 + (minor_version?.hashCode() ?: 0)
            result = result * 37 + (build_version?.hashCode() ?: 0)
            result = result * 37 + (product_type_id?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Lists only the non-null fields, in tag order. Strings pass through sanitize and integers are
    // printed as they are, so a message with nothing set prints Product{}. Unknown bytes are never
    // shown.
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (source_token != null) result += """source_token=${sanitize(source_token)}"""
        if (xplp1 != null) result += """xplp1=$xplp1"""
        if (xplp2 != null) result += """xplp2=$xplp2"""
        if (c1 != null) result += """c1=$c1"""
        if (c2 != null) result += """c2=$c2"""
        if (c3 != null) result += """c3=$c3"""
        if (instance_id != null) result += """instance_id=${sanitize(instance_id)}"""
        if (major_version != null) result += """major_version=${sanitize(major_version)}"""
        if (minor_version != null) result += """minor_version=${sanitize(minor_version)}"""
        if (build_version != null) result += """build_version=${sanitize(build_version)}"""
        if (product_type_id != null) result += """product_type_id=${sanitize(product_type_id)}"""
        return result.joinToString(separator = ", ", prefix = "Product{", postfix = "}")
    }

    // Each parameter defaults to the current value, so a caller names only the fields to change.
    // The unknown bytes carry over unless replaced, and redact relies on that when it overrides
    // only unknownFields.
    public fun copy(
        source_token: String? = this.source_token,
        xplp1: Int? = this.xplp1,
        xplp2: Int? = this.xplp2,
        c1: Int? = this.c1,
        c2: Int? = this.c2,
        c3: Int? = this.c3,
        instance_id: String? = this.instance_id,
        major_version: String? = this.major_version,
        minor_version: String? = this.minor_version,
        build_version: String? = this.build_version,
        product_type_id: String? = this.product_type_id,
        unknownFields: ByteString = this.unknownFields,
    ): Product = Product(
        source_token = source_token,
        xplp1 = xplp1,
        xplp2 = xplp2,
        c1 = c1,
        c2 = c2,
        c3 = c3,
        instance_id = instance_id,
        major_version = major_version,
        minor_version = minor_version,
        build_version = build_version,
        product_type_id = product_type_id,
        unknownFields = unknownFields,
    )

    // The properties are public @JvmField vars, so Java code can assign them directly. The fluent
    // setters below do the same assignment and return the builder so that calls can be chained.
    public class Builder : Message.Builder<Product, Builder>() {
        @JvmField
        public var source_token: String? = null

        @JvmField
        public var xplp1: Int? = null

        @JvmField
        public var xplp2: Int? = null

        @JvmField
        public var c1: Int? = null

        @JvmField
        public var c2: Int? = null

        @JvmField
        public var c3: Int? = null

        @JvmField
        public var instance_id: String? = null

        @JvmField
        public var major_version: String? = null

        @JvmField
        public var minor_version: String? = null

        @JvmField
        public var build_version: String? = null

        @JvmField
        public var product_type_id: String? = null

        // Passing null clears the field, and the field is then left out when the built message is
        // encoded.
        public fun source_token(source_token: String?): Builder {
            this.source_token = source_token
            return this
        }

        public fun xplp1(xplp1: Int?): Builder {
            this.xplp1 = xplp1
            return this
        }

        public fun xplp2(xplp2: Int?): Builder {
            this.xplp2 = xplp2
            return this
        }

        public fun c1(c1: Int?): Builder {
            this.c1 = c1
            return this
        }

        public fun c2(c2: Int?): Builder {
            this.c2 = c2
            return this
        }

        public fun c3(c3: Int?): Builder {
            this.c3 = c3
            return this
        }

        public fun instance_id(instance_id: String?): Builder {
            this.instance_id = instance_id
            return this
        }

        public fun major_version(major_version: String?): Builder {
            this.major_version = major_version
            return this
        }

        public fun minor_version(minor_version: String?): Builder {
            this.minor_version = minor_version
            return this
        }

        public fun build_version(build_version: String?): Builder {
            this.build_version = build_version
            return this
        }

        public fun product_type_id(product_type_id: String?): Builder {
            this.product_type_id = product_type_id
            return this
        }

        // Does no validation, so any mix of set and unset fields is accepted, including none at
        // all. The unknown bytes come from whatever was passed to addUnknownFields.
        public override fun build(): Product = Product(
            source_token = source_token,
            xplp1 = xplp1,
            xplp2 = xplp2,
            c1 = c1,
            c2 = c2,
            c3 = c3,
            instance_id = instance_id,
            major_version = major_version,
            minor_version = minor_version,
            build_version = build_version,
            product_type_id = product_type_id,
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        /**
         * LENGTH_DELIMITED is the wire type used when a Product is nested inside another message.
         * The type URL is the name under which a Product is identified when packed into a
         * google.protobuf.Any.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Product> = object : ProtoAdapter<Product>(
            FieldEncoding.LENGTH_DELIMITED, 
            Product::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.avg_usercounting.Product", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must return the exact byte count that encode writes, because a writer can use it to
            // set the length prefix before the body is written. encodedSizeWithTag returns 0 for
            // null, so unset fields cost nothing. For example, source_token "ab" takes 4 bytes:
            // one key byte, one length byte and two data bytes. xplp1 = 5 takes 2 bytes, while
            // xplp1 = -1 takes 11 because negative INT32 values are written as ten-byte varints.
            public override fun encodedSize(`value`: Product): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.source_token)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.xplp1)
                size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.xplp2)
                size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.c1)
                size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.c2)
                size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.c3)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.instance_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.major_version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.minor_version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.build_version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.product_type_id)
                return size
            }

            // Writes the known fields in ascending tag order and skips the null ones. The kept
            // unknown bytes are appended unchanged at the end, so on re-encoding unrecognised tags
            // come after all the known ones, whatever their original position.
            public override fun encode(writer: ProtoWriter, `value`: Product) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.source_token)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.xplp1)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.xplp2)
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.c1)
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.c2)
                ProtoAdapter.INT32.encodeWithTag(writer, 6, value.c3)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.instance_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.major_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.minor_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.build_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.product_type_id)
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): Product {
                var source_token: String? = null
                var xplp1: Int? = null
                var xplp2: Int? = null
                var c1: Int? = null
                var c2: Int? = null
                var c3: Int? = null
                var instance_id: String? = null
                var major_version: String? = null
                var minor_version: String? = null
                var build_version: String? = null
                var product_type_id: String? = null
                // forEachTag reads tags until the message ends and returns the bytes of every
                // field handed to readUnknownField. If a tag appears more than once, the later
                // value replaces the earlier one, and a tag that never appears leaves its variable
                // null.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> source_token = ProtoAdapter.STRING.decode(reader)
                        2 -> xplp1 = ProtoAdapter.INT32.decode(reader)
                        3 -> xplp2 = ProtoAdapter.INT32.decode(reader)
                        4 -> c1 = ProtoAdapter.INT32.decode(reader)
                        5 -> c2 = ProtoAdapter.INT32.decode(reader)
                        6 -> c3 = ProtoAdapter.INT32.decode(reader)
                        7 -> instance_id = ProtoAdapter.STRING.decode(reader)
                        8 -> major_version = ProtoAdapter.STRING.decode(reader)
                        9 -> minor_version = ProtoAdapter.STRING.decode(reader)
                        10 -> build_version = ProtoAdapter.STRING.decode(reader)
                        // Any tag other than 1 to 11 falls through to readUnknownField, which
                        // keeps the field instead of failing.
                        11 -> product_type_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // There are no required-field checks, so empty input decodes to a Product with
                // every property null and no unknown bytes.
                return Product(
                    source_token = source_token,
                    xplp1 = xplp1,
                    xplp2 = xplp2,
                    c1 = c1,
                    c2 = c2,
                    c3 = c3,
                    instance_id = instance_id,
                    major_version = major_version,
                    minor_version = minor_version,
                    build_version = build_version,
                    product_type_id = product_type_id,
                    unknownFields = unknownFields
                )
            }

            // Removes only the unknown bytes and keeps all eleven known fields as they are, since
            // copy is called with no other override.
            public override fun redact(`value`: Product): Product = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Gives Java serialization of a Product a fixed version number.
         */
        private const val serialVersionUID: Long = 0L
    }
}
