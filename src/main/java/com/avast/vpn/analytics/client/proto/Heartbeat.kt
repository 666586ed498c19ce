/*
 * Heartbeat is a protobuf (proto2) message that bundles a protocol version number with three
 * nested messages: Licence, Installation and ProductSpecific. Its companion ADAPTER encodes and
 * decodes it by delegating each nested field to that type's own ADAPTER, so sizes, bytes and
 * redaction compose down the tree. Every field is optional and null when absent. Unrecognised tags
 * are kept as unknownFields bytes and written back after the known fields. Instances are
 * immutable; changes go through copy or through the Builder from newBuilder.
 */
package com.avast.vpn.analytics.client.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Tag 1 is a plain int32; tags 2 to 4 hold nested messages, each bound to its type's ADAPTER by
 * the WireField annotation.
 */
public class Heartbeat(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val proto_version: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.vpn.analytics.client.proto.Licence#ADAPTER",
  )
  @JvmField
  public val licence: Licence? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.vpn.analytics.client.proto.Installation#ADAPTER",
  )
  @JvmField
  public val installation: Installation? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.vpn.analytics.client.proto.ProductSpecific#ADAPTER",
  )
  @JvmField
  public val productSpecific: ProductSpecific? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Heartbeat, Heartbeat.Builder>(ADAPTER, unknownFields) {
  @Deprecated(
    message =
        "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers. The nested messages are handed to the builder as the same
   * references, which is harmless because message instances are immutable.
   */
  override fun newBuilder(): Builder = Builder().apply {
    proto_version = this@Heartbeat.proto_version
    licence = this@Heartbeat.licence
    installation = this@Heartbeat.installation
    productSpecific = this@Heartbeat.productSpecific
    addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Heartbeat) return false
    // Unknown bytes are compared first; the nested fields then use the nested types' own equals.
    if (unknownFields != other.unknownFields) return false
    if (proto_version != other.proto_version) return false
    if (licence != other.licence) return false
    if (installation != other.installation) return false
    if (productSpecific != other.productSpecific) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Nested fields add their own hash codes, which the nested types may have cached; a null
      // field contributes 0, as in Geo.
      result = result * 37 + proto_version.hashCode()
      result = result * 37 + licence.hashCode()
      result = result * 37 + installation.hashCode()
      result = result * 37 + productSpecific.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (proto_version != null) result += """proto_version=$proto_version"""
    // Nested messages are printed through their own toString, so any sanitising of their text
    // happens there rather than here.
    if (licence != null) result += """licence=$licence"""
    if (installation != null) result += """installation=$installation"""
    if (productSpecific != null) result += """productSpecific=$productSpecific"""
    return result.joinToString(prefix = "Heartbeat{", separator = ", ", postfix = "}")
  }

  public fun copy(
    proto_version: Int? = this.proto_version,
    licence: Licence? = this.licence,
    installation: Installation? = this.installation,
    productSpecific: ProductSpecific? = this.productSpecific,
    unknownFields: ByteString = this.unknownFields,
  ): Heartbeat = Heartbeat(proto_version, licence, installation, productSpecific, unknownFields)

  /**
   * Chained setters accumulate fields; build() snapshots them together with any unknown bytes into
   * an immutable Heartbeat.
   */
  public class Builder : Message.Builder<Heartbeat, Builder>() {
    @JvmField
    public var proto_version: Int? = null

    @JvmField
    public var licence: Licence? = null

    @JvmField
    public var installation: Installation? = null

    @JvmField
    public var productSpecific: ProductSpecific? = null

    public fun proto_version(proto_version: Int?): Builder = apply {
      this.proto_version = proto_version
    }

    public fun licence(licence: Licence?): Builder = apply {
      this.licence = licence
    }

    public fun installation(installation: Installation?): Builder = apply {
      this.installation = installation
    }

    public fun productSpecific(productSpecific: ProductSpecific?): Builder = apply {
      this.productSpecific = productSpecific
    }

    public override fun build(): Heartbeat = Heartbeat(
      proto_version = proto_version,
      licence = licence,
      installation = installation,
      productSpecific = productSpecific,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<Heartbeat> = object : ProtoAdapter<Heartbeat>(
      FieldEncoding.LENGTH_DELIMITED, 
      Heartbeat::class, 
      "type.googleapis.com/com.avast.vpn.analytics.client.Heartbeat", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: Heartbeat): Int {
        var size = value.unknownFields.size
        // An int32 is written as a varint, so proto_version 1 costs 1 tag byte plus 1 value byte;
        // a negative value is sign-extended and takes 10 value bytes.
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.proto_version)
        // For a nested message the size includes the tag, a varint length prefix and the nested
        // encoded size. encodedSize therefore has to agree with what encode writes, or the length
        // prefix will not match the bytes that follow.
        size += Licence.ADAPTER.encodedSizeWithTag(2, value.licence)
        size += Installation.ADAPTER.encodedSizeWithTag(3, value.installation)
        size += ProductSpecific.ADAPTER.encodedSizeWithTag(4, value.productSpecific)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: Heartbeat) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.proto_version)
        Licence.ADAPTER.encodeWithTag(writer, 2, value.licence)
        Installation.ADAPTER.encodeWithTag(writer, 3, value.installation)
        ProductSpecific.ADAPTER.encodeWithTag(writer, 4, value.productSpecific)
        // As in Geo, unknown bytes go last, after tags 1 to 4.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): Heartbeat {
        var proto_version: Int? = null
        var licence: Licence? = null
        var installation: Installation? = null
        var productSpecific: ProductSpecific? = null
        // The block runs once per field read from the input; the value it returns holds the bytes
        // of unrecognised tags, gathered by readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> proto_version = ProtoAdapter.INT32.decode(reader)
            // A repeated tag 2 replaces the earlier Licence instead of merging into it, so only
            // the last occurrence is kept.
            2 -> licence = Licence.ADAPTER.decode(reader)
            3 -> installation = Installation.ADAPTER.decode(reader)
            4 -> productSpecific = ProductSpecific.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Heartbeat(
          proto_version = proto_version,
          licence = licence,
          installation = installation,
          productSpecific = productSpecific,
          unknownFields = unknownFields
        )
      }

      // Each non-null nested message is passed through its own adapter's redact, and null stays
      // null. proto_version is kept unchanged, and unknown bytes are dropped because they cannot
      // be inspected for sensitive content.
      public override fun redact(value: Heartbeat): Heartbeat = value.copy(
        licence = value.licence?.let(Licence.ADAPTER::redact),
        installation = value.installation?.let(Installation.ADAPTER::redact),
        productSpecific = value.productSpecific?.let(ProductSpecific.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
