/*
 * Callback-style contract for chat: fetch takes a sid and either passes a String to onSuccess or
 * calls onError, which carries no details.
 */
package co.lorbemex.android.modulemanager.common.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface ChatAccessTokenFetcher {

    void fetch(@NotNull String sid, @NotNull Function1<? super String, Unit> onSuccess, @NotNull Function0<Unit> onError);
}
