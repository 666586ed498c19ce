/*
 * Defines an immutable proto2 message, ArpSpoofing, built on the Wire library, holding one
 * attack-kind enum (tag 1) and four optional strings (tags 2 to 5). Instances come from the
 * constructor, copy, Builder.build or ADAPTER.decode. ADAPTER.encode and encodedSize walk the same
 * tags in the same order and append the kept unknown-field bytes last. Every field is nullable,
 * and null means absent: such fields are skipped on encode, left out of toString and stay null
 * after decode. Unrecognised tags, and enum numbers missing from AttackType, are kept in
 * unknownFields, so a decode-then-encode round trip keeps them.
 */
package com.avast.analytics.proto.blob.wininternal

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

/**
 * Equality and hashing cover unknownFields as well as the five declared fields. Two messages that
 * differ only in unknown-tag bytes are therefore not equal.
 */
public class ArpSpoofing(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.wininternal.ArpSpoofing${'$'}AttackType#ADAPTER"
  )
  @JvmField
  public val attack_type: AttackType? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val attacker_mac: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val attacker_ip: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val gateway_mac: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  public val gateway_ip: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ArpSpoofing, ArpSpoofing.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown-field bytes into a fresh Builder. A build() with no changes
   * then yields a message equal to this one, and changing the Builder's fields leaves this
   * instance untouched.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.attack_type = attack_type
    builder.attacker_mac = attacker_mac
    builder.attacker_ip = attacker_ip
    builder.gateway_mac = gateway_mac
    builder.gateway_ip = gateway_ip
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Checks unknownFields first, then each field in tag order. AttackType values are enum
   * constants, so equal numbers mean the same constant, and strings compare by content.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ArpSpoofing) return false
    if (unknownFields != other.unknownFields) return false
    if (attack_type != other.attack_type) return false
    if (attacker_mac != other.attacker_mac) return false
    if (attacker_ip != other.attacker_ip) return false
    if (gateway_mac != other.gateway_mac) return false
    if (gateway_ip != other.gateway_ip) return false
    return true
  }

  /**
   * Caches the hash in the base class's hashCode slot, where 0 means not yet computed. Each step
   * multiplies by 37 and adds the next field's hash, and a null field adds 0 through Kotlin's
   * nullable hashCode. A message whose real hash is 0 recomputes on every call but returns the
   * same value.
   */
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + attack_type.hashCode()
      result = result * 37 + attacker_mac.hashCode()
      result = result * 37 + attacker_ip.hashCode()
      result = result * 37 + gateway_mac.hashCode()
      result = result * 37 + gateway_ip.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Lists only non-null fields, and strings pass through Wire's sanitize before joining. With only
   * attack_type = Active set, the result is ArpSpoofing{attack_type=Active}, and with nothing set
   * it is ArpSpoofing{}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (attack_type != null) result += """attack_type=${attack_type}"""
    if (attacker_mac != null) result += """attacker_mac=${sanitize(attacker_mac)}"""
    if (attacker_ip != null) result += """attacker_ip=${sanitize(attacker_ip)}"""
    if (gateway_mac != null) result += """gateway_mac=${sanitize(gateway_mac)}"""
    if (gateway_ip != null) result += """gateway_ip=${sanitize(gateway_ip)}"""
    return result.joinToString(prefix = "ArpSpoofing{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so callers name only what changes. unknownFields
   * carries over unless replaced, and ADAPTER.redact replaces it with empty bytes.
   */
  public fun copy(
    attack_type: AttackType? = this.attack_type,
    attacker_mac: String? = this.attacker_mac,
    attacker_ip: String? = this.attacker_ip,
    gateway_mac: String? = this.gateway_mac,
    gateway_ip: String? = this.gateway_ip,
    unknownFields: ByteString = this.unknownFields,
  ): ArpSpoofing = ArpSpoofing(attack_type, attacker_mac, attacker_ip, gateway_mac, gateway_ip,
      unknownFields)

  /**
   * Wire numbers for the attack kind. No constant has the number 0, so fromValue(0) returns null
   * just like any number other than 1 or 2.
   */
  public enum class AttackType(
    override val `value`: Int,
  ) : WireEnum {
    Active(1),
    Passive(2),
    ;

    public companion object {
      /**
       * Passes null as the identity constant, so there is no default value. Decoding a number
       * other than 1 or 2 makes EnumAdapter throw EnumConstantNotFoundException, which
       * ArpSpoofing's decode catches.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<AttackType> = object :
          EnumAdapter<AttackType>(AttackType::class, Syntax.PROTO_2, null) {
        public override fun fromValue(`value`: Int): AttackType? = AttackType.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): AttackType? = when (value) {
        1 -> Active
        2 -> Passive
        else -> null
      }
    }
  }

  /**
   * Mutable staging object whose fields can be set directly or through the chaining setters, in
   * any order. build() can be called more than once, and each call makes a new message from the
   * current fields.
   */
  public class Builder : Message.Builder<ArpSpoofing, Builder>() {
    @JvmField
    public var attack_type: AttackType? = null

    @JvmField
    public var attacker_mac: String? = null

    @JvmField
    public var attacker_ip: String? = null

    @JvmField
    public var gateway_mac: String? = null

    @JvmField
    public var gateway_ip: String? = null

    /**
     * Each setter stores its argument as given, so passing null clears the field, and returns the
     * same Builder for chaining.
     */
    public fun attack_type(attack_type: AttackType?): Builder {
      this.attack_type = attack_type
      return this
    }

    public fun attacker_mac(attacker_mac: String?): Builder {
      this.attacker_mac = attacker_mac
      return this
    }

    public fun attacker_ip(attacker_ip: String?): Builder {
      this.attacker_ip = attacker_ip
      return this
    }

    public fun gateway_mac(gateway_mac: String?): Builder {
      this.gateway_mac = gateway_mac
      return this
    }

    public fun gateway_ip(gateway_ip: String?): Builder {
      this.gateway_ip = gateway_ip
      return this
    }

    /**
     * buildUnknownFields returns the bytes added through addUnknownFields, such as those copied in
     * by newBuilder.
     */
    public override fun build(): ArpSpoofing = ArpSpoofing(
      attack_type = attack_type,
      attacker_mac = attacker_mac,
      attacker_ip = attacker_ip,
      gateway_mac = gateway_mac,
      gateway_ip = gateway_ip,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * LENGTH_DELIMITED because a message is written as a length-prefixed byte block when it is
     * nested in another message. The string is the type URL used when the message is packed into
     * Any.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<ArpSpoofing> = object : ProtoAdapter<ArpSpoofing>(
      FieldEncoding.LENGTH_DELIMITED, 
      ArpSpoofing::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.wininternal.ArpSpoofing", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must equal, byte for byte, what encode writes. Each non-null field counts its key plus its
      // payload, a null field counts 0, and the raw unknown bytes count at their size. For
      // example, attack_type = Passive alone takes 2 bytes: key 8 (tag 1, varint) and value 2.
      public override fun encodedSize(`value`: ArpSpoofing): Int = 
        AttackType.ADAPTER.encodedSizeWithTag(1, value.attack_type) +
        ProtoAdapter.STRING.encodedSizeWithTag(2, value.attacker_mac) +
        ProtoAdapter.STRING.encodedSizeWithTag(3, value.attacker_ip) +
        ProtoAdapter.STRING.encodedSizeWithTag(4, value.gateway_mac) +
        ProtoAdapter.STRING.encodedSizeWithTag(5, value.gateway_ip) +
        value.unknownFields.size

      // Writes fields in tag order, then appends the unknown bytes unchanged. Kept unknown fields
      // therefore come after the known ones rather than in their first positions.
      public override fun encode(writer: ProtoWriter, `value`: ArpSpoofing) {
        AttackType.ADAPTER.encodeWithTag(writer, 1, value.attack_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.attacker_mac)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.attacker_ip)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.gateway_mac)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.gateway_ip)
        writer.writeBytes(value.unknownFields)
      }

      // Every local starts as null and is overwritten each time its tag appears, so when a tag
      // repeats in the input the last value wins.
      public override fun decode(reader: ProtoReader): ArpSpoofing {
        var attack_type: AttackType? = null
        var attacker_mac: String? = null
        var attacker_ip: String? = null
        var gateway_mac: String? = null
        var gateway_ip: String? = null
        // forEachTag reads tags until the message ends and returns the bytes gathered by
        // readUnknownField and addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unknown attack number such as 3 is not dropped: it is stored as a varint unknown
            // field under tag 1. attack_type stays null, but re-encoding writes the number back
            // out.
            1 -> try {
              attack_type = AttackType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> attacker_mac = ProtoAdapter.STRING.decode(reader)
            3 -> attacker_ip = ProtoAdapter.STRING.decode(reader)
            4 -> gateway_mac = ProtoAdapter.STRING.decode(reader)
            5 -> gateway_ip = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ArpSpoofing(
          attack_type = attack_type,
          attacker_mac = attacker_mac,
          attacker_ip = attacker_ip,
          gateway_mac = gateway_mac,
          gateway_ip = gateway_ip,
          unknownFields = unknownFields
        )
      }

      // Clears only the unknown bytes; every declared field is copied through unchanged.
      public override fun redact(`value`: ArpSpoofing): ArpSpoofing = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
