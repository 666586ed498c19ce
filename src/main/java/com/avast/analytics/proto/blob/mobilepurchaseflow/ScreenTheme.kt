/*
 * Defines an immutable proto2 message holding three optional enum values about a screen's theme,
 * together with the Wire adapters that turn it into bytes and back. Each nested enum has an
 * adapter that maps wire integers to constants through its fromValue, and the message adapter
 * calls those adapters for tags 1, 2 and 3. Decoding collects values into local variables and
 * builds the message once the reader runs out of tags. Bytes for unknown tags, and enum numbers
 * with no matching constant, are kept in unknownFields and written back after the known fields on
 * encode. The properties are read-only, so a changed message comes from copy or from a Builder
 * obtained with newBuilder.
 */
package com.avast.analytics.proto.blob.mobilepurchaseflow

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Each property is null when its tag was absent; the tag numbers in these annotations must match
 * those used by ADAPTER's encodedSize, encode and decode below.
 */
class ScreenTheme(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.mobilepurchaseflow.ScreenTheme${'$'}ConfigurationSource#ADAPTER"
    )
    val configuration_source: ConfigurationSource? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.proto.blob.mobilepurchaseflow.ScreenTheme${'$'}RequestedThemeConfiguration#ADAPTER"
    )
    val requested_theme_configuration: RequestedThemeConfiguration? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.proto.blob.mobilepurchaseflow.ScreenTheme${'$'}ShownThemeConfiguration#ADAPTER"
    )
    val shown_theme_configuration: ShownThemeConfiguration? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ScreenTheme, ScreenTheme.Builder>(ADAPTER, unknownFields) {
    /**
     * The number in parentheses is the constant's wire value, and fromValue must list exactly the
     * same pairs, or an encoded constant would come back as an unknown field instead.
     */
    enum class ConfigurationSource(override val value: Int) : WireEnum {
        SRC_APPLICATION(0),

        SRC_REMOTE_CONFIGURATION(1),

        SRC_APPLICATION_OVERRIDE(2);

        companion object {
            /**
             * The adapter hands each wire integer to fromValue; when that returns null, Wire's
             * EnumAdapter throws EnumConstantNotFoundException, which ScreenTheme's decode
             * catches.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<ConfigurationSource> = object : EnumAdapter<ConfigurationSource>(
                ConfigurationSource::class, Syntax.PROTO_2,
                SRC_APPLICATION
            ) {
                override fun fromValue(value: Int): ConfigurationSource? = ConfigurationSource.fromValue(value)
            }

            @JvmStatic
            fun fromValue(value: Int): ConfigurationSource? = when (value) {
                0 -> SRC_APPLICATION
                1 -> SRC_REMOTE_CONFIGURATION
                2 -> SRC_APPLICATION_OVERRIDE
                else -> null
            }
        }
    }

    /**
     * Follows the same pattern as ConfigurationSource, but with four constants, so fromValue
     * accepts 0..3, and a 4 decodes to null and lands in the message's unknownFields.
     */
    enum class RequestedThemeConfiguration(override val value: Int) : WireEnum {
        REQ_CURRENT(0),

        REQ_LIGHT(1),

        REQ_DARK(2),

        REQ_INVERSE(3);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<RequestedThemeConfiguration> = object : EnumAdapter<RequestedThemeConfiguration>(
                RequestedThemeConfiguration::class, Syntax.PROTO_2,
                REQ_CURRENT
            ) {
                override fun fromValue(value: Int): RequestedThemeConfiguration? = RequestedThemeConfiguration.fromValue(value)
            }

            @JvmStatic
            fun fromValue(value: Int): RequestedThemeConfiguration? = when (value) {
                0 -> REQ_CURRENT
                1 -> REQ_LIGHT
                2 -> REQ_DARK
                3 -> REQ_INVERSE
                else -> null
            }
        }
    }

    /**
     * Three constants with wire values 0..2; SHWN_NOT_SUPPORTED is the constant passed to its
     * adapter as the identity value.
     */
    enum class ShownThemeConfiguration(override val value: Int) : WireEnum {
        SHWN_NOT_SUPPORTED(0),

        SHWN_LIGHT(1),

        SHWN_DARK(2);

        companion object {
            @JvmField
            val ADAPTER: ProtoAdapter<ShownThemeConfiguration> = object : EnumAdapter<ShownThemeConfiguration>(
                ShownThemeConfiguration::class, Syntax.PROTO_2,
                SHWN_NOT_SUPPORTED
            ) {
                override fun fromValue(value: Int): ShownThemeConfiguration? = ShownThemeConfiguration.fromValue(value)
            }

            @JvmStatic
            fun fromValue(value: Int): ShownThemeConfiguration? = when (value) {
                0 -> SHWN_NOT_SUPPORTED
                1 -> SHWN_LIGHT
                2 -> SHWN_DARK
                else -> null
            }
        }
    }

    /**
     * Copies the current values and unknown field bytes, so building the result unchanged gives a
     * message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.configuration_source = configuration_source
        builder.requested_theme_configuration = requested_theme_configuration
        builder.shown_theme_configuration = shown_theme_configuration
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ScreenTheme) return false
        // Unknown field bytes count toward equality, so two messages with the same known values
        // differ if only one kept an unrecognized enum number.
        if (unknownFields != other.unknownFields) return false
        if (configuration_source != other.configuration_source) return false
        if (requested_theme_configuration != other.requested_theme_configuration) return false
        if (shown_theme_configuration != other.shown_theme_configuration) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode is a cache field in Message that starts at 0, and a computed hash of exactly 0
        // cannot be told apart from an empty cache, so it is recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the next field's hash, using 0 for null, so the
            // order of fields affects the result.
            result = result * 37 + (configuration_source?.hashCode() ?: 0)
            result = result * 37 + (requested_theme_configuration?.hashCode() ?: 0)
            result = result * 37 + (shown_theme_configuration?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out, and unknown fields are never printed: a message with only
        // configuration_source set prints as
        // ScreenTheme{configuration_source=SRC_REMOTE_CONFIGURATION}, and one with no fields set
        // prints ScreenTheme{}.
        if (configuration_source != null) result += """configuration_source=$configuration_source"""
        if (requested_theme_configuration != null) result += """requested_theme_configuration=$requested_theme_configuration"""
        if (shown_theme_configuration != null) result += """shown_theme_configuration=$shown_theme_configuration"""
        return result.joinToString(prefix = "ScreenTheme{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this message's value, while passing null explicitly clears that
     * field.
     */
    fun copy(
        configuration_source: ConfigurationSource? = this.configuration_source,
        requested_theme_configuration: RequestedThemeConfiguration? = this.requested_theme_configuration,
        shown_theme_configuration: ShownThemeConfiguration? = this.shown_theme_configuration,
        unknownFields: ByteString = this.unknownFields
    ): ScreenTheme = ScreenTheme(configuration_source, requested_theme_configuration, shown_theme_configuration,
            unknownFields)

    class Builder : Message.Builder<ScreenTheme, Builder>() {
        @JvmField
        var configuration_source: ConfigurationSource? = null

        @JvmField
        var requested_theme_configuration: RequestedThemeConfiguration? = null

        @JvmField
        var shown_theme_configuration: ShownThemeConfiguration? = null

        fun configuration_source(configuration_source: ConfigurationSource?): Builder {
            this.configuration_source = configuration_source
            return this
        }

        fun requested_theme_configuration(requested_theme_configuration: RequestedThemeConfiguration?): Builder {
            this.requested_theme_configuration = requested_theme_configuration
            return this
        }

        fun shown_theme_configuration(shown_theme_configuration: ShownThemeConfiguration?): Builder {
            this.shown_theme_configuration = shown_theme_configuration
            return this
        }

        // Combines the current fields with any unknown fields added through addUnknownFields.
        override fun build(): ScreenTheme = ScreenTheme(
                configuration_source,
                requested_theme_configuration,
                shown_theme_configuration, buildUnknownFields())
    }

    companion object {
        /**
         * The message's single adapter, which the constructor passes to the Message superclass, so
         * instance-level encoding goes through it.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ScreenTheme> = object : ProtoAdapter<ScreenTheme>(
            FieldEncoding.LENGTH_DELIMITED, 
            ScreenTheme::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.mobilepurchaseflow.ScreenTheme", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must agree with encode byte for byte: encodedSizeWithTag yields 0 for a null field,
            // and the unknown bytes are counted exactly as stored.
            override fun encodedSize(value: ScreenTheme): Int {
                var size = value.unknownFields.size
                size += ConfigurationSource.ADAPTER.encodedSizeWithTag(1, value.configuration_source)
                size += RequestedThemeConfiguration.ADAPTER.encodedSizeWithTag(2, value.requested_theme_configuration)
                size += ShownThemeConfiguration.ADAPTER.encodedSizeWithTag(3, value.shown_theme_configuration)
                return size
            }

            override fun encode(writer: ProtoWriter, value: ScreenTheme) {
                ConfigurationSource.ADAPTER.encodeWithTag(writer, 1, value.configuration_source)
                RequestedThemeConfiguration.ADAPTER.encodeWithTag(writer, 2, value.requested_theme_configuration)
                ShownThemeConfiguration.ADAPTER.encodeWithTag(writer, 3, value.shown_theme_configuration)
                // Unknown fields are written after the known ones, so unrecognized enum numbers
                // kept by decode survive a decode-then-encode round trip.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): ScreenTheme {
                var configuration_source: ConfigurationSource? = null
                var requested_theme_configuration: RequestedThemeConfiguration? = null
                var shown_theme_configuration: ShownThemeConfiguration? = null
                // forEachTag runs the lambda once per field read and returns the bytes recorded as
                // unknown; if a tag repeats, the last value read wins.
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                    1 -> try {
                    configuration_source = ConfigurationSource.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    // An enum number with no constant, such as 7 under tag 1, is kept as a varint
                    // unknown field instead of failing the whole decode, and configuration_source
                    // keeps whatever it held before, which is null if tag 1 had not appeared yet.
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                    2 -> try {
                    requested_theme_configuration = RequestedThemeConfiguration.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                    3 -> try {
                    shown_theme_configuration = ShownThemeConfiguration.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                    reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                    else -> reader.readUnknownField(tag)
                }
                }
                return ScreenTheme(
                        configuration_source = configuration_source,
                        requested_theme_configuration = requested_theme_configuration,
                        shown_theme_configuration = shown_theme_configuration,
                        unknownFields = unknownFields
                )
            }

            // Removes only the unknown fields; all three enum values are kept.
            override fun redact(value: ScreenTheme): ScreenTheme = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Version id for Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L
    }
}
