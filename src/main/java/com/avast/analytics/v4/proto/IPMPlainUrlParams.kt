/*
 * A Wire proto2 message holding an optional name string (tag 1) and an optional value string (tag
 * 2), with value equality, a cached hash, a builder and a ProtoAdapter that sizes, encodes,
 * decodes and redacts it. ADAPTER.encode writes the known fields and then the preserved unknown
 * bytes. ADAPTER.decode collects fields by tag and keeps unrecognized tags as unknownFields, so a
 * decode followed by an encode does not lose them. newBuilder and Builder.build carry state in
 * both directions, unknown fields included.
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
import kotlin.jvm.JvmField
import okio.ByteString

class IPMPlainUrlParams(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val `value`: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<IPMPlainUrlParams, IPMPlainUrlParams.Builder>(ADAPTER, unknownFields) {
  /**
   * Without addUnknownFields, a message rebuilt from this builder would silently drop any
   * unrecognized fields it was decoded with.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    builder.`value` = `value`
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IPMPlainUrlParams) return false
    // Unknown fields take part in equality, so two messages with the same name and value but
    // different unrecognized bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (`value` != other.`value`) return false
    return true
  }

  public override fun hashCode(): Int {
    // super.hashCode caches the result, and 0 means not yet computed; a message whose mixed hash
    // really is 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (`value`?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with both fields null prints as IPMPlainUrlParams{}.
    if (name != null) result += """name=${sanitize(name)}"""
    if (`value` != null) result += """value=${sanitize(`value`!!)}"""
    return result.joinToString(prefix = "IPMPlainUrlParams{", separator = ", ", postfix = "}")
  }

  public fun copy(
    name: String? = this.name,
    `value`: String? = this.`value`,
    unknownFields: ByteString = this.unknownFields,
  ): IPMPlainUrlParams = IPMPlainUrlParams(name, `value`, unknownFields)

  public class Builder : Message.Builder<IPMPlainUrlParams, Builder>() {
    @JvmField
    public var name: String? = null

    @JvmField
    public var `value`: String? = null

    public fun name(name: String?): Builder {
      this.name = name
      return this
    }

    public fun `value`(`value`: String?): Builder {
      this.`value` = `value`
      return this
    }

    public override fun build(): IPMPlainUrlParams = IPMPlainUrlParams(
      name = name,
      `value` = `value`,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<IPMPlainUrlParams> = object : ProtoAdapter<IPMPlainUrlParams>(
      FieldEncoding.LENGTH_DELIMITED, 
      IPMPlainUrlParams::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.IPMPlainUrlParams", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must match the bytes encode writes; a null field adds nothing here and is also
      // skipped by encode.
      public override fun encodedSize(`value`: IPMPlainUrlParams): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.`value`)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: IPMPlainUrlParams) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.`value`)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): IPMPlainUrlParams {
        var name: String? = null
        var `value`: String? = null
        // forEachTag walks every tag and returns the bytes gathered by readUnknownField; if tag 1
        // or 2 appears twice, the later value overwrites the earlier.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            2 -> `value` = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return IPMPlainUrlParams(
          name = name,
          `value` = `value`,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are cleared; name and value are returned unchanged.
      public override fun redact(`value`: IPMPlainUrlParams): IPMPlainUrlParams = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
