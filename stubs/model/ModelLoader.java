// Stand-in: renamed Glide 3 ModelLoader, joined to com.bumptech.glide.load.model.ModelLoader.
package model;

public interface ModelLoader<A, T> extends com.bumptech.glide.load.model.ModelLoader<A, T> {
}
