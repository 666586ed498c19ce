/*
 * Holds 22 optional 32-bit counters as an immutable protobuf message and converts it to and from
 * the proto2 wire format. Values come in three ways: through the constructor, through Builder
 * (whose fields and chained setters build passes into the constructor), or through ADAPTER.decode,
 * which reads tagged varints from a ProtoReader. They go out through ADAPTER.encode, which writes
 * each non-null counter under its tag and then any preserved unknown bytes. newBuilder and copy
 * both start from an existing instance, so edits never touch the original. equals, hashCode and
 * toString all use the same 22 fields, and hashCode caches its result in the inherited hashCode
 * slot, which relies on the fields never changing after construction.
 */
package com.avast.analytics.v4.proto

import com.squareup.wire.FieldEncoding
import com.squareup.wire.Message
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import java.io.IOException
import kotlin.jvm.JvmField
import okio.ByteString

/**
 * Each constructor parameter is one optional counter. Tags 1 to 11 hold the _7d group and tags 12
 * to 22 hold the _30d group, with the same eleven kinds in the same order in both, so tag n and
 * tag n + 11 are the pair for one kind. Null means the field was absent on the wire, which is not
 * the same as an explicit 0. unknownFields carries the raw bytes of tags this class does not know
 * and is passed to Message together with ADAPTER, which every serialization path goes through.
 */
class WifiConnections(
    @field:WireField(
        tag = 1,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val not_defined_connections_7d: Int? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val open_connections_7d: Int? = null,
    @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val shared_key_connections_7d: Int? = null,
    @field:WireField(
        tag = 4,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val wpa_connections_7d: Int? = null,
    @field:WireField(
        tag = 5,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val wpa_psk_connections_7d: Int? = null,
    @field:WireField(
        tag = 6,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val wpa_none_connections_7d: Int? = null,
    @field:WireField(
        tag = 7,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val rsna_connections_7d: Int? = null,
    @field:WireField(
        tag = 8,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val rsna_psk_connections_7d: Int? = null,
    @field:WireField(
        tag = 9,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val wpa3_connections_7d: Int? = null,
    @field:WireField(
        tag = 10,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val wpa3_sae_connections_7d: Int? = null,
    @field:WireField(
        tag = 11,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val owe_connections_7d: Int? = null,
    @field:WireField(
        tag = 12,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val not_defined_connections_30d: Int? = null,
    @field:WireField(
        tag = 13,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val open_connections_30d: Int? = null,
    @field:WireField(
        tag = 14,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val shared_key_connections_30d: Int? = null,
    @field:WireField(
        tag = 15,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val wpa_connections_30d: Int? = null,
    @field:WireField(
        tag = 16,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val wpa_psk_connections_30d: Int? = null,
    @field:WireField(
        tag = 17,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val wpa_none_connections_30d: Int? = null,
    @field:WireField(
        tag = 18,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val rsna_connections_30d: Int? = null,
    @field:WireField(
        tag = 19,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val rsna_psk_connections_30d: Int? = null,
    @field:WireField(
        tag = 20,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val wpa3_connections_30d: Int? = null,
    @field:WireField(
        tag = 21,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val wpa3_sae_connections_30d: Int? = null,
    @field:WireField(
        tag = 22,
        adapter = "com.squareup.wire.ProtoAdapter#INT32"
    )
    @JvmField
    val owe_connections_30d: Int? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<WifiConnections, WifiConnections.Builder>(ADAPTER, unknownFields) {
    // Copies every known field and the unknown bytes into a fresh Builder, so changing the builder
    // and calling build yields a new instance while this one stays as it is.
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.not_defined_connections_7d = not_defined_connections_7d
        builder.open_connections_7d = open_connections_7d
        builder.shared_key_connections_7d = shared_key_connections_7d
        builder.wpa_connections_7d = wpa_connections_7d
        builder.wpa_psk_connections_7d = wpa_psk_connections_7d
        builder.wpa_none_connections_7d = wpa_none_connections_7d
        builder.rsna_connections_7d = rsna_connections_7d
        builder.rsna_psk_connections_7d = rsna_psk_connections_7d
        builder.wpa3_connections_7d = wpa3_connections_7d
        builder.wpa3_sae_connections_7d = wpa3_sae_connections_7d
        builder.owe_connections_7d = owe_connections_7d
        builder.not_defined_connections_30d = not_defined_connections_30d
        builder.open_connections_30d = open_connections_30d
        builder.shared_key_connections_30d = shared_key_connections_30d
        builder.wpa_connections_30d = wpa_connections_30d
        builder.wpa_psk_connections_30d = wpa_psk_connections_30d
        builder.wpa_none_connections_30d = wpa_none_connections_30d
        builder.rsna_connections_30d = rsna_connections_30d
        builder.rsna_psk_connections_30d = rsna_psk_connections_30d
        builder.wpa3_connections_30d = wpa3_connections_30d
        builder.wpa3_sae_connections_30d = wpa3_sae_connections_30d
        builder.owe_connections_30d = owe_connections_30d
        // Needed because the builder has no field for these bytes. Without it, build would produce
        // a message that silently drops tags kept from an earlier decode.
        builder.addUnknownFields(unknownFields)
        return builder
    }

    // Two messages are equal only when all 22 counters match, with null matching only null, and
    // their unknown bytes match too.
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is WifiConnections) return false
        // Checked first. A message decoded from bytes with an extra unknown tag never equals one
        // built with the same counters, even though toString prints both the same.
        if (unknownFields != other.unknownFields) return false
        // Int? values are compared by value with !=, so two separately boxed counters holding the
        // same number count as equal.
        if (not_defined_connections_7d != other.not_defined_connections_7d) return false
        if (open_connections_7d != other.open_connections_7d) return false
        if (shared_key_connections_7d != other.shared_key_connections_7d) return false
        if (wpa_connections_7d != other.wpa_connections_7d) return false
        if (wpa_psk_connections_7d != other.wpa_psk_connections_7d) return false
        if (wpa_none_connections_7d != other.wpa_none_connections_7d) return false
        if (rsna_connections_7d != other.rsna_connections_7d) return false
        if (rsna_psk_connections_7d != other.rsna_psk_connections_7d) return false
        if (wpa3_connections_7d != other.wpa3_connections_7d) return false
        if (wpa3_sae_connections_7d != other.wpa3_sae_connections_7d) return false
        if (owe_connections_7d != other.owe_connections_7d) return false
        if (not_defined_connections_30d != other.not_defined_connections_30d) return false
        if (open_connections_30d != other.open_connections_30d) return false
        if (shared_key_connections_30d != other.shared_key_connections_30d) return false
        if (wpa_connections_30d != other.wpa_connections_30d) return false
        if (wpa_psk_connections_30d != other.wpa_psk_connections_30d) return false
        if (wpa_none_connections_30d != other.wpa_none_connections_30d) return false
        if (rsna_connections_30d != other.rsna_connections_30d) return false
        if (rsna_psk_connections_30d != other.rsna_psk_connections_30d) return false
        if (wpa3_connections_30d != other.wpa3_connections_30d) return false
        if (wpa3_sae_connections_30d != other.wpa3_sae_connections_30d) return false
        if (owe_connections_30d != other.owe_connections_30d) return false
        return true
    }

    // Folds in the unknown bytes and then each counter, in tag order, using the multiplier 37. A
    // null counter adds 0, and so does a counter set to 0, so those two states differ only through
    // equals. For example, with h the hash of the unknown bytes and only owe_connections_30d = 1
    // set, the result is h × 37^22 + 1 with ordinary Int wrap-around.
    override fun hashCode(): Int {
        var result = hashCode
        // A stored 0 means not yet computed. If the real hash happens to be 0, it is recomputed on
        // every call, which still gives the same answer because the fields are immutable.
        if (result == 0) {
            result = unknownFields.hashCode()
            result = result * 37 + (not_defined_connections_7d?.hashCode() ?: 0)
            result = result * 37 + (open_connections_7d?.hashCode() ?: 0)
            result = result * 37 + (shared_key_connections_7d?.hashCode() ?: 0)
            result = result * 37 + (wpa_connections_7d?.hashCode() ?: 0)
            result = result * 37 + (wpa_psk_connections_7d?.hashCode() ?: 0)
            result = result * 37 + (wpa_none_connections_7d?.hashCode() ?: 0)
            result = result * 37 + (rsna_connections_7d?.hashCode() ?: 0)
            result = result * 37 + (rsna_psk_connections_7d?.hashCode() ?: 0)
            result = result * 37 + (wpa3_connections_7d?.hashCode() ?: 0)
            result = result * 37 + (wpa3_sae_connections_7d?.hashCode() ?: 0)
            result = result * 37 + (owe_connections_7d?.hashCode() ?: 0)
            result = result * 37 + (not_defined_connections_30d?.hashCode() ?: 0)
            result = result * 37 + (open_connections_30d?.hashCode() ?: 0)
            result = result * 37 + (shared_key_connections_30d?.hashCode() ?: 0)
            result = result * 37 + (wpa_connections_30d?.hashCode() ?: 0)
            result = result * 37 + (wpa_psk_connections_30d?.hashCode() ?: 0)
            result = result * 37 + (wpa_none_connections_30d?.hashCode() ?: 0)
            result = result * 37 + (rsna_connections_30d?.hashCode() ?: 0)
            result = result * 37 + (rsna_psk_connections_30d?.hashCode() ?: 0)
            result = result * 37 + (wpa3_connections_30d?.hashCode() ?: 0)
            result = result * 37 + (wpa3_sae_connections_30d?.hashCode() ?: 0)
            result = result * 37 + (owe_connections_30d?.hashCode() ?: 0)
            // Saved in the hashCode property inherited from Message, so later calls skip the whole
            // chain.
            hashCode = result
        }
        return result
    }

    // Lists only non-null counters, as name=value in tag order. The unknown bytes are never
    // printed.
    override fun toString(): String {
        val result = mutableListOf<String>()
        // Null skips the entry entirely, while a counter set to 0 is printed as =0, so the output
        // does show the presence difference that hashCode ignores.
        if (not_defined_connections_7d != null) result += """not_defined_connections_7d=$not_defined_connections_7d"""
        if (open_connections_7d != null) result += """open_connections_7d=$open_connections_7d"""
        if (shared_key_connections_7d != null) result += """shared_key_connections_7d=$shared_key_connections_7d"""
        if (wpa_connections_7d != null) result += """wpa_connections_7d=$wpa_connections_7d"""
        if (wpa_psk_connections_7d != null) result += """wpa_psk_connections_7d=$wpa_psk_connections_7d"""
        if (wpa_none_connections_7d != null) result += """wpa_none_connections_7d=$wpa_none_connections_7d"""
        if (rsna_connections_7d != null) result += """rsna_connections_7d=$rsna_connections_7d"""
        if (rsna_psk_connections_7d != null) result += """rsna_psk_connections_7d=$rsna_psk_connections_7d"""
        if (wpa3_connections_7d != null) result += """wpa3_connections_7d=$wpa3_connections_7d"""
        if (wpa3_sae_connections_7d != null) result += """wpa3_sae_connections_7d=$wpa3_sae_connections_7d"""
        if (owe_connections_7d != null) result += """owe_connections_7d=$owe_connections_7d"""
        if (not_defined_connections_30d != null) result += """not_defined_connections_30d=$not_defined_connections_30d"""
        if (open_connections_30d != null) result += """open_connections_30d=$open_connections_30d"""
        if (shared_key_connections_30d != null) result += """shared_key_connections_30d=$shared_key_connections_30d"""
        if (wpa_connections_30d != null) result += """wpa_connections_30d=$wpa_connections_30d"""
        if (wpa_psk_connections_30d != null) result += """wpa_psk_connections_30d=$wpa_psk_connections_30d"""
        if (wpa_none_connections_30d != null) result += """wpa_none_connections_30d=$wpa_none_connections_30d"""
        if (rsna_connections_30d != null) result += """rsna_connections_30d=$rsna_connections_30d"""
        if (rsna_psk_connections_30d != null) result += """rsna_psk_connections_30d=$rsna_psk_connections_30d"""
        if (wpa3_connections_30d != null) result += """wpa3_connections_30d=$wpa3_connections_30d"""
        if (wpa3_sae_connections_30d != null) result += """wpa3_sae_connections_30d=$wpa3_sae_connections_30d"""
        if (owe_connections_30d != null) result += """owe_connections_30d=$owe_connections_30d"""
        // With only open_connections_7d = 3 and owe_connections_30d = 1 set, this yields
        // WifiConnections{open_connections_7d=3, owe_connections_30d=1}. With nothing set, it
        // yields WifiConnections{}.
        return result.joinToString(prefix = "WifiConnections{", separator = ", ", postfix = "}")
    }

    // Each parameter defaults to the current value, so callers name just the counters they change.
    // Passing null clears a counter, and passing unknownFields = ByteString.EMPTY drops the kept
    // unknown bytes, which is exactly what redact does.
    fun copy(
        not_defined_connections_7d: Int? = this.not_defined_connections_7d,
        open_connections_7d: Int? = this.open_connections_7d,
        shared_key_connections_7d: Int? = this.shared_key_connections_7d,
        wpa_connections_7d: Int? = this.wpa_connections_7d,
        wpa_psk_connections_7d: Int? = this.wpa_psk_connections_7d,
        wpa_none_connections_7d: Int? = this.wpa_none_connections_7d,
        rsna_connections_7d: Int? = this.rsna_connections_7d,
        rsna_psk_connections_7d: Int? = this.rsna_psk_connections_7d,
        wpa3_connections_7d: Int? = this.wpa3_connections_7d,
        wpa3_sae_connections_7d: Int? = this.wpa3_sae_connections_7d,
        owe_connections_7d: Int? = this.owe_connections_7d,
        not_defined_connections_30d: Int? = this.not_defined_connections_30d,
        open_connections_30d: Int? = this.open_connections_30d,
        shared_key_connections_30d: Int? = this.shared_key_connections_30d,
        wpa_connections_30d: Int? = this.wpa_connections_30d,
        wpa_psk_connections_30d: Int? = this.wpa_psk_connections_30d,
        wpa_none_connections_30d: Int? = this.wpa_none_connections_30d,
        rsna_connections_30d: Int? = this.rsna_connections_30d,
        rsna_psk_connections_30d: Int? = this.rsna_psk_connections_30d,
        wpa3_connections_30d: Int? = this.wpa3_connections_30d,
        wpa3_sae_connections_30d: Int? = this.wpa3_sae_connections_30d,
        owe_connections_30d: Int? = this.owe_connections_30d,
        unknownFields: ByteString = this.unknownFields
    ): WifiConnections = WifiConnections(not_defined_connections_7d, open_connections_7d,
            shared_key_connections_7d, wpa_connections_7d, wpa_psk_connections_7d, wpa_none_connections_7d,
            rsna_connections_7d, rsna_psk_connections_7d, wpa3_connections_7d, wpa3_sae_connections_7d,
            owe_connections_7d, not_defined_connections_30d, open_connections_30d, shared_key_connections_30d,
            wpa_connections_30d, wpa_psk_connections_30d, wpa_none_connections_30d, rsna_connections_30d,
            rsna_psk_connections_30d, wpa3_connections_30d, wpa3_sae_connections_30d, owe_connections_30d,
            unknownFields)

    // Mutable counterpart used by newBuilder and by code that sets counters one at a time. Every
    // field starts null and nothing is checked, so any combination builds, including all null.
    class Builder : Message.Builder<WifiConnections, Builder>() {
        // Each public field mirrors the constructor parameter of the same name. @JvmField lets
        // Java code read and assign it directly as a field.
        @JvmField
        var not_defined_connections_7d: Int? = null

        @JvmField
        var open_connections_7d: Int? = null

        @JvmField
        var shared_key_connections_7d: Int? = null

        @JvmField
        var wpa_connections_7d: Int? = null

        @JvmField
        var wpa_psk_connections_7d: Int? = null

        @JvmField
        var wpa_none_connections_7d: Int? = null

        @JvmField
        var rsna_connections_7d: Int? = null

        @JvmField
        var rsna_psk_connections_7d: Int? = null

        @JvmField
        var wpa3_connections_7d: Int? = null

        @JvmField
        var wpa3_sae_connections_7d: Int? = null

        @JvmField
        var owe_connections_7d: Int? = null

        // First field of the _30d group. It and the ten after it line up with tags 12 to 22.
        @JvmField
        var not_defined_connections_30d: Int? = null

        @JvmField
        var open_connections_30d: Int? = null

        @JvmField
        var shared_key_connections_30d: Int? = null

        @JvmField
        var wpa_connections_30d: Int? = null

        @JvmField
        var wpa_psk_connections_30d: Int? = null

        @JvmField
        var wpa_none_connections_30d: Int? = null

        @JvmField
        var rsna_connections_30d: Int? = null

        @JvmField
        var rsna_psk_connections_30d: Int? = null

        @JvmField
        var wpa3_connections_30d: Int? = null

        @JvmField
        var wpa3_sae_connections_30d: Int? = null

        @JvmField
        var owe_connections_30d: Int? = null

        // Each fluent setter stores its argument, null included, and returns the same builder so
        // calls can be chained, for example
        // Builder().open_connections_7d(3).owe_connections_30d(1).build().
        fun not_defined_connections_7d(not_defined_connections_7d: Int?): Builder {
            this.not_defined_connections_7d = not_defined_connections_7d
            return this
        }

        fun open_connections_7d(open_connections_7d: Int?): Builder {
            this.open_connections_7d = open_connections_7d
            return this
        }

        fun shared_key_connections_7d(shared_key_connections_7d: Int?): Builder {
            this.shared_key_connections_7d = shared_key_connections_7d
            return this
        }

        fun wpa_connections_7d(wpa_connections_7d: Int?): Builder {
            this.wpa_connections_7d = wpa_connections_7d
            return this
        }

        fun wpa_psk_connections_7d(wpa_psk_connections_7d: Int?): Builder {
            this.wpa_psk_connections_7d = wpa_psk_connections_7d
            return this
        }

        fun wpa_none_connections_7d(wpa_none_connections_7d: Int?): Builder {
            this.wpa_none_connections_7d = wpa_none_connections_7d
            return this
        }

        fun rsna_connections_7d(rsna_connections_7d: Int?): Builder {
            this.rsna_connections_7d = rsna_connections_7d
            return this
        }

        fun rsna_psk_connections_7d(rsna_psk_connections_7d: Int?): Builder {
            this.rsna_psk_connections_7d = rsna_psk_connections_7d
            return this
        }

        fun wpa3_connections_7d(wpa3_connections_7d: Int?): Builder {
            this.wpa3_connections_7d = wpa3_connections_7d
            return this
        }

        fun wpa3_sae_connections_7d(wpa3_sae_connections_7d: Int?): Builder {
            this.wpa3_sae_connections_7d = wpa3_sae_connections_7d
            return this
        }

        fun owe_connections_7d(owe_connections_7d: Int?): Builder {
            this.owe_connections_7d = owe_connections_7d
            return this
        }

        // The _30d setters behave like the _7d ones. Calling one twice keeps only the last value,
        // and passing null makes that counter absent again.
        fun not_defined_connections_30d(not_defined_connections_30d: Int?): Builder {
            this.not_defined_connections_30d = not_defined_connections_30d
            return this
        }

        fun open_connections_30d(open_connections_30d: Int?): Builder {
            this.open_connections_30d = open_connections_30d
            return this
        }

        fun shared_key_connections_30d(shared_key_connections_30d: Int?): Builder {
            this.shared_key_connections_30d = shared_key_connections_30d
            return this
        }

        fun wpa_connections_30d(wpa_connections_30d: Int?): Builder {
            this.wpa_connections_30d = wpa_connections_30d
            return this
        }

        fun wpa_psk_connections_30d(wpa_psk_connections_30d: Int?): Builder {
            this.wpa_psk_connections_30d = wpa_psk_connections_30d
            return this
        }

        fun wpa_none_connections_30d(wpa_none_connections_30d: Int?): Builder {
            this.wpa_none_connections_30d = wpa_none_connections_30d
            return this
        }

        fun rsna_connections_30d(rsna_connections_30d: Int?): Builder {
            this.rsna_connections_30d = rsna_connections_30d
            return this
        }

        fun rsna_psk_connections_30d(rsna_psk_connections_30d: Int?): Builder {
            this.rsna_psk_connections_30d = rsna_psk_connections_30d
            return this
        }

        fun wpa3_connections_30d(wpa3_connections_30d: Int?): Builder {
            this.wpa3_connections_30d = wpa3_connections_30d
            return this
        }

        fun wpa3_sae_connections_30d(wpa3_sae_connections_30d: Int?): Builder {
            this.wpa3_sae_connections_30d = wpa3_sae_connections_30d
            return this
        }

        fun owe_connections_30d(owe_connections_30d: Int?): Builder {
            this.owe_connections_30d = owe_connections_30d
            return this
        }

        // Passes the fields by position in tag order, so adding or reordering a counter means
        // changing this list, copy and the constructor together. buildUnknownFields returns what
        // addUnknownFields collected, or empty bytes if nothing was added.
        override fun build(): WifiConnections = WifiConnections(not_defined_connections_7d, open_connections_7d,
                shared_key_connections_7d, wpa_connections_7d, wpa_psk_connections_7d, wpa_none_connections_7d,
                rsna_connections_7d, rsna_psk_connections_7d, wpa3_connections_7d, wpa3_sae_connections_7d,
                owe_connections_7d, not_defined_connections_30d, open_connections_30d, shared_key_connections_30d,
                wpa_connections_30d, wpa_psk_connections_30d, wpa_none_connections_30d, rsna_connections_30d,
                rsna_psk_connections_30d, wpa3_connections_30d, wpa3_sae_connections_30d, owe_connections_30d,
                buildUnknownFields())
    }

    companion object {
        /**
         * ADAPTER is the single codec shared by every instance and passed to Message in the class
         * header. LENGTH_DELIMITED is how a WifiConnections is framed when nested in another
         * message. The string is the type URL used when it is packed into an Any. PROTO_2 means
         * counters keep presence, so null is skipped while 0 is still written.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<WifiConnections> = object : ProtoAdapter<WifiConnections>(
            FieldEncoding.LENGTH_DELIMITED,
            WifiConnections::class,
            "type.googleapis.com/com.avast.analytics.v4.proto.WifiConnections",
            Syntax.PROTO_2,
            null
        ) {
            // Must agree byte for byte with encode, because when this message is nested, a length
            // prefix computed from this size is written before the body. A null counter adds 0
            // bytes, and a set one adds its key varint plus its value varint.
            override fun encodedSize(value: WifiConnections): Int {
                // Unknown bytes are counted at their raw length because encode writes them back
                // unchanged.
                var size = value.unknownFields.size
                // Worked sizes: tag 1 with value 5 costs 2 bytes (key 8, value 5), and tag 1 with
                // value 0 still costs 2 bytes. A negative value such as -1 is sign-extended to a
                // 10-byte varint, so it costs 11 bytes under tag 1.
                size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.not_defined_connections_7d)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.open_connections_7d)
                size += ProtoAdapter.INT32.encodedSizeWithTag(3, value.shared_key_connections_7d)
                size += ProtoAdapter.INT32.encodedSizeWithTag(4, value.wpa_connections_7d)
                size += ProtoAdapter.INT32.encodedSizeWithTag(5, value.wpa_psk_connections_7d)
                size += ProtoAdapter.INT32.encodedSizeWithTag(6, value.wpa_none_connections_7d)
                size += ProtoAdapter.INT32.encodedSizeWithTag(7, value.rsna_connections_7d)
                size += ProtoAdapter.INT32.encodedSizeWithTag(8, value.rsna_psk_connections_7d)
                size += ProtoAdapter.INT32.encodedSizeWithTag(9, value.wpa3_connections_7d)
                size += ProtoAdapter.INT32.encodedSizeWithTag(10, value.wpa3_sae_connections_7d)
                size += ProtoAdapter.INT32.encodedSizeWithTag(11, value.owe_connections_7d)
                size += ProtoAdapter.INT32.encodedSizeWithTag(12, value.not_defined_connections_30d)
                size += ProtoAdapter.INT32.encodedSizeWithTag(13, value.open_connections_30d)
                size += ProtoAdapter.INT32.encodedSizeWithTag(14, value.shared_key_connections_30d)
                size += ProtoAdapter.INT32.encodedSizeWithTag(15, value.wpa_connections_30d)
                // Keys from tag 16 upward are at least 128, so they need 2 varint bytes. A set
                // counter from here to tag 22 therefore costs at least 3 bytes, against at least 2
                // for tags 1 to 15. For example, tag 22 has key 176, so the value 300 there costs
                // 4 bytes.
                size += ProtoAdapter.INT32.encodedSizeWithTag(16, value.wpa_psk_connections_30d)
                size += ProtoAdapter.INT32.encodedSizeWithTag(17, value.wpa_none_connections_30d)
                size += ProtoAdapter.INT32.encodedSizeWithTag(18, value.rsna_connections_30d)
                size += ProtoAdapter.INT32.encodedSizeWithTag(19, value.rsna_psk_connections_30d)
                size += ProtoAdapter.INT32.encodedSizeWithTag(20, value.wpa3_connections_30d)
                size += ProtoAdapter.INT32.encodedSizeWithTag(21, value.wpa3_sae_connections_30d)
                size += ProtoAdapter.INT32.encodedSizeWithTag(22, value.owe_connections_30d)
                return size
            }

            @Throws(IOException::class)
            override fun encode(writer: ProtoWriter, value: WifiConnections) {
                // Writes known counters in ascending tag order, skipping null ones, and then the
                // unknown bytes. A message decoded with unknown tags between known ones is
                // re-encoded with those tags moved to the end. The output bytes can therefore
                // differ from the input even though the decoded values are equal.
                ProtoAdapter.INT32.encodeWithTag(writer, 1, value.not_defined_connections_7d)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.open_connections_7d)
                ProtoAdapter.INT32.encodeWithTag(writer, 3, value.shared_key_connections_7d)
                ProtoAdapter.INT32.encodeWithTag(writer, 4, value.wpa_connections_7d)
                ProtoAdapter.INT32.encodeWithTag(writer, 5, value.wpa_psk_connections_7d)
                ProtoAdapter.INT32.encodeWithTag(writer, 6, value.wpa_none_connections_7d)
                ProtoAdapter.INT32.encodeWithTag(writer, 7, value.rsna_connections_7d)
                ProtoAdapter.INT32.encodeWithTag(writer, 8, value.rsna_psk_connections_7d)
                ProtoAdapter.INT32.encodeWithTag(writer, 9, value.wpa3_connections_7d)
                ProtoAdapter.INT32.encodeWithTag(writer, 10, value.wpa3_sae_connections_7d)
                ProtoAdapter.INT32.encodeWithTag(writer, 11, value.owe_connections_7d)
                // Same order and tags as encodedSize. If one list gains or loses a field and the
                // other does not, the length prefix written for a nested message no longer matches
                // its body.
                ProtoAdapter.INT32.encodeWithTag(writer, 12, value.not_defined_connections_30d)
                ProtoAdapter.INT32.encodeWithTag(writer, 13, value.open_connections_30d)
                ProtoAdapter.INT32.encodeWithTag(writer, 14, value.shared_key_connections_30d)
                ProtoAdapter.INT32.encodeWithTag(writer, 15, value.wpa_connections_30d)
                ProtoAdapter.INT32.encodeWithTag(writer, 16, value.wpa_psk_connections_30d)
                ProtoAdapter.INT32.encodeWithTag(writer, 17, value.wpa_none_connections_30d)
                ProtoAdapter.INT32.encodeWithTag(writer, 18, value.rsna_connections_30d)
                ProtoAdapter.INT32.encodeWithTag(writer, 19, value.rsna_psk_connections_30d)
                ProtoAdapter.INT32.encodeWithTag(writer, 20, value.wpa3_connections_30d)
                ProtoAdapter.INT32.encodeWithTag(writer, 21, value.wpa3_sae_connections_30d)
                ProtoAdapter.INT32.encodeWithTag(writer, 22, value.owe_connections_30d)
                // Written last and raw, without re-parsing, so tags this class does not know
                // survive a decode and encode round trip.
                writer.writeBytes(value.unknownFields)
            }

            // Reads field by field until the reader reaches the end of the current message, then
            // builds an immutable instance. An IOException raised by the reader on malformed input
            // propagates to the caller, and no partial message is returned.
            @Throws(IOException::class)
            override fun decode(reader: ProtoReader): WifiConnections {
                // Every counter starts null, so a tag missing from the input stays absent rather
                // than becoming 0.
                var not_defined_connections_7d: Int? = null
                var open_connections_7d: Int? = null
                var shared_key_connections_7d: Int? = null
                var wpa_connections_7d: Int? = null
                var wpa_psk_connections_7d: Int? = null
                var wpa_none_connections_7d: Int? = null
                var rsna_connections_7d: Int? = null
                var rsna_psk_connections_7d: Int? = null
                var wpa3_connections_7d: Int? = null
                var wpa3_sae_connections_7d: Int? = null
                var owe_connections_7d: Int? = null
                var not_defined_connections_30d: Int? = null
                var open_connections_30d: Int? = null
                var shared_key_connections_30d: Int? = null
                var wpa_connections_30d: Int? = null
                var wpa_psk_connections_30d: Int? = null
                var wpa_none_connections_30d: Int? = null
                var rsna_connections_30d: Int? = null
                var rsna_psk_connections_30d: Int? = null
                var wpa3_connections_30d: Int? = null
                var wpa3_sae_connections_30d: Int? = null
                var owe_connections_30d: Int? = null
                // forEachTag calls the lambda once per field and returns the bytes that
                // readUnknownField stored. Those bytes become the message's unknownFields.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        // When a tag appears more than once, each later value overwrites the
                        // earlier one, so the last occurrence wins. For example, tag 1 = 4
                        // followed by tag 1 = 9 decodes to not_defined_connections_7d = 9.
                        1 -> not_defined_connections_7d = ProtoAdapter.INT32.decode(reader)
                        2 -> open_connections_7d = ProtoAdapter.INT32.decode(reader)
                        3 -> shared_key_connections_7d = ProtoAdapter.INT32.decode(reader)
                        4 -> wpa_connections_7d = ProtoAdapter.INT32.decode(reader)
                        5 -> wpa_psk_connections_7d = ProtoAdapter.INT32.decode(reader)
                        6 -> wpa_none_connections_7d = ProtoAdapter.INT32.decode(reader)
                        7 -> rsna_connections_7d = ProtoAdapter.INT32.decode(reader)
                        8 -> rsna_psk_connections_7d = ProtoAdapter.INT32.decode(reader)
                        9 -> wpa3_connections_7d = ProtoAdapter.INT32.decode(reader)
                        10 -> wpa3_sae_connections_7d = ProtoAdapter.INT32.decode(reader)
                        11 -> owe_connections_7d = ProtoAdapter.INT32.decode(reader)
                        // Tags 12 to 22 fill the _30d group. Any tag outside 1 to 22 falls to
                        // readUnknownField and is kept rather than rejected.
                        12 -> not_defined_connections_30d = ProtoAdapter.INT32.decode(reader)
                        13 -> open_connections_30d = ProtoAdapter.INT32.decode(reader)
                        14 -> shared_key_connections_30d = ProtoAdapter.INT32.decode(reader)
                        15 -> wpa_connections_30d = ProtoAdapter.INT32.decode(reader)
                        16 -> wpa_psk_connections_30d = ProtoAdapter.INT32.decode(reader)
                        17 -> wpa_none_connections_30d = ProtoAdapter.INT32.decode(reader)
                        18 -> rsna_connections_30d = ProtoAdapter.INT32.decode(reader)
                        19 -> rsna_psk_connections_30d = ProtoAdapter.INT32.decode(reader)
                        20 -> wpa3_connections_30d = ProtoAdapter.INT32.decode(reader)
                        21 -> wpa3_sae_connections_30d = ProtoAdapter.INT32.decode(reader)
                        22 -> owe_connections_30d = ProtoAdapter.INT32.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // Named arguments make this mapping independent of parameter order, unlike build
                // and copy, which pass values by position.
                return WifiConnections(
                    not_defined_connections_7d = not_defined_connections_7d,
                    open_connections_7d = open_connections_7d,
                    shared_key_connections_7d = shared_key_connections_7d,
                    wpa_connections_7d = wpa_connections_7d,
                    wpa_psk_connections_7d = wpa_psk_connections_7d,
                    wpa_none_connections_7d = wpa_none_connections_7d,
                    rsna_connections_7d = rsna_connections_7d,
                    rsna_psk_connections_7d = rsna_psk_connections_7d,
                    wpa3_connections_7d = wpa3_connections_7d,
                    wpa3_sae_connections_7d = wpa3_sae_connections_7d,
                    owe_connections_7d = owe_connections_7d,
                    not_defined_connections_30d = not_defined_connections_30d,
                    open_connections_30d = open_connections_30d,
                    shared_key_connections_30d = shared_key_connections_30d,
                    wpa_connections_30d = wpa_connections_30d,
                    wpa_psk_connections_30d = wpa_psk_connections_30d,
                    wpa_none_connections_30d = wpa_none_connections_30d,
                    rsna_connections_30d = rsna_connections_30d,
                    rsna_psk_connections_30d = rsna_psk_connections_30d,
                    wpa3_connections_30d = wpa3_connections_30d,
                    wpa3_sae_connections_30d = wpa3_sae_connections_30d,
                    owe_connections_30d = owe_connections_30d,
                    unknownFields = unknownFields
                )
            }

            // No counter is treated as sensitive, so redaction keeps all 22 values and only drops
            // the unknown bytes, whose contents this class cannot inspect.
            override fun redact(value: WifiConnections): WifiConnections = value.copy(
                unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixes the Java serialization version identifier that the serialized form of this class
         * is checked against when read back.
         */
        private const val serialVersionUID: Long = 0L
    }
}
