/*
 * Defines an immutable proto2 record of four optional fields (two strings, a signed 64-bit
 * `duration` and an unsigned 64-bit `start_time`), along with a mutable builder and a binary
 * adapter. The companion `ADAPTER` is the single codec. `encodedSize` and `encode` write only the
 * non-null fields, in tag order 1–4, then append the unknown-field bytes. `decode` rebuilds an
 * instance from a stream. Unknown tags are kept rather than dropped, so a decode–encode round trip
 * keeps data written by newer schemas.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException

public class IPMPerfItems(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val item_uid: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val request_uid: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val duration: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  public val start_time: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<IPMPerfItems, IPMPerfItems.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the retained unknown bytes into a fresh builder, so calling `build()`
   * on it straight away yields an instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.item_uid = item_uid
    builder.request_uid = request_uid
    builder.duration = duration
    builder.start_time = start_time
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared as well as the four fields, so two messages with identical fields
   * but different retained unknown data are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IPMPerfItems) return false
    if (unknownFields != other.unknownFields) return false
    if (item_uid != other.item_uid) return false
    if (request_uid != other.request_uid) return false
    if (duration != other.duration) return false
    if (start_time != other.start_time) return false
    return true
  }

  /**
   * The hash is cached in the inherited `hashCode` slot, with zero meaning "not yet computed". If
   * the combined value itself comes out as 0, it is simply recomputed on every call. Null fields
   * contribute 0, and each step multiplies by 37 so that field order matters.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (item_uid?.hashCode() ?: 0)
      result = result * 37 + (request_uid?.hashCode() ?: 0)
      result = result * 37 + (duration?.hashCode() ?: 0)
      result = result * 37 + (start_time?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out entirely; for example, only `duration = 5` prints
   * `IPMPerfItems{duration=5}`. Strings pass through `sanitize` before printing.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (item_uid != null) result += """item_uid=${sanitize(item_uid)}"""
    if (request_uid != null) result += """request_uid=${sanitize(request_uid)}"""
    if (duration != null) result += """duration=$duration"""
    if (start_time != null) result += """start_time=$start_time"""
    return result.joinToString(prefix = "IPMPerfItems{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so callers name only what changes; `redact`
   * uses this to swap just the unknown bytes.
   */
  public fun copy(
    item_uid: String? = this.item_uid,
    request_uid: String? = this.request_uid,
    duration: Long? = this.duration,
    start_time: Long? = this.start_time,
    unknownFields: ByteString = this.unknownFields
  ): IPMPerfItems = IPMPerfItems(item_uid, request_uid, duration, start_time, unknownFields)

  /**
   * Its public fields start as null and the setters return the builder for chaining. Nothing is
   * validated, since all four fields are optional.
   */
  public class Builder : Message.Builder<IPMPerfItems, Builder>() {
    @JvmField
    public var item_uid: String? = null

    @JvmField
    public var request_uid: String? = null

    @JvmField
    public var duration: Long? = null

    @JvmField
    public var start_time: Long? = null

    public fun item_uid(item_uid: String?): Builder {
      this.item_uid = item_uid
      return this
    }

    public fun request_uid(request_uid: String?): Builder {
      this.request_uid = request_uid
      return this
    }

    public fun duration(duration: Long?): Builder {
      this.duration = duration
      return this
    }

    public fun start_time(start_time: Long?): Builder {
      this.start_time = start_time
      return this
    }

    // Unknown bytes gathered through `addUnknownFields` end up in the new message via
    // `buildUnknownFields`.
    override fun build(): IPMPerfItems = IPMPerfItems(
        item_uid,
        request_uid,
        duration,
        start_time,
        buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<IPMPerfItems> = object : ProtoAdapter<IPMPerfItems>(
      FieldEncoding.LENGTH_DELIMITED, 
      IPMPerfItems::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.IPMPerfItems", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with `encode`. A null field adds 0 here and is skipped there, and
      // a negative `duration` encoded as an INT64 varint takes 10 bytes.
      override fun encodedSize(value: IPMPerfItems): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.item_uid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.request_uid)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.duration)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.start_time)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: IPMPerfItems) {
        // Fields go out in ascending tag order, each with its own tag; the unknown bytes are
        // written last, unchanged.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.item_uid)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.request_uid)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.duration)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.start_time)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): IPMPerfItems {
        var item_uid: String? = null
        var request_uid: String? = null
        var duration: Long? = null
        var start_time: Long? = null
        // `forEachTag` runs the block once per field in the stream and returns the unknown fields
        // it collected. If a tag appears twice, the later value overwrites the earlier one, and
        // any tag not listed is stored through `readUnknownField`.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> item_uid = ProtoAdapter.STRING.decode(reader)
            2 -> request_uid = ProtoAdapter.STRING.decode(reader)
            3 -> duration = ProtoAdapter.INT64.decode(reader)
            // The wire value is unsigned, but it is kept in a signed `Long`: anything above
            // `Long.MAX_VALUE` reads back as a negative number with the same bits.
            4 -> start_time = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IPMPerfItems(
          item_uid = item_uid,
          request_uid = request_uid,
          duration = duration,
          start_time = start_time,
          unknownFields = unknownFields
        )
      }

      // None of the fields are marked redacted, so only the retained unknown bytes are cleared and
      // all four values survive.
      override fun redact(`value`: IPMPerfItems): IPMPerfItems = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
