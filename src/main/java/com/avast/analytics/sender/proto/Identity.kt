/*
 * Holds a proto2 message made of many optional identifier fields, one nested message and two
 * repeated string lists, plus the Wire adapter that turns it into bytes and back. Callers build an
 * instance in one of three ways: they call the constructor directly, they call copy, or they fill
 * a Builder and call build. Every path ends in the same constructor, which stores the two lists
 * through immutableCopyOf. The companion ADAPTER does the wire work: encodedSize and encode walk
 * the fields in tag order, decode rebuilds an instance tag by tag, and redact clears the nested
 * message and the unknown bytes. Tags that decode does not recognise are kept in unknownFields and
 * written back out by encode.
 */
package com.avast.analytics.sender.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.checkElementsNotNull
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString
import kotlin.jvm.JvmField

/**
 * An immutable message whose scalar fields default to null, which means the field is absent on the
 * wire. Each WireField annotation binds a property to a tag and an adapter, and these must agree
 * with the tag numbers used by ADAPTER below. The two list parameters are plain constructor
 * arguments, not properties, so the class body can store them through immutableCopyOf.
 */
class Identity(
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val uuid: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val recno: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val google: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#INT64",
  )
  @JvmField
  val facebook: Long? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val auid: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val grime_fighter: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val hwid: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val guid: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val license: String? = null,
  @Deprecated(
    message = "hwid_short is deprecated"
  )
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val hwid_short: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val vpn_name: String? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val activation_code: String? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val wallet_key: String? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val container_id: String? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val machine_id: String? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.avast.analytics.sender.proto.SkyringIdentity#ADAPTER",
  )
  @JvmField
  val skyring_identity: SkyringIdentity? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val be_application_id: String? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val endpoint_id: String? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val fingerprint: String? = null,
  norton_account_ids: List<String> = emptyList(),
  account_ids: List<String> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<Identity, Identity.Builder>(ADAPTER, unknownFields) {
  // Repeated tag 22, held as the list returned by immutableCopyOf. An empty list means there are
  // no tag 22 entries on the wire.
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val norton_account_ids: List<String> = immutableCopyOf("norton_account_ids", norton_account_ids)

  // Repeated tag 23, stored the same way as the tag 22 list. Equality and hashing compare these
  // lists element by element, in order.
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REPEATED,
  )
  @JvmField
  val account_ids: List<String> = immutableCopyOf("account_ids", account_ids)

  // Returns a mutable Builder preloaded with every field, so newBuilder().build() gives an
  // instance equal to this one. To change one field, edit the builder and then build.
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.uuid = uuid
    builder.recno = recno
    builder.google = google
    builder.facebook = facebook
    builder.auid = auid
    builder.grime_fighter = grime_fighter
    builder.hwid = hwid
    builder.guid = guid
    builder.license = license
    builder.hwid_short = hwid_short
    builder.vpn_name = vpn_name
    builder.activation_code = activation_code
    builder.wallet_key = wallet_key
    builder.container_id = container_id
    builder.machine_id = machine_id
    builder.skyring_identity = skyring_identity
    builder.be_application_id = be_application_id
    builder.endpoint_id = endpoint_id
    builder.fingerprint = fingerprint
    builder.norton_account_ids = norton_account_ids
    builder.account_ids = account_ids
    // Without this step, bytes from unread tags would be dropped when an edited builder is
    // rebuilt, and the result would then differ from this message in equals.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Compares field by field. The same reference returns true at once, and null or any other type
  // returns false.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Identity) return false
    // Unknown bytes count toward equality. Two messages with identical known fields but different
    // unread tags from the wire are therefore not equal.
    if (unknownFields != other.unknownFields) return false
    if (uuid != other.uuid) return false
    if (recno != other.recno) return false
    if (google != other.google) return false
    if (facebook != other.facebook) return false
    if (auid != other.auid) return false
    if (grime_fighter != other.grime_fighter) return false
    if (hwid != other.hwid) return false
    if (guid != other.guid) return false
    if (license != other.license) return false
    if (hwid_short != other.hwid_short) return false
    if (vpn_name != other.vpn_name) return false
    if (activation_code != other.activation_code) return false
    if (wallet_key != other.wallet_key) return false
    if (container_id != other.container_id) return false
    if (machine_id != other.machine_id) return false
    if (skyring_identity != other.skyring_identity) return false
    if (be_application_id != other.be_application_id) return false
    if (endpoint_id != other.endpoint_id) return false
    if (fingerprint != other.fingerprint) return false
    if (norton_account_ids != other.norton_account_ids) return false
    if (account_ids != other.account_ids) return false
    return true
  }

  // Computes the hash once and caches it in the inherited hashCode field, where zero means "not
  // yet computed". A message whose hash happens to come out as zero is recomputed on every call,
  // but the value stays the same.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, with null
      // adding 0. For example, a running value of 2 followed by a field hashing to 5 gives 2 * 37
      // + 5 = 79. Int overflow simply wraps around.
      result = result * 37 + (uuid?.hashCode() ?: 0)
      result = result * 37 + (recno?.hashCode() ?: 0)
      result = result * 37 + (google?.hashCode() ?: 0)
      result = result * 37 + (facebook?.hashCode() ?: 0)
      result = result * 37 + (auid?.hashCode() ?: 0)
      result = result * 37 + (grime_fighter?.hashCode() ?: 0)
      result = result * 37 + (hwid?.hashCode() ?: 0)
      result = result * 37 + (guid?.hashCode() ?: 0)
      result = result * 37 + (license?.hashCode() ?: 0)
      result = result * 37 + (hwid_short?.hashCode() ?: 0)
      result = result * 37 + (vpn_name?.hashCode() ?: 0)
      result = result * 37 + (activation_code?.hashCode() ?: 0)
      result = result * 37 + (wallet_key?.hashCode() ?: 0)
      result = result * 37 + (container_id?.hashCode() ?: 0)
      result = result * 37 + (machine_id?.hashCode() ?: 0)
      result = result * 37 + (skyring_identity?.hashCode() ?: 0)
      result = result * 37 + (be_application_id?.hashCode() ?: 0)
      result = result * 37 + (endpoint_id?.hashCode() ?: 0)
      result = result * 37 + (fingerprint?.hashCode() ?: 0)
      result = result * 37 + norton_account_ids.hashCode()
      result = result * 37 + account_ids.hashCode()
      // The value is stored only after every field has been folded in. Any field added to equals
      // must also be added here so that equal messages keep equal hashes.
      super.hashCode = result
    }
    return result
  }

  // Shows only fields that are set, as name=value pairs, with text passed through sanitize.
  // Unknown bytes never appear. An instance with only uuid set to a prints Identity{uuid=a}, and
  // an empty instance prints Identity{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    uuid?.let { result += """uuid=${sanitize(it)}""" }
    recno?.let { result += """recno=${sanitize(it)}""" }
    google?.let { result += """google=${sanitize(it)}""" }
    // A number prints as is, without sanitize.
    facebook?.let { result += """facebook=$it""" }
    auid?.let { result += """auid=${sanitize(it)}""" }
    grime_fighter?.let { result += """grime_fighter=${sanitize(it)}""" }
    hwid?.let { result += """hwid=${sanitize(it)}""" }
    guid?.let { result += """guid=${sanitize(it)}""" }
    license?.let { result += """license=${sanitize(it)}""" }
    hwid_short?.let { result += """hwid_short=${sanitize(it)}""" }
    vpn_name?.let { result += """vpn_name=${sanitize(it)}""" }
    activation_code?.let { result += """activation_code=${sanitize(it)}""" }
    wallet_key?.let { result += """wallet_key=${sanitize(it)}""" }
    container_id?.let { result += """container_id=${sanitize(it)}""" }
    machine_id?.let { result += """machine_id=${sanitize(it)}""" }
    // The nested message prints through its own toString.
    skyring_identity?.let { result += """skyring_identity=$it""" }
    be_application_id?.let { result += """be_application_id=${sanitize(it)}""" }
    endpoint_id?.let { result += """endpoint_id=${sanitize(it)}""" }
    fingerprint?.let { result += """fingerprint=${sanitize(it)}""" }
    // Empty lists are left out just like null scalars, so an empty list and an absent field look
    // the same in the output.
    if (norton_account_ids.isNotEmpty()) result +=
        """norton_account_ids=${sanitize(norton_account_ids)}"""
    if (account_ids.isNotEmpty()) result += """account_ids=${sanitize(account_ids)}"""
    return result.joinToString(prefix = "Identity{", separator = ", ", postfix = "}")
  }

  // Named-argument copy in which each parameter defaults to the current value. The result goes
  // through the primary constructor again, so the lists pass through immutableCopyOf and the new
  // instance starts with no cached hash.
  fun copy(
    uuid: String? = this.uuid,
    recno: String? = this.recno,
    google: String? = this.google,
    facebook: Long? = this.facebook,
    auid: String? = this.auid,
    grime_fighter: String? = this.grime_fighter,
    hwid: String? = this.hwid,
    guid: String? = this.guid,
    license: String? = this.license,
    hwid_short: String? = this.hwid_short,
    vpn_name: String? = this.vpn_name,
    activation_code: String? = this.activation_code,
    wallet_key: String? = this.wallet_key,
    container_id: String? = this.container_id,
    machine_id: String? = this.machine_id,
    skyring_identity: SkyringIdentity? = this.skyring_identity,
    be_application_id: String? = this.be_application_id,
    endpoint_id: String? = this.endpoint_id,
    fingerprint: String? = this.fingerprint,
    norton_account_ids: List<String> = this.norton_account_ids,
    account_ids: List<String> = this.account_ids,
    unknownFields: ByteString = this.unknownFields,
  ): Identity = Identity(uuid, recno, google, facebook, auid, grime_fighter, hwid, guid, license,
      hwid_short, vpn_name, activation_code, wallet_key, container_id, machine_id,
      skyring_identity, be_application_id, endpoint_id, fingerprint, norton_account_ids,
      account_ids, unknownFields)

  // The mutable counterpart, used by newBuilder and by callers who assemble a message one field at
  // a time. Each setter returns the builder so calls can be chained. build can be called
  // repeatedly, and each call creates a new Identity from the current values.
  class Builder : Message.Builder<Identity, Builder>() {
    @JvmField
    var uuid: String? = null

    @JvmField
    var recno: String? = null

    @JvmField
    var google: String? = null

    @JvmField
    var facebook: Long? = null

    @JvmField
    var auid: String? = null

    @JvmField
    var grime_fighter: String? = null

    @JvmField
    var hwid: String? = null

    @JvmField
    var guid: String? = null

    @JvmField
    var license: String? = null

    @JvmField
    var hwid_short: String? = null

    @JvmField
    var vpn_name: String? = null

    @JvmField
    var activation_code: String? = null

    @JvmField
    var wallet_key: String? = null

    @JvmField
    var container_id: String? = null

    @JvmField
    var machine_id: String? = null

    @JvmField
    var skyring_identity: SkyringIdentity? = null

    @JvmField
    var be_application_id: String? = null

    @JvmField
    var endpoint_id: String? = null

    @JvmField
    var fingerprint: String? = null

    // Starts empty, so a builder that never sets this list produces a message with no tag 22
    // entries.
    @JvmField
    var norton_account_ids: List<String> = emptyList()

    @JvmField
    var account_ids: List<String> = emptyList()

    fun uuid(uuid: String?): Builder = apply { this.uuid = uuid }

    fun recno(recno: String?): Builder = apply { this.recno = recno }

    fun google(google: String?): Builder = apply { this.google = google }

    fun facebook(facebook: Long?): Builder = apply { this.facebook = facebook }

    fun auid(auid: String?): Builder = apply { this.auid = auid }

    fun grime_fighter(grime_fighter: String?): Builder = apply { this.grime_fighter = grime_fighter }

    fun hwid(hwid: String?): Builder = apply { this.hwid = hwid }

    fun guid(guid: String?): Builder = apply { this.guid = guid }

    fun license(license: String?): Builder = apply { this.license = license }

    // Still sets tag 12; the annotation only adds a deprecation warning for callers.
    @Deprecated(
      message = "hwid_short is deprecated"
    )
    fun hwid_short(hwid_short: String?): Builder = apply { this.hwid_short = hwid_short }

    fun vpn_name(vpn_name: String?): Builder = apply { this.vpn_name = vpn_name }

    fun activation_code(activation_code: String?): Builder = apply { this.activation_code = activation_code }

    fun wallet_key(wallet_key: String?): Builder = apply { this.wallet_key = wallet_key }

    fun container_id(container_id: String?): Builder = apply { this.container_id = container_id }

    fun machine_id(machine_id: String?): Builder = apply { this.machine_id = machine_id }

    fun skyring_identity(skyring_identity: SkyringIdentity?): Builder = apply {
      this.skyring_identity = skyring_identity
    }

    fun be_application_id(be_application_id: String?): Builder = apply {
      this.be_application_id = be_application_id
    }

    fun endpoint_id(endpoint_id: String?): Builder = apply { this.endpoint_id = endpoint_id }

    fun fingerprint(fingerprint: String?): Builder = apply { this.fingerprint = fingerprint }

    // Replaces the whole list rather than appending to it. A list containing a null element fails
    // in checkElementsNotNull before the assignment, so the builder keeps its earlier list.
    fun norton_account_ids(norton_account_ids: List<String>): Builder {
      checkElementsNotNull(norton_account_ids)
      this.norton_account_ids = norton_account_ids
      return this
    }

    // Behaves like the tag 22 setter above: it replaces the list, and a null element is rejected
    // before anything is stored.
    fun account_ids(account_ids: List<String>): Builder {
      checkElementsNotNull(account_ids)
      this.account_ids = account_ids
      return this
    }

    // Passes the current builder values to the constructor, together with the unknown bytes
    // collected through addUnknownFields, such as those copied in by newBuilder. Reassigning
    // builder fields after this call leaves the built message unchanged.
    override fun build(): Identity = Identity(
      uuid = uuid,
      recno = recno,
      google = google,
      facebook = facebook,
      auid = auid,
      grime_fighter = grime_fighter,
      hwid = hwid,
      guid = guid,
      license = license,
      hwid_short = hwid_short,
      vpn_name = vpn_name,
      activation_code = activation_code,
      wallet_key = wallet_key,
      container_id = container_id,
      machine_id = machine_id,
      skyring_identity = skyring_identity,
      be_application_id = be_application_id,
      endpoint_id = endpoint_id,
      fingerprint = fingerprint,
      norton_account_ids = norton_account_ids,
      account_ids = account_ids,
      unknownFields = buildUnknownFields()
    )
  }

  // Holds the adapter used by the Message base class and the Java serialization version.
  companion object {
    /**
     * Declared LENGTH_DELIMITED, so when this message is nested inside another it is written as a
     * length-prefixed byte string. Syntax.PROTO_2 keeps field presence, which is why every scalar
     * here can be null.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Identity> = object : ProtoAdapter<Identity>(
      FieldEncoding.LENGTH_DELIMITED, 
      Identity::class, 
      "type.googleapis.com/com.avast.analytics.sender.proto.Identity", 
      Syntax.PROTO_2, 
      null
    ) {
      // Adds up each field's tagged size; null scalars and empty lists add 0. A uuid of "abc" adds
      // 5 bytes: one key byte for tag 2, one length byte and three content bytes. Tags 16 and
      // above need two key bytes, so a tag 22 entry of "a" adds 4, and each list element is
      // counted with its own key. This total must equal what encode writes, because it becomes the
      // length prefix when the message is nested.
      override fun encodedSize(value: Identity): Int = value.unknownFields.size + STRING.encodedSizeWithTag(2,
          value.uuid) + STRING.encodedSizeWithTag(3, value.recno) + STRING.encodedSizeWithTag(4,
          value.google) + INT64.encodedSizeWithTag(5, value.facebook) + STRING.encodedSizeWithTag(6,
          value.auid) + STRING.encodedSizeWithTag(7, value.grime_fighter) + STRING.encodedSizeWithTag(8,
          value.hwid) + STRING.encodedSizeWithTag(9, value.guid) + STRING.encodedSizeWithTag(11,
          value.license) + STRING.encodedSizeWithTag(12, value.hwid_short) +
          STRING.encodedSizeWithTag(13, value.vpn_name) + STRING.encodedSizeWithTag(14,
          value.activation_code) + STRING.encodedSizeWithTag(15, value.wallet_key) +
          STRING.encodedSizeWithTag(16, value.container_id) + STRING.encodedSizeWithTag(17,
          value.machine_id) + SkyringIdentity.ADAPTER.encodedSizeWithTag(18, value.skyring_identity) +
          STRING.encodedSizeWithTag(19, value.be_application_id) + STRING.encodedSizeWithTag(20,
          value.endpoint_id) + STRING.encodedSizeWithTag(21, value.fingerprint) +
          STRING.asRepeated().encodedSizeWithTag(22, value.norton_account_ids) +
          STRING.asRepeated().encodedSizeWithTag(23, value.account_ids)

      // Writes the known fields in ascending tag order, skipping nulls and writing each list
      // element as its own tagged string. Unknown bytes are appended last, so decoding and then
      // re-encoding moves any unknown tags after the known ones.
      override fun encode(writer: ProtoWriter, value: Identity) {
        STRING.encodeWithTag(writer, 2, value.uuid)
        STRING.encodeWithTag(writer, 3, value.recno)
        STRING.encodeWithTag(writer, 4, value.google)
        // INT64 writes a negative value as a ten-byte varint, so a negative number here costs ten
        // bytes plus the key byte.
        INT64.encodeWithTag(writer, 5, value.facebook)
        STRING.encodeWithTag(writer, 6, value.auid)
        STRING.encodeWithTag(writer, 7, value.grime_fighter)
        STRING.encodeWithTag(writer, 8, value.hwid)
        STRING.encodeWithTag(writer, 9, value.guid)
        STRING.encodeWithTag(writer, 11, value.license)
        STRING.encodeWithTag(writer, 12, value.hwid_short)
        STRING.encodeWithTag(writer, 13, value.vpn_name)
        STRING.encodeWithTag(writer, 14, value.activation_code)
        STRING.encodeWithTag(writer, 15, value.wallet_key)
        STRING.encodeWithTag(writer, 16, value.container_id)
        STRING.encodeWithTag(writer, 17, value.machine_id)
        SkyringIdentity.ADAPTER.encodeWithTag(writer, 18, value.skyring_identity)
        STRING.encodeWithTag(writer, 19, value.be_application_id)
        STRING.encodeWithTag(writer, 20, value.endpoint_id)
        STRING.encodeWithTag(writer, 21, value.fingerprint)
        STRING.asRepeated().encodeWithTag(writer, 22, value.norton_account_ids)
        STRING.asRepeated().encodeWithTag(writer, 23, value.account_ids)
        writer.writeBytes(value.unknownFields)
      }

      // Reads tags until the message ends. Each scalar starts as null, so a tag missing from the
      // input stays absent in the result.
      override fun decode(reader: ProtoReader): Identity {
        var uuid: String? = null
        var recno: String? = null
        var google: String? = null
        var facebook: Long? = null
        var auid: String? = null
        var grime_fighter: String? = null
        var hwid: String? = null
        var guid: String? = null
        var license: String? = null
        var hwid_short: String? = null
        var vpn_name: String? = null
        var activation_code: String? = null
        var wallet_key: String? = null
        var container_id: String? = null
        var machine_id: String? = null
        var skyring_identity: SkyringIdentity? = null
        var be_application_id: String? = null
        var endpoint_id: String? = null
        var fingerprint: String? = null
        // Repeated values build up here in wire order, and duplicates are kept.
        val norton_account_ids = mutableListOf<String>()
        val account_ids = mutableListOf<String>()
        // forEachTag returns the bytes of every tag handed to readUnknownField, and these become
        // the result's unknownFields. Tags outside the listed set, such as 1 or 10, end up there.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // When a scalar tag appears more than once, each read overwrites the previous value,
            // so the last occurrence wins.
            2 -> uuid = STRING.decode(reader)
            3 -> recno = STRING.decode(reader)
            4 -> google = STRING.decode(reader)
            5 -> facebook = INT64.decode(reader)
            6 -> auid = STRING.decode(reader)
            7 -> grime_fighter = STRING.decode(reader)
            8 -> hwid = STRING.decode(reader)
            9 -> guid = STRING.decode(reader)
            11 -> license = STRING.decode(reader)
            12 -> hwid_short = STRING.decode(reader)
            13 -> vpn_name = STRING.decode(reader)
            14 -> activation_code = STRING.decode(reader)
            15 -> wallet_key = STRING.decode(reader)
            16 -> container_id = STRING.decode(reader)
            17 -> machine_id = STRING.decode(reader)
            // If tag 18 appears twice, the later nested message replaces the earlier one instead
            // of being merged with it.
            18 -> skyring_identity = SkyringIdentity.ADAPTER.decode(reader)
            19 -> be_application_id = STRING.decode(reader)
            20 -> endpoint_id = STRING.decode(reader)
            21 -> fingerprint = STRING.decode(reader)
            // Each occurrence of tag 22 adds one element, whereas a scalar tag replaces its value.
            22 -> norton_account_ids.add(STRING.decode(reader))
            23 -> account_ids.add(STRING.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable lists are passed to the constructor, which stores them through
        // immutableCopyOf like every other creation path.
        return Identity(
          uuid = uuid,
          recno = recno,
          google = google,
          facebook = facebook,
          auid = auid,
          grime_fighter = grime_fighter,
          hwid = hwid,
          guid = guid,
          license = license,
          hwid_short = hwid_short,
          vpn_name = vpn_name,
          activation_code = activation_code,
          wallet_key = wallet_key,
          container_id = container_id,
          machine_id = machine_id,
          skyring_identity = skyring_identity,
          be_application_id = be_application_id,
          endpoint_id = endpoint_id,
          fingerprint = fingerprint,
          norton_account_ids = norton_account_ids,
          account_ids = account_ids,
          unknownFields = unknownFields
        )
      }

      // Keeps every scalar as it is and replaces the nested message with its own redacted form,
      // leaving null as null. It also drops the unknown bytes, so a redacted message never carries
      // tags this adapter cannot read.
      override fun redact(value: Identity): Identity = value.copy(
        skyring_identity = value.skyring_identity?.let(SkyringIdentity.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version for Java serialization of the message class. Changing it stops instances
     * serialized under the old value from being read back.
     */
    private const val serialVersionUID: Long = 0L
  }
}
