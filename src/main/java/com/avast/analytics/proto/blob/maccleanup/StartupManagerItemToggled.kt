/*
 * Holds one proto2 analytics record with three optional fields: a nested ProductInfo message, a
 * StartupStatus value and a name string. Instances are immutable, so changes go through copy or
 * through the Builder from newBuilder, whose build creates a new instance. ADAPTER does all the
 * wire work. encodedSize and encode write tags 1 to 3 in order and then the preserved unknown
 * bytes, decode reverses this, and redact strips unknown data. A null field is simply absent from
 * the encoded bytes.
 */
package com.avast.analytics.proto.blob.maccleanup

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class StartupManagerItemToggled(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.maccleanup.ProductInfo#ADAPTER"
  )
  @JvmField
  public val product_info: ProductInfo? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.maccleanup.StartupStatus#ADAPTER"
  )
  @JvmField
  public val status: StartupStatus? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val name: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<StartupManagerItemToggled, StartupManagerItemToggled.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown-field bytes into a fresh Builder, so newBuilder().build()
   * equals this message, unknown data included.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.product_info = product_info
    builder.status = status
    builder.name = name
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StartupManagerItemToggled) return false
    // Unknown fields take part in equality, so records with the same three fields but different
    // unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (product_info != other.product_info) return false
    if (status != other.status) return false
    if (name != other.name) return false
    return true
  }

  override fun hashCode(): Int {
    // Reads the hash cached in the Message base, where zero means not yet computed, so a message
    // whose real hash is zero recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with 0 for an absent field, so
      // the field order changes the result.
      result = result * 37 + (product_info?.hashCode() ?: 0)
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (name?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (product_info != null) result += """product_info=$product_info"""
    if (status != null) result += """status=$status"""
    // Only the string is passed through sanitize, and the nested message and enum print through
    // their own toString. Null fields are left out.
    if (name != null) result += """name=${sanitize(name)}"""
    return result.joinToString(prefix = "StartupManagerItemToggled{", separator = ", ", postfix =
        "}")
  }

  public fun copy(
    product_info: ProductInfo? = this.product_info,
    status: StartupStatus? = this.status,
    name: String? = this.name,
    unknownFields: ByteString = this.unknownFields
  ): StartupManagerItemToggled = StartupManagerItemToggled(product_info, status, name, unknownFields)

  public class Builder : Message.Builder<StartupManagerItemToggled, Builder>() {
    @JvmField
    public var product_info: ProductInfo? = null

    @JvmField
    public var status: StartupStatus? = null

    @JvmField
    public var name: String? = null

    public fun product_info(product_info: ProductInfo?): Builder {
      this.product_info = product_info
      return this
    }

    public fun status(status: StartupStatus?): Builder {
      this.status = status
      return this
    }

    public fun name(name: String?): Builder {
      this.name = name
      return this
    }

    public override fun build(): StartupManagerItemToggled = StartupManagerItemToggled(
      product_info = product_info,
      status = status,
      name = name,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<StartupManagerItemToggled> = object :
        ProtoAdapter<StartupManagerItemToggled>(
      FieldEncoding.LENGTH_DELIMITED, 
      StartupManagerItemToggled::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.maccleanup.StartupManagerItemToggled", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: StartupManagerItemToggled): Int {
        var size = value.unknownFields.size
        size += ProductInfo.ADAPTER.encodedSizeWithTag(1, value.product_info)
        size += StartupStatus.ADAPTER.encodedSizeWithTag(2, value.status)
        // Each encodedSizeWithTag counts the tag key plus the value and gives 0 for a null field,
        // so the total matches exactly what encode writes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.name)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: StartupManagerItemToggled): Unit {
        ProductInfo.ADAPTER.encodeWithTag(writer, 1, value.product_info)
        StartupStatus.ADAPTER.encodeWithTag(writer, 2, value.status)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.name)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): StartupManagerItemToggled {
        var product_info: ProductInfo? = null
        var status: StartupStatus? = null
        var name: String? = null
        // forEachTag hands each tag to the when block and returns, as one ByteString, everything
        // given to readUnknownField or addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> product_info = ProductInfo.ADAPTER.decode(reader)
            // An enum number StartupStatus lacks, such as 3, makes the adapter throw. status then
            // stays null and the raw varint is kept as unknown tag 2, so it survives re-encoding.
            2 -> try {
              status = StartupStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StartupManagerItemToggled(
          product_info = product_info,
          status = status,
          name = name,
          unknownFields = unknownFields
        )
      }

      // Redacts recursively into product_info through its own adapter, keeps status and name
      // unchanged, and drops all unknown fields.
      public override fun redact(value: StartupManagerItemToggled): StartupManagerItemToggled =
          value.copy(
        product_info = value.product_info?.let(ProductInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
