/*
 * Defines an immutable proto2 message with eight optional scalar fields, built on the Wire
 * runtime, plus a mutable Builder and a nested ScreenState enum. The companion ADAPTER converts
 * between instances and protobuf bytes: decode reads tags into locals and calls the constructor,
 * while encodedSize and encode walk the fields in tag order. Values flow both ways through
 * newBuilder and build, and copy makes modified instances, which redact relies on. Tags the
 * decoder does not recognise are kept as raw bytes in unknownFields and written back out on
 * encode, so a round trip does not lose them.
 */
package com.avast.ring.screentime.dns_activity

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
 * Every field is nullable, and null means the field was absent on the wire. unknownFields carries
 * the raw bytes of any tags this class does not model, and it takes part in encoding, equality and
 * hashing.
 */
class Activity(
    blocked: Boolean? = null,
    device_id: Int? = null,
    domain: String? = null,
    screen_state: Activity.ScreenState? = null,
    activity_timestamp: Long? = null,
    foreground_app: Int? = null,
    category_id: String? = null,
    domain_id: String? = null,
    unknownFields: ByteString = ByteString.EMPTY
) : Message<Activity, Activity.Builder>(ADAPTER, unknownFields) {

    @JvmField
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#BOOL", tag = 1)
    val blocked: Boolean? = blocked

    @JvmField
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT32", tag = 2)
    val device_id: Int? = device_id

    @JvmField
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 3)
    val domain: String? = domain

    /**
     * The string template ${'$'} produces a literal dollar sign, giving the JVM binary name of the
     * nested enum so that Wire can find its ADAPTER by reflection.
     */
    @JvmField
    @WireField(adapter = "com.avast.ring.screentime.dns_activity.Activity${'$'}ScreenState#ADAPTER",
            tag = 4)
    val screen_state: Activity.ScreenState? = screen_state

    /**
     * INT64 is a plain varint, so a negative timestamp would take the full ten bytes on the wire.
     */
    @JvmField
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#INT64", tag = 5)
    val activity_timestamp: Long? = activity_timestamp

    /**
     * SINT32 uses zigzag encoding, so small negative numbers stay short. For example, -1 is
     * encoded as 1 and 1 is encoded as 2.
     */
    @JvmField
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#SINT32", tag = 6)
    val foreground_app: Int? = foreground_app

    @JvmField
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 7)
    val category_id: String? = category_id

    @JvmField
    @WireField(adapter = "com.squareup.wire.ProtoAdapter#STRING", tag = 8)
    val domain_id: String? = domain_id

    /**
     * Copies every field and the unknown bytes, so calling build() right away yields a message
     * equal to this one.
     */
    override fun newBuilder(): Builder {
        val builder = Builder()
        builder.blocked = blocked
        builder.device_id = device_id
        builder.domain = domain
        builder.screen_state = screen_state
        builder.activity_timestamp = activity_timestamp
        builder.foreground_app = foreground_app
        builder.category_id = category_id
        builder.domain_id = domain_id
        builder.addUnknownFields(unknownFields)
        return builder
    }

    /**
     * unknownFields is compared first, so two messages whose known fields match but whose
     * unrecognised bytes differ are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is Activity) return false
        if (unknownFields != other.unknownFields) return false
        if (blocked != other.blocked) return false
        if (device_id != other.device_id) return false
        if (domain != other.domain) return false
        if (screen_state != other.screen_state) return false
        if (activity_timestamp != other.activity_timestamp) return false
        if (foreground_app != other.foreground_app) return false
        if (category_id != other.category_id) return false
        if (domain_id != other.domain_id) return false
        return true
    }

    /**
     * The hash is cached in the inherited hashCode field, with 0 meaning not yet computed. A
     * message whose hash really comes out as 0 is therefore recomputed on every call.
     */
    override fun hashCode(): Int {
        var result = hashCode
        if (result == 0) {
            result = unknownFields.hashCode()
            // Each step multiplies by 37 and adds the field's hash, with null adding 0. For
            // example, if unknownFields hashes to h and blocked is null, the result after this
            // line is h*37.
            result = result * 37 + (blocked?.hashCode() ?: 0)
            result = result * 37 + (device_id?.hashCode() ?: 0)
            result = result * 37 + (domain?.hashCode() ?: 0)
            result = result * 37 + (screen_state?.hashCode() ?: 0)
            result = result * 37 + (activity_timestamp?.hashCode() ?: 0)
            result = result * 37 + (foreground_app?.hashCode() ?: 0)
            result = result * 37 + (category_id?.hashCode() ?: 0)
            result = result * 37 + (domain_id?.hashCode() ?: 0)
            hashCode = result
        }
        return result
    }

    /**
     * Only non-null fields are listed, and string fields pass through sanitize. A message with
     * only device_id=5 prints as Activity{device_id=5}, and an empty one prints as Activity{}.
     */
    override fun toString(): String {
        val result = mutableListOf<String>()
        if (blocked != null) result += """blocked=$blocked"""
        if (device_id != null) result += """device_id=$device_id"""
        if (domain != null) result += """domain=${sanitize(domain)}"""
        if (screen_state != null) result += """screen_state=$screen_state"""
        if (activity_timestamp != null) result += """activity_timestamp=$activity_timestamp"""
        if (foreground_app != null) result += """foreground_app=$foreground_app"""
        if (category_id != null) result += """category_id=${sanitize(category_id)}"""
        if (domain_id != null) result += """domain_id=${sanitize(domain_id)}"""
        return result.joinToString(prefix = "Activity{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this instance's value, and unknownFields is carried over too
     * unless it is replaced, as redact does.
     */
    fun copy(
        blocked: Boolean? = this.blocked,
        device_id: Int? = this.device_id,
        domain: String? = this.domain,
        screen_state: Activity.ScreenState? = this.screen_state,
        activity_timestamp: Long? = this.activity_timestamp,
        foreground_app: Int? = this.foreground_app,
        category_id: String? = this.category_id,
        domain_id: String? = this.domain_id,
        unknownFields: ByteString = this.unknownFields
    ): Activity = Activity(blocked, device_id, domain, screen_state, activity_timestamp,
            foreground_app, category_id, domain_id, unknownFields)

    /**
     * Holds mutable state until build(). The fields are public JVM fields so Java callers can set
     * them directly, and each setter returns this so calls can be chained.
     */
    class Builder : Message.Builder<Activity, Builder>() {
        @JvmField
        var blocked: Boolean? = null

        @JvmField
        var device_id: Int? = null

        @JvmField
        var domain: String? = null

        @JvmField
        var screen_state: Activity.ScreenState? = null

        @JvmField
        var activity_timestamp: Long? = null

        @JvmField
        var foreground_app: Int? = null

        @JvmField
        var category_id: String? = null

        @JvmField
        var domain_id: String? = null

        fun blocked(blocked: Boolean?): Builder {
            this.blocked = blocked
            return this
        }

        fun device_id(device_id: Int?): Builder {
            this.device_id = device_id
            return this
        }

        fun domain(domain: String?): Builder {
            this.domain = domain
            return this
        }

        fun screen_state(screen_state: Activity.ScreenState?): Builder {
            this.screen_state = screen_state
            return this
        }

        fun activity_timestamp(activity_timestamp: Long?): Builder {
            this.activity_timestamp = activity_timestamp
            return this
        }

        fun foreground_app(foreground_app: Int?): Builder {
            this.foreground_app = foreground_app
            return this
        }

        fun category_id(category_id: String?): Builder {
            this.category_id = category_id
            return this
        }

        fun domain_id(domain_id: String?): Builder {
            this.domain_id = domain_id
            return this
        }

        // buildUnknownFields() returns the bytes gathered through addUnknownFields, so unknown
        // data copied in by newBuilder survives a rebuild.
        override fun build(): Activity = Activity(
                blocked,
                device_id,
                domain,
                screen_state,
                activity_timestamp,
                foreground_app,
                category_id,
                domain_id,
                buildUnknownFields())
    }

    /**
     * Each constant's value is its wire number, and that number, not the ordinal, is what gets
     * written.
     */
    enum class ScreenState(override val value: Int) : WireEnum {
        UNAVAILABLE(0),
        SCREEN_OFF(1),
        SCREEN_ON(2),
        NO_PASSCODE(3);

        companion object {
            /**
             * UNAVAILABLE is passed as the enum's zero value for the proto2 adapter.
             */
            @JvmField
            val ADAPTER: ProtoAdapter<ScreenState> = object : EnumAdapter<ScreenState>(
                    ScreenState::class,
                    Syntax.PROTO_2,
                    UNAVAILABLE
            ) {
                // Delegates to the companion lookup. A null result for an unrecognised number
                // makes EnumAdapter throw EnumConstantNotFoundException, which decode catches at
                // tag 4.
                override fun fromValue(value: Int): Activity.ScreenState? = ScreenState.fromValue(value)
            }

            @JvmStatic
            fun fromValue(value: Int): Activity.ScreenState? = when (value) {
                0 -> UNAVAILABLE
                1 -> SCREEN_OFF
                2 -> SCREEN_ON
                3 -> NO_PASSCODE
                else -> null
            }
        }
    }

    companion object {
        /**
         * LENGTH_DELIMITED is the encoding used when this message is nested in another, where it
         * is written with a length prefix. The type URL is the name used for this type when it is
         * packed into an Any.
         */
        @JvmField
        val ADAPTER: ProtoAdapter<Activity> = object : ProtoAdapter<Activity>(
                FieldEncoding.LENGTH_DELIMITED,
                Activity::class,
                "type.googleapis.com/com.avast.ring.screentime.dnsActivity.Activity",
                Syntax.PROTO_2,
                null
        ) {
            // Sums the encoded size of each field, where a null field adds 0. For example,
            // blocked=true alone costs one tag byte plus one value byte, 2 bytes in total. This
            // must agree exactly with encode, because the size is used as the length prefix.
            override fun encodedSize(`value`: Activity): Int {
                var size = value.unknownFields.size
                size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.blocked)
                size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.device_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(3, value.domain)
                size += Activity.ScreenState.ADAPTER.encodedSizeWithTag(4, value.screen_state)
                size += ProtoAdapter.INT64.encodedSizeWithTag(5, value.activity_timestamp)
                size += ProtoAdapter.SINT32.encodedSizeWithTag(6, value.foreground_app)
                size += ProtoAdapter.STRING.encodedSizeWithTag(7, value.category_id)
                size += ProtoAdapter.STRING.encodedSizeWithTag(8, value.domain_id)
                return size
            }

            // Fields are written in tag order and null fields are skipped. The unknown bytes are
            // appended last, unchanged.
            override fun encode(writer: ProtoWriter, `value`: Activity) {
                ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.blocked)
                ProtoAdapter.INT32.encodeWithTag(writer, 2, value.device_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 3, value.domain)
                Activity.ScreenState.ADAPTER.encodeWithTag(writer, 4, value.screen_state)
                ProtoAdapter.INT64.encodeWithTag(writer, 5, value.activity_timestamp)
                ProtoAdapter.SINT32.encodeWithTag(writer, 6, value.foreground_app)
                ProtoAdapter.STRING.encodeWithTag(writer, 7, value.category_id)
                ProtoAdapter.STRING.encodeWithTag(writer, 8, value.domain_id)
                writer.writeBytes(value.unknownFields)
            }

            // Every local starts as null, so any tag missing from the input leaves its field null.
            // If a tag appears more than once, the later value overwrites the earlier one.
            override fun decode(reader: ProtoReader): Activity {
                var blocked: Boolean? = null
                var device_id: Int? = null
                var domain: String? = null
                var screen_state: Activity.ScreenState? = null
                var activity_timestamp: Long? = null
                var foreground_app: Int? = null
                var category_id: String? = null
                var domain_id: String? = null
                // forEachTag loops until the message ends, then returns the bytes of every field
                // recorded as unknown during the loop.
                val unknownFields = reader.forEachTag { tag ->
                    when (tag) {
                        1 -> blocked = ProtoAdapter.BOOL.decode(reader)
                        2 -> device_id = ProtoAdapter.INT32.decode(reader)
                        3 -> domain = ProtoAdapter.STRING.decode(reader)
                        // When the number is not a known ScreenState, screen_state stays null but
                        // the number is stored as an unknown varint field. For example, a 9 on the
                        // wire is decoded as null here yet written back as 9 by encode.
                        4 -> try {
                            screen_state = Activity.ScreenState.ADAPTER.decode(reader)
                        } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                            reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
                        }
                        5 -> activity_timestamp = ProtoAdapter.INT64.decode(reader)
                        6 -> foreground_app = ProtoAdapter.SINT32.decode(reader)
                        7 -> category_id = ProtoAdapter.STRING.decode(reader)
                        8 -> domain_id = ProtoAdapter.STRING.decode(reader)
                        else -> reader.readUnknownField(tag)
                    }
                }
                // The constructor receives the collected unknown bytes, so re-encoding this
                // instance reproduces those fields.
                return Activity(
                        blocked,
                        device_id,
                        domain,
                        screen_state,
                        activity_timestamp,
                        foreground_app,
                        category_id,
                        domain_id,
                        unknownFields
                )
            }

            // No field is marked as redacted, so every known value is kept and only the
            // unrecognised bytes are dropped.
            override fun redact(`value`: Activity): Activity = value.copy(
                    unknownFields = ByteString.EMPTY
            )
        }

        /**
         * Fixed serialization version for Java serialization of this message class.
         */
        private const val serialVersionUID: Long = 0L
    }
}
