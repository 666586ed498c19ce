/*
 * Holds a proto2 message with three optional fields and keeps any unrecognized wire bytes beside
 * them: a locale string under tag 1, a nested LicenseBlob under tag 2 and a VPN name string under
 * tag 3. The companion ADAPTER turns instances into protobuf bytes and back. Builder offers a
 * mutable path that newBuilder fills and build turns back into a message. Unknown fields pass
 * through decode, newBuilder, copy and encode, so bytes from a wider schema are written out again.
 */
package com.avast.vpn.analytics.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * A null property means the field was absent. The tags in the WireField annotations must stay in
 * step with the tags used inside ADAPTER.
 */
class StatusBlob(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val locale: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.avast.vpn.analytics.proto.LicenseBlob#ADAPTER"
  )
  @JvmField
  val license: LicenseBlob? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val vpnName: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<StatusBlob, StatusBlob.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.locale = locale
    builder.license = license
    builder.vpnName = vpnName
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is StatusBlob) return false
    if (unknownFields != other.unknownFields) return false
    if (locale != other.locale) return false
    if (license != other.license) return false
    if (vpnName != other.vpnName) return false
    return true
  }

  /**
   * The hash is cached in the base class field, where 0 means not yet computed. Each field is
   * folded in as result * 37 + its hash, with null counting as 0. A hash that really comes out as
   * 0 is recomputed on every call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (locale?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (vpnName?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, so an empty message prints StatusBlob{}. Strings pass through
   * sanitize, while license prints through its own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (locale != null) result += """locale=${sanitize(locale)}"""
    if (license != null) result += """license=$license"""
    if (vpnName != null) result += """vpnName=${sanitize(vpnName)}"""
    return result.joinToString(prefix = "StatusBlob{", separator = ", ", postfix = "}")
  }

  fun copy(
    locale: String? = this.locale,
    license: LicenseBlob? = this.license,
    vpnName: String? = this.vpnName,
    unknownFields: ByteString = this.unknownFields
  ): StatusBlob = StatusBlob(locale, license, vpnName, unknownFields)

  class Builder : Message.Builder<StatusBlob, Builder>() {
    @JvmField
    var locale: String? = null

    @JvmField
    var license: LicenseBlob? = null

    @JvmField
    var vpnName: String? = null

    fun locale(locale: String?): Builder {
      this.locale = locale
      return this
    }

    fun license(license: LicenseBlob?): Builder {
      this.license = license
      return this
    }

    fun vpnName(vpnName: String?): Builder {
      this.vpnName = vpnName
      return this
    }

    public override fun build(): StatusBlob = StatusBlob(
      locale = locale,
      license = license,
      vpnName = vpnName,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<StatusBlob> = object : ProtoAdapter<StatusBlob>(
      FieldEncoding.LENGTH_DELIMITED, 
      StatusBlob::class, 
      "type.googleapis.com/com.avast.vpn.analytics.StatusBlob", 
      Syntax.PROTO_2, 
      null
    ) {
      // This size must match what encode writes, because it becomes the length prefix when the
      // message is nested in another. Null fields add nothing.
      override fun encodedSize(`value`: StatusBlob): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.locale)
        size += LicenseBlob.ADAPTER.encodedSizeWithTag(2, value.license)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.vpnName)
        return size
      }

      // Known fields are written in tag order and null ones are skipped. Stored unknown bytes
      // always come last, so their original place among the known fields is not kept.
      override fun encode(writer: ProtoWriter, `value`: StatusBlob) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.locale)
        LicenseBlob.ADAPTER.encodeWithTag(writer, 2, value.license)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.vpnName)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): StatusBlob {
        var locale: String? = null
        var license: LicenseBlob? = null
        var vpnName: String? = null
        // forEachTag reads up to the end of the message and returns the bytes collected by
        // readUnknownField. A tag that appears twice keeps its last value, and this holds for
        // license too, which is replaced rather than merged.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> locale = ProtoAdapter.STRING.decode(reader)
            2 -> license = LicenseBlob.ADAPTER.decode(reader)
            3 -> vpnName = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return StatusBlob(
          locale = locale,
          license = license,
          vpnName = vpnName,
          unknownFields = unknownFields
        )
      }

      // The nested license is redacted through its own adapter and unknown fields are cleared.
      // locale and vpnName are kept unchanged.
      override fun redact(`value`: StatusBlob): StatusBlob = value.copy(
        license = value.license?.let(LicenseBlob.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
