package co.lorbemex.android.smartaction.ui.host

import co.lorbemex.android.data.constant.CommunicationType
import co.lorbemex.android.smartaction.SmartAction

/**
 * Concrete presenter implementation for smart action.
 */
internal class SmartActionPresenter(private val view: SmartActionContract.View,
                                    communicationType: CommunicationType?,
                                    smartActionType: SmartAction?) :
        SmartActionContract.Presenter {

    /**
     * Nothing to load: the screen acts on what it was opened with.
     */
    override fun start() {
    }
}
