package searchevents;

/**
 * Posted after a search: the text the search provider suggests instead of the query ("did you mean"), which the
 * result list offers to search for, and the category of a category search.
 */
public class CategoryEventHolder {
    /**
     * Both fields start null; getQuery returns null until didYouMean is set.
     */
    public String didYouMean;
    public String category;

    /** The suggested query (didYouMean) under the name the list reads. */
    public String getQuery() {
        return didYouMean;
    }
}
