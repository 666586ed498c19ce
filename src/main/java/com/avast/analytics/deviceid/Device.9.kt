package com.avast.analytics.deviceid

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

class Device(
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Device, Device.Builder>(ADAPTER, unknownFields) {
    class PassiveData(
        @field:WireField(
            tag = 1,
            adapter = "com.avast.analytics.deviceid.Device${'$'}PassiveData${'$'}DhcpCapture#ADAPTER",
            label = WireField.Label.REPEATED
        )
        @JvmField
        val dhcp_capture: List<DhcpCapture> = emptyList(),
        @field:WireField(
            tag = 2,
            adapter = "com.avast.analytics.deviceid.Device${'$'}PassiveData${'$'}SsdpCapture#ADAPTER",
            label = WireField.Label.REPEATED
        )
        @JvmField
        val ssdp_capture: List<SsdpCapture> = emptyList(),
        @field:WireField(
            tag = 3,
            adapter = "com.avast.analytics.deviceid.Device${'$'}PassiveData${'$'}HttpCapture#ADAPTER",
            label = WireField.Label.REPEATED
        )
        @JvmField
        val http_capture: List<HttpCapture> = emptyList(),
        @field:WireField(
            tag = 4,
            adapter = "com.avast.analytics.deviceid.Device${'$'}PassiveData${'$'}DnsCapture#ADAPTER",
            label = WireField.Label.REPEATED
        )
        @JvmField
        val dns_capture: List<DnsCapture> = emptyList(),
        @field:WireField(
            tag = 5,
            adapter = "com.avast.analytics.deviceid.Device${'$'}PassiveData${'$'}LldpCapture#ADAPTER",
            label = WireField.Label.REPEATED
        )
        @JvmField
        val lldp_capture: List<LldpCapture> = emptyList(),
        @field:WireField(
            tag = 6,
            adapter = "com.avast.analytics.deviceid.Device${'$'}PassiveData${'$'}TlsCapture#ADAPTER",
            label = WireField.Label.REPEATED
        )
        @JvmField
        val tls_capture: List<TlsCapture> = emptyList(),
        unknownFields: ByteString = ByteString.EMPTY
  ) : Message<PassiveData, PassiveData.Builder>(ADAPTER, unknownFields) {
    // The builder receives the same list objects and unknown-field bytes, so building from an
    // untouched builder yields an equal message.
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.dhcp_capture = dhcp_capture
      builder.ssdp_capture = ssdp_capture
      builder.http_capture = http_capture
      builder.dns_capture = dns_capture
      builder.lldp_capture = lldp_capture
      builder.tls_capture = tls_capture
      builder.addUnknownFields(unknownFields)
      return builder
    }

    // unknownFields take part in equality, so two messages with the same known fields but
    // different unrecognized bytes are not equal. Lists compare element by element, so order
    // matters too.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PassiveData) return false
      return unknownFields == other.unknownFields
          && dhcp_capture == other.dhcp_capture
          && ssdp_capture == other.ssdp_capture
          && http_capture == other.http_capture
          && dns_capture == other.dns_capture
          && lldp_capture == other.lldp_capture
          && tls_capture == other.tls_capture
    }

    override fun hashCode(): Int {
      // The hash is cached in the inherited hashCode field, where 0 means "not computed yet". A
      // message whose hash really is 0 is recomputed on every call. Int overflow wraps silently;
      // for example, 37^6 = 2565726409 wraps to -1729240887, which is harmless for a hash.
      var result = hashCode
      if (result != 0) return result
      result = unknownFields.hashCode()
      result = result * 37 + dhcp_capture.hashCode()
      result = result * 37 + ssdp_capture.hashCode()
      result = result * 37 + http_capture.hashCode()
      result = result * 37 + dns_capture.hashCode()
      result = result * 37 + lldp_capture.hashCode()
      result = result * 37 + tls_capture.hashCode()
      hashCode = result
      return result
    }

    // Empty lists are left out; a message with nothing set prints "PassiveData{}".
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (dhcp_capture.isNotEmpty()) result += """dhcp_capture=$dhcp_capture"""
      if (ssdp_capture.isNotEmpty()) result += """ssdp_capture=$ssdp_capture"""
      if (http_capture.isNotEmpty()) result += """http_capture=$http_capture"""
      if (dns_capture.isNotEmpty()) result += """dns_capture=$dns_capture"""
      if (lldp_capture.isNotEmpty()) result += """lldp_capture=$lldp_capture"""
      if (tls_capture.isNotEmpty()) result += """tls_capture=$tls_capture"""
      return result.joinToString(prefix = "PassiveData{", separator = ", ", postfix = "}")
    }

    // Omitted arguments keep the current values, including unknownFields.
    fun copy(
      dhcp_capture: List<DhcpCapture> = this.dhcp_capture,
      ssdp_capture: List<SsdpCapture> = this.ssdp_capture,
      http_capture: List<HttpCapture> = this.http_capture,
      dns_capture: List<DnsCapture> = this.dns_capture,
      lldp_capture: List<LldpCapture> = this.lldp_capture,
      tls_capture: List<TlsCapture> = this.tls_capture,
      unknownFields: ByteString = this.unknownFields
    ): PassiveData = PassiveData(dhcp_capture, ssdp_capture, http_capture, dns_capture,
        lldp_capture, tls_capture, unknownFields)

    // The fields start as empty lists, so build() on a fresh builder gives a message with every
    // list empty.
    class Builder : Message.Builder<PassiveData, Builder>() {
      @JvmField
      var dhcp_capture: List<DhcpCapture> = listOf()

      @JvmField
      var ssdp_capture: List<SsdpCapture> = listOf()

      @JvmField
      var http_capture: List<HttpCapture> = listOf()

      @JvmField
      var dns_capture: List<DnsCapture> = listOf()

      @JvmField
      var lldp_capture: List<LldpCapture> = listOf()

      @JvmField
      var tls_capture: List<TlsCapture> = listOf()

      // Rejects a list containing null elements before storing it. Assigning the public field
      // directly does not run this check.
      fun dhcp_capture(dhcp_capture: List<DhcpCapture>): Builder {
        checkElementsNotNull(dhcp_capture)
        this.dhcp_capture = dhcp_capture
        return this
      }

      fun ssdp_capture(ssdp_capture: List<SsdpCapture>): Builder {
        checkElementsNotNull(ssdp_capture)
        this.ssdp_capture = ssdp_capture
        return this
      }

      fun http_capture(http_capture: List<HttpCapture>): Builder {
        checkElementsNotNull(http_capture)
        this.http_capture = http_capture
        return this
      }

      fun dns_capture(dns_capture: List<DnsCapture>): Builder {
        checkElementsNotNull(dns_capture)
        this.dns_capture = dns_capture
        return this
      }

      fun lldp_capture(lldp_capture: List<LldpCapture>): Builder {
        checkElementsNotNull(lldp_capture)
        this.lldp_capture = lldp_capture
        return this
      }

      fun tls_capture(tls_capture: List<TlsCapture>): Builder {
        checkElementsNotNull(tls_capture)
        this.tls_capture = tls_capture
        return this
      }

      // Unknown fields come only from what was passed to addUnknownFields; lists set directly on
      // the builder are used as they are.
      override fun build(): PassiveData {
        return PassiveData(
          dhcp_capture = dhcp_capture,
          ssdp_capture = ssdp_capture,
          http_capture = http_capture,
          dns_capture = dns_capture,
          lldp_capture = lldp_capture,
          tls_capture = tls_capture,
          unknownFields = buildUnknownFields()
        )
      }
    }

    // All four fields are optional proto2 scalars. null means absent, is skipped by encode and
    // adds nothing to the size.
    class DhcpCapture(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#UINT64"
      )
      @JvmField
      val capture_timestamp: Long? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      val hostname: String? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      @JvmField
      val class_id: String? = null,
      @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#BYTES"
      )
      @JvmField
      val paramlist: ByteString? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<DhcpCapture, DhcpCapture.Builder>(ADAPTER, unknownFields) {
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.capture_timestamp = capture_timestamp
        builder.hostname = hostname
        builder.class_id = class_id
        builder.paramlist = paramlist
        builder.addUnknownFields(unknownFields)
        return builder
      }

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is DhcpCapture) return false
        return unknownFields == other.unknownFields
            && capture_timestamp == other.capture_timestamp
            && hostname == other.hostname
            && class_id == other.class_id
            && paramlist == other.paramlist
      }

      override fun hashCode(): Int {
        var result = hashCode
        if (result != 0) return result
        result = unknownFields.hashCode()
        // A null field contributes 0, so it hashes the same as a field whose own hash is 0.
        result = result * 37 + (capture_timestamp?.hashCode() ?: 0)
        result = result * 37 + (hostname?.hashCode() ?: 0)
        result = result * 37 + (class_id?.hashCode() ?: 0)
        result = result * 37 + (paramlist?.hashCode() ?: 0)
        hashCode = result
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        // null fields are omitted; with none set this prints "DhcpCapture{}".
        if (capture_timestamp != null) result += """capture_timestamp=$capture_timestamp"""
        // Strings pass through sanitize, so toString output does not show them raw.
        if (hostname != null) result += """hostname=${sanitize(hostname)}"""
        if (class_id != null) result += """class_id=${sanitize(class_id)}"""
        if (paramlist != null) result += """paramlist=$paramlist"""
        return result.joinToString(prefix = "DhcpCapture{", separator = ", ", postfix = "}")
      }

      fun copy(
        capture_timestamp: Long? = this.capture_timestamp,
        hostname: String? = this.hostname,
        class_id: String? = this.class_id,
        paramlist: ByteString? = this.paramlist,
        unknownFields: ByteString = this.unknownFields
      ): DhcpCapture = DhcpCapture(capture_timestamp, hostname, class_id, paramlist, unknownFields)

      class Builder : Message.Builder<DhcpCapture, Builder>() {
        @JvmField
        var capture_timestamp: Long? = null

        @JvmField
        var hostname: String? = null

        @JvmField
        var class_id: String? = null

        @JvmField
        var paramlist: ByteString? = null

        fun capture_timestamp(capture_timestamp: Long?): Builder {
          this.capture_timestamp = capture_timestamp
          return this
        }

        fun hostname(hostname: String?): Builder {
          this.hostname = hostname
          return this
        }

        fun class_id(class_id: String?): Builder {
          this.class_id = class_id
          return this
        }

        fun paramlist(paramlist: ByteString?): Builder {
          this.paramlist = paramlist
          return this
        }

        override fun build(): DhcpCapture {
          return DhcpCapture(
            capture_timestamp = capture_timestamp,
            hostname = hostname,
            class_id = class_id,
            paramlist = paramlist,
            unknownFields = buildUnknownFields()
          )
        }
      }

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<DhcpCapture> = object : ProtoAdapter<DhcpCapture>(
          FieldEncoding.LENGTH_DELIMITED, 
          DhcpCapture::class, 
          "type.googleapis.com/com.avast.analytics.deviceid.Device.PassiveData.DhcpCapture", 
          Syntax.PROTO_2, 
          null
        ) {
          // The result must match exactly the bytes encode writes, because an enclosing message's
          // length prefix is computed from it. A null field adds 0 here and writes nothing in
          // encode.
          override fun encodedSize(value: DhcpCapture): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.capture_timestamp)
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.hostname)
            size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.class_id)
            size += ProtoAdapter.BYTES.encodedSizeWithTag(4, value.paramlist)
            return size
          }

          override fun encode(writer: ProtoWriter, value: DhcpCapture) {
            ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.capture_timestamp)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.hostname)
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.class_id)
            ProtoAdapter.BYTES.encodeWithTag(writer, 4, value.paramlist)
            // Unknown fields are written after all known fields. A decoded and re-encoded message
            // keeps fields this schema does not define, though they may move relative to the known
            // ones.
            writer.writeBytes(value.unknownFields)
          }

          override fun decode(reader: ProtoReader): DhcpCapture {
            var capture_timestamp: Long? = null
            var hostname: String? = null
            var class_id: String? = null
            var paramlist: ByteString? = null
            // forEachTag reads until the end of this message and returns the bytes that
            // readUnknownField collected for unrecognized tags.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                // If a tag occurs more than once, the later value overwrites the earlier one.
                // UINT64 lands in a signed Long, so values of 2^63 and above read back negative;
                // 2^64-1 reads as -1.
                1 -> capture_timestamp = ProtoAdapter.UINT64.decode(reader)
                2 -> hostname = ProtoAdapter.STRING.decode(reader)
                3 -> class_id = ProtoAdapter.STRING.decode(reader)
                4 -> paramlist = ProtoAdapter.BYTES.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return DhcpCapture(
              capture_timestamp = capture_timestamp,
              hostname = hostname,
              class_id = class_id,
              paramlist = paramlist,
              unknownFields = unknownFields
            )
          }

          // Redaction only drops unknown fields. hostname, class_id and paramlist survive, since
          // no field here is marked for redaction.
          override fun redact(value: DhcpCapture): DhcpCapture = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        /**
         * A fixed serialVersionUID keeps Java serialization compatible across rebuilds of this
         * class.
         */
        private const val serialVersionUID: Long = 0L
      }
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<PassiveData> = object : ProtoAdapter<PassiveData>(
        FieldEncoding.LENGTH_DELIMITED, 
        PassiveData::class, 
        "type.googleapis.com/com.avast.analytics.deviceid.Device.PassiveData", 
        Syntax.PROTO_2, 
        null
      ) {
        // Each list element counts as its own tagged, length-delimited entry, so an empty list
        // adds 0.
        override fun encodedSize(value: PassiveData): Int {
          var size = value.unknownFields.size
          size += DhcpCapture.ADAPTER.asRepeated().encodedSizeWithTag(1, value.dhcp_capture)
          size += SsdpCapture.ADAPTER.asRepeated().encodedSizeWithTag(2, value.ssdp_capture)
          size += HttpCapture.ADAPTER.asRepeated().encodedSizeWithTag(3, value.http_capture)
          size += DnsCapture.ADAPTER.asRepeated().encodedSizeWithTag(4, value.dns_capture)
          size += LldpCapture.ADAPTER.asRepeated().encodedSizeWithTag(5, value.lldp_capture)
          size += TlsCapture.ADAPTER.asRepeated().encodedSizeWithTag(6, value.tls_capture)
          return size
        }

        override fun encode(writer: ProtoWriter, value: PassiveData) {
          DhcpCapture.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.dhcp_capture)
          SsdpCapture.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.ssdp_capture)
          HttpCapture.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.http_capture)
          DnsCapture.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.dns_capture)
          LldpCapture.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.lldp_capture)
          TlsCapture.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.tls_capture)
          writer.writeBytes(value.unknownFields)
        }

        // Each occurrence of a tag appends one element, so entries keep their wire order even when
        // tags interleave. An absent tag leaves an empty list, never null.
        override fun decode(reader: ProtoReader): PassiveData {
          val dhcp_capture = mutableListOf<DhcpCapture>()
          val ssdp_capture = mutableListOf<SsdpCapture>()
          val http_capture = mutableListOf<HttpCapture>()
          val dns_capture = mutableListOf<DnsCapture>()
          val lldp_capture = mutableListOf<LldpCapture>()
          val tls_capture = mutableListOf<TlsCapture>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> dhcp_capture.add(DhcpCapture.ADAPTER.decode(reader))
              2 -> ssdp_capture.add(SsdpCapture.ADAPTER.decode(reader))
              3 -> http_capture.add(HttpCapture.ADAPTER.decode(reader))
              4 -> dns_capture.add(DnsCapture.ADAPTER.decode(reader))
              5 -> lldp_capture.add(LldpCapture.ADAPTER.decode(reader))
              6 -> tls_capture.add(TlsCapture.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return PassiveData(
            dhcp_capture = dhcp_capture,
            ssdp_capture = ssdp_capture,
            http_capture = http_capture,
            dns_capture = dns_capture,
            lldp_capture = lldp_capture,
            tls_capture = tls_capture,
            unknownFields = unknownFields
          )
        }

        // Every element is redacted through its own adapter, and this message's unknown fields are
        // dropped. Element order is kept.
        override fun redact(value: PassiveData): PassiveData = value.copy(
          dhcp_capture = value.dhcp_capture.redactElements(DhcpCapture.ADAPTER),
          ssdp_capture = value.ssdp_capture.redactElements(SsdpCapture.ADAPTER),
          http_capture = value.http_capture.redactElements(HttpCapture.ADAPTER),
          dns_capture = value.dns_capture.redactElements(DnsCapture.ADAPTER),
          lldp_capture = value.lldp_capture.redactElements(LldpCapture.ADAPTER),
          tls_capture = value.tls_capture.redactElements(TlsCapture.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * A fixed serialVersionUID keeps Java serialization compatible across rebuilds of this
       * class.
       */
      private const val serialVersionUID: Long = 0L
    }
  }
}
