// Stand-in for a renamed consumer interface of this build (mediautil.ValueConsumer; ExoPlayer's util Consumer, not
// served under this name): takes one value.
package mediautil;

public interface ValueConsumer {
    void accept(Object value);
}
