/*
 * Defines Product, an immutable proto2 message built on the Wire runtime, with nineteen optional
 * fields, and a nested BackendEnvironment enum. Data enters either through the Builder (setters,
 * then build()) or through ADAPTER.decode, which reads tags from a ProtoReader into locals and
 * then calls the constructor. ADAPTER.encode and encodedSize walk the same fields in ascending tag
 * order, and any bytes the adapter did not recognize are carried in unknownFields so they can be
 * written back out. equals, hashCode and toString all read the same field set, so a new field must
 * be added to each of them and to the adapter.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every constructor parameter defaults to null, meaning the field is absent on the wire.
 * unknownFields holds the raw bytes of fields that decode did not map, and is handed to the
 * Message base class together with ADAPTER.
 */
class Product(
  id: Int? = null,
  edition: Int? = null,
  mode: ModeType? = null,
  state: StateType? = null,
  lang: String? = null,
  version_app: String? = null,
  version_gui: String? = null,
  build: Int? = null,
  partner_id: String? = null,
  deal: String? = null,
  frontend_env: String? = null,
  backend_env: BackendEnvironment? = null,
  ipm_product: Int? = null,
  store_id: String? = null,
  tenant_id: String? = null,
  repo_id: String? = null,
  internal_build: Boolean? = null,
  policy_skup: String? = null,
  internal_name: String? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Product, Product.Builder>(ADAPTER, unknownFields) {
  /**
   * The tag and adapter name in each WireField annotation must agree with the tags used in ADAPTER
   * below. A tag changed in only one of the two places makes the two descriptions of the field
   * disagree.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val id: Int? = id

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val edition: Int? = edition

  /**
   * ModeType.ADAPTER decodes tag 3. A number it does not know leaves this field as it was and is
   * kept in unknownFields (see decode).
   */
  @field:WireField(
    tag = 3,
    adapter = "com.avast.analytics.v4.proto.ModeType#ADAPTER"
  )
  @JvmField
  val mode: ModeType? = mode

  @field:WireField(
    tag = 4,
    adapter = "com.avast.analytics.v4.proto.StateType#ADAPTER"
  )
  @JvmField
  val state: StateType? = state

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val lang: String? = lang

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val version_app: String? = version_app

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val version_gui: String? = version_gui

  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val build: Int? = build

  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val partner_id: String? = partner_id

  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val deal: String? = deal

  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val frontend_env: String? = frontend_env

  /**
   * ${'$'} puts a literal dollar sign into the string, which gives the nested class's binary name
   * Product$BackendEnvironment.
   */
  @field:WireField(
    tag = 13,
    adapter = "com.avast.analytics.v4.proto.Product${'$'}BackendEnvironment#ADAPTER"
  )
  @JvmField
  val backend_env: BackendEnvironment? = backend_env

  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#INT32"
  )
  @JvmField
  val ipm_product: Int? = ipm_product

  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val store_id: String? = store_id

  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val tenant_id: String? = tenant_id

  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val repo_id: String? = repo_id

  /**
   * Null means the field was never set and is not written, which is distinct from an explicit
   * false that is encoded.
   */
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL"
  )
  @JvmField
  val internal_build: Boolean? = internal_build

  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val policy_skup: String? = policy_skup

  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val internal_name: String? = internal_name

  /**
   * Copies every field and the unknown bytes into a fresh Builder. Because all fields here are
   * vals, later edits to the Builder never change this instance.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.edition = edition
    builder.mode = mode
    builder.state = state
    builder.lang = lang
    builder.version_app = version_app
    builder.version_gui = version_gui
    builder.build = build
    builder.partner_id = partner_id
    builder.deal = deal
    builder.frontend_env = frontend_env
    builder.backend_env = backend_env
    builder.ipm_product = ipm_product
    builder.store_id = store_id
    builder.tenant_id = tenant_id
    builder.repo_id = repo_id
    builder.internal_build = internal_build
    builder.policy_skup = policy_skup
    builder.internal_name = internal_name
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * unknownFields is compared first, so two messages with identical known fields but different
   * unrecognized bytes are not equal. Example: a decoded copy that carried an unknown tag-12 entry
   * differs from one built by hand with the same values.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Product) return false
    if (unknownFields != other.unknownFields) return false
    if (id != other.id) return false
    if (edition != other.edition) return false
    if (mode != other.mode) return false
    if (state != other.state) return false
    if (lang != other.lang) return false
    if (version_app != other.version_app) return false
    if (version_gui != other.version_gui) return false
    if (build != other.build) return false
    if (partner_id != other.partner_id) return false
    if (deal != other.deal) return false
    if (frontend_env != other.frontend_env) return false
    if (backend_env != other.backend_env) return false
    if (ipm_product != other.ipm_product) return false
    if (store_id != other.store_id) return false
    if (tenant_id != other.tenant_id) return false
    if (repo_id != other.repo_id) return false
    if (internal_build != other.internal_build) return false
    if (policy_skup != other.policy_skup) return false
    if (internal_name != other.internal_name) return false
    return true
  }

  /**
   * The hashCode property inherited from Message stays 0 until it is first computed, and the
   * result is then cached. A result that happens to be 0 is recomputed on every call. Each step
   * multiplies by 37 and adds the field's hash, with 0 for null, and Int overflow simply wraps. A
   * null field adds nothing but still shifts the fields after it by a factor of 37.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (id?.hashCode() ?: 0)
      result = result * 37 + (edition?.hashCode() ?: 0)
      result = result * 37 + (mode?.hashCode() ?: 0)
      result = result * 37 + (state?.hashCode() ?: 0)
      result = result * 37 + (lang?.hashCode() ?: 0)
      result = result * 37 + (version_app?.hashCode() ?: 0)
      result = result * 37 + (version_gui?.hashCode() ?: 0)
      result = result * 37 + (build?.hashCode() ?: 0)
      result = result * 37 + (partner_id?.hashCode() ?: 0)
      result = result * 37 + (deal?.hashCode() ?: 0)
      result = result * 37 + (frontend_env?.hashCode() ?: 0)
      result = result * 37 + (backend_env?.hashCode() ?: 0)
      result = result * 37 + (ipm_product?.hashCode() ?: 0)
      result = result * 37 + (store_id?.hashCode() ?: 0)
      result = result * 37 + (tenant_id?.hashCode() ?: 0)
      result = result * 37 + (repo_id?.hashCode() ?: 0)
      result = result * 37 + (internal_build?.hashCode() ?: 0)
      result = result * 37 + (policy_skup?.hashCode() ?: 0)
      result = result * 37 + (internal_name?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, in tag order. String values go through Wire's sanitize, while
   * numbers, booleans and enums are printed as they are. Example: id=3 and build=7 with all else
   * null gives "Product{id=3, build=7}", and an empty message gives "Product{}".
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (id != null) result += """id=$id"""
    if (edition != null) result += """edition=$edition"""
    if (mode != null) result += """mode=$mode"""
    if (state != null) result += """state=$state"""
    if (lang != null) result += """lang=${sanitize(lang)}"""
    if (version_app != null) result += """version_app=${sanitize(version_app)}"""
    if (version_gui != null) result += """version_gui=${sanitize(version_gui)}"""
    if (build != null) result += """build=$build"""
    if (partner_id != null) result += """partner_id=${sanitize(partner_id)}"""
    if (deal != null) result += """deal=${sanitize(deal)}"""
    if (frontend_env != null) result += """frontend_env=${sanitize(frontend_env)}"""
    if (backend_env != null) result += """backend_env=$backend_env"""
    if (ipm_product != null) result += """ipm_product=$ipm_product"""
    if (store_id != null) result += """store_id=${sanitize(store_id)}"""
    if (tenant_id != null) result += """tenant_id=${sanitize(tenant_id)}"""
    if (repo_id != null) result += """repo_id=${sanitize(repo_id)}"""
    if (internal_build != null) result += """internal_build=$internal_build"""
    if (policy_skup != null) result += """policy_skup=${sanitize(policy_skup)}"""
    if (internal_name != null) result += """internal_name=${sanitize(internal_name)}"""
    return result.joinToString(prefix = "Product{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so only the named ones change. Example:
   * copy(lang = null) clears lang and keeps everything else, including unknownFields.
   */
  fun copy(
    id: Int? = this.id,
    edition: Int? = this.edition,
    mode: ModeType? = this.mode,
    state: StateType? = this.state,
    lang: String? = this.lang,
    version_app: String? = this.version_app,
    version_gui: String? = this.version_gui,
    build: Int? = this.build,
    partner_id: String? = this.partner_id,
    deal: String? = this.deal,
    frontend_env: String? = this.frontend_env,
    backend_env: BackendEnvironment? = this.backend_env,
    ipm_product: Int? = this.ipm_product,
    store_id: String? = this.store_id,
    tenant_id: String? = this.tenant_id,
    repo_id: String? = this.repo_id,
    internal_build: Boolean? = this.internal_build,
    policy_skup: String? = this.policy_skup,
    internal_name: String? = this.internal_name,
    unknownFields: ByteString = this.unknownFields
  ): Product = Product(id, edition, mode, state, lang, version_app, version_gui, build, partner_id,
      deal, frontend_env, backend_env, ipm_product, store_id, tenant_id, repo_id, internal_build,
      policy_skup, internal_name, unknownFields)

  class Builder : Message.Builder<Product, Builder>() {
    @JvmField
    var id: Int? = null

    @JvmField
    var edition: Int? = null

    @JvmField
    var mode: ModeType? = null

    @JvmField
    var state: StateType? = null

    @JvmField
    var lang: String? = null

    @JvmField
    var version_app: String? = null

    @JvmField
    var version_gui: String? = null

    @JvmField
    var build: Int? = null

    @JvmField
    var partner_id: String? = null

    @JvmField
    var deal: String? = null

    @JvmField
    var frontend_env: String? = null

    @JvmField
    var backend_env: BackendEnvironment? = null

    @JvmField
    var ipm_product: Int? = null

    @JvmField
    var store_id: String? = null

    @JvmField
    var tenant_id: String? = null

    @JvmField
    var repo_id: String? = null

    @JvmField
    var internal_build: Boolean? = null

    @JvmField
    var policy_skup: String? = null

    @JvmField
    var internal_name: String? = null

    // Passing null clears the field. The same holds for every setter below.
    fun id(id: Int?): Builder {
      this.id = id
      return this
    }

    fun edition(edition: Int?): Builder {
      this.edition = edition
      return this
    }

    fun mode(mode: ModeType?): Builder {
      this.mode = mode
      return this
    }

    fun state(state: StateType?): Builder {
      this.state = state
      return this
    }

    fun lang(lang: String?): Builder {
      this.lang = lang
      return this
    }

    fun version_app(version_app: String?): Builder {
      this.version_app = version_app
      return this
    }

    fun version_gui(version_gui: String?): Builder {
      this.version_gui = version_gui
      return this
    }

    fun build(build: Int?): Builder {
      this.build = build
      return this
    }

    fun partner_id(partner_id: String?): Builder {
      this.partner_id = partner_id
      return this
    }

    fun deal(deal: String?): Builder {
      this.deal = deal
      return this
    }

    fun frontend_env(frontend_env: String?): Builder {
      this.frontend_env = frontend_env
      return this
    }

    fun backend_env(backend_env: BackendEnvironment?): Builder {
      this.backend_env = backend_env
      return this
    }

    fun ipm_product(ipm_product: Int?): Builder {
      this.ipm_product = ipm_product
      return this
    }

    fun store_id(store_id: String?): Builder {
      this.store_id = store_id
      return this
    }

    fun tenant_id(tenant_id: String?): Builder {
      this.tenant_id = tenant_id
      return this
    }

    fun repo_id(repo_id: String?): Builder {
      this.repo_id = repo_id
      return this
    }

    fun internal_build(internal_build: Boolean?): Builder {
      this.internal_build = internal_build
      return this
    }

    fun policy_skup(policy_skup: String?): Builder {
      this.policy_skup = policy_skup
      return this
    }

    fun internal_name(internal_name: String?): Builder {
      this.internal_name = internal_name
      return this
    }

    // buildUnknownFields() returns the bytes collected through addUnknownFields (as newBuilder
    // does). No field is required, so build never rejects a partly filled Builder.
    override fun build(): Product = Product(id, edition, mode, state, lang, version_app, version_gui,
        build, partner_id, deal, frontend_env, backend_env, ipm_product, store_id, tenant_id,
        repo_id, internal_build, policy_skup, internal_name, buildUnknownFields())
  }

  /**
   * value is the number written on the wire for each constant, and fromValue maps numbers back to
   * constants.
   */
  enum class BackendEnvironment(
    override val value: Int
  ) : WireEnum {
    PRODUCTION(1),

    STAGE(2),

    TEST(3),

    DEVELOPMENT(4);

    companion object {
      /**
       * An EnumAdapter for proto2 that resolves numbers through fromValue. When fromValue returns
       * null, the adapter raises EnumConstantNotFoundException, which Product's decode catches.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<BackendEnvironment> = object :
          EnumAdapter<BackendEnvironment>(BackendEnvironment::class, Syntax.PROTO_2, null) {
        override fun fromValue(value: Int): BackendEnvironment? = BackendEnvironment.fromValue(value)
      }

      @JvmStatic
      fun fromValue(value: Int): BackendEnvironment? = when (value) {
        1 -> PRODUCTION
        2 -> STAGE
        3 -> TEST
        4 -> DEVELOPMENT
        else -> null
      }
    }
  }

  companion object {
    /**
     * Pins the Java serialization id for Product instead of letting one be derived from the class
     * shape.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * LENGTH_DELIMITED is the wire type a message has when embedded in another message. The type
     * URL identifies Product when packed into an Any, and Syntax.PROTO_2 matches the optional,
     * nullable fields.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Product> = object : ProtoAdapter<Product>(
      FieldEncoding.LENGTH_DELIMITED, 
      Product::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.Product", 
      Syntax.PROTO_2, 
      null
    ) {
      // Returns the exact byte count encode will write. encodedSizeWithTag yields 0 for a null
      // value, so absent fields cost nothing. Example: id=1 alone costs 2 bytes (one key byte for
      // tag 1, one varint byte for 1). id=-1 costs 11, because a negative int32 is sign-extended
      // to a 10-byte varint.
      override fun encodedSize(value: Product): Int {
        var size = value.unknownFields.size
        size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.id)
        size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.edition)
        size += ModeType.ADAPTER.encodedSizeWithTag(3, value.mode)
        size += StateType.ADAPTER.encodedSizeWithTag(4, value.state)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.lang)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.version_app)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.version_gui)
        size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.build)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.partner_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.deal)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.frontend_env)
        size += Product.BackendEnvironment.ADAPTER.encodedSizeWithTag(13, value.backend_env)
        size += ProtoAdapter.INT32.encodedSizeWithTag(14, value.ipm_product)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.store_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.tenant_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.repo_id)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(18, value.internal_build)
        size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.policy_skup)
        size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.internal_name)
        return size
      }

      // Writes the known fields in ascending tag order and skips nulls, then appends the unknown
      // bytes. This sequence must stay in step with encodedSize, because callers size the output
      // from it.
      override fun encode(writer: ProtoWriter, value: Product) {
        ProtoAdapter.INT32.encodeWithTag(writer, 1, value.id)
        ProtoAdapter.INT32.encodeWithTag(writer, 2, value.edition)
        ModeType.ADAPTER.encodeWithTag(writer, 3, value.mode)
        StateType.ADAPTER.encodeWithTag(writer, 4, value.state)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.lang)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.version_app)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.version_gui)
        ProtoAdapter.INT32.encodeWithTag(writer, 8, value.build)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.partner_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.deal)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.frontend_env)
        Product.BackendEnvironment.ADAPTER.encodeWithTag(writer, 13, value.backend_env)
        ProtoAdapter.INT32.encodeWithTag(writer, 14, value.ipm_product)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.store_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.tenant_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.repo_id)
        ProtoAdapter.BOOL.encodeWithTag(writer, 18, value.internal_build)
        ProtoAdapter.STRING.encodeWithTag(writer, 19, value.policy_skup)
        ProtoAdapter.STRING.encodeWithTag(writer, 20, value.internal_name)
        writer.writeBytes(value.unknownFields)
      }

      // Each field starts as null, so a tag that never appears leaves its field absent. If a tag
      // repeats, the later value overwrites the earlier one.
      override fun decode(reader: ProtoReader): Product {
        var id: Int? = null
        var edition: Int? = null
        var mode: ModeType? = null
        var state: StateType? = null
        var lang: String? = null
        var version_app: String? = null
        var version_gui: String? = null
        var build: Int? = null
        var partner_id: String? = null
        var deal: String? = null
        var frontend_env: String? = null
        var backend_env: Product.BackendEnvironment? = null
        var ipm_product: Int? = null
        var store_id: String? = null
        var tenant_id: String? = null
        var repo_id: String? = null
        var internal_build: Boolean? = null
        var policy_skup: String? = null
        var internal_name: String? = null
        // forEachTag calls the lambda once per field read and returns the bytes gathered by
        // readUnknownField and addUnknownField. Any tag without a case, such as 12 or 21, falls to
        // the else branch and is kept there.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> id = ProtoAdapter.INT32.decode(reader)
            2 -> edition = ProtoAdapter.INT32.decode(reader)
            // An enum number ModeType does not know is saved as a varint unknown field under the
            // same tag, so re-encoding still emits it, after the known fields. In that case mode
            // keeps its earlier value, or null.
            3 -> try {
              mode = ModeType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Same handling as tag 3: an unrecognized StateType number is saved as an unknown
            // varint under tag 4, and state keeps its earlier value.
            4 -> try {
              state = StateType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            5 -> lang = ProtoAdapter.STRING.decode(reader)
            6 -> version_app = ProtoAdapter.STRING.decode(reader)
            7 -> version_gui = ProtoAdapter.STRING.decode(reader)
            8 -> build = ProtoAdapter.INT32.decode(reader)
            9 -> partner_id = ProtoAdapter.STRING.decode(reader)
            10 -> deal = ProtoAdapter.STRING.decode(reader)
            11 -> frontend_env = ProtoAdapter.STRING.decode(reader)
            // Example: a varint 7 under tag 13 makes fromValue return null, so the adapter throws.
            // The catch stores tag 13 with value 7 in unknownFields, and backend_env stays null.
            13 -> try {
              backend_env = Product.BackendEnvironment.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            14 -> ipm_product = ProtoAdapter.INT32.decode(reader)
            15 -> store_id = ProtoAdapter.STRING.decode(reader)
            16 -> tenant_id = ProtoAdapter.STRING.decode(reader)
            17 -> repo_id = ProtoAdapter.STRING.decode(reader)
            18 -> internal_build = ProtoAdapter.BOOL.decode(reader)
            19 -> policy_skup = ProtoAdapter.STRING.decode(reader)
            20 -> internal_name = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments tie each local to its parameter, so the constructor's parameter order
        // can change without this call silently mixing fields up.
        return Product(
          id = id,
          edition = edition,
          mode = mode,
          state = state,
          lang = lang,
          version_app = version_app,
          version_gui = version_gui,
          build = build,
          partner_id = partner_id,
          deal = deal,
          frontend_env = frontend_env,
          backend_env = backend_env,
          ipm_product = ipm_product,
          store_id = store_id,
          tenant_id = tenant_id,
          repo_id = repo_id,
          internal_build = internal_build,
          policy_skup = policy_skup,
          internal_name = internal_name,
          unknownFields = unknownFields
        )
      }

      // Strips only the unrecognized bytes. No known field is marked as redacted, so all nineteen
      // values are kept, and copy builds the new instance.
      override fun redact(value: Product): Product = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }
  }
}
