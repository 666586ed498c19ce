/*
 * PasswordUsed is an immutable proto2 message holding an optional nested CommonData plus two
 * optional strings, domain and url. The companion ADAPTER encodes and decodes it by tags 1 to 3
 * and carries any other tags as raw unknownFields, which encode appends after the known fields so
 * they survive a round trip. Updates go through copy or through newBuilder, whose Builder is
 * filled from every field and produces a fresh instance in build.
 */
package com.avast.analytics.proto.blob.pam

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

class PasswordUsed(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.proto.blob.pam.CommonData#ADAPTER"
    )
    @JvmField
    val common: CommonData? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val domain: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val url: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<PasswordUsed, PasswordUsed.Builder>(ADAPTER, unknownFields) {
    /**
     * Seeds a Builder with all three fields and the retained unknown bytes, so building it
     * unchanged gives an equal message.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.common = common
        builder.domain = domain
        builder.url = url
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * Equal only when the unknown bytes, common, domain and url all match, with null matching
     * null.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PasswordUsed) return false
        if (unknownFields != other.unknownFields) return false
        if (common != other.common) return false
        if (domain != other.domain) return false
        if (url != other.url) return false
        return true
    }

    /**
     * The Message base caches the result, with 0 meaning not yet computed. Fields are folded in
     * with multiplier 37 and a null field adds 0. For example, if the unknown bytes hash to 0 and
     * only url is set, the result is url.hashCode().
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (common?.hashCode() ?: 0)
            result = result * 37 + (domain?.hashCode() ?: 0)
            result = result * 37 + (url?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Lists only non-null fields and passes domain and url through sanitize. For example, a
     * message with only domain set to x prints as PasswordUsed{domain=x}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (common != null) result += """common=$common"""
        if (domain != null) result += """domain=${sanitize(domain)}"""
        if (url != null) result += """url=${sanitize(url)}"""
        return result.joinToString(prefix = "PasswordUsed{", separator = ", ", postfix = "}")
    }

    /**
     * Arguments left out keep the current values, including unknownFields.
     */
    fun copy(
        common: CommonData? = this.common,
        domain: String? = this.domain,
        url: String? = this.url,
        unknownFields: ByteString = this.unknownFields
    ): PasswordUsed = PasswordUsed(common, domain, url, unknownFields)

    /**
     * The setters return the builder for chaining. build() combines the current fields with the
     * unknown bytes gathered on the builder.
     */
    class Builder : Message.Builder<PasswordUsed, Builder>() {
        @JvmField
        var common: CommonData? = null

        @JvmField
        var domain: String? = null

        @JvmField
        var url: String? = null

        fun common(common: CommonData?): Builder {
            this.common = common
            return this
        }

        fun domain(domain: String?): Builder {
            this.domain = domain
            return this
        }

        fun url(url: String?): Builder {
            this.url = url
            return this
        }

        override fun build(): PasswordUsed = PasswordUsed(common, domain, url, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<PasswordUsed> = object : ProtoAdapter<PasswordUsed>(
            FieldEncoding.LENGTH_DELIMITED, 
            PasswordUsed::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.pam.PasswordUsed", 
            Syntax.PROTO_2, 
            null
        ) {
            // A null field contributes 0 bytes, so the size is the unknown bytes plus the tag,
            // length and payload of each present field. This must agree with what encode writes.
            override fun encodedSize(value: PasswordUsed): Int {
                var size = value.unknownFields.size
                size += CommonData.ADAPTER.encodedSizeWithTag(1, value.common)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.domain)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.url)
                return size
            }

            // Known fields go out in tag order, skipping nulls, followed by the unknown bytes
            // unchanged.
            override fun encode(writer: ProtoWriter, value: PasswordUsed) {
                CommonData.ADAPTER.encodeWithTag(writer, 1, value.common)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.domain)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.url)
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): PasswordUsed {
                var common: CommonData? = null
                var domain: String? = null
                var url: String? = null
                // Reads until the message ends. Any tag other than 1, 2 or 3 is collected into the
                // returned unknown bytes, and a repeated tag keeps its last value.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> common = CommonData.ADAPTER.decode(reader)
                        2 -> domain = ProtoAdapter.STRING.decode(reader)
                        3 -> url = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return PasswordUsed(
                    common = common,
                    domain = domain,
                    url = url,
                    unknownFields = unknownFields
                )
            }

            // Redacts the nested common and drops the unknown bytes. domain and url are copied
            // unchanged.
            override fun redact(value: PasswordUsed): PasswordUsed = value.copy(
                common = value.common?.let(CommonData.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
