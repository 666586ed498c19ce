/*
 * Holds one breach record as an immutable protobuf message with four optional strings under field
 * tags 1 to 4, plus any bytes it did not recognize, kept as unknownFields. The companion ADAPTER
 * turns wire bytes into an instance in decode and writes it back in encode, and encodedSize
 * predicts the exact byte count that encode will write. Builder is the mutable route: newBuilder
 * copies the current values in, the setters chain, and build creates a fresh instance. copy does
 * the same in a single call. equals and hashCode cover the four fields plus unknownFields, so a
 * new field has to be added to them and also to toString, copy, Builder and the adapter.
 */
package com.avast.analytics.payload.identity_protection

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
 * Every field defaults to null, which means absent. The tag numbers here must match the ones used
 * in ADAPTER's encode and decode, or a round trip would put values in the wrong fields.
 */
class Breach(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val breach_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val breach_site_url: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val email_address_id: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val username_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Breach, Breach.Builder>(ADAPTER, unknownFields) {
    /**
     * unknownFields is handed to the builder as well, so a record decoded from data with extra
     * fields keeps those bytes after it is rebuilt.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.breach_id = breach_id
        builder.breach_site_url = breach_site_url
        builder.email_address_id = email_address_id
        builder.username_id = username_id
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Breach) return false
        // unknownFields is compared first, so two records with equal named fields but different
        // extra bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (breach_id != other.breach_id) return false
        if (breach_site_url != other.breach_site_url) return false
        if (email_address_id != other.email_address_id) return false
        if (username_id != other.username_id) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode here is the cached field inherited from Message, and 0 means not yet computed.
        // A result that really is 0 is therefore recomputed on every call.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the field's hash, with null counting as 0. For
            // example, an unknownFields hash of 2 and a breach_id hash of 5 give 2*37+5=79.
            result = result * 37 + (breach_id?.hashCode() ?: 0)
            result = result * 37 + (breach_site_url?.hashCode() ?: 0)
            result = result * 37 + (email_address_id?.hashCode() ?: 0)
            result = result * 37 + (username_id?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out and values pass through sanitize, so with only breach_id set to
        // abc the result is Breach{breach_id=abc}.
        if (breach_id != null) result += """breach_id=${sanitize(breach_id)}"""
        if (breach_site_url != null) result += """breach_site_url=${sanitize(breach_site_url)}"""
        if (email_address_id != null) result += """email_address_id=${sanitize(email_address_id)}"""
        if (username_id != null) result += """username_id=${sanitize(username_id)}"""
        return result.joinToString(prefix = "Breach{", separator = ", ", postfix = "}")
    }

    /**
     * Only the named arguments are replaced, and every other field, unknownFields included, is
     * carried over.
     */
    fun copy(
        breach_id: String? = this.breach_id,
        breach_site_url: String? = this.breach_site_url,
        email_address_id: String? = this.email_address_id,
        username_id: String? = this.username_id,
        unknownFields: ByteString = this.unknownFields
    ): Breach = Breach(breach_id, breach_site_url, email_address_id, username_id, unknownFields)

    class Builder : Message.Builder<Breach, Builder>() {
        @JvmField
        var breach_id: String? = null

        @JvmField
        var breach_site_url: String? = null

        @JvmField
        var email_address_id: String? = null

        @JvmField
        var username_id: String? = null

        fun breach_id(breach_id: String?): Builder {
            this.breach_id = breach_id
            return this
        }

        fun breach_site_url(breach_site_url: String?): Builder {
            this.breach_site_url = breach_site_url
            return this
        }

        fun email_address_id(email_address_id: String?): Builder {
            this.email_address_id = email_address_id
            return this
        }

        fun username_id(username_id: String?): Builder {
            this.username_id = username_id
            return this
        }

        // buildUnknownFields gathers the bytes added through addUnknownFields so that they reach
        // the new instance.
        override fun build(): Breach {
            return Breach(
                breach_id = breach_id,
                breach_site_url = breach_site_url,
                email_address_id = email_address_id,
                username_id = username_id,
                unknownFields = buildUnknownFields()
            )
        }
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Breach> = object : ProtoAdapter<Breach>(
            FieldEncoding.LENGTH_DELIMITED,
            Breach::class,
            "type.googleapis.com/com.avast.analytics.payload.identity_protection.Breach",
            Syntax.PROTO_2,
            null
        ) {
            // The total must equal what encode writes, because a length-delimited message's size
            // is written before its bytes. Null fields add nothing.
            override fun encodedSize(value: Breach): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.breach_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.breach_site_url)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.email_address_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.username_id)
                return size
            }

            // Tags are written in order from 1 to 4 and null fields are skipped. The unknown bytes
            // are appended last, unchanged.
            override fun encode(writer: ProtoWriter, value: Breach) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.breach_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.breach_site_url)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.email_address_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.username_id)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): Breach {
                var breach_id: String? = null
                var breach_site_url: String? = null
                var email_address_id: String? = null
                var username_id: String? = null
                // forEachTag reads to the end of the message and returns the unknown fields it
                // collected. If a tag appears twice, the later value overwrites the earlier one.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> breach_id = ProtoAdapter.STRING.decode(reader)
                        2 -> breach_site_url = ProtoAdapter.STRING.decode(reader)
                        3 -> email_address_id = ProtoAdapter.STRING.decode(reader)
                        4 -> username_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Breach(
                    breach_id = breach_id,
                    breach_site_url = breach_site_url,
                    email_address_id = email_address_id,
                    username_id = username_id,
                    unknownFields = unknownFields
                )
            }

            // All four strings are kept as they are, and only the unknown fields are dropped.
            override fun redact(value: Breach): Breach = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
