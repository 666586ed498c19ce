/*
 * The message holds seven optional values, five strings and two 32-bit integers, which a Wire
 * ProtoAdapter reads from and writes to protobuf binary form under tags 1 to 7. Instances are
 * immutable. To change one, use copy, or use newBuilder to get a mutable Builder whose build makes
 * a fresh message. Bytes under tags the adapter does not know are kept as unknownFields: they are
 * carried through builder round trips, counted in equals and hashCode, and written back after the
 * known fields. encodedSize and encode must cover the same fields with the same tags, because the
 * size becomes the length prefix when this message is nested.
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
 * Each constructor value maps to the field whose tag is in its WireField annotation. A null value
 * means the field is absent, so it is neither encoded nor printed.
 */
class DevicePairing(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val activated_guid: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val activated_product_id: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val activated_platform: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val licensed_guid: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val licensed_product_id: Int? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val licensed_platform: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val wallet_key: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<DevicePairing, DevicePairing.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the unknown bytes into a new Builder, so building that builder
     * unchanged gives a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.activated_guid = activated_guid
        builder.activated_product_id = activated_product_id
        builder.activated_platform = activated_platform
        builder.licensed_guid = licensed_guid
        builder.licensed_product_id = licensed_product_id
        builder.licensed_platform = licensed_platform
        builder.wallet_key = wallet_key
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes are compared too, so two messages with the same seven values but different
     * extra tags in their input are not equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DevicePairing) return false
        if (unknownFields != other.unknownFields) return false
        if (activated_guid != other.activated_guid) return false
        if (activated_product_id != other.activated_product_id) return false
        if (activated_platform != other.activated_platform) return false
        if (licensed_guid != other.licensed_guid) return false
        if (licensed_product_id != other.licensed_product_id) return false
        if (licensed_platform != other.licensed_platform) return false
        if (wallet_key != other.wallet_key) return false
        return true
    }

    /**
     * Folds the fields in declaration order with multiplier 37, counting null as 0, and caches the
     * result in the inherited hashCode field. A result that comes out 0 is never cached and is
     * recomputed on every call. Because an Int hashes to its own value, a set activated_product_id
     * of 5 adds exactly 5 at its step.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (activated_guid?.hashCode() ?: 0)
            result = result * 37 + (activated_product_id?.hashCode() ?: 0)
            result = result * 37 + (activated_platform?.hashCode() ?: 0)
            result = result * 37 + (licensed_guid?.hashCode() ?: 0)
            result = result * 37 + (licensed_product_id?.hashCode() ?: 0)
            result = result * 37 + (licensed_platform?.hashCode() ?: 0)
            result = result * 37 + (wallet_key?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Lists only non-null fields and passes strings through sanitize; unknown fields are never
     * shown. A message with only activated_product_id = 5 prints
     * DevicePairing{activated_product_id=5}, and one with nothing set prints DevicePairing{}.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (activated_guid != null) result += """activated_guid=${sanitize(activated_guid)}"""
        if (activated_product_id != null) result += """activated_product_id=$activated_product_id"""
        if (activated_platform != null) result += """activated_platform=${sanitize(activated_platform)}"""
        if (licensed_guid != null) result += """licensed_guid=${sanitize(licensed_guid)}"""
        if (licensed_product_id != null) result += """licensed_product_id=$licensed_product_id"""
        if (licensed_platform != null) result += """licensed_platform=${sanitize(licensed_platform)}"""
        if (wallet_key != null) result += """wallet_key=${sanitize(wallet_key)}"""
        return result.joinToString(prefix = "DevicePairing{", separator = ", ", postfix = "}")
    }

    /**
     * Every argument defaults to the current value, so naming one argument replaces only that
     * field and keeps the unknown bytes.
     */
    fun copy(
        activated_guid: String? = this.activated_guid,
        activated_product_id: Int? = this.activated_product_id,
        activated_platform: String? = this.activated_platform,
        licensed_guid: String? = this.licensed_guid,
        licensed_product_id: Int? = this.licensed_product_id,
        licensed_platform: String? = this.licensed_platform,
        wallet_key: String? = this.wallet_key,
        unknownFields: ByteString = this.unknownFields
    ): DevicePairing = DevicePairing(activated_guid, activated_product_id, activated_platform,
            licensed_guid, licensed_product_id, licensed_platform, wallet_key, unknownFields)

    /**
     * Mutable counterpart of the message. Each setter returns the builder for chaining, and any
     * field may be left null.
     */
    class Builder : Message.Builder<DevicePairing, Builder>() {
        @JvmField
        var activated_guid: String? = null

        @JvmField
        var activated_product_id: Int? = null

        @JvmField
        var activated_platform: String? = null

        @JvmField
        var licensed_guid: String? = null

        @JvmField
        var licensed_product_id: Int? = null

        @JvmField
        var licensed_platform: String? = null

        @JvmField
        var wallet_key: String? = null

        // Passing null clears the value, so the built message omits tag 1.
        fun activated_guid(activated_guid: String?): Builder {
            this.activated_guid = activated_guid
            return this
        }

        fun activated_product_id(activated_product_id: Int?): Builder {
            this.activated_product_id = activated_product_id
            return this
        }

        fun activated_platform(activated_platform: String?): Builder {
            this.activated_platform = activated_platform
            return this
        }

        fun licensed_guid(licensed_guid: String?): Builder {
            this.licensed_guid = licensed_guid
            return this
        }

        fun licensed_product_id(licensed_product_id: Int?): Builder {
            this.licensed_product_id = licensed_product_id
            return this
        }

        fun licensed_platform(licensed_platform: String?): Builder {
            this.licensed_platform = licensed_platform
            return this
        }

        fun wallet_key(wallet_key: String?): Builder {
            this.wallet_key = wallet_key
            return this
        }

        // Takes the unknown bytes gathered through addUnknownFields. Setters called afterwards do
        // not change messages already built, because the values passed on are immutable.
        public override fun build(): DevicePairing = DevicePairing(
                activated_guid = activated_guid,
                activated_product_id = activated_product_id,
                activated_platform = activated_platform,
                licensed_guid = licensed_guid,
                licensed_product_id = licensed_product_id,
                licensed_platform = licensed_platform,
                wallet_key = wallet_key,
                unknownFields = buildUnknownFields()
        )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * The single shared codec. LENGTH_DELIMITED sets how the message is framed when nested,
         * and the type URL names it when it is packed as an Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<DevicePairing> = object : ProtoAdapter<DevicePairing>(
            FieldEncoding.LENGTH_DELIMITED, 
            DevicePairing::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.DevicePairing", 
            Syntax.PROTO_2, 
            null
        ) {
            // Adds the unknown bytes to each present field's tag and payload size, while a null
            // value contributes 0. A string counts its UTF-8 length plus a length prefix, and a
            // negative INT32 is sign-extended to ten varint bytes. For example,
            // activated_product_id = 5 costs 2 bytes: one tag byte and one varint byte.
            public override fun encodedSize(value: DevicePairing): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.activated_guid)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.activated_product_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.activated_platform)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.licensed_guid)
                size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.licensed_product_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.licensed_platform)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.wallet_key)
                return size
            }

            // Writes present fields in ascending tag order and appends the unknown bytes last.
            // Input that had unknown tags between known ones therefore re-encodes with those tags
            // moved to the end.
            public override fun encode(writer: ProtoWriter, value: DevicePairing) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.activated_guid)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.activated_product_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.activated_platform)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.licensed_guid)
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.licensed_product_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.licensed_platform)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.wallet_key)
                writer.writeBytes(value.unknownFields)
            }

            // Each value starts as null and stays null if its tag never appears.
            public override fun decode(reader: ProtoReader): DevicePairing {
                var activated_guid: String? = null
                var activated_product_id: Int? = null
                var activated_platform: String? = null
                var licensed_guid: String? = null
                var licensed_product_id: Int? = null
                var licensed_platform: String? = null
                var wallet_key: String? = null
                // forEachTag reads to the end of this message and returns the bytes captured by
                // readUnknownField. If a tag repeats, the later value overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> activated_guid = ProtoAdapter.STRING.decode(reader)
                        2 -> activated_product_id = ProtoAdapter.INT32.decode(reader)
                        3 -> activated_platform = ProtoAdapter.STRING.decode(reader)
                        4 -> licensed_guid = ProtoAdapter.STRING.decode(reader)
                        5 -> licensed_product_id = ProtoAdapter.INT32.decode(reader)
                        6 -> licensed_platform = ProtoAdapter.STRING.decode(reader)
                        7 -> wallet_key = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return DevicePairing(
                    activated_guid = activated_guid,
                    activated_product_id = activated_product_id,
                    activated_platform = activated_platform,
                    licensed_guid = licensed_guid,
                    licensed_product_id = licensed_product_id,
                    licensed_platform = licensed_platform,
                    wallet_key = wallet_key,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped. No field here is marked for redaction, so all
            // seven values, wallet_key included, stay in the result.
            public override fun redact(value: DevicePairing): DevicePairing = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
