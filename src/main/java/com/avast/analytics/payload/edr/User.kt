/*
 * Represents a user by two optional strings, an id and a name, as a proto2 message with a Wire
 * builder and a companion ADAPTER. Instances never change after construction: newBuilder or copy
 * yield modified versions, and build combines the builder's two fields with the unknown bytes it
 * has gathered. Encoding writes id under tag 1, name under tag 2 and then any kept unknown bytes.
 * Decoding reverses this and keeps unrecognised tags in unknownFields.
 */
package com.avast.analytics.payload.edr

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

class User(
    id: String? = null,
    name: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<User, User.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
            tag = 1,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    /**
     * The id is held as a string, not a number, so equals compares it character for character, and
     * "07" and "7" count as different ids.
     */
    val id: String? = id

    @field:WireField(
            tag = 2,
            adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val name: String? = name

    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.id = id
        builder.name = name
        // Unknown bytes go into the builder so that build() can emit them again, which keeps data
        // from newer producers through a round trip.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is User) return false
        // Unknown bytes count toward equality, so matching id and name are not enough on their
        // own.
        if (unknownFields != other.unknownFields) return false
        if (id != other.id) return false
        if (name != other.name) return false
        return true
    }

    override fun hashCode(): Int {
        // The hash is cached in the inherited hashCode field after the first computation. With
        // both fields null, the result is u*37*37, where u is the unknownFields hash.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (id?.hashCode() ?: 0)
            result = result * 37 + (name?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Both strings pass through sanitize before joining. Absent fields are skipped, so a User
        // with only name set has no id entry.
        if (id != null) result += """id=${sanitize(id)}"""
        if (name != null) result += """name=${sanitize(name)}"""
        return result.joinToString(prefix = "User{", separator = ", ", postfix = "}")
    }

    fun copy(
        id: String? = this.id,
        name: String? = this.name,
        unknownFields: ByteString = this.unknownFields
    ): User = User(id, name, unknownFields)

    class Builder : Message.Builder<User, Builder>() {
        @JvmField
        var id: String? = null

        @JvmField
        var name: String? = null

        fun id(id: String?) = apply { this.id = id }

        fun name(name: String?) = apply { this.name = name }

        override fun build(): User = User(
            id = id,
            name = name,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<User> = object : ProtoAdapter<User>(
            FieldEncoding.LENGTH_DELIMITED,
            User::class,
            "type.googleapis.com/com.avast.analytics.payload.edr.User",
            Syntax.PROTO_2,
            null
        ) {
            override fun encodedSize(value: User): Int {
                // Each non-null string costs a one-byte key, a length varint and its UTF-8 bytes;
                // for example, id "S-1" takes 1 + 1 + 3 = 5 bytes. A string of 128 bytes or more
                // needs a two-byte length.
                return ProtoAdapter.STRING.encodedSizeWithTag(1, value.id) +
                        ProtoAdapter.STRING.encodedSizeWithTag(2, value.name) +
                        value.unknownFields.size
            }

            override fun encode(writer: ProtoWriter, value: User) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): User {
                var id: String? = null
                var name: String? = null
                // Tags other than 1 and 2 are collected into unknownFields. If a field appears
                // twice, the last occurrence is the one kept.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> id = ProtoAdapter.STRING.decode(reader)
                        2 -> name = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return User(
                    id = id,
                    name = name,
                    unknownFields = unknownFields
                )
            }

            // Redaction clears only unknownFields, because neither id nor name is marked redacted.
            override fun redact(value: User): User = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }
    }
}
