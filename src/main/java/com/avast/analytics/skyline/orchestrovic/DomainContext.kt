/*
 * Holds a domain string and a second string named parent as an immutable proto2 message, plus any
 * unknown fields kept from decoding. Both fields are optional and use tags 1 and 2. Data reaches
 * and leaves bytes only through the companion ADAPTER, whose encodedSize, encode and decode must
 * agree on those tags and on placing the unknown bytes last. newBuilder/build and copy give
 * altered instances, and equality and the cached hash cover both strings and the unknown bytes.
 */
package com.avast.analytics.skyline.orchestrovic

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

class DomainContext(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val domain: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val parent: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DomainContext, DomainContext.Builder>(ADAPTER, unknownFields) {
  /**
   * Carries the unknown bytes over as well, so a rebuilt message still encodes the fields this
   * class does not know.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.domain = domain
    builder.parent = parent
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DomainContext) return false
    // The unknown bytes are part of equality, so decoded messages with the same domain and parent
    // can still differ.
    if (unknownFields != other.unknownFields) return false
    if (domain != other.domain) return false
    if (parent != other.parent) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null string adds 0 before the next multiply by 37, so domain null with parent "a" hashes
      // differently from domain "a" with parent null.
      result = result * 37 + (domain?.hashCode() ?: 0)
      result = result * 37 + (parent?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Each present string goes through Wire's sanitize before it is joined into the
    // DomainContext{...} text, and null fields are left out.
    if (domain != null) result += """domain=${sanitize(domain)}"""
    if (parent != null) result += """parent=${sanitize(parent)}"""
    return result.joinToString(prefix = "DomainContext{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments that are not passed keep the current values, so copy(parent = null) clears only
   * parent.
   */
  fun copy(
    domain: String? = this.domain,
    parent: String? = this.parent,
    unknownFields: ByteString = this.unknownFields
  ): DomainContext = DomainContext(domain, parent, unknownFields)

  class Builder : Message.Builder<DomainContext, Builder>() {
    @JvmField
    var domain: String? = null

    @JvmField
    var parent: String? = null

    fun domain(domain: String?): Builder {
      this.domain = domain
      return this
    }

    fun parent(parent: String?): Builder {
      this.parent = parent
      return this
    }

    // Both fields may be null, and build() accepts that without any check.
    public override fun build(): DomainContext = DomainContext(
      domain = domain,
      parent = parent,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DomainContext> = object : ProtoAdapter<DomainContext>(
      FieldEncoding.LENGTH_DELIMITED, 
      DomainContext::class, 
      "type.googleapis.com/DomainContext", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(value: DomainContext): Int {
        var size = value.unknownFields.size
        // A null string counts 0 bytes, which matches encode skipping it.
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.domain)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.parent)
        return size
      }

      public override fun encode(writer: ProtoWriter, value: DomainContext) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.domain)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.parent)
        // Unknown bytes are written after both known fields, in the same order that encodedSize
        // counts them.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): DomainContext {
        var domain: String? = null
        var parent: String? = null
        // Tags other than 1 and 2 go to readUnknownField and come back as the returned
        // unknownFields; a repeated tag keeps its last value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> domain = ProtoAdapter.STRING.decode(reader)
            2 -> parent = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DomainContext(
          domain = domain,
          parent = parent,
          unknownFields = unknownFields
        )
      }

      // Neither string is changed by redaction, and only the unknown fields are cleared.
      public override fun redact(value: DomainContext): DomainContext = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
