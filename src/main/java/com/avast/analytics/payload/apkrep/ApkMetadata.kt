/*
 * Holds metadata about an application package file as a proto2 message read and written with Wire:
 * seven optional fields under tags 1 to 7, plus the raw bytes of any tags this class does not
 * recognize. ADAPTER turns an instance into wire bytes and back. Its decode collects each tag's
 * value into locals and then builds one immutable message; unrecognized tags are kept in
 * unknownFields and written back after the known fields. Builder offers a mutable path: newBuilder
 * copies every field and the unknown bytes into it, and build produces a fresh message. equals and
 * hashCode both take the unknown bytes into account.
 */
package com.avast.analytics.payload.apkrep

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
 * Every field is nullable and defaults to null, which stands for a field absent on the wire;
 * encodeWithTag writes nothing for null, so absent fields cost no bytes.
 */
class ApkMetadata(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val package_name: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val file_length: Long? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val file_path: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val installer_origin: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    val blob: ByteString? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val version_code: Int? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val version_name: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ApkMetadata, ApkMetadata.Builder>(ADAPTER, unknownFields) {

    /**
     * Carrying unknownFields into the builder lets a decode, edit, encode round trip keep tags
     * this class does not know about.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.package_name = package_name
        builder.file_length = file_length
        builder.file_path = file_path
        builder.installer_origin = installer_origin
        builder.blob = blob
        builder.version_code = version_code
        builder.version_name = version_name
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * The unknown bytes are compared first, so two messages with equal known fields but different
     * unrecognized tags are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ApkMetadata) return false
        if (unknownFields != other.unknownFields) return false
        if (package_name != other.package_name) return false
        if (file_length != other.file_length) return false
        if (file_path != other.file_path) return false
        if (installer_origin != other.installer_origin) return false
        if (blob != other.blob) return false
        if (version_code != other.version_code) return false
        if (version_name != other.version_name) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
     * message whose hash really is 0 recomputes it on every call. Null fields contribute 0 through
     * the nullable hashCode extension, so for example a message with only version_code = 5 set
     * gives ((unknown*37+0)*37+0)... each later step multiplying by 37 and adding the next field's
     * hash.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + package_name.hashCode()
            result = result * 37 + file_length.hashCode()
            result = result * 37 + file_path.hashCode()
            result = result * 37 + installer_origin.hashCode()
            result = result * 37 + blob.hashCode()
            result = result * 37 + version_code.hashCode()
            result = result * 37 + version_name.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed, and unknownFields never appear, so a message with nothing
     * set prints as ApkMetadata{}. String fields go through sanitize, while blob is printed with
     * ByteString's own toString.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (package_name != null) result += """package_name=${sanitize(package_name)}"""
        if (file_length != null) result += """file_length=$file_length"""
        if (file_path != null) result += """file_path=${sanitize(file_path)}"""
        if (installer_origin != null) result += """installer_origin=${sanitize(installer_origin)}"""
        if (blob != null) result += """blob=$blob"""
        if (version_code != null) result += """version_code=$version_code"""
        if (version_name != null) result += """version_name=${sanitize(version_name)}"""
        return result.joinToString(prefix = "ApkMetadata{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so callers name only what changes; redact
     * relies on this to replace just unknownFields.
     */
    fun copy(
        package_name: String? = this.package_name,
        file_length: Long? = this.file_length,
        file_path: String? = this.file_path,
        installer_origin: String? = this.installer_origin,
        blob: ByteString? = this.blob,
        version_code: Int? = this.version_code,
        version_name: String? = this.version_name,
        unknownFields: ByteString = this.unknownFields
    ) =
        ApkMetadata(
            package_name, file_length, file_path, installer_origin,
            blob, version_code, version_name, unknownFields
        )

    /**
     * The builder's fields are public and mutable, and each setter returns the same builder so
     * calls can be chained before build.
     */
    class Builder : Message.Builder<ApkMetadata, Builder>() {
        @JvmField
        var package_name: String? = null

        @JvmField
        var file_length: Long? = null

        @JvmField
        var file_path: String? = null

        @JvmField
        var installer_origin: String? = null

        @JvmField
        var blob: ByteString? = null

        @JvmField
        var version_code: Int? = null

        @JvmField
        var version_name: String? = null

        fun package_name(package_name: String?): Builder {
            this.package_name = package_name
            return this
        }

        fun file_length(file_length: Long?): Builder {
            this.file_length = file_length
            return this
        }

        fun file_path(file_path: String?): Builder {
            this.file_path = file_path
            return this
        }

        fun installer_origin(installer_origin: String?): Builder {
            this.installer_origin = installer_origin
            return this
        }

        fun blob(blob: ByteString?): Builder {
            this.blob = blob
            return this
        }

        fun version_code(version_code: Int?): Builder {
            this.version_code = version_code
            return this
        }

        fun version_name(version_name: String?): Builder {
            this.version_name = version_name
            return this
        }

        // All fields are optional, so build performs no presence checks and can produce a message
        // with every field null.
        override fun build() =
            ApkMetadata(
                package_name, file_length, file_path, installer_origin, blob,
                version_code, version_name, buildUnknownFields()
            )
    }

    companion object {
        /**
         * LENGTH_DELIMITED is the encoding used when this message is nested inside another one.
         * The string is the type URL used to identify the message, PROTO_2 selects proto2 rules,
         * and the final null is the source file argument.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ApkMetadata> = object : ProtoAdapter<ApkMetadata>(
            FieldEncoding.LENGTH_DELIMITED,
            ApkMetadata::class,
            "type.googleapis.com/com.avast.rep.apk.proto.ApkMetadata",
            Syntax.PROTO_2,
            null
        ) {
            // This must match encode byte for byte, because a length prefix is written from it.
            // Each field adds tag size plus value size, and null fields add 0. For example,
            // package_name "ab" under tag 1 adds 1 tag byte, 1 length byte and 2 data bytes, 4 in
            // all.
            override fun encodedSize(value: ApkMetadata): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.package_name)
                size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.file_length)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.file_path)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.installer_origin)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(5, value.blob)
                size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.version_code)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.version_name)
                return size
            }

            // Known fields are written in ascending tag order and the unknown bytes are appended
            // last, so after a round trip any unknown tags end up after the known ones, whatever
            // their original position.
            override fun encode(writer: ProtoWriter, value: ApkMetadata) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.package_name)
                ProtoAdapter.INT64.encodeWithTag(writer, 2, value.file_length)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.file_path)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.installer_origin)
                ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.blob)
                ProtoAdapter.INT32.encodeWithTag(writer, 6, value.version_code)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.version_name)
                writer.writeBytes(value.unknownFields)
            }

            // A tag that appears more than once overwrites the earlier value, so the last
            // occurrence wins, as proto2 requires for scalar fields.
            override fun decode(reader: ProtoReader): ApkMetadata {
                var package_name: String? = null
                var file_length: Long? = null
                var file_path: String? = null
                var installer_origin: String? = null
                var blob: ByteString? = null
                var version_code: Int? = null
                var version_name: String? = null
                // forEachTag loops until the message ends and returns the bytes gathered by
                // readUnknownField for tags outside 1 to 7.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> package_name = ProtoAdapter.STRING.decode(reader)
                        2 -> file_length = ProtoAdapter.INT64.decode(reader)
                        3 -> file_path = ProtoAdapter.STRING.decode(reader)
                        4 -> installer_origin = ProtoAdapter.STRING.decode(reader)
                        5 -> blob = ProtoAdapter.BYTES.decode(reader)
                        6 -> version_code = ProtoAdapter.INT32.decode(reader)
                        7 -> version_name = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Only after every tag has been read is the immutable message built, from whatever
                // locals were set; tags that never appeared stay null.
                return ApkMetadata(
                    package_name = package_name,
                    file_length = file_length,
                    file_path = file_path,
                    installer_origin = installer_origin,
                    blob = blob,
                    version_code = version_code,
                    version_name = version_name,
                    unknownFields = unknownFields
                )
            }

            // Keeps all known fields and drops only the unknown ones.
            override fun redact(value: ApkMetadata): ApkMetadata = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * A fixed serialVersionUID keeps Java serialization of the message stable no matter how
         * the class is compiled.
         */
        private const val serialVersionUID: Long = 0L
    }
}
