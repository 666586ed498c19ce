/*
 * Defines an immutable proto2 message carrying a repeated list of HotspotCluster messages under
 * tag 1 and an optional int under tag 2, plus any unrecognised fields as raw bytes. The Builder,
 * newBuilder() and copy() convert between the mutable and immutable forms. The companion ADAPTER
 * sizes, encodes, decodes and redacts the message, and hands each list element to
 * HotspotCluster.ADAPTER.
 */
package com.avast.analytics.proto.blob.wififinder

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
 * The list parameter is not itself a property: it is stored below after passing through
 * immutableCopyOf. It defaults to an empty list, which writes nothing on the wire.
 */
class ClusterListResponse(
  cluster: List<HotspotCluster> = emptyList(),
  @JvmField
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  val precision: Int? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ClusterListResponse, ClusterListResponse.Builder>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.wififinder.HotspotCluster#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val cluster: List<HotspotCluster> = immutableCopyOf("cluster", cluster)

  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.cluster = cluster
    builder.precision = precision
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ClusterListResponse) return false
    if (unknownFields != other.unknownFields) return false
    // List equality goes element by element in order, so the same clusters in a different order
    // make two messages unequal and usually give them different hashes.
    if (cluster != other.cluster) return false
    if (precision != other.precision) return false
    return true
  }

  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + cluster.hashCode()
      result = result * 37 + (precision?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out just like a null field, so a response with only precision = 3
    // prints as ClusterListResponse{precision=3}.
    if (cluster.isNotEmpty()) result += """cluster=$cluster"""
    if (precision != null) result += """precision=$precision"""
    return result.joinToString(prefix = "ClusterListResponse{", separator = ", ", postfix = "}")
  }

  fun copy(
    cluster: List<HotspotCluster> = this.cluster,
    precision: Int? = this.precision,
    unknownFields: ByteString = this.unknownFields
  ): ClusterListResponse = ClusterListResponse(cluster, precision, unknownFields)

  class Builder : Message.Builder<ClusterListResponse, Builder>() {
    @JvmField
    var cluster: List<HotspotCluster> = emptyList()

    @JvmField
    var precision: Int? = null

    // checkElementsNotNull runs on the argument before it is stored. immutableCopyOf is applied
    // later, in the message constructor, when build() is called.
    fun cluster(cluster: List<HotspotCluster>): Builder {
      checkElementsNotNull(cluster)
      this.cluster = cluster
      return this
    }

    fun precision(precision: Int?): Builder {
      this.precision = precision
      return this
    }

    public override fun build(): ClusterListResponse = ClusterListResponse(
      cluster = cluster, 
      precision = precision, 
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ClusterListResponse> = object : ProtoAdapter<ClusterListResponse>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClusterListResponse::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.wififinder.ClusterListResponse", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: ClusterListResponse): Int {
        var size = value.unknownFields.size
        // asRepeated sums one tagged, length-delimited entry per element, so three clusters cost
        // three key bytes, three length prefixes and their three encoded bodies.
        size += HotspotCluster.ADAPTER.asRepeated().encodedSizeWithTag(1, value.cluster)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.precision)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ClusterListResponse) {
        HotspotCluster.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.cluster)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.precision)
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): ClusterListResponse {
        val cluster = mutableListOf<HotspotCluster>()
        var precision: Int? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one decoded cluster, so element order follows the order on
            // the wire. Repeated tags accumulate here instead of overwriting, unlike precision.
            1 -> cluster.add(HotspotCluster.ADAPTER.decode(reader))
            2 -> precision = ProtoAdapter.INT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ClusterListResponse(
          cluster = cluster,
          precision = precision,
          unknownFields = unknownFields
        )
      }

      // Unlike the request, redaction also rebuilds the list by redacting each cluster through
      // HotspotCluster.ADAPTER, and it keeps precision as it is.
      override fun redact(value: ClusterListResponse): ClusterListResponse = value.copy(
        cluster = value.cluster.redactElements(HotspotCluster.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
