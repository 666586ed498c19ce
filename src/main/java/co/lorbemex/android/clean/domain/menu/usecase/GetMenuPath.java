/*
 * Builds a readable path string for a menu id. execute only asks the language chooser for a
 * language through GetMenuPathLanguageCallback. GetMenuPathLoadCallback passes findMenuPath's
 * result, or null when data is unavailable, to buildPath. findMenuPath returns the path leaf
 * first, and buildPath reverses it, joins the names with " / " and reports onError when no path
 * exists.
 */
package co.lorbemex.android.clean.domain.menu.usecase;

import co.lorbemex.android.clean.data.menu.MenuRepositoryImpl;
import co.lorbemex.android.clean.domain.UseCase;
import co.lorbemex.android.clean.domain.language.LanguageChooser;
import co.lorbemex.android.clean.domain.menu.MenuRepository;
import co.lorbemex.android.clean.entity.menu.Menu;

import java.util.ArrayList;
import java.util.List;

public class GetMenuPath extends UseCase<GetMenuPath.RequestValues, GetMenuPath.ResponseValue> {
    public final LanguageChooser mLanguageChooser;
    public final MenuRepository mRepository;

    public static final class ResponseValue implements UseCase.ResponseValue {
        public final String path;

        public ResponseValue(String path) {
            this.path = path;
        }
    }

    public static final class RequestValues implements UseCase.RequestValues {
        public final int menuId;
        public final String language;

        public RequestValues(int id, String language) {
            this.menuId = id;
            this.language = language;
        }
    }

    public GetMenuPath(MenuRepositoryImpl repository, LanguageChooser languageChooser) {
        this.mRepository = repository;
        this.mLanguageChooser = languageChooser;
    }

    @Override
    public final void execute(RequestValues values) {
        this.mLanguageChooser.choose(new GetMenuPathLanguageCallback(this, values));
    }

    public final void buildPath(List<Menu> path) {
        // A null path covers both a menu id absent from the tree and a failed load.
        if (path == null || path.size() == 0) {
            callback.onError();
            return;
        }
        List<String> pathNames = new ArrayList();
        // The list runs from the selected menu up to the root, so it is read backwards to get
        // root-first order.
        for (int i = path.size() - 1; i >= 0; i--) {
            pathNames.add(((Menu) path.get(i)).getName());
        }
        // Join names from the root to the selected menu, skipping missing names
        StringBuilder builder = new StringBuilder();
        // Example: names Home, null and Pay give "Home /  / Pay", because the separator is added
        // before every entry after the first whether or not its name is null.
        for (int i = 0; i < pathNames.size(); i++) {
            if (i > 0) {
                builder.append(" / ");
            }
            String name = pathNames.get(i);
            if (name != null) {
                builder.append(name);
            }
        }
        Menu[] menus = path.toArray(new Menu[path.size()]);
        callback.onSuccess(new ResponseValue(builder.toString()));
    }

    /**
     * Searches depth-first in array order, and a menu matching the id ends the search at once, so
     * with duplicate ids the first one found wins. On the way back up each ancestor is appended,
     * so for A > B > C, searching C's id gives [C, B, A]. Null means not found.
     */
    public static List<Menu> findMenuPath(Menu[] menuTree, int id) {
        if (menuTree == null || menuTree.length == 0) {
            return null;
        }
        for (Menu menu : menuTree) {
            List<Menu> path;
            if (menu.getId() == id) {
                path = new ArrayList();
                path.add(menu);
                return path;
            }
            path = findMenuPath(menu.getChildren(), id);
            if (path != null) {
                path.add(menu);
                return path;
            }
        }
        return null;
    }
}
