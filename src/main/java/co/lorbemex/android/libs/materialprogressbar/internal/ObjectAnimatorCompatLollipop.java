/*
 * Wraps the ObjectAnimator.ofFloat overload, available from Lollipop, that animates two float
 * properties of one target, named x and y, along a Path.
 */
package co.lorbemex.android.libs.materialprogressbar.internal;

import android.animation.ObjectAnimator;
import android.annotation.TargetApi;
import android.graphics.Path;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
class ObjectAnimatorCompatLollipop {
  public static ObjectAnimator createPathAnimator(Object obj, String x, String y, Path path) {
    return ObjectAnimator.ofFloat(obj, x, y, path);
  }
}
