/*
 * Carries an optional app version as a proto2 message on the Wire runtime: a numeric code under
 * tag 1 and a readable name under tag 2. Instances come from the constructor, from the Builder, or
 * from the companion ADAPTER's decode. The same ADAPTER encodes them back, appending any
 * unrecognised tags kept while decoding. A null field means it was absent on the wire and is
 * neither written nor printed.
 */
package com.avast.analytics.payload.clickstream

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

class AvastMobileSecurityInfo(
  /**
   * AMS version code.
   */
  @WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  val versionCode: Long? = null,
  /**
   * AMS version name
   */
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val versionName: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AvastMobileSecurityInfo, AvastMobileSecurityInfo.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies both fields and the unknown bytes, so an untouched builder rebuilds an equal message.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.versionCode = versionCode
    builder.versionName = versionName
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AvastMobileSecurityInfo) return false
    if (unknownFields != other.unknownFields) return false
    if (versionCode != other.versionCode) return false
    if (versionName != other.versionName) return false
    return true
  }

  /**
   * Cached in the inherited hashCode field, where 0 means not computed yet. Fields are mixed in
   * tag order with a factor of 37, and a null field contributes 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (versionCode?.hashCode() ?: 0)
      result = result * 37 + (versionName?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * versionName passes through Wire's sanitize helper before printing, while versionCode prints as
   * a plain number. Null fields are left out.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (versionCode != null) result += """versionCode=$versionCode"""
    if (versionName != null) result += """versionName=${sanitize(versionName)}"""
    return result.joinToString(prefix = "AvastMobileSecurityInfo{", separator = ", ", postfix = "}")
  }

  fun copy(
    versionCode: Long? = this.versionCode,
    versionName: String? = this.versionName,
    unknownFields: ByteString = this.unknownFields
  ): AvastMobileSecurityInfo = AvastMobileSecurityInfo(versionCode, versionName, unknownFields)

  /**
   * Setters return the builder for chaining, and build() reads whatever is set at that moment.
   */
  class Builder : Message.Builder<AvastMobileSecurityInfo, Builder>() {
    @JvmField
    var versionCode: Long? = null

    @JvmField
    var versionName: String? = null

    /**
     * AMS version code.
     */
    fun versionCode(versionCode: Long?): Builder {
      this.versionCode = versionCode
      return this
    }

    /**
     * AMS version name
     */
    fun versionName(versionName: String?): Builder {
      this.versionName = versionName
      return this
    }

    override fun build(): AvastMobileSecurityInfo = AvastMobileSecurityInfo(
      versionCode = versionCode,
      versionName = versionName,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AvastMobileSecurityInfo> = object :
        ProtoAdapter<AvastMobileSecurityInfo>(
      FieldEncoding.LENGTH_DELIMITED,
      AvastMobileSecurityInfo::class,
      "type.googleapis.com/com.avast.analytics.payload.clickstream.AvastMobileSecurityInfo",
      Syntax.PROTO_2,
      null
    ) {
      // INT64 is a plain varint, so its size depends on magnitude. versionCode 300 costs a
      // one-byte key plus 2 varint bytes, 3 in all, and any negative code takes 10 varint bytes.
      // versionName "abc" costs a key byte, a length byte and 3 UTF-8 bytes, 5 in all.
      override fun encodedSize(value: AvastMobileSecurityInfo): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.versionCode)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.versionName)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AvastMobileSecurityInfo) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.versionCode)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.versionName)
        writer.writeBytes(value.unknownFields)
      }

      // Unmatched tags are kept as unknown bytes, a repeated tag keeps its last value, and a field
      // never seen stays null.
      override fun decode(reader: ProtoReader): AvastMobileSecurityInfo {
        var versionCode: Long? = null
        var versionName: String? = null
        // The token is passed back to endMessageAndGetUnknownFields after the loop to collect the
        // kept unknown bytes.
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            1 -> versionCode = ProtoAdapter.INT64.decode(reader)
            2 -> versionName = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AvastMobileSecurityInfo(
          versionCode = versionCode,
          versionName = versionName,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Drops only the unknown bytes; both version fields are kept as they are.
      override fun redact(value: AvastMobileSecurityInfo): AvastMobileSecurityInfo =
          value.copy(unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
