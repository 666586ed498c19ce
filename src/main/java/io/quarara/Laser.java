/*
 * Parses one laser-pointer event map into a required state string and an optional point, and lets
 * callers classify the state as the start, a move or the end of a touch.
 */
package io.quarara;

import android.graphics.PointF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

final class Laser extends AgentEvent {
   @NonNull final String state;
   @Nullable final PointF position;

   Laser(@NonNull Map<String, Object> event) throws SerializationError {
      super(event);
      this.state = TypeUtils.checkNonNull(event.get("state"), String.class);
      Double x = TypeUtils.check(event.get("x"), Double.class, null);
      Double y = TypeUtils.check(event.get("y"), Double.class, null);
      // A position exists only when both x and y are present as Doubles; if either is missing, it
      // stays null.
      if (x != null && y != null) {
         this.position = new PointF(x.floatValue(), y.floatValue());
      } else {
         this.position = null;
      }
   }

   public boolean isStart() {
      return this.state.equalsIgnoreCase("touchstart");
   }

   public boolean isMove() {
      return this.state.equalsIgnoreCase("touchmove");
   }

   public boolean isEnd() {
      return this.state.equalsIgnoreCase("touchend");
   }
}
