/*
 * Defines a proto2 message, encoded with the Wire runtime, holding an optional string event_name
 * (tag 1), a nested UserProperties message (tag 2) and three optional flags vpn, accessibility and
 * device_admin (tags 3 to 5). Every field is nullable, and null means the field was absent on the
 * wire and is not written back out. newBuilder, Builder and copy carry the same five values plus
 * unknown fields between message and builder. The companion ADAPTER sizes, encodes, decodes and
 * redacts messages, handing tag 2 to UserProperties.ADAPTER, and it re-emits fields with
 * unrecognised tags as raw bytes after the known ones.
 */
package com.avast.analytics.proto.blob.skyring

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * The flags are boxed Booleans, so an absent flag (null) stays distinct from an explicit false,
 * both in equals and when encoding.
 */
class TamperAttempt(
        @field:WireField(
                tag = 1,
                adapter = "com.squareup.wire.ProtoAdapter#STRING"
        )
        @JvmField
        val event_name: String? = null,
        @field:WireField(
                tag = 2,
                adapter = "com.avast.analytics.proto.blob.skyring.UserProperties#ADAPTER"
        )
        @JvmField
        val user_properties: UserProperties? = null,
        @field:WireField(
                tag = 3,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        val vpn: Boolean? = null,
        @field:WireField(
                tag = 4,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        val accessibility: Boolean? = null,
        @field:WireField(
                tag = 5,
                adapter = "com.squareup.wire.ProtoAdapter#BOOL"
        )
        @JvmField
        val device_admin: Boolean? = null,
        unknownFields: ByteString = ByteString.EMPTY
) : Message<TamperAttempt, TamperAttempt.Builder>(ADAPTER, unknownFields) {

    /**
     * The builder starts from this message's values and its unknown bytes, so calling build on an
     * unchanged builder gives an equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.event_name = event_name
        builder.user_properties = user_properties
        builder.vpn = vpn
        builder.accessibility = accessibility
        builder.device_admin = device_admin
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * The nested user_properties is compared with its own equals. unknownFields are compared too,
     * so preserved unknown bytes affect equality.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is TamperAttempt) return false
        if (unknownFields != other.unknownFields) return false
        if (event_name != other.event_name) return false
        if (user_properties != other.user_properties) return false
        if (vpn != other.vpn) return false
        if (accessibility != other.accessibility) return false
        if (device_admin != other.device_admin) return false
        return true
    }

    /**
     * The result is cached after the first call in the inherited hashCode field, where 0 means not
     * yet computed. Each step multiplies by 37 and adds the next field's hash, and a null field
     * counts as 0. For example, with only vpn set to true, the steps for event_name and
     * user_properties add 0, the vpn step adds vpn's hash, and the last two steps add 0.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (event_name?.hashCode() ?: 0)
            result = result * 37 + (user_properties?.hashCode() ?: 0)
            result = result * 37 + (vpn?.hashCode() ?: 0)
            result = result * 37 + (accessibility?.hashCode() ?: 0)
            result = result * 37 + (device_admin?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields appear, in tag order, and only event_name passes through sanitize. With
     * every field null the output is TamperAttempt{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (event_name != null) result += """event_name=${sanitize(event_name)}"""
        if (user_properties != null) result += """user_properties=$user_properties"""
        if (vpn != null) result += """vpn=$vpn"""
        if (accessibility != null) result += """accessibility=$accessibility"""
        if (device_admin != null) result += """device_admin=$device_admin"""
        return result.joinToString(prefix = "TamperAttempt{", separator = ", ", postfix = "}")
    }

    /**
     * Named arguments let one field change while the rest carry over, unknown fields included.
     * Passing null explicitly clears a field.
     */
    fun copy(
            event_name: String? = this.event_name,
            user_properties: UserProperties? = this.user_properties,
            vpn: Boolean? = this.vpn,
            accessibility: Boolean? = this.accessibility,
            device_admin: Boolean? = this.device_admin,
            unknownFields: ByteString = this.unknownFields
    ): TamperAttempt = TamperAttempt(event_name, user_properties, vpn, accessibility, device_admin,
            unknownFields)

    /**
     * The setters only store a value and return the builder for chaining, and build checks
     * nothing. build also attaches the unknown fields collected through the inherited builder
     * methods.
     */
    class Builder : Message.Builder<TamperAttempt, Builder>() {
        @JvmField
        var event_name: String? = null

        @JvmField
        var user_properties: UserProperties? = null

        @JvmField
        var vpn: Boolean? = null

        @JvmField
        var accessibility: Boolean? = null

        @JvmField
        var device_admin: Boolean? = null

        fun event_name(event_name: String?): Builder {
            this.event_name = event_name
            return this
        }

        fun user_properties(user_properties: UserProperties?): Builder {
            this.user_properties = user_properties
            return this
        }

        fun vpn(vpn: Boolean?): Builder {
            this.vpn = vpn
            return this
        }

        fun accessibility(accessibility: Boolean?): Builder {
            this.accessibility = accessibility
            return this
        }

        fun device_admin(device_admin: Boolean?): Builder {
            this.device_admin = device_admin
            return this
        }

        override fun build(): TamperAttempt = TamperAttempt(
                event_name,
                user_properties,
                vpn,
                accessibility,
                device_admin,
                buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<TamperAttempt> = object : ProtoAdapter<TamperAttempt>(
                FieldEncoding.LENGTH_DELIMITED,
                TamperAttempt::class,
                "type.googleapis.com/com.avast.analytics.proto.blob.skyring.TamperAttempt",
                Syntax.PROTO_2,
                null
        ) {
            // A nested message is written with a length prefix, so this sum must match encode
            // exactly. A null field contributes 0 bytes.
            override fun encodedSize(value: TamperAttempt): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.event_name)
                size += UserProperties.ADAPTER.encodedSizeWithTag(2, value.user_properties)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.vpn)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.accessibility)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.device_admin)
                return size
            }

            // Known fields are written in tag order 1 to 5, and null ones are skipped. The
            // preserved unknown bytes follow them.
            override fun encode(writer: ProtoWriter, value: TamperAttempt) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.event_name)
                UserProperties.ADAPTER.encodeWithTag(writer, 2, value.user_properties)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.vpn)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.accessibility)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.device_admin)
                writer.writeBytes(value.unknownFields)
            }

            // The locals start as null, so any tag missing from the input stays null in the
            // result.
            override fun decode(reader: ProtoReader): TamperAttempt {
                var event_name: String? = null
                var user_properties: UserProperties? = null
                var vpn: Boolean? = null
                var accessibility: Boolean? = null
                var device_admin: Boolean? = null
                val token = reader.beginMessage()
                while (true) {
                    // nextTag returns -1 once the message ends. A repeated known tag overwrites
                    // the earlier value, so the last occurrence wins. Unrecognised tags are read
                    // into the unknown-field buffer that endMessageAndGetUnknownFields returns.
                    val tag = reader.nextTag()
                    when (tag) {
                        -1 -> break
                        1 -> event_name = ProtoAdapter.STRING.decode(reader)
                        2 -> user_properties = UserProperties.ADAPTER.decode(reader)
                        3 -> vpn = ProtoAdapter.BOOL.decode(reader)
                        4 -> accessibility = ProtoAdapter.BOOL.decode(reader)
                        5 -> device_admin = ProtoAdapter.BOOL.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return TamperAttempt(
                        event_name = event_name,
                        user_properties = user_properties,
                        vpn = vpn,
                        accessibility = accessibility,
                        device_admin = device_admin,
                        unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // Drops unknown bytes and passes user_properties through its own adapter's redact,
            // leaving a null value as null. event_name and the three flags are kept unchanged.
            override fun redact(value: TamperAttempt): TamperAttempt = value.copy(
                    user_properties = value.user_properties?.let(UserProperties.ADAPTER::redact),
                    unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
