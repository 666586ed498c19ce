package co.lorbemex.android.clean.domain.menu.filter;

import co.lorbemex.android.clean.entity.menu.Menu;

/**
 * Returns the menus of a tree that pass the filter.
 */
public interface MenuFilter {

  Menu[] filter(Menu[] menus);
}
