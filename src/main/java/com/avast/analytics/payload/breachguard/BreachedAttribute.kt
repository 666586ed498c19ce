/*
 * Holds one breached attribute as two optional strings under tags 1 and 2, and converts it to and
 * from protobuf wire format through the companion ADAPTER. BreachMetadata also uses that adapter
 * for its repeated tag 3. encode and encodedSize walk the same two fields and then the unknown
 * bytes, and decode reads tags in any order while keeping the ones it does not recognize. Builder,
 * copy and decode all construct the message through the primary constructor.
 */
package com.avast.analytics.payload.breachguard

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class BreachedAttribute(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val breachId: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val attributeName: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<BreachedAttribute, BreachedAttribute.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.breachId = breachId
    builder.attributeName = attributeName
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is BreachedAttribute) return false
    // Unknown fields are compared too, so two messages are equal only if they have equal strings
    // and the same unrecognized bytes.
    if (unknownFields != other.unknownFields) return false
    if (breachId != other.breachId) return false
    if (attributeName != other.attributeName) return false
    return true
  }

  override fun hashCode(): Int {
    // Cached in the inherited hashCode field, where 0 means not yet computed. With both strings
    // null the result equals unknownFields.hashCode(). Each present string multiplies the running
    // value by 37 and then adds its own hash.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (breachId?.hashCode() ?: 0)
      result = result * 37 + (attributeName?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so a message with only attributeName set prints
    // BreachedAttribute{attributeName=…}, with the value passed through sanitize.
    if (breachId != null) result += """breachId=${sanitize(breachId)}"""
    if (attributeName != null) result += """attributeName=${sanitize(attributeName)}"""
    return result.joinToString(prefix = "BreachedAttribute{", separator = ", ", postfix = "}")
  }

  fun copy(
    breachId: String? = this.breachId,
    attributeName: String? = this.attributeName,
    unknownFields: ByteString = this.unknownFields,
  ): BreachedAttribute = BreachedAttribute(breachId, attributeName, unknownFields)

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<BreachedAttribute> = object : ProtoAdapter<BreachedAttribute>(
      FieldEncoding.LENGTH_DELIMITED, 
      BreachedAttribute::class, 
      "type.googleapis.com/com.avast.analytics.payload.breachguard.BreachedAttribute", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must stay in step with encode: the same tags, the same STRING encoding, plus the unknown
      // bytes.
      override fun encodedSize(value: BreachedAttribute): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.breachId)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.attributeName)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BreachedAttribute) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.breachId)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.attributeName)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BreachedAttribute {
        var breachId: String? = null
        var attributeName: String? = null
        // A tag seen twice keeps its last value. Any other tag is stored by readUnknownField and
        // ends up in the returned ByteString.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> breachId = ProtoAdapter.STRING.decode(reader)
            2 -> attributeName = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return BreachedAttribute(
          breachId = breachId,
          attributeName = attributeName,
          unknownFields = unknownFields
        )
      }

      // Neither string is marked for redaction, so only the unknown bytes are cleared.
      // BreachMetadata's redact calls this for each element of its list.
      override fun redact(value: BreachedAttribute): BreachedAttribute = value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }

  class Builder : Message.Builder<BreachedAttribute, Builder>() {
    @JvmField
    var breachId: String? = null

    @JvmField
    var attributeName: String? = null

    fun breachId(breachId: String?): Builder {
      this.breachId = breachId
      return this
    }

    fun attributeName(attributeName: String?): Builder {
      this.attributeName = attributeName
      return this
    }

    /**
     * The unknown bytes come from buildUnknownFields, which merges whatever was added through
     * addUnknownFields, including the bytes newBuilder carries over.
     */
    override fun build(): BreachedAttribute = BreachedAttribute(
      breachId = breachId,
      attributeName = attributeName,
      unknownFields = buildUnknownFields()
    )
  }
}
