package co.lorbemex.android.commons.libs.graffiti;

import android.graphics.Bitmap;

import org.jetbrains.annotations.NotNull;

/**
 * onFailed carries no cause, so listeners cannot tell which step failed.
 */
public interface BitmapListener {

    /**
     * A method which is called when the Bitmap is ready.
     *
     * @param bitmap the target bitmap.
     */
    void onReady(@NotNull Bitmap bitmap);

    /**
     * A method which is called when the error occured.
     */
    void onFailed();
}
