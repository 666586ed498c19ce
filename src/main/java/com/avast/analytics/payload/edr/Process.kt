/*
 * Represents one process record as an immutable proto2 message with sixteen optional fields, each
 * null when absent, plus the raw bytes of any tags this class does not recognize. Instances come
 * from the constructor, copy, Builder.build or ADAPTER.decode. newBuilder and Builder.build move
 * values in both directions and carry the unknown-field bytes across through addUnknownFields and
 * buildUnknownFields. The companion ADAPTER turns a message into wire bytes and back, and hands
 * the nested Parent, Thread and Hash values to their own adapters.
 */
package com.avast.analytics.payload.edr

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Information about a process.
 */
public class Process(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val pid: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.edr.Parent#ADAPTER"
  )
  @JvmField
  public val parent: Parent? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val name: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val ppid: Long? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val pgid: Long? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val command_line: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val args: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val args_count: Long? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val executable: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val title: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.avast.analytics.payload.edr.Thread#ADAPTER"
  )
  @JvmField
  public val thread: Thread? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val start_time: Long? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val uptime: Long? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val working_directory: String? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val exit_code: Long? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.avast.analytics.payload.edr.Hash#ADAPTER"
  )
  @JvmField
  public val hash: Hash? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Process, Process.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown-field bytes into a fresh Builder, so later changes to the
  // builder never alter this message. Calling build on it without changes yields a message equal
  // to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.pid = pid
    builder.parent = parent
    builder.name = name
    builder.ppid = ppid
    builder.pgid = pgid
    builder.command_line = command_line
    builder.args = args
    builder.args_count = args_count
    builder.executable = executable
    builder.title = title
    builder.thread = thread
    builder.start_time = start_time
    builder.uptime = uptime
    builder.working_directory = working_directory
    builder.exit_code = exit_code
    builder.hash = hash
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares the unknown fields first, then each of the sixteen fields with ==, so nested Parent,
  // Thread and Hash values compare by their own equals. Two messages that differ only in bytes
  // kept from unrecognized tags are not equal.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Process) return false
    if (unknownFields != other.unknownFields) return false
    if (pid != other.pid) return false
    if (parent != other.parent) return false
    if (name != other.name) return false
    if (ppid != other.ppid) return false
    if (pgid != other.pgid) return false
    if (command_line != other.command_line) return false
    if (args != other.args) return false
    if (args_count != other.args_count) return false
    if (executable != other.executable) return false
    if (title != other.title) return false
    if (thread != other.thread) return false
    if (start_time != other.start_time) return false
    if (uptime != other.uptime) return false
    if (working_directory != other.working_directory) return false
    if (exit_code != other.exit_code) return false
    if (hash != other.hash) return false
    return true
  }

  // Caches the result in the inherited hashCode slot, where 0 means not yet computed, so a message
  // whose computed hash is itself 0 is recomputed on every call. Each step multiplies the running
  // value by 37 and adds the next field's hash, or 0 for null, in Int arithmetic that wraps on
  // overflow. For example, with a running value of 2 and pid = 5, the step gives 2 * 37 + 5 = 79.
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (pid?.hashCode() ?: 0)
      result = result * 37 + (parent?.hashCode() ?: 0)
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (ppid?.hashCode() ?: 0)
      result = result * 37 + (pgid?.hashCode() ?: 0)
      result = result * 37 + (command_line?.hashCode() ?: 0)
      result = result * 37 + (args?.hashCode() ?: 0)
      result = result * 37 + (args_count?.hashCode() ?: 0)
      result = result * 37 + (executable?.hashCode() ?: 0)
      result = result * 37 + (title?.hashCode() ?: 0)
      result = result * 37 + (thread?.hashCode() ?: 0)
      result = result * 37 + (start_time?.hashCode() ?: 0)
      result = result * 37 + (uptime?.hashCode() ?: 0)
      result = result * 37 + (working_directory?.hashCode() ?: 0)
      result = result * 37 + (exit_code?.hashCode() ?: 0)
      result = result * 37 + (hash?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Lists only the non-null fields, in declaration order. String fields pass through sanitize,
  // while numbers and nested messages print as they are, and unknown fields are left out. A
  // message with every field null prints as Process{}, and one with only pid = 7 prints as
  // Process{pid=7}.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (pid != null) result += """pid=$pid"""
    if (parent != null) result += """parent=$parent"""
    if (name != null) result += """name=${sanitize(name)}"""
    if (ppid != null) result += """ppid=$ppid"""
    if (pgid != null) result += """pgid=$pgid"""
    if (command_line != null) result += """command_line=${sanitize(command_line)}"""
    if (args != null) result += """args=${sanitize(args)}"""
    if (args_count != null) result += """args_count=$args_count"""
    if (executable != null) result += """executable=${sanitize(executable)}"""
    if (title != null) result += """title=${sanitize(title)}"""
    if (thread != null) result += """thread=$thread"""
    if (start_time != null) result += """start_time=$start_time"""
    if (uptime != null) result += """uptime=$uptime"""
    if (working_directory != null) result += """working_directory=${sanitize(working_directory)}"""
    if (exit_code != null) result += """exit_code=$exit_code"""
    if (hash != null) result += """hash=$hash"""
    return result.joinToString(prefix = "Process{", separator = ", ", postfix = "}")
  }

  // Returns a new message in which each named argument replaces a field and every omitted argument
  // keeps this message's value, unknown fields included. Passing null explicitly clears that
  // field.
  public fun copy(
    pid: Long? = this.pid,
    parent: Parent? = this.parent,
    name: String? = this.name,
    ppid: Long? = this.ppid,
    pgid: Long? = this.pgid,
    command_line: String? = this.command_line,
    args: String? = this.args,
    args_count: Long? = this.args_count,
    executable: String? = this.executable,
    title: String? = this.title,
    thread: Thread? = this.thread,
    start_time: Long? = this.start_time,
    uptime: Long? = this.uptime,
    working_directory: String? = this.working_directory,
    exit_code: Long? = this.exit_code,
    hash: Hash? = this.hash,
    unknownFields: ByteString = this.unknownFields,
  ): Process = Process(pid, parent, name, ppid, pgid, command_line, args, args_count, executable, title, thread, start_time, uptime,
      working_directory, exit_code, hash, unknownFields)

  // Mutable counterpart used to assemble a Process one field at a time. Each setter stores its
  // value and returns the same builder so calls can be chained, and nothing is checked at build
  // time, so any mix of nulls is accepted.
  public class Builder : Message.Builder<Process, Builder>() {
    // Builder fields are public and can also be assigned directly, which has the same effect as
    // calling the matching setter.
    @JvmField
    public var pid: Long? = null

    @JvmField
    public var parent: Parent? = null

    @JvmField
    public var name: String? = null

    @JvmField
    public var ppid: Long? = null

    @JvmField
    public var pgid: Long? = null

    @JvmField
    public var command_line: String? = null

    @JvmField
    public var args: String? = null

    @JvmField
    public var args_count: Long? = null

    @JvmField
    public var executable: String? = null

    @JvmField
    public var title: String? = null

    @JvmField
    public var thread: Thread? = null

    @JvmField
    public var start_time: Long? = null

    @JvmField
    public var uptime: Long? = null

    @JvmField
    public var working_directory: String? = null

    @JvmField
    public var exit_code: Long? = null

    @JvmField
    public var hash: Hash? = null

    // Passing null clears pid, so encode then writes no tag 1 for the built message.
    public fun pid(pid: Long?): Builder = apply {
      this.pid = pid
    }

    public fun parent(parent: Parent?): Builder = apply {
      this.parent = parent
    }

    public fun name(name: String?): Builder = apply {
      this.name = name
    }

    public fun ppid(ppid: Long?): Builder = apply {
      this.ppid = ppid
    }

    public fun pgid(pgid: Long?): Builder = apply {
      this.pgid = pgid
    }

    public fun command_line(command_line: String?): Builder = apply {
      this.command_line = command_line
    }

    public fun args(args: String?): Builder = apply {
      this.args = args
    }

    public fun args_count(args_count: Long?): Builder = apply {
      this.args_count = args_count
    }

    public fun executable(executable: String?): Builder = apply {
      this.executable = executable
    }

    public fun title(title: String?): Builder = apply {
      this.title = title
    }

    public fun thread(thread: Thread?): Builder = apply {
      this.thread = thread
    }

    public fun start_time(start_time: Long?): Builder = apply {
      this.start_time = start_time
    }

    public fun uptime(uptime: Long?): Builder = apply {
      this.uptime = uptime
    }

    public fun working_directory(working_directory: String?): Builder = apply {
      this.working_directory = working_directory
    }

    public fun exit_code(exit_code: Long?): Builder = apply {
      this.exit_code = exit_code
    }

    public fun hash(hash: Hash?): Builder = apply {
      this.hash = hash
    }

    // Creates the immutable message from the current field values plus whatever unknown fields
    // were added to this builder, such as those copied in by newBuilder.
    public override fun build(): Process = Process(
      pid = pid,
      parent = parent,
      name = name,
      ppid = ppid,
      pgid = pgid,
      command_line = command_line,
      args = args,
      args_count = args_count,
      executable = executable,
      title = title,
      thread = thread,
      start_time = start_time,
      uptime = uptime,
      working_directory = working_directory,
      exit_code = exit_code,
      hash = hash,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * Single shared adapter that sizes, encodes, decodes and redacts Process. It declares
     * length-delimited encoding because a Process nested inside another message is written as a
     * length-prefixed block, and the type URL string names this message type.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Process> = object : ProtoAdapter<Process>(
      FieldEncoding.LENGTH_DELIMITED, 
      Process::class, 
      "type.googleapis.com/com.avast.analytics.payload.edr.Process", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must agree byte for byte with encode: it sums the same sixteen fields under the same tags,
      // plus the raw unknown-field bytes, so a writer can know the exact length before encoding. A
      // null field adds 0, and a nested message counts its tag, its length prefix and its body.
      public override fun encodedSize(`value`: Process): Int {
        var size = value.unknownFields.size
        size += INT64.encodedSizeWithTag(1, value.pid)
        size += Parent.ADAPTER.encodedSizeWithTag(2, value.parent)
        size += STRING.encodedSizeWithTag(3, value.name)
        size += INT64.encodedSizeWithTag(4, value.ppid)
        size += INT64.encodedSizeWithTag(5, value.pgid)
        size += STRING.encodedSizeWithTag(6, value.command_line)
        size += STRING.encodedSizeWithTag(7, value.args)
        size += INT64.encodedSizeWithTag(8, value.args_count)
        size += STRING.encodedSizeWithTag(9, value.executable)
        size += STRING.encodedSizeWithTag(10, value.title)
        size += Thread.ADAPTER.encodedSizeWithTag(11, value.thread)
        size += INT64.encodedSizeWithTag(12, value.start_time)
        size += INT64.encodedSizeWithTag(13, value.uptime)
        size += STRING.encodedSizeWithTag(14, value.working_directory)
        size += INT64.encodedSizeWithTag(15, value.exit_code)
        size += Hash.ADAPTER.encodedSizeWithTag(16, value.hash)
        return size
      }

      // Writes the known fields in ascending tag order, skipping any that are null, and appends
      // the stored unknown-field bytes last. A message decoded with tags this class does not know
      // therefore re-encodes with those bytes preserved.
      public override fun encode(writer: ProtoWriter, `value`: Process) {
        INT64.encodeWithTag(writer, 1, value.pid)
        Parent.ADAPTER.encodeWithTag(writer, 2, value.parent)
        STRING.encodeWithTag(writer, 3, value.name)
        INT64.encodeWithTag(writer, 4, value.ppid)
        INT64.encodeWithTag(writer, 5, value.pgid)
        STRING.encodeWithTag(writer, 6, value.command_line)
        STRING.encodeWithTag(writer, 7, value.args)
        INT64.encodeWithTag(writer, 8, value.args_count)
        STRING.encodeWithTag(writer, 9, value.executable)
        STRING.encodeWithTag(writer, 10, value.title)
        Thread.ADAPTER.encodeWithTag(writer, 11, value.thread)
        INT64.encodeWithTag(writer, 12, value.start_time)
        INT64.encodeWithTag(writer, 13, value.uptime)
        STRING.encodeWithTag(writer, 14, value.working_directory)
        INT64.encodeWithTag(writer, 15, value.exit_code)
        Hash.ADAPTER.encodeWithTag(writer, 16, value.hash)
        writer.writeBytes(value.unknownFields)
      }

      // Starts every field at null, so a tag absent from the input stays null in the result rather
      // than becoming 0 or an empty string.
      public override fun decode(reader: ProtoReader): Process {
        var pid: Long? = null
        var parent: Parent? = null
        var name: String? = null
        var ppid: Long? = null
        var pgid: Long? = null
        var command_line: String? = null
        var args: String? = null
        var args_count: Long? = null
        var executable: String? = null
        var title: String? = null
        var thread: Thread? = null
        var start_time: Long? = null
        var uptime: Long? = null
        var working_directory: String? = null
        var exit_code: Long? = null
        var hash: Hash? = null
        // forEachTag reads tag after tag until the end of this message and returns the bytes kept
        // by readUnknownField, which become the new message's unknown fields. A tag that appears
        // twice is assigned twice, so the last value wins, and a nested Parent, Thread or Hash
        // seen again replaces the earlier one instead of merging with it. Malformed input makes
        // the reader throw, so the return below is never reached.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // INT64 reads the varint as a signed 64-bit Long, so a negative value written as int64
            // decodes back as negative.
            1 -> pid = INT64.decode(reader)
            2 -> parent = Parent.ADAPTER.decode(reader)
            3 -> name = STRING.decode(reader)
            4 -> ppid = INT64.decode(reader)
            5 -> pgid = INT64.decode(reader)
            6 -> command_line = STRING.decode(reader)
            7 -> args = STRING.decode(reader)
            8 -> args_count = INT64.decode(reader)
            9 -> executable = STRING.decode(reader)
            10 -> title = STRING.decode(reader)
            11 -> thread = Thread.ADAPTER.decode(reader)
            12 -> start_time = INT64.decode(reader)
            13 -> uptime = INT64.decode(reader)
            14 -> working_directory = STRING.decode(reader)
            15 -> exit_code = INT64.decode(reader)
            16 -> hash = Hash.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Process(
          pid = pid,
          parent = parent,
          name = name,
          ppid = ppid,
          pgid = pgid,
          command_line = command_line,
          args = args,
          args_count = args_count,
          executable = executable,
          title = title,
          thread = thread,
          start_time = start_time,
          uptime = uptime,
          working_directory = working_directory,
          exit_code = exit_code,
          hash = hash,
          unknownFields = unknownFields
        )
      }

      // Produces a copy in which the nested Parent, Thread and Hash values go through their own
      // adapters' redact, and the unknown-field bytes are dropped. Every string and number field,
      // including command_line and args, is kept unchanged because this method only touches the
      // three nested fields.
      public override fun redact(`value`: Process): Process = value.copy(
        parent = value.parent?.let(Parent.ADAPTER::redact),
        thread = value.thread?.let(Thread.ADAPTER::redact),
        hash = value.hash?.let(Hash.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number for this class, read when a message is written or read with Java
     * serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
