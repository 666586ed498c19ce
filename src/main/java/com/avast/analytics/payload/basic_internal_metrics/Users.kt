/*
 * Holds three optional values as an immutable proto2 message: two unsigned 64-bit counts under
 * tags 1 and 2, and a 32-bit float under tag 3. Unrecognized tags are kept as raw bytes. The
 * companion ADAPTER sizes, writes and reads the message in tag order and appends or collects the
 * unknown bytes, so data passes through unchanged when it is decoded and re-encoded. Builder,
 * newBuilder() and copy() are the ways to derive a changed instance, since the message itself has
 * only read-only properties.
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

class Users(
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
) : Message<Users, Users.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.created = created
    builder.updated = updated
    builder.activity = activity
    // Without this step, a rebuilt message would silently lose the fields this class does not
    // know.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Users) return false
    // Unknown bytes are compared first, so two messages with the same known values but different
    // extra fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (created != other.created) return false
    if (updated != other.updated) return false
    if (activity != other.activity) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (created?.hashCode() ?: 0)
      result = result * 37 + (updated?.hashCode() ?: 0)
      // Float.hashCode is used for activity, so 0.0f and -0.0f give different hashes.
      result = result * 37 + (activity?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (created != null) result += """created=$created"""
    if (updated != null) result += """updated=$updated"""
    // Only set fields appear, joined by ", ", so created = 5 and activity = 0.5 print as
    // Users{created=5, activity=0.5}.
    if (activity != null) result += """activity=$activity"""
    return result.joinToString(prefix = "Users{", separator = ", ", postfix = "}")
  }

  fun copy(
    created: Long? = this.created,
    updated: Long? = this.updated,
    activity: Float? = this.activity,
    unknownFields: ByteString = this.unknownFields
  ): Users = Users(created, updated, activity, unknownFields)

  class Builder : Message.Builder<Users, Builder>() {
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

    // Each setter returns the builder so calls can be chained before build().
    fun activity(activity: Float?): Builder {
      this.activity = activity
      return this
    }

    override fun build(): Users = Users(
      created = created,
      updated = updated,
      activity = activity,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Users> = object : ProtoAdapter<Users>(
      FieldEncoding.LENGTH_DELIMITED, 
      Users::class, 
      "type.googleapis.com/com.avast.analytics.payload.basic_internal_metrics.Users", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: Users): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.created)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.updated)
        // A set activity always adds 5 bytes, one tag byte and four value bytes, while null adds
        // nothing.
        size += ProtoAdapter.FLOAT.encodedSizeWithTag(3, value.activity)
        return size
      }

      override fun encode(writer: ProtoWriter, value: Users) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.created)
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.updated)
        ProtoAdapter.FLOAT.encodeWithTag(writer, 3, value.activity)
        // Unknown bytes go after all known tags, so known fields always come first in the output.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Users {
        var created: Long? = null
        var updated: Long? = null
        var activity: Float? = null
        // Values from tags 1 to 3 are decoded by the same adapters used in encode. A missing tag
        // leaves its local null, which passes straight into the constructor.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> created = ProtoAdapter.UINT64.decode(reader)
            2 -> updated = ProtoAdapter.UINT64.decode(reader)
            3 -> activity = ProtoAdapter.FLOAT.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Users(
          created = created,
          updated = updated,
          activity = activity,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed; created, updated and activity survive redaction
      // unchanged.
      override fun redact(value: Users): Users = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
