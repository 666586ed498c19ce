/*
 * Holds one detection record as an immutable proto2 message whose ten fields are all optional,
 * with null meaning the field is absent on the wire. The companion ADAPTER turns bytes into
 * instances in decode and back into bytes in encode, while encodedSize predicts the exact byte
 * count that encode will write. Builder is the mutable route: newBuilder copies an instance into
 * it and build freezes it again, carrying the unknown fields along. Bytes with tags this class
 * does not name, and enum numbers that OpswatUpdateState or OpswatDetectionType cannot map, are
 * kept as unknown fields so they survive a decode and re-encode.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each WireField tag and adapter name ties a property to its field number and wire type; a tag
 * must stay unique and unchanged, or bytes written earlier will decode into the wrong property.
 * unknownFields holds the raw bytes of fields not listed here.
 */
class OpswatDetection(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val detection_name: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val current_version: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val latest_version: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val signature_id: Int? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val product_id: Int? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val product: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val vendor_id: Int? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val vendor: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.avast.analytics.v4.proto.OpswatUpdateState#ADAPTER"
    )
    @JvmField
    val update_state: OpswatUpdateState? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.avast.analytics.v4.proto.OpswatDetectionType#ADAPTER"
    )
    @JvmField
    val detection_type: OpswatDetectionType? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<OpswatDetection, OpswatDetection.Builder>(ADAPTER, unknownFields) {
    // Primes a fresh Builder with every field of this instance plus the unknown-field bytes, so
    // build() on an untouched builder yields a message equal to this one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.detection_name = detection_name
        builder.current_version = current_version
        builder.latest_version = latest_version
        builder.signature_id = signature_id
        builder.product_id = product_id
        builder.product = product
        builder.vendor_id = vendor_id
        builder.vendor = vendor
        builder.update_state = update_state
        builder.detection_type = detection_type
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Equality needs all ten fields and the unknown-field bytes to match, so instances that differ
    // only in fields this class cannot name still compare unequal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is OpswatDetection) return false
        if (unknownFields != other.unknownFields) return false
        if (detection_name != other.detection_name) return false
        if (current_version != other.current_version) return false
        if (latest_version != other.latest_version) return false
        if (signature_id != other.signature_id) return false
        if (product_id != other.product_id) return false
        if (product != other.product) return false
        if (vendor_id != other.vendor_id) return false
        if (vendor != other.vendor) return false
        if (update_state != other.update_state) return false
        if (detection_type != other.detection_type) return false
        return true
    }

    // Folds the unknown fields and then each property in declaration order, multiplying by 37 at
    // each step and using 0 for a null field, which keeps the result consistent with equals.
    override fun hashCode(): Int {
        // Cached in Message.hashCode; 0 means not yet computed
        var result = super.hashCode
        // A hash that comes out as exactly 0 is stored as 0 as well, so such a message is rehashed
        // on every call; the value returned is still correct.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (detection_name?.hashCode() ?: 0)
            result = result * 37 + (current_version?.hashCode() ?: 0)
            result = result * 37 + (latest_version?.hashCode() ?: 0)
            result = result * 37 + (signature_id?.hashCode() ?: 0)
            result = result * 37 + (product_id?.hashCode() ?: 0)
            result = result * 37 + (product?.hashCode() ?: 0)
            result = result * 37 + (vendor_id?.hashCode() ?: 0)
            result = result * 37 + (vendor?.hashCode() ?: 0)
            result = result * 37 + (update_state?.hashCode() ?: 0)
            result = result * 37 + (detection_type?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Lists only the fields that are set, in tag order, and passes strings through sanitize; a
    // message with only vendor_id = 3 prints as OpswatDetection{vendor_id=3}, and an empty one as
    // OpswatDetection{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (detection_name != null) result += """detection_name=${sanitize(detection_name)}"""
        if (current_version != null) result += """current_version=${sanitize(current_version)}"""
        if (latest_version != null) result += """latest_version=${sanitize(latest_version)}"""
        if (signature_id != null) result += """signature_id=$signature_id"""
        if (product_id != null) result += """product_id=$product_id"""
        if (product != null) result += """product=${sanitize(product)}"""
        if (vendor_id != null) result += """vendor_id=$vendor_id"""
        if (vendor != null) result += """vendor=${sanitize(vendor)}"""
        if (update_state != null) result += """update_state=$update_state"""
        if (detection_type != null) result += """detection_type=$detection_type"""
        return result.joinToString(prefix = "OpswatDetection{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so copy(vendor = "x") changes just vendor and
    // keeps the other nine fields and the unknown fields; the receiver is left unchanged.
    fun copy(
        detection_name: String? = this.detection_name,
        current_version: String? = this.current_version,
        latest_version: String? = this.latest_version,
        signature_id: Int? = this.signature_id,
        product_id: Int? = this.product_id,
        product: String? = this.product,
        vendor_id: Int? = this.vendor_id,
        vendor: String? = this.vendor,
        update_state: OpswatUpdateState? = this.update_state,
        detection_type: OpswatDetectionType? = this.detection_type,
        unknownFields: ByteString = this.unknownFields
    ): OpswatDetection = OpswatDetection(detection_name, current_version, latest_version, signature_id,
        product_id, product, vendor_id, vendor, update_state, detection_type, unknownFields)

    // Mutable counterpart for assembling a message step by step; its fields start as null, and
    // unknown fields collected through the base Message.Builder are attached when build runs.
    class Builder : Message.Builder<OpswatDetection, Builder>() {
        @JvmField
        var detection_name: String? = null

        @JvmField
        var current_version: String? = null

        @JvmField
        var latest_version: String? = null

        @JvmField
        var signature_id: Int? = null

        @JvmField
        var product_id: Int? = null

        @JvmField
        var product: String? = null

        @JvmField
        var vendor_id: Int? = null

        @JvmField
        var vendor: String? = null

        @JvmField
        var update_state: OpswatUpdateState? = null

        @JvmField
        var detection_type: OpswatDetectionType? = null

        // Each setter stores its argument, null included to clear the field, and returns this
        // builder so calls can be chained.
        fun detection_name(detection_name: String?) = apply {
            this.detection_name = detection_name
        }

        fun current_version(current_version: String?) = apply {
            this.current_version = current_version
        }

        fun latest_version(latest_version: String?) = apply {
            this.latest_version = latest_version
        }

        fun signature_id(signature_id: Int?) = apply {
            this.signature_id = signature_id
        }

        fun product_id(product_id: Int?) = apply {
            this.product_id = product_id
        }

        fun product(product: String?) = apply {
            this.product = product
        }

        fun vendor_id(vendor_id: Int?) = apply {
            this.vendor_id = vendor_id
        }

        fun vendor(vendor: String?) = apply {
            this.vendor = vendor
        }

        fun update_state(update_state: OpswatUpdateState?) = apply {
            this.update_state = update_state
        }

        fun detection_type(detection_type: OpswatDetectionType?) = apply {
            this.detection_type = detection_type
        }

        // Snapshots the current builder values, so later changes to the builder do not reach the
        // returned message.
        override fun build(): OpswatDetection {
            return OpswatDetection(
                detection_name = detection_name,
                current_version = current_version,
                latest_version = latest_version,
                signature_id = signature_id,
                product_id = product_id,
                product = product,
                vendor_id = vendor_id,
                vendor = vendor,
                update_state = update_state,
                detection_type = detection_type,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        /**
         * Single adapter that reads and writes this message; LENGTH_DELIMITED is the wire type
         * used when the message is nested inside another one, and the type URL identifies the
         * message type.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<OpswatDetection> = object : ProtoAdapter<OpswatDetection>(
            FieldEncoding.LENGTH_DELIMITED,
            OpswatDetection::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.OpswatDetection",
            Syntax.PROTO_2,
            null
        ) {
            // Adds the stored unknown bytes to the tagged size of each field, where a null field
            // contributes 0; an instance with only signature_id = 1 measures 2 bytes, one tag byte
            // for field 4 plus one varint byte.
            override fun encodedSize(value: OpswatDetection): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.detection_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.current_version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.latest_version)
                size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.signature_id)
                size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.product_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.product)
                size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.vendor_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.vendor)
                size += OpswatUpdateState.ADAPTER.encodedSizeWithTag(9, value.update_state)
                size += OpswatDetectionType.ADAPTER.encodedSizeWithTag(10, value.detection_type)
                return size
            }

            // Writes the fields in ascending tag order and skips nulls; the sum in encodedSize
            // must keep matching these writes whenever a field is added or removed.
            override fun encode(writer: ProtoWriter, value: OpswatDetection) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.detection_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.current_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.latest_version)
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.signature_id)
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.product_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.product)
                ProtoAdapter.INT32.encodeWithTag(writer, 7, value.vendor_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.vendor)
                OpswatUpdateState.ADAPTER.encodeWithTag(writer, 9, value.update_state)
                OpswatDetectionType.ADAPTER.encodeWithTag(writer, 10, value.detection_type)
                // Unknown fields go last, after all known tags, so bytes from fields this class
                // does not name are passed on rather than dropped, though their position relative
                // to known fields may change.
                writer.writeBytes(value.unknownFields)
            }

            // Starts every field as null and fills it while scanning tags; a tag that appears more
            // than once keeps its last value, and fields absent from the input stay null.
            override fun decode(reader: ProtoReader): OpswatDetection {
                var detection_name: String? = null
                var current_version: String? = null
                var latest_version: String? = null
                var signature_id: Int? = null
                var product_id: Int? = null
                var product: String? = null
                var vendor_id: Int? = null
                var vendor: String? = null
                var update_state: OpswatUpdateState? = null
                var detection_type: OpswatDetectionType? = null
                // The token from beginMessage must be handed back to endMessageAndGetUnknownFields
                // after the loop, which closes this message and returns the bytes gathered by
                // readUnknownField and addUnknownField.
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 once the message ends; any tag outside 1 to 10 goes to
                    // readUnknownField, so its bytes are kept rather than rejected.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> detection_name = ProtoAdapter.STRING.decode(reader)
                        2 -> current_version = ProtoAdapter.STRING.decode(reader)
                        3 -> latest_version = ProtoAdapter.STRING.decode(reader)
                        4 -> signature_id = ProtoAdapter.INT32.decode(reader)
                        5 -> product_id = ProtoAdapter.INT32.decode(reader)
                        6 -> product = ProtoAdapter.STRING.decode(reader)
                        7 -> vendor_id = ProtoAdapter.INT32.decode(reader)
                        8 -> vendor = ProtoAdapter.STRING.decode(reader)
                        // If the varint matches no OpswatUpdateState constant, the adapter throws
                        // and the number is stored as an unknown varint field under tag 9, leaving
                        // update_state at its earlier value, null unless a previous tag 9 set it.
                        9 -> try {
                            update_state = OpswatUpdateState.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // Same handling for detection_type: a value such as 5, which
                        // OpswatDetectionType.fromValue maps to null, ends up as unknown varint 5
                        // under tag 10 and is written back unchanged by encode.
                        10 -> try {
                            detection_type = OpswatDetectionType.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        else -> reader.readUnknownField(tag)
                    }
                }
                return OpswatDetection(
                    detection_name = detection_name,
                    current_version = current_version,
                    latest_version = latest_version,
                    signature_id = signature_id,
                    product_id = product_id,
                    product = product,
                    vendor_id = vendor_id,
                    vendor = vendor,
                    update_state = update_state,
                    detection_type = detection_type,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Redaction here clears only the unknown-field bytes; every named field, the strings
            // included, is kept as is.
            override fun redact(value: OpswatDetection): OpswatDetection = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version number for Java serialization of this message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
