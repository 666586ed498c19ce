/*
 * Wraps an analytics Event protobuf that is built once through the nested Builder and then only
 * read, so subclasses can use it as a template for concrete events. At construction the Builder
 * asks ComponentHolder for a component. If one exists it fills mBurgerConfig and
 * mCommonCustomParams; if not, both stay null, and build() skips the type-prefix swap and the
 * merge of common params. build() checks the type list, merges the custom params and turns
 * milliseconds into seconds. toBuilder() undoes that time conversion to make a new Builder from
 * the stored Event.
 */
package com.avast.android.burger.event;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.avast.analytics.sender.proto.CustomParam;
import com.avast.analytics.sender.proto.Event;
import com.avast.android.burger.BurgerConfig;
import com.avast.android.burger.internal.dagger.BurgerComponent;
import com.avast.android.burger.internal.dagger.ComponentHolder;
import com.avast.android.burger.util.LH;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import javax.inject.Inject;

import okio.ByteString;

/**
 * Wrapper for the Event protobuf. More or less acts as a template for the more specific events.
 */
public class TemplateBurgerEvent {

    /**
     * Set once in the constructor from Builder.build(), and every getter reads it.
     */
    private final Event mEvent;

    protected TemplateBurgerEvent(@NonNull Builder builder) {
        // build() throws IllegalArgumentException when the type list is missing, empty or contains
        // null, so no instance can exist without a valid type.
        mEvent = builder.build();
    }

    /**
     * Return the protobuffer {@link Event} for this {@link TemplateBurgerEvent}.
     * If you only want to read data from a TemplateBurgerEvent this method is preferred.
     * If instead you want to create new TemplateBurgerEvent it is more practical to use toBuilder().
     *
     * @return Event protobuffer
     * @see #toBuilder()
     */
    @NonNull
    public final Event getEvent() {
        return mEvent;
    }

    @NonNull
    protected static Builder newBuilder() {
        // Each new Builder runs injection again and takes the current time and the
        // default-timezone offset.
        return new Builder();
    }

    @NonNull
    public final Builder toBuilder() {
        final Builder builder = new Builder();
        builder.setEventType(mEvent.type);
        // Event.time holds whole seconds but the Builder takes milliseconds, so 1700 becomes
        // 1700000 ms here and build() divides it back to 1700.
        builder.setEventTime(mEvent.time * 1000L);
        // This must run after setEventTime, because that call recomputes the offset from the
        // default zone; in this order the stored offset wins.
        builder.setEventTimezoneOffset(mEvent.time_zone);
        // The blob type is copied only together with a blob, because build() writes blob_type only
        // when a blob is set.
        if (mEvent.blob != null) {
            builder.setBlob(mEvent.blob.toByteArray());
            builder.setBlobType(mEvent.blob_type);
        }

        // The copied params already hold the common params merged in by build(). On a rebuild, own
        // entries whose key matches a common param are dropped and the common params are added
        // again, so their keys are not doubled.
        if (mEvent.params.size() > 0) {
            builder.setCustomParams(mEvent.params);
        }
        return builder;
    }

    @NonNull
    @Override
    public String toString() {
        return EventUtils.protoEventToString(mEvent);
    }

    @NonNull
    public String getEventType() {
        return EventUtils.getProtoEventType(mEvent);
    }

    public boolean hasSameEventType(Event event) {
        // List.equals compares the whole type list element by element, so a matching prefix is not
        // enough; a null event gives false.
        return event != null && mEvent.type.equals(event.type);
    }

    public final static class Builder {
        /**
         * Hierarchical type codes. When config is injected, build() replaces a 0 at index 0 with
         * the product prefix.
         */
        private List<Integer> mEventType;
        private List<CustomParam> mCustomParams = null;
        /**
         * Milliseconds since the epoch; by default, the moment the Builder is created.
         */
        private long mEventTime = System.currentTimeMillis();
        /**
         * Offset from UTC in minutes.
         */
        private int mTimezone;
        private byte[] mBlob = null;
        private int mBlobType;
        /**
         * This field and mCommonCustomParams stay null when no component is available during
         * construction.
         */
        @Nullable
        @Inject
        protected BurgerConfig mBurgerConfig;

        @Nullable
        @Inject
        protected List<CustomParam> mCommonCustomParams;

        private Builder() {

            BurgerComponent burgerComponent = ComponentHolder.getBurgerComponent();

            if (burgerComponent != null) {
                // inject own objects
                burgerComponent.injectTemplateBurgerEventBuilder(this);
            } else {
                // With no component nothing is injected, so a leading 0 in the type is kept and no
                // common params are merged.
                LH.burger.i("Init was not completed! Event will be valid for only internal library use!");
            }

            mTimezone = getTimezoneOffset(TimeZone.getDefault(), mEventTime);
        }

        private int getTimezoneOffset(@NonNull TimeZone timeZone, long timestamp) {
            // getOffset returns milliseconds, including any daylight saving in force at that
            // instant; 3600000 becomes 60 and -19800000 becomes -330.
            return timeZone.getOffset(timestamp) / (60 * 1000);
        }

        @NonNull
        public Builder setEventType(@NonNull List<Integer> type) {
            // Stores the caller's list itself, and build() may overwrite its first element.
            mEventType = type;
            return this;
        }

        @NonNull
        public Builder setEventType(@NonNull int[] type) {
            mEventType = EventUtils.intArrayToList(type);
            return this;
        }

        @NonNull
        public Builder setCustomParams(@Nullable List<CustomParam> customParams) {
            // Replaces any params added earlier, and null clears them. The list is stored as
            // given, so a later addCustomParam appends to the caller's list.
            mCustomParams = customParams;
            return this;
        }

        @NonNull
        public Builder addCustomParam(@NonNull String key, @Nullable String value) {
            if (mCustomParams == null) {
                mCustomParams = new ArrayList<>();
            }
            CustomParam.Builder builder = new CustomParam.Builder().key(key);
            // With a null value the param is built without a value instead of failing.
            if (value != null) {
                builder.value(value);
            }
            mCustomParams.add(builder.build());
            return this;
        }

        @Nullable
        @RestrictTo({RestrictTo.Scope.LIBRARY})
        List<CustomParam> getCustomParams() {
            return mCustomParams;
        }

        @NonNull
        public Builder setEventTime(long timestamp) {
            mEventTime = timestamp;
            // The offset follows the new instant, so a daylight-saving change between now and the
            // timestamp shows up; call setEventTimezoneOffset afterwards to override it.
            mTimezone = getTimezoneOffset(TimeZone.getDefault(), timestamp);
            return this;
        }

        public Builder setEventTime(long timestamp, @NonNull TimeZone timeZone) {
            mEventTime = timestamp;
            mTimezone = getTimezoneOffset(timeZone, timestamp);
            return this;
        }

        @NonNull
        public Builder setEventTimezoneOffset(int timezoneOffset) {
            mTimezone = timezoneOffset;
            return this;
        }

        @NonNull
        public Builder setBlob(@Nullable byte[] blob) {
            if (blob != null) {
                // Copies the array so that later writes to the caller's array don't change the
                // event.
                mBlob = new byte[blob.length];
                System.arraycopy(blob, 0, mBlob, 0, blob.length);
            } else {
                mBlob = null;
            }
            return this;
        }

        @NonNull
        public Builder setBlobType(int blobType) {
            mBlobType = blobType;
            return this;
        }

        @NonNull
        protected Event build() {
            // Both checks run before any change, so a failed build leaves the builder as it was.
            if (mEventType == null || mEventType.isEmpty()) {
                throw new IllegalArgumentException("Event type is not set");
            } else if (mEventType.contains(null)) {
                throw new IllegalArgumentException("Event type cannot contain null");
            }
            final Event.Builder builder = new Event.Builder();
            if (mBurgerConfig != null) {
                // Unboxing cannot meet null here because nulls were rejected above.
                int i = mEventType.get(0);
                // Only a leading 0 is swapped: [0, 5, 2] becomes [prefix, 5, 2]. The write goes
                // into mEventType, which may be the list given to setEventType.
                if (i == 0) {
                    // swap the prefix to product one
                    mEventType.set(0, mBurgerConfig.getProductEventTypePrefix());
                }
            }
            builder.type(mEventType);
            // merge common and own list of custom params

            List<CustomParam> burgerMergedParams = null;
            // Copying lets the merge below work without changing the builder's own list.
            if (mCustomParams != null && !mCustomParams.isEmpty()) {
                burgerMergedParams = new ArrayList<>(mCustomParams);
            }

            if (mCommonCustomParams != null && !mCommonCustomParams.isEmpty()) {
                if (burgerMergedParams == null) {
                    burgerMergedParams = new ArrayList<>(mCommonCustomParams);
                } else {
                    // drop own params whose key is also among the common params
                    for (int i = 0; i < burgerMergedParams.size(); i++) {
                        // On a key match the entry is removed and i steps back, so the entry that
                        // shifted into slot i is checked next. Own keys [a, b] with common keys
                        // [b, c] give [a, b(common), c].
                        final CustomParam customParam = burgerMergedParams.get(i);
                        for (int j = 0; j < mCommonCustomParams.size(); j++) {
                            if (customParam.key.equals(mCommonCustomParams.get(j).key)) {
                                burgerMergedParams.remove(i);
                                i--;
                                break;
                            }
                        }
                    }
                    // now add common params
                    burgerMergedParams.addAll(mCommonCustomParams);
                }
            }

            // When both lists are null or empty, params are never set on the Event.
            if (burgerMergedParams != null) {
                // check first if there are some automatic params already set
                final List<CustomParam> automaticParams = builder.params;
                if (!automaticParams.isEmpty()) {
                    // append the automatic params to the merged params
                    burgerMergedParams.addAll(automaticParams);
                }
                builder.params(burgerMergedParams);
            }

            builder.time_zone(mTimezone);
            // Integer division cuts off to whole seconds, so 1700000999 ms becomes 1700000.
            builder.time(mEventTime / 1000L);

            if (mBlob != null) {
                builder.blob(ByteString.of(mBlob));
                builder.blob_type(mBlobType);
            }

            return builder.build();
        }
    }
}
