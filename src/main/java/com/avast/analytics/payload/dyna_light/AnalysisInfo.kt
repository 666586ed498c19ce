/*
 * Defines an immutable proto2 message, built on the Wire runtime, that holds nine optional scalar
 * fields and a repeated list of nested key/value Options messages. Bytes become an instance
 * through the companion ADAPTER's decode. It walks the tags, collects every Options entry and
 * keeps tags it does not recognise as unknownFields. encode writes the known fields in tag order
 * and then appends those unknown bytes. The Builder gathers values in mutable fields until build()
 * produces an instance, and copy gives changed instances from Kotlin. redact strips unknown bytes
 * from the message and from each option, and hashCode is computed once and cached.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Message whose constructor parameters map one-to-one to proto tags 1–6 and 8–10. Tag 7 has no
 * field, so decode treats it like any unknown tag and keeps its bytes in unknownFields.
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
  val vpn: String? = null,
  options: List<Options> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AnalysisInfo, AnalysisInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Repeated field with tag 11. It is declared in the body rather than the constructor so that the
   * incoming list is passed through immutableCopyOf before it is stored.
   */
  @field:WireField(
    tag = 11,
    adapter = "com.avast.analytics.payload.dyna_light.AnalysisInfo${'$'}Options#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val options: List<Options> = immutableCopyOf("options", options)

  /**
   * HIDDEN level removes newBuilder from Kotlin source entirely, so Kotlin callers must use copy,
   * while Java callers can still reach it.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )
  /**
   * The Builder receives the same options list value and the unknown bytes, so build() on an
   * unchanged builder yields an instance equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.category = category
    builder.started = started
    builder.ended = ended
    builder.duration = duration
    builder.timeout = timeout
    builder.source = source
    builder.hostname = hostname
    builder.vpn = vpn
    builder.options = options
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields are compared first, so two messages with identical known fields but different
   * unrecognised bytes are not equal.
   */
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
    if (source != other.source) return false
    if (hostname != other.hostname) return false
    if (vpn != other.vpn) return false
    if (options != other.options) return false
    return true
  }

  /**
   * Caches the result in the inherited hashCode field, and 0 means "not yet computed". A message
   * whose hash really is 0 is therefore recomputed on every call. Each step multiplies by 37 and
   * adds the next field's hash, with null counting as 0.
   */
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
      result = result * 37 + (source?.hashCode() ?: 0)
      result = result * 37 + (hostname?.hashCode() ?: 0)
      result = result * 37 + (vpn?.hashCode() ?: 0)
      result = result * 37 + options.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields and a non-empty options list are printed, and string fields go through
   * sanitize. For example, an instance with id = 5 and nothing else prints "AnalysisInfo{id=5}",
   * and an all-null one prints "AnalysisInfo{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (id != null) result += """id=$id"""
    if (category != null) result += """category=${sanitize(category)}"""
    if (started != null) result += """started=${sanitize(started)}"""
    if (ended != null) result += """ended=${sanitize(ended)}"""
    if (duration != null) result += """duration=$duration"""
    if (timeout != null) result += """timeout=$timeout"""
    if (source != null) result += """source=${sanitize(source)}"""
    if (hostname != null) result += """hostname=${sanitize(hostname)}"""
    if (vpn != null) result += """vpn=${sanitize(vpn)}"""
    if (options.isNotEmpty()) result += """options=$options"""
    return result.joinToString(prefix = "AnalysisInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so only the named ones change, and the options
   * list goes through the constructor's immutableCopyOf again.
   */
  fun copy(
    id: Long? = this.id,
    category: String? = this.category,
    started: String? = this.started,
    ended: String? = this.ended,
    duration: Long? = this.duration,
    timeout: Boolean? = this.timeout,
    source: String? = this.source,
    hostname: String? = this.hostname,
    vpn: String? = this.vpn,
    options: List<Options> = this.options,
    unknownFields: ByteString = this.unknownFields
  ): AnalysisInfo = AnalysisInfo(id, category, started, ended, duration, timeout, source, hostname,
      vpn, options, unknownFields)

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
    var source: String? = null

    @JvmField
    var hostname: String? = null

    @JvmField
    var vpn: String? = null

    @JvmField
    var options: List<Options> = emptyList()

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

    fun source(source: String?): Builder {
      this.source = source
      return this
    }

    fun hostname(hostname: String?): Builder {
      this.hostname = hostname
      return this
    }

    fun vpn(vpn: String?): Builder {
      this.vpn = vpn
      return this
    }

    // Rejects a list that contains null elements before storing it, because Java callers can pass
    // such lists past Kotlin's type checks.
    fun options(options: List<Options>): Builder {
      checkElementsNotNull(options)
      this.options = options
      return this
    }

    // buildUnknownFields returns the bytes gathered through addUnknownFields, so unknown tags from
    // newBuilder survive a rebuild.
    override fun build(): AnalysisInfo = AnalysisInfo(
      id = id,
      category = category,
      started = started,
      ended = ended,
      duration = duration,
      timeout = timeout,
      source = source,
      hostname = hostname,
      vpn = vpn,
      options = options,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Nested key/value message stored in the repeated tag 11. Both strings are optional, and it
   * follows the same equals, hashCode, copy and adapter pattern as the outer message.
   */
  class Options(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val key: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val value: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Options, Options.Builder>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN
    )
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.key = key
      builder.value = value
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Unknown bytes take part in equality here too, so two options with the same key and value can
     * still differ.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Options) return false
      if (unknownFields != other.unknownFields) return false
      if (key != other.key) return false
      if (value != other.value) return false
      return true
    }

    /**
     * Same lazy cache as the outer message: unknownFields hash, then key, then value, each folded
     * in with a multiplier of 37.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (key?.hashCode() ?: 0)
        result = result * 37 + (value?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * An Options with only key = "a" prints "Options{key=a}", after sanitize is applied to it.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (key != null) result += """key=${sanitize(key)}"""
      if (value != null) result += """value=${sanitize(value)}"""
      return result.joinToString(prefix = "Options{", separator = ", ", postfix = "}")
    }

    fun copy(
      key: String? = this.key,
      value: String? = this.value,
      unknownFields: ByteString = this.unknownFields
    ): Options = Options(key, value, unknownFields)

    class Builder : Message.Builder<Options, Builder>() {
      @JvmField
      var key: String? = null

      @JvmField
      var value: String? = null

      fun key(key: String?): Builder {
        this.key = key
        return this
      }

      fun value(value: String?): Builder {
        this.value = value
        return this
      }

      override fun build(): Options = Options(
        key = key,
        value = value,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * Companion holding the adapter that the outer adapter calls for each element of options.
     */
    companion object {
      /**
       * LENGTH_DELIMITED is the wire encoding of an embedded message, and the type URL string
       * identifies the type when it is packed into an Any.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Options> = object : ProtoAdapter<Options>(
        FieldEncoding.LENGTH_DELIMITED, 
        Options::class, 
        "type.googleapis.com/com.avast.analytics.payload.dyna_light.AnalysisInfo.Options", 
        PROTO_2, 
        null
      ) {
        // Must match exactly what encode writes. encodedSizeWithTag returns 0 for a null value, so
        // absent fields add nothing.
        override fun encodedSize(value: Options): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.key)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.value)
          return size
        }

        // Null fields are skipped by encodeWithTag. Unknown bytes always go last, so their
        // original position among the known tags is not kept.
        override fun encode(writer: ProtoWriter, value: Options) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.key)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.value)
          writer.writeBytes(value.unknownFields)
        }

        // forEachTag calls the lambda once per field tag and returns the bytes gathered by
        // readUnknownField. If a tag repeats, the last value read wins.
        override fun decode(reader: ProtoReader): Options {
          var key: String? = null
          var value: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> key = ProtoAdapter.STRING.decode(reader)
              2 -> value = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Options(
            key = key,
            value = value,
            unknownFields = unknownFields
          )
        }

        // Only unknownFields are cleared, because neither key nor value is marked as redacted, so
        // both stay visible.
        override fun redact(value: Options): Options = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Companion exposing ADAPTER, which is the entry point for encoding, decoding and redacting
   * AnalysisInfo.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AnalysisInfo> = object : ProtoAdapter<AnalysisInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      AnalysisInfo::class, 
      "type.googleapis.com/com.avast.analytics.payload.dyna_light.AnalysisInfo", 
      PROTO_2, 
      null
    ) {
      // asRepeated().encodedSizeWithTag sums the size of every option, each with its own tag 11
      // prefix. For example, two options add two separate tagged lengths.
      override fun encodedSize(value: AnalysisInfo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.category)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.started)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.ended)
        size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.duration)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.timeout)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.source)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.hostname)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.vpn)
        size += Options.ADAPTER.asRepeated().encodedSizeWithTag(11, value.options)
        return size
      }

      // Fields are written in ascending tag order with tag 7 skipped. Each option is emitted as
      // its own tag 11 record, and then the preserved unknown bytes follow.
      override fun encode(writer: ProtoWriter, value: AnalysisInfo) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.category)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.started)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ended)
        ProtoAdapter.INT64.encodeWithTag(writer, 5, value.duration)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.timeout)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.source)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.hostname)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.vpn)
        Options.ADAPTER.asRepeated().encodeWithTag(writer, 11, value.options)
        writer.writeBytes(value.unknownFields)
      }

      // Scalars start as null so that a missing tag decodes to null rather than a proto default. A
      // tag that appears more than once keeps only its last value.
      override fun decode(reader: ProtoReader): AnalysisInfo {
        var id: Long? = null
        var category: String? = null
        var started: String? = null
        var ended: String? = null
        var duration: Long? = null
        var timeout: Boolean? = null
        var source: String? = null
        var hostname: String? = null
        var vpn: String? = null
        // Collects every tag 11 occurrence in arrival order. The constructor then passes this
        // mutable list through immutableCopyOf.
        val options = mutableListOf<Options>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.INT64.decode(reader)
            2 -> category = ProtoAdapter.STRING.decode(reader)
            3 -> started = ProtoAdapter.STRING.decode(reader)
            4 -> ended = ProtoAdapter.STRING.decode(reader)
            5 -> duration = ProtoAdapter.INT64.decode(reader)
            6 -> timeout = ProtoAdapter.BOOL.decode(reader)
            8 -> source = ProtoAdapter.STRING.decode(reader)
            9 -> hostname = ProtoAdapter.STRING.decode(reader)
            10 -> vpn = ProtoAdapter.STRING.decode(reader)
            // Each tag 11 record is decoded on its own by the nested adapter, so options spread
            // across the stream are appended rather than replaced.
            11 -> options.add(Options.ADAPTER.decode(reader))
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
          source = source,
          hostname = hostname,
          vpn = vpn,
          options = options,
          unknownFields = unknownFields
        )
      }

      // Clears this message's unknown bytes. redactElements runs Options.ADAPTER.redact on each
      // element, so nested unknown bytes are removed as well.
      override fun redact(value: AnalysisInfo): AnalysisInfo = value.copy(
        options = value.options.redactElements(Options.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serialization version for the class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
