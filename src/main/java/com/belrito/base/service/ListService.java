package com.belrito.base.service;

/**
 * The product list of a search provider (BaseListFragment's list source): the active provider's result page
 * (IntegrationSearchService) for the source's collection, at the list's offset.
 */
public final class ListService {
    private ListService() {
    }

    /** The result URL of the page that starts at offset (a multiple of the page size); null without a provider. */
    public static String buildUrl(String sourceId, String query, int offset, String filterQuery) {
        // The integer division turns the offset into a page number that starts at 1. Offset 0 is
        // page 1, and an offset of 2 × PAGE_SIZE is page 3.
        return IntegrationSearchService.buildResultsUrl(query, sourceId, offset / IntegrationSearchService.PAGE_SIZE + 1, null, filterQuery);
    }

    /** GETs the page; the callback gets the provider's JSON answer, or false. */
    public static void request(String url, ResponseCallback callback) {
        IntegrationSearchService.fetchResults(url, callback);
    }
}
