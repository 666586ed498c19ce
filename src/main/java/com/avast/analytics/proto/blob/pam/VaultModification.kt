/*
 * Defines an immutable proto2 message with four optional fields (a CommonData, a UINT32
 * mp_strength, a VaultModificationType and a PrimaryLogin) plus the raw bytes of tags it does not
 * recognise. The companion ADAPTER converts between messages and bytes. encodedSize and encode
 * walk tags 1 to 4 in order and then append the kept unknown bytes. decode reads tags in any order
 * into locals and builds a new instance. Every property is a val, so newBuilder, Builder and copy
 * are the ways to derive a changed message.
 */
package com.avast.analytics.proto.blob.pam

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import okio.ByteString

/**
 * Each property is null when its tag was absent on the wire, and unknownFields carries the bytes
 * of unrecognised tags so they survive a decode followed by an encode.
 */
class VaultModification(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.pam.CommonData#ADAPTER"
  )
  @JvmField
  val common: CommonData? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val mp_strength: Int? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.pam.VaultModificationType#ADAPTER"
  )
  @JvmField
  val event_type: VaultModificationType? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.proto.blob.pam.PrimaryLogin#ADAPTER"
  )
  @JvmField
  val primary_login_type: PrimaryLogin? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<VaultModification, VaultModification.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a fresh Builder, so newBuilder().build() yields
   * a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.common = common
    builder.mp_strength = mp_strength
    builder.event_type = event_type
    builder.primary_login_type = primary_login_type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two messages with the same four fields but different
   * unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VaultModification) return false
    if (unknownFields != other.unknownFields) return false
    if (common != other.common) return false
    if (mp_strength != other.mp_strength) return false
    if (event_type != other.event_type) return false
    if (primary_login_type != other.primary_login_type) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, where 0 means not yet computed, so a
   * message whose hash really is 0 recomputes it on every call. Example: if the unknown bytes hash
   * to 5, common is null and mp_strength is 3, the steps give 5*37+0=185, then 185*37+3=6848, and
   * continue the same way for the last two fields.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      result = result * 37 + (mp_strength?.hashCode() ?: 0)
      result = result * 37 + (event_type?.hashCode() ?: 0)
      result = result * 37 + (primary_login_type?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, and unknown bytes are never shown; mp_strength 3 with
   * event_type CHANGE_PASSWORD prints VaultModification{mp_strength=3,
   * event_type=CHANGE_PASSWORD}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (common != null) { result += """common=$common""" }
    if (mp_strength != null) { result += """mp_strength=$mp_strength""" }
    if (event_type != null) { result += """event_type=$event_type""" }
    if (primary_login_type != null) { result += """primary_login_type=$primary_login_type""" }
    return result.joinToString(prefix = "VaultModification{", separator = ", ", postfix = "}")
  }

  /**
   * Each argument defaults to the current value, so only the named arguments change; redact below
   * relies on this to replace just common and the unknown bytes.
   */
  fun copy(
    common: CommonData? = this.common,
    mp_strength: Int? = this.mp_strength,
    event_type: VaultModificationType? = this.event_type,
    primary_login_type: PrimaryLogin? = this.primary_login_type,
    unknownFields: ByteString = this.unknownFields
  ): VaultModification = VaultModification(common, mp_strength, event_type, primary_login_type,
      unknownFields)

  /**
   * Mutable counterpart whose setters return the same Builder for chaining; all fields start as
   * null.
   */
  class Builder : Message.Builder<VaultModification, Builder>() {
    @JvmField
    var common: CommonData? = null

    @JvmField
    var mp_strength: Int? = null

    @JvmField
    var event_type: VaultModificationType? = null

    @JvmField
    var primary_login_type: PrimaryLogin? = null

    fun common(common: CommonData?): Builder {
      this.common = common
      return this
    }

    fun mp_strength(mp_strength: Int?): Builder {
      this.mp_strength = mp_strength
      return this
    }

    fun event_type(event_type: VaultModificationType?): Builder {
      this.event_type = event_type
      return this
    }

    fun primary_login_type(primary_login_type: PrimaryLogin?): Builder {
      this.primary_login_type = primary_login_type
      return this
    }

    // buildUnknownFields supplies whatever unknown bytes were added to this builder, such as those
    // newBuilder copied in.
    override fun build(): VaultModification = VaultModification(
      common = common,
      mp_strength = mp_strength,
      event_type = event_type,
      primary_login_type = primary_login_type,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VaultModification> = object : ProtoAdapter<VaultModification>(
      FieldEncoding.LENGTH_DELIMITED, 
      VaultModification::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.pam.VaultModification", 
      Syntax.PROTO_2, 
      null
    ) {
      // Has to equal the byte count encode writes: each present field adds its tag plus its value
      // length, a null field adds nothing, and the unknown bytes are counted as they are.
      override fun encodedSize(value: VaultModification): Int {
        var size = value.unknownFields.size
        size += CommonData.ADAPTER.encodedSizeWithTag(1, value.common)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(2, value.mp_strength)
        size += VaultModificationType.ADAPTER.encodedSizeWithTag(3, value.event_type)
        size += PrimaryLogin.ADAPTER.encodedSizeWithTag(4, value.primary_login_type)
        return size
      }

      // Known fields are written in tag order with the kept unknown bytes last, so a decoded
      // message re-encodes with its unrecognised tags intact.
      override fun encode(writer: ProtoWriter, value: VaultModification) {
        CommonData.ADAPTER.encodeWithTag(writer, 1, value.common)
        ProtoAdapter.UINT32.encodeWithTag(writer, 2, value.mp_strength)
        VaultModificationType.ADAPTER.encodeWithTag(writer, 3, value.event_type)
        PrimaryLogin.ADAPTER.encodeWithTag(writer, 4, value.primary_login_type)
        writer.writeBytes(value.unknownFields)
      }

      // Each tag read assigns its local, so a repeated tag leaves the last value read; forEachTag
      // returns the bytes collected by readUnknownField and addUnknownField.
      override fun decode(reader: ProtoReader): VaultModification {
        var common: CommonData? = null
        var mp_strength: Int? = null
        var event_type: VaultModificationType? = null
        var primary_login_type: PrimaryLogin? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> common = CommonData.ADAPTER.decode(reader)
            // UINT32 is held in a Kotlin Int, so a wire value above Int.MAX_VALUE, such as
            // 4294967295, reads back as -1.
            2 -> mp_strength = ProtoAdapter.UINT32.decode(reader)
            // A number with no VaultModificationType constant, such as 7, makes the adapter throw.
            // The raw number is then stored as an unknown varint so it is not lost, and event_type
            // stays null.
            3 -> try {
              event_type = VaultModificationType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Applies the same fallback when the PrimaryLogin adapter rejects a number.
            4 -> try {
              primary_login_type = PrimaryLogin.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return VaultModification(
          common = common,
          mp_strength = mp_strength,
          event_type = event_type,
          primary_login_type = primary_login_type,
          unknownFields = unknownFields
        )
      }

      // Redacts common through its own adapter when it is present and drops all unknown bytes;
      // mp_strength, event_type and primary_login_type are kept as they are.
      override fun redact(value: VaultModification): VaultModification = value.copy(
        common = value.common?.let(CommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
