/*
 * Pages through the notifications inbox. onCreateView asks for a page at once, and again whenever
 * the list can scroll no further down. loadPage gates each request on isLoading and hasMore and
 * calls NotificationEndpointsApi asynchronously. A success goes to NotificationRunnable with the
 * page number and a FragmentResponseCallback on this fragment; a failure only clears isLoading.
 */
package com.belrito.base.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.BelritoApplication;
import com.belrito.R;
import com.belrito.base.adapter.NotificationAdapter;

import app.fragment.callbacks.FragmentResponseCallback;
import app.listeners.NotificationRunnable;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;
import io.swagger.client.api.NotificationEndpointsApi;
import io.swagger.client.model.NotificationListPaginatedDto;

import java.util.List;
import java.util.Map;

/**
 * The notifications inbox: the maker's notifications of this app, ten a page, the next page when the list is
 * scrolled to its end (NotificationRunnable turns a page into rows, NotificationUpdateTask shows them).
 */
public class CommonNotificationFragment extends BaseFragment {
    public RecyclerView notificationRecycler;
    public NotificationAdapter adapter;
    public boolean isFirstLoad = true;
    public boolean isLoading;
    public boolean hasMore = true;
    /** The next page to ask for. */
    public int pageIndex;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_notification, container, false);
        notificationRecycler = view.findViewById(R.id.notificationRecycler);
        notificationRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                // canScrollVertically(1) is false once the list can scroll no further down, so
                // each scroll event there calls loadPage, whose isLoading guard lets only one
                // request out.
                if (!recyclerView.canScrollVertically(1)) loadPage();
            }
        });
        loadPage();
        return view;
    }

    /** Asks for the next page unless one is on its way or the last has come. */
    public void loadPage() {
        // hasMore starts true and isLoading false, so the first call always sends a request.
        if (isLoading || !hasMore) return;
        isLoading = true;
        // The page number is copied before the async call, so the answer is tied to the page that
        // was asked for even if pageIndex moves on meanwhile.
        int page = pageIndex;
        FragmentResponseCallback callback = new FragmentResponseCallback(this, 0);
        try {
            new NotificationEndpointsApi(BelritoApplication.instance.apiClient).getNotificationsAsync(page, 10,
                    new ApiCallback<NotificationListPaginatedDto>() {
                        @Override
                        public void onFailure(ApiException e, int statusCode, Map<String, List<String>> headers) {
                            // Clearing the flag lets the next scroll to the end ask for the same
                            // page again.
                            isLoading = false;
                        }

                        @Override
                        public void onSuccess(NotificationListPaginatedDto result, int statusCode,
                                              Map<String, List<String>> headers) {
                            // It is run at once inside onSuccess, not started on a thread of its
                            // own.
                            new NotificationRunnable(result, callback, page, 1).run();
                        }

                        @Override
                        public void onUploadProgress(long bytesWritten, long contentLength, boolean done) {
                        }

                        @Override
                        public void onDownloadProgress(long bytesRead, long contentLength, boolean done) {
                        }
                    });
        } catch (ApiException e) {
            // If the request throws before it is sent, clearing the flag keeps every later
            // loadPage from returning early.
            isLoading = false;
        }
    }
}
