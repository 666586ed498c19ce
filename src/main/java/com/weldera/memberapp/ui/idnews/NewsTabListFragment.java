/*
 * Lists the most recent articles using IdNewsArticleListAdapter, with the first row highlighted.
 * On each resume it shows a loader and subscribes to NewsManager's articles subject, with
 * subscription on the injected thread pool and results observed on the main thread. Each emission
 * hides the loader and shows either an error panel or the list. The rows themselves are read from
 * newsManager.getArticles(), not from the emitted value. Tapping a row opens NewsArticleActivity
 * with that row's id.
 */
package com.weldera.memberapp.ui.idnews;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.weldera.memberapp.App;
import com.weldera.memberapp.BaseFragment;
import com.weldera.memberapp.R;
import com.weldera.memberapp.businesslogic.Errors;
import com.weldera.memberapp.businesslogic.domain.news.ArticleViewModel;
import com.weldera.memberapp.businesslogic.domain.news.NewsManager;
import com.weldera.memberapp.businesslogic.funcitonal.Either;
import com.weldera.memberapp.utility.log.LogExtensionsKt;
import com.weldera.memberapp.utility.marketing.MarketingEventsTracker;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import javax.inject.Inject;

/**
 * List of most recent articles
 */
public class NewsTabListFragment extends BaseFragment {
    private static final String SCREEN_NAME = "ID News - Most Recent";

    protected ListView listView;
    protected IdNewsArticleListAdapter adapter;

    //error is not critical thus not a pop up
    private View errorLl;
    /**
     * Error views are shown inline instead of a dialog.
     */
    private TextView errorMessageTv;
    private View pulsingLoader;

    @Inject
    NewsManager newsManager;

    @Inject
    ExecutorService threadPool;

    protected Disposable subscription;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.layout_generic_list, container, false);
        listView = (ListView) rootView.findViewById(R.id.listView);
        errorLl = rootView.findViewById(R.id.error_ll);
        errorMessageTv = (TextView) rootView.findViewById(R.id.error_message_tv);
        pulsingLoader = rootView.findViewById(R.id.pulsing_loader);

        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Injection here sets newsManager and threadPool before onResume uses them.
        App.Companion.get(requireContext()).memberComponent().inject(this);

        listView.setNestedScrollingEnabled(true);
        listView.setOnItemClickListener(itemClickListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        //show loading when is refreshing
        pulsingLoader.setVisibility(View.VISIBLE);

        // The subscription is added to the composite returned by getSubscriptions, not to the
        // subscription field.
        CompositeDisposable subscriptions = getSubscriptions();
        subscriptions.add(
            newsManager.getArticlesSubject()
                    .subscribeOn(Schedulers.from(threadPool))
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(either -> {
                        pulsingLoader.setVisibility(View.GONE);

                        // Either.Left is treated as failure, and the panel shows the generic
                        // default message rather than details from the value.
                        if (either instanceof Either.Left) {
                            errorLl.setVisibility(View.VISIBLE);
                            listView.setVisibility(View.GONE);
                            errorMessageTv.setText(Errors.INSTANCE.defaultMessage());

                        } else {
                            errorLl.setVisibility(View.GONE);
                            listView.setVisibility(View.VISIBLE);
                            updateArticleListUI();
                        }
                    }, e -> {
                        // Stream errors are only logged under the screen name.
                        LogExtensionsKt.logE(SCREEN_NAME, e);
                    })
        );
    }

    /**
     * The first call creates the adapter and attaches it to the list; later calls reuse it, swap
     * in the new list and ask it to redraw.
     */
    protected void updateArticleListUI() {
        ArrayList<ArticleViewModel> articles = newsManager.getArticles();

        if (adapter == null) {
            adapter = new IdNewsArticleListAdapter(articles, true);
            listView.setAdapter(adapter);

        } else {
            adapter.setArticles(articles);
            adapter.notifyDataSetChanged();
        }
    }

    protected AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            // The click is tracked before the article screen is started.
            MarketingEventsTracker.trackEventGA(getActivity(), "Identity News", "click", "Identity News Article");

            Intent intent = new Intent(getActivity(), NewsArticleActivity.class)
                    .putExtra(NewsArticleActivity.KEY_ARTICLE_ID, id);
            getActivity().startActivity(intent);
        }
    };

    /**
     * Screen name reported for analytics.
     */
    public String getGaScreenName() {
        return SCREEN_NAME;
    }
}
