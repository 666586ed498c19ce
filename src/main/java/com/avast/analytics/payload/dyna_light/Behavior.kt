/*
 * Defines a proto2 message tree for the Wire library: a Behavior holds an optional starting
 * process number, a list of Process records and an optional Artifacts record, and Artifacts holds
 * string lists plus lists of RegistryEntry and Task messages. Each message type has three parts:
 * an immutable value class, a mutable Builder, and a companion ProtoAdapter that sizes, writes,
 * reads and redacts it. Data reaches the value classes through the constructor, build(), copy() or
 * ADAPTER.decode. Tags the decoders do not know are kept as unknownFields bytes and written back
 * after the known fields, so they survive a decode and re-encode. Each hashCode is computed once
 * and then cached in the base class's hashCode field.
 */
package com.avast.analytics.payload.dyna_light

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
 * Top-level message. starting_process and artifacts are constructor properties, and null means the
 * field is absent, so the adapter writes nothing for it. processes is a plain constructor
 * parameter, because it must be normalized before it is stored.
 */
class Behavior(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val starting_process: Long? = null,
  processes: List<Process> = listOf(),
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.payload.dyna_light.Behavior${'$'}Artifacts#ADAPTER"
  )
  @JvmField
  val artifacts: Artifacts? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Behavior, Behavior.Builder>(ADAPTER, unknownFields) {
  /**
   * Repeated field with tag 2. It is declared in the body, not the constructor, so the incoming
   * list passes through immutableCopyOf first; the "processes" string is the name that helper is
   * given for this field.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.dyna_light.Behavior${'$'}Process#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Both the constructor and copy() route through this initializer, so the normalization also runs
   * on decoded and copied values.
   */
  @JvmField
  val processes: List<Process> = immutableCopyOf("processes", processes)

  /**
   * Builder fields are assigned directly rather than through the setter methods, so the setter's
   * null-element check does not run here. The unknown bytes are handed to the builder so that
   * build() can reattach them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.starting_process = starting_process
    builder.processes = processes
    builder.artifacts = artifacts
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares identity first, then type, then the retained unknownFields, and only then the
   * declared fields. Two values with equal fields but different unknown bytes are therefore
   * unequal. Lists compare element by element, so order matters.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Behavior) return false
    if (unknownFields != other.unknownFields) return false
    return starting_process == other.starting_process
        && processes == other.processes
        && artifacts == other.artifacts
  }

  /**
   * The inherited hashCode field holds 0 until the first call and afterwards holds the cached
   * result. If the true hash is 0, it is recomputed on every call. Each step multiplies by 37 and
   * adds the next field's hash, with null counting as 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Example: with unknown-field hash u, no starting_process, no processes and no artifacts,
      // the result is ((u*37+0)*37+h)*37+0, where h is the empty-list hash.
      result = result * 37 + (starting_process?.hashCode() ?: 0)
      result = result * 37 + processes.hashCode()
      result = result * 37 + (artifacts?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null scalars and empty lists are left out. A value with only starting_process=7 prints
   * "Behavior{starting_process=7}", and a value with nothing set prints "Behavior{}". Nested
   * messages print through their own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (starting_process != null) result += """starting_process=$starting_process"""
    if (processes.isNotEmpty()) result += """processes=$processes"""
    if (artifacts != null) result += """artifacts=$artifacts"""
    return result.joinToString(prefix = "Behavior{", separator = ", ", postfix = "}")
  }

  /**
   * Arguments default to the current values and go back through the primary constructor, so a
   * replacement processes list is normalized again. A value's unknownFields are kept unless
   * replaced.
   */
  fun copy(
    starting_process: Long? = this.starting_process,
    processes: List<Process> = this.processes,
    artifacts: Artifacts? = this.artifacts,
    unknownFields: ByteString = this.unknownFields
  ): Behavior = Behavior(starting_process, processes, artifacts, unknownFields)

  class Builder : Message.Builder<Behavior, Builder>() {
    @JvmField
    public var starting_process: Long? = null

    @JvmField
    public var processes: List<Process> = listOf()

    @JvmField
    public var artifacts: Artifacts? = null

    // Scalar setters only store the value and return this for chaining; null clears the field.
    fun starting_process(starting_process: Long?): Builder {
      this.starting_process = starting_process
      return this
    }

    // checkElementsNotNull rejects a list containing a null element before it is stored. The
    // reference itself is kept, so a caller that mutates the list before build() changes what gets
    // built.
    fun processes(processes: List<Process>): Builder {
      checkElementsNotNull(processes)
      this.processes = processes
      return this
    }

    fun artifacts(artifacts: Artifacts?): Builder {
      this.artifacts = artifacts
      return this
    }

    // Each call builds a new Behavior from the current builder state, together with the unknown
    // bytes gathered through addUnknownFields.
    override fun build(): Behavior = Behavior(
      starting_process = starting_process,
      processes = processes,
      artifacts = artifacts,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Nested message with five optional scalars on tags 1 to 5. There are no list fields, so every
   * field is a constructor property and null marks it absent.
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
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Process, Process.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies all five scalars and the unknown bytes into a fresh Builder. Because all fields are
     * scalars or immutable strings, later builder edits cannot affect this value.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.module_path = module_path
      builder.parent_id = parent_id
      builder.process_id = process_id
      builder.process_name = process_name
      builder.first_seen = first_seen
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Unknown bytes are compared before the five fields. A mismatch in any single field, including
     * a null on one side only, makes the values unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Process) return false
      if (unknownFields != other.unknownFields) return false
      return module_path == other.module_path
          && parent_id == other.parent_id
          && process_id == other.process_id
          && process_name == other.process_name
          && first_seen == other.first_seen
    }

    /**
     * Uses the same cached fold as Behavior. With every field null, the five steps reduce to
     * u*37^5, where u is the unknownFields hash.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (module_path?.hashCode() ?: 0)
        result = result * 37 + (parent_id?.hashCode() ?: 0)
        result = result * 37 + (process_id?.hashCode() ?: 0)
        result = result * 37 + (process_name?.hashCode() ?: 0)
        result = result * 37 + (first_seen?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * The three string fields pass through sanitize before printing; the two numbers print as they
     * are. Absent fields are skipped, so Process(process_id=4) prints "Process{process_id=4}".
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (module_path != null) result += """module_path=${sanitize(module_path)}"""
      if (parent_id != null) result += """parent_id=$parent_id"""
      if (process_id != null) result += """process_id=$process_id"""
      if (process_name != null) result += """process_name=${sanitize(process_name)}"""
      if (first_seen != null) result += """first_seen=${sanitize(first_seen)}"""
      return result.joinToString(prefix = "Process{", separator = ", ", postfix = "}")
    }

    /**
     * Any field left out keeps its current value. Passing null explicitly clears that field in the
     * new value.
     */
    fun copy(
      module_path: String? = this.module_path,
      parent_id: Long? = this.parent_id,
      process_id: Long? = this.process_id,
      process_name: String? = this.process_name,
      first_seen: String? = this.first_seen,
      unknownFields: ByteString = this.unknownFields
    ): Process = Process(module_path, parent_id, process_id, process_name, first_seen, unknownFields)

    /**
     * Plain holder for the five scalars. None of the setters validate, so build() never fails on
     * field content.
     */
    class Builder : Message.Builder<Process, Builder>() {
      @JvmField
      public var module_path: String? = null

      @JvmField
      public var parent_id: Long? = null

      @JvmField
      public var process_id: Long? = null

      @JvmField
      public var process_name: String? = null

      @JvmField
      public var first_seen: String? = null

      fun module_path(module_path: String?): Builder {
        this.module_path = module_path
        return this
      }

      fun parent_id(parent_id: Long?): Builder {
        this.parent_id = parent_id
        return this
      }

      fun process_id(process_id: Long?): Builder {
        this.process_id = process_id
        return this
      }

      fun process_name(process_name: String?): Builder {
        this.process_name = process_name
        return this
      }

      fun first_seen(first_seen: String?): Builder {
        this.first_seen = first_seen
        return this
      }

      // Produces a new Process from the current builder fields and any unknown bytes gathered so
      // far.
      override fun build(): Process = Process(
        module_path = module_path,
        parent_id = parent_id,
        process_id = process_id,
        process_name = process_name,
        first_seen = first_seen,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * serialVersionUID fixes the Java serialization version number of this type at 0.
     */
    companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * Adapter for Process. LENGTH_DELIMITED means that, when embedded in a parent, a Process is
       * written as a length prefix followed by its bytes. The type URL string and PROTO_2 identify
       * the schema type and syntax to the library.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Process> = object : ProtoAdapter<Process>(
        FieldEncoding.LENGTH_DELIMITED, 
        Process::class, 
        "type.googleapis.com/com.avast.analytics.payload.dyna_light.Behavior.Process", 
        PROTO_2, 
        null
      ) {
        // Must add up to exactly the byte count that encode writes, because a parent uses this
        // size as the length prefix. A null field adds 0. Example: process_id=300 costs a one-byte
        // key, (3<<3)|0 = 24, plus a two-byte varint, so 3 bytes.
        override fun encodedSize(value: Process): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.module_path)
          size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.parent_id)
          size += ProtoAdapter.INT64.encodedSizeWithTag(3, value.process_id)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.process_name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.first_seen)
          return size
        }

        // Fields are written in ascending tag order, then the retained unknown bytes are appended
        // verbatim. Keeping these writes in step with encodedSize avoids a wrong length prefix.
        override fun encode(writer: ProtoWriter, value: Process) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.module_path)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.parent_id)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.process_id)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.process_name)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.first_seen)
          writer.writeBytes(value.unknownFields)
        }

        // forEachTag calls the block for each field in the input and returns the bytes of any
        // field passed to readUnknownField. If a tag repeats, the later value overwrites the
        // earlier one. Missing tags leave the field null.
        override fun decode(reader: ProtoReader): Process {
          var module_path: String? = null
          var parent_id: Long? = null
          var process_id: Long? = null
          var process_name: String? = null
          var first_seen: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> module_path = ProtoAdapter.STRING.decode(reader)
              2 -> parent_id = ProtoAdapter.INT64.decode(reader)
              3 -> process_id = ProtoAdapter.INT64.decode(reader)
              4 -> process_name = ProtoAdapter.STRING.decode(reader)
              5 -> first_seen = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Process(
            module_path = module_path,
            parent_id = parent_id,
            process_id = process_id,
            process_name = process_name,
            first_seen = first_seen,
            unknownFields = unknownFields
          )
        }

        // No field of Process is redacted, so redaction only drops the unknown bytes; all five
        // values pass through unchanged.
        override fun redact(value: Process): Process = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * Nested message made of seventeen repeated fields: fourteen string lists, one list of
   * RegistryEntry and three lists of Task. Every parameter is a plain list that is normalized in
   * the body below, and an empty list means nothing is written for that tag.
   */
  class Artifacts(
    mutexes: List<String> = listOf(),
    events: List<String> = listOf(),
    semaphores: List<String> = listOf(),
    atoms: List<String> = listOf(),
    sections: List<String> = listOf(),
    jobs: List<String> = listOf(),
    timers: List<String> = listOf(),
    write_files: List<String> = listOf(),
    delete_files: List<String> = listOf(),
    pipes: List<String> = listOf(),
    mailslots: List<String> = listOf(),
    write_keys: List<RegistryEntry> = listOf(),
    delete_keys: List<String> = listOf(),
    executed_commands: List<String> = listOf(),
    started_services: List<Task> = listOf(),
    created_services: List<Task> = listOf(),
    scheduled_tasks: List<Task> = listOf(),
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Artifacts, Artifacts.Builder>(ADAPTER, unknownFields) {
    /**
     * String lists use the STRING adapter with the REPEATED label, so each element is its own
     * tagged field on the wire. The same pattern is used for tags 1 to 7, 9 to 12, 15 and 16.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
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
    val atoms: List<String> = immutableCopyOf("atoms", atoms)

    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val sections: List<String> = immutableCopyOf("sections", sections)

    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val jobs: List<String> = immutableCopyOf("jobs", jobs)

    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val timers: List<String> = immutableCopyOf("timers", timers)

    /**
     * The tags skip 8 here, and later skip 13. Input carrying those tags goes through
     * readUnknownField in decode, so it ends up in unknownFields.
     */
    @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val write_files: List<String> = immutableCopyOf("write_files", write_files)

    @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val delete_files: List<String> = immutableCopyOf("delete_files", delete_files)

    @field:WireField(
      tag = 11,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val pipes: List<String> = immutableCopyOf("pipes", pipes)

    @field:WireField(
      tag = 12,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val mailslots: List<String> = immutableCopyOf("mailslots", mailslots)

    /**
     * Tag 14 holds RegistryEntry messages rather than strings, so its elements are encoded,
     * decoded and redacted with RegistryEntry.ADAPTER.
     */
    @field:WireField(
      tag = 14,
      adapter = "com.avast.analytics.payload.dyna_light.Behavior${'$'}Artifacts${'$'}RegistryEntry#ADAPTER",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val write_keys: List<RegistryEntry> = immutableCopyOf("write_keys", write_keys)

    @field:WireField(
      tag = 15,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val delete_keys: List<String> = immutableCopyOf("delete_keys", delete_keys)

    @field:WireField(
      tag = 16,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val executed_commands: List<String> = immutableCopyOf("executed_commands", executed_commands)

    /**
     * Tags 17, 18 and 19 share the Task element type and adapter; only the tag tells the three
     * lists apart on the wire.
     */
    @field:WireField(
      tag = 17,
      adapter = "com.avast.analytics.payload.dyna_light.Behavior${'$'}Artifacts${'$'}Task#ADAPTER",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val started_services: List<Task> = immutableCopyOf("started_services", started_services)

    @field:WireField(
      tag = 18,
      adapter = "com.avast.analytics.payload.dyna_light.Behavior${'$'}Artifacts${'$'}Task#ADAPTER",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val created_services: List<Task> = immutableCopyOf("created_services", created_services)

    @field:WireField(
      tag = 19,
      adapter = "com.avast.analytics.payload.dyna_light.Behavior${'$'}Artifacts${'$'}Task#ADAPTER",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val scheduled_tasks: List<Task> = immutableCopyOf("scheduled_tasks", scheduled_tasks)

    /**
     * All seventeen lists are assigned by reference into the builder without the setter's null
     * check. build() later passes them through the constructor again.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.mutexes = mutexes
      builder.events = events
      builder.semaphores = semaphores
      builder.atoms = atoms
      builder.sections = sections
      builder.jobs = jobs
      builder.timers = timers
      builder.write_files = write_files
      builder.delete_files = delete_files
      builder.pipes = pipes
      builder.mailslots = mailslots
      builder.write_keys = write_keys
      builder.delete_keys = delete_keys
      builder.executed_commands = executed_commands
      builder.started_services = started_services
      builder.created_services = created_services
      builder.scheduled_tasks = scheduled_tasks
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Unknown bytes are compared first, then all seventeen lists in declaration order. Two values
     * holding the same strings in a different order within any one list are unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Artifacts) return false
      if (unknownFields != other.unknownFields) return false
      return mutexes == other.mutexes
          && events == other.events
          && semaphores == other.semaphores
          && atoms == other.atoms
          && sections == other.sections
          && jobs == other.jobs
          && timers == other.timers
          && write_files == other.write_files
          && delete_files == other.delete_files
          && pipes == other.pipes
          && mailslots == other.mailslots
          && write_keys == other.write_keys
          && delete_keys == other.delete_keys
          && executed_commands == other.executed_commands
          && started_services == other.started_services
          && created_services == other.created_services
          && scheduled_tasks == other.scheduled_tasks
    }

    /**
     * Uses the same memoized 37-fold as the other types, over unknownFields and then the seventeen
     * lists in declaration order. Reordering these lines would change the hash values but not
     * equality.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + mutexes.hashCode()
        result = result * 37 + events.hashCode()
        result = result * 37 + semaphores.hashCode()
        result = result * 37 + atoms.hashCode()
        result = result * 37 + sections.hashCode()
        result = result * 37 + jobs.hashCode()
        result = result * 37 + timers.hashCode()
        result = result * 37 + write_files.hashCode()
        result = result * 37 + delete_files.hashCode()
        result = result * 37 + pipes.hashCode()
        result = result * 37 + mailslots.hashCode()
        result = result * 37 + write_keys.hashCode()
        result = result * 37 + delete_keys.hashCode()
        result = result * 37 + executed_commands.hashCode()
        result = result * 37 + started_services.hashCode()
        result = result * 37 + created_services.hashCode()
        result = result * 37 + scheduled_tasks.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Empty lists are omitted. String lists print through sanitize, while the RegistryEntry and
     * Task lists rely on each element's own toString. With only timers set to ["a"], the output
     * contains just the timers entry inside "Artifacts{...}".
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (mutexes.isNotEmpty()) result += """mutexes=${sanitize(mutexes)}"""
      if (events.isNotEmpty()) result += """events=${sanitize(events)}"""
      if (semaphores.isNotEmpty()) result += """semaphores=${sanitize(semaphores)}"""
      if (atoms.isNotEmpty()) result += """atoms=${sanitize(atoms)}"""
      if (sections.isNotEmpty()) result += """sections=${sanitize(sections)}"""
      if (jobs.isNotEmpty()) result += """jobs=${sanitize(jobs)}"""
      if (timers.isNotEmpty()) result += """timers=${sanitize(timers)}"""
      if (write_files.isNotEmpty()) result += """write_files=${sanitize(write_files)}"""
      if (delete_files.isNotEmpty()) result += """delete_files=${sanitize(delete_files)}"""
      if (pipes.isNotEmpty()) result += """pipes=${sanitize(pipes)}"""
      if (mailslots.isNotEmpty()) result += """mailslots=${sanitize(mailslots)}"""
      if (write_keys.isNotEmpty()) result += """write_keys=$write_keys"""
      if (delete_keys.isNotEmpty()) result += """delete_keys=${sanitize(delete_keys)}"""
      if (executed_commands.isNotEmpty()) result += """executed_commands=${sanitize(executed_commands)}"""
      if (started_services.isNotEmpty()) result += """started_services=$started_services"""
      if (created_services.isNotEmpty()) result += """created_services=$created_services"""
      if (scheduled_tasks.isNotEmpty()) result += """scheduled_tasks=$scheduled_tasks"""
      return result.joinToString(prefix = "Artifacts{", separator = ", ", postfix = "}")
    }

    /**
     * Named arguments replace single lists, and all others keep the current references. The result
     * goes through the constructor, so each list is normalized again.
     */
    fun copy(
      mutexes: List<String> = this.mutexes,
      events: List<String> = this.events,
      semaphores: List<String> = this.semaphores,
      atoms: List<String> = this.atoms,
      sections: List<String> = this.sections,
      jobs: List<String> = this.jobs,
      timers: List<String> = this.timers,
      write_files: List<String> = this.write_files,
      delete_files: List<String> = this.delete_files,
      pipes: List<String> = this.pipes,
      mailslots: List<String> = this.mailslots,
      write_keys: List<RegistryEntry> = this.write_keys,
      delete_keys: List<String> = this.delete_keys,
      executed_commands: List<String> = this.executed_commands,
      started_services: List<Task> = this.started_services,
      created_services: List<Task> = this.created_services,
      scheduled_tasks: List<Task> = this.scheduled_tasks,
      unknownFields: ByteString = this.unknownFields
    ): Artifacts = Artifacts(mutexes, events, semaphores, atoms, sections, jobs, timers, write_files, delete_files, pipes, mailslots, write_keys, delete_keys, executed_commands, started_services, created_services, scheduled_tasks, unknownFields)

    /**
     * Holds one mutable list reference per repeated field, each starting empty. Setting a property
     * directly bypasses checkElementsNotNull.
     */
    class Builder : Message.Builder<Artifacts, Builder>() {
      @JvmField
      public var mutexes: List<String> = listOf()

      @JvmField
      public var events: List<String> = listOf()

      @JvmField
      public var semaphores: List<String> = listOf()

      @JvmField
      public var atoms: List<String> = listOf()

      @JvmField
      public var sections: List<String> = listOf()

      @JvmField
      public var jobs: List<String> = listOf()

      @JvmField
      public var timers: List<String> = listOf()

      @JvmField
      public var write_files: List<String> = listOf()

      @JvmField
      public var delete_files: List<String> = listOf()

      @JvmField
      public var pipes: List<String> = listOf()

      @JvmField
      public var mailslots: List<String> = listOf()

      @JvmField
      public var write_keys: List<RegistryEntry> = listOf()

      @JvmField
      public var delete_keys: List<String> = listOf()

      @JvmField
      public var executed_commands: List<String> = listOf()

      @JvmField
      public var started_services: List<Task> = listOf()

      @JvmField
      public var created_services: List<Task> = listOf()

      @JvmField
      public var scheduled_tasks: List<Task> = listOf()

      // This setter, and each of the sixteen like it below, rejects a list containing a null
      // element, then stores the caller's reference for use by build().
      fun mutexes(mutexes: List<String>): Builder {
        checkElementsNotNull(mutexes)
        this.mutexes = mutexes
        return this
      }

      fun events(events: List<String>): Builder {
        checkElementsNotNull(events)
        this.events = events
        return this
      }

      fun semaphores(semaphores: List<String>): Builder {
        checkElementsNotNull(semaphores)
        this.semaphores = semaphores
        return this
      }

      fun atoms(atoms: List<String>): Builder {
        checkElementsNotNull(atoms)
        this.atoms = atoms
        return this
      }

      fun sections(sections: List<String>): Builder {
        checkElementsNotNull(sections)
        this.sections = sections
        return this
      }

      fun jobs(jobs: List<String>): Builder {
        checkElementsNotNull(jobs)
        this.jobs = jobs
        return this
      }

      fun timers(timers: List<String>): Builder {
        checkElementsNotNull(timers)
        this.timers = timers
        return this
      }

      fun write_files(write_files: List<String>): Builder {
        checkElementsNotNull(write_files)
        this.write_files = write_files
        return this
      }

      fun delete_files(delete_files: List<String>): Builder {
        checkElementsNotNull(delete_files)
        this.delete_files = delete_files
        return this
      }

      fun pipes(pipes: List<String>): Builder {
        checkElementsNotNull(pipes)
        this.pipes = pipes
        return this
      }

      fun mailslots(mailslots: List<String>): Builder {
        checkElementsNotNull(mailslots)
        this.mailslots = mailslots
        return this
      }

      // Same check for RegistryEntry elements. A null entry is rejected here instead of surfacing
      // later during encoding.
      fun write_keys(write_keys: List<RegistryEntry>): Builder {
        checkElementsNotNull(write_keys)
        this.write_keys = write_keys
        return this
      }

      fun delete_keys(delete_keys: List<String>): Builder {
        checkElementsNotNull(delete_keys)
        this.delete_keys = delete_keys
        return this
      }

      fun executed_commands(executed_commands: List<String>): Builder {
        checkElementsNotNull(executed_commands)
        this.executed_commands = executed_commands
        return this
      }

      // The Task-list setters for tags 17, 18 and 19 apply the same null-element check to their
      // Task elements.
      fun started_services(started_services: List<Task>): Builder {
        checkElementsNotNull(started_services)
        this.started_services = started_services
        return this
      }

      fun created_services(created_services: List<Task>): Builder {
        checkElementsNotNull(created_services)
        this.created_services = created_services
        return this
      }

      fun scheduled_tasks(scheduled_tasks: List<Task>): Builder {
        checkElementsNotNull(scheduled_tasks)
        this.scheduled_tasks = scheduled_tasks
        return this
      }

      // Passes all seventeen lists and the gathered unknown bytes to the constructor, where each
      // list is normalized before the value is returned.
      override fun build(): Artifacts = Artifacts(
        mutexes = mutexes,
        events = events,
        semaphores = semaphores,
        atoms = atoms,
        sections = sections,
        jobs = jobs,
        timers = timers,
        write_files = write_files,
        delete_files = delete_files,
        pipes = pipes,
        mailslots = mailslots,
        write_keys = write_keys,
        delete_keys = delete_keys,
        executed_commands = executed_commands,
        started_services = started_services,
        created_services = created_services,
        scheduled_tasks = scheduled_tasks,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * Nested message with two optional strings on tags 1 and 2. It is used only as the element
     * type of Artifacts.write_keys.
     */
    class RegistryEntry(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      val regkey: String? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      val content: String? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<RegistryEntry, RegistryEntry.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies both strings and the unknown bytes into a new Builder.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.regkey = regkey
        builder.content = content
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Equal only when the unknown bytes and both strings match, with null equal only to null.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is RegistryEntry) return false
        if (unknownFields != other.unknownFields) return false
        return regkey == other.regkey
            && content == other.content
      }

      /**
       * Same memoized fold. With both fields null the result is u*37*37 = 1369u, where u is the
       * unknownFields hash.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (regkey?.hashCode() ?: 0)
          result = result * 37 + (content?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      /**
       * Both strings print through sanitize and are skipped when null, so an entry with nothing
       * set prints "RegistryEntry{}".
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (regkey != null) result += """regkey=${sanitize(regkey)}"""
        if (content != null) result += """content=${sanitize(content)}"""
        return result.joinToString(prefix = "RegistryEntry{", separator = ", ", postfix = "}")
      }

      /**
       * Keeps regkey, content and the unknown bytes unless a named argument overrides them.
       */
      fun copy(
        regkey: String? = this.regkey,
        content: String? = this.content,
        unknownFields: ByteString = this.unknownFields
      ): RegistryEntry = RegistryEntry(regkey, content, unknownFields)

      /**
       * Two unchecked string setters; build() cannot fail on their values.
       */
      class Builder : Message.Builder<RegistryEntry, Builder>() {
        @JvmField
        public var regkey: String? = null

        @JvmField
        public var content: String? = null

        fun regkey(regkey: String?): Builder {
          this.regkey = regkey
          return this
        }

        fun content(content: String?): Builder {
          this.content = content
          return this
        }

        // Creates a new RegistryEntry from the two strings and the gathered unknown bytes.
        override fun build(): RegistryEntry = RegistryEntry(
          regkey = regkey,
          content = content,
          unknownFields = buildUnknownFields()
        )
      }

      companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Length-delimited adapter, so each write_keys element is written as a length prefix
         * followed by its bytes.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<RegistryEntry> = object : ProtoAdapter<RegistryEntry>(
          FieldEncoding.LENGTH_DELIMITED, 
          RegistryEntry::class, 
          "type.googleapis.com/com.avast.analytics.payload.dyna_light.Behavior.Artifacts.RegistryEntry", 
          PROTO_2, 
          null
        ) {
          // Example: regkey "abc" with no content costs key (1<<3)|2 = 10 (one byte), one length
          // byte and three data bytes, so 5 bytes in total.
          override fun encodedSize(value: RegistryEntry): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.regkey)
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.content)
            return size
          }

          // Writes tag 1, then tag 2, then the unknown bytes, which matches the sum in
          // encodedSize.
          override fun encode(writer: ProtoWriter, value: RegistryEntry) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.regkey)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.content)
            writer.writeBytes(value.unknownFields)
          }

          // A repeated tag keeps the last string read. Other tags are kept as unknown bytes for
          // the returned value.
          override fun decode(reader: ProtoReader): RegistryEntry {
            var regkey: String? = null
            var content: String? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> regkey = ProtoAdapter.STRING.decode(reader)
                2 -> content = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return RegistryEntry(
              regkey = regkey,
              content = content,
              unknownFields = unknownFields
            )
          }

          // Neither string is redacted; only the unknown bytes are cleared.
          override fun redact(value: RegistryEntry): RegistryEntry = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }
      }
    }

    /**
     * Nested message with two optional strings on tags 1 and 2. It is shared as the element type
     * of the three service and task lists in Artifacts.
     */
    class Task(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      val name: String? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      val command: String? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<Task, Task.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies name, command and the unknown bytes into a fresh Builder.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.name = name
        builder.command = command
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Compares the unknown bytes, then name and command. A Task in started_services and an equal
       * one in created_services compare equal, because the list is not part of the value.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Task) return false
        if (unknownFields != other.unknownFields) return false
        return name == other.name
            && command == other.command
      }

      /**
       * Same memoized fold over the unknown bytes, name and command, with null counting as 0.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (name?.hashCode() ?: 0)
          result = result * 37 + (command?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      /**
       * Prints only the non-null strings, each through sanitize.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (name != null) result += """name=${sanitize(name)}"""
        if (command != null) result += """command=${sanitize(command)}"""
        return result.joinToString(prefix = "Task{", separator = ", ", postfix = "}")
      }

      /**
       * Returns a new Task with any named field replaced.
       */
      fun copy(
        name: String? = this.name,
        command: String? = this.command,
        unknownFields: ByteString = this.unknownFields
      ): Task = Task(name, command, unknownFields)

      /**
       * Two unchecked setters and a build() that always succeeds.
       */
      class Builder : Message.Builder<Task, Builder>() {
        @JvmField
        public var name: String? = null

        @JvmField
        public var command: String? = null

        fun name(name: String?): Builder {
          this.name = name
          return this
        }

        fun command(command: String?): Builder {
          this.command = command
          return this
        }

        // Creates a Task from the current name, command and gathered unknown bytes.
        override fun build(): Task = Task(
          name = name,
          command = command,
          unknownFields = buildUnknownFields()
        )
      }

      companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Used through asRepeated by Artifacts for tags 17, 18 and 19, and directly for each
         * element those lists decode.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Task> = object : ProtoAdapter<Task>(
          FieldEncoding.LENGTH_DELIMITED, 
          Task::class, 
          "type.googleapis.com/com.avast.analytics.payload.dyna_light.Behavior.Artifacts.Task", 
          PROTO_2, 
          null
        ) {
          // Example: command "ab" with no name is one key byte, (2<<3)|2 = 18, plus one length
          // byte and two data bytes, so 4 bytes.
          override fun encodedSize(value: Task): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.command)
            return size
          }

          // Order and content must match encodedSize so the parent's length prefix is exact.
          override fun encode(writer: ProtoWriter, value: Task) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.command)
            writer.writeBytes(value.unknownFields)
          }

          // Later duplicates of a tag win. Unrecognized tags are gathered into unknownFields.
          override fun decode(reader: ProtoReader): Task {
            var name: String? = null
            var command: String? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> name = ProtoAdapter.STRING.decode(reader)
                2 -> command = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return Task(
              name = name,
              command = command,
              unknownFields = unknownFields
            )
          }

          // Leaves name and command intact and clears only the retained unknown bytes.
          override fun redact(value: Task): Task = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }
      }
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * Adapter for the whole Artifacts record, embedded in Behavior under tag 3 as a
       * length-delimited field.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Artifacts> = object : ProtoAdapter<Artifacts>(
        FieldEncoding.LENGTH_DELIMITED, 
        Artifacts::class, 
        "type.googleapis.com/com.avast.analytics.payload.dyna_light.Behavior.Artifacts", 
        PROTO_2, 
        null
      ) {
        // asRepeated sums a key plus an encoded element for each list entry, so an empty list adds
        // 0. Keys for tags 16 to 19 exceed 127, so they take two bytes each: tag 19 gives
        // (19<<3)|2 = 154.
        override fun encodedSize(value: Artifacts): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.mutexes)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.events)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.semaphores)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.atoms)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.sections)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.jobs)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.timers)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(9, value.write_files)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.delete_files)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(11, value.pipes)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(12, value.mailslots)
          // Each RegistryEntry element also gets a length prefix, which comes from
          // RegistryEntry.ADAPTER's own encodedSize.
          size += RegistryEntry.ADAPTER.asRepeated().encodedSizeWithTag(14, value.write_keys)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(15, value.delete_keys)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(16, value.executed_commands)
          size += Task.ADAPTER.asRepeated().encodedSizeWithTag(17, value.started_services)
          size += Task.ADAPTER.asRepeated().encodedSizeWithTag(18, value.created_services)
          size += Task.ADAPTER.asRepeated().encodedSizeWithTag(19, value.scheduled_tasks)
          return size
        }

        // Lists are written one after another in ascending tag order, each element under its own
        // key, and the retained unknown bytes come last.
        override fun encode(writer: ProtoWriter, value: Artifacts) {
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.mutexes)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.events)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.semaphores)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.atoms)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.sections)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.jobs)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.timers)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.write_files)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.delete_files)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.pipes)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 12, value.mailslots)
          RegistryEntry.ADAPTER.asRepeated().encodeWithTag(writer, 14, value.write_keys)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 15, value.delete_keys)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 16, value.executed_commands)
          Task.ADAPTER.asRepeated().encodeWithTag(writer, 17, value.started_services)
          Task.ADAPTER.asRepeated().encodeWithTag(writer, 18, value.created_services)
          Task.ADAPTER.asRepeated().encodeWithTag(writer, 19, value.scheduled_tasks)
          writer.writeBytes(value.unknownFields)
        }

        // Each list starts empty and grows by one for each occurrence of its tag, so the element
        // order follows the input. Entries of different tags may be interleaved in the input
        // without affecting the result.
        override fun decode(reader: ProtoReader): Artifacts {
          val mutexes = mutableListOf<String>()
          val events = mutableListOf<String>()
          val semaphores = mutableListOf<String>()
          val atoms = mutableListOf<String>()
          val sections = mutableListOf<String>()
          val jobs = mutableListOf<String>()
          val timers = mutableListOf<String>()
          val write_files = mutableListOf<String>()
          val delete_files = mutableListOf<String>()
          val pipes = mutableListOf<String>()
          val mailslots = mutableListOf<String>()
          val write_keys = mutableListOf<RegistryEntry>()
          val delete_keys = mutableListOf<String>()
          val executed_commands = mutableListOf<String>()
          val started_services = mutableListOf<Task>()
          val created_services = mutableListOf<Task>()
          val scheduled_tasks = mutableListOf<Task>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> mutexes.add(ProtoAdapter.STRING.decode(reader))
              2 -> events.add(ProtoAdapter.STRING.decode(reader))
              3 -> semaphores.add(ProtoAdapter.STRING.decode(reader))
              4 -> atoms.add(ProtoAdapter.STRING.decode(reader))
              5 -> sections.add(ProtoAdapter.STRING.decode(reader))
              6 -> jobs.add(ProtoAdapter.STRING.decode(reader))
              7 -> timers.add(ProtoAdapter.STRING.decode(reader))
              9 -> write_files.add(ProtoAdapter.STRING.decode(reader))
              10 -> delete_files.add(ProtoAdapter.STRING.decode(reader))
              11 -> pipes.add(ProtoAdapter.STRING.decode(reader))
              12 -> mailslots.add(ProtoAdapter.STRING.decode(reader))
              // Each tag 14, 17, 18 or 19 occurrence is a complete nested message read by its
              // element adapter before the loop moves on.
              14 -> write_keys.add(RegistryEntry.ADAPTER.decode(reader))
              15 -> delete_keys.add(ProtoAdapter.STRING.decode(reader))
              16 -> executed_commands.add(ProtoAdapter.STRING.decode(reader))
              17 -> started_services.add(Task.ADAPTER.decode(reader))
              18 -> created_services.add(Task.ADAPTER.decode(reader))
              19 -> scheduled_tasks.add(Task.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          // The mutable lists go through the constructor, where each is normalized before it is
          // stored.
          return Artifacts(
            mutexes = mutexes,
            events = events,
            semaphores = semaphores,
            atoms = atoms,
            sections = sections,
            jobs = jobs,
            timers = timers,
            write_files = write_files,
            delete_files = delete_files,
            pipes = pipes,
            mailslots = mailslots,
            write_keys = write_keys,
            delete_keys = delete_keys,
            executed_commands = executed_commands,
            started_services = started_services,
            created_services = created_services,
            scheduled_tasks = scheduled_tasks,
            unknownFields = unknownFields
          )
        }

        // The four message lists are redacted element by element with their own adapters, which
        // here only clears each element's unknown bytes. The fourteen string lists are kept as
        // they are, and the record's own unknown bytes are dropped.
        override fun redact(value: Artifacts): Artifacts = value.copy(
          write_keys = value.write_keys.redactElements(RegistryEntry.ADAPTER),
          started_services = value.started_services.redactElements(Task.ADAPTER),
          created_services = value.created_services.redactElements(Task.ADAPTER),
          scheduled_tasks = value.scheduled_tasks.redactElements(Task.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Adapter for the top-level message. Nested records are reached through Process.ADAPTER and
     * Artifacts.ADAPTER.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Behavior> = object : ProtoAdapter<Behavior>(
      FieldEncoding.LENGTH_DELIMITED, 
      Behavior::class, 
      "type.googleapis.com/com.avast.analytics.payload.dyna_light.Behavior", 
      PROTO_2, 
      null
    ) {
      // starting_process is a varint. For example, the value 1 costs key 8 plus one byte, 2 bytes
      // in total. Each process adds a key of 18 plus its length prefix and body, and a null
      // artifacts adds 0.
      override fun encodedSize(value: Behavior): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.starting_process)
        size += Process.ADAPTER.asRepeated().encodedSizeWithTag(2, value.processes)
        size += Artifacts.ADAPTER.encodedSizeWithTag(3, value.artifacts)
        return size
      }

      // Writes tag 1, then every process under tag 2, then artifacts under tag 3, then the unknown
      // bytes, in the same order encodedSize counts them.
      override fun encode(writer: ProtoWriter, value: Behavior) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.starting_process)
        Process.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.processes)
        Artifacts.ADAPTER.encodeWithTag(writer, 3, value.artifacts)
        writer.writeBytes(value.unknownFields)
      }

      // Each tag 2 occurrence appends one decoded Process. A repeated tag 1 or tag 3 replaces the
      // earlier value; a second Artifacts is not merged into the first.
      override fun decode(reader: ProtoReader): Behavior {
        var starting_process: Long? = null
        val processes = mutableListOf<Process>()
        var artifacts: Artifacts? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> starting_process = ProtoAdapter.INT64.decode(reader)
            2 -> processes.add(Process.ADAPTER.decode(reader))
            3 -> artifacts = Artifacts.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Behavior(
          starting_process = starting_process,
          processes = processes,
          artifacts = artifacts,
          unknownFields = unknownFields
        )
      }

      // Redacts every process and, when present, the artifacts record through their adapters; a
      // null artifacts stays null. starting_process is kept, and the top-level unknown bytes are
      // cleared.
      override fun redact(value: Behavior): Behavior = value.copy(
        processes = value.processes.redactElements(Process.ADAPTER),
        artifacts = value.artifacts?.let(Artifacts.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
