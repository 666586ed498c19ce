/*
 * Single-method contract for obtaining an image as a File, or null when none is available.
 */
package co.lorbemex.android.commons.libs.graffiti.loader;

import java.io.File;

import org.jetbrains.annotations.Nullable;

public interface ImageLoader {

    @Nullable
    File load();

}
