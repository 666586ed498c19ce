/*
 * Holds one proto2 SetupMain record: two repeated lists of nested messages and eleven optional
 * scalars, each tied to a fixed tag from 1 to 13, plus the raw bytes of any tags it does not
 * recognise. Instances come from the constructor, copy or Builder, and ADAPTER turns them into
 * wire bytes and back. The adapter's encodedSize, encode and decode must agree on the same
 * tag-to-type mapping for the bytes to round-trip. Unknown bytes read by decode are carried
 * through newBuilder, copy and encode, so re-encoding keeps them. redact is the one path that
 * drops them.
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

/**
 * Every argument defaults to empty or null, so SetupMain() is a valid message with nothing set. A
 * null scalar means the field is absent: encode does not write it and toString does not show it.
 */
class SetupMain(
  configuration: List<SetupProductConfig> = emptyList(),
  main_products: List<SetupMainProducts> = emptyList(),
  master_icarus_ver: String? = null,
  manual_update: Boolean? = null,
  sfx_ver: String? = null,
  silent: Boolean? = null,
  cmdline: String? = null,
  trigger: String? = null,
  trigger_creation_time: Long? = null,
  reason: String? = null,
  oem_state: Int? = null,
  stable_used: Boolean? = null,
  refresh: Boolean? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<SetupMain, SetupMain.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is repeated and not packed. Each SetupProductConfig is written as its own tag-1 record,
   * and decode appends every tag-1 record it meets, in wire order.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.SetupProductConfig#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val configuration: List<SetupProductConfig> = immutableCopyOf("configuration", configuration)

  /**
   * Tag 2 works like tag 1 but holds SetupMainProducts records. The two lists are independent, and
   * each keeps the order in which its records were passed or read.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.avast.analytics.v4.proto.SetupMainProducts#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val main_products: List<SetupMainProducts> = immutableCopyOf("main_products", main_products)

  /**
   * Tags 3 to 13 are optional scalars. A null value is skipped on encode; on decode a tag seen
   * twice keeps the last value, so tag 3 read as "a" then "b" leaves "b".
   */
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val master_icarus_ver: String? = master_icarus_ver

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val manual_update: Boolean? = manual_update

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val sfx_ver: String? = sfx_ver

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val silent: Boolean? = silent

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val cmdline: String? = cmdline

  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val trigger: String? = trigger

  /**
   * INT64 is a plain varint, so any negative value takes ten bytes on the wire.
   */
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#INT64"
  )
  @JvmField
  val trigger_creation_time: Long? = trigger_creation_time

  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val reason: String? = reason

  /**
   * INT32 also sign-extends negatives to ten-byte varints, while values from 0 to 127 fit in one
   * byte.
   */
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val oem_state: Int? = oem_state

  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val stable_used: Boolean? = stable_used

  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val refresh: Boolean? = refresh

  /**
   * Hands every field to a fresh Builder, so newBuilder().build() yields a message equal to this
   * one.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.configuration = configuration
    builder.main_products = main_products
    builder.master_icarus_ver = master_icarus_ver
    builder.manual_update = manual_update
    builder.sfx_ver = sfx_ver
    builder.silent = silent
    builder.cmdline = cmdline
    builder.trigger = trigger
    builder.trigger_creation_time = trigger_creation_time
    builder.reason = reason
    builder.oem_state = oem_state
    builder.stable_used = stable_used
    builder.refresh = refresh
    // Without this step, unknown tags read from the wire would be lost on a newBuilder().build()
    // round trip.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Compares field by field; lists are equal only when they hold equal elements in the same order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetupMain) return false
    // Unknown bytes count too, so two messages with the same known fields but different
    // unrecognised tags are not equal.
    if (unknownFields != other.unknownFields) return false
    if (configuration != other.configuration) return false
    if (main_products != other.main_products) return false
    if (master_icarus_ver != other.master_icarus_ver) return false
    if (manual_update != other.manual_update) return false
    if (sfx_ver != other.sfx_ver) return false
    if (silent != other.silent) return false
    if (cmdline != other.cmdline) return false
    if (trigger != other.trigger) return false
    if (trigger_creation_time != other.trigger_creation_time) return false
    if (reason != other.reason) return false
    if (oem_state != other.oem_state) return false
    if (stable_used != other.stable_used) return false
    if (refresh != other.refresh) return false
    return true
  }

  /**
   * Each step multiplies by 37 and adds one field's hash, with null counting as 0. For two fields
   * hashing to h1 and h2 after unknownFields' hash u, the result is (u*37 + h1)*37 + h2. Field
   * order matters to the value.
   */
  override fun hashCode(): Int {
    // The inherited hashCode field caches the result; 0 means not yet computed.
    var result = hashCode
    // A message whose true hash is 0 is recomputed on every call, since 0 cannot be told apart
    // from an empty cache.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + configuration.hashCode()
      result = result * 37 + main_products.hashCode()
      result = result * 37 + (master_icarus_ver?.hashCode() ?: 0)
      result = result * 37 + (manual_update?.hashCode() ?: 0)
      result = result * 37 + (sfx_ver?.hashCode() ?: 0)
      result = result * 37 + (silent?.hashCode() ?: 0)
      result = result * 37 + (cmdline?.hashCode() ?: 0)
      result = result * 37 + (trigger?.hashCode() ?: 0)
      result = result * 37 + (trigger_creation_time?.hashCode() ?: 0)
      result = result * 37 + (reason?.hashCode() ?: 0)
      result = result * 37 + (oem_state?.hashCode() ?: 0)
      result = result * 37 + (stable_used?.hashCode() ?: 0)
      result = result * 37 + (refresh?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only the fields that are set, in tag order. For example, silent=true with oem_state=3
   * gives "SetupMain{silent=true, oem_state=3}". String values go through sanitize before joining,
   * and unknown fields never appear.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (configuration.isNotEmpty()) result += """configuration=$configuration"""
    if (main_products.isNotEmpty()) result += """main_products=$main_products"""
    if (master_icarus_ver != null) result += """master_icarus_ver=${sanitize(master_icarus_ver)}"""
    if (manual_update != null) result += """manual_update=$manual_update"""
    if (sfx_ver != null) result += """sfx_ver=${sanitize(sfx_ver)}"""
    if (silent != null) result += """silent=$silent"""
    if (cmdline != null) result += """cmdline=${sanitize(cmdline)}"""
    if (trigger != null) result += """trigger=${sanitize(trigger)}"""
    if (trigger_creation_time != null) result += """trigger_creation_time=$trigger_creation_time"""
    if (reason != null) result += """reason=${sanitize(reason)}"""
    if (oem_state != null) result += """oem_state=$oem_state"""
    if (stable_used != null) result += """stable_used=$stable_used"""
    if (refresh != null) result += """refresh=$refresh"""
    return result.joinToString(prefix = "SetupMain{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so copy(silent = true) changes only that field.
   * The unknown bytes are kept unless a new ByteString is passed.
   */
  fun copy(
    configuration: List<SetupProductConfig> = this.configuration,
    main_products: List<SetupMainProducts> = this.main_products,
    master_icarus_ver: String? = this.master_icarus_ver,
    manual_update: Boolean? = this.manual_update,
    sfx_ver: String? = this.sfx_ver,
    silent: Boolean? = this.silent,
    cmdline: String? = this.cmdline,
    trigger: String? = this.trigger,
    trigger_creation_time: Long? = this.trigger_creation_time,
    reason: String? = this.reason,
    oem_state: Int? = this.oem_state,
    stable_used: Boolean? = this.stable_used,
    refresh: Boolean? = this.refresh,
    unknownFields: ByteString = this.unknownFields
  ): SetupMain = SetupMain(configuration, main_products, master_icarus_ver, manual_update, sfx_ver,
      silent, cmdline, trigger, trigger_creation_time, reason, oem_state, stable_used, refresh,
      unknownFields)

  /**
   * Mutable counterpart of SetupMain. Its fields start at the same empty and null defaults as the
   * constructor, and build() can be called at any point.
   */
  class Builder : Message.Builder<SetupMain, Builder>() {
    // These fields are public and can be assigned directly. Only the two list setters below run
    // checkElementsNotNull, so direct assignment skips that check.
    @JvmField
    var configuration: List<SetupProductConfig> = emptyList()

    @JvmField
    var main_products: List<SetupMainProducts> = emptyList()

    @JvmField
    var master_icarus_ver: String? = null

    @JvmField
    var manual_update: Boolean? = null

    @JvmField
    var sfx_ver: String? = null

    @JvmField
    var silent: Boolean? = null

    @JvmField
    var cmdline: String? = null

    @JvmField
    var trigger: String? = null

    @JvmField
    var trigger_creation_time: Long? = null

    @JvmField
    var reason: String? = null

    @JvmField
    var oem_state: Int? = null

    @JvmField
    var stable_used: Boolean? = null

    @JvmField
    var refresh: Boolean? = null

    // Throws if the list holds a null element. It stores the list it was given and returns this
    // Builder for chaining.
    fun configuration(configuration: List<SetupProductConfig>): Builder {
      checkElementsNotNull(configuration)
      this.configuration = configuration
      return this
    }

    fun main_products(main_products: List<SetupMainProducts>): Builder {
      checkElementsNotNull(main_products)
      this.main_products = main_products
      return this
    }

    fun master_icarus_ver(master_icarus_ver: String?): Builder {
      this.master_icarus_ver = master_icarus_ver
      return this
    }

    fun manual_update(manual_update: Boolean?): Builder {
      this.manual_update = manual_update
      return this
    }

    fun sfx_ver(sfx_ver: String?): Builder {
      this.sfx_ver = sfx_ver
      return this
    }

    fun silent(silent: Boolean?): Builder {
      this.silent = silent
      return this
    }

    fun cmdline(cmdline: String?): Builder {
      this.cmdline = cmdline
      return this
    }

    fun trigger(trigger: String?): Builder {
      this.trigger = trigger
      return this
    }

    fun trigger_creation_time(trigger_creation_time: Long?): Builder {
      this.trigger_creation_time = trigger_creation_time
      return this
    }

    fun reason(reason: String?): Builder {
      this.reason = reason
      return this
    }

    fun oem_state(oem_state: Int?): Builder {
      this.oem_state = oem_state
      return this
    }

    fun stable_used(stable_used: Boolean?): Builder {
      this.stable_used = stable_used
      return this
    }

    fun refresh(refresh: Boolean?): Builder {
      this.refresh = refresh
      return this
    }

    // buildUnknownFields gathers whatever addUnknownFields collected, for example the bytes copied
    // in by newBuilder.
    override fun build(): SetupMain = SetupMain(
      configuration = configuration,
      main_products = main_products,
      master_icarus_ver = master_icarus_ver,
      manual_update = manual_update,
      sfx_ver = sfx_ver,
      silent = silent,
      cmdline = cmdline,
      trigger = trigger,
      trigger_creation_time = trigger_creation_time,
      reason = reason,
      oem_state = oem_state,
      stable_used = stable_used,
      refresh = refresh,
      unknownFields = buildUnknownFields()
    )
  }

  companion object {
    /**
     * Shared codec for SetupMain. It is length-delimited when nested inside another message, names
     * its type under the type.googleapis.com prefix, and reads proto2 rules.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<SetupMain> = object : ProtoAdapter<SetupMain>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetupMain::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.SetupMain", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must stay in step with encode, because the writer relies on this count when SetupMain is
      // nested. It starts from the raw unknown byte count, then adds each field's tagged size. A
      // null scalar or an empty list adds 0.
      override fun encodedSize(value: SetupMain): Int {
        var size = value.unknownFields.size
        size += SetupProductConfig.ADAPTER.asRepeated().encodedSizeWithTag(1, value.configuration)
        size += SetupMainProducts.ADAPTER.asRepeated().encodedSizeWithTag(2, value.main_products)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.master_icarus_ver)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.manual_update)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.sfx_ver)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(6, value.silent)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.cmdline)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.trigger)
        size += ProtoAdapter.INT64.encodedSizeWithTag(9, value.trigger_creation_time)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.reason)
        size += ProtoAdapter.INT32.encodedSizeWithTag(11, value.oem_state)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(12, value.stable_used)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(13, value.refresh)
        return size
      }

      // Writes known fields in ascending tag order. Each list element goes out as its own tagged
      // record, and null scalars are skipped.
      override fun encode(writer: ProtoWriter, value: SetupMain) {
        SetupProductConfig.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.configuration)
        SetupMainProducts.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.main_products)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.master_icarus_ver)
        ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.manual_update)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.sfx_ver)
        ProtoAdapter.BOOL.encodeWithTag(writer, 6, value.silent)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.cmdline)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.trigger)
        ProtoAdapter.INT64.encodeWithTag(writer, 9, value.trigger_creation_time)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.reason)
        ProtoAdapter.INT32.encodeWithTag(writer, 11, value.oem_state)
        ProtoAdapter.BOOL.encodeWithTag(writer, 12, value.stable_used)
        ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.refresh)
        // Unknown bytes are appended unchanged after the known fields, so tags this class does not
        // understand survive a decode-then-encode pass.
        writer.writeBytes(value.unknownFields)
      }

      // Starts from empty lists and null scalars, so any tag missing from the input stays absent
      // in the result.
      override fun decode(reader: ProtoReader): SetupMain {
        val configuration = mutableListOf<SetupProductConfig>()
        val main_products = mutableListOf<SetupMainProducts>()
        var master_icarus_ver: String? = null
        var manual_update: Boolean? = null
        var sfx_ver: String? = null
        var silent: Boolean? = null
        var cmdline: String? = null
        var trigger: String? = null
        var trigger_creation_time: Long? = null
        var reason: String? = null
        var oem_state: Int? = null
        var stable_used: Boolean? = null
        var refresh: Boolean? = null
        // forEachTag runs the block once per tag read and returns the bytes that readUnknownField
        // kept for tags outside 1 to 13. List tags append, and scalar tags overwrite earlier
        // values.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> configuration.add(SetupProductConfig.ADAPTER.decode(reader))
            2 -> main_products.add(SetupMainProducts.ADAPTER.decode(reader))
            3 -> master_icarus_ver = ProtoAdapter.STRING.decode(reader)
            4 -> manual_update = ProtoAdapter.BOOL.decode(reader)
            5 -> sfx_ver = ProtoAdapter.STRING.decode(reader)
            6 -> silent = ProtoAdapter.BOOL.decode(reader)
            7 -> cmdline = ProtoAdapter.STRING.decode(reader)
            8 -> trigger = ProtoAdapter.STRING.decode(reader)
            9 -> trigger_creation_time = ProtoAdapter.INT64.decode(reader)
            10 -> reason = ProtoAdapter.STRING.decode(reader)
            11 -> oem_state = ProtoAdapter.INT32.decode(reader)
            12 -> stable_used = ProtoAdapter.BOOL.decode(reader)
            13 -> refresh = ProtoAdapter.BOOL.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return SetupMain(
          configuration = configuration,
          main_products = main_products,
          master_icarus_ver = master_icarus_ver,
          manual_update = manual_update,
          sfx_ver = sfx_ver,
          silent = silent,
          cmdline = cmdline,
          trigger = trigger,
          trigger_creation_time = trigger_creation_time,
          reason = reason,
          oem_state = oem_state,
          stable_used = stable_used,
          refresh = refresh,
          unknownFields = unknownFields
        )
      }

      // Each nested element is redacted through its own adapter, and unknown bytes are dropped.
      // The scalars are passed through unchanged.
      override fun redact(value: SetupMain): SetupMain = value.copy(
        configuration = value.configuration.redactElements(SetupProductConfig.ADAPTER),
        main_products = value.main_products.redactElements(SetupMainProducts.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version tag used when a SetupMain is serialized through Java serialization.
     */
    private const val serialVersionUID: Long = 0L
  }
}
