/*
 * Defines two immutable proto2 message types built on Wire. Gateways holds an optional 64-bit
 * timestamp under tag 1 and a list of Gateway entries under tag 5. Each Gateway holds four
 * strings, two booleans and one int32 under tags 1 to 7. Values move from a Builder into build()
 * to an instance, and back through newBuilder() or copy(). Each companion ADAPTER encodes and
 * decodes the bytes, and the outer adapter hands every list element to Gateway.ADAPTER. Tags the
 * decoder does not know are kept as raw unknownFields bytes and written again after the known
 * fields on encode.
 */
package com.avast.analytics.payload.vpn

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * The gateways constructor argument is a plain parameter, not a property; the stored property of
 * the same name is declared in the class body and derived from it.
 */
public class Gateways(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  public val synchronised_timestamp: Long? = null,
  gateways: List<Gateway> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Gateways, Gateways.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag numbers skip 2 to 4 here, so if a payload carries those tags, the outer decode sends them
   * to readUnknownField and they end up in unknownFields.
   */
  @field:WireField(
    tag = 5,
    adapter = "com.avast.analytics.payload.vpn.Gateways${'$'}Gateway#ADAPTER",
    label = WireField.Label.REPEATED
  )
  /**
   * The stored list is built from the constructor parameter through immutableCopyOf, with
   * "gateways" passed as the field name.
   */
  @JvmField
  public val gateways: List<Gateway> = immutableCopyOf("gateways", gateways)

  /**
   * Assigns the builder's gateways field directly rather than through the gateways() setter, so
   * checkElementsNotNull is not run on this path; the unknown bytes are added so build() puts them
   * back.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.synchronised_timestamp = synchronised_timestamp
    builder.gateways = gateways
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Unknown field bytes take part in equality, so two messages with the same timestamp and list
   * but different unknown bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Gateways) return false
    if (unknownFields != other.unknownFields) return false
    if (synchronised_timestamp != other.synchronised_timestamp) return false
    if (gateways != other.gateways) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode with 0 meaning not yet computed, so a message whose real
   * hash is 0 recomputes it on every call; e.g. with u, t, g as the three part hashes the result
   * is (u*37 + t)*37 + g, wrapping on Int overflow.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (synchronised_timestamp?.hashCode() ?: 0)
      result = result * 37 + gateways.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Null timestamp and empty list are left out, so a timestamp of 5 with no gateways prints
   * Gateways{synchronised_timestamp=5} and a message with neither prints Gateways{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (synchronised_timestamp != null) result += """synchronised_timestamp=$synchronised_timestamp"""
    if (gateways.isNotEmpty()) result += """gateways=$gateways"""
    return result.joinToString(prefix = "Gateways{", separator = ", ", postfix = "}")
  }

  /**
   * Every argument defaults to the current value, and the result goes through the constructor
   * again, so the list is passed to immutableCopyOf once more.
   */
  public fun copy(
    synchronised_timestamp: Long? = this.synchronised_timestamp,
    gateways: List<Gateway> = this.gateways,
    unknownFields: ByteString = this.unknownFields,
  ): Gateways = Gateways(synchronised_timestamp, gateways, unknownFields)

  /**
   * Fields are public and mutable; build() reads whatever they hold at the moment it is called.
   */
  public class Builder : Message.Builder<Gateways, Builder>() {
    @JvmField
    public var synchronised_timestamp: Long? = null

    @JvmField
    public var gateways: List<Gateway> = emptyList()

    public fun synchronised_timestamp(synchronised_timestamp: Long?): Builder {
      this.synchronised_timestamp = synchronised_timestamp
      return this
    }

    // Runs checkElementsNotNull on the list before storing it; writing the public field directly
    // skips that check.
    public fun gateways(gateways: List<Gateway>): Builder {
      checkElementsNotNull(gateways)
      this.gateways = gateways
      return this
    }

    // buildUnknownFields supplies the bytes gathered through addUnknownFields, for example those
    // copied in by newBuilder().
    override fun build(): Gateways = Gateways(
      synchronised_timestamp = synchronised_timestamp,
      gateways = gateways,
      unknownFields = buildUnknownFields()
    )
  }

  /**
   * Every field is nullable, and the adapter's decode leaves a field null when its tag never
   * appears in the input.
   */
  public class Gateway(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val hostname: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val main_ip: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val ingress_ip: String? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    public val location_key: String? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    public val has_sl: Boolean? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    public val has_hma: Boolean? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    public val capacity_egress_ips: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : Message<Gateway, Gateway.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies all seven fields plus unknown bytes so that build() on an untouched builder yields an
     * equal message.
     */
    public override fun newBuilder(): Builder {
      val builder = Builder()
      builder.hostname = hostname
      builder.main_ip = main_ip
      builder.ingress_ip = ingress_ip
      builder.location_key = location_key
      builder.has_sl = has_sl
      builder.has_hma = has_hma
      builder.capacity_egress_ips = capacity_egress_ips
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares unknown bytes first, then the seven fields in tag order; any difference ends the
     * check with false.
     */
    public override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Gateway) return false
      if (unknownFields != other.unknownFields) return false
      if (hostname != other.hostname) return false
      if (main_ip != other.main_ip) return false
      if (ingress_ip != other.ingress_ip) return false
      if (location_key != other.location_key) return false
      if (has_sl != other.has_sl) return false
      if (has_hma != other.has_hma) return false
      if (capacity_egress_ips != other.capacity_egress_ips) return false
      return true
    }

    /**
     * Same caching scheme as the outer class, folding the unknown bytes and then fields 1 to 7
     * with multiplier 37; a null field adds 0.
     */
    public override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (hostname?.hashCode() ?: 0)
        result = result * 37 + (main_ip?.hashCode() ?: 0)
        result = result * 37 + (ingress_ip?.hashCode() ?: 0)
        result = result * 37 + (location_key?.hashCode() ?: 0)
        result = result * 37 + (has_sl?.hashCode() ?: 0)
        result = result * 37 + (has_hma?.hashCode() ?: 0)
        result = result * 37 + (capacity_egress_ips?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * String fields go through sanitize before printing, while booleans and the int are printed as
     * they are; null fields are skipped.
     */
    public override fun toString(): String {
      val result = mutableListOf<String>()
      if (hostname != null) result += """hostname=${sanitize(hostname)}"""
      if (main_ip != null) result += """main_ip=${sanitize(main_ip)}"""
      if (ingress_ip != null) result += """ingress_ip=${sanitize(ingress_ip)}"""
      if (location_key != null) result += """location_key=${sanitize(location_key)}"""
      if (has_sl != null) result += """has_sl=$has_sl"""
      if (has_hma != null) result += """has_hma=$has_hma"""
      if (capacity_egress_ips != null) result += """capacity_egress_ips=$capacity_egress_ips"""
      return result.joinToString(prefix = "Gateway{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this message's value, including its unknown bytes.
     */
    public fun copy(
      hostname: String? = this.hostname,
      main_ip: String? = this.main_ip,
      ingress_ip: String? = this.ingress_ip,
      location_key: String? = this.location_key,
      has_sl: Boolean? = this.has_sl,
      has_hma: Boolean? = this.has_hma,
      capacity_egress_ips: Int? = this.capacity_egress_ips,
      unknownFields: ByteString = this.unknownFields,
    ): Gateway = Gateway(hostname, main_ip, ingress_ip, location_key, has_sl, has_hma,
        capacity_egress_ips, unknownFields)

    /**
     * Setters store values without any check and return the same builder so calls can be chained.
     */
    public class Builder : Message.Builder<Gateway, Builder>() {
      @JvmField
      public var hostname: String? = null

      @JvmField
      public var main_ip: String? = null

      @JvmField
      public var ingress_ip: String? = null

      @JvmField
      public var location_key: String? = null

      @JvmField
      public var has_sl: Boolean? = null

      @JvmField
      public var has_hma: Boolean? = null

      @JvmField
      public var capacity_egress_ips: Int? = null

      public fun hostname(hostname: String?): Builder {
        this.hostname = hostname
        return this
      }

      public fun main_ip(main_ip: String?): Builder {
        this.main_ip = main_ip
        return this
      }

      public fun ingress_ip(ingress_ip: String?): Builder {
        this.ingress_ip = ingress_ip
        return this
      }

      public fun location_key(location_key: String?): Builder {
        this.location_key = location_key
        return this
      }

      public fun has_sl(has_sl: Boolean?): Builder {
        this.has_sl = has_sl
        return this
      }

      public fun has_hma(has_hma: Boolean?): Builder {
        this.has_hma = has_hma
        return this
      }

      public fun capacity_egress_ips(capacity_egress_ips: Int?): Builder {
        this.capacity_egress_ips = capacity_egress_ips
        return this
      }

      // Creates a new Gateway from the current builder state; the builder stays usable afterwards.
      public override fun build(): Gateway = Gateway(
        hostname = hostname,
        main_ip = main_ip,
        ingress_ip = ingress_ip,
        location_key = location_key,
        has_sl = has_sl,
        has_hma = has_hma,
        capacity_egress_ips = capacity_egress_ips,
        unknownFields = buildUnknownFields()
      )
    }

    public companion object {
      /**
       * Registers the message as length-delimited with its type URL and proto2 syntax; the final
       * argument is null.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Gateway> = object : ProtoAdapter<Gateway>(
        FieldEncoding.LENGTH_DELIMITED, 
        Gateway::class, 
        "type.googleapis.com/com.avast.analytics.payload.vpn.Gateways.Gateway", 
        PROTO_2, 
        null
      ) {
        // The total must equal the number of bytes encode writes, so it uses the same tags and
        // adapters and adds unknownFields.size for the bytes appended at the end.
        public override fun encodedSize(value: Gateway): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.hostname)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.main_ip)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.ingress_ip)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.location_key)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(5, value.has_sl)
          size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.has_hma)
          size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.capacity_egress_ips)
          return size
        }

        // Known fields are written in tag order, then the stored unknown bytes are written
        // unchanged.
        public override fun encode(writer: ProtoWriter, value: Gateway) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.hostname)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.main_ip)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.ingress_ip)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.location_key)
          ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.has_sl)
          ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.has_hma)
          ProtoAdapter.INT32.encodeWithTag(writer, 7, value.capacity_egress_ips)
          writer.writeBytes(value.unknownFields)
        }

        // Locals start as null, and each matching tag assigns its local, so if a tag repeats in
        // the input the last value read wins.
        public override fun decode(reader: ProtoReader): Gateway {
          var hostname: String? = null
          var main_ip: String? = null
          var ingress_ip: String? = null
          var location_key: String? = null
          var has_sl: Boolean? = null
          var has_hma: Boolean? = null
          var capacity_egress_ips: Int? = null
          // forEachTag runs the block for each tag and returns the bytes gathered by
          // readUnknownField, for example a tag 9 from a newer schema, which are then kept on the
          // message.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> hostname = ProtoAdapter.STRING.decode(reader)
              2 -> main_ip = ProtoAdapter.STRING.decode(reader)
              3 -> ingress_ip = ProtoAdapter.STRING.decode(reader)
              4 -> location_key = ProtoAdapter.STRING.decode(reader)
              5 -> has_sl = ProtoAdapter.BOOL.decode(reader)
              6 -> has_hma = ProtoAdapter.BOOL.decode(reader)
              7 -> capacity_egress_ips = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Gateway(
            hostname = hostname,
            main_ip = main_ip,
            ingress_ip = ingress_ip,
            location_key = location_key,
            has_sl = has_sl,
            has_hma = has_hma,
            capacity_egress_ips = capacity_egress_ips,
            unknownFields = unknownFields
          )
        }

        // Keeps all seven known fields and clears only the unknown bytes.
        public override fun redact(value: Gateway): Gateway = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * serialVersionUID is a constant 0.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    /**
     * Outer adapter with its own type URL; it relies on Gateway.ADAPTER for every list element.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<Gateways> = object : ProtoAdapter<Gateways>(
      FieldEncoding.LENGTH_DELIMITED, 
      Gateways::class, 
      "type.googleapis.com/com.avast.analytics.payload.vpn.Gateways", 
      PROTO_2, 
      null
    ) {
      // asRepeated() sizes each list element as its own tag-5 entry, so an empty list adds nothing
      // beyond the timestamp and unknown bytes.
      public override fun encodedSize(value: Gateways): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT64.encodedSizeWithTag(1, value.synchronised_timestamp)
        size += Gateway.ADAPTER.asRepeated().encodedSizeWithTag(5, value.gateways)
        return size
      }

      // Writes the timestamp, then each gateway under tag 5 in list order, then the unknown bytes.
      public override fun encode(writer: ProtoWriter, value: Gateways) {
        ProtoAdapter.INT64.encodeWithTag(writer, 1, value.synchronised_timestamp)
        Gateway.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.gateways)
        writer.writeBytes(value.unknownFields)
      }

      // Gateway entries are appended as their tags arrive, so the list keeps wire order; a
      // repeated tag 1 leaves the last timestamp read.
      public override fun decode(reader: ProtoReader): Gateways {
        var synchronised_timestamp: Long? = null
        val gateways = mutableListOf<Gateway>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> synchronised_timestamp = ProtoAdapter.INT64.decode(reader)
            // Each tag-5 occurrence is one nested message decoded by Gateway.ADAPTER and added to
            // the list.
            5 -> gateways.add(Gateway.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return Gateways(
          synchronised_timestamp = synchronised_timestamp,
          gateways = gateways,
          unknownFields = unknownFields
        )
      }

      // Redacts each list element with Gateway.ADAPTER, so nested unknown bytes are cleared as
      // well, then clears this message's own unknown bytes; the timestamp is kept.
      public override fun redact(value: Gateways): Gateways = value.copy(
        gateways = value.gateways.redactElements(Gateway.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * serialVersionUID is a constant 0.
     */
    private const val serialVersionUID: Long = 0L
  }
}
