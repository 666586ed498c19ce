package co.lorbemex.android.clean.presentation;

/**
 * A screen a presenter drives; the presenter asks it whether it is still shown before updating it.
 */
public interface BaseView {
  boolean isActive();
}
