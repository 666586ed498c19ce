package com.lanretro.starmobile.protobuf;

/**
 * The partner-service (PQS) messages: a query for app reputations and its response, with only
 * the fields the app-store analyzer reads and writes.
 */
public final class PartnerService {
  private PartnerService() {}
  public static void registerAllExtensions(
      com.google.protobuf.ExtensionRegistryLite registry) {
  }
  public interface QueryOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasClientGuid();
    com.google.protobuf.ByteString getClientGuid();

    boolean hasPartnerKey();
    java.lang.String getPartnerKey();
    com.google.protobuf.ByteString
        getPartnerKeyBytes();

    java.util.List<com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfo> 
        getPackagesList();
    com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfo getPackages(int index);
    int getPackagesCount();
  }
  public  static final class Query extends
      com.google.protobuf.GeneratedMessageLite<
          Query, Query.Builder> implements
      QueryOrBuilder {
    private Query() {
      clientGuid_ = com.google.protobuf.ByteString.EMPTY;
      partnerKey_ = "";
      packages_ = emptyProtobufList();
    }
    public interface PackageInfoOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      boolean hasCookie();
      long getCookie();

      boolean hasMarketName();
      java.lang.String getMarketName();
      com.google.protobuf.ByteString
          getMarketNameBytes();

      boolean hasPackageName();
      java.lang.String getPackageName();
      com.google.protobuf.ByteString
          getPackageNameBytes();
    }
    public  static final class PackageInfo extends
        com.google.protobuf.GeneratedMessageLite<
            PackageInfo, PackageInfo.Builder> implements
        PackageInfoOrBuilder {
      private PackageInfo() {
        marketName_ = "";
        packageName_ = "";
      }
      private int bitField0_;
      public static final int COOKIE_FIELD_NUMBER = 1;
      private long cookie_;
      @java.lang.Override
      public boolean hasCookie() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @java.lang.Override
      public long getCookie() {
        return cookie_;
      }
      private void setCookie(long value) {
        bitField0_ |= 0x00000001;
        cookie_ = value;
      }
      private void clearCookie() {
        bitField0_ = (bitField0_ & ~0x00000001);
        cookie_ = 0L;
      }

      public static final int MARKET_NAME_FIELD_NUMBER = 2;
      private java.lang.String marketName_;
      @java.lang.Override
      public boolean hasMarketName() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      @java.lang.Override
      public java.lang.String getMarketName() {
        return marketName_;
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getMarketNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(marketName_);
      }
      private void setMarketName(
          java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();
  bitField0_ |= 0x00000002;
        marketName_ = value;
      }
      private void clearMarketName() {
        bitField0_ = (bitField0_ & ~0x00000002);
        marketName_ = getDefaultInstance().getMarketName();
      }
      private void setMarketNameBytes(
          com.google.protobuf.ByteString value) {
        marketName_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
      }

      public static final int PACKAGE_NAME_FIELD_NUMBER = 3;
      private java.lang.String packageName_;
      @java.lang.Override
      public boolean hasPackageName() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      @java.lang.Override
      public java.lang.String getPackageName() {
        return packageName_;
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getPackageNameBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(packageName_);
      }
      private void setPackageName(
          java.lang.String value) {
        java.lang.Class<?> valueClass = value.getClass();
  bitField0_ |= 0x00000004;
        packageName_ = value;
      }
      private void clearPackageName() {
        bitField0_ = (bitField0_ & ~0x00000004);
        packageName_ = getDefaultInstance().getPackageName();
      }
      private void setPackageNameBytes(
          com.google.protobuf.ByteString value) {
        packageName_ = value.toStringUtf8();
        bitField0_ |= 0x00000004;
      }

      public static com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfo parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfo parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfo parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfo parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfo parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfo parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfo parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfo parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfo parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfo parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfo parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfo parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfo prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfo, Builder> implements
          com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfoOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        @java.lang.Override
        public boolean hasCookie() {
          return instance.hasCookie();
        }
        @java.lang.Override
        public long getCookie() {
          return instance.getCookie();
        }
        public Builder setCookie(long value) {
          copyOnWrite();
          instance.setCookie(value);
          return this;
        }
        public Builder clearCookie() {
          copyOnWrite();
          instance.clearCookie();
          return this;
        }

        @java.lang.Override
        public boolean hasMarketName() {
          return instance.hasMarketName();
        }
        @java.lang.Override
        public java.lang.String getMarketName() {
          return instance.getMarketName();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
            getMarketNameBytes() {
          return instance.getMarketNameBytes();
        }
        public Builder setMarketName(
            java.lang.String value) {
          copyOnWrite();
          instance.setMarketName(value);
          return this;
        }
        public Builder clearMarketName() {
          copyOnWrite();
          instance.clearMarketName();
          return this;
        }
        public Builder setMarketNameBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setMarketNameBytes(value);
          return this;
        }

        @java.lang.Override
        public boolean hasPackageName() {
          return instance.hasPackageName();
        }
        @java.lang.Override
        public java.lang.String getPackageName() {
          return instance.getPackageName();
        }
        @java.lang.Override
        public com.google.protobuf.ByteString
            getPackageNameBytes() {
          return instance.getPackageNameBytes();
        }
        public Builder setPackageName(
            java.lang.String value) {
          copyOnWrite();
          instance.setPackageName(value);
          return this;
        }
        public Builder clearPackageName() {
          copyOnWrite();
          instance.clearPackageName();
          return this;
        }
        public Builder setPackageNameBytes(
            com.google.protobuf.ByteString value) {
          copyOnWrite();
          instance.setPackageNameBytes(value);
          return this;
        }

      }
      @java.lang.Override
      @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
      protected final java.lang.Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfo();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              java.lang.Object[] objects = new java.lang.Object[] {
                "bitField0_",
                "cookie_",
                "marketName_",
                "packageName_",
              };
              java.lang.String info =
                  "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u1002\u0000\u0002" +
                  "\u1008\u0001\u0003\u1008\u0002";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfo> parser = PARSER;
            if (parser == null) {
              synchronized (com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfo.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfo>(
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
        }
        throw new UnsupportedOperationException();
      }

      private static final com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfo DEFAULT_INSTANCE;
      static {
        PackageInfo defaultInstance = new PackageInfo();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          PackageInfo.class, defaultInstance);
      }

      public static com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<PackageInfo> PARSER;

      public static com.google.protobuf.Parser<PackageInfo> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    private int bitField0_;
    public static final int CLIENT_GUID_FIELD_NUMBER = 1;
    private com.google.protobuf.ByteString clientGuid_;
    @java.lang.Override
    public boolean hasClientGuid() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public com.google.protobuf.ByteString getClientGuid() {
      return clientGuid_;
    }
    private void setClientGuid(com.google.protobuf.ByteString value) {
      java.lang.Class<?> valueClass = value.getClass();
  bitField0_ |= 0x00000001;
      clientGuid_ = value;
    }
    private void clearClientGuid() {
      bitField0_ = (bitField0_ & ~0x00000001);
      clientGuid_ = getDefaultInstance().getClientGuid();
    }

    public static final int PARTNER_KEY_FIELD_NUMBER = 2;
    private java.lang.String partnerKey_;
    @java.lang.Override
    public boolean hasPartnerKey() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public java.lang.String getPartnerKey() {
      return partnerKey_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getPartnerKeyBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(partnerKey_);
    }
    private void setPartnerKey(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  bitField0_ |= 0x00000002;
      partnerKey_ = value;
    }
    private void clearPartnerKey() {
      bitField0_ = (bitField0_ & ~0x00000002);
      partnerKey_ = getDefaultInstance().getPartnerKey();
    }
    private void setPartnerKeyBytes(
        com.google.protobuf.ByteString value) {
      partnerKey_ = value.toStringUtf8();
      bitField0_ |= 0x00000002;
    }

    public static final int PACKAGES_FIELD_NUMBER = 3;
    private com.google.protobuf.Internal.ProtobufList<com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfo> packages_;
    @java.lang.Override
    public java.util.List<com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfo> getPackagesList() {
      return packages_;
    }
    public java.util.List<? extends com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfoOrBuilder> 
        getPackagesOrBuilderList() {
      return packages_;
    }
    @java.lang.Override
    public int getPackagesCount() {
      return packages_.size();
    }
    @java.lang.Override
    public com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfo getPackages(int index) {
      return packages_.get(index);
    }
    public com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfoOrBuilder getPackagesOrBuilder(
        int index) {
      return packages_.get(index);
    }
    private void ensurePackagesIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfo> tmp = packages_;
      if (!tmp.isModifiable()) {
        packages_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setPackages(
        int index, com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfo value) {
      value.getClass();
  ensurePackagesIsMutable();
      packages_.set(index, value);
    }
    private void addPackages(com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfo value) {
      value.getClass();
  ensurePackagesIsMutable();
      packages_.add(value);
    }
    private void addPackages(
        int index, com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfo value) {
      value.getClass();
  ensurePackagesIsMutable();
      packages_.add(index, value);
    }
    private void addAllPackages(
        java.lang.Iterable<? extends com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfo> values) {
      ensurePackagesIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, packages_);
    }
    private void clearPackages() {
      packages_ = emptyProtobufList();
    }
    private void removePackages(int index) {
      ensurePackagesIsMutable();
      packages_.remove(index);
    }

    public static com.lanretro.starmobile.protobuf.PartnerService.Query parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.Query parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.Query parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.Query parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.Query parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.Query parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.Query parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.Query parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.lanretro.starmobile.protobuf.PartnerService.Query parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.lanretro.starmobile.protobuf.PartnerService.Query parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.Query parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.Query parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.lanretro.starmobile.protobuf.PartnerService.Query prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.lanretro.starmobile.protobuf.PartnerService.Query, Builder> implements
        com.lanretro.starmobile.protobuf.PartnerService.QueryOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public boolean hasClientGuid() {
        return instance.hasClientGuid();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString getClientGuid() {
        return instance.getClientGuid();
      }
      public Builder setClientGuid(com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setClientGuid(value);
        return this;
      }
      public Builder clearClientGuid() {
        copyOnWrite();
        instance.clearClientGuid();
        return this;
      }

      @java.lang.Override
      public boolean hasPartnerKey() {
        return instance.hasPartnerKey();
      }
      @java.lang.Override
      public java.lang.String getPartnerKey() {
        return instance.getPartnerKey();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getPartnerKeyBytes() {
        return instance.getPartnerKeyBytes();
      }
      public Builder setPartnerKey(
          java.lang.String value) {
        copyOnWrite();
        instance.setPartnerKey(value);
        return this;
      }
      public Builder clearPartnerKey() {
        copyOnWrite();
        instance.clearPartnerKey();
        return this;
      }
      public Builder setPartnerKeyBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setPartnerKeyBytes(value);
        return this;
      }

      @java.lang.Override
      public java.util.List<com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfo> getPackagesList() {
        return java.util.Collections.unmodifiableList(
            instance.getPackagesList());
      }
      @java.lang.Override
      public int getPackagesCount() {
        return instance.getPackagesCount();
      }      @java.lang.Override
      public com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfo getPackages(int index) {
        return instance.getPackages(index);
      }
      public Builder setPackages(
          int index, com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfo value) {
        copyOnWrite();
        instance.setPackages(index, value);
        return this;
      }
      public Builder setPackages(
          int index, com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfo.Builder builderForValue) {
        copyOnWrite();
        instance.setPackages(index,
            builderForValue.build());
        return this;
      }
      public Builder addPackages(com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfo value) {
        copyOnWrite();
        instance.addPackages(value);
        return this;
      }
      public Builder addPackages(
          int index, com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfo value) {
        copyOnWrite();
        instance.addPackages(index, value);
        return this;
      }
      public Builder addPackages(
          com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addPackages(builderForValue.build());
        return this;
      }
      public Builder addPackages(
          int index, com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfo.Builder builderForValue) {
        copyOnWrite();
        instance.addPackages(index,
            builderForValue.build());
        return this;
      }
      public Builder addAllPackages(
          java.lang.Iterable<? extends com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfo> values) {
        copyOnWrite();
        instance.addAllPackages(values);
        return this;
      }
      public Builder clearPackages() {
        copyOnWrite();
        instance.clearPackages();
        return this;
      }
      public Builder removePackages(int index) {
        copyOnWrite();
        instance.removePackages(index);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.lanretro.starmobile.protobuf.PartnerService.Query();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "clientGuid_",
              "partnerKey_",
              "packages_",
              com.lanretro.starmobile.protobuf.PartnerService.Query.PackageInfo.class,
            };
            java.lang.String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0001\u0000\u0001\u100a\u0000\u0002" +
                "\u1008\u0001\u0003\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.lanretro.starmobile.protobuf.PartnerService.Query> parser = PARSER;
          if (parser == null) {
            synchronized (com.lanretro.starmobile.protobuf.PartnerService.Query.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.lanretro.starmobile.protobuf.PartnerService.Query>(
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
      }
      throw new UnsupportedOperationException();
    }

    private static final com.lanretro.starmobile.protobuf.PartnerService.Query DEFAULT_INSTANCE;
    static {
      Query defaultInstance = new Query();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Query.class, defaultInstance);
    }

    public static com.lanretro.starmobile.protobuf.PartnerService.Query getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Query> PARSER;

    public static com.google.protobuf.Parser<Query> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface AppContextOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  }
  public  static final class AppContext extends
      com.google.protobuf.GeneratedMessageLite<
          AppContext, AppContext.Builder> implements
      AppContextOrBuilder {
    private AppContext() {
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.AppContext parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.AppContext parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.AppContext parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.AppContext parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.AppContext parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.AppContext parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.AppContext parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.AppContext parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.lanretro.starmobile.protobuf.PartnerService.AppContext parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.lanretro.starmobile.protobuf.PartnerService.AppContext parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.AppContext parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.AppContext parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.lanretro.starmobile.protobuf.PartnerService.AppContext prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.lanretro.starmobile.protobuf.PartnerService.AppContext, Builder> implements
        com.lanretro.starmobile.protobuf.PartnerService.AppContextOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.lanretro.starmobile.protobuf.PartnerService.AppContext();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = null;java.lang.String info =
                "\u0001\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.lanretro.starmobile.protobuf.PartnerService.AppContext> parser = PARSER;
          if (parser == null) {
            synchronized (com.lanretro.starmobile.protobuf.PartnerService.AppContext.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.lanretro.starmobile.protobuf.PartnerService.AppContext>(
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
      }
      throw new UnsupportedOperationException();
    }

    private static final com.lanretro.starmobile.protobuf.PartnerService.AppContext DEFAULT_INSTANCE;
    static {
      AppContext defaultInstance = new AppContext();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        AppContext.class, defaultInstance);
    }

    public static com.lanretro.starmobile.protobuf.PartnerService.AppContext getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<AppContext> PARSER;

    public static com.google.protobuf.Parser<AppContext> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ApkContextOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasInferenceAttributes();
    long getInferenceAttributes();
  }
  public  static final class ApkContext extends
      com.google.protobuf.GeneratedMessageLite<
          ApkContext, ApkContext.Builder> implements
      ApkContextOrBuilder {
    private ApkContext() {
    }
    public enum attributes_enum
        implements com.google.protobuf.Internal.EnumLite {
      none(0),
      exploit(1),
      premium_services(2),
      ;

      public static final int none_VALUE = 0;
      public static final int exploit_VALUE = 1;
      public static final int premium_services_VALUE = 2;

      @java.lang.Override
      public final int getNumber() {
        return value;
      }

      @java.lang.Deprecated
      public static attributes_enum valueOf(int value) {
        return forNumber(value);
      }

      public static attributes_enum forNumber(int value) {
        switch (value) {
          case 0: return none;
          case 1: return exploit;
          case 2: return premium_services;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<attributes_enum>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          attributes_enum> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<attributes_enum>() {
              @java.lang.Override
              public attributes_enum findValueByNumber(int number) {
                return attributes_enum.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return attributes_enumVerifier.INSTANCE;
      }

      private static final class attributes_enumVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new attributes_enumVerifier();
              @java.lang.Override
              public boolean isInRange(int number) {
                return attributes_enum.forNumber(number) != null;
              }
            };

      private final int value;

      private attributes_enum(int value) {
        this.value = value;
      }

    }

    private int bitField0_;
    public static final int INFERENCE_ATTRIBUTES_FIELD_NUMBER = 1;
    private long inferenceAttributes_;
    @java.lang.Override
    public boolean hasInferenceAttributes() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public long getInferenceAttributes() {
      return inferenceAttributes_;
    }
    private void setInferenceAttributes(long value) {
      bitField0_ |= 0x00000001;
      inferenceAttributes_ = value;
    }
    private void clearInferenceAttributes() {
      bitField0_ = (bitField0_ & ~0x00000001);
      inferenceAttributes_ = 0L;
    }

    public static com.lanretro.starmobile.protobuf.PartnerService.ApkContext parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.ApkContext parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.ApkContext parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.ApkContext parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.ApkContext parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.ApkContext parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.ApkContext parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.ApkContext parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.lanretro.starmobile.protobuf.PartnerService.ApkContext parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.lanretro.starmobile.protobuf.PartnerService.ApkContext parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.ApkContext parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.ApkContext parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.lanretro.starmobile.protobuf.PartnerService.ApkContext prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.lanretro.starmobile.protobuf.PartnerService.ApkContext, Builder> implements
        com.lanretro.starmobile.protobuf.PartnerService.ApkContextOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public boolean hasInferenceAttributes() {
        return instance.hasInferenceAttributes();
      }
      @java.lang.Override
      public long getInferenceAttributes() {
        return instance.getInferenceAttributes();
      }
      public Builder setInferenceAttributes(long value) {
        copyOnWrite();
        instance.setInferenceAttributes(value);
        return this;
      }
      public Builder clearInferenceAttributes() {
        copyOnWrite();
        instance.clearInferenceAttributes();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.lanretro.starmobile.protobuf.PartnerService.ApkContext();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "inferenceAttributes_",
            };
            java.lang.String info =
                "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1002\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.lanretro.starmobile.protobuf.PartnerService.ApkContext> parser = PARSER;
          if (parser == null) {
            synchronized (com.lanretro.starmobile.protobuf.PartnerService.ApkContext.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.lanretro.starmobile.protobuf.PartnerService.ApkContext>(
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
      }
      throw new UnsupportedOperationException();
    }

    private static final com.lanretro.starmobile.protobuf.PartnerService.ApkContext DEFAULT_INSTANCE;
    static {
      ApkContext defaultInstance = new ApkContext();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        ApkContext.class, defaultInstance);
    }

    public static com.lanretro.starmobile.protobuf.PartnerService.ApkContext getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<ApkContext> PARSER;

    public static com.google.protobuf.Parser<ApkContext> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface SecurityRatingOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasScoreRating();
    com.lanretro.starmobile.protobuf.PartnerService.SecurityRating.ScoreRating getScoreRating();

    boolean hasAppContext();
    com.lanretro.starmobile.protobuf.PartnerService.AppContext getAppContext();

    boolean hasApkContext();
    com.lanretro.starmobile.protobuf.PartnerService.ApkContext getApkContext();
  }
  public  static final class SecurityRating extends
      com.google.protobuf.GeneratedMessageLite<
          SecurityRating, SecurityRating.Builder> implements
      SecurityRatingOrBuilder {
    private SecurityRating() {
    }
    public enum ScoreRating
        implements com.google.protobuf.Internal.EnumLite {
      NEUTRAL(0),
      LOW_RISK(1),
      MEDIUM_RISK(2),
      HIGH_RISK(3),
      ;

      public static final int NEUTRAL_VALUE = 0;
      public static final int LOW_RISK_VALUE = 1;
      public static final int MEDIUM_RISK_VALUE = 2;
      public static final int HIGH_RISK_VALUE = 3;

      @java.lang.Override
      public final int getNumber() {
        return value;
      }

      @java.lang.Deprecated
      public static ScoreRating valueOf(int value) {
        return forNumber(value);
      }

      public static ScoreRating forNumber(int value) {
        switch (value) {
          case 0: return NEUTRAL;
          case 1: return LOW_RISK;
          case 2: return MEDIUM_RISK;
          case 3: return HIGH_RISK;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<ScoreRating>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          ScoreRating> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<ScoreRating>() {
              @java.lang.Override
              public ScoreRating findValueByNumber(int number) {
                return ScoreRating.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return ScoreRatingVerifier.INSTANCE;
      }

      private static final class ScoreRatingVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new ScoreRatingVerifier();
              @java.lang.Override
              public boolean isInRange(int number) {
                return ScoreRating.forNumber(number) != null;
              }
            };

      private final int value;

      private ScoreRating(int value) {
        this.value = value;
      }

    }

    private int bitField0_;
    public static final int SCORE_RATING_FIELD_NUMBER = 1;
    private int scoreRating_;
    @java.lang.Override
    public boolean hasScoreRating() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public com.lanretro.starmobile.protobuf.PartnerService.SecurityRating.ScoreRating getScoreRating() {
      com.lanretro.starmobile.protobuf.PartnerService.SecurityRating.ScoreRating result = com.lanretro.starmobile.protobuf.PartnerService.SecurityRating.ScoreRating.forNumber(scoreRating_);
      return result == null ? com.lanretro.starmobile.protobuf.PartnerService.SecurityRating.ScoreRating.NEUTRAL : result;
    }
    private void setScoreRating(com.lanretro.starmobile.protobuf.PartnerService.SecurityRating.ScoreRating value) {
      scoreRating_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    private void clearScoreRating() {
      bitField0_ = (bitField0_ & ~0x00000001);
      scoreRating_ = 0;
    }

    public static final int APP_CONTEXT_FIELD_NUMBER = 2;
    private com.lanretro.starmobile.protobuf.PartnerService.AppContext appContext_;
    @java.lang.Override
    public boolean hasAppContext() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public com.lanretro.starmobile.protobuf.PartnerService.AppContext getAppContext() {
      return appContext_ == null ? com.lanretro.starmobile.protobuf.PartnerService.AppContext.getDefaultInstance() : appContext_;
    }
    private void setAppContext(com.lanretro.starmobile.protobuf.PartnerService.AppContext value) {
      value.getClass();
  appContext_ = value;
      bitField0_ |= 0x00000002;
      }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeAppContext(com.lanretro.starmobile.protobuf.PartnerService.AppContext value) {
      value.getClass();
  if (appContext_ != null &&
          appContext_ != com.lanretro.starmobile.protobuf.PartnerService.AppContext.getDefaultInstance()) {
        appContext_ =
          com.lanretro.starmobile.protobuf.PartnerService.AppContext.newBuilder(appContext_).mergeFrom(value).buildPartial();
      } else {
        appContext_ = value;
      }
      bitField0_ |= 0x00000002;
    }
    private void clearAppContext() {  appContext_ = null;
      bitField0_ = (bitField0_ & ~0x00000002);
    }

    public static final int APK_CONTEXT_FIELD_NUMBER = 3;
    private com.lanretro.starmobile.protobuf.PartnerService.ApkContext apkContext_;
    @java.lang.Override
    public boolean hasApkContext() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @java.lang.Override
    public com.lanretro.starmobile.protobuf.PartnerService.ApkContext getApkContext() {
      return apkContext_ == null ? com.lanretro.starmobile.protobuf.PartnerService.ApkContext.getDefaultInstance() : apkContext_;
    }
    private void setApkContext(com.lanretro.starmobile.protobuf.PartnerService.ApkContext value) {
      value.getClass();
  apkContext_ = value;
      bitField0_ |= 0x00000004;
      }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergeApkContext(com.lanretro.starmobile.protobuf.PartnerService.ApkContext value) {
      value.getClass();
  if (apkContext_ != null &&
          apkContext_ != com.lanretro.starmobile.protobuf.PartnerService.ApkContext.getDefaultInstance()) {
        apkContext_ =
          com.lanretro.starmobile.protobuf.PartnerService.ApkContext.newBuilder(apkContext_).mergeFrom(value).buildPartial();
      } else {
        apkContext_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    private void clearApkContext() {  apkContext_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static com.lanretro.starmobile.protobuf.PartnerService.SecurityRating parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.SecurityRating parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.SecurityRating parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.SecurityRating parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.SecurityRating parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.SecurityRating parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.SecurityRating parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.SecurityRating parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.lanretro.starmobile.protobuf.PartnerService.SecurityRating parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.lanretro.starmobile.protobuf.PartnerService.SecurityRating parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.SecurityRating parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.SecurityRating parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.lanretro.starmobile.protobuf.PartnerService.SecurityRating prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.lanretro.starmobile.protobuf.PartnerService.SecurityRating, Builder> implements
        com.lanretro.starmobile.protobuf.PartnerService.SecurityRatingOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public boolean hasScoreRating() {
        return instance.hasScoreRating();
      }
      @java.lang.Override
      public com.lanretro.starmobile.protobuf.PartnerService.SecurityRating.ScoreRating getScoreRating() {
        return instance.getScoreRating();
      }
      public Builder setScoreRating(com.lanretro.starmobile.protobuf.PartnerService.SecurityRating.ScoreRating value) {
        copyOnWrite();
        instance.setScoreRating(value);
        return this;
      }
      public Builder clearScoreRating() {
        copyOnWrite();
        instance.clearScoreRating();
        return this;
      }

      @java.lang.Override
      public boolean hasAppContext() {
        return instance.hasAppContext();
      }
      @java.lang.Override
      public com.lanretro.starmobile.protobuf.PartnerService.AppContext getAppContext() {
        return instance.getAppContext();
      }
      public Builder setAppContext(com.lanretro.starmobile.protobuf.PartnerService.AppContext value) {
        copyOnWrite();
        instance.setAppContext(value);
        return this;
        }
      public Builder setAppContext(
          com.lanretro.starmobile.protobuf.PartnerService.AppContext.Builder builderForValue) {
        copyOnWrite();
        instance.setAppContext(builderForValue.build());
        return this;
      }
      public Builder mergeAppContext(com.lanretro.starmobile.protobuf.PartnerService.AppContext value) {
        copyOnWrite();
        instance.mergeAppContext(value);
        return this;
      }
      public Builder clearAppContext() {  copyOnWrite();
        instance.clearAppContext();
        return this;
      }

      @java.lang.Override
      public boolean hasApkContext() {
        return instance.hasApkContext();
      }
      @java.lang.Override
      public com.lanretro.starmobile.protobuf.PartnerService.ApkContext getApkContext() {
        return instance.getApkContext();
      }
      public Builder setApkContext(com.lanretro.starmobile.protobuf.PartnerService.ApkContext value) {
        copyOnWrite();
        instance.setApkContext(value);
        return this;
        }
      public Builder setApkContext(
          com.lanretro.starmobile.protobuf.PartnerService.ApkContext.Builder builderForValue) {
        copyOnWrite();
        instance.setApkContext(builderForValue.build());
        return this;
      }
      public Builder mergeApkContext(com.lanretro.starmobile.protobuf.PartnerService.ApkContext value) {
        copyOnWrite();
        instance.mergeApkContext(value);
        return this;
      }
      public Builder clearApkContext() {  copyOnWrite();
        instance.clearApkContext();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.lanretro.starmobile.protobuf.PartnerService.SecurityRating();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "scoreRating_",
              com.lanretro.starmobile.protobuf.PartnerService.SecurityRating.ScoreRating.internalGetVerifier(),
              "appContext_",
              "apkContext_",
            };
            java.lang.String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u180c\u0000\u0002" +
                "\u1009\u0001\u0003\u1009\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.lanretro.starmobile.protobuf.PartnerService.SecurityRating> parser = PARSER;
          if (parser == null) {
            synchronized (com.lanretro.starmobile.protobuf.PartnerService.SecurityRating.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.lanretro.starmobile.protobuf.PartnerService.SecurityRating>(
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
      }
      throw new UnsupportedOperationException();
    }

    private static final com.lanretro.starmobile.protobuf.PartnerService.SecurityRating DEFAULT_INSTANCE;
    static {
      SecurityRating defaultInstance = new SecurityRating();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        SecurityRating.class, defaultInstance);
    }

    public static com.lanretro.starmobile.protobuf.PartnerService.SecurityRating getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<SecurityRating> PARSER;

    public static com.google.protobuf.Parser<SecurityRating> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PrivacyDetailsOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasDetails();
    java.lang.String getDetails();
    com.google.protobuf.ByteString
        getDetailsBytes();
  }
  public  static final class PrivacyDetails extends
      com.google.protobuf.GeneratedMessageLite<
          PrivacyDetails, PrivacyDetails.Builder> implements
      PrivacyDetailsOrBuilder {
    private PrivacyDetails() {
      details_ = "";
    }
    private int bitField0_;
    public static final int DETAILS_FIELD_NUMBER = 1;
    private java.lang.String details_;
    @java.lang.Override
    public boolean hasDetails() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public java.lang.String getDetails() {
      return details_;
    }
    @java.lang.Override
    public com.google.protobuf.ByteString
        getDetailsBytes() {
      return com.google.protobuf.ByteString.copyFromUtf8(details_);
    }
    private void setDetails(
        java.lang.String value) {
      java.lang.Class<?> valueClass = value.getClass();
  bitField0_ |= 0x00000001;
      details_ = value;
    }
    private void clearDetails() {
      bitField0_ = (bitField0_ & ~0x00000001);
      details_ = getDefaultInstance().getDetails();
    }
    private void setDetailsBytes(
        com.google.protobuf.ByteString value) {
      details_ = value.toStringUtf8();
      bitField0_ |= 0x00000001;
    }

    public static com.lanretro.starmobile.protobuf.PartnerService.PrivacyDetails parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.PrivacyDetails parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.PrivacyDetails parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.PrivacyDetails parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.PrivacyDetails parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.PrivacyDetails parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.PrivacyDetails parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.PrivacyDetails parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.lanretro.starmobile.protobuf.PartnerService.PrivacyDetails parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.lanretro.starmobile.protobuf.PartnerService.PrivacyDetails parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.PrivacyDetails parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.PrivacyDetails parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.lanretro.starmobile.protobuf.PartnerService.PrivacyDetails prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.lanretro.starmobile.protobuf.PartnerService.PrivacyDetails, Builder> implements
        com.lanretro.starmobile.protobuf.PartnerService.PrivacyDetailsOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public boolean hasDetails() {
        return instance.hasDetails();
      }
      @java.lang.Override
      public java.lang.String getDetails() {
        return instance.getDetails();
      }
      @java.lang.Override
      public com.google.protobuf.ByteString
          getDetailsBytes() {
        return instance.getDetailsBytes();
      }
      public Builder setDetails(
          java.lang.String value) {
        copyOnWrite();
        instance.setDetails(value);
        return this;
      }
      public Builder clearDetails() {
        copyOnWrite();
        instance.clearDetails();
        return this;
      }
      public Builder setDetailsBytes(
          com.google.protobuf.ByteString value) {
        copyOnWrite();
        instance.setDetailsBytes(value);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.lanretro.starmobile.protobuf.PartnerService.PrivacyDetails();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "details_",
            };
            java.lang.String info =
                "\u0001\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1008\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.lanretro.starmobile.protobuf.PartnerService.PrivacyDetails> parser = PARSER;
          if (parser == null) {
            synchronized (com.lanretro.starmobile.protobuf.PartnerService.PrivacyDetails.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.lanretro.starmobile.protobuf.PartnerService.PrivacyDetails>(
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
      }
      throw new UnsupportedOperationException();
    }

    private static final com.lanretro.starmobile.protobuf.PartnerService.PrivacyDetails DEFAULT_INSTANCE;
    static {
      PrivacyDetails defaultInstance = new PrivacyDetails();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PrivacyDetails.class, defaultInstance);
    }

    public static com.lanretro.starmobile.protobuf.PartnerService.PrivacyDetails getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PrivacyDetails> PARSER;

    public static com.google.protobuf.Parser<PrivacyDetails> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GreywareBehaviorOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    boolean hasBehaviorName();
    com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior.Behavior getBehaviorName();

    boolean hasLeak();
    com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior.Leak getLeak();

    boolean hasPrivacyDetails();
    com.lanretro.starmobile.protobuf.PartnerService.PrivacyDetails getPrivacyDetails();
  }
  public  static final class GreywareBehavior extends
      com.google.protobuf.GeneratedMessageLite<
          GreywareBehavior, GreywareBehavior.Builder> implements
      GreywareBehaviorOrBuilder {
    private GreywareBehavior() {
    }
    public enum Behavior
        implements com.google.protobuf.Internal.EnumLite {
      UNKNOWN_BEHAVIOR(0),
      COLLECTS_DATA(1),
      SHOWS_ADS(2),
      ;

      public static final int UNKNOWN_BEHAVIOR_VALUE = 0;
      public static final int COLLECTS_DATA_VALUE = 1;
      public static final int SHOWS_ADS_VALUE = 2;

      @java.lang.Override
      public final int getNumber() {
        return value;
      }

      @java.lang.Deprecated
      public static Behavior valueOf(int value) {
        return forNumber(value);
      }

      public static Behavior forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN_BEHAVIOR;
          case 1: return COLLECTS_DATA;
          case 2: return SHOWS_ADS;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Behavior>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          Behavior> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Behavior>() {
              @java.lang.Override
              public Behavior findValueByNumber(int number) {
                return Behavior.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return BehaviorVerifier.INSTANCE;
      }

      private static final class BehaviorVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new BehaviorVerifier();
              @java.lang.Override
              public boolean isInRange(int number) {
                return Behavior.forNumber(number) != null;
              }
            };

      private final int value;

      private Behavior(int value) {
        this.value = value;
      }

    }

    public enum Leak
        implements com.google.protobuf.Internal.EnumLite {
      UNKNOWN_LEAK(0),
      DEVICE_ID(1),
      LOCATION(2),
      CONTACTS(3),
      ;

      public static final int UNKNOWN_LEAK_VALUE = 0;
      public static final int DEVICE_ID_VALUE = 1;
      public static final int LOCATION_VALUE = 2;
      public static final int CONTACTS_VALUE = 3;

      @java.lang.Override
      public final int getNumber() {
        return value;
      }

      @java.lang.Deprecated
      public static Leak valueOf(int value) {
        return forNumber(value);
      }

      public static Leak forNumber(int value) {
        switch (value) {
          case 0: return UNKNOWN_LEAK;
          case 1: return DEVICE_ID;
          case 2: return LOCATION;
          case 3: return CONTACTS;
          default: return null;
        }
      }

      public static com.google.protobuf.Internal.EnumLiteMap<Leak>
          internalGetValueMap() {
        return internalValueMap;
      }
      private static final com.google.protobuf.Internal.EnumLiteMap<
          Leak> internalValueMap =
            new com.google.protobuf.Internal.EnumLiteMap<Leak>() {
              @java.lang.Override
              public Leak findValueByNumber(int number) {
                return Leak.forNumber(number);
              }
            };

      public static com.google.protobuf.Internal.EnumVerifier 
          internalGetVerifier() {
        return LeakVerifier.INSTANCE;
      }

      private static final class LeakVerifier implements 
           com.google.protobuf.Internal.EnumVerifier { 
              static final com.google.protobuf.Internal.EnumVerifier           INSTANCE = new LeakVerifier();
              @java.lang.Override
              public boolean isInRange(int number) {
                return Leak.forNumber(number) != null;
              }
            };

      private final int value;

      private Leak(int value) {
        this.value = value;
      }

    }

    private int bitField0_;
    public static final int BEHAVIOR_NAME_FIELD_NUMBER = 1;
    private int behaviorName_;
    @java.lang.Override
    public boolean hasBehaviorName() {
      return ((bitField0_ & 0x00000001) != 0);
    }
    @java.lang.Override
    public com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior.Behavior getBehaviorName() {
      com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior.Behavior result = com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior.Behavior.forNumber(behaviorName_);
      return result == null ? com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior.Behavior.UNKNOWN_BEHAVIOR : result;
    }
    private void setBehaviorName(com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior.Behavior value) {
      behaviorName_ = value.getNumber();
      bitField0_ |= 0x00000001;
    }
    private void clearBehaviorName() {
      bitField0_ = (bitField0_ & ~0x00000001);
      behaviorName_ = 0;
    }

    public static final int LEAK_FIELD_NUMBER = 2;
    private int leak_;
    @java.lang.Override
    public boolean hasLeak() {
      return ((bitField0_ & 0x00000002) != 0);
    }
    @java.lang.Override
    public com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior.Leak getLeak() {
      com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior.Leak result = com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior.Leak.forNumber(leak_);
      return result == null ? com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior.Leak.UNKNOWN_LEAK : result;
    }
    private void setLeak(com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior.Leak value) {
      leak_ = value.getNumber();
      bitField0_ |= 0x00000002;
    }
    private void clearLeak() {
      bitField0_ = (bitField0_ & ~0x00000002);
      leak_ = 0;
    }

    public static final int PRIVACY_DETAILS_FIELD_NUMBER = 3;
    private com.lanretro.starmobile.protobuf.PartnerService.PrivacyDetails privacyDetails_;
    @java.lang.Override
    public boolean hasPrivacyDetails() {
      return ((bitField0_ & 0x00000004) != 0);
    }
    @java.lang.Override
    public com.lanretro.starmobile.protobuf.PartnerService.PrivacyDetails getPrivacyDetails() {
      return privacyDetails_ == null ? com.lanretro.starmobile.protobuf.PartnerService.PrivacyDetails.getDefaultInstance() : privacyDetails_;
    }
    private void setPrivacyDetails(com.lanretro.starmobile.protobuf.PartnerService.PrivacyDetails value) {
      value.getClass();
  privacyDetails_ = value;
      bitField0_ |= 0x00000004;
      }
    @java.lang.SuppressWarnings({"ReferenceEquality"})
    private void mergePrivacyDetails(com.lanretro.starmobile.protobuf.PartnerService.PrivacyDetails value) {
      value.getClass();
  if (privacyDetails_ != null &&
          privacyDetails_ != com.lanretro.starmobile.protobuf.PartnerService.PrivacyDetails.getDefaultInstance()) {
        privacyDetails_ =
          com.lanretro.starmobile.protobuf.PartnerService.PrivacyDetails.newBuilder(privacyDetails_).mergeFrom(value).buildPartial();
      } else {
        privacyDetails_ = value;
      }
      bitField0_ |= 0x00000004;
    }
    private void clearPrivacyDetails() {  privacyDetails_ = null;
      bitField0_ = (bitField0_ & ~0x00000004);
    }

    public static com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior, Builder> implements
        com.lanretro.starmobile.protobuf.PartnerService.GreywareBehaviorOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public boolean hasBehaviorName() {
        return instance.hasBehaviorName();
      }
      @java.lang.Override
      public com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior.Behavior getBehaviorName() {
        return instance.getBehaviorName();
      }
      public Builder setBehaviorName(com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior.Behavior value) {
        copyOnWrite();
        instance.setBehaviorName(value);
        return this;
      }
      public Builder clearBehaviorName() {
        copyOnWrite();
        instance.clearBehaviorName();
        return this;
      }

      @java.lang.Override
      public boolean hasLeak() {
        return instance.hasLeak();
      }
      @java.lang.Override
      public com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior.Leak getLeak() {
        return instance.getLeak();
      }
      public Builder setLeak(com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior.Leak value) {
        copyOnWrite();
        instance.setLeak(value);
        return this;
      }
      public Builder clearLeak() {
        copyOnWrite();
        instance.clearLeak();
        return this;
      }

      @java.lang.Override
      public boolean hasPrivacyDetails() {
        return instance.hasPrivacyDetails();
      }
      @java.lang.Override
      public com.lanretro.starmobile.protobuf.PartnerService.PrivacyDetails getPrivacyDetails() {
        return instance.getPrivacyDetails();
      }
      public Builder setPrivacyDetails(com.lanretro.starmobile.protobuf.PartnerService.PrivacyDetails value) {
        copyOnWrite();
        instance.setPrivacyDetails(value);
        return this;
        }
      public Builder setPrivacyDetails(
          com.lanretro.starmobile.protobuf.PartnerService.PrivacyDetails.Builder builderForValue) {
        copyOnWrite();
        instance.setPrivacyDetails(builderForValue.build());
        return this;
      }
      public Builder mergePrivacyDetails(com.lanretro.starmobile.protobuf.PartnerService.PrivacyDetails value) {
        copyOnWrite();
        instance.mergePrivacyDetails(value);
        return this;
      }
      public Builder clearPrivacyDetails() {  copyOnWrite();
        instance.clearPrivacyDetails();
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "bitField0_",
              "behaviorName_",
              com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior.Behavior.internalGetVerifier(),
              "leak_",
              com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior.Leak.internalGetVerifier(),
              "privacyDetails_",
            };
            java.lang.String info =
                "\u0001\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u180c\u0000\u0002" +
                "\u180c\u0001\u0003\u1009\u0002";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior> parser = PARSER;
          if (parser == null) {
            synchronized (com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior>(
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
      }
      throw new UnsupportedOperationException();
    }

    private static final com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior DEFAULT_INSTANCE;
    static {
      GreywareBehavior defaultInstance = new GreywareBehavior();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GreywareBehavior.class, defaultInstance);
    }

    public static com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GreywareBehavior> PARSER;

    public static com.google.protobuf.Parser<GreywareBehavior> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GreywareRiskOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior> 
        getBehaviorListList();
    com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior getBehaviorList(int index);
    int getBehaviorListCount();
  }
  public  static final class GreywareRisk extends
      com.google.protobuf.GeneratedMessageLite<
          GreywareRisk, GreywareRisk.Builder> implements
      GreywareRiskOrBuilder {
    private GreywareRisk() {
      behaviorList_ = emptyProtobufList();
    }
    public static final int BEHAVIOR_LIST_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior> behaviorList_;
    @java.lang.Override
    public java.util.List<com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior> getBehaviorListList() {
      return behaviorList_;
    }
    public java.util.List<? extends com.lanretro.starmobile.protobuf.PartnerService.GreywareBehaviorOrBuilder> 
        getBehaviorListOrBuilderList() {
      return behaviorList_;
    }
    @java.lang.Override
    public int getBehaviorListCount() {
      return behaviorList_.size();
    }
    @java.lang.Override
    public com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior getBehaviorList(int index) {
      return behaviorList_.get(index);
    }
    public com.lanretro.starmobile.protobuf.PartnerService.GreywareBehaviorOrBuilder getBehaviorListOrBuilder(
        int index) {
      return behaviorList_.get(index);
    }
    private void ensureBehaviorListIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior> tmp = behaviorList_;
      if (!tmp.isModifiable()) {
        behaviorList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setBehaviorList(
        int index, com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior value) {
      value.getClass();
  ensureBehaviorListIsMutable();
      behaviorList_.set(index, value);
    }
    private void addBehaviorList(com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior value) {
      value.getClass();
  ensureBehaviorListIsMutable();
      behaviorList_.add(value);
    }
    private void addBehaviorList(
        int index, com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior value) {
      value.getClass();
  ensureBehaviorListIsMutable();
      behaviorList_.add(index, value);
    }
    private void addAllBehaviorList(
        java.lang.Iterable<? extends com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior> values) {
      ensureBehaviorListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, behaviorList_);
    }
    private void clearBehaviorList() {
      behaviorList_ = emptyProtobufList();
    }
    private void removeBehaviorList(int index) {
      ensureBehaviorListIsMutable();
      behaviorList_.remove(index);
    }

    public static com.lanretro.starmobile.protobuf.PartnerService.GreywareRisk parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.GreywareRisk parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.GreywareRisk parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.GreywareRisk parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.GreywareRisk parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.GreywareRisk parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.GreywareRisk parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.GreywareRisk parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.lanretro.starmobile.protobuf.PartnerService.GreywareRisk parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.lanretro.starmobile.protobuf.PartnerService.GreywareRisk parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.GreywareRisk parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.GreywareRisk parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.lanretro.starmobile.protobuf.PartnerService.GreywareRisk prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.lanretro.starmobile.protobuf.PartnerService.GreywareRisk, Builder> implements
        com.lanretro.starmobile.protobuf.PartnerService.GreywareRiskOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public java.util.List<com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior> getBehaviorListList() {
        return java.util.Collections.unmodifiableList(
            instance.getBehaviorListList());
      }
      @java.lang.Override
      public int getBehaviorListCount() {
        return instance.getBehaviorListCount();
      }      @java.lang.Override
      public com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior getBehaviorList(int index) {
        return instance.getBehaviorList(index);
      }
      public Builder setBehaviorList(
          int index, com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior value) {
        copyOnWrite();
        instance.setBehaviorList(index, value);
        return this;
      }
      public Builder setBehaviorList(
          int index, com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior.Builder builderForValue) {
        copyOnWrite();
        instance.setBehaviorList(index,
            builderForValue.build());
        return this;
      }
      public Builder addBehaviorList(com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior value) {
        copyOnWrite();
        instance.addBehaviorList(value);
        return this;
      }
      public Builder addBehaviorList(
          int index, com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior value) {
        copyOnWrite();
        instance.addBehaviorList(index, value);
        return this;
      }
      public Builder addBehaviorList(
          com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior.Builder builderForValue) {
        copyOnWrite();
        instance.addBehaviorList(builderForValue.build());
        return this;
      }
      public Builder addBehaviorList(
          int index, com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior.Builder builderForValue) {
        copyOnWrite();
        instance.addBehaviorList(index,
            builderForValue.build());
        return this;
      }
      public Builder addAllBehaviorList(
          java.lang.Iterable<? extends com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior> values) {
        copyOnWrite();
        instance.addAllBehaviorList(values);
        return this;
      }
      public Builder clearBehaviorList() {
        copyOnWrite();
        instance.clearBehaviorList();
        return this;
      }
      public Builder removeBehaviorList(int index) {
        copyOnWrite();
        instance.removeBehaviorList(index);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.lanretro.starmobile.protobuf.PartnerService.GreywareRisk();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "behaviorList_",
              com.lanretro.starmobile.protobuf.PartnerService.GreywareBehavior.class,
            };
            java.lang.String info =
                "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.lanretro.starmobile.protobuf.PartnerService.GreywareRisk> parser = PARSER;
          if (parser == null) {
            synchronized (com.lanretro.starmobile.protobuf.PartnerService.GreywareRisk.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.lanretro.starmobile.protobuf.PartnerService.GreywareRisk>(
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
      }
      throw new UnsupportedOperationException();
    }

    private static final com.lanretro.starmobile.protobuf.PartnerService.GreywareRisk DEFAULT_INSTANCE;
    static {
      GreywareRisk defaultInstance = new GreywareRisk();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GreywareRisk.class, defaultInstance);
    }

    public static com.lanretro.starmobile.protobuf.PartnerService.GreywareRisk getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GreywareRisk> PARSER;

    public static com.google.protobuf.Parser<GreywareRisk> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface GreywareRatingOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<com.lanretro.starmobile.protobuf.PartnerService.GreywareRisk> 
        getLibraryListList();
    com.lanretro.starmobile.protobuf.PartnerService.GreywareRisk getLibraryList(int index);
    int getLibraryListCount();
  }
  public  static final class GreywareRating extends
      com.google.protobuf.GeneratedMessageLite<
          GreywareRating, GreywareRating.Builder> implements
      GreywareRatingOrBuilder {
    private GreywareRating() {
      libraryList_ = emptyProtobufList();
    }
    public static final int LIBRARY_LIST_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.lanretro.starmobile.protobuf.PartnerService.GreywareRisk> libraryList_;
    @java.lang.Override
    public java.util.List<com.lanretro.starmobile.protobuf.PartnerService.GreywareRisk> getLibraryListList() {
      return libraryList_;
    }
    public java.util.List<? extends com.lanretro.starmobile.protobuf.PartnerService.GreywareRiskOrBuilder> 
        getLibraryListOrBuilderList() {
      return libraryList_;
    }
    @java.lang.Override
    public int getLibraryListCount() {
      return libraryList_.size();
    }
    @java.lang.Override
    public com.lanretro.starmobile.protobuf.PartnerService.GreywareRisk getLibraryList(int index) {
      return libraryList_.get(index);
    }
    public com.lanretro.starmobile.protobuf.PartnerService.GreywareRiskOrBuilder getLibraryListOrBuilder(
        int index) {
      return libraryList_.get(index);
    }
    private void ensureLibraryListIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.lanretro.starmobile.protobuf.PartnerService.GreywareRisk> tmp = libraryList_;
      if (!tmp.isModifiable()) {
        libraryList_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setLibraryList(
        int index, com.lanretro.starmobile.protobuf.PartnerService.GreywareRisk value) {
      value.getClass();
  ensureLibraryListIsMutable();
      libraryList_.set(index, value);
    }
    private void addLibraryList(com.lanretro.starmobile.protobuf.PartnerService.GreywareRisk value) {
      value.getClass();
  ensureLibraryListIsMutable();
      libraryList_.add(value);
    }
    private void addLibraryList(
        int index, com.lanretro.starmobile.protobuf.PartnerService.GreywareRisk value) {
      value.getClass();
  ensureLibraryListIsMutable();
      libraryList_.add(index, value);
    }
    private void addAllLibraryList(
        java.lang.Iterable<? extends com.lanretro.starmobile.protobuf.PartnerService.GreywareRisk> values) {
      ensureLibraryListIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, libraryList_);
    }
    private void clearLibraryList() {
      libraryList_ = emptyProtobufList();
    }
    private void removeLibraryList(int index) {
      ensureLibraryListIsMutable();
      libraryList_.remove(index);
    }

    public static com.lanretro.starmobile.protobuf.PartnerService.GreywareRating parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.GreywareRating parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.GreywareRating parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.GreywareRating parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.GreywareRating parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.GreywareRating parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.GreywareRating parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.GreywareRating parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.lanretro.starmobile.protobuf.PartnerService.GreywareRating parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.lanretro.starmobile.protobuf.PartnerService.GreywareRating parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.GreywareRating parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.GreywareRating parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.lanretro.starmobile.protobuf.PartnerService.GreywareRating prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.lanretro.starmobile.protobuf.PartnerService.GreywareRating, Builder> implements
        com.lanretro.starmobile.protobuf.PartnerService.GreywareRatingOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public java.util.List<com.lanretro.starmobile.protobuf.PartnerService.GreywareRisk> getLibraryListList() {
        return java.util.Collections.unmodifiableList(
            instance.getLibraryListList());
      }
      @java.lang.Override
      public int getLibraryListCount() {
        return instance.getLibraryListCount();
      }      @java.lang.Override
      public com.lanretro.starmobile.protobuf.PartnerService.GreywareRisk getLibraryList(int index) {
        return instance.getLibraryList(index);
      }
      public Builder setLibraryList(
          int index, com.lanretro.starmobile.protobuf.PartnerService.GreywareRisk value) {
        copyOnWrite();
        instance.setLibraryList(index, value);
        return this;
      }
      public Builder setLibraryList(
          int index, com.lanretro.starmobile.protobuf.PartnerService.GreywareRisk.Builder builderForValue) {
        copyOnWrite();
        instance.setLibraryList(index,
            builderForValue.build());
        return this;
      }
      public Builder addLibraryList(com.lanretro.starmobile.protobuf.PartnerService.GreywareRisk value) {
        copyOnWrite();
        instance.addLibraryList(value);
        return this;
      }
      public Builder addLibraryList(
          int index, com.lanretro.starmobile.protobuf.PartnerService.GreywareRisk value) {
        copyOnWrite();
        instance.addLibraryList(index, value);
        return this;
      }
      public Builder addLibraryList(
          com.lanretro.starmobile.protobuf.PartnerService.GreywareRisk.Builder builderForValue) {
        copyOnWrite();
        instance.addLibraryList(builderForValue.build());
        return this;
      }
      public Builder addLibraryList(
          int index, com.lanretro.starmobile.protobuf.PartnerService.GreywareRisk.Builder builderForValue) {
        copyOnWrite();
        instance.addLibraryList(index,
            builderForValue.build());
        return this;
      }
      public Builder addAllLibraryList(
          java.lang.Iterable<? extends com.lanretro.starmobile.protobuf.PartnerService.GreywareRisk> values) {
        copyOnWrite();
        instance.addAllLibraryList(values);
        return this;
      }
      public Builder clearLibraryList() {
        copyOnWrite();
        instance.clearLibraryList();
        return this;
      }
      public Builder removeLibraryList(int index) {
        copyOnWrite();
        instance.removeLibraryList(index);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.lanretro.starmobile.protobuf.PartnerService.GreywareRating();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "libraryList_",
              com.lanretro.starmobile.protobuf.PartnerService.GreywareRisk.class,
            };
            java.lang.String info =
                "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.lanretro.starmobile.protobuf.PartnerService.GreywareRating> parser = PARSER;
          if (parser == null) {
            synchronized (com.lanretro.starmobile.protobuf.PartnerService.GreywareRating.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.lanretro.starmobile.protobuf.PartnerService.GreywareRating>(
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
      }
      throw new UnsupportedOperationException();
    }

    private static final com.lanretro.starmobile.protobuf.PartnerService.GreywareRating DEFAULT_INSTANCE;
    static {
      GreywareRating defaultInstance = new GreywareRating();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        GreywareRating.class, defaultInstance);
    }

    public static com.lanretro.starmobile.protobuf.PartnerService.GreywareRating getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<GreywareRating> PARSER;

    public static com.google.protobuf.Parser<GreywareRating> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface PerformanceRatingOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {
  }
  public  static final class PerformanceRating extends
      com.google.protobuf.GeneratedMessageLite<
          PerformanceRating, PerformanceRating.Builder> implements
      PerformanceRatingOrBuilder {
    private PerformanceRating() {
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.PerformanceRating parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.PerformanceRating parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.PerformanceRating parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.PerformanceRating parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.PerformanceRating parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.PerformanceRating parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.PerformanceRating parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.PerformanceRating parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.lanretro.starmobile.protobuf.PartnerService.PerformanceRating parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.lanretro.starmobile.protobuf.PartnerService.PerformanceRating parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.PerformanceRating parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.PerformanceRating parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.lanretro.starmobile.protobuf.PartnerService.PerformanceRating prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.lanretro.starmobile.protobuf.PartnerService.PerformanceRating, Builder> implements
        com.lanretro.starmobile.protobuf.PartnerService.PerformanceRatingOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.lanretro.starmobile.protobuf.PartnerService.PerformanceRating();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = null;java.lang.String info =
                "\u0001\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.lanretro.starmobile.protobuf.PartnerService.PerformanceRating> parser = PARSER;
          if (parser == null) {
            synchronized (com.lanretro.starmobile.protobuf.PartnerService.PerformanceRating.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.lanretro.starmobile.protobuf.PartnerService.PerformanceRating>(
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
      }
      throw new UnsupportedOperationException();
    }

    private static final com.lanretro.starmobile.protobuf.PartnerService.PerformanceRating DEFAULT_INSTANCE;
    static {
      PerformanceRating defaultInstance = new PerformanceRating();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        PerformanceRating.class, defaultInstance);
    }

    public static com.lanretro.starmobile.protobuf.PartnerService.PerformanceRating getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<PerformanceRating> PARSER;

    public static com.google.protobuf.Parser<PerformanceRating> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  public interface ResponseOrBuilder extends
      com.google.protobuf.MessageLiteOrBuilder {

    java.util.List<com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputation> 
        getReputationsList();
    com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputation getReputations(int index);
    int getReputationsCount();
  }
  public  static final class Response extends
      com.google.protobuf.GeneratedMessageLite<
          Response, Response.Builder> implements
      ResponseOrBuilder {
    private Response() {
      reputations_ = emptyProtobufList();
    }
    public interface PackageReputationOrBuilder extends
        com.google.protobuf.MessageLiteOrBuilder {

      boolean hasSecurity();
      com.lanretro.starmobile.protobuf.PartnerService.SecurityRating getSecurity();

      boolean hasGreyware();
      com.lanretro.starmobile.protobuf.PartnerService.GreywareRating getGreyware();

      boolean hasPerformance();
      com.lanretro.starmobile.protobuf.PartnerService.PerformanceRating getPerformance();
    }
    public  static final class PackageReputation extends
        com.google.protobuf.GeneratedMessageLite<
            PackageReputation, PackageReputation.Builder> implements
        PackageReputationOrBuilder {
      private PackageReputation() {
      }
      private int bitField0_;
      public static final int SECURITY_FIELD_NUMBER = 2;
      private com.lanretro.starmobile.protobuf.PartnerService.SecurityRating security_;
      @java.lang.Override
      public boolean hasSecurity() {
        return ((bitField0_ & 0x00000001) != 0);
      }
      @java.lang.Override
      public com.lanretro.starmobile.protobuf.PartnerService.SecurityRating getSecurity() {
        return security_ == null ? com.lanretro.starmobile.protobuf.PartnerService.SecurityRating.getDefaultInstance() : security_;
      }
      private void setSecurity(com.lanretro.starmobile.protobuf.PartnerService.SecurityRating value) {
        value.getClass();
  security_ = value;
        bitField0_ |= 0x00000001;
        }
      @java.lang.SuppressWarnings({"ReferenceEquality"})
      private void mergeSecurity(com.lanretro.starmobile.protobuf.PartnerService.SecurityRating value) {
        value.getClass();
  if (security_ != null &&
            security_ != com.lanretro.starmobile.protobuf.PartnerService.SecurityRating.getDefaultInstance()) {
          security_ =
            com.lanretro.starmobile.protobuf.PartnerService.SecurityRating.newBuilder(security_).mergeFrom(value).buildPartial();
        } else {
          security_ = value;
        }
        bitField0_ |= 0x00000001;
      }
      private void clearSecurity() {  security_ = null;
        bitField0_ = (bitField0_ & ~0x00000001);
      }

      public static final int GREYWARE_FIELD_NUMBER = 3;
      private com.lanretro.starmobile.protobuf.PartnerService.GreywareRating greyware_;
      @java.lang.Override
      public boolean hasGreyware() {
        return ((bitField0_ & 0x00000002) != 0);
      }
      @java.lang.Override
      public com.lanretro.starmobile.protobuf.PartnerService.GreywareRating getGreyware() {
        return greyware_ == null ? com.lanretro.starmobile.protobuf.PartnerService.GreywareRating.getDefaultInstance() : greyware_;
      }
      private void setGreyware(com.lanretro.starmobile.protobuf.PartnerService.GreywareRating value) {
        value.getClass();
  greyware_ = value;
        bitField0_ |= 0x00000002;
        }
      @java.lang.SuppressWarnings({"ReferenceEquality"})
      private void mergeGreyware(com.lanretro.starmobile.protobuf.PartnerService.GreywareRating value) {
        value.getClass();
  if (greyware_ != null &&
            greyware_ != com.lanretro.starmobile.protobuf.PartnerService.GreywareRating.getDefaultInstance()) {
          greyware_ =
            com.lanretro.starmobile.protobuf.PartnerService.GreywareRating.newBuilder(greyware_).mergeFrom(value).buildPartial();
        } else {
          greyware_ = value;
        }
        bitField0_ |= 0x00000002;
      }
      private void clearGreyware() {  greyware_ = null;
        bitField0_ = (bitField0_ & ~0x00000002);
      }

      public static final int PERFORMANCE_FIELD_NUMBER = 4;
      private com.lanretro.starmobile.protobuf.PartnerService.PerformanceRating performance_;
      @java.lang.Override
      public boolean hasPerformance() {
        return ((bitField0_ & 0x00000004) != 0);
      }
      @java.lang.Override
      public com.lanretro.starmobile.protobuf.PartnerService.PerformanceRating getPerformance() {
        return performance_ == null ? com.lanretro.starmobile.protobuf.PartnerService.PerformanceRating.getDefaultInstance() : performance_;
      }
      private void setPerformance(com.lanretro.starmobile.protobuf.PartnerService.PerformanceRating value) {
        value.getClass();
  performance_ = value;
        bitField0_ |= 0x00000004;
        }
      @java.lang.SuppressWarnings({"ReferenceEquality"})
      private void mergePerformance(com.lanretro.starmobile.protobuf.PartnerService.PerformanceRating value) {
        value.getClass();
  if (performance_ != null &&
            performance_ != com.lanretro.starmobile.protobuf.PartnerService.PerformanceRating.getDefaultInstance()) {
          performance_ =
            com.lanretro.starmobile.protobuf.PartnerService.PerformanceRating.newBuilder(performance_).mergeFrom(value).buildPartial();
        } else {
          performance_ = value;
        }
        bitField0_ |= 0x00000004;
      }
      private void clearPerformance() {  performance_ = null;
        bitField0_ = (bitField0_ & ~0x00000004);
      }

      public static com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputation parseFrom(
          java.nio.ByteBuffer data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputation parseFrom(
          java.nio.ByteBuffer data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputation parseFrom(
          com.google.protobuf.ByteString data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputation parseFrom(
          com.google.protobuf.ByteString data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputation parseFrom(byte[] data)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data);
      }
      public static com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputation parseFrom(
          byte[] data,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws com.google.protobuf.InvalidProtocolBufferException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, data, extensionRegistry);
      }
      public static com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputation parseFrom(java.io.InputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputation parseFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputation parseDelimitedFrom(java.io.InputStream input)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input);
      }

      public static com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputation parseDelimitedFrom(
          java.io.InputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
      }
      public static com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputation parseFrom(
          com.google.protobuf.CodedInputStream input)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input);
      }
      public static com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputation parseFrom(
          com.google.protobuf.CodedInputStream input,
          com.google.protobuf.ExtensionRegistryLite extensionRegistry)
          throws java.io.IOException {
        return com.google.protobuf.GeneratedMessageLite.parseFrom(
            DEFAULT_INSTANCE, input, extensionRegistry);
      }

      public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.createBuilder();
      }
      public static Builder newBuilder(com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputation prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
      }

      public static final class Builder extends
          com.google.protobuf.GeneratedMessageLite.Builder<
            com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputation, Builder> implements
          com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputationOrBuilder {
        private Builder() {
          super(DEFAULT_INSTANCE);
        }

        @java.lang.Override
        public boolean hasSecurity() {
          return instance.hasSecurity();
        }
        @java.lang.Override
        public com.lanretro.starmobile.protobuf.PartnerService.SecurityRating getSecurity() {
          return instance.getSecurity();
        }
        public Builder setSecurity(com.lanretro.starmobile.protobuf.PartnerService.SecurityRating value) {
          copyOnWrite();
          instance.setSecurity(value);
          return this;
          }
        public Builder setSecurity(
            com.lanretro.starmobile.protobuf.PartnerService.SecurityRating.Builder builderForValue) {
          copyOnWrite();
          instance.setSecurity(builderForValue.build());
          return this;
        }
        public Builder mergeSecurity(com.lanretro.starmobile.protobuf.PartnerService.SecurityRating value) {
          copyOnWrite();
          instance.mergeSecurity(value);
          return this;
        }
        public Builder clearSecurity() {  copyOnWrite();
          instance.clearSecurity();
          return this;
        }

        @java.lang.Override
        public boolean hasGreyware() {
          return instance.hasGreyware();
        }
        @java.lang.Override
        public com.lanretro.starmobile.protobuf.PartnerService.GreywareRating getGreyware() {
          return instance.getGreyware();
        }
        public Builder setGreyware(com.lanretro.starmobile.protobuf.PartnerService.GreywareRating value) {
          copyOnWrite();
          instance.setGreyware(value);
          return this;
          }
        public Builder setGreyware(
            com.lanretro.starmobile.protobuf.PartnerService.GreywareRating.Builder builderForValue) {
          copyOnWrite();
          instance.setGreyware(builderForValue.build());
          return this;
        }
        public Builder mergeGreyware(com.lanretro.starmobile.protobuf.PartnerService.GreywareRating value) {
          copyOnWrite();
          instance.mergeGreyware(value);
          return this;
        }
        public Builder clearGreyware() {  copyOnWrite();
          instance.clearGreyware();
          return this;
        }

        @java.lang.Override
        public boolean hasPerformance() {
          return instance.hasPerformance();
        }
        @java.lang.Override
        public com.lanretro.starmobile.protobuf.PartnerService.PerformanceRating getPerformance() {
          return instance.getPerformance();
        }
        public Builder setPerformance(com.lanretro.starmobile.protobuf.PartnerService.PerformanceRating value) {
          copyOnWrite();
          instance.setPerformance(value);
          return this;
          }
        public Builder setPerformance(
            com.lanretro.starmobile.protobuf.PartnerService.PerformanceRating.Builder builderForValue) {
          copyOnWrite();
          instance.setPerformance(builderForValue.build());
          return this;
        }
        public Builder mergePerformance(com.lanretro.starmobile.protobuf.PartnerService.PerformanceRating value) {
          copyOnWrite();
          instance.mergePerformance(value);
          return this;
        }
        public Builder clearPerformance() {  copyOnWrite();
          instance.clearPerformance();
          return this;
        }

      }
      @java.lang.Override
      @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
      protected final java.lang.Object dynamicMethod(
          com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
          java.lang.Object arg0, java.lang.Object arg1) {
        switch (method) {
          case NEW_MUTABLE_INSTANCE: {
            return new com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputation();
          }
          case NEW_BUILDER: {
            return new Builder();
          }
          case BUILD_MESSAGE_INFO: {
              java.lang.Object[] objects = new java.lang.Object[] {
                "bitField0_",
                "security_",
                "greyware_",
                "performance_",
              };
              java.lang.String info =
                  "\u0001\u0003\u0000\u0001\u0002\u0004\u0003\u0000\u0000\u0000\u0002\u1009\u0000\u0003" +
                  "\u1009\u0001\u0004\u1009\u0002";
              return newMessageInfo(DEFAULT_INSTANCE, info, objects);
          }
          case GET_DEFAULT_INSTANCE: {
            return DEFAULT_INSTANCE;
          }
          case GET_PARSER: {
            com.google.protobuf.Parser<com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputation> parser = PARSER;
            if (parser == null) {
              synchronized (com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputation.class) {
                parser = PARSER;
                if (parser == null) {
                  parser =
                      new DefaultInstanceBasedParser<com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputation>(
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
        }
        throw new UnsupportedOperationException();
      }

      private static final com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputation DEFAULT_INSTANCE;
      static {
        PackageReputation defaultInstance = new PackageReputation();
        DEFAULT_INSTANCE = defaultInstance;
        com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
          PackageReputation.class, defaultInstance);
      }

      public static com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputation getDefaultInstance() {
        return DEFAULT_INSTANCE;
      }

      private static volatile com.google.protobuf.Parser<PackageReputation> PARSER;

      public static com.google.protobuf.Parser<PackageReputation> parser() {
        return DEFAULT_INSTANCE.getParserForType();
      }
    }

    public static final int REPUTATIONS_FIELD_NUMBER = 1;
    private com.google.protobuf.Internal.ProtobufList<com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputation> reputations_;
    @java.lang.Override
    public java.util.List<com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputation> getReputationsList() {
      return reputations_;
    }
    public java.util.List<? extends com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputationOrBuilder> 
        getReputationsOrBuilderList() {
      return reputations_;
    }
    @java.lang.Override
    public int getReputationsCount() {
      return reputations_.size();
    }
    @java.lang.Override
    public com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputation getReputations(int index) {
      return reputations_.get(index);
    }
    public com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputationOrBuilder getReputationsOrBuilder(
        int index) {
      return reputations_.get(index);
    }
    private void ensureReputationsIsMutable() {
      com.google.protobuf.Internal.ProtobufList<com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputation> tmp = reputations_;
      if (!tmp.isModifiable()) {
        reputations_ =
            com.google.protobuf.GeneratedMessageLite.mutableCopy(tmp);
       }
    }

    private void setReputations(
        int index, com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputation value) {
      value.getClass();
  ensureReputationsIsMutable();
      reputations_.set(index, value);
    }
    private void addReputations(com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputation value) {
      value.getClass();
  ensureReputationsIsMutable();
      reputations_.add(value);
    }
    private void addReputations(
        int index, com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputation value) {
      value.getClass();
  ensureReputationsIsMutable();
      reputations_.add(index, value);
    }
    private void addAllReputations(
        java.lang.Iterable<? extends com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputation> values) {
      ensureReputationsIsMutable();
      com.google.protobuf.AbstractMessageLite.addAll(
          values, reputations_);
    }
    private void clearReputations() {
      reputations_ = emptyProtobufList();
    }
    private void removeReputations(int index) {
      ensureReputationsIsMutable();
      reputations_.remove(index);
    }

    public static com.lanretro.starmobile.protobuf.PartnerService.Response parseFrom(
        java.nio.ByteBuffer data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.Response parseFrom(
        java.nio.ByteBuffer data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.Response parseFrom(
        com.google.protobuf.ByteString data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.Response parseFrom(
        com.google.protobuf.ByteString data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.Response parseFrom(byte[] data)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.Response parseFrom(
        byte[] data,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws com.google.protobuf.InvalidProtocolBufferException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.Response parseFrom(java.io.InputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.Response parseFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static com.lanretro.starmobile.protobuf.PartnerService.Response parseDelimitedFrom(java.io.InputStream input)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static com.lanretro.starmobile.protobuf.PartnerService.Response parseDelimitedFrom(
        java.io.InputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.Response parseFrom(
        com.google.protobuf.CodedInputStream input)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input);
    }
    public static com.lanretro.starmobile.protobuf.PartnerService.Response parseFrom(
        com.google.protobuf.CodedInputStream input,
        com.google.protobuf.ExtensionRegistryLite extensionRegistry)
        throws java.io.IOException {
      return com.google.protobuf.GeneratedMessageLite.parseFrom(
          DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static Builder newBuilder() {
      return (Builder) DEFAULT_INSTANCE.createBuilder();
    }
    public static Builder newBuilder(com.lanretro.starmobile.protobuf.PartnerService.Response prototype) {
      return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static final class Builder extends
        com.google.protobuf.GeneratedMessageLite.Builder<
          com.lanretro.starmobile.protobuf.PartnerService.Response, Builder> implements
        com.lanretro.starmobile.protobuf.PartnerService.ResponseOrBuilder {
      private Builder() {
        super(DEFAULT_INSTANCE);
      }

      @java.lang.Override
      public java.util.List<com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputation> getReputationsList() {
        return java.util.Collections.unmodifiableList(
            instance.getReputationsList());
      }
      @java.lang.Override
      public int getReputationsCount() {
        return instance.getReputationsCount();
      }      @java.lang.Override
      public com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputation getReputations(int index) {
        return instance.getReputations(index);
      }
      public Builder setReputations(
          int index, com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputation value) {
        copyOnWrite();
        instance.setReputations(index, value);
        return this;
      }
      public Builder setReputations(
          int index, com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputation.Builder builderForValue) {
        copyOnWrite();
        instance.setReputations(index,
            builderForValue.build());
        return this;
      }
      public Builder addReputations(com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputation value) {
        copyOnWrite();
        instance.addReputations(value);
        return this;
      }
      public Builder addReputations(
          int index, com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputation value) {
        copyOnWrite();
        instance.addReputations(index, value);
        return this;
      }
      public Builder addReputations(
          com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputation.Builder builderForValue) {
        copyOnWrite();
        instance.addReputations(builderForValue.build());
        return this;
      }
      public Builder addReputations(
          int index, com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputation.Builder builderForValue) {
        copyOnWrite();
        instance.addReputations(index,
            builderForValue.build());
        return this;
      }
      public Builder addAllReputations(
          java.lang.Iterable<? extends com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputation> values) {
        copyOnWrite();
        instance.addAllReputations(values);
        return this;
      }
      public Builder clearReputations() {
        copyOnWrite();
        instance.clearReputations();
        return this;
      }
      public Builder removeReputations(int index) {
        copyOnWrite();
        instance.removeReputations(index);
        return this;
      }

    }
    @java.lang.Override
    @java.lang.SuppressWarnings({"unchecked", "fallthrough"})
    protected final java.lang.Object dynamicMethod(
        com.google.protobuf.GeneratedMessageLite.MethodToInvoke method,
        java.lang.Object arg0, java.lang.Object arg1) {
      switch (method) {
        case NEW_MUTABLE_INSTANCE: {
          return new com.lanretro.starmobile.protobuf.PartnerService.Response();
        }
        case NEW_BUILDER: {
          return new Builder();
        }
        case BUILD_MESSAGE_INFO: {
            java.lang.Object[] objects = new java.lang.Object[] {
              "reputations_",
              com.lanretro.starmobile.protobuf.PartnerService.Response.PackageReputation.class,
            };
            java.lang.String info =
                "\u0001\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001b";
            return newMessageInfo(DEFAULT_INSTANCE, info, objects);
        }
        case GET_DEFAULT_INSTANCE: {
          return DEFAULT_INSTANCE;
        }
        case GET_PARSER: {
          com.google.protobuf.Parser<com.lanretro.starmobile.protobuf.PartnerService.Response> parser = PARSER;
          if (parser == null) {
            synchronized (com.lanretro.starmobile.protobuf.PartnerService.Response.class) {
              parser = PARSER;
              if (parser == null) {
                parser =
                    new DefaultInstanceBasedParser<com.lanretro.starmobile.protobuf.PartnerService.Response>(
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
      }
      throw new UnsupportedOperationException();
    }

    private static final com.lanretro.starmobile.protobuf.PartnerService.Response DEFAULT_INSTANCE;
    static {
      Response defaultInstance = new Response();
      DEFAULT_INSTANCE = defaultInstance;
      com.google.protobuf.GeneratedMessageLite.registerDefaultInstance(
        Response.class, defaultInstance);
    }

    public static com.lanretro.starmobile.protobuf.PartnerService.Response getDefaultInstance() {
      return DEFAULT_INSTANCE;
    }

    private static volatile com.google.protobuf.Parser<Response> PARSER;

    public static com.google.protobuf.Parser<Response> parser() {
      return DEFAULT_INSTANCE.getParserForType();
    }
  }

  static {
  }

}
