/*
 * Event properties naming a blog article by its id and title.
 */
package app.payload;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.belrito.base.model.BlogArticle;

public class BlogPayload extends BasePayload {
    @SerializedName("blog_title")
    private String blogTitle;

    @SerializedName("blog_id")
    private String blogId;

    /**
     * A null article leaves both fields null, and Gson leaves null fields out of the JSON by
     * default.
     */
    public BlogPayload(@Nullable BlogArticle blogArticle) {
        if (blogArticle != null) {
            blogId = blogArticle.getArticleId();
            blogTitle = blogArticle.getTitle();
        }
    }
}
