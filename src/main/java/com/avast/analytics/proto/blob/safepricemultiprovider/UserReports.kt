/*
 * Defines a proto2 message and its nested types: a report carrying optional client info, a URL, a
 * shop report and a general report, plus the enum of shop-report reasons. Each message class is
 * immutable, with a mutable Builder for assembly and a companion ProtoAdapter that handles binary
 * reading and writing. Decoding walks the tags into local variables, and any tag it does not
 * recognise is kept as unknownFields. Encoding writes known fields in tag order and then replays
 * those unknown bytes, so a message survives a decode/encode round trip. newBuilder, copy and
 * build all pass unknownFields along, and redact clears them recursively through nested messages.
 */
package com.avast.analytics.proto.blob.safepricemultiprovider

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * Every field is nullable, and null means the field was absent on the wire. The shop and general
 * reports are independent fields rather than alternatives, so a decoded message may carry both,
 * either or neither.
 */
class UserReports(
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.ClientInfo#ADAPTER"
  )
  @JvmField
  val client: ClientInfo? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val url: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.UserReports${'$'}ShopReport#ADAPTER"
  )
  @JvmField
  val shop_report: ShopReport? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.UserReports${'$'}GeneralReport#ADAPTER"
  )
  @JvmField
  val general_report: GeneralReport? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<UserReports, UserReports.Builder>(ADAPTER, unknownFields) {
  /**
   * The builder receives the same field references, and the retained unknownFields bytes are
   * handed to it, so build() on an untouched builder yields an instance equal to this one.
   */
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.client = client
    builder.url = url
    builder.shop_report = shop_report
    builder.general_report = general_report
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part in equality, so two reports whose known fields match are still unequal
   * if one carried an unrecognised tag.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is UserReports) return false
    if (unknownFields != other.unknownFields) return false
    if (client != other.client) return false
    if (url != other.url) return false
    if (shop_report != other.shop_report) return false
    if (general_report != other.general_report) return false
    return true
  }

  public override fun hashCode(): Int {
    // The inherited hashCode field starts at 0 and caches the value computed below. If the
    // combined hash itself comes out as 0, it is simply recomputed on every call, which gives the
    // same answer.
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step folds the next field in as result * 37 + fieldHash, with an absent field
      // contributing 0; Int overflow wraps silently, which is harmless for hashing.
      result = result * 37 + (client?.hashCode() ?: 0)
      result = result * 37 + (url?.hashCode() ?: 0)
      result = result * 37 + (shop_report?.hashCode() ?: 0)
      result = result * 37 + (general_report?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (client != null) result += """client=$client"""
    // Only string fields pass through sanitize, while nested messages print through their own
    // toString. Absent fields are skipped entirely, so an empty message prints as UserReports{}.
    if (url != null) result += """url=${sanitize(url)}"""
    if (shop_report != null) result += """shop_report=$shop_report"""
    if (general_report != null) result += """general_report=$general_report"""
    return result.joinToString(prefix = "UserReports{", separator = ", ", postfix = "}")
  }

  /**
   * This is a shallow copy: nested messages are shared by reference, and unknownFields are kept
   * unless a replacement is passed.
   */
  public fun copy(
    client: ClientInfo? = this.client,
    url: String? = this.url,
    shop_report: ShopReport? = this.shop_report,
    general_report: GeneralReport? = this.general_report,
    unknownFields: ByteString = this.unknownFields
  ): UserReports = UserReports(client, url, shop_report, general_report, unknownFields)

  /**
   * The builder does no validation, because every field is optional. build() therefore never fails
   * for missing values and can be called more than once.
   */
  public class Builder : Message.Builder<UserReports, Builder>() {
    @JvmField
    public var client: ClientInfo? = null

    @JvmField
    public var url: String? = null

    @JvmField
    public var shop_report: ShopReport? = null

    @JvmField
    public var general_report: GeneralReport? = null

    public fun client(client: ClientInfo?): Builder = apply {
      this.client = client
    }

    public fun url(url: String?): Builder = apply {
      this.url = url
    }

    public fun shop_report(shop_report: ShopReport?): Builder = apply {
      this.shop_report = shop_report
    }

    public fun general_report(general_report: GeneralReport?): Builder = apply {
      this.general_report = general_report
    }

    // buildUnknownFields() collects whatever unknown bytes were added through addUnknownFields,
    // for example by newBuilder.
    public override fun build(): UserReports = UserReports(
      client = client,
      url = url,
      shop_report = shop_report,
      general_report = general_report,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * report_reason is a plain constructor parameter rather than a property, so the list can be
   * copied into the field declared below instead of being stored as passed.
   */
  public class ShopReport(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val shop_name: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val product_ordered: String? = null,
    report_reason: List<ReportReason> = emptyList(),
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val text: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ShopReport, ShopReport.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 3,
      adapter = "com.avast.analytics.proto.blob.safepricemultiprovider.UserReports${'$'}ReportReason#ADAPTER",
      label = WireField.Label.REPEATED
    )
    /**
     * immutableCopyOf gives the message its own unmodifiable list, so later changes to the
     * caller's list are not seen by this instance.
     */
    @JvmField
    val report_reason: List<ReportReason> = immutableCopyOf("report_reason", report_reason)

    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.shop_name = shop_name
      builder.product_ordered = product_ordered
      builder.report_reason = report_reason
      builder.text = text
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ShopReport) return false
      if (unknownFields != other.unknownFields) return false
      if (shop_name != other.shop_name) return false
      if (product_ordered != other.product_ordered) return false
      // List equality depends on order, so [PAID_DID_NOT_GET, OTHER] does not equal [OTHER,
      // PAID_DID_NOT_GET].
      if (report_reason != other.report_reason) return false
      if (text != other.text) return false
      return true
    }

    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (shop_name?.hashCode() ?: 0)
        result = result * 37 + (product_ordered?.hashCode() ?: 0)
        result = result * 37 + report_reason.hashCode()
        result = result * 37 + (text?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (shop_name != null) result += """shop_name=${sanitize(shop_name)}"""
      if (product_ordered != null) result += """product_ordered=${sanitize(product_ordered)}"""
      // An empty reason list is left out of the output, in the same way null strings are.
      if (report_reason.isNotEmpty()) result += """report_reason=$report_reason"""
      if (text != null) result += """text=${sanitize(text)}"""
      return result.joinToString(prefix = "ShopReport{", separator = ", ", postfix = "}")
    }

    public fun copy(
      shop_name: String? = this.shop_name,
      product_ordered: String? = this.product_ordered,
      report_reason: List<ReportReason> = this.report_reason,
      text: String? = this.text,
      unknownFields: ByteString = this.unknownFields
    ): ShopReport = ShopReport(shop_name, product_ordered, report_reason, text, unknownFields)

    public class Builder : Message.Builder<ShopReport, Builder>() {
      @JvmField
      public var shop_name: String? = null

      @JvmField
      public var product_ordered: String? = null

      // The list is stored by reference here; it is copied only when build() passes it to the
      // constructor.
      @JvmField
      public var report_reason: List<ReportReason> = emptyList()

      @JvmField
      public var text: String? = null

      public fun shop_name(shop_name: String?): Builder = apply {
        this.shop_name = shop_name
      }

      public fun product_ordered(product_ordered: String?): Builder = apply {
        this.product_ordered = product_ordered
      }

      // checkElementsNotNull rejects a list that contains null before it is stored.
      public fun report_reason(report_reason: List<ReportReason>): Builder = apply {
        checkElementsNotNull(report_reason)
        this.report_reason = report_reason
      }

      public fun text(text: String?): Builder = apply {
        this.text = text
      }

      public override fun build(): ShopReport = ShopReport(
        shop_name = shop_name,
        product_ordered = product_ordered,
        report_reason = report_reason,
        text = text,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ShopReport> = object : ProtoAdapter<ShopReport>(
        FieldEncoding.LENGTH_DELIMITED,
        ShopReport::class,
        "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.UserReports.ShopReport",
        PROTO_2,
        null
      ) {
        // The size must match, byte for byte, what encode writes. Null strings add nothing. Each
        // reason costs a one-byte tag (field 3 with varint type gives (3 << 3) | 0 = 24) plus a
        // one-byte value, so [PAID_DID_NOT_GET, OTHER] adds 4 bytes.
        public override fun encodedSize(`value`: ShopReport): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.shop_name)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.product_ordered)
          size += ReportReason.ADAPTER.asRepeated().encodedSizeWithTag(3, value.report_reason)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.text)
          return size
        }

        // Unknown fields are written after all known tags, so re-encoding a decoded message moves
        // any unrecognised tags to the end.
        public override fun encode(writer: ProtoWriter, `value`: ShopReport) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.shop_name)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.product_ordered)
          ReportReason.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.report_reason)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.text)
          writer.writeBytes(value.unknownFields)
        }

        public override fun decode(reader: ProtoReader): ShopReport {
          var shop_name: String? = null
          var product_ordered: String? = null
          // The mutable list gathers reasons in the order they arrive on the wire, and each tag-3
          // occurrence appends one element.
          val report_reason = mutableListOf<ReportReason>()
          var text: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If tag 1 appears more than once, the assignment keeps the last value read.
              1 -> shop_name = ProtoAdapter.STRING.decode(reader)
              2 -> product_ordered = ProtoAdapter.STRING.decode(reader)
              // A reason number that fromValue does not know, for example 7, throws here and is
              // re-recorded as varint unknown field 3, so encoding emits it again after the known
              // fields.
              3 -> try {
                report_reason.add(ReportReason.ADAPTER.decode(reader))
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // Unrecognized enum values are preserved as unknown fields.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              4 -> text = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The constructor copies report_reason, so the mutable list used during decoding does
          // not escape.
          return ShopReport(
            shop_name = shop_name,
            product_ordered = product_ordered,
            report_reason = report_reason,
            text = text,
            unknownFields = unknownFields
          )
        }

        // Only the unknown bytes are dropped; the shop name, product, reasons and text all stay,
        // because none of them is marked for redaction.
        public override fun redact(`value`: ShopReport): ShopReport = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds one optional text field with the same builder, equality and adapter pattern as
   * ShopReport.
   */
  public class GeneralReport(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val text: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<GeneralReport, GeneralReport.Builder>(ADAPTER, unknownFields) {
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.text = text
      builder.addUnknownFields(unknownFields)
      return builder
    }

    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is GeneralReport) return false
      if (unknownFields != other.unknownFields) return false
      if (text != other.text) return false
      return true
    }

    /**
     * Caching works as in UserReports: a computed 0 is recomputed each time.
     */
    public override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (text?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (text != null) result += """text=${sanitize(text)}"""
      return result.joinToString(prefix = "GeneralReport{", separator = ", ", postfix = "}")
    }

    public fun copy(text: String? = this.text, unknownFields: ByteString = this.unknownFields):
        GeneralReport = GeneralReport(text, unknownFields)

    public class Builder : Message.Builder<GeneralReport, Builder>() {
      @JvmField
      public var text: String? = null

      public fun text(text: String?): Builder = apply {
        this.text = text
      }

      public override fun build(): GeneralReport = GeneralReport(
        text = text,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<GeneralReport> = object : ProtoAdapter<GeneralReport>(
        FieldEncoding.LENGTH_DELIMITED,
        GeneralReport::class,
        "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.UserReports.GeneralReport",
        PROTO_2,
        null
      ) {
        // An absent text gives a size equal to the unknown bytes alone, and an empty message
        // encodes to zero bytes.
        public override fun encodedSize(`value`: GeneralReport): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.text)
          return size
        }

        public override fun encode(writer: ProtoWriter, `value`: GeneralReport) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.text)
          writer.writeBytes(value.unknownFields)
        }

        // Tag 1 read twice keeps the later value; all other tags land in unknownFields.
        public override fun decode(reader: ProtoReader): GeneralReport {
          var text: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> text = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return GeneralReport(
            text = text,
            unknownFields = unknownFields
          )
        }

        // Clearing unknown bytes is the only change, since text is not marked for redaction.
        public override fun redact(`value`: GeneralReport): GeneralReport = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Each constant carries its wire number explicitly, so declaration order does not affect
   * encoding, and renaming a constant leaves the bytes unchanged.
   */
  public enum class ReportReason(
    override val value: Int
  ) : WireEnum {
    ORDERED_SOMETHING_DIFFERENT(0),
    PAID_DID_NOT_GET(1),
    OTHER(2);

    public companion object {
      /**
       * The third argument is ORDERED_SOMETHING_DIFFERENT, the constant whose value is 0.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<ReportReason> = object : EnumAdapter<ReportReason>(
        ReportReason::class,
        PROTO_2,
        ORDERED_SOMETHING_DIFFERENT
      ) {
        public override fun fromValue(`value`: Int): ReportReason? = ReportReason.fromValue(value)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): ReportReason? = when (value) {
        0 -> ORDERED_SOMETHING_DIFFERENT
        1 -> PAID_DID_NOT_GET
        2 -> OTHER
        else -> null
      }
    }
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<UserReports> = object : ProtoAdapter<UserReports>(
      FieldEncoding.LENGTH_DELIMITED,
      UserReports::class,
      "type.googleapis.com/com.avast.analytics.proto.blob.safepricemultiprovider.UserReports",
      PROTO_2,
      null
    ) {
      // Each nested message is sized as its tag, its length prefix and its own encodedSize, so
      // this total includes the full encoded size of each nested report.
      public override fun encodedSize(`value`: UserReports): Int {
        var size = value.unknownFields.size
        size += ClientInfo.ADAPTER.encodedSizeWithTag(1, value.client)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.url)
        size += ShopReport.ADAPTER.encodedSizeWithTag(3, value.shop_report)
        size += GeneralReport.ADAPTER.encodedSizeWithTag(4, value.general_report)
        return size
      }

      // Fields are written in tag order 1 to 4, followed by any unknown bytes, which mirrors the
      // sum in encodedSize.
      public override fun encode(writer: ProtoWriter, `value`: UserReports) {
        ClientInfo.ADAPTER.encodeWithTag(writer, 1, value.client)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.url)
        ShopReport.ADAPTER.encodeWithTag(writer, 3, value.shop_report)
        GeneralReport.ADAPTER.encodeWithTag(writer, 4, value.general_report)
        writer.writeBytes(value.unknownFields)
      }

      public override fun decode(reader: ProtoReader): UserReports {
        var client: ClientInfo? = null
        var url: String? = null
        var shop_report: ShopReport? = null
        var general_report: GeneralReport? = null
        // forEachTag consumes the message and returns the bytes collected by readUnknownField,
        // which become this instance's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> client = ClientInfo.ADAPTER.decode(reader)
            2 -> url = ProtoAdapter.STRING.decode(reader)
            // A second tag-3 occurrence replaces the first ShopReport outright; the two are not
            // combined.
            3 -> shop_report = ShopReport.ADAPTER.decode(reader)
            4 -> general_report = GeneralReport.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return UserReports(
          client = client,
          url = url,
          shop_report = shop_report,
          general_report = general_report,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into each nested message that is present and leaves absent ones null.
      // url is not marked for redaction, so it passes through unchanged.
      public override fun redact(`value`: UserReports): UserReports = value.copy(
        client = value.client?.let(ClientInfo.ADAPTER::redact),
        shop_report = value.shop_report?.let(ShopReport.ADAPTER::redact),
        general_report = value.general_report?.let(GeneralReport.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serialVersionUID keeps the Java serialization identity stable.
     */
    private const val serialVersionUID: Long = 0L
  }
}
