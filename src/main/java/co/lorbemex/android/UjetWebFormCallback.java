package co.lorbemex.android;

import java.util.Map;

import org.jetbrains.annotations.NotNull;

/**
 * The app's answer to a web form the chat received: the form's data to show (its "url" among it).
 */
public interface UjetWebFormCallback {
    void onEvent(@NotNull Map<String, ?> data);
}
