/*
 * Turns a company lookup into a follow-up step: a found company is first stored on the presenter,
 * then the runnable runs after success and after failure alike.
 */
package co.lorbemex.android.clean.presentation.webpage;

import co.lorbemex.android.clean.domain.UseCase;
import co.lorbemex.android.clean.domain.company.usecase.GetCompany;

class RunAfterCompanyCallback implements UseCase.UseCaseCallback<GetCompany.ResponseValue> {

    public final WebPagePresenter presenter;
    public final Runnable runnable;

    public RunAfterCompanyCallback(WebPagePresenter presenter, Runnable runnable) {
        this.presenter = presenter;
        this.runnable = runnable;
    }

    @Override
    public final void onSuccess(GetCompany.ResponseValue response) {
        presenter.company = response.company;
        this.runnable.run();
    }

    @Override
    public final void onError() {
        // The presenter's company is left unchanged here, so the runnable sees its earlier value,
        // possibly null.
        this.runnable.run();
    }
}
