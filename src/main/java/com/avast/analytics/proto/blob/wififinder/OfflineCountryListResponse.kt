/*
 * Defines a proto2 reply message with a single repeated field of CountryInfo entries at tag 1. The
 * constructor stores the list through immutableCopyOf, and the Builder holds a plain list until
 * build(). The companion ADAPTER writes each element as its own tag-1 record, and on decode
 * appends each record in the order it arrives. Redaction delegates to CountryInfo's adapter for
 * every element.
 */
package com.avast.analytics.proto.blob.wififinder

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
import okio.ByteString
import kotlin.jvm.JvmField

class OfflineCountryListResponse(
  countryInfo: List<CountryInfo> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<OfflineCountryListResponse, OfflineCountryListResponse.Builder>(ADAPTER, unknownFields) {
  /**
   * REPEATED means the list is written as one tag-1 record per element rather than as a single
   * field.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.wififinder.CountryInfo#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val countryInfo: List<CountryInfo> = immutableCopyOf("countryInfo", countryInfo)

  override fun newBuilder(): Builder {
    val builder = Builder()
    // The builder receives the message's list reference rather than a separate copy.
    builder.countryInfo = countryInfo
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OfflineCountryListResponse) return false
    if (unknownFields != other.unknownFields) return false
    // List equality is order-sensitive: the same entries in a different order make the messages
    // unequal.
    if (countryInfo != other.countryInfo) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // An empty list still contributes its own list hash, so the result is never skipped for an
      // empty field.
      result = result * 37 + countryInfo.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is omitted, so an empty message prints as OfflineCountryListResponse{}.
    if (countryInfo.isNotEmpty()) result += """countryInfo=$countryInfo"""
    return result.joinToString(prefix = "OfflineCountryListResponse{", separator = ", ", postfix = "}")
  }

  fun copy(countryInfo: List<CountryInfo> = this.countryInfo, unknownFields: ByteString = this.unknownFields):
      OfflineCountryListResponse = OfflineCountryListResponse(countryInfo, unknownFields)

  class Builder : Message.Builder<OfflineCountryListResponse, Builder>() {
    @JvmField
    var countryInfo: List<CountryInfo> = emptyList()

    fun countryInfo(countryInfo: List<CountryInfo>): Builder {
      // Rejects a list containing null elements before storing it. Assigning the field directly
      // bypasses this check.
      checkElementsNotNull(countryInfo)
      this.countryInfo = countryInfo
      return this
    }

    override fun build() = OfflineCountryListResponse(
      countryInfo = countryInfo,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<OfflineCountryListResponse> = object : ProtoAdapter<OfflineCountryListResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      OfflineCountryListResponse::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.wififinder.OfflineCountryListResponse", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: OfflineCountryListResponse): Int {
        var size = value.unknownFields.size
        // asRepeated sums the size of every element with its tag. An empty list adds zero bytes.
        size += CountryInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.countryInfo)
        return size
      }

      override fun encode(writer: ProtoWriter, value: OfflineCountryListResponse) {
        CountryInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.countryInfo)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OfflineCountryListResponse {
        val countryInfo = mutableListOf<CountryInfo>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one element. Three records therefore give a list of three
            // entries in wire order.
            1 -> countryInfo.add(CountryInfo.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return OfflineCountryListResponse(
          countryInfo = countryInfo,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: OfflineCountryListResponse): OfflineCountryListResponse = value.copy(
        countryInfo = value.countryInfo.redactElements(CountryInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
