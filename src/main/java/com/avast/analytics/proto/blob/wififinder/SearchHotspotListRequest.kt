/*
 * Defines a Wire protobuf message that carries an optional guid and four optional doubles,
 * together with its builder and its binary adapter. Instances are immutable, copy and the Builder
 * give altered versions, and newBuilder turns an instance back into a builder. ADAPTER turns
 * instances into protobuf bytes and back. Tags it does not recognise are kept as unknownFields,
 * written back out after the declared fields, and dropped only by redact.
 */
package com.avast.analytics.proto.blob.wififinder

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each constructor parameter is nullable and defaults to null, which means "not set". The tag in
 * each WireField annotation must match the numbers used by ADAPTER's encodedSize, encode and
 * decode.
 */
class SearchHotspotListRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val guid: ByteString? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  val lat1: Double? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  val lon1: Double? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  val lat2: Double? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE"
  )
  @JvmField
  val lon2: Double? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SearchHotspotListRequest, SearchHotspotListRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Fills a fresh Builder from this instance, including its unknown fields, so calling build with
   * no changes yields an equal message.
   */
  override fun newBuilder(): SearchHotspotListRequest.Builder {
    val builder = SearchHotspotListRequest.Builder()
    builder.guid = guid
    builder.lat1 = lat1
    builder.lon1 = lon1
    builder.lat2 = lat2
    builder.lon2 = lon2
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SearchHotspotListRequest) return false
    // Because the fields are Double?, == here uses equals() rather than IEEE comparison: NaN
    // equals NaN, and 0.0 does not equal -0.0.
    return unknownFields == other.unknownFields
        && guid == other.guid
        && lat1 == other.lat1
        && lon1 == other.lon1
        && lat2 == other.lat2
        && lon2 == other.lon2
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The hash is cached in the inherited hashCode field, where 0 means "not yet computed". A hash
    // that really comes out as 0 is therefore recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Null fields add 0, so with all five null the result is unknownFields.hashCode() multiplied
      // by 37 five times, with Int overflow wrapping.
      result = result * 37 + (guid?.hashCode() ?: 0)
      result = result * 37 + (lat1?.hashCode() ?: 0)
      result = result * 37 + (lon1?.hashCode() ?: 0)
      result = result * 37 + (lat2?.hashCode() ?: 0)
      result = result * 37 + (lon2?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (guid != null) result += """guid=$guid"""
    if (lat1 != null) result += """lat1=$lat1"""
    if (lon1 != null) result += """lon1=$lon1"""
    if (lat2 != null) result += """lat2=$lat2"""
    if (lon2 != null) result += """lon2=$lon2"""
    // Only fields that are set are listed, so a request with only lat1 = 1.5 prints
    // SearchHotspotListRequest{lat1=1.5}.
    return result.joinToString(prefix = "SearchHotspotListRequest{", separator =
        ", ", postfix = "}")
  }

  /**
   * Any parameter left out keeps this instance's value, including unknownFields.
   */
  fun copy(
    guid: ByteString? = this.guid,
    lat1: Double? = this.lat1,
    lon1: Double? = this.lon1,
    lat2: Double? = this.lat2,
    lon2: Double? = this.lon2,
    unknownFields: ByteString = this.unknownFields
  ): SearchHotspotListRequest = SearchHotspotListRequest(guid, lat1, lon1, lat2, lon2,
      unknownFields)

  /**
   * The fields are public through JvmField, so Java code can assign them directly. The setters do
   * the same but return this, so calls can be chained.
   */
  class Builder : Message.Builder<SearchHotspotListRequest, Builder>() {
    @JvmField
    var guid: ByteString? = null

    @JvmField
    var lat1: Double? = null

    @JvmField
    var lon1: Double? = null

    @JvmField
    var lat2: Double? = null

    @JvmField
    var lon2: Double? = null

    fun guid(guid: ByteString?): Builder {
      this.guid = guid
      return this
    }

    fun lat1(lat1: Double?): Builder {
      this.lat1 = lat1
      return this
    }

    fun lon1(lon1: Double?): Builder {
      this.lon1 = lon1
      return this
    }

    fun lat2(lat2: Double?): Builder {
      this.lat2 = lat2
      return this
    }

    fun lon2(lon2: Double?): Builder {
      this.lon2 = lon2
      return this
    }

    // Unknown fields collected through addUnknownFields end up in the built message by way of
    // buildUnknownFields.
    override fun build(): SearchHotspotListRequest = SearchHotspotListRequest(
      guid = guid,
      lat1 = lat1,
      lon1 = lon1,
      lat2 = lat2,
      lon2 = lon2,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the encoding used when this message is embedded as a field of another
     * message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<SearchHotspotListRequest> = object :
        ProtoAdapter<SearchHotspotListRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      SearchHotspotListRequest::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.wififinder.SearchHotspotListRequest", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: SearchHotspotListRequest): Int {
        // Wire counts a null field as 0 bytes, so only fields that are set add to the size. The
        // steps must mirror encode, or the length prefixes of enclosing messages will be wrong.
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.guid)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(2, value.lat1)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(3, value.lon1)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(4, value.lat2)
        size += ProtoAdapter.DOUBLE.encodedSizeWithTag(5, value.lon2)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SearchHotspotListRequest) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.guid)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 2, value.lat1)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 3, value.lon1)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 4, value.lat2)
        ProtoAdapter.DOUBLE.encodeWithTag(writer, 5, value.lon2)
        // Unknown fields already hold their own tags, so they are copied out as raw bytes after
        // the known fields.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SearchHotspotListRequest {
        var guid: ByteString? = null
        var lat1: Double? = null
        var lon1: Double? = null
        var lat2: Double? = null
        var lon2: Double? = null
        // forEachTag reads until the message ends and returns the bytes of the unrecognised tags.
        // If a tag appears twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> guid = ProtoAdapter.BYTES.decode(reader)
            2 -> lat1 = ProtoAdapter.DOUBLE.decode(reader)
            3 -> lon1 = ProtoAdapter.DOUBLE.decode(reader)
            4 -> lat2 = ProtoAdapter.DOUBLE.decode(reader)
            5 -> lon2 = ProtoAdapter.DOUBLE.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SearchHotspotListRequest(
          guid = guid,
          lat1 = lat1,
          lon1 = lon1,
          lat2 = lat2,
          lon2 = lon2,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; all declared fields are kept.
      override fun redact(value: SearchHotspotListRequest): SearchHotspotListRequest =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version of this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
