/*
 * Top-stories tab of the news list: it fills the inherited list view from the news manager's top
 * stories and names the screen for analytics.
 */
package com.weldera.memberapp.ui.idnews;

import com.weldera.memberapp.businesslogic.domain.news.ArticleViewModel;

import java.util.ArrayList;

public class TopStoriesFragment extends NewsTabListFragment {

    private static final String SCREEN_NAME = "ID News - Top Stories";

    /**
     * The first call creates and attaches the adapter; later calls swap its articles and notify it
     * so the list redraws in place.
     */
    @Override
    protected void updateArticleListUI() {
        ArrayList<ArticleViewModel> models = newsManager.getTopStories();

        if (adapter == null) {
            adapter = new IdNewsArticleListAdapter(models, true);
            listView.setAdapter(adapter);
        } else {
            adapter.setArticles(models);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public String getGaScreenName() {
        return SCREEN_NAME;
    }

}
