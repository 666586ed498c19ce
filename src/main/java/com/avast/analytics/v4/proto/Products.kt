/*
 * Defines an immutable proto2 message with six optional scalar fields and six repeated
 * nested-message lists, along with its mutable Builder and a Wire ProtoAdapter that sizes, writes,
 * reads and redacts it. Decoding gathers values from a ProtoReader into locals and list buffers,
 * then calls the constructor. The constructor stores each list as the result of immutableCopyOf
 * rather than the caller's list. newBuilder moves state out into a Builder, whose build() goes
 * back through that same constructor. encodedSize and encode must visit the same fields with the
 * same tags and adapters, or the computed size will not match the bytes written.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * The six list parameters are plain constructor parameters, not properties: the body properties of
 * the same names shadow them, so each stored list is what immutableCopyOf returns for the
 * argument. Bytes for tags this class does not know are kept in unknownFields so they survive a
 * decode and re-encode.
 */
class Products(
  data_dir: List<Data_dir> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64"
  )
  @JvmField
  val expiration_date: Long? = null,
  install_registry_key: List<Install_registry_key> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val license_id: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32"
  )
  @JvmField
  val license_type: Int? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val name: String? = null,
  program_dir: List<Program_dir> = emptyList(),
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val service_is_running: Boolean? = null,
  service_registry_key: List<Service_registry_key> = emptyList(),
  setup_dir: List<Setup_dir> = emptyList(),
  uninstall_registry_key: List<Uninstall_registry_key> = emptyList(),
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val wallet_key: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Products, Products.Builder>(ADAPTER, unknownFields) {
  /**
   * Tag 11 is declared in the class body rather than the constructor so the immutableCopyOf
   * initializer can run on the incoming argument; the other five list properties below follow the
   * same pattern.
   */
  @field:WireField(
    tag = 11,
    adapter = "com.avast.analytics.v4.proto.Uninstall_registry_key#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val uninstall_registry_key: List<Uninstall_registry_key> =
      immutableCopyOf("uninstall_registry_key", uninstall_registry_key)

  @field:WireField(
    tag = 9,
    adapter = "com.avast.analytics.v4.proto.Service_registry_key#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val service_registry_key: List<Service_registry_key> =
      immutableCopyOf("service_registry_key", service_registry_key)

  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.Install_registry_key#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val install_registry_key: List<Install_registry_key> =
      immutableCopyOf("install_registry_key", install_registry_key)

  @field:WireField(
    tag = 7,
    adapter = "com.avast.analytics.v4.proto.Program_dir#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val program_dir: List<Program_dir> = immutableCopyOf("program_dir", program_dir)

  @field:WireField(
    tag = 10,
    adapter = "com.avast.analytics.v4.proto.Setup_dir#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val setup_dir: List<Setup_dir> = immutableCopyOf("setup_dir", setup_dir)

  @field:WireField(
    tag = 1,
    adapter = "com.avast.analytics.v4.proto.Data_dir#ADAPTER",
    label = WireField.Label.REPEATED
  )
  @JvmField
  val data_dir: List<Data_dir> = immutableCopyOf("data_dir", data_dir)

  /**
   * Lists are handed to the Builder as they are, not copied. The Builder's list setters replace a
   * list whole, and build() passes every list back through the constructor. addUnknownFields
   * carries the retained unknown bytes over so a rebuilt message keeps them.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.data_dir = data_dir
    builder.expiration_date = expiration_date
    builder.install_registry_key = install_registry_key
    builder.license_id = license_id
    builder.license_type = license_type
    builder.name = name
    builder.program_dir = program_dir
    builder.service_is_running = service_is_running
    builder.service_registry_key = service_registry_key
    builder.setup_dir = setup_dir
    builder.uninstall_registry_key = uninstall_registry_key
    builder.wallet_key = wallet_key
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields take part in equality, so two messages with identical known fields but different
   * unknown bytes are unequal. List comparison is element by element and order-sensitive, so [a,
   * b] and [b, a] differ.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Products) return false
    if (unknownFields != other.unknownFields) return false
    if (data_dir != other.data_dir) return false
    if (expiration_date != other.expiration_date) return false
    if (install_registry_key != other.install_registry_key) return false
    if (license_id != other.license_id) return false
    if (license_type != other.license_type) return false
    if (name != other.name) return false
    if (program_dir != other.program_dir) return false
    if (service_is_running != other.service_is_running) return false
    if (service_registry_key != other.service_registry_key) return false
    if (setup_dir != other.setup_dir) return false
    if (uninstall_registry_key != other.uninstall_registry_key) return false
    if (wallet_key != other.wallet_key) return false
    return true
  }

  /**
   * The hash is cached in the base class's hashCode slot, and 0 means "not yet computed". A
   * message whose real hash is 0 is recomputed on every call but always yields the same value.
   * Each step multiplies by 37 and adds the next field's hash, with null contributing 0. For
   * example, a running value of 2 followed by an empty data_dir (hash 1 under the List contract)
   * gives 2*37+1 = 75.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + data_dir.hashCode()
      result = result * 37 + (expiration_date?.hashCode() ?: 0)
      result = result * 37 + install_registry_key.hashCode()
      result = result * 37 + (license_id?.hashCode() ?: 0)
      result = result * 37 + (license_type?.hashCode() ?: 0)
      result = result * 37 + (name?.hashCode() ?: 0)
      result = result * 37 + program_dir.hashCode()
      result = result * 37 + (service_is_running?.hashCode() ?: 0)
      result = result * 37 + service_registry_key.hashCode()
      result = result * 37 + setup_dir.hashCode()
      result = result * 37 + uninstall_registry_key.hashCode()
      result = result * 37 + (wallet_key?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null scalars and empty lists are left out, so a message with nothing set prints "Products{}"
   * and one with only name set prints a single entry. String fields go through sanitize. Nested
   * lists use their elements' own toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (data_dir.isNotEmpty()) result += """data_dir=$data_dir"""
    if (expiration_date != null) result += """expiration_date=$expiration_date"""
    if (install_registry_key.isNotEmpty()) result += """install_registry_key=$install_registry_key"""
    if (license_id != null) result += """license_id=${sanitize(license_id)}"""
    if (license_type != null) result += """license_type=$license_type"""
    if (name != null) result += """name=${sanitize(name)}"""
    if (program_dir.isNotEmpty()) result += """program_dir=$program_dir"""
    if (service_is_running != null) result += """service_is_running=$service_is_running"""
    if (service_registry_key.isNotEmpty()) result += """service_registry_key=$service_registry_key"""
    if (setup_dir.isNotEmpty()) result += """setup_dir=$setup_dir"""
    if (uninstall_registry_key.isNotEmpty()) result += """uninstall_registry_key=$uninstall_registry_key"""
    if (wallet_key != null) result += """wallet_key=${sanitize(wallet_key)}"""
    return result.joinToString(prefix = "Products{", separator = ", ", postfix = "}")
  }

  /**
   * The result is built through the primary constructor, so any list passed here goes through
   * immutableCopyOf again, just like lists from decode or build().
   */
  fun copy(
    data_dir: List<Data_dir> = this.data_dir,
    expiration_date: Long? = this.expiration_date,
    install_registry_key: List<Install_registry_key> = this.install_registry_key,
    license_id: String? = this.license_id,
    license_type: Int? = this.license_type,
    name: String? = this.name,
    program_dir: List<Program_dir> = this.program_dir,
    service_is_running: Boolean? = this.service_is_running,
    service_registry_key: List<Service_registry_key> = this.service_registry_key,
    setup_dir: List<Setup_dir> = this.setup_dir,
    uninstall_registry_key: List<Uninstall_registry_key> = this.uninstall_registry_key,
    wallet_key: String? = this.wallet_key,
    unknownFields: ByteString = this.unknownFields
  ): Products = Products(data_dir, expiration_date, install_registry_key, license_id,
      license_type, name, program_dir, service_is_running, service_registry_key, setup_dir,
      uninstall_registry_key, wallet_key, unknownFields)

  /**
   * Every field starts as null or an empty list, and build() never rejects a missing value. In
   * this proto2 message all scalars are optional, so an empty Builder builds a valid, empty
   * Products.
   */
  class Builder : Message.Builder<Products, Builder>() {
    @JvmField
    var expiration_date: Long? = null

    @JvmField
    var license_id: String? = null

    @JvmField
    var license_type: Int? = null

    @JvmField
    var name: String? = null

    @JvmField
    var service_is_running: Boolean? = null

    @JvmField
    var wallet_key: String? = null

    // The list setter methods below run checkElementsNotNull before storing. Assigning one of
    // these public fields directly stores the list without that check.
    @JvmField
    var uninstall_registry_key: List<Uninstall_registry_key> = emptyList()

    @JvmField
    var service_registry_key: List<Service_registry_key> = emptyList()

    @JvmField
    var install_registry_key: List<Install_registry_key> = emptyList()

    @JvmField
    var program_dir: List<Program_dir> = emptyList()

    @JvmField
    var setup_dir: List<Setup_dir> = emptyList()

    @JvmField
    var data_dir: List<Data_dir> = emptyList()

    // Each scalar setter stores its argument as given and returns the same Builder for chaining;
    // passing null clears the field, so it is neither encoded nor printed.
    fun expiration_date(expiration_date: Long?): Builder {
      this.expiration_date = expiration_date
      return this
    }

    fun license_id(license_id: String?): Builder {
      this.license_id = license_id
      return this
    }

    fun license_type(license_type: Int?): Builder {
      this.license_type = license_type
      return this
    }

    fun name(name: String?): Builder {
      this.name = name
      return this
    }

    fun service_is_running(service_is_running: Boolean?): Builder {
      this.service_is_running = service_is_running
      return this
    }

    fun wallet_key(wallet_key: String?): Builder {
      this.wallet_key = wallet_key
      return this
    }

    // This replaces the whole list rather than appending. Building the message list by list
    // therefore needs the complete list at each call.
    fun uninstall_registry_key(uninstall_registry_key: List<Uninstall_registry_key>): Builder {
      checkElementsNotNull(uninstall_registry_key)
      this.uninstall_registry_key = uninstall_registry_key
      return this
    }

    fun service_registry_key(service_registry_key: List<Service_registry_key>): Builder {
      checkElementsNotNull(service_registry_key)
      this.service_registry_key = service_registry_key
      return this
    }

    fun install_registry_key(install_registry_key: List<Install_registry_key>): Builder {
      checkElementsNotNull(install_registry_key)
      this.install_registry_key = install_registry_key
      return this
    }

    fun program_dir(program_dir: List<Program_dir>): Builder {
      checkElementsNotNull(program_dir)
      this.program_dir = program_dir
      return this
    }

    fun setup_dir(setup_dir: List<Setup_dir>): Builder {
      checkElementsNotNull(setup_dir)
      this.setup_dir = setup_dir
      return this
    }

    fun data_dir(data_dir: List<Data_dir>): Builder {
      checkElementsNotNull(data_dir)
      this.data_dir = data_dir
      return this
    }

    // buildUnknownFields returns the bytes gathered by addUnknownFields, including those copied in
    // by newBuilder.
    override fun build(): Products = Products(data_dir, expiration_date, install_registry_key,
        license_id, license_type, name, program_dir, service_is_running, service_registry_key,
        setup_dir, uninstall_registry_key, wallet_key, buildUnknownFields())
  }

  companion object {
    /**
     * LENGTH_DELIMITED is the wire encoding that a message uses when it is embedded in another
     * message. The type URL is the name written when a Products is packed into a
     * google.protobuf.Any. The syntax is proto2, and the source path is left null.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Products> = object : ProtoAdapter<Products>(
      FieldEncoding.LENGTH_DELIMITED, 
      Products::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Products", 
      Syntax.PROTO_2, 
      null
    ) {
      // Null scalars add nothing. Each repeated element is tagged and length-prefixed on its own,
      // because message lists cannot be packed. For example, expiration_date = 300 under tag 2
      // costs one key byte ((2 << 3) | 0 = 16) plus two varint bytes, 3 in total. license_type is
      // encoded as UINT32, so a negative Int is taken as a large unsigned value and needs 5 varint
      // bytes.
      override fun encodedSize(value: Products): Int {
        var size = value.unknownFields.size
        size += Data_dir.ADAPTER.asRepeated().encodedSizeWithTag(1, value.data_dir)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.expiration_date)
        size += Install_registry_key.ADAPTER.asRepeated().encodedSizeWithTag(3,
            value.install_registry_key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.license_id)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(5, value.license_type)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.name)
        size += Program_dir.ADAPTER.asRepeated().encodedSizeWithTag(7, value.program_dir)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(8, value.service_is_running)
        size += Service_registry_key.ADAPTER.asRepeated().encodedSizeWithTag(9,
            value.service_registry_key)
        size += Setup_dir.ADAPTER.asRepeated().encodedSizeWithTag(10, value.setup_dir)
        size += Uninstall_registry_key.ADAPTER.asRepeated().encodedSizeWithTag(11,
            value.uninstall_registry_key)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.wallet_key)
        return size
      }

      // Known fields are written in ascending tag order, and unknownFields go last. A decode
      // followed by an encode therefore keeps the unknown bytes but may move them after the known
      // fields, compared with the input order.
      override fun encode(writer: ProtoWriter, value: Products) {
        Data_dir.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.data_dir)
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.expiration_date)
        Install_registry_key.ADAPTER.asRepeated().encodeWithTag(writer, 3,
            value.install_registry_key)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.license_id)
        ProtoAdapter.UINT32.encodeWithTag(writer, 5, value.license_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.name)
        Program_dir.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.program_dir)
        ProtoAdapter.BOOL.encodeWithTag(writer, 8, value.service_is_running)
        Service_registry_key.ADAPTER.asRepeated().encodeWithTag(writer, 9,
            value.service_registry_key)
        Setup_dir.ADAPTER.asRepeated().encodeWithTag(writer, 10, value.setup_dir)
        Uninstall_registry_key.ADAPTER.asRepeated().encodeWithTag(writer, 11,
            value.uninstall_registry_key)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.wallet_key)
        writer.writeBytes(value.unknownFields)
      }

      // Lists start as empty mutable buffers and scalars start as null, so a tag absent from the
      // input leaves its field empty or null.
      override fun decode(reader: ProtoReader): Products {
        var data_dir = mutableListOf<Data_dir>()
        var expiration_date: Long? = null
        var install_registry_key = mutableListOf<Install_registry_key>()
        var license_id: String? = null
        var license_type: Int? = null
        var name: String? = null
        var program_dir = mutableListOf<Program_dir>()
        var service_is_running: Boolean? = null
        var service_registry_key = mutableListOf<Service_registry_key>()
        var setup_dir = mutableListOf<Setup_dir>()
        var uninstall_registry_key = mutableListOf<Uninstall_registry_key>()
        var wallet_key: String? = null
        // forEachTag reads each field key in turn and returns the unknown bytes that
        // readUnknownField collected. Repeated tags append one decoded element per occurrence. A
        // scalar tag that appears twice keeps the last value: tag 6 with "a" followed by tag 6
        // with "b" gives name = "b".
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> data_dir.add(Data_dir.ADAPTER.decode(reader))
            // UINT64 arrives as a signed Long, so values above Long.MAX_VALUE read back as
            // negative numbers; encode writes them back unchanged as the same 64 bits.
            2 -> expiration_date = ProtoAdapter.UINT64.decode(reader)
            3 -> install_registry_key.add(Install_registry_key.ADAPTER.decode(reader))
            4 -> license_id = ProtoAdapter.STRING.decode(reader)
            5 -> license_type = ProtoAdapter.UINT32.decode(reader)
            6 -> name = ProtoAdapter.STRING.decode(reader)
            7 -> program_dir.add(Program_dir.ADAPTER.decode(reader))
            8 -> service_is_running = ProtoAdapter.BOOL.decode(reader)
            9 -> service_registry_key.add(Service_registry_key.ADAPTER.decode(reader))
            10 -> setup_dir.add(Setup_dir.ADAPTER.decode(reader))
            11 -> uninstall_registry_key.add(Uninstall_registry_key.ADAPTER.decode(reader))
            12 -> wallet_key = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable buffers are passed straight to the constructor, whose immutableCopyOf
        // initializers decide what the message actually stores.
        return Products(
          data_dir = data_dir,
          expiration_date = expiration_date,
          install_registry_key = install_registry_key,
          license_id = license_id,
          license_type = license_type,
          name = name,
          program_dir = program_dir,
          service_is_running = service_is_running,
          service_registry_key = service_registry_key,
          setup_dir = setup_dir,
          uninstall_registry_key = uninstall_registry_key,
          wallet_key = wallet_key,
          unknownFields = unknownFields
        )
      }

      // Only the six nested-message lists are redacted, each element through its own adapter. The
      // scalars, including license_id and wallet_key, pass through unchanged because none of them
      // is marked redacted. unknownFields are dropped, since their contents cannot be inspected.
      override fun redact(value: Products): Products = value.copy(
        uninstall_registry_key =
            value.uninstall_registry_key.redactElements(Uninstall_registry_key.ADAPTER),
        service_registry_key =
            value.service_registry_key.redactElements(Service_registry_key.ADAPTER),
        install_registry_key =
            value.install_registry_key.redactElements(Install_registry_key.ADAPTER),
        program_dir = value.program_dir.redactElements(Program_dir.ADAPTER),
        setup_dir = value.setup_dir.redactElements(Setup_dir.ADAPTER),
        data_dir = value.data_dir.redactElements(Data_dir.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * A fixed serialVersionUID keeps the Java serialization form stable even as members are added
     * or reordered.
     */
    private const val serialVersionUID: Long = 0L
  }
}
