/*
 * Holds a list of installed-app messages and an optional connection type string as an immutable
 * proto2 message on the Wire runtime. The constructor, the Builder and copy all end in the
 * constructor, which wraps the list with immutableCopyOf. The companion ADAPTER turns the message
 * into wire bytes and back. encode writes one field-1 entry per app, then field 2, then any
 * unknown bytes kept from decoding. encodedSize must add up the same parts so the length prefix
 * matches what encode writes.
 */
package com.avast.analytics.proto.blob.appinfo

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import okio.ByteString

class AppsInstalled(
  apps: List<InstalledApp> = emptyList(),
  connection_type: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AppsInstalled, AppsInstalled.Builder>(ADAPTER, unknownFields) {
  @WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  /**
   * Tag 2; null means the field is absent, and the adapter then writes nothing for it.
   */
  @JvmField
  val connection_type: String? = connection_type

  @WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.appinfo.InstalledApp#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val apps: List<InstalledApp> = immutableCopyOf("apps", apps)

  /**
   * The builder receives the current values and the preserved unknown bytes, so build() on an
   * unchanged builder gives an equal message.
   */
  override fun newBuilder(): Builder = Builder().also {
    it.apps = apps
    it.connection_type = connection_type
    it.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AppsInstalled) return false
    // Unknown fields count toward equality, so two messages with the same apps and connection type
    // but different preserved bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (apps != other.apps) return false
    if (connection_type != other.connection_type) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode caches the result, with 0 meaning not yet computed; a hash that really comes
    // out as 0 is computed again on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + apps.hashCode()
      result = result * 37 + (connection_type?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (apps.isNotEmpty()) result += "apps=$apps"
    // The string goes through sanitize before printing, while the apps are printed with their own
    // toString.
    if (connection_type != null) result += """connection_type=${sanitize(connection_type)}"""
    return result.joinToString(prefix = "AppsInstalled{", separator = ", ", postfix = "}")
  }

  fun copy(
    apps: List<InstalledApp> = this.apps,
    connection_type: String? = this.connection_type,
    unknownFields: ByteString = this.unknownFields
  ): AppsInstalled = AppsInstalled(apps, connection_type, unknownFields)

  class Builder : Message.Builder<AppsInstalled, Builder>() {
    @JvmField
    var connection_type: String? = null

    @JvmField
    var apps: List<InstalledApp> = emptyList()

    fun apps(apps: List<InstalledApp>): Builder {
      // Only this setter checks for null elements; assigning the field directly defers the check
      // to the constructor at build time.
      checkElementsNotNull(apps)
      this.apps = apps
      return this
    }

    fun connection_type(connection_type: String?): Builder {
      this.connection_type = connection_type
      return this
    }

    override fun build(): AppsInstalled = AppsInstalled(apps, connection_type, buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AppsInstalled> = object : ProtoAdapter<AppsInstalled>(
      FieldEncoding.LENGTH_DELIMITED, 
      AppsInstalled::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.appinfo.AppsInstalled",
      PROTO_2,
      null
    ) {
      override fun encodedSize(value: AppsInstalled): Int {
        var size = value.unknownFields.size
        // Each app is a separate length-prefixed field-1 entry, and an empty list adds 0. For the
        // string, "wifi" costs 1 key byte + 1 length byte + 4 data bytes = 6, and null adds 0.
        size += InstalledApp.ADAPTER.asRepeated().encodedSizeWithTag(1, value.apps)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.connection_type)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AppsInstalled) {
        InstalledApp.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.apps)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.connection_type)
        // Unknown bytes come last, after the known fields, so data from a newer schema survives a
        // decode-then-encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AppsInstalled {
        val apps = mutableListOf<InstalledApp>()
        var connection_type: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Every field-1 entry appends to the list in input order. For field 2, a later
            // occurrence replaces an earlier one.
            1 -> apps.add(InstalledApp.ADAPTER.decode(reader))
            2 -> connection_type = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AppsInstalled(
          apps = apps,
          connection_type = connection_type,
          unknownFields = unknownFields
        )
      }

      // Redaction clears the preserved unknown bytes and redacts each app through its own adapter;
      // connection_type is left as it is.
      override fun redact(value: AppsInstalled): AppsInstalled = value.copy(
        apps = value.apps.redactElements(InstalledApp.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
