/*
 * Holds one proto2 message as an immutable value with 59 fields on tags 1 to 59: 54 single-valued
 * fields (43 strings, 8 INT32 ints and 3 INT64 longs) that stay null when absent, and five
 * repeated string lists that default to empty. The companion ADAPTER decodes bytes into a Setup by
 * reading tags into local variables and passing them to the constructor. It encodes a Setup by
 * writing each field in tag order, and encodedSize sums the same fields so the sizes and bytes
 * agree. Tags the adapter does not know are kept as raw bytes in unknownFields, take part in
 * equals and hashCode, and are written back after the known fields. Builder assembles a message
 * through mutable, chainable setters, and newBuilder and copy turn an existing message into a
 * changed one. Adding a field means editing the constructor, newBuilder, equals, hashCode,
 * toString, copy, Builder and all three adapter methods together.
 */
package com.avast.analytics.payload.setuplog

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

/**
 * Data model for Setup
 */
class Setup(
   @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val wip: String? = null,
   @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val wip6: String? = null,
   @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val pip: String? = null,
   @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val pip6: String? = null,
   @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val os_info: String? = null,
   @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val prod_ver: String? = null,
   @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val prod_type: String? = null,
   @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val install_lang: String? = null,
   @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val err_code: String? = null,
   @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val err_message: String? = null,
   @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val ctx: String? = null,
   fea: List<String> = emptyList(),
   @field:WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val msi_ctx: String? = null,
   @field:WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val msi_err_code: String? = null,
   @field:WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#INT32")
   @JvmField
   val dlt: Int? = null,
   @field:WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#INT32")
   @JvmField
   val it: Int? = null,
   @field:WireField(tag = 17, adapter = "com.squareup.wire.ProtoAdapter#INT32")
   @JvmField
   val it_days: Int? = null,
   @field:WireField(tag = 18, adapter = "com.squareup.wire.ProtoAdapter#INT32")
   @JvmField
   val tt: Int? = null,
   @field:WireField(tag = 19, adapter = "com.squareup.wire.ProtoAdapter#INT32")
   @JvmField
   val tt_days: Int? = null,
   @field:WireField(tag = 20, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val at: String? = null,
   @field:WireField(tag = 21, adapter = "com.squareup.wire.ProtoAdapter#INT64")
   @JvmField
   val tds: Long? = null,
   @field:WireField(tag = 22, adapter = "com.squareup.wire.ProtoAdapter#INT64")
   @JvmField
   val bd: Long? = null,
   @field:WireField(tag = 23, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val cdf: String? = null,
   @field:WireField(tag = 24, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val tmsg: String? = null,
   @field:WireField(tag = 25, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val pav: String? = null,
   @field:WireField(tag = 26, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val mact: String? = null,
   @field:WireField(tag = 27, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val country_code: String? = null,
   @field:WireField(tag = 28, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val mfaver: String? = null,
   @field:WireField(tag = 29, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val smode: String? = null,
   @field:WireField(tag = 30, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val hmid: String? = null,
   @field:WireField(tag = 31, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val mkt: String? = null,
   @field:WireField(tag = 32, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val lscr: String? = null,
   @field:WireField(tag = 33, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val vu: String? = null,
   @field:WireField(tag = 34, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val tod: String? = null,
   @field:WireField(tag = 35, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val tos: String? = null,
   @field:WireField(tag = 36, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val tbd: String? = null,
   @field:WireField(tag = 37, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val tbs: String? = null,
   @field:WireField(tag = 38, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val dspd: String? = null,
   @field:WireField(tag = 39, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val dsps: String? = null,
   @field:WireField(tag = 40, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val ktb: String? = null,
   @field:WireField(tag = 41, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val hpd: String? = null,
   @field:WireField(tag = 42, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val hps: String? = null,
   @field:WireField(tag = 43, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val caller: String? = null,
   @field:WireField(tag = 44, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val euw: String? = null,
   @field:WireField(tag = 45, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val tbw: String? = null,
   @field:WireField(tag = 46, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val dnsq: String? = null,
   @field:WireField(tag = 47, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val tbr: String? = null,
   @field:WireField(tag = 48, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val setup_ver: String? = null,
   prod_sel: List<String> = emptyList(),
   prod_inst: List<String> = emptyList(),
   prod_ok: List<String> = emptyList(),
   prod_fail: List<String> = emptyList(),
   @field:WireField(tag = 53, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val pkg: String? = null,
   @field:WireField(tag = 54, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val pkp: String? = null,
   @field:WireField(tag = 55, adapter = "com.squareup.wire.ProtoAdapter#INT32")
   @JvmField
   val rtype: Int? = null,
   @field:WireField(tag = 56, adapter = "com.squareup.wire.ProtoAdapter#STRING")
   @JvmField
   val cver: String? = null,
   @field:WireField(tag = 57, adapter = "com.squareup.wire.ProtoAdapter#INT32")
   @JvmField
   val install_lang_id: Int? = null,
   @field:WireField(tag = 58, adapter = "com.squareup.wire.ProtoAdapter#INT32")
   @JvmField
   val dlt_days: Int? = null,
   @field:WireField(tag = 59, adapter = "com.squareup.wire.ProtoAdapter#INT64")
   @JvmField
   val reception_time: Long? = null,
   unknownFields: ByteString = ByteString.EMPTY
) : Message<Setup, Setup.Builder>(ADAPTER, unknownFields) {
  // Repeated tag 12 is declared in the class body rather than the constructor so the constructor
  // argument of the same name can first pass through immutableCopyOf. The field holds that
  // helper's result, not the caller's list object, and the string "fea" names the field for the
  // helper. The tag and STRING adapter here match the tag-12 branches in encodedSize, encode and
  // decode.
  @field:WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
  @JvmField
  val fea: List<String> = immutableCopyOf("fea", fea)

  // Same pattern as fea for tag 49: the constructor argument goes through immutableCopyOf, and the
  // list stored here is what equals, hashCode, toString and the adapter read for prod_sel.
  @field:WireField(tag = 49, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
  @JvmField
  val prod_sel: List<String> = immutableCopyOf("prod_sel", prod_sel)

  // Same pattern for tag 50; the stored list is the one the adapter writes and equals compares,
  // not the argument object.
  @field:WireField(tag = 50, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
  @JvmField
  val prod_inst: List<String> = immutableCopyOf("prod_inst", prod_inst)

  // Same pattern for tag 51.
  @field:WireField(tag = 51, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
  @JvmField
  val prod_ok: List<String> = immutableCopyOf("prod_ok", prod_ok)

  // Same pattern for tag 52, the last repeated field; the constructor parameters for tags 49 to 52
  // sit together just before pkg.
  @field:WireField(tag = 52, adapter = "com.squareup.wire.ProtoAdapter#STRING", label = WireField.Label.REPEATED)
  @JvmField
  val prod_fail: List<String> = immutableCopyOf("prod_fail", prod_fail)

  // Returns a new Builder preloaded with every field of this message, so a caller can change a few
  // fields and call build to get a modified message. newBuilder().build() yields a message equal
  // to this one because the unknown fields are carried over too.
  override fun newBuilder(): Builder {
    // A fresh Builder is made on each call, so changes made through it never reach this immutable
    // message.
    val builder = Builder()
    // The Builder and the message hold the same String objects afterward, which is harmless
    // because strings cannot be changed in place.
    builder.wip = wip
    builder.wip6 = wip6
    builder.pip = pip
    builder.pip6 = pip6
    builder.os_info = os_info
    builder.prod_ver = prod_ver
    builder.prod_type = prod_type
    builder.install_lang = install_lang
    builder.err_code = err_code
    builder.err_message = err_message
    builder.ctx = ctx
    // The list is handed over by reference. The Builder only replaces list fields through its
    // setters and never adds to them, and build passes the list through the constructor again.
    builder.fea = fea
    builder.msi_ctx = msi_ctx
    builder.msi_err_code = msi_err_code
    builder.dlt = dlt
    builder.it = it
    builder.it_days = it_days
    builder.tt = tt
    builder.tt_days = tt_days
    builder.at = at
    builder.tds = tds
    builder.bd = bd
    builder.cdf = cdf
    builder.tmsg = tmsg
    builder.pav = pav
    builder.mact = mact
    builder.country_code = country_code
    builder.mfaver = mfaver
    builder.smode = smode
    builder.hmid = hmid
    builder.mkt = mkt
    builder.lscr = lscr
    builder.vu = vu
    builder.tod = tod
    builder.tos = tos
    builder.tbd = tbd
    builder.tbs = tbs
    builder.dspd = dspd
    builder.dsps = dsps
    builder.ktb = ktb
    builder.hpd = hpd
    builder.hps = hps
    builder.caller = caller
    builder.euw = euw
    builder.tbw = tbw
    builder.dnsq = dnsq
    builder.tbr = tbr
    builder.setup_ver = setup_ver
    builder.prod_sel = prod_sel
    builder.prod_inst = prod_inst
    builder.prod_ok = prod_ok
    builder.prod_fail = prod_fail
    builder.pkg = pkg
    builder.pkp = pkp
    builder.rtype = rtype
    builder.cver = cver
    builder.install_lang_id = install_lang_id
    builder.dlt_days = dlt_days
    builder.reception_time = reception_time
    // Without this step a rebuilt message would drop fields this class does not know, and it would
    // no longer equal the original, because equals compares unknownFields.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Value equality over all 59 fields plus unknownFields. Two messages decoded from bytes with the
  // same known values but different unrecognised tags are unequal.
  override fun equals(other: Any?): Boolean {
    // The identity shortcut skips the field-by-field walk when a message is compared with itself.
    if (other === this) return true
    // Any other type, including null, is never equal; the smart cast after this check gives access
    // to other's fields.
    if (other !is Setup) return false
    // Unknown bytes are compared first, as ByteString values. Keeping them in equals keeps it
    // consistent with hashCode, which also starts from unknownFields.
    if (unknownFields != other.unknownFields) return false
    // Nullable fields compare with Kotlin's !=, which calls equals and treats two nulls as equal.
    // An unset field therefore matches only another unset field, and an empty string counts as a
    // set value that differs from null.
    if (wip != other.wip) return false
    if (wip6 != other.wip6) return false
    if (pip != other.pip) return false
    if (pip6 != other.pip6) return false
    if (os_info != other.os_info) return false
    if (prod_ver != other.prod_ver) return false
    if (prod_type != other.prod_type) return false
    if (install_lang != other.install_lang) return false
    if (err_code != other.err_code) return false
    if (err_message != other.err_message) return false
    if (ctx != other.ctx) return false
    // Lists compare element by element in order, so ["a","b"] and ["b","a"] give different
    // messages. An empty list equals any other empty list, whatever List implementation holds it.
    if (fea != other.fea) return false
    if (msi_ctx != other.msi_ctx) return false
    if (msi_err_code != other.msi_err_code) return false
    // Boxed Int? values compare by numeric value here, not by reference, because != goes through
    // equals.
    if (dlt != other.dlt) return false
    if (it != other.it) return false
    if (it_days != other.it_days) return false
    if (tt != other.tt) return false
    if (tt_days != other.tt_days) return false
    if (at != other.at) return false
    // The Long? fields tds, bd and reception_time likewise compare by numeric value.
    if (tds != other.tds) return false
    if (bd != other.bd) return false
    if (cdf != other.cdf) return false
    if (tmsg != other.tmsg) return false
    if (pav != other.pav) return false
    if (mact != other.mact) return false
    if (country_code != other.country_code) return false
    if (mfaver != other.mfaver) return false
    if (smode != other.smode) return false
    if (hmid != other.hmid) return false
    if (mkt != other.mkt) return false
    if (lscr != other.lscr) return false
    if (vu != other.vu) return false
    if (tod != other.tod) return false
    if (tos != other.tos) return false
    if (tbd != other.tbd) return false
    if (tbs != other.tbs) return false
    if (dspd != other.dspd) return false
    if (dsps != other.dsps) return false
    if (ktb != other.ktb) return false
    if (hpd != other.hpd) return false
    if (hps != other.hps) return false
    if (caller != other.caller) return false
    if (euw != other.euw) return false
    if (tbw != other.tbw) return false
    if (dnsq != other.dnsq) return false
    if (tbr != other.tbr) return false
    if (setup_ver != other.setup_ver) return false
    if (prod_sel != other.prod_sel) return false
    if (prod_inst != other.prod_inst) return false
    if (prod_ok != other.prod_ok) return false
    if (prod_fail != other.prod_fail) return false
    if (pkg != other.pkg) return false
    if (pkp != other.pkp) return false
    if (rtype != other.rtype) return false
    if (cver != other.cver) return false
    if (install_lang_id != other.install_lang_id) return false
    if (dlt_days != other.dlt_days) return false
    if (reception_time != other.reception_time) return false
    // Reached only when every field and the unknown bytes match.
    return true
  }

  // Computes the hash once and caches it in the base Message's hashCode slot; the message is
  // immutable, so the cached value stays valid.
  override fun hashCode(): Int {
    // Zero means not yet computed. A message whose hash actually works out to zero recomputes it
    // on each call and gets the same answer each time.
    var result = super.hashCode
    if (result == 0) {
      // Seeding with the unknown bytes makes messages that differ only in unrecognised tags
      // usually hash differently, in line with equals.
      result = unknownFields.hashCode()
      // Each step multiplies by 37 and adds the next field's hash in declaration order, and a null
      // field adds 0 through Kotlin's nullable hashCode. Trace: from a seed r, an unset wip gives
      // r*37, and a wip6 with hash h then gives r*37*37 + h. Int arithmetic wraps on overflow
      // without error.
      result = result * 37 + wip.hashCode()
      result = result * 37 + wip6.hashCode()
      result = result * 37 + pip.hashCode()
      result = result * 37 + pip6.hashCode()
      result = result * 37 + os_info.hashCode()
      result = result * 37 + prod_ver.hashCode()
      result = result * 37 + prod_type.hashCode()
      result = result * 37 + install_lang.hashCode()
      result = result * 37 + err_code.hashCode()
      result = result * 37 + err_message.hashCode()
      result = result * 37 + ctx.hashCode()
      // List hashes follow the List contract, so they depend on element order just as equals does.
      result = result * 37 + fea.hashCode()
      result = result * 37 + msi_ctx.hashCode()
      result = result * 37 + msi_err_code.hashCode()
      // Boxed Int and Long fields hash by value, so equal numbers contribute equally wherever they
      // were created.
      result = result * 37 + dlt.hashCode()
      result = result * 37 + it.hashCode()
      result = result * 37 + it_days.hashCode()
      result = result * 37 + tt.hashCode()
      result = result * 37 + tt_days.hashCode()
      result = result * 37 + at.hashCode()
      result = result * 37 + tds.hashCode()
      result = result * 37 + bd.hashCode()
      result = result * 37 + cdf.hashCode()
      result = result * 37 + tmsg.hashCode()
      result = result * 37 + pav.hashCode()
      result = result * 37 + mact.hashCode()
      result = result * 37 + country_code.hashCode()
      result = result * 37 + mfaver.hashCode()
      result = result * 37 + smode.hashCode()
      result = result * 37 + hmid.hashCode()
      result = result * 37 + mkt.hashCode()
      result = result * 37 + lscr.hashCode()
      result = result * 37 + vu.hashCode()
      result = result * 37 + tod.hashCode()
      result = result * 37 + tos.hashCode()
      result = result * 37 + tbd.hashCode()
      result = result * 37 + tbs.hashCode()
      result = result * 37 + dspd.hashCode()
      result = result * 37 + dsps.hashCode()
      result = result * 37 + ktb.hashCode()
      result = result * 37 + hpd.hashCode()
      result = result * 37 + hps.hashCode()
      result = result * 37 + caller.hashCode()
      result = result * 37 + euw.hashCode()
      result = result * 37 + tbw.hashCode()
      result = result * 37 + dnsq.hashCode()
      result = result * 37 + tbr.hashCode()
      result = result * 37 + setup_ver.hashCode()
      result = result * 37 + prod_sel.hashCode()
      result = result * 37 + prod_inst.hashCode()
      result = result * 37 + prod_ok.hashCode()
      result = result * 37 + prod_fail.hashCode()
      result = result * 37 + pkg.hashCode()
      result = result * 37 + pkp.hashCode()
      result = result * 37 + rtype.hashCode()
      result = result * 37 + cver.hashCode()
      result = result * 37 + install_lang_id.hashCode()
      result = result * 37 + dlt_days.hashCode()
      result = result * 37 + reception_time.hashCode()
      // Storing the result makes later calls return straight after the zero check without walking
      // the fields again.
      super.hashCode = result
    }
    return result
  }

  // Builds a debug string that lists only the fields that are set: non-null scalars and non-empty
  // lists, in tag order. Unknown fields never appear.
  override fun toString(): String {
    // Collects "name=value" pieces that are joined at the end, so skipped fields leave no stray
    // separators.
    val result = mutableListOf<String>()
    // String values go through sanitize before printing; the numeric fields further down are
    // printed as plain numbers without it.
    if (wip != null) result += """wip=${sanitize(wip)}"""
    if (wip6 != null) result += """wip6=${sanitize(wip6)}"""
    if (pip != null) result += """pip=${sanitize(pip)}"""
    if (pip6 != null) result += """pip6=${sanitize(pip6)}"""
    if (os_info != null) result += """os_info=${sanitize(os_info)}"""
    if (prod_ver != null) result += """prod_ver=${sanitize(prod_ver)}"""
    if (prod_type != null) result += """prod_type=${sanitize(prod_type)}"""
    if (install_lang != null) result += """install_lang=${sanitize(install_lang)}"""
    if (err_code != null) result += """err_code=${sanitize(err_code)}"""
    if (err_message != null) result += """err_message=${sanitize(err_message)}"""
    if (ctx != null) result += """ctx=${sanitize(ctx)}"""
    // Repeated fields are printed only when they hold at least one element; an empty list is
    // treated like an unset scalar.
    if (fea.isNotEmpty()) result += """fea=${sanitize(fea)}"""
    if (msi_ctx != null) result += """msi_ctx=${sanitize(msi_ctx)}"""
    if (msi_err_code != null) result += """msi_err_code=${sanitize(msi_err_code)}"""
    // Numbers print with Kotlin's default formatting, so a message with only dlt = 5 prints as
    // Setup{dlt=5}.
    if (dlt != null) result += """dlt=$dlt"""
    if (it != null) result += """it=$it"""
    if (it_days != null) result += """it_days=$it_days"""
    if (tt != null) result += """tt=$tt"""
    if (tt_days != null) result += """tt_days=$tt_days"""
    if (at != null) result += """at=${sanitize(at)}"""
    if (tds != null) result += """tds=$tds"""
    if (bd != null) result += """bd=$bd"""
    if (cdf != null) result += """cdf=${sanitize(cdf)}"""
    if (tmsg != null) result += """tmsg=${sanitize(tmsg)}"""
    if (pav != null) result += """pav=${sanitize(pav)}"""
    if (mact != null) result += """mact=${sanitize(mact)}"""
    if (country_code != null) result += """country_code=${sanitize(country_code)}"""
    if (mfaver != null) result += """mfaver=${sanitize(mfaver)}"""
    if (smode != null) result += """smode=${sanitize(smode)}"""
    if (hmid != null) result += """hmid=${sanitize(hmid)}"""
    if (mkt != null) result += """mkt=${sanitize(mkt)}"""
    if (lscr != null) result += """lscr=${sanitize(lscr)}"""
    if (vu != null) result += """vu=${sanitize(vu)}"""
    if (tod != null) result += """tod=${sanitize(tod)}"""
    if (tos != null) result += """tos=${sanitize(tos)}"""
    if (tbd != null) result += """tbd=${sanitize(tbd)}"""
    if (tbs != null) result += """tbs=${sanitize(tbs)}"""
    if (dspd != null) result += """dspd=${sanitize(dspd)}"""
    if (dsps != null) result += """dsps=${sanitize(dsps)}"""
    if (ktb != null) result += """ktb=${sanitize(ktb)}"""
    if (hpd != null) result += """hpd=${sanitize(hpd)}"""
    if (hps != null) result += """hps=${sanitize(hps)}"""
    if (caller != null) result += """caller=${sanitize(caller)}"""
    if (euw != null) result += """euw=${sanitize(euw)}"""
    if (tbw != null) result += """tbw=${sanitize(tbw)}"""
    if (dnsq != null) result += """dnsq=${sanitize(dnsq)}"""
    if (tbr != null) result += """tbr=${sanitize(tbr)}"""
    if (setup_ver != null) result += """setup_ver=${sanitize(setup_ver)}"""
    if (prod_sel.isNotEmpty()) result += """prod_sel=${sanitize(prod_sel)}"""
    if (prod_inst.isNotEmpty()) result += """prod_inst=${sanitize(prod_inst)}"""
    if (prod_ok.isNotEmpty()) result += """prod_ok=${sanitize(prod_ok)}"""
    if (prod_fail.isNotEmpty()) result += """prod_fail=${sanitize(prod_fail)}"""
    if (pkg != null) result += """pkg=${sanitize(pkg)}"""
    if (pkp != null) result += """pkp=${sanitize(pkp)}"""
    if (rtype != null) result += """rtype=$rtype"""
    if (cver != null) result += """cver=${sanitize(cver)}"""
    if (install_lang_id != null) result += """install_lang_id=$install_lang_id"""
    if (dlt_days != null) result += """dlt_days=$dlt_days"""
    if (reception_time != null) result += """reception_time=$reception_time"""
    // With nothing set the list is empty and the result is Setup{}. Otherwise the pieces are
    // separated by a comma and a space, for example Setup{dlt=5, it=7} when only those two are
    // set.
    return result.joinToString(prefix = "Setup{", separator = ", ", postfix = "}")
  }

  // Returns a new message with any named arguments replaced and every other field, unknownFields
  // included, taken from this one; copy() with no arguments gives an equal message. The arguments
  // reach the constructor by position, so their order must follow the constructor's parameter
  // order exactly, and list arguments pass through immutableCopyOf again.
  fun copy(
    wip: String? = this.wip,
    wip6: String? = this.wip6,
    pip: String? = this.pip,
    pip6: String? = this.pip6,
    os_info: String? = this.os_info,
    prod_ver: String? = this.prod_ver,
    prod_type: String? = this.prod_type,
    install_lang: String? = this.install_lang,
    err_code: String? = this.err_code,
    err_message: String? = this.err_message,
    ctx: String? = this.ctx,
    fea: List<String> = this.fea,
    msi_ctx: String? = this.msi_ctx,
    msi_err_code: String? = this.msi_err_code,
    dlt: Int? = this.dlt,
    it: Int? = this.it,
    it_days: Int? = this.it_days,
    tt: Int? = this.tt,
    tt_days: Int? = this.tt_days,
    at: String? = this.at,
    tds: Long? = this.tds,
    bd: Long? = this.bd,
    cdf: String? = this.cdf,
    tmsg: String? = this.tmsg,
    pav: String? = this.pav,
    mact: String? = this.mact,
    country_code: String? = this.country_code,
    mfaver: String? = this.mfaver,
    smode: String? = this.smode,
    hmid: String? = this.hmid,
    mkt: String? = this.mkt,
    lscr: String? = this.lscr,
    vu: String? = this.vu,
    tod: String? = this.tod,
    tos: String? = this.tos,
    tbd: String? = this.tbd,
    tbs: String? = this.tbs,
    dspd: String? = this.dspd,
    dsps: String? = this.dsps,
    ktb: String? = this.ktb,
    hpd: String? = this.hpd,
    hps: String? = this.hps,
    caller: String? = this.caller,
    euw: String? = this.euw,
    tbw: String? = this.tbw,
    dnsq: String? = this.dnsq,
    tbr: String? = this.tbr,
    setup_ver: String? = this.setup_ver,
    prod_sel: List<String> = this.prod_sel,
    prod_inst: List<String> = this.prod_inst,
    prod_ok: List<String> = this.prod_ok,
    prod_fail: List<String> = this.prod_fail,
    pkg: String? = this.pkg,
    pkp: String? = this.pkp,
    rtype: Int? = this.rtype,
    cver: String? = this.cver,
    install_lang_id: Int? = this.install_lang_id,
    dlt_days: Int? = this.dlt_days,
    reception_time: Long? = this.reception_time,
    unknownFields: ByteString = this.unknownFields
  ): Setup = Setup(wip, wip6, pip, pip6, os_info, prod_ver, prod_type, install_lang, err_code,
      err_message, ctx, fea, msi_ctx, msi_err_code, dlt, it, it_days, tt, tt_days, at, tds, bd,
      cdf, tmsg, pav, mact, country_code, mfaver, smode, hmid, mkt, lscr, vu, tod, tos, tbd, tbs,
      dspd, dsps, ktb, hpd, hps, caller, euw, tbw, dnsq, tbr, setup_ver, prod_sel, prod_inst,
      prod_ok, prod_fail, pkg, pkp, rtype, cver, install_lang_id, dlt_days, reception_time,
      unknownFields)

  // Mutable staging object for a Setup. Each property starts unset (null or an empty list), every
  // setter returns the same Builder for chaining, and build turns the current state plus the
  // collected unknown fields into an immutable message. A Builder can be built from more than
  // once, and each build call creates a new Setup.
  class Builder : Message.Builder<Setup, Builder>() {
    // Public through @JvmField, so Java callers can assign it directly as well as through
    // wip(...); leaving it null keeps tag 1 out of the encoded bytes.
    @JvmField
    var wip: String? = null

    @JvmField
    var wip6: String? = null

    @JvmField
    var pip: String? = null

    @JvmField
    var pip6: String? = null

    @JvmField
    var os_info: String? = null

    @JvmField
    var prod_ver: String? = null

    @JvmField
    var prod_type: String? = null

    @JvmField
    var install_lang: String? = null

    @JvmField
    var err_code: String? = null

    @JvmField
    var err_message: String? = null

    @JvmField
    var ctx: String? = null

    // Holds a read-only List that starts empty. The fea(...) setter replaces it whole after
    // checkElementsNotNull has run on it, while direct assignment from Java skips that call.
    @JvmField
    var fea: List<String> = emptyList()

    @JvmField
    var msi_ctx: String? = null

    @JvmField
    var msi_err_code: String? = null

    // INT32 on tag 15, sent as a varint; a negative value is sign-extended and takes ten bytes,
    // while 0 to 127 take one.
    @JvmField
    var dlt: Int? = null

    @JvmField
    var it: Int? = null

    @JvmField
    var it_days: Int? = null

    @JvmField
    var tt: Int? = null

    @JvmField
    var tt_days: Int? = null

    @JvmField
    var at: String? = null

    // Long? maps to INT64 on tag 21; like the INT32 fields it is encoded as a varint, and small
    // non-negative values take the fewest bytes.
    @JvmField
    var tds: Long? = null

    @JvmField
    var bd: Long? = null

    @JvmField
    var cdf: String? = null

    @JvmField
    var tmsg: String? = null

    @JvmField
    var pav: String? = null

    @JvmField
    var mact: String? = null

    @JvmField
    var country_code: String? = null

    @JvmField
    var mfaver: String? = null

    @JvmField
    var smode: String? = null

    @JvmField
    var hmid: String? = null

    @JvmField
    var mkt: String? = null

    @JvmField
    var lscr: String? = null

    @JvmField
    var vu: String? = null

    @JvmField
    var tod: String? = null

    @JvmField
    var tos: String? = null

    @JvmField
    var tbd: String? = null

    @JvmField
    var tbs: String? = null

    @JvmField
    var dspd: String? = null

    @JvmField
    var dsps: String? = null

    @JvmField
    var ktb: String? = null

    @JvmField
    var hpd: String? = null

    @JvmField
    var hps: String? = null

    @JvmField
    var caller: String? = null

    @JvmField
    var euw: String? = null

    @JvmField
    var tbw: String? = null

    @JvmField
    var dnsq: String? = null

    @JvmField
    var tbr: String? = null

    @JvmField
    var setup_ver: String? = null

    // Like fea, this starts empty rather than null, so build always has a list to pass and an
    // untouched Builder writes no tag-49 entries.
    @JvmField
    var prod_sel: List<String> = emptyList()

    @JvmField
    var prod_inst: List<String> = emptyList()

    @JvmField
    var prod_ok: List<String> = emptyList()

    @JvmField
    var prod_fail: List<String> = emptyList()

    @JvmField
    var pkg: String? = null

    @JvmField
    var pkp: String? = null

    @JvmField
    var rtype: Int? = null

    @JvmField
    var cver: String? = null

    @JvmField
    var install_lang_id: Int? = null

    // Int? on tag 58. Unset (null) is not the same as 0: a non-null 0 is still written with its
    // two-byte key.
    @JvmField
    var dlt_days: Int? = null

    // Long? on tag 59, the highest tag. Its two-byte key makes even a value of 0 cost three bytes
    // once set.
    @JvmField
    var reception_time: Long? = null

    // Plain setter that stores the argument as given, including null, which clears a value copied
    // in by newBuilder; string contents are not checked.
    fun wip(wip: String?): Builder {
      this.wip = wip
      return this
    }

    fun wip6(wip6: String?): Builder {
      this.wip6 = wip6
      return this
    }

    fun pip(pip: String?): Builder {
      this.pip = pip
      return this
    }

    fun pip6(pip6: String?): Builder {
      this.pip6 = pip6
      return this
    }

    fun os_info(os_info: String?): Builder {
      this.os_info = os_info
      return this
    }

    fun prod_ver(prod_ver: String?): Builder {
      this.prod_ver = prod_ver
      return this
    }

    fun prod_type(prod_type: String?): Builder {
      this.prod_type = prod_type
      return this
    }

    fun install_lang(install_lang: String?): Builder {
      this.install_lang = install_lang
      return this
    }

    fun err_code(err_code: String?): Builder {
      this.err_code = err_code
      return this
    }

    fun err_message(err_message: String?): Builder {
      this.err_message = err_message
      return this
    }

    fun ctx(ctx: String?): Builder {
      this.ctx = ctx
      return this
    }

    // Runs checkElementsNotNull on the whole list before storing it, which keeps null elements out
    // of the Builder. The list itself is stored by reference, not copied at this point.
    fun fea(fea: List<String>): Builder {
      checkElementsNotNull(fea)
      this.fea = fea
      return this
    }

    fun msi_ctx(msi_ctx: String?): Builder {
      this.msi_ctx = msi_ctx
      return this
    }

    fun msi_err_code(msi_err_code: String?): Builder {
      this.msi_err_code = msi_err_code
      return this
    }

    // Accepts null to clear the value; any Int is accepted, and negative values are encoded in ten
    // bytes.
    fun dlt(dlt: Int?): Builder {
      this.dlt = dlt
      return this
    }

    // Tag 16 setter. From this tag up every key needs two bytes, because 16 shifted left by three
    // is 128, which no longer fits in a single varint byte.
    fun it(it: Int?): Builder {
      this.it = it
      return this
    }

    fun it_days(it_days: Int?): Builder {
      this.it_days = it_days
      return this
    }

    fun tt(tt: Int?): Builder {
      this.tt = tt
      return this
    }

    fun tt_days(tt_days: Int?): Builder {
      this.tt_days = tt_days
      return this
    }

    fun at(at: String?): Builder {
      this.at = at
      return this
    }

    // Tag 21 setter for a Long; null clears it, and any Long is accepted.
    fun tds(tds: Long?): Builder {
      this.tds = tds
      return this
    }

    fun bd(bd: Long?): Builder {
      this.bd = bd
      return this
    }

    fun cdf(cdf: String?): Builder {
      this.cdf = cdf
      return this
    }

    fun tmsg(tmsg: String?): Builder {
      this.tmsg = tmsg
      return this
    }

    fun pav(pav: String?): Builder {
      this.pav = pav
      return this
    }

    fun mact(mact: String?): Builder {
      this.mact = mact
      return this
    }

    fun country_code(country_code: String?): Builder {
      this.country_code = country_code
      return this
    }

    fun mfaver(mfaver: String?): Builder {
      this.mfaver = mfaver
      return this
    }

    fun smode(smode: String?): Builder {
      this.smode = smode
      return this
    }

    fun hmid(hmid: String?): Builder {
      this.hmid = hmid
      return this
    }

    fun mkt(mkt: String?): Builder {
      this.mkt = mkt
      return this
    }

    fun lscr(lscr: String?): Builder {
      this.lscr = lscr
      return this
    }

    fun vu(vu: String?): Builder {
      this.vu = vu
      return this
    }

    fun tod(tod: String?): Builder {
      this.tod = tod
      return this
    }

    fun tos(tos: String?): Builder {
      this.tos = tos
      return this
    }

    fun tbd(tbd: String?): Builder {
      this.tbd = tbd
      return this
    }

    fun tbs(tbs: String?): Builder {
      this.tbs = tbs
      return this
    }

    fun dspd(dspd: String?): Builder {
      this.dspd = dspd
      return this
    }

    fun dsps(dsps: String?): Builder {
      this.dsps = dsps
      return this
    }

    fun ktb(ktb: String?): Builder {
      this.ktb = ktb
      return this
    }

    fun hpd(hpd: String?): Builder {
      this.hpd = hpd
      return this
    }

    fun hps(hps: String?): Builder {
      this.hps = hps
      return this
    }

    fun caller(caller: String?): Builder {
      this.caller = caller
      return this
    }

    fun euw(euw: String?): Builder {
      this.euw = euw
      return this
    }

    fun tbw(tbw: String?): Builder {
      this.tbw = tbw
      return this
    }

    fun dnsq(dnsq: String?): Builder {
      this.dnsq = dnsq
      return this
    }

    fun tbr(tbr: String?): Builder {
      this.tbr = tbr
      return this
    }

    fun setup_ver(setup_ver: String?): Builder {
      this.setup_ver = setup_ver
      return this
    }

    // Same null-element check as fea, for tag 49. Passing emptyList() clears the repeated field,
    // so no tag-49 entries are written.
    fun prod_sel(prod_sel: List<String>): Builder {
      checkElementsNotNull(prod_sel)
      this.prod_sel = prod_sel
      return this
    }

    // Same check for tag 50; the list replaces any earlier one rather than being merged with it.
    fun prod_inst(prod_inst: List<String>): Builder {
      checkElementsNotNull(prod_inst)
      this.prod_inst = prod_inst
      return this
    }

    // Same check and replace-not-merge behaviour for tag 51.
    fun prod_ok(prod_ok: List<String>): Builder {
      checkElementsNotNull(prod_ok)
      this.prod_ok = prod_ok
      return this
    }

    // Same check and replace-not-merge behaviour for tag 52.
    fun prod_fail(prod_fail: List<String>): Builder {
      checkElementsNotNull(prod_fail)
      this.prod_fail = prod_fail
      return this
    }

    fun pkg(pkg: String?): Builder {
      this.pkg = pkg
      return this
    }

    fun pkp(pkp: String?): Builder {
      this.pkp = pkp
      return this
    }

    fun rtype(rtype: Int?): Builder {
      this.rtype = rtype
      return this
    }

    fun cver(cver: String?): Builder {
      this.cver = cver
      return this
    }

    // Tag 57 INT32 setter; setting 0 is not the same as null, because a non-null 0 is still
    // written with its key.
    fun install_lang_id(install_lang_id: Int?): Builder {
      this.install_lang_id = install_lang_id
      return this
    }

    fun dlt_days(dlt_days: Int?): Builder {
      this.dlt_days = dlt_days
      return this
    }

    // Tag 59 INT64 setter; null leaves the field out of the encoded bytes.
    fun reception_time(reception_time: Long?): Builder {
      this.reception_time = reception_time
      return this
    }

    // Creates the message from the current property values in constructor order and attaches the
    // unknown fields gathered by the base Builder, for example those added by newBuilder's
    // addUnknownFields. The Builder stays usable afterward. The positional list must track the
    // constructor order exactly, since swapping two String? arguments would still compile.
    override fun build(): Setup = Setup(wip, wip6, pip, pip6, os_info, prod_ver, prod_type,
        install_lang, err_code, err_message, ctx, fea, msi_ctx, msi_err_code, dlt, it, it_days, tt,
        tt_days, at, tds, bd, cdf, tmsg, pav, mact, country_code, mfaver, smode, hmid, mkt, lscr,
        vu, tod, tos, tbd, tbs, dspd, dsps, ktb, hpd, hps, caller, euw, tbw, dnsq, tbr, setup_ver,
        prod_sel, prod_inst, prod_ok, prod_fail, pkg, pkp, rtype, cver, install_lang_id, dlt_days,
        reception_time, buildUnknownFields())
  }

  // Holds the shared adapter and the serialization id. ADAPTER is the instance every Setup hands
  // to its Message base class in the constructor.
  companion object {
    /**
     * A single stateless adapter for this message type, declared LENGTH_DELIMITED because an
     * encoded message is carried as a length-prefixed byte run when embedded in another message.
     * The type URL string and PROTO_2 syntax are passed to the base adapter as given.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<Setup> = object : ProtoAdapter<Setup>(
      FieldEncoding.LENGTH_DELIMITED, 
      Setup::class, 
      "type.googleapis.com/com.avast.analytics.payload.setuplog.Setup", 
      Syntax.PROTO_2, 
      null
    ) {
      // Returns the byte count encode writes: the raw unknown bytes plus each field's key and
      // payload, with nothing added for a null field or an empty list. For example, wip = "ab"
      // costs 4 bytes (1 key, 1 length, 2 data), dlt = 5 costs 2, and it = 5 costs 3, because tags
      // of 16 and up need a two-byte key. The sum must agree with encode field for field, since it
      // is the size reported for those bytes.
      override fun encodedSize(value: Setup): Int = 
        value.unknownFields.size +
        ProtoAdapter.STRING.encodedSizeWithTag(1, value.wip) +
        ProtoAdapter.STRING.encodedSizeWithTag(2, value.wip6) +
        ProtoAdapter.STRING.encodedSizeWithTag(3, value.pip) +
        ProtoAdapter.STRING.encodedSizeWithTag(4, value.pip6) +
        ProtoAdapter.STRING.encodedSizeWithTag(5, value.os_info) +
        ProtoAdapter.STRING.encodedSizeWithTag(6, value.prod_ver) +
        ProtoAdapter.STRING.encodedSizeWithTag(7, value.prod_type) +
        ProtoAdapter.STRING.encodedSizeWithTag(8, value.install_lang) +
        ProtoAdapter.STRING.encodedSizeWithTag(9, value.err_code) +
        ProtoAdapter.STRING.encodedSizeWithTag(10, value.err_message) +
        ProtoAdapter.STRING.encodedSizeWithTag(11, value.ctx) +
        ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(12, value.fea) +
        ProtoAdapter.STRING.encodedSizeWithTag(13, value.msi_ctx) +
        ProtoAdapter.STRING.encodedSizeWithTag(14, value.msi_err_code) +
        ProtoAdapter.INT32.encodedSizeWithTag(15, value.dlt) +
        ProtoAdapter.INT32.encodedSizeWithTag(16, value.it) +
        ProtoAdapter.INT32.encodedSizeWithTag(17, value.it_days) +
        ProtoAdapter.INT32.encodedSizeWithTag(18, value.tt) +
        ProtoAdapter.INT32.encodedSizeWithTag(19, value.tt_days) +
        ProtoAdapter.STRING.encodedSizeWithTag(20, value.at) +
        ProtoAdapter.INT64.encodedSizeWithTag(21, value.tds) +
        ProtoAdapter.INT64.encodedSizeWithTag(22, value.bd) +
        ProtoAdapter.STRING.encodedSizeWithTag(23, value.cdf) +
        ProtoAdapter.STRING.encodedSizeWithTag(24, value.tmsg) +
        ProtoAdapter.STRING.encodedSizeWithTag(25, value.pav) +
        ProtoAdapter.STRING.encodedSizeWithTag(26, value.mact) +
        ProtoAdapter.STRING.encodedSizeWithTag(27, value.country_code) +
        ProtoAdapter.STRING.encodedSizeWithTag(28, value.mfaver) +
        ProtoAdapter.STRING.encodedSizeWithTag(29, value.smode) +
        ProtoAdapter.STRING.encodedSizeWithTag(30, value.hmid) +
        ProtoAdapter.STRING.encodedSizeWithTag(31, value.mkt) +
        ProtoAdapter.STRING.encodedSizeWithTag(32, value.lscr) +
        ProtoAdapter.STRING.encodedSizeWithTag(33, value.vu) +
        ProtoAdapter.STRING.encodedSizeWithTag(34, value.tod) +
        ProtoAdapter.STRING.encodedSizeWithTag(35, value.tos) +
        ProtoAdapter.STRING.encodedSizeWithTag(36, value.tbd) +
        ProtoAdapter.STRING.encodedSizeWithTag(37, value.tbs) +
        ProtoAdapter.STRING.encodedSizeWithTag(38, value.dspd) +
        ProtoAdapter.STRING.encodedSizeWithTag(39, value.dsps) +
        ProtoAdapter.STRING.encodedSizeWithTag(40, value.ktb) +
        ProtoAdapter.STRING.encodedSizeWithTag(41, value.hpd) +
        ProtoAdapter.STRING.encodedSizeWithTag(42, value.hps) +
        ProtoAdapter.STRING.encodedSizeWithTag(43, value.caller) +
        ProtoAdapter.STRING.encodedSizeWithTag(44, value.euw) +
        ProtoAdapter.STRING.encodedSizeWithTag(45, value.tbw) +
        ProtoAdapter.STRING.encodedSizeWithTag(46, value.dnsq) +
        ProtoAdapter.STRING.encodedSizeWithTag(47, value.tbr) +
        ProtoAdapter.STRING.encodedSizeWithTag(48, value.setup_ver) +
        ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(49, value.prod_sel) +
        ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(50, value.prod_inst) +
        ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(51, value.prod_ok) +
        ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(52, value.prod_fail) +
        ProtoAdapter.STRING.encodedSizeWithTag(53, value.pkg) +
        ProtoAdapter.STRING.encodedSizeWithTag(54, value.pkp) +
        ProtoAdapter.INT32.encodedSizeWithTag(55, value.rtype) +
        ProtoAdapter.STRING.encodedSizeWithTag(56, value.cver) +
        ProtoAdapter.INT32.encodedSizeWithTag(57, value.install_lang_id) +
        ProtoAdapter.INT32.encodedSizeWithTag(58, value.dlt_days) +
        ProtoAdapter.INT64.encodedSizeWithTag(59, value.reception_time)

      // Writes every set field in ascending tag order, 1 through 59, and then appends the unknown
      // bytes unchanged; null fields and empty lists write nothing. Because unknown fields always
      // come last, a message that is decoded and encoded again can have its bytes in a different
      // order from the input.
      override fun encode(writer: ProtoWriter, value: Setup) {
        // Strings are written as UTF-8 with a length prefix under wire type 2.
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.wip)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.wip6)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.pip)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.pip6)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.os_info)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.prod_ver)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.prod_type)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.install_lang)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.err_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.err_message)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.ctx)
        // Repeated strings are written one entry per element, each with its own tag-12 key, in
        // list order.
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 12, value.fea)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.msi_ctx)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.msi_err_code)
        // INT32 fields use varint wire type 0, and a negative dlt is written as ten bytes under
        // the protobuf rule for sign-extended int32.
        ProtoAdapter.INT32.encodeWithTag(writer, 15, value.dlt)
        ProtoAdapter.INT32.encodeWithTag(writer, 16, value.it)
        ProtoAdapter.INT32.encodeWithTag(writer, 17, value.it_days)
        ProtoAdapter.INT32.encodeWithTag(writer, 18, value.tt)
        ProtoAdapter.INT32.encodeWithTag(writer, 19, value.tt_days)
        ProtoAdapter.STRING.encodeWithTag(writer, 20, value.at)
        // The INT64 fields tds, bd and reception_time are also written as varints.
        ProtoAdapter.INT64.encodeWithTag(writer, 21, value.tds)
        ProtoAdapter.INT64.encodeWithTag(writer, 22, value.bd)
        ProtoAdapter.STRING.encodeWithTag(writer, 23, value.cdf)
        ProtoAdapter.STRING.encodeWithTag(writer, 24, value.tmsg)
        ProtoAdapter.STRING.encodeWithTag(writer, 25, value.pav)
        ProtoAdapter.STRING.encodeWithTag(writer, 26, value.mact)
        ProtoAdapter.STRING.encodeWithTag(writer, 27, value.country_code)
        ProtoAdapter.STRING.encodeWithTag(writer, 28, value.mfaver)
        ProtoAdapter.STRING.encodeWithTag(writer, 29, value.smode)
        ProtoAdapter.STRING.encodeWithTag(writer, 30, value.hmid)
        ProtoAdapter.STRING.encodeWithTag(writer, 31, value.mkt)
        ProtoAdapter.STRING.encodeWithTag(writer, 32, value.lscr)
        ProtoAdapter.STRING.encodeWithTag(writer, 33, value.vu)
        ProtoAdapter.STRING.encodeWithTag(writer, 34, value.tod)
        ProtoAdapter.STRING.encodeWithTag(writer, 35, value.tos)
        ProtoAdapter.STRING.encodeWithTag(writer, 36, value.tbd)
        ProtoAdapter.STRING.encodeWithTag(writer, 37, value.tbs)
        ProtoAdapter.STRING.encodeWithTag(writer, 38, value.dspd)
        ProtoAdapter.STRING.encodeWithTag(writer, 39, value.dsps)
        ProtoAdapter.STRING.encodeWithTag(writer, 40, value.ktb)
        ProtoAdapter.STRING.encodeWithTag(writer, 41, value.hpd)
        ProtoAdapter.STRING.encodeWithTag(writer, 42, value.hps)
        ProtoAdapter.STRING.encodeWithTag(writer, 43, value.caller)
        ProtoAdapter.STRING.encodeWithTag(writer, 44, value.euw)
        ProtoAdapter.STRING.encodeWithTag(writer, 45, value.tbw)
        ProtoAdapter.STRING.encodeWithTag(writer, 46, value.dnsq)
        ProtoAdapter.STRING.encodeWithTag(writer, 47, value.tbr)
        ProtoAdapter.STRING.encodeWithTag(writer, 48, value.setup_ver)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 49, value.prod_sel)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 50, value.prod_inst)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 51, value.prod_ok)
        ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 52, value.prod_fail)
        ProtoAdapter.STRING.encodeWithTag(writer, 53, value.pkg)
        ProtoAdapter.STRING.encodeWithTag(writer, 54, value.pkp)
        ProtoAdapter.INT32.encodeWithTag(writer, 55, value.rtype)
        ProtoAdapter.STRING.encodeWithTag(writer, 56, value.cver)
        ProtoAdapter.INT32.encodeWithTag(writer, 57, value.install_lang_id)
        ProtoAdapter.INT32.encodeWithTag(writer, 58, value.dlt_days)
        ProtoAdapter.INT64.encodeWithTag(writer, 59, value.reception_time)
        // Unknown fields go last, exactly as they were read, so data this class cannot interpret
        // survives a round trip.
        writer.writeBytes(value.unknownFields)
      }

      // Reads one message. Every scalar starts at null and every list starts empty, forEachTag
      // walks the tagged fields and hands each known tag to the matching adapter, and the Setup is
      // built from whatever was seen. A field absent from the bytes stays null or empty and is
      // never filled with a default such as 0 or an empty string.
      override fun decode(reader: ProtoReader): Setup {
        var wip: String? = null
        var wip6: String? = null
        var pip: String? = null
        var pip6: String? = null
        var os_info: String? = null
        var prod_ver: String? = null
        var prod_type: String? = null
        var install_lang: String? = null
        var err_code: String? = null
        var err_message: String? = null
        var ctx: String? = null
        // Repeated fields gather into mutable lists here, and the constructor then passes each one
        // through immutableCopyOf to make the message's own list.
        val fea = mutableListOf<String>()
        var msi_ctx: String? = null
        var msi_err_code: String? = null
        var dlt: Int? = null
        var it: Int? = null
        var it_days: Int? = null
        var tt: Int? = null
        var tt_days: Int? = null
        var at: String? = null
        var tds: Long? = null
        var bd: Long? = null
        var cdf: String? = null
        var tmsg: String? = null
        var pav: String? = null
        var mact: String? = null
        var country_code: String? = null
        var mfaver: String? = null
        var smode: String? = null
        var hmid: String? = null
        var mkt: String? = null
        var lscr: String? = null
        var vu: String? = null
        var tod: String? = null
        var tos: String? = null
        var tbd: String? = null
        var tbs: String? = null
        var dspd: String? = null
        var dsps: String? = null
        var ktb: String? = null
        var hpd: String? = null
        var hps: String? = null
        var caller: String? = null
        var euw: String? = null
        var tbw: String? = null
        var dnsq: String? = null
        var tbr: String? = null
        var setup_ver: String? = null
        val prod_sel = mutableListOf<String>()
        val prod_inst = mutableListOf<String>()
        val prod_ok = mutableListOf<String>()
        val prod_fail = mutableListOf<String>()
        var pkg: String? = null
        var pkp: String? = null
        var rtype: Int? = null
        var cver: String? = null
        var install_lang_id: Int? = null
        var dlt_days: Int? = null
        var reception_time: Long? = null
        // forEachTag loops until the message ends and returns the bytes of every field passed to
        // readUnknownField; those bytes become the message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a scalar tag appears twice, the last value wins, because each match overwrites
            // the local variable.
            1 -> wip = ProtoAdapter.STRING.decode(reader)
            2 -> wip6 = ProtoAdapter.STRING.decode(reader)
            3 -> pip = ProtoAdapter.STRING.decode(reader)
            4 -> pip6 = ProtoAdapter.STRING.decode(reader)
            5 -> os_info = ProtoAdapter.STRING.decode(reader)
            6 -> prod_ver = ProtoAdapter.STRING.decode(reader)
            7 -> prod_type = ProtoAdapter.STRING.decode(reader)
            8 -> install_lang = ProtoAdapter.STRING.decode(reader)
            9 -> err_code = ProtoAdapter.STRING.decode(reader)
            10 -> err_message = ProtoAdapter.STRING.decode(reader)
            11 -> ctx = ProtoAdapter.STRING.decode(reader)
            // Each tag-12 occurrence appends one string, so the list keeps the order in which
            // elements appear in the input, duplicates included.
            12 -> fea.add(ProtoAdapter.STRING.decode(reader))
            13 -> msi_ctx = ProtoAdapter.STRING.decode(reader)
            14 -> msi_err_code = ProtoAdapter.STRING.decode(reader)
            // INT32 decoding yields an Int; the other INT32 tags (16 to 19, 55, 57 and 58) follow
            // the same path.
            15 -> dlt = ProtoAdapter.INT32.decode(reader)
            16 -> it = ProtoAdapter.INT32.decode(reader)
            17 -> it_days = ProtoAdapter.INT32.decode(reader)
            18 -> tt = ProtoAdapter.INT32.decode(reader)
            19 -> tt_days = ProtoAdapter.INT32.decode(reader)
            20 -> at = ProtoAdapter.STRING.decode(reader)
            // INT64 decoding yields a Long; tags 21 and 59 follow the same path.
            21 -> tds = ProtoAdapter.INT64.decode(reader)
            22 -> bd = ProtoAdapter.INT64.decode(reader)
            23 -> cdf = ProtoAdapter.STRING.decode(reader)
            24 -> tmsg = ProtoAdapter.STRING.decode(reader)
            25 -> pav = ProtoAdapter.STRING.decode(reader)
            26 -> mact = ProtoAdapter.STRING.decode(reader)
            27 -> country_code = ProtoAdapter.STRING.decode(reader)
            28 -> mfaver = ProtoAdapter.STRING.decode(reader)
            29 -> smode = ProtoAdapter.STRING.decode(reader)
            30 -> hmid = ProtoAdapter.STRING.decode(reader)
            31 -> mkt = ProtoAdapter.STRING.decode(reader)
            32 -> lscr = ProtoAdapter.STRING.decode(reader)
            33 -> vu = ProtoAdapter.STRING.decode(reader)
            34 -> tod = ProtoAdapter.STRING.decode(reader)
            35 -> tos = ProtoAdapter.STRING.decode(reader)
            36 -> tbd = ProtoAdapter.STRING.decode(reader)
            37 -> tbs = ProtoAdapter.STRING.decode(reader)
            38 -> dspd = ProtoAdapter.STRING.decode(reader)
            39 -> dsps = ProtoAdapter.STRING.decode(reader)
            40 -> ktb = ProtoAdapter.STRING.decode(reader)
            41 -> hpd = ProtoAdapter.STRING.decode(reader)
            42 -> hps = ProtoAdapter.STRING.decode(reader)
            43 -> caller = ProtoAdapter.STRING.decode(reader)
            44 -> euw = ProtoAdapter.STRING.decode(reader)
            45 -> tbw = ProtoAdapter.STRING.decode(reader)
            46 -> dnsq = ProtoAdapter.STRING.decode(reader)
            47 -> tbr = ProtoAdapter.STRING.decode(reader)
            48 -> setup_ver = ProtoAdapter.STRING.decode(reader)
            // Tags 49 to 52 each append to their own list, so prod_sel, prod_inst, prod_ok and
            // prod_fail stay apart even when their entries are interleaved in the input.
            49 -> prod_sel.add(ProtoAdapter.STRING.decode(reader))
            50 -> prod_inst.add(ProtoAdapter.STRING.decode(reader))
            51 -> prod_ok.add(ProtoAdapter.STRING.decode(reader))
            52 -> prod_fail.add(ProtoAdapter.STRING.decode(reader))
            53 -> pkg = ProtoAdapter.STRING.decode(reader)
            54 -> pkp = ProtoAdapter.STRING.decode(reader)
            55 -> rtype = ProtoAdapter.INT32.decode(reader)
            56 -> cver = ProtoAdapter.STRING.decode(reader)
            57 -> install_lang_id = ProtoAdapter.INT32.decode(reader)
            58 -> dlt_days = ProtoAdapter.INT32.decode(reader)
            // The highest known tag. Any tag not listed here, such as 60, falls to the else branch
            // and is kept in unknownFields.
            59 -> reception_time = ProtoAdapter.INT64.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments make this call independent of the constructor's parameter order, unlike
        // copy and Builder.build, which pass arguments by position.
        return Setup(
          wip = wip,
          wip6 = wip6,
          pip = pip,
          pip6 = pip6,
          os_info = os_info,
          prod_ver = prod_ver,
          prod_type = prod_type,
          install_lang = install_lang,
          err_code = err_code,
          err_message = err_message,
          ctx = ctx,
          fea = fea,
          msi_ctx = msi_ctx,
          msi_err_code = msi_err_code,
          dlt = dlt,
          it = it,
          it_days = it_days,
          tt = tt,
          tt_days = tt_days,
          at = at,
          tds = tds,
          bd = bd,
          cdf = cdf,
          tmsg = tmsg,
          pav = pav,
          mact = mact,
          country_code = country_code,
          mfaver = mfaver,
          smode = smode,
          hmid = hmid,
          mkt = mkt,
          lscr = lscr,
          vu = vu,
          tod = tod,
          tos = tos,
          tbd = tbd,
          tbs = tbs,
          dspd = dspd,
          dsps = dsps,
          ktb = ktb,
          hpd = hpd,
          hps = hps,
          caller = caller,
          euw = euw,
          tbw = tbw,
          dnsq = dnsq,
          tbr = tbr,
          setup_ver = setup_ver,
          prod_sel = prod_sel,
          prod_inst = prod_inst,
          prod_ok = prod_ok,
          prod_fail = prod_fail,
          pkg = pkg,
          pkp = pkp,
          rtype = rtype,
          cver = cver,
          install_lang_id = install_lang_id,
          dlt_days = dlt_days,
          reception_time = reception_time,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with unknownFields cleared and every known field kept as it is, since none
      // of the WireField annotations here mark a field as redacted.
      override fun redact(value: Setup): Setup = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Pins the Java serialization id of Setup at 0 so it does not change with the class's shape.
     */
    private const val serialVersionUID: Long = 0L
  }
}
