/*
 * Models one survey record as an immutable proto2 message with twenty-eight optional string fields
 * on wire tags 1 through 28, plus raw bytes for any tags it does not know. A value is made through
 * the constructor, through copy, or by filling a mutable Builder and calling build; newBuilder
 * goes the other way and seeds a Builder from an existing message. The companion ADAPTER turns a
 * message into bytes and back: encodedSize and encode walk the fields in tag order, and decode
 * gathers tags into locals before it builds the result. Unknown-field bytes are carried through
 * every one of these paths, so a decode followed by an encode keeps data this class has no
 * property for.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Every field is nullable and defaults to null, and null means absent: a null field is not written
 * on the wire, not printed by toString and adds 0 to hashCode. The tag in each WireField
 * annotation is the field's identity in encoded bytes, so renaming a property leaves the wire
 * format unchanged, but changing or reusing a tag makes old and new bytes disagree. unknownFields
 * holds the raw bytes of tags outside 1 to 28 and is passed to the Message base together with
 * ADAPTER.
 */
class SetupUninstallSurvey(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val p_hid: String? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val p_age: String? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val p_bld: String? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val p_lst: String? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val p_lsu: String? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val p_lid: String? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val p_lit: String? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val p_lng: String? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val p_lqa: String? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val p_lqe: String? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val p_pro: String? = null,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val p_vbd: String? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val p_vep: String? = null,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val p_ves: String? = null,
  @field:WireField(
    tag = 15,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val p_midex: String? = null,
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val q_process: String? = null,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val q_uninstall: String? = null,
  @field:WireField(
    tag = 18,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val q_reinstall: String? = null,
  @field:WireField(
    tag = 19,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val q_uninstall_text: String? = null,
  @field:WireField(
    tag = 20,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val q_reinstall_text: String? = null,
  @field:WireField(
    tag = 21,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val q_usagelenght: String? = null,
  @field:WireField(
    tag = 22,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val q_dislike: String? = null,
  @field:WireField(
    tag = 23,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val q_issues: String? = null,
  @field:WireField(
    tag = 24,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val q_problem: String? = null,
  @field:WireField(
    tag = 25,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val q_popups: String? = null,
  @field:WireField(
    tag = 26,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val q_didntwork: String? = null,
  @field:WireField(
    tag = 27,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val q_protect: String? = null,
  @field:WireField(
    tag = 28,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
  )
  @JvmField
  val q_provider: String? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : Message<SetupUninstallSurvey, SetupUninstallSurvey.Builder>(ADAPTER, unknownFields) {
  // Copies every field and the unknown bytes into a fresh Builder, so editing that builder and
  // calling build yields a new message while this one stays unchanged. A field added to the
  // constructor must also be copied here, or newBuilder().build() would quietly lose it.
  public override fun newBuilder(): Builder {
    val builder = Builder()
    builder.p_hid = p_hid
    builder.p_age = p_age
    builder.p_bld = p_bld
    builder.p_lst = p_lst
    builder.p_lsu = p_lsu
    builder.p_lid = p_lid
    builder.p_lit = p_lit
    builder.p_lng = p_lng
    builder.p_lqa = p_lqa
    builder.p_lqe = p_lqe
    builder.p_pro = p_pro
    builder.p_vbd = p_vbd
    builder.p_vep = p_vep
    builder.p_ves = p_ves
    builder.p_midex = p_midex
    builder.q_process = q_process
    builder.q_uninstall = q_uninstall
    builder.q_reinstall = q_reinstall
    builder.q_uninstall_text = q_uninstall_text
    builder.q_reinstall_text = q_reinstall_text
    builder.q_usagelenght = q_usagelenght
    builder.q_dislike = q_dislike
    builder.q_issues = q_issues
    builder.q_problem = q_problem
    builder.q_popups = q_popups
    builder.q_didntwork = q_didntwork
    builder.q_protect = q_protect
    builder.q_provider = q_provider
    // The builder is new and empty at this point, so after this call it holds exactly this
    // message's unknown bytes and nothing else.
    builder.addUnknownFields(unknownFields)
    return builder
  }

  // Reference equality returns early, then come the type check, the unknown bytes and each field
  // in declaration order, stopping at the first mismatch. Because unknown bytes are compared, two
  // messages with the same known fields still differ if one was decoded from input that carried an
  // extra tag, such as 29, and the other was not. The != comparisons are null-safe: two nulls are
  // equal, but null and "" are not.
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SetupUninstallSurvey) return false
    if (unknownFields != other.unknownFields) return false
    if (p_hid != other.p_hid) return false
    if (p_age != other.p_age) return false
    if (p_bld != other.p_bld) return false
    if (p_lst != other.p_lst) return false
    if (p_lsu != other.p_lsu) return false
    if (p_lid != other.p_lid) return false
    if (p_lit != other.p_lit) return false
    if (p_lng != other.p_lng) return false
    if (p_lqa != other.p_lqa) return false
    if (p_lqe != other.p_lqe) return false
    if (p_pro != other.p_pro) return false
    if (p_vbd != other.p_vbd) return false
    if (p_vep != other.p_vep) return false
    if (p_ves != other.p_ves) return false
    if (p_midex != other.p_midex) return false
    if (q_process != other.q_process) return false
    if (q_uninstall != other.q_uninstall) return false
    if (q_reinstall != other.q_reinstall) return false
    if (q_uninstall_text != other.q_uninstall_text) return false
    if (q_reinstall_text != other.q_reinstall_text) return false
    if (q_usagelenght != other.q_usagelenght) return false
    if (q_dislike != other.q_dislike) return false
    if (q_issues != other.q_issues) return false
    if (q_problem != other.q_problem) return false
    if (q_popups != other.q_popups) return false
    if (q_didntwork != other.q_didntwork) return false
    if (q_protect != other.q_protect) return false
    if (q_provider != other.q_provider) return false
    return true
  }

  // The result is cached because every field is immutable, so the value cannot change after
  // construction; 0 means not yet computed. If the mix happens to come out as 0, it is simply
  // recomputed on every call and gives the same answer each time.
  public override fun hashCode(): Int {
    // hashCode here is the property inherited from Message that stores the cache, not this method.
    var result = hashCode
    if (result == 0) {
      // Starts from the unknown bytes, then folds in each field as result * 37 + fieldHash, with
      // null adding 0. For instance, with a starting value of 1 and only p_hid set to a string
      // whose hash is 5, the first fold gives 1 * 37 + 5 = 42, and each of the remaining 27 folds
      // multiplies by 37 and adds 0. Int arithmetic wraps on overflow, and field order matters, so
      // swapping two lines changes the hash.
      result = unknownFields.hashCode()
      result = result * 37 + (p_hid?.hashCode() ?: 0)
      result = result * 37 + (p_age?.hashCode() ?: 0)
      result = result * 37 + (p_bld?.hashCode() ?: 0)
      result = result * 37 + (p_lst?.hashCode() ?: 0)
      result = result * 37 + (p_lsu?.hashCode() ?: 0)
      result = result * 37 + (p_lid?.hashCode() ?: 0)
      result = result * 37 + (p_lit?.hashCode() ?: 0)
      result = result * 37 + (p_lng?.hashCode() ?: 0)
      result = result * 37 + (p_lqa?.hashCode() ?: 0)
      result = result * 37 + (p_lqe?.hashCode() ?: 0)
      result = result * 37 + (p_pro?.hashCode() ?: 0)
      result = result * 37 + (p_vbd?.hashCode() ?: 0)
      result = result * 37 + (p_vep?.hashCode() ?: 0)
      result = result * 37 + (p_ves?.hashCode() ?: 0)
      result = result * 37 + (p_midex?.hashCode() ?: 0)
      result = result * 37 + (q_process?.hashCode() ?: 0)
      result = result * 37 + (q_uninstall?.hashCode() ?: 0)
      result = result * 37 + (q_reinstall?.hashCode() ?: 0)
      result = result * 37 + (q_uninstall_text?.hashCode() ?: 0)
      result = result * 37 + (q_reinstall_text?.hashCode() ?: 0)
      result = result * 37 + (q_usagelenght?.hashCode() ?: 0)
      result = result * 37 + (q_dislike?.hashCode() ?: 0)
      result = result * 37 + (q_issues?.hashCode() ?: 0)
      result = result * 37 + (q_problem?.hashCode() ?: 0)
      result = result * 37 + (q_popups?.hashCode() ?: 0)
      result = result * 37 + (q_didntwork?.hashCode() ?: 0)
      result = result * 37 + (q_protect?.hashCode() ?: 0)
      result = result * 37 + (q_provider?.hashCode() ?: 0)
      // Stored only after all 28 fields are folded in; a caller that still reads 0 just repeats
      // the same computation.
      hashCode = result
    }
    return result
  }

  // Lists only the non-null fields, in tag order, as name=value pairs, and passes each value
  // through the library's sanitize helper before printing it. Unknown fields are never shown, so
  // two messages that are unequal only because of unknown bytes print the same text.
  public override fun toString(): String {
    val result = mutableListOf<String>()
    if (p_hid != null) result += """p_hid=${sanitize(p_hid)}"""
    if (p_age != null) result += """p_age=${sanitize(p_age)}"""
    if (p_bld != null) result += """p_bld=${sanitize(p_bld)}"""
    if (p_lst != null) result += """p_lst=${sanitize(p_lst)}"""
    if (p_lsu != null) result += """p_lsu=${sanitize(p_lsu)}"""
    if (p_lid != null) result += """p_lid=${sanitize(p_lid)}"""
    if (p_lit != null) result += """p_lit=${sanitize(p_lit)}"""
    if (p_lng != null) result += """p_lng=${sanitize(p_lng)}"""
    if (p_lqa != null) result += """p_lqa=${sanitize(p_lqa)}"""
    if (p_lqe != null) result += """p_lqe=${sanitize(p_lqe)}"""
    if (p_pro != null) result += """p_pro=${sanitize(p_pro)}"""
    if (p_vbd != null) result += """p_vbd=${sanitize(p_vbd)}"""
    if (p_vep != null) result += """p_vep=${sanitize(p_vep)}"""
    if (p_ves != null) result += """p_ves=${sanitize(p_ves)}"""
    if (p_midex != null) result += """p_midex=${sanitize(p_midex)}"""
    if (q_process != null) result += """q_process=${sanitize(q_process)}"""
    if (q_uninstall != null) result += """q_uninstall=${sanitize(q_uninstall)}"""
    if (q_reinstall != null) result += """q_reinstall=${sanitize(q_reinstall)}"""
    if (q_uninstall_text != null) result += """q_uninstall_text=${sanitize(q_uninstall_text)}"""
    if (q_reinstall_text != null) result += """q_reinstall_text=${sanitize(q_reinstall_text)}"""
    if (q_usagelenght != null) result += """q_usagelenght=${sanitize(q_usagelenght)}"""
    if (q_dislike != null) result += """q_dislike=${sanitize(q_dislike)}"""
    if (q_issues != null) result += """q_issues=${sanitize(q_issues)}"""
    if (q_problem != null) result += """q_problem=${sanitize(q_problem)}"""
    if (q_popups != null) result += """q_popups=${sanitize(q_popups)}"""
    if (q_didntwork != null) result += """q_didntwork=${sanitize(q_didntwork)}"""
    if (q_protect != null) result += """q_protect=${sanitize(q_protect)}"""
    if (q_provider != null) result += """q_provider=${sanitize(q_provider)}"""
    // joinToString adds the prefix and postfix even when the list is empty, so a message with no
    // fields set prints as SetupUninstallSurvey{}.
    return result.joinToString(prefix = "SetupUninstallSurvey{", separator = ", ", postfix = "}")
  }

  // Each parameter defaults to the current value, so copy(p_age = "x") changes that one field and
  // keeps all the others, including unknownFields. Passing null explicitly clears a field. The
  // arguments go to the constructor by position, so their order here must match the constructor's
  // parameter order exactly.
  public fun copy(
    p_hid: String? = this.p_hid,
    p_age: String? = this.p_age,
    p_bld: String? = this.p_bld,
    p_lst: String? = this.p_lst,
    p_lsu: String? = this.p_lsu,
    p_lid: String? = this.p_lid,
    p_lit: String? = this.p_lit,
    p_lng: String? = this.p_lng,
    p_lqa: String? = this.p_lqa,
    p_lqe: String? = this.p_lqe,
    p_pro: String? = this.p_pro,
    p_vbd: String? = this.p_vbd,
    p_vep: String? = this.p_vep,
    p_ves: String? = this.p_ves,
    p_midex: String? = this.p_midex,
    q_process: String? = this.q_process,
    q_uninstall: String? = this.q_uninstall,
    q_reinstall: String? = this.q_reinstall,
    q_uninstall_text: String? = this.q_uninstall_text,
    q_reinstall_text: String? = this.q_reinstall_text,
    q_usagelenght: String? = this.q_usagelenght,
    q_dislike: String? = this.q_dislike,
    q_issues: String? = this.q_issues,
    q_problem: String? = this.q_problem,
    q_popups: String? = this.q_popups,
    q_didntwork: String? = this.q_didntwork,
    q_protect: String? = this.q_protect,
    q_provider: String? = this.q_provider,
    unknownFields: ByteString = this.unknownFields,
  ): SetupUninstallSurvey = SetupUninstallSurvey(p_hid, p_age, p_bld, p_lst, p_lsu, p_lid, p_lit,
      p_lng, p_lqa, p_lqe, p_pro, p_vbd, p_vep, p_ves, p_midex, q_process, q_uninstall, q_reinstall,
      q_uninstall_text, q_reinstall_text, q_usagelenght, q_dislike, q_issues, q_problem, q_popups,
      q_didntwork, q_protect, q_provider, unknownFields)

  // Mutable counterpart used to put a message together one field at a time. It does no validation:
  // build accepts any combination, including every field null, because all fields are optional.
  // The same builder can be built more than once, and each build reads the values held at that
  // moment.
  public class Builder : Message.Builder<SetupUninstallSurvey, Builder>() {
    // Public JvmField properties let Java code assign directly, as in builder.p_hid = value, which
    // has the same effect as the chained setter of the same name. Null leaves the field absent
    // from the built message.
    @JvmField
    public var p_hid: String? = null

    @JvmField
    public var p_age: String? = null

    @JvmField
    public var p_bld: String? = null

    @JvmField
    public var p_lst: String? = null

    @JvmField
    public var p_lsu: String? = null

    @JvmField
    public var p_lid: String? = null

    @JvmField
    public var p_lit: String? = null

    @JvmField
    public var p_lng: String? = null

    @JvmField
    public var p_lqa: String? = null

    @JvmField
    public var p_lqe: String? = null

    @JvmField
    public var p_pro: String? = null

    @JvmField
    public var p_vbd: String? = null

    @JvmField
    public var p_vep: String? = null

    @JvmField
    public var p_ves: String? = null

    @JvmField
    public var p_midex: String? = null

    @JvmField
    public var q_process: String? = null

    @JvmField
    public var q_uninstall: String? = null

    @JvmField
    public var q_reinstall: String? = null

    @JvmField
    public var q_uninstall_text: String? = null

    @JvmField
    public var q_reinstall_text: String? = null

    @JvmField
    public var q_usagelenght: String? = null

    @JvmField
    public var q_dislike: String? = null

    @JvmField
    public var q_issues: String? = null

    @JvmField
    public var q_problem: String? = null

    @JvmField
    public var q_popups: String? = null

    @JvmField
    public var q_didntwork: String? = null

    @JvmField
    public var q_protect: String? = null

    @JvmField
    public var q_provider: String? = null

    // Each setter stores its argument, null included, and returns this same builder so calls can
    // be chained, e.g. Builder().p_hid("a").q_process("b").build(). Calling a setter twice keeps
    // only the last value.
    public fun p_hid(p_hid: String?): Builder {
      this.p_hid = p_hid
      return this
    }

    public fun p_age(p_age: String?): Builder {
      this.p_age = p_age
      return this
    }

    public fun p_bld(p_bld: String?): Builder {
      this.p_bld = p_bld
      return this
    }

    public fun p_lst(p_lst: String?): Builder {
      this.p_lst = p_lst
      return this
    }

    public fun p_lsu(p_lsu: String?): Builder {
      this.p_lsu = p_lsu
      return this
    }

    public fun p_lid(p_lid: String?): Builder {
      this.p_lid = p_lid
      return this
    }

    public fun p_lit(p_lit: String?): Builder {
      this.p_lit = p_lit
      return this
    }

    public fun p_lng(p_lng: String?): Builder {
      this.p_lng = p_lng
      return this
    }

    public fun p_lqa(p_lqa: String?): Builder {
      this.p_lqa = p_lqa
      return this
    }

    public fun p_lqe(p_lqe: String?): Builder {
      this.p_lqe = p_lqe
      return this
    }

    public fun p_pro(p_pro: String?): Builder {
      this.p_pro = p_pro
      return this
    }

    public fun p_vbd(p_vbd: String?): Builder {
      this.p_vbd = p_vbd
      return this
    }

    public fun p_vep(p_vep: String?): Builder {
      this.p_vep = p_vep
      return this
    }

    public fun p_ves(p_ves: String?): Builder {
      this.p_ves = p_ves
      return this
    }

    public fun p_midex(p_midex: String?): Builder {
      this.p_midex = p_midex
      return this
    }

    public fun q_process(q_process: String?): Builder {
      this.q_process = q_process
      return this
    }

    public fun q_uninstall(q_uninstall: String?): Builder {
      this.q_uninstall = q_uninstall
      return this
    }

    public fun q_reinstall(q_reinstall: String?): Builder {
      this.q_reinstall = q_reinstall
      return this
    }

    public fun q_uninstall_text(q_uninstall_text: String?): Builder {
      this.q_uninstall_text = q_uninstall_text
      return this
    }

    public fun q_reinstall_text(q_reinstall_text: String?): Builder {
      this.q_reinstall_text = q_reinstall_text
      return this
    }

    public fun q_usagelenght(q_usagelenght: String?): Builder {
      this.q_usagelenght = q_usagelenght
      return this
    }

    public fun q_dislike(q_dislike: String?): Builder {
      this.q_dislike = q_dislike
      return this
    }

    public fun q_issues(q_issues: String?): Builder {
      this.q_issues = q_issues
      return this
    }

    public fun q_problem(q_problem: String?): Builder {
      this.q_problem = q_problem
      return this
    }

    public fun q_popups(q_popups: String?): Builder {
      this.q_popups = q_popups
      return this
    }

    public fun q_didntwork(q_didntwork: String?): Builder {
      this.q_didntwork = q_didntwork
      return this
    }

    public fun q_protect(q_protect: String?): Builder {
      this.q_protect = q_protect
      return this
    }

    public fun q_provider(q_provider: String?): Builder {
      this.q_provider = q_provider
      return this
    }

    // Copies the current property values into a new message. buildUnknownFields returns whatever
    // was added through addUnknownFields, such as the bytes newBuilder passes along, so a message
    // that goes through a builder keeps them.
    public override fun build(): SetupUninstallSurvey = SetupUninstallSurvey(
      p_hid = p_hid,
      p_age = p_age,
      p_bld = p_bld,
      p_lst = p_lst,
      p_lsu = p_lsu,
      p_lid = p_lid,
      p_lit = p_lit,
      p_lng = p_lng,
      p_lqa = p_lqa,
      p_lqe = p_lqe,
      p_pro = p_pro,
      p_vbd = p_vbd,
      p_vep = p_vep,
      p_ves = p_ves,
      p_midex = p_midex,
      q_process = q_process,
      q_uninstall = q_uninstall,
      q_reinstall = q_reinstall,
      q_uninstall_text = q_uninstall_text,
      q_reinstall_text = q_reinstall_text,
      q_usagelenght = q_usagelenght,
      q_dislike = q_dislike,
      q_issues = q_issues,
      q_problem = q_problem,
      q_popups = q_popups,
      q_didntwork = q_didntwork,
      q_protect = q_protect,
      q_provider = q_provider,
      unknownFields = buildUnknownFields()
    )
  }

  // ADAPTER is the one codec for this type. The constructor passes it to the Message base, so
  // serializing any instance runs the methods defined below.
  public companion object {
    /**
     * LENGTH_DELIMITED is used because a message nested inside another is written as a length
     * prefix followed by its bytes. The type URL names this message when it is packed into an Any
     * value, and PROTO_2 records the syntax, under which absent and empty are different states.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<SetupUninstallSurvey> = object :
        ProtoAdapter<SetupUninstallSurvey>(
      FieldEncoding.LENGTH_DELIMITED, 
      SetupUninstallSurvey::class, 
      "type.googleapis.com/com.avast.analytics.v4.proto.SetupUninstallSurvey", 
      Syntax.PROTO_2, 
      null
    ) {
      // Must return exactly the number of bytes encode writes, because a caller can use it to
      // write a length prefix before the body. encodedSizeWithTag returns 0 for a null value. For
      // example, p_hid = "ab" takes one key byte (tag 1, wire type 2), one length byte and two
      // data bytes, 4 in all, while q_process = "ab" takes 5, because the key for tag 16 is 16
      // shifted left by 3, or 2, which is 130 and needs two varint bytes. Strings are counted in
      // UTF-8 bytes, not characters.
      public override fun encodedSize(value: SetupUninstallSurvey): Int {
        // The unknown bytes are counted as they stand, since they are written back without change.
        var size = value.unknownFields.size
        size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.p_hid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.p_age)
        size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.p_bld)
        size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.p_lst)
        size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.p_lsu)
        size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.p_lid)
        size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.p_lit)
        size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.p_lng)
        size += ProtoAdapter.STRING.encodedSizeWithTag(9, value.p_lqa)
        size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.p_lqe)
        size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.p_pro)
        size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.p_vbd)
        size += ProtoAdapter.STRING.encodedSizeWithTag(13, value.p_vep)
        size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.p_ves)
        size += ProtoAdapter.STRING.encodedSizeWithTag(15, value.p_midex)
        size += ProtoAdapter.STRING.encodedSizeWithTag(16, value.q_process)
        size += ProtoAdapter.STRING.encodedSizeWithTag(17, value.q_uninstall)
        size += ProtoAdapter.STRING.encodedSizeWithTag(18, value.q_reinstall)
        size += ProtoAdapter.STRING.encodedSizeWithTag(19, value.q_uninstall_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(20, value.q_reinstall_text)
        size += ProtoAdapter.STRING.encodedSizeWithTag(21, value.q_usagelenght)
        size += ProtoAdapter.STRING.encodedSizeWithTag(22, value.q_dislike)
        size += ProtoAdapter.STRING.encodedSizeWithTag(23, value.q_issues)
        size += ProtoAdapter.STRING.encodedSizeWithTag(24, value.q_problem)
        size += ProtoAdapter.STRING.encodedSizeWithTag(25, value.q_popups)
        size += ProtoAdapter.STRING.encodedSizeWithTag(26, value.q_didntwork)
        size += ProtoAdapter.STRING.encodedSizeWithTag(27, value.q_protect)
        size += ProtoAdapter.STRING.encodedSizeWithTag(28, value.q_provider)
        return size
      }

      // Writes the fields in ascending tag order, skips null ones, and appends the unknown bytes
      // last. Re-encoding a decoded message therefore moves any unknown tags after tag 28, even if
      // they first arrived earlier. Every field written here must also be counted in encodedSize,
      // or the two will disagree.
      public override fun encode(writer: ProtoWriter, value: SetupUninstallSurvey): Unit {
        ProtoAdapter.STRING.encodeWithTag(writer, 1, value.p_hid)
        ProtoAdapter.STRING.encodeWithTag(writer, 2, value.p_age)
        ProtoAdapter.STRING.encodeWithTag(writer, 3, value.p_bld)
        ProtoAdapter.STRING.encodeWithTag(writer, 4, value.p_lst)
        ProtoAdapter.STRING.encodeWithTag(writer, 5, value.p_lsu)
        ProtoAdapter.STRING.encodeWithTag(writer, 6, value.p_lid)
        ProtoAdapter.STRING.encodeWithTag(writer, 7, value.p_lit)
        ProtoAdapter.STRING.encodeWithTag(writer, 8, value.p_lng)
        ProtoAdapter.STRING.encodeWithTag(writer, 9, value.p_lqa)
        ProtoAdapter.STRING.encodeWithTag(writer, 10, value.p_lqe)
        ProtoAdapter.STRING.encodeWithTag(writer, 11, value.p_pro)
        ProtoAdapter.STRING.encodeWithTag(writer, 12, value.p_vbd)
        ProtoAdapter.STRING.encodeWithTag(writer, 13, value.p_vep)
        ProtoAdapter.STRING.encodeWithTag(writer, 14, value.p_ves)
        ProtoAdapter.STRING.encodeWithTag(writer, 15, value.p_midex)
        ProtoAdapter.STRING.encodeWithTag(writer, 16, value.q_process)
        ProtoAdapter.STRING.encodeWithTag(writer, 17, value.q_uninstall)
        ProtoAdapter.STRING.encodeWithTag(writer, 18, value.q_reinstall)
        ProtoAdapter.STRING.encodeWithTag(writer, 19, value.q_uninstall_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 20, value.q_reinstall_text)
        ProtoAdapter.STRING.encodeWithTag(writer, 21, value.q_usagelenght)
        ProtoAdapter.STRING.encodeWithTag(writer, 22, value.q_dislike)
        ProtoAdapter.STRING.encodeWithTag(writer, 23, value.q_issues)
        ProtoAdapter.STRING.encodeWithTag(writer, 24, value.q_problem)
        ProtoAdapter.STRING.encodeWithTag(writer, 25, value.q_popups)
        ProtoAdapter.STRING.encodeWithTag(writer, 26, value.q_didntwork)
        ProtoAdapter.STRING.encodeWithTag(writer, 27, value.q_protect)
        ProtoAdapter.STRING.encodeWithTag(writer, 28, value.q_provider)
        // The unknown bytes are already complete tag-and-value records, so they are copied raw
        // without another key.
        writer.writeBytes(value.unknownFields)
      }

      // Each local starts as null, so any tag missing from the input leaves its field absent in
      // the result.
      public override fun decode(reader: ProtoReader): SetupUninstallSurvey {
        var p_hid: String? = null
        var p_age: String? = null
        var p_bld: String? = null
        var p_lst: String? = null
        var p_lsu: String? = null
        var p_lid: String? = null
        var p_lit: String? = null
        var p_lng: String? = null
        var p_lqa: String? = null
        var p_lqe: String? = null
        var p_pro: String? = null
        var p_vbd: String? = null
        var p_vep: String? = null
        var p_ves: String? = null
        var p_midex: String? = null
        var q_process: String? = null
        var q_uninstall: String? = null
        var q_reinstall: String? = null
        var q_uninstall_text: String? = null
        var q_reinstall_text: String? = null
        var q_usagelenght: String? = null
        var q_dislike: String? = null
        var q_issues: String? = null
        var q_problem: String? = null
        var q_popups: String? = null
        var q_didntwork: String? = null
        var q_protect: String? = null
        var q_provider: String? = null
        // forEachTag reads tags in whatever order they arrive until this message's bytes run out,
        // and returns the bytes that readUnknownField kept. When a tag repeats, the later
        // assignment overwrites the earlier one, so the last value wins, as proto2 expects for
        // singular fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A STRING field is read as UTF-8 text; an empty value comes back as "" and stays
            // different from null.
            1 -> p_hid = ProtoAdapter.STRING.decode(reader)
            2 -> p_age = ProtoAdapter.STRING.decode(reader)
            3 -> p_bld = ProtoAdapter.STRING.decode(reader)
            4 -> p_lst = ProtoAdapter.STRING.decode(reader)
            5 -> p_lsu = ProtoAdapter.STRING.decode(reader)
            6 -> p_lid = ProtoAdapter.STRING.decode(reader)
            7 -> p_lit = ProtoAdapter.STRING.decode(reader)
            8 -> p_lng = ProtoAdapter.STRING.decode(reader)
            9 -> p_lqa = ProtoAdapter.STRING.decode(reader)
            10 -> p_lqe = ProtoAdapter.STRING.decode(reader)
            11 -> p_pro = ProtoAdapter.STRING.decode(reader)
            12 -> p_vbd = ProtoAdapter.STRING.decode(reader)
            13 -> p_vep = ProtoAdapter.STRING.decode(reader)
            14 -> p_ves = ProtoAdapter.STRING.decode(reader)
            15 -> p_midex = ProtoAdapter.STRING.decode(reader)
            16 -> q_process = ProtoAdapter.STRING.decode(reader)
            17 -> q_uninstall = ProtoAdapter.STRING.decode(reader)
            18 -> q_reinstall = ProtoAdapter.STRING.decode(reader)
            19 -> q_uninstall_text = ProtoAdapter.STRING.decode(reader)
            20 -> q_reinstall_text = ProtoAdapter.STRING.decode(reader)
            21 -> q_usagelenght = ProtoAdapter.STRING.decode(reader)
            22 -> q_dislike = ProtoAdapter.STRING.decode(reader)
            23 -> q_issues = ProtoAdapter.STRING.decode(reader)
            24 -> q_problem = ProtoAdapter.STRING.decode(reader)
            25 -> q_popups = ProtoAdapter.STRING.decode(reader)
            26 -> q_didntwork = ProtoAdapter.STRING.decode(reader)
            27 -> q_protect = ProtoAdapter.STRING.decode(reader)
            28 -> q_provider = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The message is built only after all input is consumed, so it is never seen half-filled.
        return SetupUninstallSurvey(
          p_hid = p_hid,
          p_age = p_age,
          p_bld = p_bld,
          p_lst = p_lst,
          p_lsu = p_lsu,
          p_lid = p_lid,
          p_lit = p_lit,
          p_lng = p_lng,
          p_lqa = p_lqa,
          p_lqe = p_lqe,
          p_pro = p_pro,
          p_vbd = p_vbd,
          p_vep = p_vep,
          p_ves = p_ves,
          p_midex = p_midex,
          q_process = q_process,
          q_uninstall = q_uninstall,
          q_reinstall = q_reinstall,
          q_uninstall_text = q_uninstall_text,
          q_reinstall_text = q_reinstall_text,
          q_usagelenght = q_usagelenght,
          q_dislike = q_dislike,
          q_issues = q_issues,
          q_problem = q_problem,
          q_popups = q_popups,
          q_didntwork = q_didntwork,
          q_protect = q_protect,
          q_provider = q_provider,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with the unknown bytes dropped and every known field kept as it is, because
      // none of the 28 fields is marked for redaction. The input message itself is not changed.
      public override fun redact(value: SetupUninstallSurvey): SetupUninstallSurvey = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed version number checked by Java serialization; changing it makes instances serialized
     * before the change fail to deserialize.
     */
    private const val serialVersionUID: Long = 0L
  }
}
