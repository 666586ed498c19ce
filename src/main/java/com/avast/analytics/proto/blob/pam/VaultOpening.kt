/*
 * Defines an immutable proto2 message with two optional fields, a CommonData and a
 * VaultOpeningType, plus the raw bytes of tags it does not recognise. Its ADAPTER writes tags 1
 * and 2 in order followed by those bytes, and reads tags in any order into locals before building
 * a new instance. newBuilder, Builder and copy derive changed messages, and redact strips the
 * unknown bytes and redacts common.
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

class VaultOpening(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.pam.CommonData#ADAPTER"
  )
  @JvmField
  val common: CommonData? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.pam.VaultOpeningType#ADAPTER"
  )
  @JvmField
  val type: VaultOpeningType? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<VaultOpening, VaultOpening.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the unknown bytes into a new Builder, so building it unchanged gives an
   * equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.common = common
    builder.type = type
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields counts toward equality, so matching common and type alone are not enough.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is VaultOpening) return false
    if (unknownFields != other.unknownFields) return false
    if (common != other.common) return false
    if (type != other.type) return false
    return true
  }

  /**
   * The hash is cached after the first call. With unknown bytes hashing to 5, a null common and a
   * type t, it is (5*37+0)*37 + t.hashCode().
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (common?.hashCode() ?: 0)
      result = result * 37 + (type?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Null fields and unknown bytes are omitted; type PIN alone prints VaultOpening{type=PIN}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (common != null) { result += """common=$common""" }
    if (type != null) { result += """type=$type""" }
    return result.joinToString(prefix = "VaultOpening{", separator = ", ", postfix = "}")
  }

  /**
   * Only the named arguments differ from this message; the others default to its current values.
   */
  fun copy(
    common: CommonData? = this.common,
    type: VaultOpeningType? = this.type,
    unknownFields: ByteString = this.unknownFields
  ): VaultOpening = VaultOpening(common, type, unknownFields)

  class Builder : Message.Builder<VaultOpening, Builder>() {
    @JvmField
    var common: CommonData? = null

    @JvmField
    var type: VaultOpeningType? = null

    fun common(common: CommonData?): Builder {
      this.common = common
      return this
    }

    fun type(type: VaultOpeningType?): Builder {
      this.type = type
      return this
    }

    // The unknown bytes come from buildUnknownFields, so any added through newBuilder carry over.
    override fun build(): VaultOpening = VaultOpening(
      common = common,
      type = type,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<VaultOpening> = object : ProtoAdapter<VaultOpening>(
      FieldEncoding.LENGTH_DELIMITED, 
      VaultOpening::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.pam.VaultOpening", 
      Syntax.PROTO_2, 
      null
    ) {
      // Has to agree with encode byte for byte, and null fields contribute nothing.
      override fun encodedSize(value: VaultOpening): Int {
        var size = value.unknownFields.size
        size += CommonData.ADAPTER.encodedSizeWithTag(1, value.common)
        size += VaultOpeningType.ADAPTER.encodedSizeWithTag(2, value.type)
        return size
      }

      // Writes common, then type, then the kept unknown bytes unchanged.
      override fun encode(writer: ProtoWriter, value: VaultOpening) {
        CommonData.ADAPTER.encodeWithTag(writer, 1, value.common)
        VaultOpeningType.ADAPTER.encodeWithTag(writer, 2, value.type)
        writer.writeBytes(value.unknownFields)
      }

      // A repeated tag overwrites its local, and forEachTag returns the unknown bytes gathered
      // from the else branch and from addUnknownField.
      override fun decode(reader: ProtoReader): VaultOpening {
        var common: CommonData? = null
        var type: VaultOpeningType? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> common = CommonData.ADAPTER.decode(reader)
            // A type number outside 1 to 6, such as 9, is kept as an unknown varint instead of
            // failing the decode, and type stays null.
            2 -> try {
              type = VaultOpeningType.ADAPTER.decode(reader)
            } catch (e: EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return VaultOpening(
          common = common,
          type = type,
          unknownFields = unknownFields
        )
      }

      // Only common is redacted; type is kept and the unknown bytes are cleared.
      override fun redact(value: VaultOpening): VaultOpening = value.copy(
        common = value.common?.let(CommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
