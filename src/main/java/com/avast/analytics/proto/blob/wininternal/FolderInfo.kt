/*
 * Holds an optional AvastFolder value and an optional size in megabytes as an immutable proto2
 * message, and converts it to and from protobuf bytes through Wire. The companion ADAPTER does the
 * wire work. encode writes tag 1, then tag 2, then any unknown-field bytes kept from an earlier
 * decode, and decode collects values tag by tag before building the message once at the end.
 * Builder and copy are the two ways to derive a changed instance. Both carry unknownFields
 * forward, so tags this class does not know survive a decode and re-encode round trip.
 */
package com.avast.analytics.proto.blob.wininternal

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

public class FolderInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.wininternal.AvastFolder#ADAPTER"
  )
  @JvmField
  public val folder: AvastFolder? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  public val size_mb: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<FolderInfo, FolderInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the retained unknown bytes, so calling build() on an untouched builder
   * gives a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.folder = folder
    builder.size_mb = size_mb
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FolderInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (folder != other.folder) return false
    if (size_mb != other.size_mb) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the value on the message, with 0 meaning not yet computed. A hash that
    // really comes out as 0 is therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field, a null field adding 0. For example,
      // with unknown-field hash h, no folder and size_mb 5, the result is (h*37 + 0)*37 + 5.
      result = result * 37 + (folder?.hashCode() ?: 0)
      result = result * 37 + (size_mb?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so an empty message prints as FolderInfo{}.
    if (folder != null) result += """folder=$folder"""
    if (size_mb != null) result += """size_mb=$size_mb"""
    return result.joinToString(prefix = "FolderInfo{", separator = ", ", postfix = "}")
  }

  public fun copy(
    folder: AvastFolder? = this.folder,
    size_mb: Int? = this.size_mb,
    unknownFields: ByteString = this.unknownFields
  ): FolderInfo = FolderInfo(folder, size_mb, unknownFields)

  public class Builder : Message.Builder<FolderInfo, Builder>() {
    @JvmField
    public var folder: AvastFolder? = null

    @JvmField
    public var size_mb: Int? = null

    public fun folder(folder: AvastFolder?): Builder = apply {
      this.folder = folder
    }

    public fun size_mb(size_mb: Int?): Builder = apply {
      this.size_mb = size_mb
    }

    public override fun build(): FolderInfo = FolderInfo(
      folder = folder,
      size_mb = size_mb,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FolderInfo> = object : ProtoAdapter<FolderInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      FolderInfo::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.wininternal.FolderInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: FolderInfo): Int {
        var size = value.unknownFields.size
        size += AvastFolder.ADAPTER.encodedSizeWithTag(1, value.folder)
        // A null field adds nothing here, matching encode, which writes nothing for it either.
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.size_mb)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: FolderInfo) {
        AvastFolder.ADAPTER.encodeWithTag(writer, 1, value.folder)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.size_mb)
        // Unknown bytes go after the known tags, and encodedSize counts them as well, so the two
        // stay consistent.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): FolderInfo {
        var folder: AvastFolder? = null
        var size_mb: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number that AvastFolder does not define is not lost. It is kept as an
            // unknown varint under tag 1, so re-encoding still writes it.
            1 -> try {
              folder = AvastFolder.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // If a tag appears twice in the input, the later value wins, because each match
            // overwrites the local.
            2 -> size_mb = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return FolderInfo(
          folder = folder,
          size_mb = size_mb,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops unknown fields; folder and size_mb are kept unchanged.
      public override fun redact(value: FolderInfo): FolderInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
