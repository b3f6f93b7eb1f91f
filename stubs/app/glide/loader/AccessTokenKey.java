// Stand-in: renamed Glide 3 GlideModule, joined to com.bumptech.glide.module.GlideModule.
package app.glide.loader;

import com.bumptech.glide.module.GlideModule;

public interface AccessTokenKey extends GlideModule {
}
