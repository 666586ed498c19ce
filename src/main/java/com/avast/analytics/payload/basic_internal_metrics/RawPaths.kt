/*
 * Holds up to three optional path strings and an ordered list of strings as an immutable proto2
 * message for the Wire runtime. The companion ADAPTER turns instances into bytes and back, Builder
 * and copy produce changed instances, and newBuilder links the two by loading every current value
 * into a fresh Builder. Fields with tags the adapter does not know are kept in unknownFields, so
 * decoding and then re-encoding preserves them, while redact drops them. Equality, hashing and
 * toString all cover the same five values.
 */
package com.avast.analytics.payload.basic_internal_metrics

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

class RawPaths(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val file_path: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val process_path: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val parent_process_path: String? = null,
  source_chain: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RawPaths, RawPaths.Builder>(ADAPTER, unknownFields) {
  /**
   * Declared in the body rather than the constructor so the incoming list passes through
   * immutableCopyOf, which gives a read-only list and throws if any element is null.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val source_chain: List<String> = immutableCopyOf("source_chain", source_chain)

  /**
   * Carries unknownFields over too, so a message rebuilt from this builder re-encodes the same
   * unrecognised bytes.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.file_path = file_path
    builder.process_path = process_path
    builder.parent_process_path = parent_process_path
    builder.source_chain = source_chain
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part, so two messages with equal known fields but different unrecognised
   * bytes are not equal.
   */
  override fun equals(other: Any?): Boolean =
    if (other === this) {
      true
    } else {
      other is RawPaths &&
        unknownFields == other.unknownFields &&
        file_path == other.file_path &&
        process_path == other.process_path &&
        parent_process_path == other.parent_process_path &&
        source_chain == other.source_chain
    }

  override fun hashCode(): Int {
    // hashCode is the cache field inherited from Message; 0 means not yet computed, so a message
    // whose real hash is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the next field, so field order matters; a null
      // field adds 0.
      result = result * 37 + (file_path?.hashCode() ?: 0)
      result = result * 37 + (process_path?.hashCode() ?: 0)
      result = result * 37 + (parent_process_path?.hashCode() ?: 0)
      result = result * 37 + source_chain.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only set fields are listed: null paths and an empty source_chain are skipped, so an empty
   * message prints as RawPaths{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (file_path != null) result += """file_path=${sanitize(file_path)}"""
    if (process_path != null) result += """process_path=${sanitize(process_path)}"""
    if (parent_process_path != null) result += """parent_process_path=${sanitize(parent_process_path)}"""
    if (source_chain.isNotEmpty()) result += """source_chain=${sanitize(source_chain)}"""
    return result.joinToString(prefix = "RawPaths{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so copy(process_path = null) clears one field and
   * keeps the rest.
   */
  fun copy(
    file_path: String? = this.file_path,
    process_path: String? = this.process_path,
    parent_process_path: String? = this.parent_process_path,
    source_chain: List<String> = this.source_chain,
    unknownFields: ByteString = this.unknownFields,
  ): RawPaths = RawPaths(file_path, process_path, parent_process_path, source_chain, unknownFields)

  class Builder : Message.Builder<RawPaths, Builder>() {
    @JvmField
    var file_path: String? = null

    @JvmField
    var process_path: String? = null

    @JvmField
    var parent_process_path: String? = null

    // Assigning this field directly skips the null-element check in source_chain(...), but build
    // hands it to the constructor, which checks again.
    @JvmField
    var source_chain: List<String> = emptyList()

    fun file_path(file_path: String?): Builder = apply {
      this.file_path = file_path
    }

    fun process_path(process_path: String?): Builder = apply {
      this.process_path = process_path
    }

    fun parent_process_path(parent_process_path: String?): Builder = apply {
      this.parent_process_path = parent_process_path
    }

    fun source_chain(source_chain: List<String>): Builder = apply {
      checkElementsNotNull(source_chain)
      this.source_chain = source_chain
    }

    // No field is required, so an untouched builder yields all-null paths and an empty list.
    override fun build(): RawPaths =
        RawPaths(
      file_path,
      process_path,
      parent_process_path,
      source_chain,
      buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RawPaths> = object : ProtoAdapter<RawPaths>(
      FieldEncoding.LENGTH_DELIMITED, 
      RawPaths::class, 
      "type.googleapis.com/com.avast.analytics.payload.basic_internal_metrics.RawPaths",
      Syntax.PROTO_2, 
      null
    ) {
      // Has to agree with encode byte for byte; null fields add 0 and each list element is counted
      // with its own tag.
      override fun encodedSize(`value`: RawPaths): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.file_path)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.process_path)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.parent_process_path)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.source_chain)
        return size
      }

      override fun encode(writer: ProtoWriter,
          `value`: RawPaths) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.file_path)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.process_path)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.parent_process_path)
        // Every list element is written as its own tag-4 field in list order.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.source_chain)
        // Unknown bytes go last, after the known fields in tag order.
        writer.writeBytes(value.unknownFields)
      }

      // For tags 1 to 3 a repeated tag overwrites the earlier value, while every tag 4 is
      // appended: tags 4 "a", 1 "x", 4 "b", 1 "y" give source_chain [a, b] and file_path y.
      override fun decode(reader: ProtoReader): RawPaths {
        var file_path: String? = null
        var process_path: String? = null
        var parent_process_path: String? = null
        val source_chain = mutableListOf<String>()
        // forEachTag returns the bytes of every field passed to readUnknownField, and they become
        // unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> file_path = ProtoAdapter.STRING.decode(reader)
            2 -> process_path = ProtoAdapter.STRING.decode(reader)
            3 -> parent_process_path = ProtoAdapter.STRING.decode(reader)
            4 -> source_chain.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return RawPaths(
          file_path = file_path,
          process_path = process_path,
          parent_process_path = parent_process_path,
          source_chain = source_chain,
          unknownFields = unknownFields
        )
      }

      // No field is marked for redaction, so only the unrecognised bytes are removed.
      override fun redact(`value`: RawPaths): RawPaths = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
