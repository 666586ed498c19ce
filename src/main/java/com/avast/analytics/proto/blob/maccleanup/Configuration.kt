/*
 * Holds three optional cleanup settings as an immutable proto2 message built on the Wire runtime:
 * two unsigned 32-bit size thresholds and a flag for empty folders. Instances come from the
 * constructor, copy, Builder.build or ADAPTER.decode, and newBuilder turns an instance back into a
 * mutable Builder so it can be changed and rebuilt. ADAPTER maps the fields to tags 1 to 3. Any
 * tag it does not recognise is kept in unknownFields, so that data survives a decode and encode
 * round trip. A null field means the field was absent, and it is skipped on the wire.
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

/**
 * UINT32 values are held in a signed Int, so a wire value above Int.MAX_VALUE shows up negative;
 * for example, 4294967295 is read as -1.
 */
class Configuration(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val minimal_file_size: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32"
    )
    @JvmField
    val minimal_directory_size: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val ignore_empty_folders: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Configuration, Configuration.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Configuration.Builder {
        val builder = Builder()
        builder.minimal_file_size = minimal_file_size
        builder.minimal_directory_size = minimal_directory_size
        builder.ignore_empty_folders = ignore_empty_folders
        // Copying the unknown bytes lets build() on this builder reproduce them, so a round trip
        // through the builder loses nothing.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Configuration) return false
        // Messages with identical known fields but different unrecognised bytes compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (minimal_file_size != other.minimal_file_size) return false
        if (minimal_directory_size != other.minimal_directory_size) return false
        if (ignore_empty_folders != other.ignore_empty_folders) return false
        return true
    }

    public override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, where 0 means not yet computed. A
        // hash that really is 0 is therefore recomputed on every call, and null fields contribute
        // 0.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (minimal_file_size?.hashCode() ?: 0)
            result = result * 37 + (minimal_directory_size?.hashCode() ?: 0)
            result = result * 37 + (ignore_empty_folders?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Only non-null fields are listed, so a message with every field null prints as
        // Configuration{}.
        if (minimal_file_size != null) result +=
                """minimal_file_size=$minimal_file_size"""
        if (minimal_directory_size != null) result +=
                """minimal_directory_size=$minimal_directory_size"""
        if (ignore_empty_folders != null) result +=
                """ignore_empty_folders=$ignore_empty_folders"""
        return result.joinToString(prefix = "Configuration{", separator = ", ", postfix = "}")
    }

    /**
     * Every parameter defaults to the current value, so a caller names only the fields to change.
     */
    public fun copy(
        minimal_file_size: Int? = this.minimal_file_size,
        minimal_directory_size: Int? = this.minimal_directory_size,
        ignore_empty_folders: Boolean? = this.ignore_empty_folders,
        unknownFields: ByteString = this.unknownFields
    ): Configuration = Configuration(minimal_file_size, minimal_directory_size,
            ignore_empty_folders, unknownFields)

    public class Builder :
            Message.Builder<Configuration, Builder>() {
        @JvmField
        public var minimal_file_size: Int? = null

        @JvmField
        public var minimal_directory_size: Int? = null

        @JvmField
        public var ignore_empty_folders: Boolean? = null

        public fun minimal_file_size(minimal_file_size: Int?): Builder {
            this.minimal_file_size = minimal_file_size
            return this
        }

        public fun minimal_directory_size(minimal_directory_size: Int?): Builder {
            this.minimal_directory_size = minimal_directory_size
            return this
        }

        public fun ignore_empty_folders(ignore_empty_folders: Boolean?): Builder {
            this.ignore_empty_folders = ignore_empty_folders
            return this
        }

        // buildUnknownFields returns the bytes added through addUnknownFields, or empty if none
        // were added.
        public override fun build(): Configuration = Configuration(
            minimal_file_size, minimal_directory_size,
            ignore_empty_folders, buildUnknownFields())
    }

    public companion object {
        /**
         * LENGTH_DELIMITED is how this message is framed when nested in another message. The type
         * URL identifies it when it is packed in an Any.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Configuration> = object : ProtoAdapter<Configuration>(
            FieldEncoding.LENGTH_DELIMITED,
            Configuration::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.maccleanup.Configuration",
            Syntax.PROTO_2,
            null
        ) {
            public override fun encodedSize(`value`: Configuration): Int {
                // The count starts with the raw unknown bytes because encode writes them verbatim.
                // A null field adds 0. For example, minimal_file_size = 1 adds 2 bytes: one tag
                // byte and one varint byte.
                var size = value.unknownFields.size
                size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.minimal_file_size)
                size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.minimal_directory_size)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.ignore_empty_folders)
                return size
            }

            public override fun encode(writer: ProtoWriter, `value`: Configuration) {
                ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.minimal_file_size)
                ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.minimal_directory_size)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.ignore_empty_folders)
                // Unknown fields are written after the known ones whatever their original
                // position, so byte order can differ from the decoded input.
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): Configuration {
                var minimal_file_size: Int? = null
                var minimal_directory_size: Int? = null
                var ignore_empty_folders: Boolean? = null
                // forEachTag returns the bytes gathered by readUnknownField. If a known tag
                // appears more than once, the last value read wins.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> minimal_file_size = ProtoAdapter.UINT32.decode(reader)
                        2 -> minimal_directory_size = ProtoAdapter.UINT32.decode(reader)
                        3 -> ignore_empty_folders = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Configuration(
                  minimal_file_size = minimal_file_size,
                  minimal_directory_size = minimal_directory_size,
                  ignore_empty_folders = ignore_empty_folders,
                  unknownFields = unknownFields
                )
            }

            // Only the unknown fields are removed; all three known fields are kept as they are.
            public override fun redact(`value`: Configuration): Configuration = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
