/*
 * A proto2 message with two optional int32 counts under tags 1 and 2, plus the raw bytes of any
 * fields it does not recognize. ADAPTER decodes fields by tag and keeps unknown tags as bytes. On
 * encode it writes the known fields in tag order, then those bytes, so unrecognized data survives
 * a round trip. Builder, newBuilder and copy all carry unknownFields along. equals and hashCode
 * include those bytes, so two messages with equal counts but different unknown data are not equal.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import okio.ByteString

class ApplicationsOutdated(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val ipm_outdated_apps: Int? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val installed_apps_number: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ApplicationsOutdated, ApplicationsOutdated.Builder>(ADAPTER, unknownFields) {
  /**
   * Copying unknownFields into the builder lets build() hand them back unchanged.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.ipm_outdated_apps = ipm_outdated_apps
    builder.installed_apps_number = installed_apps_number
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ApplicationsOutdated) return false
    if (unknownFields != other.unknownFields) return false
    if (ipm_outdated_apps != other.ipm_outdated_apps) return false
    if (installed_apps_number != other.installed_apps_number) return false
    return true
  }

  override fun hashCode(): Int {
    // The base class caches the hash, with 0 meaning not yet computed. A hash that really is 0 is
    // therefore recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A null field adds 0, the same as the value 0, so null and 0 hash alike; equals still tells
      // them apart.
      result = result * 37 + (ipm_outdated_apps?.hashCode() ?: 0)
      result = result * 37 + (installed_apps_number?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Only non-null fields are listed, so an instance with both fields null prints as
    // ApplicationsOutdated{}.
    if (ipm_outdated_apps != null) result += """ipm_outdated_apps=$ipm_outdated_apps"""
    if (installed_apps_number != null) result += """installed_apps_number=$installed_apps_number"""
    return result.joinToString(prefix = "ApplicationsOutdated{", separator = ", ", postfix = "}")
  }

  fun copy(
    ipm_outdated_apps: Int? = this.ipm_outdated_apps,
    installed_apps_number: Int? = this.installed_apps_number,
    unknownFields: ByteString = this.unknownFields
  ): ApplicationsOutdated = ApplicationsOutdated(ipm_outdated_apps, installed_apps_number, unknownFields)

  class Builder : Message.Builder<ApplicationsOutdated, Builder>() {
    @JvmField
    var ipm_outdated_apps: Int? = null

    @JvmField
    var installed_apps_number: Int? = null

    fun ipm_outdated_apps(ipm_outdated_apps: Int?) = apply {
      this.ipm_outdated_apps = ipm_outdated_apps
    }

    fun installed_apps_number(installed_apps_number: Int?) = apply {
      this.installed_apps_number = installed_apps_number
    }

    // buildUnknownFields returns whatever addUnknownFields collected, for example from newBuilder.
    override fun build(): ApplicationsOutdated {
      return ApplicationsOutdated(
        ipm_outdated_apps = ipm_outdated_apps,
        installed_apps_number = installed_apps_number,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ApplicationsOutdated> = object : ProtoAdapter<ApplicationsOutdated>(
      FieldEncoding.LENGTH_DELIMITED,
      ApplicationsOutdated::class,
      "type.googleapis.com/com.avast.analytics.v4.proto.ApplicationsOutdated",
      Syntax.PROTO_2, 
      null
    ) {
      // A null field counts 0 bytes. For example, ipm_outdated_apps = 5 takes 2 bytes: one for the
      // key and one for the varint. A negative int32 takes 11 bytes, because it is sign-extended
      // to a 10-byte varint.
      override fun encodedSize(value: ApplicationsOutdated): Int = 
        ProtoAdapter.INT32.encodedSizeWithTag(1, value.ipm_outdated_apps) +
        ProtoAdapter.INT32.encodedSizeWithTag(2, value.installed_apps_number) +
        value.unknownFields.size

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, value: ApplicationsOutdated) {
        // Null fields are skipped, so an absent field stays absent after decoding.
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.ipm_outdated_apps)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.installed_apps_number)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): ApplicationsOutdated {
        var ipm_outdated_apps: Int? = null
        var installed_apps_number: Int? = null
        // forEachTag returns the bytes of every tag passed to readUnknownField. If a known tag
        // appears twice, the later value overwrites the earlier one.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> ipm_outdated_apps = ProtoAdapter.INT32.decode(reader)
            2 -> installed_apps_number = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ApplicationsOutdated(
          ipm_outdated_apps = ipm_outdated_apps,
          installed_apps_number = installed_apps_number,
          unknownFields = unknownFields
        )
      }

      // Only unknownFields is cleared; both counts stay as they are.
      override fun redact(value: ApplicationsOutdated): ApplicationsOutdated = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
