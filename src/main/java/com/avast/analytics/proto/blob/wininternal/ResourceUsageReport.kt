/*
 * Holds a protobuf message whose only field is a repeated list of ResourceUsage entries under tag
 * 1, and converts it to and from the wire format through the companion ADAPTER. Decoding collects
 * every tag 1 entry in arrival order and keeps all other tags as raw unknown-field bytes. Encoding
 * writes those bytes back after the list, so they survive a round trip. Builder and copy both
 * create new instances, and the constructor takes an immutable copy of the list it is given.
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
import okio.ByteString
import java.io.IOException

class ResourceUsageReport(
  resource_usage: List<ResourceUsage> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<ResourceUsageReport, ResourceUsageReport.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.wininternal.ResourceUsage#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  public val resource_usage: List<ResourceUsage> = immutableCopyOf("resource_usage", resource_usage)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.resource_usage = resource_usage
    builder.addUnknownFields(unknownFields)
    return builder
  }

  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ResourceUsageReport) return false
    if (unknownFields != other.unknownFields) return false
    if (resource_usage != other.resource_usage) return false
    return true
  }

  public override fun hashCode(): Int {
    // The cached value lives in the base message, and 0 means it has not been computed yet, so a
    // report whose hash really is 0 is recomputed on each call.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Mixes the same two fields that equals compares, each step multiplying the running value by
      // 37 before adding the next field's hash.
      result = result * 37 + resource_usage.hashCode()
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out, so an empty report prints as ResourceUsageReport{}.
    if (resource_usage.isNotEmpty()) result += """resource_usage=$resource_usage"""
    return result.joinToString(prefix = "ResourceUsageReport{", separator = ", ", postfix = "}")
  }

  public fun copy(resource_usage: List<ResourceUsage> = this.resource_usage,
      unknownFields: ByteString = this.unknownFields): ResourceUsageReport =
      ResourceUsageReport(resource_usage, unknownFields)

  public class Builder : Message.Builder<ResourceUsageReport, Builder>() {
    @JvmField
    public var resource_usage: List<ResourceUsage> = emptyList()

    public fun resource_usage(resource_usage: List<ResourceUsage>): Builder {
      // Rejects a list that contains a null element; assigning the public field directly does not
      // run this check.
      checkElementsNotNull(resource_usage)
      this.resource_usage = resource_usage
      return this
    }

    public override fun build(): ResourceUsageReport = ResourceUsageReport(
      resource_usage = resource_usage,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ResourceUsageReport> = object :
        ProtoAdapter<ResourceUsageReport>(
      FieldEncoding.LENGTH_DELIMITED, 
      ResourceUsageReport::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.wininternal.ResourceUsageReport", 
      Syntax.PROTO_2, 
      null
    ) {
      public override fun encodedSize(`value`: ResourceUsageReport): Int {
        var size = value.unknownFields.size
        // Must count exactly the bytes that encode writes: each element costs its tag, its length
        // prefix and its own encoded size, added to the size of the preserved unknown bytes.
        size += ResourceUsage.ADAPTER.asRepeated().encodedSizeWithTag(1, value.resource_usage)
        return size
      }

      @Throws(IOException::class)
      public override fun encode(writer: ProtoWriter, `value`: ResourceUsageReport) {
        ResourceUsage.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.resource_usage)
        // Unknown fields go last, so fields that decode did not recognise are written back
        // unchanged after the known ones.
        writer.writeBytes(value.unknownFields)
      }

      @Throws(IOException::class)
      public override fun decode(reader: ProtoReader): ResourceUsageReport {
        val resource_usage = mutableListOf<ResourceUsage>()
        // forEachTag runs the block once for each field in the input and returns the bytes
        // collected by readUnknownField as the unknown fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag 1 occurrence is one element, so repeated occurrences are appended in input
            // order.
            1 -> resource_usage.add(ResourceUsage.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ResourceUsageReport(
          resource_usage = resource_usage,
          unknownFields = unknownFields
        )
      }

      // Each element is redacted through ResourceUsage.ADAPTER, and the unknown bytes are dropped
      // because nothing is known about their contents.
      public override fun redact(`value`: ResourceUsageReport): ResourceUsageReport = value.copy(
        resource_usage = value.resource_usage.redactElements(ResourceUsage.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
