/*
 * Holds a proto2 protobuf message with a single optional uint32 version under tag 1, plus the raw
 * bytes of unrecognised fields. The companion ADAPTER decodes tags into a local and builds the
 * immutable instance, encodes the field followed by the saved unknown bytes, and sizes the same
 * parts. Builder, newBuilder and copy move the value and the unknown bytes between the immutable
 * and mutable forms, so unread fields survive a decode–encode round trip.
 */
package com.avast.analytics.proto.blob.wininternal

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

class VpsInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  val version: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<VpsInfo, VpsInfo.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.version = version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VpsInfo) return false
    // Unread bytes take part in equality as well as the version.
    if (unknownFields != other.unknownFields) return false
    if (version != other.version) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, with 0 meaning "not yet computed", so a true hash of 0
    // is recomputed on each call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (version?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (version != null) result += """version=$version"""
    return result.joinToString(prefix = "VpsInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep this instance's values, so copy() with no arguments gives an equal
   * message.
   */
  fun copy(version: Int? = this.version, unknownFields: ByteString = this.unknownFields): VpsInfo =
      VpsInfo(version, unknownFields)

  class Builder : Message.Builder<VpsInfo, Builder>() {
    @JvmField
    var version: Int? = null

    fun version(version: Int?): Builder {
      this.version = version
      return this
    }

    override fun build(): VpsInfo {
      return VpsInfo(
        version = version,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VpsInfo> = object : ProtoAdapter<VpsInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      VpsInfo::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.wininternal.VpsInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: VpsInfo): Int {
        var size = value.unknownFields.size
        // UINT32 keeps the unsigned value in a Kotlin Int, so wire values above Int.MAX_VALUE show
        // up as negatives; for example, 4294967295 reads back as -1.
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.version)
        return size
      }

      override fun encode(writer: ProtoWriter, value: VpsInfo) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.version)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): VpsInfo {
        var version: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 overwrites the earlier value, so the last one on the wire wins.
            1 -> version = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return VpsInfo(
          version = version,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; version is not marked redacted, so it is kept.
      override fun redact(value: VpsInfo): VpsInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
