/*
 * Holds eleven optional string values as an immutable proto2 message and converts it to and from
 * the protobuf wire format with the Wire library. A message is made through the constructor,
 * through copy, or through the mutable Builder, which newBuilder fills from an existing message.
 * The companion ADAPTER does all the byte work. encode writes the set values by tag 1 to 11 and
 * decode reads them back. Tags that decode does not know are kept as raw bytes in unknownFields,
 * so they survive a decode followed by a re-encode. equals and hashCode both count those bytes,
 * while toString leaves them out.
 */
package com.avast.analytics.proto.blob.haruspex

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each property uses the tag given in its WireField annotation, and a null value means the field
 * is absent. Absent fields are neither written nor counted in the encoded size. unknownFields
 * carries the bytes of tags outside 1 to 11 that were met while decoding. Adding a field means
 * updating the constructor, Builder, newBuilder, copy, equals, hashCode, toString and all three
 * adapter methods together.
 */
class VersionInfo(
    @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val company_name: String? = null,
    @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val file_description: String? = null,
    @field:WireField(
            tag = 3,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val file_version: String? = null,
    @field:WireField(
            tag = 4,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val internal_name: String? = null,
    @field:WireField(
            tag = 5,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val legal_copyright: String? = null,
    @field:WireField(
            tag = 6,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val legal_trademarks: String? = null,
    @field:WireField(
            tag = 7,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val original_filename: String? = null,
    @field:WireField(
            tag = 8,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val private_build: String? = null,
    @field:WireField(
            tag = 9,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val product_name: String? = null,
    @field:WireField(
            tag = 10,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val product_version: String? = null,
    @field:WireField(
            tag = 11,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val special_build: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<VersionInfo, VersionInfo.Builder>(ADAPTER, unknownFields) {
    // Copies every value and the unknown bytes, so newBuilder().build() gives a message equal to
    // this one. The builder holds its own vars, so setting them afterwards leaves this message
    // unchanged.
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

    // unknownFields is compared first, so two messages with identical strings but different
    // unknown bytes are unequal. Strings compare by value, and null matches only null.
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

    // The result is cached in the base class field, where zero means not yet computed, so a
    // message whose hash really comes out 0 is recomputed on every call. Each step multiplies by
    // 37 and adds the next field's hash, with null counting as 0. For example, a running value of
    // 5 followed by company_name "A" gives 5*37+65 = 250. It uses the same fields as equals, so
    // equal messages hash alike.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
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
            super.hashCode = result
        }
        return result
    }

    // Lists only non-null fields, in tag order, with each value passed through sanitize;
    // unknownFields never appear. With only company_name "X" and product_name "Y" set, the output
    // is VersionInfo{company_name=X, product_name=Y}, and with nothing set it is VersionInfo{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (company_name != null) result += """company_name=${sanitize(company_name)}"""
        if (file_description != null) result +=
                """file_description=${sanitize(file_description)}"""
        if (file_version != null) result += """file_version=${sanitize(file_version)}"""
        if (internal_name != null) result += """internal_name=${sanitize(internal_name)}"""
        if (legal_copyright != null) result +=
                """legal_copyright=${sanitize(legal_copyright)}"""
        if (legal_trademarks != null) result +=
                """legal_trademarks=${sanitize(legal_trademarks)}"""
        if (original_filename != null) result +=
                """original_filename=${sanitize(original_filename)}"""
        if (private_build != null) result += """private_build=${sanitize(private_build)}"""
        if (product_name != null) result += """product_name=${sanitize(product_name)}"""
        if (product_version != null) result +=
                """product_version=${sanitize(product_version)}"""
        if (special_build != null) result += """special_build=${sanitize(special_build)}"""
        return "VersionInfo{${result.joinToString(", ")}}"
    }

    // Every parameter defaults to the current value, so only the named ones change. Passing null
    // explicitly clears a field. Unknown bytes carry over unless replaced, which is how redact
    // drops them.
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
    ): VersionInfo = VersionInfo(company_name, file_description, file_version, internal_name,
        legal_copyright, legal_trademarks, original_filename, private_build, product_name,
        product_version, special_build, unknownFields)

    // Mutable counterpart of the message, with every value starting at null and no checks on what
    // is set. build can be called repeatedly, and each call makes a new message from the current
    // values.
    class Builder : Message.Builder<VersionInfo, Builder>() {
        @JvmField
        public var company_name: String? = null

        @JvmField
        public var file_description: String? = null

        @JvmField
        public var file_version: String? = null

        @JvmField
        public var internal_name: String? = null

        @JvmField
        public var legal_copyright: String? = null

        @JvmField
        public var legal_trademarks: String? = null

        @JvmField
        public var original_filename: String? = null

        @JvmField
        public var private_build: String? = null

        @JvmField
        public var product_name: String? = null

        @JvmField
        public var product_version: String? = null

        @JvmField
        public var special_build: String? = null

        // Like the ten setters after it, this one stores the value as given, null included. It
        // returns this same builder so calls chain, e.g.
        // Builder().company_name("X").product_name("Y").build().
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

        // The unknown bytes come from buildUnknownFields, which returns whatever was added through
        // addUnknownFields, such as the bytes newBuilder copies in.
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
         * Uses LENGTH_DELIMITED because a message nested inside another is written as a
         * length-prefixed run of bytes. The type URL names this message for packing into Any, and
         * the syntax is declared as proto2.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<VersionInfo> = object : ProtoAdapter<VersionInfo>(
            FieldEncoding.LENGTH_DELIMITED,
                VersionInfo::class,
                "type.googleapis.com/com.avast.analytics.proto.blob.haruspex.VersionInfo",
                Syntax.PROTO_2,
                null
        ) {
            // Sums the size of each field, where a null field adds 0 because encodedSizeWithTag
            // skips nulls. A set field costs its key byte, a length varint and its UTF-8 bytes,
            // e.g. company_name "AB" costs 1+1+2 = 4 bytes. The total must match exactly what
            // encode writes, because the length prefix of an enclosing message is taken from it.
            override fun encodedSize(value: VersionInfo): Int = ProtoAdapter.STRING.encodedSizeWithTag(1, value.company_name) + ProtoAdapter.STRING.encodedSizeWithTag(2, value.file_description) + ProtoAdapter.STRING.encodedSizeWithTag(3, value.file_version) + ProtoAdapter.STRING.encodedSizeWithTag(4, value.internal_name) + ProtoAdapter.STRING.encodedSizeWithTag(5, value.legal_copyright) + ProtoAdapter.STRING.encodedSizeWithTag(6, value.legal_trademarks) + ProtoAdapter.STRING.encodedSizeWithTag(7, value.original_filename) + ProtoAdapter.STRING.encodedSizeWithTag(8, value.private_build) + ProtoAdapter.STRING.encodedSizeWithTag(9, value.product_name) + ProtoAdapter.STRING.encodedSizeWithTag(10, value.product_version) + ProtoAdapter.STRING.encodedSizeWithTag(11, value.special_build) + value.unknownFields.size

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: VersionInfo) {
                // Writes in ascending tag order, skipping nulls. The unknown bytes are appended
                // last, verbatim. A decoded and re-encoded message therefore keeps its unknown
                // tags, but places them after the known ones whatever their original position.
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

            // Every local starts as null, so a tag missing from the input leaves its field null.
            @Throws(IOException::class)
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
                // forEachTag visits each tag up to the end of this message and returns the bytes
                // that readUnknownField set aside for unrecognised tags. A tag that appears twice
                // is assigned twice, so the later value wins.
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

            // None of the eleven WireField annotations marks a field as redacted, so every string
            // is kept and only the unknown bytes are dropped.
            override fun redact(value: VersionInfo): VersionInfo = value.copy(unknownFields = ByteString.EMPTY)
        }

        /**
         * Version stamp for Java serialization of the Serializable message base. Changing it makes
         * previously serialized instances fail to deserialize.
         */
        private const val serialVersionUID: Long = 0L
    }
}
