/*
 * Holds an optional uint32 original_size (tag 1) and an optional string blob_b64 (tag 2), along
 * with any unrecognised fields so they survive a read and rewrite. Instances are immutable:
 * changes go through newBuilder or copy, and Builder.build makes a new message. The companion
 * ADAPTER turns messages into protobuf bytes and back, so encodedSize and encode must write the
 * same fields in the same way.
 */
package com.avast.analytics.proto.blob.hns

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

@SuppressWarnings(
    "suppress",
    "UNNECESSARY_NOT_NULL_ASSERTION_ON_EXTENSION_RECEIVER",
    "USELESS_ELVIS")
/**
 * original_size is a uint32 held in a signed Int, so wire values above Int.MAX_VALUE show up as
 * negative numbers.
 */
class HnsWifiBeaconInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
  )
  @JvmField
  val original_size: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val blob_b64: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<HnsWifiBeaconInfo, HnsWifiBeaconInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies the unknown fields as well, so building from the result keeps any tags this class does
   * not know.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.original_size = original_size
    builder.blob_b64 = blob_b64
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HnsWifiBeaconInfo) return false
    // Unknown fields count toward equality, so two messages with the same known fields but
    // different unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (original_size != other.original_size) return false
    if (blob_b64 != other.blob_b64) return false
    return true
  }

  public override fun hashCode(): Int {
    // The inherited hashCode field caches the result, with 0 meaning not yet computed; a message
    // whose hash really is 0 is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the next field; a null field adds 0.
      result = result * 37 + (original_size?.hashCode() ?: 0)
      result = result * 37 + (blob_b64?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the non-null fields, for example just original_size=5 gives
   * "HnsWifiBeaconInfo{original_size=5}"; blob_b64 is passed through sanitize first.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (original_size != null) result += """original_size=$original_size"""
    if (blob_b64 != null) result += """blob_b64=${sanitize(blob_b64)}"""
    return result.joinToString(prefix = "HnsWifiBeaconInfo{", separator = ", ", postfix = "}")
  }

  public fun copy(
    original_size: Int? = this.original_size,
    blob_b64: String? = this.blob_b64,
    unknownFields: ByteString = this.unknownFields,
  ): HnsWifiBeaconInfo = HnsWifiBeaconInfo(original_size, blob_b64, unknownFields)

  public class Builder : Message.Builder<HnsWifiBeaconInfo, Builder>() {
    @JvmField
    public var original_size: Int? = null

    @JvmField
    public var blob_b64: String? = null

    public fun original_size(original_size: Int?): Builder {
      this.original_size = original_size
      return this
    }

    public fun blob_b64(blob_b64: String?): Builder {
      this.blob_b64 = blob_b64
      return this
    }

    // Unknown fields collected through addUnknownFields are attached here; the known fields stay
    // null unless they were set.
    public override fun build(): HnsWifiBeaconInfo = HnsWifiBeaconInfo(
      original_size = original_size,
      blob_b64 = blob_b64,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Length-delimited proto2 adapter, registered under the type URL shown.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<HnsWifiBeaconInfo> = object :
        ProtoAdapter<HnsWifiBeaconInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      HnsWifiBeaconInfo::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.hns.HnsWifiBeaconInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: HnsWifiBeaconInfo): Int {
        // The size starts from the raw unknown bytes and adds the tagged size of each known field,
        // matching what encode writes.
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.original_size)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.blob_b64)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: HnsWifiBeaconInfo) {
        // Known fields are written in tag order, and the unknown bytes are then appended
        // unchanged.
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.original_size)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.blob_b64)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): HnsWifiBeaconInfo {
        var original_size: Int? = null
        var blob_b64: String? = null
        // If a tag repeats, the later value overwrites the earlier one; any tag other than 1 or 2
        // is kept in the unknownFields that forEachTag returns.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> original_size = ProtoAdapter.UINT32.decode(reader)
            2 -> blob_b64 = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HnsWifiBeaconInfo(
          original_size = original_size,
          blob_b64 = blob_b64,
          unknownFields = unknownFields
        )
      }

      // Removes only the unknown fields; original_size and blob_b64 are kept as they are.
      public override fun redact(`value`: HnsWifiBeaconInfo): HnsWifiBeaconInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
