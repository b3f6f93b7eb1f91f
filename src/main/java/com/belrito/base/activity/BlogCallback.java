/*
 * Handles two responses by kind: kind 0 refreshes the basket screen with the success flag, and any
 * other kind appends a page of blog posts to a blog fragment. For a page, results holds the posts
 * at index 0, the next cursor at 1 and the has-next-page flag at 2. A null cursor or flag leaves
 * the fragment's current value. The page path ends by attaching a BlogScrollListener and clearing
 * isLoading, whether or not the response succeeded.
 */
package com.belrito.base.activity;

import android.view.View;

import com.belrito.base.fragment.CommonBlogFragment;
import com.belrito.base.service.ResponseCallback;

import app.fragment.callbacks.BlogScrollListener;
import io.realm.RealmList;

public final class BlogCallback
implements ResponseCallback {
    public final int kind;
    public final Object target;

    public BlogCallback(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onResult(boolean success, Object[] results) {
        switch (this.kind) {
            case 0: {
                CommonBasketActivity basketActivity = (CommonBasketActivity)this.target;
                basketActivity.runOnUiThread(new BasketRefreshTask(basketActivity, success));
                return;
            }
            default: {
                CommonBlogFragment fragment = (CommonBlogFragment)this.target;
                new RealmList<>();
                if (success && results != null && results.length > 0) {
                    RealmList realmList = (RealmList)results[0];
                    if (results[1] != null) {
                        fragment.cursor = (String)results[1];
                    }
                    if (results[2] != null) {
                        fragment.hasNextPage = (Boolean)results[2];
                    }
                    // An empty page shows the empty view only when no earlier pages have
                    // loaded posts.
                    if (realmList.size() == 0) {
                        if (fragment.blogList.size() <= 0) {
                            fragment.emptyView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // New posts are appended to the adapter's fragment list; the first load
                        // refreshes the whole list, and later loads announce only the new range.
                        fragment.emptyView.setVisibility(View.GONE);
                        RealmList newBlogs = (RealmList)results[0];
                        CommonBlogFragment.BlogAdapter blogAdapter = fragment.blogAdapter;
                        blogAdapter.fragment.blogList.addAll(newBlogs);
                        CommonBlogFragment adapterFragment = blogAdapter.fragment;
                        if (adapterFragment.isFirstLoad) {
                            blogAdapter.notifyDataSetChanged();
                        } else {
                            // Start index is the list size after the append minus the page size:
                            // with 10 posts shown and 5 new, the list grows to 15 and items 10 to
                            // 14 are announced as inserted.
                            blogAdapter.notifyItemRangeInserted(adapterFragment.blogList.size() - newBlogs.size(), newBlogs.size());
                        }
                        fragment.isFirstLoad = false;
                    }
                } else if (fragment.blogList.size() <= 0) {
                    fragment.emptyView.setVisibility(View.VISIBLE);
                }
                fragment.recyclerView.addOnScrollListener(new BlogScrollListener(fragment));
                fragment.isLoading = false;
                return;
            }
        }
    }
}
