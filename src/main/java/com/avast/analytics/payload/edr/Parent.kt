/*
 * Defines an immutable proto2 message of fourteen optional fields (integers, strings and one
 * nested Thread message), plus the code to build, compare, print and serialize it. Values are
 * collected on the mutable Builder and turned into a Parent by build(), or newBuilder() starts a
 * Builder from an existing instance. ADAPTER converts between Parent and protobuf bytes, and tags
 * it does not recognise are kept as unknownFields so they survive a decode and re-encode. hashCode
 * caches its result in the base class's hashCode slot, which is safe only because every field is a
 * val.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each field is nullable and defaults to null, meaning "not set". The adapter writes no bytes for
 * a null field, so a default-constructed Parent encodes to just its unknownFields. The tag numbers
 * in the WireField annotations must stay in step with the literal tags used in ADAPTER's encode,
 * decode and size methods.
 */
class Parent(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val pid: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val name: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val ppid: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val pgid: Long? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val command_line: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val args: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val args_count: Long? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val executable: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val title: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.avast.analytics.payload.edr.Thread#ADAPTER",
  )
  @JvmField
  val thread: Thread? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val start_time: Long? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val uptime: Long? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val working_directory: String? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val exit_code: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Parent, Parent.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes, so calling build() on the result, with no changes in
  // between, gives a message equal to this one.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.pid = pid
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
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // The unknown bytes are compared first, so two messages with identical known fields but
  // different unrecognised tags are not equal. The nested thread is compared through its own
  // equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Parent) return false
    if (unknownFields != other.unknownFields) return false
    if (pid != other.pid) return false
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
    return true
  }

  override fun hashCode(): Int {
    // A value of 0 in the cached slot means "not yet computed". If the real hash is 0, it is
    // simply recomputed on every call, which is slower but still correct.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 (wrapping on Int overflow) and adds the
      // field's hash, with null adding 0. For example, when every field is null, the result is
      // unknownFields.hashCode() multiplied by 37 fourteen times.
      result = result * 37 + (pid?.hashCode() ?: 0)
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
      super.hashCode = result
    }
    return result
  }

  // Lists only the non-null fields, in tag order. String fields go through sanitize, and unknown
  // fields are never shown. For example, a message with only pid = 7 and exit_code = 0 prints as
  // Parent{pid=7, exit_code=0}, and an empty message prints as Parent{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (pid != null) result += """pid=$pid"""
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
    return result.joinToString(prefix = "Parent{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to the current value, so only the named arguments change. To clear a
  // field, pass null for it explicitly. unknownFields is carried over unless it is replaced.
  fun copy(
    pid: Long? = this.pid,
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
    unknownFields: ByteString = this.unknownFields,
  ): Parent = Parent(pid, name, ppid, pgid, command_line, args, args_count, executable, title,
      thread, start_time, uptime, working_directory, exit_code, unknownFields)

  // A mutable counterpart to Parent. The fields are public @JvmField vars, so Java callers can
  // assign them directly. Each setter method assigns one field and returns the same Builder, so
  // calls can be chained.
  class Builder : Message.Builder<Parent, Builder>() {
    @JvmField
    var pid: Long? = null

    @JvmField
    var name: String? = null

    @JvmField
    var ppid: Long? = null

    @JvmField
    var pgid: Long? = null

    @JvmField
    var command_line: String? = null

    @JvmField
    var args: String? = null

    @JvmField
    var args_count: Long? = null

    @JvmField
    var executable: String? = null

    @JvmField
    var title: String? = null

    @JvmField
    var thread: Thread? = null

    @JvmField
    var start_time: Long? = null

    @JvmField
    var uptime: Long? = null

    @JvmField
    var working_directory: String? = null

    @JvmField
    var exit_code: Long? = null

    fun pid(pid: Long?): Builder = apply { this.pid = pid }

    fun name(name: String?): Builder = apply { this.name = name }

    fun ppid(ppid: Long?): Builder = apply { this.ppid = ppid }

    fun pgid(pgid: Long?): Builder = apply { this.pgid = pgid }

    fun command_line(command_line: String?): Builder = apply { this.command_line = command_line }

    fun args(args: String?): Builder = apply { this.args = args }

    fun args_count(args_count: Long?): Builder = apply { this.args_count = args_count }

    fun executable(executable: String?): Builder = apply { this.executable = executable }

    fun title(title: String?): Builder = apply { this.title = title }

    fun thread(thread: Thread?): Builder = apply { this.thread = thread }

    fun start_time(start_time: Long?): Builder = apply { this.start_time = start_time }

    fun uptime(uptime: Long?): Builder = apply { this.uptime = uptime }

    fun working_directory(working_directory: String?): Builder = apply { this.working_directory = working_directory }

    fun exit_code(exit_code: Long?): Builder = apply { this.exit_code = exit_code }

    // Checks no field, because all fourteen are optional. buildUnknownFields() supplies whatever
    // bytes were added through addUnknownFields, for example by newBuilder().
    override fun build(): Parent {
      return Parent(
        pid = pid,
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
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    /**
     * The message is registered as LENGTH_DELIMITED because an embedded Parent is written as a
     * length-prefixed byte block. The type URL and PROTO_2 syntax identify it to the Wire runtime.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Parent> = object : ProtoAdapter<Parent>(
      FieldEncoding.LENGTH_DELIMITED, 
      Parent::class, 
      "type.googleapis.com/com.avast.analytics.payload.edr.Parent", 
      Syntax.PROTO_2, 
      null
    ) {
      // The result must equal the number of bytes encode() writes, because callers use it to size
      // length prefixes and buffers. A null field contributes 0, and the unknown bytes are counted
      // as-is.
      override fun encodedSize(value: Parent): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.pid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
        size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.ppid)
        size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.pgid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.command_line)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.args)
        size += ProtoAdapter.INT64.encodedSizeWithTag(7, value.args_count)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.executable)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.title)
        size += Thread.ADAPTER.encodedSizeWithTag(10, value.thread)
        size += ProtoAdapter.INT64.encodedSizeWithTag(11, value.start_time)
        size += ProtoAdapter.INT64.encodedSizeWithTag(12, value.uptime)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.working_directory)
        size += ProtoAdapter.INT64.encodedSizeWithTag(14, value.exit_code)
        return size
      }

      // Writes the known fields in ascending tag order, skipping null ones. The raw unknown bytes
      // go last, unchanged, so tags this class does not recognise are passed through when
      // re-encoded.
      override fun encode(writer: ProtoWriter, value: Parent) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.pid)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
        ProtoAdapter.INT64.encodeWithTag(writer, 3, value.ppid)
        ProtoAdapter.INT64.encodeWithTag(writer, 4, value.pgid)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.command_line)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.args)
        ProtoAdapter.INT64.encodeWithTag(writer, 7, value.args_count)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.executable)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.title)
        Thread.ADAPTER.encodeWithTag(writer, 10, value.thread)
        ProtoAdapter.INT64.encodeWithTag(writer, 11, value.start_time)
        ProtoAdapter.INT64.encodeWithTag(writer, 12, value.uptime)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.working_directory)
        ProtoAdapter.INT64.encodeWithTag(writer, 14, value.exit_code)
        writer.writeBytes(value.unknownFields)
      }

      // Every local starts as null, so any tag missing from the input leaves that field unset. If
      // a tag appears more than once, each later occurrence overwrites the earlier value, and that
      // includes the nested thread.
      override fun decode(reader: ProtoReader): Parent {
        var pid: Long? = null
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
        // forEachTag calls the block once for each tag in the input and returns the bytes gathered
        // by readUnknownField. Any tag outside 1 to 14 falls to the else branch, is stored there
        // and ends up in unknownFields rather than being dropped.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> pid = ProtoAdapter.INT64.decode(reader)
            2 -> name = ProtoAdapter.STRING.decode(reader)
            3 -> ppid = ProtoAdapter.INT64.decode(reader)
            4 -> pgid = ProtoAdapter.INT64.decode(reader)
            5 -> command_line = ProtoAdapter.STRING.decode(reader)
            6 -> args = ProtoAdapter.STRING.decode(reader)
            7 -> args_count = ProtoAdapter.INT64.decode(reader)
            8 -> executable = ProtoAdapter.STRING.decode(reader)
            9 -> title = ProtoAdapter.STRING.decode(reader)
            10 -> thread = Thread.ADAPTER.decode(reader)
            11 -> start_time = ProtoAdapter.INT64.decode(reader)
            12 -> uptime = ProtoAdapter.INT64.decode(reader)
            13 -> working_directory = ProtoAdapter.STRING.decode(reader)
            14 -> exit_code = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the message directly from the decoded locals without going through a Builder.
        // Nothing is validated, since every field may be absent.
        return Parent(
          pid = pid,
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
          unknownFields = unknownFields
        )
      }

      // Delegates the nested thread to Thread's own redaction and discards all unknown bytes.
      // Every other field is copied unchanged, because none of them is marked for redaction here.
      override fun redact(`value`: Parent): Parent = value.copy(
        thread = value.thread?.let(Thread.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for the class, kept constant so that serialized Parent instances
     * stay readable when the class changes.
     */
    private const val serialVersionUID: Long = 0L
  }
}
