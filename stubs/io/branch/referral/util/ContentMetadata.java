// Stand-in for the Branch SDK's content metadata (see stubs/io/branch/indexing/BranchUniversalObject.java): the custom
// metadata map and the fields the checkout sets, under the shrunk build's names.
package io.branch.referral.util;

import java.util.HashMap;

public class ContentMetadata {
    public final HashMap<String, String> C = new HashMap<>();
    /** The content schema. */
    public branchevent.ContentSchema a;
    /** The quantity. */
    public Double h;
    /** The price. */
    public Double i;
    /** The price's currency. */
    public branchevent.CurrencyCode j;
    /** The product name. */
    public String p;
}
