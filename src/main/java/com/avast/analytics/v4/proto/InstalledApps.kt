/*
 * Wraps a repeated list of InstalledApp messages under tag 1, together with any unknown fields.
 * The constructor stores an immutable copy of the given list, and the Builder collects a list that
 * build() passes through that constructor. ADAPTER encodes and decodes each element through
 * InstalledApp.ADAPTER, so per-element behaviour such as unknown-field handling comes from that
 * class.
 */
package com.avast.analytics.v4.proto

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
import kotlin.jvm.JvmField
import okio.ByteString

class InstalledApps(
  app: List<InstalledApp> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<InstalledApps, InstalledApps.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.InstalledApp#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val app: List<InstalledApp> = immutableCopyOf("app", app)

  override fun newBuilder(): Builder {
    val builder = Builder()
    // The builder gets the already-copied list, and build() copies again on the way back.
    builder.app = app
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is InstalledApps) return false
    if (unknownFields != other.unknownFields) return false
    if (app != other.app) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + app.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is omitted entirely, giving InstalledApps{}.
    if (app.isNotEmpty()) result += """app=$app"""
    return result.joinToString(prefix = "InstalledApps{", separator = ", ", postfix = "}")
  }

  fun copy(app: List<InstalledApp> = this.app, unknownFields: ByteString = this.unknownFields):
      InstalledApps = InstalledApps(app, unknownFields)

  class Builder : Message.Builder<InstalledApps, Builder>() {
    @JvmField
    var app: List<InstalledApp> = emptyList()

    fun app(app: List<InstalledApp>): Builder {
      // A list holding null elements is rejected at the setter, before build() is reached.
      checkElementsNotNull(app)
      this.app = app
      return this
    }

    override fun build(): InstalledApps = InstalledApps(
      app = app,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<InstalledApps> = object : ProtoAdapter<InstalledApps>(
      FieldEncoding.LENGTH_DELIMITED, 
      InstalledApps::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.InstalledApps", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: InstalledApps): Int {
        var size = value.unknownFields.size
        // asRepeated counts one tag-1 record per element, so an empty list contributes 0 bytes and
        // encode writes nothing for it.
        size += InstalledApp.ADAPTER.asRepeated().encodedSizeWithTag(1, value.app)
        return size
      }

      override fun encode(writer: ProtoWriter, value: InstalledApps) {
        InstalledApp.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.app)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): InstalledApps {
        val app = mutableListOf<InstalledApp>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record decodes as one element appended in input order, so repeated tags
            // accumulate rather than overwrite.
            1 -> app.add(InstalledApp.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return InstalledApps(
          app = app,
          unknownFields = unknownFields
        )
      }

      // Elements are redacted one by one through InstalledApp.ADAPTER, which drops their own
      // unknown fields, and the wrapper's unknown fields are dropped too.
      override fun redact(value: InstalledApps): InstalledApps = value.copy(
        app = value.app.redactElements(InstalledApp.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
