/*
 * Defines protocol buffer messages, built on the Wire runtime, that describe a network device:
 * passively collected capture records for DHCP, SSDP, HTTP, DNS, LLDP and TLS, plus a list of API
 * group enum values. Each message class keeps immutable fields and has a Builder that Java code
 * fills field by field before calling build(). A companion ADAPTER lets the runtime size, write,
 * read and redact the wire form. Decoding walks one message's tags, appends one element for each
 * occurrence of a repeated field, and keeps unrecognised tags as unknown-field bytes; encode
 * writes those bytes back after the known fields. newBuilder copies a message's fields and unknown
 * bytes into a fresh Builder, so calling build() on it yields an equivalent message.
 */
package com.avast.analytics.deviceid

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString
import java.io.IOException

/**
 * Top-level message holding at most one PassiveData. Its equality, hashing and text form depend
 * only on that field and the unknown-field bytes.
 */
class Device : Message<Device, Device.Builder> {
  @JvmField
  public val passive_data: PassiveData?

  companion object {
    // Fixes the serialization version number, so the Java-serialized form does not depend on a
    // computed class hash.
    private const val serialVersionUID: Long = 0L
  }

  /**
   * Compares unknown-field bytes before passive_data, so two Devices with equal passive data but
   * different unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Device) return false
    if (unknownFields() != other.unknownFields()) return false
    if (passive_data != other.passive_data) return false
    return true
  }

  /**
   * Caches the hash in the inherited hashCode field and treats 0 as "not computed yet"; a hash
   * that really is 0 is simply recomputed on each call. Example: if the unknown fields hash to 5
   * and passive_data is null, the result is 5 * 37 + 0 = 185.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields().hashCode()
      result = result * 37 + (passive_data?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the fields that are set, so a Device without passive data prints as Device{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (passive_data != null) result += """passive_data=$passive_data"""
    return result.joinToString(prefix = "Device{", separator = ", ", postfix = "}")
  }

  /**
   * Groups six repeated capture lists under tags 1 to 6, each empty by default. The constructor
   * stores its own immutable copy of every list, so the message does not change after creation.
   */
  class PassiveData(
    dhcp_capture: List<DhcpCapture> = emptyList(),
    ssdp_capture: List<SsdpCapture> = emptyList(),
    http_capture: List<HttpCapture> = emptyList(),
    dns_capture: List<DnsCapture> = emptyList(),
    lldp_capture: List<LldpCapture> = emptyList(),
    tls_capture: List<TlsCapture> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<PassiveData, PassiveData.Builder>(ADAPTER, unknownFields) {
    /**
     * Repeated field with tag 1. On the wire each element is its own tagged, length-delimited
     * record, and the list keeps the elements in the order they were read.
     */
    @field:WireField(
      tag = 1,
      adapter = "com.avast.analytics.deviceid.Device${'$'}PassiveData${'$'}DhcpCapture#ADAPTER",
      label = WireField.Label.REPEATED,
    )
    /**
     * The first argument to immutableCopyOf is only the field name used in its error message. The
     * other five capture fields below follow the same pattern with tags 2 to 6.
     */
    @JvmField
    public val dhcp_capture: List<DhcpCapture> = immutableCopyOf("dhcp_capture", dhcp_capture)

    @field:WireField(
      tag = 2,
      adapter = "com.avast.analytics.deviceid.Device${'$'}PassiveData${'$'}SsdpCapture#ADAPTER",
      label = WireField.Label.REPEATED,
    )
    @JvmField
    public val ssdp_capture: List<SsdpCapture> = immutableCopyOf("ssdp_capture", ssdp_capture)

    @field:WireField(
      tag = 3,
      adapter = "com.avast.analytics.deviceid.Device${'$'}PassiveData${'$'}HttpCapture#ADAPTER",
      label = WireField.Label.REPEATED,
    )
    @JvmField
    public val http_capture: List<HttpCapture> = immutableCopyOf("http_capture", http_capture)

    @field:WireField(
      tag = 4,
      adapter = "com.avast.analytics.deviceid.Device${'$'}PassiveData${'$'}DnsCapture#ADAPTER",
      label = WireField.Label.REPEATED,
    )
    @JvmField
    public val dns_capture: List<DnsCapture> = immutableCopyOf("dns_capture", dns_capture)

    @field:WireField(
      tag = 5,
      adapter = "com.avast.analytics.deviceid.Device${'$'}PassiveData${'$'}LldpCapture#ADAPTER",
      label = WireField.Label.REPEATED,
    )
    @JvmField
    public val lldp_capture: List<LldpCapture> = immutableCopyOf("lldp_capture", lldp_capture)

    @field:WireField(
      tag = 6,
      adapter = "com.avast.analytics.deviceid.Device${'$'}PassiveData${'$'}TlsCapture#ADAPTER",
      label = WireField.Label.REPEATED,
    )
    @JvmField
    public val tls_capture: List<TlsCapture> = immutableCopyOf("tls_capture", tls_capture)

    /**
     * Hands the builder the message's own immutable lists. A builder setter replaces a list rather
     * than editing it, and build() passes the lists through the constructor again.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.dhcp_capture = dhcp_capture
      builder.ssdp_capture = ssdp_capture
      builder.http_capture = http_capture
      builder.dns_capture = dns_capture
      builder.lldp_capture = lldp_capture
      builder.tls_capture = tls_capture
      // Carries the unrecognised bytes over, so a message rebuilt from this builder still writes
      // them.
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Mutable counterpart of PassiveData. Its public fields can be assigned directly, which skips
     * the null-element check done by the setter methods.
     */
    public class Builder : Message.Builder<PassiveData, Builder>() {
      @JvmField
      public var dhcp_capture: List<DhcpCapture> = emptyList()

      @JvmField
      public var ssdp_capture: List<SsdpCapture> = emptyList()

      @JvmField
      public var http_capture: List<HttpCapture> = emptyList()

      @JvmField
      public var dns_capture: List<DnsCapture> = emptyList()

      @JvmField
      public var lldp_capture: List<LldpCapture> = emptyList()

      @JvmField
      public var tls_capture: List<TlsCapture> = emptyList()

      /**
       * Fails on a list holding a null element before storing anything, and returns this for
       * chaining. The list is stored by reference, so later edits to it before build() are
       * visible.
       */
      public fun dhcp_capture(dhcp_capture: List<DhcpCapture>): Builder {
        checkElementsNotNull(dhcp_capture)
        this.dhcp_capture = dhcp_capture
        return this
      }

      public fun ssdp_capture(ssdp_capture: List<SsdpCapture>): Builder {
        checkElementsNotNull(ssdp_capture)
        this.ssdp_capture = ssdp_capture
        return this
      }

      public fun http_capture(http_capture: List<HttpCapture>): Builder {
        checkElementsNotNull(http_capture)
        this.http_capture = http_capture
        return this
      }

      public fun dns_capture(dns_capture: List<DnsCapture>): Builder {
        checkElementsNotNull(dns_capture)
        this.dns_capture = dns_capture
        return this
      }

      public fun lldp_capture(lldp_capture: List<LldpCapture>): Builder {
        checkElementsNotNull(lldp_capture)
        this.lldp_capture = lldp_capture
        return this
      }

      public fun tls_capture(tls_capture: List<TlsCapture>): Builder {
        checkElementsNotNull(tls_capture)
        this.tls_capture = tls_capture
        return this
      }

      /**
       * Builds from the current field values plus the collected unknown bytes; it can be called
       * more than once on the same builder.
       */
      public override fun build(): PassiveData = PassiveData(
        dhcp_capture = dhcp_capture,
        ssdp_capture = ssdp_capture,
        http_capture = http_capture,
        dns_capture = dns_capture,
        lldp_capture = lldp_capture,
        tls_capture = tls_capture,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      /**
       * Encodes PassiveData as a length-delimited message under proto2 rules; the string gives the
       * type URL used to identify this message type.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<PassiveData> = object : ProtoAdapter<PassiveData>(
        FieldEncoding.LENGTH_DELIMITED,
        PassiveData::class,
        "type.googleapis.com/com.avast.analytics.deviceid.Device.PassiveData",
        Syntax.PROTO_2,
        null
      ) {
        // Adds the unknown bytes to each list's size including tags, and an empty list adds 0.
        // Example: one DhcpCapture whose body is 8 bytes adds 1 key byte + 1 length byte + 8 = 10
        // bytes.
        override fun encodedSize(`value`: PassiveData): Int = value.unknownFields.size +
            DhcpCapture.ADAPTER.asRepeated().encodedSizeWithTag(1, value.dhcp_capture) +
            SsdpCapture.ADAPTER.asRepeated().encodedSizeWithTag(2, value.ssdp_capture) +
            HttpCapture.ADAPTER.asRepeated().encodedSizeWithTag(3, value.http_capture) +
            DnsCapture.ADAPTER.asRepeated().encodedSizeWithTag(4, value.dns_capture) +
            LldpCapture.ADAPTER.asRepeated().encodedSizeWithTag(5, value.lldp_capture) +
            TlsCapture.ADAPTER.asRepeated().encodedSizeWithTag(6, value.tls_capture)

        // Writes the fields in tag order 1 to 6 and the unknown bytes last. Unknown fields read
        // from anywhere in the input therefore come out after the known ones when re-encoded.
        @Throws(IOException::class)
        override fun encode(writer: ProtoWriter, `value`: PassiveData) {
          DhcpCapture.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.dhcp_capture)
          SsdpCapture.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.ssdp_capture)
          HttpCapture.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.http_capture)
          DnsCapture.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.dns_capture)
          LldpCapture.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.lldp_capture)
          TlsCapture.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.tls_capture)
          writer.writeBytes(value.unknownFields)
        }

        // beginMessage marks the end of this embedded message, nextTag returns -1 when that end is
        // reached, and endMessageAndGetUnknownFields must get the same token to close it. Example:
        // tags 1, 4, 1 in that order give a dhcp_capture of two elements and a dns_capture of one.
        @Throws(IOException::class)
        override fun decode(reader: ProtoReader): PassiveData {
          val dhcp_capture = mutableListOf<DhcpCapture>()
          val ssdp_capture = mutableListOf<SsdpCapture>()
          val http_capture = mutableListOf<HttpCapture>()
          val dns_capture = mutableListOf<DnsCapture>()
          val lldp_capture = mutableListOf<LldpCapture>()
          val tls_capture = mutableListOf<TlsCapture>()
          val beginMessage = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            // Any tag other than 1 to 6 is kept as unknown-field bytes instead of being dropped.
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
          val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
          // The mutable lists built above go straight to the constructor, which stores its own
          // immutable copies.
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

        // Redacts each list element with that element type's adapter and clears all unknown bytes,
        // so no unrecognised data remains in a redacted value.
        override fun redact(`value`: PassiveData): PassiveData = value.copy(
          dhcp_capture = value.dhcp_capture.redactElements(DhcpCapture.ADAPTER),
          ssdp_capture = value.ssdp_capture.redactElements(SsdpCapture.ADAPTER),
          http_capture = value.http_capture.redactElements(HttpCapture.ADAPTER),
          dns_capture = value.dns_capture.redactElements(DnsCapture.ADAPTER),
          lldp_capture = value.lldp_capture.redactElements(LldpCapture.ADAPTER),
          tls_capture = value.tls_capture.redactElements(TlsCapture.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L
    }

    /**
     * A DHCP record. mac_address (tag 1) is a byte string and required by build();
     * dhcp_client_name (tag 2) is optional and null when absent.
     */
    @Suppress("DEPRECATION")
    public class DhcpCapture(
      @field:WireField(
        tag = 1,
        adapter = "com.google.protobuf.ByteString#ADAPTER",
      )
      @JvmField
      public val mac_address: ByteString,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
      )
      @JvmField
      public val dhcp_client_name: String? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<DhcpCapture, DhcpCapture.Builder>(ADAPTER, unknownFields) {
      /**
       * DeprecationLevel.HIDDEN hides this override from Kotlin source, but it still exists for
       * Java callers.
       */
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.mac_address = mac_address
        builder.dhcp_client_name = dhcp_client_name
        builder.addUnknownFields(unknownFields)
        return builder
      }

      public class Builder : Message.Builder<DhcpCapture, Builder>() {
        /**
         * Starts as the empty byte string rather than null.
         */
        @JvmField
        public var mac_address: ByteString = ByteString.EMPTY

        @JvmField
        public var dhcp_client_name: String? = null

        public fun mac_address(mac_address: ByteString): Builder {
          this.mac_address = mac_address
          return this
        }

        public fun dhcp_client_name(dhcp_client_name: String?): Builder {
          this.dhcp_client_name = dhcp_client_name
          return this
        }

        /**
         * requireNotNull throws IllegalArgumentException with the message below when the field
         * holds null, which Java code can store through the public field. An untouched builder
         * still holds the empty byte string and passes this check.
         */
        public override fun build(): DhcpCapture {
          val mac_address = requireNotNull(mac_address) {
              "Required field 'mac_address' was not set"
          }
          return DhcpCapture(
            mac_address = mac_address,
            dhcp_client_name = dhcp_client_name,
            unknownFields = buildUnknownFields()
          )
        }
      }
    }

    /**
     * An SSDP record made of four optional strings, tags 1 to 4, each null when absent.
     */
    public class SsdpCapture(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
      )
      @JvmField
      public val upnp_server: String? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
      )
      @JvmField
      public val upnp_rootdevice_xml: String? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
      )
      @JvmField
      public val cyberlink_dlna: String? = null,
      @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
      )
      @JvmField
      public val cyberlink_capabilities: String? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<SsdpCapture, SsdpCapture.Builder>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      /**
       * Same hidden, Java-only builder copy as in DhcpCapture, covering all four strings and the
       * unknown bytes.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.upnp_server = upnp_server
        builder.upnp_rootdevice_xml = upnp_rootdevice_xml
        builder.cyberlink_dlna = cyberlink_dlna
        builder.cyberlink_capabilities = cyberlink_capabilities
        builder.addUnknownFields(unknownFields)
        return builder
      }

      public class Builder : Message.Builder<SsdpCapture, Builder>() {
        @JvmField
        public var upnp_server: String? = null

        @JvmField
        public var upnp_rootdevice_xml: String? = null

        @JvmField
        public var cyberlink_dlna: String? = null

        @JvmField
        public var cyberlink_capabilities: String? = null

        public fun upnp_server(upnp_server: String?): Builder {
          this.upnp_server = upnp_server
          return this
        }

        public fun upnp_rootdevice_xml(upnp_rootdevice_xml: String?): Builder {
          this.upnp_rootdevice_xml = upnp_rootdevice_xml
          return this
        }

        public fun cyberlink_dlna(cyberlink_dlna: String?): Builder {
          this.cyberlink_dlna = cyberlink_dlna
          return this
        }

        public fun cyberlink_capabilities(cyberlink_capabilities: String?): Builder {
          this.cyberlink_capabilities = cyberlink_capabilities
          return this
        }

        /**
         * Checks nothing, so a builder with no fields set yields a message whose four strings are
         * all null.
         */
        public override fun build(): SsdpCapture = SsdpCapture(
          upnp_server = upnp_server,
          upnp_rootdevice_xml = upnp_rootdevice_xml,
          cyberlink_dlna = cyberlink_dlna,
          cyberlink_capabilities = cyberlink_capabilities,
          unknownFields = buildUnknownFields()
        )
      }
    }

    /**
     * An HTTP record with one required field, url (tag 1). It is held as raw bytes rather than a
     * String, so no character decoding is applied.
     */
    public class HttpCapture(
      @field:WireField(
        tag = 1,
        adapter = "com.google.protobuf.ByteString#ADAPTER",
      )
      @JvmField
      public val url: ByteString,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<HttpCapture, HttpCapture.Builder>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.url = url
        builder.addUnknownFields(unknownFields)
        return builder
      }

      public class Builder : Message.Builder<HttpCapture, Builder>() {
        @JvmField
        public var url: ByteString = ByteString.EMPTY

        public fun url(url: ByteString): Builder {
          this.url = url
          return this
        }

        /**
         * Same required-field check as in DhcpCapture: only a null that Java code stored in the
         * field fails here.
         */
        public override fun build(): HttpCapture {
          val url = requireNotNull(url) {
              "Required field 'url' was not set"
          }
          return HttpCapture(
            url = url,
            unknownFields = buildUnknownFields()
          )
        }
      }
    }

    /**
     * A DNS record whose single required field, dns_query (tag 1), is kept as raw bytes.
     */
    public class DnsCapture(
      @field:WireField(
        tag = 1,
        adapter = "com.google.protobuf.ByteString#ADAPTER",
      )
      @JvmField
      public val dns_query: ByteString,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<DnsCapture, DnsCapture.Builder>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.dns_query = dns_query
        builder.addUnknownFields(unknownFields)
        return builder
      }

      public class Builder : Message.Builder<DnsCapture, Builder>() {
        @JvmField
        public var dns_query: ByteString = ByteString.EMPTY

        public fun dns_query(dns_query: ByteString): Builder {
          this.dns_query = dns_query
          return this
        }

        /**
         * Rejects only a null stored in the public field; the default empty byte string builds
         * without error.
         */
        public override fun build(): DnsCapture {
          val dns_query = requireNotNull(dns_query) {
              "Required field 'dns_query' was not set"
          }
          return DnsCapture(
            dns_query = dns_query,
            unknownFields = buildUnknownFields()
          )
        }
      }
    }

    /**
     * An LLDP record with one optional string, system_description (tag 1), which is null when
     * absent.
     */
    public class LldpCapture(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING",
      )
      @JvmField
      public val system_description: String? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<LldpCapture, LldpCapture.Builder>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.system_description = system_description
        builder.addUnknownFields(unknownFields)
        return builder
      }

      public class Builder : Message.Builder<LldpCapture, Builder>() {
        @JvmField
        public var system_description: String? = null

        public fun system_description(system_description: String?): Builder {
          this.system_description = system_description
          return this
        }

        /**
         * Never fails; an empty builder gives a message with a null description.
         */
        public override fun build(): LldpCapture = LldpCapture(
          system_description = system_description,
          unknownFields = buildUnknownFields()
        )
      }
    }

    /**
     * A TLS record with the same shape as HttpCapture; the two are told apart on the wire only by
     * their PassiveData tags, 3 and 6.
     */
    public class TlsCapture(
      @field:WireField(
        tag = 1,
        adapter = "com.google.protobuf.ByteString#ADAPTER",
      )
      @JvmField
      public val url: ByteString,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<TlsCapture, TlsCapture.Builder>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.url = url
        builder.addUnknownFields(unknownFields)
        return builder
      }

      public class Builder : Message.Builder<TlsCapture, Builder>() {
        @JvmField
        public var url: ByteString = ByteString.EMPTY

        public fun url(url: ByteString): Builder {
          this.url = url
          return this
        }

        public override fun build(): TlsCapture {
          val url = requireNotNull(url) {
              "Required field 'url' was not set"
          }
          return TlsCapture(
            url = url,
            unknownFields = buildUnknownFields()
          )
        }
      }
    }
  }

  /**
   * Message with one repeated enum field, api_group (tag 1). Unlike PassiveData, it defines its
   * own equals, hashCode, toString and copy.
   */
  public class DeviceApi(
    api_group: List<ApiGroup> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<DeviceApi, DeviceApi.Builder>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.avast.analytics.deviceid.Device${'$'}DeviceApi${'$'}ApiGroup#ADAPTER",
      label = WireField.Label.REPEATED,
    )
    @JvmField
    public val api_group: List<ApiGroup> = immutableCopyOf("api_group", api_group)

    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.api_group = api_group
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Lists are compared element by element in order, so [A, B] and [B, A] are not equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is DeviceApi) return false
      if (unknownFields != other.unknownFields) return false
      if (api_group != other.api_group) return false
      return true
    }

    /**
     * Caches the hash as Device does. Example: with unknown bytes hashing to 2 and an empty list,
     * whose hash is 1 under the List contract, the result is 2 * 37 + 1 = 75.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + api_group.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * An empty api_group is left out, so an empty message prints as DeviceApi{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (api_group.isNotEmpty()) result += """api_group=$api_group"""
      return result.joinToString(prefix = "DeviceApi{", separator = ", ", postfix = "}")
    }

    /**
     * The constructor copies api_group again, so later edits to the list passed in do not reach
     * the new message.
     */
    public fun copy(
      api_group: List<ApiGroup> = this.api_group,
      unknownFields: ByteString = this.unknownFields,
    ): DeviceApi = DeviceApi(api_group, unknownFields)

    public class Builder : Message.Builder<DeviceApi, Builder>() {
      @JvmField
      public var api_group: List<ApiGroup> = emptyList()

      // Rejects a list with a null element, then stores the list by reference and returns this.
      public fun api_group(api_group: List<ApiGroup>): Builder {
        checkElementsNotNull(api_group)
        this.api_group = api_group
        return this
      }

      public override fun build(): DeviceApi = DeviceApi(
        api_group = api_group,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<DeviceApi> = object : ProtoAdapter<DeviceApi>(
        FieldEncoding.LENGTH_DELIMITED,
        DeviceApi::class,
        "type.googleapis.com/com.avast.analytics.deviceid.Device.DeviceApi",
        Syntax.PROTO_2,
        null
      ) {
        // Elements are written unpacked, each with its own key. Example: values 1 and 23 each take
        // one key byte and one varint byte, so the two together add 4 bytes.
        override fun encodedSize(`value`: DeviceApi): Int = value.unknownFields.size +
            ApiGroup.ADAPTER.asRepeated().encodedSizeWithTag(1, value.api_group)

        @Throws(IOException::class)
        override fun encode(writer: ProtoWriter, `value`: DeviceApi) {
          // Known values first, then the unknown bytes.
          ApiGroup.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.api_group)
          writer.writeBytes(value.unknownFields)
        }

        // Each tag-1 occurrence adds one value. A number that fromValue does not know makes the
        // adapter throw EnumConstantNotFoundException, and the catch stores that number as a
        // varint unknown field under tag 1 instead of failing. Example: values 2, 99, 5 decode to
        // a list of two constants plus unknown bytes holding 99.
        @Throws(IOException::class)
        override fun decode(reader: ProtoReader): DeviceApi {
          val api_group = mutableListOf<ApiGroup>()
          val beginMessage = reader.beginMessage()
          while (true) {
            val tag = reader.nextTag()
            if (tag == -1) break
            when (tag) {
              1 -> try {
                api_group.add(ApiGroup.ADAPTER.decode(reader))
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // Values unknown to this enum are kept as unknown fields.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          // The unknown bytes include the unrecognised enum numbers kept above. Since encode
          // writes them after the known values, re-encoding 2, 99, 5 gives 2, 5, 99.
          val unknownFields = reader.endMessageAndGetUnknownFields(beginMessage)
          return DeviceApi(
            api_group = api_group,
            unknownFields = unknownFields
          )
        }

        // api_group passes through unchanged; only the unknown bytes are cleared, including any
        // unrecognised enum numbers kept by decode.
        override fun redact(`value`: DeviceApi): DeviceApi = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Fixes the serialization version number for DeviceApi, as for the other messages.
       */
      private const val serialVersionUID: Long = 0L
    }

    /**
     * Each constant carries the number used on the wire, 0 to 23 with no gaps. Encode and decode
     * use these numbers, not the names or the declaration order, so renaming or reordering
     * constants keeps the wire form unchanged but changing a number does not.
     */
    public enum class ApiGroup(
      override val `value`: Int,
    ) : WireEnum {
      SELF_DNS_NATIVE(0),
      GENERIC_LOGIN_401(1),
      TPLINK_LOGIN_COOKIE_1(2),
      TPLINK_LOGIN_COOKIE_2(3),
      TPLINK_LOGIN_COOKIE_3(4),
      TPLINK_LOGIN_COOKIE_4(5),
      TPLINK_LOGIN_RSA(6),
      TPLINK_REQUEST_STATUS(7),
      TPLINK_REQUEST_CGI(8),
      TPLINK_REQUEST_ARCHER(9),
      TPLINK_REQUEST_DEVINFO(10),
      ASUS_REQUEST_CGI(11),
      ASUS_REQUEST(12),
      ASUS_LOGIN_COOKIE_PAYLOAD(13),
      ASUS_LOGIN_COOKIE_CUSTOM(14),
      DLINK_LOGIN_CCP(15),
      DLINK_LOGIN_HNAP(16),
      DLINK_LOGIN_FORMLOGIN(17),
      DLINK_LOGIN_LOGINCGI(18),
      DLINK_LOGIN_AUTHCGI(19),
      DLINK_LOGIN_SESSIONCGI(20),
      DLINK_REQUEST_GETCFG(21),
      HUAWEI_LISTADEPARAMETROS(22),
      HUAWEI_WANFUN(23),
      ;

      public companion object {
        /**
         * Writes the constant's value as a varint and resolves read numbers through fromValue; a
         * null result there raises the exception that DeviceApi's decode catches. The constant
         * with value 0 is passed as the identity value.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<ApiGroup> = object : EnumAdapter<ApiGroup>(
          ApiGroup::class,
          Syntax.PROTO_2,
          ApiGroup.SELF_DNS_NATIVE
        ) {
          override fun fromValue(`value`: Int): ApiGroup? = ApiGroup.fromValue(value)
        }

        /**
         * Maps each number from 0 to 23 to exactly one constant; any other number, such as -1 or
         * 24, gives null. A new constant must also be added here, or it will decode as unknown.
         */
        @JvmStatic
        public fun fromValue(`value`: Int): ApiGroup? = when (value) {
          0 -> SELF_DNS_NATIVE
          1 -> GENERIC_LOGIN_401
          2 -> TPLINK_LOGIN_COOKIE_1
          3 -> TPLINK_LOGIN_COOKIE_2
          4 -> TPLINK_LOGIN_COOKIE_3
          5 -> TPLINK_LOGIN_COOKIE_4
          6 -> TPLINK_LOGIN_RSA
          7 -> TPLINK_REQUEST_STATUS
          8 -> TPLINK_REQUEST_CGI
          9 -> TPLINK_REQUEST_ARCHER
          10 -> TPLINK_REQUEST_DEVINFO
          11 -> ASUS_REQUEST_CGI
          12 -> ASUS_REQUEST
          13 -> ASUS_LOGIN_COOKIE_PAYLOAD
          14 -> ASUS_LOGIN_COOKIE_CUSTOM
          15 -> DLINK_LOGIN_CCP
          16 -> DLINK_LOGIN_HNAP
          17 -> DLINK_LOGIN_FORMLOGIN
          18 -> DLINK_LOGIN_LOGINCGI
          19 -> DLINK_LOGIN_AUTHCGI
          20 -> DLINK_LOGIN_SESSIONCGI
          21 -> DLINK_REQUEST_GETCFG
          22 -> HUAWEI_LISTADEPARAMETROS
          23 -> HUAWEI_WANFUN
          else -> null
        }
      }
    }
  }
}
