/*
 * Deflection setting read from deflection_type and menu_id; it declares no setters, so its fields
 * are filled by deserialization.
 */
package co.lorbemex.android.clean.entity.menu;

import co.lorbemex.android.commons.libs.uson.SerializedName;

public class DeflectionToQueueSetting {

    @SerializedName("deflection_type")
    private String deflectionType;

    @SerializedName("menu_id")
    private int menuId;

    public final String getDeflectionType() {
        return deflectionType;
    }

    public final int getMenuId() {
        return menuId;
    }
}
