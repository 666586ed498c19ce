/*
 * Fills the injected fields of a NewsArticleActivity from three providers. The two managers
 * declared on BaseActivity are set through BaseActivity_MembersInjector, and newsManager is then
 * written straight into the activity. Each provider is asked for one value per injectMembers call.
 */
package com.weldera.memberapp.ui.idnews;

import com.weldera.memberapp.BaseActivity_MembersInjector;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.domain.news.NewsManager;
import com.weldera.memberapp.businesslogic.security.SecurityManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewsArticleActivity_MembersInjector
    implements MembersInjector<NewsArticleActivity> {
  private final Provider<MemberManager> memberManagerLocalProvider;

  private final Provider<SecurityManager> securityManagerLocalProvider;

  private final Provider<NewsManager> newsManagerProvider;

  public NewsArticleActivity_MembersInjector(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<NewsManager> newsManagerProvider) {
    this.memberManagerLocalProvider = memberManagerLocalProvider;
    this.securityManagerLocalProvider = securityManagerLocalProvider;
    this.newsManagerProvider = newsManagerProvider;
  }

  public static MembersInjector<NewsArticleActivity> create(
      Provider<MemberManager> memberManagerLocalProvider,
      Provider<SecurityManager> securityManagerLocalProvider,
      Provider<NewsManager> newsManagerProvider) {
    return new NewsArticleActivity_MembersInjector(
        memberManagerLocalProvider, securityManagerLocalProvider, newsManagerProvider);
  }

  /**
   * The base class fields are set first, then the activity's own field.
   */
  @Override
  public void injectMembers(NewsArticleActivity instance) {
    BaseActivity_MembersInjector.injectMemberManagerLocal(instance, memberManagerLocalProvider.get());
    BaseActivity_MembersInjector.injectSecurityManagerLocal(instance, securityManagerLocalProvider.get());
    injectNewsManager(instance, newsManagerProvider.get());
  }

  public static void injectNewsManager(NewsArticleActivity instance, NewsManager newsManager) {
    // A direct field write works because newsManager is package-private and this class is in the
    // same package.
    instance.newsManager = newsManager;
  }
}
