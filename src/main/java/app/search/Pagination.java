package app.search;

/** Where a page of a search provider's results stands: its number, the one before, the page count and whether more follow. */
public class Pagination {
    /**
     * A plain holder; nothing here keeps currentPage within totalPages.
     */
    public int currentPage;
    public int previousPage;
    public int totalPages;
    public boolean hasNext;
}
