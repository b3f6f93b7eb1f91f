// Stand-in for the Branch SDK's content object (Branch is an attribution service, not rebuilt here): the fields that
// the tree sets under the shrunk build's names. The served Branch library names them otherwise.
package io.branch.indexing;

import io.branch.referral.util.ContentMetadata;

public class BranchUniversalObject {
    /** Whether content is indexed publicly or privately. */
    public enum b_2 {
        PUBLIC, PRIVATE
    }

    /** The canonical identifier. */
    public String a;
    /** The title. */
    public String i;
    /** The content indexing mode. */
    public b_2 m = b_2.PUBLIC;
    /** The local indexing mode. */
    public b_2 p = b_2.PUBLIC;
    public ContentMetadata l = new ContentMetadata();

    @Override
    public String toString() {
        return "{id=" + a + ", title=" + i + ", metadata=" + l.C + "}";
    }
}
