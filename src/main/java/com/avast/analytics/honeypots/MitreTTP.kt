/*
 * Defines an immutable proto2 message holding two repeated lists of SingleTTP entries and an
 * optional AttackTarget, together with the Wire adapter that converts it to and from the binary
 * format. Instances come from the constructor, from a filled Builder via build(), or from an
 * existing instance through copy() or newBuilder(). The companion ADAPTER sizes and writes fields
 * in tag order 1, 2, 3 and then the unrecognised bytes. Its decoder loops over tags in whatever
 * order they arrive and keeps bytes it does not recognise in unknownFields, so they survive a
 * decode–encode round trip.
 */
package com.avast.analytics.honeypots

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
import java.io.IOException
import okio.ByteString
import kotlin.jvm.JvmField

public class MitreTTP(
  mitre_techniques: List<SingleTTP> = emptyList(),
  mitre_tactics: List<SingleTTP> = emptyList(),
  attack_target: AttackTarget? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<MitreTTP, MitreTTP.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.honeypots.SingleTTP#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * Field 1 is repeated: each SingleTTP is written as its own tagged record, and decode appends
   * one entry per occurrence, so list order follows wire order.
   */
  public val mitre_techniques: List<SingleTTP> = immutableCopyOf("mitre_techniques",
      mitre_techniques)

  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.honeypots.SingleTTP#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * Techniques and tactics share the SingleTTP type and are told apart only by their tag, 1 versus
   * 2.
   */
  public val mitre_tactics: List<SingleTTP> = immutableCopyOf("mitre_tactics", mitre_tactics)

  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.honeypots.AttackTarget#ADAPTER",
  )
  /**
   * A null value means absent. Decode leaves it null unless tag 3 appears, and if tag 3 appears
   * more than once the last occurrence wins.
   */
  public val attack_target: AttackTarget? = attack_target

  /**
   * The builder receives the same list references and the unknown bytes, so build() on an
   * untouched builder yields an equal message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.mitre_techniques = mitre_techniques
    builder.mitre_tactics = mitre_tactics
    builder.attack_target = attack_target
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is MitreTTP) return false
    // Unrecognised bytes count toward equality, so two messages with identical known fields but
    // different unknown data are unequal.
    if (unknownFields != other.unknownFields) return false
    if (mitre_techniques != other.mitre_techniques) return false
    if (mitre_tactics != other.mitre_tactics) return false
    if (attack_target != other.attack_target) return false
    return true
  }

  public override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, with 0 meaning not yet computed; caching
    // is valid because every field is a val.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + mitre_techniques.hashCode()
      result = result * 37 + mitre_tactics.hashCode()
      result = result * 37 + (attack_target?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // Empty lists and a null target are left out, and unknownFields is never printed; a message
    // with nothing set prints "MitreTTP{}".
    if (mitre_techniques.isNotEmpty()) result += """mitre_techniques=$mitre_techniques"""
    if (mitre_tactics.isNotEmpty()) result += """mitre_tactics=$mitre_tactics"""
    if (attack_target != null) result += """attack_target=$attack_target"""
    return result.joinToString(prefix = "MitreTTP{", separator = ", ", postfix = "}")
  }

  /**
   * Each omitted argument keeps the current value, so copy(attack_target = null) changes only that
   * field.
   */
  public fun copy(
    mitre_techniques: List<SingleTTP> = this.mitre_techniques,
    mitre_tactics: List<SingleTTP> = this.mitre_tactics,
    attack_target: AttackTarget? = this.attack_target,
    unknownFields: ByteString = this.unknownFields,
  ): MitreTTP = MitreTTP(mitre_techniques, mitre_tactics, attack_target, unknownFields)

  public class Builder : Message.Builder<MitreTTP, Builder>() {
    @JvmField
    public var mitre_techniques: List<SingleTTP> = emptyList()

    @JvmField
    public var mitre_tactics: List<SingleTTP> = emptyList()

    @JvmField
    public var attack_target: AttackTarget? = null

    public fun mitre_techniques(mitre_techniques: List<SingleTTP>): Builder {
      // Elements are checked for null here, before the list is stored for build().
      checkElementsNotNull(mitre_techniques)
      this.mitre_techniques = mitre_techniques
      return this
    }

    public fun mitre_tactics(mitre_tactics: List<SingleTTP>): Builder {
      checkElementsNotNull(mitre_tactics)
      this.mitre_tactics = mitre_tactics
      return this
    }

    public fun attack_target(attack_target: AttackTarget?): Builder {
      this.attack_target = attack_target
      return this
    }

    // buildUnknownFields() carries over any bytes added through addUnknownFields, including those
    // copied in by newBuilder().
    public override fun build(): MitreTTP = MitreTTP(
      mitre_techniques = mitre_techniques,
      mitre_tactics = mitre_tactics,
      attack_target = attack_target,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<MitreTTP> = object : ProtoAdapter<MitreTTP>(
      FieldEncoding.LENGTH_DELIMITED, 
      MitreTTP::class, 
      "type.googleapis.com/com.avast.analytics.honeypots.MitreTTP", 
      PROTO_2, 
      null
    ) {
      // This total must match exactly what encode writes, since it is used to size the length
      // prefix when the message is nested.
      public override fun encodedSize(value: MitreTTP): Int {
        var size = value.unknownFields.size
        size += SingleTTP.ADAPTER.asRepeated().encodedSizeWithTag(1, value.mitre_techniques)
        size += SingleTTP.ADAPTER.asRepeated().encodedSizeWithTag(2, value.mitre_tactics)
        size += AttackTarget.ADAPTER.encodedSizeWithTag(3, value.attack_target)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, value: MitreTTP) {
        SingleTTP.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.mitre_techniques)
        SingleTTP.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.mitre_tactics)
        AttackTarget.ADAPTER.encodeWithTag(writer, 3, value.attack_target)
        // Unknown bytes go last, after all known fields.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): MitreTTP {
        val mitre_techniques = mutableListOf<SingleTTP>()
        val mitre_tactics = mutableListOf<SingleTTP>()
        var attack_target: AttackTarget? = null
        // forEachTag returns the raw bytes gathered by readUnknownField for tags other than 1–3.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> mitre_techniques.add(SingleTTP.ADAPTER.decode(reader))
            2 -> mitre_tactics.add(SingleTTP.ADAPTER.decode(reader))
            3 -> attack_target = AttackTarget.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return MitreTTP(
          mitre_techniques = mitre_techniques,
          mitre_tactics = mitre_tactics,
          attack_target = attack_target,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted through their own adapters, element by element, and unknown
      // bytes are dropped because their content cannot be inspected.
      public override fun redact(value: MitreTTP): MitreTTP = value.copy(
        mitre_techniques = value.mitre_techniques.redactElements(SingleTTP.ADAPTER),
        mitre_tactics = value.mitre_tactics.redactElements(SingleTTP.ADAPTER),
        attack_target = value.attack_target?.let(AttackTarget.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
