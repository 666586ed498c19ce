/*
 * Shows the keyboard, then runs the presenter's rating-prompt check on confirm.
 */
package co.lorbemex.android.app.call.phonenumber

internal class ConfirmAction(private val presenter: PhoneNumberInputPresenter) : () -> Unit {
    override fun invoke() {
        presenter.view.showKeyboard()
        presenter.maybeShowRating()
    }
}
