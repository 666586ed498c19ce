/*
 * Turns a string resource that contains format specifiers into a search text for the current
 * window. readConfig loads the string either from the target app's resources or from this app's
 * own strings and splits it into literal parts and specifiers. It records the index of the longest
 * literal and of the first specifier. getNode then searches for that literal using
 * formatStringFlag, and it returns null until readConfig has succeeded.
 */
package com.lanretro.accessibilityhelper;

import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;

import com.lanretro.symlog.Logger;

import java.util.Iterator;
import java.util.List;

public class FormatStringConfig {

   private static final String TAG = "FormatStringConfig";

   private String formatStringId;

   private int formatStringFlag;

   /**
    * -1 means not found; transient fields are skipped by Gson, so these are only ever set by
    * readConfig.
    */
   private transient int searchStringIndex = -1;
   private transient int formatSpecifierIndex = -1;

   private transient List<String> splittedFormatStrings;

   /**
    * True looks the string up in the target app's resources; false uses this app's own string
    * resources.
    */
   private boolean pickResourceFromOtherApp = true;

   public int getFormatSpecifierIndex() {
      return formatSpecifierIndex;
   }

   public int getFormatStringFlag() {
      return formatStringFlag;
   }

   public String getFormatStringId() {
      return formatStringId;
   }

   AccessibilityNodeInfo getNode(@NonNull AccessibilityHelper service) {
      if (splittedFormatStrings == null || splittedFormatStrings.isEmpty()) {
         return null;
      }

      if (searchStringIndex < 0 || searchStringIndex >= splittedFormatStrings.size()) {
         return null;
      }

      String searchString = splittedFormatStrings.get(searchStringIndex);
      AccessibilityNodeInfo node = service.getFirstNode(searchString, formatStringFlag, false);
      if (node == null) {
         Logger.debug(TAG, "not found " + searchString);
      }
      return node;
   }

   public int getSearchStringIndex() {
      return searchStringIndex;
   }

   public List<String> getSplittedFormatStrings() {
      return splittedFormatStrings;
   }

   public boolean readConfig(@NonNull Context context, @NonNull Resources resources) {
      if (TextUtils.isEmpty(formatStringId)) {
         Logger.error(TAG, "invalid formatStringId");
         return false;
      }

      String originalString = null;

      if (pickResourceFromOtherApp) {
         // With null type and package, getIdentifier needs a fully qualified name of the form
         // package:type/entry.
         int stringResId = resources.getIdentifier(formatStringId, null, null);
         if (stringResId == 0) {
            Logger.error(TAG, "no resource " + formatStringId);
            return false;
         }

         // Accepts only flags 1 to 3, and this check runs only in the other-app branch.
         if (formatStringFlag < 1
             || formatStringFlag > 3) {
            Logger.error(TAG, "invalid flag set " + formatStringFlag);
            return false;
         }

         try {
            originalString = resources.getString(stringResId);
         } catch (Resources.NotFoundException e) {
            Logger.error(TAG, "not found " + formatStringId);
            return false;
         }
      }
      else {
         int i = context.getResources().getIdentifier(formatStringId, "string",context.getPackageName());
         if (i == 0) {
            Logger.error(TAG, "no resource " + formatStringId);
            return false;
         }
         originalString = context.getString(i);
      }

      // split the format string into text parts and format specifiers
      List<String> strings = Utils.splitFormatString(originalString);

      int index = 0;
      int maxLen = 0;

      // the longest text part becomes the search string; remember the first specifier
      Iterator<String> itr = strings.iterator();
      while (itr.hasNext()) {
         String str = itr.next();

         // Ties keep the earlier part because the length must be strictly greater; parts "Sent ",
         // "%1$s", " files" give searchStringIndex 2 and formatSpecifierIndex 1.
         if (!str.startsWith("%") && (str.length() > maxLen)) {
            maxLen = str.length();
            searchStringIndex = index;
         } else if (str.startsWith("%") && (formatSpecifierIndex == -1)) {
            formatSpecifierIndex = index;
         }

         index++;
      }

      // Still -1 when every part is a specifier or the string has no parts.
      if (searchStringIndex == -1) {
         Logger.error(TAG, "invalid formatString=" + originalString);
         return false;
      }

      splittedFormatStrings = strings;

      return true;
   }
}
