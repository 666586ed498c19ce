/*
 * Stores two optional unsigned 64-bit counts (tags 1 and 2) and an optional float (tag 3) as an
 * immutable proto2 message, with unrecognized tags kept as bytes. Its fields, tags and adapters
 * match Users exactly, so bytes encoded from one decode into the other with the same values. The
 * companion ADAPTER turns instances into bytes and back. Builder and copy() produce changed
 * instances, and newBuilder() seeds a builder from an existing message.
 */
package com.avast.analytics.payload.basic_internal_metrics

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Every property is optional; null stands for an absent tag and is never written.
 */
class UsersClean(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val created: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val updated: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT"
  )
  @JvmField
  val activity: Float? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UsersClean, UsersClean.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder starts as a full copy, including unknown bytes, so changing one field keeps all
   * the others.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.created = created
    builder.updated = updated
    builder.activity = activity
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UsersClean) return false
    // All four parts must match; the same-instance check above skips these comparisons when a
    // message is compared with itself.
    if (unknownFields != other.unknownFields) return false
    if (created != other.created) return false
    if (updated != other.updated) return false
    if (activity != other.activity) return false
    return true
  }

  override fun hashCode(): Int {
    // The cached value is reused only when nonzero, so a message whose hash works out to 0
    // recomputes it on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (created?.hashCode() ?: 0)
      result = result * 37 + (updated?.hashCode() ?: 0)
      result = result * 37 + (activity?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (created != null) result += """created=$created"""
    if (updated != null) result += """updated=$updated"""
    if (activity != null) result += """activity=$activity"""
    // An instance with no field set prints as UsersClean{}.
    return result.joinToString(prefix = "UsersClean{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(activity = 1.0f) changes only activity
   * and keeps the unknown bytes.
   */
  fun copy(
    created: Long? = this.created,
    updated: Long? = this.updated,
    activity: Float? = this.activity,
    unknownFields: ByteString = this.unknownFields
  ): UsersClean = UsersClean(created, updated, activity, unknownFields)

  class Builder : Message.Builder<UsersClean, Builder>() {
    @JvmField
    var created: Long? = null

    @JvmField
    var updated: Long? = null

    @JvmField
    var activity: Float? = null

    fun created(created: Long?): Builder {
      this.created = created
      return this
    }

    fun updated(updated: Long?): Builder {
      this.updated = updated
      return this
    }

    fun activity(activity: Float?): Builder {
      this.activity = activity
      return this
    }

    // buildUnknownFields() returns what addUnknownFields stored, so a builder from newBuilder()
    // keeps the original extra fields.
    override fun build(): UsersClean = UsersClean(
      created = created,
      updated = updated,
      activity = activity,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<UsersClean> = object : ProtoAdapter<UsersClean>(
      FieldEncoding.LENGTH_DELIMITED, 
      UsersClean::class, 
      "type.googleapis.com/com.avast.analytics.payload.basic_internal_metrics.UsersClean", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: UsersClean): Int {
        var size = value.unknownFields.size
        // encodedSize must add the same parts that encode writes. With created = 1 and the rest
        // null it returns 2: one tag byte and a one-byte varint.
        size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.created)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.updated)
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.activity)
        return size
      }

      override fun encode(writer: ProtoWriter, value: UsersClean) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.created)
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.updated)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.activity)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): UsersClean {
        var created: Long? = null
        var updated: Long? = null
        var activity: Float? = null
        // forEachTag runs the block once for each field on the wire and returns the bytes of tags
        // that went to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> created = ProtoAdapter.UINT64.decode(reader)
            2 -> updated = ProtoAdapter.UINT64.decode(reader)
            3 -> activity = ProtoAdapter.FLOAT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UsersClean(
          created = created,
          updated = updated,
          activity = activity,
          unknownFields = unknownFields
        )
      }

      // Redaction keeps all known values and clears only unknownFields, as no field here is marked
      // for redaction.
      override fun redact(value: UsersClean): UsersClean = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed at 0 so serialized instances stay compatible as long as this value does not change.
     */
    private const val serialVersionUID: Long = 0L
  }
}
