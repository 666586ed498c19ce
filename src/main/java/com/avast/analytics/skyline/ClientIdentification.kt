/*
 * Defines a proto2 message for identifying a client, together with its nested messages and the
 * DeviceType enum, as immutable Wire message classes. Each message pairs an immutable value class
 * with a mutable Builder and a companion ProtoAdapter. The adapter's encode writes the known
 * fields in tag order and then the retained unknown bytes. Its decode walks the tags with
 * forEachTag and rebuilds the value, and its encodedSize mirrors encode so a parent can write
 * length prefixes. Nested messages are handled by their own ADAPTER objects, so encoding, decoding
 * and redaction of the top-level message recurse down the tree. Every field is optional and
 * nullable, and unrecognized tags survive a decode and encode round trip through unknownFields.
 */
package com.avast.analytics.skyline

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * The top-level immutable message. Each property's WireField annotation records its tag and
 * adapter, and the companion ADAPTER encodes with the same tag numbers, so the two must always
 * agree. There are two tag ranges, 1 to 7 and 100 to 104. Tags up to 15 fit in a one-byte key,
 * while tag 100 becomes key 802 (100 shl 3 or 2), which needs two varint bytes, so each present
 * field in the second range costs one extra byte. Bytes under tags this class does not know are
 * kept in unknownFields and handed to the Message base together with ADAPTER.
 */
class ClientIdentification(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val guid: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val hwid: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.skyline.ClientIdentification${'$'}DeviceType#ADAPTER"
  )
  val device_type: DeviceType? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.skyline.ClientIdentification${'$'}ComponentVersions#ADAPTER"
  )
  val versions: ComponentVersions? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val client_environment: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val deal: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.skyline.ClientIdentification${'$'}SmarthomeDeviceProperties#ADAPTER"
  )
  val smarthome_device_properties: SmarthomeDeviceProperties? = null,
  @field:WireField(
    tag = 100,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val backend_environment: String? = null,
  @field:WireField(
    tag = 101,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val group_id: String? = null,
  @field:WireField(
    tag = 102,
    adapter = "com.avast.analytics.skyline.ClientIdentification${'$'}GeoLocation#ADAPTER"
  )
  val geo_location: GeoLocation? = null,
  @field:WireField(
    tag = 103,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val license_type: String? = null,
  @field:WireField(
    tag = 104,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  val timezone: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<ClientIdentification, ClientIdentification.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes into a fresh Builder, so newBuilder().build() gives a
  // message equal to this one. The builder shares the nested message objects, which is harmless
  // because their properties are all read-only.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.guid = guid
    builder.hwid = hwid
    builder.device_type = device_type
    builder.versions = versions
    builder.client_environment = client_environment
    builder.deal = deal
    builder.smarthome_device_properties = smarthome_device_properties
    builder.backend_environment = backend_environment
    builder.group_id = group_id
    builder.geo_location = geo_location
    builder.license_type = license_type
    builder.timezone = timezone
    // Without this step, a message rebuilt from the builder would lose any fields that this class
    // could not decode.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Structural equality over unknownFields and all twelve declared fields. Two messages whose
  // known fields match but that carried different unrecognized bytes compare unequal. Nested
  // messages are compared through their own equals, so the check recurses down the tree.
  override fun equals(other: Any?): Boolean {
    // The identity check returns early, so comparing a message with itself skips the field walk.
    if (other === this) return true
    if (other !is ClientIdentification) return false
    // Unknown bytes are compared as a whole ByteString, so the same unknown fields in a different
    // byte order count as a difference.
    if (unknownFields != other.unknownFields) return false
    if (guid != other.guid) return false
    if (hwid != other.hwid) return false
    if (device_type != other.device_type) return false
    if (versions != other.versions) return false
    if (client_environment != other.client_environment) return false
    if (deal != other.deal) return false
    if (smarthome_device_properties != other.smarthome_device_properties) return false
    if (backend_environment != other.backend_environment) return false
    if (group_id != other.group_id) return false
    if (geo_location != other.geo_location) return false
    if (license_type != other.license_type) return false
    if (timezone != other.timezone) return false
    return true
  }

  // Caches the hash in the base class's hashCode slot, where 0 means that no hash has been
  // computed yet. Because every field is read-only, the cached value never goes stale. If the
  // combined result happens to be exactly 0, it is recomputed on every call, which costs time but
  // gives the same answer.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      // Each round multiplies by 37 and adds the next field's hash, and a null field adds 0
      // through Kotlin's nullable hashCode. For example, with unknown bytes hashing to u and only
      // hwid set, hashing to h, the value after two rounds is (u*37+0)*37+h. Ten more rounds then
      // multiply it by 37 each time, all in wrapping Int arithmetic.
      result = unknownFields.hashCode()
      result = result * 37 + guid.hashCode()
      result = result * 37 + hwid.hashCode()
      result = result * 37 + device_type.hashCode()
      result = result * 37 + versions.hashCode()
      result = result * 37 + client_environment.hashCode()
      result = result * 37 + deal.hashCode()
      result = result * 37 + smarthome_device_properties.hashCode()
      result = result * 37 + backend_environment.hashCode()
      result = result * 37 + group_id.hashCode()
      result = result * 37 + geo_location.hashCode()
      result = result * 37 + license_type.hashCode()
      result = result * 37 + timezone.hashCode()
      // Stores the result so that later calls take the fast path at the top.
      super.hashCode = result
    }
    return result
  }

  // Lists only the non-null fields, in declaration order, inside ClientIdentification{...}, so an
  // all-null message prints as ClientIdentification{}. String fields pass through sanitize. The
  // enum prints its constant name and nested messages print their own brace form, so device_type =
  // PC with everything else null gives ClientIdentification{device_type=PC}. Unknown fields are
  // never shown.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (guid != null) result += """guid=${sanitize(guid)}"""
    if (hwid != null) result += """hwid=${sanitize(hwid)}"""
    if (device_type != null) result += """device_type=$device_type"""
    if (versions != null) result += """versions=$versions"""
    if (client_environment != null) result += """client_environment=${sanitize(client_environment)}"""
    if (deal != null) result += """deal=${sanitize(deal)}"""
    if (smarthome_device_properties != null) result += """smarthome_device_properties=$smarthome_device_properties"""
    if (backend_environment != null) result += """backend_environment=${sanitize(backend_environment)}"""
    if (group_id != null) result += """group_id=${sanitize(group_id)}"""
    if (geo_location != null) result += """geo_location=$geo_location"""
    if (license_type != null) result += """license_type=${sanitize(license_type)}"""
    if (timezone != null) result += """timezone=${sanitize(timezone)}"""
    return result.joinToString(prefix = "ClientIdentification{", separator = ", ", postfix = "}")
  }

  // Returns a new message with any subset of fields replaced, each parameter defaulting to the
  // current value. A bare copy() therefore gives an equal message that keeps the same unknown
  // bytes. The adapter's redact relies on this to swap only the nested messages and unknownFields.
  fun copy(
    guid: String? = this.guid,
    hwid: String? = this.hwid,
    device_type: DeviceType? = this.device_type,
    versions: ComponentVersions? = this.versions,
    client_environment: String? = this.client_environment,
    deal: String? = this.deal,
    smarthome_device_properties: SmarthomeDeviceProperties? = this.smarthome_device_properties,
    backend_environment: String? = this.backend_environment,
    group_id: String? = this.group_id,
    geo_location: GeoLocation? = this.geo_location,
    license_type: String? = this.license_type,
    timezone: String? = this.timezone,
    unknownFields: ByteString = this.unknownFields
  ): ClientIdentification = ClientIdentification(guid, hwid, device_type, versions,
      client_environment, deal, smarthome_device_properties, backend_environment, group_id,
      geo_location, license_type, timezone, unknownFields)

  // Each constant carries the integer written on the wire through WireEnum's value, and the
  // ordinal is not used. Constants may be reordered freely, but changing a number changes how
  // stored data decodes.
  enum class DeviceType(
    override val `value`: Int
  ) : WireEnum {
    // UNKNOWN is passed below as the adapter's identity value. Even so, a message without tag 3
    // decodes with device_type null rather than UNKNOWN, because decode starts every field from
    // null.
    UNKNOWN(0),
    PC(1),
    MOBILE_PHONE(2),
    BOX(3),
    ROUTER(4);

    companion object {
      /**
       * Varint enum adapter. Encoding writes the constant's value, and decoding maps the number
       * back through fromValue. When fromValue returns null, the adapter throws
       * EnumConstantNotFoundException carrying the raw number, which ClientIdentification's decode
       * catches for tag 3.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<DeviceType> = object : EnumAdapter<DeviceType>(
        DeviceType::class,
        Syntax.PROTO_2,
        UNKNOWN
      ) {
        // Delegates to the companion's fromValue, so the adapter and direct callers share one
        // table from number to constant.
        override fun fromValue(`value`: Int) = DeviceType.fromValue(value)
      }

      /**
       * Maps a wire number to its constant and returns null for anything outside 0 to 4, such as 7
       * or -1. Callers must treat null as an unrecognized number, not as UNKNOWN.
       */
      @JvmStatic
      fun fromValue(`value`: Int): DeviceType? = when (value) {
        0 -> UNKNOWN
        1 -> PC
        2 -> MOBILE_PHONE
        3 -> BOX
        4 -> ROUTER
        else -> null
      }
    }
  }

  // Groups three nested version messages and a free-form string. It is carried as tag 4 of
  // ClientIdentification and encoded as a length-delimited sub-message. Its own tags restart at 1
  // because protobuf tag numbers are scoped to each message.
  class ComponentVersions(
    @field:WireField(
      tag = 1,
      adapter = "com.avast.analytics.skyline.ClientIdentification${'$'}ComponentVersions${'$'}AlgoVersions#ADAPTER"
    )
    val algo: AlgoVersions? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.avast.analytics.skyline.ClientIdentification${'$'}ComponentVersions${'$'}AvCommonVersions#ADAPTER"
    )
    val av_common: AvCommonVersions? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.avast.analytics.skyline.ClientIdentification${'$'}ComponentVersions${'$'}SkylineCommonVersions#ADAPTER"
    )
    val skyline_common: SkylineCommonVersions? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val extra_components: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<ComponentVersions, ComponentVersions.Builder>(ADAPTER, unknownFields) {
    /**
     * Mirrors the outer newBuilder. The nested version messages are shared, not rebuilt, and
     * unknown bytes are carried over so build() can restore them.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.algo = algo
      builder.av_common = av_common
      builder.skyline_common = skyline_common
      builder.extra_components = extra_components
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares the unknown bytes first, then the three nested messages through their own equals,
     * then the plain string.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ComponentVersions) return false
      if (unknownFields != other.unknownFields) return false
      if (algo != other.algo) return false
      if (av_common != other.av_common) return false
      if (skyline_common != other.skyline_common) return false
      if (extra_components != other.extra_components) return false
      return true
    }

    /**
     * Uses the same caching scheme as the outer message: the unknown-field hash seeds the value,
     * then four rounds multiply by 37 and add each field's hash, with null adding 0.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + algo.hashCode()
        result = result * 37 + av_common.hashCode()
        result = result * 37 + skyline_common.hashCode()
        result = result * 37 + extra_components.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Only set fields appear, and nested version messages render recursively. For example, algo
     * holding an AlgoVersions with only is_lite = true prints
     * ComponentVersions{algo=AlgoVersions{is_lite=true}}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (algo != null) result += """algo=$algo"""
      if (av_common != null) result += """av_common=$av_common"""
      if (skyline_common != null) result += """skyline_common=$skyline_common"""
      if (extra_components != null) result += """extra_components=${sanitize(extra_components)}"""
      return result.joinToString(prefix = "ComponentVersions{", separator = ", ", postfix = "}")
    }

    /**
     * Field-by-field replacement with defaults taken from this instance. The adapter's redact
     * calls it to put redacted nested messages in place and clear unknownFields.
     */
    fun copy(
      algo: AlgoVersions? = this.algo,
      av_common: AvCommonVersions? = this.av_common,
      skyline_common: SkylineCommonVersions? = this.skyline_common,
      extra_components: String? = this.extra_components,
      unknownFields: ByteString = this.unknownFields
    ): ComponentVersions = ComponentVersions(algo, av_common, skyline_common, extra_components,
        unknownFields)

    /**
     * The innermost message: two strings and a proto2 optional bool. Because is_lite is a nullable
     * Boolean, an absent field (null) stays distinct from an explicit false in equality, hashing,
     * printing and encoding.
     */
    class AlgoVersions(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      val major: String? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      val git_revision: String? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
      )
      val is_lite: Boolean? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<AlgoVersions, AlgoVersions.Builder>(ADAPTER, unknownFields) {
      // Copies the three fields and the unknown bytes so that a round trip through the builder
      // loses nothing.
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.major = major
        builder.git_revision = git_revision
        builder.is_lite = is_lite
        builder.addUnknownFields(unknownFields)
        return builder
      }

      // Equal only when the unknown bytes and all three fields match. A null is_lite is not equal
      // to false.
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AlgoVersions) return false
        if (unknownFields != other.unknownFields) return false
        if (major != other.major) return false
        if (git_revision != other.git_revision) return false
        if (is_lite != other.is_lite) return false
        return true
      }

      // The Boolean hash keeps unset and false apart. Null contributes 0, while on the JVM true
      // and false hash to 1231 and 1237.
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + major.hashCode()
          result = result * 37 + git_revision.hashCode()
          result = result * 37 + is_lite.hashCode()
          super.hashCode = result
        }
        return result
      }

      // is_lite prints as true or false without sanitize because it is not a string, and an
      // all-null instance prints AlgoVersions{}.
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (major != null) result += """major=${sanitize(major)}"""
        if (git_revision != null) result += """git_revision=${sanitize(git_revision)}"""
        if (is_lite != null) result += """is_lite=$is_lite"""
        return result.joinToString(prefix = "AlgoVersions{", separator = ", ", postfix = "}")
      }

      // Each argument defaults to the current value, so only the named fields change. Passing
      // ByteString.EMPTY for unknownFields drops the unrecognized bytes.
      fun copy(
        major: String? = this.major,
        git_revision: String? = this.git_revision,
        is_lite: Boolean? = this.is_lite,
        unknownFields: ByteString = this.unknownFields
      ): AlgoVersions = AlgoVersions(major, git_revision, is_lite, unknownFields)

      companion object {
        // Adapter for AlgoVersions as a length-delimited proto2 message with this type URL and no
        // source file. ComponentVersions.ADAPTER calls it for its tag 1.
        @JvmField
        val ADAPTER: ProtoAdapter<AlgoVersions> = object : ProtoAdapter<AlgoVersions>(
          FieldEncoding.LENGTH_DELIMITED, 
          AlgoVersions::class, 
          "type.googleapis.com/ClientIdentification.ComponentVersions.AlgoVersions", 
          PROTO_2, 
          null
        ) {
          // Adds the unknown bytes to the tagged size of each present field, and a null field adds
          // 0. The result must equal exactly what encode writes, because a parent writes it as
          // this message's length prefix. For example, major = "1" alone gives 1 key byte + 1
          // length byte + 1 data byte = 3.
          override fun encodedSize(`value`: AlgoVersions): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.major)
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.git_revision)
            // A bool is a one-byte varint behind key 24 (3 shl 3), so a set is_lite adds 2 bytes.
            size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.is_lite)
            return size
          }

          // Writes the known fields in ascending tag order and then the raw unknown bytes. An
          // unknown field that arrived between known ones therefore moves to the end after a round
          // trip, and protobuf readers accept fields in any order.
          override fun encode(writer: ProtoWriter, `value`: AlgoVersions) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.major)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.git_revision)
            ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.is_lite)
            writer.writeBytes(value.unknownFields)
          }

          // Starts every field as null and lets forEachTag hand over each tag until the message
          // body ends. The value is then built from whatever was seen. A tag that appears twice
          // keeps its last value.
          override fun decode(reader: ProtoReader): AlgoVersions {
            var major: String? = null
            var git_revision: String? = null
            var is_lite: Boolean? = null
            // forEachTag returns the bytes collected by readUnknownField, which become
            // unknownFields, so an unrecognized tag such as 9 is kept rather than dropped.
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> major = ProtoAdapter.STRING.decode(reader)
                2 -> git_revision = ProtoAdapter.STRING.decode(reader)
                3 -> is_lite = ProtoAdapter.BOOL.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return AlgoVersions(
              major = major,
              git_revision = git_revision,
              is_lite = is_lite,
              unknownFields = unknownFields
            )
          }

          // No field here is marked as redacted, so redaction only clears unknownFields. Their
          // contents are unknown to this class and cannot be checked.
          override fun redact(`value`: AlgoVersions): AlgoVersions = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        // Java serialization version id for this message class, fixed at zero.
        private const val serialVersionUID: Long = 0L
      }

      // Mutable counterpart used by newBuilder and by Java callers. The JvmField properties can be
      // set directly or through the chainable setters. Nothing is validated, because every field
      // is optional.
      class Builder : Message.Builder<AlgoVersions, Builder>() {
        @JvmField
        var major: String? = null

        @JvmField
        var git_revision: String? = null

        @JvmField
        var is_lite: Boolean? = null

        /**
         * Stores its argument, null included, and returns the same builder so calls can be
         * chained.
         */
        fun major(major: String?): Builder {
          this.major = major
          return this
        }

        fun git_revision(git_revision: String?): Builder {
          this.git_revision = git_revision
          return this
        }

        fun is_lite(is_lite: Boolean?): Builder {
          this.is_lite = is_lite
          return this
        }

        /**
         * Creates an immutable message from the current values. buildUnknownFields returns the
         * bytes that addUnknownFields collected, or empty for a fresh builder. Changing the
         * builder afterwards does not affect a message already built.
         */
        override fun build(): AlgoVersions = AlgoVersions(
          major = major,
          git_revision = git_revision,
          is_lite = is_lite,
          unknownFields = buildUnknownFields()
        )
      }
    }

    /**
     * Four optional strings, carried as tag 2 of ComponentVersions. Its adapter has the same shape
     * as AlgoVersions' adapter, with strings only.
     */
    class AvCommonVersions(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      val product: String? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      val vps: String? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      val edition: String? = null,
      @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      val update_channel: String? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<AvCommonVersions, AvCommonVersions.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies all four strings and the unknown bytes, so building again yields an equal message.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.product = product
        builder.vps = vps
        builder.edition = edition
        builder.update_channel = update_channel
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Equal only when the unknown bytes and all four strings match. An empty string is not equal
       * to null.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is AvCommonVersions) return false
        if (unknownFields != other.unknownFields) return false
        if (product != other.product) return false
        if (vps != other.vps) return false
        if (edition != other.edition) return false
        if (update_channel != other.update_channel) return false
        return true
      }

      /**
       * The cached hash folds the unknown bytes, then product, vps, edition and update_channel,
       * with factor 37 and 0 for null.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + product.hashCode()
          result = result * 37 + vps.hashCode()
          result = result * 37 + edition.hashCode()
          result = result * 37 + update_channel.hashCode()
          super.hashCode = result
        }
        return result
      }

      /**
       * Each set string is passed through sanitize and joined with ", ". Unset ones are skipped
       * entirely rather than printed as null.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (product != null) result += """product=${sanitize(product)}"""
        if (vps != null) result += """vps=${sanitize(vps)}"""
        if (edition != null) result += """edition=${sanitize(edition)}"""
        if (update_channel != null) result += """update_channel=${sanitize(update_channel)}"""
        return result.joinToString(prefix = "AvCommonVersions{", separator = ", ", postfix = "}")
      }

      /**
       * Replaces any named field and keeps the rest from this instance.
       */
      fun copy(
        product: String? = this.product,
        vps: String? = this.vps,
        edition: String? = this.edition,
        update_channel: String? = this.update_channel,
        unknownFields: ByteString = this.unknownFields
      ): AvCommonVersions = AvCommonVersions(product, vps, edition, update_channel, unknownFields)

      companion object {
        // Adapter used by ComponentVersions.ADAPTER for tag 2, encoded as a length-delimited
        // proto2 message.
        @JvmField
        val ADAPTER: ProtoAdapter<AvCommonVersions> = object : ProtoAdapter<AvCommonVersions>(
          FieldEncoding.LENGTH_DELIMITED, 
          AvCommonVersions::class, 
          "type.googleapis.com/ClientIdentification.ComponentVersions.AvCommonVersions", 
          PROTO_2, 
          null
        ) {
          // A string's size is its key byte, a varint length and its UTF-8 byte count. For
          // example, product = "abc" alone gives 1 + 1 + 3 = 5 bytes. Non-ASCII text counts bytes,
          // not chars.
          override fun encodedSize(`value`: AvCommonVersions): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.product)
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.vps)
            size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.edition)
            size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.update_channel)
            return size
          }

          // The field order here must match the tags that decode and encodedSize use, and the
          // unknown bytes are written last.
          override fun encode(writer: ProtoWriter, `value`: AvCommonVersions) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.product)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.vps)
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.edition)
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.update_channel)
            writer.writeBytes(value.unknownFields)
          }

          // An absent tag leaves its field null, while a present but empty string decodes as "",
          // so the two cases stay distinct.
          override fun decode(reader: ProtoReader): AvCommonVersions {
            var product: String? = null
            var vps: String? = null
            var edition: String? = null
            var update_channel: String? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> product = ProtoAdapter.STRING.decode(reader)
                2 -> vps = ProtoAdapter.STRING.decode(reader)
                3 -> edition = ProtoAdapter.STRING.decode(reader)
                4 -> update_channel = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return AvCommonVersions(
              product = product,
              vps = vps,
              edition = edition,
              update_channel = update_channel,
              unknownFields = unknownFields
            )
          }

          // Only unknownFields is cleared, and all four strings pass through unchanged.
          override fun redact(`value`: AvCommonVersions): AvCommonVersions = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        // Java serialization version id, fixed at zero.
        private const val serialVersionUID: Long = 0L
      }

      /**
       * Mutable builder for AvCommonVersions. A field that is never set builds as null.
       */
      class Builder : Message.Builder<AvCommonVersions, Builder>() {
        @JvmField
        var product: String? = null

        @JvmField
        var vps: String? = null

        @JvmField
        var edition: String? = null

        @JvmField
        var update_channel: String? = null

        /**
         * Each setter stores the value, null included, and returns this for chaining.
         */
        fun product(product: String?): Builder {
          this.product = product
          return this
        }

        fun vps(vps: String?): Builder {
          this.vps = vps
          return this
        }

        fun edition(edition: String?): Builder {
          this.edition = edition
          return this
        }

        fun update_channel(update_channel: String?): Builder {
          this.update_channel = update_channel
          return this
        }

        /**
         * Builds the message from the current values and restores any unknown bytes added through
         * addUnknownFields.
         */
        override fun build(): AvCommonVersions = AvCommonVersions(
          product = product,
          vps = vps,
          edition = edition,
          update_channel = update_channel,
          unknownFields = buildUnknownFields()
        )
      }
    }

    /**
     * Four optional strings, carried as tag 3 of ComponentVersions and encoded like the other
     * version messages.
     */
    class SkylineCommonVersions(
      @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      val skysniffer: String? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      val mission_control: String? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      val hns: String? = null,
      @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
      )
      val system_firmware: String? = null,
      unknownFields: ByteString = ByteString.EMPTY
    ) : Message<SkylineCommonVersions, SkylineCommonVersions.Builder>(ADAPTER, unknownFields) {
      /**
       * Copies the four strings and the unknown bytes into a new builder.
       */
      override fun newBuilder(): Builder {
        val builder = Builder()
        builder.skysniffer = skysniffer
        builder.mission_control = mission_control
        builder.hns = hns
        builder.system_firmware = system_firmware
        builder.addUnknownFields(unknownFields)
        return builder
      }

      /**
       * Checks the unknown bytes, then each string in declaration order. The first mismatch
       * returns false.
       */
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is SkylineCommonVersions) return false
        if (unknownFields != other.unknownFields) return false
        if (skysniffer != other.skysniffer) return false
        if (mission_control != other.mission_control) return false
        if (hns != other.hns) return false
        if (system_firmware != other.system_firmware) return false
        return true
      }

      /**
       * Cached hash, recomputed only while the stored value is 0.
       */
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + skysniffer.hashCode()
          result = result * 37 + mission_control.hashCode()
          result = result * 37 + hns.hashCode()
          result = result * 37 + system_firmware.hashCode()
          super.hashCode = result
        }
        return result
      }

      /**
       * Prints the set fields after sanitize and omits null ones, so an empty instance prints
       * SkylineCommonVersions{}.
       */
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (skysniffer != null) result += """skysniffer=${sanitize(skysniffer)}"""
        if (mission_control != null) result += """mission_control=${sanitize(mission_control)}"""
        if (hns != null) result += """hns=${sanitize(hns)}"""
        if (system_firmware != null) result += """system_firmware=${sanitize(system_firmware)}"""
        return result.joinToString(prefix = "SkylineCommonVersions{", separator = ", ", postfix = "}")
      }

      /**
       * Defaults to this instance's values. The adapter's redact overrides only unknownFields.
       */
      fun copy(
        skysniffer: String? = this.skysniffer,
        mission_control: String? = this.mission_control,
        hns: String? = this.hns,
        system_firmware: String? = this.system_firmware,
        unknownFields: ByteString = this.unknownFields
      ): SkylineCommonVersions = SkylineCommonVersions(skysniffer, mission_control, hns,
          system_firmware, unknownFields)

      companion object {
        @JvmField
        val ADAPTER: ProtoAdapter<SkylineCommonVersions> = object :
            ProtoAdapter<SkylineCommonVersions>(
          FieldEncoding.LENGTH_DELIMITED, 
          SkylineCommonVersions::class, 
          "type.googleapis.com/ClientIdentification.ComponentVersions.SkylineCommonVersions", 
          PROTO_2, 
          null
        ) {
          // The length varint grows with the string. A 200-byte system_firmware needs a two-byte
          // length because 200 is at least 128, so it costs 1 + 2 + 200 = 203 bytes.
          override fun encodedSize(`value`: SkylineCommonVersions): Int {
            var size = value.unknownFields.size
            size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.skysniffer)
            size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.mission_control)
            size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.hns)
            size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.system_firmware)
            return size
          }

          // Writes tags 1 to 4 in order, then the unknown bytes, matching the sum in encodedSize.
          override fun encode(writer: ProtoWriter, `value`: SkylineCommonVersions) {
            ProtoAdapter.STRING.encodeWithTag(writer, 1, value.skysniffer)
            ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mission_control)
            ProtoAdapter.STRING.encodeWithTag(writer, 3, value.hns)
            ProtoAdapter.STRING.encodeWithTag(writer, 4, value.system_firmware)
            writer.writeBytes(value.unknownFields)
          }

          // Unrecognized tags go through readUnknownField, so a newer writer's extra fields
          // survive into unknownFields.
          override fun decode(reader: ProtoReader): SkylineCommonVersions {
            var skysniffer: String? = null
            var mission_control: String? = null
            var hns: String? = null
            var system_firmware: String? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> skysniffer = ProtoAdapter.STRING.decode(reader)
                2 -> mission_control = ProtoAdapter.STRING.decode(reader)
                3 -> hns = ProtoAdapter.STRING.decode(reader)
                4 -> system_firmware = ProtoAdapter.STRING.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return SkylineCommonVersions(
              skysniffer = skysniffer,
              mission_control = mission_control,
              hns = hns,
              system_firmware = system_firmware,
              unknownFields = unknownFields
            )
          }

          // Keeps the four strings and drops only the unknown bytes.
          override fun redact(`value`: SkylineCommonVersions): SkylineCommonVersions = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        // Java serialization version id, fixed at zero.
        private const val serialVersionUID: Long = 0L
      }

      /**
       * Mutable builder for SkylineCommonVersions. Every property starts null.
       */
      class Builder : Message.Builder<SkylineCommonVersions, Builder>() {
        @JvmField
        var skysniffer: String? = null

        @JvmField
        var mission_control: String? = null

        @JvmField
        var hns: String? = null

        @JvmField
        var system_firmware: String? = null

        /**
         * Stores the argument and returns this so setters can be chained.
         */
        fun skysniffer(skysniffer: String?): Builder {
          this.skysniffer = skysniffer
          return this
        }

        fun mission_control(mission_control: String?): Builder {
          this.mission_control = mission_control
          return this
        }

        fun hns(hns: String?): Builder {
          this.hns = hns
          return this
        }

        fun system_firmware(system_firmware: String?): Builder {
          this.system_firmware = system_firmware
          return this
        }

        /**
         * Builds an immutable message. The builder's later changes do not reach it.
         */
        override fun build(): SkylineCommonVersions = SkylineCommonVersions(
          skysniffer = skysniffer,
          mission_control = mission_control,
          hns = hns,
          system_firmware = system_firmware,
          unknownFields = buildUnknownFields()
        )
      }
    }

    /**
     * Builder for ComponentVersions. Nested values are set as already built message objects, not
     * as nested builders.
     */
    class Builder : Message.Builder<ComponentVersions, Builder>() {
      @JvmField
      var algo: AlgoVersions? = null

      @JvmField
      var av_common: AvCommonVersions? = null

      @JvmField
      var skyline_common: SkylineCommonVersions? = null

      @JvmField
      var extra_components: String? = null

      /**
       * Accepts a finished AlgoVersions or null and returns this for chaining.
       */
      fun algo(algo: AlgoVersions?): Builder {
        this.algo = algo
        return this
      }

      fun av_common(av_common: AvCommonVersions?): Builder {
        this.av_common = av_common
        return this
      }

      fun skyline_common(skyline_common: SkylineCommonVersions?): Builder {
        this.skyline_common = skyline_common
        return this
      }

      fun extra_components(extra_components: String?): Builder {
        this.extra_components = extra_components
        return this
      }

      /**
       * Passes the nested messages by reference and restores the collected unknown bytes.
       */
      override fun build(): ComponentVersions = ComponentVersions(
        algo = algo,
        av_common = av_common,
        skyline_common = skyline_common,
        extra_components = extra_components,
        unknownFields = buildUnknownFields()
      )
    }

    companion object {
      /**
       * Adapter for ComponentVersions, called by ClientIdentification.ADAPTER for tag 4. It
       * delegates each nested field to that message's own adapter.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<ComponentVersions> = object : ProtoAdapter<ComponentVersions>(
        FieldEncoding.LENGTH_DELIMITED, 
        ComponentVersions::class, 
        "type.googleapis.com/ClientIdentification.ComponentVersions", 
        PROTO_2, 
        null
      ) {
        // A nested adapter's encodedSizeWithTag includes its key and length prefix. An algo
        // holding only is_lite (2 bytes inside) therefore adds 1 key byte + 1 length byte + 2 = 4.
        // Wrapped again as the outer tag 4, that costs 1 + 1 + 4 = 6.
        override fun encodedSize(`value`: ComponentVersions): Int {
          var size = value.unknownFields.size
          size += AlgoVersions.ADAPTER.encodedSizeWithTag(1, value.algo)
          size += AvCommonVersions.ADAPTER.encodedSizeWithTag(2, value.av_common)
          size += SkylineCommonVersions.ADAPTER.encodedSizeWithTag(3, value.skyline_common)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.extra_components)
          return size
        }

        // Each nested adapter writes its key, length and body in turn, using the sizes counted
        // above. Adding a field here without adding it to encodedSize would corrupt every
        // enclosing length prefix.
        override fun encode(writer: ProtoWriter, `value`: ComponentVersions) {
          AlgoVersions.ADAPTER.encodeWithTag(writer, 1, value.algo)
          AvCommonVersions.ADAPTER.encodeWithTag(writer, 2, value.av_common)
          SkylineCommonVersions.ADAPTER.encodeWithTag(writer, 3, value.skyline_common)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.extra_components)
          writer.writeBytes(value.unknownFields)
        }

        // Each nested tag hands the reader to that message's adapter, which reads exactly its
        // length-delimited body. A second occurrence of tag 1, 2 or 3 replaces the earlier
        // sub-message rather than merging the two.
        override fun decode(reader: ProtoReader): ComponentVersions {
          var algo: AlgoVersions? = null
          var av_common: AvCommonVersions? = null
          var skyline_common: SkylineCommonVersions? = null
          var extra_components: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> algo = AlgoVersions.ADAPTER.decode(reader)
              2 -> av_common = AvCommonVersions.ADAPTER.decode(reader)
              3 -> skyline_common = SkylineCommonVersions.ADAPTER.decode(reader)
              4 -> extra_components = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ComponentVersions(
            algo = algo,
            av_common = av_common,
            skyline_common = skyline_common,
            extra_components = extra_components,
            unknownFields = unknownFields
          )
        }

        // Redacts each present nested message through its own adapter and clears this level's
        // unknown bytes, while extra_components is kept. The safe-call let leaves null nested
        // fields null.
        override fun redact(`value`: ComponentVersions): ComponentVersions = value.copy(
          algo = value.algo?.let(AlgoVersions.ADAPTER::redact),
          av_common = value.av_common?.let(AvCommonVersions.ADAPTER::redact),
          skyline_common = value.skyline_common?.let(SkylineCommonVersions.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Java serialization version id, fixed at zero.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  // Two optional strings, carried as tag 7 of ClientIdentification.
  class SmarthomeDeviceProperties(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val vendor: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val model: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<SmarthomeDeviceProperties, SmarthomeDeviceProperties.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies vendor, model and the unknown bytes into a new builder.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.vendor = vendor
      builder.model = model
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Equal only when the unknown bytes, vendor and model all match.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is SmarthomeDeviceProperties) return false
      if (unknownFields != other.unknownFields) return false
      if (vendor != other.vendor) return false
      if (model != other.model) return false
      return true
    }

    /**
     * Two rounds of the factor-37 fold after the unknown-field hash, with the result cached in the
     * base class.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + vendor.hashCode()
        result = result * 37 + model.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Shows only the set strings after sanitize. For example, only model set gives
     * SmarthomeDeviceProperties{model=...}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (vendor != null) result += """vendor=${sanitize(vendor)}"""
      if (model != null) result += """model=${sanitize(model)}"""
      return result.joinToString(prefix = "SmarthomeDeviceProperties{", separator = ", ", postfix =
          "}")
    }

    /**
     * Replaces the named fields and keeps the others from this instance.
     */
    fun copy(
      vendor: String? = this.vendor,
      model: String? = this.model,
      unknownFields: ByteString = this.unknownFields
    ): SmarthomeDeviceProperties = SmarthomeDeviceProperties(vendor, model, unknownFields)

    companion object {
      // Adapter used for tag 7 of ClientIdentification, as a length-delimited proto2 message.
      @JvmField
      val ADAPTER: ProtoAdapter<SmarthomeDeviceProperties> = object :
          ProtoAdapter<SmarthomeDeviceProperties>(
        FieldEncoding.LENGTH_DELIMITED, 
        SmarthomeDeviceProperties::class, 
        "type.googleapis.com/ClientIdentification.SmarthomeDeviceProperties", 
        PROTO_2, 
        null
      ) {
        // The sum must match encode. Each present string adds a key byte, its length varint and
        // its UTF-8 bytes.
        override fun encodedSize(`value`: SmarthomeDeviceProperties): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.vendor)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.model)
          return size
        }

        // Writes vendor, then model, then the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: SmarthomeDeviceProperties) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.vendor)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.model)
          writer.writeBytes(value.unknownFields)
        }

        // Leaves a field null unless its tag appears, and keeps the last value when a tag repeats.
        override fun decode(reader: ProtoReader): SmarthomeDeviceProperties {
          var vendor: String? = null
          var model: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> vendor = ProtoAdapter.STRING.decode(reader)
              2 -> model = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return SmarthomeDeviceProperties(
            vendor = vendor,
            model = model,
            unknownFields = unknownFields
          )
        }

        // Both strings are kept, and only the unknown bytes are dropped.
        override fun redact(`value`: SmarthomeDeviceProperties): SmarthomeDeviceProperties =
            value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Java serialization version id, fixed at zero.
      private const val serialVersionUID: Long = 0L
    }

    /**
     * Mutable builder for SmarthomeDeviceProperties. Both properties start null.
     */
    class Builder : Message.Builder<SmarthomeDeviceProperties, Builder>() {
      @JvmField
      var vendor: String? = null

      @JvmField
      var model: String? = null

      /**
       * Stores the argument and returns this for chaining.
       */
      fun vendor(vendor: String?): Builder {
        this.vendor = vendor
        return this
      }

      fun model(model: String?): Builder {
        this.model = model
        return this
      }

      /**
       * Builds the message with the builder's current values and the unknown bytes it collected.
       */
      override fun build(): SmarthomeDeviceProperties = SmarthomeDeviceProperties(
        vendor = vendor,
        model = model,
        unknownFields = buildUnknownFields()
      )
    }
  }

  // Five optional location strings, carried as tag 102 of ClientIdentification. Its own timezone,
  // tag 5, is a separate field from the outer message's timezone, tag 104, and nothing here keeps
  // the two in step.
  class GeoLocation(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val country: String? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val isp: String? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val region: String? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val city: String? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    val timezone: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : Message<GeoLocation, GeoLocation.Builder>(ADAPTER, unknownFields) {
    /**
     * Copies all five strings and the unknown bytes, so the rebuilt message is equal to this one.
     */
    override fun newBuilder(): Builder {
      val builder = Builder()
      builder.country = country
      builder.isp = isp
      builder.region = region
      builder.city = city
      builder.timezone = timezone
      builder.addUnknownFields(unknownFields)
      return builder
    }

    /**
     * Compares the unknown bytes and then each of the five strings. Any single mismatch makes the
     * messages unequal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is GeoLocation) return false
      if (unknownFields != other.unknownFields) return false
      if (country != other.country) return false
      if (isp != other.isp) return false
      if (region != other.region) return false
      if (city != other.city) return false
      if (timezone != other.timezone) return false
      return true
    }

    /**
     * Folds the unknown-field hash and five strings with factor 37 and caches the result. A null
     * string adds 0.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + country.hashCode()
        result = result * 37 + isp.hashCode()
        result = result * 37 + region.hashCode()
        result = result * 37 + city.hashCode()
        result = result * 37 + timezone.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints the set location fields in declaration order after sanitize. An empty location prints
     * GeoLocation{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (country != null) result += """country=${sanitize(country)}"""
      if (isp != null) result += """isp=${sanitize(isp)}"""
      if (region != null) result += """region=${sanitize(region)}"""
      if (city != null) result += """city=${sanitize(city)}"""
      if (timezone != null) result += """timezone=${sanitize(timezone)}"""
      return result.joinToString(prefix = "GeoLocation{", separator = ", ", postfix = "}")
    }

    /**
     * Each parameter defaults to this instance's value, so copy(city = null) clears only the city.
     */
    fun copy(
      country: String? = this.country,
      isp: String? = this.isp,
      region: String? = this.region,
      city: String? = this.city,
      timezone: String? = this.timezone,
      unknownFields: ByteString = this.unknownFields
    ): GeoLocation = GeoLocation(country, isp, region, city, timezone, unknownFields)

    companion object {
      // Adapter used for tag 102 of ClientIdentification.
      @JvmField
      val ADAPTER: ProtoAdapter<GeoLocation> = object : ProtoAdapter<GeoLocation>(
        FieldEncoding.LENGTH_DELIMITED, 
        GeoLocation::class, 
        "type.googleapis.com/ClientIdentification.GeoLocation", 
        PROTO_2, 
        null
      ) {
        // Five string sizes plus the unknown bytes. For example, country = "DE" alone gives 1 + 1
        // + 2 = 4 bytes.
        override fun encodedSize(`value`: GeoLocation): Int {
          var size = value.unknownFields.size
          size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.country)
          size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.isp)
          size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.region)
          size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.city)
          size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.timezone)
          return size
        }

        // Writes tags 1 to 5 in order, then the unknown bytes, exactly what encodedSize counted.
        override fun encode(writer: ProtoWriter, `value`: GeoLocation) {
          ProtoAdapter.STRING.encodeWithTag(writer, 1, value.country)
          ProtoAdapter.STRING.encodeWithTag(writer, 2, value.isp)
          ProtoAdapter.STRING.encodeWithTag(writer, 3, value.region)
          ProtoAdapter.STRING.encodeWithTag(writer, 4, value.city)
          ProtoAdapter.STRING.encodeWithTag(writer, 5, value.timezone)
          writer.writeBytes(value.unknownFields)
        }

        // Each known tag is decoded as a UTF-8 string. Any other tag is kept through
        // readUnknownField, so the data survives re-encoding.
        override fun decode(reader: ProtoReader): GeoLocation {
          var country: String? = null
          var isp: String? = null
          var region: String? = null
          var city: String? = null
          var timezone: String? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> country = ProtoAdapter.STRING.decode(reader)
              2 -> isp = ProtoAdapter.STRING.decode(reader)
              3 -> region = ProtoAdapter.STRING.decode(reader)
              4 -> city = ProtoAdapter.STRING.decode(reader)
              5 -> timezone = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return GeoLocation(
            country = country,
            isp = isp,
            region = region,
            city = city,
            timezone = timezone,
            unknownFields = unknownFields
          )
        }

        // Keeps every location string and drops only the unknown bytes.
        override fun redact(`value`: GeoLocation): GeoLocation = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Java serialization version id, fixed at zero.
      private const val serialVersionUID: Long = 0L
    }

    /**
     * Mutable builder for GeoLocation. Any field not set builds as null.
     */
    class Builder : Message.Builder<GeoLocation, Builder>() {
      @JvmField
      var country: String? = null

      @JvmField
      var isp: String? = null

      @JvmField
      var region: String? = null

      @JvmField
      var city: String? = null

      @JvmField
      var timezone: String? = null

      /**
       * Stores the argument and returns this so several setters can be chained.
       */
      fun country(country: String?): Builder {
        this.country = country
        return this
      }

      fun isp(isp: String?): Builder {
        this.isp = isp
        return this
      }

      fun region(region: String?): Builder {
        this.region = region
        return this
      }

      fun city(city: String?): Builder {
        this.city = city
        return this
      }

      fun timezone(timezone: String?): Builder {
        this.timezone = timezone
        return this
      }

      /**
       * Creates the immutable GeoLocation from the current values and the collected unknown bytes.
       */
      override fun build(): GeoLocation = GeoLocation(
        country = country,
        isp = isp,
        region = region,
        city = city,
        timezone = timezone,
        unknownFields = buildUnknownFields()
      )
    }
  }

  // Mutable builder for the top-level message, reached through newBuilder or created empty. Nested
  // fields take finished message objects. Nothing is required, so build() on a fresh builder gives
  // an all-null message.
  class Builder : Message.Builder<ClientIdentification, Builder>() {
    @JvmField
    var guid: String? = null

    @JvmField
    var hwid: String? = null

    @JvmField
    var device_type: DeviceType? = null

    @JvmField
    var versions: ComponentVersions? = null

    @JvmField
    var client_environment: String? = null

    @JvmField
    var deal: String? = null

    @JvmField
    var smarthome_device_properties: SmarthomeDeviceProperties? = null

    @JvmField
    var backend_environment: String? = null

    @JvmField
    var group_id: String? = null

    @JvmField
    var geo_location: GeoLocation? = null

    @JvmField
    var license_type: String? = null

    @JvmField
    var timezone: String? = null

    /**
     * Stores the argument, null included, and returns this for chaining.
     */
    fun guid(guid: String?): Builder {
      this.guid = guid
      return this
    }

    fun hwid(hwid: String?): Builder {
      this.hwid = hwid
      return this
    }

    /**
     * Accepts any DeviceType constant or null. A number outside the enum cannot be set here; it
     * only arrives through decode, parked in unknownFields.
     */
    fun device_type(device_type: DeviceType?): Builder {
      this.device_type = device_type
      return this
    }

    fun versions(versions: ComponentVersions?): Builder {
      this.versions = versions
      return this
    }

    fun client_environment(client_environment: String?): Builder {
      this.client_environment = client_environment
      return this
    }

    fun deal(deal: String?): Builder {
      this.deal = deal
      return this
    }

    /**
     * Takes an already built SmarthomeDeviceProperties or null and returns this.
     */
    fun smarthome_device_properties(smarthome_device_properties: SmarthomeDeviceProperties?):
        Builder {
      this.smarthome_device_properties = smarthome_device_properties
      return this
    }

    fun backend_environment(backend_environment: String?): Builder {
      this.backend_environment = backend_environment
      return this
    }

    fun group_id(group_id: String?): Builder {
      this.group_id = group_id
      return this
    }

    fun geo_location(geo_location: GeoLocation?): Builder {
      this.geo_location = geo_location
      return this
    }

    fun license_type(license_type: String?): Builder {
      this.license_type = license_type
      return this
    }

    fun timezone(timezone: String?): Builder {
      this.timezone = timezone
      return this
    }

    /**
     * Builds the immutable message. buildUnknownFields supplies the bytes carried over by
     * newBuilder, or empty for a fresh builder.
     */
    override fun build(): ClientIdentification = ClientIdentification(
      guid = guid,
      hwid = hwid,
      device_type = device_type,
      versions = versions,
      client_environment = client_environment,
      deal = deal,
      smarthome_device_properties = smarthome_device_properties,
      backend_environment = backend_environment,
      group_id = group_id,
      geo_location = geo_location,
      license_type = license_type,
      timezone = timezone,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Adapter for the top-level message, passed to the Message base through the constructor. It
     * delegates nested fields to the ADAPTER of each nested type, so one call encodes or decodes
     * the whole tree.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<ClientIdentification> = object : ProtoAdapter<ClientIdentification>(
      FieldEncoding.LENGTH_DELIMITED, 
      ClientIdentification::class, 
      "type.googleapis.com/ClientIdentification", 
      PROTO_2, 
      null
    ) {
      // Adds the unknown bytes to each present field's tagged size. For example, guid = "ab" (1 +
      // 1 + 2 = 4) plus device_type = ROUTER (2) gives 6 bytes.
      override fun encodedSize(`value`: ClientIdentification): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.guid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.hwid)
        // An enum is a varint behind key 24 (3 shl 3), so ROUTER, number 4, costs 2 bytes.
        size += DeviceType.ADAPTER.encodedSizeWithTag(3, value.device_type)
        size += ComponentVersions.ADAPTER.encodedSizeWithTag(4, value.versions)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.client_environment)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.deal)
        size += SmarthomeDeviceProperties.ADAPTER.encodedSizeWithTag(7,
            value.smarthome_device_properties)
        // Tags 100 to 104 need two-byte keys, so backend_environment = "x" costs 2 + 1 + 1 = 4
        // bytes instead of 3.
        size += ProtoAdapter.STRING.encodedSizeWithTag(100, value.backend_environment)
        size += ProtoAdapter.STRING.encodedSizeWithTag(101, value.group_id)
        size += GeoLocation.ADAPTER.encodedSizeWithTag(102, value.geo_location)
        size += ProtoAdapter.STRING.encodedSizeWithTag(103, value.license_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(104, value.timezone)
        return size
      }

      // Writes the fields in ascending tag order, 1 to 7 and then 100 to 104, and the unknown
      // bytes last. encodedSize must count the same fields for a parent's length prefix to be
      // right.
      override fun encode(writer: ProtoWriter, `value`: ClientIdentification) {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.guid)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.hwid)
        DeviceType.ADAPTER.encodeWithTag(writer, 3, value.device_type)
        ComponentVersions.ADAPTER.encodeWithTag(writer, 4, value.versions)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.client_environment)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.deal)
        SmarthomeDeviceProperties.ADAPTER.encodeWithTag(writer, 7,
            value.smarthome_device_properties)
        ProtoAdapter.STRING.encodeWithTag(writer, 100, value.backend_environment)
        ProtoAdapter.STRING.encodeWithTag(writer, 101, value.group_id)
        GeoLocation.ADAPTER.encodeWithTag(writer, 102, value.geo_location)
        ProtoAdapter.STRING.encodeWithTag(writer, 103, value.license_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 104, value.timezone)
        writer.writeBytes(value.unknownFields)
      }

      // Starts all twelve fields as null, fills them as tags arrive, and rebuilds the message with
      // the unknown bytes that forEachTag returns. A repeated tag replaces the earlier value,
      // including for the nested messages.
      override fun decode(reader: ProtoReader): ClientIdentification {
        var guid: String? = null
        var hwid: String? = null
        var device_type: DeviceType? = null
        var versions: ComponentVersions? = null
        var client_environment: String? = null
        var deal: String? = null
        var smarthome_device_properties: SmarthomeDeviceProperties? = null
        var backend_environment: String? = null
        var group_id: String? = null
        var geo_location: GeoLocation? = null
        var license_type: String? = null
        var timezone: String? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> guid = ProtoAdapter.STRING.decode(reader)
            2 -> hwid = ProtoAdapter.STRING.decode(reader)
            // An out-of-range device number does not fail the whole decode. The exception carries
            // the raw number, which is put back as an unknown varint under tag 3. device_type
            // keeps its previous value, null if there was none, and re-encoding writes the number
            // again. For example, wire value 9 gives device_type null and unknownFields holding
            // tag 3 = 9.
            3 -> try {
              device_type = DeviceType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              // VARINT matches how enum values are written, so the restored field re-encodes to
              // the same key and number.
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // The nested adapter reads exactly its length-delimited body, leaving the reader at
            // the next outer tag.
            4 -> versions = ComponentVersions.ADAPTER.decode(reader)
            5 -> client_environment = ProtoAdapter.STRING.decode(reader)
            6 -> deal = ProtoAdapter.STRING.decode(reader)
            7 -> smarthome_device_properties = SmarthomeDeviceProperties.ADAPTER.decode(reader)
            100 -> backend_environment = ProtoAdapter.STRING.decode(reader)
            101 -> group_id = ProtoAdapter.STRING.decode(reader)
            102 -> geo_location = GeoLocation.ADAPTER.decode(reader)
            103 -> license_type = ProtoAdapter.STRING.decode(reader)
            104 -> timezone = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ClientIdentification(
          guid = guid,
          hwid = hwid,
          device_type = device_type,
          versions = versions,
          client_environment = client_environment,
          deal = deal,
          smarthome_device_properties = smarthome_device_properties,
          backend_environment = backend_environment,
          group_id = group_id,
          geo_location = geo_location,
          license_type = license_type,
          timezone = timezone,
          unknownFields = unknownFields
        )
      }

      // Keeps the top-level strings and device_type and redacts the three nested messages through
      // their own adapters. It clears unknownFields, which also discards any out-of-range device
      // number that decode parked there.
      override fun redact(`value`: ClientIdentification): ClientIdentification = value.copy(
        versions = value.versions?.let(ComponentVersions.ADAPTER::redact),
        smarthome_device_properties = value.smarthome_device_properties?.let(SmarthomeDeviceProperties.ADAPTER::redact),
        geo_location = value.geo_location?.let(GeoLocation.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Java serialization version id, fixed at zero.
     */
    private const val serialVersionUID: Long = 0L
  }
}
