/*
 * Holds a proto2 message of five optional strings: a breach id, an email id, a password hash, a
 * site URL and a category, plus unknown fields kept from decoding. Messages come from the
 * constructor, copy, Builder.build or ADAPTER.decode. Both newBuilder and copy carry the unknown
 * bytes along, so a decode-then-encode round trip writes them back. The companion ADAPTER sizes
 * and writes tags 1 to 5 in order followed by the unknown bytes, while decode accepts the tags in
 * any order.
 */
package com.avast.analytics.v4.proto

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
 * No field is required, so any combination is a valid message, including one with every string
 * null. A null string is neither encoded nor printed.
 */
class ClientBreachRequest(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val breach_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val email_id: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val password_hash: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val breashsite_url: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val breach_category: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<ClientBreachRequest, ClientBreachRequest.Builder>(ADAPTER, unknownFields) {
    /**
     * All five strings and the unknown bytes go into a fresh Builder, so calling build on it
     * unchanged gives a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.breach_id = breach_id
        builder.email_id = email_id
        builder.password_hash = password_hash
        builder.breashsite_url = breashsite_url
        builder.breach_category = breach_category
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Arguments left out keep this message's values; redact below relies on this to replace only
     * the unknown fields.
     */
    fun copy(
        breach_id: String? = this.breach_id,
        email_id: String? = this.email_id,
        password_hash: String? = this.password_hash,
        breashsite_url: String? = this.breashsite_url,
        breach_category: String? = this.breach_category,
        unknownFields: ByteString = this.unknownFields
    ): ClientBreachRequest = ClientBreachRequest(breach_id, email_id, password_hash, breashsite_url,
            breach_category, unknownFields)

    /**
     * Unknown fields are compared before the strings, so two messages that differ only in
     * unrecognized bytes are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ClientBreachRequest) return false
        if (unknownFields != other.unknownFields) return false
        if (breach_id != other.breach_id) return false
        if (email_id != other.email_id) return false
        if (password_hash != other.password_hash) return false
        if (breashsite_url != other.breashsite_url) return false
        if (breach_category != other.breach_category) return false
        return true
    }

    /**
     * The result is stored in the inherited hashCode field, where zero marks not yet computed, so
     * a hash that truly works out to zero is recomputed on every call. Null strings contribute 0,
     * and each step multiplies the running value by 37.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (breach_id?.hashCode() ?: 0)
            result = result * 37 + (email_id?.hashCode() ?: 0)
            result = result * 37 + (password_hash?.hashCode() ?: 0)
            result = result * 37 + (breashsite_url?.hashCode() ?: 0)
            result = result * 37 + (breach_category?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Each non-null string passes through sanitize and is printed as name=value, joined by ", ".
     * With only breach_category set to "x", the output is ClientBreachRequest{breach_category=x}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (breach_id != null) result += """breach_id=${sanitize(breach_id)}"""
        if (email_id != null) result += """email_id=${sanitize(email_id)}"""
        if (password_hash != null) result += """password_hash=${sanitize(password_hash)}"""
        if (breashsite_url != null) result += """breashsite_url=${sanitize(breashsite_url)}"""
        if (breach_category != null) result += """breach_category=${sanitize(breach_category)}"""
        return result.joinToString(prefix = "ClientBreachRequest{", separator = ", ", postfix = "}")
    }

    /**
     * Fields can be set directly or through the chained setters; build reads whatever values they
     * hold when it is called.
     */
    class Builder : Message.Builder<ClientBreachRequest, Builder>() {
        @JvmField
        var breach_id: String? = null

        @JvmField
        var email_id: String? = null

        @JvmField
        var password_hash: String? = null

        @JvmField
        var breashsite_url: String? = null

        @JvmField
        var breach_category: String? = null

        /**
         * Each setter stores its argument as is, null included, and returns the same Builder so
         * calls can be chained.
         */
        fun breach_id(breach_id: String?): Builder {
            this.breach_id = breach_id
            return this
        }

        fun email_id(email_id: String?): Builder {
            this.email_id = email_id
            return this
        }

        fun password_hash(password_hash: String?): Builder {
            this.password_hash = password_hash
            return this
        }

        fun breashsite_url(breashsite_url: String?): Builder {
            this.breashsite_url = breashsite_url
            return this
        }

        fun breach_category(breach_category: String?): Builder {
            this.breach_category = breach_category
            return this
        }

        /**
         * Unknown fields added to this builder, for example by newBuilder, are collected by
         * buildUnknownFields and kept on the new message.
         */
        override fun build(): ClientBreachRequest = ClientBreachRequest(breach_id = breach_id, email_id =
            email_id, password_hash = password_hash, breashsite_url = breashsite_url, breach_category =
            breach_category, unknownFields = buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<ClientBreachRequest> = object : ProtoAdapter<ClientBreachRequest>(
            FieldEncoding.LENGTH_DELIMITED,
            ClientBreachRequest::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.ClientBreachRequest",
            Syntax.PROTO_2,
            null
        ) {
            // For each non-null string, the size counts one key byte, the length prefix and the
            // UTF-8 bytes, then adds the unknown bytes. For example, breach_id "abc" alone gives 1
            // + 1 + 3 = 5. This total must agree with what encode writes.
            override fun encodedSize(`value`: ClientBreachRequest): Int {
                var size = 0
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.breach_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.email_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.password_hash)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.breashsite_url)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.breach_category)
                size += value.unknownFields.size
                return size
            }

            // Null strings are skipped, and the unknown bytes are copied out exactly as they were
            // read.
            override fun encode(writer: ProtoWriter, `value`: ClientBreachRequest) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.breach_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.email_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.password_hash)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.breashsite_url)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.breach_category)
                writer.writeBytes(value.unknownFields)
            }

            // Every field starts as null, so any field absent from the input stays null in the
            // result.
            override fun decode(reader: ProtoReader): ClientBreachRequest {
                var breach_id: String? = null
                var email_id: String? = null
                var password_hash: String? = null
                var breashsite_url: String? = null
                var breach_category: String? = null
                // forEachTag runs the block once per field and returns the bytes gathered by
                // readUnknownField. If a tag appears twice, the later string replaces the earlier
                // one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> breach_id = ProtoAdapter.STRING.decode(reader)
                        2 -> email_id = ProtoAdapter.STRING.decode(reader)
                        3 -> password_hash = ProtoAdapter.STRING.decode(reader)
                        4 -> breashsite_url = ProtoAdapter.STRING.decode(reader)
                        5 -> breach_category = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ClientBreachRequest(
                    breach_id = breach_id,
                    email_id = email_id,
                    password_hash = password_hash,
                    breashsite_url = breashsite_url,
                    breach_category = breach_category,
                    unknownFields = unknownFields
                )
            }

            // Only the unknown fields are cleared; all five strings are copied over unchanged.
            override fun redact(`value`: ClientBreachRequest): ClientBreachRequest = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
