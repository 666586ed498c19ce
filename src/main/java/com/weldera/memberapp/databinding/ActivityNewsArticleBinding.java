/*
 * Binds the activity_news_article layout, whose root is a FrameLayout, to ten typed child views.
 * These include a scroll view that reports scroll changes, an image and body text, an author
 * block, a share button, and a list of related articles. inflate creates the tree and passes its
 * root to bind. bind resolves each id in a fixed order and returns only when all ten views exist.
 * Otherwise it throws a NullPointerException naming the first absent view.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.ksoichiro.android.observablescrollview.ObservableScrollView;
import com.weldera.memberapp.R;
import com.melnykov.fab.FloatingActionButton;

public final class ActivityNewsArticleBinding implements ViewBinding {
  /**
   * A FrameLayout here, unlike the ConstraintLayout roots of the other bindings. getRoot returns
   * this type.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView articleAuthorBioIv;

  @NonNull
  public final TextView articleAuthorBioTv;

  /**
   * Comes from the third-party FloatingActionButton imported above, not the Material component, so
   * code using it must follow that class's API.
   */
  @NonNull
  public final FloatingActionButton articleShareFab;

  @NonNull
  public final RelativeLayout authorInfoRl;

  @NonNull
  public final TextView bodyTv;

  /**
   * Typed as a plain View, so any view class under this id is accepted.
   */
  @NonNull
  public final View newsArticleAnchor;

  @NonNull
  public final ImageView newsArticleIv;

  /**
   * ObservableScrollView, from a third-party library, which lets listeners react to the article's
   * scroll position.
   */
  @NonNull
  public final ObservableScrollView newsArticleSv;

  @NonNull
  public final ListView relatedArticleLv;

  @NonNull
  public final TextView relatedArticleTitleTv;

  /**
   * Private. bind is the only caller, and it passes only views that passed their null checks.
   */
  private ActivityNewsArticleBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView articleAuthorBioIv, @NonNull TextView articleAuthorBioTv,
      @NonNull FloatingActionButton articleShareFab, @NonNull RelativeLayout authorInfoRl,
      @NonNull TextView bodyTv, @NonNull View newsArticleAnchor, @NonNull ImageView newsArticleIv,
      @NonNull ObservableScrollView newsArticleSv, @NonNull ListView relatedArticleLv,
      @NonNull TextView relatedArticleTitleTv) {
    this.rootView = rootView;
    this.articleAuthorBioIv = articleAuthorBioIv;
    this.articleAuthorBioTv = articleAuthorBioTv;
    this.articleShareFab = articleShareFab;
    this.authorInfoRl = authorInfoRl;
    this.bodyTv = bodyTv;
    this.newsArticleAnchor = newsArticleAnchor;
    this.newsArticleIv = newsArticleIv;
    this.newsArticleSv = newsArticleSv;
    this.relatedArticleLv = relatedArticleLv;
    this.relatedArticleTitleTv = relatedArticleTitleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewsArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only supplies layout params. Attaching is done separately so that
    // bind receives the FrameLayout root and not the parent.
    View root = inflater.inflate(R.layout.activity_news_article, parent, false);
    // A null parent combined with attachToParent true fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsArticleBinding bind(@NonNull View rootView) {
    int id;
    // Each assignment to id comes before the lookup it belongs to, so a break leaves id naming the
    // missing view. With ten lookups in sequence, only the first one that fails is reported.
    missingId: {
      id = R.id.article_author_bio_iv;
      ImageView articleAuthorBioIv = rootView.findViewById(id);
      if (articleAuthorBioIv == null) {
        break missingId;
      }

      id = R.id.article_author_bio_tv;
      TextView articleAuthorBioTv = rootView.findViewById(id);
      if (articleAuthorBioTv == null) {
        break missingId;
      }

      id = R.id.article_share_fab;
      // The generic findViewById casts to this library FloatingActionButton on assignment. A view
      // of another class with this id throws ClassCastException.
      FloatingActionButton articleShareFab = rootView.findViewById(id);
      if (articleShareFab == null) {
        break missingId;
      }

      id = R.id.author_info_rl;
      RelativeLayout authorInfoRl = rootView.findViewById(id);
      if (authorInfoRl == null) {
        break missingId;
      }

      id = R.id.body_tv;
      TextView bodyTv = rootView.findViewById(id);
      if (bodyTv == null) {
        break missingId;
      }

      id = R.id.news_article_anchor;
      View newsArticleAnchor = rootView.findViewById(id);
      if (newsArticleAnchor == null) {
        break missingId;
      }

      id = R.id.news_article_iv;
      ImageView newsArticleIv = rootView.findViewById(id);
      if (newsArticleIv == null) {
        break missingId;
      }

      id = R.id.news_article_sv;
      ObservableScrollView newsArticleSv = rootView.findViewById(id);
      if (newsArticleSv == null) {
        break missingId;
      }

      id = R.id.related_article_lv;
      ListView relatedArticleLv = rootView.findViewById(id);
      if (relatedArticleLv == null) {
        break missingId;
      }

      id = R.id.related_article_title_tv;
      TextView relatedArticleTitleTv = rootView.findViewById(id);
      if (relatedArticleTitleTv == null) {
        break missingId;
      }

      // All ten lookups succeeded. The cast requires the layout root to be a FrameLayout.
      return new ActivityNewsArticleBinding((FrameLayout) rootView, articleAuthorBioIv,
          articleAuthorBioTv, articleShareFab, authorInfoRl, bodyTv, newsArticleAnchor,
          newsArticleIv, newsArticleSv, relatedArticleLv, relatedArticleTitleTv);
    }
    // Resolves the failing id to its resource name. For example, if related_article_lv was absent,
    // the message ends in id/related_article_lv.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException, so callers that catch missing-view errors must catch that
    // type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
