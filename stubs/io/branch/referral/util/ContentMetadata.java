// Stand-in for the Branch SDK's content metadata (see stubs/io/branch/indexing/BranchUniversalObject.java): the custom
// metadata map under the shrunk build's name.
package io.branch.referral.util;

import java.util.HashMap;

public class ContentMetadata {
    public final HashMap<String, String> C = new HashMap<>();
}
