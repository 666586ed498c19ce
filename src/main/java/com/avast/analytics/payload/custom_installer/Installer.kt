/*
 * Defines a Wire proto2 message holding five optional string fields under tags 1 to 5. Instances
 * are immutable: changes go through newBuilder() or copy(), and Builder.build() makes a new
 * instance that keeps any unknown field bytes. The companion ADAPTER converts between objects and
 * the wire form. encodedSize and encode walk the fields in tag order and then append
 * unknownFields. decode collects known tags into locals and keeps unrecognised tags as raw bytes,
 * so they survive a decode/encode round trip.
 */
package com.avast.analytics.payload.custom_installer

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field is nullable, and null means the field is absent: encode skips it rather than writing
 * an empty string. unknownFields holds the raw bytes of tags this class does not handle.
 */
class Installer(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val product_family: String? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val installation_type: String? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val platform: String? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val installer_type: String? = null,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val build: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Installer, Installer.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies every field and the unknown bytes, so calling build() on an unchanged builder gives
     * an instance equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.product_family = product_family
        builder.installation_type = installation_type
        builder.platform = platform
        builder.installer_type = installer_type
        builder.build = build
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes are compared first, so two messages with identical known fields are still
     * unequal when only one of them carried an extra tag.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Installer) return false
        if (unknownFields != other.unknownFields) return false
        if (product_family != other.product_family) return false
        if (installation_type != other.installation_type) return false
        if (platform != other.platform) return false
        if (installer_type != other.installer_type) return false
        if (build != other.build) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode slot, where 0 means not yet computed, so a
     * message whose hash really is 0 is recomputed on every call. Null fields add 0, and each step
     * multiplies by 37, so swapping two field values changes the hash.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (product_family?.hashCode() ?: 0)
            result = result * 37 + (installation_type?.hashCode() ?: 0)
            result = result * 37 + (platform?.hashCode() ?: 0)
            result = result * 37 + (installer_type?.hashCode() ?: 0)
            result = result * 37 + (build?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed, and each string passes through sanitize first; a message
     * with every field null prints as Installer{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (product_family != null) result += """product_family=${sanitize(product_family)}"""
        if (installation_type != null) result += """installation_type=${sanitize(installation_type)}"""
        if (platform != null) result += """platform=${sanitize(platform)}"""
        if (installer_type != null) result += """installer_type=${sanitize(installer_type)}"""
        if (build != null) result += """build=${sanitize(build)}"""
        return result.joinToString(prefix = "Installer{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy(platform = "x") replaces one field and
     * keeps the rest, including the unknown bytes.
     */
    fun copy(
        product_family: String? = this.product_family,
        installation_type: String? = this.installation_type,
        platform: String? = this.platform,
        installer_type: String? = this.installer_type,
        build: String? = this.build,
        unknownFields: ByteString = this.unknownFields
    ): Installer = Installer(product_family, installation_type, platform, installer_type, build,
        unknownFields)

    /**
     * Each setter returns the same builder so calls can be chained, and every build() call makes a
     * separate Installer from the current values.
     */
    class Builder : Message.Builder<Installer, Builder>() {
        @JvmField
        var product_family: String? = null

        @JvmField
        var installation_type: String? = null

        @JvmField
        var platform: String? = null

        @JvmField
        var installer_type: String? = null

        @JvmField
        var build: String? = null

        fun product_family(product_family: String?): Builder {
            this.product_family = product_family
            return this
        }

        fun installation_type(installation_type: String?): Builder {
            this.installation_type = installation_type
            return this
        }

        fun platform(platform: String?): Builder {
            this.platform = platform
            return this
        }

        fun installer_type(installer_type: String?): Builder {
            this.installer_type = installer_type
            return this
        }

        // This setter shares its name with build() but takes an argument, so the two are told
        // apart by signature.
        fun build(build: String?): Builder {
            this.build = build
            return this
        }

        // The unknown bytes come from buildUnknownFields(), which includes whatever newBuilder
        // passed to addUnknownFields.
        override fun build(): Installer = Installer(
                    product_family = product_family,
                    installation_type = installation_type,
                    platform = platform,
                    installer_type = installer_type,
                    build = build,
                    unknownFields = buildUnknownFields()
                )
    }

    companion object {
        private const val serialVersionUID: Long = 0L

        @JvmField
        val ADAPTER: ProtoAdapter<Installer> = object : ProtoAdapter<Installer>(
            FieldEncoding.LENGTH_DELIMITED, 
            Installer::class, 
            "type.googleapis.com/com.avast.analytics.payload.custom_installer.Installer", 
            PROTO_2, 
            null
        ) {
            // The result must equal what encode writes, because length prefixes and buffers are
            // sized from it. A null field adds 0, while product_family = "abc" adds 5: one tag
            // byte, one length byte and three UTF-8 bytes.
            override fun encodedSize(value: Installer): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.product_family)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.installation_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.platform)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.installer_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.build)
                return size
            }

            // Known fields are written in tag order 1 to 5, and the preserved unknown bytes follow
            // them unchanged, so the original position of unknown tags in the input is not kept.
            override fun encode(writer: ProtoWriter, value: Installer) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.product_family)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.installation_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.platform)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.installer_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.build)
                writer.writeBytes(value.unknownFields)
            }

            // Each local starts as null and stays null if its tag never appears. If a tag repeats,
            // the later value overwrites the earlier one. forEachTag returns the bytes gathered by
            // readUnknownField in the else branch.
            override fun decode(reader: ProtoReader): Installer {
                var product_family: String? = null
                var installation_type: String? = null
                var platform: String? = null
                var installer_type: String? = null
                var build: String? = null
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                        1 -> product_family = ProtoAdapter.STRING.decode(reader)
                        2 -> installation_type = ProtoAdapter.STRING.decode(reader)
                        3 -> platform = ProtoAdapter.STRING.decode(reader)
                        4 -> installer_type = ProtoAdapter.STRING.decode(reader)
                        5 -> build = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                }
                }
                return Installer(
                    product_family = product_family,
                    installation_type = installation_type,
                    platform = platform,
                    installer_type = installer_type,
                    build = build,
                    unknownFields = unknownFields
                )
            }

            // Clears only the unknown bytes; none of the five strings is marked as redacted, so
            // all of them are kept.
            override fun redact(value: Installer): Installer = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
