/*
 * Holds one leak record (an id, a username, any number of password strings and a password type) as
 * an immutable proto2 message and converts it to and from bytes through the Wire library.
 * Instances come from the constructor, from Builder.build or from ADAPTER.decode, and copy and
 * newBuilder carry every field across, unknownFields included. ADAPTER writes tags 1 to 4 in order
 * and then appends the unknown bytes, so fields this class does not know survive a decode and
 * re-encode.
 */
package com.avast.analytics.payload.bodyguard

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

class LeakItem(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val leakId: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val username: String? = null,
    password: List<String> = listOf(),
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val passwordType: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<LeakItem, LeakItem.Builder>(ADAPTER, unknownFields) {
    /**
     * Declared in the body rather than the constructor so that the annotated property holds the
     * result of immutableCopyOf, not the caller's list; equals, hashCode, toString and ADAPTER all
     * read this property.
     */
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
    )
    val password: List<String> = immutableCopyOf("password", password)

    /**
     * Puts every field into a fresh Builder, unknownFields included, so build() on an untouched
     * builder gives a message equal to this one; password is assigned directly, which skips the
     * null-element check in Builder.password.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.leakId = leakId
        builder.username = username
        builder.password = password
        builder.passwordType = passwordType
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * unknownFields take part, so two items with the same known fields but different unrecognised
     * bytes compare unequal; password lists compare element by element, in order.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is LeakItem) return false
        return unknownFields == other.unknownFields
                && leakId == other.leakId
                && username == other.username
                && password == other.password
                && passwordType == other.passwordType
    }

    /**
     * Caches the result in the inherited hashCode field, where 0 means not yet computed, so a
     * result that is itself 0 is recomputed on every call; fields are folded in declaration order
     * with multiplier 37, and a null counts as 0.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (leakId?.hashCode() ?: 0)
            result = result * 37 + (username?.hashCode() ?: 0)
            result = result * 37 + password.hashCode()
            result = result * 37 + (passwordType?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Lists only present fields: null strings and an empty password list are left out, so an item
     * with nothing set prints LeakItem{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (leakId != null) result += """leakId=${sanitize(leakId)}"""
        if (username != null) result += """username=${sanitize(username)}"""
        if (password.isNotEmpty()) result += """password=${sanitize(password)}"""
        if (passwordType != null) result += """passwordType=${sanitize(passwordType)}"""
        return result.joinToString(prefix = "LeakItem{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this instance's value; the resulting list still goes through the
     * constructor's immutableCopyOf.
     */
    fun copy(
        leakId: String? = this.leakId,
        username: String? = this.username,
        password: List<String> = this.password,
        passwordType: String? = this.passwordType,
        unknownFields: ByteString = this.unknownFields
    ): LeakItem = LeakItem(leakId, username, password, passwordType, unknownFields)

    class Builder : Message.Builder<LeakItem, Builder>() {
        @JvmField
        var leakId: String? = null

        @JvmField
        var username: String? = null

        @JvmField
        var password: List<String> = listOf()

        @JvmField
        var passwordType: String? = null

        fun leakId(leakId: String?): Builder {
            this.leakId = leakId
            return this
        }

        fun username(username: String?): Builder {
            this.username = username
            return this
        }

        // Rejects a list that holds null elements before storing it; writing the password field
        // directly bypasses this check.
        fun password(password: List<String>): Builder {
            checkElementsNotNull(password)
            this.password = password
            return this
        }

        fun passwordType(passwordType: String?): Builder {
            this.passwordType = passwordType
            return this
        }

        // Unset fields stay null and password stays empty; bytes added through addUnknownFields
        // become the message's unknownFields.
        override fun build(): LeakItem =
            LeakItem(leakId, username, password, passwordType, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<LeakItem> = object : ProtoAdapter<LeakItem>(
            FieldEncoding.LENGTH_DELIMITED,
            LeakItem::class,
            "type.googleapis.com/com.avast.analytics.payload.bodyguard.LeakItem",
            Syntax.PROTO_2,
            null
        ) {
            // Must count exactly the bytes that encode writes. A null field adds 0; leakId "abc"
            // adds 1 key byte + 1 length byte + 3 = 5; password ["a","bc"] adds (1+1+1)+(1+1+2) =
            // 7, one tagged entry per element.
            override fun encodedSize(value: LeakItem): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.leakId)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.username)
                size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.password)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.passwordType)
                return size
            }

            // Writes the known fields in tag order and leaves out absent ones, then writes the
            // stored unknown bytes verbatim at the end.
            override fun encode(writer: ProtoWriter, value: LeakItem) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.leakId)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.username)
                ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.password)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.passwordType)
                writer.writeBytes(value.unknownFields)
            }

            // The token from beginMessage must be passed back to endMessageAndGetUnknownFields
            // after the loop so the reader closes this message and returns the bytes of the fields
            // it skipped.
            override fun decode(reader: ProtoReader): LeakItem {
                var leakId: String? = null
                var username: String? = null
                var passwordType: String? = null
                val password = mutableListOf<String>()
                val token = reader.beginMessage()
                while (true) {
                    // nextTag gives -1 at the end of this message. A repeated tag 1, 2 or 4
                    // overwrites, so the last value wins; each tag 3 appends, keeping wire order;
                    // any other tag is kept as unknown.
                    when (val tag = reader.nextTag()) {
                        -1 -> break
                        1 -> leakId = ProtoAdapter.STRING.decode(reader)
                        2 -> username = ProtoAdapter.STRING.decode(reader)
                        3 -> password.add(ProtoAdapter.STRING.decode(reader))
                        4 -> passwordType = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return LeakItem(
                    leakId = leakId,
                    username = username,
                    password = password,
                    passwordType = passwordType,
                    unknownFields = reader.endMessageAndGetUnknownFields(token)
                )
            }

            // No field is marked redacted, so all known values stay; only unknownFields are
            // cleared.
            override fun redact(value: LeakItem): LeakItem = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
