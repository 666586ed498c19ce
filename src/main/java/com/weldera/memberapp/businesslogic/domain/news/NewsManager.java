/*
 * Loads news articles from the member API, turns them into view models and keeps them in memory
 * for lookups. getAndSaveArticlesFromApi is the entry point: it checks the identity-news feature
 * in the member's product features, then fetches and converts the response on the io scheduler. It
 * sorts the result newest first and swaps it into the shared articles field. The outcome is
 * announced through articlesSubject, Right for success and Left for failure. Callers should
 * observe that subject and only then read getArticles, getArticleById, getRelatedArticlesById or
 * getTopStories, which all read the last stored list.
 */
package com.weldera.memberapp.businesslogic.domain.news;

import com.weldera.memberapp.apimiddletier.memapi.MemberApi;
import com.weldera.memberapp.apimiddletier.memapi.model.ArticleApiModel;
import com.weldera.memberapp.apimiddletier.memapi.model.ArticleResponse;
import com.weldera.memberapp.apimiddletier.memapi.model.CategoryApiModel;
import com.weldera.memberapp.apimiddletier.memapi.model.FeatureStatus;
import com.weldera.memberapp.apimiddletier.memapi.model.ImageApiModel;
import com.weldera.memberapp.apimiddletier.memapi.model.ProductFeatures;
import com.weldera.memberapp.businesslogic.ISchedulerProvider;
import com.weldera.memberapp.businesslogic.domain.member.MemberManager;
import com.weldera.memberapp.businesslogic.funcitonal.Either;
import com.weldera.memberapp.utility.DateUtil;
import com.weldera.memberapp.utility.log.LogUtil;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.BehaviorSubject;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;

import javax.inject.Inject;

import org.apache.commons.lang3.exception.ExceptionUtils;

public class NewsManager
{

    static final String NO_CATEGORY = "News";
    static final String COMPUTER_TECH = "Identity Theft News";
    static final String DATA_BREACH = "Identity Theft Protection";
    static final String FINANCIAL = "Identity Theft Recovery";
    static final String HOME_FAMILY = "Understanding Identity Theft";
    static final String PROFILES_STORIES = "Profiles & Stories";
    static final String MEDICAL_GOVERNMENT = "Medical & Government";
    /**
     * These must match the category names exactly as the API sends them, because the string switch
     * in transformToEnumCategory compares with case-sensitive equals.
     */
    private static final String API_CATEGORY_ALERTS = "Alerts";
    private static final String API_CATEGORY_CRIMES = "Crimes";
    private static final String API_CATEGORY_DATA_BREACHES = "Data Breaches";
    private static final String API_CATEGORY_BASICS = "Basics";
    private static final String API_CATEGORY_CHILDREN_AND_FAMILY_AND_HOME = "Children and Family and Home";
    private static final String API_CATEGORY_COMPUTERS_AND_TECHNOLOGY = "Computers and Technology";
    private static final String API_CATEGORY_SMARTPHONES = "Smartphones";
    private static final String API_CATEGORY_YOUR_MONEY_AND_FINANCES = "Your Money and Finances";
    private static final String API_CATEGORY_BASIC_STEPS = "Basic Steps";
    private static final String API_CATEGORY_CREDIT_SCORE_HELP = "Credit Score Help";
    private static final String API_CATEGORY_LOST_AND_STOLEN_ITEMS = "Lost and Stolen Items";
    private static final String API_CATEGORY_ELECTRONIC_COMMUNICATION = "Electronic Communication";
    private static final String API_CATEGORY_FRAUD = "Fraud";
    private static final String API_CATEGORY_SOCIAL_NETWORKS = "Social Networks";
    private MemberApi memberApi;
    private MemberManager memberManager;
    private ISchedulerProvider schedulerProvider;
    /**
     * Never changed in place: each successful load replaces the whole reference, and volatile
     * makes that new list visible to reader threads. It starts empty, so lookups before the first
     * load find nothing.
     */
    private volatile ArrayList<ArticleViewModel> articles = new ArrayList<>();

    /**
     * Carries only a signal, always with a null payload: Right means a list was stored, Left means
     * the request failed. As a BehaviorSubject it replays the latest signal to late subscribers.
     */
    private BehaviorSubject<Either<Void, Void>> articlesSubject = BehaviorSubject.create();

    @Inject
    public NewsManager(MemberApi memberApi,
                       MemberManager memberManager,
                       ISchedulerProvider scheduler)
    {
        this.memberApi = memberApi;
        this.schedulerProvider = scheduler;
        this.memberManager = memberManager;
    }

    public void getAndSaveArticlesFromApi()
    {
        // Both subscribing and observing happen on io, so handleSuccessApiCall and the field swap
        // run off the caller's thread.
        Scheduler subscribeScheduler = schedulerProvider.io();
        getArticlesFromApi()
            .subscribeOn(subscribeScheduler)
            .observeOn(subscribeScheduler)
            .subscribe(new Observer<ArrayList<ArticleViewModel>>()
        {
            @Override
            public void onNext(ArrayList<ArticleViewModel> value)
            {
                // An unsuccessful API response also lands here, as an empty list, so it clears the
                // stored articles and still emits Right.
                handleSuccessApiCall(value);
            }

            @Override
            public void onError(Throwable t)
            {
                String stackTrace = ExceptionUtils.getStackTrace(t);
                LogUtil.error(true, NewsManager.class, "Articles API failed: " + stackTrace);
                // The stored list is left as it was, so callers that react to Left still see the
                // articles from any earlier load.
                articlesSubject.onNext(new Either.Left<>(null));
            }

            // When the feature is unavailable the source is empty, so only this runs: no signal is
            // emitted and the articles stay unchanged.
            @Override
            public void onComplete()
            {
                // ignore
            }

            @Override
            public void onSubscribe(Disposable d)
            {
                // ignore
            }
        });
    }

    /**
     * The list is sorted in place before it is published, so readers never see it unsorted.
     */
    private void handleSuccessApiCall(ArrayList<ArticleViewModel> articles)
    {
        Collections.sort(articles, new Comparator<ArticleViewModel>()
        {
            public int compare(ArticleViewModel o1, ArticleViewModel o2)
            {
                // The arguments are reversed to sort in descending order. An article posted later
                // compares as smaller and comes first.
                return o2.datePosted().compareTo(o1.datePosted());
            }
        });
        this.articles = articles;
        articlesSubject.onNext(new Either.Right<>(null));
    }

    /**
     * Linear scan over the current list. It returns the first match, or null when the id is absent
     * or nothing has loaded yet.
     */
    public ArticleViewModel getArticleById(long id)
    {
        for (ArticleViewModel article : articles)
        {
            if (article.articleId() == id)
            {
                return article;
            }
        }
        return null;
    }

    /**
     * The result follows the order of the related ids, not the date order. Ids missing from the
     * loaded list are skipped. For example, related ids [7, 3] with only article 3 loaded give
     * [3].
     */
    public ArrayList<ArticleViewModel> getRelatedArticlesById(long id)
    {
        ArticleViewModel currentArticle = getArticleById(id);
        ArrayList<Long> relatedArticleIds = currentArticle.relatedArticleIds();
        ArrayList<ArticleViewModel> result = new ArrayList<>();
        if (relatedArticleIds == null){
            return result;
        }
        for (long a : relatedArticleIds)
        {
            for (ArticleViewModel article: articles){
                if (a == article.articleId()){
                    result.add(article);
                }
            }
        }
        return result;
    }

    /**
     * Filtering keeps the stored newest-first order.
     */
    public ArrayList<ArticleViewModel> getTopStories()
    {
        ArrayList<ArticleViewModel> topStories = new ArrayList<>();
        for (ArticleViewModel article : articles){
            if (article.topStory()){
                topStories.add(article);
            }
        }
        return topStories;
    }

    private Observable<ArrayList<ArticleViewModel>> getArticlesFromApi()
    {
        // Reads the product features held at call time. If they are not loaded yet (null) or
        // identity news is not AVAILABLE, no request is made.
        final ProductFeatures productFeatures = memberManager.getProductFeatures_().getValue();

        if (productFeatures != null &&
                productFeatures.getIdentityNews() != null &&
                FeatureStatus.AVAILABLE.equals(productFeatures.getIdentityNews().getFeatureStatus()))
        {
            return memberApi.getArticles("memberapp_dsp")
                    .subscribeOn(schedulerProvider.io())
                    .observeOn(schedulerProvider.io())
                    .map(NewsManager::processResponse);// Convert ArticleResponse -> ArrayList<ArticleViewModel>
        }
        else
        {
            // Do nothing
            return Observable.empty();
        }
    }

    /**
     * A null response, a missing base response or a non-success flag all yield an empty list
     * rather than an error. Articles whose dates cannot be parsed are dropped.
     */
    private static ArrayList<ArticleViewModel> processResponse(ArticleResponse v)
    {
        ArrayList<ArticleViewModel> articles = new ArrayList<>();
        if (v != null && v.getBaseResponse() != null && v.getBaseResponse().isSuccess())
        {
            if (v.getArticles().isEmpty())
            {
                return articles;
            }
            for (ArticleApiModel model: v.getArticles())
            {
                ArticleViewModel targetModel = transformToViewModel(model);
                if (targetModel != null)
                {
                    articles.add(targetModel);
                }
            }
            return articles;
        }
        else
        {
            return articles;
        }
    }

    /**
     * Returns null only when both date formats fail, which tells processResponse to skip the
     * article.
     */
    static ArticleViewModel transformToViewModel(ArticleApiModel apiModel)
    {
        // try different date format
        Date datePosted = null;
        Date dateUpdated = null;
        try
        {
            datePosted = DateUtil.INSTANCE.convertRFC3339ToDate(apiModel.getDatePosted());
            // If the posted date parses here but the updated date throws, datePosted is already
            // set. The fallback below is then skipped and dateUpdated stays null.
            dateUpdated = DateUtil.INSTANCE.convertRFC3339ToDate(apiModel.getDateUpdated());
        }
        catch (ParseException e)
        {
            String stackTrace = ExceptionUtils.getStackTrace(e);
            LogUtil.info(false, NewsManager.class, "Parsing RFC2339 format failed, try yyyy-MM-dd HH:mm:ss. |" + stackTrace);
        }
        // The fallback runs only when the first format failed on the posted date, and it re-parses
        // both dates with the second format.
        if (datePosted == null)
        {
            try
            {
                datePosted = DateUtil.INSTANCE.parse(apiModel.getDatePosted());
                dateUpdated = DateUtil.INSTANCE.parse(apiModel.getDateUpdated());
            }
            catch (ParseException e)
            {
                String stackTrace = ExceptionUtils.getStackTrace(e);
                LogUtil.error(false, NewsManager.class, "Parsing yyyy-MM-dd HH:mm:ss format failed, will not include this news item in the data source |" + stackTrace);
                return null;
            }
        }
        // Image types 0, 1 and 2 fill the thumbnail, normal image and author avatar slots. Each
        // slot takes the first image of that type, or null if there is none.
        ArticleViewModel.Builder model = new ArticleViewModel.Builder()
            .articleId(apiModel.getArticleId())
            .title(apiModel.getTitle())
            .category(transformToEnumCategory(apiModel.getCategories()))
            .summary(apiModel.getSummary())
            .body(apiModel.getBody())
            .topStory(apiModel.getTopStory())
            .datePosted(datePosted)
            .thumbnailImageUrl(getTypedImageUrlFromApiModel(apiModel.getImages(), 0))
            .normalImageUrl(getTypedImageUrlFromApiModel(apiModel.getImages(), 1))
            .dateUpdated(dateUpdated)
            .url(apiModel.getUrl())
            .authorAvatarUrl(getTypedImageUrlFromApiModel(apiModel.getImages(), 2))
            .relatedArticleIds(getRelatedArticleIds(apiModel.getRelatedArticles()));
        // Keeps the raw name of the first category alongside the mapped enum value.
        if (apiModel.getCategories() != null && !apiModel.getCategories().isEmpty())
        {
            model.tmpCategory(apiModel.getCategories().get(0).getCategoryName());
        }
        return model.build();
    }

    /**
     * Only the first category decides the result. For example, "Fraud" maps to HOME_FAMILY, while
     * an unlisted name or a null or empty list maps to NO_CATEORY.
     */
    static Category transformToEnumCategory(ArrayList<CategoryApiModel> categories)
    {
        if (categories != null && !categories.isEmpty())
        {

            switch (categories.get(0).getCategoryName())
            {
                case API_CATEGORY_ALERTS:
                case API_CATEGORY_CRIMES:
                case API_CATEGORY_DATA_BREACHES:
                    return Category.COMPUTER_TECH;
                case API_CATEGORY_BASICS:
                case API_CATEGORY_CHILDREN_AND_FAMILY_AND_HOME:
                case API_CATEGORY_COMPUTERS_AND_TECHNOLOGY:
                case API_CATEGORY_SMARTPHONES:
                case API_CATEGORY_YOUR_MONEY_AND_FINANCES:
                    return Category.DATA_BREACH;
                case API_CATEGORY_BASIC_STEPS:
                case API_CATEGORY_CREDIT_SCORE_HELP:
                case API_CATEGORY_LOST_AND_STOLEN_ITEMS:
                    return Category.FINANCIAL;
                case API_CATEGORY_ELECTRONIC_COMMUNICATION:
                case API_CATEGORY_FRAUD:
                case API_CATEGORY_SOCIAL_NETWORKS:
                    return Category.HOME_FAMILY;
                default:
                    return Category.NO_CATEORY;
            }
        }
        return Category.NO_CATEORY;
    }

    /**
     * Returns the URL of the first image whose type equals imageType, or null when the list is
     * null or holds no such image.
     */
    static String getTypedImageUrlFromApiModel(ArrayList<ImageApiModel> images, int imageType)
    {
        if (images == null){
            return null;
        }
        for (ImageApiModel image : images)
        {
            if (image.getImageType() == imageType)
            {
                return image.getImageUrl();
            }
        }
        return null;
    }

    /**
     * Always returns a list, empty when there is no input, so the null check in
     * getRelatedArticlesById does not trip for converted articles.
     */
    static ArrayList<Long> getRelatedArticleIds(ArrayList<ArticleApiModel> relatedArticles)
    {
        ArrayList<Long> ids = new ArrayList<>();
        if (relatedArticles == null || relatedArticles.isEmpty()){
            return ids;
        }
        for (ArticleApiModel a : relatedArticles)
        {
            ids.add(Long.valueOf(a.getArticleId()));
        }
        return ids;
    }

    /**
     * Returns the stored list itself, not a copy, so a later load replaces it rather than changing
     * what a caller already holds.
     */
    public ArrayList<ArticleViewModel> getArticles()
    {
        return this.articles;
    }

    public BehaviorSubject<Either<Void, Void>> getArticlesSubject()
    {
        return articlesSubject;
    }
}
