package co.lorbemex.android.clean.presentation;

/**
 * A presenter the screen starts once its view is ready.
 */
public interface BasePresenter {
  void start();
}
