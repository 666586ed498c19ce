/*
 * Represents a proto2 message with an optional router model name, vendor and interface type
 * number, plus any unrecognized fields. Instances are immutable: copy replaces chosen fields, and
 * newBuilder copies every field and the unknown bytes into a Builder whose chained setters end in
 * build. The companion ADAPTER encodes tags 1 to 3 in order followed by the raw unknown bytes,
 * sizes them the same way, and decodes them back into a new instance. Because of this, encode and
 * encodedSize must stay in step when a field is added.
 */
package com.avast.analytics.proto.blob.hns

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

class RouterMetadata(
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val routerModelName: String? = null,
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val routerVendor: String? = null,
  @WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  public val ianaIfType: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<RouterMetadata, RouterMetadata.Builder>(ADAPTER, unknownFields) {
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.routerModelName = this.routerModelName
    builder.routerVendor = this.routerVendor
    builder.ianaIfType = this.ianaIfType
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields count toward equality, so two messages with the same three values but different
   * unrecognized data are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RouterMetadata) return false
    if (unknownFields != other.unknownFields) return false
    if (routerModelName != other.routerModelName) return false
    if (routerVendor != other.routerVendor) return false
    if (ianaIfType != other.ianaIfType) return false
    return true
  }

  /**
   * Computed once and stored in the inherited hashCode field, where 0 means not yet computed, so a
   * true hash of 0 is rebuilt on each call. Each field folds in as result*37 plus its hash, with 0
   * for null.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (routerModelName?.hashCode() ?: 0)
      result = result * 37 + (routerVendor?.hashCode() ?: 0)
      result = result * 37 + (ianaIfType?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // String fields go through sanitize before printing, while ianaIfType is printed as is; null
    // fields are omitted entirely.
    if (routerModelName != null) result += """routerModelName=${sanitize(routerModelName)}"""
    if (routerVendor != null) result += """routerVendor=${sanitize(routerVendor)}"""
    if (ianaIfType != null) result += """ianaIfType=$ianaIfType"""
    return result.joinToString(prefix = "RouterMetadata{", separator = ", ", postfix = "}")
  }

  public fun copy(
    routerModelName: String? = this.routerModelName,
    routerVendor: String? = this.routerVendor,
    ianaIfType: Int? = this.ianaIfType,
    unknownFields: ByteString = this.unknownFields
  ): RouterMetadata = RouterMetadata(routerModelName, routerVendor, ianaIfType, unknownFields)

  public class Builder : Message.Builder<RouterMetadata, Builder>() {
    @JvmField
    public var routerModelName: String? = null

    @JvmField
    public var routerVendor: String? = null

    @JvmField
    public var ianaIfType: Int? = null

    public fun routerModelName(routerModelName: String?): Builder {
      this.routerModelName = routerModelName
      return this
    }

    public fun routerVendor(routerVendor: String?): Builder {
      this.routerVendor = routerVendor
      return this
    }

    public fun ianaIfType(ianaIfType: Int?): Builder {
      this.ianaIfType = ianaIfType
      return this
    }

    // Unknown fields come from whatever was added to this Builder, such as by newBuilder.
    public override fun build(): RouterMetadata = RouterMetadata(
      routerModelName = routerModelName,
      routerVendor = routerVendor,
      ianaIfType = ianaIfType,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RouterMetadata> = object : ProtoAdapter<RouterMetadata>(
      FieldEncoding.LENGTH_DELIMITED, 
      RouterMetadata::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.hns.RouterMetadata", 
      Syntax.PROTO_2, 
      null
    ) {
      // Null fields add nothing to the size. The unknown bytes are counted as they are because
      // encode writes them back verbatim after the known fields.
      public override fun encodedSize(value: RouterMetadata): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.routerModelName)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.routerVendor)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.ianaIfType)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: RouterMetadata) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.routerModelName)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.routerVendor)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.ianaIfType)
        writer.writeBytes(value.unknownFields)
      }

      // Reading continues until nextTag returns -1. Absent fields stay null, a repeated tag keeps
      // its last value, and unrecognized tags are collected and attached through
      // endMessageAndGetUnknownFields.
      public override fun decode(reader: ProtoReader): RouterMetadata {
        val messageDecoder = reader.beginMessage()
        var routerModelName: String? = null
        var routerVendor: String? = null
        var ianaIfType: Int? = null
        loop@ while (true) {
          val tag = reader.nextTag()
          when (tag) {
            -1 -> break@loop
            1 -> routerModelName = ProtoAdapter.STRING.decode(reader)
            2 -> routerVendor = ProtoAdapter.STRING.decode(reader)
            3 -> ianaIfType = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RouterMetadata(
          routerModelName = routerModelName,
          routerVendor = routerVendor,
          ianaIfType = ianaIfType,
          unknownFields = reader.endMessageAndGetUnknownFields(messageDecoder)
        )
      }

      // Clears only the unknown fields; none of the three values is marked for redaction, so model
      // name, vendor and type number remain.
      public override fun redact(value: RouterMetadata): RouterMetadata = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
