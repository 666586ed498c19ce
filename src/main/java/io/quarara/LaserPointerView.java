/*
 * Draws the laser pointer as a filled red circle of radius 20 at the last given position, in this
 * view's coordinates. Setting or clearing the position triggers a redraw, and nothing is drawn
 * while it is null.
 */
package io.quarara;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PointF;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

final class LaserPointerView extends View {
   @Nullable private PointF position;
   @NonNull private final Paint paint;

   LaserPointerView(Context context) {
      super(context);
      this.paint = new Paint();
      this.paint.setColor(Color.RED);
      this.paint.setStyle(Paint.Style.FILL);
   }

   @Override public void draw(@NonNull Canvas canvas) {
      super.draw(canvas);
      if (this.position != null) {
         canvas.drawCircle(this.position.x, this.position.y, 20.f, this.paint);
      }
   }

   public void setLaserPosition(final PointF position) {
      this.position = position;
      // Invalidating schedules draw so the dot moves right away.
      invalidate();
   }

   public void stopPointing() {
      this.position = null;
      invalidate();
   }

   public boolean isPointing() {
      return this.position != null;
   }
}
