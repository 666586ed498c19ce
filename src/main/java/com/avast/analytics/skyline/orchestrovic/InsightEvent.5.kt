package com.avast.analytics.skyline.orchestrovic

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.checkElementsNotNull
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.sanitize
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okio.ByteString

/**
 * InsightEvent declares no fields of its own, so everything decoded into it is held only as
 * unknown fields.
 */
class InsightEvent(
  unknownFields: ByteString = ByteString.EMPTY
) : Message<InsightEvent, InsightEvent.Builder>(ADAPTER, unknownFields) {
  class UrlInfoProtectionData(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val url: String? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#INT64"
    )
    val count: Long? = null,
    findings: List<Finding> = emptyList(),
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    val hint_block_incoming: Boolean? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    val hint_block_outgoing: Boolean? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val ip_address: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<UrlInfoProtectionData, UrlInfoProtectionData.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 7,
      adapter =
          "com.avast.analytics.skyline.orchestrovic.InsightEvent${'$'}UrlInfoProtectionData${'$'}Finding#ADAPTER",
      label = WireField.Label.REPEATED
    )
    val findings: List<Finding> = immutableCopyOf("findings", findings)

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.url = url
      builder.count = count
      // The builder gets the message's own list. The findings setter replaces it but does not
      // change it.
      builder.findings = findings
      builder.hint_block_incoming = hint_block_incoming
      builder.hint_block_outgoing = hint_block_outgoing
      builder.ip_address = ip_address
      // Unknown fields are carried into the builder so that a rebuilt message still holds the
      // bytes it did not understand.
      builder.addUnknownFields(unknownFields)
      return builder
    }

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is UrlInfoProtectionData) return false
      // Unknown fields take part in equality, so two messages with the same known fields but
      // different unread bytes are not equal.
      if (unknownFields != other.unknownFields) return false
      if (url != other.url) return false
      if (count != other.count) return false
      if (findings != other.findings) return false
      if (hint_block_incoming != other.hint_block_incoming) return false
      if (hint_block_outgoing != other.hint_block_outgoing) return false
      if (ip_address != other.ip_address) return false
      return true
    }

    override fun hashCode(): Int {
      // The hash is cached, with 0 meaning not yet computed. A message whose real hash is 0 is
      // recomputed on every call.
      var result = hashCode
      if (result != 0) return result
      result = unknownFields.hashCode()
      result = result * 37 + (url?.hashCode() ?: 0)
      result = result * 37 + (count?.hashCode() ?: 0)
      result = result * 37 + findings.hashCode()
      result = result * 37 + (hint_block_incoming?.hashCode() ?: 0)
      result = result * 37 + (hint_block_outgoing?.hashCode() ?: 0)
      result = result * 37 + (ip_address?.hashCode() ?: 0)
      hashCode = result
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // String fields go through sanitize before they are put into the text.
      if (url != null) result += """url=${sanitize(url)}"""
      if (count != null) result += """count=$count"""
      // Null fields and an empty findings list are left out, so an empty message prints as
      // UrlInfoProtectionData{}.
      if (findings.isNotEmpty()) result += """findings=$findings"""
      if (hint_block_incoming != null) result +=
          """hint_block_incoming=$hint_block_incoming"""
      if (hint_block_outgoing != null) result +=
          """hint_block_outgoing=$hint_block_outgoing"""
      if (ip_address != null) result += """ip_address=${sanitize(ip_address)}"""
      return result.joinToString(prefix = "UrlInfoProtectionData{", separator = ", ", postfix = "}")
    }

    /**
     * Unknown fields are kept by default, so a copy re-encodes the same unread bytes.
     */
    fun copy(
      url: String? = this.url,
      count: Long? = this.count,
      findings: List<Finding> = this.findings,
      hint_block_incoming: Boolean? = this.hint_block_incoming,
      hint_block_outgoing: Boolean? = this.hint_block_outgoing,
      ip_address: String? = this.ip_address,
      unknownFields: ByteString = this.unknownFields
    ): UrlInfoProtectionData = UrlInfoProtectionData(url, count, findings, hint_block_incoming, hint_block_outgoing, ip_address, unknownFields)

    class Builder : Message.Builder<UrlInfoProtectionData, Builder>() {
      @JvmField
      var url: String? = null

      @JvmField
      var count: Long? = null

      @JvmField
      var findings: List<Finding> = emptyList()

      @JvmField
      var hint_block_incoming: Boolean? = null

      @JvmField
      var hint_block_outgoing: Boolean? = null

      @JvmField
      var ip_address: String? = null

      fun url(url: String?): Builder {
        this.url = url
        return this
      }

      fun count(count: Long?): Builder {
        this.count = count
        return this
      }

      fun findings(findings: List<Finding>): Builder {
        // A list holding a null element is rejected here instead of failing later during build or
        // encode.
        checkElementsNotNull(findings)
        this.findings = findings
        return this
      }

      fun hint_block_incoming(hint_block_incoming: Boolean?): Builder {
        this.hint_block_incoming = hint_block_incoming
        return this
      }

      fun hint_block_outgoing(hint_block_outgoing: Boolean?): Builder {
        this.hint_block_outgoing = hint_block_outgoing
        return this
      }

      fun ip_address(ip_address: String?): Builder {
        this.ip_address = ip_address
        return this
      }

      override fun build(): UrlInfoProtectionData = UrlInfoProtectionData(
        url = url,
        count = count,
        findings = findings,
        hint_block_incoming = hint_block_incoming,
        hint_block_outgoing = hint_block_outgoing,
        ip_address = ip_address,
        unknownFields = buildUnknownFields()
      )
    }

    enum class UrlinfoEventType(
      override val value: Int
    ) : WireEnum {
      UNKNOWN(0),

      BOTNET_PROTECTION(1),

      MALWARE_PROTECTION(2),

      PHISHING_PROTECTION(3);

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<UrlinfoEventType> =
            object : EnumAdapter<UrlinfoEventType>(UrlinfoEventType::class, Syntax.PROTO_2,
                UNKNOWN) {
          override fun fromValue(value: Int): UrlinfoEventType? = UrlinfoEventType.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): UrlinfoEventType? = when (value) {
          0 -> UNKNOWN
          1 -> BOTNET_PROTECTION
          2 -> MALWARE_PROTECTION
          3 -> PHISHING_PROTECTION
          else -> null
        }
      }
    }

    enum class Finding(
      override val value: Int
    ) : WireEnum {
      OTHER_FINDING(0),

      MALWARE(1),

      PHISHING(2),

      BOTNET_CNC(3),

      BOTNET_ZOMBIE(4);

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<Finding> = object : EnumAdapter<Finding>(Finding::class,
            Syntax.PROTO_2, OTHER_FINDING) {
          override fun fromValue(value: Int): Finding? = Finding.fromValue(value)
        }

        @JvmStatic
        fun fromValue(value: Int): Finding? = when (value) {
          0 -> OTHER_FINDING
          1 -> MALWARE
          2 -> PHISHING
          3 -> BOTNET_CNC
          4 -> BOTNET_ZOMBIE
          else -> null
        }
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<UrlInfoProtectionData> = object :
          ProtoAdapter<UrlInfoProtectionData>(
        FieldEncoding.LENGTH_DELIMITED, 
        UrlInfoProtectionData::class, 
        "type.googleapis.com/com.avast.skyline.skysniffer.proto.InsightEvent.UrlInfoProtectionData", 
        Syntax.PROTO_2, 
        null
      ) {
        override fun encodedSize(`value`: UrlInfoProtectionData): Int {
          // The size starts from the unknown bytes because encode appends them after the known
          // fields.
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.url)
          size += ProtoAdapter.INT64.encodedSizeWithTag(4, value.count)
          // asRepeated writes each finding with its own tag 7 rather than as one packed block.
          size += Finding.ADAPTER.asRepeated().encodedSizeWithTag(7, value.findings)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.hint_block_incoming)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.hint_block_outgoing)
          size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.ip_address)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: UrlInfoProtectionData) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.url)
          ProtoAdapter.INT64.encodeWithTag(writer, 4, value.count)
          Finding.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.findings)
          ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.hint_block_incoming)
          ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.hint_block_outgoing)
          ProtoAdapter.STRING.encodeWithTag(writer, 10, value.ip_address)
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): UrlInfoProtectionData {
          var url: String? = null
          var count: Long? = null
          val findings = mutableListOf<Finding>()
          var hint_block_incoming: Boolean? = null
          var hint_block_outgoing: Boolean? = null
          var ip_address: String? = null
          // If a scalar tag appears more than once, the last value read wins; findings add one
          // element per occurrence.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> url = ProtoAdapter.STRING.decode(reader)
              4 -> count = ProtoAdapter.INT64.decode(reader)
              // A finding number this enum does not know, such as 7, is kept as an unknown varint
              // under tag 7 rather than dropped, so it survives a re-encode. It is then written
              // after the known findings, so list order can change.
              7 -> try {
                findings.add(Finding.ADAPTER.decode(reader))
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              8 -> hint_block_incoming = ProtoAdapter.BOOL.decode(reader)
              9 -> hint_block_outgoing = ProtoAdapter.BOOL.decode(reader)
              10 -> ip_address = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return UrlInfoProtectionData(
            url = url,
            count = count,
            findings = findings,
            hint_block_incoming = hint_block_incoming,
            hint_block_outgoing = hint_block_outgoing,
            ip_address = ip_address,
            unknownFields = unknownFields
          )
        }

        // Only unknown fields are dropped here; url and ip_address are kept as they are.
        override fun redact(`value`: UrlInfoProtectionData): UrlInfoProtectionData = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * A fixed serial version keeps Java-serialized instances readable as long as the fields stay
       * the same.
       */
      private const val serialVersionUID: Long = 0L
    }
  }
}
