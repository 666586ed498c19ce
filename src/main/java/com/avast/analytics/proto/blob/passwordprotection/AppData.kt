/*
 * Holds one protobuf message with an app string, an AppStatus and a browser string, plus any wire
 * bytes this code does not recognise. ADAPTER turns bytes into an instance and back. Because every
 * property is read-only, newBuilder, the Builder and copy are the ways to derive changed
 * instances. Unknown bytes collected during decoding are carried through each of these paths, so
 * re-encoding keeps them; only redact drops them.
 */
package com.avast.analytics.proto.blob.passwordprotection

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

class AppData(
  @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val app: String? = null,
  @field:WireField(tag = 2, adapter = "com.avast.analytics.proto.blob.passwordprotection.AppStatus#ADAPTER")
  val app_status: AppStatus? = null,
  @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
  val browser: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AppData, AppData.Builder>(ADAPTER, unknownFields) {
  /**
   * Copies every field and the unknown bytes into a fresh Builder, so later changes to the builder
   * never touch this instance.
   */
  override fun newBuilder(): Builder {
    val builder =  Builder()
    builder.app = app
    builder.app_status = app_status
    builder.browser = browser
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AppData) return false
    // Unknown bytes take part in equality, so two messages with the same known values but
    // different unrecognised fields are not equal.
    if (unknownFields != other.unknownFields) return false
    if (app != other.app) return false
    if (app_status != other.app_status) return false
    if (browser != other.browser) return false
    return true
  }

  override fun hashCode(): Int {
    // The inherited hashCode field caches the result, and 0 means not yet computed, so a hash that
    // really comes out as 0 is recomputed on each call. Each step multiplies by 37 and adds the
    // next field's hash, or 0 for null.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (app?.hashCode() ?: 0)
      result = result * 37 + (app_status?.hashCode() ?: 0)
      result = result * 37 + (browser?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are left out, so a message with only browser set prints as AppData{browser=...}.
    app?.let { result += """app=${sanitize(it)}""" }
    app_status?.let { result += """app_status=$it""" }
    browser?.let { result += """browser=${sanitize(it)}""" }
    return result.joinToString(prefix = "AppData{", separator = ", ", postfix = "}")
  }

  fun copy(
    app: String? = this.app,
    app_status: AppStatus? = this.app_status,
    browser: String? = this.browser,
    unknownFields: ByteString = this.unknownFields
  ): AppData = AppData(app, app_status, browser, unknownFields)

  class Builder : Message.Builder<AppData, Builder>() {
    // Public JVM fields let Java callers assign directly as well as through the chaining setters.
    @JvmField
    var app: String? = null

    @JvmField
    var app_status: AppStatus? = null

    @JvmField
    var browser: String? = null

    fun app(app: String?): Builder {
      this.app = app
      return this
    }

    fun app_status(app_status: AppStatus?): Builder {
      this.app_status = app_status
      return this
    }

    fun browser(browser: String?): Builder {
      this.browser = browser
      return this
    }

    // Carries any unknown bytes added to the builder, for example by newBuilder, into the new
    // message.
    override fun build(): AppData = AppData(
      app = app,
      app_status = app_status,
      browser = browser,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AppData> = object : ProtoAdapter<AppData>(
      FieldEncoding.LENGTH_DELIMITED, 
      AppData::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.passwordprotection.AppData",
      Syntax.PROTO_2,
      null
    ) {
      override fun encodedSize(value: AppData): Int {
        // A null field adds nothing, which matches encode skipping it.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.app)
        size += AppStatus.ADAPTER.encodedSizeWithTag(2, value.app_status)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.browser)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AppData) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.app)
        AppStatus.ADAPTER.encodeWithTag(writer, 2, value.app_status)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.browser)
        // Unknown bytes go after the known fields, so re-encoding moves any that were interleaved
        // to the end.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): AppData {
        var app: String? = null
        var app_status: AppStatus? = null
        var browser: String? = null
        // forEachTag runs the block once per field read and returns the bytes kept by
        // readUnknownField or addUnknownField; a repeated tag overwrites the earlier value.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> app = ProtoAdapter.STRING.decode(reader)
            2 -> try {
              app_status = AppStatus.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // A number AppStatus does not know, such as 7, leaves app_status null and is kept as
              // an unknown varint under tag 2, so it survives re-encoding.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> browser = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return AppData(
          app = app,
          app_status = app_status,
          browser = browser,
          unknownFields = unknownFields
        )
      }

      // Only the unknown bytes are removed; all three known fields stay.
      override fun redact(value: AppData): AppData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
