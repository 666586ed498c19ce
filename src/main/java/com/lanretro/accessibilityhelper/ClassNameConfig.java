/*
 * Holds a class name and a result limit, and returns up to that many nodes of the class found
 * under the service's root node.
 */
package com.lanretro.accessibilityhelper;

import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;

import java.util.List;

public class ClassNameConfig {
   // the class name
   private String className;

   // Maximum result count
   private int maxCount;

   public String getClassName() {
      return className;
   }

   public int getMaxCount() {
      return maxCount;
   }

   List<AccessibilityNodeInfo> getNodes(@NonNull AccessibilityHelper service) {
      return AccessibilityHelper.getNodeByClassName(service.getRootNode(), className, maxCount);
   }
}
