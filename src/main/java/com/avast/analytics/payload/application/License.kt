/*
 * Holds seven optional string fields, tags 1 through 7, as an immutable proto2 message with a Wire
 * adapter for encoding and decoding. A License is built directly, by copy, or through the nested
 * Builder, which newBuilder fills from an existing instance together with its unknown bytes. The
 * companion ADAPTER reports the encoded size and writes the set fields in ascending tag order,
 * followed by unrecognized bytes. On decode it keeps any tag outside 1 to 7 in unknownFields. Each
 * field is nullable, and null means the field is absent on the wire, so an all-null License with
 * no unknown bytes encodes to zero bytes.
 */
package com.avast.analytics.payload.application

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

class License(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val type: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val wallet_key: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val container_id: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val legacy_license_id: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val license_number: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val order_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<License, License.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.id = id
        builder.type = type
        builder.wallet_key = wallet_key
        builder.container_id = container_id
        builder.legacy_license_id = legacy_license_id
        builder.license_number = license_number
        builder.order_id = order_id
        // Without copying the unknown bytes, a newBuilder().build() round trip would lose fields
        // from tags this class does not read.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is License) return false
        // Unknown bytes are compared first, then each field in tag order, and the first mismatch
        // returns false; licenses that differ only in unrecognized bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (type != other.type) return false
        if (wallet_key != other.wallet_key) return false
        if (container_id != other.container_id) return false
        if (legacy_license_id != other.legacy_license_id) return false
        if (license_number != other.license_number) return false
        if (order_id != other.order_id) return false
        return true
    }

    override fun hashCode(): Int {
        // A cached value of 0 means not yet computed, so a hash that really works out to 0 is
        // recomputed on every call. With unknown-field hash u and only id set, the six later steps
        // each multiply by 37 and add 0, giving (u*37 + h(id)) * 37^6, wrapping on Int overflow.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (id?.hashCode() ?: 0)
            result = result * 37 + (type?.hashCode() ?: 0)
            result = result * 37 + (wallet_key?.hashCode() ?: 0)
            result = result * 37 + (container_id?.hashCode() ?: 0)
            result = result * 37 + (legacy_license_id?.hashCode() ?: 0)
            result = result * 37 + (license_number?.hashCode() ?: 0)
            result = result * 37 + (order_id?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Only non-null fields appear, in tag order; a license with only type "trial" prints
        // License{type=trial}, and an all-null one prints License{}.
        if (id != null) result += """id=${sanitize(id)}"""
        if (type != null) result += """type=${sanitize(type)}"""
        if (wallet_key != null) result += """wallet_key=${sanitize(wallet_key)}"""
        if (container_id != null) result += """container_id=${sanitize(container_id)}"""
        if (legacy_license_id != null) result += """legacy_license_id=${sanitize(legacy_license_id)}"""
        if (license_number != null) result += """license_number=${sanitize(license_number)}"""
        if (order_id != null) result += """order_id=${sanitize(order_id)}"""
        return result.joinToString(prefix = "License{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(order_id = null) clears just that
     * field and keeps the other six and the unknown bytes. The constructor call is positional, so
     * its argument order must match the constructor's parameter order.
     */
    fun copy(
        id: String? = this.id,
        type: String? = this.type,
        wallet_key: String? = this.wallet_key,
        container_id: String? = this.container_id,
        legacy_license_id: String? = this.legacy_license_id,
        license_number: String? = this.license_number,
        order_id: String? = this.order_id,
        unknownFields: ByteString = this.unknownFields
    ): License = License(id, type, wallet_key, container_id, legacy_license_id, license_number, order_id,
            unknownFields)

    /**
     * The mutable counterpart of License: its public fields start null and can be set directly or
     * through the chaining setters below, and build() turns the current values into a new
     * immutable License.
     */
    class Builder : Message.Builder<License, Builder>() {
        @JvmField
        var id: String? = null

        @JvmField
        var type: String? = null

        @JvmField
        var wallet_key: String? = null

        @JvmField
        var container_id: String? = null

        @JvmField
        var legacy_license_id: String? = null

        @JvmField
        var license_number: String? = null

        @JvmField
        var order_id: String? = null

        fun id(id: String?): Builder {
            this.id = id
            return this
        }

        fun type(type: String?): Builder {
            this.type = type
            return this
        }

        fun wallet_key(wallet_key: String?): Builder {
            this.wallet_key = wallet_key
            return this
        }

        fun container_id(container_id: String?): Builder {
            this.container_id = container_id
            return this
        }

        fun legacy_license_id(legacy_license_id: String?): Builder {
            this.legacy_license_id = legacy_license_id
            return this
        }

        fun license_number(license_number: String?): Builder {
            this.license_number = license_number
            return this
        }

        fun order_id(order_id: String?): Builder {
            this.order_id = order_id
            return this
        }

        // buildUnknownFields supplies whatever was added through addUnknownFields, such as the
        // bytes newBuilder copied in.
        override fun build(): License = License(
            id = id,
            type = type,
            wallet_key = wallet_key,
            container_id = container_id,
            legacy_license_id = legacy_license_id,
            license_number = license_number,
            order_id = order_id,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * Message is Java-serializable, and this fixes the serialization version for License.
         */
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<License> = object : ProtoAdapter<License>(
            FieldEncoding.LENGTH_DELIMITED,
            License::class,
            "type.googleapis.com/com.avast.analytics.payload.application.License",
            Syntax.PROTO_2,
            null
        ) {
            override fun encodedSize(value: License): Int {
                // The total starts with the raw unknown bytes, and each field adds its tag plus
                // length-prefixed UTF-8 size, or 0 when null. Encode must write exactly these
                // pieces, or the sizes Wire relies on will not match.
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1,
                        value.id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2,
                        value.type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3,
                        value.wallet_key)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4,
                        value.container_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5,
                        value.legacy_license_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6,
                        value.license_number)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.order_id)
                return size
            }

            override fun encode(writer: ProtoWriter, value: License) {
                // Null fields are skipped by encodeWithTag, so only set fields reach the writer.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.wallet_key)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.container_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.legacy_license_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.license_number)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.order_id)
                // Unknown bytes are written last, after tag 7, wherever they appeared in the
                // decoded input.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): License {
                var id: String? = null
                var type: String? = null
                var wallet_key: String? = null
                var container_id: String? = null
                var legacy_license_id: String? = null
                var license_number: String? = null
                var order_id: String? = null
                // The loop reads every tag to the end of the message and routes tags 1 to 7 into
                // the locals; any other tag is stored by readUnknownField and returned as
                // unknownFields. A repeated tag keeps its last value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        2 -> type = ProtoAdapter.STRING.decode(reader)
                        3 -> wallet_key = ProtoAdapter.STRING.decode(reader)
                        4 -> container_id = ProtoAdapter.STRING.decode(reader)
                        5 -> legacy_license_id = ProtoAdapter.STRING.decode(reader)
                        6 -> license_number = ProtoAdapter.STRING.decode(reader)
                        7 -> order_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return License(
                    id = id,
                    type = type,
                    wallet_key = wallet_key,
                    container_id = container_id,
                    legacy_license_id = legacy_license_id,
                    license_number = license_number,
                    order_id = order_id,
                    unknownFields = unknownFields
                )
            }

            // Redaction clears only the unknown bytes; all seven string fields, including
            // wallet_key and license_number, are kept as they are.
            override fun redact(value: License): License = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
