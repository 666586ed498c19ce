/*
 * Supplies the rows of a news ListView. When the flag is set, the first row uses a larger
 * highlight layout and every other row uses the normal layout. getView inflates a binding only
 * when no recycled view is offered, and keeps the looked-up child views in a ViewHolder stored as
 * the row's tag. It then fills the image, tag, title, summary and date from the ArticleViewModel
 * at that position. The list is held by reference and can be replaced with setArticles, after
 * which the caller must call notifyDataSetChanged.
 */
package com.weldera.memberapp.ui.idnews;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.weldera.memberapp.R;
import com.weldera.memberapp.businesslogic.domain.news.ArticleViewModel;
import com.weldera.memberapp.databinding.IdnewsFeedTextSectionBinding;
import com.weldera.memberapp.databinding.IdnewsListFirstItemBinding;
import com.weldera.memberapp.databinding.IdnewsListNormalItemBinding;
import com.weldera.memberapp.utility.DateUtil;

import java.text.ParseException;
import java.util.ArrayList;

/**
 * Adapter to bind article data to our custom view
 */
public class IdNewsArticleListAdapter extends BaseAdapter {
    /**
     * View type codes returned by getItemViewType; they must stay within 0 to getViewTypeCount() -
     * 1 so the ListView can sort recycled rows by layout.
     */
    private static final int TYPE_HIGHLIGHT = 0;
    private static final int TYPE_NORMAL = 1;
    /**
     * May be null, in which case getCount reports zero; getItem, getItemId and getView index into
     * it without a check.
     */
    private ArrayList<ArticleViewModel> articles;
    /**
     * The constructor takes a boxed Boolean and unboxes it into this field, so null must not be
     * passed.
     */
    private boolean highlightFirstRow;

    public IdNewsArticleListAdapter(ArrayList<ArticleViewModel> articles, Boolean highlightFirstRow) {
        this.articles = articles;
        this.highlightFirstRow = highlightFirstRow;
    }

    @Override
    public int getCount() {
        return articles != null ? articles.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return articles.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The article id becomes the row id, which the click listeners in NewsTabListFragment and
        // NewsArticleActivity pass on as KEY_ARTICLE_ID.
        return articles.get(position).articleId();
    }

    @Override
    public int getViewTypeCount() {
        // One layout for TYPE_HIGHLIGHT and one for TYPE_NORMAL.
        return 2;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is highlighted, and only with the flag set; with false, as in the
        // related-articles list, every row is TYPE_NORMAL.
        return (position == 0 && highlightFirstRow) ? TYPE_HIGHLIGHT : TYPE_NORMAL;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final Context context = parent.getContext();
        ViewHolder holder;
        // The ListView offers only a recycled view of the same view type, so a reused view already
        // has the right layout and a ViewHolder in its tag.
        if (convertView == null) {
            LayoutInflater inflater = LayoutInflater.from(parent.getContext());
            ViewBinding binding;

            if (getItemViewType(position) == TYPE_HIGHLIGHT) {
                binding = IdnewsListFirstItemBinding.inflate(inflater, parent, false);
            } else {
                binding = IdnewsListNormalItemBinding.inflate(inflater, parent, false);
            }

            // Child views are looked up once at inflation; reused rows read them back from the
            // tag.
            holder = new ViewHolder(binding);
            convertView = binding.getRoot();
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        //bind view
        ArticleViewModel article = articles.get(position);
        // The highlighted row loads the normal image scaled inside parallax-width by
        // first-item-height bounds, while other rows load the thumbnail centre-cropped to the list
        // item size.
        if (position == 0 && highlightFirstRow) {
            Glide.with(context)
                    .load(article.normalImageUrl())
                    .apply(new RequestOptions()
                            .centerInside()
                            .override(context.getResources().getDimensionPixelSize(R.dimen.parallax_image_width),
                                    context.getResources().getDimensionPixelSize(R.dimen.idnews_list_first_item_image_height))
                    )
                    .into(holder.thumbnailIv);

        } else {
            //thumbnail image
            Glide.with(context)
                    .load(article.thumbnailImageUrl())
                    .apply(new RequestOptions()
                            .centerCrop()
                            .override(context.getResources().getDimensionPixelSize(R.dimen.idnews_list_item_image_width),
                                    context.getResources().getDimensionPixelSize(R.dimen.idnews_list_item_image_height))
                    )
                    .into(holder.thumbnailIv);
        }

        //tag text
        holder.tagTv.setBackgroundResource(R.drawable.computer_tech_tag_bg);

        // Visibility is set in both branches because a recycled row may still carry the state left
        // by a previous article.
        if (TextUtils.isEmpty(article.tmpCategory())) {
            holder.tagTv.setVisibility(View.GONE);
        } else {
            holder.tagTv.setVisibility(View.VISIBLE);
        }
        holder.tagTv.setText(article.tmpCategory());

        //title
        holder.titleTv.setText(Html.fromHtml(article.title()));

        //desc
        String summary = article.summary().replace(context.getString(R.string.read_story), "");
        // The read_story string is removed from the summary before the HTML is parsed; summary()
        // must not return null.
        holder.descTv.setText(Html.fromHtml(summary));

        //time text
        try {
            // On a ParseException the date is cleared, so a recycled row does not keep the
            // previous article's date.
            holder.dateTv.setText(DateUtil.INSTANCE.createDisplayTimeForNews(article.datePosted(), context));
        } catch (ParseException e) {
            //show nothing
            holder.dateTv.setText("");
        }

        return convertView;
    }

    /**
     * Replaces the reference only; the list does not redraw until notifyDataSetChanged is called,
     * as NewsTabListFragment does.
     */
    public void setArticles(ArrayList<ArticleViewModel> articles) {
        this.articles = articles;
    }

    static class ViewHolder {
        ImageView thumbnailIv;
        TextView tagTv;
        TextView titleTv;
        TextView descTv;
        TextView dateTv;

        public ViewHolder(ViewBinding binding) {
            // Both row layouts are bound to the same text section, so each must contain the views
            // that IdnewsFeedTextSectionBinding expects.
            IdnewsFeedTextSectionBinding textSectionBinding = IdnewsFeedTextSectionBinding.bind(binding.getRoot());

            // Each branch takes the thumbnail from its own binding's idnewsNormalListItemThumbIv;
            // for any other binding type every field stays null.
            if (binding instanceof IdnewsListNormalItemBinding) {
                thumbnailIv = ((IdnewsListNormalItemBinding) binding).idnewsNormalListItemThumbIv;
                tagTv = textSectionBinding.idnewsTextSectionTagTv;
                titleTv = textSectionBinding.idnewsTextSectionTitleTv;
                descTv = textSectionBinding.idnewsTextSectionDescTv;
                dateTv = textSectionBinding.idnewsTextSectionDateTv;

            } else if (binding instanceof IdnewsListFirstItemBinding) {
                thumbnailIv = ((IdnewsListFirstItemBinding) binding).idnewsNormalListItemThumbIv;
                tagTv = textSectionBinding.idnewsTextSectionTagTv;
                titleTv = textSectionBinding.idnewsTextSectionTitleTv;
                descTv = textSectionBinding.idnewsTextSectionDescTv;
                dateTv = textSectionBinding.idnewsTextSectionDateTv;
            }
        }
    }
}
