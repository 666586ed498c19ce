/*
 * A proto2 message holding three optional strings, built on the Wire runtime, with unrecognised
 * wire fields kept as raw bytes. Instances are immutable: the Builder gathers values and build()
 * fixes them, while newBuilder() and copy() go from an instance back to editable or altered
 * values. The companion ADAPTER does sizing, encoding, decoding and redaction, and is handed to
 * the Message base class so its serialization runs through it. Bytes gathered during decode are
 * written back by encode, so unknown fields survive a decode and re-encode.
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
import kotlin.jvm.JvmField

class UpdateProductSetting(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val program: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val source: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val svc_state: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<UpdateProductSetting, UpdateProductSetting.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.program = program
    builder.source = source
    builder.svc_state = svc_state
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdateProductSetting) return false
    // Two messages with equal strings but different unknown bytes are unequal.
    if (unknownFields != other.unknownFields) return false
    if (program != other.program) return false
    if (source != other.source) return false
    if (svc_state != other.svc_state) return false
    return true
  }

  override fun hashCode(): Int {
    // The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that truly comes out as 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Kotlin's hashCode() on a null String gives 0, so an unset field adds nothing beyond the
      // multiplication by 37.
      result = result * 37 + program.hashCode()
      result = result * 37 + source.hashCode()
      result = result * 37 + svc_state.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so a message with all fields unset prints as
    // UpdateProductSetting{}.
    if (program != null) result += """program=${sanitize(program)}"""
    if (source != null) result += """source=${sanitize(source)}"""
    if (svc_state != null) result += """svc_state=${sanitize(svc_state)}"""
    return result.joinToString(prefix = "UpdateProductSetting{", separator = ", ", postfix = "}")
  }

  fun copy(
    program: String? = this.program,
    source: String? = this.source,
    svc_state: String? = this.svc_state,
    unknownFields: ByteString = this.unknownFields,
  ): UpdateProductSetting = UpdateProductSetting(program, source, svc_state, unknownFields)

  class Builder : Message.Builder<UpdateProductSetting, Builder>() {
    @JvmField
    var program: String? = null

    @JvmField
    var source: String? = null

    @JvmField
    var svc_state: String? = null

    fun program(program: String?): Builder = apply {
      this.program = program
    }

    fun source(source: String?): Builder = apply {
      this.source = source
    }

    fun svc_state(svc_state: String?): Builder = apply {
      this.svc_state = svc_state
    }

    // buildUnknownFields() returns whatever was added through addUnknownFields, such as the bytes
    // newBuilder() copies over.
    override fun build(): UpdateProductSetting = UpdateProductSetting(
      program = program,
      source = source,
      svc_state = svc_state,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UpdateProductSetting> = object : ProtoAdapter<UpdateProductSetting>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdateProductSetting::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.UpdateProductSetting", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: UpdateProductSetting): Int {
        // Wire counts a null value as 0 bytes and writes nothing for it, so unset fields cost no
        // space and stay unset after a round trip.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.program)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.source)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.svc_state)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: UpdateProductSetting) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.program)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.source)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.svc_state)
        // The unknown bytes go after the known tags, matching the size counted in encodedSize.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): UpdateProductSetting {
        var program: String? = null
        var source: String? = null
        var svc_state: String? = null
        // forEachTag returns the bytes that readUnknownField gathered for tags other than 1 to 3.
        // If a tag appears twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> program = ProtoAdapter.STRING.decode(reader)
            2 -> source = ProtoAdapter.STRING.decode(reader)
            3 -> svc_state = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UpdateProductSetting(
          program = program,
          source = source,
          svc_state = svc_state,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared. None of the three strings is marked for redaction, so
      // they are kept as they are.
      override fun redact(`value`: UpdateProductSetting): UpdateProductSetting = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
