/*
 * Holds one record about a managed application as an immutable proto2 message built on the Wire
 * runtime. It has fifteen optional string or boolean fields with tags 1 to 15 and a repeated list
 * of ManagedAppsError under tag 16. Instances come from the constructor, copy, Builder.build or
 * ADAPTER.decode, and newBuilder turns an instance back into a mutable Builder. ADAPTER sizes and
 * writes the fields in tag order with unknown fields last, and reads tags in whatever order they
 * arrive. Unknown fields are carried through every one of these paths, and equals and hashCode
 * take them into account.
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
 * Every scalar property defaults to null, meaning "not present", and null fields are neither
 * written nor printed. ADAPTER is handed to the Message base class, so serialization of this type
 * goes through the companion adapter below. unknownFields holds the raw bytes of tags this class
 * does not know.
 */
class ManagedAppsInfo(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val mapp_id: String? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val mapp_name: String? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val mapp_vendor: String? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val mapp_user_version: String? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val mapp_old_user_version: String? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val mapp_asu_version: String? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val mapp_hidden_mode: Boolean? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val mapp_idate: String? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val mapp_update_ignored: Boolean? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val mapp_lang: String? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val mapp_lstupd: String? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val mapp_spmdbver: String? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val mapp_usrloc: Boolean? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#STRING"
    )
    @JvmField
    val mapp_installation_state: String? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL"
    )
    @JvmField
    val mapp_x64: Boolean? = null,
    mapp_error: List<ManagedAppsError> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
) : Message<ManagedAppsInfo, ManagedAppsInfo.Builder>(ADAPTER, unknownFields) {
    // mapp_error is declared in the body rather than as a constructor property so that the
    // incoming list can pass through immutableCopyOf before it is stored. The REPEATED label tells
    // Wire's reflection that tag 16 may occur many times.
    @field:WireField(
        tag = 16,
        adapter = "com.avast.analytics.v4.proto.ManagedAppsError#ADAPTER",
        label = WireField.Label.REPEATED
    )
    // The field name is passed to immutableCopyOf so that any error it raises can name the
    // offending field; the stored list is whatever that helper returns, never the caller's
    // parameter object itself.
    @JvmField
    val mapp_error: List<ManagedAppsError> = immutableCopyOf("mapp_error", mapp_error)

    // Copies every field into a fresh Builder so a caller can change a few values and build a new
    // message. The builder receives the same mapp_error list reference, which is then copied again
    // by the constructor on build.
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.mapp_id = mapp_id
        builder.mapp_name = mapp_name
        builder.mapp_vendor = mapp_vendor
        builder.mapp_user_version = mapp_user_version
        builder.mapp_old_user_version = mapp_old_user_version
        builder.mapp_asu_version = mapp_asu_version
        builder.mapp_hidden_mode = mapp_hidden_mode
        builder.mapp_idate = mapp_idate
        builder.mapp_update_ignored = mapp_update_ignored
        builder.mapp_lang = mapp_lang
        builder.mapp_lstupd = mapp_lstupd
        builder.mapp_spmdbver = mapp_spmdbver
        builder.mapp_usrloc = mapp_usrloc
        builder.mapp_installation_state = mapp_installation_state
        builder.mapp_x64 = mapp_x64
        builder.mapp_error = mapp_error
        // Without this step a message rebuilt from its own builder would lose the bytes of tags it
        // did not recognise when decoded.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two messages are equal only when every known field and the unknown-field bytes match.
    // Nullable values compare with Kotlin's null-aware !=, so null equals only null. The list
    // compares element by element in order.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ManagedAppsInfo) return false
        // unknownFields is checked first, so two messages with identical known fields but
        // different unrecognised bytes are not equal.
        if (unknownFields != other.unknownFields) return false
        if (mapp_id != other.mapp_id) return false
        if (mapp_name != other.mapp_name) return false
        if (mapp_vendor != other.mapp_vendor) return false
        if (mapp_user_version != other.mapp_user_version) return false
        if (mapp_old_user_version != other.mapp_old_user_version) return false
        if (mapp_asu_version != other.mapp_asu_version) return false
        if (mapp_hidden_mode != other.mapp_hidden_mode) return false
        if (mapp_idate != other.mapp_idate) return false
        if (mapp_update_ignored != other.mapp_update_ignored) return false
        if (mapp_lang != other.mapp_lang) return false
        if (mapp_lstupd != other.mapp_lstupd) return false
        if (mapp_spmdbver != other.mapp_spmdbver) return false
        if (mapp_usrloc != other.mapp_usrloc) return false
        if (mapp_installation_state != other.mapp_installation_state) return false
        if (mapp_x64 != other.mapp_x64) return false
        if (mapp_error != other.mapp_error) return false
        return true
    }

    // The hash is cached in the base class's hashCode slot, where 0 means "not computed yet". A
    // message whose real hash happens to be 0 therefore recomputes it on every call, which still
    // gives the same answer. Concurrent first calls may each compute it, but they store the same
    // value.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            // The hash starts from the unknown-field bytes and then folds in each field as result
            // * 37 + fieldHash, with null counting as 0. For example, if u is the unknown-field
            // hash and only mapp_name is set, with hash n, the first two steps give u*37 + 0 and
            // then (u*37)*37 + n. Each further null field multiplies by 37 again. Int overflow
            // wraps silently, which is harmless for a hash.
            result = unknownFields.hashCode()
            result = result * 37 + (mapp_id?.hashCode() ?: 0)
            result = result * 37 + (mapp_name?.hashCode() ?: 0)
            result = result * 37 + (mapp_vendor?.hashCode() ?: 0)
            result = result * 37 + (mapp_user_version?.hashCode() ?: 0)
            result = result * 37 + (mapp_old_user_version?.hashCode() ?: 0)
            result = result * 37 + (mapp_asu_version?.hashCode() ?: 0)
            result = result * 37 + (mapp_hidden_mode?.hashCode() ?: 0)
            result = result * 37 + (mapp_idate?.hashCode() ?: 0)
            result = result * 37 + (mapp_update_ignored?.hashCode() ?: 0)
            result = result * 37 + (mapp_lang?.hashCode() ?: 0)
            result = result * 37 + (mapp_lstupd?.hashCode() ?: 0)
            result = result * 37 + (mapp_spmdbver?.hashCode() ?: 0)
            result = result * 37 + (mapp_usrloc?.hashCode() ?: 0)
            result = result * 37 + (mapp_installation_state?.hashCode() ?: 0)
            result = result * 37 + (mapp_x64?.hashCode() ?: 0)
            // The list is never null, so its own hashCode is used directly. That hash depends on
            // element order, just as equals does.
            result = result * 37 + mapp_error.hashCode()
            super.hashCode = result
        }
        return result
    }

    // Lists only the fields that are set, plus mapp_error when it is non-empty, for example
    // ManagedAppsInfo{mapp_id=..., mapp_x64=true}. A message with nothing set prints as
    // ManagedAppsInfo{}. Unknown fields are never shown.
    override fun toString(): String {
        val result = mutableListOf<String>()
        // String values go through Wire's sanitize before being embedded, while Boolean values are
        // printed as they are.
        if (mapp_id != null) result += """mapp_id=${sanitize(mapp_id)}"""
        if (mapp_name != null) result += """mapp_name=${sanitize(mapp_name)}"""
        if (mapp_vendor != null) result += """mapp_vendor=${sanitize(mapp_vendor)}"""
        if (mapp_user_version != null) result += """mapp_user_version=${sanitize(mapp_user_version)}"""
        if (mapp_old_user_version != null) result +=
                """mapp_old_user_version=${sanitize(mapp_old_user_version)}"""
        if (mapp_asu_version != null) result += """mapp_asu_version=${sanitize(mapp_asu_version)}"""
        if (mapp_hidden_mode != null) result += """mapp_hidden_mode=$mapp_hidden_mode"""
        if (mapp_idate != null) result += """mapp_idate=${sanitize(mapp_idate)}"""
        if (mapp_update_ignored != null) result += """mapp_update_ignored=$mapp_update_ignored"""
        if (mapp_lang != null) result += """mapp_lang=${sanitize(mapp_lang)}"""
        if (mapp_lstupd != null) result += """mapp_lstupd=${sanitize(mapp_lstupd)}"""
        if (mapp_spmdbver != null) result += """mapp_spmdbver=${sanitize(mapp_spmdbver)}"""
        if (mapp_usrloc != null) result += """mapp_usrloc=$mapp_usrloc"""
        if (mapp_installation_state != null) result +=
                """mapp_installation_state=${sanitize(mapp_installation_state)}"""
        if (mapp_x64 != null) result += """mapp_x64=$mapp_x64"""
        // Each element is printed through its own toString inside the list's bracketed form.
        if (mapp_error.isNotEmpty()) result += """mapp_error=$mapp_error"""
        return result.joinToString(prefix = "ManagedAppsInfo{", separator = ", ", postfix = "}")
    }

    // Every parameter defaults to the current value, so callers name only what changes. The result
    // goes through the primary constructor, so mapp_error passes through immutableCopyOf again.
    public fun copy(
        mapp_id: String? = this.mapp_id,
        mapp_name: String? = this.mapp_name,
        mapp_vendor: String? = this.mapp_vendor,
        mapp_user_version: String? = this.mapp_user_version,
        mapp_old_user_version: String? = this.mapp_old_user_version,
        mapp_asu_version: String? = this.mapp_asu_version,
        mapp_hidden_mode: Boolean? = this.mapp_hidden_mode,
        mapp_idate: String? = this.mapp_idate,
        mapp_update_ignored: Boolean? = this.mapp_update_ignored,
        mapp_lang: String? = this.mapp_lang,
        mapp_lstupd: String? = this.mapp_lstupd,
        mapp_spmdbver: String? = this.mapp_spmdbver,
        mapp_usrloc: Boolean? = this.mapp_usrloc,
        mapp_installation_state: String? = this.mapp_installation_state,
        mapp_x64: Boolean? = this.mapp_x64,
        mapp_error: List<ManagedAppsError> = this.mapp_error,
        unknownFields: ByteString = this.unknownFields,
    ): ManagedAppsInfo = ManagedAppsInfo(mapp_id, mapp_name, mapp_vendor, mapp_user_version,
            mapp_old_user_version, mapp_asu_version, mapp_hidden_mode, mapp_idate, mapp_update_ignored,
            mapp_lang, mapp_lstupd, mapp_spmdbver, mapp_usrloc, mapp_installation_state, mapp_x64,
            mapp_error, unknownFields)

    // The mutable counterpart of the message. Its public fields can be assigned directly from Java
    // or set through the chained setters below, and build() produces an immutable ManagedAppsInfo.
    public class Builder : Message.Builder<ManagedAppsInfo, Builder>() {
        @JvmField
        public var mapp_id: String? = null

        @JvmField
        public var mapp_name: String? = null

        @JvmField
        public var mapp_vendor: String? = null

        @JvmField
        public var mapp_user_version: String? = null

        @JvmField
        public var mapp_old_user_version: String? = null

        @JvmField
        public var mapp_asu_version: String? = null

        @JvmField
        public var mapp_hidden_mode: Boolean? = null

        @JvmField
        public var mapp_idate: String? = null

        @JvmField
        public var mapp_update_ignored: Boolean? = null

        @JvmField
        public var mapp_lang: String? = null

        @JvmField
        public var mapp_lstupd: String? = null

        @JvmField
        public var mapp_spmdbver: String? = null

        @JvmField
        public var mapp_usrloc: Boolean? = null

        @JvmField
        public var mapp_installation_state: String? = null

        @JvmField
        public var mapp_x64: Boolean? = null

        // Assigning this field directly skips the null-element check that the mapp_error setter
        // performs. The constructor's immutableCopyOf is then the only check left.
        @JvmField
        public var mapp_error: List<ManagedAppsError> = emptyList()

        public fun mapp_id(mapp_id: String?): Builder = apply {
            this.mapp_id = mapp_id
        }

        public fun mapp_name(mapp_name: String?): Builder = apply {
            this.mapp_name = mapp_name
        }

        public fun mapp_vendor(mapp_vendor: String?): Builder = apply {
            this.mapp_vendor = mapp_vendor
        }

        public fun mapp_user_version(mapp_user_version: String?): Builder = apply {
            this.mapp_user_version = mapp_user_version
        }

        public fun mapp_old_user_version(mapp_old_user_version: String?): Builder = apply {
            this.mapp_old_user_version = mapp_old_user_version
        }

        public fun mapp_asu_version(mapp_asu_version: String?): Builder = apply {
            this.mapp_asu_version = mapp_asu_version
        }

        public fun mapp_hidden_mode(mapp_hidden_mode: Boolean?): Builder = apply {
            this.mapp_hidden_mode = mapp_hidden_mode
        }

        public fun mapp_idate(mapp_idate: String?): Builder = apply {
            this.mapp_idate = mapp_idate
        }

        public fun mapp_update_ignored(mapp_update_ignored: Boolean?): Builder = apply {
            this.mapp_update_ignored = mapp_update_ignored
        }

        public fun mapp_lang(mapp_lang: String?): Builder = apply {
            this.mapp_lang = mapp_lang
        }

        public fun mapp_lstupd(mapp_lstupd: String?): Builder = apply {
            this.mapp_lstupd = mapp_lstupd
        }

        public fun mapp_spmdbver(mapp_spmdbver: String?): Builder = apply {
            this.mapp_spmdbver = mapp_spmdbver
        }

        public fun mapp_usrloc(mapp_usrloc: Boolean?): Builder = apply {
            this.mapp_usrloc = mapp_usrloc
        }

        public fun mapp_installation_state(mapp_installation_state: String?): Builder = apply {
            this.mapp_installation_state = mapp_installation_state
        }

        public fun mapp_x64(mapp_x64: Boolean?): Builder = apply {
            this.mapp_x64 = mapp_x64
        }

        // Unlike the scalar setters, this one validates its argument. checkElementsNotNull throws
        // before the assignment if any element is null, so the builder keeps its previous list on
        // failure.
        public fun mapp_error(mapp_error: List<ManagedAppsError>): Builder = apply {
            checkElementsNotNull(mapp_error)
            this.mapp_error = mapp_error
        }

        // buildUnknownFields gathers the bytes added through addUnknownFields, for example by
        // newBuilder, so that they survive into the built message. Calling build twice yields two
        // equal but separate instances.
        public override fun build(): ManagedAppsInfo = ManagedAppsInfo(
            mapp_id = mapp_id,
            mapp_name = mapp_name,
            mapp_vendor = mapp_vendor,
            mapp_user_version = mapp_user_version,
            mapp_old_user_version = mapp_old_user_version,
            mapp_asu_version = mapp_asu_version,
            mapp_hidden_mode = mapp_hidden_mode,
            mapp_idate = mapp_idate,
            mapp_update_ignored = mapp_update_ignored,
            mapp_lang = mapp_lang,
            mapp_lstupd = mapp_lstupd,
            mapp_spmdbver = mapp_spmdbver,
            mapp_usrloc = mapp_usrloc,
            mapp_installation_state = mapp_installation_state,
            mapp_x64 = mapp_x64,
            mapp_error = mapp_error,
            unknownFields = buildUnknownFields()
        )
    }

    public companion object {
        /**
         * The single codec for this type. It is referenced by the class header, by other messages
         * that embed this one, and by callers who decode bytes. LENGTH_DELIMITED is how a message
         * is framed when it is nested as a field. The type URL is the name used when the message
         * is packed into an Any.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<ManagedAppsInfo> = object : ProtoAdapter<ManagedAppsInfo>(
            FieldEncoding.LENGTH_DELIMITED, 
            ManagedAppsInfo::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.ManagedAppsInfo", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must add up to exactly the number of bytes encode writes, because writers size the
            // length prefix from it. A null field contributes 0. mapp_id = "abc" adds 5 bytes: 1
            // for the key, 1 for the length and 3 for the characters. A boolean adds 2 bytes: the
            // key and one varint byte. Tag 16's key is (16 << 3) | 2 = 130, which takes 2 varint
            // bytes per element, on top of each element's length prefix and body.
            override fun encodedSize(value: ManagedAppsInfo): Int {
                // Unknown bytes are counted as they stand because encode copies them out verbatim.
                var size = value.unknownFields.size
                size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.mapp_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.mapp_name)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.mapp_vendor)
                size += ProtoAdapter.STRING.encodedSizeWithTag(4, value.mapp_user_version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(5, value.mapp_old_user_version)
                size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.mapp_asu_version)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(7, value.mapp_hidden_mode)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.mapp_idate)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(9, value.mapp_update_ignored)
                size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.mapp_lang)
                size += ProtoAdapter.STRING.encodedSizeWithTag(11, value.mapp_lstupd)
                size += ProtoAdapter.STRING.encodedSizeWithTag(12, value.mapp_spmdbver)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(13, value.mapp_usrloc)
                size += ProtoAdapter.STRING.encodedSizeWithTag(14, value.mapp_installation_state)
                size += ProtoAdapter.BOOL.encodedSizeWithTag(15, value.mapp_x64)
                // asRepeated writes one tag-16 entry per list element. An empty list therefore
                // adds nothing.
                size += ManagedAppsError.ADAPTER.asRepeated().encodedSizeWithTag(16, value.mapp_error)
                return size
            }

            // Fields are written in ascending tag order and null fields are skipped. The order of
            // the calls in encodedSize and encode can differ without harm, but both methods must
            // cover the same set of fields.
            override fun encode(writer: ProtoWriter, value: ManagedAppsInfo) {
                ProtoAdapter.STRING.encodeWithTag(writer, 1, value.mapp_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 2, value.mapp_name)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.mapp_vendor)
                ProtoAdapter.STRING.encodeWithTag(writer, 4, value.mapp_user_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 5, value.mapp_old_user_version)
                ProtoAdapter.STRING.encodeWithTag(writer, 6, value.mapp_asu_version)
                ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.mapp_hidden_mode)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.mapp_idate)
                ProtoAdapter.BOOL.encodeWithTag(writer, 9, value.mapp_update_ignored)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.mapp_lang)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.mapp_lstupd)
                ProtoAdapter.STRING.encodeWithTag(writer, 12, value.mapp_spmdbver)
                ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.mapp_usrloc)
                ProtoAdapter.STRING.encodeWithTag(writer, 14, value.mapp_installation_state)
                ProtoAdapter.BOOL.encodeWithTag(writer, 15, value.mapp_x64)
                // Each error message is written as its own length-delimited entry rather than as
                // one packed block.
                ManagedAppsError.ADAPTER.asRepeated().encodeWithTag(writer, 16, value.mapp_error)
                // Unknown fields go last, so re-encoding a decoded message reproduces the bytes of
                // tags this class does not know. Their original position among the known fields is
                // not kept.
                writer.writeBytes(value.unknownFields)
            }

            // Starts every field at its absent value and fills it as tags arrive in any order. If
            // a scalar tag appears twice, the later value wins because the local variable is
            // simply reassigned.
            override fun decode(reader: ProtoReader): ManagedAppsInfo {
                var mapp_id: String? = null
                var mapp_name: String? = null
                var mapp_vendor: String? = null
                var mapp_user_version: String? = null
                var mapp_old_user_version: String? = null
                var mapp_asu_version: String? = null
                var mapp_hidden_mode: Boolean? = null
                var mapp_idate: String? = null
                var mapp_update_ignored: Boolean? = null
                var mapp_lang: String? = null
                var mapp_lstupd: String? = null
                var mapp_spmdbver: String? = null
                var mapp_usrloc: Boolean? = null
                var mapp_installation_state: String? = null
                var mapp_x64: Boolean? = null
                // A plain mutable list is enough here, because the constructor call at the end
                // passes it through immutableCopyOf.
                val mapp_error = mutableListOf<ManagedAppsError>()
                // forEachTag runs the lambda once per field key until this message's bytes end.
                // Its return value is the collected unknown-field bytes, which are filled by the
                // readUnknownField branch.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> mapp_id = ProtoAdapter.STRING.decode(reader)
                        2 -> mapp_name = ProtoAdapter.STRING.decode(reader)
                        3 -> mapp_vendor = ProtoAdapter.STRING.decode(reader)
                        4 -> mapp_user_version = ProtoAdapter.STRING.decode(reader)
                        5 -> mapp_old_user_version = ProtoAdapter.STRING.decode(reader)
                        6 -> mapp_asu_version = ProtoAdapter.STRING.decode(reader)
                        7 -> mapp_hidden_mode = ProtoAdapter.BOOL.decode(reader)
                        8 -> mapp_idate = ProtoAdapter.STRING.decode(reader)
                        9 -> mapp_update_ignored = ProtoAdapter.BOOL.decode(reader)
                        10 -> mapp_lang = ProtoAdapter.STRING.decode(reader)
                        11 -> mapp_lstupd = ProtoAdapter.STRING.decode(reader)
                        12 -> mapp_spmdbver = ProtoAdapter.STRING.decode(reader)
                        13 -> mapp_usrloc = ProtoAdapter.BOOL.decode(reader)
                        14 -> mapp_installation_state = ProtoAdapter.STRING.decode(reader)
                        15 -> mapp_x64 = ProtoAdapter.BOOL.decode(reader)
                        // Every tag-16 occurrence appends one element, so the list keeps the order
                        // in which errors appeared on the wire.
                        16 -> mapp_error.add(ManagedAppsError.ADAPTER.decode(reader))
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Rebuilding through the constructor applies the same list copying and typing as
                // every other way of creating the message.
                return ManagedAppsInfo(
                  mapp_id = mapp_id,
                  mapp_name = mapp_name,
                  mapp_vendor = mapp_vendor,
                  mapp_user_version = mapp_user_version,
                  mapp_old_user_version = mapp_old_user_version,
                  mapp_asu_version = mapp_asu_version,
                  mapp_hidden_mode = mapp_hidden_mode,
                  mapp_idate = mapp_idate,
                  mapp_update_ignored = mapp_update_ignored,
                  mapp_lang = mapp_lang,
                  mapp_lstupd = mapp_lstupd,
                  mapp_spmdbver = mapp_spmdbver,
                  mapp_usrloc = mapp_usrloc,
                  mapp_installation_state = mapp_installation_state,
                  mapp_x64 = mapp_x64,
                  mapp_error = mapp_error,
                  unknownFields = unknownFields
                )
            }

            // Returns a copy with unknown fields dropped and every ManagedAppsError passed through
            // its own adapter's redact. The scalar fields are kept unchanged.
            override fun redact(value: ManagedAppsInfo): ManagedAppsInfo = value.copy(
                mapp_error = value.mapp_error.redactElements(ManagedAppsError.ADAPTER),
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version marker for Java serialization of this class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
