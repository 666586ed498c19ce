/*
 * Holds a proto2 message with two optional strings, sha256 and data_, and converts it to and from
 * wire bytes through the companion ADAPTER. It is an immutable value with a Builder and copy. The
 * adapter keeps unrecognised tags in unknownFields, which equals, hashCode and encode take into
 * account and redact strips.
 */
package com.avast.analytics.payload.bcu

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The schema name of the second field is "data" (declaredName), while the Kotlin property and
 * toString use data_. Tags 1 and 2 here must match the ones ADAPTER writes and reads.
 */
public class ProtectorInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  public val sha256: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    declaredName = "data"
  )
  public val data_: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ProtectorInfo, ProtectorInfo.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.sha256 = sha256
    builder.data_ = data_
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProtectorInfo) return false
    // Unknown fields count for equality, so a decoded message with extra tags differs from one
    // built with the same two strings.
    if (unknownFields != other.unknownFields) return false
    if (sha256 != other.sha256) return false
    if (data_ != other.data_) return false
    return true
  }

  public override fun hashCode(): Int {
    // Cached with 0 meaning "not computed yet". For example, with only sha256 set, result =
    // (unknownFields.hashCode() * 37 + sha256.hashCode()) * 37 + 0 for the null data_.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (sha256?.hashCode() ?: 0)
      result = result * 37 + (data_?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Both strings pass through sanitize, and null ones are left out, so a message with neither
    // prints "ProtectorInfo{}".
    if (sha256 != null) result += """sha256=${sanitize(sha256)}"""
    if (data_ != null) result += """data_=${sanitize(data_)}"""
    return result.joinToString(prefix = "ProtectorInfo{", separator = ", ", postfix = "}")
  }

  public fun copy(
    sha256: String? = this.sha256,
    data_: String? = this.data_,
    unknownFields: ByteString = this.unknownFields
  ): ProtectorInfo = ProtectorInfo(sha256, data_, unknownFields)

  public class Builder : Message.Builder<ProtectorInfo, Builder>() {
    @JvmField
    public var sha256: String? = null

    @JvmField
    public var data_: String? = null

    public fun sha256(sha256: String?): Builder {
      this.sha256 = sha256
      return this
    }

    public fun data_(data_: String?): Builder {
      this.data_ = data_
      return this
    }

    public override fun build(): ProtectorInfo = ProtectorInfo(
      sha256 = sha256,
      data_ = data_,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ProtectorInfo> = object : ProtoAdapter<ProtectorInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProtectorInfo::class, 
      "type.googleapis.com/com.avast.analytics.payload.bcu.ProtectorInfo", 
      PROTO_2, 
      null
    ) {
      // A present string costs a key byte, a varint length and its UTF-8 bytes. A 64-character hex
      // sha256 therefore adds 1 + 1 + 64 = 66 bytes.
      public override fun encodedSize(value: ProtectorInfo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.sha256)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.data_)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: ProtectorInfo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.sha256)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.data_)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): ProtectorInfo {
        var sha256: String? = null
        var data_: String? = null
        // Any tag other than 1 or 2 goes to unknownFields through readUnknownField. If tag 1 or 2
        // repeats, the last value read is kept.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> sha256 = ProtoAdapter.STRING.decode(reader)
            2 -> data_ = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProtectorInfo(
          sha256 = sha256,
          data_ = data_,
          unknownFields = unknownFields
        )
      }

      // Removes only the unknown fields; sha256 and data_ are returned unchanged.
      public override fun redact(value: ProtectorInfo): ProtectorInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
