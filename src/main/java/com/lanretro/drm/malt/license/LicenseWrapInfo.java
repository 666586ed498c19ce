/*
 * Mutable holder for seven license-wrap strings: vendor and product IDs, two SKU strings, an
 * authorization public key, and base and input templates. Each field starts as null and is read
 * and written only through its own getter and setter. There is no validation or synchronization,
 * so a caller sharing one instance across threads must lock it. debugLog writes all seven values,
 * the public key included.
 */
package com.lanretro.drm.malt.license;

import com.lanretro.symlog.SymLog;

public final class LicenseWrapInfo {

    private String mVendorId;
    private String mProductId;
    private String mSkuX;
    private String mSkuMedia;
    private String mAuthorizationPublicKey;
    private String mTemplateBase;

    private String mTemplateInput;
    private static final String TAG = "LicenseWrapInfo";

    /**
     * Fields that were never set are logged as "null" by string concatenation, and every line is
     * at verbose level.
     */
    public void debugLog() {
        SymLog.v(TAG, "vendorId=" + mVendorId);
        SymLog.v(TAG, "productId=" + mProductId);
        SymLog.v(TAG, "skuX=" + mSkuX);
        SymLog.v(TAG, "skuMedia=" + mSkuMedia);
        SymLog.v(TAG, "authorizationPublicKey=" + mAuthorizationPublicKey);
        SymLog.v(TAG, "templateBase=" + mTemplateBase);
        SymLog.v(TAG, "templateInput=" + mTemplateInput);
    }

    public String getVendorId() {
        return mVendorId;
    }

    public void setVendorId(String vendorId) {
        this.mVendorId = vendorId;
    }

    public String getProductId() {
        return mProductId;
    }

    public void setProductId(String productId) {
        this.mProductId = productId;
    }

    public String getSkuX() {
        return mSkuX;
    }

    public void setSkuX(String skuX) {
        this.mSkuX = skuX;
    }

    public String getSkuMedia() {
        return mSkuMedia;
    }

    public void setSkuMedia(String skuMedia) {
        this.mSkuMedia = skuMedia;
    }

    public String getAuthorizationPublicKey() {
        return mAuthorizationPublicKey;
    }

    public void setAuthorizationPublicKey(String authorizationPublicKey) {
        this.mAuthorizationPublicKey = authorizationPublicKey;
    }

    public String getTemplateBase() {
        return mTemplateBase;
    }

    public void setTemplateBase(String templateBase) {
        this.mTemplateBase = templateBase;
    }

    public String getTemplateInput() {
        return mTemplateInput;
    }

    public void setTemplateInput(String templateInput) {
        this.mTemplateInput = templateInput;
    }
}
