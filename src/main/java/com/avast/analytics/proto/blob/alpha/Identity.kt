/*
 * Carries one identity record (a provider enum, an id string and a security token string) as an
 * immutable proto2 message with Wire conversion. The constructor, Builder, copy and newBuilder all
 * carry the three fields plus the preserved unknown-field bytes, and ADAPTER sizes, writes and
 * reads them under tags 1 to 3. In decode, a provider number that IdentityProvider does not define
 * is kept as an unknown varint field, and the rest of the message is still read.
 */
package com.avast.analytics.proto.blob.alpha

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * provider goes through IdentityProvider's adapter, so on the wire it is a varint holding the
 * constant's value number. All fields default to null, meaning absent.
 */
class Identity(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.alpha.IdentityProvider#ADAPTER"
    )
    @JvmField
    public val provider: IdentityProvider? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val id: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val security_token: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<Identity, Identity.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.provider = provider
        builder.id = id
        builder.security_token = security_token
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Unknown fields take part, so a message holding an unrecognised provider number in its
     * unknown bytes differs from one without it.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Identity) return false
        if (unknownFields != other.unknownFields) return false
        if (provider != other.provider) return false
        if (id != other.id) return false
        if (security_token != other.security_token) return false
        return true
    }

    /**
     * The result is cached in the base field, with zero meaning not computed, and each null field
     * contributes 0 before the next multiply by 37.
     */
    public override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (provider?.hashCode() ?: 0)
            result = result * 37 + (id?.hashCode() ?: 0)
            result = result * 37 + (security_token?.hashCode() ?: 0)
            super.hashCode = result
        }
        return result
    }

    /**
     * provider prints as its constant name, while both strings go through sanitize. Unset fields
     * are left out.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (provider != null) result += """provider=${provider}"""
        if (id != null) result += """id=${sanitize(id)}"""
        if (security_token != null) result += """security_token=${sanitize(security_token)}"""
        return result.joinToString(prefix = "Identity{", separator = ", ", postfix = "}")
    }

    /**
     * Parameters default to the current values, including the unknown bytes, so a provider number
     * kept there survives copy(id = ...).
     */
    public fun copy(
        provider: IdentityProvider? = this.provider,
        id: String? = this.id,
        security_token: String? = this.security_token,
        unknownFields: ByteString = this.unknownFields,
    ): Identity = Identity(provider, id, security_token, unknownFields)

    /**
     * Setters return the builder for chaining. build() takes unknown bytes from addUnknownFields,
     * such as those newBuilder copies in.
     */
    public class Builder : Message.Builder<Identity, Builder>() {
        @JvmField
        public var provider: IdentityProvider? = null

        @JvmField
        public var id: String? = null

        @JvmField
        public var security_token: String? = null

        public fun provider(provider: IdentityProvider?): Builder {
            this.provider = provider
            return this
        }

        public fun id(id: String?): Builder {
            this.id = id
            return this
        }

        public fun security_token(security_token: String?): Builder {
            this.security_token = security_token
            return this
        }

        public override fun build(): Identity = Identity(
            provider = provider,
            id = id,
            security_token = security_token,
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<Identity> = object : ProtoAdapter<Identity>(
            FieldEncoding.LENGTH_DELIMITED, 
            Identity::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.alpha.Identity", 
            Syntax.PROTO_2, 
            null
        ) {
            // For example, provider AVAST_ACCOUNT (4) adds 2 bytes, one key byte and one varint
            // byte. An id of "abc" adds 5 bytes: key, length and three characters.
            public override fun encodedSize(`value`: Identity): Int {
                var size = value.unknownFields.size
                size += IdentityProvider.ADAPTER.encodedSizeWithTag(1, value.provider)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.security_token)
                return size
            }

            // Unknown bytes go last, after the known fields in tag order, matching the total from
            // encodedSize.
            public override fun encode(writer: ProtoWriter, `value`: Identity) {
                IdentityProvider.ADAPTER.encodeWithTag(writer, 1, value.provider)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.id)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.security_token)
                writer.writeBytes(value.unknownFields)
            }

            public override fun `decode`(reader: ProtoReader): Identity {
                var provider: IdentityProvider? = null
                var id: String? = null
                var security_token: String? = null
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // When the number has no IdentityProvider constant, the adapter throws.
                        // The catch stores the raw number as an unknown varint under tag 1, so
                        // reading value 9 leaves provider null, and re-encoding writes 9 back
                        // after the known fields.
                        1 -> try {
                            provider = IdentityProvider.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        // A repeated tag overwrites the earlier value. Other unknown tags are
                        // collected by readUnknownField.
                        2 -> id = ProtoAdapter.STRING.decode(reader)
                        3 -> security_token = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return Identity(provider = provider, id = id, security_token = security_token,
                    unknownFields = unknownFields)
            }

            // Only the unknown fields are dropped. id and security_token keep their values, since
            // neither is marked for redaction.
            public override fun redact(`value`: Identity): Identity =
                value.copy(unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
