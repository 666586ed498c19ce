/*
 * Defines a proto2 message, AnalysisInfo, and its nested Machine and Options messages. Each is an
 * immutable value class paired with a mutable Builder and a ProtoAdapter kept in its companion.
 * Data enters through the constructor, copy() or Builder.build(), and leaves as bytes through
 * ADAPTER.encode, which writes known fields in tag order and then any retained unknown bytes.
 * ADAPTER.decode reads tags back and routes unrecognised ones into unknownFields, so they survive
 * a round trip. The outer adapter hands tags 11 and 12 to the nested adapters, so all three must
 * agree on field numbers and types.
 */
package com.avast.analytics.payload.yaramon

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each constructor parameter maps to a proto field through the tag in its WireField annotation,
 * and the adapter string names the codec for that field. Every field is nullable, and null means
 * the field is absent on the wire. unknownFields holds the bytes of tags this class does not
 * declare.
 */
class AnalysisInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val id: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val category: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val started: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val ended: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val duration: Long? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val timeout: Boolean? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val cookie: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val source: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val hostname: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val version: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.avast.analytics.payload.yaramon.AnalysisInfo${'$'}Machine#ADAPTER"
  )
  @JvmField
  val machine: Machine? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.avast.analytics.payload.yaramon.AnalysisInfo${'$'}Options#ADAPTER"
  )
  @JvmField
  val options: Options? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AnalysisInfo, AnalysisInfo.Builder>(ADAPTER, unknownFields) {
  // Copies every field into a fresh Builder, so calling build() on an unchanged builder yields a
  // message equal to this one.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.category = category
    builder.started = started
    builder.ended = ended
    builder.duration = duration
    builder.timeout = timeout
    builder.cookie = cookie
    builder.source = source
    builder.hostname = hostname
    builder.version = version
    builder.machine = machine
    builder.options = options
    // Without this step a builder round trip would drop unrecognised tags, and the rebuilt message
    // would no longer equal the original.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  @Suppress("DEPRECATION")
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AnalysisInfo) return false
    // Unknown-field bytes take part in equality, so two messages with identical declared fields
    // but different unrecognised tags compare unequal.
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (category != other.category) return false
    if (started != other.started) return false
    if (ended != other.ended) return false
    if (duration != other.duration) return false
    if (timeout != other.timeout) return false
    if (cookie != other.cookie) return false
    if (source != other.source) return false
    if (hostname != other.hostname) return false
    if (version != other.version) return false
    if (machine != other.machine) return false
    if (options != other.options) return false
    return true
  }

  // Combines the unknown-field hash and each field in tag order, multiplying by 37 between steps,
  // so adding or reordering a field changes every hash.
  override fun hashCode(): Int {
    var result = super.hashCode
    // The hash is cached in the base-class field, and 0 means it has not been computed yet. A
    // message whose hash really works out to 0 is therefore recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Kotlin's nullable hashCode() gives 0 for null, so an absent field adds nothing after the
      // multiply. For example, with only id = 2 set and unknown-field hash h, this step gives h*37
      // + 2, and the remaining eleven steps multiply that further.
      result = result * 37 + id.hashCode()
      result = result * 37 + category.hashCode()
      result = result * 37 + started.hashCode()
      result = result * 37 + ended.hashCode()
      result = result * 37 + duration.hashCode()
      result = result * 37 + timeout.hashCode()
      result = result * 37 + cookie.hashCode()
      result = result * 37 + source.hashCode()
      result = result * 37 + hostname.hashCode()
      result = result * 37 + version.hashCode()
      // Nested messages use an explicit null check, which yields the same 0 that the nullable
      // extension gives for the other fields.
      result = result * 37 + (machine?.hashCode() ?: 0)
      result = result * 37 + (options?.hashCode() ?: 0)
      // Two threads may both compute the hash, but they store the same value because every field
      // is a val.
      super.hashCode = result
    }
    return result
  }

  // Lists only non-null fields, in tag order. With id = 5, timeout = true and everything else
  // null, the result is AnalysisInfo{id=5, timeout=true}; with nothing set, it is AnalysisInfo{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (id != null) result += """id=$id"""
    // String values pass through Wire's sanitize before printing. Numbers and booleans print
    // directly, and nested messages print through their own toString.
    if (category != null) result += """category=${sanitize(category)}"""
    if (started != null) result += """started=${sanitize(started)}"""
    if (ended != null) result += """ended=${sanitize(ended)}"""
    if (duration != null) result += """duration=$duration"""
    if (timeout != null) result += """timeout=$timeout"""
    if (cookie != null) result += """cookie=${sanitize(cookie)}"""
    if (source != null) result += """source=${sanitize(source)}"""
    if (hostname != null) result += """hostname=${sanitize(hostname)}"""
    if (version != null) result += """version=${sanitize(version)}"""
    if (machine != null) result += """machine=$machine"""
    if (options != null) result += """options=$options"""
    return result.joinToString(prefix = "AnalysisInfo{", separator = ", ", postfix = "}")
  }

  // Every parameter defaults to the current value, so copy(cookie = null) returns an otherwise
  // identical message with cookie absent. unknownFields is carried over unless it is overridden.
  public fun copy(
    id: Long? = this.id,
    category: String? = this.category,
    started: String? = this.started,
    ended: String? = this.ended,
    duration: Long? = this.duration,
    timeout: Boolean? = this.timeout,
    cookie: String? = this.cookie,
    source: String? = this.source,
    hostname: String? = this.hostname,
    version: String? = this.version,
    machine: Machine? = this.machine,
    options: Options? = this.options,
    unknownFields: ByteString = this.unknownFields
  ): AnalysisInfo = AnalysisInfo(id, category, started, ended, duration, timeout, cookie, source,
      hostname, version, machine, options, unknownFields)

  // Mutable counterpart for assembling an AnalysisInfo step by step. Its fields are public
  // JvmFields, so Java callers may assign them directly instead of using the chained setters.
  public class Builder : Message.Builder<AnalysisInfo, Builder>() {
    @JvmField
    public var id: Long? = null

    @JvmField
    public var category: String? = null

    @JvmField
    public var started: String? = null

    @JvmField
    public var ended: String? = null

    @JvmField
    public var duration: Long? = null

    @JvmField
    public var timeout: Boolean? = null

    @JvmField
    public var cookie: String? = null

    @JvmField
    public var source: String? = null

    @JvmField
    public var hostname: String? = null

    @JvmField
    public var version: String? = null

    @JvmField
    public var machine: Machine? = null

    @JvmField
    public var options: Options? = null

    // Each setter stores its argument, null included, and returns the same builder so calls can be
    // chained.
    public fun id(id: Long?): Builder {
      this.id = id
      return this
    }

    public fun category(category: String?): Builder {
      this.category = category
      return this
    }

    public fun started(started: String?): Builder {
      this.started = started
      return this
    }

    public fun ended(ended: String?): Builder {
      this.ended = ended
      return this
    }

    public fun duration(duration: Long?): Builder {
      this.duration = duration
      return this
    }

    public fun timeout(timeout: Boolean?): Builder {
      this.timeout = timeout
      return this
    }

    public fun cookie(cookie: String?): Builder {
      this.cookie = cookie
      return this
    }

    public fun source(source: String?): Builder {
      this.source = source
      return this
    }

    public fun hostname(hostname: String?): Builder {
      this.hostname = hostname
      return this
    }

    public fun version(version: String?): Builder {
      this.version = version
      return this
    }

    public fun machine(machine: Machine?): Builder {
      this.machine = machine
      return this
    }

    public fun options(options: Options?): Builder {
      this.options = options
      return this
    }

    // Snapshots the current field values into a new immutable message. buildUnknownFields()
    // supplies any bytes added through addUnknownFields, such as those newBuilder copies in.
    public override fun build(): AnalysisInfo = AnalysisInfo(
      id,
      category,
      started,
      ended,
      duration,
      timeout,
      cookie,
      source,
      hostname,
      version,
      machine,
      options,
      buildUnknownFields()
    )
  }

  // Nested message carried under tag 11. It follows the outer class's pattern: six optional
  // fields, value-based equality, a Builder and its own adapter.
  public class Machine(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val id: Long? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val label: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val manager: String? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val name: String? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val started_on: String? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val shutdown_on: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Machine, Machine.Builder>(ADAPTER, unknownFields) {
    /**
     * As in the outer newBuilder, all six fields and the unknown bytes move into the builder, so
     * building it right away reproduces an equal Machine.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.id = id
      builder.label = label
      builder.manager = manager
      builder.name = name
      builder.started_on = started_on
      builder.shutdown_on = shutdown_on
      builder.addUnknownFields(unknownFields)
      return builder
    }

    @Suppress("DEPRECATION")
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Machine) return false
      // Unknown bytes count here too, so Machines that decode to the same declared fields from
      // differently padded input can differ.
      if (unknownFields != other.unknownFields) return false
      if (id != other.id) return false
      if (label != other.label) return false
      if (manager != other.manager) return false
      if (name != other.name) return false
      if (started_on != other.started_on) return false
      if (shutdown_on != other.shutdown_on) return false
      return true
    }

    /**
     * Uses the same lazy caching as the outer hash. With every field null, each step only
     * multiplies by 37, so the result is the unknown-field hash times 37 to the sixth power,
     * truncated to Int.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + id.hashCode()
        result = result * 37 + label.hashCode()
        result = result * 37 + manager.hashCode()
        result = result * 37 + name.hashCode()
        result = result * 37 + started_on.hashCode()
        result = result * 37 + shutdown_on.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * started_on and shutdown_on are printed under their snake_case property names; absent fields
     * are left out, so an empty Machine prints Machine{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (id != null) result += """id=$id"""
      if (label != null) result += """label=${sanitize(label)}"""
      if (manager != null) result += """manager=${sanitize(manager)}"""
      if (name != null) result += """name=${sanitize(name)}"""
      if (started_on != null) result += """started_on=${sanitize(started_on)}"""
      if (shutdown_on != null) result += """shutdown_on=${sanitize(shutdown_on)}"""
      return result.joinToString(prefix = "Machine{", separator = ", ", postfix = "}")
    }

    /**
     * Defaults every argument to the current value; passing null for a field clears it in the
     * returned copy.
     */
    public fun copy(
      id: Long? = this.id,
      label: String? = this.label,
      manager: String? = this.manager,
      name: String? = this.name,
      started_on: String? = this.started_on,
      shutdown_on: String? = this.shutdown_on,
      unknownFields: ByteString = this.unknownFields
    ): Machine = Machine(id, label, manager, name, started_on, shutdown_on, unknownFields)

    /**
     * Mutable builder for Machine, with chained setters that accept null.
     */
    public class Builder : Message.Builder<Machine, Builder>() {
      @JvmField
      public var id: Long? = null

      @JvmField
      public var label: String? = null

      @JvmField
      public var manager: String? = null

      @JvmField
      public var name: String? = null

      @JvmField
      public var started_on: String? = null

      @JvmField
      public var shutdown_on: String? = null

      public fun id(id: Long?): Builder {
        this.id = id
        return this
      }

      public fun label(label: String?): Builder {
        this.label = label
        return this
      }

      public fun manager(manager: String?): Builder {
        this.manager = manager
        return this
      }

      public fun name(name: String?): Builder {
        this.name = name
        return this
      }

      public fun started_on(started_on: String?): Builder {
        this.started_on = started_on
        return this
      }

      public fun shutdown_on(shutdown_on: String?): Builder {
        this.shutdown_on = shutdown_on
        return this
      }

      // Creates the immutable Machine from the builder's current state, including any accumulated
      // unknown bytes.
      public override fun build(): Machine = Machine(
        id,
        label,
        manager,
        name,
        started_on,
        shutdown_on,
        buildUnknownFields()
      )
    }

    /**
     * Used both directly and by the outer adapter for tag 11. LENGTH_DELIMITED means that, as a
     * nested field, the message is written as a byte-length prefix followed by its encoded fields.
     */
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Machine> = object : ProtoAdapter<Machine>(
        FieldEncoding.LENGTH_DELIMITED, 
        Machine::class, 
        "type.googleapis.com/com.avast.analytics.payload.yaramon.AnalysisInfo.Machine", 
        PROTO_2, 
        null
      ) {
        // Must equal the byte count that encode writes. Each present field adds its tag plus its
        // value size, and a null field adds 0 because encodedSizeWithTag skips absent values.
        public override fun encodedSize(`value`: Machine): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.id)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.label)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.manager)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.started_on)
          size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.shutdown_on)
          return size
        }

        // Writes fields in ascending tag order and skips nulls, then appends the retained unknown
        // bytes unchanged.
        public override fun encode(writer: ProtoWriter, `value`: Machine): Unit {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.label)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.manager)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.started_on)
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.shutdown_on)
          // Unknown fields always come last. A re-encoded message may therefore order its bytes
          // differently from the input, even though every value is kept.
          writer.writeBytes(value.unknownFields)
        }

        // Every field starts as null, so a tag missing from the input stays absent. A tag seen
        // twice overwrites the earlier value, so the last occurrence wins.
        public override fun decode(reader: ProtoReader): Machine {
          var id: Long? = null
          var label: String? = null
          var manager: String? = null
          var name: String? = null
          var started_on: String? = null
          var shutdown_on: String? = null
          // forEachTag walks the message's tags and returns the bytes of those passed to
          // readUnknownField; those bytes become unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> id = ProtoAdapter.INT64.decode(reader)
              2 -> label = ProtoAdapter.STRING.decode(reader)
              3 -> manager = ProtoAdapter.STRING.decode(reader)
              4 -> name = ProtoAdapter.STRING.decode(reader)
              5 -> started_on = ProtoAdapter.STRING.decode(reader)
              6 -> shutdown_on = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Named arguments keep the mapping from local variables to constructor parameters
          // explicit, so the order of the constructor parameters does not matter here.
          return Machine(
            id = id,
            label = label,
            manager = manager,
            name = name,
            started_on = started_on,
            shutdown_on = shutdown_on,
            unknownFields = unknownFields
          )
        }

        // No field is marked for redaction, so redacting only strips the unknown-field bytes and
        // keeps every declared value.
        public override fun redact(`value`: Machine): Machine = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed version number for Java serialization of this message class.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  // Nested message carried under tag 12, holding two optional fields and built with the same
  // pattern as Machine.
  public class Options(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    @JvmField
    val basic_report: Long? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val vpn: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Options, Options.Builder>(ADAPTER, unknownFields) {
    /**
     * Transfers both fields and the unknown bytes, so a builder round trip keeps Options equal.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.basic_report = basic_report
      builder.vpn = vpn
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equality covers the unknown bytes first, then both declared fields.
     */
    @Suppress("DEPRECATION")
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Options) return false
      if (unknownFields != other.unknownFields) return false
      if (basic_report != other.basic_report) return false
      if (vpn != other.vpn) return false
      return true
    }

    /**
     * With unknown-field hash h, basic_report = 1 and vpn null, this gives (h*37 + 1)*37, because
     * the null vpn contributes 0.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + basic_report.hashCode()
        result = result * 37 + vpn.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints Options{basic_report=1} when only basic_report is 1. vpn appears only when it is
     * non-null, and it passes through sanitize.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (basic_report != null) result += """basic_report=$basic_report"""
      if (vpn != null) result += """vpn=${sanitize(vpn)}"""
      return result.joinToString(prefix = "Options{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new Options; unspecified arguments keep their current values, including the
     * unknown bytes.
     */
    public fun copy(
      basic_report: Long? = this.basic_report,
      vpn: String? = this.vpn,
      unknownFields: ByteString = this.unknownFields
    ): Options = Options(basic_report, vpn, unknownFields)

    /**
     * Mutable builder for Options, with chained setters.
     */
    public class Builder : Message.Builder<Options, Builder>() {
      @JvmField
      public var basic_report: Long? = null

      @JvmField
      public var vpn: String? = null

      public fun basic_report(basic_report: Long?): Builder {
        this.basic_report = basic_report
        return this
      }

      public fun vpn(vpn: String?): Builder {
        this.vpn = vpn
        return this
      }

      // Creates the immutable Options, attaching whatever unknown bytes the builder collected.
      public override fun build(): Options = Options(
        basic_report,
        vpn,
        buildUnknownFields()
      )
    }

    /**
     * Adapter for Options, used directly and by the outer adapter for tag 12; like Machine, it is
     * length-prefixed when nested.
     */
    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Options> = object : ProtoAdapter<Options>(
        FieldEncoding.LENGTH_DELIMITED, 
        Options::class, 
        "type.googleapis.com/com.avast.analytics.payload.yaramon.AnalysisInfo.Options", 
        PROTO_2, 
        null
      ) {
        // Starts from the size of the unknown bytes and adds each present field with its tag;
        // absent fields add 0, which keeps this in step with encode.
        public override fun encodedSize(`value`: Options): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.basic_report)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.vpn)
          return size
        }

        // Writes tag 1, then tag 2, skipping nulls, then the unknown bytes.
        public override fun encode(writer: ProtoWriter, `value`: Options): Unit {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.basic_report)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.vpn)
          writer.writeBytes(value.unknownFields)
        }

        // Fields stay null unless their tag appears, and a repeated tag keeps the last value read.
        public override fun decode(reader: ProtoReader): Options {
          var basic_report: Long? = null
          var vpn: String? = null
          // Any tag other than 1 or 2 is kept as raw bytes in unknownFields rather than discarded.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> basic_report = ProtoAdapter.INT64.decode(reader)
              2 -> vpn = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Options(
            basic_report = basic_report,
            vpn = vpn,
            unknownFields = unknownFields
          )
        }

        // Drops only the unknown bytes, because neither declared field is marked for redaction.
        public override fun redact(`value`: Options): Options = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  // Adapter for the top-level message. Its type URL string names this message type wherever
  // messages are referred to by URL.
  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AnalysisInfo> = object : ProtoAdapter<AnalysisInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      AnalysisInfo::class, 
      "type.googleapis.com/com.avast.analytics.payload.yaramon.AnalysisInfo", 
      PROTO_2, 
      null
    ) {
      // Nested messages add their own tag, length prefix and body, computed by the nested
      // adapters' encodedSizeWithTag. Any field added here must also be added to encode and
      // decode, or the sizes will disagree.
      public override fun encodedSize(`value`: AnalysisInfo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.category)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.started)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.ended)
        size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.duration)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.timeout)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.cookie)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.source)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.hostname)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.version)
        size += Machine.ADAPTER.encodedSizeWithTag(11, value.machine)
        size += Options.ADAPTER.encodedSizeWithTag(12, value.options)
        return size
      }

      // Writes the twelve declared fields in tag order; tags 11 and 12 delegate to the nested
      // adapters.
      public override fun encode(writer: ProtoWriter, `value`: AnalysisInfo): Unit {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.category)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.started)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ended)
        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.duration)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.timeout)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.cookie)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.source)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.hostname)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.version)
        Machine.ADAPTER.encodeWithTag(writer, 11, value.machine)
        Options.ADAPTER.encodeWithTag(writer, 12, value.options)
        // Unknown bytes are appended after every declared field, matching the order used by the
        // nested adapters.
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors encode: each declared tag is read with the same codec it was written with, so the
      // two must change together.
      public override fun decode(reader: ProtoReader): AnalysisInfo {
        var id: Long? = null
        var category: String? = null
        var started: String? = null
        var ended: String? = null
        var duration: Long? = null
        var timeout: Boolean? = null
        var cookie: String? = null
        var source: String? = null
        var hostname: String? = null
        var version: String? = null
        var machine: Machine? = null
        var options: Options? = null
        // Tags missing from the input leave their field null, and unrecognised tags are collected
        // as raw bytes for re-encoding.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.INT64.decode(reader)
            2 -> category = ProtoAdapter.STRING.decode(reader)
            3 -> started = ProtoAdapter.STRING.decode(reader)
            4 -> ended = ProtoAdapter.STRING.decode(reader)
            5 -> duration = ProtoAdapter.INT64.decode(reader)
            6 -> timeout = ProtoAdapter.BOOL.decode(reader)
            7 -> cookie = ProtoAdapter.STRING.decode(reader)
            8 -> source = ProtoAdapter.STRING.decode(reader)
            9 -> hostname = ProtoAdapter.STRING.decode(reader)
            10 -> version = ProtoAdapter.STRING.decode(reader)
            // A repeated tag 11 or 12 replaces the earlier nested message rather than combining
            // the two.
            11 -> machine = Machine.ADAPTER.decode(reader)
            12 -> options = Options.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the message from the decoded values and the collected unknown bytes, so decoding
        // then encoding preserves every value.
        return AnalysisInfo(
          id = id,
          category = category,
          started = started,
          ended = ended,
          duration = duration,
          timeout = timeout,
          cookie = cookie,
          source = source,
          hostname = hostname,
          version = version,
          machine = machine,
          options = options,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into the nested Machine and Options through their own adapters when
      // they are present, leaves null as null, and drops the outer unknown bytes.
      public override fun redact(`value`: AnalysisInfo): AnalysisInfo = value.copy(
        machine = value.machine?.let(Machine.ADAPTER::redact),
        options = value.options?.let(Options.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number for Java serialization of AnalysisInfo.
     */
    private const val serialVersionUID: Long = 0L
  }
}
