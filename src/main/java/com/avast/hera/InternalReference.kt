/*
 * Holds an immutable proto2 message that ties an optional entitlement id to three repeated lists
 * (strings, InternalSaleId messages and InternalAlphaReference messages), and converts it to and
 * from wire bytes through the companion ADAPTER. The constructor takes immutable copies of the
 * lists, so the message cannot change after it is built. When encoding and when redacting, the
 * adapter hands each nested element to that type's own ADAPTER. It keeps unknown fields as raw
 * bytes and appends them after the known tags. The Builder collects values and build() makes a new
 * message. Equality, hashing and copy cover all four fields plus the unknown bytes.
 */
package com.avast.hera

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

class InternalReference(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val entitlement_id: Long? = null,
  container_ids: List<String> = emptyList(),
  internal_sale_ids: List<InternalSaleId> = emptyList(),
  internal_alpha_references: List<InternalAlphaReference> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<InternalReference, InternalReference.Builder>(ADAPTER, unknownFields) {
  @Deprecated("container_ids is deprecated", level = DeprecationLevel.WARNING)
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val container_ids: List<String> = immutableCopyOf("container_ids", container_ids)

  @field:WireField(
    tag = 3,
    adapter = "com.avast.hera.InternalSaleId#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val internal_sale_ids: List<InternalSaleId> = immutableCopyOf("internal_sale_ids",
      internal_sale_ids)

  @field:WireField(
    tag = 4,
    adapter = "com.avast.hera.InternalAlphaReference#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val internal_alpha_references: List<InternalAlphaReference> =
      immutableCopyOf("internal_alpha_references", internal_alpha_references)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.entitlement_id = entitlement_id
    // The builder shares the message's immutable lists; a setter replaces the builder's reference
    // rather than changing the message.
    builder.container_ids = container_ids
    builder.internal_sale_ids = internal_sale_ids
    builder.internal_alpha_references = internal_alpha_references
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InternalReference) return false
    if (unknownFields != other.unknownFields) return false
    if (entitlement_id != other.entitlement_id) return false
    // List equality is element by element and in order, so the same ids in a different order make
    // the messages unequal.
    if (container_ids != other.container_ids) return false
    if (internal_sale_ids != other.internal_sale_ids) return false
    if (internal_alpha_references != other.internal_alpha_references) return false
    return true
  }

  public override fun hashCode(): Int {
    var result = hashCode
    // Cached as in InternalAlphaReference: 0 means not yet computed. The four fields are folded in
    // with multiplier 37 after the unknown-field hash.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (entitlement_id?.hashCode() ?: 0)
      result = result * 37 + container_ids.hashCode()
      result = result * 37 + internal_sale_ids.hashCode()
      result = result * 37 + internal_alpha_references.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (entitlement_id != null) result += """entitlement_id=$entitlement_id"""
    // Empty lists and a null id are left out. Only the string list goes through sanitize; nested
    // messages print with their own toString, e.g. InternalReference{entitlement_id=5,
    // internal_alpha_references=[InternalAlphaReference{container_id=a}]}.
    if (container_ids.isNotEmpty()) result += """container_ids=${sanitize(container_ids)}"""
    if (internal_sale_ids.isNotEmpty()) result += """internal_sale_ids=$internal_sale_ids"""
    if (internal_alpha_references.isNotEmpty()) result +=
        """internal_alpha_references=$internal_alpha_references"""
    return result.joinToString(prefix = "InternalReference{", separator = ", ", postfix = "}")
  }

  public fun copy(
    entitlement_id: Long? = this.entitlement_id,
    container_ids: List<String> = this.container_ids,
    internal_sale_ids: List<InternalSaleId> = this.internal_sale_ids,
    internal_alpha_references: List<InternalAlphaReference> = this.internal_alpha_references,
    unknownFields: ByteString = this.unknownFields
  ): InternalReference = InternalReference(entitlement_id, container_ids, internal_sale_ids,
      internal_alpha_references, unknownFields)

  public class Builder : Message.Builder<InternalReference, Builder>() {
    @JvmField
    public var entitlement_id: Long? = null

    @JvmField
    public var container_ids: List<String> = emptyList()

    @JvmField
    public var internal_sale_ids: List<InternalSaleId> = emptyList()

    @JvmField
    public var internal_alpha_references: List<InternalAlphaReference> = emptyList()

    public fun entitlement_id(entitlement_id: Long?): Builder {
      this.entitlement_id = entitlement_id
      return this
    }

    @Deprecated("container_ids is deprecated", level = DeprecationLevel.WARNING)
    public fun container_ids(container_ids: List<String>): Builder {
      // Fails on a list holding a null element before the list is stored.
      checkElementsNotNull(container_ids)
      this.container_ids = container_ids
      return this
    }

    public fun internal_sale_ids(internal_sale_ids: List<InternalSaleId>): Builder {
      checkElementsNotNull(internal_sale_ids)
      this.internal_sale_ids = internal_sale_ids
      return this
    }

    public fun internal_alpha_references(internal_alpha_references: List<InternalAlphaReference>):
        Builder {
      checkElementsNotNull(internal_alpha_references)
      this.internal_alpha_references = internal_alpha_references
      return this
    }

    // Lists are passed on as set; the constructor makes the immutable copies.
    public override fun build(): InternalReference = InternalReference(entitlement_id,
        container_ids, internal_sale_ids, internal_alpha_references, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<InternalReference> = object : ProtoAdapter<InternalReference>(
      FieldEncoding.LENGTH_DELIMITED, 
      InternalReference::class, 
      "type.googleapis.com/com.avast.hera.InternalReference", 
      PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: InternalReference): Int {
        var size = value.unknownFields.size
        // Each repeated field adds a tag and length prefix per element. An empty list adds
        // nothing, as a null entitlement_id does.
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.entitlement_id)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.container_ids)
        size += InternalSaleId.ADAPTER.asRepeated().encodedSizeWithTag(3, value.internal_sale_ids)
        size += InternalAlphaReference.ADAPTER.asRepeated().encodedSizeWithTag(4,
            value.internal_alpha_references)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: InternalReference) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.entitlement_id)
        // Repeated elements are written as one tagged entry per element, in list order, and decode
        // rebuilds the list in the same order.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.container_ids)
        InternalSaleId.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.internal_sale_ids)
        InternalAlphaReference.ADAPTER.asRepeated().encodeWithTag(writer, 4,
            value.internal_alpha_references)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): InternalReference {
        var entitlement_id: Long? = null
        // Mutable lists collect elements as their tags arrive, even if tags of different fields
        // interleave; the constructor then freezes them.
        val container_ids = mutableListOf<String>()
        val internal_sale_ids = mutableListOf<InternalSaleId>()
        val internal_alpha_references = mutableListOf<InternalAlphaReference>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 keeps only its last value, while tags 2 to 4 append each
            // occurrence.
            1 -> entitlement_id = ProtoAdapter.INT64.decode(reader)
            2 -> container_ids.add(ProtoAdapter.STRING.decode(reader))
            3 -> internal_sale_ids.add(InternalSaleId.ADAPTER.decode(reader))
            // Each nested message is decoded by its own adapter, which reads only that element's
            // length-delimited bytes.
            4 -> internal_alpha_references.add(InternalAlphaReference.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return InternalReference(
          entitlement_id = entitlement_id,
          container_ids = container_ids,
          internal_sale_ids = internal_sale_ids,
          internal_alpha_references = internal_alpha_references,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses: each sale id and alpha reference is redacted by its own adapter, and
      // the unknown bytes are dropped. entitlement_id and container_ids are kept as they are.
      public override fun redact(`value`: InternalReference): InternalReference = value.copy(
        internal_sale_ids = value.internal_sale_ids.redactElements(InternalSaleId.ADAPTER),
        internal_alpha_references =
            value.internal_alpha_references.redactElements(InternalAlphaReference.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
