/*
 * Defines a Wire protobuf message that wraps a repeated list of HotspotBasicInfo entries, along
 * with its builder and binary adapter. The list is tag 1, and each element is written and read by
 * HotspotBasicInfo.ADAPTER. Unrecognised tags are kept as unknownFields and written back out
 * unchanged. redact passes every element to HotspotBasicInfo's own redaction and drops the unknown
 * fields.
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
import kotlin.jvm.JvmField
import okio.ByteString

class SearchHotspotListResponse(
  basicInfo: List<HotspotBasicInfo> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SearchHotspotListResponse, SearchHotspotListResponse.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.wififinder.HotspotBasicInfo#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * The list is built through immutableCopyOf under the name basicInfo, and that name labels any
   * error it raises.
   */
  @JvmField
  val basicInfo: List<HotspotBasicInfo> = immutableCopyOf("basicInfo", basicInfo)

  /**
   * The builder gets this message's list reference. build later runs that list through
   * immutableCopyOf again.
   */
  override fun newBuilder(): SearchHotspotListResponse.Builder {
    val builder = SearchHotspotListResponse.Builder()
    builder.basicInfo = basicInfo
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SearchHotspotListResponse) return false
    return unknownFields == other.unknownFields
        && basicInfo == other.basicInfo
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + basicInfo.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a response with no entries prints SearchHotspotListResponse{}.
    if (basicInfo.isNotEmpty()) result += """basicInfo=$basicInfo"""
    return result.joinToString(prefix = "SearchHotspotListResponse{", separator = ", ", postfix =
        "}")
  }

  fun copy(basicInfo: List<HotspotBasicInfo> = this.basicInfo, unknownFields: ByteString =
      this.unknownFields): SearchHotspotListResponse = SearchHotspotListResponse(basicInfo,
      unknownFields)

  class Builder : Message.Builder<SearchHotspotListResponse, Builder>() {
    @JvmField
    var basicInfo: List<HotspotBasicInfo> = emptyList()

    fun basicInfo(basicInfo: List<HotspotBasicInfo>): Builder {
      // checkElementsNotNull runs only in this setter. Assigning the public field directly skips
      // the check until build.
      checkElementsNotNull(basicInfo)
      this.basicInfo = basicInfo
      return this
    }

    override fun build(): SearchHotspotListResponse = SearchHotspotListResponse(
      basicInfo = basicInfo,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SearchHotspotListResponse> = object :
        ProtoAdapter<SearchHotspotListResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      SearchHotspotListResponse::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.wififinder.SearchHotspotListResponse", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: SearchHotspotListResponse): Int {
        var size = value.unknownFields.size
        // asRepeated turns the element adapter into one for the list: each element is written as
        // its own tag-1 record, and an empty list adds nothing.
        size += HotspotBasicInfo.ADAPTER.asRepeated().encodedSizeWithTag(1, value.basicInfo)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SearchHotspotListResponse) {
        HotspotBasicInfo.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.basicInfo)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SearchHotspotListResponse {
        val basicInfo = mutableListOf<HotspotBasicInfo>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record is decoded as one entry and appended, so entries keep their wire
            // order. Input with no tag-1 records gives an empty list.
            1 -> basicInfo.add(HotspotBasicInfo.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return SearchHotspotListResponse(
          basicInfo = basicInfo,
          unknownFields = unknownFields
        )
      }

      // Unlike the request's redact, this one also clears the redacted fields inside each
      // HotspotBasicInfo entry.
      override fun redact(value: SearchHotspotListResponse): SearchHotspotListResponse =
          value.copy(
        basicInfo = value.basicInfo.redactElements(HotspotBasicInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
