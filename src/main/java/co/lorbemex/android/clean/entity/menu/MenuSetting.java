/*
 * One entry of a menu's settings array, which may carry an after-hours setting, an SDK setting,
 * both or neither; Menu scans these entries to pick each kind and falls back to a default object
 * when none has it.
 */
package co.lorbemex.android.clean.entity.menu;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import co.lorbemex.android.clean.entity.menu.setting.AfterHoursMenuSetting;
import co.lorbemex.android.clean.entity.menu.setting.SdkMenuSetting;
import co.lorbemex.android.commons.libs.uson.SerializedName;

public class MenuSetting {

    @SerializedName("after_hours")
    @Nullable
    private AfterHoursMenuSetting afterHoursMenuSetting;

    @SerializedName("sdk")
    @Nullable
    private SdkMenuSetting sdkMenuSetting;

    @Keep
    public MenuSetting() {
    }

    public final AfterHoursMenuSetting getAfterHoursMenuSetting() {
        return afterHoursMenuSetting;
    }

    public final SdkMenuSetting getSdkMenuSetting() {
        return sdkMenuSetting;
    }

}
