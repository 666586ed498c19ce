/*
 * Defines an immutable protobuf (proto2) message for the Wire runtime that carries ten optional
 * settings, each a nullable Int, Boolean or Double, plus any unknown fields kept as raw bytes.
 * Callers build instances with the constructor, with copy, or through the nested Builder, which
 * newBuilder pre-fills from an existing message. The companion ADAPTER turns instances into bytes
 * and back. Field tags 1 to 10 are shared by the annotations, encodedSize, encode and decode, so a
 * tag or type changed in one place must be changed in all of them. A null field is simply absent
 * on the wire.
 */
package com.avast.analytics.proto.blob.maccleanup

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import java.io.IOException

/**
 * Each property is null when its tag was never set or never read. UINT32 values are held in a
 * signed Int, so a wire value of 2^31 or more shows up here as a negative number.
 */
class PhotoDoctorConfiguration(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val min_image_width: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val min_image_height: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val min_file_size: Int? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val max_file_size: Int? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val image_compare_dimensions: Int? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val compare_only_same_dimensions: Boolean? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val compare_only_same_coord: Boolean? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val same_distance_meters: Int? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val same_distance_seconds: Int? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
    )
    @JvmField
    val accuracy: Double? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PhotoDoctorConfiguration, PhotoDoctorConfiguration.Builder>(ADAPTER, unknownFields) {
    // Copies every field and the unknown bytes into a fresh Builder, so that build() on the
    // unchanged builder gives a message equal to this one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.min_image_width = min_image_width
        builder.min_image_height = min_image_height
        builder.min_file_size = min_file_size
        builder.max_file_size = max_file_size
        builder.image_compare_dimensions = image_compare_dimensions
        builder.compare_only_same_dimensions = compare_only_same_dimensions
        builder.compare_only_same_coord = compare_only_same_coord
        builder.same_distance_meters = same_distance_meters
        builder.same_distance_seconds = same_distance_seconds
        builder.accuracy = accuracy
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Compares field by field and also compares unknownFields, so two messages whose known fields
    // match but that carry different unrecognized bytes are not equal.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PhotoDoctorConfiguration) return false
        // Unknown bytes are compared first because they take part in equality just like the
        // declared fields.
        if (unknownFields != other.unknownFields) return false
        if (min_image_width != other.min_image_width) return false
        if (min_image_height != other.min_image_height) return false
        if (min_file_size != other.min_file_size) return false
        if (max_file_size != other.max_file_size) return false
        if (image_compare_dimensions != other.image_compare_dimensions) return false
        if (compare_only_same_dimensions != other.compare_only_same_dimensions) return false
        if (compare_only_same_coord != other.compare_only_same_coord) return false
        if (same_distance_meters != other.same_distance_meters) return false
        if (same_distance_seconds != other.same_distance_seconds) return false
        if (accuracy != other.accuracy) return false
        return true
    }

    // Computes the hash once and caches it in the inherited hashCode field; this is sound only
    // because every property is a val.
    override fun hashCode(): Int {
        // Zero means not yet computed. A message whose real hash happens to be 0 is recomputed on
        // every call but still returns the same value.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, with 0
            // for null. Field order therefore matters, and two messages that swap equal values
            // between fields usually hash differently.
            result = result * 37 + (min_image_width?.hashCode() ?: 0)
            result = result * 37 + (min_image_height?.hashCode() ?: 0)
            result = result * 37 + (min_file_size?.hashCode() ?: 0)
            result = result * 37 + (max_file_size?.hashCode() ?: 0)
            result = result * 37 + (image_compare_dimensions?.hashCode() ?: 0)
            result = result * 37 + (compare_only_same_dimensions?.hashCode() ?: 0)
            result = result * 37 + (compare_only_same_coord?.hashCode() ?: 0)
            result = result * 37 + (same_distance_meters?.hashCode() ?: 0)
            result = result * 37 + (same_distance_seconds?.hashCode() ?: 0)
            result = result * 37 + (accuracy?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Lists only the non-null fields, so a message with every field null prints as
    // PhotoDoctorConfiguration{}. Unknown fields are never printed.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (min_image_width != null) result += """min_image_width=$min_image_width"""
        if (min_image_height != null) result += """min_image_height=$min_image_height"""
        if (min_file_size != null) result += """min_file_size=$min_file_size"""
        if (max_file_size != null) result += """max_file_size=$max_file_size"""
        if (image_compare_dimensions != null) result += """image_compare_dimensions=$image_compare_dimensions"""
        if (compare_only_same_dimensions != null) result += """compare_only_same_dimensions=$compare_only_same_dimensions"""
        if (compare_only_same_coord != null) result += """compare_only_same_coord=$compare_only_same_coord"""
        if (same_distance_meters != null) result += """same_distance_meters=$same_distance_meters"""
        if (same_distance_seconds != null) result += """same_distance_seconds=$same_distance_seconds"""
        if (accuracy != null) result += """accuracy=$accuracy"""
        // Example: with min_image_width 100 and accuracy 0.5 set, this gives
        // PhotoDoctorConfiguration{min_image_width=100, accuracy=0.5}.
        return result.joinToString(prefix = "PhotoDoctorConfiguration{", separator = ", ", postfix = "}")
    }

    // Every argument defaults to the current value, so copy(accuracy = null) clears only that
    // field and keeps the unknown bytes.
    fun copy(
        min_image_width: Int? = this.min_image_width,
        min_image_height: Int? = this.min_image_height,
        min_file_size: Int? = this.min_file_size,
        max_file_size: Int? = this.max_file_size,
        image_compare_dimensions: Int? = this.image_compare_dimensions,
        compare_only_same_dimensions: Boolean? = this.compare_only_same_dimensions,
        compare_only_same_coord: Boolean? = this.compare_only_same_coord,
        same_distance_meters: Int? = this.same_distance_meters,
        same_distance_seconds: Int? = this.same_distance_seconds,
        accuracy: Double? = this.accuracy,
        unknownFields: ByteString = this.unknownFields
    ): PhotoDoctorConfiguration = PhotoDoctorConfiguration(
        min_image_width,
        min_image_height,
        min_file_size,
        max_file_size,
        image_compare_dimensions,
        compare_only_same_dimensions,
        compare_only_same_coord,
        same_distance_meters,
        same_distance_seconds,
        accuracy,
        unknownFields
    )

    // Mutable counterpart of the message. Fields can be set directly, since they are JvmField, or
    // through the chaining setters. Nothing is checked, so build() accepts any combination of
    // nulls.
    class Builder : Message.Builder<PhotoDoctorConfiguration, Builder>() {
        @JvmField
        var min_image_width: Int? = null

        @JvmField
        var min_image_height: Int? = null

        @JvmField
        var min_file_size: Int? = null

        @JvmField
        var max_file_size: Int? = null

        @JvmField
        var image_compare_dimensions: Int? = null

        @JvmField
        var compare_only_same_dimensions: Boolean? = null

        @JvmField
        var compare_only_same_coord: Boolean? = null

        @JvmField
        var same_distance_meters: Int? = null

        @JvmField
        var same_distance_seconds: Int? = null

        @JvmField
        var accuracy: Double? = null

        // Each setter stores its argument, including null, and returns the same builder so that
        // calls can be chained.
        fun min_image_width(min_image_width: Int?): Builder {
            this.min_image_width = min_image_width
            return this
        }

        fun min_image_height(min_image_height: Int?): Builder {
            this.min_image_height = min_image_height
            return this
        }

        fun min_file_size(min_file_size: Int?): Builder {
            this.min_file_size = min_file_size
            return this
        }

        fun max_file_size(max_file_size: Int?): Builder {
            this.max_file_size = max_file_size
            return this
        }

        fun image_compare_dimensions(image_compare_dimensions: Int?): Builder {
            this.image_compare_dimensions = image_compare_dimensions
            return this
        }

        fun compare_only_same_dimensions(compare_only_same_dimensions: Boolean?): Builder {
            this.compare_only_same_dimensions = compare_only_same_dimensions
            return this
        }

        fun compare_only_same_coord(compare_only_same_coord: Boolean?): Builder {
            this.compare_only_same_coord = compare_only_same_coord
            return this
        }

        fun same_distance_meters(same_distance_meters: Int?): Builder {
            this.same_distance_meters = same_distance_meters
            return this
        }

        fun same_distance_seconds(same_distance_seconds: Int?): Builder {
            this.same_distance_seconds = same_distance_seconds
            return this
        }

        fun accuracy(accuracy: Double?): Builder {
            this.accuracy = accuracy
            return this
        }

        // Builds a new message from the current field values. The unknown bytes come from whatever
        // was added through addUnknownFields, such as the bytes newBuilder copies in.
        override fun build(): PhotoDoctorConfiguration = PhotoDoctorConfiguration(
            min_image_width,
            min_image_height,
            min_file_size,
            max_file_size,
            image_compare_dimensions,
            compare_only_same_dimensions,
            compare_only_same_coord,
            same_distance_meters,
            same_distance_seconds,
            accuracy,
            buildUnknownFields()
        )
    }

    // Holds the adapter that serializes this type and the serialization version id.
    companion object {
        /**
         * Length-delimited adapter registered under the type URL shown, declared as proto2 syntax.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<PhotoDoctorConfiguration> = object :
            ProtoAdapter<PhotoDoctorConfiguration>(
            FieldEncoding.LENGTH_DELIMITED, 
            PhotoDoctorConfiguration::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.maccleanup.PhotoDoctorConfiguration", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must count exactly the bytes that encode writes, because this size becomes the
            // length prefix when the message is nested in another one. A null field adds 0.
            override fun encodedSize(value: PhotoDoctorConfiguration): Int {
                // Starts from the unknown bytes because encode appends them unchanged after the
                // known fields.
                var size = value.unknownFields.size
                size += UINT32.encodedSizeWithTag(1, value.min_image_width)
                size += UINT32.encodedSizeWithTag(2, value.min_image_height)
                size += UINT32.encodedSizeWithTag(3, value.min_file_size)
                size += UINT32.encodedSizeWithTag(4, value.max_file_size)
                size += UINT32.encodedSizeWithTag(5, value.image_compare_dimensions)
                size += BOOL.encodedSizeWithTag(6, value.compare_only_same_dimensions)
                size += BOOL.encodedSizeWithTag(7, value.compare_only_same_coord)
                // INT32 sign-extends negative numbers. For example, same_distance_meters = -1
                // costs 1 tag byte plus a 10-byte varint, 11 in all, while min_image_width = 100
                // through UINT32 costs 2 bytes.
                size += INT32.encodedSizeWithTag(8, value.same_distance_meters)
                size += INT32.encodedSizeWithTag(9, value.same_distance_seconds)
                // A double is a fixed 8 bytes plus a 1-byte tag for field 10, so accuracy adds 9
                // bytes whenever it is non-null.
                size += DOUBLE.encodedSizeWithTag(10, value.accuracy)
                return size
            }

            // Writes the known fields in tag order and skips the null ones, then appends the
            // retained unknown bytes. Other programs that read this message can therefore get back
            // fields this class does not know about.
            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: PhotoDoctorConfiguration) {
                UINT32.encodeWithTag(writer, 1, value.min_image_width)
                UINT32.encodeWithTag(writer, 2, value.min_image_height)
                UINT32.encodeWithTag(writer, 3, value.min_file_size)
                UINT32.encodeWithTag(writer, 4, value.max_file_size)
                UINT32.encodeWithTag(writer, 5, value.image_compare_dimensions)
                BOOL.encodeWithTag(writer, 6, value.compare_only_same_dimensions)
                BOOL.encodeWithTag(writer, 7, value.compare_only_same_coord)
                INT32.encodeWithTag(writer, 8, value.same_distance_meters)
                INT32.encodeWithTag(writer, 9, value.same_distance_seconds)
                DOUBLE.encodeWithTag(writer, 10, value.accuracy)
                // The unknown bytes go last. They are written verbatim, so their tags are not
                // merged with or checked against tags 1 to 10.
                writer.writeBytes(value.unknownFields)
            }

            // Reads tags until the message ends. Every field starts as null, so a field missing
            // from the input stays null rather than taking a default.
            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): PhotoDoctorConfiguration {
                var min_image_width: Int? = null
                var min_image_height: Int? = null
                var min_file_size: Int? = null
                var max_file_size: Int? = null
                var image_compare_dimensions: Int? = null
                var compare_only_same_dimensions: Boolean? = null
                var compare_only_same_coord: Boolean? = null
                var same_distance_meters: Int? = null
                var same_distance_seconds: Int? = null
                var accuracy: Double? = null
                // forEachTag returns the bytes of every tag that readUnknownField kept, and those
                // become the message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag appears more than once, the later value overwrites the earlier
                        // one, so the last occurrence wins.
                        1 -> min_image_width = UINT32.decode(reader)
                        2 -> min_image_height = UINT32.decode(reader)
                        3 -> min_file_size = UINT32.decode(reader)
                        4 -> max_file_size = UINT32.decode(reader)
                        5 -> image_compare_dimensions = UINT32.decode(reader)
                        6 -> compare_only_same_dimensions = BOOL.decode(reader)
                        7 -> compare_only_same_coord = BOOL.decode(reader)
                        // Decodes as a signed 32-bit integer, so negative distances round-trip,
                        // unlike the UINT32 fields above.
                        8 -> same_distance_meters = INT32.decode(reader)
                        9 -> same_distance_seconds = INT32.decode(reader)
                        10 -> accuracy = DOUBLE.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments tie each local to its property, so the result does not depend on
                // the constructor's parameter order.
                return PhotoDoctorConfiguration(
                    min_image_width = min_image_width,
                    min_image_height = min_image_height,
                    min_file_size = min_file_size,
                    max_file_size = max_file_size,
                    image_compare_dimensions = image_compare_dimensions,
                    compare_only_same_dimensions = compare_only_same_dimensions,
                    compare_only_same_coord = compare_only_same_coord,
                    same_distance_meters = same_distance_meters,
                    same_distance_seconds = same_distance_seconds,
                    accuracy = accuracy,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are dropped. All ten declared fields are kept as they are,
            // because none of them is marked for redaction.
            override fun redact(value: PhotoDoctorConfiguration): PhotoDoctorConfiguration = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
        /**
         * Fixed version id used by Java serialization of this message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
