/*
 * Wraps a single optional string, the tracked screen name, as a proto2 message and converts it to
 * and from protobuf bytes through Wire. Instances are immutable. newBuilder hands the value and
 * any unknown fields to a mutable Builder, build() makes a new instance, and copy() replaces
 * chosen values directly. The companion ADAPTER sizes, writes and reads tag 1 as a
 * length-delimited string and keeps every other tag as unknown bytes, which redact removes.
 */
package com.avast.analytics.proto.blob.cleanup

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
import kotlin.jvm.JvmField

public class ScreenImpression(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val tracking_screen_name: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ScreenImpression, ScreenImpression.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.tracking_screen_name = tracking_screen_name
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScreenImpression) return false
    // Unknown bytes take part in equality, so otherwise equal instances that carry different
    // unread tags compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (tracking_screen_name != other.tracking_screen_name) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    // The result is cached in the inherited hashCode field, and a true result of 0 is recomputed
    // on each call. With tracking_screen_name null, the result is just the unknown-field hash.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (tracking_screen_name?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The name goes through Wire's sanitize rather than being interpolated raw. It is left out
    // when null, which gives ScreenImpression{}.
    if (tracking_screen_name != null) result += """tracking_screen_name=${sanitize(tracking_screen_name)}"""
    return result.joinToString(prefix = "ScreenImpression{", separator = ", ", postfix = "}")
  }

  public fun copy(tracking_screen_name: String? = this.tracking_screen_name,
      unknownFields: ByteString = this.unknownFields): ScreenImpression =
      ScreenImpression(tracking_screen_name, unknownFields)

  public class Builder : Message.Builder<ScreenImpression, Builder>() {
    @JvmField
    public var tracking_screen_name: String? = null

    public fun tracking_screen_name(tracking_screen_name: String?): Builder {
      this.tracking_screen_name = tracking_screen_name
      return this
    }

    // buildUnknownFields collects whatever addUnknownFields received, so a builder made by
    // newBuilder carries the original unknown tags through.
    override fun build(): ScreenImpression = ScreenImpression(
      tracking_screen_name = tracking_screen_name,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ScreenImpression> = object : ProtoAdapter<ScreenImpression>(
      FieldEncoding.LENGTH_DELIMITED, 
      ScreenImpression::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.cleanup.ScreenImpression", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must match the byte count that encode writes; a null name adds nothing.
      override fun encodedSize(value: ScreenImpression): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.tracking_screen_name)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: ScreenImpression) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.tracking_screen_name)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): ScreenImpression {
        var tracking_screen_name: String? = null
        // A repeated tag 1 overwrites the earlier name. Other tags are stored as unknown bytes and
        // returned by forEachTag.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> tracking_screen_name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ScreenImpression(
          tracking_screen_name = tracking_screen_name,
          unknownFields = unknownFields
        )
      }

      override fun redact(value: ScreenImpression): ScreenImpression = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
