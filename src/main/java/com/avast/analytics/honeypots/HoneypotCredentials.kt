/*
 * Represents one login attempt (username, password, login time as a 64-bit integer, success flag)
 * as a proto2 message built with Wire. Instances are immutable: changes go through newBuilder or
 * copy, and build or the constructor creates a new value. ADAPTER turns a message into bytes and
 * back. encodedSize and encode walk tags 1 to 4 in order and then append unknownFields as they
 * are, while decode collects tags into locals before making one constructor call. Every field is
 * nullable, and null means the field is absent on the wire, not that it holds a default value.
 */
package com.avast.analytics.honeypots

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * unknownFields holds the bytes of tags this class does not know, so a decode followed by an
 * encode does not lose them; it is passed to Message together with ADAPTER.
 */
class HoneypotCredentials(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val username: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val password: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val timestamp_login: Long? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val login_success: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<HoneypotCredentials, HoneypotCredentials.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies each field and the unknown bytes into a fresh Builder, so building it unchanged gives
     * a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.username = username
        builder.password = password
        builder.timestamp_login = timestamp_login
        builder.login_success = login_success
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Two messages are equal only when all four fields and the unknown bytes match, so a decoded
     * message carrying an extra unknown tag differs from one built without it.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is HoneypotCredentials) return false
        if (unknownFields != other.unknownFields) return false
        if (username != other.username) return false
        if (password != other.password) return false
        if (timestamp_login != other.timestamp_login) return false
        if (login_success != other.login_success) return false
        return true
    }

    /**
     * Caches the hash in the inherited hashCode slot, where 0 means not yet computed; a hash that
     * really comes out as 0 is simply recomputed on every call. Each step multiplies by 37 and
     * adds the next field's hash, using 0 for a null field.
     */
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (username?.hashCode() ?: 0)
            result = result * 37 + (password?.hashCode() ?: 0)
            result = result * 37 + (timestamp_login?.hashCode() ?: 0)
            result = result * 37 + (login_success?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * Lists only non-null fields, so a message with just username set and login_success true
     * prints as HoneypotCredentials{username=..., login_success=true}. Strings pass through
     * sanitize, and the password is printed like any other string when it is set.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (username != null) result += """username=${sanitize(username)}"""
        if (password != null) result += """password=${sanitize(password)}"""
        if (timestamp_login != null) result += """timestamp_login=$timestamp_login"""
        if (login_success != null) result += """login_success=$login_success"""
        return result.joinToString(prefix = "HoneypotCredentials{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so copy(login_success = false) changes one
     * field and keeps the rest, including the unknown bytes.
     */
    fun copy(
        username: String? = this.username,
        password: String? = this.password,
        timestamp_login: Long? = this.timestamp_login,
        login_success: Boolean? = this.login_success,
        unknownFields: ByteString = this.unknownFields
    ): HoneypotCredentials = HoneypotCredentials(username, password, timestamp_login, login_success,
        unknownFields)

    class Builder : Message.Builder<HoneypotCredentials, Builder>() {
        @JvmField
        var username: String? = null

        @JvmField
        var password: String? = null

        @JvmField
        var timestamp_login: Long? = null

        @JvmField
        var login_success: Boolean? = null

        fun username(username: String?): Builder {
            this.username = username
            return this
        }

        fun password(password: String?): Builder {
            this.password = password
            return this
        }

        fun timestamp_login(timestamp_login: Long?): Builder {
            this.timestamp_login = timestamp_login
            return this
        }

        fun login_success(login_success: Boolean?): Builder {
            this.login_success = login_success
            return this
        }

        // buildUnknownFields collects the bytes added through addUnknownFields, such as those
        // copied in by newBuilder.
        override fun build(): HoneypotCredentials =
            HoneypotCredentials(username, password, timestamp_login, login_success, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<HoneypotCredentials> = object : ProtoAdapter<HoneypotCredentials>(
            FieldEncoding.LENGTH_DELIMITED, 
            HoneypotCredentials::class, 
            "type.googleapis.com/com.avast.analytics.honeypots.HoneypotCredentials", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must agree byte for byte with encode, and a null field adds 0. For example, username
            // "abc" costs 1 key byte, 1 length byte and 3 data bytes, which is 5 in all;
            // login_success adds 2 (a key byte and a one-byte value).
            override fun encodedSize(`value`: HoneypotCredentials): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.username)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.password)
                size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.timestamp_login)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.login_success)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, `value`: HoneypotCredentials) {
                // Writes tags in ascending order and skips null fields. The unknown bytes come
                // last, so on re-encoding they follow the known fields wherever they sat in the
                // input.
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.username)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.password)
                ProtoAdapter.INT64.encodeWithTag(writer, 3, value.timestamp_login)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.login_success)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): HoneypotCredentials {
                var username: String? = null
                var password: String? = null
                var timestamp_login: Long? = null
                var login_success: Boolean? = null
                // forEachTag reads each tag in turn and returns the bytes of the tags sent to
                // readUnknownField. A tag that appears twice overwrites the earlier value, and a
                // missing tag leaves its field null.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                    1 -> username = ProtoAdapter.STRING.decode(reader)
                    2 -> password = ProtoAdapter.STRING.decode(reader)
                    3 -> timestamp_login = ProtoAdapter.INT64.decode(reader)
                    4 -> login_success = ProtoAdapter.BOOL.decode(reader)
                    else -> reader.readUnknownField(tag)
                    }
                }
                return HoneypotCredentials(
                    username = username,
                    password = password,
                    timestamp_login = timestamp_login,
                    login_success = login_success,
                    unknownFields = unknownFields
                )
            }

            // Clears only the unknown bytes; username and password are kept as they are.
            override fun redact(`value`: HoneypotCredentials): HoneypotCredentials = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
