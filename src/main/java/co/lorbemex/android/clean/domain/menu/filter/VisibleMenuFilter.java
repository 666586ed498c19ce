/*
 * Recursively prunes a menu tree. Children are filtered first and written back into their parent
 * with setChildren, so the input menus change in place. A menu survives only if it is not hidden
 * and has a non-empty name. A leaf also needs a valid redirect or at least one enabled channel,
 * and a branch needs children left after filtering.
 */
package co.lorbemex.android.clean.domain.menu.filter;

import android.text.TextUtils;

import co.lorbemex.android.clean.entity.menu.Menu;

import java.util.ArrayList;
import java.util.List;

/**
 * Filters menu items by visibility of the fields.
 */
public class VisibleMenuFilter implements MenuFilter {

    @Override
    public final Menu[] filter(Menu[] menus) {
        // Null and empty input both give a new empty array, so a branch with null children ends up
        // with zero children.
        if (menus == null || menus.length == 0) {
            return new Menu[0];
        }

        List<Menu> list = new ArrayList<>();
        for (Menu menu : menus) {
            if (!menu.isLeafMenu()) {
                // branch node
                Menu[] subMenus = filter(menu.getChildren());
                menu.setChildren(subMenus);
            }

            if (!menu.isHidden() && !TextUtils.isEmpty(menu.getName())) {
                if (menu.isLeafMenu()) {
                    if ((menu.getRedirect() == null || !menu.getRedirect().isValid())
                            && menu.getEnabledChannels().size() <= 0) {
                        continue;
                    }
                } else {
                    // Example: a branch whose two children are both hidden gets an empty array
                    // from the recursive call and is dropped here.
                    if (menu.getChildren().length <= 0) {
                        continue;
                    }
                }
                list.add(menu);
            }
        }

        return list.toArray(new Menu[list.size()]);
    }

}
