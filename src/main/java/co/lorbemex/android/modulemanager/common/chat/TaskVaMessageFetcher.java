/*
 * Callback-style contract: fetch takes an int task id and either passes a String to onSuccess or
 * calls onError without details.
 */
package co.lorbemex.android.modulemanager.common.chat;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public interface TaskVaMessageFetcher {

    void fetch(int taskId, @NotNull Function1<? super String, Unit> onSuccess, @NotNull Function0<Unit> onError);
}
