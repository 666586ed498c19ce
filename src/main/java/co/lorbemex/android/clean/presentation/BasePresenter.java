package co.lorbemex.android.clean.presentation;

/**
 * A presenter the screen starts once its view is ready. Presenters with nothing to do at start
 * keep the empty default.
 */
public interface BasePresenter {
  default void start() {
  }
}
