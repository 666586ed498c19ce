/*
 * Defines proto2 message classes for the Wire runtime that describe a related scan: a top-level
 * RelatedScan with an optional Commandline section and an optional Email section. Commandline
 * pairs a process with its parent, each a Process. Email holds header strings, a scan timestamp
 * and a list of Unpack entries, and each Unpack has its own URL list. Every message has read-only
 * fields and keeps the bytes of tags it does not recognize in unknownFields; new values come from
 * the constructor, copy, or a Builder's build(). Each companion ADAPTER turns a message into bytes
 * and back, delegating nested types to the child's ADAPTER, and redact descends through
 * Commandline and Email, clearing unknownFields at every level.
 */
package com.avast.analytics.proto.blob.redirkill

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Top-level message with two optional sections, tag 1 for the command-line data and tag 2 for the
 * e-mail data. Either, both or neither may be set. Bytes for any other tag read by decode are held
 * in unknownFields, so a decode followed by an encode does not lose them.
 */
public class RelatedScan(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.redirkill.RelatedScan${'$'}Commandline#ADAPTER"
  )
  @JvmField
  public val commandline: Commandline? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.redirkill.RelatedScan${'$'}Email#ADAPTER"
  )
  @JvmField
  public val e_mail: Email? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RelatedScan, RelatedScan.Builder>(ADAPTER, unknownFields) {
  /**
   * Seeds a fresh Builder with the current values and unknown bytes, so build() on an untouched
   * builder yields a message equal to this one. Editing the builder never changes this instance.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.commandline = commandline
    builder.e_mail = e_mail
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes are compared first, so two messages with identical known fields are still
   * unequal if one carried extra unrecognized tags. Nested sections are compared through their own
   * equals.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RelatedScan) return false
    if (unknownFields != other.unknownFields) return false
    if (commandline != other.commandline) return false
    if (e_mail != other.e_mail) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed, so a
   * hash that happens to be 0 is recomputed on every call. With u as the unknown-bytes hash, c and
   * e as the section hashes (0 when null), the result is u*1369 + c*37 + e, wrapping on Int
   * overflow.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (commandline?.hashCode() ?: 0)
      result = result * 37 + (e_mail?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null sections are left out, so a message with neither set prints as RelatedScan{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (commandline != null) result += """commandline=$commandline"""
    if (e_mail != null) result += """e_mail=$e_mail"""
    return result.joinToString(prefix = "RelatedScan{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so only the named arguments change; passing null
   * explicitly clears a section.
   */
  public fun copy(
    commandline: Commandline? = this.commandline,
    e_mail: Email? = this.e_mail,
    unknownFields: ByteString = this.unknownFields,
  ): RelatedScan = RelatedScan(commandline, e_mail, unknownFields)

  /**
   * Mutable counterpart used to assemble a RelatedScan step by step. Both sections start null, and
   * the setters return the builder so calls can be chained.
   */
  public class Builder : Message.Builder<RelatedScan, Builder>() {
    @JvmField
    public var commandline: Commandline? = null

    @JvmField
    public var e_mail: Email? = null

    public fun commandline(commandline: Commandline?): Builder {
      this.commandline = commandline
      return this
    }

    public fun e_mail(e_mail: Email?): Builder {
      this.e_mail = e_mail
      return this
    }

    // buildUnknownFields gathers whatever was added through addUnknownFields. Each call returns a
    // new message, so one builder can produce several.
    public override fun build(): RelatedScan = RelatedScan(
      commandline = commandline,
      e_mail = e_mail,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Section for a command-line scan. Tags 1 and 2 both hold a Process and share the same adapter,
   * so the two slots differ only by tag number.
   */
  public class Commandline(
    @field:WireField(
      tag = 1,
      adapter = "com.avast.analytics.proto.blob.redirkill.RelatedScan${'$'}Process#ADAPTER"
    )
    @JvmField
    public val process: Process? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.avast.analytics.proto.blob.redirkill.RelatedScan${'$'}Process#ADAPTER"
    )
    @JvmField
    public val parent_process: Process? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Commandline, Commandline.Builder>(ADAPTER, unknownFields) {
    /**
     * Hands both Process references and the unknown bytes to a new Builder; since Process is
     * read-only, sharing the references does not let builder edits reach this message.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.process = process
      builder.parent_process = parent_process
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Commandline) return false
      if (unknownFields != other.unknownFields) return false
      if (process != other.process) return false
      if (parent_process != other.parent_process) return false
      return true
    }

    /**
     * Same caching scheme as the top-level hash: the result is u*1369 + p*37 + q, with p and q as
     * the hashes of process and parent_process (0 when null).
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (process?.hashCode() ?: 0)
        result = result * 37 + (parent_process?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Only the set processes appear; each is printed through Process.toString, which sanitizes its
     * strings.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (process != null) result += """process=$process"""
      if (parent_process != null) result += """parent_process=$parent_process"""
      return result.joinToString(prefix = "Commandline{", separator = ", ", postfix = "}")
    }

    public fun copy(
      process: Process? = this.process,
      parent_process: Process? = this.parent_process,
      unknownFields: ByteString = this.unknownFields,
    ): Commandline = Commandline(process, parent_process, unknownFields)

    public class Builder : Message.Builder<Commandline, Builder>() {
      @JvmField
      public var process: Process? = null

      @JvmField
      public var parent_process: Process? = null

      public fun process(process: Process?): Builder {
        this.process = process
        return this
      }

      public fun parent_process(parent_process: Process?): Builder {
        this.parent_process = parent_process
        return this
      }

      public override fun build(): Commandline = Commandline(
        process = process,
        parent_process = parent_process,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      /**
       * Serializer for Commandline. As a LENGTH_DELIMITED type, a parent writes it as a tag, a
       * byte length and then the body that encode produces.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Commandline> = object : ProtoAdapter<Commandline>(
        FieldEncoding.LENGTH_DELIMITED, 
        Commandline::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.redirkill.RelatedScan.Commandline", 
        PROTO_2, 
        null
      ) {
        // Must report exactly the number of bytes encode writes, because the enclosing message
        // writes this figure as the length prefix. A null process adds 0, and a set one adds its
        // tag, its length prefix and its body.
        public override fun encodedSize(`value`: Commandline): Int {
          var size = value.unknownFields.size
          size += Process.ADAPTER.encodedSizeWithTag(1, value.process)
          size += Process.ADAPTER.encodedSizeWithTag(2, value.parent_process)
          return size
        }

        // Known fields are written in tag order and the unknown bytes last. As a result, a decoded
        // message whose unknown tags were interleaved comes back out reordered, but it decodes to
        // an equal value.
        public override fun encode(writer: ProtoWriter, `value`: Commandline) {
          Process.ADAPTER.encodeWithTag(writer, 1, value.process)
          Process.ADAPTER.encodeWithTag(writer, 2, value.parent_process)
          writer.writeBytes(value.unknownFields)
        }

        // forEachTag reads one tag at a time until this message's bytes run out. Every tag not
        // matched below goes to readUnknownField, and those bytes are what forEachTag returns.
        public override fun decode(reader: ProtoReader): Commandline {
          var process: Process? = null
          var parent_process: Process? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // Each tag-1 record simply replaces the variable, so if the tag appears twice the
              // later Process wins and the two are not merged.
              1 -> process = Process.ADAPTER.decode(reader)
              2 -> parent_process = Process.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Commandline(
            process = process,
            parent_process = parent_process,
            unknownFields = unknownFields
          )
        }

        // Both processes go through Process.ADAPTER.redact, and this level's unknown bytes are
        // dropped, because their contents cannot be inspected.
        public override fun redact(`value`: Commandline): Commandline = value.copy(
          process = value.process?.let(Process.ADAPTER::redact),
          parent_process = value.parent_process?.let(Process.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed version number used by Java serialization of the message.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   *  Holds data to describe running/started process
   */
  public class Process(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val file_path: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val sha256: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val command_line: String? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    public val process_creation_time: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Process, Process.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies all four scalar fields and the unknown bytes into a new Builder.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.file_path = file_path
      builder.sha256 = sha256
      builder.command_line = command_line
      builder.process_creation_time = process_creation_time
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Process) return false
      if (unknownFields != other.unknownFields) return false
      if (file_path != other.file_path) return false
      if (sha256 != other.sha256) return false
      if (command_line != other.command_line) return false
      if (process_creation_time != other.process_creation_time) return false
      return true
    }

    /**
     * With u as the unknown-bytes hash and only process_creation_time = 5 set, the loop gives
     * u*1874161 + 5, since 37^4 = 1874161 and the Long hash of 5 is 5.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (file_path?.hashCode() ?: 0)
        result = result * 37 + (sha256?.hashCode() ?: 0)
        result = result * 37 + (command_line?.hashCode() ?: 0)
        result = result * 37 + (process_creation_time?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * The three strings pass through sanitize before printing, while the creation time is printed
     * as its raw Long. Fields that are null are omitted.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (file_path != null) result += """file_path=${sanitize(file_path)}"""
      if (sha256 != null) result += """sha256=${sanitize(sha256)}"""
      if (command_line != null) result += """command_line=${sanitize(command_line)}"""
      if (process_creation_time != null) result +=
          """process_creation_time=$process_creation_time"""
      return result.joinToString(prefix = "Process{", separator = ", ", postfix = "}")
    }

    /**
     * Any field not named keeps its current value; naming it with null clears it.
     */
    public fun copy(
      file_path: String? = this.file_path,
      sha256: String? = this.sha256,
      command_line: String? = this.command_line,
      process_creation_time: Long? = this.process_creation_time,
      unknownFields: ByteString = this.unknownFields,
    ): Process = Process(file_path, sha256, command_line, process_creation_time, unknownFields)

    /**
     * Mutable builder for Process. All four fields start null and stay null unless a setter or
     * direct assignment changes them.
     */
    public class Builder : Message.Builder<Process, Builder>() {
      @JvmField
      public var file_path: String? = null

      @JvmField
      public var sha256: String? = null

      @JvmField
      public var command_line: String? = null

      @JvmField
      public var process_creation_time: Long? = null

      public fun file_path(file_path: String?): Builder {
        this.file_path = file_path
        return this
      }

      public fun sha256(sha256: String?): Builder {
        this.sha256 = sha256
        return this
      }

      public fun command_line(command_line: String?): Builder {
        this.command_line = command_line
        return this
      }

      public fun process_creation_time(process_creation_time: Long?): Builder {
        this.process_creation_time = process_creation_time
        return this
      }

      public override fun build(): Process = Process(
        file_path = file_path,
        sha256 = sha256,
        command_line = command_line,
        process_creation_time = process_creation_time,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      /**
       * Serializer for Process, where tags 1 to 3 are strings and tag 4 is an unsigned 64-bit
       * varint.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Process> = object : ProtoAdapter<Process>(
        FieldEncoding.LENGTH_DELIMITED, 
        Process::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.redirkill.RelatedScan.Process", 
        PROTO_2, 
        null
      ) {
        // Worked sizes: file_path "abc" costs 5 bytes (a 1-byte key, a 1-byte length and 3 UTF-8
        // bytes), and a null field costs 0. The total must match what encode writes.
        public override fun encodedSize(`value`: Process): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.file_path)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.sha256)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.command_line)
          // The UINT64 varint size grows with magnitude, for example 300 takes 2 bytes plus the
          // 1-byte key. A negative Long is read as a value of 2^63 or more and so takes 10 bytes.
          size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.process_creation_time)
          return size
        }

        // Order matches encodedSize field by field. A null field writes nothing, so it decodes
        // back as null, not as an empty string or 0.
        public override fun encode(writer: ProtoWriter, `value`: Process) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.file_path)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.sha256)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.command_line)
          ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.process_creation_time)
          writer.writeBytes(value.unknownFields)
        }

        // Starts every field as null, so tags absent from the input stay null in the result rather
        // than taking a default.
        public override fun decode(reader: ProtoReader): Process {
          var file_path: String? = null
          var sha256: String? = null
          var command_line: String? = null
          var process_creation_time: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> file_path = ProtoAdapter.STRING.decode(reader)
              2 -> sha256 = ProtoAdapter.STRING.decode(reader)
              3 -> command_line = ProtoAdapter.STRING.decode(reader)
              // The unsigned value is stored in a signed Long, so an input of 2^63 or more comes
              // back negative; for example, 2^63 reads as Long.MIN_VALUE.
              4 -> process_creation_time = ProtoAdapter.UINT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Process(
            file_path = file_path,
            sha256 = sha256,
            command_line = command_line,
            process_creation_time = process_creation_time,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are cleared; file_path, sha256, command_line and the creation
        // time pass through redact unchanged.
        public override fun redact(`value`: Process): Process = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Section for an e-mail scan: three header strings, a scan timestamp, and repeated Unpack
   * entries under tag 5.
   */
  public class Email(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val header_subject: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val header_from: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val header_to: String? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    public val scan_timestamp: Long? = null,
    unpacks: List<Unpack> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Email, Email.Builder>(ADAPTER, unknownFields) {
    /**
     * REPEATED means each Unpack is written as its own tag-5 record, and decode appends them in
     * the order read.
     */
    @field:WireField(
      tag = 5,
      adapter = "com.avast.analytics.proto.blob.redirkill.RelatedScan${'$'}Email${'$'}Unpack#ADAPTER",
      label = WireField.Label.REPEATED
    )
    /**
     * The constructor argument is passed through immutableCopyOf, which also receives the field
     * name "unpacks"; decode passes its own mutable list here.
     */
    @JvmField
    public val unpacks: List<Unpack> = immutableCopyOf("unpacks", unpacks)

    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.header_subject = header_subject
      builder.header_from = header_from
      builder.header_to = header_to
      builder.scan_timestamp = scan_timestamp
      // The builder receives the message's list reference itself. Calling unpacks() on the builder
      // swaps in a different reference rather than editing this list.
      builder.unpacks = unpacks
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Email) return false
      if (unknownFields != other.unknownFields) return false
      if (header_subject != other.header_subject) return false
      if (header_from != other.header_from) return false
      if (header_to != other.header_to) return false
      if (scan_timestamp != other.scan_timestamp) return false
      // List equality is element by element and depends on order, so the same entries in another
      // order make the emails unequal.
      if (unpacks != other.unpacks) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (header_subject?.hashCode() ?: 0)
        result = result * 37 + (header_from?.hashCode() ?: 0)
        result = result * 37 + (header_to?.hashCode() ?: 0)
        result = result * 37 + (scan_timestamp?.hashCode() ?: 0)
        // The list hash covers every Unpack in order, which is consistent with the order-sensitive
        // equals above.
        result = result * 37 + unpacks.hashCode()
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (header_subject != null) result += """header_subject=${sanitize(header_subject)}"""
      if (header_from != null) result += """header_from=${sanitize(header_from)}"""
      if (header_to != null) result += """header_to=${sanitize(header_to)}"""
      if (scan_timestamp != null) result += """scan_timestamp=$scan_timestamp"""
      // An empty list is left out just as null fields are, so an Email with nothing set prints as
      // Email{}.
      if (unpacks.isNotEmpty()) result += """unpacks=$unpacks"""
      return result.joinToString(prefix = "Email{", separator = ", ", postfix = "}")
    }

    /**
     * Passing a new unpacks list here goes through the constructor again and so through
     * immutableCopyOf.
     */
    public fun copy(
      header_subject: String? = this.header_subject,
      header_from: String? = this.header_from,
      header_to: String? = this.header_to,
      scan_timestamp: Long? = this.scan_timestamp,
      unpacks: List<Unpack> = this.unpacks,
      unknownFields: ByteString = this.unknownFields,
    ): Email = Email(header_subject, header_from, header_to, scan_timestamp, unpacks, unknownFields)

    /**
     * Mutable builder for Email. The scalar fields start null and unpacks starts as an empty list.
     */
    public class Builder : Message.Builder<Email, Builder>() {
      @JvmField
      public var header_subject: String? = null

      @JvmField
      public var header_from: String? = null

      @JvmField
      public var header_to: String? = null

      @JvmField
      public var scan_timestamp: Long? = null

      @JvmField
      public var unpacks: List<Unpack> = emptyList()

      public fun header_subject(header_subject: String?): Builder {
        this.header_subject = header_subject
        return this
      }

      public fun header_from(header_from: String?): Builder {
        this.header_from = header_from
        return this
      }

      public fun header_to(header_to: String?): Builder {
        this.header_to = header_to
        return this
      }

      public fun scan_timestamp(scan_timestamp: Long?): Builder {
        this.scan_timestamp = scan_timestamp
        return this
      }

      public fun unpacks(unpacks: List<Unpack>): Builder {
        // Rejects a list holding a null element at the time it is set. This matters for Java
        // callers, since the Kotlin type already forbids nulls.
        checkElementsNotNull(unpacks)
        this.unpacks = unpacks
        return this
      }

      public override fun build(): Email = Email(
        header_subject = header_subject,
        header_from = header_from,
        header_to = header_to,
        scan_timestamp = scan_timestamp,
        unpacks = unpacks,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * One extracted item in an e-mail scan: an optional file name, size and sha256, plus any
     * number of URLs under tag 4.
     */
    public class Unpack(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      public val filename: String? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
      )
      @JvmField
      public val size: Long? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      public val sha256: String? = null,
      urls: List<String> = emptyList(),
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<Unpack, Unpack.Builder>(ADAPTER, unknownFields) {
      /**
       * Each URL is its own tag-4 record; string fields cannot use packed encoding, so there is
       * one key per element.
       */
      @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
        label = WireField.Label.REPEATED
      )
      /**
       * Same handling as Email.unpacks: the argument goes through immutableCopyOf under the name
       * "urls".
       */
      @JvmField
      public val urls: List<String> = immutableCopyOf("urls", urls)

      public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.filename = filename
        builder.size = size
        builder.sha256 = sha256
        builder.urls = urls
        builder.addUnknownFields(unknownFields)
        return builder
      }

      public override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Unpack) return false
        if (unknownFields != other.unknownFields) return false
        if (filename != other.filename) return false
        if (size != other.size) return false
        if (sha256 != other.sha256) return false
        if (urls != other.urls) return false
        return true
      }

      /**
       * The URL list hash is folded in last, after filename, size and sha256, so URL order affects
       * the result.
       */
      public override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (filename?.hashCode() ?: 0)
          result = result * 37 + (size?.hashCode() ?: 0)
          result = result * 37 + (sha256?.hashCode() ?: 0)
          result = result * 37 + urls.hashCode()
          hashCode = result
        }
        return result
      }

      /**
       * The strings, and the URL list as a whole, are passed through sanitize, while size is
       * printed raw. An empty URL list is omitted.
       */
      public override fun toString(): String {
        val result = mutableListOf<String>()
        if (filename != null) result += """filename=${sanitize(filename)}"""
        if (size != null) result += """size=$size"""
        if (sha256 != null) result += """sha256=${sanitize(sha256)}"""
        if (urls.isNotEmpty()) result += """urls=${sanitize(urls)}"""
        return result.joinToString(prefix = "Unpack{", separator = ", ", postfix = "}")
      }

      /**
       * Any field not named is kept. A new urls list is passed through the constructor and its
       * immutableCopyOf step again.
       */
      public fun copy(
        filename: String? = this.filename,
        size: Long? = this.size,
        sha256: String? = this.sha256,
        urls: List<String> = this.urls,
        unknownFields: ByteString = this.unknownFields,
      ): Unpack = Unpack(filename, size, sha256, urls, unknownFields)

      /**
       * Mutable builder for Unpack. The scalar fields start null and urls starts as an empty list.
       */
      public class Builder : Message.Builder<Unpack, Builder>() {
        @JvmField
        public var filename: String? = null

        @JvmField
        public var size: Long? = null

        @JvmField
        public var sha256: String? = null

        @JvmField
        public var urls: List<String> = emptyList()

        public fun filename(filename: String?): Builder {
          this.filename = filename
          return this
        }

        public fun size(size: Long?): Builder {
          this.size = size
          return this
        }

        public fun sha256(sha256: String?): Builder {
          this.sha256 = sha256
          return this
        }

        public fun urls(urls: List<String>): Builder {
          // Fails on a null element at set time, the same check that Email.Builder.unpacks
          // applies.
          checkElementsNotNull(urls)
          this.urls = urls
          return this
        }

        public override fun build(): Unpack = Unpack(
          filename = filename,
          size = size,
          sha256 = sha256,
          urls = urls,
          unknownFields = buildUnknownFields()
        )
      }

      public companion object {
        /**
         * Serializer for Unpack, used by Email's adapter for each element of the repeated tag-5
         * field.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<Unpack> = object : ProtoAdapter<Unpack>(
          FieldEncoding.LENGTH_DELIMITED, 
          Unpack::class, 
          "type.googleapis.com/com.avast.analytics.proto.blob.redirkill.RelatedScan.Email.Unpack", 
          PROTO_2, 
          null
        ) {
          // Sums the unknown bytes and each field with its key. For urls ["a", "bc"], asRepeated
          // counts (1+1+1) + (1+1+2) = 7 bytes, one keyed record per URL.
          public override fun encodedSize(`value`: Unpack): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.filename)
            size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.size)
            size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.sha256)
            // An empty list adds 0, so no tag-4 bytes are counted or written for it.
            size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.urls)
            return size
          }

          // Writes in the same order that encodedSize counts, with the URLs after sha256 and the
          // unknown bytes last.
          public override fun encode(writer: ProtoWriter, `value`: Unpack) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.filename)
            ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.size)
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.sha256)
            ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.urls)
            writer.writeBytes(value.unknownFields)
          }

          // Scalar fields start null and urls starts empty. The URL list is filled in place as
          // tag-4 records arrive.
          public override fun decode(reader: ProtoReader): Unpack {
            var filename: String? = null
            var size: Long? = null
            var sha256: String? = null
            val urls = mutableListOf<String>()
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> filename = ProtoAdapter.STRING.decode(reader)
                2 -> size = ProtoAdapter.UINT64.decode(reader)
                3 -> sha256 = ProtoAdapter.STRING.decode(reader)
                // Each tag-4 record appends one string, so duplicates are kept and the wire order
                // is preserved.
                4 -> urls.add(ProtoAdapter.STRING.decode(reader))
                else -> reader.readUnknownField(tag)
              }
            }
            return Unpack(
              filename = filename,
              size = size,
              sha256 = sha256,
              urls = urls,
              unknownFields = unknownFields
            )
          }

          // Only the unknown bytes are cleared; filename, size, sha256 and every URL are kept.
          public override fun redact(`value`: Unpack): Unpack = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        private const val serialVersionUID: Long = 0L
      }
    }

    public companion object {
      /**
       * Serializer for Email, which calls Unpack.ADAPTER for each element of tag 5.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Email> = object : ProtoAdapter<Email>(
        FieldEncoding.LENGTH_DELIMITED, 
        Email::class, 
        "type.googleapis.com/com.avast.analytics.proto.blob.redirkill.RelatedScan.Email", 
        PROTO_2, 
        null
      ) {
        // The header strings and the UINT64 timestamp are counted like the Process fields. Each
        // Unpack then adds its key, its length prefix and its own encodedSize.
        public override fun encodedSize(`value`: Email): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.header_subject)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.header_from)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.header_to)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.scan_timestamp)
          size += Unpack.ADAPTER.asRepeated().encodedSizeWithTag(5, value.unpacks)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: Email) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.header_subject)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.header_from)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.header_to)
          ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.scan_timestamp)
          // Each Unpack is written as a separate length-delimited tag-5 record, in list order,
          // before the unknown bytes.
          Unpack.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.unpacks)
          writer.writeBytes(value.unknownFields)
        }

        // Header fields start null and the Unpack list starts empty. A repeated scalar tag
        // overwrites the earlier value, while each tag 5 adds a new element.
        public override fun decode(reader: ProtoReader): Email {
          var header_subject: String? = null
          var header_from: String? = null
          var header_to: String? = null
          var scan_timestamp: Long? = null
          val unpacks = mutableListOf<Unpack>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> header_subject = ProtoAdapter.STRING.decode(reader)
              2 -> header_from = ProtoAdapter.STRING.decode(reader)
              3 -> header_to = ProtoAdapter.STRING.decode(reader)
              4 -> scan_timestamp = ProtoAdapter.UINT64.decode(reader)
              // Each Unpack is decoded from its own delimited bytes by Unpack.ADAPTER, so unknown
              // tags inside an entry stay with that entry.
              5 -> unpacks.add(Unpack.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return Email(
            header_subject = header_subject,
            header_from = header_from,
            header_to = header_to,
            scan_timestamp = scan_timestamp,
            unpacks = unpacks,
            unknownFields = unknownFields
          )
        }

        // Each Unpack goes through Unpack.ADAPTER.redact, which clears only unknown bytes. The
        // header strings and timestamp are returned unchanged.
        public override fun redact(`value`: Email): Email = value.copy(
          unpacks = value.unpacks.redactElements(Unpack.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    /**
     * Serializer for the top-level message and the entry point for reading or writing a whole
     * RelatedScan.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<RelatedScan> = object : ProtoAdapter<RelatedScan>(
      FieldEncoding.LENGTH_DELIMITED, 
      RelatedScan::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.redirkill.RelatedScan", 
      PROTO_2, 
      null
    ) {
      // The total is the unknown bytes plus each present section's key, length prefix and body. A
      // RelatedScan with neither section and no unknown bytes has size 0.
      public override fun encodedSize(`value`: RelatedScan): Int {
        var size = value.unknownFields.size
        size += Commandline.ADAPTER.encodedSizeWithTag(1, value.commandline)
        size += Email.ADAPTER.encodedSizeWithTag(2, value.e_mail)
        return size
      }

      // Sections are written in tag order, followed by the unknown bytes; a null section writes
      // nothing.
      public override fun encode(writer: ProtoWriter, `value`: RelatedScan) {
        Commandline.ADAPTER.encodeWithTag(writer, 1, value.commandline)
        Email.ADAPTER.encodeWithTag(writer, 2, value.e_mail)
        writer.writeBytes(value.unknownFields)
      }

      // Both sections start null. Tags other than 1 and 2 are kept as unknown bytes, so readers of
      // a newer layout do not fail on them.
      public override fun decode(reader: ProtoReader): RelatedScan {
        var commandline: Commandline? = null
        var e_mail: Email? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // As in Commandline, a second tag-1 or tag-2 record replaces the earlier section
            // instead of merging into it.
            1 -> commandline = Commandline.ADAPTER.decode(reader)
            2 -> e_mail = Email.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RelatedScan(
          commandline = commandline,
          e_mail = e_mail,
          unknownFields = unknownFields
        )
      }

      // Applies each section's own redact only when the section is present. Clearing unknown bytes
      // here and in every child means no unrecognized data survives redaction.
      public override fun redact(`value`: RelatedScan): RelatedScan = value.copy(
        commandline = value.commandline?.let(Commandline.ADAPTER::redact),
        e_mail = value.e_mail?.let(Email.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Version number used by Java serialization of RelatedScan.
     */
    private const val serialVersionUID: Long = 0L
  }
}
