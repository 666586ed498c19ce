/*
 * Defines an immutable protobuf (proto2) message with two optional fields: a nested HitEvent under
 * tag 1 and an ip string under tag 2, each left null when absent. The companion ADAPTER turns
 * instances into wire bytes and back, and it also produces redacted copies. Builder and copy make
 * changed instances, and newBuilder carries unknown fields across so that nothing is lost in a
 * round trip. decode keeps the bytes of unrecognized tags in unknownFields, and encode writes them
 * back after the known fields.
 */
package com.avast.analytics.payload.urlite

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Both properties are nullable, and null means the field is absent on the wire. unknownFields
 * holds the raw bytes of tags this class does not declare.
 */
class UrliteTestersData(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.urlite.HitEvent#ADAPTER"
  )
  @JvmField
  public val request_event: HitEvent? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val ip: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UrliteTestersData, UrliteTestersData.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a fresh Builder, so calling build() without
   * changes gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.request_event = request_event
    builder.ip = ip
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UrliteTestersData) return false
    // Unknown bytes take part in equality, so two messages with the same known fields but
    // different unrecognized tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (request_event != other.request_event) return false
    if (ip != other.ip) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in Message's hashCode field, where 0 means not yet computed. If the
    // computed hash really is 0, it is recomputed on every call. Example with unknown-bytes hash
    // u, event hash r and a null ip: ((u*37)+r)*37+0.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (request_event?.hashCode() ?: 0)
      result = result * 37 + (ip?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (request_event != null) result += """request_event=$request_event"""
    // Null fields are left out of the text, and only the string field goes through sanitize.
    if (ip != null) result += """ip=${sanitize(ip)}"""
    return result.joinToString(prefix = "UrliteTestersData{", separator = ", ", postfix = "}")
  }

  fun copy(
    request_event: HitEvent? = this.request_event,
    ip: String? = this.ip,
    unknownFields: ByteString = this.unknownFields,
  ): UrliteTestersData = UrliteTestersData(request_event, ip, unknownFields)

  class Builder : Message.Builder<UrliteTestersData, Builder>() {
    @JvmField
    public var request_event: HitEvent? = null

    @JvmField
    public var ip: String? = null

    fun request_event(request_event: HitEvent?): Builder {
      this.request_event = request_event
      return this
    }

    fun ip(ip: String?): Builder {
      this.ip = ip
      return this
    }

    // buildUnknownFields gathers whatever was added with addUnknownFields, such as the bytes
    // newBuilder copied over.
    override fun build(): UrliteTestersData = UrliteTestersData(
      request_event = request_event,
      ip = ip,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<UrliteTestersData> = object : ProtoAdapter<UrliteTestersData>(
      FieldEncoding.LENGTH_DELIMITED, 
      UrliteTestersData::class, 
      "type.googleapis.com/com.avast.analytics.payload.urlite.UrliteTestersData", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must add up to exactly the bytes encode writes. A null field adds 0 because
      // encodedSizeWithTag skips it.
      override fun encodedSize(value: UrliteTestersData): Int {
        var size = value.unknownFields.size
        size += HitEvent.ADAPTER.encodedSizeWithTag(1, value.request_event)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.ip)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UrliteTestersData) {
        HitEvent.ADAPTER.encodeWithTag(writer, 1, value.request_event)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.ip)
        // Unknown bytes go after the known tags, so re-encoding a decoded message keeps tags this
        // class does not know.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UrliteTestersData {
        var request_event: HitEvent? = null
        var ip: String? = null
        // forEachTag returns the bytes gathered by readUnknownField. If a tag repeats, the later
        // value replaces the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> request_event = HitEvent.ADAPTER.decode(reader)
            2 -> ip = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UrliteTestersData(
          request_event = request_event,
          ip = ip,
          unknownFields = unknownFields
        )
      }

      // Only the nested event is redacted, through its own adapter. ip is kept as it is, and
      // unknown bytes are dropped because their contents cannot be checked.
      override fun redact(value: UrliteTestersData): UrliteTestersData = value.copy(
        request_event = value.request_event?.let(HitEvent.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
