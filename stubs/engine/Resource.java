// Stand-in: renamed Glide 3 Resource, joined to com.bumptech.glide.load.engine.Resource.
package engine;

public interface Resource<Z> extends com.bumptech.glide.load.engine.Resource<Z> {
}
