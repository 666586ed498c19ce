/*
 * Holds one proto2 message with a single optional string, `domain`, and encodes and decodes it
 * through the Wire library. The message is immutable; changes go through `copy` or through
 * `newBuilder`, whose `Builder.build` creates a new instance. The companion `ADAPTER` handles the
 * wire format and keeps any unrecognized tags as raw bytes. Because nothing is required, every
 * path accepts a null `domain`, including decode and build.
 */
package com.avast.analytics.proto.blob.domainrep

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

@Suppress("NAME_SHADOWING")
class NewDomainEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val domain: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<NewDomainEvent, NewDomainEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Passes the unknown-field bytes on to the builder, so a build round trip keeps them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.domain = domain
    builder.addUnknownFields(unknownFields)
    return builder
  }

  fun copy(domain: String? = this.domain, unknownFields: ByteString = this.unknownFields,
      )
      : NewDomainEvent
  {
    return NewDomainEvent(domain, unknownFields)
  }

  /**
   * Unknown fields are compared too, so messages with equal domains can still differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NewDomainEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (domain != other.domain) return false
    return true
  }

  /**
   * The hash is cached in the inherited slot, with 0 meaning not computed. A null `domain` adds 0
   * after the multiply, so it hashes the same as a domain string whose hash is 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (domain?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // A null domain is left out entirely, which prints `NewDomainEvent{}`.
    if (domain != null) result += """domain=${sanitize(domain)}"""
    return result.joinToString(prefix = "NewDomainEvent{", separator = ", ", postfix = "}")
  }

  class Builder : Message.Builder<NewDomainEvent, Builder>() {
    @JvmField
    var domain: String? = null

    fun domain(domain: String?): Builder {
      this.domain = domain
      return this
    }

    /**
     * Never throws, because the field is optional and may stay null.
     */
    override fun build(): NewDomainEvent = NewDomainEvent(
      domain = domain,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<NewDomainEvent> = object : ProtoAdapter<NewDomainEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      NewDomainEvent::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.domainrep.NewDomainEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      // For a null domain, Wire's tagged size is 0. The message then consists of its unknown bytes
      // alone, matching what `encode` writes.
      override fun encodedSize(value: NewDomainEvent): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.domain)
        return size
      }

      override fun encode(writer: ProtoWriter, value: NewDomainEvent) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.domain)
        writer.writeBytes(value.unknownFields)
      }

      // If tag 1 appears more than once, the last string wins. Absent tags leave `domain` null.
      override fun decode(reader: ProtoReader): NewDomainEvent {
        var domain: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> domain = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return NewDomainEvent(
          domain = domain,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are removed, so the domain string is kept.
      override fun redact(value: NewDomainEvent): NewDomainEvent = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
