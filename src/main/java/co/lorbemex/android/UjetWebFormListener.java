/*
 * Callback interface that receives web form data as a map together with a UjetWebFormCallback.
 */
package co.lorbemex.android;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

public interface UjetWebFormListener {
    void ujetWebFormDidReceive(@NotNull Map<String, ?> data, @NotNull UjetWebFormCallback callback);
}
