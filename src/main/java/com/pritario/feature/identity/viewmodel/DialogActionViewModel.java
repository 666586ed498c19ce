/*
 * Holds a LiveEvent of Event-wrapped integer codes. A call to takeAction sets a new value that
 * observers of getAction receive. Creating and clearing the model each write one error-level log
 * line.
 */
package com.pritario.feature.identity.viewmodel;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import com.rendavia.weldera.util.AvastLog;

import org.jetbrains.annotations.NotNull;

/**
 * Shares the action selected in a dialog fragment with its observers.
 */

@StabilityInferred(parameters = 0)
public final class DialogActionViewModel extends ViewModel {

    @NotNull private final LiveEvent<Event<Integer>> action;

    @NotNull public final LiveEvent<Event<Integer>> getAction() {
        return this.action;
    }

    /**
     * Wraps each code in a new Event. The codes used are the plain ints 0 to 4 defined in
     * ResultDialogViewModelKt.
     */
    public final void takeAction(int action) {
        this.action.setValue(new Event<>(action));
    }

    /**
     * Logs before the base class cleanup runs.
     */
    protected void onCleared() {
        AvastLog log = AvastLog.INSTANCE;
        String className = DialogActionViewModel.class.getSimpleName();
        log.getApp().e(className + ": DialogActionViewModel onCleared");
        super.onCleared();
    }

    /**
     * The action field is assigned only after the init log, so the field is set before any caller
     * can reach getAction.
     */
    public DialogActionViewModel() {
        AvastLog log = AvastLog.INSTANCE;
        String className = DialogActionViewModel.class.getSimpleName();
        log.getApp().e(className + ": DialogActionViewModel init");
        this.action = new LiveEvent<>();
    }

    public static final int $stable = 8;
}
