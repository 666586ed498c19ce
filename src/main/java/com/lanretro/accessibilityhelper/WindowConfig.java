package com.lanretro.accessibilityhelper;

import android.content.ComponentName;
import android.content.Context;
import android.content.res.Resources;
import android.text.TextUtils;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanretro.symlog.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * One window to recognise in the target app. It lists the activities the window belongs to and an
 * optional keyword expression. Once the window matches, nodes are collected for its view ids,
 * format strings and class names.
 */
public class WindowConfig {
   private static final String TAG = "WindowConfig";

   // optional
   private List<String> activityNames;
   private List<String> viewIds;
   private List<ClassNameConfig> classNameConfigs;
   private List<FormatStringConfig> formatStringConfigs;
   private String keyword;
   private int keywordFlag;

   /**
    * Built by readConfig and matchNodes; being transient keeps these out of the serialized config.
    */
   private transient List<ComponentName> activities;
   private transient List<AccessibilityNodeInfo> viewIdNodes;
   private transient List<AccessibilityNodeInfo> formatStringNodes;
   private transient List<List<AccessibilityNodeInfo>> classNameNodesList;
   private transient List<String> terms;

   /**
    * Check if activities are matching original activity
    *
    * @param componentName Original activity's component name
    * @return true if matching window activity is got, false otherwise.
    */
   private boolean matchActivity(@NonNull ComponentName componentName) {
      if (activities == null || componentName == null) {
         Logger.error(TAG, "Invalid activity name");
         return false;
      }
      // Requires an exact match on both package and class.
      return activities.contains(componentName);
   }

   /**
    * Check if the current window matches the keyword terms
    *
    * @param service Accessibility service
    * @return true if there are no terms or the window passes the keyword matching
    */
   private boolean matchKeyword(@NonNull AccessibilityHelper service) {
      if (service == null) {
         return false;
      }
      // Without a keyword, the keyword check always passes.
      if (terms == null || terms.isEmpty()) {
         return true;
      }
      return service.matchKeyword(terms, keywordFlag);
   }

   /**
    * Check if any activity has the package of the original component
    *
    * @param componentName Original activity's component name
    * @return true if a package matches or no activities are set, false otherwise.
    */
   private boolean matchPackage(@NonNull ComponentName componentName) {
      // With no activities set, this returns true so the package check does not block matching.
      if (activities == null || activities.isEmpty()) {
         Logger.error(TAG, "No activities available");
         return true;
      }
      for (ComponentName activity : activities) {
         if (activity.getPackageName().equals(componentName.getPackageName())) {
            return true;
         }
      }
      Logger.debug(TAG, "No matching component with the package name found");
      return false;
   }

   /**
    * Read all activity names in string format into activity in ComponentName format
    *
    * @return true if entire activities list configs are valid and readable, false otherwise
    */
   private boolean readActivities() {
      if (activityNames == null || activityNames.isEmpty()) {
         Logger.error(TAG, "invalid activityNames");
         return false;
      }

      // Rebuilt on every call. The first name that cannot be parsed returns false and leaves the
      // list partly filled.
      activities = new ArrayList<>();

      for (String activityName : activityNames) {
         // Names use the flattened form package/class; a class starting with a dot is taken
         // relative to the package.
         ComponentName componentName = ComponentName.unflattenFromString(activityName);
         if (componentName != null) {
            activities.add(componentName);
         } else {
            Logger.error(TAG, "invalid activityName = " + activityName);
            return false;
         }
      }

      return true;
   }

   /**
    * Read all keywords and translate keywords from RIDs to its readable-string
    *
    * @param resource resources of the target application
    * @return true if keyword is read, false otherwise
    */
   private boolean readKeyword(@NonNull Resources resource) {
      if (TextUtils.isEmpty(keyword)) {
         return true;
      }
      // The flag must be 1 to 3, the same range FormatStringConfig accepts.
      if (keywordFlag < 1
          || keywordFlag > 3) {
         Logger.error(TAG, "invalid flag set " + keywordFlag);
         return false;
      }

      // split the keyword expression into terms and operators
      this.terms = Utils.splitSpace(keyword);

      for (int i = 0; i < terms.size(); i++) {
         String resourceId = terms.get(i);
         // Operators and parentheses stay as they are. Every other term is a resource name,
         // replaced by its text in the target app.
         if (resourceId.equalsIgnoreCase("and")
             || resourceId.equalsIgnoreCase("or")
             || resourceId.equalsIgnoreCase("not")
             || resourceId.equalsIgnoreCase("(")
             || resourceId.equalsIgnoreCase(")")) {
            continue;
         }

         // With a null type and package, terms must be fully qualified resource names.
         int stringResId = resource.getIdentifier(resourceId, null, null);
         if (stringResId == 0) {
            Logger.warn(TAG, "invalid keyword=" + resourceId);
            return false;
         }
         try {
            // Replaced in place, so after a failure terms holds a mix of resource names and
            // resolved texts.
            terms.set(i, resource.getString(stringResId));
         } catch (Resources.NotFoundException e) {
            Logger.error(TAG, "not found " + resourceId);
            return false;
         }
      }

      return true;
   }

   /**
    * Getters
    */

   @Nullable
   public List<ComponentName> getActivities() {
      return activities;
   }

   @Nullable
   public List<String> getActivityNames() {
      return activityNames;
   }

   @Nullable
   public List<ClassNameConfig> getClassNameConfigs() {
      return classNameConfigs;
   }

   public List<List<AccessibilityNodeInfo>> getClassNameMatchedNodes() {
      return classNameNodesList;
   }

   public List<FormatStringConfig> getFormatStringConfigs() {
      return formatStringConfigs;
   }

   public List<AccessibilityNodeInfo> getFormatStringMatchedNodes() {
      return formatStringNodes;
   }

   @Nullable
   public String getKeyword() {
      return keyword;
   }

   public int getKeywordFlag() {
      return keywordFlag;
   }

   @Nullable
   public List<String> getTerms() {
      return terms;
   }

   public List<AccessibilityNodeInfo> getViewIdMatchedNodes() {
      return viewIdNodes;
   }

   @Nullable
   public List<String> getViewIds() {
      return viewIds;
   }

   /**
    * Match nodes to nodes in config file (if there are any)
    *
    * @param componentName component name of original activity
    * @param service       accessibility service's instance
    * @return true if this WindowConfig is valid, false otherwise
    */
   public boolean matchNodes(@NonNull ComponentName componentName, @NonNull AccessibilityHelper service) {
      // Recycles the previous match first, so results are empty whenever the filter now fails.
      recycleMatchedNodes();

      if (isFilterValid(componentName, service)) {
         if (viewIds != null) {
            viewIdNodes = new ArrayList<>(viewIds.size());
            for (String id : viewIds) {
               // One entry per view id, in the same order as viewIds.
               viewIdNodes.add(service.getNode(id));
            }
         }
         if (formatStringConfigs != null) {
            formatStringNodes = new ArrayList<>(formatStringConfigs.size());
            for (FormatStringConfig config : formatStringConfigs) {
               // getNode may return null, and that null is kept so positions stay aligned with
               // formatStringConfigs.
               formatStringNodes.add(config.getNode(service));
            }
         }
         if (classNameConfigs != null) {
            classNameNodesList = new ArrayList<>(classNameConfigs.size());
            for (ClassNameConfig config : classNameConfigs) {
               // One list per class name config, in config order.
               classNameNodesList.add(config.getNodes(service));
            }
         }
         return true;
      }
      return false;
   }

   /**
    * Read configuration into class
    *
    * @param applicationContext context
    * @param appResources       resource of target application
    * @return true if config is read and valid, false otherwise
    */
   public boolean readConfig(@NonNull Context applicationContext, @NonNull Resources appResources) {
      // Activity names are required; a config without them is rejected.
      if (!readActivities()) {
         Logger.error(TAG, "invalid activityNames");
         return false;
      }

      // An empty keyword passes, because readKeyword checks only non-empty ones.
      if (keyword != null && !readKeyword(appResources)) {
         Logger.error(TAG, "invalid keyword");
         return false;
      }

      if (formatStringConfigs != null) {
         for (FormatStringConfig formatStringConfig : formatStringConfigs) {
            if (!formatStringConfig.readConfig(applicationContext, appResources)) {
               // Once one entry fails, all format string configs are dropped.
               formatStringConfigs = null;
               return false;
            }
         }
      }
      // At least one node source must be set, or a match would collect nothing.
      if (viewIds != null || formatStringConfigs != null || classNameConfigs != null) {
         return true;
      }
      Logger.error(TAG, "invalid WindowConfig");
      return false;
   }

   /**
    * Nodes collected by matchNodes are released here. Each list is nulled after recycling so a
    * later call does not recycle it again.
    */
   public void recycleMatchedNodes() {
      AccessibilityHelper.recycle(viewIdNodes);
      viewIdNodes = null;
      AccessibilityHelper.recycle(formatStringNodes);
      formatStringNodes = null;
      if (classNameNodesList != null) {
         for (List<AccessibilityNodeInfo> nodes : classNameNodesList) {
            AccessibilityHelper.recycle(nodes);
         }
         classNameNodesList = null;
      }
   }

   /**
    * Validate if accessibility event and filter in config are matching.
    * Check conjunction of activity, package and keywords
    *
    * @param componentName pre-stored event component
    * @param service       accessibility service's instance
    * @return true if accessibility event passes filter, false otherwise
    */
   private boolean isFilterValid(ComponentName componentName, AccessibilityHelper service) {

      // Without a class name match by package, otherwise match the exact activity
      String activityName = componentName.getClassName();
      // An empty or missing class name matches any listed activity's package; otherwise the exact
      // component must be listed. The keyword check applies in both cases.
      if (activityName == null || componentName.getClassName().equals("")) {
         if (matchPackage(componentName) && matchKeyword(service)) {
            return true;
         }
      } else if (matchActivity(componentName) && matchKeyword(service)) {
         return true;
      }

      return false;
   }
}
