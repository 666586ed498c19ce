/*
 * Top-level menu response holding the root menus and the dap flag, exposed as isDirectAccess.
 */
package co.lorbemex.android.clean.entity.menu;

import androidx.annotation.Keep;

import co.lorbemex.android.commons.libs.uson.SerializedName;

public class MenuRoot {

    @SerializedName("menus")
    private Menu[] menus;

    @SerializedName("dap")
    private boolean isDirectAccess;

    @Keep
    public MenuRoot() {}

    public MenuRoot(Menu[] menus, boolean isDirectAccess) {
        this.menus = menus;
        this.isDirectAccess = isDirectAccess;
    }

    public final Menu[] getMenus() {
        // Never returns null; an absent menus array becomes a new empty array.
        return menus == null ? new Menu[0] : menus;
    }

    public final boolean isDirectAccess() {
        return isDirectAccess;
    }

}
