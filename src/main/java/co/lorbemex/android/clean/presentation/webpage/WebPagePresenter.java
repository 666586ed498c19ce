/*
 * Loads the FAQ web page into its view. loadWebPage either uses a cached company or looks one up,
 * then hands off to PageLoadRunnable, which loads the FAQ URL or shows error code 0. The company
 * field is shared state: RunAfterCompanyCallback writes it and PageLoadRunnable reads it directly
 * from this presenter.
 */
package co.lorbemex.android.clean.presentation.webpage;

import android.text.TextUtils;

import co.lorbemex.android.clean.domain.UseCase;
import co.lorbemex.android.clean.domain.UseCaseHandler;
import co.lorbemex.android.clean.domain.company.usecase.GetCompany;
import co.lorbemex.android.clean.entity.company.Company;
import co.lorbemex.android.commons.util.Preconditions;
import co.lorbemex.android.data.LocalRepository;
import co.lorbemex.android.data.UjetContext;

class WebPagePresenter implements WebPageContract.Presenter {

    public final WebPageContract.View view;

    public final UjetContext context;
    public final LocalRepository repository;

    public final boolean fromSplash;

    public Company company;

    public final UseCaseHandler useCaseHandler;

    public final GetCompany companyUseCase;

    public WebPagePresenter(WebPageContract.View view,
                     UjetContext context,
                     LocalRepository repository,
                     boolean fromSplash,
                     UseCaseHandler useCaseHandler,
                     GetCompany companyUseCase) {
        this.view = Preconditions.checkNotNull(view);
        this.context = context;
        this.repository = repository;
        this.fromSplash = fromSplash;
        this.useCaseHandler = useCaseHandler;
        this.companyUseCase = companyUseCase;
    }

    @Override
    public void start() {
        loadWebPage();
    }

    public final void loadWebPage() {
        // Calling start again on an active view with a loaded page does nothing.
        if (view.isActive() && view.isPageLoaded()) {
            return;
        }

        // The page loads directly unless skip_splash is set and the screen was not opened from a
        // splash; for example, skip_splash false, or fromSplash true, both take this branch.
        if (!context.preferences.getBoolean("skip_splash", false) || fromSplash) {
            PageLoadRunnable pageTask = new PageLoadRunnable(this);
            if (company != null) {
                pageTask.run();
                return;
            }

            // The callback stores any found company and then runs the page task even when the
            // lookup fails.
            useCaseHandler.executeBlocking(companyUseCase,
                new GetCompany.RequestValues(false),
                new RunAfterCompanyCallback(this, pageTask));
            return;
        }

        // Otherwise the company is fetched asynchronously with RequestValues(true), cached on the
        // presenter and saved to the repository.
        useCaseHandler.executeAsync(companyUseCase,
            new GetCompany.RequestValues(true), new UseCase.UseCaseCallback<GetCompany.ResponseValue>() {
                @Override
                public void onSuccess(GetCompany.ResponseValue response) {
                    Company company = response.company;

                    WebPagePresenter.this.company = company;
                    repository.setCompany(company);

                    // The page path is taken when the company has an FAQ URL enabled and no user
                    // email is set, or when the view is inactive; in that case PageLoadRunnable
                    // makes no view calls.
                    if ((company != null
                        && company.getFaqSetting() != null
                        && company.getFaqSetting().isEnabledWithUrl()
                        && TextUtils.isEmpty(context.userEmail))
                        || !view.isActive()) {
                        PageLoadRunnable pageTask = new PageLoadRunnable(WebPagePresenter.this);
                        // The company was just assigned, so the blocking lookup below is reached
                        // only when it is null and the view is inactive.
                        if (WebPagePresenter.this.company != null) {
                            pageTask.run();
                            return;
                        }

                        useCaseHandler.executeBlocking(companyUseCase,
                            new GetCompany.RequestValues(false),
                            new RunAfterCompanyCallback(WebPagePresenter.this, pageTask));
                        return;
                    }

                    // Any other outcome, such as a set user email or no FAQ URL, hides loading and
                    // shows error code 0.
                    view.hideLoading();
                    view.showErrorCode(0);
                }

                @Override
                public void onError() {
                }
            });
    }
}
