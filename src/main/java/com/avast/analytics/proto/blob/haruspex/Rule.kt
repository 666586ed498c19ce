/*
 * Defines a proto2 message for one rule: a name, a Status, a classification and a killbit flag.
 * Each field is nullable, and null means the field is absent. The companion ADAPTER sizes, writes
 * and reads instances. Changed instances are derived from this immutable one through newBuilder
 * with Builder.build, or through copy. Bytes for tags this class does not map are kept in
 * unknownFields from decode and written back by encode.
 */
package com.avast.analytics.proto.blob.haruspex

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

class Rule(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val name: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.haruspex.Rule${'$'}Status#ADAPTER",
  )
  @JvmField
  val status: Status? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val classification: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
  )
  @JvmField
  val is_killbit_rule: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Rule, Rule.Builder>(ADAPTER, unknownFields) {

  /**
   * Carries unknownFields over too, so a rebuilt rule keeps unrecognised data.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.name = name
    builder.status = status
    builder.classification = classification
    builder.is_killbit_rule = is_killbit_rule
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Rule) return false
    // Unknown fields count, so rules equal in all four fields can still differ.
    if (unknownFields != other.unknownFields) return false
    if (name != other.name) return false
    if (status != other.status) return false
    if (classification != other.classification) return false
    if (is_killbit_rule != other.is_killbit_rule) return false
    return true
  }

  /**
   * The hash is cached in the base class field, where 0 means not yet computed; nulls add 0, and
   * each step multiplies by 37.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + (status?.hashCode() ?: 0)
      result = result * 37 + (classification?.hashCode() ?: 0)
      result = result * 37 + (is_killbit_rule?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, with strings escaped by sanitize; a rule with only status
   * TESTING prints Rule{status=TESTING}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (name != null) result += """name=${sanitize(name)}"""
    if (status != null) result += """status=$status"""
    if (classification != null) result += """classification=${sanitize(classification)}"""
    if (is_killbit_rule != null) result += """is_killbit_rule=$is_killbit_rule"""
    return result.joinToString(prefix = "Rule{", separator = ", ", postfix = "}")
  }

  /**
   * Values go to the constructor by position, so this order must match its parameter order.
   */
  fun copy(
    name: String? = this.name,
    status: Status? = this.status,
    classification: String? = this.classification,
    is_killbit_rule: Boolean? = this.is_killbit_rule,
    unknownFields: ByteString = this.unknownFields,
  ): Rule = Rule(name, status, classification, is_killbit_rule, unknownFields)

  enum class Status(
    override val value: Int,
  ) : WireEnum {
    PRODUCTION(0),
    TESTING(1),
    ;

    companion object {
      /**
       * Status travels as a varint of its value; PRODUCTION is given as the identity constant.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Status> = object : EnumAdapter<Status>(
        Status::class,
        Syntax.PROTO_2,
        PRODUCTION
      ) {
        override fun fromValue(value: Int): Status? = Status.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): Status? = when (value) {
        0 -> PRODUCTION
        1 -> TESTING
        else -> null
      }
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Rule> = object : ProtoAdapter<Rule>(
      FieldEncoding.LENGTH_DELIMITED,
      Rule::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.haruspex.Rule",
      Syntax.PROTO_2,
      null
    ) {
      // A null field adds 0. For name "ab", status TESTING and killbit true with no unknown bytes:
      // (1+1+2) + (1+1) + (1+1) = 8 bytes.
      override fun encodedSize(value: Rule): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.name)
        size += Status.ADAPTER.encodedSizeWithTag(2, value.status)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.classification)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_killbit_rule)
        return size
      }

      // Known fields go out in tag order with nulls skipped, then the unknown bytes unchanged.
      override fun encode(writer: ProtoWriter, value: Rule) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.name)
        Status.ADAPTER.encodeWithTag(writer, 2, value.status)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.classification)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_killbit_rule)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): Rule {
        var name: String? = null
        var status: Status? = null
        var classification: String? = null
        var is_killbit_rule: Boolean? = null
        // forEachTag returns the bytes gathered by addUnknownField and readUnknownField; a tag
        // repeated in the input overwrites the earlier value, so the last value wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> name = ProtoAdapter.STRING.decode(reader)
            // A status number with no constant, such as 5, is stored as an unknown varint on tag 2
            // rather than failing the decode; status stays null, and encode writes the 5 back.
            2 -> try {
                status = Status.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
            3 -> classification = ProtoAdapter.STRING.decode(reader)
            4 -> is_killbit_rule = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Rule(
          name = name,
          status = status,
          classification = classification,
          is_killbit_rule = is_killbit_rule,
          unknownFields = unknownFields
        )
      }

      // Drops only the unknown bytes; all four known fields are kept.
      override fun redact(value: Rule): Rule = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

  }

  /**
   * Mutable form reached through newBuilder; setters return the builder for chaining.
   */
  class Builder : Message.Builder<Rule, Builder>() {
    @JvmField
    var name: String? = null

    @JvmField
    var status: Status? = null

    @JvmField
    var classification: String? = null

    @JvmField
    var is_killbit_rule: Boolean? = null

    fun name(name: String?): Builder = apply {
      this.name = name
    }

    fun status(status: Status?): Builder = apply {
      this.status = status
    }

    fun classification(classification: String?): Builder = apply {
      this.classification = classification
    }

    fun is_killbit_rule(is_killbit_rule: Boolean?): Builder = apply {
      this.is_killbit_rule = is_killbit_rule
    }

    override fun build(): Rule = Rule(
      name = name,
      status = status,
      classification = classification,
      is_killbit_rule = is_killbit_rule,
      unknownFields = buildUnknownFields()
    )
  }
}
