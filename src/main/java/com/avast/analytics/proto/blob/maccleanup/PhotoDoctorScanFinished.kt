/*
 * Holds a proto2 message of twelve optional fields, plus the Wire code that builds, compares,
 * prints, encodes, decodes and redacts it. Instances come from the constructor, copy,
 * Builder.build or ADAPTER.decode, and ADAPTER.encode writes them back out. encodedSize has to
 * agree byte for byte with encode, because an enclosing length-delimited message writes this size
 * as its length prefix. Each field is nullable, and null means the field is absent on the wire,
 * which is not the same as zero or false. Tags this code does not recognize are kept in
 * unknownFields and written again on encode; equals and hashCode take them into account, and
 * redact drops them.
 */
package com.avast.analytics.proto.blob.maccleanup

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
 * Immutable message whose constructor parameters each carry a WireField tag and adapter name that
 * tie the property to its wire field. The six image values use fixed64, so each present value
 * costs eight bytes, however small it is. source_folders_count is uint32 held in an Int, so a wire
 * value above Int.MAX_VALUE reads back as a negative Int. unknownFields defaults to empty, so
 * messages built in code carry no extra bytes unless some are passed in.
 */
class PhotoDoctorScanFinished(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.maccleanup.ProductInfo#ADAPTER"
    )
    @JvmField
    val product_info: ProductInfo? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val session_id: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val elapsed_time: Double? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#FIXED64"
    )
    @JvmField
    val images_found_total_count: Long? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#FIXED64"
    )
    @JvmField
    val images_found_total_size: Long? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#FIXED64"
    )
    @JvmField
    val images_found_bad_count: Long? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#FIXED64"
    )
    @JvmField
    val images_found_bad_size: Long? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#FIXED64"
    )
    @JvmField
    val images_found_similar_count: Long? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#FIXED64"
    )
    @JvmField
    val images_found_similar_size: Long? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val source_folders_count: Int? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val canceled: Boolean? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.avast.analytics.proto.blob.maccleanup.PhotoDoctorConfiguration#ADAPTER"
    )
    @JvmField
    val configuration: PhotoDoctorConfiguration? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PhotoDoctorScanFinished, PhotoDoctorScanFinished.Builder>(ADAPTER, unknownFields) {

    // Copies every field reference into a fresh Builder and adds the unknown-field bytes, so
    // calling build() on the result without changes gives a message equal to this one, unknown
    // fields included.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.product_info = product_info
        builder.session_id = session_id
        builder.elapsed_time = elapsed_time
        builder.images_found_total_count = images_found_total_count
        builder.images_found_total_size = images_found_total_size
        builder.images_found_bad_count = images_found_bad_count
        builder.images_found_bad_size = images_found_bad_size
        builder.images_found_similar_count = images_found_similar_count
        builder.images_found_similar_size = images_found_similar_size
        builder.source_folders_count = source_folders_count
        builder.canceled = canceled
        builder.configuration = configuration
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Compares unknownFields first and then each field with Kotlin ==, where two nulls count as
    // equal. Two messages with the same known values but different unknown bytes are therefore
    // unequal, and so are a message with a field set to 0 and one that leaves it null.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PhotoDoctorScanFinished) return false
        if (unknownFields != other.unknownFields) return false
        if (product_info != other.product_info) return false
        if (session_id != other.session_id) return false
        if (elapsed_time != other.elapsed_time) return false
        if (images_found_total_count != other.images_found_total_count) return false
        if (images_found_total_size != other.images_found_total_size) return false
        if (images_found_bad_count != other.images_found_bad_count) return false
        if (images_found_bad_size != other.images_found_bad_size) return false
        if (images_found_similar_count != other.images_found_similar_count) return false
        if (images_found_similar_size != other.images_found_similar_size) return false
        if (source_folders_count != other.source_folders_count) return false
        if (canceled != other.canceled) return false
        if (configuration != other.configuration) return false
        return true
    }

    // Caches the hash in the base class's hashCode slot, which stays 0 until the first call. If
    // the computed hash itself comes out as 0, nothing is cached and the hash is computed again on
    // every call. Each field is folded in as result * 37 + hash, with 0 for null, in the same
    // order as equals checks them, and Int overflow simply wraps.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (product_info?.hashCode() ?: 0)
            result = result * 37 + (session_id?.hashCode() ?: 0)
            result = result * 37 + (elapsed_time?.hashCode() ?: 0)
            result = result * 37 + (images_found_total_count?.hashCode() ?: 0)
            result = result * 37 + (images_found_total_size?.hashCode() ?: 0)
            result = result * 37 + (images_found_bad_count?.hashCode() ?: 0)
            result = result * 37 + (images_found_bad_size?.hashCode() ?: 0)
            result = result * 37 + (images_found_similar_count?.hashCode() ?: 0)
            result = result * 37 + (images_found_similar_size?.hashCode() ?: 0)
            result = result * 37 + (source_folders_count?.hashCode() ?: 0)
            result = result * 37 + (canceled?.hashCode() ?: 0)
            result = result * 37 + (configuration?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    // Lists only the non-null fields, in tag order. Unknown fields are never printed. A message
    // with only canceled = true prints as PhotoDoctorScanFinished{canceled=true}, and an empty
    // message prints as PhotoDoctorScanFinished{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (product_info != null) result += """product_info=$product_info"""
        // session_id is the only string field, and it alone goes through sanitize before it is
        // joined into the output.
        if (session_id != null) result += """session_id=${sanitize(session_id)}"""
        if (elapsed_time != null) result += """elapsed_time=$elapsed_time"""
        if (images_found_total_count != null) result += """images_found_total_count=$images_found_total_count"""
        if (images_found_total_size != null) result += """images_found_total_size=$images_found_total_size"""
        if (images_found_bad_count != null) result += """images_found_bad_count=$images_found_bad_count"""
        if (images_found_bad_size != null) result += """images_found_bad_size=$images_found_bad_size"""
        if (images_found_similar_count != null) result += """images_found_similar_count=$images_found_similar_count"""
        if (images_found_similar_size != null) result += """images_found_similar_size=$images_found_similar_size"""
        if (source_folders_count != null) result += """source_folders_count=$source_folders_count"""
        if (canceled != null) result += """canceled=$canceled"""
        if (configuration != null) result += """configuration=$configuration"""
        return result.joinToString(prefix = "PhotoDoctorScanFinished{", separator = ", ", postfix = "}")
    }

    // Builds a new message directly rather than going through a Builder. Each parameter defaults
    // to the current value, so copy(canceled = null) clears just that field and keeps all the
    // others, unknownFields included.
    fun copy(
        product_info: ProductInfo? = this.product_info,
        session_id: String? = this.session_id,
        elapsed_time: Double? = this.elapsed_time,
        images_found_total_count: Long? = this.images_found_total_count,
        images_found_total_size: Long? = this.images_found_total_size,
        images_found_bad_count: Long? = this.images_found_bad_count,
        images_found_bad_size: Long? = this.images_found_bad_size,
        images_found_similar_count: Long? = this.images_found_similar_count,
        images_found_similar_size: Long? = this.images_found_similar_size,
        source_folders_count: Int? = this.source_folders_count,
        canceled: Boolean? = this.canceled,
        configuration: PhotoDoctorConfiguration? = this.configuration,
        unknownFields: ByteString = this.unknownFields
    ): PhotoDoctorScanFinished = PhotoDoctorScanFinished(product_info, session_id, elapsed_time, images_found_total_count, images_found_total_size, images_found_bad_count, images_found_bad_size, images_found_similar_count, images_found_similar_size, source_folders_count, canceled, configuration, unknownFields)

    // Mutable builder whose fields all start as null. Java callers can assign the @JvmField
    // properties directly, and Kotlin callers can chain the setters, each of which returns this.
    class Builder : Message.Builder<PhotoDoctorScanFinished, Builder>() {
        // Like every builder field, this is null until it is set. build() passes nulls through as
        // absent fields and does no validation.
        @JvmField
        var product_info: ProductInfo? = null

        @JvmField
        var session_id: String? = null

        @JvmField
        var elapsed_time: Double? = null

        @JvmField
        var images_found_total_count: Long? = null

        @JvmField
        var images_found_total_size: Long? = null

        @JvmField
        var images_found_bad_count: Long? = null

        @JvmField
        var images_found_bad_size: Long? = null

        @JvmField
        var images_found_similar_count: Long? = null

        @JvmField
        var images_found_similar_size: Long? = null

        // Set from Kotlin with an Int; a negative value here is written on the wire as the same
        // 32-bit unsigned pattern.
        @JvmField
        var source_folders_count: Int? = null

        @JvmField
        var canceled: Boolean? = null

        @JvmField
        var configuration: PhotoDoctorConfiguration? = null

        // Each setter stores its argument, null included, and returns the same builder. Calling a
        // setter twice keeps only the last value.
        fun product_info(product_info: ProductInfo?) = apply { this.product_info = product_info }

        fun session_id(session_id: String?) = apply { this.session_id = session_id }

        fun elapsed_time(elapsed_time: Double?) = apply { this.elapsed_time = elapsed_time }

        fun images_found_total_count(images_found_total_count: Long?) = apply { this.images_found_total_count = images_found_total_count }

        fun images_found_total_size(images_found_total_size: Long?) = apply { this.images_found_total_size = images_found_total_size }

        fun images_found_bad_count(images_found_bad_count: Long?) = apply { this.images_found_bad_count = images_found_bad_count }

        fun images_found_bad_size(images_found_bad_size: Long?) = apply { this.images_found_bad_size = images_found_bad_size }

        fun images_found_similar_count(images_found_similar_count: Long?) = apply { this.images_found_similar_count = images_found_similar_count }

        fun images_found_similar_size(images_found_similar_size: Long?) = apply { this.images_found_similar_size = images_found_similar_size }

        fun source_folders_count(source_folders_count: Int?) = apply { this.source_folders_count = source_folders_count }

        fun canceled(canceled: Boolean?) = apply { this.canceled = canceled }

        fun configuration(configuration: PhotoDoctorConfiguration?) = apply { this.configuration = configuration }

        // Passes the fields positionally in tag order 1 to 12, so a new field must go in the same
        // slot here, in the constructor, in copy and in decode. buildUnknownFields() supplies
        // whatever addUnknownFields collected, for example through newBuilder.
        override fun build(): PhotoDoctorScanFinished = PhotoDoctorScanFinished(product_info, session_id, elapsed_time, images_found_total_count, images_found_total_size, images_found_bad_count, images_found_bad_size, images_found_similar_count, images_found_similar_size, source_folders_count, canceled, configuration, buildUnknownFields())
    }

    companion object {
        /**
         * Single shared adapter for this type, which Message also takes as its constructor
         * argument. It declares LENGTH_DELIMITED, so a field of this message type inside another
         * message is written as a length prefix followed by these bytes.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<PhotoDoctorScanFinished> = object : ProtoAdapter<PhotoDoctorScanFinished>(
            FieldEncoding.LENGTH_DELIMITED, 
            PhotoDoctorScanFinished::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.maccleanup.PhotoDoctorScanFinished", 
            Syntax.PROTO_2, 
            null
        ) {
            // Adds the unknown bytes to the size of each known field; a null field adds nothing.
            // For example, a fixed64 at tag 4 costs 1 key byte plus 8, making 9. A double at tag 3
            // is also 9. canceled at tag 11 is 2. source_folders_count = 3 is 2 bytes, and 300 is
            // 3 because its varint needs two bytes. session_id "abc" is 1 + 1 + 3 = 5.
            override fun encodedSize(value: PhotoDoctorScanFinished): Int {
                var size = value.unknownFields.size
                size += ProductInfo.ADAPTER.encodedSizeWithTag(1, value.product_info)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.session_id)
                size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.elapsed_time)
                size += ProtoAdapter.FIXED64.encodedSizeWithTag(4, value.images_found_total_count)
                size += ProtoAdapter.FIXED64.encodedSizeWithTag(5, value.images_found_total_size)
                size += ProtoAdapter.FIXED64.encodedSizeWithTag(6, value.images_found_bad_count)
                size += ProtoAdapter.FIXED64.encodedSizeWithTag(7, value.images_found_bad_size)
                size += ProtoAdapter.FIXED64.encodedSizeWithTag(8, value.images_found_similar_count)
                size += ProtoAdapter.FIXED64.encodedSizeWithTag(9, value.images_found_similar_size)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(10, value.source_folders_count)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(11, value.canceled)
                size += PhotoDoctorConfiguration.ADAPTER.encodedSizeWithTag(12, value.configuration)
                return size
            }

            // Writes the fields in ascending tag order, skipping nulls, then appends the unknown
            // bytes unchanged. Unknown fields that were interleaved on input therefore come out
            // after all the known ones after a round trip.
            override fun encode(writer: ProtoWriter, value: PhotoDoctorScanFinished) {
                ProductInfo.ADAPTER.encodeWithTag(writer, 1, value.product_info)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_id)
                ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.elapsed_time)
                ProtoAdapter.FIXED64.encodeWithTag(writer, 4, value.images_found_total_count)
                ProtoAdapter.FIXED64.encodeWithTag(writer, 5, value.images_found_total_size)
                ProtoAdapter.FIXED64.encodeWithTag(writer, 6, value.images_found_bad_count)
                ProtoAdapter.FIXED64.encodeWithTag(writer, 7, value.images_found_bad_size)
                ProtoAdapter.FIXED64.encodeWithTag(writer, 8, value.images_found_similar_count)
                ProtoAdapter.FIXED64.encodeWithTag(writer, 9, value.images_found_similar_size)
                ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.source_folders_count)
                ProtoAdapter.BOOL.encodeWithTag(writer, 11, value.canceled)
                PhotoDoctorConfiguration.ADAPTER.encodeWithTag(writer, 12, value.configuration)
                writer.writeBytes(value.unknownFields)
            }

            // Starts every field at null, so a tag missing from the input stays absent instead of
            // becoming zero.
            override fun decode(reader: ProtoReader): PhotoDoctorScanFinished {
                var product_info: ProductInfo? = null
                var session_id: String? = null
                var elapsed_time: Double? = null
                var images_found_total_count: Long? = null
                var images_found_total_size: Long? = null
                var images_found_bad_count: Long? = null
                var images_found_bad_size: Long? = null
                var images_found_similar_count: Long? = null
                var images_found_similar_size: Long? = null
                var source_folders_count: Int? = null
                var canceled: Boolean? = null
                var configuration: PhotoDoctorConfiguration? = null
                // forEachTag reads tags until this message's bytes run out. The bytes of each
                // unmatched tag, read through readUnknownField, are gathered and returned as the
                // unknownFields ByteString.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag appears more than once, each occurrence is assigned to the same
                        // variable, so the last value wins. That includes the nested messages at
                        // tags 1 and 12, which are replaced rather than merged.
                        1 -> product_info = ProductInfo.ADAPTER.decode(reader)
                        2 -> session_id = ProtoAdapter.STRING.decode(reader)
                        3 -> elapsed_time = ProtoAdapter.DOUBLE.decode(reader)
                        4 -> images_found_total_count = ProtoAdapter.FIXED64.decode(reader)
                        5 -> images_found_total_size = ProtoAdapter.FIXED64.decode(reader)
                        6 -> images_found_bad_count = ProtoAdapter.FIXED64.decode(reader)
                        7 -> images_found_bad_size = ProtoAdapter.FIXED64.decode(reader)
                        8 -> images_found_similar_count = ProtoAdapter.FIXED64.decode(reader)
                        9 -> images_found_similar_size = ProtoAdapter.FIXED64.decode(reader)
                        // Reads the uint32 into an Int, so values above Int.MAX_VALUE keep their
                        // bit pattern but show as negative.
                        10 -> source_folders_count = ProtoAdapter.UINT32.decode(reader)
                        11 -> canceled = ProtoAdapter.BOOL.decode(reader)
                        12 -> configuration = PhotoDoctorConfiguration.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Passes the arguments by name, so their order here does not matter, unlike in
                // build() and copy.
                return PhotoDoctorScanFinished(
                    product_info = product_info,
                    session_id = session_id,
                    elapsed_time = elapsed_time,
                    images_found_total_count = images_found_total_count,
                    images_found_total_size = images_found_total_size,
                    images_found_bad_count = images_found_bad_count,
                    images_found_bad_size = images_found_bad_size,
                    images_found_similar_count = images_found_similar_count,
                    images_found_similar_size = images_found_similar_size,
                    source_folders_count = source_folders_count,
                    canceled = canceled,
                    configuration = configuration,
                    unknownFields = unknownFields
                )
            }

            // Nested messages are redacted; unknown fields are dropped.
            override fun redact(value: PhotoDoctorScanFinished): PhotoDoctorScanFinished = value.copy(
                product_info = value.product_info?.let(ProductInfo.ADAPTER::redact),
                configuration = value.configuration?.let(PhotoDoctorConfiguration.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Pins the Java serialization version of this class to 0.
         */
        private const val serialVersionUID: Long = 0L
    }
}
