/*
 * Defines a proto2 message that holds four optional HnsScanDepth values (gateway, self, others,
 * netenv) plus any unrecognized wire bytes, and the adapter that converts it to and from protobuf
 * bytes. Instances are immutable. Changes go through newBuilder or copy, and Builder.build packs
 * the buffered unknown fields back in. encode and encodedSize both walk tags 1 to 4 in the same
 * order and then add the unknown bytes. decode gathers the tags back into a fresh instance.
 */
package com.avast.analytics.proto.blob.hns

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import okio.ByteString

class ScanDepth(
  @JvmField
  @WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.hns.HnsScanDepth#ADAPTER",
  )
  val gateway: HnsScanDepth? = null,
  @JvmField
  @WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.hns.HnsScanDepth#ADAPTER",
  )
  val self: HnsScanDepth? = null,
  @JvmField
  @WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.hns.HnsScanDepth#ADAPTER",
  )
  val others: HnsScanDepth? = null,
  @JvmField
  @WireField(
    tag = 4,
    adapter = "com.avast.analytics.proto.blob.hns.HnsScanDepth#ADAPTER",
  )
  val netenv: HnsScanDepth? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ScanDepth, ScanDepth.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into the builder, so calling build() on an untouched
   * builder yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.gateway = gateway
    builder.self = self
    builder.others = others
    builder.netenv = netenv
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ScanDepth) return false
    // Unknown bytes count for equality, so two messages with the same known fields but different
    // preserved extra data are not equal.
    if (unknownFields != other.unknownFields) return false
    if (gateway != other.gateway) return false
    if (self != other.self) return false
    if (others != other.others) return false
    if (netenv != other.netenv) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the inherited hashCode field, where 0 means not yet computed, so a
    // hash that really is 0 is recomputed on every call. With unknown hash u and field hashes g,
    // s, o, n (null counting as 0), the result is (((u*37+g)*37+s)*37+o)*37+n.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (gateway?.hashCode() ?: 0)
      result = result * 37 + (self?.hashCode() ?: 0)
      result = result * 37 + (others?.hashCode() ?: 0)
      result = result * 37 + (netenv?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with only self set prints as ScanDepth{self=...}.
    // Unknown fields are never printed.
    if (gateway != null) result += """gateway=$gateway"""
    if (self != null) result += """self=$self"""
    if (others != null) result += """others=$others"""
    if (netenv != null) result += """netenv=$netenv"""
    return result.joinToString(prefix = "ScanDepth{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(self = null) clears only that field and
   * keeps the rest, including the unknown bytes.
   */
  fun copy(
    gateway: HnsScanDepth? = this.gateway,
    self: HnsScanDepth? = this.self,
    others: HnsScanDepth? = this.others,
    netenv: HnsScanDepth? = this.netenv,
    unknownFields: ByteString = this.unknownFields,
  ): ScanDepth = ScanDepth(gateway, self, others, netenv, unknownFields)

  class Builder : Message.Builder<ScanDepth, Builder>() {
    @JvmField
    var gateway: HnsScanDepth? = null

    @JvmField
    var self: HnsScanDepth? = null

    @JvmField
    var others: HnsScanDepth? = null

    @JvmField
    var netenv: HnsScanDepth? = null

    fun gateway(gateway: HnsScanDepth?): Builder {
      this.gateway = gateway
      return this
    }

    fun self(self: HnsScanDepth?): Builder {
      this.self = self
      return this
    }

    fun others(others: HnsScanDepth?): Builder {
      this.others = others
      return this
    }

    fun netenv(netenv: HnsScanDepth?): Builder {
      this.netenv = netenv
      return this
    }

    override fun build(): ScanDepth = ScanDepth(
      gateway = gateway,
      self = self,
      others = others,
      netenv = netenv,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ScanDepth> = object : ProtoAdapter<ScanDepth>(
      FieldEncoding.LENGTH_DELIMITED, 
      ScanDepth::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.hns.ScanDepth", 
      PROTO_2, 
      null
    ) {
      override fun encodedSize(value: ScanDepth): Int {
        // encodedSizeWithTag adds nothing for a null field, so a message with no fields set costs
        // only its unknown bytes. This sum must match what encode writes, tag for tag.
        var size = value.unknownFields.size
        size += HnsScanDepth.ADAPTER.encodedSizeWithTag(1, value.gateway)
        size += HnsScanDepth.ADAPTER.encodedSizeWithTag(2, value.self)
        size += HnsScanDepth.ADAPTER.encodedSizeWithTag(3, value.others)
        size += HnsScanDepth.ADAPTER.encodedSizeWithTag(4, value.netenv)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ScanDepth) {
        HnsScanDepth.ADAPTER.encodeWithTag(writer, 1, value.gateway)
        HnsScanDepth.ADAPTER.encodeWithTag(writer, 2, value.self)
        HnsScanDepth.ADAPTER.encodeWithTag(writer, 3, value.others)
        HnsScanDepth.ADAPTER.encodeWithTag(writer, 4, value.netenv)
        // Unknown bytes are written after the known tags, so re-encoded data may come out in a
        // different field order than it arrived in.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ScanDepth {
        var gateway: HnsScanDepth? = null
        var self: HnsScanDepth? = null
        var others: HnsScanDepth? = null
        var netenv: HnsScanDepth? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the number read has no HnsScanDepth constant, the field stays null and the raw
            // number is kept as a VARINT unknown field under the same tag. For example, 42 on tag
            // 1 leaves gateway null and is written back as tag 1 with value 42.
            1 -> try {
              gateway = HnsScanDepth.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> try {
              self = HnsScanDepth.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> try {
              others = HnsScanDepth.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> try {
              netenv = HnsScanDepth.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return ScanDepth(
          gateway = gateway,
          self = self,
          others = others,
          netenv = netenv,
          unknownFields = unknownFields
        )
      }

      // Redaction drops only the unknown bytes and keeps all four known fields as they are.
      override fun redact(value: ScanDepth): ScanDepth = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
