/*
 * Holds ten optional protobuf int32 values, tags 1 to 10, as an immutable proto2 message built on
 * the Wire runtime. The companion ADAPTER reads and writes the wire format. Decoding gathers each
 * known tag into a local, keeps the bytes of any other tag, and passes everything to the
 * constructor. Encoding writes the known fields in tag order and then writes the kept bytes back
 * unchanged, so unrecognised data survives a read-modify-write cycle. Builder is the mutable path:
 * newBuilder copies an instance out, and build turns the edits into a new instance.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * A null property means the field was absent on the wire, and Wire's INT32 adapter neither counts
 * nor writes null values. Zero is a real value and is sent, so a field set to 0 differs from an
 * unset one in equals, hashCode and toString.
 */
public class AvShields(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val file_shield: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val web_shield: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val behavior_shield: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val ransomware_shield: Int? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val firewall: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val webcam_shield: Int? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val sensitive_data_shield: Int? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val password_protection: Int? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val app_shield: Int? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
  )
  @JvmField
  public val data_breach_monitoring: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<AvShields, AvShields.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes into a fresh Builder, so edits made through it never
  // reach this instance. Any property added to the class must also be copied here, or a
  // newBuilder().build() round trip silently drops it.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.file_shield = file_shield
    builder.web_shield = web_shield
    builder.behavior_shield = behavior_shield
    builder.ransomware_shield = ransomware_shield
    builder.firewall = firewall
    builder.webcam_shield = webcam_shield
    builder.sensitive_data_shield = sensitive_data_shield
    builder.password_protection = password_protection
    builder.app_shield = app_shield
    builder.data_breach_monitoring = data_breach_monitoring
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AvShields) return false
    // Two messages with identical known values but different unknown bytes are unequal. Null
    // equals null, so two empty messages compare equal.
    if (unknownFields != other.unknownFields) return false
    if (file_shield != other.file_shield) return false
    if (web_shield != other.web_shield) return false
    if (behavior_shield != other.behavior_shield) return false
    if (ransomware_shield != other.ransomware_shield) return false
    if (firewall != other.firewall) return false
    if (webcam_shield != other.webcam_shield) return false
    if (sensitive_data_shield != other.sensitive_data_shield) return false
    if (password_protection != other.password_protection) return false
    if (app_shield != other.app_shield) return false
    if (data_breach_monitoring != other.data_breach_monitoring) return false
    return true
  }

  // Caches the hash in the inherited hashCode slot, where 0 means not yet computed. If the real
  // hash happens to be 0, it is recomputed on every call, which costs time but gives the same
  // result. Each step multiplies by 37 and adds the next field's hash, with absent fields adding
  // 0, and Int overflow simply wraps. For example, with unknown-bytes hash u and only file_shield
  // = 5 set, the result is (u*37 + 5) multiplied by 37 nine more times.
  public override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (file_shield?.hashCode() ?: 0)
      result = result * 37 + (web_shield?.hashCode() ?: 0)
      result = result * 37 + (behavior_shield?.hashCode() ?: 0)
      result = result * 37 + (ransomware_shield?.hashCode() ?: 0)
      result = result * 37 + (firewall?.hashCode() ?: 0)
      result = result * 37 + (webcam_shield?.hashCode() ?: 0)
      result = result * 37 + (sensitive_data_shield?.hashCode() ?: 0)
      result = result * 37 + (password_protection?.hashCode() ?: 0)
      result = result * 37 + (app_shield?.hashCode() ?: 0)
      result = result * 37 + (data_breach_monitoring?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Lists only non-null fields, in tag order, so a message with nothing set prints as AvShields{}.
  // Unknown bytes are never printed.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (file_shield != null) result += """file_shield=$file_shield"""
    if (web_shield != null) result += """web_shield=$web_shield"""
    if (behavior_shield != null) result += """behavior_shield=$behavior_shield"""
    if (ransomware_shield != null) result += """ransomware_shield=$ransomware_shield"""
    if (firewall != null) result += """firewall=$firewall"""
    if (webcam_shield != null) result += """webcam_shield=$webcam_shield"""
    if (sensitive_data_shield != null) result += """sensitive_data_shield=$sensitive_data_shield"""
    if (password_protection != null) result += """password_protection=$password_protection"""
    if (app_shield != null) result += """app_shield=$app_shield"""
    if (data_breach_monitoring != null) result +=
        """data_breach_monitoring=$data_breach_monitoring"""
    return result.joinToString(prefix = "AvShields{", separator = ", ", postfix = "}")
  }

  // Each argument defaults to the current value, so copy(firewall = 2) changes one field only, and
  // passing null explicitly clears a field. The unknown bytes carry over unless they are replaced,
  // which is what redact relies on.
  public fun copy(
    file_shield: Int? = this.file_shield,
    web_shield: Int? = this.web_shield,
    behavior_shield: Int? = this.behavior_shield,
    ransomware_shield: Int? = this.ransomware_shield,
    firewall: Int? = this.firewall,
    webcam_shield: Int? = this.webcam_shield,
    sensitive_data_shield: Int? = this.sensitive_data_shield,
    password_protection: Int? = this.password_protection,
    app_shield: Int? = this.app_shield,
    data_breach_monitoring: Int? = this.data_breach_monitoring,
    unknownFields: ByteString = this.unknownFields,
  ): AvShields = AvShields(file_shield, web_shield, behavior_shield, ransomware_shield, firewall,
      webcam_shield, sensitive_data_shield, password_protection, app_shield, data_breach_monitoring,
      unknownFields)

  // Fields are public @JvmField vars so Java callers can assign them directly. Each setter method
  // assigns one field and returns this for chaining, and unset fields stay null until build.
  public class Builder : Message.Builder<AvShields, Builder>() {
    @JvmField
    public var file_shield: Int? = null

    @JvmField
    public var web_shield: Int? = null

    @JvmField
    public var behavior_shield: Int? = null

    @JvmField
    public var ransomware_shield: Int? = null

    @JvmField
    public var firewall: Int? = null

    @JvmField
    public var webcam_shield: Int? = null

    @JvmField
    public var sensitive_data_shield: Int? = null

    @JvmField
    public var password_protection: Int? = null

    @JvmField
    public var app_shield: Int? = null

    @JvmField
    public var data_breach_monitoring: Int? = null

    public fun file_shield(file_shield: Int?): Builder {
      this.file_shield = file_shield
      return this
    }

    public fun web_shield(web_shield: Int?): Builder {
      this.web_shield = web_shield
      return this
    }

    public fun behavior_shield(behavior_shield: Int?): Builder {
      this.behavior_shield = behavior_shield
      return this
    }

    public fun ransomware_shield(ransomware_shield: Int?): Builder {
      this.ransomware_shield = ransomware_shield
      return this
    }

    public fun firewall(firewall: Int?): Builder {
      this.firewall = firewall
      return this
    }

    public fun webcam_shield(webcam_shield: Int?): Builder {
      this.webcam_shield = webcam_shield
      return this
    }

    public fun sensitive_data_shield(sensitive_data_shield: Int?): Builder {
      this.sensitive_data_shield = sensitive_data_shield
      return this
    }

    public fun password_protection(password_protection: Int?): Builder {
      this.password_protection = password_protection
      return this
    }

    public fun app_shield(app_shield: Int?): Builder {
      this.app_shield = app_shield
      return this
    }

    public fun data_breach_monitoring(data_breach_monitoring: Int?): Builder {
      this.data_breach_monitoring = data_breach_monitoring
      return this
    }

    // Takes a snapshot of the current values, so later changes to the builder do not affect the
    // returned message. buildUnknownFields packages whatever was added through addUnknownFields,
    // such as the bytes copied in by newBuilder.
    public override fun build(): AvShields = AvShields(
      file_shield = file_shield,
      web_shield = web_shield,
      behavior_shield = behavior_shield,
      ransomware_shield = ransomware_shield,
      firewall = firewall,
      webcam_shield = webcam_shield,
      sensitive_data_shield = sensitive_data_shield,
      password_protection = password_protection,
      app_shield = app_shield,
      data_breach_monitoring = data_breach_monitoring,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * LENGTH_DELIMITED is how any protobuf message is embedded inside another. The type URL is the
     * name used when the message is packed into google.protobuf.Any. No source file is recorded,
     * which is the final null.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<AvShields> = object : ProtoAdapter<AvShields>(
      FieldEncoding.LENGTH_DELIMITED, 
      AvShields::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.AvShields", 
      Syntax.PROTO_2, 
      null
    ) {
      // Adds the unknown bytes to each present field's tag-plus-varint size, and null fields add
      // 0. For example, firewall = 1 costs one tag byte plus one value byte, so 2. A negative
      // int32 is sign-extended to a 10-byte varint, so firewall = -1 costs 11. This sum must match
      // exactly what encode writes, because callers use it as the length prefix.
      public override fun encodedSize(`value`: AvShields): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.file_shield)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.web_shield)
        size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.behavior_shield)
        size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.ransomware_shield)
        size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.firewall)
        size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.webcam_shield)
        size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.sensitive_data_shield)
        size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.password_protection)
        size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.app_shield)
        size += ProtoAdapter.INT32.encodedSizeWithTag(10, value.data_breach_monitoring)
        return size
      }

      // Writes fields in ascending tag order, skipping nulls, and then writes the raw unknown
      // bytes. Because of this order, a decoded and re-encoded message may place unknown fields
      // after known ones even if they arrived interleaved.
      public override fun encode(writer: ProtoWriter, `value`: AvShields): Unit {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.file_shield)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.web_shield)
        ProtoAdapter.INT32.encodeWithTag(writer, 3, value.behavior_shield)
        ProtoAdapter.INT32.encodeWithTag(writer, 4, value.ransomware_shield)
        ProtoAdapter.INT32.encodeWithTag(writer, 5, value.firewall)
        ProtoAdapter.INT32.encodeWithTag(writer, 6, value.webcam_shield)
        ProtoAdapter.INT32.encodeWithTag(writer, 7, value.sensitive_data_shield)
        ProtoAdapter.INT32.encodeWithTag(writer, 8, value.password_protection)
        ProtoAdapter.INT32.encodeWithTag(writer, 9, value.app_shield)
        ProtoAdapter.INT32.encodeWithTag(writer, 10, value.data_breach_monitoring)
        // These bytes are already tag-prefixed from decoding, so they are written verbatim with no
        // extra framing.
        writer.writeBytes(value.unknownFields)
      }

      // Every local starts as null, so a tag missing from the input stays null. If a tag appears
      // more than once, the last occurrence overwrites the earlier ones, which matches protobuf's
      // rule for scalar fields.
      public override fun decode(reader: ProtoReader): AvShields {
        var file_shield: Int? = null
        var web_shield: Int? = null
        var behavior_shield: Int? = null
        var ransomware_shield: Int? = null
        var firewall: Int? = null
        var webcam_shield: Int? = null
        var sensitive_data_shield: Int? = null
        var password_protection: Int? = null
        var app_shield: Int? = null
        var data_breach_monitoring: Int? = null
        // forEachTag loops until the end of this message's bytes and returns the bytes of every
        // field handed to readUnknownField. Each branch must consume exactly one value so the
        // reader stays aligned on the next tag. A malformed varint surfaces as an exception from
        // the reader rather than as a partial message.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> file_shield = ProtoAdapter.INT32.decode(reader)
            2 -> web_shield = ProtoAdapter.INT32.decode(reader)
            3 -> behavior_shield = ProtoAdapter.INT32.decode(reader)
            4 -> ransomware_shield = ProtoAdapter.INT32.decode(reader)
            5 -> firewall = ProtoAdapter.INT32.decode(reader)
            6 -> webcam_shield = ProtoAdapter.INT32.decode(reader)
            7 -> sensitive_data_shield = ProtoAdapter.INT32.decode(reader)
            8 -> password_protection = ProtoAdapter.INT32.decode(reader)
            9 -> app_shield = ProtoAdapter.INT32.decode(reader)
            10 -> data_breach_monitoring = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AvShields(
          file_shield = file_shield,
          web_shield = web_shield,
          behavior_shield = behavior_shield,
          ransomware_shield = ransomware_shield,
          firewall = firewall,
          webcam_shield = webcam_shield,
          sensitive_data_shield = sensitive_data_shield,
          password_protection = password_protection,
          app_shield = app_shield,
          data_breach_monitoring = data_breach_monitoring,
          unknownFields = unknownFields
        )
      }

      // Returns the same ten values and drops only the unknown bytes, since none of the known
      // fields is marked as sensitive.
      public override fun redact(`value`: AvShields): AvShields = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Pins the Java serialization version of the message class to a fixed number.
     */
    private const val serialVersionUID: Long = 0L
  }
}
