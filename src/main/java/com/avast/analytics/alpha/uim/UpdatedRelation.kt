/*
 * Represents one relation record as an immutable protobuf (proto2) message built on the Wire
 * runtime, with seven optional fields and a byte buffer of unrecognised fields. Instances are
 * created through the constructor, `copy`, `Builder.build` or `ADAPTER.decode`. `ADAPTER` turns
 * them into bytes and back and also produces redacted copies. `equals`, `hashCode` and `toString`
 * all read the same seven fields plus `unknownFields`, so a field added here has to be added to
 * each of them, to `Builder`, and to every branch of the adapter.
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
import kotlin.jvm.JvmField

/**
 * A null field means the value is absent, and absent fields are neither encoded nor printed.
 * `unknownFields` holds raw bytes for tags this class does not read, so they survive a decode
 * followed by an encode.
 */
class UpdatedRelation(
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
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val expiration_seconds: Long? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.alpha.uim.CallerInfo#ADAPTER"
  )
  @JvmField
  val caller_info: CallerInfo? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UpdatedRelation, UpdatedRelation.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, including the unknown-field bytes, so that `build()` on an unchanged
   * builder gives a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.source = source
    builder.target = target
    builder.namespace = namespace
    builder.context = context
    builder.last_modified = last_modified
    builder.expiration_seconds = expiration_seconds
    builder.caller_info = caller_info
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown-field bytes count toward equality, so two messages with equal known fields but
   * different unrecognised data are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UpdatedRelation) return false
    if (unknownFields != other.unknownFields) return false
    if (source != other.source) return false
    if (target != other.target) return false
    if (namespace != other.namespace) return false
    if (context != other.context) return false
    if (last_modified != other.last_modified) return false
    if (expiration_seconds != other.expiration_seconds) return false
    if (caller_info != other.caller_info) return false
    return true
  }

  /**
   * The result is cached in the base class field, and 0 means "not yet computed". A message whose
   * real hash is 0 is therefore recomputed on every call, which still gives the correct value.
   * Each step multiplies the running result by 37 before adding the next field's hash, and a null
   * field adds 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (source?.hashCode() ?: 0)
      result = result * 37 + (target?.hashCode() ?: 0)
      result = result * 37 + (namespace?.hashCode() ?: 0)
      result = result * 37 + (context?.hashCode() ?: 0)
      result = result * 37 + (last_modified?.hashCode() ?: 0)
      result = result * 37 + (expiration_seconds?.hashCode() ?: 0)
      result = result * 37 + (caller_info?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields appear. For example, a message with only `last_modified = 5` prints as
   * `UpdatedRelation{last_modified=5}`. `context` is the only field passed through `sanitize`
   * before it is printed.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (source != null) result += """source=$source"""
    if (target != null) result += """target=$target"""
    if (namespace != null) result += """namespace=$namespace"""
    if (context != null) result += """context=${sanitize(context)}"""
    if (last_modified != null) result += """last_modified=$last_modified"""
    if (expiration_seconds != null) result += """expiration_seconds=$expiration_seconds"""
    if (caller_info != null) result += """caller_info=$caller_info"""
    return result.joinToString(prefix = "UpdatedRelation{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value. Passing null clears that field.
   */
  fun copy(
    source: Identity? = this.source,
    target: Identity? = this.target,
    namespace: Namespace? = this.namespace,
    context: String? = this.context,
    last_modified: Long? = this.last_modified,
    expiration_seconds: Long? = this.expiration_seconds,
    caller_info: CallerInfo? = this.caller_info,
    unknownFields: ByteString = this.unknownFields
  ): UpdatedRelation = UpdatedRelation(source, target, namespace, context, last_modified,
      expiration_seconds, caller_info, unknownFields)

  class Builder : Message.Builder<UpdatedRelation, Builder>() {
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
    var expiration_seconds: Long? = null

    @JvmField
    var caller_info: CallerInfo? = null

    @JvmName("source")
    fun source(source: Identity?): Builder {
      this.source = source
      return this
    }

    @JvmName("target")
    fun target(target: Identity?): Builder {
      this.target = target
      return this
    }

    @JvmName("namespace")
    fun namespace(namespace: Namespace?): Builder {
      this.namespace = namespace
      return this
    }

    @JvmName("context")
    fun context(context: String?): Builder {
      this.context = context
      return this
    }

    @JvmName("last_modified")
    fun last_modified(last_modified: Long?): Builder {
      this.last_modified = last_modified
      return this
    }

    @JvmName("expiration_seconds")
    fun expiration_seconds(expiration_seconds: Long?): Builder {
      this.expiration_seconds = expiration_seconds
      return this
    }

    @JvmName("caller_info")
    fun caller_info(caller_info: CallerInfo?): Builder {
      this.caller_info = caller_info
      return this
    }

    // Unknown fields come from those added to the builder, for example through `newBuilder`.
    override fun build(): UpdatedRelation = UpdatedRelation(
      source = source,
      target = target,
      namespace = namespace,
      context = context,
      last_modified = last_modified,
      expiration_seconds = expiration_seconds,
      caller_info = caller_info,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Messages are written as length-delimited values when nested. The type URL and the proto2
     * syntax marker identify this message to the Wire runtime.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<UpdatedRelation> = object : ProtoAdapter<UpdatedRelation>(
      FieldEncoding.LENGTH_DELIMITED, 
      UpdatedRelation::class, 
      "type.googleapis.com/com.avast.analytics.alpha.uim.UpdatedRelation", 
      Syntax.PROTO_2, 
      null
    ) {
      // The result must match the byte count written by `encode`, field by field. A null field
      // adds 0. Example: a message with only `last_modified = 5` needs 2 bytes, one for the key of
      // tag 5 (varint type) and one for the varint 5.
      override fun encodedSize(value: UpdatedRelation): Int {
        var size = value.unknownFields.size
        size += Identity.ADAPTER.encodedSizeWithTag(1, value.source)
        size += Identity.ADAPTER.encodedSizeWithTag(2, value.target)
        size += Namespace.ADAPTER.encodedSizeWithTag(3, value.namespace)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.context)
        size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.last_modified)
        size += ProtoAdapter.INT64.encodedSizeWithTag(6, value.expiration_seconds)
        size += CallerInfo.ADAPTER.encodedSizeWithTag(7, value.caller_info)
        return size
      }

      // Fields are written in ascending tag order, and the unknown bytes are appended last,
      // unchanged.
      override fun encode(writer: ProtoWriter, value: UpdatedRelation) {
        Identity.ADAPTER.encodeWithTag(writer, 1, value.source)
        Identity.ADAPTER.encodeWithTag(writer, 2, value.target)
        Namespace.ADAPTER.encodeWithTag(writer, 3, value.namespace)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.context)
        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.last_modified)
        ProtoAdapter.INT64.encodeWithTag(writer, 6, value.expiration_seconds)
        CallerInfo.ADAPTER.encodeWithTag(writer, 7, value.caller_info)
        writer.writeBytes(value.unknownFields)
      }

      // Every field starts as null, so a tag missing from the input leaves that field absent.
      override fun decode(reader: ProtoReader): UpdatedRelation {
        var source: Identity? = null
        var target: Identity? = null
        var namespace: Namespace? = null
        var context: String? = null
        var last_modified: Long? = null
        var expiration_seconds: Long? = null
        var caller_info: CallerInfo? = null
        // `forEachTag` calls this block once for each field in the input and returns the bytes
        // that `readUnknownField` and `addUnknownField` collected. If a tag appears more than
        // once, the last value read replaces the earlier ones. This holds for message fields too:
        // they are replaced, not merged.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> source = Identity.ADAPTER.decode(reader)
            2 -> target = Identity.ADAPTER.decode(reader)
            // A number that matches no `Namespace` constant leaves `namespace` null. It is stored
            // as an unknown varint under tag 3 instead, so re-encoding still writes the original
            // number.
            3 -> try {
              namespace = Namespace.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> context = ProtoAdapter.STRING.decode(reader)
            5 -> last_modified = ProtoAdapter.INT64.decode(reader)
            6 -> expiration_seconds = ProtoAdapter.INT64.decode(reader)
            7 -> caller_info = CallerInfo.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Decoded unrecognised tags become the new message's `unknownFields`, so `encode` writes
        // them back.
        return UpdatedRelation(
          source = source,
          target = target,
          namespace = namespace,
          context = context,
          last_modified = last_modified,
          expiration_seconds = expiration_seconds,
          caller_info = caller_info,
          unknownFields = unknownFields
        )
      }

      // The `source`, `target` and `caller_info` fields are passed through their own adapters'
      // `redact`. `namespace`, `context` and both numeric fields are kept as they are, and
      // unknown-field bytes are dropped.
      override fun redact(value: UpdatedRelation): UpdatedRelation = value.copy(
        source = value.source?.let(Identity.ADAPTER::redact),
        target = value.target?.let(Identity.ADAPTER::redact),
        caller_info = value.caller_info?.let(CallerInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * This is the Java serialization version for the class. Changing it makes previously
     * serialized instances fail to deserialize.
     */
    private const val serialVersionUID: Long = 0L
  }
}
