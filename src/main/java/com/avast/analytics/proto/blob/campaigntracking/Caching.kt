/*
 * Defines a proto2 protobuf message that carries an optional completion flag, a repeated list of
 * CacheElement entries and optional start and end int64 values under tags 1 to 4. The companion
 * ADAPTER turns the message into wire bytes and back. Any tag it does not recognise is kept as raw
 * unknownFields bytes and written out again after the known fields. Instances are immutable:
 * Builder collects values and build() makes an instance, while newBuilder() and copy() start from
 * an existing one. hashCode is computed lazily and cached in the base class.
 */
package com.avast.analytics.proto.blob.campaigntracking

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
import okio.ByteString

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
  val startTime: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val endTime: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Caching, Caching.Builder>(ADAPTER, unknownFields) {
  /**
   * The constructor takes elements as a plain parameter, and this property stores the result of
   * immutableCopyOf under the name "elements", so the tag 2 repeated annotation sits on the body
   * property rather than on the constructor.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.campaigntracking.CacheElement#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val elements: List<CacheElement> = immutableCopyOf("elements", elements)

  /**
   * The builder receives the current elements list as is, and build() passes it back through the
   * constructor, so the list goes through immutableCopyOf again.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.complete = complete
    builder.elements = elements
    builder.startTime = startTime
    builder.endTime = endTime
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields are part of equality, so two messages with identical known fields but different
   * preserved unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Caching) return false
    if (unknownFields != other.unknownFields) return false
    if (complete != other.complete) return false
    if (elements != other.elements) return false
    if (startTime != other.startTime) return false
    if (endTime != other.endTime) return false
    return true
  }

  /**
   * A zero in super.hashCode means "not computed yet", so a hash that really works out to 0 is
   * recomputed on every call. Null fields add 0 through Kotlin's nullable hashCode before the next
   * multiply by 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + complete.hashCode()
      result = result * 37 + elements.hashCode()
      result = result * 37 + startTime.hashCode()
      result = result * 37 + endTime.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields and an empty list are left out, so complete=true with startTime=5 prints as
   * "Caching{complete=true, startTime=5}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (complete != null) result += """complete=$complete"""
    if (elements.isNotEmpty()) result += """elements=$elements"""
    if (startTime != null) result += """startTime=$startTime"""
    if (endTime != null) result += """endTime=$endTime"""
    return result.joinToString(prefix = "Caching{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so copy(endTime = 9L) changes only endTime and
   * keeps the unknown bytes.
   */
  fun copy(
    complete: Boolean? = this.complete,
    elements: List<CacheElement> = this.elements,
    startTime: Long? = this.startTime,
    endTime: Long? = this.endTime,
    unknownFields: ByteString = this.unknownFields
  ): Caching = Caching(complete, elements, startTime, endTime, unknownFields)

  class Builder : Message.Builder<Caching, Builder>() {
    @JvmField
    var complete: Boolean? = null

    @JvmField
    var elements: List<CacheElement> = listOf()

    @JvmField
    var startTime: Long? = null

    @JvmField
    var endTime: Long? = null

    fun complete(complete: Boolean?): Builder {
      this.complete = complete
      return this
    }

    // checkElementsNotNull runs before the assignment, so a list that fails the check never
    // replaces the previous value.
    fun elements(elements: List<CacheElement>): Builder {
      checkElementsNotNull(elements)
      this.elements = elements
      return this
    }

    fun startTime(startTime: Long?): Builder {
      this.startTime = startTime
      return this
    }

    fun endTime(endTime: Long?): Builder {
      this.endTime = endTime
      return this
    }

    // The unknown bytes added through addUnknownFields in newBuilder() come back here through
    // buildUnknownFields().
    public override fun build(): Caching = Caching(complete, elements, startTime, endTime,
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Caching> = object : ProtoAdapter<Caching>(
      FieldEncoding.LENGTH_DELIMITED, 
      Caching::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.campaigntracking.Caching", 
      Syntax.PROTO_2,
      null
    ) {
      // A null optional field adds no bytes, and each element of the list is sized with its own
      // tag. The sum must match what encode writes, including the trailing unknownFields.
      override fun encodedSize(value: Caching): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.complete)
        size += CacheElement.ADAPTER.asRepeated().encodedSizeWithTag(2, value.elements)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.startTime)
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.endTime)
        return size
      }

      // The order of fields here must match encodedSize. The unknown bytes are written last, so
      // fields this class does not know survive a decode followed by an encode.
      override fun encode(writer: ProtoWriter, value: Caching) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.complete)
        CacheElement.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.elements)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.startTime)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.endTime)
        writer.writeBytes(value.unknownFields)
      }

      // Each tag 2 occurrence appends one element, while a repeated scalar tag overwrites the
      // earlier value, so the last one wins. forEachTag returns the bytes that readUnknownField
      // collected.
      override fun decode(reader: ProtoReader): Caching {
        var complete: Boolean? = null
        val elements = mutableListOf<CacheElement>()
        var startTime: Long? = null
        var endTime: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> complete = ProtoAdapter.BOOL.decode(reader)
            2 -> elements.add(CacheElement.ADAPTER.decode(reader))
            3 -> startTime = ProtoAdapter.INT64.decode(reader)
            4 -> endTime = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Caching(
          complete = complete,
          elements = elements,
          startTime = startTime,
          endTime = endTime,
          unknownFields = unknownFields
        )
      }

      // Only the nested elements are redacted, each through CacheElement.ADAPTER. The flag and
      // both times are kept, and the unknown bytes are dropped.
      override fun redact(value: Caching): Caching = value.copy(
        elements = value.elements.redactElements(CacheElement.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
