// Stand-in: obfuscated Glide 3 VideoBitmapDecoder (a video's frame as a bitmap); the real com.bumptech.glide one.
package h0;

import com.bumptech.glide.load.resource.bitmap.VideoBitmapDecoder;

public class p_2 extends VideoBitmapDecoder {
}
