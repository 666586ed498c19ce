/*
 * Performs the last step of a presenter's FAQ page load, using whatever company the presenter
 * holds when it runs.
 */
package co.lorbemex.android.clean.presentation.webpage;

class PageLoadRunnable implements Runnable {

    public final WebPagePresenter presenter;

    public PageLoadRunnable(WebPagePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() {
        if (presenter.view.isActive()) {
            // Any missing link, whether no company, no FAQ setting or a setting not enabled with a
            // URL, shows error code 0 instead of loading a page.
            if (presenter.company == null
                || presenter.company.getFaqSetting() == null
                || !presenter.company.getFaqSetting().isEnabledWithUrl()) {
                presenter.view.showErrorCode(0);
            } else {
                presenter.view.loadUrl(presenter.company.getFaqSetting().getNormalizedUrl());
            }
        }

        // The view is checked again because loadUrl or showErrorCode ran in between, and showPage
        // must only reach an active view.
        if (!presenter.view.isActive()) {
            return;
        }

        presenter.view.showPage();
    }
}
