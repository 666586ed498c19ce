/*
 * SMBPlugin is an immutable proto2 message of seven optional fields: a plugin type, two flags and
 * four 64-bit counts, each null when absent. The companion ADAPTER converts it to and from
 * protobuf wire bytes. Builder is the mutable path to a new instance, and newBuilder seeds one
 * from an existing message. Tags that decode does not recognise are kept as raw bytes in
 * unknownFields. encode writes them back after the known fields, so a decode-encode round trip
 * keeps them, and equals and hashCode take them into account.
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

class SMBPlugin(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.v4.proto.SMBPluginType#ADAPTER"
    )
    @JvmField
    val type: SMBPluginType? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val installed: Boolean? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val enabled: Boolean? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val loads: Long? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val files: Long? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val emails: Long? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val time_period: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<SMBPlugin, SMBPlugin.Builder>(ADAPTER, unknownFields) {
    /**
     * Every field and the retained unknown bytes are copied into the builder. Edits followed by
     * build() therefore yield a new message and leave this one unchanged.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.type = type
        builder.installed = installed
        builder.enabled = enabled
        builder.loads = loads
        builder.files = files
        builder.emails = emails
        builder.time_period = time_period
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Two messages with identical known fields but different retained unknown bytes compare as not
     * equal, because unknownFields is checked first.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SMBPlugin) return false
        if (unknownFields != other.unknownFields) return false
        if (type != other.type) return false
        if (installed != other.installed) return false
        if (enabled != other.enabled) return false
        if (loads != other.loads) return false
        if (files != other.files) return false
        if (emails != other.emails) return false
        if (time_period != other.time_period) return false
        return true
    }

    /**
     * The inherited hashCode field caches the result, with 0 meaning not yet computed, so a
     * message whose hash truly is 0 is recomputed on every call. Null fields add 0 and each step
     * multiplies by 37. For example, with unknown-bytes hash h and only installed = true set, type
     * gives h*37 and installed gives (h*37)*37 + 1231, which is Boolean true's hash. The five
     * remaining nulls each multiply by 37 again.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        result = result * 37 + (type?.hashCode() ?: 0)
        result = result * 37 + (installed?.hashCode() ?: 0)
        result = result * 37 + (enabled?.hashCode() ?: 0)
        result = result * 37 + (loads?.hashCode() ?: 0)
        result = result * 37 + (files?.hashCode() ?: 0)
        result = result * 37 + (emails?.hashCode() ?: 0)
        result = result * 37 + (time_period?.hashCode() ?: 0)
        hashCode = result
        return result
    }

    /**
     * Only non-null fields are listed, so a message with every field null prints "SMBPlugin{}".
     * Unknown bytes are never printed.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (type != null) result += """type=$type"""
        if (installed != null) result += """installed=$installed"""
        if (enabled != null) result += """enabled=$enabled"""
        if (loads != null) result += """loads=$loads"""
        if (files != null) result += """files=$files"""
        if (emails != null) result += """emails=$emails"""
        if (time_period != null) result += """time_period=$time_period"""
        return result.joinToString(prefix = "SMBPlugin{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so only the named arguments change. Passing
     * null explicitly clears that field.
     */
    public fun copy(
        type: SMBPluginType? = this.type,
        installed: Boolean? = this.installed,
        enabled: Boolean? = this.enabled,
        loads: Long? = this.loads,
        files: Long? = this.files,
        emails: Long? = this.emails,
        time_period: Long? = this.time_period,
        unknownFields: ByteString = this.unknownFields
    ): SMBPlugin = SMBPlugin(type, installed, enabled, loads, files, emails, time_period,
            unknownFields)

    /**
     * The fields are public and mutable, and each setter returns this for chaining. build() reads
     * the current values, so it can be called repeatedly to make independent messages.
     */
    public class Builder : Message.Builder<SMBPlugin, Builder>() {
        @JvmField
        public var type: SMBPluginType? = null

        @JvmField
        public var installed: Boolean? = null

        @JvmField
        public var enabled: Boolean? = null

        @JvmField
        public var loads: Long? = null

        @JvmField
        public var files: Long? = null

        @JvmField
        public var emails: Long? = null

        @JvmField
        public var time_period: Long? = null

        public fun type(type: SMBPluginType?): Builder {
            this.type = type
            return this
        }

        public fun installed(installed: Boolean?): Builder {
            this.installed = installed
            return this
        }

        public fun enabled(enabled: Boolean?): Builder {
            this.enabled = enabled
            return this
        }

        public fun loads(loads: Long?): Builder {
            this.loads = loads
            return this
        }

        public fun files(files: Long?): Builder {
            this.files = files
            return this
        }

        public fun emails(emails: Long?): Builder {
            this.emails = emails
            return this
        }

        public fun time_period(time_period: Long?): Builder {
            this.time_period = time_period
            return this
        }

        // buildUnknownFields returns the bytes collected through addUnknownFields, such as those
        // copied in by newBuilder.
        public override fun build(): SMBPlugin = SMBPlugin(type, installed, enabled, loads, files,
                emails, time_period, buildUnknownFields())
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<SMBPlugin> = object : ProtoAdapter<SMBPlugin>(
            FieldEncoding.LENGTH_DELIMITED, 
            SMBPlugin::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.SMBPlugin", 
            Syntax.PROTO_2, 
            null
        ) {
            // The total must equal the byte count that encode writes. A null field adds 0 because
            // encodedSizeWithTag emits nothing for null.
            public override fun encodedSize(value: SMBPlugin): Int {
                var size = value.unknownFields.size
                size += SMBPluginType.ADAPTER.encodedSizeWithTag(1, value.type)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.installed)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.enabled)
                size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.loads)
                size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.files)
                size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.emails)
                size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.time_period)
                return size
            }

            // Known fields go out in ascending tag order and null ones are skipped. The retained
            // unknown bytes are appended raw at the end.
            public override fun encode(writer: ProtoWriter, value: SMBPlugin): Unit {
                SMBPluginType.ADAPTER.encodeWithTag(writer, 1, value.type)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.installed)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.enabled)
                ProtoAdapter.INT64.encodeWithTag(writer, 4, value.loads)
                ProtoAdapter.INT64.encodeWithTag(writer, 5, value.files)
                ProtoAdapter.INT64.encodeWithTag(writer, 6, value.emails)
                ProtoAdapter.INT64.encodeWithTag(writer, 7, value.time_period)
                writer.writeBytes(value.unknownFields)
            }

            public override fun decode(reader: ProtoReader): SMBPlugin {
                var type: SMBPluginType? = null
                var installed: Boolean? = null
                var enabled: Boolean? = null
                var loads: Long? = null
                var files: Long? = null
                var emails: Long? = null
                var time_period: Long? = null
                // forEachTag loops over every tag in the message and returns the bytes recorded by
                // readUnknownField and addUnknownField. If a tag appears more than once, the
                // assignment keeps the last value.
                val unknownFields = reader.forEachTag { tag ->
                  when (tag) {
                    // A number with no SMBPluginType constant throws instead of failing the whole
                    // decode. Its raw value is stored as a varint unknown field under tag 1, so
                    // type stays null but the number survives re-encoding.
                    1 -> try {
                        type = SMBPluginType.ADAPTER.decode(reader)
                    } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                        reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                    }
                    2 -> installed = ProtoAdapter.BOOL.decode(reader)
                    3 -> enabled = ProtoAdapter.BOOL.decode(reader)
                    4 -> loads = ProtoAdapter.INT64.decode(reader)
                    5 -> files = ProtoAdapter.INT64.decode(reader)
                    6 -> emails = ProtoAdapter.INT64.decode(reader)
                    7 -> time_period = ProtoAdapter.INT64.decode(reader)
                    else -> reader.readUnknownField(tag)
                  }
                }
                return SMBPlugin(
                  type = type,
                  installed = installed,
                  enabled = enabled,
                  loads = loads,
                  files = files,
                  emails = emails,
                  time_period = time_period,
                  unknownFields = unknownFields
                )
            }

            // Only the unknown bytes are removed; all seven known fields are kept as they are.
            public override fun redact(value: SMBPlugin): SMBPlugin = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
