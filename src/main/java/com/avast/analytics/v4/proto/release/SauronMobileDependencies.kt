/*
 * Wraps one optional SauronAndroidApplication under tag 1 as a proto2 message and serialises it
 * through the companion ADAPTER, which hands the nested value's sizing, encoding, decoding and
 * redaction to SauronAndroidApplication.ADAPTER. Instances are immutable; newBuilder and copy
 * create new ones. Unrecognised tags survive decoding as unknownFields bytes, which encode writes
 * back after the nested field.
 */
package com.avast.analytics.v4.proto.release

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * A null value means tag 1 is absent, and nothing is written for it.
 */
class SauronMobileDependencies(
  @field:WireField(
    tag = 1,
    adapter =
        "com.avast.analytics.v4.proto.release.SauronAndroidApplication#ADAPTER",
  )
  @JvmField
  val androidDependencies: SauronAndroidApplication? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SauronMobileDependencies, SauronMobileDependencies.Builder>(ADAPTER, unknownFields) {
  override fun newBuilder(): Builder = Builder().also { builder ->
    builder.androidDependencies = androidDependencies
    builder.addUnknownFields(unknownFields)
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SauronMobileDependencies) return false
    // Unknown bytes are compared too, so identical nested values with different unrecognised data
    // are unequal.
    if (unknownFields != other.unknownFields) return false
    if (androidDependencies != other.androidDependencies) return false
    return true
  }

  override fun hashCode(): Int {
    // Zero means not yet computed; with a null nested value the hash is just
    // unknownFields.hashCode() * 37.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (androidDependencies?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The nested message's own toString is embedded; when it is null the output is
    // "SauronMobileDependencies{}".
    if (androidDependencies != null) result += """androidDependencies=$androidDependencies"""
    return result.joinToString(prefix = "SauronMobileDependencies{", separator = ", ", postfix =
        "}")
  }

  fun copy(androidDependencies: SauronAndroidApplication? = this.androidDependencies,
      unknownFields: ByteString = this.unknownFields): SauronMobileDependencies =
      SauronMobileDependencies(androidDependencies, unknownFields)

  class Builder : Message.Builder<SauronMobileDependencies, Builder>() {
    @JvmField
    var androidDependencies: SauronAndroidApplication? = null

    fun androidDependencies(androidDependencies: SauronAndroidApplication?): Builder = apply {
      this.androidDependencies = androidDependencies
    }

    override fun build(): SauronMobileDependencies =
        SauronMobileDependencies(androidDependencies = androidDependencies, unknownFields =
        buildUnknownFields())
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<SauronMobileDependencies> = object :
        ProtoAdapter<SauronMobileDependencies>(
      FieldEncoding.LENGTH_DELIMITED, 
      SauronMobileDependencies::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.release.SauronMobileDependencies", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(`value`: SauronMobileDependencies): Int {
        var size = value.unknownFields.size
        // A null nested value contributes 0 bytes, otherwise its tag, length prefix and body.
        size += SauronAndroidApplication.ADAPTER.encodedSizeWithTag(1, value.androidDependencies)
        return size
      }

      @Throws(IOException::class)
      override fun encode(writer: ProtoWriter, `value`: SauronMobileDependencies) {
        // Order matters only in that it must match the bytes counted by encodedSize; unknown bytes
        // follow the nested field.
        SauronAndroidApplication.ADAPTER.encodeWithTag(writer, 1, value.androidDependencies)
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      override fun decode(reader: ProtoReader): SauronMobileDependencies {
        var androidDependencies: SauronAndroidApplication? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the earlier value instead of merging with it.
            1 -> androidDependencies = SauronAndroidApplication.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SauronMobileDependencies(
          androidDependencies = androidDependencies,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: SauronMobileDependencies): SauronMobileDependencies =
          value.copy(androidDependencies = value.androidDependencies?.let(SauronAndroidApplication.ADAPTER::redact),
          unknownFields = ByteString.EMPTY)
    }

    private const val serialVersionUID: Long = 0L
  }
}
