/*
 * Click listener that opens the media entry at a fixed position of the adapter's product in an AR
 * scene viewer. It launches a VIEW intent whose URI carries that media URL as the file parameter
 * and asks for AR-only mode.
 */
package app.listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.belrito.base.model.Media;

public final class ArViewerClickListener implements android.view.View.OnClickListener {
    public final int position;

    public final com.belrito.base.adapter.ProductDetailImagePagerAdapter adapter;

    public ArViewerClickListener(final com.belrito.base.adapter.ProductDetailImagePagerAdapter adapter, final int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(final View view) {
        // Any failure, such as a position outside the media list or no app able to handle the URI,
        // is caught, and the tap does nothing.
        try {
            final Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse("https://arvr.google.com/scene-viewer/1.0").buildUpon().appendQueryParameter("file", ((Media) adapter.product.getMediaList().get(position)).getUrl()).appendQueryParameter("mode", "ar_only").build());
            adapter.context.startActivity(intent);
        } catch (Exception ignore) {
        }
    }
}
