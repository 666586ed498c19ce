/*
 * Holds an immutable message describing an app by two names, a numeric version and three byte
 * strings, and converts it to and from protobuf bytes through Wire. Values reach the message
 * through the constructor, copy, or the mutable Builder, whose build carries over any unknown
 * bytes. The companion ADAPTER computes the size, writes fields in tag order followed by retained
 * unknown bytes, and decodes by walking tags. Any field not matched by tags 1 to 6 is kept in
 * unknownFields. equals, hashCode, toString and the adapter each list all six fields, so a new
 * field must be added to every one of them.
 */
package com.avast.analytics.proto.blob.privacyscore

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class AppId(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val package_name: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val version_name: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    public val version_code: Long? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    public val apk_sha256: ByteString? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    public val certificate_sha256: ByteString? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
    )
    @JvmField
    public val certificate_sha1: ByteString? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<AppId, AppId.Builder>(ADAPTER, unknownFields) {
    /**
     * Carries the unknown bytes across too, so a builder made here and built unchanged yields an
     * equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.package_name = package_name
        builder.version_name = version_name
        builder.version_code = version_code
        builder.apk_sha256 = apk_sha256
        builder.certificate_sha256 = certificate_sha256
        builder.certificate_sha1 = certificate_sha1
        builder.addUnknownFields(unknownFields)
        return builder
    }

    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AppId) return false
        // Unknown bytes are compared first. The ByteString fields compare by content, so two
        // separately decoded arrays holding the same bytes count as equal.
        if (unknownFields != other.unknownFields) return false
        if (package_name != other.package_name) return false
        if (version_name != other.version_name) return false
        if (version_code != other.version_code) return false
        if (apk_sha256 != other.apk_sha256) return false
        if (certificate_sha256 != other.certificate_sha256) return false
        if (certificate_sha1 != other.certificate_sha1) return false
        return true
    }

    public override fun hashCode(): Int {
        // Cached in the inherited hashCode field, with 0 meaning not yet computed. The fields are
        // folded in a fixed order, each time multiplying by 37 and adding the field's hash or 0
        // for null.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (package_name?.hashCode() ?: 0)
            result = result * 37 + (version_name?.hashCode() ?: 0)
            result = result * 37 + (version_code?.hashCode() ?: 0)
            result = result * 37 + (apk_sha256?.hashCode() ?: 0)
            result = result * 37 + (certificate_sha256?.hashCode() ?: 0)
            result = result * 37 + (certificate_sha1?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (package_name != null) result += """package_name=${sanitize(package_name)}"""
        if (version_name != null) result += """version_name=${sanitize(version_name)}"""
        if (version_code != null) result += """version_code=$version_code"""
        // ByteString values are printed with their own toString, while only the two strings go
        // through sanitize.
        if (apk_sha256 != null) result += """apk_sha256=$apk_sha256"""
        if (certificate_sha256 != null) result += """certificate_sha256=$certificate_sha256"""
        if (certificate_sha1 != null) result += """certificate_sha1=$certificate_sha1"""
        return result.joinToString(prefix = "AppId{", separator = ", ", postfix = "}")
    }

    /**
     * Each default is the current value, so copy(version_code = 2L) changes only that field and
     * keeps the rest, including unknown bytes.
     */
    public fun copy(
        package_name: String? = this.package_name,
        version_name: String? = this.version_name,
        version_code: Long? = this.version_code,
        apk_sha256: ByteString? = this.apk_sha256,
        certificate_sha256: ByteString? = this.certificate_sha256,
        certificate_sha1: ByteString? = this.certificate_sha1,
        unknownFields: ByteString = this.unknownFields
    ): AppId = AppId(package_name, version_name, version_code, apk_sha256, certificate_sha256,
        certificate_sha1, unknownFields)

    public class Builder : Message.Builder<AppId, Builder>() {
        @JvmField
        public var package_name: String? = null

        @JvmField
        public var version_name: String? = null

        @JvmField
        public var version_code: Long? = null

        @JvmField
        public var apk_sha256: ByteString? = null

        @JvmField
        public var certificate_sha256: ByteString? = null

        @JvmField
        public var certificate_sha1: ByteString? = null

        public fun package_name(package_name: String?): Builder {
            this.package_name = package_name
            return this
        }

        public fun version_name(version_name: String?): Builder {
            this.version_name = version_name
            return this
        }

        public fun version_code(version_code: Long?): Builder {
            this.version_code = version_code
            return this
        }

        public fun apk_sha256(apk_sha256: ByteString?): Builder {
            this.apk_sha256 = apk_sha256
            return this
        }

        public fun certificate_sha256(certificate_sha256: ByteString?): Builder {
            this.certificate_sha256 = certificate_sha256
            return this
        }

        public fun certificate_sha1(certificate_sha1: ByteString?): Builder {
            this.certificate_sha1 = certificate_sha1
            return this
        }

        // buildUnknownFields supplies whatever unknown bytes were added to this builder, such as
        // those copied by newBuilder.
        override fun build(): AppId = AppId(
            package_name = package_name,
            version_name = version_name,
            version_code = version_code,
            apk_sha256 = apk_sha256,
            certificate_sha256 = certificate_sha256,
            certificate_sha1 = certificate_sha1,
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<AppId> = object : ProtoAdapter<AppId>(
            FieldEncoding.LENGTH_DELIMITED, 
            AppId::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.privacyscore.AppId", 
            Syntax.PROTO_2, 
            null
        ) {
            // Null fields add 0. For example, version_code 300 costs 3 bytes: one tag byte, since
            // 3 shl 3 or 0 is 24, plus two varint bytes. A 32-byte value under tag 4 costs 34
            // bytes: tag, length and data. A negative version_code is sign-extended by INT64 and
            // takes ten varint bytes.
            override fun encodedSize(value: AppId): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.package_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.version_name)
                size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.version_code)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(4, value.apk_sha256)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(5, value.certificate_sha256)
                size += ProtoAdapter.BYTES.encodedSizeWithTag(6, value.certificate_sha1)
                return size
            }

            // Writes tags 1 to 6 in order and skips null fields. The total must equal encodedSize,
            // which is why both methods use the same adapter for each tag.
            override fun encode(writer: ProtoWriter, value: AppId) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.package_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version_name)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.version_code)
                ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.apk_sha256)
                ProtoAdapter.BYTES.encodeWithTag(writer, 5, value.certificate_sha256)
                ProtoAdapter.BYTES.encodeWithTag(writer, 6, value.certificate_sha1)
                // Unknown bytes are appended after every known field, whatever their position in
                // the decoded input.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): AppId {
                var package_name: String? = null
                var version_name: String? = null
                var version_code: Long? = null
                var apk_sha256: ByteString? = null
                var certificate_sha256: ByteString? = null
                var certificate_sha1: ByteString? = null
                // Fields absent from the input stay null. If a tag appears more than once, the
                // last value read replaces the earlier ones.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> package_name = ProtoAdapter.STRING.decode(reader)
                        2 -> version_name = ProtoAdapter.STRING.decode(reader)
                        3 -> version_code = ProtoAdapter.INT64.decode(reader)
                        4 -> apk_sha256 = ProtoAdapter.BYTES.decode(reader)
                        5 -> certificate_sha256 = ProtoAdapter.BYTES.decode(reader)
                        6 -> certificate_sha1 = ProtoAdapter.BYTES.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AppId(
                    package_name = package_name,
                    version_name = version_name,
                    version_code = version_code,
                    apk_sha256 = apk_sha256,
                    certificate_sha256 = certificate_sha256,
                    certificate_sha1 = certificate_sha1,
                    unknownFields = unknownFields
                )
            }

            // Drops only the unknown bytes and keeps the names, version and all three byte strings
            // unchanged.
            override fun redact(value: AppId): AppId = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
