package co.lorbemex.android.app.chat;

public interface ChatAdapterInteractor {
    ChatAdapter.ChatItemClickListener getItemClickListener();

    /**
     * Boxed Boolean: the type permits null, so unbox with care.
     */
    Boolean isSelectionEnabled();
}
