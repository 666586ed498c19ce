/*
 * Maps each entry in the chat actions bottom sheet to a smart action with the chat communication
 * type, or closes the sheet. Each launch first needs the fragment's context, so a click that
 * arrives while the fragment has no context is ignored.
 */
package co.lorbemex.android.app.chat

import co.lorbemex.android.app.chat.view.ChatActionsMenuView
import co.lorbemex.android.data.constant.CommunicationType
import co.lorbemex.android.smartaction.data.SmartActionType
import co.lorbemex.android.smartaction.manager.SmartActionManager

internal class ChatFragmentInitChatActionsMenuListener(private val chatFragment: ChatFragment) :
    ChatActionsMenuView.ChatActionsMenuListener {
    override fun onSelectPhotoFromLibraryClick() {
        val context = chatFragment.context ?: return
        SmartActionManager.startSmartAction(
            context,
            SmartActionType.SELECT_PHOTO_FROM_LIBRARY,
            CommunicationType.Chat
        )
    }

    override fun onTakePhotoClick() {
        val context = chatFragment.context ?: return
        SmartActionManager.startSmartAction(context, SmartActionType.TAKE_PHOTO, CommunicationType.Chat)
    }

    override fun onQuararaClick() {
        val context = chatFragment.context ?: return
        SmartActionManager.startSmartAction(context, SmartActionType.QUARARA, CommunicationType.Chat)
    }

    override fun onCloseClick() {
        // Closing removes the sheet without starting any action.
        BottomSheetUtil.removeBottomSheet()
    }
}
