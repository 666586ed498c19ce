/*
 * Holds an optional changed flag plus previous and current strings as a proto2 message, converted
 * to and from protobuf bytes by the companion's ADAPTER. Instances are immutable: newBuilder and
 * copy produce altered versions, and Builder.build assembles a new one. The adapter's size, encode
 * and decode steps must use the same tags 1, 2 and 3 with matching scalar adapters. Tags it
 * doesn't recognise are kept in unknownFields, so re-encoding preserves them.
 */
package com.avast.hera

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

class StringChange(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val changed: Boolean? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val previous_state: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val current_state: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<StringChange, StringChange.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field, including the unknown-field bytes, so calling build right away yields an
   * equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.changed = changed
    builder.previous_state = previous_state
    builder.current_state = current_state
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * The raw unknown-field bytes are part of equality, so two messages with identical declared
   * fields still differ if only one carries an extra unknown tag.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StringChange) return false
    if (unknownFields != other.unknownFields) return false
    if (changed != other.changed) return false
    if (previous_state != other.previous_state) return false
    if (current_state != other.current_state) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means "not computed"; a hash
   * that really equals 0 is recomputed on every call. Null fields count as 0, so with no unknown
   * fields and only changed = true set, the result is (u * 37 + true.hashCode()) * 37 * 37, where
   * u is the hash of the empty bytes.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (changed?.hashCode() ?: 0)
      result = result * 37 + (previous_state?.hashCode() ?: 0)
      result = result * 37 + (current_state?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, and strings go through sanitize so commas or braces inside
   * them are escaped. A message with every field null prints as StringChange{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (changed != null) result += """changed=$changed"""
    if (previous_state != null) result += """previous_state=${sanitize(previous_state)}"""
    if (current_state != null) result += """current_state=${sanitize(current_state)}"""
    return result.joinToString(prefix = "StringChange{", separator = ", ", postfix = "}")
  }

  fun copy(
    changed: Boolean? = this.changed,
    previous_state: String? = this.previous_state,
    current_state: String? = this.current_state,
    unknownFields: ByteString = this.unknownFields
  ): StringChange = StringChange(changed, previous_state, current_state, unknownFields)

  /**
   * The setters return the builder for chaining and do no checks, so any field may remain null.
   */
  class Builder : Message.Builder<StringChange, Builder>() {
    @JvmField
    var changed: Boolean? = null

    @JvmField
    var previous_state: String? = null

    @JvmField
    var current_state: String? = null

    fun changed(changed: Boolean?): Builder {
      this.changed = changed
      return this
    }

    fun previous_state(previous_state: String?): Builder {
      this.previous_state = previous_state
      return this
    }

    fun current_state(current_state: String?): Builder {
      this.current_state = current_state
      return this
    }

    override fun build(): StringChange {
      return StringChange(
        changed = changed,
        previous_state = previous_state,
        current_state = current_state,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StringChange> = object : ProtoAdapter<StringChange>(
      FieldEncoding.LENGTH_DELIMITED,
      StringChange::class,
      "type.googleapis.com/com.avast.hera.StringChange",
      Syntax.PROTO_2,
      null
    ) {
      // This must match exactly what encode writes. A null field adds nothing, so an all-null
      // message with no unknown fields has size 0.
      override fun encodedSize(value: StringChange): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.changed)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.previous_state)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.current_state)
        return size
      }

      override fun encode(writer: ProtoWriter, value: StringChange) {
        ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.changed)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.previous_state)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.current_state)
        writer.writeBytes(value.unknownFields)
      }

      // Reads tags until the message ends. A repeated tag overwrites the earlier value, and
      // unrecognised tags are collected into the returned unknownFields.
      override fun decode(reader: ProtoReader): StringChange {
        var changed: Boolean? = null
        var previous_state: String? = null
        var current_state: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> changed = ProtoAdapter.BOOL.decode(reader)
            2 -> previous_state = ProtoAdapter.STRING.decode(reader)
            3 -> current_state = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StringChange(
          changed = changed,
          previous_state = previous_state,
          current_state = current_state,
          unknownFields = unknownFields
        )
      }

      // Only the unknown fields are dropped; the three declared fields are kept unchanged.
      override fun redact(value: StringChange): StringChange = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
