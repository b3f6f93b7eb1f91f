/*
 * Loads the collection named by a showcase URL and delivers it to the adapter's
 * CollectionCallback.
 */
package com.belrito.base.activity;

import com.belrito.base.service.CategoryService;
import com.belrito.base.util.CommonFunctions;

public final class ShowcaseUrlRunnable implements Runnable {
    public final CommonShowcaseUrlActivity.ShowcaseAdapter holder;

    public final String urlFirst;

    public final String urlSecond;

    public final int mode;

    public ShowcaseUrlRunnable(CommonShowcaseUrlActivity.ShowcaseAdapter holder, String urlFirst, String urlSecond, int mode) {
        this.holder = holder;
        this.urlFirst = urlFirst;
        this.urlSecond = urlSecond;
        this.mode = mode;
    }

    @Override
    public final void run() {
        // urlFirst is used when non-null, otherwise urlSecond. Its extracted handle is parsed to
        // an id, which is passed with mode to loadCategory.
        CategoryService.loadCategory(CategoryService.parseUrl(urlFirst == null ? CommonFunctions.extractHandle(urlSecond)
                : CommonFunctions.extractHandle(urlFirst)).id, mode, new CommonShowcaseUrlActivity.ShowcaseAdapter.CollectionCallback(holder));
    }
}
