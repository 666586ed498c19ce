/*
 * Wire protobuf message carrying up to three optional identifiers of a Wi-Fi hotspot: a guid as
 * raw bytes, and SSID and BSSID strings, under tags 1, 2 and 3. Instances are immutable. To change
 * one, use copy, or call newBuilder to get a mutable Builder that holds the same values, edit it,
 * and call build to make a fresh message. The companion ADAPTER does the wire work. encodedSize
 * and encode walk the fields in tag order and put unknown fields last. decode reads tags until the
 * message ends and keeps any it does not recognise, so they round-trip unchanged.
 */
package com.avast.analytics.proto.blob.wififinder

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import java.io.IOException
import okio.ByteString

class HotspotIdRequest(
  @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val guid: ByteString? = null,
  /**
   * * SSID (name) of the hotspot.
   */
  @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val ssid: String? = null,
  /**
   * * BSSID (MAC address) of the hotspot.
   */
  @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val bssid: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HotspotIdRequest, HotspotIdRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown fields into the builder, so calling build with no edits
   * gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.guid = guid
    builder.ssid = ssid
    builder.bssid = bssid
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HotspotIdRequest) return false
    // Unknown fields count toward equality, so two messages with the same known values but
    // different unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (guid != other.guid) return false
    if (ssid != other.ssid) return false
    if (bssid != other.bssid) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode is a cached slot in Message where 0 means not yet computed. A hash that
    // really comes out as 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // counting as 0. Swapping two fields' values therefore usually changes the result.
      result = result * 37 + (guid?.hashCode() ?: 0)
      result = result * 37 + (ssid?.hashCode() ?: 0)
      result = result * 37 + (bssid?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // guid is printed through ByteString's own toString, while the two strings pass through
    // sanitize. Null fields are left out, so an empty message prints HotspotIdRequest{}.
    if (guid != null) result += """guid=$guid"""
    if (ssid != null) result += """ssid=${sanitize(ssid)}"""
    if (bssid != null) result += """bssid=${sanitize(bssid)}"""
    return result.joinToString(prefix = "HotspotIdRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    guid: ByteString? = this.guid,
    ssid: String? = this.ssid,
    bssid: String? = this.bssid,
    unknownFields: ByteString = this.unknownFields
  ): HotspotIdRequest = HotspotIdRequest(guid, ssid, bssid, unknownFields)

  class Builder : Message.Builder<HotspotIdRequest, Builder>() {
    @JvmField
    var guid: ByteString? = null

    @JvmField
    var ssid: String? = null

    @JvmField
    var bssid: String? = null

    fun guid(guid: ByteString?): Builder {
      this.guid = guid
      return this
    }

    /**
     * * SSID (name) of the hotspot.
     */
    fun ssid(ssid: String?): Builder {
      this.ssid = ssid
      return this
    }

    /**
     * * BSSID (MAC address) of the hotspot.
     */
    fun bssid(bssid: String?): Builder {
      this.bssid = bssid
      return this
    }

    // buildUnknownFields returns whatever addUnknownFields collected, for example the bytes
    // carried over by newBuilder.
    override fun build(): HotspotIdRequest = HotspotIdRequest(
      guid = guid,
      ssid = ssid,
      bssid = bssid,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<HotspotIdRequest> = object : ProtoAdapter<HotspotIdRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      HotspotIdRequest::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.wififinder.HotspotIdRequest", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: HotspotIdRequest): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag gives 0 for a null value, so absent fields cost nothing. For example,
        // ssid "ab" costs one key byte, one length byte and two data bytes, 4 in total.
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.guid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.ssid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.bssid)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: HotspotIdRequest) {
        // Fields written here must match those counted in encodedSize, because that size is used
        // as the length prefix when this message is nested.
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.guid)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ssid)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.bssid)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): HotspotIdRequest {
        var guid: ByteString? = null
        var ssid: String? = null
        var bssid: String? = null
        // forEachTag loops until the message ends and returns the bytes that readUnknownField
        // recorded. If a tag appears twice, its last value wins, because each branch overwrites
        // the variable.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> guid = ProtoAdapter.BYTES.decode(reader)
            2 -> ssid = ProtoAdapter.STRING.decode(reader)
            3 -> bssid = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HotspotIdRequest(
          guid = guid,
          ssid = ssid,
          bssid = bssid,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so redaction keeps guid, ssid and bssid and drops only the
      // unknown fields.
      override fun redact(value: HotspotIdRequest): HotspotIdRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
