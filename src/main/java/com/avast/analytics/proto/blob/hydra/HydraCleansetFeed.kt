/*
 * Defines an immutable proto2 message with host IP, host, process name, a repeated list of
 * certificates and a proxy flag, and keeps any unrecognised wire bytes in unknownFields. Values
 * are built either through the constructor or through the mutable Builder, and newBuilder and copy
 * move data between the two forms. The companion ADAPTER sizes, writes and reads the wire form. It
 * also produces redacted copies. The hash code is computed lazily and cached in the Message base
 * class.
 */
package com.avast.analytics.proto.blob.hydra

import com.avast.analytics.proto.blob.Webcert.CertInfo
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

class HydraCleansetFeed(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val host_ip: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val host: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val process_name: String? = null,
  certificates: List<CertInfo> = emptyList(),
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val proxy: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<HydraCleansetFeed, HydraCleansetFeed.Builder>(ADAPTER, unknownFields) {
  /**
   * The constructor parameter is copied into an immutable list here, so later changes to the
   * caller's list do not reach the message.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.proto.blob.Webcert.CertInfo#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val certificates: List<CertInfo> = immutableCopyOf("certificates", certificates)

  /**
   * The builder receives the same certificates list reference; a copy is made only when build
   * creates a new message.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.host_ip = host_ip
    builder.host = host
    builder.process_name = process_name
    builder.certificates = certificates
    builder.proxy = proxy
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two messages with identical known fields but
   * different unrecognised bytes are not equal.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HydraCleansetFeed) return false
    if (unknownFields != other.unknownFields) return false
    if (host_ip != other.host_ip) return false
    if (host != other.host) return false
    if (process_name != other.process_name) return false
    if (certificates != other.certificates) return false
    if (proxy != other.proxy) return false
    return true
  }

  public override fun hashCode(): Int {
    // Zero in the cached slot means "not yet computed", so a message whose real hash is zero
    // recomputes it on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and then adds the next field's hash, with
      // null counting as 0.
      result = result * 37 + (host_ip?.hashCode() ?: 0)
      result = result * 37 + (host?.hashCode() ?: 0)
      result = result * 37 + (process_name?.hashCode() ?: 0)
      result = result * 37 + certificates.hashCode()
      result = result * 37 + (proxy?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    // Null fields and an empty certificate list are skipped, so a message with only proxy = true
    // prints HydraCleansetFeed{proxy=true}.
    val result = mutableListOf<String>()
    if (host_ip != null) result += """host_ip=${sanitize(host_ip)}"""
    if (host != null) result += """host=${sanitize(host)}"""
    if (process_name != null) result += """process_name=${sanitize(process_name)}"""
    if (certificates.isNotEmpty()) result += """certificates=$certificates"""
    if (proxy != null) result += """proxy=$proxy"""
    return result.joinToString(prefix = "HydraCleansetFeed{", separator = ", ", postfix = "}")
  }

  /**
   * The new instance goes through the primary constructor, so the certificates list is copied
   * again.
   */
  public fun copy(
    host_ip: String? = this.host_ip,
    host: String? = this.host,
    process_name: String? = this.process_name,
    certificates: List<CertInfo> = this.certificates,
    proxy: Boolean? = this.proxy,
    unknownFields: ByteString = this.unknownFields
  ): HydraCleansetFeed = HydraCleansetFeed(host_ip, host, process_name, certificates, proxy,
      unknownFields)

  public class Builder : Message.Builder<HydraCleansetFeed, Builder>() {
    @JvmField
    public var host_ip: String? = null

    @JvmField
    public var host: String? = null

    @JvmField
    public var process_name: String? = null

    @JvmField
    public var certificates: List<CertInfo> = listOf()

    @JvmField
    public var proxy: Boolean? = null

    public fun host_ip(host_ip: String?): Builder {
      this.host_ip = host_ip
      return this
    }

    public fun host(host: String?): Builder {
      this.host = host
      return this
    }

    public fun process_name(process_name: String?): Builder {
      this.process_name = process_name
      return this
    }

    // The element check happens only through this setter; assigning the public certificates field
    // directly bypasses it.
    public fun certificates(certificates: List<CertInfo>): Builder {
      checkElementsNotNull(certificates)
      this.certificates = certificates
      return this
    }

    public fun proxy(proxy: Boolean?): Builder {
      this.proxy = proxy
      return this
    }

    // Unknown fields collected on the builder, such as those from newBuilder, are carried into the
    // new message.
    public override fun build(): HydraCleansetFeed =
        HydraCleansetFeed(host_ip, host, process_name, certificates, proxy, buildUnknownFields())
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HydraCleansetFeed> = object :
        ProtoAdapter<HydraCleansetFeed>(
      FieldEncoding.LENGTH_DELIMITED,
      HydraCleansetFeed::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.hydra.HydraCleansetFeed",
      Syntax.PROTO_2,
      null
    ) {
      // This must agree byte for byte with encode; null optional fields and an empty list each add
      // zero.
      public override fun encodedSize(value: HydraCleansetFeed): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.host_ip)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.host)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.process_name)
        size += CertInfo.ADAPTER.asRepeated().encodedSizeWithTag(4, value.certificates)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.proxy)
        return size
      }

      // Known fields are written in tag order, followed by the unknown bytes, so re-encoding a
      // decoded message can reorder fields relative to the input.
      public override fun encode(writer: ProtoWriter, value: HydraCleansetFeed) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.host_ip)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.host)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.process_name)
        CertInfo.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.certificates)
        ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.proxy)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): HydraCleansetFeed {
        var host_ip: String? = null
        var host: String? = null
        var process_name: String? = null
        val certificates = mutableListOf<CertInfo>()
        var proxy: Boolean? = null
        // forEachTag returns the bytes of every tag that reaches readUnknownField, which preserves
        // unknown fields across decode and encode.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a scalar tag appears more than once, the later value overwrites the earlier one.
            // Tag 4 instead appends each occurrence in order.
            1 -> host_ip = ProtoAdapter.STRING.decode(reader)
            2 -> host = ProtoAdapter.STRING.decode(reader)
            3 -> process_name = ProtoAdapter.STRING.decode(reader)
            4 -> certificates.add(CertInfo.ADAPTER.decode(reader))
            5 -> proxy = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HydraCleansetFeed(
          host_ip = host_ip,
          host = host,
          process_name = process_name,
          proxy = proxy,
          certificates = certificates,
          unknownFields = unknownFields
        )
      }

      // Each certificate is redacted by its own adapter and unknown bytes are dropped. Host,
      // process and proxy values pass through unchanged.
      public override fun redact(value: HydraCleansetFeed): HydraCleansetFeed = value.copy(
        certificates = value.certificates.redactElements(CertInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
