/*
 * Immutable protobuf message describing a removed link from a source Identity to a target
 * Identity, with an optional Namespace enum, a context string, an INT64 last_modified value and a
 * CallerInfo. Every field is nullable. The companion ADAPTER writes the present fields in tag
 * order 1 to 6 and then the preserved unknown bytes, and decode reads tags back in any order.
 * Builder, newBuilder and copy move all six fields plus the unknown fields between instances,
 * while redact delegates to the nested messages' own adapters.
 */
package com.avast.analytics.alpha.uim

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class DeletedRelation(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.alpha.uim.Identity#ADAPTER"
  )
  @JvmField
  val source: Identity? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.alpha.uim.Identity#ADAPTER"
  )
  @JvmField
  val target: Identity? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.alpha.uim.Namespace#ADAPTER"
  )
  @JvmField
  val namespace: Namespace? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val context: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val last_modified: Long? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.alpha.uim.CallerInfo#ADAPTER"
  )
  @JvmField
  val caller_info: CallerInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DeletedRelation, DeletedRelation.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.source = source
    builder.target = target
    builder.namespace = namespace
    builder.context = context
    builder.last_modified = last_modified
    builder.caller_info = caller_info
    // Unknown fields are copied into the builder so that build() reproduces them.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DeletedRelation) return false
    // Unrecognized bytes are compared first, then each of the six fields through its own equals.
    if (unknownFields != other.unknownFields) return false
    if (source != other.source) return false
    if (target != other.target) return false
    if (namespace != other.namespace) return false
    if (context != other.context) return false
    if (last_modified != other.last_modified) return false
    if (caller_info != other.caller_info) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // Each step multiplies by 37 and adds the next field's hash, using 0 for null, in tag order.
    // The result is cached and is recomputed only while it is zero.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (source?.hashCode() ?: 0)
      result = result * 37 + (target?.hashCode() ?: 0)
      result = result * 37 + (namespace?.hashCode() ?: 0)
      result = result * 37 + (context?.hashCode() ?: 0)
      result = result * 37 + (last_modified?.hashCode() ?: 0)
      result = result * 37 + (caller_info?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (source != null) result += """source=$source"""
    if (target != null) result += """target=$target"""
    if (namespace != null) result += """namespace=$namespace"""
    // Only the context string goes through sanitize; nested messages and the enum print through
    // their own toString.
    if (context != null) result += """context=${sanitize(context)}"""
    if (last_modified != null) result += """last_modified=$last_modified"""
    if (caller_info != null) result += """caller_info=$caller_info"""
    return result.joinToString(prefix = "DeletedRelation{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this instance's value, including its unknown fields.
   */
  fun copy(
    source: Identity? = this.source,
    target: Identity? = this.target,
    namespace: Namespace? = this.namespace,
    context: String? = this.context,
    last_modified: Long? = this.last_modified,
    caller_info: CallerInfo? = this.caller_info,
    unknownFields: ByteString = this.unknownFields
  ): DeletedRelation = DeletedRelation(source, target, namespace, context, last_modified, caller_info, unknownFields)

  /**
   * Mutable and chainable: each setter stores its value and returns the same builder, and build()
   * snapshots the fields together with the unknown fields added so far.
   */
  class Builder : Message.Builder<DeletedRelation, Builder>() {
    @JvmField
    var source: Identity? = null

    @JvmField
    var target: Identity? = null

    @JvmField
    var namespace: Namespace? = null

    @JvmField
    var context: String? = null

    @JvmField
    var last_modified: Long? = null

    @JvmField
    var caller_info: CallerInfo? = null

    fun source(source: Identity?): Builder {
      this.source = source
      return this
    }

    fun target(target: Identity?): Builder {
      this.target = target
      return this
    }

    fun namespace(namespace: Namespace?): Builder {
      this.namespace = namespace
      return this
    }

    fun context(context: String?): Builder {
      this.context = context
      return this
    }

    fun last_modified(last_modified: Long?): Builder {
      this.last_modified = last_modified
      return this
    }

    fun caller_info(caller_info: CallerInfo?): Builder {
      this.caller_info = caller_info
      return this
    }

    override fun build(): DeletedRelation = DeletedRelation(
      source = source,
      target = target,
      namespace = namespace,
      context = context,
      last_modified = last_modified,
      caller_info = caller_info,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<DeletedRelation> = object : ProtoAdapter<DeletedRelation>(
      FieldEncoding.LENGTH_DELIMITED, 
      DeletedRelation::class, 
      "type.googleapis.com/com.avast.analytics.alpha.uim.DeletedRelation", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: DeletedRelation): Int {
        var size = value.unknownFields.size
        // Nested messages are length-delimited, so each adds its encoded size plus a tag and a
        // length prefix; null fields add zero.
        size += Identity.ADAPTER.encodedSizeWithTag(1, value.source)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.target)
        size += Namespace.ADAPTER.encodedSizeWithTag(3, value.namespace)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.context)
        // INT64 is a plain varint, so a last_modified of 300 costs one tag byte plus two bytes,
        // while any negative value takes ten bytes plus the tag.
        size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.last_modified)
        size += CallerInfo.ADAPTER.encodedSizeWithTag(6, value.caller_info)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DeletedRelation) {
        Identity.ADAPTER.encodeWithTag(writer, 1, value.source)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.target)
        Namespace.ADAPTER.encodeWithTag(writer, 3, value.namespace)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.context)
        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.last_modified)
        CallerInfo.ADAPTER.encodeWithTag(writer, 6, value.caller_info)
        // Unknown bytes go last, which also re-emits field 3 values that decode could not map to a
        // Namespace constant.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DeletedRelation {
        var source: Identity? = null
        var target: Identity? = null
        var namespace: Namespace? = null
        var context: String? = null
        var last_modified: Long? = null
        var caller_info: CallerInfo? = null
        // Tags may arrive in any order, and for a repeated tag the value read later replaces the
        // earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> source = Identity.ADAPTER.decode(reader)
            2 -> target = Identity.ADAPTER.decode(reader)
            // A number with no matching Namespace constant leaves namespace null and is saved as a
            // varint unknown field under tag 3. Encoding the message again still emits it, now
            // after the known fields.
            3 -> try {
              namespace = Namespace.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> context = ProtoAdapter.STRING.decode(reader)
            5 -> last_modified = ProtoAdapter.INT64.decode(reader)
            6 -> caller_info = CallerInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DeletedRelation(
          source = source,
          target = target,
          namespace = namespace,
          context = context,
          last_modified = last_modified,
          caller_info = caller_info,
          unknownFields = unknownFields
        )
      }

      // Source, target and caller_info are replaced by their adapters' redacted forms, nulls stay
      // null, and unknown fields are dropped; namespace, context and last_modified pass through
      // unchanged.
      override fun redact(value: DeletedRelation): DeletedRelation = value.copy(
        source = value.source?.let(Identity.ADAPTER::redact),
        target = value.target?.let(Identity.ADAPTER::redact),
        caller_info = value.caller_info?.let(CallerInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
