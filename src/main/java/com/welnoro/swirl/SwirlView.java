/*
 * An ImageView that shows one of three states and switches drawables when the state changes.
 * applyState asks transitionDrawableId for a resource: with animation on and a different previous
 * state it gets a transition drawable, otherwise the static drawable for the new state, or none
 * for OFF. A state set through the layout attribute is applied in the constructor without
 * animation.
 */
package com.welnoro.swirl;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Animatable;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.vectordrawable.graphics.drawable.AnimatedVectorDrawableCompat;
import android.graphics.drawable.Drawable;
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

/**
 * An {@link ImageView} that shows a drawable for the current {@link State}. Changing the state with
 * {@link #setState(State)} runs the matching transition animation.
 */
@TargetApi(Build.VERSION_CODES.LOLLIPOP)
public final class SwirlView extends ImageView {

   /**
    * Swirl states
    */
   public enum State {
      /**
       * Nothing is shown
       */
      OFF,
      ON,
      /**
       * Error state
       */
      ERROR,
   }

   /**
    * Starts as OFF, so an OFF attribute or a first setState(OFF) changes nothing.
    */
   private State currentState = State.OFF;

   public SwirlView(Context context) {
      this(context, null);
   }

   public SwirlView(Context context, AttributeSet attrs) {
      super(context, attrs);

      TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SwirlView);
      // The attribute value is used as an index into State.values(); -1 means it was not set.
      int ordinal = ta.getInteger(R.styleable.SwirlView_state, -1);
      if (ordinal != -1) {
         applyState(SwirlView.State.values()[ordinal], false);
      }
      ta.recycle();
   }

   public void setState(State state) {
      applyState(state, true);
   }

   public void applyState(State state, boolean animate) {
      // Returning early here keeps the same state from replaying an animation.
      if (state == currentState) {
         return;
      }

      @DrawableRes
      int drawableId = transitionDrawableId(currentState, state, animate);

      if (drawableId == 0) {
         setImageDrawable(null);
      } else {
         // Tries the animated version only when animating, and falls back to a static vector
         // drawable if that yields null.
         Drawable drawable = animate ? AnimatedVectorDrawableCompat.create(getContext(), drawableId) : null;
         if (drawable == null) {
            drawable = VectorDrawableCompat.create(getResources(), drawableId,
                          getContext().getTheme());
         }

         setImageDrawable(drawable);

         if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
         }
      }

      // Updated only after the drawable is set, because the next call compares against it to
      // choose a transition.
      currentState = state;
   }

   @DrawableRes
   private static int transitionDrawableId(State currentState, State newState, boolean animate) {
      // Example: ON to OFF with animation gives swirl_on_to_off, while OFF without animation gives
      // 0, which clears the image.
      switch (newState) {
         case ON:
            if (animate) {
               if (currentState == State.OFF) {
                  return R.drawable.swirl_off_to_on;
               }
               if (currentState == State.ERROR) {
                  return R.drawable.swirl_error_to_on;
               }
            }
            return R.drawable.swirl_on;

         case OFF:
            if (animate) {
               if (currentState == State.ON) {
                  return R.drawable.swirl_on_to_off;
               }
               if (currentState == State.ERROR) {
                  return R.drawable.swirl_error_to_off;
               }
            }
            return 0;

         case ERROR:
            if (animate) {
               if (currentState == State.ON) {
                  return R.drawable.swirl_on_to_error;
               }
               if (currentState == State.OFF) {
                  return R.drawable.swirl_off_to_error;
               }
            }
            return R.drawable.swirl_error;

         default:
            throw new IllegalArgumentException("Unknown state: " + newState);
      }
   }
}
