/*
 * Holds an immutable proto2 message made of an operation string, an integer result, a repeated
 * list of SpocEntity records and any unrecognised wire bytes. Instances come from the constructor,
 * from copy, or from the mutable Builder, whose build snapshots its fields; newBuilder goes the
 * other way. The companion ADAPTER converts instances to bytes and back. encodedSize and encode
 * walk the same tags in the same order. decode gathers fields by tag and keeps unknown tags so
 * they survive a round trip. Every step on the nested records is delegated to SpocEntity.ADAPTER.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * spoc_entity is a plain constructor parameter rather than a property, so the class body can store
 * a defensive copy under the same name.
 */
class SpocClientStats(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val operation: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val result: Int? = null,
  spoc_entity: List<SpocEntity> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SpocClientStats, SpocClientStats.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.SpocEntity#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val spoc_entity: List<SpocEntity> = immutableCopyOf("spoc_entity", spoc_entity)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.operation = operation
    builder.result = result
    // The builder receives the same read-only list; assigning a new list in the builder leaves
    // this message untouched.
    builder.spoc_entity = spoc_entity
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SpocClientStats) return false
    // Unknown bytes take part in equality, so two messages with identical known fields but
    // different unrecognised data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (operation != other.operation) return false
    if (result != other.result) return false
    if (spoc_entity != other.spoc_entity) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the hash with zero meaning "not yet computed". A message whose real
    // hash is zero is therefore recomputed on each call, which still gives the correct value.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in with a factor of 37, and null counts as 0. For example, with
      // unknown-fields hash h, a null operation and result 2, the value before the list step is
      // (h*37+0)*37+2.
      result = result * 37 + (operation?.hashCode() ?: 0)
      result = result * 37 + (this.result?.hashCode() ?: 0)
      result = result * 37 + spoc_entity.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields and an empty list are left out, so a default message prints as
    // SpocClientStats{}.
    if (operation != null) result += """operation=${sanitize(operation)}"""
    if (this.result != null) result += """result=${this.result}"""
    if (spoc_entity.isNotEmpty()) result += """spoc_entity=$spoc_entity"""
    return result.joinToString(prefix = "SpocClientStats{", separator = ", ", postfix = "}")
  }

  fun copy(
    operation: String? = this.operation,
    result: Int? = this.result,
    spoc_entity: List<SpocEntity> = this.spoc_entity,
    unknownFields: ByteString = this.unknownFields
  ): SpocClientStats = SpocClientStats(operation, result, spoc_entity, unknownFields)

  class Builder : Message.Builder<SpocClientStats, Builder>() {
    @JvmField
    var operation: String? = null

    @JvmField
    var result: Int? = null

    @JvmField
    var spoc_entity: List<SpocEntity> = emptyList()

    fun operation(operation: String?): Builder {
      this.operation = operation
      return this
    }

    fun result(result: Int?): Builder {
      this.result = result
      return this
    }

    fun spoc_entity(spoc_entity: List<SpocEntity>): Builder {
      // This rejects lists that contain null elements, which Java callers could otherwise pass in
      // despite the Kotlin type.
      checkElementsNotNull(spoc_entity)
      this.spoc_entity = spoc_entity
      return this
    }

    // buildUnknownFields gathers whatever was added through addUnknownFields, and the constructor
    // copies the list, so the builder can keep being modified afterwards.
    override fun build(): SpocClientStats = SpocClientStats(operation, result, spoc_entity,
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SpocClientStats> = object : ProtoAdapter<SpocClientStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      SpocClientStats::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.SpocClientStats", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must equal exactly the number of bytes encode writes. Null fields add nothing, and
      // each list element is sized with its own tag 3 prefix.
      override fun encodedSize(value: SpocClientStats): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.operation)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.result)
        size += SpocEntity.ADAPTER.asRepeated().encodedSizeWithTag(3, value.spoc_entity)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SpocClientStats) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.operation)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.result)
        SpocEntity.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.spoc_entity)
        // Unknown bytes are appended after the known tags and are not re-sorted.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SpocClientStats {
        var operation: String? = null
        var result: Int? = null
        val spoc_entity = mutableListOf<SpocEntity>()
        // forEachTag calls the block once per field and returns the bytes gathered by
        // readUnknownField for tags not handled here.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 or 2 appears more than once, the last value wins, while each occurrence of
            // tag 3 appends, keeping wire order.
            1 -> operation = ProtoAdapter.STRING.decode(reader)
            2 -> result = ProtoAdapter.INT32.decode(reader)
            3 -> spoc_entity.add(SpocEntity.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return SpocClientStats(
          operation = operation,
          result = result,
          spoc_entity = spoc_entity,
          unknownFields = unknownFields
        )
      }

      // Redaction drops unknown bytes and redacts each nested entity; operation and result are
      // kept as they are.
      override fun redact(value: SpocClientStats): SpocClientStats = value.copy(
        spoc_entity = value.spoc_entity.redactElements(SpocEntity.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
