/*
 * Defines a proto2 message holding an optional unsigned 32-bit boot time and a repeated list of
 * FolderInfo records, together with its Wire builder and binary adapter. Data enters either
 * through Builder.build() or ADAPTER.decode(), and both paths end in the constructor.
 * ADAPTER.encode writes it back out, and encodedSize must count exactly the bytes encode writes.
 * Unrecognised tags read during decode are kept in unknownFields and written again after the known
 * fields. The hash is cached in the inherited hashCode field.
 */
package com.avast.analytics.proto.blob.wininternal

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

/**
 * Instances are read-only. To change one, use copy() or newBuilder() and then build().
 */
class BootReport(
  boot_time_seconds: Int? = null,
  folder_info: List<FolderInfo> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<BootReport, BootReport.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  /**
   * The field is uint32 on the wire but held in a signed Int, so wire values above 2147483647 come
   * out negative (3000000000 reads as -1294967296). Null means the tag was absent.
   */
  @JvmField
  val boot_time_seconds: Int? = boot_time_seconds

  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.proto.blob.wininternal.FolderInfo#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * Elements keep the order in which their tag-2 records were decoded or supplied.
   */
  @JvmField
  val folder_info: List<FolderInfo> = immutableCopyOf("folder_info", folder_info)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.boot_time_seconds = boot_time_seconds
    builder.folder_info = folder_info
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown fields take part in equality, so two reports with the same known fields but different
   * unrecognised bytes are unequal.
   */
  override fun equals(other: Any?): Boolean = when {
    other === this -> true
    other !is BootReport -> false
    unknownFields != other.unknownFields -> false
    boot_time_seconds != other.boot_time_seconds -> false
    folder_info != other.folder_info -> false
    else -> true
  }

  override fun hashCode(): Int {
    // A stored value of 0 means "not yet computed". A hash that really is 0 is therefore
    // recomputed on every call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (boot_time_seconds?.hashCode() ?: 0)
      // Example: with u as the unknown-field hash, time 5 and an empty list (list hash 1), the
      // result is (u*37+5)*37+1.
      result = result * 37 + folder_info.hashCode()
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (boot_time_seconds != null) result += """boot_time_seconds=$boot_time_seconds"""
    // Null and empty fields are left out, so an empty report prints BootReport{}.
    if (folder_info.isNotEmpty()) result += """folder_info=$folder_info"""
    return result.joinToString(prefix = "BootReport{", separator = ", ", postfix = "}")
  }

  fun copy(
    boot_time_seconds: Int? = this.boot_time_seconds,
    folder_info: List<FolderInfo> = this.folder_info,
    unknownFields: ByteString = this.unknownFields
  ): BootReport = BootReport(boot_time_seconds, folder_info, unknownFields)

  class Builder : Message.Builder<BootReport, Builder>() {
    @JvmField
    var boot_time_seconds: Int? = null

    @JvmField
    var folder_info: List<FolderInfo> = emptyList()

    fun boot_time_seconds(boot_time_seconds: Int?): Builder {
      this.boot_time_seconds = boot_time_seconds
      return this
    }

    fun folder_info(folder_info: List<FolderInfo>): Builder {
      // Fails on a list that contains null elements before storing it.
      checkElementsNotNull(folder_info)
      this.folder_info = folder_info
      return this
    }

    override fun build(): BootReport = BootReport(
      boot_time_seconds,
      folder_info,
      buildUnknownFields()
    )
  }

  companion object {
    private const val serialVersionUID: Long = 0L

    @JvmField
    val ADAPTER: ProtoAdapter<BootReport> = object : ProtoAdapter<BootReport>(
      FieldEncoding.LENGTH_DELIMITED, 
      BootReport::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.wininternal.BootReport", 
      Syntax.PROTO_2, 
      null
    ) {
      // Example: boot_time_seconds = 300 with an empty list adds 3 bytes (one key byte and a
      // two-byte varint), since a null or empty field adds nothing.
      override fun encodedSize(value: BootReport): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.UINT32.encodedSizeWithTag(1, value.boot_time_seconds)
        size += FolderInfo.ADAPTER.asRepeated().encodedSizeWithTag(2, value.folder_info)
        return size
      }

      override fun encode(writer: ProtoWriter, value: BootReport) {
        ProtoAdapter.UINT32.encodeWithTag(writer, 1, value.boot_time_seconds)
        FolderInfo.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.folder_info)
        // Unknown bytes go after the known fields, so re-encoding a decoded report can place them
        // after fields they preceded in the input.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): BootReport {
        var boot_time_seconds: Int? = null
        val folder_info = mutableListOf<FolderInfo>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> boot_time_seconds = ProtoAdapter.UINT32.decode(reader)
            // Each tag-2 occurrence appends one element. For tag 1, a later occurrence overwrites
            // an earlier one.
            2 -> folder_info.add(FolderInfo.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return BootReport(
          boot_time_seconds = boot_time_seconds,
          folder_info = folder_info,
          unknownFields = unknownFields
        )
      }

      // FolderInfo.ADAPTER redacts each element, and unrecognised bytes are dropped because their
      // content cannot be inspected.
      override fun redact(value: BootReport): BootReport = value.copy(
        folder_info = value.folder_info.redactElements(FolderInfo.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
