/*
 * Defines an immutable proto2 event message for a finished browser-cleaner run, holding optional
 * product info, a session id and a cancel flag plus two repeated trace lists. Instances are made
 * through the constructor, through copy, or through the mutable Builder, whose build hands
 * everything back to the constructor. The companion ADAPTER writes the fields under tags 1–5,
 * decodes them into a new instance and produces redacted copies. Bytes under unrecognized tags are
 * kept as unknownFields and carried through newBuilder, copy, equality and re-encoding.
 */
package com.avast.analytics.proto.blob.maccleanup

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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Signalizes the event when the browser cleaner clean has finished.
 */
class BrowserCleanerCleanFinished(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.maccleanup.ProductInfo#ADAPTER"
  )
  @JvmField
  val product_info: ProductInfo? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val session_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val canceled: Boolean? = null,
  traces_selected: List<TracesInfo> = emptyList(),
  traces_cleaned: List<TracesInfo> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BrowserCleanerCleanFinished, BrowserCleanerCleanFinished.Builder>(ADAPTER, unknownFields)
    {
  /**
   * Constructor lists pass through immutableCopyOf under the field name before being stored;
   * decode hands in the mutable lists it filled.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.proto.blob.maccleanup.TracesInfo#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val traces_selected: List<TracesInfo> = immutableCopyOf("traces_selected", traces_selected)

  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.proto.blob.maccleanup.TracesInfo#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val traces_cleaned: List<TracesInfo> = immutableCopyOf("traces_cleaned", traces_cleaned)

  /**
   * The builder receives the same list instances as this message, not fresh ones, and the unknown
   * fields are appended to it so they survive a rebuild.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.product_info = product_info
    builder.session_id = session_id
    builder.canceled = canceled
    builder.traces_selected = traces_selected
    builder.traces_cleaned = traces_cleaned
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with identical known fields but
   * different unrecognized bytes are unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BrowserCleanerCleanFinished) return false
    if (unknownFields != other.unknownFields) return false
    if (product_info != other.product_info) return false
    if (session_id != other.session_id) return false
    if (canceled != other.canceled) return false
    if (traces_selected != other.traces_selected) return false
    if (traces_cleaned != other.traces_cleaned) return false
    return true
  }

  /**
   * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
   * message whose hash really comes out as 0 is recomputed on every call. Each step multiplies by
   * 37 and adds the next field's hash, with null counting as 0 and an empty list as 1.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (product_info?.hashCode() ?: 0)
      result = result * 37 + (session_id?.hashCode() ?: 0)
      result = result * 37 + (canceled?.hashCode() ?: 0)
      result = result * 37 + traces_selected.hashCode()
      result = result * 37 + traces_cleaned.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Null and empty fields are left out, so a message with only canceled = true prints as
   * BrowserCleanerCleanFinished{canceled=true}; session_id is passed through sanitize before
   * printing.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (product_info != null) result += """product_info=$product_info"""
    if (session_id != null) result += """session_id=${sanitize(session_id)}"""
    if (canceled != null) result += """canceled=$canceled"""
    if (traces_selected.isNotEmpty()) result += """traces_selected=$traces_selected"""
    if (traces_cleaned.isNotEmpty()) result += """traces_cleaned=$traces_cleaned"""
    return result.joinToString(prefix = "BrowserCleanerCleanFinished{", separator = ", ", postfix =
        "}")
  }

  /**
   * Omitted arguments keep this message's values, and the lists go through the constructor and
   * immutableCopyOf again.
   */
  fun copy(
    product_info: ProductInfo? = this.product_info,
    session_id: String? = this.session_id,
    canceled: Boolean? = this.canceled,
    traces_selected: List<TracesInfo> = this.traces_selected,
    traces_cleaned: List<TracesInfo> = this.traces_cleaned,
    unknownFields: ByteString = this.unknownFields
  ): BrowserCleanerCleanFinished = BrowserCleanerCleanFinished(product_info, session_id, canceled,
      traces_selected, traces_cleaned, unknownFields)

  /**
   * Fields start null or empty, and build passes them to the constructor along with the unknown
   * fields collected so far.
   */
  class Builder : Message.Builder<BrowserCleanerCleanFinished, Builder>() {
    @JvmField
    var product_info: ProductInfo? = null

    @JvmField
    var session_id: String? = null

    @JvmField
    var canceled: Boolean? = null

    @JvmField
    var traces_selected: List<TracesInfo> = emptyList()

    @JvmField
    var traces_cleaned: List<TracesInfo> = emptyList()

    fun product_info(product_info: ProductInfo?): Builder {
      this.product_info = product_info
      return this
    }

    fun session_id(session_id: String?): Builder {
      this.session_id = session_id
      return this
    }

    fun canceled(canceled: Boolean?): Builder {
      this.canceled = canceled
      return this
    }

    // Rejects a list holding null elements before storing it; assigning the public field directly
    // skips this check.
    fun traces_selected(traces_selected: List<TracesInfo>): Builder {
      checkElementsNotNull(traces_selected)
      this.traces_selected = traces_selected
      return this
    }

    fun traces_cleaned(traces_cleaned: List<TracesInfo>): Builder {
      checkElementsNotNull(traces_cleaned)
      this.traces_cleaned = traces_cleaned
      return this
    }

    override fun build(): BrowserCleanerCleanFinished = BrowserCleanerCleanFinished(
      product_info,
      session_id,
      canceled,
      traces_selected,
      traces_cleaned,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BrowserCleanerCleanFinished> = object :
        ProtoAdapter<BrowserCleanerCleanFinished>(
      FieldEncoding.LENGTH_DELIMITED, 
      BrowserCleanerCleanFinished::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.maccleanup.BrowserCleanerCleanFinished", 
      Syntax.PROTO_2, 
      null
    ) {
      // The size is the sum over tags 1–5 plus the raw unknown bytes; a null optional field or an
      // empty list adds nothing, matching what encode writes.
      override fun encodedSize(`value`: BrowserCleanerCleanFinished): Int {
        var size = value.unknownFields.size
        size += ProductInfo.ADAPTER.encodedSizeWithTag(1, value.product_info)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.session_id)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.canceled)
        size += TracesInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.traces_selected)
        size += TracesInfo.ADAPTER.asRepeated().encodedSizeWithTag(5, value.traces_cleaned)
        return size
      }

      // Known fields are written in ascending tag order, each list element as its own tag-4 or
      // tag-5 entry, and the preserved unknown bytes are appended last.
      override fun encode(writer: ProtoWriter, `value`: BrowserCleanerCleanFinished) {
        ProductInfo.ADAPTER.encodeWithTag(writer, 1, value.product_info)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.canceled)
        TracesInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.traces_selected)
        TracesInfo.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.traces_cleaned)
        writer.writeBytes(value.unknownFields)
      }

      // Reads tags until the message ends; a repeated single-value tag overwrites the earlier
      // value, so the last one wins, while list tags append in arrival order. Any other tag goes
      // through readUnknownField, and forEachTag returns those bytes as unknownFields.
      override fun decode(reader: ProtoReader): BrowserCleanerCleanFinished {
        var product_info: ProductInfo? = null
        var session_id: String? = null
        var canceled: Boolean? = null
        val traces_selected = mutableListOf<TracesInfo>()
        val traces_cleaned = mutableListOf<TracesInfo>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> product_info = ProductInfo.ADAPTER.decode(reader)
            2 -> session_id = ProtoAdapter.STRING.decode(reader)
            3 -> canceled = ProtoAdapter.BOOL.decode(reader)
            4 -> traces_selected.add(TracesInfo.ADAPTER.decode(reader))
            5 -> traces_cleaned.add(TracesInfo.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return BrowserCleanerCleanFinished(
          product_info = product_info,
          session_id = session_id,
          canceled = canceled,
          traces_selected = traces_selected,
          traces_cleaned = traces_cleaned,
          unknownFields = unknownFields
        )
      }

      // ProductInfo and each TracesInfo are redacted by their own adapters and the unknown fields
      // are cleared; session_id and canceled are kept unchanged.
      override fun redact(`value`: BrowserCleanerCleanFinished): BrowserCleanerCleanFinished =
          value.copy(
        product_info = value.product_info?.let(ProductInfo.ADAPTER::redact),
        traces_selected = value.traces_selected.redactElements(TracesInfo.ADAPTER),
        traces_cleaned = value.traces_cleaned.redactElements(TracesInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
