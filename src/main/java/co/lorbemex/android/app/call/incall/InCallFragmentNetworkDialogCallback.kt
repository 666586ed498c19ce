/*
 * When invoked through the presenter's interactor, it sends the voicemail code event for a
 * voicemail call and then ends the call. It does nothing if there is no presenter.
 */
package co.lorbemex.android.app.call.incall

internal class InCallFragmentNetworkDialogCallback constructor(private val fragment: InCallFragment) :
    Function0<Unit> {

    override operator fun invoke() {
        val presenter = fragment.presenter
        presenter?.let {
            it.callServiceInteractor.toggleMute()
            it.callServiceInteractor.setPhoneNumber("call end button clicked")
        }
    }
}
