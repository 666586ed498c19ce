/*
 * Binds a text section layout whose views are inflated straight into a caller-supplied parent, so
 * the binding's root is that parent rather than a view of its own. The only inflate overload
 * requires a parent, adds the layout's content to it, and then runs bind on the parent. bind finds
 * the date, description, tag, time icon and title views by ID. A missing view stops bind with a
 * NullPointerException naming its ID.
 */
package com.weldera.memberapp.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.weldera.memberapp.R;

public final class IdnewsFeedTextSectionBinding implements ViewBinding {
  /**
   * Typed as plain View because it is whatever view bind was handed, which after inflate is the
   * parent container.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView idnewsTextSectionDateTv;

  @NonNull
  public final TextView idnewsTextSectionDescTv;

  @NonNull
  public final TextView idnewsTextSectionTagTv;

  @NonNull
  public final ImageView idnewsTextSectionTimeIconIv;

  @NonNull
  public final TextView idnewsTextSectionTitleTv;

  private IdnewsFeedTextSectionBinding(@NonNull View rootView,
      @NonNull TextView idnewsTextSectionDateTv, @NonNull TextView idnewsTextSectionDescTv,
      @NonNull TextView idnewsTextSectionTagTv, @NonNull ImageView idnewsTextSectionTimeIconIv,
      @NonNull TextView idnewsTextSectionTitleTv) {
    this.rootView = rootView;
    this.idnewsTextSectionDateTv = idnewsTextSectionDateTv;
    this.idnewsTextSectionDescTv = idnewsTextSectionDescTv;
    this.idnewsTextSectionTagTv = idnewsTextSectionTagTv;
    this.idnewsTextSectionTimeIconIv = idnewsTextSectionTimeIconIv;
    this.idnewsTextSectionTitleTv = idnewsTextSectionTitleTv;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static IdnewsFeedTextSectionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The @NonNull annotation is not enforced at run time, so a null parent is rejected here with
    // the message "parent" before inflation starts.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches the inflated content to parent, since a non-null root
    // means attachToRoot is true.
    inflater.inflate(R.layout.idnews_feed_text_section, parent);
    // Binds against parent, so the lookups search all of parent's descendants, not only the views
    // just added.
    return bind(parent);
  }

  @NonNull
  public static IdnewsFeedTextSectionBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.idnews_text_section_date_tv;
      TextView idnewsTextSectionDateTv = rootView.findViewById(id);
      if (idnewsTextSectionDateTv == null) {
        break missingId;
      }

      id = R.id.idnews_text_section_desc_tv;
      TextView idnewsTextSectionDescTv = rootView.findViewById(id);
      if (idnewsTextSectionDescTv == null) {
        break missingId;
      }

      id = R.id.idnews_text_section_tag_tv;
      TextView idnewsTextSectionTagTv = rootView.findViewById(id);
      if (idnewsTextSectionTagTv == null) {
        break missingId;
      }

      id = R.id.idnews_text_section_time_icon_iv;
      ImageView idnewsTextSectionTimeIconIv = rootView.findViewById(id);
      if (idnewsTextSectionTimeIconIv == null) {
        break missingId;
      }

      id = R.id.idnews_text_section_title_tv;
      TextView idnewsTextSectionTitleTv = rootView.findViewById(id);
      if (idnewsTextSectionTitleTv == null) {
        break missingId;
      }

      // rootView is stored without a cast, so any view type works as the root here.
      return new IdnewsFeedTextSectionBinding(rootView, idnewsTextSectionDateTv,
          idnewsTextSectionDescTv, idnewsTextSectionTagTv, idnewsTextSectionTimeIconIv,
          idnewsTextSectionTitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
