/*
 * Holds one installed product as an immutable proto2 message of four optional scalars, two INT32
 * numbers and two strings. The companion ADAPTER writes the fields in tag order 1 to 4 and decodes
 * them back into a new instance. Builder, newBuilder and copy derive changed instances.
 * Unrecognized tags are kept as raw bytes so they survive a decode and re-encode.
 */
package com.avast.analytics.v4.proto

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
 * All fields default to null, which means the field is absent, not zero or an empty string.
 */
class InstalledProduct(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val product_id: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val container_id: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val version_app: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val build: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<InstalledProduct, InstalledProduct.Builder>(ADAPTER, unknownFields) {
    /**
     * Carries the unknown-field bytes into the builder so a rebuilt product still encodes them.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.product_id = product_id
        builder.container_id = container_id
        builder.version_app = version_app
        builder.build = build
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Compares the unknown bytes first, then each field; a null and an empty string are not equal
     * here.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InstalledProduct) return false
        if (unknownFields != other.unknownFields) return false
        if (product_id != other.product_id) return false
        if (container_id != other.container_id) return false
        if (version_app != other.version_app) return false
        if (build != other.build) return false
        return true
    }

    /**
     * The hash is computed lazily and cached, with each field multiplied in by 37; a running value
     * of 1 followed by product_id 4 gives 41, and null fields add 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (product_id?.hashCode() ?: 0)
            result = result * 37 + (container_id?.hashCode() ?: 0)
            result = result * 37 + (version_app?.hashCode() ?: 0)
            result = result * 37 + (build?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (product_id != null) result += """product_id=$product_id"""
        // String fields pass through sanitize before joining, while the two numbers are printed as
        // they are.
        if (container_id != null) result += """container_id=${sanitize(container_id)}"""
        if (version_app != null) result += """version_app=${sanitize(version_app)}"""
        if (build != null) result += """build=$build"""
        return result.joinToString(prefix = "InstalledProduct{", separator = ", ", postfix = "}")
    }

    fun copy(
        product_id: Int? = this.product_id,
        container_id: String? = this.container_id,
        version_app: String? = this.version_app,
        build: Int? = this.build,
        unknownFields: ByteString = this.unknownFields,
    ): InstalledProduct = InstalledProduct(product_id, container_id, version_app, build,
          unknownFields)

    /**
     * Setters return the builder for chaining; the field named build and its setter build(Int?)
     * coexist with the no-argument build() that makes the message, told apart by argument count.
     */
    class Builder : Message.Builder<InstalledProduct, Builder>() {
        @JvmField
        var product_id: Int? = null

        @JvmField
        var container_id: String? = null

        @JvmField
        var version_app: String? = null

        @JvmField
        var build: Int? = null

        fun product_id(product_id: Int?): Builder {
            this.product_id = product_id
            return this
        }

        fun container_id(container_id: String?): Builder {
            this.container_id = container_id
            return this
        }

        fun version_app(version_app: String?): Builder {
            this.version_app = version_app
            return this
        }

        fun build(build: Int?): Builder {
            this.build = build
            return this
        }

        // The no-argument overload performs no checks, so a product with every field null is
        // allowed.
        override fun build(): InstalledProduct = InstalledProduct(
            product_id = product_id,
            container_id = container_id,
            version_app = version_app,
            build = build,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * LENGTH_DELIMITED is the wire type used when a product is embedded in another message.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<InstalledProduct> = object : ProtoAdapter<InstalledProduct>(
          FieldEncoding.LENGTH_DELIMITED, 
          InstalledProduct::class, 
          "type.googleapis.com/com.avast.analytics.v4.proto.InstalledProduct", 
          Syntax.PROTO_2, 
          null
        ) {
            // Must match encode byte for byte; a null field contributes 0, and a negative INT32
            // takes ten bytes because protobuf sign-extends it to 64 bits.
            override fun encodedSize(value: InstalledProduct): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.product_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.container_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.version_app)
                size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.build)
                return size
            }

            // Writes the fields in ascending tag order, and absent (null) fields produce no bytes.
            override fun encode(writer: ProtoWriter, value: InstalledProduct) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.product_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.container_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.version_app)
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.build)
                // Unknown bytes go last, after tag 4.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): InstalledProduct {
                var product_id: Int? = null
                var container_id: String? = null
                var version_app: String? = null
                var build: Int? = null
                // A field tag seen twice keeps the last value; tags other than 1 to 4 are
                // collected by readUnknownField into the returned bytes.
                val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                    1 -> product_id = ProtoAdapter.INT32.decode(reader)
                    2 -> container_id = ProtoAdapter.STRING.decode(reader)
                    3 -> version_app = ProtoAdapter.STRING.decode(reader)
                    4 -> build = ProtoAdapter.INT32.decode(reader)
                    else -> reader.readUnknownField(tag)
                  }
                }
                return InstalledProduct(
                  product_id = product_id,
                  container_id = container_id,
                  version_app = version_app,
                  build = build,
                  unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped; the four known fields come back unchanged
            // because none of their WireField annotations marks them for redaction.
            override fun redact(value: InstalledProduct): InstalledProduct = value.copy(
              unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serialization version for the Java-serializable message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
