/*
 * Defines an immutable proto2 message with twelve optional fields, two of which are the nested
 * messages Machine and Options, plus the Wire machinery to build, compare, print and serialize
 * them. Instances come from the constructor, from a Builder via build(), or from ADAPTER.decode.
 * decode reads tag by tag and keeps any tag it does not recognise as raw bytes in unknownFields.
 * Each message's ADAPTER writes its set fields in tag order and then appends those raw bytes, so a
 * decode followed by an encode keeps data this schema does not describe. The outer adapter hands
 * tags 11 and 12 to the nested adapters for sizing, writing, reading and redaction.
 */
package com.avast.analytics.payload.dyna

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each constructor parameter is one field of the message, and null means the field is absent, so
 * it is neither written nor printed. The adapter strings in WireField use ${'$'} to produce the
 * binary nested-class name, such as AnalysisInfo$Machine#ADAPTER, which is the form a reflective
 * class lookup needs.
 */
class AnalysisInfo(
  @JvmField
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  val id: Long? = null,
  @JvmField
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val category: String? = null,
  @JvmField
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val started: String? = null,
  @JvmField
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val ended: String? = null,
  @JvmField
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  val duration: Long? = null,
  @JvmField
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val timeout: Boolean? = null,
  @JvmField
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val cookie: String? = null,
  @JvmField
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val source: String? = null,
  @JvmField
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val hostname: String? = null,
  @JvmField
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val version: String? = null,
  @JvmField
  @field:WireField(
    tag = 11,
    adapter = "com.avast.analytics.payload.dyna.AnalysisInfo${'$'}Machine#ADAPTER"
  )
  val machine: Machine? = null,
  @JvmField
  @field:WireField(
    tag = 12,
    adapter = "com.avast.analytics.payload.dyna.AnalysisInfo${'$'}Options#ADAPTER"
  )
  val options: Options? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AnalysisInfo, AnalysisInfo.Builder>(ADAPTER, unknownFields) {
  // Returns a mutable Builder preloaded with every field and the raw unknown bytes, so calling
  // build() on an unchanged builder gives a message equal to this one.
  override fun newBuilder(): Builder {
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
    // Carrying the unknown bytes over means fields this class does not model survive when a
    // message is rebuilt through a builder.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Equality also requires matching unknown bytes, and that check runs first. A decoded message
  // carrying one extra unrecognised tag is therefore not equal to one built with the same known
  // fields. Nested messages compare through their own equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AnalysisInfo) return false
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

  // The inherited hashCode field starts at 0 and serves as the cache. The first call folds
  // unknownFields and then each field in declaration order with the multiplier 37, using 0 for
  // nulls, and stores the result. A folded value of exactly 0 cannot be told apart from the empty
  // cache, so it is recomputed on each call, with the same outcome.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (category?.hashCode() ?: 0)
      result = result * 37 + (started?.hashCode() ?: 0)
      result = result * 37 + (ended?.hashCode() ?: 0)
      result = result * 37 + (duration?.hashCode() ?: 0)
      result = result * 37 + (timeout?.hashCode() ?: 0)
      result = result * 37 + (cookie?.hashCode() ?: 0)
      result = result * 37 + (source?.hashCode() ?: 0)
      result = result * 37 + (hostname?.hashCode() ?: 0)
      result = result * 37 + (version?.hashCode() ?: 0)
      result = result * 37 + (machine?.hashCode() ?: 0)
      result = result * 37 + (options?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Lists only the non-null fields, in declaration order, so an instance with nothing set prints
  // AnalysisInfo{}. String values pass through sanitize so that separators or braces inside them
  // do not read as field boundaries. Nested messages print via their own toString.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (id != null) result += """id=$id"""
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

  // Every parameter defaults to the current value, so only the named arguments change, and passing
  // null clears a field. The nested message references and the unknown bytes are passed as they
  // are rather than rebuilt.
  fun copy(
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

  // Mutable counterpart used by newBuilder and by callers that assemble a message step by step.
  // The fields are public JvmField vars, so Java code can assign them directly instead of using
  // the chaining setters, each of which stores its value and returns this.
  class Builder : Message.Builder<AnalysisInfo, Builder>() {
    @JvmField
    var id: Long? = null

    @JvmField
    var category: String? = null

    @JvmField
    var started: String? = null

    @JvmField
    var ended: String? = null

    @JvmField
    var duration: Long? = null

    @JvmField
    var timeout: Boolean? = null

    @JvmField
    var cookie: String? = null

    @JvmField
    var source: String? = null

    @JvmField
    var hostname: String? = null

    @JvmField
    var version: String? = null

    @JvmField
    var machine: Machine? = null

    @JvmField
    var options: Options? = null

    // Passing null removes a previously set value. Nothing checks the value, and since INT64 is
    // not zigzag encoded, a negative id later takes ten varint bytes on the wire.
    fun id(id: Long?): Builder {
      this.id = id
      return this
    }

    fun category(category: String?): Builder {
      this.category = category
      return this
    }

    fun started(started: String?): Builder {
      this.started = started
      return this
    }

    fun ended(ended: String?): Builder {
      this.ended = ended
      return this
    }

    fun duration(duration: Long?): Builder {
      this.duration = duration
      return this
    }

    fun timeout(timeout: Boolean?): Builder {
      this.timeout = timeout
      return this
    }

    fun cookie(cookie: String?): Builder {
      this.cookie = cookie
      return this
    }

    fun source(source: String?): Builder {
      this.source = source
      return this
    }

    fun hostname(hostname: String?): Builder {
      this.hostname = hostname
      return this
    }

    fun version(version: String?): Builder {
      this.version = version
      return this
    }

    fun machine(machine: Machine?): Builder {
      this.machine = machine
      return this
    }

    fun options(options: Options?): Builder {
      this.options = options
      return this
    }

    // buildUnknownFields returns the bytes gathered through addUnknownFields, so a builder
    // obtained from newBuilder carries the original unknown data into the new instance.
    override fun build(): AnalysisInfo = AnalysisInfo(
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
      unknownFields = buildUnknownFields()
    )
  }

  // Nested message for tag 11 with six optional fields. It follows the same pattern as the outer
  // class, with its own Builder and ADAPTER, and is written inside the parent as a length-prefixed
  // block.
  class Machine(
    @JvmField
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    val id: Long? = null,
    @JvmField
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val label: String? = null,
    @JvmField
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val manager: String? = null,
    @JvmField
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val name: String? = null,
    @JvmField
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val started_on: String? = null,
    @JvmField
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val shutdown_on: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Machine, Machine.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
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

    /**
     * As in the outer message, the unknown bytes take part in equality and are compared before the
     * known fields.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Machine) return false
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
     * Uses the same cached fold with multiplier 37 as the outer message. For example, with only id
     * = 7 set and unknownFields hashing to u, the result is (u*37 + 7) * 37^5, because each of the
     * five null strings adds 0 after its multiplication.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (id?.hashCode() ?: 0)
        result = result * 37 + (label?.hashCode() ?: 0)
        result = result * 37 + (manager?.hashCode() ?: 0)
        result = result * 37 + (name?.hashCode() ?: 0)
        result = result * 37 + (started_on?.hashCode() ?: 0)
        result = result * 37 + (shutdown_on?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Prints Machine{...} with only the fields that are present; the parent's toString embeds this
     * text for tag 11.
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
     * Same copy behaviour as the outer message. The redact method below relies on it to replace
     * only unknownFields while keeping every known value.
     */
    fun copy(
      id: Long? = this.id,
      label: String? = this.label,
      manager: String? = this.manager,
      name: String? = this.name,
      started_on: String? = this.started_on,
      shutdown_on: String? = this.shutdown_on,
      unknownFields: ByteString = this.unknownFields
    ): Machine = Machine(id, label, manager, name, started_on, shutdown_on, unknownFields)

    /**
     * Builder for Machine, used by Machine.newBuilder; like the outer builder, its setters return
     * this for chaining.
     */
    class Builder : Message.Builder<Machine, Builder>() {
      @JvmField
      var id: Long? = null

      @JvmField
      var label: String? = null

      @JvmField
      var manager: String? = null

      @JvmField
      var name: String? = null

      @JvmField
      var started_on: String? = null

      @JvmField
      var shutdown_on: String? = null

      fun id(id: Long?): Builder {
        this.id = id
        return this
      }

      fun label(label: String?): Builder {
        this.label = label
        return this
      }

      fun manager(manager: String?): Builder {
        this.manager = manager
        return this
      }

      fun name(name: String?): Builder {
        this.name = name
        return this
      }

      fun started_on(started_on: String?): Builder {
        this.started_on = started_on
        return this
      }

      fun shutdown_on(shutdown_on: String?): Builder {
        this.shutdown_on = shutdown_on
        return this
      }

      override fun build(): Machine = Machine(
        id = id,
        label = label,
        manager = manager,
        name = name,
        started_on = started_on,
        shutdown_on = shutdown_on,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * Adapter registered under the nested message's type URL. LENGTH_DELIMITED tells a parent
       * adapter to prefix this message with its byte length when writing it as a field.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Machine> = object : ProtoAdapter<Machine>(
        FieldEncoding.LENGTH_DELIMITED, 
        Machine::class, 
        "type.googleapis.com/com.avast.analytics.payload.dyna.AnalysisInfo.Machine", 
        PROTO_2, 
        null
      ) {
        // The size must match exactly what encode writes, because the parent uses it as the length
        // prefix. Absent fields add 0. For example, label = "vm" alone costs 1 key byte + 1 length
        // byte + 2 data bytes = 4.
        override fun encodedSize(value: Machine): Int = value.unknownFields.size +
            ProtoAdapter.INT64.encodedSizeWithTag(1, value.id) +
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.label) +
            ProtoAdapter.STRING.encodedSizeWithTag(3, value.manager) +
            ProtoAdapter.STRING.encodedSizeWithTag(4, value.name) +
            ProtoAdapter.STRING.encodedSizeWithTag(5, value.started_on) +
            ProtoAdapter.STRING.encodedSizeWithTag(6, value.shutdown_on)

        // Known fields are written in tag order and the unknown bytes follow verbatim. After a
        // round trip, unrecognised fields therefore sit behind the known ones wherever they first
        // appeared.
        override fun encode(writer: ProtoWriter, value: Machine) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.label)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.manager)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.name)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.started_on)
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.shutdown_on)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): Machine {
          var id: Long? = null
          var label: String? = null
          var manager: String? = null
          var name: String? = null
          var started_on: String? = null
          var shutdown_on: String? = null
          // forEachTag loops over each tag in the current length-delimited region and returns the
          // bytes captured by readUnknownField. A tag seen twice overwrites the earlier value, and
          // an empty region yields a Machine with all fields null.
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

        // No Machine field is marked for redaction, so redaction keeps every known value and only
        // drops the unknown bytes.
        override fun redact(value: Machine): Machine = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  // Nested message for tag 12 with two optional fields, built on the same pattern as Machine.
  class Options(
    @JvmField
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    val basic_report: Long? = null,
    @JvmField
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val vpn: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Options, Options.Builder>(ADAPTER, unknownFields) {
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.basic_report = basic_report
      builder.vpn = vpn
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Options) return false
      if (unknownFields != other.unknownFields) return false
      if (basic_report != other.basic_report) return false
      if (vpn != other.vpn) return false
      return true
    }

    /**
     * Worked example: with basic_report = 5, vpn = null and unknownFields hashing to u, the result
     * is (u*37 + 5)*37 + 0 = 1369u + 185. It is stored for later calls unless it equals 0.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (basic_report?.hashCode() ?: 0)
        result = result * 37 + (vpn?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Only present fields appear, so an Options with just vpn = "x" prints Options{vpn=x}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (basic_report != null) result += """basic_report=$basic_report"""
      if (vpn != null) result += """vpn=${sanitize(vpn)}"""
      return result.joinToString(prefix = "Options{", separator = ", ", postfix = "}")
    }

    fun copy(
      basic_report: Long? = this.basic_report,
      vpn: String? = this.vpn,
      unknownFields: ByteString = this.unknownFields
    ): Options = Options(basic_report, vpn, unknownFields)

    class Builder : Message.Builder<Options, Builder>() {
      @JvmField
      var basic_report: Long? = null

      @JvmField
      var vpn: String? = null

      fun basic_report(basic_report: Long?): Builder {
        this.basic_report = basic_report
        return this
      }

      fun vpn(vpn: String?): Builder {
        this.vpn = vpn
        return this
      }

      override fun build(): Options = Options(
        basic_report = basic_report,
        vpn = vpn,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * Adapter for Options, used by the outer adapter for tag 12 when sizing, encoding, decoding
       * and redacting.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Options> = object : ProtoAdapter<Options>(
        FieldEncoding.LENGTH_DELIMITED, 
        Options::class, 
        "type.googleapis.com/com.avast.analytics.payload.dyna.AnalysisInfo.Options", 
        PROTO_2, 
        null
      ) {
        // For basic_report = 1 and vpn = "ab" with no unknown data, this is 0 + 2 + 4 = 6 bytes.
        // Tag 1 takes one key byte and one varint byte; tag 2 takes a key byte, a length byte and
        // two data bytes.
        override fun encodedSize(value: Options): Int = value.unknownFields.size +
            ProtoAdapter.INT64.encodedSizeWithTag(1, value.basic_report) +
            ProtoAdapter.STRING.encodedSizeWithTag(2, value.vpn)

        override fun encode(writer: ProtoWriter, value: Options) {
          ProtoAdapter.INT64.encodeWithTag(writer, 1, value.basic_report)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.vpn)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): Options {
          var basic_report: Long? = null
          var vpn: String? = null
          // Any tag other than 1 or 2 is kept by readUnknownField rather than dropped, so it
          // survives re-encoding through encode.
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

        // Neither Options field is marked for redaction, so only the unknown bytes are cleared.
        override fun redact(value: Options): Options = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * This adapter is the one passed to the Message superclass in the constructor, so the
     * inherited encode and decode entry points of AnalysisInfo go through it.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<AnalysisInfo> = object : ProtoAdapter<AnalysisInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      AnalysisInfo::class, 
      "type.googleapis.com/com.avast.analytics.payload.dyna.AnalysisInfo", 
      PROTO_2, 
      null
    ) {
      // Sums each field's tagged size and delegates tags 11 and 12 to the nested adapters, whose
      // encodedSizeWithTag adds the key and length prefix around the nested size. A set timeout
      // costs 2 bytes: one key byte plus one varint byte for the boolean.
      override fun encodedSize(value: AnalysisInfo): Int = value.unknownFields.size +
          ProtoAdapter.INT64.encodedSizeWithTag(1, value.id) +
          ProtoAdapter.STRING.encodedSizeWithTag(2, value.category) +
          ProtoAdapter.STRING.encodedSizeWithTag(3, value.started) +
          ProtoAdapter.STRING.encodedSizeWithTag(4, value.ended) +
          ProtoAdapter.INT64.encodedSizeWithTag(5, value.duration) +
          ProtoAdapter.BOOL.encodedSizeWithTag(6, value.timeout) +
          ProtoAdapter.STRING.encodedSizeWithTag(7, value.cookie) +
          ProtoAdapter.STRING.encodedSizeWithTag(8, value.source) +
          ProtoAdapter.STRING.encodedSizeWithTag(9, value.hostname) +
          ProtoAdapter.STRING.encodedSizeWithTag(10, value.version) +
          AnalysisInfo.Machine.ADAPTER.encodedSizeWithTag(11, value.machine) +
          AnalysisInfo.Options.ADAPTER.encodedSizeWithTag(12, value.options)

      // Writes fields in ascending tag order; nested messages go through their adapters as
      // length-delimited blocks, and the unknown bytes come last.
      override fun encode(writer: ProtoWriter, value: AnalysisInfo) {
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
        AnalysisInfo.Machine.ADAPTER.encodeWithTag(writer, 11, value.machine)
        AnalysisInfo.Options.ADAPTER.encodeWithTag(writer, 12, value.options)
        writer.writeBytes(value.unknownFields)
      }

      // Nested messages are decoded by handing the same reader to the nested adapter, which reads
      // exactly the embedded length. If tag 11 appears twice, the second Machine replaces the
      // first instead of being merged with it.
      override fun decode(reader: ProtoReader): AnalysisInfo {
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
            11 -> machine = AnalysisInfo.Machine.ADAPTER.decode(reader)
            12 -> options = AnalysisInfo.Options.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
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

      // Redaction goes into the nested messages through their adapters, leaves absent nested
      // fields null, and clears the outer unknown bytes. The scalar fields carry over unchanged
      // because none is marked for redaction.
      override fun redact(value: AnalysisInfo): AnalysisInfo = value.copy(
        machine = value.machine?.let(AnalysisInfo.Machine.ADAPTER::redact),
        options = value.options?.let(AnalysisInfo.Options.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Message instances are Java-serializable, and this constant fixes the serialized class
     * version at 0 rather than letting it follow the compiled class shape.
     */
    private const val serialVersionUID: Long = 0L
  }
}
