package com.lanretro.spoc.messages;

public final class Spoc {
    private Spoc() {
    }

    public static void registerAllExtensions(
        final com.google.protobuf.ExtensionRegistryLite registry) {
    }

    public interface SpocRegistrationArrayOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

        java.util.List<SpocRegistration>
        getRegistrationList();

        SpocRegistration getRegistration(int index);

        int getRegistrationCount();
    }

    public static final class SpocRegistrationArray extends
        com.google.protobuf.GeneratedMessageLite<
            SpocRegistrationArray, SpocRegistrationArray.Builder> implements
        SpocRegistrationArrayOrBuilder {
        public static final int REGISTRATION_FIELD_NUMBER = 1;
        private static final SpocRegistrationArray DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new SpocRegistrationArray();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                SpocRegistrationArray.class, DEFAULT_INSTANCE);
        }

        private byte memoizedIsInitialized = 2;
        private com.google.protobuf.Internal.ProtobufList<SpocRegistration> registration_ =
            emptyProtobufList();

        private SpocRegistrationArray() {
        }

        public static com.google.protobuf.Parser<SpocRegistrationArray> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static SpocRegistrationArray getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SpocRegistrationArray parseFrom(
            final java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static SpocRegistrationArray parseFrom(
            final java.nio.ByteBuffer data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SpocRegistrationArray parseFrom(
            final com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static SpocRegistrationArray parseFrom(
            final com.google.protobuf.ByteString data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SpocRegistrationArray parseFrom(final byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static SpocRegistrationArray parseFrom(
            final byte[] data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SpocRegistrationArray parseFrom(final java.io.InputStream input)
            throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static SpocRegistrationArray parseFrom(
            final java.io.InputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SpocRegistrationArray parseDelimitedFrom(final java.io.InputStream input)
            throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SpocRegistrationArray parseDelimitedFrom(
            final java.io.InputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SpocRegistrationArray parseFrom(
            final com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static SpocRegistrationArray parseFrom(
            final com.google.protobuf.CodedInputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(final SpocRegistrationArray prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public java.util.List<SpocRegistration> getRegistrationList() {
            return registration_;
        }

        public java.util.List<? extends SpocRegistrationOrBuilder>
        getRegistrationOrBuilderList() {
            return registration_;
        }

        public int getRegistrationCount() {
            return registration_.size();
        }

        public SpocRegistration getRegistration(final int index) {
            return registration_.get(index);
        }

        public SpocRegistrationOrBuilder getRegistrationOrBuilder(
            final int index) {
            return registration_.get(index);
        }

        private void ensureRegistrationIsMutable() {
            com.google.protobuf.Internal.ProtobufList<SpocRegistration> tmp = registration_;
            if (!tmp.isModifiable()) {
                registration_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setRegistration(
            final int index, final SpocRegistration value) {
            value.getClass();
            ensureRegistrationIsMutable();
            registration_.set(index, value);
        }

        private void addRegistration(final SpocRegistration value) {
            value.getClass();
            ensureRegistrationIsMutable();
            registration_.add(value);
        }

        private void addRegistration(
            final int index, final SpocRegistration value) {
            value.getClass();
            ensureRegistrationIsMutable();
            registration_.add(index, value);
        }

        private void addAllRegistration(
            final Iterable<? extends SpocRegistration> values) {
            ensureRegistrationIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                values, registration_);
        }

        private void clearRegistration() {
            registration_ = emptyProtobufList();
        }

        private void removeRegistration(final int index) {
            ensureRegistrationIsMutable();
            registration_.remove(index);
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
            final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            final Object arg0, final Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SpocRegistrationArray();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] temp;
                    temp = new Object[]{
                        "registration_",
                        SpocRegistration.class,
                    };
                    // Field layout read by the protobuf runtime
                    String info =
                        "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001" +
                            "\u0001\u041b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, temp);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<SpocRegistrationArray> parser =
                        PARSER;
                    if (parser == null) {
                        synchronized (SpocRegistrationArray.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<SpocRegistrationArray>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        private static volatile com.google.protobuf.Parser<SpocRegistrationArray>
            PARSER;

        public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                SpocRegistrationArray, Builder> implements
            SpocRegistrationArrayOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public java.util.List<SpocRegistration> getRegistrationList() {
                return java.util.Collections.unmodifiableList(
                    instance.getRegistrationList());
            }

            public int getRegistrationCount() {
                return instance.getRegistrationCount();
            }

            public SpocRegistration getRegistration(final int index) {
                return instance.getRegistration(index);
            }

            public Builder setRegistration(
                final int index, final SpocRegistration value) {
                copyOnWrite();
                instance.setRegistration(index, value);
                return this;
            }

            public Builder setRegistration(
                final int index, final SpocRegistration.Builder builderForValue) {
                copyOnWrite();
                instance.setRegistration(index, builderForValue.build());
                return this;
            }

            public Builder addRegistration(final SpocRegistration value) {
                copyOnWrite();
                instance.addRegistration(value);
                return this;
            }

            public Builder addRegistration(
                final int index, final SpocRegistration value) {
                copyOnWrite();
                instance.addRegistration(index, value);
                return this;
            }

            public Builder addRegistration(
                final SpocRegistration.Builder builderForValue) {
                copyOnWrite();
                instance.addRegistration(builderForValue.build());
                return this;
            }

            public Builder addRegistration(
                final int index, final SpocRegistration.Builder builderForValue) {
                copyOnWrite();
                instance.addRegistration(index, builderForValue.build());
                return this;
            }

            public Builder addAllRegistration(
                final Iterable<? extends SpocRegistration> values) {
                copyOnWrite();
                instance.addAllRegistration(values);
                return this;
            }

            public Builder clearRegistration() {
                copyOnWrite();
                instance.clearRegistration();
                return this;
            }

            public Builder removeRegistration(final int index) {
                copyOnWrite();
                instance.removeRegistration(index);
                return this;
            }
        }
    }

    public interface SpocRegistrationOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

        boolean hasEntity();

        String getEntity();

        com.google.protobuf.ByteString
        getEntityBytes();

        boolean hasChannel();

        int getChannel();

        boolean hasRevision();

        int getRevision();

        boolean hasPayload();

        com.google.protobuf.ByteString getPayload();

        java.util.List<NotificationService>
        getNotificationServiceList();

        NotificationService getNotificationService(int index);

        int getNotificationServiceCount();

        boolean hasApplicationID();

        String getApplicationID();

        com.google.protobuf.ByteString
        getApplicationIDBytes();
    }

    public static final class SpocRegistration extends
        com.google.protobuf.GeneratedMessageLite<
            SpocRegistration, SpocRegistration.Builder> implements
        SpocRegistrationOrBuilder {
        public static final int ENTITY_FIELD_NUMBER = 1;
        public static final int CHANNEL_FIELD_NUMBER = 2;
        public static final int REVISION_FIELD_NUMBER = 3;
        public static final int PAYLOAD_FIELD_NUMBER = 4;
        public static final int NOTIFICATIONSERVICE_FIELD_NUMBER = 5;
        public static final int APPLICATIONID_FIELD_NUMBER = 6;
        private static final SpocRegistration DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new SpocRegistration();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                SpocRegistration.class, DEFAULT_INSTANCE);
        }

        private byte memoizedIsInitialized = 2;
        private int bitField0_;
        private String entity_ = "";
        private int channel_;
        private int revision_;
        private com.google.protobuf.ByteString payload_ = com.google.protobuf.ByteString.EMPTY;
        private com.google.protobuf.Internal.ProtobufList<NotificationService> notificationService_ =
            emptyProtobufList();
        private String applicationID_ = "";


        private SpocRegistration() {
        }

        public static com.google.protobuf.Parser<SpocRegistration> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static SpocRegistration getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SpocRegistration parseFrom(
            final java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static SpocRegistration parseFrom(
            final java.nio.ByteBuffer data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SpocRegistration parseFrom(
            final com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static SpocRegistration parseFrom(
            final com.google.protobuf.ByteString data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SpocRegistration parseFrom(final byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static SpocRegistration parseFrom(
            final byte[] data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SpocRegistration parseFrom(final java.io.InputStream input)
            throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static SpocRegistration parseFrom(
            final java.io.InputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SpocRegistration parseDelimitedFrom(final java.io.InputStream input)
            throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SpocRegistration parseDelimitedFrom(
            final java.io.InputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SpocRegistration parseFrom(
            final com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static SpocRegistration parseFrom(
            final com.google.protobuf.CodedInputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(final SpocRegistration prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public boolean hasEntity() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        public String getEntity() {
            return entity_;
        }

        public com.google.protobuf.ByteString
        getEntityBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(entity_);
        }

        private void setEntity(
            final String value) {
            value.getClass();
            bitField0_ |= 0x00000001;
            entity_ = value;
        }

        private void clearEntity() {
            bitField0_ &= ~0x00000001;
            entity_ = getDefaultInstance().getEntity();
        }

        private void setEntityBytes(
            final com.google.protobuf.ByteString value) {
            entity_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        public boolean hasChannel() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        public int getChannel() {
            return channel_;
        }

        private void setChannel(final int value) {
            bitField0_ |= 0x00000002;
            channel_ = value;
        }

        private void clearChannel() {
            bitField0_ &= ~0x00000002;
            channel_ = 0;
        }

        public boolean hasRevision() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        public int getRevision() {
            return revision_;
        }

        private void setRevision(final int value) {
            bitField0_ |= 0x00000004;
            revision_ = value;
        }

        private void clearRevision() {
            bitField0_ &= ~0x00000004;
            revision_ = 0;
        }

        public boolean hasPayload() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        public com.google.protobuf.ByteString getPayload() {
            return payload_;
        }

        private void setPayload(final com.google.protobuf.ByteString value) {
            value.getClass();
            bitField0_ |= 0x00000008;
            payload_ = value;
        }

        private void clearPayload() {
            bitField0_ &= ~0x00000008;
            payload_ = getDefaultInstance().getPayload();
        }

        public java.util.List<NotificationService> getNotificationServiceList() {
            return notificationService_;
        }

        public java.util.List<? extends NotificationServiceOrBuilder>
        getNotificationServiceOrBuilderList() {
            return notificationService_;
        }

        public int getNotificationServiceCount() {
            return notificationService_.size();
        }

        public NotificationService getNotificationService(final int index) {
            return notificationService_.get(index);
        }

        public NotificationServiceOrBuilder getNotificationServiceOrBuilder(
            final int index) {
            return notificationService_.get(index);
        }

        private void ensureNotificationServiceIsMutable() {
            com.google.protobuf.Internal.ProtobufList<NotificationService> tmp = notificationService_;
            if (!tmp.isModifiable()) {
                notificationService_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setNotificationService(
            final int index, final NotificationService value) {
            value.getClass();
            ensureNotificationServiceIsMutable();
            notificationService_.set(index, value);
        }

        private void addNotificationService(final NotificationService value) {
            value.getClass();
            ensureNotificationServiceIsMutable();
            notificationService_.add(value);
        }

        private void addNotificationService(
            final int index, final NotificationService value) {
            value.getClass();
            ensureNotificationServiceIsMutable();
            notificationService_.add(index, value);
        }

        private void addAllNotificationService(
            final Iterable<? extends NotificationService> values) {
            ensureNotificationServiceIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                values, notificationService_);
        }

        private void clearNotificationService() {
            notificationService_ = emptyProtobufList();
        }

        private void removeNotificationService(final int index) {
            ensureNotificationServiceIsMutable();
            notificationService_.remove(index);
        }

        public boolean hasApplicationID() {
            return ((bitField0_ & 0x00000010) != 0);
        }

        public String getApplicationID() {
            return applicationID_;
        }

        public com.google.protobuf.ByteString
        getApplicationIDBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(applicationID_);
        }

        private void setApplicationID(
            final String value) {
            value.getClass();
            bitField0_ |= 0x00000010;
            applicationID_ = value;
        }

        private void clearApplicationID() {
            bitField0_ &= ~0x00000010;
            applicationID_ = getDefaultInstance().getApplicationID();
        }

        private void setApplicationIDBytes(
            final com.google.protobuf.ByteString value) {
            applicationID_ = value.toStringUtf8();
            bitField0_ |= 0x00000010;
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
            final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            final Object arg0, final Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SpocRegistration();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] temp;
                    temp = new Object[]{
                        "bitField0_",
                        "entity_",
                        "channel_",
                        "revision_",
                        "payload_",
                        "notificationService_",
                        NotificationService.class,
                        "applicationID_",
                    };
                    // Field layout read by the protobuf runtime
                    String info =
                        "\u0001\u0006\u0000\u0001\u0001\u0006\u0006\u0000\u0001\u0004" +
                            "\u0001\u1508\u0000\u0002\u1504\u0001\u0003\u1504\u0002\u0004\u100a" +
                            "\u0003\u0005\u041b\u0006\u1008\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, temp);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<SpocRegistration> parser = PARSER;
                    if (parser == null) {
                        synchronized (SpocRegistration.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<SpocRegistration>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        private static volatile com.google.protobuf.Parser<SpocRegistration>
            PARSER;

        public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                SpocRegistration, Builder> implements
            SpocRegistrationOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasEntity() {
                return instance.hasEntity();
            }

            public String getEntity() {
                return instance.getEntity();
            }

            public com.google.protobuf.ByteString
            getEntityBytes() {
                return instance.getEntityBytes();
            }

            public Builder setEntity(
                final String value) {
                copyOnWrite();
                instance.setEntity(value);
                return this;
            }

            public Builder clearEntity() {
                copyOnWrite();
                instance.clearEntity();
                return this;
            }

            public Builder setEntityBytes(
                final com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setEntityBytes(value);
                return this;
            }

            public boolean hasChannel() {
                return instance.hasChannel();
            }

            public int getChannel() {
                return instance.getChannel();
            }

            public Builder setChannel(final int value) {
                copyOnWrite();
                instance.setChannel(value);
                return this;
            }

            public Builder clearChannel() {
                copyOnWrite();
                instance.clearChannel();
                return this;
            }

            public boolean hasRevision() {
                return instance.hasRevision();
            }

            public int getRevision() {
                return instance.getRevision();
            }

            public Builder setRevision(final int value) {
                copyOnWrite();
                instance.setRevision(value);
                return this;
            }

            public Builder clearRevision() {
                copyOnWrite();
                instance.clearRevision();
                return this;
            }

            public boolean hasPayload() {
                return instance.hasPayload();
            }

            public com.google.protobuf.ByteString getPayload() {
                return instance.getPayload();
            }

            public Builder setPayload(final com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setPayload(value);
                return this;
            }

            public Builder clearPayload() {
                copyOnWrite();
                instance.clearPayload();
                return this;
            }

            public java.util.List<NotificationService> getNotificationServiceList() {
                return java.util.Collections.unmodifiableList(
                    instance.getNotificationServiceList());
            }

            public int getNotificationServiceCount() {
                return instance.getNotificationServiceCount();
            }

            public NotificationService getNotificationService(final int index) {
                return instance.getNotificationService(index);
            }

            public Builder setNotificationService(
                final int index, final NotificationService value) {
                copyOnWrite();
                instance.setNotificationService(index, value);
                return this;
            }

            public Builder setNotificationService(
                final int index, final NotificationService.Builder builderForValue) {
                copyOnWrite();
                instance.setNotificationService(index, builderForValue.build());
                return this;
            }

            public Builder addNotificationService(final NotificationService value) {
                copyOnWrite();
                instance.addNotificationService(value);
                return this;
            }

            public Builder addNotificationService(
                final int index, final NotificationService value) {
                copyOnWrite();
                instance.addNotificationService(index, value);
                return this;
            }

            public Builder addNotificationService(
                final NotificationService.Builder builderForValue) {
                copyOnWrite();
                instance.addNotificationService(builderForValue.build());
                return this;
            }

            public Builder addNotificationService(
                final int index, final NotificationService.Builder builderForValue) {
                copyOnWrite();
                instance.addNotificationService(index, builderForValue.build());
                return this;
            }

            public Builder addAllNotificationService(
                final Iterable<? extends NotificationService> values) {
                copyOnWrite();
                instance.addAllNotificationService(values);
                return this;
            }

            public Builder clearNotificationService() {
                copyOnWrite();
                instance.clearNotificationService();
                return this;
            }

            public Builder removeNotificationService(final int index) {
                copyOnWrite();
                instance.removeNotificationService(index);
                return this;
            }

            public boolean hasApplicationID() {
                return instance.hasApplicationID();
            }

            public String getApplicationID() {
                return instance.getApplicationID();
            }

            public com.google.protobuf.ByteString
            getApplicationIDBytes() {
                return instance.getApplicationIDBytes();
            }

            public Builder setApplicationID(
                final String value) {
                copyOnWrite();
                instance.setApplicationID(value);
                return this;
            }

            public Builder clearApplicationID() {
                copyOnWrite();
                instance.clearApplicationID();
                return this;
            }

            public Builder setApplicationIDBytes(
                final com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setApplicationIDBytes(value);
                return this;
            }
        }
    }

    public interface SpocPollArrayOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

        java.util.List<SpocPoll> getPollList();

        SpocPoll getPoll(int index);

        int getPollCount();
    }

    public static final class SpocPollArray extends
        com.google.protobuf.GeneratedMessageLite<
            SpocPollArray, SpocPollArray.Builder> implements
        SpocPollArrayOrBuilder {
        public static final int POLL_FIELD_NUMBER = 1;
        private static final SpocPollArray DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new SpocPollArray();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                SpocPollArray.class, DEFAULT_INSTANCE);
        }

        private byte memoizedIsInitialized = 2;
        private com.google.protobuf.Internal.ProtobufList<SpocPoll> poll_ =
            emptyProtobufList();

        private SpocPollArray() {
        }

        public static com.google.protobuf.Parser<SpocPollArray> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static SpocPollArray getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SpocPollArray parseFrom(
            final java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static SpocPollArray parseFrom(
            final java.nio.ByteBuffer data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SpocPollArray parseFrom(
            final com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static SpocPollArray parseFrom(
            final com.google.protobuf.ByteString data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SpocPollArray parseFrom(final byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static SpocPollArray parseFrom(
            final byte[] data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SpocPollArray parseFrom(final java.io.InputStream input)
            throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static SpocPollArray parseFrom(
            final java.io.InputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SpocPollArray parseDelimitedFrom(final java.io.InputStream input)
            throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SpocPollArray parseDelimitedFrom(
            final java.io.InputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SpocPollArray parseFrom(
            final com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static SpocPollArray parseFrom(
            final com.google.protobuf.CodedInputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(final SpocPollArray prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public java.util.List<SpocPoll> getPollList() {
            return poll_;
        }

        public java.util.List<? extends SpocPollOrBuilder>
        getPollOrBuilderList() {
            return poll_;
        }

        public int getPollCount() {
            return poll_.size();
        }

        public SpocPoll getPoll(final int index) {
            return poll_.get(index);
        }

        public SpocPollOrBuilder getPollOrBuilder(
            final int index) {
            return poll_.get(index);
        }

        private void ensurePollIsMutable() {
            com.google.protobuf.Internal.ProtobufList<SpocPoll> tmp = poll_;
            if (!tmp.isModifiable()) {
                poll_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setPoll(
            final int index, final SpocPoll value) {
            value.getClass();
            ensurePollIsMutable();
            poll_.set(index, value);
        }

        private void addPoll(final SpocPoll value) {
            value.getClass();
            ensurePollIsMutable();
            poll_.add(value);
        }

        private void addPoll(
            final int index, final SpocPoll value) {
            value.getClass();
            ensurePollIsMutable();
            poll_.add(index, value);
        }

        private void addAllPoll(
            final Iterable<? extends SpocPoll> values) {
            ensurePollIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                values, poll_);
        }

        private void clearPoll() {
            poll_ = emptyProtobufList();
        }

        private void removePoll(final int index) {
            ensurePollIsMutable();
            poll_.remove(index);
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
            final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            final Object arg0, final Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SpocPollArray();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] temp;
                    temp = new Object[]{
                        "poll_",
                        SpocPoll.class,
                    };
                    // Field layout read by the protobuf runtime
                    String info =
                        "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001" +
                            "\u0001\u041b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, temp);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<SpocPollArray> parser = PARSER;
                    if (parser == null) {
                        synchronized (SpocPollArray.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<SpocPollArray>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        private static volatile com.google.protobuf.Parser<SpocPollArray>
            PARSER;

        public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                SpocPollArray, Builder> implements
            SpocPollArrayOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public java.util.List<SpocPoll> getPollList() {
                return java.util.Collections.unmodifiableList(
                    instance.getPollList());
            }

            public int getPollCount() {
                return instance.getPollCount();
            }

            public SpocPoll getPoll(final int index) {
                return instance.getPoll(index);
            }

            public Builder setPoll(
                final int index, final SpocPoll value) {
                copyOnWrite();
                instance.setPoll(index, value);
                return this;
            }

            public Builder setPoll(
                final int index, final SpocPoll.Builder builderForValue) {
                copyOnWrite();
                instance.setPoll(index, builderForValue.build());
                return this;
            }

            public Builder addPoll(final SpocPoll value) {
                copyOnWrite();
                instance.addPoll(value);
                return this;
            }

            public Builder addPoll(
                final int index, final SpocPoll value) {
                copyOnWrite();
                instance.addPoll(index, value);
                return this;
            }

            public Builder addPoll(
                final SpocPoll.Builder builderForValue) {
                copyOnWrite();
                instance.addPoll(builderForValue.build());
                return this;
            }

            public Builder addPoll(
                final int index, final SpocPoll.Builder builderForValue) {
                copyOnWrite();
                instance.addPoll(index, builderForValue.build());
                return this;
            }

            public Builder addAllPoll(
                final Iterable<? extends SpocPoll> values) {
                copyOnWrite();
                instance.addAllPoll(values);
                return this;
            }

            public Builder clearPoll() {
                copyOnWrite();
                instance.clearPoll();
                return this;
            }

            public Builder removePoll(final int index) {
                copyOnWrite();
                instance.removePoll(index);
                return this;
            }
        }
    }

    public interface SpocPollOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

        boolean hasEntity();

        String getEntity();

        com.google.protobuf.ByteString
        getEntityBytes();

        boolean hasChannel();

        int getChannel();

        boolean hasRevision();

        int getRevision();
    }

    public static final class SpocPoll extends
        com.google.protobuf.GeneratedMessageLite<
            SpocPoll, SpocPoll.Builder> implements
        SpocPollOrBuilder {
        public static final int ENTITY_FIELD_NUMBER = 1;
        public static final int CHANNEL_FIELD_NUMBER = 2;
        public static final int REVISION_FIELD_NUMBER = 3;
        private static final SpocPoll DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new SpocPoll();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                SpocPoll.class, DEFAULT_INSTANCE);
        }

        private byte memoizedIsInitialized = 2;
        private int bitField0_;
        private String entity_ = "";
        private int channel_;
        private int revision_;


        private SpocPoll() {
        }

        public static com.google.protobuf.Parser<SpocPoll> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static SpocPoll getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SpocPoll parseFrom(
            final java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static SpocPoll parseFrom(
            final java.nio.ByteBuffer data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SpocPoll parseFrom(
            final com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static SpocPoll parseFrom(
            final com.google.protobuf.ByteString data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SpocPoll parseFrom(final byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static SpocPoll parseFrom(
            final byte[] data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SpocPoll parseFrom(final java.io.InputStream input)
            throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static SpocPoll parseFrom(
            final java.io.InputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SpocPoll parseDelimitedFrom(final java.io.InputStream input)
            throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SpocPoll parseDelimitedFrom(
            final java.io.InputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SpocPoll parseFrom(
            final com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static SpocPoll parseFrom(
            final com.google.protobuf.CodedInputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(final SpocPoll prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public boolean hasEntity() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        public String getEntity() {
            return entity_;
        }

        public com.google.protobuf.ByteString
        getEntityBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(entity_);
        }

        private void setEntity(
            final String value) {
            value.getClass();
            bitField0_ |= 0x00000001;
            entity_ = value;
        }

        private void clearEntity() {
            bitField0_ &= ~0x00000001;
            entity_ = getDefaultInstance().getEntity();
        }

        private void setEntityBytes(
            final com.google.protobuf.ByteString value) {
            entity_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        public boolean hasChannel() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        public int getChannel() {
            return channel_;
        }

        private void setChannel(final int value) {
            bitField0_ |= 0x00000002;
            channel_ = value;
        }

        private void clearChannel() {
            bitField0_ &= ~0x00000002;
            channel_ = 0;
        }

        public boolean hasRevision() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        public int getRevision() {
            return revision_;
        }

        private void setRevision(final int value) {
            bitField0_ |= 0x00000004;
            revision_ = value;
        }

        private void clearRevision() {
            bitField0_ &= ~0x00000004;
            revision_ = 0;
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
            final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            final Object arg0, final Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SpocPoll();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] temp;
                    temp = new Object[]{
                        "bitField0_",
                        "entity_",
                        "channel_",
                        "revision_",
                    };
                    // Field layout read by the protobuf runtime
                    String info =
                        "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0002" +
                            "\u0001\u1508\u0000\u0002\u1504\u0001\u0003\u1004\u0002";
                    return newMessageInfo(DEFAULT_INSTANCE, info, temp);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<SpocPoll> parser = PARSER;
                    if (parser == null) {
                        synchronized (SpocPoll.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<SpocPoll>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        private static volatile com.google.protobuf.Parser<SpocPoll>
            PARSER;

        public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                SpocPoll, Builder> implements
            SpocPollOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasEntity() {
                return instance.hasEntity();
            }

            public String getEntity() {
                return instance.getEntity();
            }

            public com.google.protobuf.ByteString
            getEntityBytes() {
                return instance.getEntityBytes();
            }

            public Builder setEntity(
                final String value) {
                copyOnWrite();
                instance.setEntity(value);
                return this;
            }

            public Builder clearEntity() {
                copyOnWrite();
                instance.clearEntity();
                return this;
            }

            public Builder setEntityBytes(
                final com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setEntityBytes(value);
                return this;
            }

            public boolean hasChannel() {
                return instance.hasChannel();
            }

            public int getChannel() {
                return instance.getChannel();
            }

            public Builder setChannel(final int value) {
                copyOnWrite();
                instance.setChannel(value);
                return this;
            }

            public Builder clearChannel() {
                copyOnWrite();
                instance.clearChannel();
                return this;
            }

            public boolean hasRevision() {
                return instance.hasRevision();
            }

            public int getRevision() {
                return instance.getRevision();
            }

            public Builder setRevision(final int value) {
                copyOnWrite();
                instance.setRevision(value);
                return this;
            }

            public Builder clearRevision() {
                copyOnWrite();
                instance.clearRevision();
                return this;
            }
        }
    }

    public interface SpocStateArrayOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

        java.util.List<SpocState> getStateList();

        SpocState getState(int index);

        int getStateCount();
    }

    public static final class SpocStateArray extends
        com.google.protobuf.GeneratedMessageLite<
            SpocStateArray, SpocStateArray.Builder> implements
        SpocStateArrayOrBuilder {
        public static final int STATE_FIELD_NUMBER = 1;
        private static final SpocStateArray DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new SpocStateArray();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                SpocStateArray.class, DEFAULT_INSTANCE);
        }

        private byte memoizedIsInitialized = 2;
        private com.google.protobuf.Internal.ProtobufList<SpocState> state_ =
            emptyProtobufList();

        private SpocStateArray() {
        }

        public static com.google.protobuf.Parser<SpocStateArray> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static SpocStateArray getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SpocStateArray parseFrom(
            final java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static SpocStateArray parseFrom(
            final java.nio.ByteBuffer data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SpocStateArray parseFrom(
            final com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static SpocStateArray parseFrom(
            final com.google.protobuf.ByteString data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SpocStateArray parseFrom(final byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static SpocStateArray parseFrom(
            final byte[] data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SpocStateArray parseFrom(final java.io.InputStream input)
            throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static SpocStateArray parseFrom(
            final java.io.InputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SpocStateArray parseDelimitedFrom(final java.io.InputStream input)
            throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SpocStateArray parseDelimitedFrom(
            final java.io.InputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SpocStateArray parseFrom(
            final com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static SpocStateArray parseFrom(
            final com.google.protobuf.CodedInputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(final SpocStateArray prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public java.util.List<SpocState> getStateList() {
            return state_;
        }

        public java.util.List<? extends SpocStateOrBuilder>
        getStateOrBuilderList() {
            return state_;
        }

        public int getStateCount() {
            return state_.size();
        }

        public SpocState getState(final int index) {
            return state_.get(index);
        }

        public SpocStateOrBuilder getStateOrBuilder(
            final int index) {
            return state_.get(index);
        }

        private void ensureStateIsMutable() {
            com.google.protobuf.Internal.ProtobufList<SpocState> tmp = state_;
            if (!tmp.isModifiable()) {
                state_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setState(
            final int index, final SpocState value) {
            value.getClass();
            ensureStateIsMutable();
            state_.set(index, value);
        }

        private void addState(final SpocState value) {
            value.getClass();
            ensureStateIsMutable();
            state_.add(value);
        }

        private void addState(
            final int index, final SpocState value) {
            value.getClass();
            ensureStateIsMutable();
            state_.add(index, value);
        }

        private void addAllState(
            final Iterable<? extends SpocState> values) {
            ensureStateIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                values, state_);
        }

        private void clearState() {
            state_ = emptyProtobufList();
        }

        private void removeState(final int index) {
            ensureStateIsMutable();
            state_.remove(index);
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
            final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            final Object arg0, final Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SpocStateArray();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] temp;
                    temp = new Object[]{
                        "state_",
                        SpocState.class,
                    };
                    // Field layout read by the protobuf runtime
                    String info =
                        "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001" +
                            "\u0001\u041b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, temp);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<SpocStateArray> parser = PARSER;
                    if (parser == null) {
                        synchronized (SpocStateArray.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<SpocStateArray>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        private static volatile com.google.protobuf.Parser<SpocStateArray>
            PARSER;

        public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                SpocStateArray, Builder> implements
            SpocStateArrayOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public java.util.List<SpocState> getStateList() {
                return java.util.Collections.unmodifiableList(
                    instance.getStateList());
            }

            public int getStateCount() {
                return instance.getStateCount();
            }

            public SpocState getState(final int index) {
                return instance.getState(index);
            }

            public Builder setState(
                final int index, final SpocState value) {
                copyOnWrite();
                instance.setState(index, value);
                return this;
            }

            public Builder setState(
                final int index, final SpocState.Builder builderForValue) {
                copyOnWrite();
                instance.setState(index, builderForValue.build());
                return this;
            }

            public Builder addState(final SpocState value) {
                copyOnWrite();
                instance.addState(value);
                return this;
            }

            public Builder addState(
                final int index, final SpocState value) {
                copyOnWrite();
                instance.addState(index, value);
                return this;
            }

            public Builder addState(
                final SpocState.Builder builderForValue) {
                copyOnWrite();
                instance.addState(builderForValue.build());
                return this;
            }

            public Builder addState(
                final int index, final SpocState.Builder builderForValue) {
                copyOnWrite();
                instance.addState(index, builderForValue.build());
                return this;
            }

            public Builder addAllState(
                final Iterable<? extends SpocState> values) {
                copyOnWrite();
                instance.addAllState(values);
                return this;
            }

            public Builder clearState() {
                copyOnWrite();
                instance.clearState();
                return this;
            }

            public Builder removeState(final int index) {
                copyOnWrite();
                instance.removeState(index);
                return this;
            }
        }
    }

    public interface SpocStateOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

        boolean hasEntity();

        String getEntity();

        com.google.protobuf.ByteString
        getEntityBytes();

        boolean hasChannel();

        int getChannel();

        boolean hasTimestamp();

        long getTimestamp();

        boolean hasOnline();

        int getOnline();

        boolean hasTimeout();

        long getTimeout();
    }

    public static final class SpocState extends
        com.google.protobuf.GeneratedMessageLite<
            SpocState, SpocState.Builder> implements
        SpocStateOrBuilder {
        public static final int ENTITY_FIELD_NUMBER = 1;
        public static final int CHANNEL_FIELD_NUMBER = 2;
        public static final int TIMESTAMP_FIELD_NUMBER = 3;
        public static final int ONLINE_FIELD_NUMBER = 4;
        public static final int TIMEOUT_FIELD_NUMBER = 5;
        private static final SpocState DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new SpocState();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                SpocState.class, DEFAULT_INSTANCE);
        }

        private byte memoizedIsInitialized = 2;
        private int bitField0_;
        private String entity_ = "";
        private int channel_;
        private long timestamp_;
        private int online_;
        private long timeout_;


        private SpocState() {
        }

        public static com.google.protobuf.Parser<SpocState> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static SpocState getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SpocState parseFrom(
            final java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static SpocState parseFrom(
            final java.nio.ByteBuffer data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SpocState parseFrom(
            final com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static SpocState parseFrom(
            final com.google.protobuf.ByteString data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SpocState parseFrom(final byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static SpocState parseFrom(
            final byte[] data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SpocState parseFrom(final java.io.InputStream input)
            throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static SpocState parseFrom(
            final java.io.InputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SpocState parseDelimitedFrom(final java.io.InputStream input)
            throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SpocState parseDelimitedFrom(
            final java.io.InputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SpocState parseFrom(
            final com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static SpocState parseFrom(
            final com.google.protobuf.CodedInputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(final SpocState prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public boolean hasEntity() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        public String getEntity() {
            return entity_;
        }

        public com.google.protobuf.ByteString
        getEntityBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(entity_);
        }

        private void setEntity(
            final String value) {
            value.getClass();
            bitField0_ |= 0x00000001;
            entity_ = value;
        }

        private void clearEntity() {
            bitField0_ &= ~0x00000001;
            entity_ = getDefaultInstance().getEntity();
        }

        private void setEntityBytes(
            final com.google.protobuf.ByteString value) {
            entity_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        public boolean hasChannel() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        public int getChannel() {
            return channel_;
        }

        private void setChannel(final int value) {
            bitField0_ |= 0x00000002;
            channel_ = value;
        }

        private void clearChannel() {
            bitField0_ &= ~0x00000002;
            channel_ = 0;
        }

        public boolean hasTimestamp() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        public long getTimestamp() {
            return timestamp_;
        }

        private void setTimestamp(final long value) {
            bitField0_ |= 0x00000004;
            timestamp_ = value;
        }

        private void clearTimestamp() {
            bitField0_ &= ~0x00000004;
            timestamp_ = 0L;
        }

        public boolean hasOnline() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        public int getOnline() {
            return online_;
        }

        private void setOnline(final int value) {
            bitField0_ |= 0x00000008;
            online_ = value;
        }

        private void clearOnline() {
            bitField0_ &= ~0x00000008;
            online_ = 0;
        }

        public boolean hasTimeout() {
            return ((bitField0_ & 0x00000010) != 0);
        }

        public long getTimeout() {
            return timeout_;
        }

        private void setTimeout(final long value) {
            bitField0_ |= 0x00000010;
            timeout_ = value;
        }

        private void clearTimeout() {
            bitField0_ &= ~0x00000010;
            timeout_ = 0L;
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
            final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            final Object arg0, final Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SpocState();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] temp;
                    temp = new Object[]{
                        "bitField0_",
                        "entity_",
                        "channel_",
                        "timestamp_",
                        "online_",
                        "timeout_",
                    };
                    // Field layout read by the protobuf runtime
                    String info =
                        "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0002" +
                            "\u0001\u1508\u0000\u0002\u1504\u0001\u0003\u1002\u0002\u0004\u1004" +
                            "\u0003\u0005\u1002\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, temp);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<SpocState> parser = PARSER;
                    if (parser == null) {
                        synchronized (SpocState.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<SpocState>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        private static volatile com.google.protobuf.Parser<SpocState>
            PARSER;

        public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                SpocState, Builder> implements
            SpocStateOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasEntity() {
                return instance.hasEntity();
            }

            public String getEntity() {
                return instance.getEntity();
            }

            public com.google.protobuf.ByteString
            getEntityBytes() {
                return instance.getEntityBytes();
            }

            public Builder setEntity(
                final String value) {
                copyOnWrite();
                instance.setEntity(value);
                return this;
            }

            public Builder clearEntity() {
                copyOnWrite();
                instance.clearEntity();
                return this;
            }

            public Builder setEntityBytes(
                final com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setEntityBytes(value);
                return this;
            }

            public boolean hasChannel() {
                return instance.hasChannel();
            }

            public int getChannel() {
                return instance.getChannel();
            }

            public Builder setChannel(final int value) {
                copyOnWrite();
                instance.setChannel(value);
                return this;
            }

            public Builder clearChannel() {
                copyOnWrite();
                instance.clearChannel();
                return this;
            }

            public boolean hasTimestamp() {
                return instance.hasTimestamp();
            }

            public long getTimestamp() {
                return instance.getTimestamp();
            }

            public Builder setTimestamp(final long value) {
                copyOnWrite();
                instance.setTimestamp(value);
                return this;
            }

            public Builder clearTimestamp() {
                copyOnWrite();
                instance.clearTimestamp();
                return this;
            }

            public boolean hasOnline() {
                return instance.hasOnline();
            }

            public int getOnline() {
                return instance.getOnline();
            }

            public Builder setOnline(final int value) {
                copyOnWrite();
                instance.setOnline(value);
                return this;
            }

            public Builder clearOnline() {
                copyOnWrite();
                instance.clearOnline();
                return this;
            }

            public boolean hasTimeout() {
                return instance.hasTimeout();
            }

            public long getTimeout() {
                return instance.getTimeout();
            }

            public Builder setTimeout(final long value) {
                copyOnWrite();
                instance.setTimeout(value);
                return this;
            }

            public Builder clearTimeout() {
                copyOnWrite();
                instance.clearTimeout();
                return this;
            }
        }
    }

    public interface SpocBumpArrayOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

        java.util.List<SpocBump> getBumpList();

        SpocBump getBump(int index);

        int getBumpCount();
    }

    public static final class SpocBumpArray extends
        com.google.protobuf.GeneratedMessageLite<
            SpocBumpArray, SpocBumpArray.Builder> implements
        SpocBumpArrayOrBuilder {
        public static final int BUMP_FIELD_NUMBER = 1;
        private static final SpocBumpArray DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new SpocBumpArray();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                SpocBumpArray.class, DEFAULT_INSTANCE);
        }

        private byte memoizedIsInitialized = 2;
        private com.google.protobuf.Internal.ProtobufList<SpocBump> bump_ =
            emptyProtobufList();

        private SpocBumpArray() {
        }

        public static com.google.protobuf.Parser<SpocBumpArray> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static SpocBumpArray getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SpocBumpArray parseFrom(
            final java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static SpocBumpArray parseFrom(
            final java.nio.ByteBuffer data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SpocBumpArray parseFrom(
            final com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static SpocBumpArray parseFrom(
            final com.google.protobuf.ByteString data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SpocBumpArray parseFrom(final byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static SpocBumpArray parseFrom(
            final byte[] data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SpocBumpArray parseFrom(final java.io.InputStream input)
            throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static SpocBumpArray parseFrom(
            final java.io.InputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SpocBumpArray parseDelimitedFrom(final java.io.InputStream input)
            throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SpocBumpArray parseDelimitedFrom(
            final java.io.InputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SpocBumpArray parseFrom(
            final com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static SpocBumpArray parseFrom(
            final com.google.protobuf.CodedInputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(final SpocBumpArray prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public java.util.List<SpocBump> getBumpList() {
            return bump_;
        }

        public java.util.List<? extends SpocBumpOrBuilder>
        getBumpOrBuilderList() {
            return bump_;
        }

        public int getBumpCount() {
            return bump_.size();
        }

        public SpocBump getBump(final int index) {
            return bump_.get(index);
        }

        public SpocBumpOrBuilder getBumpOrBuilder(
            final int index) {
            return bump_.get(index);
        }

        private void ensureBumpIsMutable() {
            com.google.protobuf.Internal.ProtobufList<SpocBump> tmp = bump_;
            if (!tmp.isModifiable()) {
                bump_ =
                    com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
            }
        }

        private void setBump(
            final int index, final SpocBump value) {
            value.getClass();
            ensureBumpIsMutable();
            bump_.set(index, value);
        }

        private void addBump(final SpocBump value) {
            value.getClass();
            ensureBumpIsMutable();
            bump_.add(value);
        }

        private void addBump(
            final int index, final SpocBump value) {
            value.getClass();
            ensureBumpIsMutable();
            bump_.add(index, value);
        }

        private void addAllBump(
            final Iterable<? extends SpocBump> values) {
            ensureBumpIsMutable();
            com.google.protobuf.AbstractMessageLite.addAll(
                values, bump_);
        }

        private void clearBump() {
            bump_ = emptyProtobufList();
        }

        private void removeBump(final int index) {
            ensureBumpIsMutable();
            bump_.remove(index);
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
            final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            final Object arg0, final Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SpocBumpArray();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] temp;
                    temp = new Object[]{
                        "bump_",
                        SpocBump.class,
                    };
                    // Field layout read by the protobuf runtime
                    String info =
                        "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0001" +
                            "\u0001\u041b";
                    return newMessageInfo(DEFAULT_INSTANCE, info, temp);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<SpocBumpArray> parser = PARSER;
                    if (parser == null) {
                        synchronized (SpocBumpArray.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<SpocBumpArray>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        private static volatile com.google.protobuf.Parser<SpocBumpArray>
            PARSER;

        public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                SpocBumpArray, Builder> implements
            SpocBumpArrayOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }


            public java.util.List<SpocBump> getBumpList() {
                return java.util.Collections.unmodifiableList(
                    instance.getBumpList());
            }

            public int getBumpCount() {
                return instance.getBumpCount();
            }

            public SpocBump getBump(final int index) {
                return instance.getBump(index);
            }

            public Builder setBump(
                final int index, final SpocBump value) {
                copyOnWrite();
                instance.setBump(index, value);
                return this;
            }

            public Builder setBump(
                final int index, final SpocBump.Builder builderForValue) {
                copyOnWrite();
                instance.setBump(index, builderForValue.build());
                return this;
            }

            public Builder addBump(final SpocBump value) {
                copyOnWrite();
                instance.addBump(value);
                return this;
            }

            public Builder addBump(
                final int index, final SpocBump value) {
                copyOnWrite();
                instance.addBump(index, value);
                return this;
            }

            public Builder addBump(
                final SpocBump.Builder builderForValue) {
                copyOnWrite();
                instance.addBump(builderForValue.build());
                return this;
            }

            public Builder addBump(
                final int index, final SpocBump.Builder builderForValue) {
                copyOnWrite();
                instance.addBump(index, builderForValue.build());
                return this;
            }

            public Builder addAllBump(
                final Iterable<? extends SpocBump> values) {
                copyOnWrite();
                instance.addAllBump(values);
                return this;
            }

            public Builder clearBump() {
                copyOnWrite();
                instance.clearBump();
                return this;
            }

            public Builder removeBump(final int index) {
                copyOnWrite();
                instance.removeBump(index);
                return this;
            }
        }
    }

    public interface SpocBumpOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

        boolean hasEntity();

        String getEntity();

        com.google.protobuf.ByteString
        getEntityBytes();

        boolean hasChannel();

        int getChannel();

        boolean hasPayload();

        com.google.protobuf.ByteString getPayload();

        boolean hasApplicationID();

        String getApplicationID();

        com.google.protobuf.ByteString
        getApplicationIDBytes();

        boolean hasServiceData();

        ServiceData getServiceData();
    }

    public static final class SpocBump extends
        com.google.protobuf.GeneratedMessageLite<
            SpocBump, SpocBump.Builder> implements
        SpocBumpOrBuilder {
        public static final int ENTITY_FIELD_NUMBER = 1;
        public static final int CHANNEL_FIELD_NUMBER = 2;
        public static final int PAYLOAD_FIELD_NUMBER = 3;
        public static final int APPLICATIONID_FIELD_NUMBER = 4;
        public static final int SERVICEDATA_FIELD_NUMBER = 5;
        private static final SpocBump DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new SpocBump();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                SpocBump.class, DEFAULT_INSTANCE);
        }

        private byte memoizedIsInitialized = 2;
        private int bitField0_;
        private String entity_ = "";
        private int channel_;
        private com.google.protobuf.ByteString payload_ = com.google.protobuf.ByteString.EMPTY;
        private String applicationID_ = "";
        private ServiceData serviceData_;


        private SpocBump() {
        }

        public static com.google.protobuf.Parser<SpocBump> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static SpocBump getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static SpocBump parseFrom(
            final java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static SpocBump parseFrom(
            final java.nio.ByteBuffer data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SpocBump parseFrom(
            final com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static SpocBump parseFrom(
            final com.google.protobuf.ByteString data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SpocBump parseFrom(final byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static SpocBump parseFrom(
            final byte[] data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static SpocBump parseFrom(final java.io.InputStream input)
            throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static SpocBump parseFrom(
            final java.io.InputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SpocBump parseDelimitedFrom(final java.io.InputStream input)
            throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static SpocBump parseDelimitedFrom(
            final java.io.InputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static SpocBump parseFrom(
            final com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static SpocBump parseFrom(
            final com.google.protobuf.CodedInputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(final SpocBump prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public boolean hasEntity() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        public String getEntity() {
            return entity_;
        }

        public com.google.protobuf.ByteString
        getEntityBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(entity_);
        }

        private void setEntity(
            final String value) {
            value.getClass();
            bitField0_ |= 0x00000001;
            entity_ = value;
        }

        private void clearEntity() {
            bitField0_ &= ~0x00000001;
            entity_ = getDefaultInstance().getEntity();
        }

        private void setEntityBytes(
            final com.google.protobuf.ByteString value) {
            entity_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        public boolean hasChannel() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        public int getChannel() {
            return channel_;
        }

        private void setChannel(final int value) {
            bitField0_ |= 0x00000002;
            channel_ = value;
        }

        private void clearChannel() {
            bitField0_ &= ~0x00000002;
            channel_ = 0;
        }

        public boolean hasPayload() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        public com.google.protobuf.ByteString getPayload() {
            return payload_;
        }

        private void setPayload(final com.google.protobuf.ByteString value) {
            value.getClass();
            bitField0_ |= 0x00000004;
            payload_ = value;
        }

        private void clearPayload() {
            bitField0_ &= ~0x00000004;
            payload_ = getDefaultInstance().getPayload();
        }

        public boolean hasApplicationID() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        public String getApplicationID() {
            return applicationID_;
        }

        public com.google.protobuf.ByteString
        getApplicationIDBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(applicationID_);
        }

        private void setApplicationID(
            final String value) {
            value.getClass();
            bitField0_ |= 0x00000008;
            applicationID_ = value;
        }

        private void clearApplicationID() {
            bitField0_ &= ~0x00000008;
            applicationID_ = getDefaultInstance().getApplicationID();
        }

        private void setApplicationIDBytes(
            final com.google.protobuf.ByteString value) {
            applicationID_ = value.toStringUtf8();
            bitField0_ |= 0x00000008;
        }

        public boolean hasServiceData() {
            return ((bitField0_ & 0x00000010) != 0);
        }

        public ServiceData getServiceData() {
            ServiceData result = serviceData_;
            return result == null ? ServiceData.getDefaultInstance() : result;
        }

        private void setServiceData(final ServiceData value) {
            value.getClass();
            serviceData_ = value;
            bitField0_ |= 0x00000010;
        }

        private void mergeServiceData(final ServiceData value) {
            value.getClass();
            ServiceData tmp = serviceData_;
            if (tmp != null &&
                tmp != ServiceData.getDefaultInstance()) {
                tmp =
                    ServiceData.newBuilder(tmp).mergeFrom(value).buildPartial();
            } else {
                tmp = value;
            }
            serviceData_ = tmp;
            bitField0_ |= 0x00000010;
        }

        private void clearServiceData() {
            serviceData_ = null;
            bitField0_ &= ~0x00000010;
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
            final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            final Object arg0, final Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new SpocBump();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] temp;
                    temp = new Object[]{
                        "bitField0_",
                        "entity_",
                        "channel_",
                        "payload_",
                        "applicationID_",
                        "serviceData_",
                    };
                    // Field layout read by the protobuf runtime
                    String info =
                        "\u0001\u0005\u0000\u0001\u0001\u0005\u0005\u0000\u0000\u0002" +
                            "\u0001\u1508\u0000\u0002\u1504\u0001\u0003\u100a\u0002\u0004\u1008" +
                            "\u0003\u0005\u1009\u0004";
                    return newMessageInfo(DEFAULT_INSTANCE, info, temp);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<SpocBump> parser = PARSER;
                    if (parser == null) {
                        synchronized (SpocBump.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<SpocBump>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        private static volatile com.google.protobuf.Parser<SpocBump>
            PARSER;

        public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                SpocBump, Builder> implements
            SpocBumpOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasEntity() {
                return instance.hasEntity();
            }

            public String getEntity() {
                return instance.getEntity();
            }

            public com.google.protobuf.ByteString
            getEntityBytes() {
                return instance.getEntityBytes();
            }

            public Builder setEntity(
                final String value) {
                copyOnWrite();
                instance.setEntity(value);
                return this;
            }

            public Builder clearEntity() {
                copyOnWrite();
                instance.clearEntity();
                return this;
            }

            public Builder setEntityBytes(
                final com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setEntityBytes(value);
                return this;
            }

            public boolean hasChannel() {
                return instance.hasChannel();
            }

            public int getChannel() {
                return instance.getChannel();
            }

            public Builder setChannel(final int value) {
                copyOnWrite();
                instance.setChannel(value);
                return this;
            }

            public Builder clearChannel() {
                copyOnWrite();
                instance.clearChannel();
                return this;
            }

            public boolean hasPayload() {
                return instance.hasPayload();
            }

            public com.google.protobuf.ByteString getPayload() {
                return instance.getPayload();
            }

            public Builder setPayload(final com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setPayload(value);
                return this;
            }

            public Builder clearPayload() {
                copyOnWrite();
                instance.clearPayload();
                return this;
            }

            public boolean hasApplicationID() {
                return instance.hasApplicationID();
            }

            public String getApplicationID() {
                return instance.getApplicationID();
            }

            public com.google.protobuf.ByteString
            getApplicationIDBytes() {
                return instance.getApplicationIDBytes();
            }

            public Builder setApplicationID(
                final String value) {
                copyOnWrite();
                instance.setApplicationID(value);
                return this;
            }

            public Builder clearApplicationID() {
                copyOnWrite();
                instance.clearApplicationID();
                return this;
            }

            public Builder setApplicationIDBytes(
                final com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setApplicationIDBytes(value);
                return this;
            }

            public boolean hasServiceData() {
                return instance.hasServiceData();
            }

            public ServiceData getServiceData() {
                return instance.getServiceData();
            }

            public Builder setServiceData(final ServiceData value) {
                copyOnWrite();
                instance.setServiceData(value);
                return this;
            }

            public Builder setServiceData(
                final ServiceData.Builder builderForValue) {
                copyOnWrite();
                instance.setServiceData(builderForValue.build());
                return this;
            }

            public Builder mergeServiceData(final ServiceData value) {
                copyOnWrite();
                instance.mergeServiceData(value);
                return this;
            }

            public Builder clearServiceData() {
                copyOnWrite();
                instance.clearServiceData();
                return this;
            }
        }
    }

    public interface ServiceDataOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

        boolean hasApsJson();

        String getApsJson();

        com.google.protobuf.ByteString
        getApsJsonBytes();
    }

    public static final class ServiceData extends
        com.google.protobuf.GeneratedMessageLite<
            ServiceData, ServiceData.Builder> implements
        ServiceDataOrBuilder {
        public static final int APSJSON_FIELD_NUMBER = 1;
        private static final ServiceData DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new ServiceData();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                ServiceData.class, DEFAULT_INSTANCE);
        }

        private int bitField0_;
        private String apsJson_ = "";


        private ServiceData() {
        }

        public static com.google.protobuf.Parser<ServiceData> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static ServiceData getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static ServiceData parseFrom(
            final java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static ServiceData parseFrom(
            final java.nio.ByteBuffer data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ServiceData parseFrom(
            final com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static ServiceData parseFrom(
            final com.google.protobuf.ByteString data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ServiceData parseFrom(final byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static ServiceData parseFrom(
            final byte[] data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static ServiceData parseFrom(final java.io.InputStream input)
            throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static ServiceData parseFrom(
            final java.io.InputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ServiceData parseDelimitedFrom(final java.io.InputStream input)
            throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static ServiceData parseDelimitedFrom(
            final java.io.InputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static ServiceData parseFrom(
            final com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static ServiceData parseFrom(
            final com.google.protobuf.CodedInputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(final ServiceData prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public boolean hasApsJson() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        public String getApsJson() {
            return apsJson_;
        }

        public com.google.protobuf.ByteString
        getApsJsonBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(apsJson_);
        }

        private void setApsJson(
            final String value) {
            value.getClass();
            bitField0_ |= 0x00000001;
            apsJson_ = value;
        }

        private void clearApsJson() {
            bitField0_ &= ~0x00000001;
            apsJson_ = getDefaultInstance().getApsJson();
        }

        private void setApsJsonBytes(
            final com.google.protobuf.ByteString value) {
            apsJson_ = value.toStringUtf8();
            bitField0_ |= 0x00000001;
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
            final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            final Object arg0, final Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new ServiceData();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] temp;
                    temp = new Object[]{
                        "bitField0_",
                        "apsJson_",
                    };
                    // Field layout read by the protobuf runtime
                    String info =
                        "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000" +
                            "\u0001\u1008\u0000";
                    return newMessageInfo(DEFAULT_INSTANCE, info, temp);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<ServiceData> parser = PARSER;
                    if (parser == null) {
                        synchronized (ServiceData.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<ServiceData>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return (byte) 1;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        private static volatile com.google.protobuf.Parser<ServiceData>
            PARSER;

        public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                ServiceData, Builder> implements
            ServiceDataOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasApsJson() {
                return instance.hasApsJson();
            }

            public String getApsJson() {
                return instance.getApsJson();
            }

            public com.google.protobuf.ByteString
            getApsJsonBytes() {
                return instance.getApsJsonBytes();
            }

            public Builder setApsJson(
                final String value) {
                copyOnWrite();
                instance.setApsJson(value);
                return this;
            }

            public Builder clearApsJson() {
                copyOnWrite();
                instance.clearApsJson();
                return this;
            }

            public Builder setApsJsonBytes(
                final com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setApsJsonBytes(value);
                return this;
            }
        }
    }

    public interface NotificationServiceOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

        boolean hasServiceType();

        NotificationServiceType getServiceType();

        boolean hasRegistrationID();

        String getRegistrationID();

        com.google.protobuf.ByteString
        getRegistrationIDBytes();

        boolean hasCertID();

        String getCertID();

        com.google.protobuf.ByteString
        getCertIDBytes();

        boolean hasPriority();

        MessagePriority getPriority();
    }

    public static final class NotificationService extends
        com.google.protobuf.GeneratedMessageLite<
            NotificationService, NotificationService.Builder> implements
        NotificationServiceOrBuilder {
        public static final int SERVICETYPE_FIELD_NUMBER = 1;
        public static final int REGISTRATIONID_FIELD_NUMBER = 2;
        public static final int CERTID_FIELD_NUMBER = 3;
        public static final int PRIORITY_FIELD_NUMBER = 4;
        private static final NotificationService DEFAULT_INSTANCE;

        static {
            DEFAULT_INSTANCE = new NotificationService();
            com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
                NotificationService.class, DEFAULT_INSTANCE);
        }

        private byte memoizedIsInitialized = 2;
        private int bitField0_;
        private int serviceType_ = 1;
        private String registrationID_ = "";
        private String certID_ = "";
        private int priority_ = 2;


        private NotificationService() {
        }

        public static com.google.protobuf.Parser<NotificationService> parser() {
            return DEFAULT_INSTANCE.getParserForType();
        }

        public static NotificationService getDefaultInstance() {
            return DEFAULT_INSTANCE;
        }

        public static NotificationService parseFrom(
            final java.nio.ByteBuffer data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static NotificationService parseFrom(
            final java.nio.ByteBuffer data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NotificationService parseFrom(
            final com.google.protobuf.ByteString data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static NotificationService parseFrom(
            final com.google.protobuf.ByteString data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NotificationService parseFrom(final byte[] data)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data);
        }

        public static NotificationService parseFrom(
            final byte[] data,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws com.google.protobuf.InvalidProtocolBufferException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, data, extensionRegistry);
        }

        public static NotificationService parseFrom(final java.io.InputStream input)
            throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static NotificationService parseFrom(
            final java.io.InputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NotificationService parseDelimitedFrom(final java.io.InputStream input)
            throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input);
        }

        public static NotificationService parseDelimitedFrom(
            final java.io.InputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static NotificationService parseFrom(
            final com.google.protobuf.CodedInputStream input)
            throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input);
        }

        public static NotificationService parseFrom(
            final com.google.protobuf.CodedInputStream input,
            final com.google.protobuf.ExtensionRegistryLite extensionRegistry)
            throws java.io.IOException {
            return com.google.protobuf.GeneratedMessageLite.parseFrom(
                DEFAULT_INSTANCE, input, extensionRegistry);
        }

        public static Builder newBuilder() {
            return DEFAULT_INSTANCE.createBuilder();
        }

        public static Builder newBuilder(final NotificationService prototype) {
            return DEFAULT_INSTANCE.createBuilder(prototype);
        }

        public boolean hasServiceType() {
            return ((bitField0_ & 0x00000001) != 0);
        }

        public NotificationServiceType getServiceType() {
            NotificationServiceType result = NotificationServiceType.forNumber(serviceType_);
            return result == null ? NotificationServiceType.NS_GCM : result;
        }

        private void setServiceType(final NotificationServiceType value) {
            serviceType_ = value.getNumber();
            bitField0_ |= 0x00000001;
        }

        private void clearServiceType() {
            bitField0_ &= ~0x00000001;
            serviceType_ = 1;
        }

        public boolean hasRegistrationID() {
            return ((bitField0_ & 0x00000002) != 0);
        }

        public String getRegistrationID() {
            return registrationID_;
        }

        public com.google.protobuf.ByteString
        getRegistrationIDBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(registrationID_);
        }

        private void setRegistrationID(
            final String value) {
            value.getClass();
            bitField0_ |= 0x00000002;
            registrationID_ = value;
        }

        private void clearRegistrationID() {
            bitField0_ &= ~0x00000002;
            registrationID_ = getDefaultInstance().getRegistrationID();
        }

        private void setRegistrationIDBytes(
            final com.google.protobuf.ByteString value) {
            registrationID_ = value.toStringUtf8();
            bitField0_ |= 0x00000002;
        }

        public boolean hasCertID() {
            return ((bitField0_ & 0x00000004) != 0);
        }

        public String getCertID() {
            return certID_;
        }

        public com.google.protobuf.ByteString
        getCertIDBytes() {
            return com.google.protobuf.ByteString.copyFromUtf8(certID_);
        }

        private void setCertID(
            final String value) {
            value.getClass();
            bitField0_ |= 0x00000004;
            certID_ = value;
        }

        private void clearCertID() {
            bitField0_ &= ~0x00000004;
            certID_ = getDefaultInstance().getCertID();
        }

        private void setCertIDBytes(
            final com.google.protobuf.ByteString value) {
            certID_ = value.toStringUtf8();
            bitField0_ |= 0x00000004;
        }

        public boolean hasPriority() {
            return ((bitField0_ & 0x00000008) != 0);
        }

        public MessagePriority getPriority() {
            MessagePriority result = MessagePriority.forNumber(priority_);
            return result == null ? MessagePriority.NORMAL : result;
        }

        private void setPriority(final MessagePriority value) {
            priority_ = value.getNumber();
            bitField0_ |= 0x00000008;
        }

        private void clearPriority() {
            bitField0_ &= ~0x00000008;
            priority_ = 2;
        }

        @Override
        @SuppressWarnings({"unchecked", "fallthrough"})
        protected final Object dynamicMethod(
            final com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
            final Object arg0, final Object arg1) {
            switch (method) {
                case NEW_MUTABLE_INSTANCE: {
                    return new NotificationService();
                }
                case NEW_BUILDER: {
                    return new Builder();
                }
                case BUILD_MESSAGE_INFO: {
                    Object[] temp;
                    temp = new Object[]{
                        "bitField0_",
                        "serviceType_",
                        NotificationServiceType
                            .internalGetVerifier(),
                        "registrationID_",
                        "certID_",
                        "priority_",
                        MessagePriority.internalGetVerifier(),
                    };
                    // Field layout read by the protobuf runtime
                    String info =
                        "\u0001\u0004\u0000\u0001\u0001\u0004\u0004\u0000\u0000\u0002" +
                            "\u0001\u1d0c\u0000\u0002\u1508\u0001\u0003\u1008\u0002\u0004\u180c" +
                            "\u0003";
                    return newMessageInfo(DEFAULT_INSTANCE, info, temp);
                }
                case GET_DEFAULT_INSTANCE: {
                    return DEFAULT_INSTANCE;
                }
                case GET_PARSER: {
                    com.google.protobuf.Parser<NotificationService> parser = PARSER;
                    if (parser == null) {
                        synchronized (NotificationService.class) {
                            parser = PARSER;
                            if (parser == null) {
                                parser =
                                    new DefaultInstanceBasedParser<NotificationService>(
                                        DEFAULT_INSTANCE);
                                PARSER = parser;
                            }
                        }
                    }
                    return parser;
                }
                case GET_MEMOIZED_IS_INITIALIZED: {
                    return memoizedIsInitialized;
                }
                case SET_MEMOIZED_IS_INITIALIZED: {
                    memoizedIsInitialized = (byte) (arg0 == null ? 0 : 1);
                    return null;
                }
                default: {
                    throw new UnsupportedOperationException();
                }
            }
        }

        private static volatile com.google.protobuf.Parser<NotificationService>
            PARSER;

        public static final class Builder extends
            com.google.protobuf.GeneratedMessageLite.Builder<
                NotificationService, Builder> implements
            NotificationServiceOrBuilder {
            private Builder() {
                super(DEFAULT_INSTANCE);
            }

            public boolean hasServiceType() {
                return instance.hasServiceType();
            }

            public NotificationServiceType getServiceType() {
                return instance.getServiceType();
            }

            public Builder setServiceType(final NotificationServiceType value) {
                copyOnWrite();
                instance.setServiceType(value);
                return this;
            }

            public Builder clearServiceType() {
                copyOnWrite();
                instance.clearServiceType();
                return this;
            }

            public boolean hasRegistrationID() {
                return instance.hasRegistrationID();
            }

            public String getRegistrationID() {
                return instance.getRegistrationID();
            }

            public com.google.protobuf.ByteString
            getRegistrationIDBytes() {
                return instance.getRegistrationIDBytes();
            }

            public Builder setRegistrationID(
                final String value) {
                copyOnWrite();
                instance.setRegistrationID(value);
                return this;
            }

            public Builder clearRegistrationID() {
                copyOnWrite();
                instance.clearRegistrationID();
                return this;
            }

            public Builder setRegistrationIDBytes(
                final com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setRegistrationIDBytes(value);
                return this;
            }

            public boolean hasCertID() {
                return instance.hasCertID();
            }

            public String getCertID() {
                return instance.getCertID();
            }

            public com.google.protobuf.ByteString
            getCertIDBytes() {
                return instance.getCertIDBytes();
            }

            public Builder setCertID(
                final String value) {
                copyOnWrite();
                instance.setCertID(value);
                return this;
            }

            public Builder clearCertID() {
                copyOnWrite();
                instance.clearCertID();
                return this;
            }

            public Builder setCertIDBytes(
                final com.google.protobuf.ByteString value) {
                copyOnWrite();
                instance.setCertIDBytes(value);
                return this;
            }

            public boolean hasPriority() {
                return instance.hasPriority();
            }

            public MessagePriority getPriority() {
                return instance.getPriority();
            }

            public Builder setPriority(final MessagePriority value) {
                copyOnWrite();
                instance.setPriority(value);
                return this;
            }

            public Builder clearPriority() {
                copyOnWrite();
                instance.clearPriority();
                return this;
            }
        }
    }

    public enum SPOCChannel implements com.google.protobuf.Internal.EnumLite {
        SC_NOREV(0),
        SC_STATE(1),
        SC_DATASTORE_UPDATE(2),
        SC_REGISTRATION_UPDATE(3),
        SC_DATA_REQUEST(4),
        SC_REMOTE_MANAGEMENT_REQUEST(5),
        SC_ENTITLEMENT_UPDATE(6),
        SC_EVENT_LOG_UPDATE(7),
        SC_INCENTIVES_UPDATE(8),
        SC_REGISTRATION_DELETE(9),
        SC_EVENT_LOG_LOCATION(10),
        SC_EVENT_LOG_NMS_MSWS(11),
        SC_PRODUCT_ENTITLEMENT_UPDATE(12),
        SC_SUBSCRIPTION_UPDATE(13),
        SC_NORTON_HOME_UPDATE(20),
        SC_SE_PROXY(30),
        SC_NMS_COMMAND(31),
        SC_PDM_POLICY(40),
        SC_PDM_COMMAND(41),
        SC_DCS_COMMAND(50),
        SC_MAX(500),
        ;

        public static final int SC_NOREV_VALUE = 0;
        public static final int SC_STATE_VALUE = 1;
        public static final int SC_DATASTORE_UPDATE_VALUE = 2;
        public static final int SC_REGISTRATION_UPDATE_VALUE = 3;
        public static final int SC_DATA_REQUEST_VALUE = 4;
        public static final int SC_REMOTE_MANAGEMENT_REQUEST_VALUE = 5;
        public static final int SC_ENTITLEMENT_UPDATE_VALUE = 6;
        public static final int SC_EVENT_LOG_UPDATE_VALUE = 7;
        public static final int SC_INCENTIVES_UPDATE_VALUE = 8;
        public static final int SC_REGISTRATION_DELETE_VALUE = 9;
        public static final int SC_EVENT_LOG_LOCATION_VALUE = 10;
        public static final int SC_EVENT_LOG_NMS_MSWS_VALUE = 11;
        public static final int SC_PRODUCT_ENTITLEMENT_UPDATE_VALUE = 12;
        public static final int SC_SUBSCRIPTION_UPDATE_VALUE = 13;
        public static final int SC_NORTON_HOME_UPDATE_VALUE = 20;
        public static final int SC_SE_PROXY_VALUE = 30;
        public static final int SC_NMS_COMMAND_VALUE = 31;
        public static final int SC_PDM_POLICY_VALUE = 40;
        public static final int SC_PDM_COMMAND_VALUE = 41;
        public static final int SC_DCS_COMMAND_VALUE = 50;
        public static final int SC_MAX_VALUE = 500;


        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static SPOCChannel valueOf(final int value) {
            return forNumber(value);
        }

        public static SPOCChannel forNumber(final int value) {
            switch (value) {
                case 0:
                    return SC_NOREV;
                case 1:
                    return SC_STATE;
                case 2:
                    return SC_DATASTORE_UPDATE;
                case 3:
                    return SC_REGISTRATION_UPDATE;
                case 4:
                    return SC_DATA_REQUEST;
                case 5:
                    return SC_REMOTE_MANAGEMENT_REQUEST;
                case 6:
                    return SC_ENTITLEMENT_UPDATE;
                case 7:
                    return SC_EVENT_LOG_UPDATE;
                case 8:
                    return SC_INCENTIVES_UPDATE;
                case 9:
                    return SC_REGISTRATION_DELETE;
                case 10:
                    return SC_EVENT_LOG_LOCATION;
                case 11:
                    return SC_EVENT_LOG_NMS_MSWS;
                case 12:
                    return SC_PRODUCT_ENTITLEMENT_UPDATE;
                case 13:
                    return SC_SUBSCRIPTION_UPDATE;
                case 20:
                    return SC_NORTON_HOME_UPDATE;
                case 30:
                    return SC_SE_PROXY;
                case 31:
                    return SC_NMS_COMMAND;
                case 40:
                    return SC_PDM_POLICY;
                case 41:
                    return SC_PDM_COMMAND;
                case 50:
                    return SC_DCS_COMMAND;
                case 500:
                    return SC_MAX;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<SPOCChannel>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return SPOCChannelVerifier.INSTANCE;
        }

        private static final com.google.protobuf.Internal.EnumLiteMap<
            SPOCChannel> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<SPOCChannel>() {
                public SPOCChannel findValueByNumber(final int number) {
                    return SPOCChannel.forNumber(number);
                }
            };

        private final int value;

        SPOCChannel(final int value) {
            this.value = value;
        }

        private static final class SPOCChannelVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new SPOCChannelVerifier();

            @Override
            public boolean isInRange(final int number) {
                return SPOCChannel.forNumber(number) != null;
            }
        }
    }

    public enum NotificationServiceType implements
        com.google.protobuf.Internal.EnumLite {
        NS_GCM(1),
        NS_APNS(2),
        NS_WNS(3),
        NS_FCM(5),
        ;

        public static final int NS_GCM_VALUE = 1;
        public static final int NS_APNS_VALUE = 2;
        public static final int NS_WNS_VALUE = 3;
        public static final int NS_FCM_VALUE = 5;


        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static NotificationServiceType valueOf(final int value) {
            return forNumber(value);
        }

        public static NotificationServiceType forNumber(final int value) {
            switch (value) {
                case 1:
                    return NS_GCM;
                case 2:
                    return NS_APNS;
                case 3:
                    return NS_WNS;
                case 5:
                    return NS_FCM;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<NotificationServiceType>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return NotificationServiceTypeVerifier.INSTANCE;
        }

        private static final com.google.protobuf.Internal.EnumLiteMap<
            NotificationServiceType> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<NotificationServiceType>() {
                public NotificationServiceType findValueByNumber(final int number) {
                    return NotificationServiceType.forNumber(number);
                }
            };

        private final int value;

        NotificationServiceType(final int value) {
            this.value = value;
        }

        private static final class NotificationServiceTypeVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new NotificationServiceTypeVerifier();

            @Override
            public boolean isInRange(final int number) {
                return NotificationServiceType.forNumber(number) != null;
            }
        }
    }

    public enum MessagePriority implements com.google.protobuf.Internal.EnumLite {
        HIGH(1),
        NORMAL(2),
        ;

        public static final int HIGH_VALUE = 1;
        public static final int NORMAL_VALUE = 2;


        @Override
        public final int getNumber() {
            return value;
        }

        /**
         * @param value The number of the enum to look for.
         * @return The enum associated with the given number.
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static MessagePriority valueOf(final int value) {
            return forNumber(value);
        }

        public static MessagePriority forNumber(final int value) {
            switch (value) {
                case 1:
                    return HIGH;
                case 2:
                    return NORMAL;
                default:
                    return null;
            }
        }

        public static com.google.protobuf.Internal.EnumLiteMap<MessagePriority>
        internalGetValueMap() {
            return internalValueMap;
        }

        public static com.google.protobuf.Internal.EnumVerifier
        internalGetVerifier() {
            return MessagePriorityVerifier.INSTANCE;
        }

        private static final com.google.protobuf.Internal.EnumLiteMap<
            MessagePriority> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<MessagePriority>() {
                public MessagePriority findValueByNumber(final int number) {
                    return MessagePriority.forNumber(number);
                }
            };

        private final int value;

        MessagePriority(final int value) {
            this.value = value;
        }

        private static final class MessagePriorityVerifier implements
            com.google.protobuf.Internal.EnumVerifier {
            static final com.google.protobuf.Internal.EnumVerifier
                INSTANCE = new MessagePriorityVerifier();

            @Override
            public boolean isInRange(final int number) {
                return MessagePriority.forNumber(number) != null;
            }
        }
    }

}
