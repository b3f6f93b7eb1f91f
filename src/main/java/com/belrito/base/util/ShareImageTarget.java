package com.belrito.base.util;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.belrito.R;
import com.belrito.base.model.Item;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Receives a product's image as a bitmap and shares it, with the product's name and link, through the share
 * chooser. The image goes to the share as a file of the app's cache (FileProvider, res/xml/share_paths); when it
 * can't be written, the name and link are shared alone.
 */
public class ShareImageTarget extends SimpleTarget<Bitmap> {
    public final Item product;
    public final String shareUrl;
    public final Activity activity;

    public ShareImageTarget(Item product, String shareUrl, Activity activity) {
        this.product = product;
        this.shareUrl = shareUrl;
        this.activity = activity;
    }

    @Override
    public void onResourceReady(Bitmap bitmap, GlideAnimation<? super Bitmap> animation) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        // Plain text first, so if the image cannot be written the share stays text only.
        intent.setType("text/plain");
        String name = product.getSafeName();
        // Without a name no text is set at all, the link included.
        if (name != null) {
            intent.putExtra(Intent.EXTRA_TEXT, name + "\n" + shareUrl);
        }
        File folder = new File(activity.getCacheDir(), "shared");
        // A fixed file name: each share overwrites the previous image.
        File file = new File(folder, "product.png");
        // The result is not checked; if the folder is missing the stream fails and the share goes
        // without the image.
        folder.mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            // The authority must match the FileProvider declared for the package, and the "shared"
            // cache folder must be listed in share_paths, or getUriForFile throws.
            Uri uri = FileProvider.getUriForFile(activity, activity.getPackageName() + ".fileprovider", file);
            intent.putExtra(Intent.EXTRA_STREAM, uri);
            // The type changes only once the image is attached.
            intent.setType("image/png");
            // Lets the receiving app read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        } catch (IOException e) {
            // shared without the image
        }
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.preview_button_title_tap_to_share)));
    }
}
