/*
 * Defines a proto2 message that pairs an optional rule name with a nested Meta message of seven
 * optional strings, together with builders and protobuf adapters for both. Values are made through
 * the constructor, copy or a Builder, and each type's ADAPTER writes its fields in tag order and
 * reads tags back into local variables. Tags the adapter does not recognise are kept as
 * unknownFields and written again on encode, so they survive a decode/encode round trip. The
 * YaraRule adapter hands tag 2 to Meta.ADAPTER for sizing, encoding, decoding and redaction.
 * equals and hashCode also take the preserved unknown bytes into account.
 */
package com.avast.analytics.payload.yaramon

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
 * Immutable top-level message: tag 1 holds the name and tag 2 the nested Meta. Either may be null
 * when the field was absent on the wire.
 */
class YaraRule(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.yaramon.YaraRule${'$'}Meta#ADAPTER"
  )
  val meta: Meta? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<YaraRule, YaraRule.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the preserved unknown bytes, so calling build() on the result without
   * changes yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    builder.meta = meta
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is compared first, so two rules with the same name and meta are still unequal if
   * they carry different unrecognised bytes.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is YaraRule) return false
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (meta != other.meta) return false
    return true
  }

  /**
   * The hash is cached in the base class, with 0 meaning not yet computed, so a hash that really
   * comes out as 0 is recomputed on every call. With name and meta both null, the result is the
   * unknown-bytes hash h times 37 twice, that is 1369h.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (meta?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null fields are left out, so a message with no fields prints as YaraRule{}. The name is passed
   * through sanitize, while meta prints through Meta.toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (name != null) result += """name=${sanitize(name)}"""
    if (meta != null) result += """meta=$meta"""
    return result.joinToString(prefix = "YaraRule{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so only the named fields change, and
   * unknownFields is carried over unless replaced.
   */
  fun copy(
    name: String? = this.name,
    meta: Meta? = this.meta,
    unknownFields: ByteString = this.unknownFields
  ): YaraRule = YaraRule(name, meta, unknownFields)

  /**
   * Mutable counterpart of YaraRule. Its public fields can be set directly or through the chaining
   * setters, which return the same builder.
   */
  class Builder : Message.Builder<YaraRule, Builder>() {
    @JvmField
    var name: String? = null

    @JvmField
    var meta: Meta? = null

    fun name(name: String?) = apply {
      this.name = name
    }

    fun meta(meta: Meta?) = apply {
      this.meta = meta
    }

    // buildUnknownFields returns the bytes collected through addUnknownFields, which is how
    // newBuilder passes them on to the rebuilt message.
    override fun build(): YaraRule = YaraRule(
      name = name,
      meta = meta,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Nested message of seven optional string fields with tags 1 to 7. It follows the same equality,
   * hashing and builder pattern as its outer class.
   */
  class Meta(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val author: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val description: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val reliability: String? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val strain: String? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val type: String? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val severity: String? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val rule_type: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<Meta, Meta.Builder>(ADAPTER, unknownFields) {
    /**
     * Every field plus the unknown bytes is copied, so a builder made here rebuilds an equal Meta.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.author = author
      builder.description = description
      builder.reliability = reliability
      builder.strain = strain
      builder.type = type
      builder.severity = severity
      builder.rule_type = rule_type
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * All seven strings and the unknown bytes must match for two Meta values to be equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Meta) return false
      if (unknownFields != other.unknownFields) return false
      if (author != other.author) return false
      if (description != other.description) return false
      if (reliability != other.reliability) return false
      if (strain != other.strain) return false
      if (type != other.type) return false
      if (severity != other.severity) return false
      if (rule_type != other.rule_type) return false
      return true
    }

    /**
     * Cached in the same way as YaraRule.hashCode: each field is folded in tag order by
     * multiplying by 37 and adding its hash, with 0 used for null.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (author?.hashCode() ?: 0)
        result = result * 37 + (description?.hashCode() ?: 0)
        result = result * 37 + (reliability?.hashCode() ?: 0)
        result = result * 37 + (strain?.hashCode() ?: 0)
        result = result * 37 + (type?.hashCode() ?: 0)
        result = result * 37 + (severity?.hashCode() ?: 0)
        result = result * 37 + (rule_type?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Only non-null fields appear, each passed through sanitize, and they are listed in tag order.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (author != null) result += """author=${sanitize(author)}"""
      if (description != null) result += """description=${sanitize(description)}"""
      if (reliability != null) result += """reliability=${sanitize(reliability)}"""
      if (strain != null) result += """strain=${sanitize(strain)}"""
      if (type != null) result += """type=${sanitize(type)}"""
      if (severity != null) result += """severity=${sanitize(severity)}"""
      if (rule_type != null) result += """rule_type=${sanitize(rule_type)}"""
      return result.joinToString(prefix = "Meta{", separator = ", ", postfix = "}")
    }

    fun copy(
      author: String? = this.author,
      description: String? = this.description,
      reliability: String? = this.reliability,
      strain: String? = this.strain,
      type: String? = this.type,
      severity: String? = this.severity,
      rule_type: String? = this.rule_type,
      unknownFields: ByteString = this.unknownFields
    ): Meta = Meta(author, description, reliability, strain, type, severity, rule_type, unknownFields)

    class Builder : Message.Builder<Meta, Builder>() {
      @JvmField
      var author: String? = null

      @JvmField
      var description: String? = null

      @JvmField
      var reliability: String? = null

      @JvmField
      var strain: String? = null

      @JvmField
      var type: String? = null

      @JvmField
      var severity: String? = null

      @JvmField
      var rule_type: String? = null

      fun author(author: String?) = apply {
        this.author = author
      }

      fun description(description: String?) = apply {
        this.description = description
      }

      fun reliability(reliability: String?) = apply {
        this.reliability = reliability
      }

      fun strain(strain: String?) = apply {
        this.strain = strain
      }

      fun type(type: String?) = apply {
        this.type = type
      }

      fun severity(severity: String?) = apply {
        this.severity = severity
      }

      fun rule_type(rule_type: String?) = apply {
        this.rule_type = rule_type
      }

      // The seven field values are passed through as they are, including nulls, and the unknown
      // bytes come from buildUnknownFields.
      override fun build(): Meta = Meta(
        author = author,
        description = description,
        reliability = reliability,
        strain = strain,
        type = type,
        severity = severity,
        rule_type = rule_type,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * Declared LENGTH_DELIMITED because a Meta is written inside its parent as a length-prefixed
       * byte block. The string is the type URL used to identify this message.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Meta> = object : ProtoAdapter<Meta>(
        FieldEncoding.LENGTH_DELIMITED, 
        Meta::class, 
        "type.googleapis.com/com.avast.analytics.payload.yaramon.YaraRule.Meta", 
        Syntax.PROTO_2, 
        null
      ) {
        // In Wire, encodedSizeWithTag returns 0 for a null value, so absent fields add nothing.
        // The sum must equal the bytes encode writes, because the parent uses it as the length
        // prefix.
        override fun encodedSize(value: Meta): Int = value.unknownFields.size + 
        ProtoAdapter.STRING.encodedSizeWithTag(1, value.author) + 
        ProtoAdapter.STRING.encodedSizeWithTag(2, value.description) + 
        ProtoAdapter.STRING.encodedSizeWithTag(3, value.reliability) + 
        ProtoAdapter.STRING.encodedSizeWithTag(4, value.strain) + 
        ProtoAdapter.STRING.encodedSizeWithTag(5, value.type) + 
        ProtoAdapter.STRING.encodedSizeWithTag(6, value.severity) + 
        ProtoAdapter.STRING.encodedSizeWithTag(7, value.rule_type)

        // encodeWithTag writes nothing for a null value. Unknown bytes are appended after the
        // known fields rather than placed back in their original position.
        override fun encode(writer: ProtoWriter, value: Meta) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.author)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.description)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.reliability)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.strain)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.type)
          ProtoAdapter.STRING.encodeWithTag(writer, 6, value.severity)
          ProtoAdapter.STRING.encodeWithTag(writer, 7, value.rule_type)
          writer.writeBytes(value.unknownFields)
        }

        // Each field starts as null and stays null if its tag never appears. If a tag repeats, the
        // later value overwrites the earlier one.
        override fun decode(reader: ProtoReader): Meta {
          var author: String? = null
          var description: String? = null
          var reliability: String? = null
          var strain: String? = null
          var type: String? = null
          var severity: String? = null
          var rule_type: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> author = ProtoAdapter.STRING.decode(reader)
              2 -> description = ProtoAdapter.STRING.decode(reader)
              3 -> reliability = ProtoAdapter.STRING.decode(reader)
              4 -> strain = ProtoAdapter.STRING.decode(reader)
              5 -> type = ProtoAdapter.STRING.decode(reader)
              6 -> severity = ProtoAdapter.STRING.decode(reader)
              7 -> rule_type = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Meta(
            author = author,
            description = description,
            reliability = reliability,
            strain = strain,
            type = type,
            severity = severity,
            rule_type = rule_type,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are dropped. All seven string fields are kept unchanged.
        override fun redact(`value`: Meta): Meta = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<YaraRule> = object : ProtoAdapter<YaraRule>(
      FieldEncoding.LENGTH_DELIMITED, 
      YaraRule::class, 
      "type.googleapis.com/com.avast.analytics.payload.yaramon.YaraRule", 
      Syntax.PROTO_2, 
      null
    ) {
      // The size of the nested meta comes from Meta.ADAPTER and includes its tag and length
      // prefix. A null name or meta contributes 0.
      override fun encodedSize(value: YaraRule): Int = value.unknownFields.size + 
      ProtoAdapter.STRING.encodedSizeWithTag(1, value.name) + 
      YaraRule.Meta.ADAPTER.encodedSizeWithTag(2, value.meta)

      // Written in the same order that encodedSize counts: name, then meta, then the preserved
      // unknown bytes.
      override fun encode(writer: ProtoWriter, value: YaraRule) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        YaraRule.Meta.ADAPTER.encodeWithTag(writer, 2, value.meta)
        writer.writeBytes(value.unknownFields)
      }

      // Any tag other than 1 or 2 is read by readUnknownField and ends up in the unknownFields
      // returned by forEachTag.
      override fun decode(reader: ProtoReader): YaraRule {
        var name: String? = null
        var meta: YaraRule.Meta? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            // Each occurrence of tag 2 decodes a whole new Meta and replaces the previous one
            // instead of merging field by field.
            2 -> meta = YaraRule.Meta.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return YaraRule(
          name = name,
          meta = meta,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into meta through Meta.ADAPTER, so unknown bytes are stripped at both
      // levels. A null meta stays null.
      override fun redact(`value`: YaraRule): YaraRule = value.copy(
        meta = value.meta?.let(YaraRule.Meta.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
