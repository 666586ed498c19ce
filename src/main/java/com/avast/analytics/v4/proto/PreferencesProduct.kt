/*
 * Holds a proto2 message whose only known field is a repeated list of PreferencesProductFeature
 * entries under tag 1, and converts it to and from the wire format through the ADAPTER in its
 * companion. Decoding gathers every tag-1 entry in arrival order and keeps any other tag as raw
 * unknown bytes, which encoding writes after the list so they survive a round trip. Builder and
 * newBuilder move the list and the unknown bytes between the immutable message and a mutable
 * builder, while copy and redact return new instances. equals and hashCode both cover the list and
 * the unknown bytes.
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
import okio.ByteString
import kotlin.jvm.JvmField

class PreferencesProduct(
  configuration: List<PreferencesProductFeature> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<PreferencesProduct, PreferencesProduct.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is repeated, so each element is written as its own tag-1 field, and the adapter string
   * names the nested type's ADAPTER used for each one.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.PreferencesProductFeature#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val configuration: List<PreferencesProductFeature> = immutableCopyOf("configuration", configuration)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    // The builder receives this same list reference rather than a new one.
    builder.configuration = configuration
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PreferencesProduct) return false
    if (unknownFields != other.unknownFields) return false
    if (configuration != other.configuration) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, and 0 means not yet computed, so a
    // message whose hash works out to 0 recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + configuration.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so a message with no entries prints as PreferencesProduct{}.
    if (configuration.isNotEmpty()) result += """configuration=$configuration"""
    return result.joinToString(prefix = "PreferencesProduct{", separator = ", ", postfix = "}")
  }

  public fun copy(configuration: List<PreferencesProductFeature> = this.configuration,
      unknownFields: ByteString = this.unknownFields): PreferencesProduct = PreferencesProduct(configuration,
      unknownFields)

  public class Builder : Message.Builder<PreferencesProduct, Builder>() {
    @JvmField
    public var configuration: List<PreferencesProductFeature> = listOf()

    public fun configuration(configuration: List<PreferencesProductFeature>): Builder {
      // Rejects a list that contains null elements before storing it.
      checkElementsNotNull(configuration)
      this.configuration = configuration
      return this
    }

    public override fun build(): PreferencesProduct = PreferencesProduct(
      configuration = configuration,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<PreferencesProduct> = object : ProtoAdapter<PreferencesProduct>(
      FieldEncoding.LENGTH_DELIMITED, 
      PreferencesProduct::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.PreferencesProduct", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: PreferencesProduct): Int {
        var size = value.unknownFields.size
        // The size must agree byte for byte with what encode writes: the tagged size of every list
        // element plus the raw unknown bytes.
        size += PreferencesProductFeature.ADAPTER.asRepeated().encodedSizeWithTag(1, value.configuration)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: PreferencesProduct) {
        PreferencesProductFeature.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.configuration)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): PreferencesProduct {
        val configuration = mutableListOf<PreferencesProductFeature>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence appends one decoded feature, so two tag-1 fields yield a list
            // of two in wire order.
            1 -> configuration.add(PreferencesProductFeature.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return PreferencesProduct(
          configuration = configuration,
          unknownFields = unknownFields
        )
      }

      // Each nested feature is redacted through its own adapter, and the unknown bytes are
      // dropped.
      public override fun redact(value: PreferencesProduct): PreferencesProduct = value.copy(
        configuration = value.configuration.redactElements(PreferencesProductFeature.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
