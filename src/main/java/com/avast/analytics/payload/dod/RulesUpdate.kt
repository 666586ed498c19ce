/*
 * Defines an immutable protobuf message holding an optional version string and a list of Rule
 * entries, with ADAPTER handling the binary form. The constructor, Builder.build and
 * ADAPTER.decode all end in the primary constructor, which stores the rule list as an immutable
 * copy. newBuilder and copy seed a builder or a new instance from the current values. Tags that
 * decode does not recognise are kept as unknownFields and written back after the known fields on
 * encode.
 */
package com.avast.analytics.payload.dod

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

class RulesUpdate(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val version: String? = null,
  rules: List<Rule> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<RulesUpdate, RulesUpdate.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.payload.dod.Rule#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val rules: List<Rule> = immutableCopyOf("rules", rules)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.version = version
    builder.rules = rules
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RulesUpdate) return false
    if (unknownFields != other.unknownFields) return false
    if (version != other.version) return false
    if (rules != other.rules) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    // super.hashCode caches the result, and 0 means not yet computed, so a hash that works out to
    // 0 is recomputed on each call. With unknownFields hash h, a null version (which adds 0) and
    // rules hash r, the result is (h*37+0)*37+r.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + version.hashCode()
      result = result * 37 + rules.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (version != null) result += """version=${sanitize(version)}"""
    if (rules.isNotEmpty()) result += """rules=$rules"""
    return result.joinToString(prefix = "RulesUpdate{", separator = ", ", postfix = "}")
  }

  fun copy(
    version: String? = this.version,
    rules: List<Rule> = this.rules,
    unknownFields: ByteString = this.unknownFields,
  ): RulesUpdate = RulesUpdate(version, rules, unknownFields)

  class Builder : Message.Builder<RulesUpdate, Builder>() {
    @JvmField
    var version: String? = null

    @JvmField
    var rules: List<Rule> = emptyList()

    fun version(version: String?): Builder {
      this.version = version
      return this
    }

    fun rules(rules: List<Rule>): Builder {
      // Null elements are rejected when the list is set; the list itself is stored as given until
      // build copies it.
      checkElementsNotNull(rules)
      this.rules = rules
      return this
    }

    override fun build(): RulesUpdate = RulesUpdate(version, rules, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RulesUpdate> = object : ProtoAdapter<RulesUpdate>(
      FieldEncoding.LENGTH_DELIMITED, 
      RulesUpdate::class, 
      "type.googleapis.com/com.avast.analytics.payload.dod.RulesUpdate", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: RulesUpdate): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.version)
        // Each element adds its own tag and length-prefixed Rule, and an empty list adds nothing;
        // this sum must match what encode writes.
        size += Rule.ADAPTER.asRepeated().encodedSizeWithTag(2, value.rules)
        return size
      }

      override fun encode(writer: ProtoWriter, value: RulesUpdate) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.version)
        Rule.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.rules)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): RulesUpdate {
        var version: String? = null
        val rules = mutableListOf<Rule>()
        // forEachTag returns the raw bytes of unrecognised tags; every tag 2 appends one Rule,
        // while a repeated tag 1 keeps the last version read.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> version = ProtoAdapter.STRING.decode(reader)
            2 -> rules.add(Rule.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return RulesUpdate(
          version = version,
          rules = rules,
          unknownFields = unknownFields
        )
      }

      // Each rule is redacted through Rule.ADAPTER and unknownFields are dropped, while version is
      // kept unchanged.
      override fun redact(value: RulesUpdate): RulesUpdate = value.copy(
        rules = value.rules.redactElements(Rule.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
