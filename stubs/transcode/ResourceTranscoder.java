// Stand-in: renamed Glide 3 ResourceTranscoder, joined to com.bumptech.glide.load.resource.transcode.ResourceTranscoder.
package transcode;

public interface ResourceTranscoder<Z, R> extends com.bumptech.glide.load.resource.transcode.ResourceTranscoder<Z, R> {
}
