/*
 * Models a proto2 message of five optional string fields, tags 1 to 5, and its Wire binary form.
 * The companion ADAPTER decodes each tagged string, keeps any other tags as raw bytes in
 * unknownFields, and encodes the known fields followed by those bytes. Instances are immutable:
 * newBuilder copies every field and the unknown bytes into a mutable Builder, whose build makes a
 * fresh instance, and copy does both in one step. Equality and hashing cover the five strings and
 * unknownFields.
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
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField

/**
 * Each WireField tag here must match the tag used for that field in ADAPTER's encodedSize, encode
 * and decode; a null value means the field is absent and nothing is written for it.
 */
class ExternalIdentity(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val cmp_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val ga_cid: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val flow_id: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val campaign_marker: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
    )
    @JvmField
    val usd_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ExternalIdentity, ExternalIdentity.Builder>(ADAPTER, unknownFields) {
    /**
     * Carries unknownFields over too, so a message rebuilt from this builder still re-encodes tags
     * this class does not know.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.cmp_id = cmp_id
        builder.ga_cid = ga_cid
        builder.flow_id = flow_id
        builder.campaign_marker = campaign_marker
        builder.usd_id = usd_id
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ExternalIdentity) return false
        // Unknown bytes are compared first, so two messages with equal strings but different
        // unrecognised tags are not equal.
        if (unknownFields != other.unknownFields) return false
        if (cmp_id != other.cmp_id) return false
        if (ga_cid != other.ga_cid) return false
        if (flow_id != other.flow_id) return false
        if (campaign_marker != other.campaign_marker) return false
        if (usd_id != other.usd_id) return false
        return true
    }

    override fun hashCode(): Int {
        // hashCode is a cache inherited from Message where 0 means not computed yet; a message
        // whose hash really comes out as 0 is recomputed on each call with the same result. Each
        // step multiplies by 37 and adds the next field's hash, with null strings adding 0, so the
        // order of these lines affects the value.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + cmp_id.hashCode()
            result = result * 37 + ga_cid.hashCode()
            result = result * 37 + flow_id.hashCode()
            result = result * 37 + campaign_marker.hashCode()
            result = result * 37 + usd_id.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Lists only non-null fields, so an all-null message prints as ExternalIdentity{}; values pass
     * through sanitize first, and unknownFields are never printed.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (cmp_id != null) result += """cmp_id=${sanitize(cmp_id)}"""
        if (ga_cid != null) result += """ga_cid=${sanitize(ga_cid)}"""
        if (flow_id != null) result += """flow_id=${sanitize(flow_id)}"""
        if (campaign_marker != null) result += """campaign_marker=${sanitize(campaign_marker)}"""
        if (usd_id != null) result += """usd_id=${sanitize(usd_id)}"""
        return result.joinToString(prefix = "ExternalIdentity{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this instance's value, while passing null explicitly clears that
     * field.
     */
    fun copy(
        cmp_id: String? = this.cmp_id,
        ga_cid: String? = this.ga_cid,
        flow_id: String? = this.flow_id,
        campaign_marker: String? = this.campaign_marker,
        usd_id: String? = this.usd_id,
        unknownFields: ByteString = this.unknownFields,
    ): ExternalIdentity = ExternalIdentity(cmp_id, ga_cid, flow_id, campaign_marker, usd_id,
        unknownFields)

    /**
     * Mutable counterpart filled by newBuilder; each setter returns the builder for chaining, and
     * the public fields can also be assigned directly.
     */
    class Builder : Message.Builder<ExternalIdentity, Builder>() {
        @JvmField
        var cmp_id: String? = null

        @JvmField
        var ga_cid: String? = null

        @JvmField
        var flow_id: String? = null

        @JvmField
        var campaign_marker: String? = null

        @JvmField
        var usd_id: String? = null

        fun cmp_id(cmp_id: String?): Builder {
            this.cmp_id = cmp_id
            return this
        }

        fun ga_cid(ga_cid: String?): Builder {
            this.ga_cid = ga_cid
            return this
        }

        fun flow_id(flow_id: String?): Builder {
            this.flow_id = flow_id
            return this
        }

        fun campaign_marker(campaign_marker: String?): Builder {
            this.campaign_marker = campaign_marker
            return this
        }

        fun usd_id(usd_id: String?): Builder {
            this.usd_id = usd_id
            return this
        }

        // buildUnknownFields gathers the bytes added through addUnknownFields, so a builder from
        // newBuilder keeps the original unrecognised tags.
        override fun build(): ExternalIdentity = ExternalIdentity(
            cmp_id = cmp_id,
            ga_cid = ga_cid,
            flow_id = flow_id,
            campaign_marker = campaign_marker,
            usd_id = usd_id,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        /**
         * LENGTH_DELIMITED because a message embedded in a parent is written as a length-prefixed
         * byte run; the type URL and PROTO_2 identify this schema to Wire.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ExternalIdentity> = object : ProtoAdapter<ExternalIdentity>(
            FieldEncoding.LENGTH_DELIMITED, 
            ExternalIdentity::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.ExternalIdentity", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must count exactly what encode writes: each non-null string adds its tag, length
            // prefix and UTF-8 bytes, a null string adds nothing, and the raw unknown bytes add
            // their own length.
            override fun encodedSize(value: ExternalIdentity): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.cmp_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.ga_cid)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.flow_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.campaign_marker)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.usd_id)
                return size
            }

            // Known fields go out in tag order and the unknown bytes are appended afterwards, so a
            // round trip can move unrecognised tags after the known ones.
            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: ExternalIdentity) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.cmp_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ga_cid)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.flow_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.campaign_marker)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.usd_id)
                writer.writeBytes(value.unknownFields)
            }

            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): ExternalIdentity {
                var cmp_id: String? = null
                var ga_cid: String? = null
                var flow_id: String? = null
                var campaign_marker: String? = null
                var usd_id: String? = null
                // forEachTag visits every field in the input and returns the bytes that
                // readUnknownField captured for tags other than 1 to 5.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // If a tag appears more than once in the input, each decode overwrites the
                        // variable, so the last occurrence wins.
                        1 -> cmp_id = ProtoAdapter.STRING.decode(reader)
                        2 -> ga_cid = ProtoAdapter.STRING.decode(reader)
                        3 -> flow_id = ProtoAdapter.STRING.decode(reader)
                        4 -> campaign_marker = ProtoAdapter.STRING.decode(reader)
                        5 -> usd_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return ExternalIdentity(
                    cmp_id = cmp_id,
                    ga_cid = ga_cid,
                    flow_id = flow_id,
                    campaign_marker = campaign_marker,
                    usd_id = usd_id,
                    unknownFields = unknownFields
                )
            }

            // None of the five strings is stripped; only the unknown bytes are dropped.
            override fun redact(value: ExternalIdentity): ExternalIdentity = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
