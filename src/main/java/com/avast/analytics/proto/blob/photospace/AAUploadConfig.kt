/*
 * Holds six optional values as an immutable proto2 message: start and end INT64 timestamps, an
 * AAUploadResult outcome, a file name, a file size and a background flag, each null when absent.
 * Instances come from the Builder, from copy, or from ADAPTER.decode reading bytes, and
 * ADAPTER.encode writes them back out. Bytes under tags this class does not know are kept in
 * unknownFields. They pass through newBuilder, copy, equals, hashCode and encoding, so re-encoding
 * a decoded message keeps them.
 */
package com.avast.analytics.proto.blob.photospace

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Every field defaults to null, so an instance with nothing set is valid and encodes to only its
 * unknown bytes. The tags 1 to 6 on these fields must match the tags used in ADAPTER's
 * encodedSize, encode and decode.
 */
class AAUploadConfig(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val timestamp_starts: Long? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val timestamp_ends: Long? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.proto.blob.photospace.AAUploadResult#ADAPTER"
    )
    @JvmField
    val upload_result: AAUploadResult? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val file_name: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val file_size: Long? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val app_background: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AAUploadConfig, AAUploadConfig.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies all six fields and the unknown bytes, so calling build() on an untouched builder
     * gives a message equal to this one.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.timestamp_starts = timestamp_starts
        builder.timestamp_ends = timestamp_ends
        builder.upload_result = upload_result
        builder.file_name = file_name
        builder.file_size = file_size
        builder.app_background = app_background
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * The unknown bytes take part in equality. A message decoded with an extra unrecognized tag is
     * not equal to one built with the same six values.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AAUploadConfig) return false
        if (unknownFields != other.unknownFields) return false
        if (timestamp_starts != other.timestamp_starts) return false
        if (timestamp_ends != other.timestamp_ends) return false
        if (upload_result != other.upload_result) return false
        if (file_name != other.file_name) return false
        if (file_size != other.file_size) return false
        if (app_background != other.app_background) return false
        return true
    }

    /**
     * The hash is cached in super.hashCode, with 0 meaning not yet computed; the cache holds
     * because every field is a val. With all fields null, each step multiplies by 37 and adds 0 to
     * the empty ByteString's hash. A hash that works out to 0 is recomputed on every call.
     */
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (timestamp_starts?.hashCode() ?: 0)
            result = result * 37 + (timestamp_ends?.hashCode() ?: 0)
            result = result * 37 + (upload_result?.hashCode() ?: 0)
            result = result * 37 + (file_name?.hashCode() ?: 0)
            result = result * 37 + (file_size?.hashCode() ?: 0)
            result = result * 37 + (app_background?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed, so an empty message prints "AAUploadConfig{}". Unknown
     * bytes are never printed, and file_name goes through sanitize before it is added.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (timestamp_starts != null) result += """timestamp_starts=$timestamp_starts"""
        if (timestamp_ends != null) result += """timestamp_ends=$timestamp_ends"""
        if (upload_result != null) result += """upload_result=$upload_result"""
        if (file_name != null) result += """file_name=${sanitize(file_name)}"""
        if (file_size != null) result += """file_size=$file_size"""
        if (app_background != null) result += """app_background=$app_background"""
        return result.joinToString(prefix = "AAUploadConfig{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to this instance's value, so copy(file_size = 10) changes only that
     * field and keeps the unknown bytes.
     */
    public fun copy(
        timestamp_starts: Long? = this.timestamp_starts,
        timestamp_ends: Long? = this.timestamp_ends,
        upload_result: AAUploadResult? = this.upload_result,
        file_name: String? = this.file_name,
        file_size: Long? = this.file_size,
        app_background: Boolean? = this.app_background,
        unknownFields: ByteString = this.unknownFields
    ): AAUploadConfig = AAUploadConfig(timestamp_starts, timestamp_ends, upload_result, file_name,
            file_size, app_background, unknownFields)

    public class Builder :
            Message.Builder<AAUploadConfig, Builder>() {
        @JvmField
        public var timestamp_starts: Long? = null

        @JvmField
        public var timestamp_ends: Long? = null

        @JvmField
        public var upload_result: AAUploadResult? = null

        @JvmField
        public var file_name: String? = null

        @JvmField
        public var file_size: Long? = null

        @JvmField
        public var app_background: Boolean? = null

        public fun timestamp_starts(timestamp_starts: Long?): Builder {
            this.timestamp_starts = timestamp_starts
            return this
        }

        public fun timestamp_ends(timestamp_ends: Long?): Builder {
            this.timestamp_ends = timestamp_ends
            return this
        }

        public fun upload_result(upload_result: AAUploadResult?): Builder {
            this.upload_result = upload_result
            return this
        }

        public fun file_name(file_name: String?): Builder {
            this.file_name = file_name
            return this
        }

        public fun file_size(file_size: Long?): Builder {
            this.file_size = file_size
            return this
        }

        public fun app_background(app_background: Boolean?): Builder {
            this.app_background = app_background
            return this
        }

        // The unknown bytes come from buildUnknownFields, which returns whatever was passed to
        // addUnknownFields, such as the bytes newBuilder copies over.
        public override fun build(): AAUploadConfig = AAUploadConfig(
                timestamp_starts = timestamp_starts,
                timestamp_ends = timestamp_ends,
                upload_result = upload_result,
                file_name = file_name,
                file_size = file_size,
                app_background = app_background,
                unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        /**
         * Uses LENGTH_DELIMITED encoding because this message is written as a nested
         * length-prefixed value. It is registered under the type URL shown and uses proto2 rules.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<AAUploadConfig> = object :
                ProtoAdapter<AAUploadConfig>(
            FieldEncoding.LENGTH_DELIMITED,
            AAUploadConfig::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.photospace.AAUploadConfig",
            Syntax.PROTO_2,
            null
        ) {
            // This must equal the exact number of bytes encode writes. A null field adds nothing.
            // With only timestamp_starts = 1 set and no unknown bytes, the size is 2: one tag byte
            // and one varint byte.
            public override fun encodedSize(`value`: AAUploadConfig): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.timestamp_starts)
                size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.timestamp_ends)
                size += AAUploadResult.ADAPTER.encodedSizeWithTag(3, value.upload_result)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.file_name)
                size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.file_size)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.app_background)
                return size
            }

            // Writes the known fields in ascending tag order, then appends the stored unknown
            // bytes unchanged. This appending is what lets unrecognized data survive a
            // decode-encode round trip.
            public override fun encode(writer: ProtoWriter, `value`: AAUploadConfig) {
                ProtoAdapter.INT64.encodeWithTag(writer, 1, value.timestamp_starts)
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.timestamp_ends)
                AAUploadResult.ADAPTER.encodeWithTag(writer, 3, value.upload_result)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.file_name)
                ProtoAdapter.INT64.encodeWithTag(writer, 5, value.file_size)
                ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.app_background)
                writer.writeBytes(value.unknownFields)
            }

            // Each field starts as null and is set only if its tag appears in the input. If a tag
            // occurs twice, the later value overwrites the earlier one.
            public override fun decode(reader: ProtoReader): AAUploadConfig {
                var timestamp_starts: Long? = null
                var timestamp_ends: Long? = null
                var upload_result: AAUploadResult? = null
                var file_name: String? = null
                var file_size: Long? = null
                var app_background: Boolean? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> timestamp_starts = ProtoAdapter.INT64.decode(reader)
                        2 -> timestamp_ends = ProtoAdapter.INT64.decode(reader)
                        // An outcome number with no matching constant, such as 7, is not dropped.
                        // It is stored as an unknown varint under tag 3 while upload_result stays
                        // null, and encode later writes it back out from unknownFields.
                        3 -> try {
                            upload_result = AAUploadResult.ADAPTER.decode(reader)
                        } catch (e: EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT,
                                    e.value.toLong())
                        }
                        4 -> file_name = ProtoAdapter.STRING.decode(reader)
                        5 -> file_size = ProtoAdapter.INT64.decode(reader)
                        6 -> app_background = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AAUploadConfig(
                        timestamp_starts = timestamp_starts,
                        timestamp_ends = timestamp_ends,
                        upload_result = upload_result,
                        file_name = file_name,
                        file_size = file_size,
                        app_background = app_background,
                        unknownFields = unknownFields
                )
            }

            // Clears only the unknown bytes. All six known fields are kept, because none of them
            // is marked as redacted in its WireField annotation.
            public override fun redact(`value`: AAUploadConfig): AAUploadConfig = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
