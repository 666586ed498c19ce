/*
 * Defines an immutable protobuf message (proto2, built on Wire) that carries four optional
 * strings: name, vendor, model and os. It also keeps the bytes of any fields it did not recognise.
 * Instances come from the constructor, from copy or from Builder.build; newBuilder loads the
 * current values into a fresh Builder so a caller can edit them and build a new instance. The
 * companion ADAPTER writes tags 1–4 followed by the retained unknown bytes, and reads them back by
 * looping over tags. equals and hashCode both include unknownFields, so two messages that differ
 * only in unrecognised fields are not equal.
 */
package com.avast.analytics.deviceid

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class DisplayParams(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val vendor: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val model: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val os: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DisplayParams, DisplayParams.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    builder.vendor = vendor
    builder.model = model
    builder.os = os
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DisplayParams) return false
    // Unknown fields are compared first, so messages whose unrecognised bytes differ are unequal
    // even when all four strings match.
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (vendor != other.vendor) return false
    if (model != other.model) return false
    if (os != other.os) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed; a
    // message whose real hash is 0 is simply recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field adds 0, so absent strings still change the result through the repeated
      // multiply by 37.
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (vendor?.hashCode() ?: 0)
      result = result * 37 + (model?.hashCode() ?: 0)
      result = result * 37 + (os?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with all four null prints as "DisplayParams{}".
    if (name != null) result += """name=${sanitize(name)}"""
    if (vendor != null) result += """vendor=${sanitize(vendor)}"""
    if (model != null) result += """model=${sanitize(model)}"""
    if (os != null) result += """os=${sanitize(os)}"""
    return result.joinToString(prefix = "DisplayParams{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(os = "x") keeps name, vendor, model and
   * unknownFields unchanged.
   */
  fun copy(
    name: String? = this.name,
    vendor: String? = this.vendor,
    model: String? = this.model,
    os: String? = this.os,
    unknownFields: ByteString = this.unknownFields
  ): DisplayParams = DisplayParams(name, vendor, model, os, unknownFields)

  /**
   * A mutable counterpart whose public fields and chained setters feed build(); build attaches any
   * bytes given to addUnknownFields.
   */
  class Builder : Message.Builder<DisplayParams, Builder>() {
    @JvmField
    var name: String? = null

    @JvmField
    var vendor: String? = null

    @JvmField
    var model: String? = null

    @JvmField
    var os: String? = null

    fun name(name: String?): Builder {
      this.name = name
      return this
    }

    fun vendor(vendor: String?): Builder {
      this.vendor = vendor
      return this
    }

    fun model(model: String?): Builder {
      this.model = model
      return this
    }

    fun os(os: String?): Builder {
      this.os = os
      return this
    }

    override fun build(): DisplayParams = DisplayParams(
      name,
      vendor,
      model,
      os,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DisplayParams> = object : ProtoAdapter<DisplayParams>(
      FieldEncoding.LENGTH_DELIMITED, 
      DisplayParams::class, 
      "type.googleapis.com/com.avast.analytics.deviceid.DisplayParams", 
      Syntax.PROTO_2, 
      null
    ) {
      // The size must equal the bytes encode writes; a null field contributes 0 because nothing is
      // written for it.
      override fun encodedSize(value: DisplayParams): Int = 
        value.unknownFields.size + 
        ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) +
        ProtoAdapter.STRING.encodedSizeWithTag(2, value.vendor) +
        ProtoAdapter.STRING.encodedSizeWithTag(3, value.model) +
        ProtoAdapter.STRING.encodedSizeWithTag(4, value.os)

      override fun encode(writer: ProtoWriter, value: DisplayParams) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.vendor)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.model)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.os)
        // Unrecognised bytes go last, so the fields read by decode survive a decode–encode round
        // trip.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DisplayParams {
        var name: String? = null
        var vendor: String? = null
        var model: String? = null
        var os: String? = null
        // forEachTag reads until the message ends and returns the bytes captured by
        // readUnknownField; if a tag repeats, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> vendor = ProtoAdapter.STRING.decode(reader)
            3 -> model = ProtoAdapter.STRING.decode(reader)
            4 -> os = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DisplayParams(
          name = name,
          vendor = vendor,
          model = model,
          os = os,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is dropped; the four strings are kept because none is marked as
      // redacted.
      override fun redact(value: DisplayParams): DisplayParams = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
