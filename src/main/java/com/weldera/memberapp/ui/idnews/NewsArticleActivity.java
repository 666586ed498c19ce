/*
 * Shows one news article with its image, title, category tag, HTML body, an optional author
 * section and a list of related articles. onCreate reads the id from KEY_ARTICLE_ID and asks the
 * injected NewsManager for the article, then initiateViews fills the views. When there is no
 * article, only the toolbar setup and the scroll reset run. Tapping a related article starts
 * another instance of this activity with that row's id. The share button opens SocialShareFragment
 * for the current article. newsManager must be injected before onCreate reads it.
 */
package com.weldera.memberapp.ui.idnews;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ScrollView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.weldera.memberapp.App;
import com.weldera.memberapp.BaseActivity;
import com.weldera.memberapp.R;
import com.weldera.memberapp.businesslogic.domain.news.ArticleViewModel;
import com.weldera.memberapp.businesslogic.domain.news.NewsManager;
import com.weldera.memberapp.databinding.ActivityNewsArticleBinding;
import com.weldera.memberapp.databinding.IdnewsFeedTextSectionBinding;
import com.weldera.memberapp.ui.viewutility.UnorderedListItemHtmlTagHandler;
import com.weldera.memberapp.utility.marketing.MarketingEventsTracker;

import java.util.ArrayList;

import javax.inject.Inject;

/**
 * Shows detail page of selected article
 */
public class NewsArticleActivity extends BaseActivity {
    /**
     * Assigned to the inherited screenName field in onCreate.
     */
    private static final String SCREEN_NAME = "ID News - Detail";
    /**
     * Extra key also used by NewsTabListFragment when it opens this screen.
     */
    public static final String KEY_ARTICLE_ID = "articleId";
    private ActivityNewsArticleBinding binding;

    /**
     * Stays null when the intent carries no id; initiateViews checks this before touching any
     * article field.
     */
    private ArticleViewModel article;

    @Inject
    NewsManager newsManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityNewsArticleBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        screenName = SCREEN_NAME;

        //get information
        Intent intent = getIntent();
        // -1 marks a missing extra, and in that case no lookup is made.
        long articleId = intent.getLongExtra(KEY_ARTICLE_ID, -1);
        if (articleId != -1) {
            article = newsManager.getArticleById(articleId);
        }

        initiateViews();
    }

    @Override
    protected void initiateViews() {
        setSystemBarBackgroundFlag();
        setBackArrow(R.color.white);

        //hack to make the scrollview start at the top
        binding.newsArticleSv.post(() -> binding.newsArticleSv.fullScroll(ScrollView.FOCUS_UP));

        // Everything below needs a non-null article, including the share listener set further
        // down.
        if (article == null) {
            return;
        }

        //populate fields
        Glide.with(this)
                .load(article.normalImageUrl())
                .apply(new RequestOptions()
                        .centerInside()
                        .override(getResources().getDimensionPixelSize(R.dimen.parallax_image_width),
                                getResources().getDimensionPixelOffset(R.dimen.parallax_image_height))
                )
                .into(binding.newsArticleIv);

        // Binding against the activity root finds the text section views included in this layout.
        IdnewsFeedTextSectionBinding textSectionBinding = IdnewsFeedTextSectionBinding.bind(binding.getRoot());

        textSectionBinding.idnewsTextSectionTitleTv.setText(Html.fromHtml(article.title()));
        // The title is enlarged to 20sp here; the list rows keep the layout's size.
        textSectionBinding.idnewsTextSectionTitleTv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f);
        textSectionBinding.idnewsTextSectionTagTv.setBackgroundResource(R.drawable.computer_tech_tag_bg);
        textSectionBinding.idnewsTextSectionTagTv.setText(article.tmpCategory());

        if (TextUtils.isEmpty(article.tmpCategory())) {
            textSectionBinding.idnewsTextSectionTagTv.setVisibility(View.GONE);
        } else {
            textSectionBinding.idnewsTextSectionTagTv.setVisibility(View.VISIBLE);
        }


        // The time icon is hidden on this screen.
        textSectionBinding.idnewsTextSectionTimeIconIv.setVisibility(View.GONE);

        // UnorderedListItemHtmlTagHandler is passed as the tag handler for tags that Html.fromHtml
        // does not handle itself.
        binding.bodyTv.setText(Html.fromHtml(article.body(), null, new UnorderedListItemHtmlTagHandler()));
        // LinkMovementMethod makes the links in the parsed body respond to taps.
        binding.bodyTv.setMovementMethod(LinkMovementMethod.getInstance());

        updateAuthorUI();
        updateRelatedArticleListUI();

        binding.articleShareFab.setOnClickListener(shareListener);

        //hide summary
        textSectionBinding.idnewsTextSectionDescTv.setVisibility(View.GONE);
    }

    /**
     * id is the value from the adapter's getItemId, which is the article id, so the new activity
     * can look up the tapped article.
     */
    private AdapterView.OnItemClickListener itemClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
            Intent intent = new Intent(NewsArticleActivity.this, NewsArticleActivity.class)
                    .putExtra(KEY_ARTICLE_ID, id);
            startActivity(intent);
        }
    };

    /**
     * Requires a non-null article, which initiateViews ensures, and a non-null list from
     * getRelatedArticlesById.
     */
    private void updateRelatedArticleListUI() {
        //populate related articles
        ArrayList<ArticleViewModel> articles = newsManager.getRelatedArticlesById(article.articleId());

        //hide title if no related articles
        if (articles.isEmpty()) {
            // With no related articles the heading is hidden and the list gets no adapter.
            binding.relatedArticleTitleTv.setVisibility(View.GONE);
            return;
        }

        //add header view + footer view to make it scrollable in the scrollview
        View header = createListHeaderFooterView(1, this);
        View footer = createListHeaderFooterView(1, this);
        binding.relatedArticleLv.addHeaderView(header);
        binding.relatedArticleLv.addFooterView(footer);

        //configs for list view
        binding.relatedArticleLv.setOnItemClickListener(itemClickListener);
        binding.relatedArticleTitleTv.setVisibility(View.VISIBLE);
        IdNewsArticleListAdapter adapter = new IdNewsArticleListAdapter(articles, false);
        binding.relatedArticleLv.setAdapter(adapter);

        //adjust the height of the listview with its contents
        Resources resources = getResources();
        float textSectionHeight = resources.getDimension(R.dimen.idnews_text_section_height);
        float dividerHeight = resources.getDimension(R.dimen.dim_1);
        ViewGroup.LayoutParams params = binding.relatedArticleLv.getLayoutParams();
        // Sizes the list to fit every row inside the ScrollView. For example, with 3 articles, a
        // 100px text section and a 1px divider, the height is 12 + 300 + 2 = 314 pixels.
        params.height = (int) (12 + textSectionHeight * articles.size() + dividerHeight * (articles.size() - 1));
        binding.relatedArticleLv.setLayoutParams(params);
    }

    /**
     * Builds a plain View with the given height in pixels and the ll_divider colour, using
     * AbsListView layout params so that a ListView accepts it as a header or footer.
     */
    public static View createListHeaderFooterView(int height, Context context) {
        View view = new View(context);
        view.setLayoutParams(new AbsListView.LayoutParams(
                AbsListView.LayoutParams.MATCH_PARENT, height));
        view.setBackgroundColor(ContextCompat.getColor(context, R.color.ll_divider));
        return view;
    }

    /**
     * Show the optional author info view or hide if the API info is not present.
     */
    private void updateAuthorUI() {
        //update author section
        if (!shouldShowAuthorBioSection()) {
            // The whole author block is hidden unless both the bio and the avatar URL are present.
            binding.authorInfoRl.setVisibility(View.GONE);

        } else {
            String authorBio = TextUtils.isEmpty(article.authorBio()) ? "" : article.authorBio();
            binding.articleAuthorBioTv.setText(authorBio);

            //avatar image
            Glide.with(this)
                    .load(article.authorAvatarUrl())
                    .apply(RequestOptions
                            .circleCropTransform())
                    .apply(new RequestOptions()
                            .centerCrop()
                            .override(getResources().getDimensionPixelSize(R.dimen.idnews_author_avatar_size),
                                    getResources().getDimensionPixelOffset(R.dimen.idnews_author_avatar_size))
                    )
                    .into(binding.articleAuthorBioIv);
        }
    }

    /**
     * True only when the bio and the avatar URL are both non-null and non-empty.
     */
    private boolean shouldShowAuthorBioSection() {
        return article.authorBio() != null
                && !article.authorBio().isEmpty()
                && article.authorAvatarUrl() != null
                && !article.authorAvatarUrl().isEmpty();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        //back button
        if (item.getItemId() == android.R.id.home) {
            // The toolbar's home arrow acts like the back button.
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only passes the call through to the base class.
        super.onActivityResult(requestCode, resultCode, data);
    }

    private View.OnClickListener shareListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Records the share click before the dialog opens.
            MarketingEventsTracker.trackEventGA(NewsArticleActivity.this, "Identity News", "click", "Identity News Article Share");
            // article is non-null here because the listener is attached only after initiateViews
            // has checked it.
            DialogFragment fragment = SocialShareFragment.newInstance(article);
            fragment.show(getSupportFragmentManager(), null);
        }
    };

    @Override
    protected void setupDependencies() {
        // Gets the member component from App and fills the @Inject fields of this activity,
        // including newsManager.
        App.Companion.get(this).memberComponent().inject(this);
    }
}
