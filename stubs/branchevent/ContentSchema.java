// Stand-in for the Branch SDK's content schemas (Branch is an attribution service, not rebuilt here).
package branchevent;

public enum ContentSchema {
    COMMERCE_PRODUCT
}
