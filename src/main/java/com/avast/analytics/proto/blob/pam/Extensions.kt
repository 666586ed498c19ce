/*
 * Represents a proto2 message of six optional booleans (chrome, ie, firefox, safari, safezone,
 * asb) on wire tags 1 to 6. Instances are immutable. Changes go through newBuilder or copy, and
 * Builder.build produces a fresh instance. The companion ADAPTER converts between instances and
 * protobuf bytes. Tags it does not know are kept as raw bytes in unknownFields, so decoding and
 * then encoding an instance writes those bytes out again.
 */
package com.avast.analytics.proto.blob.pam

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Each property is null when its tag was absent, which keeps "not sent" apart from an explicit
 * false.
 */
class Extensions(
  chrome: Boolean? = null,
  ie: Boolean? = null,
  firefox: Boolean? = null,
  safari: Boolean? = null,
  safezone: Boolean? = null,
  asb: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Extensions, Extensions.Builder>(ADAPTER, unknownFields) {
  /**
   * The tag numbers here must match the literals used in ADAPTER's encodedSize, encode and decode.
   * Renumbering a tag makes previously encoded bytes decode into a different property.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val chrome: Boolean? = chrome

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val ie: Boolean? = ie

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val firefox: Boolean? = firefox

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val safari: Boolean? = safari

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val safezone: Boolean? = safezone

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val asb: Boolean? = asb

  /**
   * Copies all six values and the unknown bytes, so calling build() on the result yields an
   * instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.chrome = chrome
    builder.ie = ie
    builder.firefox = firefox
    builder.safari = safari
    builder.safezone = safezone
    builder.asb = asb
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two messages with identical booleans but different
   * unknown tags compare unequal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Extensions) return false
    if (unknownFields != other.unknownFields) return false
    if (chrome != other.chrome) return false
    if (ie != other.ie) return false
    if (firefox != other.firefox) return false
    if (safari != other.safari) return false
    if (safezone != other.safezone) return false
    if (asb != other.asb) return false
    return true
  }

  /**
   * The result is cached in super.hashCode, where 0 means "not yet computed". A hash that really
   * is 0 is therefore recomputed on every call, but it is still correct. Multiplying by 37 at each
   * step makes the result depend on field order.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (chrome?.hashCode() ?: 0)
      result = result * 37 + (ie?.hashCode() ?: 0)
      result = result * 37 + (firefox?.hashCode() ?: 0)
      result = result * 37 + (safari?.hashCode() ?: 0)
      result = result * 37 + (safezone?.hashCode() ?: 0)
      result = result * 37 + (asb?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null properties and unknown bytes are left out. For example, chrome=true and asb=false print
   * as Extensions{chrome=true, asb=false}, and an all-null message prints Extensions{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (chrome != null) result += """chrome=$chrome"""
    if (ie != null) result += """ie=$ie"""
    if (firefox != null) result += """firefox=$firefox"""
    if (safari != null) result += """safari=$safari"""
    if (safezone != null) result += """safezone=$safezone"""
    if (asb != null) result += """asb=$asb"""
    return result.joinToString(prefix = "Extensions{", separator = ", ", postfix = "}")
  }

  /**
   * An omitted argument keeps the current value. Passing null explicitly clears that field.
   */
  fun copy(
    chrome: Boolean? = this.chrome,
    ie: Boolean? = this.ie,
    firefox: Boolean? = this.firefox,
    safari: Boolean? = this.safari,
    safezone: Boolean? = this.safezone,
    asb: Boolean? = this.asb,
    unknownFields: ByteString = this.unknownFields
  ): Extensions = Extensions(chrome, ie, firefox, safari, safezone, asb, unknownFields)

  /**
   * All fields start null, so any field never set stays absent in the built message.
   */
  class Builder : Message.Builder<Extensions, Builder>() {
    @JvmField
    var chrome: Boolean? = null

    @JvmField
    var ie: Boolean? = null

    @JvmField
    var firefox: Boolean? = null

    @JvmField
    var safari: Boolean? = null

    @JvmField
    var safezone: Boolean? = null

    @JvmField
    var asb: Boolean? = null

    fun chrome(chrome: Boolean?): Builder {
      this.chrome = chrome
      return this
    }

    fun ie(ie: Boolean?): Builder {
      this.ie = ie
      return this
    }

    fun firefox(firefox: Boolean?): Builder {
      this.firefox = firefox
      return this
    }

    fun safari(safari: Boolean?): Builder {
      this.safari = safari
      return this
    }

    fun safezone(safezone: Boolean?): Builder {
      this.safezone = safezone
      return this
    }

    fun asb(asb: Boolean?): Builder {
      this.asb = asb
      return this
    }

    // buildUnknownFields attaches whatever bytes were added through addUnknownFields, for example
    // by newBuilder.
    override fun build(): Extensions {
      return Extensions(
        chrome = chrome,
        ie = ie,
        firefox = firefox,
        safari = safari,
        safezone = safezone,
        asb = asb,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the wire encoding used when this message is nested inside another. The
     * type URL string identifies this message type.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Extensions> = object : ProtoAdapter<Extensions>(
      FieldEncoding.LENGTH_DELIMITED, 
      Extensions::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.pam.Extensions",
      Syntax.PROTO_2,
      null
    ) {
      // encodedSizeWithTag counts nothing for a null value. For example, with only chrome=true and
      // no unknown bytes, the size is 1 key byte plus 1 value byte, which is 2.
      override fun encodedSize(value: Extensions): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.chrome)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(2, value.ie)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.firefox)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.safari)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.safezone)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.asb)
        return size
      }

      // Known fields are written in tag order, skipping nulls, and the preserved unknown bytes
      // follow. The bytes written here must total exactly what encodedSize reports.
      override fun encode(writer: ProtoWriter, value: Extensions) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.chrome)
        ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.ie)
        ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.firefox)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.safari)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.safezone)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.asb)
        writer.writeBytes(value.unknownFields)
      }

      // Tags never seen leave their property null. If a tag repeats, the last value read wins.
      override fun decode(reader: ProtoReader): Extensions {
        var chrome: Boolean? = null
        var ie: Boolean? = null
        var firefox: Boolean? = null
        var safari: Boolean? = null
        var safezone: Boolean? = null
        var asb: Boolean? = null
        // forEachTag collects every byte that readUnknownField consumes and returns it as
        // unknownFields, which lets a later encode write those tags out again.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> chrome = ProtoAdapter.BOOL.decode(reader)
            2 -> ie = ProtoAdapter.BOOL.decode(reader)
            3 -> firefox = ProtoAdapter.BOOL.decode(reader)
            4 -> safari = ProtoAdapter.BOOL.decode(reader)
            5 -> safezone = ProtoAdapter.BOOL.decode(reader)
            6 -> asb = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Extensions(
          chrome = chrome,
          ie = ie,
          firefox = firefox,
          safari = safari,
          safezone = safezone,
          asb = asb,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are dropped. All six booleans are kept as they are.
      override fun redact(value: Extensions): Extensions = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed at 0 for Java serialization of this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
