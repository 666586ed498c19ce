/*
 * Sets the newsManager and threadPool fields of a NewsTabListFragment from two providers, with one
 * get() call each per injectMembers. The static inject methods can also be called alone to set a
 * single field.
 */
package com.weldera.memberapp.ui.idnews;

import com.weldera.memberapp.businesslogic.domain.news.NewsManager;

import dagger.MembersInjector;

import java.util.concurrent.ExecutorService;

import javax.inject.Provider;

public final class NewsTabListFragment_MembersInjector
    implements MembersInjector<NewsTabListFragment> {
  private final Provider<NewsManager> newsManagerProvider;

  private final Provider<ExecutorService> threadPoolProvider;

  public NewsTabListFragment_MembersInjector(
      Provider<NewsManager> newsManagerProvider, Provider<ExecutorService> threadPoolProvider) {
    this.newsManagerProvider = newsManagerProvider;
    this.threadPoolProvider = threadPoolProvider;
  }

  public static MembersInjector<NewsTabListFragment> create(
      Provider<NewsManager> newsManagerProvider, Provider<ExecutorService> threadPoolProvider) {
    return new NewsTabListFragment_MembersInjector(newsManagerProvider, threadPoolProvider);
  }

  @Override
  public void injectMembers(NewsTabListFragment instance) {
    // The two fields are independent, so the order of these calls does not matter.
    injectNewsManager(instance, newsManagerProvider.get());
    injectThreadPool(instance, threadPoolProvider.get());
  }

  public static void injectNewsManager(NewsTabListFragment instance, NewsManager newsManager) {
    // A direct write works because both fields are package-private in this package.
    instance.newsManager = newsManager;
  }

  public static void injectThreadPool(NewsTabListFragment instance, ExecutorService threadPool) {
    instance.threadPool = threadPool;
  }
}
