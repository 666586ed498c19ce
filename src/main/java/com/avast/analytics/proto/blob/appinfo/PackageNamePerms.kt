/*
 * Defines an immutable protobuf message that describes a package by name, a version string, an
 * integer internal_version and a repeated list of integer perms, plus the Wire adapter that reads
 * and writes it. The first three fields are optional and stay null when absent, while perms is
 * empty rather than null. Builder, newBuilder() and copy() all feed the same constructor, which
 * copies perms into an immutable list. ADAPTER.decode gathers unrecognised tags into
 * unknownFields, and encode writes them back after the four known fields, so encodedSize must
 * count the same tags and bytes.
 */
package com.avast.analytics.proto.blob.appinfo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

class PackageNamePerms(
    @JvmField
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    val pckg: String? = null,
    @JvmField
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    val version: String? = null,
    @JvmField
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    val internal_version: Int? = null,
    perms: List<Int> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PackageNamePerms, PackageNamePerms.Builder>(ADAPTER, unknownFields) {
    /**
     * Built from the perms parameter through immutableCopyOf, so the message keeps its own
     * unmodifiable list whatever the caller later does to theirs.
     */
    @JvmField
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#INT32", label = WireField.Label.REPEATED)
    val perms: List<Int> = immutableCopyOf("perms", perms)

    /**
     * Copies every field and the unknown bytes, so building the returned Builder unchanged gives a
     * message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.pckg = pckg
        builder.version = version
        builder.internal_version = internal_version
        builder.perms = perms
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PackageNamePerms) return false
        // Unknown fields count toward equality, so a decoded message with extra unrecognised tags
        // is not equal to one built with the same four known fields.
        if (unknownFields != other.unknownFields) return false
        if (pckg != other.pckg) return false
        if (version != other.version) return false
        if (internal_version != other.internal_version) return false
        if (perms != other.perms) return false
        return true
    }

    override fun hashCode(): Int {
        var result = hashCode
        // Computed once and cached in the inherited hashCode field; because zero means not yet
        // computed, a real result of zero is recomputed on each call.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (pckg?.hashCode() ?: 0)
            result = result * 37 + (version?.hashCode() ?: 0)
            // A null internal_version adds 0 after the multiply by 37, the same as a value of 0,
            // so the two collide in the hash while equals still tells them apart.
            result = result * 37 + (internal_version?.hashCode() ?: 0)
            result = result * 37 + perms.hashCode()
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        if (pckg != null) result += """pckg=${sanitize(pckg)}"""
        if (version != null) result += """version=${sanitize(version)}"""
        // Strings go through sanitize while numbers print as they are; pckg = "a" with perms = [1,
        // 2] prints as PackageNamePerms{pckg=a, perms=[1, 2]}.
        if (internal_version != null) result += """internal_version=$internal_version"""
        if (perms.isNotEmpty()) result += """perms=$perms"""
        return result.joinToString(separator = ", ", prefix = "PackageNamePerms{", postfix = "}")
    }

    /**
     * Every argument defaults to the current value, so copy(version = "2") changes only the
     * version and keeps the unknown fields.
     */
    fun copy(
        pckg: String? = this.pckg,
        version: String? = this.version,
        internal_version: Int? = this.internal_version,
        perms: List<Int> = this.perms,
        unknownFields: ByteString = this.unknownFields
    ): PackageNamePerms = PackageNamePerms(pckg, version, internal_version, perms, unknownFields)

    class Builder : Message.Builder<PackageNamePerms, Builder>() {
        @JvmField
        var pckg: String? = null

        @JvmField
        var version: String? = null

        @JvmField
        var internal_version: Int? = null

        @JvmField
        var perms: List<Int> = emptyList()

        fun pckg(pckg: String?): Builder {
            this.pckg = pckg
            return this
        }

        fun version(version: String?): Builder {
            this.version = version
            return this
        }

        // Passing null clears the field, and the encoded message then carries no tag 3.
        fun internal_version(internal_version: Int?): Builder {
            this.internal_version = internal_version
            return this
        }

        fun perms(perms: List<Int>): Builder {
            // Throws on null elements, which only Java callers can pass in; assigning the public
            // perms field directly does not run this check.
            checkElementsNotNull(perms)
            this.perms = perms
            return this
        }

        override fun build(): PackageNamePerms = PackageNamePerms(
            pckg = pckg,
            version = version,
            internal_version = internal_version,
            perms = perms,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PackageNamePerms> = object : ProtoAdapter<PackageNamePerms>(
            FieldEncoding.LENGTH_DELIMITED,
            PackageNamePerms::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.appinfo.PackageNamePerms",
            Syntax.PROTO_2,
            null
        ) {
            override fun encodedSize(value: PackageNamePerms): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.pckg)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.version)
                // INT32 uses a plain varint, so internal_version = 300 costs 3 bytes with its tag,
                // while a negative value such as -1 is sign-extended to ten bytes plus the tag
                // byte.
                size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.internal_version)
                // The repeated adapter sizes each element with its own tag, so perms = [1, 2] adds
                // four bytes and an empty list adds none.
                size += ProtoAdapter.INT32.asRepeated().encodedSizeWithTag(4, value.perms)
                return size
            }

            override fun encode(writer: ProtoWriter, value: PackageNamePerms) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.pckg)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.internal_version)
                ProtoAdapter.INT32.asRepeated().encodeWithTag(writer, 4, value.perms)
                // Unrecognised fields are appended after the known ones rather than at their
                // original positions.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): PackageNamePerms {
                var pckg: String? = null
                var version: String? = null
                var internal_version: Int? = null
                val perms = mutableListOf<Int>()
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> pckg = ProtoAdapter.STRING.decode(reader)
                        2 -> version = ProtoAdapter.STRING.decode(reader)
                        3 -> internal_version = ProtoAdapter.INT32.decode(reader)
                        // Each tag 4 occurrence appends one value, while repeats of tags 1 to 3
                        // overwrite and leave the last one read.
                        4 -> perms.add(ProtoAdapter.INT32.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // perms is a mutable list here, and the constructor's immutableCopyOf seals it
                // before the message is returned.
                return PackageNamePerms(
                    pckg = pckg,
                    version = version,
                    internal_version = internal_version,
                    perms = perms,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown fields are dropped; pckg, version, internal_version and perms stay
            // as they are.
            override fun redact(value: PackageNamePerms): PackageNamePerms = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serial version used when the message goes through Java serialization.
         */
        private const val serialVersionUID: Long = 0L
    }
}
