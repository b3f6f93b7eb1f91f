// Stand-in for the Branch SDK's standard event names (Branch is an attribution service, not rebuilt here).
package branchevent;

public enum StandardEventType {
    VIEW_ITEM, INITIATE_PURCHASE
}
