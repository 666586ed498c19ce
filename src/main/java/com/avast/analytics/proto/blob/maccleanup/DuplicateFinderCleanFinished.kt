/*
 * Defines an immutable proto2 message with seven optional fields (tags 1 to 7) plus any
 * unrecognised wire bytes, together with a mutable Builder and a companion ADAPTER that does the
 * binary encoding. Decoding goes through ADAPTER.decode, which collects tags into locals and then
 * calls the constructor. Encoding goes through encodedSize and encode, which must walk the same
 * fields in the same order. newBuilder and Builder.build convert between the immutable and mutable
 * forms and carry unknownFields across. hashCode is computed lazily and cached in the base
 * Message.
 */
package com.avast.analytics.proto.blob.maccleanup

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
 * Every field is nullable, and null means the field was absent on the wire. elapsed_time is a
 * uint32 held in a Kotlin Int, so wire values of 2^31 or more show up here as negative numbers.
 */
class DuplicateFinderCleanFinished(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.maccleanup.ProductInfo#ADAPTER"
  )
  val product_info: ProductInfo? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val session_id: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  val elapsed_time: Int? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.proto.blob.maccleanup.DuplicatesInfo#ADAPTER"
  )
  val duplicates_selected: DuplicatesInfo? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.proto.blob.maccleanup.DuplicatesInfo#ADAPTER"
  )
  val duplicates_cleaned: DuplicatesInfo? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val privileged: Boolean? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  val canceled: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<DuplicateFinderCleanFinished, DuplicateFinderCleanFinished.Builder>(ADAPTER,
    unknownFields) {
  /**
   * Copies the unknown fields as well as the seven known ones, so a decode, newBuilder and build
   * round trip re-encodes bytes this class does not understand.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.product_info = product_info
    builder.session_id = session_id
    builder.elapsed_time = elapsed_time
    builder.duplicates_selected = duplicates_selected
    builder.duplicates_cleaned = duplicates_cleaned
    builder.privileged = privileged
    builder.canceled = canceled
    builder.addUnknownFields(unknownFields)
    return builder
  }

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is DuplicateFinderCleanFinished) return false
    // unknownFields is part of equality, so two messages with identical known fields but different
    // unrecognised bytes are not equal.
    return unknownFields == other.unknownFields && product_info == other.product_info && session_id == other.session_id && elapsed_time == other.elapsed_time && duplicates_selected == other.duplicates_selected && duplicates_cleaned == other.duplicates_cleaned && privileged == other.privileged && canceled == other.canceled
  }

  override fun hashCode(): Int {
    // A cached value of 0 means not yet computed. If a hash really comes out as 0, it is
    // recomputed on every call, which is still correct, just uncached.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field folds in as result * 37 + field hash, with null contributing 0. So a message
      // where only canceled = true is set hashes to unknownFields.hashCode() * 37^7 +
      // true.hashCode(), with Int overflow wrapping.
      result = result * 37 + (product_info?.hashCode() ?: 0)
      result = result * 37 + (session_id?.hashCode() ?: 0)
      result = result * 37 + (elapsed_time?.hashCode() ?: 0)
      result = result * 37 + (duplicates_selected?.hashCode() ?: 0)
      result = result * 37 + (duplicates_cleaned?.hashCode() ?: 0)
      result = result * 37 + (privileged?.hashCode() ?: 0)
      result = result * 37 + (canceled?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // Null fields are skipped entirely. If only elapsed_time = 5 is set, the output is
    // DuplicateFinderCleanFinished{elapsed_time=5}.
    if (product_info != null) result += """product_info=$product_info"""
    // The string field alone goes through Wire's sanitize before it is joined into the output.
    if (session_id != null) result += """session_id=${sanitize(session_id)}"""
    if (elapsed_time != null) result += """elapsed_time=$elapsed_time"""
    if (duplicates_selected != null) result += """duplicates_selected=$duplicates_selected"""
    if (duplicates_cleaned != null) result += """duplicates_cleaned=$duplicates_cleaned"""
    if (privileged != null) result += """privileged=$privileged"""
    if (canceled != null) result += """canceled=$canceled"""
    return result.joinToString(prefix = "DuplicateFinderCleanFinished{", separator = ", ", postfix =
        "}")
  }

  /**
   * Each parameter defaults to the current value, so callers name only what changes. The result is
   * a new instance whose hash cache starts empty.
   */
  fun copy(
    product_info: ProductInfo? = this.product_info,
    session_id: String? = this.session_id,
    elapsed_time: Int? = this.elapsed_time,
    duplicates_selected: DuplicatesInfo? = this.duplicates_selected,
    duplicates_cleaned: DuplicatesInfo? = this.duplicates_cleaned,
    privileged: Boolean? = this.privileged,
    canceled: Boolean? = this.canceled,
    unknownFields: ByteString = this.unknownFields
  ): DuplicateFinderCleanFinished = DuplicateFinderCleanFinished(product_info, session_id,
      elapsed_time, duplicates_selected, duplicates_cleaned, privileged, canceled, unknownFields)

  /**
   * Mutable counterpart used by newBuilder. Setters do no validation, and any field may remain
   * null at build time.
   */
  class Builder : Message.Builder<DuplicateFinderCleanFinished, Builder>() {
    // @JvmField exposes these as plain public fields to Java callers alongside the fluent setters
    // below.
    @JvmField
    var product_info: ProductInfo? = null

    @JvmField
    var session_id: String? = null

    @JvmField
    var elapsed_time: Int? = null

    @JvmField
    var duplicates_selected: DuplicatesInfo? = null

    @JvmField
    var duplicates_cleaned: DuplicatesInfo? = null

    @JvmField
    var privileged: Boolean? = null

    @JvmField
    var canceled: Boolean? = null

    fun product_info(product_info: ProductInfo?): Builder = apply {
      this.product_info = product_info
    }

    fun session_id(session_id: String?): Builder = apply { this.session_id = session_id }

    fun elapsed_time(elapsed_time: Int?): Builder = apply { this.elapsed_time = elapsed_time }

    fun duplicates_selected(duplicates_selected: DuplicatesInfo?): Builder = apply {
      this.duplicates_selected = duplicates_selected
    }

    fun duplicates_cleaned(duplicates_cleaned: DuplicatesInfo?): Builder = apply {
      this.duplicates_cleaned = duplicates_cleaned
    }

    fun privileged(privileged: Boolean?): Builder = apply { this.privileged = privileged }

    fun canceled(canceled: Boolean?): Builder = apply { this.canceled = canceled }

    // buildUnknownFields supplies whatever was added through addUnknownFields, for example by
    // newBuilder.
    override fun build(): DuplicateFinderCleanFinished =
        DuplicateFinderCleanFinished(product_info, session_id, elapsed_time, duplicates_selected,
            duplicates_cleaned, privileged, canceled, buildUnknownFields())
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the encoding used when this message is nested inside another. The string
     * argument is the type URL under which the message is identified.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<DuplicateFinderCleanFinished> = object :
        ProtoAdapter<DuplicateFinderCleanFinished>(
      FieldEncoding.LENGTH_DELIMITED, 
      DuplicateFinderCleanFinished::class, 
      "type.googleapis.com/com.avast.analytics.proto.blob.maccleanup.DuplicateFinderCleanFinished", 
      Syntax.PROTO_2, 
      null
    ) {
      override fun encodedSize(value: DuplicateFinderCleanFinished): Int {
        // Starting from the raw unknown-byte count matches encode, which appends those bytes
        // verbatim. encodedSizeWithTag returns 0 for a null value, so absent fields add nothing.
        var size = value.unknownFields.size
        size += ProductInfo.ADAPTER.encodedSizeWithTag(1, value.product_info)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.session_id)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(3, value.elapsed_time)
        size += DuplicatesInfo.ADAPTER.encodedSizeWithTag(4, value.duplicates_selected)
        size += DuplicatesInfo.ADAPTER.encodedSizeWithTag(5, value.duplicates_cleaned)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.privileged)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.canceled)
        return size
      }

      override fun encode(writer: ProtoWriter, value: DuplicateFinderCleanFinished) {
        // Known fields are written in ascending tag order, skipping nulls. Any change here must be
        // mirrored in encodedSize, or the length prefix written for a nested message will be
        // wrong.
        ProductInfo.ADAPTER.encodeWithTag(writer, 1, value.product_info)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.session_id)
        ProtoAdapter.UINT32.encodeWithTag(writer, 3, value.elapsed_time)
        DuplicatesInfo.ADAPTER.encodeWithTag(writer, 4, value.duplicates_selected)
        DuplicatesInfo.ADAPTER.encodeWithTag(writer, 5, value.duplicates_cleaned)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.privileged)
        ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.canceled)
        // Unknown bytes always go last, so unrecognised fields that were interleaved in the input
        // move to the end after a decode and encode round trip.
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): DuplicateFinderCleanFinished {
        var product_info: ProductInfo? = null
        var session_id: String? = null
        var elapsed_time: Int? = null
        var duplicates_selected: DuplicatesInfo? = null
        var duplicates_cleaned: DuplicatesInfo? = null
        var privileged: Boolean? = null
        var canceled: Boolean? = null
        // forEachTag returns the unknown fields it gathered. Any tag outside 1 to 7 is passed to
        // readUnknownField so it is kept rather than dropped.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each case assigns rather than merges, so if a tag repeats in the input, the last
            // occurrence wins, including for the nested message fields.
            1 -> product_info = ProductInfo.ADAPTER.decode(reader)
            2 -> session_id = ProtoAdapter.STRING.decode(reader)
            3 -> elapsed_time = ProtoAdapter.UINT32.decode(reader)
            4 -> duplicates_selected = DuplicatesInfo.ADAPTER.decode(reader)
            5 -> duplicates_cleaned = DuplicatesInfo.ADAPTER.decode(reader)
            6 -> privileged = ProtoAdapter.BOOL.decode(reader)
            7 -> canceled = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return DuplicateFinderCleanFinished(
          product_info = product_info,
          session_id = session_id,
          elapsed_time = elapsed_time,
          duplicates_selected = duplicates_selected,
          duplicates_cleaned = duplicates_cleaned,
          privileged = privileged,
          canceled = canceled,
          unknownFields = unknownFields
        )
      }

      // Nested messages are redacted through their own adapters and unknown bytes are discarded.
      // The string, integer and boolean fields are returned unchanged.
      override fun redact(value: DuplicateFinderCleanFinished): DuplicateFinderCleanFinished =
          value.copy(
        product_info = value.product_info?.let(ProductInfo.ADAPTER::redact),
        duplicates_selected = value.duplicates_selected?.let(DuplicatesInfo.ADAPTER::redact),
        duplicates_cleaned = value.duplicates_cleaned?.let(DuplicatesInfo.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed at 0 so that the serialized form of Message instances stays compatible under Java
     * serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
