/*
 * Holds one path split into directory, delimiter and file name as three optional proto2 strings,
 * read and written by the companion ADAPTER through the Wire runtime. The message is immutable:
 * newBuilder() or copy() produce changed versions, and Builder.build() attaches the collected
 * unknown fields. encodedSize and encode must walk the same tags in the same order, with the
 * unknown bytes last, and decode fills locals tag by tag before building one instance. The same
 * class serves as both sub-messages of NormalizedFilePath, so any change to its encoding also
 * changes how that class is encoded.
 */
package com.avast.analytics.payload.idp.submit.metadata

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
 * A null field is absent from the encoding. An empty string, by contrast, is still written, as a
 * key byte and a zero length byte.
 */
class NormalizedPathComponent(
    @field:JvmField
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val directory: String? = null,
    @field:JvmField
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val delimiter: String? = null,
    @field:JvmField
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val file_name: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<NormalizedPathComponent, NormalizedPathComponent.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder = Builder().also {
        it.directory = this.directory
        it.delimiter = this.delimiter
        it.file_name = this.file_name
        it.addUnknownFields(this.unknownFields)
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NormalizedPathComponent) return false
        // Unknown bytes count toward equality, so messages that differ only in unrecognised tags
        // compare unequal.
        if (unknownFields != other.unknownFields) return false
        if (directory != other.directory) return false
        if (delimiter != other.delimiter) return false
        if (file_name != other.file_name) return false
        return true
    }

    public override fun hashCode(): Int {
        var result = this.hashCode
        // A hash of 0 is treated as not cached and is computed again on the next call. Null
        // strings add 0.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + directory.hashCode()
            result = result * 37 + delimiter.hashCode()
            result = result * 37 + file_name.hashCode()
            this.hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        // Each non-null string goes through sanitize before it is printed, and null fields are
        // left out entirely.
        if (directory != null) result += """directory=${sanitize(directory)}"""
        if (delimiter != null) result += """delimiter=${sanitize(delimiter)}"""
        if (file_name != null) result += """file_name=${sanitize(file_name)}"""
        return result.joinToString(prefix = "NormalizedPathComponent{", separator = ", ", postfix =
                "}")
    }

    public fun copy(
        directory: String? = this.directory,
        delimiter: String? = this.delimiter,
        file_name: String? = this.file_name,
        unknownFields: ByteString = this.unknownFields,
    ): NormalizedPathComponent = NormalizedPathComponent(directory, delimiter, file_name,
        unknownFields)

    public class Builder : Message.Builder<NormalizedPathComponent, Builder>() {
        @JvmField
        public var directory: String? = null

        @JvmField
        public var delimiter: String? = null

        @JvmField
        public var file_name: String? = null

        public fun directory(directory: String?): Builder {
            this.directory = directory
            return this
        }

        public fun delimiter(delimiter: String?): Builder {
            this.delimiter = delimiter
            return this
        }

        public fun file_name(file_name: String?): Builder {
            this.file_name = file_name
            return this
        }

        public override fun build(): NormalizedPathComponent = NormalizedPathComponent(directory,
            delimiter, file_name, buildUnknownFields())
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<NormalizedPathComponent> = object :
                ProtoAdapter<NormalizedPathComponent>(
            FieldEncoding.LENGTH_DELIMITED,
            NormalizedPathComponent::class,
            "type.googleapis.com/com.avast.analytics.payload.idp.submit.metadata.NormalizedPathComponent",
            Syntax.PROTO_2,
            null
        ) {
            // For example, directory "a" with the other two fields null costs a key byte, a length
            // byte and 1 byte, which is 3. Null fields add 0, and unknownFields adds its raw size.
            public override fun encodedSize(value: NormalizedPathComponent): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.directory)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.delimiter)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.file_name)
                return size
            }

            public override fun encode(writer: ProtoWriter, value: NormalizedPathComponent) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.directory)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.delimiter)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.file_name)
                // The unknown bytes are appended after tag 3, which is the last part counted in
                // encodedSize.
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): NormalizedPathComponent {
                var directory: String? = null
                var delimiter: String? = null
                var file_name: String? = null
                // A tag that appears twice keeps its last value. Any other tag is read as unknown,
                // and its bytes become the returned unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> directory = ProtoAdapter.STRING.decode(reader)
                        2 -> delimiter = ProtoAdapter.STRING.decode(reader)
                        3 -> file_name = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return NormalizedPathComponent(
                  directory = directory,
                  delimiter = delimiter,
                  file_name = file_name,
                  unknownFields = unknownFields
                )
            }

            // All three strings are kept unchanged. Only the unknown bytes are removed, so
            // NormalizedFilePath's redact of a component drops unrecognised tags and nothing else.
            public override fun redact(value: NormalizedPathComponent): NormalizedPathComponent =
                    value.copy(
              unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
