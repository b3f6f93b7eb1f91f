/*
 * Shows a blog's articles in a list that is fed in pages of PAGE_SIZE. onCreateView wires the list
 * to a BlogAdapter and makes the first loadArticles call, whose answer reaches BlogCallback along
 * with this fragment. The adapter keeps no list of its own and reads blogList off the fragment, so
 * whatever fills blogList must also notify blogAdapter. A tapped row starts
 * BlogArticleDetailActivity with the article's id.
 */
package com.belrito.base.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.belrito.R;
import com.belrito.base.activity.BlogArticleDetailActivity;
import com.belrito.base.activity.BlogCallback;
import com.belrito.base.service.CategoryService;
import com.belrito.base.view.BelritoTextView;
import com.shopify.buy3.Storefront;

import java.util.ArrayList;
import java.util.List;

import t.h_2;

/**
 * A blog's articles (the argument "blogId", else "handle"), ten at a time as the list scrolls (BlogCallback,
 * BlogScrollListener); an article opens in BlogArticleDetailActivity.
 */
public class CommonBlogFragment extends BaseFragment {
    /**
     * Sent as the count of each request.
     */
    public static final int PAGE_SIZE = 10;

    public RecyclerView recyclerView;
    public View emptyView;
    public BlogAdapter blogAdapter;
    public final List<Storefront.Article> blogList = new ArrayList<>();
    /**
     * Passed with each request, and still null on the first one because nothing has set it yet.
     */
    public String cursor;
    public boolean hasNextPage;
    public boolean isFirstLoad = true;
    public boolean isLoading;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_common_blog, container, false);
        recyclerView = view.findViewById(R.id.recyclerView);
        emptyView = view.findViewById(R.id.emptyTv);
        recyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        blogAdapter = new BlogAdapter(this);
        recyclerView.setAdapter(blogAdapter);
        loadArticles();
        return view;
    }

    /** Asks for the next page of articles; the answer comes to BlogCallback. */
    public void loadArticles() {
        // Set before the request is sent, so a check of isLoading sees that a page is already on
        // its way.
        isLoading = true;
        // Without arguments an empty Bundle is read, so blogId and handle both come back null
        // instead of throwing.
        Bundle arguments = getArguments() == null ? new Bundle() : getArguments();
        CategoryService.loadArticles(arguments.getString("blogId"), arguments.getString("handle"), cursor, PAGE_SIZE,
                new BlogCallback(this, 1));
    }

    /** The article rows: picture, title and excerpt. */
    public static class BlogAdapter extends RecyclerView.Adapter<BlogAdapter.ArticleHolder> {
        public final CommonBlogFragment fragment;

        public BlogAdapter(CommonBlogFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public int getItemCount() {
            // The row count follows the fragment's list directly, so it changes as soon as
            // blogList does.
            return fragment.blogList.size();
        }

        @NonNull
        @Override
        public ArticleHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ArticleHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_blog_article, parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull ArticleHolder holder, int position) {
            Storefront.Article article = fragment.blogList.get(position);
            holder.titleTv.setText(article.getTitle());
            holder.excerptTv.setText(article.getExcerpt());
            // The picture request is made only when the article has an image.
            if (article.getImage() != null) {
                h_2.i(holder.itemView.getContext()).k(article.getImage().getUrl()).e(holder.imageView);
            }
            // The listener is set again on every bind, so a recycled row opens the article it now
            // shows.
            holder.itemView.setOnClickListener(v -> {
                Intent intent = new Intent(v.getContext(), BlogArticleDetailActivity.class);
                // The detail screen gets the raw value of the article's Storefront ID under the
                // key articleId.
                intent.putExtra("articleId", article.getId().value);
                v.getContext().startActivity(intent);
            });
        }

        public static class ArticleHolder extends RecyclerView.ViewHolder {
            public final ImageView imageView;
            public final BelritoTextView titleTv;
            public final BelritoTextView excerptTv;

            /**
             * The views are looked up once per holder, not on every bind.
             */
            public ArticleHolder(View view) {
                super(view);
                imageView = view.findViewById(R.id.articleIv);
                titleTv = view.findViewById(R.id.articleTitleTv);
                excerptTv = view.findViewById(R.id.articleExcerptTv);
            }
        }
    }
}
