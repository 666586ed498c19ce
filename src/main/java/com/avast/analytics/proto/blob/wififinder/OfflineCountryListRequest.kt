/*
 * Defines a proto2 message with three optional fields: two byte strings at tags 1 and 2 and a
 * 32-bit integer at tag 3. It comes with a mutable Builder and a companion ADAPTER that sizes,
 * encodes, decodes and redacts it. Decoding collects fields into locals and builds an immutable
 * instance once the input ends. Encoding writes the known tags in order and then the unknown
 * bytes. newBuilder and copy turn an existing message back into editable form, so fields that this
 * class does not recognize survive a round trip.
 */
package com.avast.analytics.proto.blob.wififinder

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * A null property means the field was absent on the wire. unknownFields holds the raw bytes of
 * every tag other than 1 to 3 that was read in.
 */
class OfflineCountryListRequest(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val guid: ByteString? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val hardwareId: ByteString? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val platform: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<OfflineCountryListRequest, OfflineCountryListRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, including the unknown bytes, so build() on an untouched builder yields a
   * message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.guid = guid
    builder.hardwareId = hardwareId
    builder.platform = platform
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is OfflineCountryListRequest) return false
    // Unknown bytes take part in equality, so two messages whose three known fields match but
    // whose unrecognized tags differ are not equal.
    if (unknownFields != other.unknownFields) return false
    if (guid != other.guid) return false
    if (hardwareId != other.hardwareId) return false
    if (platform != other.platform) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means it has not been computed yet. A
    // message whose real hash is 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field folds in as result*37 plus its hash, with null counting as 0. With only
      // platform = 5 set, the result is h*37*37*37 + 5, where h is the hash of unknownFields.
      result = result * 37 + (guid?.hashCode() ?: 0)
      result = result * 37 + (hardwareId?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only non-null fields are listed, so a message with all three fields null prints as
    // OfflineCountryListRequest{}. Unknown fields never appear.
    val result = mutableListOf<String>()
    if (guid != null) result += """guid=$guid"""
    if (hardwareId != null) result += """hardwareId=$hardwareId"""
    if (platform != null) result += """platform=$platform"""
    return result.joinToString(prefix = "OfflineCountryListRequest{", separator = ", ", postfix = "}")
  }

  fun copy(
    guid: ByteString? = this.guid,
    hardwareId: ByteString? = this.hardwareId,
    platform: Int? = this.platform,
    unknownFields: ByteString = this.unknownFields
  ): OfflineCountryListRequest = OfflineCountryListRequest(guid, hardwareId, platform, unknownFields)

  /**
   * Mutable counterpart of the message. Each setter returns the same builder so calls can be
   * chained, and the fields are also directly assignable from Java.
   */
  class Builder : Message.Builder<OfflineCountryListRequest, Builder>() {
    @JvmField
    var guid: ByteString? = null

    @JvmField
    var hardwareId: ByteString? = null

    @JvmField
    var platform: Int? = null

    fun guid(guid: ByteString?): Builder {
      this.guid = guid
      return this
    }

    fun hardwareId(hardwareId: ByteString?): Builder {
      this.hardwareId = hardwareId
      return this
    }

    fun platform(platform: Int?): Builder {
      this.platform = platform
      return this
    }

    // buildUnknownFields gathers whatever was passed to addUnknownFields, such as the bytes copied
    // in by newBuilder.
    override fun build() = OfflineCountryListRequest(
      guid = guid,
      hardwareId = hardwareId,
      platform = platform,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * The type URL and PROTO_2 syntax identify this message to Wire. LENGTH_DELIMITED is how it is
     * framed when nested inside another message.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<OfflineCountryListRequest> = object : ProtoAdapter<OfflineCountryListRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      OfflineCountryListRequest::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.wififinder.OfflineCountryListRequest", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: OfflineCountryListRequest): Int {
        // Must agree byte for byte with encode. Wire's encodedSizeWithTag adds nothing for a null
        // value, so absent fields cost zero bytes.
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.guid)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.hardwareId)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.platform)
        return size
      }

      override fun encode(writer: ProtoWriter, value: OfflineCountryListRequest) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.guid)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.hardwareId)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.platform)
        // Unknown bytes are appended after the known tags, so re-encoding a decoded message keeps
        // fields that this class does not model.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): OfflineCountryListRequest {
        var guid: ByteString? = null
        var hardwareId: ByteString? = null
        var platform: Int? = null
        // forEachTag returns the bytes collected by readUnknownField. If a tag repeats, the later
        // value overwrites the earlier one: tag 3 read as 1 and then 2 leaves platform = 2.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> guid = ProtoAdapter.BYTES.decode(reader)
            2 -> hardwareId = ProtoAdapter.BYTES.decode(reader)
            3 -> platform = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return OfflineCountryListRequest(
          guid = guid,
          hardwareId = hardwareId,
          platform = platform,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped. guid, hardwareId and platform pass through unchanged.
      override fun redact(value: OfflineCountryListRequest): OfflineCountryListRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
