/*
 * Defines a protobuf (proto2) message with eleven optional string fields describing a file's
 * version resource, along with its Wire builder and binary adapter. Instances are immutable; the
 * Builder is the mutable path, and newBuilder and build convert between the two. The companion
 * ADAPTER does the wire encoding, decoding and redaction. Tags it does not recognise are kept as
 * raw bytes in unknownFields, so they are written back out when the message is re-encoded.
 * Equality, hashing and copying all include those bytes.
 */
package com.avast.analytics.payload.basic_internal_metrics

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
 * Every field is optional and defaults to null, and null means the field is absent on the wire.
 * Tags run from 1 to 11 in declaration order. The adapter's encode and decode must use these same
 * numbers. unknownFields holds the encoded bytes of any other tags seen while decoding, and it is
 * passed with ADAPTER to the Message base class.
 */
class VersionInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val company_name: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val file_description: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val file_version: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val internal_name: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val legal_copyright: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val legal_trademarks: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val original_filename: String? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val private_build: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val product_name: String? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val product_version: String? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val special_build: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<VersionInfo, VersionInfo.Builder>(ADAPTER, unknownFields) {
    // Copies all eleven field references and the unknown bytes into a new Builder. Changing the
    // builder afterwards never alters this instance, because every field here is a val.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.company_name = company_name
        builder.file_description = file_description
        builder.file_version = file_version
        builder.internal_name = internal_name
        builder.legal_copyright = legal_copyright
        builder.legal_trademarks = legal_trademarks
        builder.original_filename = original_filename
        builder.private_build = private_build
        builder.product_name = product_name
        builder.product_version = product_version
        builder.special_build = special_build
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two messages are equal only if their unknownFields bytes match and every field matches.
    // Messages with identical known fields but different unrecognised tags are therefore unequal.
    // A null field equals only another null.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is VersionInfo) return false
        if (unknownFields != other.unknownFields) return false
        if (company_name != other.company_name) return false
        if (file_description != other.file_description) return false
        if (file_version != other.file_version) return false
        if (internal_name != other.internal_name) return false
        if (legal_copyright != other.legal_copyright) return false
        if (legal_trademarks != other.legal_trademarks) return false
        if (original_filename != other.original_filename) return false
        if (private_build != other.private_build) return false
        if (product_name != other.product_name) return false
        if (product_version != other.product_version) return false
        if (special_build != other.special_build) return false
        return true
    }

    // The result is cached in the inherited hashCode field, and 0 is taken to mean "not yet
    // computed". A message whose hash really works out to 0 is recomputed on every call. The
    // cached value stays valid only because the fields are immutable.
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, and a null field adds 0.
            // Field order therefore matters: swapping the values of two fields usually changes the
            // result.
            result = result * 37 + (company_name?.hashCode() ?: 0)
            result = result * 37 + (file_description?.hashCode() ?: 0)
            result = result * 37 + (file_version?.hashCode() ?: 0)
            result = result * 37 + (internal_name?.hashCode() ?: 0)
            result = result * 37 + (legal_copyright?.hashCode() ?: 0)
            result = result * 37 + (legal_trademarks?.hashCode() ?: 0)
            result = result * 37 + (original_filename?.hashCode() ?: 0)
            result = result * 37 + (private_build?.hashCode() ?: 0)
            result = result * 37 + (product_name?.hashCode() ?: 0)
            result = result * 37 + (product_version?.hashCode() ?: 0)
            result = result * 37 + (special_build?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    // Only non-null fields appear, and each value passes through sanitize. A message with every
    // field null prints as "VersionInfo{}". unknownFields is never printed.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (company_name != null) result += """company_name=${sanitize(company_name)}"""
        if (file_description != null) result += """file_description=${sanitize(file_description)}"""
        if (file_version != null) result += """file_version=${sanitize(file_version)}"""
        if (internal_name != null) result += """internal_name=${sanitize(internal_name)}"""
        if (legal_copyright != null) result += """legal_copyright=${sanitize(legal_copyright)}"""
        if (legal_trademarks != null) result += """legal_trademarks=${sanitize(legal_trademarks)}"""
        if (original_filename != null) result += """original_filename=${sanitize(original_filename)}"""
        if (private_build != null) result += """private_build=${sanitize(private_build)}"""
        if (product_name != null) result += """product_name=${sanitize(product_name)}"""
        if (product_version != null) result += """product_version=${sanitize(product_version)}"""
        if (special_build != null) result += """special_build=${sanitize(special_build)}"""
        return result.joinToString(prefix = "VersionInfo{", separator = ", ", postfix = "}")
    }

    // Each argument defaults to the current value, so copy(product_name = "x") changes only that
    // field. Passing null explicitly clears a field. unknownFields is carried over unless it is
    // overridden.
    fun copy(
        company_name: String? = this.company_name,
        file_description: String? = this.file_description,
        file_version: String? = this.file_version,
        internal_name: String? = this.internal_name,
        legal_copyright: String? = this.legal_copyright,
        legal_trademarks: String? = this.legal_trademarks,
        original_filename: String? = this.original_filename,
        private_build: String? = this.private_build,
        product_name: String? = this.product_name,
        product_version: String? = this.product_version,
        special_build: String? = this.special_build,
        unknownFields: ByteString = this.unknownFields
    ): VersionInfo = VersionInfo(company_name, file_description, file_version, internal_name, legal_copyright, legal_trademarks, original_filename, private_build, product_name, product_version, special_build, unknownFields)

    // The mutable counterpart of VersionInfo. Fields can be set directly through the public
    // JvmField vars or through the chaining setters below. Unknown fields added with
    // addUnknownFields are gathered by buildUnknownFields in build.
    class Builder : Message.Builder<VersionInfo, Builder>() {
        @JvmField
        var company_name: String? = null

        @JvmField
        var file_description: String? = null

        @JvmField
        var file_version: String? = null

        @JvmField
        var internal_name: String? = null

        @JvmField
        var legal_copyright: String? = null

        @JvmField
        var legal_trademarks: String? = null

        @JvmField
        var original_filename: String? = null

        @JvmField
        var private_build: String? = null

        @JvmField
        var product_name: String? = null

        @JvmField
        var product_version: String? = null

        @JvmField
        var special_build: String? = null

        // Each setter stores the value, null included, and returns this so that calls can be
        // chained. Passing null leaves the field absent in the built message.
        fun company_name(company_name: String?): Builder {
            this.company_name = company_name
            return this
        }

        fun file_description(file_description: String?): Builder {
            this.file_description = file_description
            return this
        }

        fun file_version(file_version: String?): Builder {
            this.file_version = file_version
            return this
        }

        fun internal_name(internal_name: String?): Builder {
            this.internal_name = internal_name
            return this
        }

        fun legal_copyright(legal_copyright: String?): Builder {
            this.legal_copyright = legal_copyright
            return this
        }

        fun legal_trademarks(legal_trademarks: String?): Builder {
            this.legal_trademarks = legal_trademarks
            return this
        }

        fun original_filename(original_filename: String?): Builder {
            this.original_filename = original_filename
            return this
        }

        fun private_build(private_build: String?): Builder {
            this.private_build = private_build
            return this
        }

        fun product_name(product_name: String?): Builder {
            this.product_name = product_name
            return this
        }

        fun product_version(product_version: String?): Builder {
            this.product_version = product_version
            return this
        }

        fun special_build(special_build: String?): Builder {
            this.special_build = special_build
            return this
        }

        // Creates a new immutable VersionInfo from the current builder state. The builder can keep
        // being modified or built again without affecting messages already built.
        override fun build(): VersionInfo = VersionInfo(
            company_name = company_name,
            file_description = file_description,
            file_version = file_version,
            internal_name = internal_name,
            legal_copyright = legal_copyright,
            legal_trademarks = legal_trademarks,
            original_filename = original_filename,
            private_build = private_build,
            product_name = product_name,
            product_version = product_version,
            special_build = special_build,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * Fields are read and written as length-delimited proto2 bytes. The type URL is the fully
         * qualified message name with the googleapis prefix. The message constructor passes this
         * instance to the base class, so it is shared by every VersionInfo.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<VersionInfo> = object : ProtoAdapter<VersionInfo>(
            FieldEncoding.LENGTH_DELIMITED,
            VersionInfo::class,
            "type.googleapis.com/com.avast.analytics.payload.basic_internal_metrics.VersionInfo",
            Syntax.PROTO_2
        ) {
            // Sums the unknown bytes and the size of each field as tag, length and UTF-8 bytes. A
            // null field adds nothing. For example, a company_name of "abc" adds 5 bytes: one key
            // byte for tag 1 with the length-delimited wire type, one length byte, and three data
            // bytes. This total must match exactly what encode writes.
            override fun encodedSize(value: VersionInfo): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.company_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.file_description)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.file_version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.internal_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.legal_copyright)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.legal_trademarks)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.original_filename)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.private_build)
                size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.product_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.product_version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.special_build)
                return size
            }

            // Fields are written in ascending tag order, and null ones are skipped. The preserved
            // unknown bytes are appended last, unchanged. A decoded message with extra tags
            // therefore re-encodes with those tags after the known ones, not in their original
            // positions.
            override fun encode(writer: ProtoWriter, value: VersionInfo) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.company_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.file_description)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.file_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.internal_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.legal_copyright)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.legal_trademarks)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.original_filename)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.private_build)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.product_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.product_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.special_build)
                writer.writeBytes(value.unknownFields)
            }

            // Each field starts as null, so a tag missing from the input stays absent in the
            // result.
            override fun decode(reader: ProtoReader): VersionInfo {
                var company_name: String? = null
                var file_description: String? = null
                var file_version: String? = null
                var internal_name: String? = null
                var legal_copyright: String? = null
                var legal_trademarks: String? = null
                var original_filename: String? = null
                var private_build: String? = null
                var product_name: String? = null
                var product_version: String? = null
                var special_build: String? = null
                // forEachTag reads one tag at a time and returns the bytes collected for
                // unrecognised tags. If the same tag appears more than once, the later value
                // overwrites the earlier one, so the last occurrence wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> company_name = ProtoAdapter.STRING.decode(reader)
                        2 -> file_description = ProtoAdapter.STRING.decode(reader)
                        3 -> file_version = ProtoAdapter.STRING.decode(reader)
                        4 -> internal_name = ProtoAdapter.STRING.decode(reader)
                        5 -> legal_copyright = ProtoAdapter.STRING.decode(reader)
                        6 -> legal_trademarks = ProtoAdapter.STRING.decode(reader)
                        7 -> original_filename = ProtoAdapter.STRING.decode(reader)
                        8 -> private_build = ProtoAdapter.STRING.decode(reader)
                        9 -> product_name = ProtoAdapter.STRING.decode(reader)
                        10 -> product_version = ProtoAdapter.STRING.decode(reader)
                        11 -> special_build = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The unknown bytes go into the new message, so a decode followed by an encode
                // keeps tags this class does not define.
                return VersionInfo(
                    company_name = company_name,
                    file_description = file_description,
                    file_version = file_version,
                    internal_name = internal_name,
                    legal_copyright = legal_copyright,
                    legal_trademarks = legal_trademarks,
                    original_filename = original_filename,
                    private_build = private_build,
                    product_name = product_name,
                    product_version = product_version,
                    special_build = special_build,
                    unknownFields = unknownFields
                )
            }

            // Only unknownFields is cleared. All eleven string fields are kept as they are,
            // because none of them is marked for redaction. The result is a new instance made with
            // copy.
            override fun redact(value: VersionInfo): VersionInfo = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * A fixed serial version identifier for the Java serialization of this class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
