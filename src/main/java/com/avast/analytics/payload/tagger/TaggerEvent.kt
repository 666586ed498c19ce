/*
 * Defines an immutable proto2 message on the Wire runtime, with three nested message types:
 * ObjectInfo, TagInfo and SourceInfo, where TagInfo in turn carries a SourceInfo. Every message
 * type follows one pattern: nullable fields where null means absent, a Builder for piecewise
 * construction, a copy method, value equality with a cached hash, and a companion ADAPTER that
 * sizes, encodes, decodes and redacts. Encoding walks fields in ascending tag order and hands
 * nested messages to their own ADAPTER, so TaggerEvent.ADAPTER calls ObjectInfo.ADAPTER and
 * TagInfo.ADAPTER, and TagInfo.ADAPTER calls SourceInfo.ADAPTER. Tags the decoder does not
 * recognise are kept as raw bytes in unknownFields and written back after the known fields, so
 * they survive a decode and re-encode round trip.
 */
package com.avast.analytics.payload.tagger

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import java.io.IOException
import kotlin.jvm.JvmField

/**
 * Top-level event message; no field is required, so any mix of nulls, including all four null, is
 * a valid instance. Each WireField annotation pairs a property with its tag number and adapter,
 * and declaredName keeps the schema name object while the Kotlin property is object_.
 */
class TaggerEvent(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.payload.tagger.TaggerEvent${'$'}ObjectInfo#ADAPTER",
    declaredName = "object"
  )
  @JvmField
  val object_: TaggerEvent.ObjectInfo? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val event: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.payload.tagger.TaggerEvent${'$'}TagInfo#ADAPTER"
  )
  @JvmField
  val tag: TaggerEvent.TagInfo? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val ts: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<TaggerEvent, TaggerEvent.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies each field and the preserved unknown bytes into a fresh Builder; nested messages are
   * handed over by reference, which is harmless because their properties are all val, so editing
   * the builder and calling build yields a new event and leaves this one unchanged.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.object_ = object_
    builder.event = event
    builder.tag = tag
    builder.ts = ts
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Value equality over every field plus unknownFields, so two events whose known fields match but
   * which were decoded from bytes carrying different unrecognised tags compare unequal; nested
   * messages are compared with their own equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TaggerEvent) return false
    if (unknownFields != other.unknownFields) return false
    if (object_ != other.object_) return false
    if (event != other.event) return false
    if (tag != other.tag) return false
    if (ts != other.ts) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the hashCode slot inherited from Message, where 0 means not yet
    // computed; if the combined result is itself 0 it is simply recomputed on each call, which
    // stays correct but is not cached.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the field hash, counting null as 0;
      // for example a running value of 5 with object_ null gives 5*37+0 = 185.
      result = result * 37 + (object_?.hashCode() ?: 0)
      result = result * 37 + (event?.hashCode() ?: 0)
      result = result * 37 + (tag?.hashCode() ?: 0)
      result = result * 37 + (ts?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so an all-null event prints TaggerEvent{}; string values pass
   * through Wire's sanitize helper, while nested messages print through their own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (object_ != null) result += """object_=$object_"""
    if (event != null) result += """event=${sanitize(event)}"""
    if (tag != null) result += """tag=$tag"""
    if (ts != null) result += """ts=${sanitize(ts)}"""
    return result.joinToString(prefix = "TaggerEvent{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to this instance's value, so copy(ts = x) replaces only ts and keeps
   * unknownFields; the adapter's redact relies on this to swap in ByteString.EMPTY alone.
   */
  fun copy(
    object_: TaggerEvent.ObjectInfo? = this.object_,
    event: String? = this.event,
    tag: TaggerEvent.TagInfo? = this.tag,
    ts: String? = this.ts,
    unknownFields: ByteString = this.unknownFields
  ): TaggerEvent = TaggerEvent(object_, event, tag, ts, unknownFields)

  /**
   * Mutable counterpart of TaggerEvent; fields can be set directly, since they are JvmField, or
   * through the chainable setters, which return this.
   */
  class Builder : Message.Builder<TaggerEvent, Builder>() {
    @JvmField
    public var object_: TaggerEvent.ObjectInfo? = null

    @JvmField
    public var event: String? = null

    @JvmField
    public var tag: TaggerEvent.TagInfo? = null

    @JvmField
    public var ts: String? = null

    // Passing null clears the field, and a cleared field is then left out of the encoded bytes
    // entirely.
    fun object_(object_: TaggerEvent.ObjectInfo?): Builder {
      this.object_ = object_
      return this
    }

    fun event(event: String?): Builder {
      this.event = event
      return this
    }

    fun tag(tag: TaggerEvent.TagInfo?): Builder {
      this.tag = tag
      return this
    }

    fun ts(ts: String?): Builder {
      this.ts = ts
      return this
    }

    // No validation happens here; buildUnknownFields returns the bytes gathered through
    // addUnknownFields, for example by newBuilder, so a rebuilt message keeps tags it never
    // understood.
    override fun build(): TaggerEvent = TaggerEvent(
      object_ = object_,
      event = event,
      tag = tag,
      ts = ts,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Message carried in field 1 of TaggerEvent, holding two optional strings at tags 1 and 2.
   */
  class ObjectInfo(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val type: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val name: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ObjectInfo, ObjectInfo.Builder>(ADAPTER, unknownFields) {
    /**
     * Same copy-into-builder pattern as the outer message, including the preserved unknown bytes.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.type = type
      builder.name = name
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ObjectInfo) return false
      if (unknownFields != other.unknownFields) return false
      if (type != other.type) return false
      if (name != other.name) return false
      return true
    }

    /**
     * Cached like the outer hash: two fields folded with the multiplier 37 after the unknownFields
     * hash.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (type?.hashCode() ?: 0)
        result = result * 37 + (name?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (type != null) result += """type=${sanitize(type)}"""
      if (name != null) result += """name=${sanitize(name)}"""
      return result.joinToString(prefix = "ObjectInfo{", separator = ", ", postfix = "}")
    }

    fun copy(
      type: String? = this.type,
      name: String? = this.name,
      unknownFields: ByteString = this.unknownFields
    ): ObjectInfo = ObjectInfo(type, name, unknownFields)

    /**
     * Builder with chainable setters; build accepts any combination of nulls.
     */
    class Builder : Message.Builder<ObjectInfo, Builder>() {
      @JvmField
      public var type: String? = null

      @JvmField
      public var name: String? = null

      fun type(type: String?): Builder {
        this.type = type
        return this
      }

      fun name(name: String?): Builder {
        this.name = name
        return this
      }

      override fun build(): ObjectInfo = ObjectInfo(
        type = type,
        name = name,
        unknownFields = buildUnknownFields()
      )
    }

    /**
     * LENGTH_DELIMITED means that when this message is nested inside another it is written as key,
     * byte length, then body; the type URL names it for Any-style packing.
     */
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ObjectInfo> = object : ProtoAdapter<ObjectInfo>(
        FieldEncoding.LENGTH_DELIMITED, 
        ObjectInfo::class, 
        "type.googleapis.com/com.avast.analytics.payload.tagger.TaggerEvent.ObjectInfo", 
        Syntax.PROTO_2, 
        null
      ) {
        // Sums the unknown bytes plus each field's keyed size, a null field adding 0; for type
        // "abc" and name null with no unknown bytes: key byte (1<<3)|2 = 10, one length byte 3,
        // three data bytes, 5 in total. Enclosing messages write this number as the length prefix,
        // so it must stay in step with encode.
        override fun encodedSize(value: ObjectInfo): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.name)
          return size
        }

        @Throws(IOException::class)
        override fun encode(writer: ProtoWriter, value: ObjectInfo) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.name)
          writer.writeBytes(value.unknownFields)
        }

        @Throws(IOException::class)
        override fun decode(reader: ProtoReader): ObjectInfo {
          var type: String? = null
          var name: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> type = ProtoAdapter.STRING.decode(reader)
              2 -> name = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ObjectInfo(
            type = type,
            name = name,
            unknownFields = unknownFields
          )
        }

        // Neither field is dropped; the only change is clearing unknownFields.
        override fun redact(value: ObjectInfo): ObjectInfo = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixed serialization version id, the same 0 for each message type here.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Message carried in field 3 of TaggerEvent: string fields, two INT32 fields and a nested
   * SourceInfo at tag 7. Under protobuf varint rules a non-negative INT32 below 128 takes one
   * value byte, while a negative one takes ten.
   */
  class TagInfo(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val severity: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val type: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val strain: String? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val variant: String? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val platform: String? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val confidence: Int? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.avast.analytics.payload.tagger.TaggerEvent${'$'}SourceInfo#ADAPTER"
    )
    @JvmField
    val source: TaggerEvent.SourceInfo? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val ts: String? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val original_strain: String? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val reliability: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<TagInfo, TagInfo.Builder>(ADAPTER, unknownFields) {
    // source is passed to the builder by reference, like the nested messages of TaggerEvent.
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.severity = severity
      builder.type = type
      builder.strain = strain
      builder.variant = variant
      builder.platform = platform
      builder.confidence = confidence
      builder.source = source
      builder.ts = ts
      builder.original_strain = original_strain
      builder.reliability = reliability
      builder.addUnknownFields(unknownFields)
      return builder
    }

    // Includes the nested source, compared through SourceInfo.equals, and unknownFields.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TagInfo) return false
      if (unknownFields != other.unknownFields) return false
      if (severity != other.severity) return false
      if (type != other.type) return false
      if (strain != other.strain) return false
      if (variant != other.variant) return false
      if (platform != other.platform) return false
      if (confidence != other.confidence) return false
      if (source != other.source) return false
      if (ts != other.ts) return false
      if (original_strain != other.original_strain) return false
      if (reliability != other.reliability) return false
      return true
    }

    // Ten fields are folded in declaration order after unknownFields, each with multiplier 37;
    // reordering these lines changes hash values but not equality.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (severity?.hashCode() ?: 0)
        result = result * 37 + (type?.hashCode() ?: 0)
        result = result * 37 + (strain?.hashCode() ?: 0)
        result = result * 37 + (variant?.hashCode() ?: 0)
        result = result * 37 + (platform?.hashCode() ?: 0)
        result = result * 37 + (confidence?.hashCode() ?: 0)
        result = result * 37 + (source?.hashCode() ?: 0)
        result = result * 37 + (ts?.hashCode() ?: 0)
        result = result * 37 + (original_strain?.hashCode() ?: 0)
        result = result * 37 + (reliability?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Integers print unquoted, and source prints as a nested SourceInfo{...}; the split assignment
    // is only a line break.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (severity != null) result += """severity=${sanitize(severity)}"""
      if (type != null) result += """type=${sanitize(type)}"""
      if (strain != null) result += """strain=${sanitize(strain)}"""
      if (variant != null) result += """variant=${sanitize(variant)}"""
      if (platform != null) result += """platform=${sanitize(platform)}"""
      if (confidence != null) result += """confidence=$confidence"""
      if (source != null) result += """source=$source"""
      if (ts != null) result += """ts=${sanitize(ts)}"""
      if (original_strain != null) result +=
          """original_strain=${sanitize(original_strain)}"""
      if (reliability != null) result += """reliability=$reliability"""
      return result.joinToString(prefix = "TagInfo{", separator = ", ", postfix = "}")
    }

    // Arguments go to the constructor by position, so their order here has to match the
    // constructor's parameter order exactly; a mismatch between same-typed String fields would
    // compile and silently swap values.
    fun copy(
      severity: String? = this.severity,
      type: String? = this.type,
      strain: String? = this.strain,
      variant: String? = this.variant,
      platform: String? = this.platform,
      confidence: Int? = this.confidence,
      source: TaggerEvent.SourceInfo? = this.source,
      ts: String? = this.ts,
      original_strain: String? = this.original_strain,
      reliability: Int? = this.reliability,
      unknownFields: ByteString = this.unknownFields
    ): TagInfo = TagInfo(
        severity, type, strain, variant, platform, confidence, source, ts, original_strain,
        reliability, unknownFields)

    // Mutable builder for TagInfo; build performs no checks on any field.
    class Builder : Message.Builder<TagInfo, Builder>() {
      @JvmField
      public var severity: String? = null

      @JvmField
      public var type: String? = null

      @JvmField
      public var strain: String? = null

      @JvmField
      public var variant: String? = null

      @JvmField
      public var platform: String? = null

      @JvmField
      public var confidence: Int? = null

      @JvmField
      public var source: TaggerEvent.SourceInfo? = null

      @JvmField
      public var ts: String? = null

      @JvmField
      public var original_strain: String? = null

      @JvmField
      public var reliability: Int? = null

      fun severity(severity: String?): Builder {
        this.severity = severity
        return this
      }

      fun type(type: String?): Builder {
        this.type = type
        return this
      }

      fun strain(strain: String?): Builder {
        this.strain = strain
        return this
      }

      fun variant(variant: String?): Builder {
        this.variant = variant
        return this
      }

      fun platform(platform: String?): Builder {
        this.platform = platform
        return this
      }

      // No range check: any Int, including negatives, is stored and later encoded as written.
      fun confidence(confidence: Int?): Builder {
        this.confidence = confidence
        return this
      }

      fun source(source: TaggerEvent.SourceInfo?): Builder {
        this.source = source
        return this
      }

      fun ts(ts: String?): Builder {
        this.ts = ts
        return this
      }

      fun original_strain(original_strain: String?): Builder {
        this.original_strain = original_strain
        return this
      }

      fun reliability(reliability: Int?): Builder {
        this.reliability = reliability
        return this
      }

      // Unknown bytes come from buildUnknownFields, so tags kept by newBuilder are carried into
      // the rebuilt message.
      override fun build(): TagInfo = TagInfo(
        severity = severity,
        type = type,
        strain = strain,
        variant = variant,
        platform = platform,
        confidence = confidence,
        source = source,
        ts = ts,
        original_strain = original_strain,
        reliability = reliability,
        unknownFields = buildUnknownFields()
      )
    }

    // Same length-delimited adapter shape as ObjectInfo, with SourceInfo.ADAPTER handling tag 7.
    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<TagInfo> = object : ProtoAdapter<TagInfo>(
        FieldEncoding.LENGTH_DELIMITED, 
        TagInfo::class, 
        "type.googleapis.com/com.avast.analytics.payload.tagger.TaggerEvent.TagInfo", 
        Syntax.PROTO_2, 
        null
      ) {
        // For example confidence 50 at tag 6 adds key (6<<3)|0 = 48, one byte, plus one value
        // byte, 2 in total; the SourceInfo term already includes its own key and length prefix.
        override fun encodedSize(value: TagInfo): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.severity)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.type)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.strain)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.variant)
          size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.platform)
          size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.confidence)
          size += SourceInfo.ADAPTER.encodedSizeWithTag(7, value.source)
          size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.ts)
          size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.original_strain)
          size += ProtoAdapter.INT32.encodedSizeWithTag(10, value.reliability)
          return size
        }

        @Throws(IOException::class)
        override fun encode(writer: ProtoWriter, value: TagInfo) {
          // Tag order 1 through 10, then unknown bytes; SourceInfo.ADAPTER writes the length
          // prefix for tag 7 before the nested body.
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.severity)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.type)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.strain)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.variant)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.platform)
          ProtoAdapter.INT32.encodeWithTag(writer, 6, value.confidence)
          SourceInfo.ADAPTER.encodeWithTag(writer, 7, value.source)
          ProtoAdapter.STRING.encodeWithTag(writer, 8, value.ts)
          ProtoAdapter.STRING.encodeWithTag(writer, 9, value.original_strain)
          ProtoAdapter.INT32.encodeWithTag(writer, 10, value.reliability)
          writer.writeBytes(value.unknownFields)
        }

        @Throws(IOException::class)
        override fun decode(reader: ProtoReader): TagInfo {
          var severity: String? = null
          var type: String? = null
          var strain: String? = null
          var variant: String? = null
          var platform: String? = null
          var confidence: Int? = null
          var source: SourceInfo? = null
          var ts: String? = null
          var original_strain: String? = null
          var reliability: Int? = null
          // Tag 7 is decoded by SourceInfo.ADAPTER, which reads only the length-delimited span for
          // that field before control returns to this loop.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> severity = ProtoAdapter.STRING.decode(reader)
              2 -> type = ProtoAdapter.STRING.decode(reader)
              3 -> strain = ProtoAdapter.STRING.decode(reader)
              4 -> variant = ProtoAdapter.STRING.decode(reader)
              5 -> platform = ProtoAdapter.STRING.decode(reader)
              6 -> confidence = ProtoAdapter.INT32.decode(reader)
              7 -> source = SourceInfo.ADAPTER.decode(reader)
              8 -> ts = ProtoAdapter.STRING.decode(reader)
              9 -> original_strain = ProtoAdapter.STRING.decode(reader)
              10 -> reliability = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TagInfo(
            severity = severity,
            type = type,
            strain = strain,
            variant = variant,
            platform = platform,
            confidence = confidence,
            source = source,
            ts = ts,
            original_strain = original_strain,
            reliability = reliability,
            unknownFields = unknownFields
          )
        }

        // Redaction recurses into source, so its unknownFields are cleared too; a null source
        // stays null.
        override fun redact(value: TagInfo): TagInfo = value.copy(
          source = value.source?.let(SourceInfo.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Message carried in field 7 of TagInfo: two strings and two BOOL flags. A flag set to false is
   * still present and encoded, unlike null, and each present flag costs 2 bytes, one key byte and
   * one value byte of 0 or 1.
   */
  class SourceInfo(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val source_service: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val detail: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val manual: Boolean? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val propagated: Boolean? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<SourceInfo, SourceInfo.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies all four fields and the unknown bytes into a new Builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.source_service = source_service
      builder.detail = detail
      builder.manual = manual
      builder.propagated = propagated
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Distinguishes null from false for both flags, since Boolean? null and false are unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SourceInfo) return false
      if (unknownFields != other.unknownFields) return false
      if (source_service != other.source_service) return false
      if (detail != other.detail) return false
      if (manual != other.manual) return false
      if (propagated != other.propagated) return false
      return true
    }

    /**
     * Boolean hash values feed the same 37-multiplier fold as the other messages.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (source_service?.hashCode() ?: 0)
        result = result * 37 + (detail?.hashCode() ?: 0)
        result = result * 37 + (manual?.hashCode() ?: 0)
        result = result * 37 + (propagated?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Flags print as true or false only when non-null.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (source_service != null) result += """source_service=${sanitize(source_service)}"""
      if (detail != null) result += """detail=${sanitize(detail)}"""
      if (manual != null) result += """manual=$manual"""
      if (propagated != null) result += """propagated=$propagated"""
      return result.joinToString(prefix = "SourceInfo{", separator = ", ", postfix = "}")
    }

    fun copy(
      source_service: String? = this.source_service,
      detail: String? = this.detail,
      manual: Boolean? = this.manual,
      propagated: Boolean? = this.propagated,
      unknownFields: ByteString = this.unknownFields
    ): SourceInfo = SourceInfo(source_service, detail, manual, propagated, unknownFields)

    /**
     * Mutable builder for SourceInfo; unset flags stay null rather than false.
     */
    class Builder : Message.Builder<SourceInfo, Builder>() {
      @JvmField
      public var source_service: String? = null

      @JvmField
      public var detail: String? = null

      @JvmField
      public var manual: Boolean? = null

      @JvmField
      public var propagated: Boolean? = null

      fun source_service(source_service: String?): Builder {
        this.source_service = source_service
        return this
      }

      fun detail(detail: String?): Builder {
        this.detail = detail
        return this
      }

      fun manual(manual: Boolean?): Builder {
        this.manual = manual
        return this
      }

      fun propagated(propagated: Boolean?): Builder {
        this.propagated = propagated
        return this
      }

      override fun build(): SourceInfo = SourceInfo(
        source_service = source_service,
        detail = detail,
        manual = manual,
        propagated = propagated,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<SourceInfo> = object : ProtoAdapter<SourceInfo>(
        FieldEncoding.LENGTH_DELIMITED, 
        SourceInfo::class, 
        "type.googleapis.com/com.avast.analytics.payload.tagger.TaggerEvent.SourceInfo", 
        Syntax.PROTO_2, 
        null
      ) {
        // For manual = true and propagated = false with null strings and no unknown bytes, the
        // size is 2 + 2 = 4 bytes.
        override fun encodedSize(value: SourceInfo): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.source_service)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.detail)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.manual)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.propagated)
          return size
        }

        @Throws(IOException::class)
        override fun encode(writer: ProtoWriter, value: SourceInfo) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.source_service)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.detail)
          ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.manual)
          ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.propagated)
          writer.writeBytes(value.unknownFields)
        }

        @Throws(IOException::class)
        override fun decode(reader: ProtoReader): SourceInfo {
          var source_service: String? = null
          var detail: String? = null
          var manual: Boolean? = null
          var propagated: Boolean? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> source_service = ProtoAdapter.STRING.decode(reader)
              2 -> detail = ProtoAdapter.STRING.decode(reader)
              3 -> manual = ProtoAdapter.BOOL.decode(reader)
              4 -> propagated = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return SourceInfo(
            source_service = source_service,
            detail = detail,
            manual = manual,
            propagated = propagated,
            unknownFields = unknownFields
          )
        }

        // Only unknownFields are cleared; the two strings and two flags are kept.
        override fun redact(value: SourceInfo): SourceInfo = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Adapter for the top-level event; it delegates fields 1 and 3 to the nested adapters.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<TaggerEvent> = object : ProtoAdapter<TaggerEvent>(
      FieldEncoding.LENGTH_DELIMITED, 
      TaggerEvent::class, 
      "type.googleapis.com/com.avast.analytics.payload.tagger.TaggerEvent", 
      Syntax.PROTO_2, 
      null
    ) {
      // Nested sizes come from ObjectInfo.ADAPTER and TagInfo.ADAPTER and include their keys and
      // length prefixes, so the total equals the bytes encode writes.
      override fun encodedSize(value: TaggerEvent): Int {
        var size = value.unknownFields.size
        size += ObjectInfo.ADAPTER.encodedSizeWithTag(1, value.object_)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.event)
        size += TagInfo.ADAPTER.encodedSizeWithTag(3, value.tag)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.ts)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: TaggerEvent) {
        ObjectInfo.ADAPTER.encodeWithTag(writer, 1, value.object_)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.event)
        TagInfo.ADAPTER.encodeWithTag(writer, 3, value.tag)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.ts)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): TaggerEvent {
        var object_: ObjectInfo? = null
        var event: String? = null
        var tag: TagInfo? = null
        var ts: String? = null
        val unknownFields = reader.forEachTag { tag_ ->
          when (tag_) {
            1 -> object_ = ObjectInfo.ADAPTER.decode(reader)
            2 -> event = ProtoAdapter.STRING.decode(reader)
            3 -> tag = TagInfo.ADAPTER.decode(reader)
            4 -> ts = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag_)
          }
        }
        return TaggerEvent(
          object_ = object_,
          event = event,
          tag = tag,
          ts = ts,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into object_ and tag, and through tag into source, so unknownFields are
      // emptied at every level; null nested messages stay null.
      override fun redact(value: TaggerEvent): TaggerEvent = value.copy(
        object_ = value.object_?.let(ObjectInfo.ADAPTER::redact),
        tag = value.tag?.let(TagInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Serialization version id for the outer message, 0 like the nested types.
     */
    private const val serialVersionUID: Long = 0L
  }
}
