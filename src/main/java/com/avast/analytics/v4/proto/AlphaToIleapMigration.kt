/*
 * Holds a flat record of seventeen optional values (six booleans, one signed and one unsigned
 * 32-bit integer, two 64-bit integers and seven strings) and converts it to and from the protobuf
 * binary format through the Wire runtime. Instances are immutable. Changed versions come from
 * copy, or from a mutable Builder reached through newBuilder and finished with build. The
 * companion ADAPTER does all binary work: encodedSize and encode walk the fields in tag order 1 to
 * 17 and put preserved unknown bytes last, while decode accepts tags in any order and keeps
 * unrecognised ones so they survive a later re-encode. Equality and hashing treat null as an unset
 * field and include the unknown bytes; toString omits those bytes.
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
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Every property is nullable and defaults to null, meaning the field is absent: the adapter
 * neither counts nor writes it. unknownFields holds the raw bytes of tags this class does not
 * handle and is passed to the Message base together with ADAPTER. The tag numbers and adapters in
 * the WireField annotations repeat those used inside ADAPTER, so adding or renumbering a field
 * means changing both places, plus newBuilder, equals, hashCode, toString, copy and Builder.
 */
class AlphaToIleapMigration(
    @field:WireField(tag = 1, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField
    val ileap_activated: Boolean? = null,
    @field:WireField(tag = 2, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField
    val connect_token_embedded_inside_package: Boolean? = null,
    @field:WireField(tag = 3, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField
    val ileap_enabled: Boolean? = null,
    @field:WireField(tag = 4, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField
    val alpha_to_ileap_migration_enabled: Boolean? = null,
    @field:WireField(tag = 5, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField
    val alpha_license_present: Boolean? = null,
    @field:WireField(tag = 6, adapter = "com.squareup.wire.ProtoAdapter#INT32")
    @JvmField
    val alpha_license_type: Int? = null,
    @field:WireField(tag = 7, adapter = "com.squareup.wire.ProtoAdapter#BOOL")
    @JvmField
    val alpha_license_discarded: Boolean? = null,
    @field:WireField(tag = 8, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val wallet_key_from_registry: String? = null,
    @field:WireField(tag = 9, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val container_id_from_registry: String? = null,
    @field:WireField(tag = 10, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val wallet_key_from_alpha: String? = null,
    @field:WireField(tag = 11, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val container_id_from_alpha: String? = null,
    @field:WireField(tag = 12, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val wk_to_ct_token_result: Long? = null,
    @field:WireField(tag = 13, adapter = "com.squareup.wire.ProtoAdapter#INT64")
    @JvmField
    val connect_token_redeem_result: Long? = null,
    @field:WireField(tag = 14, adapter = "com.squareup.wire.ProtoAdapter#UINT32")
    @JvmField
    val migration_attempt_count: Int? = null,
    @field:WireField(tag = 15, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val migrated_psn: String? = null,
    @field:WireField(tag = 16, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val wk_to_ct_token_failure_desc: String? = null,
    @field:WireField(tag = 17, adapter = "com.squareup.wire.ProtoAdapter#STRING")
    @JvmField
    val connect_token_redeem_failure_desc: String? = null,
    unknownFields: ByteString = ByteString.EMPTY,
    ) : Message<AlphaToIleapMigration, AlphaToIleapMigration.Builder>(ADAPTER, unknownFields) {
    // Copies every field and the preserved unknown bytes into a fresh Builder, so calling build()
    // on an untouched builder yields a message equal to this one. A field that is left out here is
    // silently lost on a newBuilder-then-build round trip.
    public override fun newBuilder(): Builder {
        val builder = Builder()
        builder.ileap_activated = ileap_activated
        builder.connect_token_embedded_inside_package = connect_token_embedded_inside_package
        builder.ileap_enabled = ileap_enabled
        builder.alpha_to_ileap_migration_enabled = alpha_to_ileap_migration_enabled
        builder.alpha_license_present = alpha_license_present
        builder.alpha_license_type = alpha_license_type
        builder.alpha_license_discarded = alpha_license_discarded
        builder.wallet_key_from_registry = wallet_key_from_registry
        builder.container_id_from_registry = container_id_from_registry
        builder.wallet_key_from_alpha = wallet_key_from_alpha
        builder.container_id_from_alpha = container_id_from_alpha
        builder.wk_to_ct_token_result = wk_to_ct_token_result
        builder.connect_token_redeem_result = connect_token_redeem_result
        builder.migration_attempt_count = migration_attempt_count
        builder.migrated_psn = migrated_psn
        builder.wk_to_ct_token_failure_desc = wk_to_ct_token_failure_desc
        builder.connect_token_redeem_failure_desc = connect_token_redeem_failure_desc
        // Without this step, a message rebuilt from the builder would drop the unrecognised tags
        // it was decoded with, and it would no longer be equal to the original.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two messages are equal only if their unknown bytes match byte for byte and every field
    // matches by value, with two nulls counting as equal. So messages with identical known fields
    // but different unrecognised tags are not equal.
    override fun equals(o: Any?): Boolean {
        if (o === this) return true
        if (o !is AlphaToIleapMigration) return false
        return unknownFields == o.unknownFields
                && ileap_activated == o.ileap_activated
                && connect_token_embedded_inside_package == o.connect_token_embedded_inside_package
                && ileap_enabled == o.ileap_enabled
                && alpha_to_ileap_migration_enabled == o.alpha_to_ileap_migration_enabled
                && alpha_license_present == o.alpha_license_present
                && alpha_license_type == o.alpha_license_type
                && alpha_license_discarded == o.alpha_license_discarded
                && wallet_key_from_registry == o.wallet_key_from_registry
                && container_id_from_registry == o.container_id_from_registry
                && wallet_key_from_alpha == o.wallet_key_from_alpha
                && container_id_from_alpha == o.container_id_from_alpha
                && wk_to_ct_token_result == o.wk_to_ct_token_result
                && connect_token_redeem_result == o.connect_token_redeem_result
                && migration_attempt_count == o.migration_attempt_count
                && migrated_psn == o.migrated_psn
                && wk_to_ct_token_failure_desc == o.wk_to_ct_token_failure_desc
                && connect_token_redeem_failure_desc == o.connect_token_redeem_failure_desc
    }

    // Computes the hash once and caches it in the base class. A value of 0 marks "not yet
    // computed", so a message whose real hash happens to be 0 is recomputed on each call, still
    // giving the same result. The fields combined here must be the same set that equals compares,
    // or equal messages could hash differently.
    override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the field's hash, or 0 for null, in tag order.
            // For example, with h the hash of the unknown bytes, ileap_activated=true adds Java's
            // Boolean hash 1231, giving h*37+1231 before the next field is mixed in.
            result = result * 37 + (ileap_activated?.hashCode() ?: 0)
            result = result * 37 + (connect_token_embedded_inside_package?.hashCode() ?: 0)
            result = result * 37 + (ileap_enabled?.hashCode() ?: 0)
            result = result * 37 + (alpha_to_ileap_migration_enabled?.hashCode() ?: 0)
            result = result * 37 + (alpha_license_present?.hashCode() ?: 0)
            result = result * 37 + (alpha_license_type?.hashCode() ?: 0)
            result = result * 37 + (alpha_license_discarded?.hashCode() ?: 0)
            result = result * 37 + (wallet_key_from_registry?.hashCode() ?: 0)
            result = result * 37 + (container_id_from_registry?.hashCode() ?: 0)
            result = result * 37 + (wallet_key_from_alpha?.hashCode() ?: 0)
            result = result * 37 + (container_id_from_alpha?.hashCode() ?: 0)
            result = result * 37 + (wk_to_ct_token_result?.hashCode() ?: 0)
            result = result * 37 + (connect_token_redeem_result?.hashCode() ?: 0)
            result = result * 37 + (migration_attempt_count?.hashCode() ?: 0)
            result = result * 37 + (migrated_psn?.hashCode() ?: 0)
            result = result * 37 + (wk_to_ct_token_failure_desc?.hashCode() ?: 0)
            result = result * 37 + (connect_token_redeem_failure_desc?.hashCode() ?: 0)
            // Later calls return the cached value. If two threads make the first call together,
            // both compute and store the same number.
            super.hashCode = result
        }
        return result
    }

    // Lists only the non-null fields, in tag order, as name=value pairs joined by a comma and a
    // space. Unknown bytes are never shown. For example, ileap_enabled=true and
    // migration_attempt_count=2 with everything else null gives
    // AlphaToIleapMigration{ileap_enabled=true, migration_attempt_count=2}, and an all-null
    // message gives AlphaToIleapMigration{}.
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (ileap_activated != null) result += """ileap_activated=$ileap_activated"""
        if (connect_token_embedded_inside_package != null) result +=
                """connect_token_embedded_inside_package=$connect_token_embedded_inside_package"""
        if (ileap_enabled != null) result += """ileap_enabled=$ileap_enabled"""
        if (alpha_to_ileap_migration_enabled != null) result +=
                """alpha_to_ileap_migration_enabled=$alpha_to_ileap_migration_enabled"""
        if (alpha_license_present != null) result += """alpha_license_present=$alpha_license_present"""
        if (alpha_license_type != null) result += """alpha_license_type=$alpha_license_type"""
        if (alpha_license_discarded != null) result += """alpha_license_discarded=$alpha_license_discarded"""
        // String values go through sanitize, which escapes characters such as commas and braces,
        // so a value containing them cannot be misread as extra entries in the listing. Numbers
        // and booleans are printed as they are.
        if (wallet_key_from_registry != null) result +=
                """wallet_key_from_registry=${sanitize(wallet_key_from_registry)}"""
        if (container_id_from_registry != null) result +=
                """container_id_from_registry=${sanitize(container_id_from_registry)}"""
        if (wallet_key_from_alpha != null) result +=
                """wallet_key_from_alpha=${sanitize(wallet_key_from_alpha)}"""
        if (container_id_from_alpha != null) result +=
                """container_id_from_alpha=${sanitize(container_id_from_alpha)}"""
        if (wk_to_ct_token_result != null) result += """wk_to_ct_token_result=$wk_to_ct_token_result"""
        if (connect_token_redeem_result != null) result +=
                """connect_token_redeem_result=$connect_token_redeem_result"""
        if (migration_attempt_count != null) result += """migration_attempt_count=$migration_attempt_count"""
        if (migrated_psn != null) result += """migrated_psn=${sanitize(migrated_psn)}"""
        if (wk_to_ct_token_failure_desc != null) result +=
                """wk_to_ct_token_failure_desc=${sanitize(wk_to_ct_token_failure_desc)}"""
        if (connect_token_redeem_failure_desc != null) result +=
                """connect_token_redeem_failure_desc=${sanitize(connect_token_redeem_failure_desc)}"""
        return result.joinToString(prefix = "AlphaToIleapMigration{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so only the named arguments change. Passing
    // null explicitly clears that field. The unknown bytes are carried over unless replaced, and
    // redact uses this parameter to drop them.
    public fun copy(
        ileap_activated: Boolean? = this.ileap_activated,
        connect_token_embedded_inside_package: Boolean? = this.connect_token_embedded_inside_package,
        ileap_enabled: Boolean? = this.ileap_enabled,
        alpha_to_ileap_migration_enabled: Boolean? = this.alpha_to_ileap_migration_enabled,
        alpha_license_present: Boolean? = this.alpha_license_present,
        alpha_license_type: Int? = this.alpha_license_type,
        alpha_license_discarded: Boolean? = this.alpha_license_discarded,
        wallet_key_from_registry: String? = this.wallet_key_from_registry,
        container_id_from_registry: String? = this.container_id_from_registry,
        wallet_key_from_alpha: String? = this.wallet_key_from_alpha,
        container_id_from_alpha: String? = this.container_id_from_alpha,
        wk_to_ct_token_result: Long? = this.wk_to_ct_token_result,
        connect_token_redeem_result: Long? = this.connect_token_redeem_result,
        migration_attempt_count: Int? = this.migration_attempt_count,
        migrated_psn: String? = this.migrated_psn,
        wk_to_ct_token_failure_desc: String? = this.wk_to_ct_token_failure_desc,
        connect_token_redeem_failure_desc: String? = this.connect_token_redeem_failure_desc,
        unknownFields: ByteString = this.unknownFields
    ): AlphaToIleapMigration = AlphaToIleapMigration(ileap_activated, connect_token_embedded_inside_package,
            ileap_enabled, alpha_to_ileap_migration_enabled, alpha_license_present, alpha_license_type,
            alpha_license_discarded, wallet_key_from_registry, container_id_from_registry, wallet_key_from_alpha,
            container_id_from_alpha, wk_to_ct_token_result, connect_token_redeem_result, migration_attempt_count,
            migrated_psn, wk_to_ct_token_failure_desc, connect_token_redeem_failure_desc, unknownFields)

    // Mutable counterpart to the message. Each setter stores its argument, null included, and
    // returns the same builder so calls can be chained. Nothing is validated when a value is set
    // or when build runs, so any mix of set and unset fields is accepted.
    public class Builder : Message.Builder<AlphaToIleapMigration, Builder>() {
        // Null here means unset: build passes it through unchanged and the field is then left out
        // of the encoding. The same holds for every property below.
        @JvmField
        public var ileap_activated: Boolean? = null

        @JvmField
        public var connect_token_embedded_inside_package: Boolean? = null

        @JvmField
        public var ileap_enabled: Boolean? = null

        @JvmField
        public var alpha_to_ileap_migration_enabled: Boolean? = null

        @JvmField
        public var alpha_license_present: Boolean? = null

        @JvmField
        public var alpha_license_type: Int? = null

        @JvmField
        public var alpha_license_discarded: Boolean? = null

        @JvmField
        public var wallet_key_from_registry: String? = null

        @JvmField
        public var container_id_from_registry: String? = null

        @JvmField
        public var wallet_key_from_alpha: String? = null

        @JvmField
        public var container_id_from_alpha: String? = null

        @JvmField
        public var wk_to_ct_token_result: Long? = null

        @JvmField
        public var connect_token_redeem_result: Long? = null

        // Held as a signed Int although the field travels as UINT32. A wire value above 2147483647
        // therefore reads back negative; for example, 4294967295 becomes -1.
        @JvmField
        public var migration_attempt_count: Int? = null

        @JvmField
        public var migrated_psn: String? = null

        @JvmField
        public var wk_to_ct_token_failure_desc: String? = null

        @JvmField
        public var connect_token_redeem_failure_desc: String? = null

        // Chaining example: Builder().ileap_activated(true).migration_attempt_count(1).build()
        // gives a message with those two fields set and the rest null.
        public fun ileap_activated(ileap_activated: Boolean?): Builder {
            this.ileap_activated = ileap_activated
            return this
        }

        public fun connect_token_embedded_inside_package(connect_token_embedded_inside_package: Boolean?): Builder {
            this.connect_token_embedded_inside_package = connect_token_embedded_inside_package
            return this
        }

        public fun ileap_enabled(ileap_enabled: Boolean?): Builder {
            this.ileap_enabled = ileap_enabled
            return this
        }

        public fun alpha_to_ileap_migration_enabled(alpha_to_ileap_migration_enabled: Boolean?): Builder {
            this.alpha_to_ileap_migration_enabled = alpha_to_ileap_migration_enabled
            return this
        }

        public fun alpha_license_present(alpha_license_present: Boolean?): Builder {
            this.alpha_license_present = alpha_license_present
            return this
        }

        public fun alpha_license_type(alpha_license_type: Int?): Builder {
            this.alpha_license_type = alpha_license_type
            return this
        }

        public fun alpha_license_discarded(alpha_license_discarded: Boolean?): Builder {
            this.alpha_license_discarded = alpha_license_discarded
            return this
        }

        public fun wallet_key_from_registry(wallet_key_from_registry: String?): Builder {
            this.wallet_key_from_registry = wallet_key_from_registry
            return this
        }

        public fun container_id_from_registry(container_id_from_registry: String?): Builder {
            this.container_id_from_registry = container_id_from_registry
            return this
        }

        public fun wallet_key_from_alpha(wallet_key_from_alpha: String?): Builder {
            this.wallet_key_from_alpha = wallet_key_from_alpha
            return this
        }

        public fun container_id_from_alpha(container_id_from_alpha: String?): Builder {
            this.container_id_from_alpha = container_id_from_alpha
            return this
        }

        public fun wk_to_ct_token_result(wk_to_ct_token_result: Long?): Builder {
            this.wk_to_ct_token_result = wk_to_ct_token_result
            return this
        }

        public fun connect_token_redeem_result(connect_token_redeem_result: Long?): Builder {
            this.connect_token_redeem_result = connect_token_redeem_result
            return this
        }

        public fun migration_attempt_count(migration_attempt_count: Int?): Builder {
            this.migration_attempt_count = migration_attempt_count
            return this
        }

        public fun migrated_psn(migrated_psn: String?): Builder {
            this.migrated_psn = migrated_psn
            return this
        }

        public fun wk_to_ct_token_failure_desc(wk_to_ct_token_failure_desc: String?): Builder {
            this.wk_to_ct_token_failure_desc = wk_to_ct_token_failure_desc
            return this
        }

        public fun connect_token_redeem_failure_desc(connect_token_redeem_failure_desc: String?): Builder {
            this.connect_token_redeem_failure_desc = connect_token_redeem_failure_desc
            return this
        }

        // Creates a new immutable message from the builder's current values. The builder stays
        // usable afterwards, and later changes to it do not reach messages already built.
        // buildUnknownFields returns the bytes gathered through addUnknownFields, such as those
        // copied in by newBuilder.
        public override fun build(): AlphaToIleapMigration = AlphaToIleapMigration(
            ileap_activated = ileap_activated,
            connect_token_embedded_inside_package = connect_token_embedded_inside_package,
            ileap_enabled = ileap_enabled,
            alpha_to_ileap_migration_enabled = alpha_to_ileap_migration_enabled,
            alpha_license_present = alpha_license_present,
            alpha_license_type = alpha_license_type,
            alpha_license_discarded = alpha_license_discarded,
            wallet_key_from_registry = wallet_key_from_registry,
            container_id_from_registry = container_id_from_registry,
            wallet_key_from_alpha = wallet_key_from_alpha,
            container_id_from_alpha = container_id_from_alpha,
            wk_to_ct_token_result = wk_to_ct_token_result,
            connect_token_redeem_result = connect_token_redeem_result,
            migration_attempt_count = migration_attempt_count,
            migrated_psn = migrated_psn,
            wk_to_ct_token_failure_desc = wk_to_ct_token_failure_desc,
            connect_token_redeem_failure_desc = connect_token_redeem_failure_desc,
            unknownFields = buildUnknownFields()
        )
    }

    // Holds the one shared adapter. The Message base receives it through the constructor, and any
    // caller that encodes or decodes this type uses it.
    public companion object {
        /**
         * Declared LENGTH_DELIMITED because, when nested in another message, this type is written
         * as a length prefix followed by its bytes. The type URL string identifies the message
         * when it is packed into an Any value.
         */
        @JvmField
        public val ADAPTER: ProtoAdapter<AlphaToIleapMigration> = object : ProtoAdapter<AlphaToIleapMigration>(
            FieldEncoding.LENGTH_DELIMITED, 
            AlphaToIleapMigration::class, 
            "type.googleapis.com/com.avast.analytics.v4.proto.AlphaToIleapMigration", 
            Syntax.PROTO_2, 
            null
        ) {
            // Must equal the exact number of bytes encode writes, because an enclosing message
            // uses this figure as the length prefix. encodedSizeWithTag returns 0 for a null
            // field; otherwise it returns key length plus value length. For example,
            // ileap_activated=true alone costs 2 bytes: key 0x08 and value 1.
            // connect_token_redeem_failure_desc="abc" costs 6 bytes, because key 17*8+2=138 needs
            // a two-byte varint, followed by one length byte and three data bytes.
            override fun encodedSize(value: AlphaToIleapMigration): Int = value.unknownFields.size +
                    ProtoAdapter.BOOL.encodedSizeWithTag(1, value.ileap_activated) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(2, value.connect_token_embedded_inside_package) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(3, value.ileap_enabled) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(4, value.alpha_to_ileap_migration_enabled) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(5, value.alpha_license_present) +
                    ProtoAdapter.INT32.encodedSizeWithTag(6, value.alpha_license_type) +
                    ProtoAdapter.BOOL.encodedSizeWithTag(7, value.alpha_license_discarded) +
                    ProtoAdapter.STRING.encodedSizeWithTag(8, value.wallet_key_from_registry) +
                    ProtoAdapter.STRING.encodedSizeWithTag(9, value.container_id_from_registry) +
                    ProtoAdapter.STRING.encodedSizeWithTag(10, value.wallet_key_from_alpha) +
                    ProtoAdapter.STRING.encodedSizeWithTag(11, value.container_id_from_alpha) +
                    ProtoAdapter.INT64.encodedSizeWithTag(12, value.wk_to_ct_token_result) +
                    ProtoAdapter.INT64.encodedSizeWithTag(13, value.connect_token_redeem_result) +
                    ProtoAdapter.UINT32.encodedSizeWithTag(14, value.migration_attempt_count) +
                    ProtoAdapter.STRING.encodedSizeWithTag(15, value.migrated_psn) +
                    ProtoAdapter.STRING.encodedSizeWithTag(16, value.wk_to_ct_token_failure_desc) +
                    ProtoAdapter.STRING.encodedSizeWithTag(17, value.connect_token_redeem_failure_desc)

            // Writes the known fields in ascending tag order, skipping nulls, then appends the
            // preserved unknown bytes exactly as received. After a decode-then-encode round trip,
            // unrecognised tags are kept but move after the known ones. Decoders accept any order,
            // so this ordering does not affect reading.
            override fun encode(writer: ProtoWriter, value: AlphaToIleapMigration) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.ileap_activated)
                ProtoAdapter.BOOL.encodeWithTag(writer, 2, value.connect_token_embedded_inside_package)
                ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.ileap_enabled)
                ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.alpha_to_ileap_migration_enabled)
                ProtoAdapter.BOOL.encodeWithTag(writer, 5, value.alpha_license_present)
                // alpha_license_type is a signed INT32. A negative value is sign-extended to a
                // ten-byte varint, so -1 costs 11 bytes including its key.
                ProtoAdapter.INT32.encodeWithTag(writer, 6, value.alpha_license_type)
                ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.alpha_license_discarded)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.wallet_key_from_registry)
                ProtoAdapter.STRING.encodeWithTag(writer, 9, value.container_id_from_registry)
                ProtoAdapter.STRING.encodeWithTag(writer, 10, value.wallet_key_from_alpha)
                ProtoAdapter.STRING.encodeWithTag(writer, 11, value.container_id_from_alpha)
                ProtoAdapter.INT64.encodeWithTag(writer, 12, value.wk_to_ct_token_result)
                ProtoAdapter.INT64.encodeWithTag(writer, 13, value.connect_token_redeem_result)
                // A negative migration_attempt_count is written as its unsigned 32-bit equivalent:
                // -1 goes out as 4294967295, in five varint bytes.
                ProtoAdapter.UINT32.encodeWithTag(writer, 14, value.migration_attempt_count)
                ProtoAdapter.STRING.encodeWithTag(writer, 15, value.migrated_psn)
                ProtoAdapter.STRING.encodeWithTag(writer, 16, value.wk_to_ct_token_failure_desc)
                ProtoAdapter.STRING.encodeWithTag(writer, 17, value.connect_token_redeem_failure_desc)
                // Unknown bytes already carry their own tags and wire types, so they are copied
                // raw with no extra key or length.
                writer.writeBytes(value.unknownFields)
            }

            // Starts every field at null, so tags missing from the input stay unset. If the same
            // tag appears more than once, each later value overwrites the earlier one, which
            // matches protobuf's last-one-wins rule for scalar fields. If the reader fails on
            // malformed or truncated input, the failure propagates and no partial message is
            // returned.
            override fun decode(reader: ProtoReader): AlphaToIleapMigration {
                var ileap_activated: Boolean? = null
                var connect_token_embedded_inside_package: Boolean? = null
                var ileap_enabled: Boolean? = null
                var alpha_to_ileap_migration_enabled: Boolean? = null
                var alpha_license_present: Boolean? = null
                var alpha_license_type: Int? = null
                var alpha_license_discarded: Boolean? = null
                var wallet_key_from_registry: String? = null
                var container_id_from_registry: String? = null
                var wallet_key_from_alpha: String? = null
                var container_id_from_alpha: String? = null
                var wk_to_ct_token_result: Long? = null
                var connect_token_redeem_result: Long? = null
                var migration_attempt_count: Int? = null
                var migrated_psn: String? = null
                var wk_to_ct_token_failure_desc: String? = null
                var connect_token_redeem_failure_desc: String? = null
                // forEachTag runs the lambda once per tag in the input. It returns, as a
                // ByteString, every field that the else branch handed to readUnknownField, each
                // kept with its tag and wire type so it can be re-encoded unchanged.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> ileap_activated = ProtoAdapter.BOOL.decode(reader)
                        2 -> connect_token_embedded_inside_package = ProtoAdapter.BOOL.decode(reader)
                        3 -> ileap_enabled = ProtoAdapter.BOOL.decode(reader)
                        4 -> alpha_to_ileap_migration_enabled = ProtoAdapter.BOOL.decode(reader)
                        5 -> alpha_license_present = ProtoAdapter.BOOL.decode(reader)
                        6 -> alpha_license_type = ProtoAdapter.INT32.decode(reader)
                        7 -> alpha_license_discarded = ProtoAdapter.BOOL.decode(reader)
                        8 -> wallet_key_from_registry = ProtoAdapter.STRING.decode(reader)
                        9 -> container_id_from_registry = ProtoAdapter.STRING.decode(reader)
                        10 -> wallet_key_from_alpha = ProtoAdapter.STRING.decode(reader)
                        11 -> container_id_from_alpha = ProtoAdapter.STRING.decode(reader)
                        12 -> wk_to_ct_token_result = ProtoAdapter.INT64.decode(reader)
                        13 -> connect_token_redeem_result = ProtoAdapter.INT64.decode(reader)
                        14 -> migration_attempt_count = ProtoAdapter.UINT32.decode(reader)
                        15 -> migrated_psn = ProtoAdapter.STRING.decode(reader)
                        16 -> wk_to_ct_token_failure_desc = ProtoAdapter.STRING.decode(reader)
                        17 -> connect_token_redeem_failure_desc = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Builds the message directly rather than through Builder. unknownFields is empty
                // when every tag in the input was one of 1 to 17.
                return AlphaToIleapMigration(
                    ileap_activated = ileap_activated,
                    connect_token_embedded_inside_package = connect_token_embedded_inside_package,
                    ileap_enabled = ileap_enabled,
                    alpha_to_ileap_migration_enabled = alpha_to_ileap_migration_enabled,
                    alpha_license_present = alpha_license_present,
                    alpha_license_type = alpha_license_type,
                    alpha_license_discarded = alpha_license_discarded,
                    wallet_key_from_registry = wallet_key_from_registry,
                    container_id_from_registry = container_id_from_registry,
                    wallet_key_from_alpha = wallet_key_from_alpha,
                    container_id_from_alpha = container_id_from_alpha,
                    wk_to_ct_token_result = wk_to_ct_token_result,
                    connect_token_redeem_result = connect_token_redeem_result,
                    migration_attempt_count = migration_attempt_count,
                    migrated_psn = migrated_psn,
                    wk_to_ct_token_failure_desc = wk_to_ct_token_failure_desc,
                    connect_token_redeem_failure_desc = connect_token_redeem_failure_desc,
                    unknownFields = unknownFields
                )
            }

            // No field here is marked as redacted, so redaction keeps every known value and clears
            // only the unknown bytes, whose meaning this class cannot judge.
            override fun redact(value: AlphaToIleapMigration): AlphaToIleapMigration = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed version id used when a message instance goes through Java serialization, so
         * serialized forms from different builds of this class remain compatible.
         */
        private const val serialVersionUID: Long = 0L
    }
}
