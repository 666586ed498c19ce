/*
 * Holds a proto2 message with an optional 64-bit distance, a byte-string hash and a boolean flag,
 * plus any bytes from unrecognised tags. Instances are immutable: changes go through copy, or
 * through newBuilder, which seeds a mutable Builder whose build creates a fresh instance. The
 * companion ADAPTER does all wire work. Its decode collects tags 1 to 3 and keeps every other tag
 * as unknown-field bytes, and its encode writes tags 1 to 3 and then appends those bytes, so
 * unrecognised data survives a read-and-write round trip. Equality and hashing both include the
 * unknown bytes.
 */
package com.avast.analytics.payload.filerep

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

public class NearestHash(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  distance: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  sha256: ByteString? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  approximate: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<NearestHash, NearestHash.Builder>(ADAPTER, unknownFields) {
  public val distance: Long? = distance

  public val sha256: ByteString? = sha256

  public val approximate: Boolean? = approximate

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.distance = distance
    builder.sha256 = sha256
    builder.approximate = approximate
    // Carrying the unknown bytes across keeps them in messages rebuilt from this one.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NearestHash) return false
    // Messages with the same known fields but different unrecognised bytes compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (distance != other.distance) return false
    if (sha256 != other.sha256) return false
    if (approximate != other.approximate) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the base field, and 0 means not yet computed, so a hash that comes out
    // as 0 is recomputed on each call. Example: with only approximate = true, the result is 50653u
    // + 1231, where u is the unknown-bytes hash and 50653 is 37 cubed.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (distance?.hashCode() ?: 0)
      result = result * 37 + (sha256?.hashCode() ?: 0)
      result = result * 37 + (approximate?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out entirely, so an empty message prints as NearestHash{}.
    if (distance != null) result += """distance=$distance"""
    if (sha256 != null) result += """sha256=$sha256"""
    if (approximate != null) result += """approximate=$approximate"""
    return result.joinToString(prefix = "NearestHash{", separator = ", ", postfix = "}")
  }

  public fun copy(
    distance: Long? = this.distance,
    sha256: ByteString? = this.sha256,
    approximate: Boolean? = this.approximate,
    unknownFields: ByteString = this.unknownFields
  ): NearestHash = NearestHash(distance, sha256, approximate, unknownFields)

  public class Builder : Message.Builder<NearestHash, Builder>() {
    @JvmField
    public var distance: Long? = null

    @JvmField
    public var sha256: ByteString? = null

    @JvmField
    public var approximate: Boolean? = null

    public fun distance(distance: Long?): Builder = apply {
      this.distance = distance
    }

    public fun sha256(sha256: ByteString?): Builder = apply {
      this.sha256 = sha256
    }

    public fun approximate(approximate: Boolean?): Builder = apply {
      this.approximate = approximate
    }

    public override fun build(): NearestHash = NearestHash(
      distance = distance,
      sha256 = sha256,
      approximate = approximate,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<NearestHash> = object : ProtoAdapter<NearestHash>(
      FieldEncoding.LENGTH_DELIMITED, 
      NearestHash::class, 
      "type.googleapis.com/com.avast.analytics.payload.filerep.NearestHash", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: NearestHash): Int {
        // Null fields add nothing. For example, distance = 5 costs 2 bytes (key plus one varint
        // byte), and a 32-byte sha256 costs 34 (key, length byte and data).
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.distance)
        size += ProtoAdapter.BYTES.encodedSizeWithTag(2, value.sha256)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.approximate)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: NearestHash) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.distance)
        ProtoAdapter.BYTES.encodeWithTag(writer, 2, value.sha256)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.approximate)
        // Unknown bytes always go after the known tags, whatever their position in the original
        // input.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): NearestHash {
        var distance: Long? = null
        var sha256: ByteString? = null
        var approximate: Boolean? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag repeats, the later value overwrites the earlier one.
            1 -> distance = ProtoAdapter.INT64.decode(reader)
            2 -> sha256 = ProtoAdapter.BYTES.decode(reader)
            3 -> approximate = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NearestHash(
          distance = distance,
          sha256 = sha256,
          approximate = approximate,
          unknownFields = unknownFields
        )
      }

      // Keeps every known field and drops only the unrecognised bytes.
      public override fun redact(`value`: NearestHash): NearestHash = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
