package co.lorbemex.android.clean.domain;

/**
 * Result of a data source or repository load: the data, or a note that there is none.
 */
public interface LoadDataCallback<T> {

  void onDataLoaded(T data);

  void onDataNotAvailable();
}
