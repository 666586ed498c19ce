/*
 * Models one record of 44 scalar fields as an immutable Wire protobuf (proto2) message, and moves
 * it to and from the binary wire format. Values come in two ways: through the Builder, whose
 * nullable slots are checked by build(), or through ADAPTER.decode, which reads tagged fields from
 * a ProtoReader. Both paths end in the primary constructor. ADAPTER.encodedSize and ADAPTER.encode
 * walk the fields in the same tag order with matching scalar adapters, so the computed size and
 * the written bytes agree. Tags the decoder does not know are kept in unknownFields and written
 * back out on encode; newBuilder, copy, equals and hashCode all carry them along.
 */
package com.avast.analytics.payload.avglicsrv

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax.PROTO_2
import com.squareup.wire.WireField
import com.squareup.wire.internal.missingRequiredFields
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every constructor parameter except client_date and unknownFields lacks a default, so a direct
 * caller must supply 43 values. client_date defaults to null and unknownFields to an empty
 * ByteString. Passing ADAPTER and unknownFields to Message lets the base class serialize through
 * this adapter and hold the unrecognized bytes. Every field is a val, so an instance cannot change
 * after construction, which is what lets hashCode cache its result.
 */
class Instance(
  id: Long,
  previous_id: Long,
  true_previous_id: Long,
  device_id: Long,
  family_id: Long,
  fortime_ts: Long,
  created_ts: Long,
  seen_ts: Long,
  diag: Int,
  loc: Int,
  op: Int,
  updb: Int,
  updp: String,
  lic_ser: Int,
  lic_crc: Int,
  lic_prd: Int,
  lic_id: Int,
  num_events: Int,
  status: Int,
  source_id: Int,
  client: Int,
  client_date: String? = null,
  msi: Int,
  lic_prep: Int,
  lic_varcode: Int,
  count: Int,
  product_version: String,
  avcore: Int,
  subpackage_id: Int,
  account_id: String,
  zen_device_id: String,
  ip: String,
  country: String,
  fips: String,
  lng: String,
  os: String,
  machine_id: String,
  flags1: Int,
  alive_status: Int,
  lic_type: Int,
  true_previous_distance: Int,
  have_gms: Boolean,
  zen_status: Int,
  product: Int,
  unknownFields: ByteString = ByteString.EMPTY
) : Message<Instance, Instance.Builder>(ADAPTER, unknownFields) {
  /**
   * The annotation records tag, scalar adapter and REQUIRED label on the backing JVM field for
   * Wire's reflection-driven handling; its tag and adapter must match those used in ADAPTER.
   * UINT64 values live in a signed Long, so a wire value of 2^63 or more reads back negative:
   * 18446744073709551615 (2^64-1) becomes -1. The same holds for the other UINT64 fields through
   * tag 8.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val id: Long = id

  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val previous_id: Long = previous_id

  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val true_previous_id: Long = true_previous_id

  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val device_id: Long = device_id

  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val family_id: Long = family_id

  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val fortime_ts: Long = fortime_ts

  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val created_ts: Long = created_ts

  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#UINT64",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val seen_ts: Long = seen_ts

  /**
   * UINT32 values live in a signed Int, so wire values of 2^31 or more read back negative; for
   * example 4294967295 becomes -1. This applies to every UINT32 field in the class.
   */
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val diag: Int = diag

  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val loc: Int = loc

  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val op: Int = op

  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val updb: Int = updb

  /**
   * STRING fields are length-delimited UTF-8 on the wire. As REQUIRED they must be non-null, but
   * an empty string is still a valid value and is written with its tag and a zero length.
   */
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val updp: String = updp

  /**
   * No field in this class uses tag 14, which lies between updp and lic_ser, so an incoming tag 14
   * goes to the decoder's unknown-field branch and stays in unknownFields.
   */
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val lic_ser: Int = lic_ser

  /**
   * From this tag on, the field key needs two bytes: tag 16 with the varint wire type gives 16 shl
   * 3 = 128, which no longer fits in seven bits. So lic_crc = 0 costs 2 key bytes plus 1 value
   * byte.
   */
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val lic_crc: Int = lic_crc

  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val lic_prd: Int = lic_prd

  /**
   * lic_id is the only INT32 field; the other 32-bit fields use UINT32. Under INT32 a negative
   * value is sign-extended to 64 bits, so -1 takes a 10-byte varint, while a UINT32 field holding
   * -1 takes 5 bytes. Changing this adapter changes the bytes, so the annotation, encodedSize,
   * encode and decode must be edited together.
   */
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val lic_id: Int = lic_id

  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val num_events: Int = num_events

  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val status: Int = status

  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val source_id: Int = source_id

  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val client: Int = client

  /**
   * This is the only field without REQUIRED. It is nullable here and in the Builder, build() and
   * decode accept its absence, toString omits it when null, and hashCode counts null as 0.
   */
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#STRING"
  )
  @JvmField
  val client_date: String? = client_date

  @field:WireField(
    tag = 24,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val msi: Int = msi

  @field:WireField(
    tag = 25,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val lic_prep: Int = lic_prep

  @field:WireField(
    tag = 26,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val lic_varcode: Int = lic_varcode

  @field:WireField(
    tag = 27,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val count: Int = count

  @field:WireField(
    tag = 28,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val product_version: String = product_version

  @field:WireField(
    tag = 29,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val avcore: Int = avcore

  @field:WireField(
    tag = 30,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val subpackage_id: Int = subpackage_id

  @field:WireField(
    tag = 31,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val account_id: String = account_id

  @field:WireField(
    tag = 32,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val zen_device_id: String = zen_device_id

  @field:WireField(
    tag = 33,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val ip: String = ip

  @field:WireField(
    tag = 34,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val country: String = country

  @field:WireField(
    tag = 35,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val fips: String = fips

  @field:WireField(
    tag = 36,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val lng: String = lng

  @field:WireField(
    tag = 37,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val os: String = os

  @field:WireField(
    tag = 38,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val machine_id: String = machine_id

  @field:WireField(
    tag = 39,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val flags1: Int = flags1

  @field:WireField(
    tag = 40,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val alive_status: Int = alive_status

  @field:WireField(
    tag = 41,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val lic_type: Int = lic_type

  @field:WireField(
    tag = 42,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val true_previous_distance: Int = true_previous_distance

  /**
   * BOOL is one varint byte on the wire, so with its two-byte key have_gms costs 3 bytes whether
   * true or false.
   */
  @field:WireField(
    tag = 43,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val have_gms: Boolean = have_gms

  @field:WireField(
    tag = 44,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val zen_status: Int = zen_status

  /**
   * Tag 45 is the highest tag in use. Adding a field means matching edits in the constructor,
   * newBuilder, equals, hashCode, toString, copy, the Builder slot and setter, build, and all of
   * encodedSize, encode and decode.
   */
  @field:WireField(
    tag = 45,
    adapter = "com.squareup.wire.ProtoAdapter#UINT32",
    label = WireField.Label.REQUIRED
  )
  @JvmField
  val product: Int = product

  /**
   * Copies every field and the unknown bytes into a fresh Builder, so newBuilder().build() yields
   * an instance equal to this one. The Builder holds its own slots, so editing it never changes
   * this instance.
   */
  override fun newBuilder(): Builder {
    val builder = Builder()
    builder.id = id
    builder.previous_id = previous_id
    builder.true_previous_id = true_previous_id
    builder.device_id = device_id
    builder.family_id = family_id
    builder.fortime_ts = fortime_ts
    builder.created_ts = created_ts
    builder.seen_ts = seen_ts
    builder.diag = diag
    builder.loc = loc
    builder.op = op
    builder.updb = updb
    builder.updp = updp
    builder.lic_ser = lic_ser
    builder.lic_crc = lic_crc
    builder.lic_prd = lic_prd
    builder.lic_id = lic_id
    builder.num_events = num_events
    builder.status = status
    builder.source_id = source_id
    builder.client = client
    builder.client_date = client_date
    builder.msi = msi
    builder.lic_prep = lic_prep
    builder.lic_varcode = lic_varcode
    builder.count = count
    builder.product_version = product_version
    builder.avcore = avcore
    builder.subpackage_id = subpackage_id
    builder.account_id = account_id
    builder.zen_device_id = zen_device_id
    builder.ip = ip
    builder.country = country
    builder.fips = fips
    builder.lng = lng
    builder.os = os
    builder.machine_id = machine_id
    builder.flags1 = flags1
    builder.alive_status = alive_status
    builder.lic_type = lic_type
    builder.true_previous_distance = true_previous_distance
    builder.have_gms = have_gms
    builder.zen_status = zen_status
    builder.product = product
    // Without this line the rebuilt message would drop tags the decoder did not recognize, and
    // would no longer equal the original.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  /**
   * Equality is by value over all 44 fields plus unknownFields. Kotlin == on the nullable
   * client_date treats two nulls as equal, and on strings it compares contents rather than
   * identity.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Instance) return false
    // The raw unknown bytes are compared first. Two messages with identical known fields still
    // differ if one carried an extra unrecognized tag, which matches hashCode mixing unknownFields
    // in.
    if (unknownFields != other.unknownFields) return false
    return id == other.id
        && previous_id == other.previous_id
        && true_previous_id == other.true_previous_id
        && device_id == other.device_id
        && family_id == other.family_id
        && fortime_ts == other.fortime_ts
        && created_ts == other.created_ts
        && seen_ts == other.seen_ts
        && diag == other.diag
        && loc == other.loc
        && op == other.op
        && updb == other.updb
        && updp == other.updp
        && lic_ser == other.lic_ser
        && lic_crc == other.lic_crc
        && lic_prd == other.lic_prd
        && lic_id == other.lic_id
        && num_events == other.num_events
        && status == other.status
        && source_id == other.source_id
        && client == other.client
        && client_date == other.client_date
        && msi == other.msi
        && lic_prep == other.lic_prep
        && lic_varcode == other.lic_varcode
        && count == other.count
        && product_version == other.product_version
        && avcore == other.avcore
        && subpackage_id == other.subpackage_id
        && account_id == other.account_id
        && zen_device_id == other.zen_device_id
        && ip == other.ip
        && country == other.country
        && fips == other.fips
        && lng == other.lng
        && os == other.os
        && machine_id == other.machine_id
        && flags1 == other.flags1
        && alive_status == other.alive_status
        && lic_type == other.lic_type
        && true_previous_distance == other.true_previous_distance
        && have_gms == other.have_gms
        && zen_status == other.zen_status
        && product == other.product
  }

  /**
   * Mixes each field into a running value as result * 37 + hash, starting from the unknown-bytes
   * hash and following declaration order. For example, if unknownFields hashed to 1 and id were 2,
   * the value after two steps is 1 * 37 + 2 = 39. Int overflow in the multiplications wraps
   * around, as Kotlin Int arithmetic does.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    // The base-class field super.hashCode acts as a cache in which 0 means not yet computed. A
    // message whose mixed value happens to be exactly 0 is therefore recomputed on each call, and
    // gets the same answer each time.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + id.hashCode()
      result = result * 37 + previous_id.hashCode()
      result = result * 37 + true_previous_id.hashCode()
      result = result * 37 + device_id.hashCode()
      result = result * 37 + family_id.hashCode()
      result = result * 37 + fortime_ts.hashCode()
      result = result * 37 + created_ts.hashCode()
      result = result * 37 + seen_ts.hashCode()
      result = result * 37 + diag.hashCode()
      result = result * 37 + loc.hashCode()
      result = result * 37 + op.hashCode()
      result = result * 37 + updb.hashCode()
      result = result * 37 + updp.hashCode()
      result = result * 37 + lic_ser.hashCode()
      result = result * 37 + lic_crc.hashCode()
      result = result * 37 + lic_prd.hashCode()
      result = result * 37 + lic_id.hashCode()
      result = result * 37 + num_events.hashCode()
      result = result * 37 + status.hashCode()
      result = result * 37 + source_id.hashCode()
      result = result * 37 + client.hashCode()
      // The optional client_date adds 0 when null instead of calling hashCode on a null reference.
      result = result * 37 + (client_date?.hashCode() ?: 0)
      result = result * 37 + msi.hashCode()
      result = result * 37 + lic_prep.hashCode()
      result = result * 37 + lic_varcode.hashCode()
      result = result * 37 + count.hashCode()
      result = result * 37 + product_version.hashCode()
      result = result * 37 + avcore.hashCode()
      result = result * 37 + subpackage_id.hashCode()
      result = result * 37 + account_id.hashCode()
      result = result * 37 + zen_device_id.hashCode()
      result = result * 37 + ip.hashCode()
      result = result * 37 + country.hashCode()
      result = result * 37 + fips.hashCode()
      result = result * 37 + lng.hashCode()
      result = result * 37 + os.hashCode()
      result = result * 37 + machine_id.hashCode()
      result = result * 37 + flags1.hashCode()
      result = result * 37 + alive_status.hashCode()
      result = result * 37 + lic_type.hashCode()
      result = result * 37 + true_previous_distance.hashCode()
      result = result * 37 + have_gms.hashCode()
      result = result * 37 + zen_status.hashCode()
      result = result * 37 + product.hashCode()
      // Storing the result is sound only because every field is a val; a mutable field here would
      // leave a stale cached hash.
      super.hashCode = result
    }
    return result
  }

  /**
   * Builds one "name=value" entry per field and joins them, for example Instance{id=1,
   * previous_id=0, ...}. String fields pass through Wire's sanitize before printing. Numbers print
   * as the signed Kotlin values, so an unsigned 64-bit value above Long.MAX_VALUE shows as
   * negative.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """id=$id"""
    result += """previous_id=$previous_id"""
    result += """true_previous_id=$true_previous_id"""
    result += """device_id=$device_id"""
    result += """family_id=$family_id"""
    result += """fortime_ts=$fortime_ts"""
    result += """created_ts=$created_ts"""
    result += """seen_ts=$seen_ts"""
    result += """diag=$diag"""
    result += """loc=$loc"""
    result += """op=$op"""
    result += """updb=$updb"""
    result += """updp=${sanitize(updp)}"""
    result += """lic_ser=$lic_ser"""
    result += """lic_crc=$lic_crc"""
    result += """lic_prd=$lic_prd"""
    result += """lic_id=$lic_id"""
    result += """num_events=$num_events"""
    result += """status=$status"""
    result += """source_id=$source_id"""
    result += """client=$client"""
    // A null client_date is left out of the list rather than printed as null, so the output has 43
    // entries in that case and 44 otherwise.
    if (client_date != null) result += """client_date=${sanitize(client_date)}"""
    result += """msi=$msi"""
    result += """lic_prep=$lic_prep"""
    result += """lic_varcode=$lic_varcode"""
    result += """count=$count"""
    result += """product_version=${sanitize(product_version)}"""
    result += """avcore=$avcore"""
    result += """subpackage_id=$subpackage_id"""
    result += """account_id=${sanitize(account_id)}"""
    result += """zen_device_id=${sanitize(zen_device_id)}"""
    result += """ip=${sanitize(ip)}"""
    result += """country=${sanitize(country)}"""
    result += """fips=${sanitize(fips)}"""
    result += """lng=${sanitize(lng)}"""
    result += """os=${sanitize(os)}"""
    result += """machine_id=${sanitize(machine_id)}"""
    result += """flags1=$flags1"""
    result += """alive_status=$alive_status"""
    result += """lic_type=$lic_type"""
    result += """true_previous_distance=$true_previous_distance"""
    result += """have_gms=$have_gms"""
    result += """zen_status=$zen_status"""
    result += """product=$product"""
    // unknownFields never appear in the text, so two unequal instances can print identically.
    return result.joinToString(prefix = "Instance{", separator = ", ", postfix = "}")
  }

  /**
   * Every parameter defaults to this instance's value, so copy(ip = "x") changes only ip and keeps
   * everything else, unknown bytes included. The result goes straight to the primary constructor
   * with no required-field check, because the parameter types are already non-null.
   */
  fun copy(
    id: Long = this.id,
    previous_id: Long = this.previous_id,
    true_previous_id: Long = this.true_previous_id,
    device_id: Long = this.device_id,
    family_id: Long = this.family_id,
    fortime_ts: Long = this.fortime_ts,
    created_ts: Long = this.created_ts,
    seen_ts: Long = this.seen_ts,
    diag: Int = this.diag,
    loc: Int = this.loc,
    op: Int = this.op,
    updb: Int = this.updb,
    updp: String = this.updp,
    lic_ser: Int = this.lic_ser,
    lic_crc: Int = this.lic_crc,
    lic_prd: Int = this.lic_prd,
    lic_id: Int = this.lic_id,
    num_events: Int = this.num_events,
    status: Int = this.status,
    source_id: Int = this.source_id,
    client: Int = this.client,
    client_date: String? = this.client_date,
    msi: Int = this.msi,
    lic_prep: Int = this.lic_prep,
    lic_varcode: Int = this.lic_varcode,
    count: Int = this.count,
    product_version: String = this.product_version,
    avcore: Int = this.avcore,
    subpackage_id: Int = this.subpackage_id,
    account_id: String = this.account_id,
    zen_device_id: String = this.zen_device_id,
    ip: String = this.ip,
    country: String = this.country,
    fips: String = this.fips,
    lng: String = this.lng,
    os: String = this.os,
    machine_id: String = this.machine_id,
    flags1: Int = this.flags1,
    alive_status: Int = this.alive_status,
    lic_type: Int = this.lic_type,
    true_previous_distance: Int = this.true_previous_distance,
    have_gms: Boolean = this.have_gms,
    zen_status: Int = this.zen_status,
    product: Int = this.product,
    unknownFields: ByteString = this.unknownFields
  ): Instance = Instance(id, previous_id, true_previous_id, device_id, family_id, fortime_ts,
      created_ts, seen_ts, diag, loc, op, updb, updp, lic_ser, lic_crc, lic_prd, lic_id, num_events,
      status, source_id, client, client_date, msi, lic_prep, lic_varcode, count, product_version,
      avcore, subpackage_id, account_id, zen_device_id, ip, country, fips, lng, os, machine_id,
      flags1, alive_status, lic_type, true_previous_distance, have_gms, zen_status, product,
      unknownFields)

  class Builder : Message.Builder<Instance, Builder>() {
    // Because the slot is a public var, a caller can assign null directly and bypass the setter's
    // non-null parameter; build() catches that later.
    @JvmField
    var id: Long? = null

    @JvmField
    var previous_id: Long? = null

    @JvmField
    var true_previous_id: Long? = null

    @JvmField
    var device_id: Long? = null

    @JvmField
    var family_id: Long? = null

    @JvmField
    var fortime_ts: Long? = null

    @JvmField
    var created_ts: Long? = null

    @JvmField
    var seen_ts: Long? = null

    @JvmField
    var diag: Int? = null

    @JvmField
    var loc: Int? = null

    @JvmField
    var op: Int? = null

    @JvmField
    var updb: Int? = null

    @JvmField
    var updp: String? = null

    @JvmField
    var lic_ser: Int? = null

    @JvmField
    var lic_crc: Int? = null

    @JvmField
    var lic_prd: Int? = null

    @JvmField
    var lic_id: Int? = null

    @JvmField
    var num_events: Int? = null

    @JvmField
    var status: Int? = null

    @JvmField
    var source_id: Int? = null

    @JvmField
    var client: Int? = null

    // client_date is the one slot that build() may leave null. Its setter accepts null, so a date
    // set earlier can be cleared.
    @JvmField
    var client_date: String? = null

    @JvmField
    var msi: Int? = null

    @JvmField
    var lic_prep: Int? = null

    @JvmField
    var lic_varcode: Int? = null

    @JvmField
    var count: Int? = null

    @JvmField
    var product_version: String? = null

    @JvmField
    var avcore: Int? = null

    @JvmField
    var subpackage_id: Int? = null

    @JvmField
    var account_id: String? = null

    @JvmField
    var zen_device_id: String? = null

    @JvmField
    var ip: String? = null

    @JvmField
    var country: String? = null

    @JvmField
    var fips: String? = null

    @JvmField
    var lng: String? = null

    @JvmField
    var os: String? = null

    @JvmField
    var machine_id: String? = null

    @JvmField
    var flags1: Int? = null

    @JvmField
    var alive_status: Int? = null

    @JvmField
    var lic_type: Int? = null

    @JvmField
    var true_previous_distance: Int? = null

    @JvmField
    var have_gms: Boolean? = null

    @JvmField
    var zen_status: Int? = null

    @JvmField
    var product: Int? = null

    // Each setter overwrites its slot and returns this, so a later call for the same field wins.
    // None of the setters checks ranges or string contents.
    fun id(id: Long): Builder {
      this.id = id
      return this
    }

    fun previous_id(previous_id: Long): Builder {
      this.previous_id = previous_id
      return this
    }

    fun true_previous_id(true_previous_id: Long): Builder {
      this.true_previous_id = true_previous_id
      return this
    }

    fun device_id(device_id: Long): Builder {
      this.device_id = device_id
      return this
    }

    fun family_id(family_id: Long): Builder {
      this.family_id = family_id
      return this
    }

    fun fortime_ts(fortime_ts: Long): Builder {
      this.fortime_ts = fortime_ts
      return this
    }

    fun created_ts(created_ts: Long): Builder {
      this.created_ts = created_ts
      return this
    }

    fun seen_ts(seen_ts: Long): Builder {
      this.seen_ts = seen_ts
      return this
    }

    fun diag(diag: Int): Builder {
      this.diag = diag
      return this
    }

    fun loc(loc: Int): Builder {
      this.loc = loc
      return this
    }

    fun op(op: Int): Builder {
      this.op = op
      return this
    }

    fun updb(updb: Int): Builder {
      this.updb = updb
      return this
    }

    fun updp(updp: String): Builder {
      this.updp = updp
      return this
    }

    fun lic_ser(lic_ser: Int): Builder {
      this.lic_ser = lic_ser
      return this
    }

    fun lic_crc(lic_crc: Int): Builder {
      this.lic_crc = lic_crc
      return this
    }

    fun lic_prd(lic_prd: Int): Builder {
      this.lic_prd = lic_prd
      return this
    }

    fun lic_id(lic_id: Int): Builder {
      this.lic_id = lic_id
      return this
    }

    fun num_events(num_events: Int): Builder {
      this.num_events = num_events
      return this
    }

    fun status(status: Int): Builder {
      this.status = status
      return this
    }

    fun source_id(source_id: Int): Builder {
      this.source_id = source_id
      return this
    }

    fun client(client: Int): Builder {
      this.client = client
      return this
    }

    fun client_date(client_date: String?): Builder {
      this.client_date = client_date
      return this
    }

    fun msi(msi: Int): Builder {
      this.msi = msi
      return this
    }

    fun lic_prep(lic_prep: Int): Builder {
      this.lic_prep = lic_prep
      return this
    }

    fun lic_varcode(lic_varcode: Int): Builder {
      this.lic_varcode = lic_varcode
      return this
    }

    fun count(count: Int): Builder {
      this.count = count
      return this
    }

    fun product_version(product_version: String): Builder {
      this.product_version = product_version
      return this
    }

    fun avcore(avcore: Int): Builder {
      this.avcore = avcore
      return this
    }

    fun subpackage_id(subpackage_id: Int): Builder {
      this.subpackage_id = subpackage_id
      return this
    }

    fun account_id(account_id: String): Builder {
      this.account_id = account_id
      return this
    }

    fun zen_device_id(zen_device_id: String): Builder {
      this.zen_device_id = zen_device_id
      return this
    }

    fun ip(ip: String): Builder {
      this.ip = ip
      return this
    }

    fun country(country: String): Builder {
      this.country = country
      return this
    }

    fun fips(fips: String): Builder {
      this.fips = fips
      return this
    }

    fun lng(lng: String): Builder {
      this.lng = lng
      return this
    }

    fun os(os: String): Builder {
      this.os = os
      return this
    }

    fun machine_id(machine_id: String): Builder {
      this.machine_id = machine_id
      return this
    }

    fun flags1(flags1: Int): Builder {
      this.flags1 = flags1
      return this
    }

    fun alive_status(alive_status: Int): Builder {
      this.alive_status = alive_status
      return this
    }

    fun lic_type(lic_type: Int): Builder {
      this.lic_type = lic_type
      return this
    }

    fun true_previous_distance(true_previous_distance: Int): Builder {
      this.true_previous_distance = true_previous_distance
      return this
    }

    fun have_gms(have_gms: Boolean): Builder {
      this.have_gms = have_gms
      return this
    }

    fun zen_status(zen_status: Int): Builder {
      this.zen_status = zen_status
      return this
    }

    fun product(product: Int): Builder {
      this.product = product
      return this
    }

    // Checks the required slots in declaration order and throws on the first one still null, so a
    // Builder missing both id and ip reports only id. Each check passes one field to
    // missingRequiredFields, which builds the exception that names it. Unknown bytes added through
    // addUnknownFields are collected by buildUnknownFields.
    override fun build(): Instance {
      // Copying the var into a local val lets Kotlin smart-cast it to non-null after the check; a
      // mutable property could not be smart-cast.
      val id = id
      if (id == null) {
        throw missingRequiredFields(id, "id")
      }
      val previous_id = previous_id
      if (previous_id == null) {
        throw missingRequiredFields(previous_id, "previous_id")
      }
      val true_previous_id = true_previous_id
      if (true_previous_id == null) {
        throw missingRequiredFields(true_previous_id, "true_previous_id")
      }
      val device_id = device_id
      if (device_id == null) {
        throw missingRequiredFields(device_id, "device_id")
      }
      val family_id = family_id
      if (family_id == null) {
        throw missingRequiredFields(family_id, "family_id")
      }
      val fortime_ts = fortime_ts
      if (fortime_ts == null) {
        throw missingRequiredFields(fortime_ts, "fortime_ts")
      }
      val created_ts = created_ts
      if (created_ts == null) {
        throw missingRequiredFields(created_ts, "created_ts")
      }
      val seen_ts = seen_ts
      if (seen_ts == null) {
        throw missingRequiredFields(seen_ts, "seen_ts")
      }
      val diag = diag
      if (diag == null) {
        throw missingRequiredFields(diag, "diag")
      }
      val loc = loc
      if (loc == null) {
        throw missingRequiredFields(loc, "loc")
      }
      val op = op
      if (op == null) {
        throw missingRequiredFields(op, "op")
      }
      val updb = updb
      if (updb == null) {
        throw missingRequiredFields(updb, "updb")
      }
      val updp = updp
      if (updp == null) {
        throw missingRequiredFields(updp, "updp")
      }
      val lic_ser = lic_ser
      if (lic_ser == null) {
        throw missingRequiredFields(lic_ser, "lic_ser")
      }
      val lic_crc = lic_crc
      if (lic_crc == null) {
        throw missingRequiredFields(lic_crc, "lic_crc")
      }
      val lic_prd = lic_prd
      if (lic_prd == null) {
        throw missingRequiredFields(lic_prd, "lic_prd")
      }
      val lic_id = lic_id
      if (lic_id == null) {
        throw missingRequiredFields(lic_id, "lic_id")
      }
      val num_events = num_events
      if (num_events == null) {
        throw missingRequiredFields(num_events, "num_events")
      }
      val status = status
      if (status == null) {
        throw missingRequiredFields(status, "status")
      }
      val source_id = source_id
      if (source_id == null) {
        throw missingRequiredFields(source_id, "source_id")
      }
      val client = client
      if (client == null) {
        throw missingRequiredFields(client, "client")
      }
      // There is no null check here, so an unset date reaches the constructor as null.
      val client_date = client_date
      val msi = msi
      if (msi == null) {
        throw missingRequiredFields(msi, "msi")
      }
      val lic_prep = lic_prep
      if (lic_prep == null) {
        throw missingRequiredFields(lic_prep, "lic_prep")
      }
      val lic_varcode = lic_varcode
      if (lic_varcode == null) {
        throw missingRequiredFields(lic_varcode, "lic_varcode")
      }
      val count = count
      if (count == null) {
        throw missingRequiredFields(count, "count")
      }
      val product_version = product_version
      if (product_version == null) {
        throw missingRequiredFields(product_version, "product_version")
      }
      val avcore = avcore
      if (avcore == null) {
        throw missingRequiredFields(avcore, "avcore")
      }
      val subpackage_id = subpackage_id
      if (subpackage_id == null) {
        throw missingRequiredFields(subpackage_id, "subpackage_id")
      }
      val account_id = account_id
      if (account_id == null) {
        throw missingRequiredFields(account_id, "account_id")
      }
      val zen_device_id = zen_device_id
      if (zen_device_id == null) {
        throw missingRequiredFields(zen_device_id, "zen_device_id")
      }
      val ip = ip
      if (ip == null) {
        throw missingRequiredFields(ip, "ip")
      }
      val country = country
      if (country == null) {
        throw missingRequiredFields(country, "country")
      }
      val fips = fips
      if (fips == null) {
        throw missingRequiredFields(fips, "fips")
      }
      val lng = lng
      if (lng == null) {
        throw missingRequiredFields(lng, "lng")
      }
      val os = os
      if (os == null) {
        throw missingRequiredFields(os, "os")
      }
      val machine_id = machine_id
      if (machine_id == null) {
        throw missingRequiredFields(machine_id, "machine_id")
      }
      val flags1 = flags1
      if (flags1 == null) {
        throw missingRequiredFields(flags1, "flags1")
      }
      val alive_status = alive_status
      if (alive_status == null) {
        throw missingRequiredFields(alive_status, "alive_status")
      }
      val lic_type = lic_type
      if (lic_type == null) {
        throw missingRequiredFields(lic_type, "lic_type")
      }
      val true_previous_distance = true_previous_distance
      if (true_previous_distance == null) {
        throw missingRequiredFields(true_previous_distance, "true_previous_distance")
      }
      val have_gms = have_gms
      if (have_gms == null) {
        throw missingRequiredFields(have_gms, "have_gms")
      }
      val zen_status = zen_status
      if (zen_status == null) {
        throw missingRequiredFields(zen_status, "zen_status")
      }
      val product = product
      if (product == null) {
        throw missingRequiredFields(product, "product")
      }
      // By this point every local except client_date has been smart-cast to non-null, which the
      // constructor's non-null parameter types need.
      return Instance(
        id = id,
        previous_id = previous_id,
        true_previous_id = true_previous_id,
        device_id = device_id,
        family_id = family_id,
        fortime_ts = fortime_ts,
        created_ts = created_ts,
        seen_ts = seen_ts,
        diag = diag,
        loc = loc,
        op = op,
        updb = updb,
        updp = updp,
        lic_ser = lic_ser,
        lic_crc = lic_crc,
        lic_prd = lic_prd,
        lic_id = lic_id,
        num_events = num_events,
        status = status,
        source_id = source_id,
        client = client,
        client_date = client_date,
        msi = msi,
        lic_prep = lic_prep,
        lic_varcode = lic_varcode,
        count = count,
        product_version = product_version,
        avcore = avcore,
        subpackage_id = subpackage_id,
        account_id = account_id,
        zen_device_id = zen_device_id,
        ip = ip,
        country = country,
        fips = fips,
        lng = lng,
        os = os,
        machine_id = machine_id,
        flags1 = flags1,
        alive_status = alive_status,
        lic_type = lic_type,
        true_previous_distance = true_previous_distance,
        have_gms = have_gms,
        zen_status = zen_status,
        product = product,
        unknownFields = buildUnknownFields()
      )
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<Instance> = object : ProtoAdapter<Instance>(
      FieldEncoding.LENGTH_DELIMITED, 
      Instance::class, 
      "type.googleapis.com/com.avast.analytics.payload.avglicsrv.Instance", 
      PROTO_2, 
      null
    ) {
      // Must return exactly the number of bytes encode writes, because Wire uses it to write
      // length prefixes ahead of the body. It adds each field's key size plus value size, then the
      // raw unknown bytes. For instance, id = 300 costs 1 key byte plus 2 varint bytes, 3 in all.
      override fun encodedSize(value: Instance): Int {
        var size = value.unknownFields.size
        // A UINT64 varint takes up to 10 bytes; a negative Long, meaning an unsigned value of 2^63
        // or more, always takes 10. So id = -1 costs 1 + 10 = 11 bytes.
        size += ProtoAdapter.UINT64.encodedSizeWithTag(1, value.id)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(2, value.previous_id)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(3, value.true_previous_id)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(4, value.device_id)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(5, value.family_id)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(6, value.fortime_ts)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(7, value.created_ts)
        size += ProtoAdapter.UINT64.encodedSizeWithTag(8, value.seen_ts)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(9, value.diag)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(10, value.loc)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(11, value.op)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(12, value.updb)
        // A string costs key, length varint and UTF-8 bytes, so updp = "ab" costs 1 + 1 + 2 = 4
        // bytes.
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.updp)
        // lic_ser at tag 15 is the last field with a one-byte key; lic_crc at tag 16 is the first
        // that needs two.
        size += ProtoAdapter.UINT32.encodedSizeWithTag(15, value.lic_ser)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(16, value.lic_crc)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(17, value.lic_prd)
        // INT32 sizes a negative value as 10 bytes, so lic_id = -5 costs 2 key bytes plus 10, 12
        // in all, while lic_id = 5 costs 3.
        size += ProtoAdapter.INT32.encodedSizeWithTag(18, value.lic_id)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(19, value.num_events)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(20, value.status)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(21, value.source_id)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(22, value.client)
        // client_date is the only argument here that can be null. Wire's encodedSizeWithTag counts
        // 0 for null, which matches encode writing nothing for it.
        size += ProtoAdapter.STRING.encodedSizeWithTag(23, value.client_date)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(24, value.msi)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(25, value.lic_prep)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(26, value.lic_varcode)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(27, value.count)
        size += ProtoAdapter.STRING.encodedSizeWithTag(28, value.product_version)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(29, value.avcore)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(30, value.subpackage_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(31, value.account_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(32, value.zen_device_id)
        size += ProtoAdapter.STRING.encodedSizeWithTag(33, value.ip)
        size += ProtoAdapter.STRING.encodedSizeWithTag(34, value.country)
        size += ProtoAdapter.STRING.encodedSizeWithTag(35, value.fips)
        size += ProtoAdapter.STRING.encodedSizeWithTag(36, value.lng)
        size += ProtoAdapter.STRING.encodedSizeWithTag(37, value.os)
        size += ProtoAdapter.STRING.encodedSizeWithTag(38, value.machine_id)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(39, value.flags1)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(40, value.alive_status)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(41, value.lic_type)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(42, value.true_previous_distance)
        size += ProtoAdapter.BOOL.encodedSizeWithTag(43, value.have_gms)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(44, value.zen_status)
        size += ProtoAdapter.UINT32.encodedSizeWithTag(45, value.product)
        return size
      }

      // Writes the fields in ascending tag order, with the same adapters encodedSize uses, then
      // appends the unknown bytes unchanged. Protobuf readers accept fields in any order, but a
      // fixed order makes equal messages produce identical bytes.
      override fun encode(writer: ProtoWriter, value: Instance) {
        ProtoAdapter.UINT64.encodeWithTag(writer, 1, value.id)
        ProtoAdapter.UINT64.encodeWithTag(writer, 2, value.previous_id)
        ProtoAdapter.UINT64.encodeWithTag(writer, 3, value.true_previous_id)
        ProtoAdapter.UINT64.encodeWithTag(writer, 4, value.device_id)
        ProtoAdapter.UINT64.encodeWithTag(writer, 5, value.family_id)
        ProtoAdapter.UINT64.encodeWithTag(writer, 6, value.fortime_ts)
        ProtoAdapter.UINT64.encodeWithTag(writer, 7, value.created_ts)
        ProtoAdapter.UINT64.encodeWithTag(writer, 8, value.seen_ts)
        ProtoAdapter.UINT32.encodeWithTag(writer, 9, value.diag)
        ProtoAdapter.UINT32.encodeWithTag(writer, 10, value.loc)
        ProtoAdapter.UINT32.encodeWithTag(writer, 11, value.op)
        ProtoAdapter.UINT32.encodeWithTag(writer, 12, value.updb)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.updp)
        ProtoAdapter.UINT32.encodeWithTag(writer, 15, value.lic_ser)
        ProtoAdapter.UINT32.encodeWithTag(writer, 16, value.lic_crc)
        ProtoAdapter.UINT32.encodeWithTag(writer, 17, value.lic_prd)
        ProtoAdapter.INT32.encodeWithTag(writer, 18, value.lic_id)
        ProtoAdapter.UINT32.encodeWithTag(writer, 19, value.num_events)
        ProtoAdapter.UINT32.encodeWithTag(writer, 20, value.status)
        ProtoAdapter.UINT32.encodeWithTag(writer, 21, value.source_id)
        ProtoAdapter.UINT32.encodeWithTag(writer, 22, value.client)
        // For a null client_date, encodeWithTag writes nothing, so an unset date is absent on the
        // wire rather than sent as an empty string.
        ProtoAdapter.STRING.encodeWithTag(writer, 23, value.client_date)
        ProtoAdapter.UINT32.encodeWithTag(writer, 24, value.msi)
        ProtoAdapter.UINT32.encodeWithTag(writer, 25, value.lic_prep)
        ProtoAdapter.UINT32.encodeWithTag(writer, 26, value.lic_varcode)
        ProtoAdapter.UINT32.encodeWithTag(writer, 27, value.count)
        ProtoAdapter.STRING.encodeWithTag(writer, 28, value.product_version)
        ProtoAdapter.UINT32.encodeWithTag(writer, 29, value.avcore)
        ProtoAdapter.UINT32.encodeWithTag(writer, 30, value.subpackage_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 31, value.account_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 32, value.zen_device_id)
        ProtoAdapter.STRING.encodeWithTag(writer, 33, value.ip)
        ProtoAdapter.STRING.encodeWithTag(writer, 34, value.country)
        ProtoAdapter.STRING.encodeWithTag(writer, 35, value.fips)
        ProtoAdapter.STRING.encodeWithTag(writer, 36, value.lng)
        ProtoAdapter.STRING.encodeWithTag(writer, 37, value.os)
        ProtoAdapter.STRING.encodeWithTag(writer, 38, value.machine_id)
        ProtoAdapter.UINT32.encodeWithTag(writer, 39, value.flags1)
        ProtoAdapter.UINT32.encodeWithTag(writer, 40, value.alive_status)
        ProtoAdapter.UINT32.encodeWithTag(writer, 41, value.lic_type)
        ProtoAdapter.UINT32.encodeWithTag(writer, 42, value.true_previous_distance)
        ProtoAdapter.BOOL.encodeWithTag(writer, 43, value.have_gms)
        ProtoAdapter.UINT32.encodeWithTag(writer, 44, value.zen_status)
        ProtoAdapter.UINT32.encodeWithTag(writer, 45, value.product)
        // Unknown fields go last as the raw bytes they arrived in, already carrying their own
        // tags, so they are not re-encoded. A decode followed by an encode keeps them, though they
        // may end up at a different position than in the input.
        writer.writeBytes(value.unknownFields)
      }

      // No field carries a redacted flag, so redaction keeps every declared value and drops only
      // the unknown bytes; the result matches the input in all 44 fields.
      override fun redact(value: Instance): Instance = value.copy(
        unknownFields = ByteString.EMPTY
      )

      // Each field starts as null so that absence can be told apart from zero. A proto2 required
      // field must appear at least once, and a 0 written on the wire still counts as present.
      override fun decode(reader: ProtoReader): Instance {
        var id: Long? = null
        var previous_id: Long? = null
        var true_previous_id: Long? = null
        var device_id: Long? = null
        var family_id: Long? = null
        var fortime_ts: Long? = null
        var created_ts: Long? = null
        var seen_ts: Long? = null
        var diag: Int? = null
        var loc: Int? = null
        var op: Int? = null
        var updb: Int? = null
        var updp: String? = null
        var lic_ser: Int? = null
        var lic_crc: Int? = null
        var lic_prd: Int? = null
        var lic_id: Int? = null
        var num_events: Int? = null
        var status: Int? = null
        var source_id: Int? = null
        var client: Int? = null
        var client_date: String? = null
        var msi: Int? = null
        var lic_prep: Int? = null
        var lic_varcode: Int? = null
        var count: Int? = null
        var product_version: String? = null
        var avcore: Int? = null
        var subpackage_id: Int? = null
        var account_id: String? = null
        var zen_device_id: String? = null
        var ip: String? = null
        var country: String? = null
        var fips: String? = null
        var lng: String? = null
        var os: String? = null
        var machine_id: String? = null
        var flags1: Int? = null
        var alive_status: Int? = null
        var lic_type: Int? = null
        var true_previous_distance: Int? = null
        var have_gms: Boolean? = null
        var zen_status: Int? = null
        var product: Int? = null
        // forEachTag reads each field key and runs the block, which must consume that field's
        // value; every branch does so, through its adapter or readUnknownField. Tags with no
        // branch, including 14, are kept, and forEachTag returns them as a ByteString once the
        // message ends. A field that appears twice is simply reassigned, so the last value read
        // wins.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Decoded UINT64 bits land in the Long unchanged, so large unsigned values appear
            // negative, as described at the fields.
            1 -> id = ProtoAdapter.UINT64.decode(reader)
            2 -> previous_id = ProtoAdapter.UINT64.decode(reader)
            3 -> true_previous_id = ProtoAdapter.UINT64.decode(reader)
            4 -> device_id = ProtoAdapter.UINT64.decode(reader)
            5 -> family_id = ProtoAdapter.UINT64.decode(reader)
            6 -> fortime_ts = ProtoAdapter.UINT64.decode(reader)
            7 -> created_ts = ProtoAdapter.UINT64.decode(reader)
            8 -> seen_ts = ProtoAdapter.UINT64.decode(reader)
            9 -> diag = ProtoAdapter.UINT32.decode(reader)
            10 -> loc = ProtoAdapter.UINT32.decode(reader)
            11 -> op = ProtoAdapter.UINT32.decode(reader)
            12 -> updb = ProtoAdapter.UINT32.decode(reader)
            13 -> updp = ProtoAdapter.STRING.decode(reader)
            15 -> lic_ser = ProtoAdapter.UINT32.decode(reader)
            16 -> lic_crc = ProtoAdapter.UINT32.decode(reader)
            17 -> lic_prd = ProtoAdapter.UINT32.decode(reader)
            // INT32 decoding reads the sign-extended varint back into the original negative Int;
            // for example, the 10-byte encoding of -5 yields -5.
            18 -> lic_id = ProtoAdapter.INT32.decode(reader)
            19 -> num_events = ProtoAdapter.UINT32.decode(reader)
            20 -> status = ProtoAdapter.UINT32.decode(reader)
            21 -> source_id = ProtoAdapter.UINT32.decode(reader)
            22 -> client = ProtoAdapter.UINT32.decode(reader)
            // A later client_date replaces an earlier one. If none appears, the value stays null
            // and is passed through as null.
            23 -> client_date = ProtoAdapter.STRING.decode(reader)
            24 -> msi = ProtoAdapter.UINT32.decode(reader)
            25 -> lic_prep = ProtoAdapter.UINT32.decode(reader)
            26 -> lic_varcode = ProtoAdapter.UINT32.decode(reader)
            27 -> count = ProtoAdapter.UINT32.decode(reader)
            28 -> product_version = ProtoAdapter.STRING.decode(reader)
            29 -> avcore = ProtoAdapter.UINT32.decode(reader)
            30 -> subpackage_id = ProtoAdapter.UINT32.decode(reader)
            31 -> account_id = ProtoAdapter.STRING.decode(reader)
            32 -> zen_device_id = ProtoAdapter.STRING.decode(reader)
            33 -> ip = ProtoAdapter.STRING.decode(reader)
            34 -> country = ProtoAdapter.STRING.decode(reader)
            35 -> fips = ProtoAdapter.STRING.decode(reader)
            36 -> lng = ProtoAdapter.STRING.decode(reader)
            37 -> os = ProtoAdapter.STRING.decode(reader)
            38 -> machine_id = ProtoAdapter.STRING.decode(reader)
            39 -> flags1 = ProtoAdapter.UINT32.decode(reader)
            40 -> alive_status = ProtoAdapter.UINT32.decode(reader)
            41 -> lic_type = ProtoAdapter.UINT32.decode(reader)
            42 -> true_previous_distance = ProtoAdapter.UINT32.decode(reader)
            43 -> have_gms = ProtoAdapter.BOOL.decode(reader)
            44 -> zen_status = ProtoAdapter.UINT32.decode(reader)
            // product at tag 45 is the highest tag matched; any higher tag also falls to the else
            // branch and is kept as unknown.
            45 -> product = ProtoAdapter.UINT32.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // If a required field never appeared in the input, decoding throws through
        // missingRequiredFields. Arguments are evaluated in source order, so the first missing
        // field listed is the one reported, and the unknown bytes already read are discarded with
        // it. Values are not otherwise checked, so an empty string or a zero passes.
        return Instance(
          id = id ?: throw missingRequiredFields(id, "id"),
          previous_id = previous_id ?: throw missingRequiredFields(previous_id, "previous_id"),
          true_previous_id = true_previous_id ?: throw
              missingRequiredFields(true_previous_id, "true_previous_id"),
          device_id = device_id ?: throw missingRequiredFields(device_id, "device_id"),
          family_id = family_id ?: throw missingRequiredFields(family_id, "family_id"),
          fortime_ts = fortime_ts ?: throw missingRequiredFields(fortime_ts, "fortime_ts"),
          created_ts = created_ts ?: throw missingRequiredFields(created_ts, "created_ts"),
          seen_ts = seen_ts ?: throw missingRequiredFields(seen_ts, "seen_ts"),
          diag = diag ?: throw missingRequiredFields(diag, "diag"),
          loc = loc ?: throw missingRequiredFields(loc, "loc"),
          op = op ?: throw missingRequiredFields(op, "op"),
          updb = updb ?: throw missingRequiredFields(updb, "updb"),
          updp = updp ?: throw missingRequiredFields(updp, "updp"),
          lic_ser = lic_ser ?: throw missingRequiredFields(lic_ser, "lic_ser"),
          lic_crc = lic_crc ?: throw missingRequiredFields(lic_crc, "lic_crc"),
          lic_prd = lic_prd ?: throw missingRequiredFields(lic_prd, "lic_prd"),
          lic_id = lic_id ?: throw missingRequiredFields(lic_id, "lic_id"),
          num_events = num_events ?: throw missingRequiredFields(num_events, "num_events"),
          status = status ?: throw missingRequiredFields(status, "status"),
          source_id = source_id ?: throw missingRequiredFields(source_id, "source_id"),
          client = client ?: throw missingRequiredFields(client, "client"),
          client_date = client_date,
          msi = msi ?: throw missingRequiredFields(msi, "msi"),
          lic_prep = lic_prep ?: throw missingRequiredFields(lic_prep, "lic_prep"),
          lic_varcode = lic_varcode ?: throw missingRequiredFields(lic_varcode, "lic_varcode"),
          count = count ?: throw missingRequiredFields(count, "count"),
          product_version = product_version ?: throw missingRequiredFields(product_version,
              "product_version"),
          avcore = avcore ?: throw missingRequiredFields(avcore, "avcore"),
          subpackage_id = subpackage_id ?: throw missingRequiredFields(subpackage_id,
              "subpackage_id"),
          account_id = account_id ?: throw missingRequiredFields(account_id, "account_id"),
          zen_device_id = zen_device_id ?: throw missingRequiredFields(zen_device_id,
              "zen_device_id"),
          ip = ip ?: throw missingRequiredFields(ip, "ip"),
          country = country ?: throw missingRequiredFields(country, "country"),
          fips = fips ?: throw missingRequiredFields(fips, "fips"),
          lng = lng ?: throw missingRequiredFields(lng, "lng"),
          os = os ?: throw missingRequiredFields(os, "os"),
          machine_id = machine_id ?: throw missingRequiredFields(machine_id, "machine_id"),
          flags1 = flags1 ?: throw missingRequiredFields(flags1, "flags1"),
          alive_status = alive_status ?: throw missingRequiredFields(alive_status, "alive_status"),
          lic_type = lic_type ?: throw missingRequiredFields(lic_type, "lic_type"),
          true_previous_distance = true_previous_distance ?: throw
              missingRequiredFields(true_previous_distance, "true_previous_distance"),
          have_gms = have_gms ?: throw missingRequiredFields(have_gms, "have_gms"),
          zen_status = zen_status ?: throw missingRequiredFields(zen_status, "zen_status"),
          product = product ?: throw missingRequiredFields(product, "product"),
          unknownFields = unknownFields
        )
      }
    }

    /**
     * A fixed serial version for Java serialization of the message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
