/*
 * Holds one protobuf event record made of a string session identifier and four optional nested
 * records, each handled by its own type's adapter, and converts it to and from the proto2 wire
 * format. Values are made directly, through copy, or through the mutable Builder, whose build call
 * joins the collected fields with any unknown fields buffered on it. The companion ADAPTER writes
 * tags 1 to 5 in order and then appends the preserved unknown bytes. Its decode loop reads until
 * the message ends and keeps unrecognised tags, so a round trip does not lose them.
 */
package com.avast.analytics.proto.blob.campaignstracking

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
 * Each field is nullable with a null default, so an absent field decodes to null and is skipped on
 * encode, not written as an empty value.
 */
class CampaignTrackingEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val session_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.campaignstracking.Campaigns#ADAPTER"
  )
  val campaign: Campaigns? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.campaignstracking.Caching#ADAPTER"
  )
  val caching: Caching? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.proto.blob.campaignstracking.Messagings#ADAPTER"
  )
  val scheduling: Messagings? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.proto.blob.campaignstracking.CampaignMeasurement#ADAPTER"
  )
  val measurement: CampaignMeasurement? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<CampaignTrackingEvent, CampaignTrackingEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * The Builder receives the same references and the retained unknown fields, so calling build
   * without changes yields an instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.session_id = session_id
    builder.campaign = campaign
    builder.caching = caching
    builder.scheduling = scheduling
    builder.measurement = measurement
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two events whose known fields match but that were
   * decoded from different extra tags compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CampaignTrackingEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (session_id != other.session_id) return false
    if (campaign != other.campaign) return false
    if (caching != other.caching) return false
    if (scheduling != other.scheduling) return false
    if (measurement != other.measurement) return false
    return true
  }

  /**
   * The cached value lives in the inherited hashCode field, where 0 means "not computed yet"; a
   * hash that truly works out to 0 is therefore recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    // Folds fields in declaration order with multiplier 37, null counting as 0: with unknown-field
    // hash u and only campaign set to hash c, the result is (((u*37+0)*37+c)*37+0)*37+0.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (session_id?.hashCode() ?: 0)
      result = result * 37 + (campaign?.hashCode() ?: 0)
      result = result * 37 + (caching?.hashCode() ?: 0)
      result = result * 37 + (scheduling?.hashCode() ?: 0)
      result = result * 37 + (measurement?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields appear, so an event with every field null prints as
   * CampaignTrackingEvent{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    // session_id goes through sanitize, which escapes characters that would break the
    // brace-and-comma layout; nested records rely on their own toString.
    if (session_id != null) result += """session_id=${sanitize(session_id)}"""
    if (campaign != null) result += """campaign=$campaign"""
    if (caching != null) result += """caching=$caching"""
    if (scheduling != null) result += """scheduling=$scheduling"""
    if (measurement != null) result += """measurement=$measurement"""
    return result.joinToString(prefix = "CampaignTrackingEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps the current value, including unknownFields; redact uses this to
   * swap in redacted nested values.
   */
  fun copy(
    session_id: String? = this.session_id,
    campaign: Campaigns? = this.campaign,
    caching: Caching? = this.caching,
    scheduling: Messagings? = this.scheduling,
    measurement: CampaignMeasurement? = this.measurement,
    unknownFields: ByteString = this.unknownFields
  ): CampaignTrackingEvent = CampaignTrackingEvent(session_id, campaign, caching, scheduling,
      measurement, unknownFields)

  /**
   * The Builder is mutable and not shared; its fields are public for Java callers and each setter
   * returns the same Builder for chaining.
   */
  class Builder : Message.Builder<CampaignTrackingEvent, Builder>() {
    @JvmField
    var session_id: String? = null

    @JvmField
    var campaign: Campaigns? = null

    @JvmField
    var caching: Caching? = null

    @JvmField
    var scheduling: Messagings? = null

    @JvmField
    var measurement: CampaignMeasurement? = null

    fun session_id(session_id: String?): Builder {
      this.session_id = session_id
      return this
    }

    fun campaign(campaign: Campaigns?): Builder {
      this.campaign = campaign
      return this
    }

    fun caching(caching: Caching?): Builder {
      this.caching = caching
      return this
    }

    fun scheduling(scheduling: Messagings?): Builder {
      this.scheduling = scheduling
      return this
    }

    fun measurement(measurement: CampaignMeasurement?): Builder {
      this.measurement = measurement
      return this
    }

    // Unknown fields added with addUnknownFields, for example by newBuilder, are collected here
    // into the new instance.
    override fun build(): CampaignTrackingEvent = CampaignTrackingEvent(session_id, campaign,
        caching, scheduling, measurement, buildUnknownFields())
  }

  companion object {
    /**
     * Declared as length-delimited because an embedded event is written as a tag, a length and the
     * bytes that encode measures.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<CampaignTrackingEvent> = object : ProtoAdapter<CampaignTrackingEvent>(
      FieldEncoding.LENGTH_DELIMITED, CampaignTrackingEvent::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.campaignstracking.CampaignTrackingEvent",
      Syntax.PROTO_2, null) {
      // Size equals the retained unknown bytes plus each field's tagged size, with null fields
      // adding 0; a session_id of "ab" adds 4: one tag byte, one length byte and two data bytes.
      override fun encodedSize(value: CampaignTrackingEvent): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.session_id)
        size += Campaigns.ADAPTER.encodedSizeWithTag(2, value.campaign)
        size += Caching.ADAPTER.encodedSizeWithTag(3, value.caching)
        size += Messagings.ADAPTER.encodedSizeWithTag(4, value.scheduling)
        size += CampaignMeasurement.ADAPTER.encodedSizeWithTag(5, value.measurement)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: CampaignTrackingEvent) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.session_id)
        Campaigns.ADAPTER.encodeWithTag(writer, 2, value.campaign)
        Caching.ADAPTER.encodeWithTag(writer, 3, value.caching)
        Messagings.ADAPTER.encodeWithTag(writer, 4, value.scheduling)
        CampaignMeasurement.ADAPTER.encodeWithTag(writer, 5, value.measurement)
        // Unknown fields come last, after every known tag, so they survive re-encoding.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): CampaignTrackingEvent {
        var session_id: String? = null
        var campaign: Campaigns? = null
        var caching: Caching? = null
        var scheduling: Messagings? = null
        var measurement: CampaignMeasurement? = null
        // The token marks where this message began; endMessageAndGetUnknownFields needs it to
        // close the nesting and collect the skipped bytes.
        val token = reader.beginMessage()
        while (true) {
          // A tag of -1 marks the end of this message; a tag that appears again replaces the
          // earlier value because each branch assigns.
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> session_id = ProtoAdapter.STRING.decode(reader)
            2 -> campaign = Campaigns.ADAPTER.decode(reader)
            3 -> caching = Caching.ADAPTER.decode(reader)
            4 -> scheduling = Messagings.ADAPTER.decode(reader)
            5 -> measurement = CampaignMeasurement.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Unknown fields must be collected only after the loop has consumed every tag.
        return CampaignTrackingEvent(
          session_id = session_id,
          campaign = campaign,
          caching = caching,
          scheduling = scheduling,
          measurement = measurement,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // session_id is copied unchanged, while each non-null nested record goes through its own
      // redact and unknown fields are dropped.
      override fun redact(value: CampaignTrackingEvent): CampaignTrackingEvent = value.copy(
        campaign = value.campaign?.let(Campaigns.ADAPTER::redact),
        caching = value.caching?.let(Caching.ADAPTER::redact),
        scheduling = value.scheduling?.let(Messagings.ADAPTER::redact),
        measurement = value.measurement?.let(CampaignMeasurement.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
