/*
 * Holds one message of string path data in proto2 form: four optional single strings at tags 1, 2,
 * 3 and 5, and a repeated string list at tag 4. Values are gathered in the mutable Builder, and
 * build() turns them into an immutable instance. The companion ADAPTER writes the known fields in
 * tag order and then the retained unknown bytes. Decoding reads tags into locals, keeps tags it
 * does not recognise as unknown bytes, and then calls the constructor. newBuilder() and copy()
 * start from an existing instance, and hashCode() caches its result in a field inherited from
 * Message.
 */
package com.avast.analytics.proto.blob.haruspex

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
import okio.ByteString
import java.io.IOException

/**
 * A null string field means the tag was absent on the wire. unknownFields holds the bytes of
 * unrecognised tags, so decoding and re-encoding keeps them.
 */
class RawPaths(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val file_path: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val process_path: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val parent_process_path: String? = null,
  source_chain: List<String> = emptyList(),
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val content_disposition_file_name: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<RawPaths, RawPaths.Builder>(ADAPTER, unknownFields) {
  /**
   * source_chain is declared in the body rather than the constructor so that the constructor
   * argument can pass through immutableCopyOf before it is stored.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val source_chain: List<String> = immutableCopyOf("source_chain", source_chain)

  /**
   * Every field and the unknown bytes are carried over, so calling build() on an unchanged builder
   * gives a message equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.file_path = file_path
    builder.process_path = process_path
    builder.parent_process_path = parent_process_path
    builder.source_chain = source_chain
    builder.content_disposition_file_name = content_disposition_file_name
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields takes part in equality, so two messages with identical paths but different
   * unrecognised bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RawPaths) return false
    return unknownFields == other.unknownFields
        && file_path == other.file_path
        && process_path == other.process_path
        && parent_process_path == other.parent_process_path
        && source_chain == other.source_chain
        && content_disposition_file_name == other.content_disposition_file_name
  }

  public override fun hashCode(): Int {
    // A cached value of 0 means the hash has not been computed yet. If the real hash is 0, it is
    // simply recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding the next field, so the result depends on field
      // order, and a null field adds 0.
      result = result * 37 + (file_path?.hashCode() ?: 0)
      result = result * 37 + (process_path?.hashCode() ?: 0)
      result = result * 37 + (parent_process_path?.hashCode() ?: 0)
      result = result * 37 + source_chain.hashCode()
      result = result * 37 + (content_disposition_file_name?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Only present fields are listed, each passed through sanitize, so a message with no fields
    // set prints as RawPaths{}.
    file_path?.let { result += """file_path=${sanitize(it)}""" }
    process_path?.let { result += """process_path=${sanitize(it)}""" }
    parent_process_path?.let { result += """parent_process_path=${sanitize(it)}""" }
    if (source_chain.isNotEmpty()) result += """source_chain=${sanitize(source_chain)}"""
    content_disposition_file_name?.let { result += """content_disposition_file_name=${sanitize(it)}""" }
    return result.joinToString(prefix = "RawPaths{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, and the result goes back through the
   * constructor, so a list passed here is handled the same way as at construction.
   */
  public fun copy(
    file_path: String? = this.file_path,
    process_path: String? = this.process_path,
    parent_process_path: String? = this.parent_process_path,
    source_chain: List<String> = this.source_chain,
    content_disposition_file_name: String? = this.content_disposition_file_name,
    unknownFields: ByteString = this.unknownFields
  ): RawPaths = RawPaths(file_path,
      process_path, parent_process_path, source_chain, content_disposition_file_name, unknownFields)

  public class Builder : Message.Builder<RawPaths, Builder>() {
    @JvmField
    public var file_path: String? = null

    @JvmField
    public var process_path: String? = null

    @JvmField
    public var parent_process_path: String? = null

    @JvmField
    public var source_chain: List<String> = emptyList()

    @JvmField
    public var content_disposition_file_name: String? = null

    public fun file_path(file_path: String?): Builder {
      this.file_path = file_path
      return this
    }

    public fun process_path(process_path: String?): Builder {
      this.process_path = process_path
      return this
    }

    public fun parent_process_path(parent_process_path: String?): Builder {
      this.parent_process_path = parent_process_path
      return this
    }

    // checkElementsNotNull rejects a list holding null elements, which matters for Java callers.
    // The list is kept as given until build() hands it to the constructor.
    public fun source_chain(source_chain: List<String>): Builder {
      checkElementsNotNull(source_chain)
      this.source_chain = source_chain
      return this
    }

    public fun content_disposition_file_name(content_disposition_file_name: String?): Builder {
      this.content_disposition_file_name = content_disposition_file_name
      return this
    }

    // buildUnknownFields() returns whatever was added through addUnknownFields, for example by
    // newBuilder().
    public override fun build(): RawPaths = RawPaths(
      file_path = file_path,
      process_path = process_path,
      parent_process_path = parent_process_path,
      source_chain = source_chain,
      content_disposition_file_name = content_disposition_file_name,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * LENGTH_DELIMITED is how this message is framed when it is nested in another message. The
     * type URL and PROTO_2 identify the schema.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<RawPaths> = object : ProtoAdapter<RawPaths>(
      FieldEncoding.LENGTH_DELIMITED, 
      RawPaths::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.haruspex.RawPaths", 
      Syntax.PROTO_2, 
      null
    ) {
      // This must agree byte for byte with encode(). A null field adds 0, and file_path "ab" adds
      // 4: one tag byte, one length byte and two data bytes.
      public override fun encodedSize(value: RawPaths): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.file_path)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.process_path)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.parent_process_path)
        // Each list element is sized as its own tag-4 entry, so an empty list adds nothing.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.source_chain)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.content_disposition_file_name)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, value: RawPaths) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.file_path)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.process_path)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.parent_process_path)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.source_chain)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.content_disposition_file_name)
        // Unknown bytes are written after all known fields, whatever their original position was.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): RawPaths {
        var file_path: String? = null
        var process_path: String? = null
        var parent_process_path: String? = null
        // Each tag-4 occurrence is appended in the order it appears on the wire.
        val source_chain = mutableListOf<String>()
        var content_disposition_file_name: String? = null
        // forEachTag loops until the message ends and returns the bytes collected by
        // readUnknownField for tags outside 1 to 5.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a single-valued tag appears more than once, each occurrence overwrites the
            // previous one, so the last value wins.
            1 -> file_path = ProtoAdapter.STRING.decode(reader)
            2 -> process_path = ProtoAdapter.STRING.decode(reader)
            3 -> parent_process_path = ProtoAdapter.STRING.decode(reader)
            4 -> source_chain.add(ProtoAdapter.STRING.decode(reader))
            5 -> content_disposition_file_name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RawPaths(
          file_path = file_path,
          process_path = process_path,
          parent_process_path = parent_process_path,
          source_chain = source_chain,
          content_disposition_file_name = content_disposition_file_name,
          unknownFields = unknownFields
        )
      }

      // Redaction clears only the unknown bytes. All path fields are kept, since none of them is
      // marked for redaction.
      public override fun redact(value: RawPaths): RawPaths = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
