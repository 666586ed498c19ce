/*
 * Holds one campaign tracking record: an optional session string and three optional nested
 * messages (campaign, caching and a Messaging value exposed as scheduling), and converts it to and
 * from protobuf wire bytes through the companion ADAPTER. Decoding builds an instance directly,
 * while callers can also go through Builder or copy. Field tags 1 to 4 must match in the
 * annotations, encodedSize, encode and decode. Bytes under tags the decoder does not know are kept
 * in unknownFields and written back out on encode, so they survive a decode and re-encode round
 * trip.
 */
package com.avast.analytics.proto.blob.campaigntracking

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field is nullable and defaults to null, so an empty byte stream decodes to an instance
 * with all four fields null and no unknown bytes.
 */
class CampaignTracking(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val session: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.proto.blob.campaigntracking.Campaign#ADAPTER"
    )
    @JvmField
    val campaign: Campaign? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.avast.analytics.proto.blob.campaigntracking.Caching#ADAPTER"
    )
    @JvmField
    val caching: Caching? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.avast.analytics.proto.blob.campaigntracking.Messaging#ADAPTER"
    )
    @JvmField
    val scheduling: Messaging? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CampaignTracking, CampaignTracking.Builder>(ADAPTER, unknownFields) {
    /**
     * The Builder receives the current field values and the retained unknown bytes, so calling
     * build() without changes gives a message equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.session = session
        builder.campaign = campaign
        builder.caching = caching
        builder.scheduling = scheduling
        builder.addUnknownFields(unknownFields)
        return builder
    }

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is CampaignTracking) return false
        // Unknown bytes take part in equality, so two records with identical known fields but
        // different retained unknown fields are not equal.
        if (unknownFields != other.unknownFields) return false
        if (session != other.session) return false
        if (campaign != other.campaign) return false
        if (caching != other.caching) return false
        if (scheduling != other.scheduling) return false
        return true
    }

    override fun hashCode(): Int {
        // The result is cached in the inherited hashCode field and 0 means not yet computed, so a
        // message whose hash really comes out as 0 is recomputed on every call. Each field is
        // folded in as result * 37 + its hash, and a null field counts as 0.
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (session?.hashCode() ?: 0)
            result = result * 37 + (campaign?.hashCode() ?: 0)
            result = result * 37 + (caching?.hashCode() ?: 0)
            result = result * 37 + (scheduling?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null fields are left out entirely, so a record with nothing set prints as
        // CampaignTracking{}.
        if (session != null) result += """session=${sanitize(session)}"""
        if (campaign != null) result += """campaign=$campaign"""
        if (caching != null) result += """caching=$caching"""
        if (scheduling != null) result += """scheduling=$scheduling"""
        return result.joinToString(prefix = "CampaignTracking{", separator = ", ", postfix = "}")
    }

    /**
     * Each argument defaults to the current value, so only the named fields change, and
     * unknownFields is carried over unless it is passed explicitly.
     */
    fun copy(
        session: String? = this.session,
        campaign: Campaign? = this.campaign,
        caching: Caching? = this.caching,
        scheduling: Messaging? = this.scheduling,
        unknownFields: ByteString = this.unknownFields
    ): CampaignTracking = CampaignTracking(session, campaign, caching, scheduling, unknownFields)

    /**
     * Mutable counterpart of the message whose setters return the builder for chaining and accept
     * null to clear a field.
     */
    class Builder : Message.Builder<CampaignTracking, Builder>() {
        @JvmField
        var session: String? = null

        @JvmField
        var campaign: Campaign? = null

        @JvmField
        var caching: Caching? = null

        @JvmField
        var scheduling: Messaging? = null

        fun session(session: String?): Builder {
            this.session = session
            return this
        }

        fun campaign(campaign: Campaign?): Builder {
            this.campaign = campaign
            return this
        }

        fun caching(caching: Caching?): Builder {
            this.caching = caching
            return this
        }

        fun scheduling(scheduling: Messaging?): Builder {
            this.scheduling = scheduling
            return this
        }

        // buildUnknownFields gathers whatever was added through addUnknownFields, such as the
        // bytes newBuilder copied in.
        override fun build(): CampaignTracking = CampaignTracking(
            session = session,
            campaign = campaign,
            caching = caching,
            scheduling = scheduling,
            unknownFields = buildUnknownFields()
        )
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<CampaignTracking> = object : ProtoAdapter<CampaignTracking>(
            FieldEncoding.LENGTH_DELIMITED, 
            CampaignTracking::class, 
            "type.googleapis.com/com.avast.analytics.proto.blob.campaigntracking.CampaignTracking", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must equal the byte count encode writes, since this size becomes the length prefix
            // when this record is nested in another message. A null field adds 0 because
            // encodedSizeWithTag skips nulls.
            override fun encodedSize(value: CampaignTracking): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.session)
                size += Campaign.ADAPTER.encodedSizeWithTag(2, value.campaign)
                size += Caching.ADAPTER.encodedSizeWithTag(3, value.caching)
                size += Messaging.ADAPTER.encodedSizeWithTag(4, value.scheduling)
                return size
            }

            override fun encode(writer: ProtoWriter, value: CampaignTracking) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session)
                Campaign.ADAPTER.encodeWithTag(writer, 2, value.campaign)
                Caching.ADAPTER.encodeWithTag(writer, 3, value.caching)
                Messaging.ADAPTER.encodeWithTag(writer, 4, value.scheduling)
                // Known fields go out in tag order and the retained unknown bytes are appended
                // last, so after a round trip unknown fields follow the known ones.
                writer.writeBytes(value.unknownFields)
            }

            override fun decode(reader: ProtoReader): CampaignTracking {
                var session: String? = null
                var campaign: Campaign? = null
                var caching: Caching? = null
                var scheduling: Messaging? = null
                // forEachTag loops over every tag in this message's bytes and returns the unknown
                // bytes gathered by readUnknownField. If a tag repeats, the later value replaces
                // the earlier one instead of being merged, and an absent tag leaves its field
                // null.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> session = ProtoAdapter.STRING.decode(reader)
                        2 -> campaign = Campaign.ADAPTER.decode(reader)
                        3 -> caching = Caching.ADAPTER.decode(reader)
                        4 -> scheduling = Messaging.ADAPTER.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                return CampaignTracking(
                    session = session,
                    campaign = campaign,
                    caching = caching,
                    scheduling = scheduling,
                    unknownFields = unknownFields
                )
            }

            // Nested messages are redacted through their own adapters and unknown bytes are
            // dropped, while session is copied over unchanged.
            override fun redact(value: CampaignTracking): CampaignTracking = value.copy(
                campaign = value.campaign?.let(Campaign.ADAPTER::redact),
                caching = value.caching?.let(Caching.ADAPTER::redact),
                scheduling = value.scheduling?.let(Messaging.ADAPTER::redact),
                unknownFields = ByteString.EMPTY
            )
        }

        private const val serialVersionUID: Long = 0L
    }
}
