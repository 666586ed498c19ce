/*
 * Holds five optional 32-bit integer settings as a proto2 message and converts it to and from the
 * protobuf wire format. Instances are immutable, so changes go through copy(), or through
 * newBuilder(), which fills a Builder with the current values and unknown fields so that build()
 * returns an equal message. The companion ADAPTER does the encoding work: encodedSize and encode
 * cover tags 1 to 5 and then the kept unknown bytes, while decode reads tags in any order and
 * keeps unrecognised ones. equals, hashCode and toString treat null as "not set".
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
 * A field is null when its tag was absent on the wire. unknownFields holds the raw bytes of tags
 * this class does not recognise, so re-encoding a decoded message writes them back unchanged.
 */
class AndroidSecuritySettings(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val vps_up_to_date: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val vps_updates: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val usb_debugging: Int? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val allow_installation_from_unknown_sources: Int? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32",
    )
    @JvmField
    val important_notifications: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<AndroidSecuritySettings, AndroidSecuritySettings.Builder>(ADAPTER, unknownFields) {
    /**
     * Unknown fields are added to the builder along with the five values, so build() on an
     * untouched builder gives a message equal to this one.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.vps_up_to_date = vps_up_to_date
        builder.vps_updates = vps_updates
        builder.usb_debugging = usb_debugging
        builder.allow_installation_from_unknown_sources = allow_installation_from_unknown_sources
        builder.important_notifications = important_notifications
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown bytes take part in equality, so two messages with the same five values but different
     * unrecognised tags are not equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AndroidSecuritySettings) return false
        if (unknownFields != other.unknownFields) return false
        if (vps_up_to_date != other.vps_up_to_date) return false
        if (vps_updates != other.vps_updates) return false
        if (usb_debugging != other.usb_debugging) return false
        if (allow_installation_from_unknown_sources !=
            other.allow_installation_from_unknown_sources) return false
        if (important_notifications != other.important_notifications) return false
        return true
    }

    public override fun hashCode(): Int {
        // The hash is cached in Message's hashCode field, where 0 means "not computed yet". A
        // message whose hash happens to work out to 0 is therefore recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // A null field adds 0, exactly as a set value of 0 does, so null and 0 hash the same;
            // equals still tells them apart.
            result = result * 37 + (vps_up_to_date?.hashCode() ?: 0)
            result = result * 37 + (vps_updates?.hashCode() ?: 0)
            result = result * 37 + (usb_debugging?.hashCode() ?: 0)
            result = result * 37 + (allow_installation_from_unknown_sources?.hashCode() ?: 0)
            result = result * 37 + (important_notifications?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only set fields appear, so a message with only usb_debugging = 1 prints as
     * AndroidSecuritySettings{usb_debugging=1}, and an empty one prints as
     * AndroidSecuritySettings{}.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (vps_up_to_date != null) result += """vps_up_to_date=$vps_up_to_date"""
        if (vps_updates != null) result += """vps_updates=$vps_updates"""
        if (usb_debugging != null) result += """usb_debugging=$usb_debugging"""
        if (allow_installation_from_unknown_sources != null) result +=
                """allow_installation_from_unknown_sources=${allow_installation_from_unknown_sources}"""
        if (important_notifications != null) result +=
                """important_notifications=$important_notifications"""
        return result.joinToString(prefix = "AndroidSecuritySettings{", separator = ", ", postfix =
                "}")
    }

    /**
     * Each argument defaults to the current value, so copy(usb_debugging = null) clears that one
     * field and keeps the rest, unknown fields included.
     */
    public fun copy(
        vps_up_to_date: Int? = this.vps_up_to_date,
        vps_updates: Int? = this.vps_updates,
        usb_debugging: Int? = this.usb_debugging,
        allow_installation_from_unknown_sources: Int? =
                this.allow_installation_from_unknown_sources,
        important_notifications: Int? = this.important_notifications,
        unknownFields: ByteString = this.unknownFields,
    ): AndroidSecuritySettings = AndroidSecuritySettings(vps_up_to_date, vps_updates, usb_debugging,
        allow_installation_from_unknown_sources, important_notifications, unknownFields)

    /**
     * The builder is mutable and starts with every field null, and it does no validation because
     * all five fields are optional.
     */
    public class Builder :
        Message.Builder<AndroidSecuritySettings, Builder>() {
        @JvmField
        public var vps_up_to_date: Int? = null

        @JvmField
        public var vps_updates: Int? = null

        @JvmField
        public var usb_debugging: Int? = null

        @JvmField
        public var allow_installation_from_unknown_sources: Int? = null

        @JvmField
        public var important_notifications: Int? = null

        // Each setter returns the same builder for chaining, and passing null clears the field.
        public fun vps_up_to_date(vps_up_to_date: Int?): Builder {
            this.vps_up_to_date = vps_up_to_date
            return this
        }

        public fun vps_updates(vps_updates: Int?): Builder {
            this.vps_updates = vps_updates
            return this
        }

        public fun usb_debugging(usb_debugging: Int?): Builder {
            this.usb_debugging = usb_debugging
            return this
        }

        public fun allow_installation_from_unknown_sources(allow_installation_from_unknown_sources:
                Int?): Builder {
            this.allow_installation_from_unknown_sources = allow_installation_from_unknown_sources
            return this
        }

        public fun important_notifications(important_notifications: Int?): Builder {
            this.important_notifications = important_notifications
            return this
        }

        // buildUnknownFields() collects whatever unknown bytes were added to this builder, for
        // example by newBuilder().
        public override fun build(): AndroidSecuritySettings = AndroidSecuritySettings(vps_up_to_date,
            vps_updates, usb_debugging, allow_installation_from_unknown_sources,
            important_notifications, buildUnknownFields())
    }

    public companion object {
        /**
         * LENGTH_DELIMITED is the encoding used when this message is nested as a field of another
         * message, and Syntax.PROTO_2 keeps the presence of each optional field.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<AndroidSecuritySettings> = object :
                ProtoAdapter<AndroidSecuritySettings>(
            FieldEncoding.LENGTH_DELIMITED, 
            AndroidSecuritySettings::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.AndroidSecuritySettings", 
            Syntax.PROTO_2, 
            null
        ) {
            // Null fields add 0 bytes. For example, vps_updates = 1 costs one tag byte plus one
            // varint byte, which is 2, while a negative INT32 such as -1 is sign-extended to a
            // 10-byte varint and costs 11.
            public override fun encodedSize(`value`: AndroidSecuritySettings): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.vps_up_to_date)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.vps_updates)
                size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.usb_debugging)
                size += ProtoAdapter.INT32.encodedSizeWithTag(4,
                        value.allow_installation_from_unknown_sources)
                size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.important_notifications)
                return size
            }

            // Set fields are written in tag order and nulls are skipped; the unknown bytes go
            // last, after the known tags.
            public override fun encode(writer: ProtoWriter, `value`: AndroidSecuritySettings) {
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.vps_up_to_date)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.vps_updates)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.usb_debugging)
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.allow_installation_from_unknown_sources)
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.important_notifications)
                writer.writeBytes(value.unknownFields)
            }

            // Every field starts as null, so a tag that never appears in the input stays unset
            // rather than becoming 0.
            public override fun decode(reader: ProtoReader): AndroidSecuritySettings {
                var vps_up_to_date: Int? = null
                var vps_updates: Int? = null
                var usb_debugging: Int? = null
                var allow_installation_from_unknown_sources: Int? = null
                var important_notifications: Int? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If the same tag occurs more than once in the input, each later value
                        // overwrites the earlier one, so the last value wins.
                        1 -> vps_up_to_date = ProtoAdapter.INT32.decode(reader)
                        2 -> vps_updates = ProtoAdapter.INT32.decode(reader)
                        3 -> usb_debugging = ProtoAdapter.INT32.decode(reader)
                        4 -> allow_installation_from_unknown_sources =
                                ProtoAdapter.INT32.decode(reader)
                        5 -> important_notifications = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // forEachTag returns the bytes gathered by readUnknownField, so unrecognised tags
                // come through a decode and encode round trip.
                return AndroidSecuritySettings(vps_up_to_date, vps_updates, usb_debugging,
                    allow_installation_from_unknown_sources, important_notifications, unknownFields)
            }

            // None of the five fields is redacted; only the unknown bytes are dropped, because
            // their contents cannot be inspected.
            public override fun redact(`value`: AndroidSecuritySettings): AndroidSecuritySettings =
                    value.copy(unknownFields = ByteString.EMPTY)
        }

        /**
         * Java serialization version id for the message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
