/*
 * Defines an immutable proto2 message with six optional fields, built with Wire and converted to
 * and from protobuf bytes by the companion ADAPTER. Instances come from the constructor, `copy`,
 * `Builder.build` or `ADAPTER.decode`, and `newBuilder` turns an instance back into a mutable
 * Builder. Any tags the decoder does not recognise are kept in `unknownFields`, carried through
 * `newBuilder`, `copy` and `equals`, and written back out by `encode`, so unrecognised data
 * survives being decoded and encoded again.
 */
package com.avast.analytics.payload.smb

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
 * Each field is null when absent, and the adapter leaves a null field out of the output entirely.
 * `unknownFields` holds raw encoded bytes that are not mapped to any declared field.
 */
class NetworkDiscoveryDailyStatistics(
    @field:WireField(
        tag = 1,
        adapter = "com.avast.analytics.payload.smb.EventType#ADAPTER"
    )
    @JvmField
    val event_type: EventType? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val company_id: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val ad_scan_enabled: Boolean? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val hns_scan_enabled: Boolean? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val scanning_agents_count: Int? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val created: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<NetworkDiscoveryDailyStatistics, NetworkDiscoveryDailyStatistics.Builder>(ADAPTER,
    unknownFields) {
    /**
     * Copies every field and the unknown bytes, so building the returned Builder without changes
     * gives a message equal to this one.
     */
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.event_type = event_type
        builder.company_id = company_id
        builder.ad_scan_enabled = ad_scan_enabled
        builder.hns_scan_enabled = hns_scan_enabled
        builder.scanning_agents_count = scanning_agents_count
        builder.created = created
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * `unknownFields` is compared too, so two messages with identical declared fields but
     * different unrecognised bytes are not equal.
     */
    public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is NetworkDiscoveryDailyStatistics) return false
        if (unknownFields != other.unknownFields) return false
        if (event_type != other.event_type) return false
        if (company_id != other.company_id) return false
        if (ad_scan_enabled != other.ad_scan_enabled) return false
        if (hns_scan_enabled != other.hns_scan_enabled) return false
        if (scanning_agents_count != other.scanning_agents_count) return false
        if (created != other.created) return false
        return true
    }

    /**
     * The result is cached in the base class's `hashCode` field. A computed value of exactly 0
     * looks like "not cached" and is recomputed on every call. A null field adds 0, because
     * Kotlin's nullable `hashCode` returns 0 for null.
     */
    public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + event_type.hashCode()
            result = result * 37 + company_id.hashCode()
            result = result * 37 + ad_scan_enabled.hashCode()
            result = result * 37 + hns_scan_enabled.hashCode()
            result = result * 37 + scanning_agents_count.hashCode()
            result = result * 37 + created.hashCode()
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed, and `unknownFields` never appears, so a message with all
     * fields absent prints as `NetworkDiscoveryDailyStatistics{}`.
     */
    public override fun toString(): String {
        val result = mutableListOf<String>()
        if (event_type != null) result += """event_type=$event_type"""
        // `company_id` goes through Wire's `sanitize` helper instead of being inserted raw, unlike
        // the other fields.
        if (company_id != null) result += """company_id=${sanitize(company_id)}"""
        if (ad_scan_enabled != null) result += """ad_scan_enabled=$ad_scan_enabled"""
        if (hns_scan_enabled != null) result += """hns_scan_enabled=$hns_scan_enabled"""
        if (scanning_agents_count != null) result += """scanning_agents_count=$scanning_agents_count"""
        if (created != null) result += """created=$created"""
        return result.joinToString(prefix = "NetworkDiscoveryDailyStatistics{", separator = ", ",
            postfix = "}")
    }

    /**
     * Each argument defaults to the current value. Passing null explicitly clears that field in
     * the new instance, and this instance is not modified.
     */
    fun copy(
        event_type: EventType? = this.event_type,
        company_id: String? = this.company_id,
        ad_scan_enabled: Boolean? = this.ad_scan_enabled,
        hns_scan_enabled: Boolean? = this.hns_scan_enabled,
        scanning_agents_count: Int? = this.scanning_agents_count,
        created: Long? = this.created,
        unknownFields: ByteString = this.unknownFields
    ): NetworkDiscoveryDailyStatistics =
        NetworkDiscoveryDailyStatistics(event_type, company_id, ad_scan_enabled, hns_scan_enabled,
        scanning_agents_count, created, unknownFields)

    /**
     * Mutable counterpart used for step-by-step construction. No field is required, so `build`
     * succeeds even when nothing has been set.
     */
    class Builder : Message.Builder<NetworkDiscoveryDailyStatistics, Builder>() {
        @JvmField
        var event_type: EventType? = null

        @JvmField
        var company_id: String? = null

        @JvmField
        var ad_scan_enabled: Boolean? = null

        @JvmField
        var hns_scan_enabled: Boolean? = null

        @JvmField
        var scanning_agents_count: Int? = null

        @JvmField
        var created: Long? = null

        // Setters store the value without any validation and return the same Builder so that calls
        // can be chained.
        fun event_type(event_type: EventType?): Builder {
            this.event_type = event_type
            return this
        }

        fun company_id(company_id: String?): Builder {
            this.company_id = company_id
            return this
        }

        fun ad_scan_enabled(ad_scan_enabled: Boolean?): Builder {
            this.ad_scan_enabled = ad_scan_enabled
            return this
        }

        fun hns_scan_enabled(hns_scan_enabled: Boolean?): Builder {
            this.hns_scan_enabled = hns_scan_enabled
            return this
        }

        fun scanning_agents_count(scanning_agents_count: Int?): Builder {
            this.scanning_agents_count = scanning_agents_count
            return this
        }

        fun created(created: Long?): Builder {
            this.created = created
            return this
        }

        // `buildUnknownFields` supplies the unknown bytes added by `newBuilder` or accumulated on
        // this Builder.
        public override fun build(): NetworkDiscoveryDailyStatistics =
            NetworkDiscoveryDailyStatistics(event_type, company_id, ad_scan_enabled, hns_scan_enabled,
            scanning_agents_count, created, buildUnknownFields())
    }

    companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<NetworkDiscoveryDailyStatistics> = object :
            ProtoAdapter<NetworkDiscoveryDailyStatistics>(
            FieldEncoding.LENGTH_DELIMITED, 
            NetworkDiscoveryDailyStatistics::class, 
            "type.googleapis.com/com.avast.analytics.payload.smb.NetworkDiscoveryDailyStatistics", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must add up exactly the same pieces that `encode` writes, because the size is used
            // when framing the message. For example, `ad_scan_enabled = true` costs 2 bytes (a tag
            // byte of 24 and a value byte), and `company_id = "abc"` costs 5 bytes (tag, length 3
            // and three bytes).
            public override fun encodedSize(value: NetworkDiscoveryDailyStatistics): Int {
                var size = value.unknownFields.size
                size += EventType.ADAPTER.encodedSizeWithTag(1, value.event_type)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.company_id)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.ad_scan_enabled)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.hns_scan_enabled)
                // Under protobuf varint rules a negative INT32 is sign-extended, so
                // `scanning_agents_count = -1` takes 10 value bytes plus 1 tag byte.
                size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.scanning_agents_count)
                size += ProtoAdapter.UINT64.encodedSizeWithTag(6, value.created)
                return size
            }

            // Declared fields are written in tag order, and the preserved unknown bytes are
            // appended after them unchanged.
            public override fun encode(writer: ProtoWriter, value: NetworkDiscoveryDailyStatistics) {
                EventType.ADAPTER.encodeWithTag(writer, 1, value.event_type)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.company_id)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.ad_scan_enabled)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.hns_scan_enabled)
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.scanning_agents_count)
                ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.created)
                writer.writeBytes(value.unknownFields)
            }

            // Fields may arrive in any order. If a tag repeats, the later value overwrites the
            // earlier one.
            public override fun decode(reader: ProtoReader): NetworkDiscoveryDailyStatistics {
                var event_type: EventType? = null
                var company_id: String? = null
                var ad_scan_enabled: Boolean? = null
                var hns_scan_enabled: Boolean? = null
                var scanning_agents_count: Int? = null
                var created: Long? = null
                // `forEachTag` runs the lambda once per tag and returns the bytes collected
                // through `addUnknownField` and `readUnknownField` as the new message's
                // `unknownFields`.
                val unknownFields = reader.forEachTag { tag ->
                when (tag) {
                      // Unrecognised enum values are kept as unknown varint fields
                      1 -> try {
                          event_type = EventType.ADAPTER.decode(reader)
                      } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                          // Because the value is stored under tag 1 as a varint, `encode` emits it
                          // again and the original number is not lost.
                          reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                      }
                      2 -> company_id = ProtoAdapter.STRING.decode(reader)
                      3 -> ad_scan_enabled = ProtoAdapter.BOOL.decode(reader)
                      4 -> hns_scan_enabled = ProtoAdapter.BOOL.decode(reader)
                      5 -> scanning_agents_count = ProtoAdapter.INT32.decode(reader)
                      // The value is read into a signed Long, so stored values of 2^63 or more
                      // appear negative.
                      6 -> created = ProtoAdapter.UINT64.decode(reader)
                      else -> reader.readUnknownField(tag)
                }
                }
                return NetworkDiscoveryDailyStatistics(event_type, company_id, ad_scan_enabled,
                    hns_scan_enabled, scanning_agents_count, created, unknownFields)
            }

            // No declared field is marked for redaction, so all six are kept and only the unknown
            // bytes are dropped.
            public override fun redact(value: NetworkDiscoveryDailyStatistics): NetworkDiscoveryDailyStatistics = value.copy(
      unknownFields = ByteString.EMPTY)
        }

        private const val serialVersionUID: Long = 0L
    }
}
