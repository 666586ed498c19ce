/*
 * Defines a Wire-backed protocol buffer message that reports the outcome of one cleanup category:
 * its name, how many files it covered and their total size, a Status, and an optional error number
 * and detail text. Instances come from the constructor, from Builder, or from copy. The companion
 * ADAPTER turns them into bytes and back. Tags this code does not recognise are kept in
 * unknownFields, so decoding and then re-encoding keeps them. equals and hashCode cover those
 * bytes too, and the hash is cached after it is first computed.
 */
package com.avast.analytics.v4.proto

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
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Every known field is nullable, and null means the field is absent on the wire. unknownFields
 * holds the raw bytes of unrecognised tags, and it defaults to empty for messages built in code.
 */
class CleanupCategoryInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val category: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val file_count: Long? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val file_size: Long? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.v4.proto.CleanupCategoryInfo${'$'}Status#ADAPTER"
    )
    @JvmField
    val status: CleanupCategoryInfo.Status? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val error_no: Int? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val error_detail: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CleanupCategoryInfo, CleanupCategoryInfo.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the unknown bytes into a fresh Builder, so calling build() on it
     * right away gives a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.category = category
        builder.file_count = file_count
        builder.file_size = file_size
        builder.status = status
        builder.error_no = error_no
        builder.error_detail = error_detail
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Compares unknownFields as well, so two messages with the same known fields but different
     * preserved unknown bytes are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CleanupCategoryInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (category != other.category) return false
        if (file_count != other.file_count) return false
        if (file_size != other.file_size) return false
        if (status != other.status) return false
        if (error_no != other.error_no) return false
        if (error_detail != other.error_detail) return false
        return true
    }

    override fun hashCode(): Int {
        // The cached value lives in the Message base class, and 0 means "not yet computed". Each
        // step multiplies by 37 and adds the field's hash, or 0 for null. If the final sum happens
        // to be 0, it is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (category?.hashCode() ?: 0)
            result = result * 37 + (file_count?.hashCode() ?: 0)
            result = result * 37 + (file_size?.hashCode() ?: 0)
            result = result * 37 + (status?.hashCode() ?: 0)
            result = result * 37 + (error_no?.hashCode() ?: 0)
            result = result * 37 + (error_detail?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Lists only fields that are not null, so a message with every field null prints as
     * "CleanupCategoryInfo{}".
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        // The string fields go through sanitize, while the numbers and the enum are printed as
        // they are.
        if (category != null) result += """category=${sanitize(category)}"""
        if (file_count != null) result += """file_count=$file_count"""
        if (file_size != null) result += """file_size=$file_size"""
        if (status != null) result += """status=$status"""
        if (error_no != null) result += """error_no=$error_no"""
        if (error_detail != null) result += """error_detail=${sanitize(error_detail)}"""
        return result.joinToString(prefix = "CleanupCategoryInfo{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(status = Status.FAILED) changes only
     * the status and keeps the unknown bytes.
     */
    fun copy(
        category: String? = this.category,
        file_count: Long? = this.file_count,
        file_size: Long? = this.file_size,
        status: CleanupCategoryInfo.Status? = this.status,
        error_no: Int? = this.error_no,
        error_detail: String? = this.error_detail,
        unknownFields: ByteString = this.unknownFields
    ): CleanupCategoryInfo = CleanupCategoryInfo(category, file_count, file_size, status, error_no,
            error_detail, unknownFields)

    /**
     * value is the number written on the wire for each constant.
     */
    enum class Status(
        override val value: Int
    ) : WireEnum {
        SUCCESS(0),
        SKIPPED(1),
        FAILED(2);

        companion object {
            /**
             * SUCCESS is passed as this adapter's identity constant, and decoding maps numbers to
             * constants through fromValue.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<Status> = object : EnumAdapter<Status>(
                Status::class,
                Syntax.PROTO_2,
                SUCCESS
            ) {
                override fun fromValue(value: Int): Status? = Status.fromValue(value)
            }

            @JvmStatic
            fun fromValue(value: Int): Status? = when (value) {
                0 -> SUCCESS
                1 -> SKIPPED
                2 -> FAILED
                else -> null
            }
        }
    }

    /**
     * This is a mutable counterpart of the message. Each setter returns the same Builder so calls
     * can be chained, and it is not synchronised.
     */
    class Builder : Message.Builder<CleanupCategoryInfo, Builder>() {
        @JvmField
        var category: String? = null

        @JvmField
        var file_count: Long? = null

        @JvmField
        var file_size: Long? = null

        @JvmField
        var status: CleanupCategoryInfo.Status? = null

        @JvmField
        var error_no: Int? = null

        @JvmField
        var error_detail: String? = null

        fun category(category: String?): Builder {
            this.category = category
            return this
        }

        fun file_count(file_count: Long?): Builder {
            this.file_count = file_count
            return this
        }

        fun file_size(file_size: Long?): Builder {
            this.file_size = file_size
            return this
        }

        fun status(status: CleanupCategoryInfo.Status?): Builder {
            this.status = status
            return this
        }

        fun error_no(error_no: Int?): Builder {
            this.error_no = error_no
            return this
        }

        fun error_detail(error_detail: String?): Builder {
            this.error_detail = error_detail
            return this
        }

        /**
         * Takes the field values as they are at this moment, together with any unknown bytes added
         * through addUnknownFields.
         */
        override fun build(): CleanupCategoryInfo = CleanupCategoryInfo(
            category = category,
            file_count = file_count,
            file_size = file_size,
            status = status,
            error_no = error_no,
            error_detail = error_detail,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * The adapter is length-delimited when nested, carries a type URL built from the package
         * and class name, and uses proto2 syntax.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<CleanupCategoryInfo> = object :
                ProtoAdapter<CleanupCategoryInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            CleanupCategoryInfo::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.CleanupCategoryInfo",
            Syntax.PROTO_2,
            null
        ) {
            // Must agree byte for byte with encode. encodedSizeWithTag returns 0 for a null value,
            // so absent fields add nothing; for example, a message with only category "a" set
            // counts one tag byte, one length byte and one data byte.
            override fun encodedSize(`value`: CleanupCategoryInfo): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.category)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.file_count)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.file_size)
                size += CleanupCategoryInfo.Status.ADAPTER.encodedSizeWithTag(4, value.status)
                size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.error_no)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.error_detail)
                return size
            }

            // Writes the fields in tag order and skips any that are null, then appends the
            // preserved unknown bytes unchanged at the end.
            override fun encode(writer: ProtoWriter, `value`: CleanupCategoryInfo) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.category)
                ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.file_count)
                ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.file_size)
                CleanupCategoryInfo.Status.ADAPTER.encodeWithTag(writer, 4, value.status)
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.error_no)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.error_detail)
                writer.writeBytes(value.unknownFields)
            }

            // Every field starts as null, so tags that are missing from the input stay absent in
            // the result.
            override fun decode(reader: ProtoReader): CleanupCategoryInfo {
                var category: String? = null
                var file_count: Long? = null
                var file_size: Long? = null
                var status: CleanupCategoryInfo.Status? = null
                var error_no: Int? = null
                var error_detail: String? = null
                // forEachTag runs the block once per tag it reads and returns the bytes gathered
                // by readUnknownField and addUnknownField. If the same tag appears twice, the
                // later value overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> category = ProtoAdapter.STRING.decode(reader)
                        // UINT64 is read into a signed Long, so a stored value above
                        // Long.MAX_VALUE shows up as a negative number.
                        2 -> file_count = ProtoAdapter.UINT64.decode(reader)
                        3 -> file_size = ProtoAdapter.UINT64.decode(reader)
                        // An unrecognised status number, such as 7, leaves status null. The number
                        // is stored again as a varint unknown field under tag 4, so re-encoding
                        // still writes it.
                        4 -> try {
                            status = CleanupCategoryInfo.Status.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            // Unrecognized enum values are preserved as unknown fields
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // INT32 allows negative error numbers.
                        5 -> error_no = ProtoAdapter.INT32.decode(reader)
                        6 -> error_detail = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CleanupCategoryInfo(
                    category = category,
                    file_count = file_count,
                    file_size = file_size,
                    status = status,
                    error_no = error_no,
                    error_detail = error_detail,
                    unknownFields = unknownFields
                )
            }

            // No field is marked for redaction, so only the unknown bytes are dropped and every
            // known value is kept as it is.
            override fun redact(`value`: CleanupCategoryInfo): CleanupCategoryInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixes the serialisation version of the class at 0.
         */
        private const val serialVersionUID: Long = 0L
    }
}
