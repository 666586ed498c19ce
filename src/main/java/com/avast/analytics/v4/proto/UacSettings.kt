/*
 * Holds one proto2 message of ten optional 32-bit integer settings and converts it to and from the
 * protobuf wire format through the Wire runtime. Instances are immutable. To change one, either
 * call copy, which returns a new instance, or call newBuilder, which fills a mutable Builder whose
 * build makes a fresh message. The companion ADAPTER holds encodedSize, encode and decode, and all
 * three must use the same tag numbers, 1 to 10, as the WireField annotations. Tags the adapter
 * does not recognize are kept in unknownFields, so they survive a decode-then-encode round trip,
 * while a null field counts as absent and is neither written nor printed.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each property is nullable so that absence differs from zero. A message decoded without tag 8 has
 * enable_lua == null, while one carrying the value 0 has enable_lua == 0, and the two compare
 * unequal. unknownFields holds the raw bytes of unrecognized tags and is handed to the Message
 * base class.
 */
class UacSettings(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val filter_administrator_token: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val enable_uia_desktop_toggle: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val consent_prompt_behavior_admin: Int? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val consent_prompt_behavior_user: Int? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val enable_installer_detection: Int? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val validate_admin_code_signatures: Int? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val enable_secure_uia_paths: Int? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val enable_lua: Int? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val prompt_on_secure_desktop: Int? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val enable_virtualization: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<UacSettings, UacSettings.Builder>(ADAPTER, unknownFields) {
    // Copies every field and the unknown bytes into a new Builder, so editing the builder never
    // affects this instance, and calling build on it unchanged yields a message equal to this one.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.filter_administrator_token = filter_administrator_token
        builder.enable_uia_desktop_toggle = enable_uia_desktop_toggle
        builder.consent_prompt_behavior_admin = consent_prompt_behavior_admin
        builder.consent_prompt_behavior_user = consent_prompt_behavior_user
        builder.enable_installer_detection = enable_installer_detection
        builder.validate_admin_code_signatures = validate_admin_code_signatures
        builder.enable_secure_uia_paths = enable_secure_uia_paths
        builder.enable_lua = enable_lua
        builder.prompt_on_secure_desktop = prompt_on_secure_desktop
        builder.enable_virtualization = enable_virtualization
        // addUnknownFields appends, so the builder starts out holding this message's unrecognized
        // bytes and build carries them into the new message.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is UacSettings) return false
        // Unknown bytes are compared too, so two messages with identical known fields but
        // different unrecognized tags are not equal, and Int? equality treats null and 0 as
        // different values.
        return unknownFields == other.unknownFields
                && filter_administrator_token == other.filter_administrator_token
                && enable_uia_desktop_toggle == other.enable_uia_desktop_toggle
                && consent_prompt_behavior_admin == other.consent_prompt_behavior_admin
                && consent_prompt_behavior_user == other.consent_prompt_behavior_user
                && enable_installer_detection == other.enable_installer_detection
                && validate_admin_code_signatures == other.validate_admin_code_signatures
                && enable_secure_uia_paths == other.enable_secure_uia_paths
                && enable_lua == other.enable_lua
                && prompt_on_secure_desktop == other.prompt_on_secure_desktop
                && enable_virtualization == other.enable_virtualization
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; a
        // message whose hash really is 0 is recomputed on every call, which gives the same answer
        // because the fields never change.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies the running value by 37 and adds the next field's hash, with
            // null counting as 0, so field order matters. For example, a running value of 1 and
            // filter_administrator_token = 5 give 1 * 37 + 5 = 42.
            result = result * 37 + (filter_administrator_token?.hashCode() ?: 0)
            result = result * 37 + (enable_uia_desktop_toggle?.hashCode() ?: 0)
            result = result * 37 + (consent_prompt_behavior_admin?.hashCode() ?: 0)
            result = result * 37 + (consent_prompt_behavior_user?.hashCode() ?: 0)
            result = result * 37 + (enable_installer_detection?.hashCode() ?: 0)
            result = result * 37 + (validate_admin_code_signatures?.hashCode() ?: 0)
            result = result * 37 + (enable_secure_uia_paths?.hashCode() ?: 0)
            result = result * 37 + (enable_lua?.hashCode() ?: 0)
            result = result * 37 + (prompt_on_secure_desktop?.hashCode() ?: 0)
            result = result * 37 + (enable_virtualization?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        // Only non-null fields are listed, in tag order, and unknownFields is never printed; a
        // message with every field null prints UacSettings{}.
        val result = mutableListOf<String>()
        if (filter_administrator_token != null) result +=
            """filter_administrator_token=$filter_administrator_token"""
        if (enable_uia_desktop_toggle != null) result +=
            """enable_uia_desktop_toggle=$enable_uia_desktop_toggle"""
        if (consent_prompt_behavior_admin != null) result +=
            """consent_prompt_behavior_admin=$consent_prompt_behavior_admin"""
        if (consent_prompt_behavior_user != null) result +=
            """consent_prompt_behavior_user=$consent_prompt_behavior_user"""
        if (enable_installer_detection != null) result +=
            """enable_installer_detection=$enable_installer_detection"""
        if (validate_admin_code_signatures != null) result +=
            """validate_admin_code_signatures=$validate_admin_code_signatures"""
        if (enable_secure_uia_paths != null) result +=
            """enable_secure_uia_paths=$enable_secure_uia_paths"""
        if (enable_lua != null) result += """enable_lua=$enable_lua"""
        if (prompt_on_secure_desktop != null) result +=
            """prompt_on_secure_desktop=$prompt_on_secure_desktop"""
        if (enable_virtualization != null) result +=
            """enable_virtualization=$enable_virtualization"""
        return result.joinToString(prefix = "UacSettings{", separator = ", ", postfix = "}")
    }

    // Each argument defaults to the current value, so copy(enable_lua = 1) changes only that
    // field. Passing null explicitly clears a field, and unknownFields carry over unless replaced.
    fun copy(
        filter_administrator_token: Int? = this.filter_administrator_token,
        enable_uia_desktop_toggle: Int? = this.enable_uia_desktop_toggle,
        consent_prompt_behavior_admin: Int? = this.consent_prompt_behavior_admin,
        consent_prompt_behavior_user: Int? = this.consent_prompt_behavior_user,
        enable_installer_detection: Int? = this.enable_installer_detection,
        validate_admin_code_signatures: Int? = this.validate_admin_code_signatures,
        enable_secure_uia_paths: Int? = this.enable_secure_uia_paths,
        enable_lua: Int? = this.enable_lua,
        prompt_on_secure_desktop: Int? = this.prompt_on_secure_desktop,
        enable_virtualization: Int? = this.enable_virtualization,
        unknownFields: ByteString = this.unknownFields
    ): UacSettings = UacSettings(filter_administrator_token, enable_uia_desktop_toggle,
            consent_prompt_behavior_admin, consent_prompt_behavior_user,
            enable_installer_detection, validate_admin_code_signatures, enable_secure_uia_paths,
            enable_lua, prompt_on_secure_desktop, enable_virtualization, unknownFields)

    // Mutable counterpart filled by newBuilder. Its fields start null, and each setter stores its
    // argument, null included, and returns this so calls can be chained. Nothing is checked before
    // build.
    class Builder : Message.Builder<UacSettings, Builder>() {
        @JvmField
        var filter_administrator_token: Int? = null

        @JvmField
        var enable_uia_desktop_toggle: Int? = null

        @JvmField
        var consent_prompt_behavior_admin: Int? = null

        @JvmField
        var consent_prompt_behavior_user: Int? = null

        @JvmField
        var enable_installer_detection: Int? = null

        @JvmField
        var validate_admin_code_signatures: Int? = null

        @JvmField
        var enable_secure_uia_paths: Int? = null

        @JvmField
        var enable_lua: Int? = null

        @JvmField
        var prompt_on_secure_desktop: Int? = null

        @JvmField
        var enable_virtualization: Int? = null

        fun filter_administrator_token(filter_administrator_token: Int?): Builder {
            this.filter_administrator_token = filter_administrator_token
            return this
        }

        fun enable_uia_desktop_toggle(enable_uia_desktop_toggle: Int?): Builder {
            this.enable_uia_desktop_toggle = enable_uia_desktop_toggle
            return this
        }

        fun consent_prompt_behavior_admin(consent_prompt_behavior_admin: Int?): Builder {
            this.consent_prompt_behavior_admin = consent_prompt_behavior_admin
            return this
        }

        fun consent_prompt_behavior_user(consent_prompt_behavior_user: Int?): Builder {
            this.consent_prompt_behavior_user = consent_prompt_behavior_user
            return this
        }

        fun enable_installer_detection(enable_installer_detection: Int?): Builder {
            this.enable_installer_detection = enable_installer_detection
            return this
        }

        fun validate_admin_code_signatures(validate_admin_code_signatures: Int?): Builder {
            this.validate_admin_code_signatures = validate_admin_code_signatures
            return this
        }

        fun enable_secure_uia_paths(enable_secure_uia_paths: Int?): Builder {
            this.enable_secure_uia_paths = enable_secure_uia_paths
            return this
        }

        fun enable_lua(enable_lua: Int?): Builder {
            this.enable_lua = enable_lua
            return this
        }

        fun prompt_on_secure_desktop(prompt_on_secure_desktop: Int?): Builder {
            this.prompt_on_secure_desktop = prompt_on_secure_desktop
            return this
        }

        fun enable_virtualization(enable_virtualization: Int?): Builder {
            this.enable_virtualization = enable_virtualization
            return this
        }

        // Reads the fields at the moment of the call, so later setter calls do not change a
        // message already built; buildUnknownFields supplies the bytes added through
        // addUnknownFields.
        override fun build(): UacSettings = UacSettings(filter_administrator_token,
                enable_uia_desktop_toggle, consent_prompt_behavior_admin,
                consent_prompt_behavior_user, enable_installer_detection,
                validate_admin_code_signatures, enable_secure_uia_paths, enable_lua,
                prompt_on_secure_desktop, enable_virtualization, buildUnknownFields())
    }

    companion object {
        /**
         * Single shared codec for this type. LENGTH_DELIMITED is how the message is framed when it
         * is nested inside another message, and the type URL string identifies the message type.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<UacSettings> = object : ProtoAdapter<UacSettings>(
            FieldEncoding.LENGTH_DELIMITED, 
            UacSettings::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.UacSettings", 
            Syntax.PROTO_2, 
            null
        ) {
            override fun encodedSize(value: UacSettings): Int {
                // Starts from the raw length of the unknown bytes because encode appends them
                // verbatim. Each INT32 term then adds 0 for a null field, or else a one-byte key
                // plus a varint.
                var size = value.unknownFields.size
                // Example: filter_administrator_token = 5 adds 2 bytes, the key 0x08 and the value
                // 0x05, while a negative value takes 10 value bytes because INT32 sign-extends to
                // 64 bits. Every tag here is below 16, so every key fits in one byte.
                size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.filter_administrator_token)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2,
                        value.enable_uia_desktop_toggle)
                size += ProtoAdapter.INT32.encodedSizeWithTag(3,
                        value.consent_prompt_behavior_admin)
                size += ProtoAdapter.INT32.encodedSizeWithTag(4,
                        value.consent_prompt_behavior_user)
                size += ProtoAdapter.INT32.encodedSizeWithTag(5,
                        value.enable_installer_detection)
                size += ProtoAdapter.INT32.encodedSizeWithTag(6,
                        value.validate_admin_code_signatures)
                size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.enable_secure_uia_paths)
                size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.enable_lua)
                size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.prompt_on_secure_desktop)
                size += ProtoAdapter.INT32.encodedSizeWithTag(10, value.enable_virtualization)
                return size
            }

            // Writes the fields in ascending tag order and skips null ones. The byte count must
            // equal encodedSize, so a field added here needs the matching term there.
            override fun encode(writer: ProtoWriter, value: UacSettings) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.filter_administrator_token)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.enable_uia_desktop_toggle)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.consent_prompt_behavior_admin)
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.consent_prompt_behavior_user)
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.enable_installer_detection)
                ProtoAdapter.INT32.encodeWithTag(writer, 6, value.validate_admin_code_signatures)
                ProtoAdapter.INT32.encodeWithTag(writer, 7, value.enable_secure_uia_paths)
                ProtoAdapter.INT32.encodeWithTag(writer, 8, value.enable_lua)
                ProtoAdapter.INT32.encodeWithTag(writer, 9, value.prompt_on_secure_desktop)
                ProtoAdapter.INT32.encodeWithTag(writer, 10, value.enable_virtualization)
                // Unknown bytes go last and unchanged, which keeps tags this class does not define
                // when a decoded message is sent on.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): UacSettings {
                // The locals start null, so any tag missing from the input leaves its field
                // absent. Empty input yields a message with every field null and empty
                // unknownFields.
                var filter_administrator_token: Int? = null
                var enable_uia_desktop_toggle: Int? = null
                var consent_prompt_behavior_admin: Int? = null
                var consent_prompt_behavior_user: Int? = null
                var enable_installer_detection: Int? = null
                var validate_admin_code_signatures: Int? = null
                var enable_secure_uia_paths: Int? = null
                var enable_lua: Int? = null
                var prompt_on_secure_desktop: Int? = null
                var enable_virtualization: Int? = null
                // forEachTag walks the fields in stream order and returns the bytes that
                // readUnknownField collected for unrecognized tags. For example, input 0x40 0x01
                // has key 64, which is tag 8 with varint type, so enable_lua becomes 1.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // Plain assignment means that if a tag appears more than once in the
                        // input, the last value read wins.
                        1 -> filter_administrator_token = ProtoAdapter.INT32.decode(reader)
                        2 -> enable_uia_desktop_toggle = ProtoAdapter.INT32.decode(reader)
                        3 -> consent_prompt_behavior_admin = ProtoAdapter.INT32.decode(reader)
                        4 -> consent_prompt_behavior_user = ProtoAdapter.INT32.decode(reader)
                        5 -> enable_installer_detection = ProtoAdapter.INT32.decode(reader)
                        6 -> validate_admin_code_signatures = ProtoAdapter.INT32.decode(reader)
                        7 -> enable_secure_uia_paths = ProtoAdapter.INT32.decode(reader)
                        8 -> enable_lua = ProtoAdapter.INT32.decode(reader)
                        9 -> prompt_on_secure_desktop = ProtoAdapter.INT32.decode(reader)
                        10 -> enable_virtualization = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Builds the message straight from the decoded locals without going through
                // Builder; the argument order must match the primary constructor.
                return UacSettings(filter_administrator_token, enable_uia_desktop_toggle,
                        consent_prompt_behavior_admin, consent_prompt_behavior_user,
                        enable_installer_detection, validate_admin_code_signatures,
                        enable_secure_uia_paths, enable_lua, prompt_on_secure_desktop,
                        enable_virtualization, unknownFields)
            }

            // No field is marked for redaction, so redaction keeps all ten values and drops only
            // the unknown bytes.
            override fun redact(value: UacSettings): UacSettings = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version id for Java serialization of this class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
