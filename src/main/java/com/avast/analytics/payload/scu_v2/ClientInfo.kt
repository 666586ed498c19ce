/*
 * Represents one proto2 message of eight optional client fields (seven strings and one unsigned
 * 32-bit integer) and converts it to and from protobuf bytes through Wire. Instances are
 * immutable: changes go through newBuilder or copy, and Builder.build or the constructor makes the
 * new instance. The companion ADAPTER measures, writes, reads and redacts messages, and
 * encodedSize must cover exactly the tags that encode writes so the declared length matches the
 * bytes. Tags the decoder does not recognise are kept as unknownFields and written back out, so a
 * decode-then-encode round trip keeps them.
 */
package com.avast.analytics.payload.scu_v2

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each tag number fixes the field's identity on the wire, so changing one makes previously encoded
 * bytes decode into the wrong property. A null property means the field is absent, and nothing is
 * written for it.
 */
class ClientInfo(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val guid: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val midex: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val os: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val os_language: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val product_type: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val product_language: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val engine_version: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val product_version: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ClientInfo, ClientInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every property and the unknown bytes, so calling build() on an unchanged builder gives
   * a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.guid = guid
    builder.midex = midex
    builder.os = os
    builder.os_language = os_language
    builder.product_type = product_type
    builder.product_language = product_language
    builder.engine_version = engine_version
    builder.product_version = product_version
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown bytes take part in equality, so two decoded messages with the same known fields but
   * different unrecognised tags are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClientInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (guid != other.guid) return false
    if (midex != other.midex) return false
    if (os != other.os) return false
    if (os_language != other.os_language) return false
    if (product_type != other.product_type) return false
    if (product_language != other.product_language) return false
    if (engine_version != other.engine_version) return false
    if (product_version != other.product_version) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, with 0 meaning not yet computed. Each
   * property is folded in order as result * 37 plus its hash, with null adding 0, so the same
   * values in different properties give different hashes.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (guid?.hashCode() ?: 0)
      result = result * 37 + (midex?.hashCode() ?: 0)
      result = result * 37 + (os?.hashCode() ?: 0)
      result = result * 37 + (os_language?.hashCode() ?: 0)
      result = result * 37 + (product_type?.hashCode() ?: 0)
      result = result * 37 + (product_language?.hashCode() ?: 0)
      result = result * 37 + (engine_version?.hashCode() ?: 0)
      result = result * 37 + (product_version?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null properties are listed, with string values passed through sanitize and
   * product_type printed as is; a message with every property null prints as ClientInfo{} whatever
   * its unknown bytes.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (guid != null) result += """guid=${sanitize(guid)}"""
    if (midex != null) result += """midex=${sanitize(midex)}"""
    if (os != null) result += """os=${sanitize(os)}"""
    if (os_language != null) result += """os_language=${sanitize(os_language)}"""
    if (product_type != null) result += """product_type=$product_type"""
    if (product_language != null) result +=
        """product_language=${sanitize(product_language)}"""
    if (engine_version != null) result +=
        """engine_version=${sanitize(engine_version)}"""
    if (product_version != null) result +=
        """product_version=${sanitize(product_version)}"""
    return result.joinToString(prefix = "ClientInfo{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to the current value, so only the named ones change; copy(os = null)
   * drops os and keeps the rest, including unknownFields.
   */
  fun copy(
    guid: String? = this.guid,
    midex: String? = this.midex,
    os: String? = this.os,
    os_language: String? = this.os_language,
    product_type: Int? = this.product_type,
    product_language: String? = this.product_language,
    engine_version: String? = this.engine_version,
    product_version: String? = this.product_version,
    unknownFields: ByteString = this.unknownFields
  ): ClientInfo = ClientInfo(guid, midex, os, os_language, product_type, product_language,
      engine_version, product_version, unknownFields)

  /**
   * Mutable counterpart used to assemble a message step by step. Properties are plain public
   * fields for Java callers, and each setter returns the same builder so calls can be chained.
   */
  class Builder : Message.Builder<ClientInfo, Builder>() {
    @JvmField
    var guid: String? = null

    @JvmField
    var midex: String? = null

    @JvmField
    var os: String? = null

    @JvmField
    var os_language: String? = null

    @JvmField
    var product_type: Int? = null

    @JvmField
    var product_language: String? = null

    @JvmField
    var engine_version: String? = null

    @JvmField
    var product_version: String? = null

    fun guid(guid: String?): Builder {
      this.guid = guid
      return this
    }

    fun midex(midex: String?): Builder {
      this.midex = midex
      return this
    }

    fun os(os: String?): Builder {
      this.os = os
      return this
    }

    fun os_language(os_language: String?): Builder {
      this.os_language = os_language
      return this
    }

    fun product_type(product_type: Int?): Builder {
      this.product_type = product_type
      return this
    }

    fun product_language(product_language: String?): Builder {
      this.product_language = product_language
      return this
    }

    fun engine_version(engine_version: String?): Builder {
      this.engine_version = engine_version
      return this
    }

    fun product_version(product_version: String?): Builder {
      this.product_version = product_version
      return this
    }

    // No required fields exist, so build never rejects input; unset properties stay null and the
    // unknown bytes come from what was added to the builder.
    override fun build(): ClientInfo = ClientInfo(
      guid = guid,
      midex = midex,
      os = os,
      os_language = os_language,
      product_type = product_type,
      product_language = product_language,
      engine_version = engine_version,
      product_version = product_version,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    /**
     * Messages are length-delimited when embedded in another message. The string is the type URL
     * used to name this type, and the syntax is proto2.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ClientInfo> = object : ProtoAdapter<ClientInfo>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClientInfo::class, 
      "type.googleapis.com/com.avast.analytics.payload.scu_v2.ClientInfo", 
      Syntax.PROTO_2, 
      null
    ) {
      // Null properties add 0. For example, os = "abc" adds 5 bytes: one key byte, one length byte
      // and three UTF-8 bytes. product_type = 300 adds 3 bytes: one key byte and a two-byte
      // varint.
      override fun encodedSize(value: ClientInfo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.guid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.midex)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.os)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.os_language)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.product_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.product_language)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.engine_version)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.product_version)
        return size
      }

      // Known fields go out in tag order with nulls skipped, followed by the unknown bytes copied
      // back unchanged.
      override fun encode(writer: ProtoWriter, value: ClientInfo) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.guid)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.midex)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.os)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.os_language)
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.product_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.product_language)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.engine_version)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.product_version)
        writer.writeBytes(value.unknownFields)
      }

      // Properties whose tags never appear stay null. If a tag repeats, the later value overwrites
      // the earlier one.
      override fun decode(reader: ProtoReader): ClientInfo {
        var guid: String? = null
        var midex: String? = null
        var os: String? = null
        var os_language: String? = null
        var product_type: Int? = null
        var product_language: String? = null
        var engine_version: String? = null
        var product_version: String? = null
        // forEachTag calls the block once for each field read and returns the bytes gathered for
        // unrecognised tags.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> guid = ProtoAdapter.STRING.decode(reader)
            2 -> midex = ProtoAdapter.STRING.decode(reader)
            3 -> os = ProtoAdapter.STRING.decode(reader)
            4 -> os_language = ProtoAdapter.STRING.decode(reader)
            // The unsigned wire value is held in a signed Int, so a value above 2147483647 appears
            // as a negative number.
            5 -> product_type = ProtoAdapter.UINT32.decode(reader)
            6 -> product_language = ProtoAdapter.STRING.decode(reader)
            7 -> engine_version = ProtoAdapter.STRING.decode(reader)
            8 -> product_version = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ClientInfo(
          guid = guid,
          midex = midex,
          os = os,
          os_language = os_language,
          product_type = product_type,
          product_language = product_language,
          engine_version = engine_version,
          product_version = product_version,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are cleared; every known property stays in the result because none
      // is marked for redaction.
      override fun redact(value: ClientInfo): ClientInfo = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
