/*
 * Pairs a photo source view, which can dismiss itself, open the gallery, camera or camera picker
 * and enable the gallery, with a method-free presenter.
 */
package co.lorbemex.android.smartaction.ui.photo.source;

import co.lorbemex.android.clean.presentation.BasePresenter;
import co.lorbemex.android.clean.presentation.BaseView;

public final class PhotoSourceContract {

    public interface View extends BaseView {

        void dismiss();

        void showGallery();

        void showCamera();

        void showCameraPicker();

        void setGalleryEnabled(boolean enabled);
    }

    public interface Presenter extends BasePresenter {
    }
}
