/*
 * Holds one proto2 message with two optional strings, campaign_id and category, and converts it to
 * and from protobuf bytes. Instances are immutable; newBuilder copies the values into a mutable
 * Builder, and build returns a new CampaignElement. The companion ADAPTER sizes, writes and reads
 * the two fields and keeps unrecognised tags as unknownFields bytes, so they are carried through a
 * round trip.
 */
package com.avast.analytics.proto.blob.campaignstracking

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
 * A null string means the field is absent and is not written, while an empty string is still
 * encoded as present.
 */
class CampaignElement(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val campaign_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val category: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<CampaignElement, CampaignElement.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.campaign_id = campaign_id
    builder.category = category
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes count toward equality, just like the two strings.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is CampaignElement) return false
    if (unknownFields != other.unknownFields) return false
    if (campaign_id != other.campaign_id) return false
    if (category != other.category) return false
    return true
  }

  /**
   * The value is cached in the inherited hashCode field once it is non-zero.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (campaign_id?.hashCode() ?: 0)
      result = result * 37 + (category?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * sanitize is applied to each string before it is printed, and null fields are left out of the
   * output.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (campaign_id != null) result += """campaign_id=${sanitize(campaign_id)}"""
    if (category != null) result += """category=${sanitize(category)}"""
    return result.joinToString(prefix = "CampaignElement{", separator = ", ", postfix = "}")
  }

  fun copy(
    campaign_id: String? = this.campaign_id,
    category: String? = this.category,
    unknownFields: ByteString = this.unknownFields
  ): CampaignElement = CampaignElement(campaign_id, category, unknownFields)

  class Builder : Message.Builder<CampaignElement, Builder>() {
    @JvmField
    var campaign_id: String? = null

    @JvmField
    var category: String? = null

    fun campaign_id(campaign_id: String?): Builder {
      this.campaign_id = campaign_id
      return this
    }

    fun category(category: String?): Builder {
      this.category = category
      return this
    }

    // Carries over any unknown bytes gathered by the builder.
    override fun build(): CampaignElement = CampaignElement(
      campaign_id,
      category,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<CampaignElement> = object : ProtoAdapter<CampaignElement>(
      FieldEncoding.LENGTH_DELIMITED, 
      CampaignElement::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.campaignstracking.CampaignElement", 
      Syntax.PROTO_2, 
      null
    ) {
      // Each present string costs its tag, a length prefix and its UTF-8 bytes; for example,
      // campaign_id "ab" adds 1 + 1 + 2 = 4 bytes.
      override fun encodedSize(value: CampaignElement): Int {
        var size = value.unknownFields.size
        size += STRING.encodedSizeWithTag(1, value.campaign_id)
        size += STRING.encodedSizeWithTag(2, value.category)
        return size
      }

      override fun encode(writer: ProtoWriter, value: CampaignElement) {
        STRING.encodeWithTag(writer, 1, value.campaign_id)
        STRING.encodeWithTag(writer, 2, value.category)
        writer.writeBytes(value.unknownFields)
      }

      // If a tag repeats, the later string replaces the earlier one; other tags are kept as
      // unknown bytes.
      override fun decode(reader: ProtoReader): CampaignElement {
        var campaign_id: String? = null
        var category: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> campaign_id = STRING.decode(reader)
            2 -> category = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return CampaignElement(
          campaign_id = campaign_id,
          category = category,
          unknownFields = unknownFields
        )
      }

      // Both strings pass through unchanged, and only the unknown bytes are cleared.
      override fun redact(value: CampaignElement): CampaignElement = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
