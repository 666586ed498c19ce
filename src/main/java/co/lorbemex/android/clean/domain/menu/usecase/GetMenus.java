/*
 * Loads the visible menus for the session language. execute asks LanguageChooser for the language,
 * stores it in mLanguage and hands over to GetMenusLanguageCallback. The two callback fields then
 * turn a loaded MenuRoot into a ResponseValue after VisibleMenuFilter. A cache miss on the local
 * path falls through to the server via mRemoteCallback, so a local request may end in a remote
 * answer.
 */
package co.lorbemex.android.clean.domain.menu.usecase;

import co.lorbemex.android.clean.data.menu.MenuRepositoryImpl;
import co.lorbemex.android.clean.domain.LoadDataCallback;
import co.lorbemex.android.clean.domain.UseCase;
import co.lorbemex.android.clean.domain.language.LanguageChooser;
import co.lorbemex.android.clean.domain.menu.MenuRepository;
import co.lorbemex.android.clean.domain.menu.filter.VisibleMenuFilter;
import co.lorbemex.android.clean.entity.menu.Menu;
import co.lorbemex.android.clean.entity.menu.MenuRoot;

/**
 * Returns the visible menus for the chosen language: the cached tree, or the server's when asked
 * for or when nothing is cached.
 */
public class GetMenus extends UseCase<GetMenus.RequestValues, GetMenus.ResponseValue> {

    public final MenuRepository mRepository;
    public final LanguageChooser mLanguageChooser;
    /**
     * Reads requestValues when it runs, so the flags of the current request decide isLocal and the
     * fallback.
     */
    public final LoadDataCallback<MenuRoot> mLoadCallback = new LoadDataCallback<MenuRoot>() {
        @Override
        public void onDataLoaded(MenuRoot root) {
            Menu[] menus = new VisibleMenuFilter().filter(root.getMenus());
            // Example: fromRemote false and a root that is not direct access give isLocal true and
            // isRoot true.
            callback.onSuccess(new ResponseValue(menus, !requestValues.fromRemote,
                    !root.isDirectAccess()));
        }

        @Override
        public void onDataNotAvailable() {
            // A remote request, or no language chosen yet, ends in an error instead of a second
            // lookup.
            if (!requestValues.fromRemote && mLanguage != null) {
                // Nothing cached: ask the server
                mRepository.loadMenusFromRemote(mLanguage, requestValues.key, mRemoteCallback);
            } else {
                callback.onError();
            }
        }
    };
    /**
     * Used after a cache miss; isLocal is always false here.
     */
    public final LoadDataCallback<MenuRoot> mRemoteCallback = new LoadDataCallback<MenuRoot>() {
        @Override
        public void onDataLoaded(MenuRoot root) {
            Menu[] menus = new VisibleMenuFilter().filter(root.getMenus());
            callback.onSuccess(new ResponseValue(menus, false, !root.isDirectAccess()));
        }

        @Override
        public void onDataNotAvailable() {
            callback.onError();
        }
    };
    /**
     * Set on each language choice and read by the cache-miss fallback; the field belongs to the
     * use case object and is shared by every execution.
     */
    public String mLanguage;

    public GetMenus(MenuRepositoryImpl repository, LanguageChooser languageChooser) {
        this.mRepository = repository;
        this.mLanguageChooser = languageChooser;
    }

    @Override
    public final void execute(RequestValues values) {
        this.mLanguageChooser.choose(new LanguageChooser.Callback() {
            @Override
            public void onLanguageChosen(String language) {
                // Stored before the hand-over so that the fallback can reach the server in the
                // same language.
                mLanguage = language;
                new GetMenusLanguageCallback(GetMenus.this, values).onLanguageChosen(language);
            }
        });
    }

    public static final class RequestValues implements UseCase.RequestValues {
        public final boolean invalidateCache;
        public final String key;
        public final boolean fromRemote;

        public RequestValues(boolean invalidateCache, String key, boolean fromRemote) {
            this.invalidateCache = invalidateCache;
            this.key = key;
            this.fromRemote = fromRemote;
        }
    }

    public static final class ResponseValue implements UseCase.ResponseValue {
        public final Menu[] menus;
        public final boolean isLocal;
        public final boolean isRoot;
        public final boolean menusAvailable;
        public final boolean isSuccess = true;

        public ResponseValue(Menu[] menus, boolean isLocal, boolean isRoot) {
            this.menus = menus;
            this.isLocal = isLocal;
            this.isRoot = isRoot;
            // An array left empty by the filter still succeeds, with menusAvailable false.
            this.menusAvailable = menus.length > 0;
        }
    }
}
