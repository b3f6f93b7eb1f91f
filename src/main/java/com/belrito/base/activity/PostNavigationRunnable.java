/*
 * Finishes a navigation step in a fixed order: CommonFunctions.prepareNavigation runs first, then
 * the activity refreshes its content, and only then does the optional callback run; a null
 * callback is skipped.
 */
package com.belrito.base.activity;

import com.belrito.base.util.CommonFunctions;

public final class PostNavigationRunnable implements Runnable {
   public final ThemeBaseActivity activity;
   public final Runnable callback;

   public PostNavigationRunnable(final ThemeBaseActivity activity, final Runnable callback) {
      this.activity = activity;
      this.callback = callback;
   }

   @Override
   public final void run() {
      ThemeBaseActivity activity = this.activity;
      Runnable callback = this.callback;
      CommonFunctions.prepareNavigation();
      activity.refreshContent();

      if (callback != null) {
         callback.run();
      }

   }
}
