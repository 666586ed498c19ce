/*
 * Maps the keys exp, subdomain, device_id, end_user_id, company_name and company_id onto nullable
 * fields through the uson SerializedName annotation; only the device id, end-user id and subdomain
 * have getters here.
 */
package co.lorbemex.android.api.lib;

import co.lorbemex.android.commons.libs.uson.SerializedName;

import org.jetbrains.annotations.Nullable;

public final class AuthTokenPayload {
    /**
     * Boxed Integer, so a value that is never set stays null rather than becoming zero.
     */
    @SerializedName("exp")
    @Nullable
    private Integer expireTime;
    @SerializedName("subdomain")
    @Nullable
    private String subdomain;
    @SerializedName("device_id")
    @Nullable
    private Integer deviceId;
    @SerializedName("end_user_id")
    @Nullable
    private Integer endUserId;
    @SerializedName("company_name")
    @Nullable
    private String companyName;
    @SerializedName("company_id")
    @Nullable
    private Integer companyId;

    public final Integer getDeviceId() {
        return this.deviceId;
    }

    public final Integer getEndUserId() {
        return this.endUserId;
    }

    public final String getSubdomain() {
        return this.subdomain;
    }

}
