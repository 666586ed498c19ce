/*
 * Holds five optional boolean flags as an immutable proto2 message built on the Wire library, and
 * converts it to and from wire bytes through the companion ADAPTER. Decoding reads tags until the
 * reader reports the end of the message and keeps unrecognized fields as raw bytes. Encoding
 * writes fields 1 to 5 in tag order and then appends those kept bytes, so unknown fields survive a
 * decode and re-encode round trip. For changes, newBuilder copies the current values into a
 * mutable Builder, its setters chain, and build returns a new message.
 */
package com.avast.analytics.proto.blob.doodlefeed

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField

/**
 * A flag absent on the wire stays null, which is distinct from false; equals, hashCode and
 * toString all tell the two apart.
 */
class Settings(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField
    val rep_services: Boolean? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField
    val deep_screen: Boolean? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField
    val hardened_mode: Boolean? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField
    val silent_mode: Boolean? = null,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField
    val community: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Settings, Settings.Builder>(ADAPTER, unknownFields) {
    /**
     * Copying unknownFields into the builder means that newBuilder().build() gives a message equal
     * to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.rep_services = rep_services
        builder.deep_screen = deep_screen
        builder.hardened_mode = hardened_mode
        builder.silent_mode = silent_mode
        builder.community = community
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Retained unknown bytes take part in equality, so two messages with identical flags but
     * different unrecognized fields are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Settings) return false
        if (unknownFields != other.unknownFields) return false
        if (rep_services != other.rep_services) return false
        if (deep_screen != other.deep_screen) return false
        if (hardened_mode != other.hardened_mode) return false
        if (silent_mode != other.silent_mode) return false
        if (community != other.community) return false
        return true
    }

    /**
     * The result is cached in the inherited hashCode field, with 0 meaning "not computed yet". A
     * message whose real hash is 0 is recomputed on every call and gets the same value each time.
     * Example: with all flags null and empty unknownFields, each step multiplies by 37 and adds 0,
     * starting from ByteString.EMPTY's hash.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (rep_services?.hashCode() ?: 0)
            result = result * 37 + (deep_screen?.hashCode() ?: 0)
            result = result * 37 + (hardened_mode?.hashCode() ?: 0)
            result = result * 37 + (silent_mode?.hashCode() ?: 0)
            result = result * 37 + (community?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null flags are listed and unknownFields are never shown. With only silent_mode set
     * to true, the result is "Settings{silent_mode=true}"; with every flag null, it is
     * "Settings{}".
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (rep_services != null) result += """rep_services=$rep_services"""
        if (deep_screen != null) result += """deep_screen=$deep_screen"""
        if (hardened_mode != null) result += """hardened_mode=$hardened_mode"""
        if (silent_mode != null) result += """silent_mode=$silent_mode"""
        if (community != null) result += """community=$community"""
        return result.joinToString(prefix = "Settings{", separator = ", ", postfix = "}")
    }

    /**
     * By default the copy keeps unknownFields, whereas redact clears them.
     */
    fun copy(
        rep_services: Boolean? = this.rep_services,
        deep_screen: Boolean? = this.deep_screen,
        hardened_mode: Boolean? = this.hardened_mode,
        silent_mode: Boolean? = this.silent_mode,
        community: Boolean? = this.community,
        unknownFields: ByteString = this.unknownFields
    ): Settings = Settings(rep_services, deep_screen, hardened_mode, silent_mode, community, unknownFields)

    /**
     * Every field starts as null, and each setter accepts null, which clears that flag so it is
     * not encoded.
     */
    class Builder : Message.Builder<Settings, Builder>() {
        @JvmField
        var rep_services: Boolean? = null

        @JvmField
        var deep_screen: Boolean? = null

        @JvmField
        var hardened_mode: Boolean? = null

        @JvmField
        var silent_mode: Boolean? = null

        @JvmField
        var community: Boolean? = null

        fun rep_services(rep_services: Boolean?): Builder {
            this.rep_services = rep_services
            return this
        }

        fun deep_screen(deep_screen: Boolean?): Builder {
            this.deep_screen = deep_screen
            return this
        }

        fun hardened_mode(hardened_mode: Boolean?): Builder {
            this.hardened_mode = hardened_mode
            return this
        }

        fun silent_mode(silent_mode: Boolean?): Builder {
            this.silent_mode = silent_mode
            return this
        }

        fun community(community: Boolean?): Builder {
            this.community = community
            return this
        }

        // buildUnknownFields returns the bytes collected through addUnknownFields, for example
        // those copied in by newBuilder.
        override fun build(): Settings {
            return Settings(
                rep_services = rep_services,
                deep_screen = deep_screen,
                hardened_mode = hardened_mode,
                silent_mode = silent_mode,
                community = community,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        /**
         * LENGTH_DELIMITED is used because an embedded message is written as a length-prefixed
         * byte block; the type URL and PROTO_2 syntax identify this message type to Wire.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Settings> = object : ProtoAdapter<Settings>(
            FieldEncoding.LENGTH_DELIMITED,
            Settings::class,
            "type.googleapis.com/com.avast.analytics.proto.blob.doodlefeed.Settings",
            Syntax.PROTO_2,
            null
        ) {
            // This must equal the number of bytes that encode writes. encodedSizeWithTag returns 0
            // for a null value, so absent flags add nothing. Example: with only rep_services set
            // to true, the size is 1 tag byte plus 1 varint byte, giving 2, plus the size of
            // unknownFields.
            override fun encodedSize(value: Settings): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.rep_services)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.deep_screen)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.hardened_mode)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.silent_mode)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.community)
                return size
            }

            // Null flags are skipped, and unknown bytes are always written after fields 1 to 5,
            // whatever their position in the original input.
            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: Settings) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.rep_services)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.deep_screen)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.hardened_mode)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.silent_mode)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.community)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): Settings {
                var rep_services: Boolean? = null
                var deep_screen: Boolean? = null
                var hardened_mode: Boolean? = null
                var silent_mode: Boolean? = null
                var community: Boolean? = null
                // The token from beginMessage must be passed to endMessageAndGetUnknownFields,
                // which returns the bytes that readUnknownField recorded for tags not handled
                // below.
                val token = reader.beginMessage()
                while (true) {
                    // A tag of -1 marks the end of this message. If a tag repeats, the later value
                    // overwrites the earlier one, so the last occurrence wins.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> rep_services = ProtoAdapter.BOOL.decode(reader)
                        2 -> deep_screen = ProtoAdapter.BOOL.decode(reader)
                        3 -> hardened_mode = ProtoAdapter.BOOL.decode(reader)
                        4 -> silent_mode = ProtoAdapter.BOOL.decode(reader)
                        5 -> community = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Settings(
                    rep_services = rep_services,
                    deep_screen = deep_screen,
                    hardened_mode = hardened_mode,
                    silent_mode = silent_mode,
                    community = community,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // No flag is treated as sensitive here, so redacting only removes the retained unknown
            // bytes.
            override fun redact(value: Settings): Settings = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
