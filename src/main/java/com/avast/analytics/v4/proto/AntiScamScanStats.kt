/*
 * Defines a protobuf (proto2) message type for anti-scam scan statistics, built on the Wire
 * runtime: an optional start and end date plus a repeated list of nested per-type ScamDetails
 * records. Values are read-only once built. Changes go through newBuilder() or copy(). Each
 * class's companion ADAPTER turns instances into protobuf bytes and back. The outer adapter hands
 * each tag-6 element to ScamDetails.ADAPTER. Fields whose tags the decoders do not recognise are
 * kept as unknownFields and written back out, so a decode and re-encode loses none of them.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * Every field is nullable or defaults to empty, so AntiScamScanStats() with no arguments is a
 * valid message that encodes to zero bytes.
 */
class AntiScamScanStats(
  start_date: String? = null,
  end_date: String? = null,
  scam_details: List<ScamDetails> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY
) : Message<AntiScamScanStats, AntiScamScanStats.Builder>(ADAPTER, unknownFields) {
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val start_date: String? = start_date

  @WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val end_date: String? = end_date

  @WireField(
    tag = 6,
    adapter = "com.avast.analytics.v4.proto.AntiScamScanStats${'$'}ScamDetails#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * immutableCopyOf stores a read-only copy, so later changes to the caller's list, such as the
   * MutableList that decode builds, cannot reach this message.
   */
  @JvmField
  val scam_details: List<ScamDetails> = immutableCopyOf("scam_details", scam_details)

  /**
   * The builder receives the already immutable list and the unknown fields, so a message rebuilt
   * without edits equals the original.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.start_date = start_date
    builder.end_date = end_date
    builder.scam_details = scam_details
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part in equality, so two messages with the same known fields differ if one
   * carries extra unrecognised bytes.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AntiScamScanStats) return false
    if (unknownFields != other.unknownFields) return false
    if (start_date != other.start_date) return false
    if (end_date != other.end_date) return false
    if (scam_details != other.scam_details) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means "not yet computed". A
   * message whose hash really comes out as 0 is recomputed on every call, which is still correct.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (start_date?.hashCode() ?: 0)
      result = result * 37 + (end_date?.hashCode() ?: 0)
      result = result * 37 + scam_details.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Null fields and an empty list are left out. The string fields go through sanitize before they
   * are joined into the AntiScamScanStats{...} form.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (start_date != null) result += """start_date=${sanitize(start_date)}"""
    if (end_date != null) result += """end_date=${sanitize(end_date)}"""
    if (scam_details.isNotEmpty()) result += """scam_details=$scam_details"""
    return result.joinToString(prefix = "AntiScamScanStats{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(end_date = null) changes only that field
   * and keeps the unknown fields.
   */
  fun copy(
    start_date: String? = this.start_date,
    end_date: String? = this.end_date,
    scam_details: List<ScamDetails> = this.scam_details,
    unknownFields: ByteString = this.unknownFields
  ): AntiScamScanStats = AntiScamScanStats(start_date, end_date, scam_details, unknownFields)

  /**
   * A mutable counterpart used by newBuilder and by callers that set fields one at a time before
   * build().
   */
  class Builder : Message.Builder<AntiScamScanStats, Builder>() {
    @JvmField
    var start_date: String? = null
  
    @JvmField
    var end_date: String? = null
  
    @JvmField
    var scam_details: List<ScamDetails> = emptyList()
  
    fun start_date(start_date: String?): Builder {
      this.start_date = start_date
      return this
    }
  
    fun end_date(end_date: String?): Builder {
      this.end_date = end_date
      return this
    }
  
    // Rejects a list that contains a null element before storing it. The field's non-null type
    // stops only a null list, not null entries.
    fun scam_details(scam_details: List<ScamDetails>): Builder {
      checkElementsNotNull(scam_details)
      this.scam_details = scam_details
      return this
    }
  
    // buildUnknownFields gathers whatever addUnknownFields collected, including those carried over
    // by newBuilder.
    override fun build(): AntiScamScanStats {
      return AntiScamScanStats(
        start_date = start_date,
        end_date = end_date,
        scam_details = scam_details,
        unknownFields = buildUnknownFields()
      )
    }
  }

  /**
   * A single scan entry: a type label with scanned and detected counts, each optional. It is
   * encoded on its own and nested under tag 6 of the outer message.
   */
  class ScamDetails(
    type: String? = null,
    num_scanned: Long? = null,
    num_detected: Long? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ScamDetails, ScamDetails.Builder>(ADAPTER, unknownFields) {
    @WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val type: String? = type

    /**
     * UINT64 is held in a signed Long, so an unsigned count above Long.MAX_VALUE reads back as a
     * negative number.
     */
    @WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val num_scanned: Long? = num_scanned

    @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#UINT64"
    )
    @JvmField
    val num_detected: Long? = num_detected

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.type = type
      builder.num_scanned = num_scanned
      builder.num_detected = num_detected
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ScamDetails) return false
      if (unknownFields != other.unknownFields) return false
      if (type != other.type) return false
      if (num_scanned != other.num_scanned) return false
      if (num_detected != other.num_detected) return false
      return true
    }

    /**
     * Uses the same 37-multiplier scheme and zero-means-uncached rule as the outer hashCode.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (type?.hashCode() ?: 0)
        result = result * 37 + (num_scanned?.hashCode() ?: 0)
        result = result * 37 + (num_detected?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (type != null) result += """type=${sanitize(type)}"""
      if (num_scanned != null) result += """num_scanned=$num_scanned"""
      if (num_detected != null) result += """num_detected=$num_detected"""
      return result.joinToString(prefix = "ScamDetails{", separator = ", ", postfix = "}")
    }

    /**
     * Like the outer copy, unknownFields are carried over unless they are passed explicitly.
     */
    fun copy(
      type: String? = this.type,
      num_scanned: Long? = this.num_scanned,
      num_detected: Long? = this.num_detected,
      unknownFields: ByteString = this.unknownFields
    ): ScamDetails = ScamDetails(type, num_scanned, num_detected, unknownFields)

    class Builder : Message.Builder<ScamDetails, Builder>() {
      @JvmField
      var type: String? = null
    
      @JvmField
      var num_scanned: Long? = null
    
      @JvmField
      var num_detected: Long? = null
    
      fun type(type: String?): Builder {
        this.type = type
        return this
      }
    
      fun num_scanned(num_scanned: Long?): Builder {
        this.num_scanned = num_scanned
        return this
      }
    
      fun num_detected(num_detected: Long?): Builder {
        this.num_detected = num_detected
        return this
      }
    
      override fun build(): ScamDetails {
        return ScamDetails(
          type = type,
          num_scanned = num_scanned,
          num_detected = num_detected,
          unknownFields = buildUnknownFields()
        )
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ScamDetails> = object : ProtoAdapter<ScamDetails>(
        FieldEncoding.LENGTH_DELIMITED, 
        ScamDetails::class, 
        "type.googleapis.com/com.avast.analytics.v4.proto.AntiScamScanStats.ScamDetails", 
        Syntax.PROTO_2, 
        null
      ) {
        // A null field adds 0 bytes. For example, type "ab" and num_scanned 5 give 1+1+2 = 4 plus
        // 1+1 = 2, for 6 bytes plus any unknown-field bytes.
        override fun encodedSize(value: ScamDetails): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.type)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.num_scanned)
          size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.num_detected)
          return size
        }

        // Known fields are written in tag order, and the saved unknown-field bytes are appended
        // unchanged after them.
        override fun encode(writer: ProtoWriter, value: ScamDetails) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.type)
          ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.num_scanned)
          ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.num_detected)
          writer.writeBytes(value.unknownFields)
        }

        // If a tag appears more than once, each later value overwrites the earlier one. A field
        // that never appears stays null rather than taking a default.
        override fun decode(reader: ProtoReader): ScamDetails {
          var type: String? = null
          var num_scanned: Long? = null
          var num_detected: Long? = null
          val token = reader.beginMessage()
          while (true) {
            // nextTag returns -1 at the end of this message's bounds, and readUnknownField keeps
            // any other tag for endMessageAndGetUnknownFields.
            when (val tag = reader.nextTag()) {
              -1 -> break
              1 -> type = ProtoAdapter.STRING.decode(reader)
              2 -> num_scanned = ProtoAdapter.UINT64.decode(reader)
              3 -> num_detected = ProtoAdapter.UINT64.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ScamDetails(
            type = type,
            num_scanned = num_scanned,
            num_detected = num_detected,
            unknownFields = reader.endMessageAndGetUnknownFields(token)
          )
        }

        // No field here is marked redacted, so redacting only drops the unknown-field bytes.
        override fun redact(value: ScamDetails): ScamDetails = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<AntiScamScanStats> = object : ProtoAdapter<AntiScamScanStats>(
      FieldEncoding.LENGTH_DELIMITED, 
      AntiScamScanStats::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.AntiScamScanStats", 
      Syntax.PROTO_2, 
      null
    ) {
      // The repeated adapter counts each element as its own tag-6 record with a length prefix. An
      // empty list adds 0 bytes.
      override fun encodedSize(value: AntiScamScanStats): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.start_date)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.end_date)
        size += ScamDetails.ADAPTER.asRepeated().encodedSizeWithTag(6, value.scam_details)
        return size
      }

      override fun encode(writer: ProtoWriter, value: AntiScamScanStats) {
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.start_date)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.end_date)
        ScamDetails.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.scam_details)
        writer.writeBytes(value.unknownFields)
      }

      // Each tag-6 record is decoded by ScamDetails.ADAPTER and appended in wire order. If tag 6
      // never appears, the result has an empty list, not null.
      override fun decode(reader: ProtoReader): AntiScamScanStats {
        var start_date: String? = null
        var end_date: String? = null
        val scam_details = mutableListOf<ScamDetails>()
        val token = reader.beginMessage()
        while (true) {
          when (val tag = reader.nextTag()) {
            -1 -> break
            4 -> start_date = ProtoAdapter.STRING.decode(reader)
            5 -> end_date = ProtoAdapter.STRING.decode(reader)
            // Nested records can be interleaved with tags 4 and 5 and are still collected, because
            // the list only grows.
            6 -> scam_details.add(ScamDetails.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return AntiScamScanStats(
          start_date = start_date,
          end_date = end_date,
          scam_details = scam_details,
          unknownFields = reader.endMessageAndGetUnknownFields(token)
        )
      }

      // Each nested element goes through ScamDetails' redact, so unknown fields are removed at
      // both levels while the dates stay as they are.
      override fun redact(value: AntiScamScanStats): AntiScamScanStats = value.copy(
        scam_details = value.scam_details.redactElements(ScamDetails.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    private const val serialVersionUID: Long = 0L
  }
}
