/*
 * Defines an immutable protobuf message of eleven optional fields for web-scan statistics,
 * together with its builder and its Wire adapter. ADAPTER turns the message into protobuf bytes
 * and back, computing the size first, writing tags 1 to 11 in order, and collecting any tag it
 * does not know into unknownFields. newBuilder, copy and Builder.build all route their values back
 * through the constructor, so unknown bytes survive a round trip unless redact drops them. The
 * hash is cached in the inherited hashCode field, which is safe to reuse only because every
 * property is a val.
 */
package com.avast.analytics.v4.proto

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
 * Every field defaults to null, meaning absent on the wire. Eight UINT64 fields are held in a
 * signed Long, so a wire value above Long.MAX_VALUE shows up negative, for example 2^64-1 reads as
 * -1. unknownFields holds the raw bytes of tags this class does not declare.
 */
public class WebScanStatistics(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  public val scan_type: Long? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  public val scan_time: Long? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  public val response_code: Long? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  public val exposure_count: Long? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  public val broker_sites_count: Long? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  public val request_source: Long? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  public val other_reasons: Long? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
  )
  @JvmField
  public val ida_api_type: Long? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.avast.analytics.v4.proto.AntiScamScanStats#ADAPTER",
  )
  @JvmField
  public val antiscam: AntiScamScanStats? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.avast.analytics.v4.proto.PDEScanStats#ADAPTER",
  )
  @JvmField
  public val pde_scan: PDEScanStats? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  public val trace_id: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<WebScanStatistics, WebScanStatistics.Builder>(ADAPTER, unknownFields) {
  // The builder gets the same references, not deep copies, and the two nested messages are shared
  // with this instance.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.scan_type = scan_type
    builder.scan_time = scan_time
    builder.response_code = response_code
    builder.exposure_count = exposure_count
    builder.broker_sites_count = broker_sites_count
    builder.request_source = request_source
    builder.other_reasons = other_reasons
    builder.ida_api_type = ida_api_type
    builder.antiscam = antiscam
    builder.pde_scan = pde_scan
    builder.trace_id = trace_id
    // Without this line, build() on the returned builder would drop the bytes of tags this class
    // does not declare.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Two messages are equal only if their unknown bytes match as well, so a decoded message with an
  // extra tag is not equal to a built one with the same known fields.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is WebScanStatistics) return false
    // The raw unknown bytes are compared first, before the eleven declared fields; nested messages
    // are compared with their own equals.
    if (unknownFields != other.unknownFields) return false
    if (scan_type != other.scan_type) return false
    if (scan_time != other.scan_time) return false
    if (response_code != other.response_code) return false
    if (exposure_count != other.exposure_count) return false
    if (broker_sites_count != other.broker_sites_count) return false
    if (request_source != other.request_source) return false
    if (other_reasons != other.other_reasons) return false
    if (ida_api_type != other.ida_api_type) return false
    if (antiscam != other.antiscam) return false
    if (pde_scan != other.pde_scan) return false
    if (trace_id != other.trace_id) return false
    return true
  }

  // The hash is computed once and stored in the inherited hashCode field, with 0 meaning not yet
  // computed; if the mix really comes to 0, it is simply recomputed on every call.
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash, with 0 for null; for example, a
      // running value of 1 and scan_type 5 give 1*37+5 = 42.
      result = result * 37 + (scan_type?.hashCode() ?: 0)
      result = result * 37 + (scan_time?.hashCode() ?: 0)
      result = result * 37 + (response_code?.hashCode() ?: 0)
      result = result * 37 + (exposure_count?.hashCode() ?: 0)
      result = result * 37 + (broker_sites_count?.hashCode() ?: 0)
      result = result * 37 + (request_source?.hashCode() ?: 0)
      result = result * 37 + (other_reasons?.hashCode() ?: 0)
      result = result * 37 + (ida_api_type?.hashCode() ?: 0)
      result = result * 37 + (antiscam?.hashCode() ?: 0)
      result = result * 37 + (pde_scan?.hashCode() ?: 0)
      result = result * 37 + (trace_id?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Only the fields that are set are listed; for example, scan_type 3 and scan_time 7 give
  // "WebScanStatistics{scan_type=3, scan_time=7}", and an empty message gives
  // "WebScanStatistics{}". Unknown fields are never printed.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (scan_type != null) result += """scan_type=$scan_type"""
    if (scan_time != null) result += """scan_time=$scan_time"""
    if (response_code != null) result += """response_code=$response_code"""
    if (exposure_count != null) result += """exposure_count=$exposure_count"""
    if (broker_sites_count != null) result += """broker_sites_count=$broker_sites_count"""
    if (request_source != null) result += """request_source=$request_source"""
    if (other_reasons != null) result += """other_reasons=$other_reasons"""
    if (ida_api_type != null) result += """ida_api_type=$ida_api_type"""
    if (antiscam != null) result += """antiscam=$antiscam"""
    if (pde_scan != null) result += """pde_scan=$pde_scan"""
    // trace_id is the only field passed through sanitize; numbers and nested messages are printed
    // as they are.
    if (trace_id != null) result += """trace_id=${sanitize(trace_id)}"""
    return result.joinToString(prefix = "WebScanStatistics{", separator = ", ", postfix = "}")
  }

  // Each argument left out keeps this instance's value, and passing null clears that field. The
  // result is a new instance with its own hash cache.
  public fun copy(
    scan_type: Long? = this.scan_type,
    scan_time: Long? = this.scan_time,
    response_code: Long? = this.response_code,
    exposure_count: Long? = this.exposure_count,
    broker_sites_count: Long? = this.broker_sites_count,
    request_source: Long? = this.request_source,
    other_reasons: Long? = this.other_reasons,
    ida_api_type: Long? = this.ida_api_type,
    antiscam: AntiScamScanStats? = this.antiscam,
    pde_scan: PDEScanStats? = this.pde_scan,
    trace_id: String? = this.trace_id,
    unknownFields: ByteString = this.unknownFields,
  ): WebScanStatistics = WebScanStatistics(scan_type, scan_time, response_code, exposure_count,
      broker_sites_count, request_source, other_reasons, ida_api_type, antiscam, pde_scan, trace_id,
      unknownFields)

  // The builder is mutable and not tied to any message, and each setter returns the same builder
  // so calls can be chained. No field is required, so build() never fails for missing values.
  public class Builder : Message.Builder<WebScanStatistics, Builder>() {
    @JvmField
    public var scan_type: Long? = null

    @JvmField
    public var scan_time: Long? = null

    @JvmField
    public var response_code: Long? = null

    @JvmField
    public var exposure_count: Long? = null

    @JvmField
    public var broker_sites_count: Long? = null

    @JvmField
    public var request_source: Long? = null

    @JvmField
    public var other_reasons: Long? = null

    @JvmField
    public var ida_api_type: Long? = null

    @JvmField
    public var antiscam: AntiScamScanStats? = null

    @JvmField
    public var pde_scan: PDEScanStats? = null

    @JvmField
    public var trace_id: String? = null

    public fun scan_type(scan_type: Long?): Builder {
      this.scan_type = scan_type
      return this
    }

    public fun scan_time(scan_time: Long?): Builder {
      this.scan_time = scan_time
      return this
    }

    public fun response_code(response_code: Long?): Builder {
      this.response_code = response_code
      return this
    }

    public fun exposure_count(exposure_count: Long?): Builder {
      this.exposure_count = exposure_count
      return this
    }

    public fun broker_sites_count(broker_sites_count: Long?): Builder {
      this.broker_sites_count = broker_sites_count
      return this
    }

    public fun request_source(request_source: Long?): Builder {
      this.request_source = request_source
      return this
    }

    public fun other_reasons(other_reasons: Long?): Builder {
      this.other_reasons = other_reasons
      return this
    }

    public fun ida_api_type(ida_api_type: Long?): Builder {
      this.ida_api_type = ida_api_type
      return this
    }

    public fun antiscam(antiscam: AntiScamScanStats?): Builder {
      this.antiscam = antiscam
      return this
    }

    public fun pde_scan(pde_scan: PDEScanStats?): Builder {
      this.pde_scan = pde_scan
      return this
    }

    public fun trace_id(trace_id: String?): Builder {
      this.trace_id = trace_id
      return this
    }

    // buildUnknownFields() supplies the bytes gathered by addUnknownFields, or an empty ByteString
    // if none were added.
    public override fun build(): WebScanStatistics = WebScanStatistics(
      scan_type = scan_type,
      scan_time = scan_time,
      response_code = response_code,
      exposure_count = exposure_count,
      broker_sites_count = broker_sites_count,
      request_source = request_source,
      other_reasons = other_reasons,
      ida_api_type = ida_api_type,
      antiscam = antiscam,
      pde_scan = pde_scan,
      trace_id = trace_id,
      unknownFields = buildUnknownFields()
    )
  }

  public companion object {
    /**
     * The adapter is declared as length-delimited because the message is embedded by length in a
     * parent. The type URL is the name it is stored under when the message is packed into an Any.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<WebScanStatistics> = object :
        ProtoAdapter<WebScanStatistics>(
      FieldEncoding.LENGTH_DELIMITED, 
      WebScanStatistics::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.WebScanStatistics", 
      Syntax.PROTO_2, 
      null
    ) {
      // Wire's encodedSizeWithTag gives 0 for a null value, so absent fields cost nothing. Tags 1
      // to 15 need a one-byte key, so scan_type 5 costs 2 bytes: one for the key and one for the
      // varint. The unknown bytes are added as they are.
      public override fun encodedSize(`value`: WebScanStatistics): Int = 
        UINT64.encodedSizeWithTag(1, value.scan_type) + UINT64.encodedSizeWithTag(2,
        value.scan_time) + UINT64.encodedSizeWithTag(3, value.response_code) +
        UINT64.encodedSizeWithTag(4, value.exposure_count) + UINT64.encodedSizeWithTag(5,
        value.broker_sites_count) + UINT64.encodedSizeWithTag(6, value.request_source) +
        UINT64.encodedSizeWithTag(7, value.other_reasons) + UINT64.encodedSizeWithTag(8,
        value.ida_api_type) + AntiScamScanStats.ADAPTER.encodedSizeWithTag(9, value.antiscam) +
        PDEScanStats.ADAPTER.encodedSizeWithTag(10, value.pde_scan) + STRING.encodedSizeWithTag(11,
        value.trace_id) + value.unknownFields.size

      // The write order matches encodedSize, and a null field writes nothing. The unknown bytes
      // are appended last, so a decoded-then-encoded message can place those tags after tag 11
      // rather than in their first position.
      public override fun encode(writer: ProtoWriter, `value`: WebScanStatistics): Unit {
        UINT64.encodeWithTag(writer, 1, value.scan_type)
        UINT64.encodeWithTag(writer, 2, value.scan_time)
        UINT64.encodeWithTag(writer, 3, value.response_code)
        UINT64.encodeWithTag(writer, 4, value.exposure_count)
        UINT64.encodeWithTag(writer, 5, value.broker_sites_count)
        UINT64.encodeWithTag(writer, 6, value.request_source)
        UINT64.encodeWithTag(writer, 7, value.other_reasons)
        UINT64.encodeWithTag(writer, 8, value.ida_api_type)
        AntiScamScanStats.ADAPTER.encodeWithTag(writer, 9, value.antiscam)
        PDEScanStats.ADAPTER.encodeWithTag(writer, 10, value.pde_scan)
        STRING.encodeWithTag(writer, 11, value.trace_id)
        // The unknown bytes are written as they are, since they already carry their own tags and
        // lengths.
        writer.writeBytes(value.unknownFields)
      }

      // Locals start as null, so a tag missing from the input leaves that field absent.
      public override fun decode(reader: ProtoReader): WebScanStatistics {
        var scan_type: Long? = null
        var scan_time: Long? = null
        var response_code: Long? = null
        var exposure_count: Long? = null
        var broker_sites_count: Long? = null
        var request_source: Long? = null
        var other_reasons: Long? = null
        var ida_api_type: Long? = null
        var antiscam: AntiScamScanStats? = null
        var pde_scan: PDEScanStats? = null
        var trace_id: String? = null
        // forEachTag returns the bytes gathered by readUnknownField for every tag outside 1 to 11.
        // If a tag repeats, the later value overwrites the earlier one, and this holds for the
        // nested antiscam and pde_scan messages too.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> scan_type = UINT64.decode(reader)
            2 -> scan_time = UINT64.decode(reader)
            3 -> response_code = UINT64.decode(reader)
            4 -> exposure_count = UINT64.decode(reader)
            5 -> broker_sites_count = UINT64.decode(reader)
            6 -> request_source = UINT64.decode(reader)
            7 -> other_reasons = UINT64.decode(reader)
            8 -> ida_api_type = UINT64.decode(reader)
            9 -> antiscam = AntiScamScanStats.ADAPTER.decode(reader)
            10 -> pde_scan = PDEScanStats.ADAPTER.decode(reader)
            11 -> trace_id = STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Building through the constructor gives a fresh instance whose hash cache has not been
        // computed yet.
        return WebScanStatistics(
          scan_type = scan_type,
          scan_time = scan_time,
          response_code = response_code,
          exposure_count = exposure_count,
          broker_sites_count = broker_sites_count,
          request_source = request_source,
          other_reasons = other_reasons,
          ida_api_type = ida_api_type,
          antiscam = antiscam,
          pde_scan = pde_scan,
          trace_id = trace_id,
          unknownFields = unknownFields
        )
      }

      // Scalar fields and trace_id are kept as they are. The two nested messages are passed to
      // their own adapters' redact, and unknown bytes are dropped so that unchecked data cannot
      // slip through.
      public override fun redact(`value`: WebScanStatistics): WebScanStatistics = value.copy(
        antiscam = value.antiscam?.let(AntiScamScanStats.ADAPTER::redact),
        pde_scan = value.pde_scan?.let(PDEScanStats.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * This fixed version number goes with Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
