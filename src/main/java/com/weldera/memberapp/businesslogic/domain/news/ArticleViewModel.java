/*
 * Carries one news article as a value object that Android can pass between components in a Parcel.
 * Instances come only from the package-private Builder, which refuses to build until the nine
 * required properties are set, or from CREATOR, which rebuilds an object from the values
 * writeToParcel wrote. The parcel constructor reads the fifteen values in exactly the order
 * writeToParcel writes them, so those two methods must change together. equals and hashCode both
 * cover all fifteen fields.
 */
package com.weldera.memberapp.businesslogic.domain.news;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.BitSet;
import java.util.Date;

/**
 * This is an immutable, parcelable article object.
 */
public final class ArticleViewModel implements Parcelable {

  /**
   * Used by Android to unparcel: createFromParcel delegates to the private parcel constructor, and
   * newArray only allocates an empty typed array of the requested size.
   */
  public static final Parcelable.Creator<ArticleViewModel> CREATOR =
      new Parcelable.Creator<ArticleViewModel>() {
        @Override
        public ArticleViewModel createFromParcel(Parcel parcel) {
          return new ArticleViewModel(parcel);
        }

        @Override
        public ArticleViewModel[] newArray(int size) {
          return new ArticleViewModel[size];
        }
      };

  /**
   * Class loader handed to every readValue call so that values written by class, such as Category
   * and Date, can be resolved when read back.
   */
  private static final ClassLoader CL = ArticleViewModel.class.getClassLoader();

  /**
   * The fields from here through normalImageUrl are the nine required properties whose setters the
   * Builder tracks.
   */
  private final long articleId;
  private final String title;
  private final Category category;
  private final String summary;
  private final String body;
  private final boolean topStory;
  private final Date datePosted;
  private final String thumbnailImageUrl;
  private final String normalImageUrl;
  // The remaining fields are optional and may be null
  private final String tmpCategory;
  private final Date dateUpdated;
  private final String url;
  private final String authorBio;
  private final String authorAvatarUrl;
  private final ArrayList<Long> relatedArticleIds;

  /**
   * Assigns every field as given, with no checks. The relatedArticleIds list reference is stored
   * as passed, so the list the caller built is the one this object returns.
   */
  private ArticleViewModel(long articleId, String title, Category category, String summary,
      String body, boolean topStory, Date datePosted, String thumbnailImageUrl,
      String normalImageUrl, String tmpCategory, Date dateUpdated, String url, String authorBio,
      String authorAvatarUrl, ArrayList<Long> relatedArticleIds) {
    this.articleId = articleId;
    this.title = title;
    this.category = category;
    this.summary = summary;
    this.body = body;
    this.topStory = topStory;
    this.datePosted = datePosted;
    this.thumbnailImageUrl = thumbnailImageUrl;
    this.normalImageUrl = normalImageUrl;
    this.tmpCategory = tmpCategory;
    this.dateUpdated = dateUpdated;
    this.url = url;
    this.authorBio = authorBio;
    this.authorAvatarUrl = authorAvatarUrl;
    this.relatedArticleIds = relatedArticleIds;
  }

  /**
   * Reads the values back in the same sequence writeToParcel wrote them. Each readValue returns a
   * boxed object, so articleId and topStory are cast to Long and Boolean and unboxed, and the list
   * cast is unchecked, which the annotation silences.
   */
  @SuppressWarnings("unchecked")
  private ArticleViewModel(Parcel parcel) {
    this(((Long) parcel.readValue(CL)).longValue(),
        (String) parcel.readValue(CL),
        (Category) parcel.readValue(CL),
        (String) parcel.readValue(CL),
        (String) parcel.readValue(CL),
        ((Boolean) parcel.readValue(CL)).booleanValue(),
        (Date) parcel.readValue(CL),
        (String) parcel.readValue(CL),
        (String) parcel.readValue(CL),
        (String) parcel.readValue(CL),
        (Date) parcel.readValue(CL),
        (String) parcel.readValue(CL),
        (String) parcel.readValue(CL),
        (String) parcel.readValue(CL),
        (ArrayList<Long>) parcel.readValue(CL));
  }

  public long articleId() {
    return articleId;
  }

  public String title() {
    return title;
  }

  public Category category() {
    return category;
  }

  public String summary() {
    return summary;
  }

  public String body() {
    return body;
  }

  public boolean topStory() {
    return topStory;
  }

  public Date datePosted() {
    return datePosted;
  }

  public String thumbnailImageUrl() {
    return thumbnailImageUrl;
  }

  public String normalImageUrl() {
    return normalImageUrl;
  }

  public String tmpCategory() {
    return tmpCategory;
  }

  public Date dateUpdated() {
    return dateUpdated;
  }

  public String url() {
    return url;
  }

  public String authorBio() {
    return authorBio;
  }

  public String authorAvatarUrl() {
    return authorAvatarUrl;
  }

  public ArrayList<Long> relatedArticleIds() {
    return relatedArticleIds;
  }

  @Override
  public String toString() {
    return "ArticleViewModel{articleId=" + articleId + ", title=" + title + ", category=" + category
        + ", summary=" + summary + ", body=" + body + ", topStory=" + topStory + ", datePosted="
        + datePosted + ", thumbnailImageUrl=" + thumbnailImageUrl + ", normalImageUrl="
        + normalImageUrl + ", tmpCategory=" + tmpCategory + ", dateUpdated=" + dateUpdated
        + ", url=" + url + ", authorBio=" + authorBio + ", authorAvatarUrl=" + authorAvatarUrl
        + ", relatedArticleIds=" + relatedArticleIds + "}";
  }

  /**
   * The nine required fields are compared with equals directly. The six optional ones treat two
   * nulls as a match, and a null on only one side makes the objects unequal.
   */
  @Override
  public boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof ArticleViewModel) {
      ArticleViewModel that = (ArticleViewModel) o;
      return articleId == that.articleId()
          && title.equals(that.title())
          && category.equals(that.category())
          && summary.equals(that.summary())
          && body.equals(that.body())
          && topStory == that.topStory()
          && datePosted.equals(that.datePosted())
          && thumbnailImageUrl.equals(that.thumbnailImageUrl())
          && normalImageUrl.equals(that.normalImageUrl())
          && (tmpCategory == null ? that.tmpCategory() == null
              : tmpCategory.equals(that.tmpCategory()))
          && (dateUpdated == null ? that.dateUpdated() == null
              : dateUpdated.equals(that.dateUpdated()))
          && (url == null ? that.url() == null : url.equals(that.url()))
          && (authorBio == null ? that.authorBio() == null
              : authorBio.equals(that.authorBio()))
          && (authorAvatarUrl == null ? that.authorAvatarUrl() == null
              : authorAvatarUrl.equals(that.authorAvatarUrl()))
          && (relatedArticleIds == null ? that.relatedArticleIds() == null
              : relatedArticleIds.equals(that.relatedArticleIds()));
    }
    return false;
  }

  /**
   * Mixes the fields in declaration order by multiplying by 1000003 and XORing in each field's
   * hash, using 0 for null. articleId is folded from 64 to 32 bits by XORing its halves, so
   * 4294967297, whose high and low halves are both 1, contributes 0. topStory contributes 1231 for
   * true and 1237 for false.
   */
  @Override
  public int hashCode() {
    int h = 1;
    h *= 1000003;
    h ^= (int) ((articleId >>> 32) ^ articleId);
    h *= 1000003;
    h ^= (title == null) ? 0 : title.hashCode();
    h *= 1000003;
    h ^= (category == null) ? 0 : category.hashCode();
    h *= 1000003;
    h ^= (summary == null) ? 0 : summary.hashCode();
    h *= 1000003;
    h ^= (body == null) ? 0 : body.hashCode();
    h *= 1000003;
    h ^= topStory ? 1231 : 1237;
    h *= 1000003;
    h ^= (datePosted == null) ? 0 : datePosted.hashCode();
    h *= 1000003;
    h ^= (thumbnailImageUrl == null) ? 0 : thumbnailImageUrl.hashCode();
    h *= 1000003;
    h ^= (normalImageUrl == null) ? 0 : normalImageUrl.hashCode();
    h *= 1000003;
    h ^= (tmpCategory == null) ? 0 : tmpCategory.hashCode();
    h *= 1000003;
    h ^= (dateUpdated == null) ? 0 : dateUpdated.hashCode();
    h *= 1000003;
    h ^= (url == null) ? 0 : url.hashCode();
    h *= 1000003;
    h ^= (authorBio == null) ? 0 : authorBio.hashCode();
    h *= 1000003;
    h ^= (authorAvatarUrl == null) ? 0 : authorAvatarUrl.hashCode();
    h *= 1000003;
    h ^= (relatedArticleIds == null) ? 0 : relatedArticleIds.hashCode();
    return h;
  }

  /**
   * Writes the primitives boxed and all fields in a fixed order that the parcel constructor reads
   * back. writeValue records each value's type with it, so nulls in the optional fields come back
   * as null.
   */
  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeValue(Long.valueOf(articleId));
    parcel.writeValue(title);
    parcel.writeValue(category);
    parcel.writeValue(summary);
    parcel.writeValue(body);
    parcel.writeValue(Boolean.valueOf(topStory));
    parcel.writeValue(datePosted);
    parcel.writeValue(thumbnailImageUrl);
    parcel.writeValue(normalImageUrl);
    parcel.writeValue(tmpCategory);
    parcel.writeValue(dateUpdated);
    parcel.writeValue(url);
    parcel.writeValue(authorBio);
    parcel.writeValue(authorAvatarUrl);
    parcel.writeValue(relatedArticleIds);
  }

  /**
   * Returns 0 because none of the written values are file descriptors.
   */
  @Override
  public int describeContents() {
    return 0;
  }

  /**
   * Collects property values one setter at a time. Each required setter also sets its own bit,
   * from 0 for articleId through 8 for normalImageUrl, while the six optional setters leave the
   * bit set untouched.
   */
  static final class Builder {
    private long articleId;
    private String authorAvatarUrl;
    private String authorBio;
    private String body;
    private Category category;
    private Date datePosted;
    private Date dateUpdated;
    private String normalImageUrl;
    private ArrayList<Long> relatedArticleIds;
    private String summary;
    private String thumbnailImageUrl;
    private String title;
    private String tmpCategory;
    private boolean topStory;
    private String url;
    // Tracks which of the nine required properties have been set
    private final BitSet bitSet = new BitSet();

    public Builder articleId(long value) {
      this.articleId = value;
      bitSet.set(0);
      return this;
    }

    /**
     * Passing null still marks the property as set, because build checks only the bit and not the
     * value.
     */
    public Builder title(String value) {
      this.title = value;
      bitSet.set(1);
      return this;
    }

    public Builder category(Category value) {
      this.category = value;
      bitSet.set(2);
      return this;
    }

    public Builder summary(String value) {
      this.summary = value;
      bitSet.set(3);
      return this;
    }

    public Builder body(String value) {
      this.body = value;
      bitSet.set(4);
      return this;
    }

    /**
     * Package-private unlike the other setters, so topStory can only be set from inside this
     * package, yet it is still one of the nine required properties.
     */
    Builder topStory(boolean value) {
      this.topStory = value;
      bitSet.set(5);
      return this;
    }

    public Builder datePosted(Date value) {
      this.datePosted = value;
      bitSet.set(6);
      return this;
    }

    public Builder thumbnailImageUrl(String value) {
      this.thumbnailImageUrl = value;
      bitSet.set(7);
      return this;
    }

    public Builder normalImageUrl(String value) {
      this.normalImageUrl = value;
      bitSet.set(8);
      return this;
    }

    public Builder tmpCategory(String value) {
      this.tmpCategory = value;
      return this;
    }

    public Builder dateUpdated(Date value) {
      this.dateUpdated = value;
      return this;
    }

    public Builder url(String value) {
      this.url = value;
      return this;
    }

    public Builder authorBio(String value) {
      this.authorBio = value;
      return this;
    }

    public Builder authorAvatarUrl(String value) {
      this.authorAvatarUrl = value;
      return this;
    }

    public Builder relatedArticleIds(ArrayList<Long> value) {
      this.relatedArticleIds = value;
      return this;
    }

    /**
     * Checks the required bits, then creates a new ArticleViewModel from the current values. The
     * builder is not reset, so it can build again.
     */
    public ArticleViewModel build() {
      // Only bits 0 to 8 are ever set, so a cardinality of 9 means every required property was
      // supplied.
      if (bitSet.cardinality() < 9) {
        String[] names = {"articleId", "title", "category", "summary", "body", "topStory",
            "datePosted", "thumbnailImageUrl", "normalImageUrl"};
        StringBuilder missing = new StringBuilder();
        // Appends each missing name in bit order, preceded by a space. If only title and body are
        // missing, the message reads "Missing required properties: title body".
        for (int i = 0; i < 9; i++) {
          if (!bitSet.get(i)) {
            missing.append(' ');
            missing.append(names[i]);
          }
        }
        throw new IllegalStateException("Missing required properties:" + missing);
      }
      return new ArticleViewModel(articleId, title, category, summary, body, topStory, datePosted,
          thumbnailImageUrl, normalImageUrl, tmpCategory, dateUpdated, url, authorBio,
          authorAvatarUrl, relatedArticleIds);
    }
  }
}
