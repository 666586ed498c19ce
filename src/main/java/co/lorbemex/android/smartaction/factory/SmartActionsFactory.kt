/*
 * Keeps one shared, eagerly created instance of each of four pre-session smart action classes in a
 * map keyed by class, and hands them out by class with an unchecked cast to the caller's type.
 */
package co.lorbemex.android.smartaction.factory

import co.lorbemex.android.smartaction.PreSessionSmartAction
import co.lorbemex.android.smartaction.presession.PhotoPreSessionSmartAction
import co.lorbemex.android.smartaction.presession.TextPreSessionSmartAction
import co.lorbemex.android.smartaction.presession.VerificationPreSessionSmartAction
import co.lorbemex.android.smartaction.presession.VideoPreSessionSmartAction

internal object SmartActionsFactory {

    val actionsByClass = hashMapOf<Class<*>, PreSessionSmartAction>(
            VerificationPreSessionSmartAction::class.java to VerificationPreSessionSmartAction(),
            PhotoPreSessionSmartAction::class.java to PhotoPreSessionSmartAction(),
            VideoPreSessionSmartAction::class.java to VideoPreSessionSmartAction(),
            TextPreSessionSmartAction::class.java to TextPreSessionSmartAction())


    /**
     * The cast is not checked against T at runtime, so a mismatched T surfaces only where the
     * caller uses the result.
     */
    fun <T : PreSessionSmartAction> getPreSessionAction(clazz: Class<*>): T {
        return actionsByClass[clazz] as T
    }

    /**
     * T is inferred from the class passed in, so callers need no explicit type argument.
     */
    fun <T : PreSessionSmartAction> getInstance(clazz: Class<T>): T = getPreSessionAction(clazz)
}
