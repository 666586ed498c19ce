/*
 * Defines a proto2 message tree on the Wire runtime. Behavior holds an optional Summary and a list
 * of Process records. Summary holds optional Artifacts and a list of ProcessSummary entries, each
 * of which may carry its own Artifacts. Artifacts holds string lists plus KeyValueAccess pairs,
 * and ApiCall holds a name and a count. Each message class pairs a read-only instance, a mutable
 * Builder whose build() makes a new instance, and a companion ADAPTER that sizes, encodes, decodes
 * and redacts it, handing nested fields to the child's ADAPTER. Decoding keeps unrecognised fields
 * as raw bytes in unknownFields, which encoding writes back after the known fields.
 */
package com.avast.analytics.payload.dyna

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
 * Root message. summary is a constructor property stored as given. processes is a plain
 * constructor parameter, and its value reaches the processes property only through
 * immutableCopyOf. unknownFields and ADAPTER go to the Message base class, which ties each
 * instance to this file's codec.
 */
class Behavior(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.dyna.Behavior${'$'}Summary#ADAPTER"
  )
  @JvmField
  val summary: Behavior.Summary? = null,
  processes: List<Process> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Behavior, Behavior.Builder>(ADAPTER, unknownFields) {
  /**
   * Repeated field with tag 2. Each element is written as its own tag-2 entry, and on decode each
   * tag-2 entry appends one Process, so list order follows wire order.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.dyna.Behavior${'$'}Process#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val processes: List<Process> = immutableCopyOf("processes", processes)

  /**
   * Hands the current field values to a fresh Builder. The processes list object itself is passed,
   * not a new list. The unknown fields are added too, so building the builder unchanged yields an
   * instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.summary = summary
    builder.processes = processes
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Two Behavior values are equal only when the raw unknown-field bytes, the summary and the
   * process lists all match. Unknown fields are compared first. Lists must match element by
   * element in order. A decoded message that carried an extra unrecognised field is therefore not
   * equal to one built with the same known values.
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
   * Computes the hash once and caches it in the inherited hashCode field, where 0 means "not
   * computed yet". If the folded value itself comes out as 0, the cache never holds and the hash
   * is recomputed on each call, giving the same result each time.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null summary adds 0. For example, with unknown-field hash 2, summary hash 5 and list
      // hash 1, the result is (2*37+5)*37+1 = 79*37+1 = 2924.
      result = result * 37 + (summary?.hashCode() ?: 0)
      result = result * 37 + processes.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Lists only fields that are set. A null summary and an empty process list are left out, so a
   * message with neither prints as Behavior{}. Nested messages print through their own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (summary != null) result += """summary=$summary"""
    if (processes.isNotEmpty()) result += """processes=$processes"""
    return result.joinToString(prefix = "Behavior{", separator = ", ", postfix = "}")
  }

  /**
   * Builds a new Behavior through the primary constructor, so the processes argument passes
   * through immutableCopyOf again. Any argument left out keeps this instance's value, including
   * unknownFields, so copy() with no arguments gives an equal message.
   */
  fun copy(summary: Summary? = this.summary, processes: List<Process> = this.processes,
      unknownFields: ByteString = this.unknownFields): Behavior =
      Behavior(summary, processes, unknownFields)



  /**
   * Mutable counterpart of Behavior. Its fields are public JVM fields, so callers can assign them
   * directly or use the chained setters. Of the two setters, only the processes setter checks its
   * input.
   */
  class Builder : Message.Builder<Behavior, Builder>() {
    @JvmField
    var summary: Summary? = null

    @JvmField
    var processes: List<Process> = emptyList()

    fun summary(summary: Summary?): Builder {
      this.summary = summary
      return this
    }

    // Runs checkElementsNotNull on the list before storing it. The list object is then kept as
    // passed, so later changes to a mutable list made by the caller are seen by this builder until
    // build().
    fun processes(processes: List<Process>): Builder {
      checkElementsNotNull(processes)
      this.processes = processes
      return this
    }

    // Makes the immutable Behavior from whatever the builder holds at this moment.
    // buildUnknownFields supplies the raw bytes gathered by addUnknownFields, for example those
    // carried over by newBuilder.
    override fun build(): Behavior = Behavior(
      summary = summary,
      processes = processes,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Serialization version identifier for Behavior.
     */
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<Behavior> = object : ProtoAdapter<Behavior>(
      FieldEncoding.LENGTH_DELIMITED, 
      Behavior::class, 
      "type.googleapis.com/com.avast.analytics.payload.dyna.Behavior", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must return exactly the number of bytes encode writes: the raw unknown-field bytes plus
      // each field's key-and-value size. Any field added to encode must be added here as well, or
      // the length prefix an enclosing message writes from this value will not match the bytes.
      override fun encodedSize(value: Behavior): Int {
        var size = value.unknownFields.size
        size += Summary.ADAPTER.encodedSizeWithTag(1, value.summary)
        size += Process.ADAPTER.asRepeated().encodedSizeWithTag(2, value.processes)
        return size
      }

      // Writes summary under tag 1, then each process as its own tag-2 entry, then the saved
      // unknown-field bytes verbatim. On re-encoding, unknown fields therefore come after the
      // known ones even if they sat between them in the input.
      override fun encode(writer: ProtoWriter, value: Behavior) {
        Summary.ADAPTER.encodeWithTag(writer, 1, value.summary)
        Process.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.processes)
        writer.writeBytes(value.unknownFields)
      }

      // Reads tags until the end of the current message. forEachTag returns the bytes of every
      // field handed to readUnknownField, and these become unknownFields. Fields absent from the
      // input stay null or empty.
      override fun decode(reader: ProtoReader): Behavior {
        var summary: Summary? = null
        val processes = mutableListOf<Process>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each case assigns, so a second tag-1 entry replaces the first decoded Summary and is
            // not merged into it.
            1 -> summary = Summary.ADAPTER.decode(reader)
            // Each tag-2 entry appends one Process, so three entries yield a list of three in
            // input order.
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

      // Returns a copy in which the summary and each process are redacted through their own
      // adapters and the unknown fields are dropped. Process's redact only clears unknown fields,
      // so process strings come through unchanged.
      override fun redact(value: Behavior): Behavior = value.copy(
        summary = value.summary?.let(Summary.ADAPTER::redact),
        processes = value.processes.redactElements(Process.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }

  /**
   * Pair of an optional name (tag 1, string) and an optional count (tag 2, int64). Both default to
   * null, meaning not set. This is distinct from an empty name or a count of 0, which are encoded
   * and compared as real values.
   */
  class ApiCall(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val name: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val count: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<ApiCall, ApiCall.Builder>(ADAPTER, unknownFields) {
    /**
     * Moves name, count and the unknown-field bytes into a new Builder, so an unchanged rebuild
     * equals this ApiCall.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.name = name
      builder.count = count
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Null and non-null differ, so an ApiCall with count 0 is not equal to one whose count is
     * null, even when neither has a name.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ApiCall) return false
      if (unknownFields != other.unknownFields) return false
      if (name != other.name) return false
      if (count != other.count) return false
      return true
    }

    /**
     * A null field adds 0. For example, with unknown-field hash 1, name hash 2 and count 5L (whose
     * Long hash is 5), the result is (1*37+2)*37+5 = 39*37+5 = 1448.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (name?.hashCode() ?: 0)
        result = result * 37 + (count?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * The name goes through sanitize, and count prints as a plain number. An ApiCall with only
     * count 3 prints as ApiCall{count=3}, and one with neither field prints as ApiCall{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (name != null) result += """name=${sanitize(name)}"""
      if (count != null) result += """count=$count"""
      return result.joinToString(prefix = "ApiCall{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this instance's value. copy(count = null) therefore clears only
     * the count and keeps name and unknownFields.
     */
    fun copy(name: String? = this.name, count: Long? = this.count, unknownFields: ByteString =
        this.unknownFields): ApiCall = ApiCall(name, count, unknownFields)



    /**
     * Both setters accept null and perform no checks. build() wraps whatever name and count are
     * held at that moment.
     */
    class Builder : Message.Builder<ApiCall, Builder>() {
      @JvmField
      var name: String? = null

      @JvmField
      var count: Long? = null

      fun name(name: String?): Builder {
        this.name = name
        return this
      }

      fun count(count: Long?): Builder {
        this.count = count
        return this
      }

      override fun build(): ApiCall = ApiCall(
        name = name,
        count = count,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * Codec for ApiCall, using the shared STRING and INT64 adapters for its two fields.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ApiCall> = object : ProtoAdapter<ApiCall>(
        FieldEncoding.LENGTH_DELIMITED, 
        ApiCall::class, 
        "type.googleapis.com/com.avast.analytics.payload.dyna.Behavior.ApiCall", 
        Syntax.PROTO_2, 
        null
      ) {
        // Example for name "abc" and count 5 with no unknown fields: tag 1 costs one key byte, one
        // length byte and three bytes (5 in all), and tag 2 costs one key byte and one varint byte
        // (2 in all), giving 7. A negative count takes ten varint bytes, since int64 is not
        // zigzag-encoded.
        override fun encodedSize(value: ApiCall): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
          size += ProtoAdapter.INT64.encodedSizeWithTag(2, value.count)
          return size
        }

        // Writes name, then count, then the unknown bytes. This order must stay matched with the
        // terms in encodedSize.
        override fun encode(writer: ProtoWriter, value: ApiCall) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.count)
          writer.writeBytes(value.unknownFields)
        }

        // Each case assigns, so if a tag appears twice the later value wins. Tag 2 is read as a
        // plain int64 varint.
        override fun decode(reader: ProtoReader): ApiCall {
          var name: String? = null
          var count: Long? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> name = ProtoAdapter.STRING.decode(reader)
              2 -> count = ProtoAdapter.INT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ApiCall(
            name = name,
            count = count,
            unknownFields = unknownFields
          )
        }

        // Neither field is marked as redacted, so only the unknown fields are removed and name and
        // count pass through as they are.
        override fun redact(value: ApiCall): ApiCall = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * Holds twenty-six repeated fields with tags 1 through 26. Twenty-five are string lists, and the
   * one at tag 23 is a list of KeyValueAccess messages. Each list parameter defaults to empty and
   * reaches its property only through immutableCopyOf. copy passes these parameters by position,
   * so their order here must match the order in copy.
   */
  class Artifacts(
    mutexes: List<String> = emptyList(),
    events: List<String> = emptyList(),
    semaphores: List<String> = emptyList(),
    atoms: List<String> = emptyList(),
    sections: List<String> = emptyList(),
    jobs: List<String> = emptyList(),
    timers: List<String> = emptyList(),
    read_files: List<String> = emptyList(),
    write_files: List<String> = emptyList(),
    delete_files: List<String> = emptyList(),
    pipes: List<String> = emptyList(),
    mailslots: List<String> = emptyList(),
    read_keys: List<String> = emptyList(),
    write_keys: List<String> = emptyList(),
    delete_keys: List<String> = emptyList(),
    executed_commands: List<String> = emptyList(),
    started_services: List<String> = emptyList(),
    created_services: List<String> = emptyList(),
    scheduled_tasks: List<String> = emptyList(),
    resolved_apis: List<String> = emptyList(),
    files: List<String> = emptyList(),
    keys: List<String> = emptyList(),
    key_value_access: List<Artifacts.KeyValueAccess> = emptyList(),
    desktops: List<String> = emptyList(),
    windows_created: List<String> = emptyList(),
    windows_searched: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Artifacts, Artifacts.Builder>(ADAPTER, unknownFields) {
    /**
     * Tag 1. Like every string list in this class, each element is written as its own tag entry
     * and decoded back in order, so duplicates and ordering survive a round trip.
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

    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val read_files: List<String> = immutableCopyOf("read_files", read_files)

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

    @field:WireField(
      tag = 13,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val read_keys: List<String> = immutableCopyOf("read_keys", read_keys)

    @field:WireField(
      tag = 14,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val write_keys: List<String> = immutableCopyOf("write_keys", write_keys)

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

    @field:WireField(
      tag = 17,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val started_services: List<String> = immutableCopyOf("started_services", started_services)

    @field:WireField(
      tag = 18,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val created_services: List<String> = immutableCopyOf("created_services", created_services)

    @field:WireField(
      tag = 19,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val scheduled_tasks: List<String> = immutableCopyOf("scheduled_tasks", scheduled_tasks)

    @field:WireField(
      tag = 20,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val resolved_apis: List<String> = immutableCopyOf("resolved_apis", resolved_apis)

    @field:WireField(
      tag = 21,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val files: List<String> = immutableCopyOf("files", files)

    @field:WireField(
      tag = 22,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val keys: List<String> = immutableCopyOf("keys", keys)

    /**
     * Tag 23 is the only list here that is not a string list. Each element is a full
     * KeyValueAccess embedded with its own length prefix, and redact processes each element
     * separately.
     */
    @field:WireField(
      tag = 23,
      adapter = "com.avast.analytics.payload.dyna.Behavior${'$'}Artifacts${'$'}KeyValueAccess#ADAPTER",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val key_value_access: List<Artifacts.KeyValueAccess> = immutableCopyOf("key_value_access",
        key_value_access)

    @field:WireField(
      tag = 24,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val desktops: List<String> = immutableCopyOf("desktops", desktops)

    @field:WireField(
      tag = 25,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val windows_created: List<String> = immutableCopyOf("windows_created", windows_created)

    @field:WireField(
      tag = 26,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val windows_searched: List<String> = immutableCopyOf("windows_searched", windows_searched)

    /**
     * Hands all twenty-six lists to a fresh Builder by reference, plus the unknown fields. A new
     * field must be added here, in the Builder, build(), copy, equals, hashCode, toString and each
     * adapter method, or it will be lost on one of those paths.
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
      builder.read_files = read_files
      builder.write_files = write_files
      builder.delete_files = delete_files
      builder.pipes = pipes
      builder.mailslots = mailslots
      builder.read_keys = read_keys
      builder.write_keys = write_keys
      builder.delete_keys = delete_keys
      builder.executed_commands = executed_commands
      builder.started_services = started_services
      builder.created_services = created_services
      builder.scheduled_tasks = scheduled_tasks
      builder.resolved_apis = resolved_apis
      builder.files = files
      builder.keys = keys
      builder.key_value_access = key_value_access
      builder.desktops = desktops
      builder.windows_created = windows_created
      builder.windows_searched = windows_searched
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares the unknown fields, then each list in tag order, and stops at the first mismatch.
     * Lists must match element by element, so mutexes [a, b] and [b, a] make two otherwise
     * identical values unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Artifacts) return false
      if (unknownFields != other.unknownFields) return false
      if (mutexes != other.mutexes) return false
      if (events != other.events) return false
      if (semaphores != other.semaphores) return false
      if (atoms != other.atoms) return false
      if (sections != other.sections) return false
      if (jobs != other.jobs) return false
      if (timers != other.timers) return false
      if (read_files != other.read_files) return false
      if (write_files != other.write_files) return false
      if (delete_files != other.delete_files) return false
      if (pipes != other.pipes) return false
      if (mailslots != other.mailslots) return false
      if (read_keys != other.read_keys) return false
      if (write_keys != other.write_keys) return false
      if (delete_keys != other.delete_keys) return false
      if (executed_commands != other.executed_commands) return false
      if (started_services != other.started_services) return false
      if (created_services != other.created_services) return false
      if (scheduled_tasks != other.scheduled_tasks) return false
      if (resolved_apis != other.resolved_apis) return false
      if (files != other.files) return false
      if (keys != other.keys) return false
      if (key_value_access != other.key_value_access) return false
      if (desktops != other.desktops) return false
      if (windows_created != other.windows_created) return false
      if (windows_searched != other.windows_searched) return false
      return true
    }

    /**
     * Folds all twenty-six list hashes in tag order, so the order of these steps affects the
     * value. Reordering lines changes hash values but not equality. Under the List contract an
     * empty list hashes as 1, so empty fields still shift the result at every step.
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
        result = result * 37 + read_files.hashCode()
        result = result * 37 + write_files.hashCode()
        result = result * 37 + delete_files.hashCode()
        result = result * 37 + pipes.hashCode()
        result = result * 37 + mailslots.hashCode()
        result = result * 37 + read_keys.hashCode()
        result = result * 37 + write_keys.hashCode()
        result = result * 37 + delete_keys.hashCode()
        result = result * 37 + executed_commands.hashCode()
        result = result * 37 + started_services.hashCode()
        result = result * 37 + created_services.hashCode()
        result = result * 37 + scheduled_tasks.hashCode()
        result = result * 37 + resolved_apis.hashCode()
        result = result * 37 + files.hashCode()
        result = result * 37 + keys.hashCode()
        result = result * 37 + key_value_access.hashCode()
        result = result * 37 + desktops.hashCode()
        result = result * 37 + windows_created.hashCode()
        result = result * 37 + windows_searched.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Empty lists are skipped, so an Artifacts holding only pipes prints just the pipes entry
     * inside the braces. String lists go through sanitize, and key_value_access is printed with
     * each element's own toString.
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
      if (read_files.isNotEmpty()) result += """read_files=${sanitize(read_files)}"""
      if (write_files.isNotEmpty()) result += """write_files=${sanitize(write_files)}"""
      if (delete_files.isNotEmpty()) result += """delete_files=${sanitize(delete_files)}"""
      if (pipes.isNotEmpty()) result += """pipes=${sanitize(pipes)}"""
      if (mailslots.isNotEmpty()) result += """mailslots=${sanitize(mailslots)}"""
      if (read_keys.isNotEmpty()) result += """read_keys=${sanitize(read_keys)}"""
      if (write_keys.isNotEmpty()) result += """write_keys=${sanitize(write_keys)}"""
      if (delete_keys.isNotEmpty()) result += """delete_keys=${sanitize(delete_keys)}"""
      if (executed_commands.isNotEmpty()) result += """executed_commands=${sanitize(executed_commands)}"""
      if (started_services.isNotEmpty()) result += """started_services=${sanitize(started_services)}"""
      if (created_services.isNotEmpty()) result += """created_services=${sanitize(created_services)}"""
      if (scheduled_tasks.isNotEmpty()) result += """scheduled_tasks=${sanitize(scheduled_tasks)}"""
      if (resolved_apis.isNotEmpty()) result += """resolved_apis=${sanitize(resolved_apis)}"""
      if (files.isNotEmpty()) result += """files=${sanitize(files)}"""
      if (keys.isNotEmpty()) result += """keys=${sanitize(keys)}"""
      if (key_value_access.isNotEmpty()) result += """key_value_access=$key_value_access"""
      if (desktops.isNotEmpty()) result += """desktops=${sanitize(desktops)}"""
      if (windows_created.isNotEmpty()) result += """windows_created=${sanitize(windows_created)}"""
      if (windows_searched.isNotEmpty()) result += """windows_searched=${sanitize(windows_searched)}"""
      return result.joinToString(prefix = "Artifacts{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to the current value, so copy(files = emptyList()) clears just
     * files. The values go to the constructor by position, so they must stay in the constructor's
     * parameter order.
     */
    fun copy(
      mutexes: List<String> = this.mutexes,
      events: List<String> = this.events,
      semaphores: List<String> = this.semaphores,
      atoms: List<String> = this.atoms,
      sections: List<String> = this.sections,
      jobs: List<String> = this.jobs,
      timers: List<String> = this.timers,
      read_files: List<String> = this.read_files,
      write_files: List<String> = this.write_files,
      delete_files: List<String> = this.delete_files,
      pipes: List<String> = this.pipes,
      mailslots: List<String> = this.mailslots,
      read_keys: List<String> = this.read_keys,
      write_keys: List<String> = this.write_keys,
      delete_keys: List<String> = this.delete_keys,
      executed_commands: List<String> = this.executed_commands,
      started_services: List<String> = this.started_services,
      created_services: List<String> = this.created_services,
      scheduled_tasks: List<String> = this.scheduled_tasks,
      resolved_apis: List<String> = this.resolved_apis,
      files: List<String> = this.files,
      keys: List<String> = this.keys,
      key_value_access: List<KeyValueAccess> = this.key_value_access,
      desktops: List<String> = this.desktops,
      windows_created: List<String> = this.windows_created,
      windows_searched: List<String> = this.windows_searched,
      unknownFields: ByteString = this.unknownFields,
    ): Artifacts = Artifacts(
      mutexes, events, semaphores, atoms, sections, jobs, timers, read_files, write_files,
      delete_files, pipes, mailslots, read_keys, write_keys, delete_keys, executed_commands,
      started_services, created_services, scheduled_tasks, resolved_apis, files, keys,
      key_value_access, desktops, windows_created, windows_searched, unknownFields
    )



    /**
     * Holds one var per field, each starting as an empty list. Each list setter runs
     * checkElementsNotNull before storing, while direct writes to these public fields skip that
     * step.
     */
    class Builder : Message.Builder<Artifacts, Builder>() {
      @JvmField
      var mutexes: List<String> = emptyList()

      @JvmField
      var events: List<String> = emptyList()

      @JvmField
      var semaphores: List<String> = emptyList()

      @JvmField
      var atoms: List<String> = emptyList()

      @JvmField
      var sections: List<String> = emptyList()

      @JvmField
      var jobs: List<String> = emptyList()

      @JvmField
      var timers: List<String> = emptyList()

      @JvmField
      var read_files: List<String> = emptyList()

      @JvmField
      var write_files: List<String> = emptyList()

      @JvmField
      var delete_files: List<String> = emptyList()

      @JvmField
      var pipes: List<String> = emptyList()

      @JvmField
      var mailslots: List<String> = emptyList()

      @JvmField
      var read_keys: List<String> = emptyList()

      @JvmField
      var write_keys: List<String> = emptyList()

      @JvmField
      var delete_keys: List<String> = emptyList()

      @JvmField
      var executed_commands: List<String> = emptyList()

      @JvmField
      var started_services: List<String> = emptyList()

      @JvmField
      var created_services: List<String> = emptyList()

      @JvmField
      var scheduled_tasks: List<String> = emptyList()

      @JvmField
      var resolved_apis: List<String> = emptyList()

      @JvmField
      var files: List<String> = emptyList()

      @JvmField
      var keys: List<String> = emptyList()

      @JvmField
      var key_value_access: List<KeyValueAccess> = emptyList()

      @JvmField
      var desktops: List<String> = emptyList()

      @JvmField
      var windows_created: List<String> = emptyList()

      @JvmField
      var windows_searched: List<String> = emptyList()

      // This setter and the ones below follow the same shape: the null-element check comes first,
      // then the caller's list object is stored as passed.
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

      fun read_files(read_files: List<String>): Builder {
        checkElementsNotNull(read_files)
        this.read_files = read_files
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

      fun read_keys(read_keys: List<String>): Builder {
        checkElementsNotNull(read_keys)
        this.read_keys = read_keys
        return this
      }

      fun write_keys(write_keys: List<String>): Builder {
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

      fun started_services(started_services: List<String>): Builder {
        checkElementsNotNull(started_services)
        this.started_services = started_services
        return this
      }

      fun created_services(created_services: List<String>): Builder {
        checkElementsNotNull(created_services)
        this.created_services = created_services
        return this
      }

      fun scheduled_tasks(scheduled_tasks: List<String>): Builder {
        checkElementsNotNull(scheduled_tasks)
        this.scheduled_tasks = scheduled_tasks
        return this
      }

      fun resolved_apis(resolved_apis: List<String>): Builder {
        checkElementsNotNull(resolved_apis)
        this.resolved_apis = resolved_apis
        return this
      }

      fun files(files: List<String>): Builder {
        checkElementsNotNull(files)
        this.files = files
        return this
      }

      fun keys(keys: List<String>): Builder {
        checkElementsNotNull(keys)
        this.keys = keys
        return this
      }

      // Checks only that no element is a null KeyValueAccess. The contents of each element are not
      // examined.
      fun key_value_access(key_value_access: List<KeyValueAccess>): Builder {
        checkElementsNotNull(key_value_access)
        this.key_value_access = key_value_access
        return this
      }

      fun desktops(desktops: List<String>): Builder {
        checkElementsNotNull(desktops)
        this.desktops = desktops
        return this
      }

      fun windows_created(windows_created: List<String>): Builder {
        checkElementsNotNull(windows_created)
        this.windows_created = windows_created
        return this
      }

      fun windows_searched(windows_searched: List<String>): Builder {
        checkElementsNotNull(windows_searched)
        this.windows_searched = windows_searched
        return this
      }

      // Passes each list to the constructor by parameter name, so argument order here does not
      // matter. copy passes the same lists by position.
      override fun build(): Artifacts = Artifacts(
        mutexes = mutexes,
        events = events,
        semaphores = semaphores,
        atoms = atoms,
        sections = sections,
        jobs = jobs,
        timers = timers,
        read_files = read_files,
        write_files = write_files,
        delete_files = delete_files,
        pipes = pipes,
        mailslots = mailslots,
        read_keys = read_keys,
        write_keys = write_keys,
        delete_keys = delete_keys,
        executed_commands = executed_commands,
        started_services = started_services,
        created_services = created_services,
        scheduled_tasks = scheduled_tasks,
        resolved_apis = resolved_apis,
        files = files,
        keys = keys,
        key_value_access = key_value_access,
        desktops = desktops,
        windows_created = windows_created,
        windows_searched = windows_searched,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * Codec for Artifacts. It uses STRING.asRepeated() for the string lists and
       * KeyValueAccess.ADAPTER.asRepeated() for tag 23.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Artifacts> = object : ProtoAdapter<Artifacts>(
        FieldEncoding.LENGTH_DELIMITED, 
        Artifacts::class, 
        "type.googleapis.com/com.avast.analytics.payload.dyna.Behavior.Artifacts", 
        Syntax.PROTO_2, 
        null
      ) {
        // Adds up the same twenty-six terms, under the same tags, that encode writes. For example,
        // mutexes ["ab", "c"] with nothing else costs (1+1+2) + (1+1+1) = 7 bytes, because each
        // string gets its own key byte and length byte.
        override fun encodedSize(value: Artifacts): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.mutexes)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.events)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.semaphores)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(4, value.atoms)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(5, value.sections)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(6, value.jobs)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(7, value.timers)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(8, value.read_files)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(9, value.write_files)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(10, value.delete_files)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(11, value.pipes)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(12, value.mailslots)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(13, value.read_keys)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(14, value.write_keys)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(15, value.delete_keys)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(16, value.executed_commands)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(17, value.started_services)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(18, value.created_services)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(19, value.scheduled_tasks)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(20, value.resolved_apis)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(21, value.files)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(22, value.keys)
          // Each KeyValueAccess costs its key byte, a length varint and that element's own
          // encodedSize.
          size += KeyValueAccess.ADAPTER.asRepeated().encodedSizeWithTag(23, value.key_value_access)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(24, value.desktops)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(25, value.windows_created)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(26, value.windows_searched)
          return size
        }

        // Writes the tags in ascending order from 1 to 26, then appends the unknown fields
        // unchanged.
        override fun encode(writer: ProtoWriter, value: Artifacts) {
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.mutexes)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.events)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.semaphores)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 4, value.atoms)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 5, value.sections)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.jobs)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 7, value.timers)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 8, value.read_files)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 9, value.write_files)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 10, value.delete_files)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 11, value.pipes)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 12, value.mailslots)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 13, value.read_keys)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 14, value.write_keys)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 15, value.delete_keys)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 16, value.executed_commands)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 17, value.started_services)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 18, value.created_services)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 19, value.scheduled_tasks)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 20, value.resolved_apis)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 21, value.files)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 22, value.keys)
          KeyValueAccess.ADAPTER.asRepeated().encodeWithTag(writer, 23, value.key_value_access)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 24, value.desktops)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 25, value.windows_created)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 26, value.windows_searched)
          writer.writeBytes(value.unknownFields)
        }

        // Starts all twenty-six lists empty and appends one element per occurrence of a tag. No
        // list is ever reassigned, so entries split across the input, such as tag 1, tag 2, tag 1,
        // are joined back into one list in order.
        override fun decode(reader: ProtoReader): Artifacts {
          val mutexes = mutableListOf<String>()
          val events = mutableListOf<String>()
          val semaphores = mutableListOf<String>()
          val atoms = mutableListOf<String>()
          val sections = mutableListOf<String>()
          val jobs = mutableListOf<String>()
          val timers = mutableListOf<String>()
          val read_files = mutableListOf<String>()
          val write_files = mutableListOf<String>()
          val delete_files = mutableListOf<String>()
          val pipes = mutableListOf<String>()
          val mailslots = mutableListOf<String>()
          val read_keys = mutableListOf<String>()
          val write_keys = mutableListOf<String>()
          val delete_keys = mutableListOf<String>()
          val executed_commands = mutableListOf<String>()
          val started_services = mutableListOf<String>()
          val created_services = mutableListOf<String>()
          val scheduled_tasks = mutableListOf<String>()
          val resolved_apis = mutableListOf<String>()
          val files = mutableListOf<String>()
          val keys = mutableListOf<String>()
          val key_value_access = mutableListOf<KeyValueAccess>()
          val desktops = mutableListOf<String>()
          val windows_created = mutableListOf<String>()
          val windows_searched = mutableListOf<String>()
          // forEachTag drives the loop until this message's bytes end and returns the buffered
          // unknown fields. Any tag above 26 goes to readUnknownField, which reads past it so the
          // next tag starts at the right byte.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> mutexes.add(ProtoAdapter.STRING.decode(reader))
              2 -> events.add(ProtoAdapter.STRING.decode(reader))
              3 -> semaphores.add(ProtoAdapter.STRING.decode(reader))
              4 -> atoms.add(ProtoAdapter.STRING.decode(reader))
              5 -> sections.add(ProtoAdapter.STRING.decode(reader))
              6 -> jobs.add(ProtoAdapter.STRING.decode(reader))
              7 -> timers.add(ProtoAdapter.STRING.decode(reader))
              8 -> read_files.add(ProtoAdapter.STRING.decode(reader))
              9 -> write_files.add(ProtoAdapter.STRING.decode(reader))
              10 -> delete_files.add(ProtoAdapter.STRING.decode(reader))
              11 -> pipes.add(ProtoAdapter.STRING.decode(reader))
              12 -> mailslots.add(ProtoAdapter.STRING.decode(reader))
              13 -> read_keys.add(ProtoAdapter.STRING.decode(reader))
              14 -> write_keys.add(ProtoAdapter.STRING.decode(reader))
              15 -> delete_keys.add(ProtoAdapter.STRING.decode(reader))
              16 -> executed_commands.add(ProtoAdapter.STRING.decode(reader))
              17 -> started_services.add(ProtoAdapter.STRING.decode(reader))
              18 -> created_services.add(ProtoAdapter.STRING.decode(reader))
              19 -> scheduled_tasks.add(ProtoAdapter.STRING.decode(reader))
              20 -> resolved_apis.add(ProtoAdapter.STRING.decode(reader))
              21 -> files.add(ProtoAdapter.STRING.decode(reader))
              22 -> keys.add(ProtoAdapter.STRING.decode(reader))
              // Decodes a nested KeyValueAccess from its own length-delimited span before the next
              // tag is read.
              23 -> key_value_access.add(KeyValueAccess.ADAPTER.decode(reader))
              24 -> desktops.add(ProtoAdapter.STRING.decode(reader))
              25 -> windows_created.add(ProtoAdapter.STRING.decode(reader))
              26 -> windows_searched.add(ProtoAdapter.STRING.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return Artifacts(
            mutexes = mutexes,
            events = events,
            semaphores = semaphores,
            atoms = atoms,
            sections = sections,
            jobs = jobs,
            timers = timers,
            read_files = read_files,
            write_files = write_files,
            delete_files = delete_files,
            pipes = pipes,
            mailslots = mailslots,
            read_keys = read_keys,
            write_keys = write_keys,
            delete_keys = delete_keys,
            executed_commands = executed_commands,
            started_services = started_services,
            created_services = created_services,
            scheduled_tasks = scheduled_tasks,
            resolved_apis = resolved_apis,
            files = files,
            keys = keys,
            key_value_access = key_value_access,
            desktops = desktops,
            windows_created = windows_created,
            windows_searched = windows_searched,
            unknownFields = unknownFields
          )
        }

        // Only the nested KeyValueAccess list needs element-by-element redaction. The string lists
        // are kept as they are, and only the unknown fields are dropped.
        override fun redact(value: Artifacts): Artifacts = value.copy(
          key_value_access = value.key_value_access.redactElements(KeyValueAccess.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }
    }

    /**
     * Pair of optional strings, content (tag 1) and regkey (tag 2), used as the element type of
     * Artifacts.key_value_access. Either field may be null independently of the other.
     */
    class KeyValueAccess(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      val content: String? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      val regkey: String? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<KeyValueAccess, KeyValueAccess.Builder>(ADAPTER, unknownFields) {
      /**
       * Transfers content, regkey and the unknown bytes to a new Builder.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.content = content
        builder.regkey = regkey
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * content and regkey are compared with string equality, and a null field equals only another
       * null field.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is KeyValueAccess) return false
        if (unknownFields != other.unknownFields) return false
        if (content != other.content) return false
        if (regkey != other.regkey) return false
        return true
      }

      /**
       * With unknown-field hash 3, content hash 4 and regkey null, the result is (3*37+4)*37+0 =
       * 115*37 = 4255.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (content?.hashCode() ?: 0)
          result = result * 37 + (regkey?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      /**
       * Both strings go through sanitize. Null fields are omitted, so an entry with only regkey
       * prints just the regkey part.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (content != null) result += """content=${sanitize(content)}"""
        if (regkey != null) result += """regkey=${sanitize(regkey)}"""
        return result.joinToString(prefix = "KeyValueAccess{", separator = ", ", postfix = "}")
      }

      /**
       * Builds a new KeyValueAccess. Fields left out keep their current values, including the raw
       * unknown bytes.
       */
      fun copy(content: String? = this.content, regkey: String? = this.regkey, unknownFields:
          ByteString = this.unknownFields): KeyValueAccess = KeyValueAccess(content, regkey,
          unknownFields)



      /**
       * Setters accept null and perform no checks. build() uses whatever content and regkey are
       * held at that moment.
       */
      class Builder : Message.Builder<KeyValueAccess, Builder>() {
        @JvmField
        var content: String? = null

        @JvmField
        var regkey: String? = null

        fun content(content: String?): Builder {
          this.content = content
          return this
        }

        fun regkey(regkey: String?): Builder {
          this.regkey = regkey
          return this
        }

        override fun build(): KeyValueAccess = KeyValueAccess(
          content = content,
          regkey = regkey,
          unknownFields = buildUnknownFields()
        )
      }

      companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Codec for KeyValueAccess. It is called by Artifacts' codec for each element of tag 23.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<KeyValueAccess> = object : ProtoAdapter<KeyValueAccess>(
          FieldEncoding.LENGTH_DELIMITED, 
          KeyValueAccess::class, 
          "type.googleapis.com/com.avast.analytics.payload.dyna.Behavior.Artifacts.KeyValueAccess", 
          Syntax.PROTO_2, 
          null
        ) {
          // Each set string costs a key byte, a length varint and its UTF-8 bytes. Content "ab"
          // with regkey null gives 1+1+2 = 4 bytes.
          override fun encodedSize(value: KeyValueAccess): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.content)
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.regkey)
            return size
          }

          // Writes content, then regkey, then the unknown bytes. This must stay matched with
          // encodedSize.
          override fun encode(writer: ProtoWriter, value: KeyValueAccess) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.content)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.regkey)
            writer.writeBytes(value.unknownFields)
          }

          // A later duplicate of either tag overwrites the earlier value. Unrecognised tags are
          // collected into unknownFields.
          override fun decode(reader: ProtoReader): KeyValueAccess {
            var content: String? = null
            var regkey: String? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> content = ProtoAdapter.STRING.decode(reader)
                2 -> regkey = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return KeyValueAccess(
              content = content,
              regkey = regkey,
              unknownFields = unknownFields
            )
          }

          // Both strings are kept, and only the unknown fields are cleared.
          override fun redact(value: KeyValueAccess): KeyValueAccess = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }
      }
    }
  }

  /**
   * Optional Artifacts (tag 1) plus a list of ProcessSummary (tag 2). Each ProcessSummary may
   * carry its own Artifacts, so one Summary can hold one Artifacts at the top and one per process
   * entry.
   */
  class Summary(
    @field:WireField(
      tag = 1,
      adapter = "com.avast.analytics.payload.dyna.Behavior${'$'}Artifacts#ADAPTER"
    )
    @JvmField
    val artifacts: Behavior.Artifacts? = null,
    processes: List<Behavior.Summary.ProcessSummary> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Summary, Summary.Builder>(ADAPTER, unknownFields) {
    /**
     * Repeated tag 2. Each ProcessSummary is written as its own length-delimited entry and decoded
     * back in input order.
     */
    @field:WireField(
      tag = 2,
      adapter = "com.avast.analytics.payload.dyna.Behavior${'$'}Summary${'$'}ProcessSummary#ADAPTER",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val processes: List<Behavior.Summary.ProcessSummary> = immutableCopyOf("processes", processes)

    /**
     * Passes artifacts, the processes list object and the unknown bytes to a fresh Builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.artifacts = artifacts
      builder.processes = processes
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Artifacts are compared through Artifacts.equals, which checks all twenty-six lists. The
     * processes lists must match element by element in order.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Summary) return false
      if (unknownFields != other.unknownFields) return false
      if (artifacts != other.artifacts) return false
      if (processes != other.processes) return false
      return true
    }

    /**
     * A null artifacts adds 0. With unknown-field hash 1, artifacts hash 2 and list hash 3, the
     * result is (1*37+2)*37+3 = 1446.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (artifacts?.hashCode() ?: 0)
        result = result * 37 + processes.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Nested messages print through their own toString. With no artifacts and no processes, the
     * output is Summary{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (artifacts != null) result += """artifacts=$artifacts"""
      if (processes.isNotEmpty()) result += """processes=$processes"""
      return result.joinToString(prefix = "Summary{", separator = ", ", postfix = "}")
    }

    /**
     * Builds a new Summary through the constructor, so the processes argument passes through
     * immutableCopyOf again.
     */
    fun copy(
      artifacts: Artifacts? = this.artifacts,
      processes: List<ProcessSummary> = this.processes,
      unknownFields: ByteString = this.unknownFields,
    ): Summary = Summary(artifacts, processes, unknownFields)



    /**
     * The artifacts setter accepts null. Only the processes setter checks its elements.
     */
    class Builder : Message.Builder<Summary, Builder>() {
      @JvmField
      var artifacts: Behavior.Artifacts? = null

      @JvmField
      var processes: List<Behavior.Summary.ProcessSummary> = emptyList()

      fun artifacts(artifacts: Behavior.Artifacts?): Builder {
        this.artifacts = artifacts
        return this
      }

      // Rejects a list that contains a null ProcessSummary, then stores the caller's list object
      // as passed.
      fun processes(processes: List<Behavior.Summary.ProcessSummary>): Builder {
        checkElementsNotNull(processes)
        this.processes = processes
        return this
      }

      // Hands the current artifacts, processes and gathered unknown bytes to the Summary
      // constructor.
      override fun build(): Summary = Summary(
        artifacts = artifacts,
        processes = processes,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * Pairs an optional int64 process_id (tag 1) with an optional Artifacts (tag 2). Either may be
     * absent on its own.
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
        adapter = "com.avast.analytics.payload.dyna.Behavior${'$'}Artifacts#ADAPTER"
      )
      @JvmField
      val artifacts: Behavior.Artifacts? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<ProcessSummary, ProcessSummary.Builder>(ADAPTER, unknownFields) {
      /**
       * Passes process_id, artifacts and the unknown bytes to a new Builder.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.process_id = process_id
        builder.artifacts = artifacts
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * A null process_id is not equal to 0L. Artifacts are compared in full through
       * Artifacts.equals.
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
       * A Long hashes as (value xor value ushr 32), so process_id 7 contributes 7. With
       * unknown-field hash 1 and artifacts null, the result is (1*37+7)*37+0 = 1628.
       */
      override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (process_id?.hashCode() ?: 0)
          result = result * 37 + (artifacts?.hashCode() ?: 0)
          hashCode = result
        }
        return result
      }

      /**
       * process_id prints as a number and artifacts through its own toString. Null fields are left
       * out.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (process_id != null) result += """process_id=$process_id"""
        if (artifacts != null) result += """artifacts=$artifacts"""
        return result.joinToString(prefix = "ProcessSummary{", separator = ", ", postfix = "}")
      }

      /**
       * Fields left out keep their current values. copy(artifacts = null) removes only the nested
       * Artifacts.
       */
      fun copy(
        process_id: Long? = this.process_id,
        artifacts: Artifacts? = this.artifacts,
        unknownFields: ByteString = this.unknownFields,
      ): ProcessSummary = ProcessSummary(process_id, artifacts, unknownFields)



      /**
       * Both setters accept null. build() takes the values held at the moment of the call.
       */
      class Builder : Message.Builder<ProcessSummary, Builder>() {
        @JvmField
        var process_id: Long? = null

        @JvmField
        var artifacts: Behavior.Artifacts? = null

        fun process_id(process_id: Long?): Builder {
          this.process_id = process_id
          return this
        }

        fun artifacts(artifacts: Behavior.Artifacts?): Builder {
          this.artifacts = artifacts
          return this
        }

        override fun build(): ProcessSummary = ProcessSummary(
          process_id = process_id,
          artifacts = artifacts,
          unknownFields = buildUnknownFields()
        )
      }

      companion object {
        private const val serialVersionUID: Long = 0L

        /**
         * Codec for ProcessSummary, called by Summary's codec for each element of
         * Summary.processes.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<ProcessSummary> = object : ProtoAdapter<ProcessSummary>(
          FieldEncoding.LENGTH_DELIMITED, 
          ProcessSummary::class, 
          "type.googleapis.com/com.avast.analytics.payload.dyna.Behavior.Summary.ProcessSummary", 
          Syntax.PROTO_2, 
          null
        ) {
          // process_id 7 costs one key byte and one varint byte. A negative id costs one key byte
          // plus ten varint bytes. A set artifacts costs a key byte, a length varint and
          // Artifacts' own encodedSize.
          override fun encodedSize(value: ProcessSummary): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.process_id)
            size += Artifacts.ADAPTER.encodedSizeWithTag(2, value.artifacts)
            return size
          }

          // Writes process_id, then the nested Artifacts, then the unknown bytes. This must stay
          // matched with encodedSize.
          override fun encode(writer: ProtoWriter, value: ProcessSummary) {
            ProtoAdapter.INT64.encodeWithTag(writer, 1, value.process_id)
            Artifacts.ADAPTER.encodeWithTag(writer, 2, value.artifacts)
            writer.writeBytes(value.unknownFields)
          }

          // Each case assigns, so a repeated tag 2 replaces the earlier Artifacts and the two are
          // not merged.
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

          // Redacts the nested Artifacts through its codec, which in turn redacts its
          // KeyValueAccess list. process_id is kept.
          override fun redact(value: ProcessSummary): ProcessSummary = value.copy(
            artifacts = value.artifacts?.let(Artifacts.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }
      }
    }

    companion object {
      private const val serialVersionUID: Long = 0L

      /**
       * Codec for Summary. It hands tag 1 to Artifacts.ADAPTER and each tag-2 entry to
       * ProcessSummary.ADAPTER.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Summary> = object : ProtoAdapter<Summary>(
        FieldEncoding.LENGTH_DELIMITED, 
        Summary::class, 
        "type.googleapis.com/com.avast.analytics.payload.dyna.Behavior.Summary", 
        Syntax.PROTO_2, 
        null
      ) {
        // Sums the unknown bytes, the embedded Artifacts term and one embedded term per
        // ProcessSummary. It must stay in step with encode below.
        override fun encodedSize(value: Summary): Int {
          var size = value.unknownFields.size
          size += Artifacts.ADAPTER.encodedSizeWithTag(1, value.artifacts)
          size += ProcessSummary.ADAPTER.asRepeated().encodedSizeWithTag(2, value.processes)
          return size
        }

        // Writes artifacts under tag 1, then each process summary under tag 2, then the unknown
        // bytes.
        override fun encode(writer: ProtoWriter, value: Summary) {
          Artifacts.ADAPTER.encodeWithTag(writer, 1, value.artifacts)
          ProcessSummary.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.processes)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): Summary {
          var artifacts: Artifacts? = null
          val processes = mutableListOf<ProcessSummary>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // A second tag-1 entry replaces the first Artifacts and is not merged into it.
              1 -> artifacts = Artifacts.ADAPTER.decode(reader)
              // Appends one ProcessSummary per tag-2 entry, so order matches the input.
              2 -> processes.add(ProcessSummary.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return Summary(
            artifacts = artifacts,
            processes = processes,
            unknownFields = unknownFields
          )
        }

        // Redacts the top-level Artifacts and each ProcessSummary, and through them each nested
        // Artifacts, then drops the unknown bytes.
        override fun redact(value: Summary): Summary = value.copy(
          artifacts = value.artifacts?.let(Artifacts.ADAPTER::redact),
          processes = value.processes.redactElements(ProcessSummary.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }

  /**
   * One process record with five optional scalar fields (tags 1–5) and a repeated string list,
   * threads (tag 6). The ids are int64 and the rest are strings. None of the values is checked or
   * parsed here.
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
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Process, Process.Builder>(ADAPTER, unknownFields) {
    /**
     * Repeated tag 6. Each thread string is written as its own entry and decoded back in order.
     */
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED
    )
    @JvmField
    val threads: List<String> = immutableCopyOf("threads", threads)

    /**
     * Copies the five scalar fields, the threads list object and the unknown bytes into a new
     * Builder.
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
     * Compares the unknown bytes first, then each field in tag order. A null id is not equal to
     * 0L, and thread order matters.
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
     * Folds six field hashes, with nulls adding 0. With every hash 0 except threads at 1 and
     * unknown fields at 1, the result is 1*37^5 + 1 = 69343958.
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
        result = result * 37 + threads.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Strings go through sanitize, ids print as numbers, and unset fields are skipped. A Process
     * with only process_id 4 prints as Process{process_id=4}.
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
     * Passes its values to the constructor by position, in tag order, so that order must match the
     * constructor's parameter list.
     */
    fun copy(
      module_path: String? = this.module_path,
      parent_id: Long? = this.parent_id,
      process_id: Long? = this.process_id,
      process_name: String? = this.process_name,
      first_seen: String? = this.first_seen,
      threads: List<String> = this.threads,
      unknownFields: ByteString = this.unknownFields,
    ): Process = Process(module_path, parent_id, process_id, process_name, first_seen, threads,
        unknownFields)



    /**
     * The five scalar setters accept null without checks. Only threads() validates its elements.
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

      // Rejects a list that contains a null string, then stores the caller's list object as
      // passed.
      fun threads(threads: List<String>): Builder {
        checkElementsNotNull(threads)
        this.threads = threads
        return this
      }

      // Hands every field to the constructor by name, together with the gathered unknown bytes.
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
      private const val serialVersionUID: Long = 0L

      /**
       * Codec for Process, called by Behavior's codec for each tag-2 entry of Behavior.processes.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Process> = object : ProtoAdapter<Process>(
        FieldEncoding.LENGTH_DELIMITED, 
        Process::class, 
        "type.googleapis.com/com.avast.analytics.payload.dyna.Behavior.Process", 
        Syntax.PROTO_2, 
        null
      ) {
        // Example: module_path "a" and process_id 3 with nothing else cost (1+1+1) + (1+1) = 5
        // bytes. Each thread adds a key byte, a length varint and its UTF-8 bytes.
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

        // Writes tags 1 to 6 in order, then the unknown bytes. This order must match encodedSize
        // term for term.
        override fun encode(writer: ProtoWriter, value: Process) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.module_path)
          ProtoAdapter.INT64.encodeWithTag(writer, 2, value.parent_id)
          ProtoAdapter.INT64.encodeWithTag(writer, 3, value.process_id)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.process_name)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.first_seen)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 6, value.threads)
          writer.writeBytes(value.unknownFields)
        }

        // Scalar tags overwrite on repeat, so the last one wins. Tag 6 appends a thread each time
        // it occurs. Tags above 6 are kept as unknown bytes.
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

        // No field is marked as redacted, so each string and id is kept and only the unknown bytes
        // are cleared.
        override fun redact(value: Process): Process = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }
    }
  }
}
