/*
 * Defines an immutable proto2 message tree for the Wire runtime: a Behavior holds an optional
 * Summary and a list of Process records, and the Summary's ProcessSummary entries each pair a
 * process id with an Artifacts block of ten repeated string lists. Every message class has the
 * same shape: fields fixed at construction, a Builder reached through newBuilder and closed with
 * build, a copy function, value-based equals, a cached hashCode and a companion ADAPTER that
 * sizes, writes, reads and redacts it. Encoding runs top-down, with Behavior's adapter calling
 * Summary's and Process's adapters, Summary's calling ProcessSummary's, and that one calling
 * Artifacts'. Tags an adapter does not recognise are kept as raw bytes in unknownFields and
 * written after the known fields, so a decode followed by an encode keeps them.
 */
package com.avast.analytics.payload.yaramon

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
 * Root message with summary at tag 1 and processes at tag 2. Either may be absent: a null summary
 * or an empty list adds no bytes to the encoding.
 */
class Behavior(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.yaramon.Behavior${'$'}Summary#ADAPTER"
  )
  @JvmField
  val summary: Summary? = null,
  processes: List<Process> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Behavior, Behavior.Builder>(ADAPTER, unknownFields) {
  /**
   * Declared in the body because the constructor argument first passes through immutableCopyOf.
   * The stored list is immutable, and a null element is rejected with an IllegalArgumentException
   * that names "processes".
   */
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.yaramon.Behavior${'$'}Process#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val processes: List<Process> = immutableCopyOf("processes", processes)

  /**
   * Seeds a fresh Builder with this message's values. The immutable list can be shared as it is.
   * The unknown bytes are carried over, so build() on an unchanged builder yields a message equal
   * to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.summary = summary
    builder.processes = processes
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Value equality. Unknown bytes take part, so two messages with the same known fields but
   * different unrecognised data are unequal. Lists compare element by element in order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Behavior) return false
    if (unknownFields != other.unknownFields) return false
    if (summary != other.summary) return false
    if (processes != other.processes) return false
    return true
  }

  /**
   * The hash is cached in the base class's hashCode slot, where 0 means not yet computed. A hash
   * that works out to exactly 0 is therefore recomputed on each call. Because the fields never
   * change, the cached value stays valid.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0. With
      // no summary, result becomes u*37, and the processes step makes it u*37*37 +
      // processes.hashCode(), where u is the unknown-bytes hash. Int arithmetic wraps on overflow.
      result = result * 37 + (summary?.hashCode() ?: 0)
      result = result * 37 + processes.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Only set or non-empty fields are listed. With nothing set, the empty list joins to just
   * "Behavior{}". The nested summary and processes print through their own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (summary != null) result += """summary=$summary"""
    if (processes.isNotEmpty()) result += """processes=$processes"""
    return result.joinToString(prefix = "Behavior{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new message instead of changing this one. Any list passed in goes through the
   * constructor's immutableCopyOf again.
   */
  fun copy(
    summary: Summary? = this.summary,
    processes: List<Process> = this.processes,
    unknownFields: ByteString = this.unknownFields
  ): Behavior = Behavior(summary, processes, unknownFields)

  /**
   * Mutable staging object. Its fields start as null and empty, so build() on a fresh Builder
   * produces an empty Behavior. Lists are validated element by element in the setters, and build()
   * passes them on to the constructor.
   */
  class Builder : Message.Builder<Behavior, Builder>() {
    @JvmField
    var summary: Summary? = null

    @JvmField
    var processes: List<Process> = emptyList()

    // A null argument clears the summary. Like every setter here, it returns the builder so calls
    // can be chained.
    fun summary(summary: Summary?) = apply {
      this.summary = summary
    }

    // checkElementsNotNull throws at the setter if a Java caller slips a null element past the
    // non-null type. The reference is stored as given and only turned into an immutable copy when
    // build() calls the constructor.
    fun processes(processes: List<Process>) = apply {
      checkElementsNotNull(processes)
      this.processes = processes
    }

    // Combines the staged fields with any unknown bytes gathered through addUnknownFields.
    // buildUnknownFields hands those bytes back as a single ByteString.
    override fun build(): Behavior = Behavior(
      summary = summary,
      processes = processes,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Holds only repeated ProcessSummary entries at tag 2. No tag 1 is declared here, so a tag 1
   * record read for a Summary goes into unknownFields.
   */
  class Summary(
    processes: List<ProcessSummary> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Summary, Summary.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 2,
      adapter = "com.avast.analytics.payload.yaramon.Behavior${'$'}Summary${'$'}ProcessSummary#ADAPTER",
      label = WireField.Label.REPEATED
    )
    /**
     * Passed through immutableCopyOf like Behavior.processes, so nulls are rejected with
     * "processes" named in the error.
     */
    @JvmField
    val processes: List<ProcessSummary> = immutableCopyOf("processes", processes)

    /**
     * Copies the list reference and the unknown bytes, so an untouched builder rebuilds an equal
     * Summary.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.processes = processes
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Unknown bytes are compared first, then the ordered list.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Summary) return false
      if (unknownFields != other.unknownFields) return false
      if (processes != other.processes) return false
      return true
    }

    /**
     * Cached the same way as Behavior.hashCode. With an empty list the result is u*37 +
     * processes.hashCode(), where u is the unknown-bytes hash.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + processes.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints "Summary{}" when the list is empty. Otherwise it shows the entries through their own
     * toString.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (processes.isNotEmpty()) result += """processes=$processes"""
      return result.joinToString(prefix = "Summary{", separator = ", ", postfix = "}")
    }

    /**
     * The list goes through immutableCopyOf again in the constructor.
     */
    fun copy(processes: List<ProcessSummary> = this.processes, unknownFields: ByteString =
        this.unknownFields): Summary = Summary(processes, unknownFields)

    /**
     * Builder for Summary. The list starts empty, and only the processes setter validates
     * elements.
     */
    class Builder : Message.Builder<Summary, Builder>() {
      @JvmField
      var processes: List<ProcessSummary> = emptyList()

      // Rejects null elements immediately. The reference is stored without copying until build().
      fun processes(processes: List<ProcessSummary>) = apply {
        checkElementsNotNull(processes)
        this.processes = processes
      }

      // Merges the staged list with collected unknown bytes into a new Summary.
      override fun build(): Summary = Summary(
        processes = processes,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * Links a process id (tag 1, encoded as a varint INT64) to its Artifacts (tag 2). The two are
     * independent and either may be null.
     */
    class ProcessSummary(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT64"
      )
      @JvmField
      val process_id: Long? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.avast.analytics.payload.yaramon.Behavior${'$'}Artifacts#ADAPTER"
      )
      @JvmField
      val artifacts: Artifacts? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<ProcessSummary, ProcessSummary.Builder>(ADAPTER, unknownFields) {
      /**
       * Carries both fields and the unknown bytes into the builder, so build() reproduces an equal
       * message.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.process_id = process_id
        builder.artifacts = artifacts
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Long ids are compared by value, and artifacts through Artifacts.equals.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ProcessSummary) return false
        if (unknownFields != other.unknownFields) return false
        if (process_id != other.process_id) return false
        if (artifacts != other.artifacts) return false
        return true
      }

      /**
       * Example: with process_id 5 and no artifacts, result = (u*37 + 5)*37 + 0, where u is
       * unknownFields.hashCode() and 5 is the hash of the Long 5.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (process_id?.hashCode() ?: 0)
          result = result * 37 + (artifacts?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      /**
       * The numeric id is printed raw, and artifacts through Artifacts.toString, which sanitizes
       * its strings.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (process_id != null) result += """process_id=$process_id"""
        if (artifacts != null) result += """artifacts=$artifacts"""
        return result.joinToString(prefix = "ProcessSummary{", separator = ", ", postfix = "}")
      }

      /**
       * Keeps the current values for any argument that is left out, including the unknown bytes.
       */
      fun copy(
        process_id: Long? = this.process_id,
        artifacts: Artifacts? = this.artifacts,
        unknownFields: ByteString = this.unknownFields
      ): ProcessSummary = ProcessSummary(process_id, artifacts, unknownFields)

      /**
       * Builder for ProcessSummary. Neither setter validates anything, and null clears the field.
       */
      class Builder : Message.Builder<ProcessSummary, Builder>() {
        @JvmField
        var process_id: Long? = null

        @JvmField
        var artifacts: Artifacts? = null

        fun process_id(process_id: Long?) = apply {
          this.process_id = process_id
        }

        fun artifacts(artifacts: Artifacts?) = apply {
          this.artifacts = artifacts
        }

        // Builds from the staged values plus any unknown bytes added to the builder.
        override fun build(): ProcessSummary = ProcessSummary(
          process_id = process_id,
          artifacts = artifacts,
          unknownFields = buildUnknownFields()
        )
      }

      companion object {
        /**
         * Fixed at 0 for Java serialization of the message.
         */
        private const val serialVersionUID: Long = 0L

        /**
         * Adapter for a nested message, so it uses length-delimited encoding: a parent writes a
         * length prefix before these bytes. With proto2 syntax, null singular fields are simply
         * left out of the output.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ProcessSummary> = object : ProtoAdapter<ProcessSummary>(
          FieldEncoding.LENGTH_DELIMITED,
          ProcessSummary::class,
          "type.googleapis.com/com.avast.analytics.payload.yaramon.Behavior.Summary.ProcessSummary",
          Syntax.PROTO_2,
          null
        ) {
          // Must match encode exactly: the unknown bytes plus each present field with its tag.
          // encodedSizeWithTag counts 0 for a null value. For artifacts it includes the tag, the
          // length prefix and the nested size.
          override fun encodedSize(value: ProcessSummary): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.process_id)
            size += Artifacts.ADAPTER.encodedSizeWithTag(2, value.artifacts)
            return size
          }

          // Writes the known fields in tag order and then appends the preserved unknown bytes
          // unchanged. Null fields write nothing.
          override fun encode(writer: ProtoWriter, value: ProcessSummary) {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.process_id)
            Artifacts.ADAPTER.encodeWithTag(writer, 2, value.artifacts)
            writer.writeBytes(value.unknownFields)
          }

          // forEachTag loops until this message's bytes run out and returns the skipped unknown
          // fields as a ByteString. If tag 1 or tag 2 appears twice, the later value replaces the
          // earlier one.
          override fun decode(reader: ProtoReader): ProcessSummary {
            var process_id: Long? = null
            var artifacts: Artifacts? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> process_id = ProtoAdapter.INT64.decode(reader)
                2 -> artifacts = Artifacts.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return ProcessSummary(
              process_id = process_id,
              artifacts = artifacts,
              unknownFields = unknownFields
            )
          }

          // No field is marked redacted, so process_id is kept. Redaction recurses into artifacts
          // and drops this level's unknown bytes.
          override fun redact(value: ProcessSummary): ProcessSummary = value.copy(
            artifacts = value.artifacts?.let(Artifacts.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }
      }
    }

    companion object {
      /**
       * Fixed at 0 for Java serialization.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * Summary's adapter: length-delimited, proto2 and keyed by the type URL string above.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Summary> = object : ProtoAdapter<Summary>(
        FieldEncoding.LENGTH_DELIMITED,
        Summary::class,
        "type.googleapis.com/com.avast.analytics.payload.yaramon.Behavior.Summary",
        Syntax.PROTO_2,
        null
      ) {
        // asRepeated sums, for each element, the tag, a length prefix and the element's own
        // encodedSize. An empty list contributes 0.
        override fun encodedSize(value: Summary): Int {
          var size = value.unknownFields.size
          size += ProcessSummary.ADAPTER.asRepeated().encodedSizeWithTag(2, value.processes)
          return size
        }

        override fun encode(writer: ProtoWriter, value: Summary) {
          // Each entry is written as its own tag-2 record in list order, followed by the unknown
          // bytes.
          ProcessSummary.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.processes)
          writer.writeBytes(value.unknownFields)
        }

        // Each tag-2 record appends one entry, so wire order becomes list order. The mutable list
        // is handed to the constructor, which makes it immutable.
        override fun decode(reader: ProtoReader): Summary {
          val processes = mutableListOf<ProcessSummary>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              2 -> processes.add(ProcessSummary.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return Summary(
            processes = processes,
            unknownFields = unknownFields
          )
        }

        // Redacts every entry through ProcessSummary.ADAPTER and drops this level's unknown bytes.
        override fun redact(value: Summary): Summary = value.copy(
          processes = value.processes.redactElements(ProcessSummary.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * One process record with optional singular fields at tags 1 to 5 and a repeated string list,
   * threads, at tag 6. first_seen is held as an opaque string and not parsed here.
   */
  class Process(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val module_path: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val parent_id: Long? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val process_id: Long? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val process_name: String? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val first_seen: String? = null,
    threads: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Process, Process.Builder>(ADAPTER, unknownFields) {
    /**
     * Made immutable through immutableCopyOf, so a null thread string is rejected with "threads"
     * named in the error.
     */
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val threads: List<String> = immutableCopyOf("threads", threads)

    /**
     * Copies all six fields and the unknown bytes, so an untouched builder rebuilds an equal
     * Process.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.module_path = module_path
      builder.parent_id = parent_id
      builder.process_id = process_id
      builder.process_name = process_name
      builder.first_seen = first_seen
      builder.threads = threads
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * All six fields and the unknown bytes must match. Threads compare in order, so the same
     * strings in a different order are unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Process) return false
      if (unknownFields != other.unknownFields) return false
      if (module_path != other.module_path) return false
      if (parent_id != other.parent_id) return false
      if (process_id != other.process_id) return false
      if (process_name != other.process_name) return false
      if (first_seen != other.first_seen) return false
      if (threads != other.threads) return false
      return true
    }

    /**
     * Example: with only process_id = 2 set, result = ((u*37*37*37 + 2)*37*37)*37 + h, where u is
     * the unknown-bytes hash and h is threads.hashCode(). Null fields add 0 but still multiply by
     * 37.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (module_path?.hashCode() ?: 0)
        result = result * 37 + (parent_id?.hashCode() ?: 0)
        result = result * 37 + (process_id?.hashCode() ?: 0)
        result = result * 37 + (process_name?.hashCode() ?: 0)
        result = result * 37 + (first_seen?.hashCode() ?: 0)
        result = result * 37 + threads.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * The strings and threads go through Wire's sanitize, which escapes the delimiter characters
     * toString uses. The two Long ids are printed raw.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (module_path != null) result += """module_path=${sanitize(module_path)}"""
      if (parent_id != null) result += """parent_id=$parent_id"""
      if (process_id != null) result += """process_id=$process_id"""
      if (process_name != null) result += """process_name=${sanitize(process_name)}"""
      if (first_seen != null) result += """first_seen=${sanitize(first_seen)}"""
      if (threads.isNotEmpty()) result += """threads=${sanitize(threads)}"""
      return result.joinToString(prefix = "Process{", separator = ", ", postfix = "}")
    }

    /**
     * Any omitted argument keeps its current value. The threads list is made immutable again by
     * the constructor.
     */
    fun copy(
      module_path: String? = this.module_path,
      parent_id: Long? = this.parent_id,
      process_id: Long? = this.process_id,
      process_name: String? = this.process_name,
      first_seen: String? = this.first_seen,
      threads: List<String> = this.threads,
      unknownFields: ByteString = this.unknownFields
    ): Process = Process(module_path, parent_id, process_id, process_name, first_seen, threads,
        unknownFields)

    /**
     * Builder for Process. The five singular setters accept null to clear a field and do no other
     * checks.
     */
    class Builder : Message.Builder<Process, Builder>() {
      @JvmField
      var module_path: String? = null

      @JvmField
      var parent_id: Long? = null

      @JvmField
      var process_id: Long? = null

      @JvmField
      var process_name: String? = null

      @JvmField
      var first_seen: String? = null

      @JvmField
      var threads: List<String> = emptyList()

      fun module_path(module_path: String?) = apply {
        this.module_path = module_path
      }

      fun parent_id(parent_id: Long?) = apply {
        this.parent_id = parent_id
      }

      fun process_id(process_id: Long?) = apply {
        this.process_id = process_id
      }

      fun process_name(process_name: String?) = apply {
        this.process_name = process_name
      }

      fun first_seen(first_seen: String?) = apply {
        this.first_seen = first_seen
      }

      // Only this list setter validates, throwing on a null element before the list is stored.
      fun threads(threads: List<String>) = apply {
        checkElementsNotNull(threads)
        this.threads = threads
      }

      // Merges the staged values with the unknown bytes collected on this builder.
      override fun build(): Process = Process(
        module_path = module_path,
        parent_id = parent_id,
        process_id = process_id,
        process_name = process_name,
        first_seen = first_seen,
        threads = threads,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * Fixed at 0 for Java serialization.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * Process's adapter: length-delimited because it is embedded in Behavior, with proto2
       * syntax.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Process> = object : ProtoAdapter<Process>(
        FieldEncoding.LENGTH_DELIMITED,
        Process::class,
        "type.googleapis.com/com.avast.analytics.payload.yaramon.Behavior.Process",
        Syntax.PROTO_2,
        null
      ) {
        // INT64 values are varints, so their size depends on magnitude. For example, process_id
        // 300 costs 1 tag byte plus 2 varint bytes, which is 3. A negative id always takes 10
        // varint bytes. Strings are counted in UTF-8 bytes plus a length prefix.
        override fun encodedSize(value: Process): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.module_path)
          size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.parent_id)
          size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.process_id)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.process_name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.first_seen)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.threads)
          return size
        }

        // Fields are written in tag order. Threads are not packed, so each string gets its own
        // tag-6 record.
        override fun encode(writer: ProtoWriter, value: Process) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.module_path)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.parent_id)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.process_id)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.process_name)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.first_seen)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.threads)
          writer.writeBytes(value.unknownFields)
        }

        // Singular fields take the last value seen for their tag. Each tag-6 record adds one
        // thread, in wire order.
        override fun decode(reader: ProtoReader): Process {
          var module_path: String? = null
          var parent_id: Long? = null
          var process_id: Long? = null
          var process_name: String? = null
          var first_seen: String? = null
          val threads = mutableListOf<String>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> module_path = ProtoAdapter.STRING.decode(reader)
              2 -> parent_id = ProtoAdapter.INT64.decode(reader)
              3 -> process_id = ProtoAdapter.INT64.decode(reader)
              4 -> process_name = ProtoAdapter.STRING.decode(reader)
              5 -> first_seen = ProtoAdapter.STRING.decode(reader)
              6 -> threads.add(ProtoAdapter.STRING.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return Process(
            module_path = module_path,
            parent_id = parent_id,
            process_id = process_id,
            process_name = process_name,
            first_seen = first_seen,
            threads = threads,
            unknownFields = unknownFields
          )
        }

        // Process has no nested messages and no redacted fields, so only the unknown bytes are
        // cleared.
        override fun redact(value: Process): Process = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * Ten independent repeated string lists at tags 1 to 10. Each defaults to empty, and an empty
   * list encodes to nothing.
   */
  class Artifacts(
    mutexes: List<String> = emptyList(),
    events: List<String> = emptyList(),
    semaphores: List<String> = emptyList(),
    sections: List<String> = emptyList(),
    jobs: List<String> = emptyList(),
    timers: List<String> = emptyList(),
    mailslots: List<String> = emptyList(),
    desktops: List<String> = emptyList(),
    windows_created: List<String> = emptyList(),
    windows_searched: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Artifacts, Artifacts.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    /**
     * Like every list below it, this one is made immutable by immutableCopyOf, and a null element
     * is rejected with the list's name in the message.
     */
    @JvmField
    val mutexes: List<String> = immutableCopyOf("mutexes", mutexes)

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val events: List<String> = immutableCopyOf("events", events)

    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val semaphores: List<String> = immutableCopyOf("semaphores", semaphores)

    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val sections: List<String> = immutableCopyOf("sections", sections)

    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val jobs: List<String> = immutableCopyOf("jobs", jobs)

    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val timers: List<String> = immutableCopyOf("timers", timers)

    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val mailslots: List<String> = immutableCopyOf("mailslots", mailslots)

    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val desktops: List<String> = immutableCopyOf("desktops", desktops)

    @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val windows_created: List<String> = immutableCopyOf("windows_created", windows_created)

    @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val windows_searched: List<String> = immutableCopyOf("windows_searched", windows_searched)

    /**
     * Shares the ten immutable lists with the builder and carries over the unknown bytes.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.mutexes = mutexes
      builder.events = events
      builder.semaphores = semaphores
      builder.sections = sections
      builder.jobs = jobs
      builder.timers = timers
      builder.mailslots = mailslots
      builder.desktops = desktops
      builder.windows_created = windows_created
      builder.windows_searched = windows_searched
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * All ten lists compare in order, along with the unknown bytes. One differing element in any
     * list makes the messages unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Artifacts) return false
      if (unknownFields != other.unknownFields) return false
      if (mutexes != other.mutexes) return false
      if (events != other.events) return false
      if (semaphores != other.semaphores) return false
      if (sections != other.sections) return false
      if (jobs != other.jobs) return false
      if (timers != other.timers) return false
      if (mailslots != other.mailslots) return false
      if (desktops != other.desktops) return false
      if (windows_created != other.windows_created) return false
      if (windows_searched != other.windows_searched) return false
      return true
    }

    /**
     * Folds the unknown-bytes hash and then the ten list hashes in tag order, multiplying by 37
     * before each addition. The result is cached as in the other messages.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + mutexes.hashCode()
        result = result * 37 + events.hashCode()
        result = result * 37 + semaphores.hashCode()
        result = result * 37 + sections.hashCode()
        result = result * 37 + jobs.hashCode()
        result = result * 37 + timers.hashCode()
        result = result * 37 + mailslots.hashCode()
        result = result * 37 + desktops.hashCode()
        result = result * 37 + windows_created.hashCode()
        result = result * 37 + windows_searched.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Only non-empty lists appear, each passed through sanitize. With every list empty, the output
     * is just "Artifacts{}".
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (mutexes.isNotEmpty()) result += """mutexes=${sanitize(mutexes)}"""
      if (events.isNotEmpty()) result += """events=${sanitize(events)}"""
      if (semaphores.isNotEmpty()) result += """semaphores=${sanitize(semaphores)}"""
      if (sections.isNotEmpty()) result += """sections=${sanitize(sections)}"""
      if (jobs.isNotEmpty()) result += """jobs=${sanitize(jobs)}"""
      if (timers.isNotEmpty()) result += """timers=${sanitize(timers)}"""
      if (mailslots.isNotEmpty()) result += """mailslots=${sanitize(mailslots)}"""
      if (desktops.isNotEmpty()) result += """desktops=${sanitize(desktops)}"""
      if (windows_created.isNotEmpty()) result += """windows_created=${sanitize(windows_created)}"""
      if (windows_searched.isNotEmpty()) result += """windows_searched=${sanitize(windows_searched)}"""
      return result.joinToString(prefix = "Artifacts{", separator = ", ", postfix = "}")
    }

    /**
     * Any omitted list keeps its current value. Each list is made immutable again in the
     * constructor.
     */
    fun copy(
      mutexes: List<String> = this.mutexes,
      events: List<String> = this.events,
      semaphores: List<String> = this.semaphores,
      sections: List<String> = this.sections,
      jobs: List<String> = this.jobs,
      timers: List<String> = this.timers,
      mailslots: List<String> = this.mailslots,
      desktops: List<String> = this.desktops,
      windows_created: List<String> = this.windows_created,
      windows_searched: List<String> = this.windows_searched,
      unknownFields: ByteString = this.unknownFields
    ): Artifacts = Artifacts(mutexes, events, semaphores, sections, jobs, timers, mailslots, desktops,
        windows_created, windows_searched, unknownFields)

    /**
     * Builder for Artifacts. All ten lists start empty.
     */
    class Builder : Message.Builder<Artifacts, Builder>() {
      @JvmField
      var mutexes: List<String> = emptyList()

      @JvmField
      var events: List<String> = emptyList()

      @JvmField
      var semaphores: List<String> = emptyList()

      @JvmField
      var sections: List<String> = emptyList()

      @JvmField
      var jobs: List<String> = emptyList()

      @JvmField
      var timers: List<String> = emptyList()

      @JvmField
      var mailslots: List<String> = emptyList()

      @JvmField
      var desktops: List<String> = emptyList()

      @JvmField
      var windows_created: List<String> = emptyList()

      @JvmField
      var windows_searched: List<String> = emptyList()

      // Each list setter throws on a null element and stores the reference without copying. The
      // copy happens in build() through the constructor.
      fun mutexes(mutexes: List<String>) = apply {
        checkElementsNotNull(mutexes)
        this.mutexes = mutexes
      }

      fun events(events: List<String>) = apply {
        checkElementsNotNull(events)
        this.events = events
      }

      fun semaphores(semaphores: List<String>) = apply {
        checkElementsNotNull(semaphores)
        this.semaphores = semaphores
      }

      fun sections(sections: List<String>) = apply {
        checkElementsNotNull(sections)
        this.sections = sections
      }

      fun jobs(jobs: List<String>) = apply {
        checkElementsNotNull(jobs)
        this.jobs = jobs
      }

      fun timers(timers: List<String>) = apply {
        checkElementsNotNull(timers)
        this.timers = timers
      }

      fun mailslots(mailslots: List<String>) = apply {
        checkElementsNotNull(mailslots)
        this.mailslots = mailslots
      }

      fun desktops(desktops: List<String>) = apply {
        checkElementsNotNull(desktops)
        this.desktops = desktops
      }

      fun windows_created(windows_created: List<String>) = apply {
        checkElementsNotNull(windows_created)
        this.windows_created = windows_created
      }

      fun windows_searched(windows_searched: List<String>) = apply {
        checkElementsNotNull(windows_searched)
        this.windows_searched = windows_searched
      }

      // Passes all ten staged lists and the collected unknown bytes to the constructor.
      override fun build(): Artifacts = Artifacts(
        mutexes = mutexes,
        events = events,
        semaphores = semaphores,
        sections = sections,
        jobs = jobs,
        timers = timers,
        mailslots = mailslots,
        desktops = desktops,
        windows_created = windows_created,
        windows_searched = windows_searched,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * Fixed at 0 for Java serialization.
       */
      private const val serialVersionUID: Long = 0L

      /**
       * Artifacts' adapter, used through ProcessSummary's tag 2 as a length-delimited nested
       * message.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Artifacts> = object : ProtoAdapter<Artifacts>(
        FieldEncoding.LENGTH_DELIMITED,
        Artifacts::class,
        "type.googleapis.com/com.avast.analytics.payload.yaramon.Behavior.Artifacts",
        Syntax.PROTO_2,
        null
      ) {
        // Each string costs its tag, a length prefix and its UTF-8 bytes. For example, mutexes =
        // ["ab"] costs 1 + 1 + 2 = 4 bytes. Empty lists add 0.
        override fun encodedSize(value: Artifacts): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.mutexes)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.events)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.semaphores)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.sections)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.jobs)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.timers)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.mailslots)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(8, value.desktops)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(9, value.windows_created)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.windows_searched)
          return size
        }

        // Strings are written list by list in tag order, each as its own tagged record, with the
        // unknown bytes last.
        override fun encode(writer: ProtoWriter, value: Artifacts) {
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.mutexes)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.events)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.semaphores)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.sections)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.jobs)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.timers)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.mailslots)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.desktops)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.windows_created)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.windows_searched)
          writer.writeBytes(value.unknownFields)
        }

        // Records may arrive interleaved across tags. Each one is appended to the list for its
        // tag, so the order within each list is preserved.
        override fun decode(reader: ProtoReader): Artifacts {
          val mutexes = mutableListOf<String>()
          val events = mutableListOf<String>()
          val semaphores = mutableListOf<String>()
          val sections = mutableListOf<String>()
          val jobs = mutableListOf<String>()
          val timers = mutableListOf<String>()
          val mailslots = mutableListOf<String>()
          val desktops = mutableListOf<String>()
          val windows_created = mutableListOf<String>()
          val windows_searched = mutableListOf<String>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> mutexes.add(ProtoAdapter.STRING.decode(reader))
              2 -> events.add(ProtoAdapter.STRING.decode(reader))
              3 -> semaphores.add(ProtoAdapter.STRING.decode(reader))
              4 -> sections.add(ProtoAdapter.STRING.decode(reader))
              5 -> jobs.add(ProtoAdapter.STRING.decode(reader))
              6 -> timers.add(ProtoAdapter.STRING.decode(reader))
              7 -> mailslots.add(ProtoAdapter.STRING.decode(reader))
              8 -> desktops.add(ProtoAdapter.STRING.decode(reader))
              9 -> windows_created.add(ProtoAdapter.STRING.decode(reader))
              10 -> windows_searched.add(ProtoAdapter.STRING.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return Artifacts(
            mutexes = mutexes,
            events = events,
            semaphores = semaphores,
            sections = sections,
            jobs = jobs,
            timers = timers,
            mailslots = mailslots,
            desktops = desktops,
            windows_created = windows_created,
            windows_searched = windows_searched,
            unknownFields = unknownFields
          )
        }

        // No nested messages or redacted fields, so every list is kept and only the unknown bytes
        // are dropped.
        override fun redact(value: Artifacts): Artifacts = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  companion object {
    /**
     * Fixed at 0 for Java serialization.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Adapter for the root message. Its methods delegate to the Summary and Process adapters for
     * the nested fields.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Behavior> = object : ProtoAdapter<Behavior>(
      FieldEncoding.LENGTH_DELIMITED,
      Behavior::class,
      "type.googleapis.com/com.avast.analytics.payload.yaramon.Behavior",
      Syntax.PROTO_2,
      null
    ) {
      // summary costs its tag, a length prefix and Summary's own encodedSize when present. Each
      // process is sized the same way through asRepeated.
      override fun encodedSize(value: Behavior): Int {
        var size = value.unknownFields.size
        size += Summary.ADAPTER.encodedSizeWithTag(1, value.summary)
        size += Process.ADAPTER.asRepeated().encodedSizeWithTag(2, value.processes)
        return size
      }

      // Writes summary, then each process as a separate tag-2 record, then the unknown bytes.
      override fun encode(writer: ProtoWriter, value: Behavior) {
        Summary.ADAPTER.encodeWithTag(writer, 1, value.summary)
        Process.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.processes)
        writer.writeBytes(value.unknownFields)
      }

      // If tag 1 appears more than once, the later Summary replaces the earlier one. Each tag-2
      // record appends one Process.
      override fun decode(reader: ProtoReader): Behavior {
        var summary: Summary? = null
        val processes = mutableListOf<Process>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> summary = Summary.ADAPTER.decode(reader)
            2 -> processes.add(Process.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Behavior(
          summary = summary,
          processes = processes,
          unknownFields = unknownFields
        )
      }

      // Recurses into summary and every process. Each nested redact also clears its own unknown
      // bytes, down to Artifacts, so the result carries no unknown bytes at any level and keeps
      // every known field.
      override fun redact(value: Behavior): Behavior = value.copy(
        summary = value.summary?.let(Summary.ADAPTER::redact),
        processes = value.processes.redactElements(Process.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
