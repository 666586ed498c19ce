/*
 * Defines a proto2 message, built with Wire, that carries an audit report: a user id, two version
 * strings, an event-type enum, nested system-details and metrics messages, and any unrecognised
 * wire bytes. Instances are immutable. You change one through newBuilder or copy, and
 * Builder.build then produces a fresh instance. The companion ADAPTER writes fields in tag order 1
 * to 6 and then appends the preserved unknown bytes. It reads by looping over incoming tags. It
 * redacts by handing the nested messages to their own adapters. The hash is computed lazily and
 * cached in the hashCode field inherited from Message.
 */
package com.avast.analytics.v4.proto.browser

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
 * Every field is optional, and null means absent on the wire. unknownFields holds bytes for tags
 * this class does not recognise, so they survive a decode-then-encode round trip.
 */
class SocialMediaExtensionAuditReport(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val user_id: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val version: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.browser.AuditEventType#ADAPTER"
  )
  val event_type: AuditEventType? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val extension_version: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.v4.proto.browser.AuditSystemDetails#ADAPTER"
  )
  val system_details: AuditSystemDetails? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.browser.MetricsData#ADAPTER"
  )
  val metrics_data: MetricsData? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SocialMediaExtensionAuditReport, SocialMediaExtensionAuditReport.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies all six fields plus the unknown bytes, so building the returned builder without changes
   * yields a message equal to this one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.user_id = user_id
    builder.version = version
    builder.event_type = event_type
    builder.extension_version = extension_version
    builder.system_details = system_details
    builder.metrics_data = metrics_data
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SocialMediaExtensionAuditReport) return false
    // The preserved unknown bytes count toward equality, so two reports with identical known
    // fields but different unrecognised data are unequal.
    if (unknownFields != other.unknownFields) return false
    if (user_id != other.user_id) return false
    if (version != other.version) return false
    if (event_type != other.event_type) return false
    if (extension_version != other.extension_version) return false
    if (system_details != other.system_details) return false
    if (metrics_data != other.metrics_data) return false
    return true
  }

  override fun hashCode(): Int {
    // Zero in the cached field means the hash has not been computed yet. A message whose real hash
    // is zero is therefore recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the field's hash, with 0 for null.
      // Because of this, the same values in different fields usually give different hashes.
      result = result * 37 + (user_id?.hashCode() ?: 0)
      result = result * 37 + (version?.hashCode() ?: 0)
      result = result * 37 + (event_type?.hashCode() ?: 0)
      result = result * 37 + (extension_version?.hashCode() ?: 0)
      result = result * 37 + (system_details?.hashCode() ?: 0)
      result = result * 37 + (metrics_data?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    // Only non-null fields are listed, and string fields pass through sanitize. For example, a
    // report with just version "1" set prints SocialMediaExtensionAuditReport{version=1}.
    val result = mutableListOf<String>()
    if (user_id != null) result += """user_id=${sanitize(user_id)}"""
    if (version != null) result += """version=${sanitize(version)}"""
    if (event_type != null) result += """event_type=$event_type"""
    if (extension_version != null) result += """extension_version=${sanitize(extension_version)}"""
    if (system_details != null) result += """system_details=$system_details"""
    if (metrics_data != null) result += """metrics_data=$metrics_data"""
    return result.joinToString(prefix = "SocialMediaExtensionAuditReport{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so naming one argument replaces only that field.
   * redact below relies on this to swap out just the nested messages and the unknown bytes.
   */
  fun copy(
    user_id: String? = this.user_id,
    version: String? = this.version,
    event_type: AuditEventType? = this.event_type,
    extension_version: String? = this.extension_version,
    system_details: AuditSystemDetails? = this.system_details,
    metrics_data: MetricsData? = this.metrics_data,
    unknownFields: ByteString = this.unknownFields
  ): SocialMediaExtensionAuditReport = SocialMediaExtensionAuditReport(user_id, version, event_type,
      extension_version, system_details, metrics_data, unknownFields)

  /**
   * A mutable counterpart whose fields are plain JVM fields for Java callers. Each setter returns
   * the builder for chaining. No field is checked, so build succeeds even when everything is null.
   */
  class Builder : Message.Builder<SocialMediaExtensionAuditReport, Builder>() {
    @JvmField
    var user_id: String? = null

    @JvmField
    var version: String? = null

    @JvmField
    var event_type: AuditEventType? = null

    @JvmField
    var extension_version: String? = null

    @JvmField
    var system_details: AuditSystemDetails? = null

    @JvmField
    var metrics_data: MetricsData? = null

    fun user_id(user_id: String?): Builder {
      this.user_id = user_id
      return this
    }

    fun version(version: String?): Builder {
      this.version = version
      return this
    }

    fun event_type(event_type: AuditEventType?): Builder {
      this.event_type = event_type
      return this
    }

    fun extension_version(extension_version: String?): Builder {
      this.extension_version = extension_version
      return this
    }

    fun system_details(system_details: AuditSystemDetails?): Builder {
      this.system_details = system_details
      return this
    }

    fun metrics_data(metrics_data: MetricsData?): Builder {
      this.metrics_data = metrics_data
      return this
    }

    // buildUnknownFields returns whatever was added through addUnknownFields, such as the bytes
    // copied in by newBuilder.
    override fun build(): SocialMediaExtensionAuditReport = SocialMediaExtensionAuditReport(user_id,
        version, event_type, extension_version, system_details, metrics_data, buildUnknownFields())
  }

  companion object {
    /**
     * Uses length-delimited encoding as embedded messages do. The type URL string identifies this
     * message type by name.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<SocialMediaExtensionAuditReport> = object :
        ProtoAdapter<SocialMediaExtensionAuditReport>(
      FieldEncoding.LENGTH_DELIMITED, 
      SocialMediaExtensionAuditReport::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.browser.SocialMediaExtensionAuditReport", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: SocialMediaExtensionAuditReport): Int {
        // Starts from the raw byte count of the unknown fields. encodedSizeWithTag returns 0 for a
        // null value, so absent fields add nothing.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.user_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.version)
        size += AuditEventType.ADAPTER.encodedSizeWithTag(3, value.event_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.extension_version)
        size += AuditSystemDetails.ADAPTER.encodedSizeWithTag(5, value.system_details)
        size += MetricsData.ADAPTER.encodedSizeWithTag(6, value.metrics_data)
        return size
      }

      override fun encode(writer: ProtoWriter, value: SocialMediaExtensionAuditReport) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.user_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.version)
        AuditEventType.ADAPTER.encodeWithTag(writer, 3, value.event_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.extension_version)
        AuditSystemDetails.ADAPTER.encodeWithTag(writer, 5, value.system_details)
        MetricsData.ADAPTER.encodeWithTag(writer, 6, value.metrics_data)
        // Unknown bytes go after all known fields, matching the total that encodedSize counts.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): SocialMediaExtensionAuditReport {
        var user_id: String? = null
        var version: String? = null
        var event_type: AuditEventType? = null
        var extension_version: String? = null
        var system_details: AuditSystemDetails? = null
        var metrics_data: MetricsData? = null
        // forEachTag reads tags until the message ends and returns the bytes gathered by
        // readUnknownField and addUnknownField as the unknown-field payload.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A tag that appears more than once overwrites the earlier value, so the last
            // occurrence wins. For tags 5 and 6 this also means a later nested message replaces
            // the earlier one rather than merging with it.
            1 -> user_id = ProtoAdapter.STRING.decode(reader)
            2 -> version = ProtoAdapter.STRING.decode(reader)
            // An enum number that AuditEventType does not define throws. That number is then kept
            // as an unknown varint under tag 3, so re-encoding still emits it, while event_type
            // stays null unless a later tag 3 decodes successfully.
            3 -> try {
              event_type = AuditEventType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            4 -> extension_version = ProtoAdapter.STRING.decode(reader)
            5 -> system_details = AuditSystemDetails.ADAPTER.decode(reader)
            6 -> metrics_data = MetricsData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SocialMediaExtensionAuditReport(
          user_id = user_id,
          version = version,
          event_type = event_type,
          extension_version = extension_version,
          system_details = system_details,
          metrics_data = metrics_data,
          unknownFields = unknownFields
        )
      }

      // The string fields and the enum are kept unchanged. The nested messages are redacted by
      // their own adapters, and null stays null. Unknown bytes are dropped entirely, because their
      // contents cannot be inspected.
      override fun redact(value: SocialMediaExtensionAuditReport): SocialMediaExtensionAuditReport =
          value.copy(
        system_details = value.system_details?.let(AuditSystemDetails.ADAPTER::redact),
        metrics_data = value.metrics_data?.let(MetricsData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed value of 0 for Java serialization of this class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
