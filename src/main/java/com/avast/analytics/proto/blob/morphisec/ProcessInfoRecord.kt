/*
 * Defines an immutable protobuf message describing a process (command-line arguments, file hash,
 * path, integrity, architecture, session and process ids, and name), plus the Wire plumbing to
 * build, compare, print and serialize it. Instances are created through the constructor, `copy`,
 * or a mutable `Builder` whose `build()` calls the constructor. The companion `ADAPTER` turns
 * instances into and out of the proto2 wire format. On decode, tags it does not recognise are kept
 * as `unknownFields` and written back unchanged on encode, so re-serializing does not lose data
 * added by newer schemas.
 */
package com.avast.analytics.proto.blob.morphisec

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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every field is optional and defaults to null, except the repeated `command_line_args` list,
 * which defaults to empty. That list parameter has no annotation here because the stored property
 * is declared in the body, where it is copied.
 */
class ProcessInfoRecord(
  command_line_args: List<PathRecord> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.morphisec.HashRecord#ADAPTER"
  )
  val file_hash: HashRecord? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.morphisec.PathRecord#ADAPTER"
  )
  val file_and_args: PathRecord? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val integrity: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val os_architecture: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  val session_id: Long? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  val process_id: Long? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  val parent_process_id: Long? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val name: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ProcessInfoRecord, ProcessInfoRecord.Builder>(ADAPTER, unknownFields) {
  /**
   * The tag metadata sits on the body property rather than the parameter, because the parameter
   * value is copied before it is stored.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.morphisec.PathRecord#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * `immutableCopyOf` stores an unmodifiable snapshot, so later changes to the caller's list do
   * not affect this message. It takes the field name so that an error can point at this field.
   */
  val command_line_args: List<PathRecord> = immutableCopyOf("command_line_args", command_line_args)

  /**
   * Each builder field starts from this message's value, and unknown fields are carried over.
   * Because the list is already immutable, sharing it with the builder cannot change this message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.command_line_args = command_line_args
    builder.file_hash = file_hash
    builder.file_and_args = file_and_args
    builder.integrity = integrity
    builder.os_architecture = os_architecture
    builder.session_id = session_id
    builder.process_id = process_id
    builder.parent_process_id = parent_process_id
    builder.name = name
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two records are equal only if their unknown fields and every declared field match, so a
   * decoded message carrying extra unknown tags is not equal to an otherwise identical one.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ProcessInfoRecord) return false
    if (unknownFields != other.unknownFields) return false
    if (command_line_args != other.command_line_args) return false
    if (file_hash != other.file_hash) return false
    if (file_and_args != other.file_and_args) return false
    if (integrity != other.integrity) return false
    if (os_architecture != other.os_architecture) return false
    if (session_id != other.session_id) return false
    if (process_id != other.process_id) return false
    if (parent_process_id != other.parent_process_id) return false
    if (name != other.name) return false
    return true
  }

  /**
   * The result is cached in the inherited `hashCode` field, with 0 meaning "not yet computed". A
   * record whose hash really works out to 0 is therefore recomputed on every call, which is still
   * correct. The fields are folded in with the multiplier 37 in declaration order: for example,
   * with everything null except `name`, the result is `unknown*37^9 + name.hashCode()`.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + command_line_args.hashCode()
      result = result * 37 + (file_hash?.hashCode() ?: 0)
      result = result * 37 + (file_and_args?.hashCode() ?: 0)
      result = result * 37 + (integrity?.hashCode() ?: 0)
      result = result * 37 + (os_architecture?.hashCode() ?: 0)
      result = result * 37 + (session_id?.hashCode() ?: 0)
      result = result * 37 + (process_id?.hashCode() ?: 0)
      result = result * 37 + (parent_process_id?.hashCode() ?: 0)
      result = result * 37 + (name?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields and an empty argument list are omitted. For example, a record with only
   * `process_id = 42` prints `ProcessInfoRecord{process_id=42}`. String values go through
   * `sanitize` before they are inserted.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (command_line_args.isNotEmpty()) result += """command_line_args=$command_line_args"""
    if (file_hash != null) result += """file_hash=$file_hash"""
    if (file_and_args != null) result += """file_and_args=$file_and_args"""
    if (integrity != null) result += """integrity=${sanitize(integrity)}"""
    if (os_architecture != null) result += """os_architecture=${sanitize(os_architecture)}"""
    if (session_id != null) result += """session_id=$session_id"""
    if (process_id != null) result += """process_id=$process_id"""
    if (parent_process_id != null) result += """parent_process_id=$parent_process_id"""
    if (name != null) result += """name=${sanitize(name)}"""
    return result.joinToString(prefix = "ProcessInfoRecord{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument that is left out keeps its current value. The result is built by the primary
   * constructor, so the list is copied again and the same invariants apply.
   */
  fun copy(
    command_line_args: List<PathRecord> = this.command_line_args,
    file_hash: HashRecord? = this.file_hash,
    file_and_args: PathRecord? = this.file_and_args,
    integrity: String? = this.integrity,
    os_architecture: String? = this.os_architecture,
    session_id: Long? = this.session_id,
    process_id: Long? = this.process_id,
    parent_process_id: Long? = this.parent_process_id,
    name: String? = this.name,
    unknownFields: ByteString = this.unknownFields
  ): ProcessInfoRecord = ProcessInfoRecord(command_line_args, file_hash, file_and_args, integrity,
      os_architecture, session_id, process_id, parent_process_id, name, unknownFields)

  /**
   * A mutable, non-thread-safe accumulator for a `ProcessInfoRecord`. Each fluent setter returns
   * the builder itself so calls can be chained.
   */
  class Builder : Message.Builder<ProcessInfoRecord, Builder>() {
    // This is a public field, so assigning it directly skips the null-element check done by the
    // setter below. Null elements would only be caught later, when the constructor copies the
    // list.
    @JvmField
    var command_line_args: List<PathRecord> = emptyList()

    @JvmField
    var file_hash: HashRecord? = null

    @JvmField
    var file_and_args: PathRecord? = null

    @JvmField
    var integrity: String? = null

    @JvmField
    var os_architecture: String? = null

    @JvmField
    var session_id: Long? = null

    @JvmField
    var process_id: Long? = null

    @JvmField
    var parent_process_id: Long? = null

    @JvmField
    var name: String? = null

    // Rejects a list containing null elements immediately. Stores the caller's list without
    // copying it; the copy happens in `build()`.
    fun command_line_args(command_line_args: List<PathRecord>): Builder {
      checkElementsNotNull(command_line_args)
      this.command_line_args = command_line_args
      return this
    }

    fun file_hash(file_hash: HashRecord?): Builder {
      this.file_hash = file_hash
      return this
    }

    fun file_and_args(file_and_args: PathRecord?): Builder {
      this.file_and_args = file_and_args
      return this
    }

    fun integrity(integrity: String?): Builder {
      this.integrity = integrity
      return this
    }

    fun os_architecture(os_architecture: String?): Builder {
      this.os_architecture = os_architecture
      return this
    }

    fun session_id(session_id: Long?): Builder {
      this.session_id = session_id
      return this
    }

    fun process_id(process_id: Long?): Builder {
      this.process_id = process_id
      return this
    }

    fun parent_process_id(parent_process_id: Long?): Builder {
      this.parent_process_id = parent_process_id
      return this
    }

    fun name(name: String?): Builder {
      this.name = name
      return this
    }

    // Unknown fields added via `addUnknownFields` are gathered by `buildUnknownFields()`. The
    // builder can be reused after this call.
    override fun build(): ProcessInfoRecord = ProcessInfoRecord(
      command_line_args = command_line_args,
      file_hash = file_hash,
      file_and_args = file_and_args,
      integrity = integrity,
      os_architecture = os_architecture,
      session_id = session_id,
      process_id = process_id,
      parent_process_id = parent_process_id,
      name = name,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Serializes the message as length-delimited proto2. The type URL names this message when it
     * is packed inside an `Any`.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ProcessInfoRecord> = object : ProtoAdapter<ProcessInfoRecord>(
      FieldEncoding.LENGTH_DELIMITED, 
      ProcessInfoRecord::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.morphisec.ProcessInfoRecord", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte-for-byte with `encode`, because writers use it to size length prefixes.
      // Wire's `encodedSizeWithTag` returns 0 for a null value, so absent optional fields add
      // nothing. The repeated adapter sums one tagged entry per list element.
      override fun encodedSize(value: ProcessInfoRecord): Int = 
        PathRecord.ADAPTER.asRepeated().encodedSizeWithTag(1, value.command_line_args) +
        HashRecord.ADAPTER.encodedSizeWithTag(2, value.file_hash) +
        PathRecord.ADAPTER.encodedSizeWithTag(3, value.file_and_args) +
        ProtoAdapter.STRING.encodedSizeWithTag(4, value.integrity) +
        ProtoAdapter.STRING.encodedSizeWithTag(5, value.os_architecture) +
        ProtoAdapter.UINT64.encodedSizeWithTag(6, value.session_id) +
        ProtoAdapter.UINT64.encodedSizeWithTag(7, value.process_id) +
        ProtoAdapter.UINT64.encodedSizeWithTag(8, value.parent_process_id) +
        ProtoAdapter.STRING.encodedSizeWithTag(9, value.name) +
        value.unknownFields.size

      // Fields are written in ascending tag order, and null fields are skipped. Unknown fields are
      // appended raw at the end, so bytes from an unknown schema version survive a decode–encode
      // round trip.
      override fun encode(writer: ProtoWriter, value: ProcessInfoRecord) {
        PathRecord.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.command_line_args)
        HashRecord.ADAPTER.encodeWithTag(writer, 2, value.file_hash)
        PathRecord.ADAPTER.encodeWithTag(writer, 3, value.file_and_args)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.integrity)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.os_architecture)
        ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.session_id)
        ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.process_id)
        ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.parent_process_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.name)
        writer.writeBytes(value.unknownFields)
      }

      // Missing fields stay null, and a missing list stays empty. If a singular tag appears more
      // than once, the last value wins.
      override fun decode(reader: ProtoReader): ProcessInfoRecord {
        val command_line_args = mutableListOf<PathRecord>()
        var file_hash: HashRecord? = null
        var file_and_args: PathRecord? = null
        var integrity: String? = null
        var os_architecture: String? = null
        var session_id: Long? = null
        var process_id: Long? = null
        var parent_process_id: Long? = null
        var name: String? = null
        // `forEachTag` reads tags until the message ends and returns the raw bytes of every field
        // routed to `readUnknownField`.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each occurrence of tag 1 appends one element, so repeated entries accumulate in wire
            // order instead of replacing one another.
            1 -> command_line_args.add(PathRecord.ADAPTER.decode(reader))
            2 -> file_hash = HashRecord.ADAPTER.decode(reader)
            3 -> file_and_args = PathRecord.ADAPTER.decode(reader)
            4 -> integrity = ProtoAdapter.STRING.decode(reader)
            5 -> os_architecture = ProtoAdapter.STRING.decode(reader)
            // UINT64 values are held in a signed `Long`, so ids above `Long.MAX_VALUE` come back
            // as negative numbers with the same bit pattern.
            6 -> session_id = ProtoAdapter.UINT64.decode(reader)
            7 -> process_id = ProtoAdapter.UINT64.decode(reader)
            8 -> parent_process_id = ProtoAdapter.UINT64.decode(reader)
            9 -> name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ProcessInfoRecord(
          command_line_args = command_line_args,
          file_hash = file_hash,
          file_and_args = file_and_args,
          integrity = integrity,
          os_architecture = os_architecture,
          session_id = session_id,
          process_id = process_id,
          parent_process_id = parent_process_id,
          name = name,
          unknownFields = unknownFields
        )
      }

      // Nested messages and list elements are redacted through their own adapters, and unknown
      // fields are dropped. The string and numeric fields are kept by `copy` exactly as they are.
      override fun redact(value: ProcessInfoRecord): ProcessInfoRecord = value.copy(
        command_line_args = value.command_line_args.redactElements(PathRecord.ADAPTER),
        file_hash = value.file_hash?.let(HashRecord.ADAPTER::redact),
        file_and_args = value.file_and_args?.let(PathRecord.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixes the Java serialization version of the class, so serialized forms stay compatible as
     * long as this value does not change.
     */
    private const val serialVersionUID: Long = 0L
  }
}
