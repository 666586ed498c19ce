/*
 * Holds one proto2 message with an optional completion flag, a repeated list of CacheElement
 * entries, two optional 64-bit times and an optional resource caching flag, and converts it to and
 * from protobuf bytes. Instances are immutable: changes go through copy, or through newBuilder,
 * whose Builder is filled and then turned back into a Caching by build. The companion ADAPTER does
 * binary sizing, encoding, decoding and redaction, handing each list entry to
 * CacheElement.ADAPTER. Fields with tags it does not know are kept as raw unknownFields bytes, so
 * they survive a decode and re-encode.
 */
package com.avast.analytics.proto.blob.campaignstracking

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every scalar field is nullable, and null means the field was absent on the wire; unknownFields
 * carries undecoded tags and also takes part in equality.
 */
class Caching(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val complete: Boolean? = null,
    elements: List<CacheElement> = emptyList(),
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val start_time: Long? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val end_time: Long? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val resource_caching_enabled: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Caching, Caching.Builder>(ADAPTER, unknownFields) {
  /**
   * The constructor parameter is copied into an immutable list, so later changes to the caller's
   * list do not show up in this message.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.campaignstracking.CacheElement#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val elements: List<CacheElement> = immutableCopyOf("elements", elements)

  /**
   * The builder shares the same elements list reference, which is safe to pass on because that
   * list is immutable.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.complete = complete
    builder.elements = elements
    builder.start_time = start_time
    builder.end_time = end_time
    builder.resource_caching_enabled = resource_caching_enabled
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Messages that differ only in their unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Caching) return false
    if (unknownFields != other.unknownFields) return false
    if (complete != other.complete) return false
    if (elements != other.elements) return false
    if (start_time != other.start_time) return false
    if (end_time != other.end_time) return false
    if (resource_caching_enabled != other.resource_caching_enabled) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed; a
   * message whose hash really comes out as 0 is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (complete?.hashCode() ?: 0)
      result = result * 37 + elements.hashCode()
      result = result * 37 + (start_time?.hashCode() ?: 0)
      result = result * 37 + (end_time?.hashCode() ?: 0)
      result = result * 37 + (resource_caching_enabled?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields and an empty elements list are left out, so a message with no fields set prints as
   * Caching{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (complete != null) result += """complete=$complete"""
    if (elements.isNotEmpty()) result += """elements=$elements"""
    if (start_time != null) result += """start_time=$start_time"""
    if (end_time != null) result += """end_time=$end_time"""
    if (resource_caching_enabled != null) result += """resource_caching_enabled=$resource_caching_enabled"""
    return result.joinToString(prefix = "Caching{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments left out keep this message's values; elements passes through the constructor again
   * and is copied once more.
   */
  fun copy(
    complete: Boolean? = this.complete,
    elements: List<CacheElement> = this.elements,
    start_time: Long? = this.start_time,
    end_time: Long? = this.end_time,
    resource_caching_enabled: Boolean? = this.resource_caching_enabled,
    unknownFields: ByteString = this.unknownFields
  ): Caching = Caching(complete, elements, start_time, end_time, resource_caching_enabled,
      unknownFields)

  /**
   * Mutable counterpart used to assemble a message field by field before build.
   */
  class Builder : Message.Builder<Caching, Builder>() {
    @JvmField
    var complete: Boolean? = null

    @JvmField
    var elements: List<CacheElement> = emptyList()

    @JvmField
    var start_time: Long? = null

    @JvmField
    var end_time: Long? = null

    @JvmField
    var resource_caching_enabled: Boolean? = null

    fun complete(complete: Boolean?): Builder {
      this.complete = complete
      return this
    }

    // Fails when the list contains a null entry, so such a list can never reach build.
    fun elements(elements: List<CacheElement>): Builder {
      checkElementsNotNull(elements)
      this.elements = elements
      return this
    }

    fun start_time(start_time: Long?): Builder {
      this.start_time = start_time
      return this
    }

    fun end_time(end_time: Long?): Builder {
      this.end_time = end_time
      return this
    }

    fun resource_caching_enabled(resource_caching_enabled: Boolean?): Builder {
      this.resource_caching_enabled = resource_caching_enabled
      return this
    }

    // buildUnknownFields gathers any unknown bytes added through addUnknownFields, such as those
    // that newBuilder carries over.
    override fun build(): Caching = Caching(
      complete,
      elements,
      start_time,
      end_time,
      resource_caching_enabled,
      buildUnknownFields()
    )
  }

  companion object {
    /**
     * Handles the message as length-delimited protobuf; the type URL names the message for uses
     * such as Any packing.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Caching> = object : ProtoAdapter<Caching>(
      FieldEncoding.LENGTH_DELIMITED, 
      Caching::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.campaignstracking.Caching", 
      Syntax.PROTO_2, 
      null
    ) {
      // Null scalars and an empty list add nothing; for example, complete=true costs 2 bytes (tag
      // and value) and start_time=5 costs another 2, giving 4 plus the unknown bytes.
      override fun encodedSize(value: Caching): Int {
        var size = value.unknownFields.size
        size += BOOL.encodedSizeWithTag(1, value.complete)
        size += CacheElement.ADAPTER.asRepeated().encodedSizeWithTag(2, value.elements)
        size += INT64.encodedSizeWithTag(3, value.start_time)
        size += INT64.encodedSizeWithTag(4, value.end_time)
        size += BOOL.encodedSizeWithTag(5, value.resource_caching_enabled)
        return size
      }

      // Known fields are written in tag order and the preserved unknown bytes are appended after
      // them, matching the total that encodedSize computes.
      override fun encode(writer: ProtoWriter, value: Caching) {
        BOOL.encodeWithTag(writer, 1, value.complete)
        CacheElement.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.elements)
        INT64.encodeWithTag(writer, 3, value.start_time)
        INT64.encodeWithTag(writer, 4, value.end_time)
        BOOL.encodeWithTag(writer, 5, value.resource_caching_enabled)
        writer.writeBytes(value.unknownFields)
      }

      // For a scalar tag that occurs more than once, the last value read wins; each occurrence of
      // tag 2 appends one decoded element instead.
      override fun decode(reader: ProtoReader): Caching {
        var complete: Boolean? = null
        val elements = mutableListOf<CacheElement>()
        var start_time: Long? = null
        var end_time: Long? = null
        var resource_caching_enabled: Boolean? = null
        // Any tag other than 1 to 5 is read as an unknown field, and forEachTag returns those
        // bytes once the message ends.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> complete = BOOL.decode(reader)
            2 -> elements.add(CacheElement.ADAPTER.decode(reader))
            3 -> start_time = INT64.decode(reader)
            4 -> end_time = INT64.decode(reader)
            5 -> resource_caching_enabled = BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Caching(
          complete = complete,
          elements = elements,
          start_time = start_time,
          end_time = end_time,
          resource_caching_enabled = resource_caching_enabled,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps every scalar field, redacts each element through CacheElement.ADAPTER and
      // drops the unknown bytes.
      override fun redact(value: Caching): Caching = value.copy(
        elements = value.elements.redactElements(CacheElement.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
