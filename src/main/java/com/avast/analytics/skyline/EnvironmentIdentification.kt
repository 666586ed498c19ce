/*
 * Carries two optional strings under tags 1 and 2 and converts them to and from protobuf bytes
 * through the companion ADAPTER, keeping every other tag raw in unknownFields. Decoding and
 * encoding go only through ADAPTER, while newBuilder, Builder.build and copy move values between
 * the immutable and mutable forms without losing unknown fields.
 */
package com.avast.analytics.skyline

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

class EnvironmentIdentification(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val backend_environment: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val flavour_brand: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<EnvironmentIdentification, EnvironmentIdentification.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.backend_environment = backend_environment
    builder.flavour_brand = flavour_brand
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is EnvironmentIdentification) return false
    // Compares unknown fields before the known ones, so differing extra tags alone make two
    // instances unequal.
    if (unknownFields != other.unknownFields) return false
    if (backend_environment != other.backend_environment) return false
    if (flavour_brand != other.flavour_brand) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Computed once and stored in the base class; with both fields null and h the hash of the
    // unknown fields, the result is h * 37 * 37 = 1369h, wrapping on overflow.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (backend_environment?.hashCode() ?: 0)
      result = result * 37 + (flavour_brand?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Each string goes through sanitize before joining, and absent fields produce no entry at all.
    if (backend_environment != null) result += """backend_environment=${sanitize(backend_environment)}"""
    if (flavour_brand != null) result += """flavour_brand=${sanitize(flavour_brand)}"""
    return result.joinToString(prefix = "EnvironmentIdentification{", separator = ", ", postfix =
        "}")
  }

  /**
   * Arguments left out default to this instance's values.
   */
  fun copy(
    backend_environment: String? = this.backend_environment,
    flavour_brand: String? = this.flavour_brand,
    unknownFields: ByteString = this.unknownFields
  ): EnvironmentIdentification = EnvironmentIdentification(backend_environment, flavour_brand,
      unknownFields)

  class Builder : Message.Builder<EnvironmentIdentification, Builder>() {
    @JvmField
    var backend_environment: String? = null

    @JvmField
    var flavour_brand: String? = null

    // Each setter returns the same builder, allowing chained calls before build.
    fun backend_environment(backend_environment: String?) = apply {
      this.backend_environment = backend_environment
    }

    fun flavour_brand(flavour_brand: String?) = apply {
      this.flavour_brand = flavour_brand
    }

    override fun build(): EnvironmentIdentification = EnvironmentIdentification(
      backend_environment = backend_environment,
      flavour_brand = flavour_brand,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Lookups by type URL must match this exact string, which has no package part.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<EnvironmentIdentification> = object :
        ProtoAdapter<EnvironmentIdentification>(
      FieldEncoding.LENGTH_DELIMITED, 
      EnvironmentIdentification::class, 
      "type.googleapis.com/EnvironmentIdentification",
      Syntax.PROTO_2, 
      null
    ) {
      // Sums the unknown bytes and each present field's tagged size; null fields cost nothing here
      // and are skipped by encode as well.
      override fun encodedSize(value: EnvironmentIdentification): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.backend_environment)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.flavour_brand)
        return size
      }

      // Writes tag 1, then tag 2, then the raw unknown bytes at the end.
      override fun encode(writer: ProtoWriter, value: EnvironmentIdentification) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.backend_environment)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.flavour_brand)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): EnvironmentIdentification {
        var backend_environment: String? = null
        var flavour_brand: String? = null
        // Fields absent from the input stay null, and no proto2 default values are filled in.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> backend_environment = ProtoAdapter.STRING.decode(reader)
            2 -> flavour_brand = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return EnvironmentIdentification(
          backend_environment = backend_environment,
          flavour_brand = flavour_brand,
          unknownFields = unknownFields
        )
      }

      // No field is marked redacted, so all fields are kept and only unknown fields are dropped.
      override fun redact(value: EnvironmentIdentification): EnvironmentIdentification =
          value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
