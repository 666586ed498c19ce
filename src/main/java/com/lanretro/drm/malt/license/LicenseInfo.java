package com.lanretro.drm.malt.license;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.SerializedName;
import com.lanretro.drm.malt.protocol.Response;
import com.lanretro.symlog.SymLog;

import java.util.HashSet;
import java.util.Set;

/**
 * The local license: its state attributes, the remaining times that LicenseManager counts down,
 * the product fields, and the last license server response, whose data gives the license options.
 * Stored as JSON in license.dat.
 */
public class LicenseInfo {

	private static final String TAG = "LicenseInfo";
	private static final long SECONDS_IN_A_DAY = 86400;

	public enum Attributes {
		ACTIVE, EXPIRED, KILLED, POST_ACTIVATION_GRACE, VALIDITY_GRACE, VALIDITY_EXPIRED
	}

	@SerializedName("attributes")
	private Set<Attributes> mAttributes = new HashSet<Attributes>();
	@SerializedName("subscriptionRemainingDaysInSec")
	private long mSubscriptionRemainingDaysInSec;
	@SerializedName("licenseValidityRemainingDaysInSec")
	private long mLicenseValidityRemainingDaysInSec;
	@SerializedName("lastWriteTime")
	private long mLastWriteTime;
	@SerializedName("activationTime")
	private long mActivationTime;
	@SerializedName("vendorId")
	private String mVendorId;
	@SerializedName("productId")
	private String mProductId;
	@SerializedName("skuX")
	private String mSkuX;
	@SerializedName("skuMedia")
	private String mSkuMedia;
	@SerializedName("fingerprint")
	private String mFingerprint;
	@SerializedName("endPointId")
	private String mEndPointId;
	@SerializedName("response")
	private Response mResponse = new Response();
	@SerializedName("syncResponse")
	private Response mSyncResponse;

	public LicenseInfo() {
	}

	public LicenseInfo(LicenseInfo other) {
		mAttributes = new HashSet<Attributes>(other.mAttributes);
		mSubscriptionRemainingDaysInSec = other.mSubscriptionRemainingDaysInSec;
		mLicenseValidityRemainingDaysInSec = other.mLicenseValidityRemainingDaysInSec;
		mLastWriteTime = other.mLastWriteTime;
		mActivationTime = other.mActivationTime;
		mVendorId = other.mVendorId;
		mProductId = other.mProductId;
		mSkuX = other.mSkuX;
		mSkuMedia = other.mSkuMedia;
		mFingerprint = other.mFingerprint;
		mEndPointId = other.mEndPointId;
		mResponse = new Response(other.mResponse);
		mSyncResponse = other.mSyncResponse == null ? null : new Response(other.mSyncResponse);
	}

	/**
	 * @return null if json is null or not a license
	 */
	public static LicenseInfo fromJson(String json) {
		try {
			LicenseInfo info = new Gson().fromJson(json, LicenseInfo.class);
			if (info != null && info.mAttributes == null) {
				info.mAttributes = new HashSet<Attributes>();
			}
			if (info != null && info.mResponse == null) {
				info.mResponse = new Response();
			}
			return info;
		} catch (JsonParseException e) {
			SymLog.d(TAG, "not license json: " + e.getMessage());
			return null;
		}
	}

	public static String toJson(LicenseInfo info) {
		return new Gson().toJson(info);
	}

	public Set<Attributes> getAttributes() { return mAttributes; }

	/** Activated once the license got a state from an activation or sync. */
	public boolean isActivated() { return !mAttributes.isEmpty(); }

	public boolean isActive() { return mAttributes.contains(Attributes.ACTIVE); }

	public boolean isKilled() { return mAttributes.contains(Attributes.KILLED); }

	public boolean isPostActivationGrace() { return mAttributes.contains(Attributes.POST_ACTIVATION_GRACE); }

	public long getSubscriptionRemainingDaysInSec() { return mSubscriptionRemainingDaysInSec; }

	public void setSubscriptionRemainingDaysInSec(long seconds) { mSubscriptionRemainingDaysInSec = seconds; }

	public long getSubscriptionRemainingDays() { return mSubscriptionRemainingDaysInSec / SECONDS_IN_A_DAY; }

	public long getLicenseValidityRemainingDaysInSec() { return mLicenseValidityRemainingDaysInSec; }

	public void setLicenseValidityRemainingDaysInSec(long seconds) { mLicenseValidityRemainingDaysInSec = seconds; }

	public long getLicenseValidityRemainingDays() { return mLicenseValidityRemainingDaysInSec / SECONDS_IN_A_DAY; }

	public long getLastWriteTime() { return mLastWriteTime; }

	public void setLastWriteTime(long time) { mLastWriteTime = time; }

	public void setActivationTime(long time) { mActivationTime = time; }

	public void setVendorId(String vendorId) { mVendorId = vendorId; }

	public void setProductId(String productId) { mProductId = productId; }

	public void setSkuX(String skuX) { mSkuX = skuX; }

	public void setSkuMedia(String skuMedia) { mSkuMedia = skuMedia; }

	public void setFingerprint(String fingerprint) { mFingerprint = fingerprint; }

	public String getEndPointId() { return mEndPointId; }

	public void setEndPointId(String endPointId) { mEndPointId = endPointId; }

	/** Replaces the stored server response. */
	public void setResponse(Response response) { mResponse = new Response(response); }

	/** Adds the data of a later response to the stored one; its values win. */
	public void mergeResponse(Response response) {
		mResponse.getHeaders().putAll(response.getHeaders());
		mResponse.getData().putAll(response.getData());
	}

	public Response getSyncResponse() { return mSyncResponse; }

	public void setSyncResponse(Response response) { mSyncResponse = response; }

	public int getSasStatus() { return mResponse.getStatus(); }

	public String getProductSerial() { return mResponse.getProductSerial(); }

	public String getTransactionId() { return mResponse.getTransactionId(); }

	public String getSeatKey() { return mResponse.getSeatKey(); }

	public String getActivationKey() { return mResponse.getActivationKey(); }

	public boolean isSubscriptionValidityEnabled() { return mResponse.isSubscriptionValidityEnabled(); }

	public boolean isLicenseValidityEnabled() { return mResponse.isLicenseValidityEnabled(); }

	public long getLicenseValidityDaysAbsolute() { return mResponse.getLicenseValidityDaysAbsolute(); }

	public long getLicenseValidityGraceDays() { return mResponse.getLicenseValidityGraceDays(); }

	public long getLicenseValidityEarlySyncDays() { return mResponse.getLicenseValidityEarlySyncDays(); }

	public long getPostActivationGraceDays() { return mResponse.getPostActivationGraceDays(); }

	public boolean shouldSuppressPostActivationGrace() {
		return (mResponse.getSasFlags() & Response.SasFlags.SUPPRESS_SUBEXPIRE_GRACE.getValue()) != 0;
	}

	/** The licence consumer flags (the LCFLAGS bits of the server's answer). */
	public enum LcFlag {
		BETTER_PRODUCT_EXISTS(1);

		private final long value;

		LcFlag(long value) { this.value = value; }

		public long getValue() { return value; }
	}

	/** The SKUPLICENSETYPE bits of the server's answer. */
	public enum SasSkupLicenseType {
		FREEMIUM(1), PROVISIONAL(2);

		private final int value;

		SasSkupLicenseType(int value) { this.value = value; }

		public int getValue() { return value; }
	}

	public boolean isNotActivated() { return !isActivated(); }

	public boolean isExpired() { return mAttributes.contains(Attributes.EXPIRED); }

	public boolean isValidityExpired() { return mAttributes.contains(Attributes.VALIDITY_EXPIRED); }

	public long getActivationTime() { return mActivationTime; }

	public String getProductId() { return mProductId; }

	public String getSkuX() { return mSkuX; }

	public String getOlpAccountID() { return mResponse.getDataValue("OLPACCOUNTID"); }

	public String getLicenseDataAsString(String name) { return mResponse.getDataValue(name); }

	public long getLicenseDataAsLong(String name) { return mResponse.getDataValueAsLong(name); }

	public int getSkupLicenseType() { return mResponse.getSkupLicenseType(); }

	public long getSasFlags() { return mResponse.getSasFlags(); }

	public Set<LcFlag> getLcFlags() {
		Set<LcFlag> flags = new HashSet<LcFlag>();
		long bits = mResponse.getDataValueAsLong(Response.LICENSE_CONSUMER_FLAGS);
		for (LcFlag flag : LcFlag.values()) {
			if (bits > 0 && (bits & flag.getValue()) != 0) flags.add(flag);
		}
		return flags;
	}

	public boolean shouldSuppressSubscriptionWarning() {
		return mResponse.getDataValueAsBoolean(Response.LO_SUPPRESS_SUBSCRIPTION_WARNINGS);
	}

	public void debugLog(String where) {
		SymLog.v(TAG, where + ": " + toJson(this));
	}
}
