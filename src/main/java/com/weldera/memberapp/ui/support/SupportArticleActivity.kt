/*
 * Shows a single support article, loaded by the id passed in the launching intent. onCreate sets
 * the toolbar title, shows a loader and fetches the article through memberManager on an io thread,
 * then handles the result on the main thread. A successful result fills the header, description
 * and linkified HTML body. A failure hides the loader and shows the formatted error text.
 */
package com.weldera.memberapp.ui.support

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import com.weldera.memberapp.App
import com.weldera.memberapp.BaseActivity
import com.weldera.memberapp.R
import com.weldera.memberapp.businesslogic.domain.member.MemberManager
import com.weldera.memberapp.ui.extension.linkify
import com.weldera.memberapp.ui.extension.linkifyHtmlWithoutRemovingOtherSpans
import com.weldera.memberapp.utility.AppLogger
import com.weldera.memberapp.databinding.ActivitySupportArticleBinding
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import model.SupportArticle
import subscriber.BaseSubscriber
import subscriber.ErrorFormatter

class SupportArticleActivity : BaseActivity() {
  /**
   * The binding is inflated on first access, which is setContentView in onCreate. NONE skips
   * synchronization, so only the main thread may touch it.
   */
  private val binding: ActivitySupportArticleBinding by lazy(LazyThreadSafetyMode.NONE) {
    ActivitySupportArticleBinding.inflate(layoutInflater)
  }
  /**
   * Filled by setupDependencies through the app component. It must be set before onCreate starts
   * the fetch, or Kotlin throws UninitializedPropertyAccessException.
   */
  @Inject lateinit var memberManager: MemberManager

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // The toolbar up arrow acts like the back button. Any other item goes to the default handling.
    return if (item.itemId == android.R.id.home) {
      onBackPressed()
      true
    } else super.onOptionsItemSelected(item)
  }

  override fun initiateViews() {
    setSystemBarBackgroundFlag()
    setBackArrow()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(binding.root)
    screenName = "Support Article Detail"
    initiateViews()
    val articleHeader = binding.headerLayout.root
    // When the caller passes no title extra, the title falls back to
    // R.string.toolbar_title_support.
    val toolbarTitle = intent.getStringExtra(TOOLBAR_TITLE_INTENT_EXTRA)
        ?: getString(R.string.toolbar_title_support)
    // The article id is required. If the extra is missing, !! throws NullPointerException before
    // any fetch starts.
    val articleId = intent.getStringExtra(ARTICLE_ID_INTENT_EXTRA)!!

    supportActionBar?.title = toolbarTitle
    binding.pulsingLoader.visibility = View.VISIBLE
    // Work runs on the io scheduler and callbacks arrive on the main thread, because every
    // callback changes views.
    memberManager.getSupportArticle(articleId)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(object : BaseSubscriber<SupportArticle>() {
          override fun onFailure(e: Throwable?) {
            binding.pulsingLoader.visibility = View.GONE
            binding.errorTv.text = ErrorFormatter.format(e)
            binding.errorTv.visibility = View.VISIBLE
          }

          // Same visible result as onFailure, but only this path also logs the message with the
          // class name.
          override fun showError(formattedErrorMessage: String) {
            binding.pulsingLoader.visibility = View.GONE
            binding.errorTv.text = formattedErrorMessage
            binding.errorTv.visibility = View.VISIBLE
            AppLogger.logger().log(javaClass.simpleName + ": " + formattedErrorMessage)
          }

          override fun onNext(supportArticle: SupportArticle) {
            binding.pulsingLoader.visibility = View.GONE
            // A null or blank title leaves the header view untouched and sets the default activity
            // title instead.
            if (!supportArticle.title.isNullOrBlank()) {
              this@SupportArticleActivity.title = supportArticle.title
              articleHeader.visibility = View.VISIBLE
              articleHeader.text = supportArticle.title
              // The category icon is drawn to the left of the header text. The zeros mean no top,
              // right or bottom drawable.
              articleHeader.setCompoundDrawablesWithIntrinsicBounds(
                  memberManager.getIcon(
                      supportArticle.category
                  ),
                  0, 0, 0
              )
              val padding = articleHeader.resources.getDimensionPixelSize(R.dimen.support_article_header_padding)
              articleHeader.setPadding(padding, padding, padding, padding)
            } else {
              this@SupportArticleActivity.title = getString(R.string.support_article_default_title)
            }
            binding.descriptionTv.text = supportArticle.description
            supportArticle.body?.let { bodyText ->
              val bodyTextStringWithExtraLineBreaks = "$bodyText<br/><br/>"
              binding.bodyTv.linkifyHtmlWithoutRemovingOtherSpans(bodyTextStringWithExtraLineBreaks) {
                linkify()
              }
            }
          }

          override fun onComplete() {}

          override fun onSubscribe(d: Disposable) {
            // The subscription is handed to compositeSubscription.
            compositeSubscription.add(d)
          }
        })
  }

  override fun setupDependencies() {
    App.get(this).component().inject(this)
  }

  companion object {
    /**
     * Extra keys are prefixed with the class name. Callers must use these exact strings.
     */
    private const val TOOLBAR_TITLE_INTENT_EXTRA = "SupportArticleActivity.toolbarTitle"
    private const val ARTICLE_ID_INTENT_EXTRA = "SupportArticleActivity.articleId"
  }
}
