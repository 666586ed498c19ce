/*
 * Runs a list of menu filters one after another, feeding each filter's output into the next and
 * returning the last result.
 */
package co.lorbemex.android.clean.domain.menu.filter;

import co.lorbemex.android.clean.entity.menu.Menu;

import java.util.ArrayList;
import java.util.Iterator;

class ChainedMenuFilter implements MenuFilter {

    public final ArrayList list;

    @Override
    public final Menu[] filter(Menu[] menus) {
        // With an empty list the loop never runs and the input array itself is returned. Each
        // element is cast to MenuFilter, so an element of any other type throws
        // ClassCastException.
        Iterator iterator = this.list.iterator();
        Menu[] filtered = menus;
        while (iterator.hasNext()) {
            filtered = ((MenuFilter) iterator.next()).filter(filtered);
        }
        return filtered;
    }

    public ChainedMenuFilter(ArrayList list) {
        this.list = list;
    }
}
