/*
 * Holds one set of configuration values as final fields, exposed through getters that override
 * those of BurgerConfig. Values are collected in the nested Builder, either empty or seeded from
 * an existing config by toBuilder. autoBuild then checks that every required value is present and
 * passes all of them to the private constructor. equals and hashCode cover every field, so two
 * configs with the same values compare equal and hash alike. toString lists every field by name.
 */
package com.avast.android.burger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.avast.analytics.sender.proto.SkyringIdentity;
import com.avast.android.burger.model.LicenseV3;

import java.util.List;

import okhttp3.OkHttpClient;

final class AutoValue_BurgerConfig extends BurgerConfig {

  /**
   * Optional; null is stored as given and treated as equal only to another null uuid.
   */
  private final String uuid;

  /**
   * Required and never null in a built instance: setProfileId rejects null and autoBuild rejects
   * an unset value.
   */
  private final String profileId;

  private final String guid;

  /**
   * Stored as a primitive here, while the Builder keeps it boxed so it can tell "never set" apart
   * from zero.
   */
  private final int productCode;

  private final String productVersion;

  private final int buildVariant;

  private final int variant;

  private final String backendEnvironment;

  private final String vpnName;

  private final int productEventTypePrefix;

  private final String partnerId;

  private final String burgerBackendUrl;

  private final int envelopeCapacity;

  private final int queueCapacity;

  /**
   * A long, so hashCode folds its upper and lower 32 bits together instead of using it directly.
   */
  private final long sendingInterval;

  /**
   * Required; the constructor keeps the caller's list reference, so later changes made through
   * that reference show up in the getter, equals and hashCode.
   */
  private final List<String> topicFilterRules;

  /**
   * Required like topicFilterRules and held by the same reference passed to the Builder.
   */
  private final List<ABNTest> ABNTests;

  private final long heartBeatInterval;

  private final long configVersion;

  private final boolean configVersionReporting;

  private final int logLevel;

  private final long openUIInterval;

  private final String walletKey;

  private final String containerId;

  private final String machineId;

  private final boolean clientTelemetry;

  private final BurgerUserContextProvider userContextProvider;

  private final String ip;

  private final boolean silentMode;

  /**
   * Required; the Builder rejects null, and equals and hashCode call this object's own equals and
   * hashCode.
   */
  private final OkHttpClient okHttpClient;

  private final String license;

  private final SkyringIdentity skyringIdentity;

  private final LicenseV3 licenseV3;

  private final String appsFlyerId;

  private final String beApplicationId;

  private final String endpointId;

  private final String fingerprint;

  /**
   * Optional list; unlike topicFilterRules it may be null, and equals and hashCode handle that
   * case.
   */
  private final List<String> accountIds;

  /**
   * Private, so the only way in is Builder.autoBuild, which has already rejected missing required
   * values. Nothing is checked here; each argument is assigned in order.
   */
  private AutoValue_BurgerConfig(
      @Nullable String uuid,
      String profileId,
      String guid,
      int productCode,
      String productVersion,
      int buildVariant,
      int variant,
      @Nullable String backendEnvironment,
      @Nullable String vpnName,
      int productEventTypePrefix,
      @Nullable String partnerId,
      String burgerBackendUrl,
      int envelopeCapacity,
      int queueCapacity,
      long sendingInterval,
      List<String> topicFilterRules,
      List<ABNTest> ABNTests,
      long heartBeatInterval,
      long configVersion,
      boolean configVersionReporting,
      int logLevel,
      long openUIInterval,
      @Nullable String walletKey,
      @Nullable String containerId,
      @Nullable String machineId,
      boolean clientTelemetry,
      @Nullable BurgerUserContextProvider userContextProvider,
      @Nullable String ip,
      boolean silentMode,
      OkHttpClient okHttpClient,
      @Nullable String license,
      @Nullable SkyringIdentity skyringIdentity,
      @Nullable LicenseV3 licenseV3,
      @Nullable String appsFlyerId,
      @Nullable String beApplicationId,
      @Nullable String endpointId,
      @Nullable String fingerprint,
      @Nullable List<String> accountIds) {
    this.uuid = uuid;
    this.profileId = profileId;
    this.guid = guid;
    this.productCode = productCode;
    this.productVersion = productVersion;
    this.buildVariant = buildVariant;
    this.variant = variant;
    this.backendEnvironment = backendEnvironment;
    this.vpnName = vpnName;
    this.productEventTypePrefix = productEventTypePrefix;
    this.partnerId = partnerId;
    this.burgerBackendUrl = burgerBackendUrl;
    this.envelopeCapacity = envelopeCapacity;
    this.queueCapacity = queueCapacity;
    this.sendingInterval = sendingInterval;
    this.topicFilterRules = topicFilterRules;
    this.ABNTests = ABNTests;
    this.heartBeatInterval = heartBeatInterval;
    this.configVersion = configVersion;
    this.configVersionReporting = configVersionReporting;
    this.logLevel = logLevel;
    this.openUIInterval = openUIInterval;
    this.walletKey = walletKey;
    this.containerId = containerId;
    this.machineId = machineId;
    this.clientTelemetry = clientTelemetry;
    this.userContextProvider = userContextProvider;
    this.ip = ip;
    this.silentMode = silentMode;
    this.okHttpClient = okHttpClient;
    this.license = license;
    this.skyringIdentity = skyringIdentity;
    this.licenseV3 = licenseV3;
    this.appsFlyerId = appsFlyerId;
    this.beApplicationId = beApplicationId;
    this.endpointId = endpointId;
    this.fingerprint = fingerprint;
    this.accountIds = accountIds;
  }

  /**
   * May return null when no uuid was set.
   */
  @Nullable
  @Override
  public String getUuid() {
    return uuid;
  }

  /**
   * Never null in a built instance, because both the setter and autoBuild guard this field.
   */
  @NonNull
  @Override
  public String getProfileId() {
    return profileId;
  }

  @NonNull
  @Override
  public String getGuid() {
    return guid;
  }

  @Override
  public int getProductCode() {
    return productCode;
  }

  @NonNull
  @Override
  public String getProductVersion() {
    return productVersion;
  }

  @Override
  public int getBuildVariant() {
    return buildVariant;
  }

  @Override
  public int getVariant() {
    return variant;
  }

  @Nullable
  @Override
  public String getBackendEnvironment() {
    return backendEnvironment;
  }

  @Nullable
  @Override
  public String getVpnName() {
    return vpnName;
  }

  @Override
  public int getProductEventTypePrefix() {
    return productEventTypePrefix;
  }

  @Nullable
  @Override
  public String getPartnerId() {
    return partnerId;
  }

  @NonNull
  @Override
  public String getBurgerBackendUrl() {
    return burgerBackendUrl;
  }

  @Override
  public int getEnvelopeCapacity() {
    return envelopeCapacity;
  }

  @Override
  public int getQueueCapacity() {
    return queueCapacity;
  }

  @Override
  public long getSendingInterval() {
    return sendingInterval;
  }

  /**
   * The returned list is the stored reference, not a copy.
   */
  @NonNull
  @Override
  public List<String> getTopicFilterRules() {
    return topicFilterRules;
  }

  @NonNull
  @Override
  public List<ABNTest> getABNTests() {
    return ABNTests;
  }

  @Override
  public long getHeartBeatInterval() {
    return heartBeatInterval;
  }

  @Override
  public long getConfigVersion() {
    return configVersion;
  }

  @Override
  public boolean isConfigVersionReporting() {
    return configVersionReporting;
  }

  @Override
  public int getLogLevel() {
    return logLevel;
  }

  @Override
  public long getOpenUIInterval() {
    return openUIInterval;
  }

  @Nullable
  @Override
  public String getWalletKey() {
    return walletKey;
  }

  @Nullable
  @Override
  public String getContainerId() {
    return containerId;
  }

  @Nullable
  @Override
  public String getMachineId() {
    return machineId;
  }

  @Override
  public boolean isClientTelemetry() {
    return clientTelemetry;
  }

  @Nullable
  @Override
  public BurgerUserContextProvider getUserContextProvider() {
    return userContextProvider;
  }

  @Nullable
  @Override
  public String getIp() {
    return ip;
  }

  @Override
  public boolean isSilentMode() {
    return silentMode;
  }

  @NonNull
  @Override
  public OkHttpClient getOkHttpClient() {
    return okHttpClient;
  }

  @Nullable
  @Override
  public String getLicense() {
    return license;
  }

  @Nullable
  @Override
  public SkyringIdentity getSkyringIdentity() {
    return skyringIdentity;
  }

  @Nullable
  @Override
  public LicenseV3 getLicenseV3() {
    return licenseV3;
  }

  @Nullable
  @Override
  public String getAppsFlyerId() {
    return appsFlyerId;
  }

  @Nullable
  @Override
  public String getBeApplicationId() {
    return beApplicationId;
  }

  @Nullable
  @Override
  public String getEndpointId() {
    return endpointId;
  }

  @Nullable
  @Override
  public String getFingerprint() {
    return fingerprint;
  }

  /**
   * Returns null when the Builder never received account ids or was given null.
   */
  @Nullable
  @Override
  public List<String> getAccountIds() {
    return accountIds;
  }

  /**
   * Writes every field in declaration order as name=value pairs separated by ", ". Null fields
   * appear as "null", and lists use their own toString. For example, a null uuid gives a string
   * starting "BurgerConfig{uuid=null, ".
   */
  @Override
  public String toString() {
    return "BurgerConfig{"
         + "uuid=" + uuid + ", "
         + "profileId=" + profileId + ", "
         + "guid=" + guid + ", "
         + "productCode=" + productCode + ", "
         + "productVersion=" + productVersion + ", "
         + "buildVariant=" + buildVariant + ", "
         + "variant=" + variant + ", "
         + "backendEnvironment=" + backendEnvironment + ", "
         + "vpnName=" + vpnName + ", "
         + "productEventTypePrefix=" + productEventTypePrefix + ", "
         + "partnerId=" + partnerId + ", "
         + "burgerBackendUrl=" + burgerBackendUrl + ", "
         + "envelopeCapacity=" + envelopeCapacity + ", "
         + "queueCapacity=" + queueCapacity + ", "
         + "sendingInterval=" + sendingInterval + ", "
         + "topicFilterRules=" + topicFilterRules + ", "
         + "ABNTests=" + ABNTests + ", "
         + "heartBeatInterval=" + heartBeatInterval + ", "
         + "configVersion=" + configVersion + ", "
         + "configVersionReporting=" + configVersionReporting + ", "
         + "logLevel=" + logLevel + ", "
         + "openUIInterval=" + openUIInterval + ", "
         + "walletKey=" + walletKey + ", "
         + "containerId=" + containerId + ", "
         + "machineId=" + machineId + ", "
         + "clientTelemetry=" + clientTelemetry + ", "
         + "userContextProvider=" + userContextProvider + ", "
         + "ip=" + ip + ", "
         + "silentMode=" + silentMode + ", "
         + "okHttpClient=" + okHttpClient + ", "
         + "license=" + license + ", "
         + "skyringIdentity=" + skyringIdentity + ", "
         + "licenseV3=" + licenseV3 + ", "
         + "appsFlyerId=" + appsFlyerId + ", "
         + "beApplicationId=" + beApplicationId + ", "
         + "endpointId=" + endpointId + ", "
         + "fingerprint=" + fingerprint + ", "
         + "accountIds=" + accountIds
        + "}";
  }

  /**
   * Compares field by field against any BurgerConfig, not only this class, and reads the other
   * side through its getters. Required references are compared with equals directly because they
   * cannot be null here. Nullable ones count as equal when both are null or when equals holds.
   * Primitives use ==. The && chain stops at the first difference.
   */
  @Override
  public boolean equals(Object o) {
    // Same instance: equal without comparing any fields.
    if (o == this) {
      return true;
    }
    // instanceof is false for null and for unrelated types, so both reach the final return false.
    if (o instanceof BurgerConfig) {
      BurgerConfig that = (BurgerConfig) o;
      // For nullable fields, the ternary avoids calling equals on a null field. For example,
      // this.uuid null and that.getUuid() null count as a match, while this.uuid null and
      // that.getUuid() "a" count as a mismatch.
      return ((this.uuid == null) ? (that.getUuid() == null) : this.uuid.equals(that.getUuid()))
           && this.profileId.equals(that.getProfileId())
           && this.guid.equals(that.getGuid())
           && this.productCode == that.getProductCode()
           && this.productVersion.equals(that.getProductVersion())
           && this.buildVariant == that.getBuildVariant()
           && this.variant == that.getVariant()
           && ((this.backendEnvironment == null) ? (that.getBackendEnvironment() == null) : this.backendEnvironment.equals(that.getBackendEnvironment()))
           && ((this.vpnName == null) ? (that.getVpnName() == null) : this.vpnName.equals(that.getVpnName()))
           && this.productEventTypePrefix == that.getProductEventTypePrefix()
           && ((this.partnerId == null) ? (that.getPartnerId() == null) : this.partnerId.equals(that.getPartnerId()))
           && this.burgerBackendUrl.equals(that.getBurgerBackendUrl())
           && this.envelopeCapacity == that.getEnvelopeCapacity()
           && this.queueCapacity == that.getQueueCapacity()
           && this.sendingInterval == that.getSendingInterval()
           && this.topicFilterRules.equals(that.getTopicFilterRules())
           && this.ABNTests.equals(that.getABNTests())
           && this.heartBeatInterval == that.getHeartBeatInterval()
           && this.configVersion == that.getConfigVersion()
           && this.configVersionReporting == that.isConfigVersionReporting()
           && this.logLevel == that.getLogLevel()
           && this.openUIInterval == that.getOpenUIInterval()
           && ((this.walletKey == null) ? (that.getWalletKey() == null) : this.walletKey.equals(that.getWalletKey()))
           && ((this.containerId == null) ? (that.getContainerId() == null) : this.containerId.equals(that.getContainerId()))
           && ((this.machineId == null) ? (that.getMachineId() == null) : this.machineId.equals(that.getMachineId()))
           && this.clientTelemetry == that.isClientTelemetry()
           && ((this.userContextProvider == null) ? (that.getUserContextProvider() == null) : this.userContextProvider.equals(that.getUserContextProvider()))
           && ((this.ip == null) ? (that.getIp() == null) : this.ip.equals(that.getIp()))
           && this.silentMode == that.isSilentMode()
           && this.okHttpClient.equals(that.getOkHttpClient())
           && ((this.license == null) ? (that.getLicense() == null) : this.license.equals(that.getLicense()))
           && ((this.skyringIdentity == null) ? (that.getSkyringIdentity() == null) : this.skyringIdentity.equals(that.getSkyringIdentity()))
           && ((this.licenseV3 == null) ? (that.getLicenseV3() == null) : this.licenseV3.equals(that.getLicenseV3()))
           && ((this.appsFlyerId == null) ? (that.getAppsFlyerId() == null) : this.appsFlyerId.equals(that.getAppsFlyerId()))
           && ((this.beApplicationId == null) ? (that.getBeApplicationId() == null) : this.beApplicationId.equals(that.getBeApplicationId()))
           && ((this.endpointId == null) ? (that.getEndpointId() == null) : this.endpointId.equals(that.getEndpointId()))
           && ((this.fingerprint == null) ? (that.getFingerprint() == null) : this.fingerprint.equals(that.getFingerprint()))
           && ((this.accountIds == null) ? (that.getAccountIds() == null) : this.accountIds.equals(that.getAccountIds()));
    }
    // Reached for null or for any object that is not a BurgerConfig.
    return false;
  }

  /**
   * Combines the fields in the same order equals compares them, so equal configs always get equal
   * hashes. For each field the running value is multiplied by 1000003 and then XORed with that
   * field's hash, with int overflow simply wrapping.
   */
  @Override
  public int hashCode() {
    // Starting at 1 rather than 0 means the first multiplication already produces a non-zero
    // value, 1000003.
    int h$ = 1;
    h$ *= 1000003;
    // Null optional fields contribute 0. For example, with a null uuid the value stays 1000003
    // after this step.
    h$ ^= (uuid == null) ? 0 : this.uuid.hashCode();
    h$ *= 1000003;
    h$ ^= this.profileId.hashCode();
    h$ *= 1000003;
    h$ ^= this.guid.hashCode();
    h$ *= 1000003;
    // An int field contributes its own value unchanged.
    h$ ^= this.productCode;
    h$ *= 1000003;
    h$ ^= this.productVersion.hashCode();
    h$ *= 1000003;
    h$ ^= this.buildVariant;
    h$ *= 1000003;
    h$ ^= this.variant;
    h$ *= 1000003;
    h$ ^= (backendEnvironment == null) ? 0 : this.backendEnvironment.hashCode();
    h$ *= 1000003;
    h$ ^= (vpnName == null) ? 0 : this.vpnName.hashCode();
    h$ *= 1000003;
    h$ ^= this.productEventTypePrefix;
    h$ *= 1000003;
    h$ ^= (partnerId == null) ? 0 : this.partnerId.hashCode();
    h$ *= 1000003;
    h$ ^= this.burgerBackendUrl.hashCode();
    h$ *= 1000003;
    h$ ^= this.envelopeCapacity;
    h$ *= 1000003;
    h$ ^= this.queueCapacity;
    h$ *= 1000003;
    // Folds the long into an int by XORing its high and low halves. For example, 5000 has a zero
    // high half and yields 5000, while 4294967297 (high half 1, low half 1) yields 0 after the
    // cast.
    h$ ^= (int) ((this.sendingInterval >>> 32) ^ this.sendingInterval);
    h$ *= 1000003;
    h$ ^= this.topicFilterRules.hashCode();
    h$ *= 1000003;
    h$ ^= this.ABNTests.hashCode();
    h$ *= 1000003;
    h$ ^= (int) ((this.heartBeatInterval >>> 32) ^ this.heartBeatInterval);
    h$ *= 1000003;
    h$ ^= (int) ((this.configVersion >>> 32) ^ this.configVersion);
    h$ *= 1000003;
    // Booleans map to 1231 for true and 1237 for false, the same values Boolean.hashCode uses.
    h$ ^= this.configVersionReporting ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= this.logLevel;
    h$ *= 1000003;
    h$ ^= (int) ((this.openUIInterval >>> 32) ^ this.openUIInterval);
    h$ *= 1000003;
    h$ ^= (walletKey == null) ? 0 : this.walletKey.hashCode();
    h$ *= 1000003;
    h$ ^= (containerId == null) ? 0 : this.containerId.hashCode();
    h$ *= 1000003;
    h$ ^= (machineId == null) ? 0 : this.machineId.hashCode();
    h$ *= 1000003;
    h$ ^= this.clientTelemetry ? 1231 : 1237;
    h$ *= 1000003;
    h$ ^= (userContextProvider == null) ? 0 : this.userContextProvider.hashCode();
    h$ *= 1000003;
    h$ ^= (ip == null) ? 0 : this.ip.hashCode();
    h$ *= 1000003;
    h$ ^= this.silentMode ? 1231 : 1237;
    h$ *= 1000003;
    // Required, so no null check is needed before calling hashCode.
    h$ ^= this.okHttpClient.hashCode();
    h$ *= 1000003;
    h$ ^= (license == null) ? 0 : this.license.hashCode();
    h$ *= 1000003;
    h$ ^= (skyringIdentity == null) ? 0 : this.skyringIdentity.hashCode();
    h$ *= 1000003;
    h$ ^= (licenseV3 == null) ? 0 : this.licenseV3.hashCode();
    h$ *= 1000003;
    h$ ^= (appsFlyerId == null) ? 0 : this.appsFlyerId.hashCode();
    h$ *= 1000003;
    h$ ^= (beApplicationId == null) ? 0 : this.beApplicationId.hashCode();
    h$ *= 1000003;
    h$ ^= (endpointId == null) ? 0 : this.endpointId.hashCode();
    h$ *= 1000003;
    h$ ^= (fingerprint == null) ? 0 : this.fingerprint.hashCode();
    h$ *= 1000003;
    // The last field; the result is returned without further mixing.
    h$ ^= (accountIds == null) ? 0 : this.accountIds.hashCode();
    return h$;
  }

  /**
   * Returns a Builder pre-filled with all of this config's values. Setting values on it and
   * building creates a new instance and leaves this one unchanged, although both share the same
   * list and client references.
   */
  @Override
  public BurgerConfig.Builder toBuilder() {
    return new AutoValue_BurgerConfig.Builder(this);
  }

  /**
   * Every field is a reference type, so null means "not set yet" even for values that are
   * primitives in the built config. autoBuild relies on that to detect missing required values.
   */
  static final class Builder extends BurgerConfig.Builder {
    private String uuid;
    private String profileId;
    private String guid;
    private Integer productCode;
    private String productVersion;
    private Integer buildVariant;
    private Integer variant;
    private String backendEnvironment;
    private String vpnName;
    private Integer productEventTypePrefix;
    private String partnerId;
    private String burgerBackendUrl;
    private Integer envelopeCapacity;
    private Integer queueCapacity;
    private Long sendingInterval;
    private List<String> topicFilterRules;
    private List<ABNTest> ABNTests;
    private Long heartBeatInterval;
    private Long configVersion;
    private Boolean configVersionReporting;
    private Integer logLevel;
    private Long openUIInterval;
    private String walletKey;
    private String containerId;
    private String machineId;
    private Boolean clientTelemetry;
    private BurgerUserContextProvider userContextProvider;
    private String ip;
    private Boolean silentMode;
    private OkHttpClient okHttpClient;
    private String license;
    private SkyringIdentity skyringIdentity;
    private LicenseV3 licenseV3;
    private String appsFlyerId;
    private String beApplicationId;
    private String endpointId;
    private String fingerprint;
    private List<String> accountIds;
    /**
     * All fields start null, so every required value must be set before autoBuild succeeds.
     */
    Builder() {
    }
    /**
     * Copies every value through the source's getters, so it works for any BurgerConfig.
     * Primitives are boxed on assignment, which makes every required check in autoBuild pass right
     * away for a copied config.
     */
    private Builder(BurgerConfig source) {
      this.uuid = source.getUuid();
      this.profileId = source.getProfileId();
      this.guid = source.getGuid();
      this.productCode = source.getProductCode();
      this.productVersion = source.getProductVersion();
      this.buildVariant = source.getBuildVariant();
      this.variant = source.getVariant();
      this.backendEnvironment = source.getBackendEnvironment();
      this.vpnName = source.getVpnName();
      this.productEventTypePrefix = source.getProductEventTypePrefix();
      this.partnerId = source.getPartnerId();
      this.burgerBackendUrl = source.getBurgerBackendUrl();
      this.envelopeCapacity = source.getEnvelopeCapacity();
      this.queueCapacity = source.getQueueCapacity();
      this.sendingInterval = source.getSendingInterval();
      this.topicFilterRules = source.getTopicFilterRules();
      this.ABNTests = source.getABNTests();
      this.heartBeatInterval = source.getHeartBeatInterval();
      this.configVersion = source.getConfigVersion();
      this.configVersionReporting = source.isConfigVersionReporting();
      this.logLevel = source.getLogLevel();
      this.openUIInterval = source.getOpenUIInterval();
      this.walletKey = source.getWalletKey();
      this.containerId = source.getContainerId();
      this.machineId = source.getMachineId();
      this.clientTelemetry = source.isClientTelemetry();
      this.userContextProvider = source.getUserContextProvider();
      this.ip = source.getIp();
      this.silentMode = source.isSilentMode();
      this.okHttpClient = source.getOkHttpClient();
      this.license = source.getLicense();
      this.skyringIdentity = source.getSkyringIdentity();
      this.licenseV3 = source.getLicenseV3();
      this.appsFlyerId = source.getAppsFlyerId();
      this.beApplicationId = source.getBeApplicationId();
      this.endpointId = source.getEndpointId();
      this.fingerprint = source.getFingerprint();
      this.accountIds = source.getAccountIds();
    }
    /**
     * Accepts null, which clears a previously set uuid.
     */
    @Override
    public BurgerConfig.Builder setUuid(@Nullable String uuid) {
      this.uuid = uuid;
      return this;
    }
    /**
     * Fails at once with a NullPointerException naming the field, rather than later in autoBuild.
     * A profileId that was never set is still caught by autoBuild.
     */
    @Override
    public BurgerConfig.Builder setProfileId(String profileId) {
      if (profileId == null) {
        throw new NullPointerException("Null profileId");
      }
      this.profileId = profileId;
      return this;
    }
    @Override
    public BurgerConfig.Builder setGuid(String guid) {
      if (guid == null) {
        throw new NullPointerException("Null guid");
      }
      this.guid = guid;
      return this;
    }
    /**
     * Autoboxes the int. Once set, this value can be overwritten but never returned to the unset
     * state.
     */
    @Override
    public BurgerConfig.Builder setProductCode(int productCode) {
      this.productCode = productCode;
      return this;
    }
    @Override
    public BurgerConfig.Builder setProductVersion(String productVersion) {
      if (productVersion == null) {
        throw new NullPointerException("Null productVersion");
      }
      this.productVersion = productVersion;
      return this;
    }
    @Override
    public BurgerConfig.Builder setBuildVariant(int buildVariant) {
      this.buildVariant = buildVariant;
      return this;
    }
    @Override
    public BurgerConfig.Builder setVariant(int variant) {
      this.variant = variant;
      return this;
    }
    @Override
    public BurgerConfig.Builder setBackendEnvironment(@Nullable String backendEnvironment) {
      this.backendEnvironment = backendEnvironment;
      return this;
    }
    @Override
    public BurgerConfig.Builder setVpnName(@Nullable String vpnName) {
      this.vpnName = vpnName;
      return this;
    }
    @Override
    public BurgerConfig.Builder setProductEventTypePrefix(int productEventTypePrefix) {
      this.productEventTypePrefix = productEventTypePrefix;
      return this;
    }
    @Override
    public BurgerConfig.Builder setPartnerId(@Nullable String partnerId) {
      this.partnerId = partnerId;
      return this;
    }
    /**
     * Null is rejected here; the setter does not check whether the string is a well-formed URL.
     */
    @Override
    public BurgerConfig.Builder setBurgerBackendUrl(String burgerBackendUrl) {
      if (burgerBackendUrl == null) {
        throw new NullPointerException("Null burgerBackendUrl");
      }
      this.burgerBackendUrl = burgerBackendUrl;
      return this;
    }
    @Override
    public BurgerConfig.Builder setEnvelopeCapacity(int envelopeCapacity) {
      this.envelopeCapacity = envelopeCapacity;
      return this;
    }
    @Override
    public BurgerConfig.Builder setQueueCapacity(int queueCapacity) {
      this.queueCapacity = queueCapacity;
      return this;
    }
    @Override
    public BurgerConfig.Builder setSendingInterval(long sendingInterval) {
      this.sendingInterval = sendingInterval;
      return this;
    }
    /**
     * Null is rejected, but an empty list is accepted and satisfies the required check in
     * autoBuild.
     */
    @Override
    public BurgerConfig.Builder setTopicFilterRules(List<String> topicFilterRules) {
      if (topicFilterRules == null) {
        throw new NullPointerException("Null topicFilterRules");
      }
      this.topicFilterRules = topicFilterRules;
      return this;
    }
    /**
     * Same rule as setTopicFilterRules: null throws and an empty list is allowed.
     */
    @Override
    public BurgerConfig.Builder setABNTests(List<ABNTest> ABNTests) {
      if (ABNTests == null) {
        throw new NullPointerException("Null ABNTests");
      }
      this.ABNTests = ABNTests;
      return this;
    }
    @Override
    public BurgerConfig.Builder setHeartBeatInterval(long heartBeatInterval) {
      this.heartBeatInterval = heartBeatInterval;
      return this;
    }
    @Override
    public BurgerConfig.Builder setConfigVersion(long configVersion) {
      this.configVersion = configVersion;
      return this;
    }
    @Override
    public BurgerConfig.Builder setConfigVersionReporting(boolean configVersionReporting) {
      this.configVersionReporting = configVersionReporting;
      return this;
    }
    @Override
    public BurgerConfig.Builder setLogLevel(int logLevel) {
      this.logLevel = logLevel;
      return this;
    }
    @Override
    public BurgerConfig.Builder setOpenUIInterval(long openUIInterval) {
      this.openUIInterval = openUIInterval;
      return this;
    }
    @Override
    public BurgerConfig.Builder setWalletKey(@Nullable String walletKey) {
      this.walletKey = walletKey;
      return this;
    }
    @Override
    public BurgerConfig.Builder setContainerId(@Nullable String containerId) {
      this.containerId = containerId;
      return this;
    }
    @Override
    public BurgerConfig.Builder setMachineId(@Nullable String machineId) {
      this.machineId = machineId;
      return this;
    }
    @Override
    public BurgerConfig.Builder setClientTelemetry(boolean clientTelemetry) {
      this.clientTelemetry = clientTelemetry;
      return this;
    }
    @Override
    public BurgerConfig.Builder setUserContextProvider(@Nullable BurgerUserContextProvider userContextProvider) {
      this.userContextProvider = userContextProvider;
      return this;
    }
    @Override
    public BurgerConfig.Builder setIp(@Nullable String ip) {
      this.ip = ip;
      return this;
    }
    @Override
    public BurgerConfig.Builder setSilentMode(boolean silentMode) {
      this.silentMode = silentMode;
      return this;
    }
    /**
     * Null throws immediately; the stored client becomes the one returned by getOkHttpClient.
     */
    @Override
    public BurgerConfig.Builder setOkHttpClient(OkHttpClient okHttpClient) {
      if (okHttpClient == null) {
        throw new NullPointerException("Null okHttpClient");
      }
      this.okHttpClient = okHttpClient;
      return this;
    }
    @Override
    public BurgerConfig.Builder setLicense(@Nullable String license) {
      this.license = license;
      return this;
    }
    @Override
    public BurgerConfig.Builder setSkyringIdentity(@Nullable SkyringIdentity skyringIdentity) {
      this.skyringIdentity = skyringIdentity;
      return this;
    }
    @Override
    public BurgerConfig.Builder setLicenseV3(@Nullable LicenseV3 licenseV3) {
      this.licenseV3 = licenseV3;
      return this;
    }
    @Override
    public BurgerConfig.Builder setAppsFlyerId(@Nullable String appsFlyerId) {
      this.appsFlyerId = appsFlyerId;
      return this;
    }
    @Override
    public BurgerConfig.Builder setBeApplicationId(@Nullable String beApplicationId) {
      this.beApplicationId = beApplicationId;
      return this;
    }
    @Override
    public BurgerConfig.Builder setEndpointId(@Nullable String endpointId) {
      this.endpointId = endpointId;
      return this;
    }
    @Override
    public BurgerConfig.Builder setFingerprint(@Nullable String fingerprint) {
      this.fingerprint = fingerprint;
      return this;
    }
    /**
     * Unlike the other list setters, null is accepted and stored.
     */
    @Override
    public BurgerConfig.Builder setAccountIds(@Nullable List<String> accountIds) {
      this.accountIds = accountIds;
      return this;
    }
    /**
     * Checks every required value before failing, so a single exception names all the missing ones
     * instead of only the first. For example, if only guid and okHttpClient were never set, the
     * message is "Missing required properties: guid okHttpClient". Optional fields are not
     * checked.
     */
    @Override
    protected BurgerConfig autoBuild() {
      // Each missing name is appended with a leading space, which produces the separator after the
      // colon in the message.
      String missing = "";
      if (this.profileId == null) {
        missing += " profileId";
      }
      if (this.guid == null) {
        missing += " guid";
      }
      if (this.productCode == null) {
        missing += " productCode";
      }
      if (this.productVersion == null) {
        missing += " productVersion";
      }
      if (this.buildVariant == null) {
        missing += " buildVariant";
      }
      if (this.variant == null) {
        missing += " variant";
      }
      if (this.productEventTypePrefix == null) {
        missing += " productEventTypePrefix";
      }
      if (this.burgerBackendUrl == null) {
        missing += " burgerBackendUrl";
      }
      if (this.envelopeCapacity == null) {
        missing += " envelopeCapacity";
      }
      if (this.queueCapacity == null) {
        missing += " queueCapacity";
      }
      if (this.sendingInterval == null) {
        missing += " sendingInterval";
      }
      if (this.topicFilterRules == null) {
        missing += " topicFilterRules";
      }
      if (this.ABNTests == null) {
        missing += " ABNTests";
      }
      if (this.heartBeatInterval == null) {
        missing += " heartBeatInterval";
      }
      if (this.configVersion == null) {
        missing += " configVersion";
      }
      if (this.configVersionReporting == null) {
        missing += " configVersionReporting";
      }
      if (this.logLevel == null) {
        missing += " logLevel";
      }
      if (this.openUIInterval == null) {
        missing += " openUIInterval";
      }
      if (this.clientTelemetry == null) {
        missing += " clientTelemetry";
      }
      if (this.silentMode == null) {
        missing += " silentMode";
      }
      if (this.okHttpClient == null) {
        missing += " okHttpClient";
      }
      // A non-empty string means at least one required value is absent, and nothing is built.
      if (!missing.isEmpty()) {
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      // Because every boxed required value was checked above, unboxing into the constructor's
      // primitive parameters cannot throw a NullPointerException.
      return new AutoValue_BurgerConfig(
          this.uuid,
          this.profileId,
          this.guid,
          this.productCode,
          this.productVersion,
          this.buildVariant,
          this.variant,
          this.backendEnvironment,
          this.vpnName,
          this.productEventTypePrefix,
          this.partnerId,
          this.burgerBackendUrl,
          this.envelopeCapacity,
          this.queueCapacity,
          this.sendingInterval,
          this.topicFilterRules,
          this.ABNTests,
          this.heartBeatInterval,
          this.configVersion,
          this.configVersionReporting,
          this.logLevel,
          this.openUIInterval,
          this.walletKey,
          this.containerId,
          this.machineId,
          this.clientTelemetry,
          this.userContextProvider,
          this.ip,
          this.silentMode,
          this.okHttpClient,
          this.license,
          this.skyringIdentity,
          this.licenseV3,
          this.appsFlyerId,
          this.beApplicationId,
          this.endpointId,
          this.fingerprint,
          this.accountIds);
    }
  }

}
