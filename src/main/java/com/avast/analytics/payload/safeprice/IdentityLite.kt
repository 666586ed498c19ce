/*
 * Models a proto2 message with an optional bytes field at tag 1 and an optional enum field at tag
 * 5, and converts it to and from the protobuf wire format through the companion ADAPTER. Instances
 * are immutable, so changes go through newBuilder or copy, and the Builder's build also carries
 * any unknown fields it has collected. encode writes tag 1, then tag 5, then the raw unknownFields
 * bytes, so fields this class does not model survive a decode and re-encode.
 */
package com.avast.analytics.payload.safeprice

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Both fields default to null, meaning absent, and a null field is skipped entirely when encoding.
 */
class IdentityLite(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BYTES"
  )
  @JvmField
  val guid: ByteString? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.payload.safeprice.BrowserType#ADAPTER"
  )
  @JvmField
  val browserType: BrowserType? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<IdentityLite, IdentityLite.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder starts from this message's values and unknown bytes, so calling build() on it
   * unchanged yields an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.guid = guid
    builder.browserType = browserType
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is IdentityLite) return false
    // unknownFields take part in equality, so two messages that differ only in fields this class
    // does not model are not equal.
    if (unknownFields != other.unknownFields) return false
    if (guid != other.guid) return false
    if (browserType != other.browserType) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in the base class field, and 0 means "not yet computed", so a message
    // whose real hash is 0 recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with null counting as 0:
      // unknown hash 2, guid null and browserType hash 3 give (2*37+0)*37+3 = 2741.
      result = result * 37 + (guid?.hashCode() ?: 0)
      result = result * 37 + (browserType?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so an empty message prints "IdentityLite{}".
    if (guid != null) result += """guid=$guid"""
    if (browserType != null) result += """browserType=$browserType"""
    return result.joinToString(prefix = "IdentityLite{", separator = ", ", postfix = "}")
  }

  fun copy(
    guid: ByteString? = this.guid,
    browserType: BrowserType? = this.browserType,
    unknownFields: ByteString = this.unknownFields
  ): IdentityLite = IdentityLite(guid, browserType, unknownFields)

  class Builder : Message.Builder<IdentityLite, Builder>() {
    @JvmField
    var guid: ByteString? = null

    @JvmField
    var browserType: BrowserType? = null

    fun guid(guid: ByteString?): Builder {
      this.guid = guid
      return this
    }

    fun browserType(browserType: BrowserType?): Builder {
      this.browserType = browserType
      return this
    }

    override fun build(): IdentityLite = IdentityLite(
      guid = guid,
      browserType = browserType,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<IdentityLite> = object : ProtoAdapter<IdentityLite>(
      FieldEncoding.LENGTH_DELIMITED, 
      IdentityLite::class, 
      "type.googleapis.com/com.avast.analytics.payload.safeprice.IdentityLite",
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: IdentityLite): Int {
        // The size starts with the unknown bytes because encode copies them out verbatim, and a
        // null field adds 0.
        var size = value.unknownFields.size
        size += ProtoAdapter.BYTES.encodedSizeWithTag(1, value.guid)
        size += BrowserType.ADAPTER.encodedSizeWithTag(5, value.browserType)
        return size
      }

      override fun encode(writer: ProtoWriter, value: IdentityLite) {
        ProtoAdapter.BYTES.encodeWithTag(writer, 1, value.guid)
        BrowserType.ADAPTER.encodeWithTag(writer, 5, value.browserType)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): IdentityLite {
        var guid: ByteString? = null
        var browserType: BrowserType? = null
        // forEachTag reads to the end of the message and returns the bytes of every field handed
        // to readUnknownField or addUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If tag 1 occurs more than once, the last value read wins.
            1 -> guid = ProtoAdapter.BYTES.decode(reader)
            // An enum number that BrowserType does not define raises
            // EnumConstantNotFoundException, and its number is then kept as an unknown varint
            // under tag 5. browserType stays null, but the value is written again on encode.
            5 -> try {
              browserType = BrowserType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return IdentityLite(
          guid = guid,
          browserType = browserType,
          unknownFields = unknownFields
        )
      }

      // Redaction only drops the unknown fields, while guid and browserType are kept as they are.
      override fun redact(value: IdentityLite): IdentityLite = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
