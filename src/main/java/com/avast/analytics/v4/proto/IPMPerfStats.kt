/*
 * Defines a proto2 message pairing an optional `window_type` string with a repeated list of
 * `IPMPerfItems` at tag 100. The list is held immutable. Each element is encoded, decoded and
 * redacted through `IPMPerfItems.ADAPTER`, so changes to that adapter reach this message. The
 * builder, copy and equality logic follow the same pattern as the item message, with the list
 * taking part as a whole.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException

public class IPMPerfStats(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val window_type: String? = null,
  items: List<IPMPerfItems> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<IPMPerfStats, IPMPerfStats.Builder>(ADAPTER, unknownFields) {
  /**
   * This annotation is on the body property, not on a constructor parameter: the constructor
   * receives a plain list, and the property stores the processed copy.
   */
  @field:WireField(
    tag = 100,
    adapter = "com.avast.analytics.v4.proto.IPMPerfItems#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  public val items: List<IPMPerfItems> = immutableCopyOf("items", items)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.window_type = window_type
    builder.items = items
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IPMPerfStats) return false
    if (unknownFields != other.unknownFields) return false
    if (window_type != other.window_type) return false
    if (items != other.items) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached and recomputed only while it is zero; the list hash depends on the order
    // and the hash of each element.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (window_type?.hashCode() ?: 0)
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (window_type != null) result += """window_type=${sanitize(window_type)}"""
    // An empty list is left out, so an empty message prints as `IPMPerfStats{}`.
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "IPMPerfStats{", separator = ", ", postfix = "}")
  }

  public fun copy(
    window_type: String? = this.window_type,
    items: List<IPMPerfItems> = this.items,
    unknownFields: ByteString = this.unknownFields
  ): IPMPerfStats = IPMPerfStats(window_type, items, unknownFields)

  public class Builder : Message.Builder<IPMPerfStats, Builder>() {
    @JvmField
    public var window_type: String? = null

    @JvmField
    public var items: List<IPMPerfItems> = emptyList()

    public fun window_type(window_type: String?): Builder {
      this.window_type = window_type
      return this
    }

    public fun items(items: List<IPMPerfItems>): Builder {
      // Rejects null elements here, when the list is set, rather than later when the message is
      // built.
      checkElementsNotNull(items)
      this.items = items
      return this
    }

    override fun build(): IPMPerfStats = IPMPerfStats(window_type, items, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<IPMPerfStats> = object : ProtoAdapter<IPMPerfStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      IPMPerfStats::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.IPMPerfStats", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: IPMPerfStats): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.window_type)
        // The non-packed repeated encoding writes each element as its own tag-100 length-delimited
        // record, so the size grows with each item's own encoded size.
        size += IPMPerfItems.ADAPTER.asRepeated().encodedSizeWithTag(100, value.items)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: IPMPerfStats) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.window_type)
        IPMPerfItems.ADAPTER.asRepeated().encodeWithTag(writer, 100, value.items)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): IPMPerfStats {
        var window_type: String? = null
        val items = mutableListOf<IPMPerfItems>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> window_type = ProtoAdapter.STRING.decode(reader)
            // Each tag-100 record decodes one item and appends it, so the list keeps stream order;
            // three records give three items.
            100 -> items.add(IPMPerfItems.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return IPMPerfStats(
          window_type = window_type,
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts each item through its own adapter, clearing its unknown bytes, and then drops this
      // message's unknown bytes too. `window_type` is kept.
      override fun redact(`value`: IPMPerfStats): IPMPerfStats = value.copy(
        items = value.items.redactElements(IPMPerfItems.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
