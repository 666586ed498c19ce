/*
 * Wraps a list of RedirkillModule results and an optional unsigned 64-bit processing timestamp in
 * an immutable proto2 message built on Wire. The companion ADAPTER writes each module as its own
 * length-delimited record under tag 1 by calling RedirkillModule.ADAPTER, and decode rebuilds each
 * module the same way, so this message's bytes nest the module encoding. Builder, copy and
 * newBuilder move values between mutable and immutable forms, and each of them carries the unknown
 * field bytes along.
 */
package com.avast.analytics.payload.redirkill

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
import okio.ByteString

/**
 * processing_timestamp is a signed Long sent as UINT64, so a negative value encodes as a ten-byte
 * varint and decodes back to the same Long.
 */
class RedirkillProcessing(
  module_results: List<RedirkillModule> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val processing_timestamp: Long? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<RedirkillProcessing, RedirkillProcessing.Builder>(ADAPTER, unknownFields) {
  /**
   * Immutable copy of the caller's list, empty by default; an empty list writes no bytes.
   */
  @field:WireField(
    tag = 1,
    label = WireField.Label.REPEATED,
    adapter = "com.avast.analytics.payload.redirkill.RedirkillModule#ADAPTER"
  )
  @JvmField
  val module_results: List<RedirkillModule> = immutableCopyOf("module_results", module_results)

  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.module_results = module_results
    builder.processing_timestamp = processing_timestamp
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(o: Any?): Boolean {
    if (o === this) return true
    if (o !is RedirkillProcessing) return false
    if (unknownFields != o.unknownFields) return false
    if (module_results != o.module_results) return false
    if (processing_timestamp != o.processing_timestamp) return false
    return true
  }

  /**
   * Cached like the module hash. The list hash includes every nested module's own hash, so the
   * first call walks all of them.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + module_results.hashCode()
      result = result * 37 + (processing_timestamp?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (module_results.isNotEmpty()) result += """module_results=$module_results"""
    if (processing_timestamp != null) result += """processing_timestamp=$processing_timestamp"""
    return result.joinToString(prefix = "RedirkillProcessing{", separator = ", ", postfix = "}")
  }

  fun copy(
    module_results: List<RedirkillModule> = this.module_results,
    processing_timestamp: Long? = this.processing_timestamp,
    unknownFields: ByteString = this.unknownFields
  ): RedirkillProcessing = RedirkillProcessing(module_results, processing_timestamp, unknownFields)

  class Builder : Message.Builder<RedirkillProcessing, Builder>() {
    @JvmField
    var module_results: List<RedirkillModule> = emptyList()

    @JvmField
    var processing_timestamp: Long? = null

    // Rejects a list containing a null element at the moment it is set.
    fun module_results(module_results: List<RedirkillModule>): Builder {
      checkElementsNotNull(module_results)
      this.module_results = module_results
      return this
    }

    fun processing_timestamp(processing_timestamp: Long?): Builder {
      this.processing_timestamp = processing_timestamp
      return this
    }

    override fun build(): RedirkillProcessing = RedirkillProcessing(
      module_results = module_results,
      processing_timestamp = processing_timestamp,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<RedirkillProcessing> = object : ProtoAdapter<RedirkillProcessing>(
      FieldEncoding.LENGTH_DELIMITED, 
      RedirkillProcessing::class, 
      "type.googleapis.com/com.avast.analytics.payload.redirkill.RedirkillProcessing", 
      Syntax.PROTO_2, 
      null
    ) {
      // Example: one module whose encoding is 4 bytes and a timestamp of 300 give 1 key + 1 length
      // + 4 for the module record and 1 key + 2 varint bytes for the timestamp, 9 bytes before
      // unknown bytes.
      override fun encodedSize(`value`: RedirkillProcessing): Int = value.unknownFields.size +
          RedirkillModule.ADAPTER.asRepeated().encodedSizeWithTag(1, value.module_results) +
          ProtoAdapter.UINT64.encodedSizeWithTag(2, value.processing_timestamp)

      // Writes fields in the same order that encodedSize counts them, with unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: RedirkillProcessing) {
        RedirkillModule.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.module_results)
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.processing_timestamp)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): RedirkillProcessing {
        val module_results = mutableListOf<RedirkillModule>()
        var processing_timestamp: Long? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 record is decoded as a whole RedirkillModule and appended, so modules
            // keep their wire order.
            1 -> module_results.add(RedirkillModule.ADAPTER.decode(reader))
            // If tag 2 repeats, the later value overwrites the earlier one, so the last occurrence
            // wins.
            2 -> processing_timestamp = ProtoAdapter.UINT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return RedirkillProcessing(
          module_results = module_results,
          processing_timestamp = processing_timestamp,
          unknownFields = unknownFields
        )
      }

      // Redacts each nested module through its adapter and drops unknown bytes, while the
      // timestamp is kept as it is.
      override fun redact(`value`: RedirkillProcessing): RedirkillProcessing = value.copy(
        module_results = value.module_results.redactElements(RedirkillModule.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
