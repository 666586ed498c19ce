/*
 * Holds a proto2 message with an optional 64-bit time, an optional flag and a repeated list of
 * CampaignElement records, plus the Wire adapter that encodes and decodes it. The list is copied
 * into an immutable list when the message is built, while the Builder keeps a plain list that it
 * checks for null elements. On the wire each list item is written as its own tag-3 entry, and
 * decode appends those entries in arrival order. Redaction runs every element through
 * CampaignElement's adapter and drops unknown fields, leaving time and has_changed unchanged.
 */
package com.avast.analytics.proto.blob.campaignstracking

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements

import java.io.IOException

import kotlin.jvm.JvmField

import okio.ByteString

/**
 * time and has_changed are nullable, so an absent field stays null and is not written, while
 * campaignset defaults to an empty list, not null.
 */
class Campaigns(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  val time: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val has_changed: Boolean? = null,
  campaignset: List<CampaignElement> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Campaigns, Campaigns.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.campaignstracking.CampaignElement#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Copies the argument into an immutable list, so later changes to the caller's list or to the
   * decoder's working list cannot alter this message; null elements are rejected.
   */
  val campaignset: List<CampaignElement> = immutableCopyOf("campaignset", campaignset)

  /**
   * The Builder gets the immutable list itself; a setter call replaces it, and nothing can mutate
   * it in place.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.time = time
    builder.has_changed = has_changed
    builder.campaignset = campaignset
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Lists compare element by element in order, so the same elements in a different order are
   * unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Campaigns) return false
    if (unknownFields != other.unknownFields) return false
    if (time != other.time) return false
    if (has_changed != other.has_changed) return false
    if (campaignset != other.campaignset) return false
    return true
  }

  /**
   * The list always adds its own hash, as it is never null: for unknown-field hash u and only time
   * set to hash t, the result is ((u*37+t)*37+0)*37+L, where L is the list's hash.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (time?.hashCode() ?: 0)
      result = result * 37 + (has_changed?.hashCode() ?: 0)
      result = result * 37 + campaignset.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * An empty list is left out as well, so a message with nothing set prints as Campaigns{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (time != null) result += """time=$time"""
    if (has_changed != null) result += """has_changed=$has_changed"""
    if (campaignset.isNotEmpty()) result += """campaignset=$campaignset"""
    return result.joinToString(prefix = "Campaigns{", separator = ", ", postfix = "}")
  }

  fun copy(
    time: Long? = this.time,
    has_changed: Boolean? = this.has_changed,
    campaignset: List<CampaignElement> = this.campaignset,
    unknownFields: ByteString = this.unknownFields
  ): Campaigns = Campaigns(time, has_changed, campaignset, unknownFields)

  /**
   * Fields are public for Java callers and the list defaults to empty, so build never receives a
   * null list.
   */
  class Builder : Message.Builder<Campaigns, Builder>() {
    @JvmField
    var time: Long? = null

    @JvmField
    var has_changed: Boolean? = null

    @JvmField
    var campaignset: List<CampaignElement> = emptyList()

    fun time(time: Long?): Builder {
      this.time = time
      return this
    }

    fun has_changed(has_changed: Boolean?): Builder {
      this.has_changed = has_changed
      return this
    }

    // Rejects null elements here, at the setter, instead of later at build time.
    fun campaignset(campaignset: List<CampaignElement>): Builder {
      checkElementsNotNull(campaignset)
      this.campaignset = campaignset
      return this
    }

    // The message constructor makes its own immutable copy of whatever list the Builder holds.
    override fun build(): Campaigns = Campaigns(time, has_changed, campaignset, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Campaigns> = object : ProtoAdapter<Campaigns>(
      FieldEncoding.LENGTH_DELIMITED, Campaigns::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.campaignstracking.Campaigns", Syntax.PROTO_2,
      null) {
      // Scalar sizes are a tag byte plus varint bytes, so time = 300 adds 3 and has_changed adds
      // 2; an empty list adds 0.
      override fun encodedSize(value: Campaigns): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.time)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.has_changed)
        // asRepeated sizes every element as a separate tagged, length-prefixed entry.
        size += CampaignElement.ADAPTER.asRepeated().encodedSizeWithTag(3, value.campaignset)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: Campaigns) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.time)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.has_changed)
        // Each element is emitted in list order under tag 3, so decoding reproduces the same
        // order.
        CampaignElement.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.campaignset)
        // Unknown fields go after all known tags, matching the order in which encodedSize counts
        // them.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): Campaigns {
        var time: Long? = null
        var has_changed: Boolean? = null
        // A mutable list is used while reading; the constructor later turns it into an immutable
        // copy.
        val campaignset = mutableListOf<CampaignElement>()
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> time = ProtoAdapter.INT64.decode(reader)
            2 -> has_changed = ProtoAdapter.BOOL.decode(reader)
            // Each tag-3 entry adds one element, so repeated entries accumulate instead of
            // replacing one another.
            3 -> campaignset.add(CampaignElement.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Campaigns(
          time = time,
          has_changed = has_changed,
          campaignset = campaignset,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Only the list and unknown fields change; each element goes through CampaignElement's
      // redact, and time and has_changed are copied unchanged.
      override fun redact(value: Campaigns): Campaigns = value.copy(
        campaignset = value.campaignset.redactElements(CampaignElement.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
