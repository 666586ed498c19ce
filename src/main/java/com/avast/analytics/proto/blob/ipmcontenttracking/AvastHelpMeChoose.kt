/*
 * Holds a protobuf message with two repeated uint32 ID lists (tags 1 and 2) and two optional
 * strings (tags 3 and 4), and keeps fields it does not recognise as raw unknownFields bytes. The
 * constructor passes each list through immutableCopyOf, so a message cannot change after it is
 * made; edits go through copy, or through newBuilder and Builder.build. The companion ADAPTER
 * writes tags 1 to 4 in order and then the unknown bytes. Its decode collects repeated values in
 * the order they arrive and hands them to the constructor.
 */
package com.avast.analytics.proto.blob.ipmcontenttracking

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

class AvastHelpMeChoose(
    options: List<Int> = emptyList(),
    devices: List<Int> = emptyList(),
    screenName: String? = null,
    programLanguageIsoCode: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<AvastHelpMeChoose, AvastHelpMeChoose.Builder>(ADAPTER, unknownFields) {
    /**
     * User-selected option IDs.
     */
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REPEATED,
    )
    /**
     * A uint32 is held in a signed Int, so an ID above 2147483647 reads back as negative:
     * 4294967295 decodes as -1 and encodes back to the same varint.
     */
    @JvmField
    val options: List<Int> = immutableCopyOf("options", options)

    /**
     * Product/device IDs referenced by the provided device names.
     */
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT32",
        label = WireField.Label.REPEATED,
    )
    /**
     * As with options, element order is kept and duplicates are allowed.
     */
    @JvmField
    val devices: List<Int> = immutableCopyOf("devices", devices)

    /**
     * Screen name in order to know what is screen in product.
     */
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val screenName: String? = screenName

    /**
     * Defines language which was used on product.
     * e.g.
     * `en-US`
     */
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val programLanguageIsoCode: String? = programLanguageIsoCode

    override fun newBuilder(): Builder {
        val builder = Builder()
        // The builder gets the message's read-only lists as they are. Setters replace a whole list
        // rather than edit it, and build copies again.
        builder.options = options
        builder.devices = devices
        builder.screenName = screenName
        builder.programLanguageIsoCode = programLanguageIsoCode
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AvastHelpMeChoose) return false
        // Lists compare element by element in order, so options [1, 2] and [2, 1] make unequal
        // messages.
        if (unknownFields != other.unknownFields) return false
        if (options != other.options) return false
        if (devices != other.devices) return false
        if (screenName != other.screenName) return false
        if (programLanguageIsoCode != other.programLanguageIsoCode) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached with 0 as not computed. Each field is folded in with a multiplier of
        // 37, and a null string counts as 0.
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + options.hashCode()
            result = result * 37 + devices.hashCode()
            result = result * 37 + (screenName?.hashCode() ?: 0)
            result = result * 37 + (programLanguageIsoCode?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Empty lists and null strings are left out. Only the strings go through sanitize; the Int
        // lists are printed directly.
        if (options.isNotEmpty()) result += """options=$options"""
        if (devices.isNotEmpty()) result += """devices=$devices"""
        if (screenName != null) result += """screenName=${sanitize(screenName)}"""
        if (programLanguageIsoCode != null) result += """programLanguageIsoCode=${sanitize(
                programLanguageIsoCode)}"""
        return result.joinToString(prefix = "AvastHelpMeChoose{", separator = ", ", postfix = "}")
    }

    fun copy(
        options: List<Int> = this.options,
        devices: List<Int> = this.devices,
        screenName: String? = this.screenName,
        programLanguageIsoCode: String? = this.programLanguageIsoCode,
        unknownFields: ByteString = this.unknownFields,
    ): AvastHelpMeChoose = AvastHelpMeChoose(options, devices, screenName, programLanguageIsoCode,
            unknownFields)

    class Builder : Message.Builder<AvastHelpMeChoose, Builder>() {
        // These fields are public for Java callers. Assigning them directly skips the null-element
        // check that the options and devices setters do.
        @JvmField
        var options: List<Int> = emptyList()

        @JvmField
        var devices: List<Int> = emptyList()

        @JvmField
        var screenName: String? = null

        @JvmField
        var programLanguageIsoCode: String? = null

        /**
         * User-selected option IDs.
         */
        fun options(options: List<Int>) = apply {
            // Rejects a list that holds null elements, which a Java caller could pass despite the
            // Int type. The list is stored without a copy until build.
            checkElementsNotNull(options)
            this.options = options
        }

        /**
         * Product/device IDs referenced by the provided device names.
         */
        fun devices(devices: List<Int>) = apply {
            checkElementsNotNull(devices)
            this.devices = devices
        }

        /**
         * Screen name in order to know what is screen in product.
         */
        fun screenName(screenName: String?) = apply {
            this.screenName = screenName
        }

        /**
         * Defines language which was used on product.
         * e.g.
         * `en-US`
         */
        fun programLanguageIsoCode(programLanguageIsoCode: String?) = apply {
            this.programLanguageIsoCode = programLanguageIsoCode
        }

        // buildUnknownFields returns the unknown fields added to this builder, such as those
        // carried over by newBuilder.
        override fun build(): AvastHelpMeChoose = AvastHelpMeChoose(options, devices, screenName,
                programLanguageIsoCode, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<AvastHelpMeChoose> = object : ProtoAdapter<AvastHelpMeChoose>(
            FieldEncoding.LENGTH_DELIMITED, 
            AvastHelpMeChoose::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.ipmcontenttracking.AvastHelpMeChoose", 
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: AvastHelpMeChoose): Int {
                var size = value.unknownFields.size
                // asRepeated is the unpacked form: each element gets its own one-byte tag and
                // varint. Three IDs below 128 therefore add 6 bytes, and an empty list adds 0.
                size += ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(1, value.options)
                size += ProtoAdapter.UINT32.asRepeated().encodedSizeWithTag(2, value.devices)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.screenName)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.programLanguageIsoCode)
                return size
            }

            override fun encode(writer: ProtoWriter, value: AvastHelpMeChoose) {
                ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 1, value.options)
                ProtoAdapter.UINT32.asRepeated().encodeWithTag(writer, 2, value.devices)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.screenName)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.programLanguageIsoCode)
                // Unknown bytes go last, after tags 1 to 4, which matches the order of the sizes
                // summed in encodedSize.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): AvastHelpMeChoose {
                // These are fresh mutable lists that get one element for each occurrence of the
                // tag. The constructor then turns them into immutable copies.
                val options = mutableListOf<Int>()
                val devices = mutableListOf<Int>()
                var screenName: String? = null
                var programLanguageIsoCode: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> options.add(ProtoAdapter.UINT32.decode(reader))
                        2 -> devices.add(ProtoAdapter.UINT32.decode(reader))
                        // A repeated string tag overwrites the earlier value, so the last one read
                        // wins.
                        3 -> screenName = ProtoAdapter.STRING.decode(reader)
                        4 -> programLanguageIsoCode = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return AvastHelpMeChoose(
                    options = options,
                    devices = devices,
                    screenName = screenName,
                    programLanguageIsoCode = programLanguageIsoCode,
                    unknownFields = unknownFields
                )
            }

            // Redaction keeps all four fields and clears only the unknown fields.
            override fun redact(value: AvastHelpMeChoose): AvastHelpMeChoose = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixes the serialization version id of the message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
