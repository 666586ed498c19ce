/*
 * Holds two lists of rule strings as an immutable proto2 message, with a Builder for step-by-step
 * assembly and a companion ProtoAdapter that sizes, encodes, decodes and redacts it. Decoding
 * collects tag 1 strings into hunting_rules and tag 2 strings into classification_rules in wire
 * order, and keeps any other tag as raw unknown-field bytes. Encoding writes those bytes back
 * after the known fields, so unrecognized data survives a decode-encode round trip. The
 * constructor snapshots both lists, so later changes to a caller's list do not reach a built
 * instance.
 */
package com.avast.analytics.payload.urlrefinery

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

public class YaraRules(
  hunting_rules: List<String> = emptyList(),
  classification_rules: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<YaraRules, YaraRules.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  /**
   * immutableCopyOf stores a read-only snapshot, so an empty argument gives an empty list and the
   * property is never null.
   */
  public val hunting_rules: List<String> = immutableCopyOf("hunting_rules", hunting_rules)

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  public val classification_rules: List<String> = immutableCopyOf("classification_rules",
      classification_rules)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    // The builder receives the already-immutable lists; its setters replace a list rather than
    // mutate it.
    builder.hunting_rules = hunting_rules
    builder.classification_rules = classification_rules
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is YaraRules) return false
    // Two messages with the same rules but different unrecognized bytes are not equal, and
    // hashCode folds those bytes in as well.
    if (unknownFields != other.unknownFields) return false
    if (hunting_rules != other.hunting_rules) return false
    if (classification_rules != other.classification_rules) return false
    return true
  }

  public override fun hashCode(): Int {
    // hashCode is a cache field from Message where 0 means not yet computed, so a message whose
    // hash really is 0 is recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // With unknown-field hash u, hunting hash h and classification hash c, the result is (u*37 +
      // h)*37 + c, wrapping on Int overflow.
      result = result * 37 + hunting_rules.hashCode()
      result = result * 37 + classification_rules.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists are skipped, so a message with no rules prints as YaraRules{}.
    if (hunting_rules.isNotEmpty()) result += """hunting_rules=${sanitize(hunting_rules)}"""
    if (classification_rules.isNotEmpty()) result +=
        """classification_rules=${sanitize(classification_rules)}"""
    return result.joinToString(prefix = "YaraRules{", separator = ", ", postfix = "}")
  }

  public fun copy(
    hunting_rules: List<String> = this.hunting_rules,
    classification_rules: List<String> = this.classification_rules,
    unknownFields: ByteString = this.unknownFields,
  ): YaraRules = YaraRules(hunting_rules, classification_rules, unknownFields)

  public class Builder : Message.Builder<YaraRules, Builder>() {
    @JvmField
    public var hunting_rules: List<String> = emptyList()

    @JvmField
    public var classification_rules: List<String> = emptyList()

    public fun hunting_rules(hunting_rules: List<String>): Builder {
      // Rejects a list holding a null element, which Java callers could pass despite the Kotlin
      // type, before the list is stored.
      checkElementsNotNull(hunting_rules)
      this.hunting_rules = hunting_rules
      return this
    }

    public fun classification_rules(classification_rules: List<String>): Builder {
      checkElementsNotNull(classification_rules)
      this.classification_rules = classification_rules
      return this
    }

    // buildUnknownFields returns the bytes gathered through addUnknownFields, and the constructor
    // copies both lists again.
    public override fun build(): YaraRules = YaraRules(
      hunting_rules = hunting_rules,
      classification_rules = classification_rules,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    public val ADAPTER: ProtoAdapter<YaraRules> = object : ProtoAdapter<YaraRules>(
      FieldEncoding.LENGTH_DELIMITED, 
      YaraRules::class, 
      "type.googleapis.com/com.avast.analytics.payload.urlrefinery.YaraRules", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: YaraRules): Int {
        var size = value.unknownFields.size
        // Strings are not packed, so each element counts as its own tag-1 record and an empty list
        // adds 0 bytes.
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(1, value.hunting_rules)
        size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.classification_rules)
        return size
      }

      public override fun encode(writer: ProtoWriter, `value`: YaraRules) {
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 1, value.hunting_rules)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.classification_rules)
        // Unknown bytes are written last, matching the total that encodedSize counted.
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): YaraRules {
        val hunting_rules = mutableListOf<String>()
        val classification_rules = mutableListOf<String>()
        // Each occurrence of tag 1 or 2 appends one string, so repeated entries keep their order;
        // forEachTag returns the bytes that readUnknownField gathered.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> hunting_rules.add(ProtoAdapter.STRING.decode(reader))
            2 -> classification_rules.add(ProtoAdapter.STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return YaraRules(
          hunting_rules = hunting_rules,
          classification_rules = classification_rules,
          unknownFields = unknownFields
        )
      }

      // Only unknown fields are dropped; both rule lists pass through unchanged.
      public override fun redact(`value`: YaraRules): YaraRules = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
