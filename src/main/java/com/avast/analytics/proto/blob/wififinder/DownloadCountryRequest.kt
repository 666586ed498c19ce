/*
 * Holds a proto2 request message with two byte-string identifiers, a country code string and two
 * integer selectors, and converts it to and from protobuf bytes through the companion ADAPTER. The
 * message is immutable and is changed only through newBuilder, copy or a Builder. Decoding gathers
 * unrecognised tags into unknownFields, and encoding appends them after the five known fields.
 * Equality, hashing and size calculation all include those retained bytes.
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
import okio.ByteString

/**
 * All five fields are optional and default to null, meaning absent. The WireField tags 1 to 5 must
 * agree with the tags used in ADAPTER.
 */
class DownloadCountryRequest(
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
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val code: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val platform: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val encType: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DownloadCountryRequest, DownloadCountryRequest.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds a new Builder with every current value and the retained unknown bytes, so rebuilding
   * without changes gives an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.guid = guid
    builder.hardwareId = hardwareId
    builder.code = code
    builder.platform = platform
    builder.encType = encType
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares unknown bytes before the known fields. ByteString fields compare by content, not by
   * identity.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DownloadCountryRequest) return false
    if (unknownFields != other.unknownFields) return false
    if (guid != other.guid) return false
    if (hardwareId != other.hardwareId) return false
    if (code != other.code) return false
    if (platform != other.platform) return false
    if (encType != other.encType) return false
    return true
  }

  /**
   * Computes the hash once and stores it in the base class's hashCode field, where zero means not
   * yet computed. Each step multiplies by 37 and adds the next field's hash, with null as 0, so
   * the field order affects the result.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (guid?.hashCode() ?: 0)
      result = result * 37 + (hardwareId?.hashCode() ?: 0)
      result = result * 37 + (code?.hashCode() ?: 0)
      result = result * 37 + (platform?.hashCode() ?: 0)
      result = result * 37 + (encType?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields between DownloadCountryRequest{ and }. The two ByteString fields
   * print through ByteString's own toString, and only code goes through sanitize.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (guid != null) result += """guid=$guid"""
    if (hardwareId != null) result += """hardwareId=$hardwareId"""
    if (code != null) result += """code=${sanitize(code)}"""
    if (platform != null) result += """platform=$platform"""
    if (encType != null) result += """encType=$encType"""
    return result.joinToString(prefix = "DownloadCountryRequest{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value, while an explicit null removes that field
   * from the copy.
   */
  fun copy(
    guid: ByteString? = this.guid,
    hardwareId: ByteString? = this.hardwareId,
    code: String? = this.code,
    platform: Int? = this.platform,
    encType: Int? = this.encType,
    unknownFields: ByteString = this.unknownFields
  ): DownloadCountryRequest = DownloadCountryRequest(guid, hardwareId, code, platform, encType, unknownFields)

  /**
   * Builder fields are public and mutable. The chained setters and direct assignment have the same
   * effect before build.
   */
  class Builder : Message.Builder<DownloadCountryRequest, Builder>() {
    @JvmField
    var guid: ByteString? = null

    @JvmField
    var hardwareId: ByteString? = null

    @JvmField
    var code: String? = null

    @JvmField
    var platform: Int? = null

    @JvmField
    var encType: Int? = null

    fun guid(guid: ByteString?): Builder {
      this.guid = guid
      return this
    }

    fun hardwareId(hardwareId: ByteString?): Builder {
      this.hardwareId = hardwareId
      return this
    }

    fun code(code: String?): Builder {
      this.code = code
      return this
    }

    fun platform(platform: Int?): Builder {
      this.platform = platform
      return this
    }

    fun encType(encType: Int?): Builder {
      this.encType = encType
      return this
    }

    override fun build(): DownloadCountryRequest = DownloadCountryRequest(
      guid,
      hardwareId,
      code,
      platform,
      encType,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DownloadCountryRequest> = object : ProtoAdapter<DownloadCountryRequest>(
      FieldEncoding.LENGTH_DELIMITED, 
      DownloadCountryRequest::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.wififinder.DownloadCountryRequest", 
      Syntax.PROTO_2, 
      null
    ) {
      // A null field contributes zero bytes. For a BYTES field, the size is the key, a varint
      // length and the bytes themselves, so a 16-byte guid costs 1 + 1 + 16 = 18 bytes.
      override fun encodedSize(value: DownloadCountryRequest): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.guid)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.hardwareId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.code)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.platform)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.encType)
        return size
      }

      // Emits the fields in tag order, skipping nulls, then the retained unknown bytes, so the
      // byte count equals encodedSize.
      override fun encode(writer: ProtoWriter, value: DownloadCountryRequest) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.guid)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.hardwareId)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.code)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.platform)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.encType)
        writer.writeBytes(value.unknownFields)
      }

      // Each recognised tag overwrites its local variable, so the last occurrence wins, and
      // missing tags stay null. Any other tag goes to readUnknownField, and forEachTag returns
      // those bytes as unknownFields.
      override fun decode(reader: ProtoReader): DownloadCountryRequest {
        var guid: ByteString? = null
        var hardwareId: ByteString? = null
        var code: String? = null
        var platform: Int? = null
        var encType: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> guid = ProtoAdapter.BYTES.decode(reader)
            2 -> hardwareId = ProtoAdapter.BYTES.decode(reader)
            3 -> code = ProtoAdapter.STRING.decode(reader)
            4 -> platform = ProtoAdapter.INT32.decode(reader)
            5 -> encType = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DownloadCountryRequest(
          guid = guid,
          hardwareId = hardwareId,
          code = code,
          platform = platform,
          encType = encType,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared. guid, hardwareId and the other three fields are copied
      // unchanged because none is marked redacted.
      override fun redact(value: DownloadCountryRequest): DownloadCountryRequest = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
