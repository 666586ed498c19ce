/*
 * Full-screen translucent dialog that offers ways to share one article. newInstance puts the
 * article into the arguments bundle, and onCreate reads it back. onCreateDialog then inflates the
 * layout and wires six buttons to listener fields. Text, email and LinkedIn go through
 * initiateOtherShareMethods, which scans the apps that accept a plain-text ACTION_SEND. Twitter
 * builds a tweet-composer intent, the link button copies the URL to the clipboard, and the close
 * button backs out of the dialog. Each resume reports the screen name to analytics.
 */
package com.weldera.memberapp.ui.idnews;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import com.weldera.memberapp.App;
import com.weldera.memberapp.R;
import com.weldera.memberapp.businesslogic.domain.news.ArticleViewModel;
import com.weldera.memberapp.utility.log.LogUtil;
import com.weldera.memberapp.utility.marketing.MarketingEventsTracker;
import com.melnykov.fab.FloatingActionButton;
import com.twitter.sdk.android.tweetcomposer.TweetComposer;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.List;

public class SocialShareFragment extends DialogFragment {

    /**
     * This is always true, so trackScreen always reports and LogUtil.error always receives true as
     * its first argument.
     */
    private static final boolean classSwitch = true;
    private static final String SCREEN_NAME = "ID News - Share";

    /**
     * Passed to startActivityForResult with the tweet composer intent, so a result from that
     * activity comes back tagged with this code.
     */
    private static final int TWEET_COMPOSER_REQUEST_CODE = 100; // tweetcomposer

    /**
     * Bundle key that newInstance writes the article under and onCreate reads it from; both sides
     * must use this same key.
     */
    public static final String EXTRA_ARTICLE = "article";

    /**
     * Set once in onCreate and read by every share action.
     */
    private ArticleViewModel artilce;

    /**
     * Targets handled by initiateOtherShareMethods; Twitter and link copying have their own
     * listeners and are not part of this enum.
     */
    enum ShareMethod {
        TEXT, EMAIL, LINKEDIN
    }

    /**
     * Keeps the article in the fragment arguments rather than in a field, so it is restored when
     * the system recreates the fragment from those arguments.
     */
    public static SocialShareFragment newInstance(ArticleViewModel artilce) {
        SocialShareFragment fragment = new SocialShareFragment();
        Bundle arguments = new Bundle();

        arguments.putParcelable(EXTRA_ARTICLE, artilce);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Get arguments.
        Bundle arguments = getArguments();
        // getArguments() is null if the fragment was created without newInstance, and this line
        // would then throw.
        artilce = arguments.getParcelable(EXTRA_ARTICLE);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so coming back to the dialog from a share app reports the screen
        // again.
        trackScreen();
    }

    private void trackScreen() {
        if(classSwitch)
            MarketingEventsTracker.trackScreenGA(App.Companion.get(getActivity()), SCREEN_NAME);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceSate) {
        // The no-title translucent theme lets the content fill the screen over the activity.
        final Dialog dialog = new Dialog(getActivity(), android.R.style.Theme_Translucent_NoTitleBar);

        // instantiate the view
        final LayoutInflater inflater = getActivity().getLayoutInflater();
        final View view = inflater.inflate(R.layout.fragment_social_share, null);

        // The listener fields are already set here because field initializers run when the
        // fragment is constructed.
        initiateViews(view);

        // Turn the background transparent white
        ColorDrawable bgDrawable = new ColorDrawable(Color.WHITE);
        // setAlpha takes 0 (clear) to 255 (opaque), so the resource should fall in that range; for
        // example, 230 gives a mostly opaque white.
        bgDrawable.setAlpha(getActivity().getResources().getInteger(R.integer.idnews_share_bg_transparency));
        dialog.getWindow().setBackgroundDrawable(bgDrawable);

        // Take all the space in the window without the title bar
        dialog.getWindow().setContentView(view);
        final WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();
        wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
        wlp.height = WindowManager.LayoutParams.MATCH_PARENT;

        // Touching outside the content cancels the dialog as well as the close button.
        dialog.setCanceledOnTouchOutside(true);

        return dialog;
    }

    private void initiateViews(View view) {
        // Each ID must exist in fragment_social_share; if one is missing, findViewById returns
        // null and the matching setOnClickListener call below throws.
        FloatingActionButton shareText = (FloatingActionButton) view.findViewById(R.id.share_dialog_text_fab);
        FloatingActionButton shareEmail = (FloatingActionButton) view.findViewById(R.id.share_dialog_email_fab);
        FloatingActionButton shareTwitter = (FloatingActionButton) view.findViewById(R.id.share_dialog_twitter_fab);
        FloatingActionButton shareLinkedIn = (FloatingActionButton) view.findViewById(R.id.share_dialog_linkedin_fab);
        FloatingActionButton shareLink = (FloatingActionButton) view.findViewById(R.id.share_dialog_link_fab);
        FloatingActionButton shareClose = (FloatingActionButton) view.findViewById(R.id.share_dialog_close_fab);

        shareText.setOnClickListener(textListener);
        shareEmail.setOnClickListener(emailListener);
        shareTwitter.setOnClickListener(twitterListener);
        shareLinkedIn.setOnClickListener(linkedInListener);
        shareLink.setOnClickListener(linkListener);
        shareClose.setOnClickListener(closeListener);
    }

    private View.OnClickListener textListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            initiateOtherShareMethods(ShareMethod.TEXT);
        }
    };

    private View.OnClickListener emailListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            initiateOtherShareMethods(ShareMethod.EMAIL);
        }
    };

    private View.OnClickListener twitterListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Stays null when the article URL cannot be parsed; in that case only the error is
            // logged and nothing is launched.
            Intent intent = null;
            try {
                // The title becomes the tweet text, and the parsed URL is attached separately.
                intent = new TweetComposer.Builder(getActivity())
                        .text(artilce.title())
                        .url(new URL(artilce.url()))
                        .createIntent();
            } catch (MalformedURLException e) {
                LogUtil.error(classSwitch, "twitter", e);
            }

            if (intent != null) {
                startActivityForResult(intent, TWEET_COMPOSER_REQUEST_CODE);
            }
        }
    };

    private View.OnClickListener linkedInListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            initiateOtherShareMethods(ShareMethod.LINKEDIN);
        }
    };

    private View.OnClickListener linkListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            //set to clipboard
            ClipboardManager clipboard = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            // "url" is only the clip label; the URL is copied without the title.
            ClipData clip = ClipData.newPlainText("url", artilce.url());
            clipboard.setPrimaryClip(clip);

            Toast.makeText(getActivity(), R.string.linked_copied, Toast.LENGTH_SHORT).show();
        }
    };

    private View.OnClickListener closeListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Goes through the dialog's back handling, which cancels the dialog when it is
            // cancelable, just like the back key.
            getDialog().onBackPressed();
        }
    };

    /**
     * Lists every activity that accepts a plain-text ACTION_SEND and walks them in the order the
     * package manager returns. For LinkedIn and email, the first package whose name contains a
     * matching substring is targeted explicitly. TEXT stops at the first entry of any kind. Each
     * branch that matches starts an activity and returns, so at most one activity is launched per
     * call.
     */
    public void initiateOtherShareMethods(ShareMethod method){
        String packageName = "";

        PackageManager pm = getActivity().getPackageManager();
        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
        sharingIntent.setType("text/plain");

        // Flag 0 adds no filtering. The query only decides which packages exist; the intent that
        // is sent is built fresh on each pass.
        List<ResolveInfo> activityList = pm.queryIntentActivities(sharingIntent, 0);

        for (int i = 0; i < activityList.size(); i++) {
            packageName = activityList.get(i).activityInfo.packageName;

            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_SEND);

            // Matching is by substring, so any package name containing "linkedin" qualifies, and
            // the first one found wins.
            if (method==ShareMethod.LINKEDIN && packageName.contains("linkedin")){
                intent.setPackage(packageName);
                // The body is two newlines, then the title, then the URL on its own line.
                intent.putExtra(Intent.EXTRA_TEXT, "\n\n" + artilce.title() + "\n" + artilce.url());
                intent.setType("text/plain");

                getActivity().startActivity(intent);
                return;
            } else if (method==ShareMethod.EMAIL && (packageName.contains("android.email") || packageName.contains("android.gm"))) {
                intent.setPackage(packageName);

                // The summary and URL are parsed as HTML, so markup in the summary becomes styled
                // text in the body.
                intent.putExtra(Intent.EXTRA_TEXT, Html.fromHtml(artilce.summary() + "\n" + artilce.url()));
                intent.putExtra(Intent.EXTRA_SUBJECT, artilce.title());
                // The message/rfc822 type marks the intent as an email message for the targeted
                // app.
                intent.setType("message/rfc822");

                getActivity().startActivity(intent);
                return;
            } else if (method==ShareMethod.TEXT){
                intent.putExtra(Intent.EXTRA_TEXT, "\n\n" + artilce.title() + "\n" + artilce.url());
                intent.setType("text/plain");

                getActivity().startActivity(intent);
                return;
            }
        }

        // Reached only when no branch returned. For LinkedIn, that means no package name contains
        // "linkedin". An unmatched EMAIL, or TEXT with an empty list, ends silently.
        if (method==ShareMethod.LINKEDIN) {
            // show toast
            Toast.makeText(getContext(), "You need to download the LinkedIn App in order to connect with LinkedIn", Toast.LENGTH_SHORT).show();
        }
    }

}
