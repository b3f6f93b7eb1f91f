// Stand-in for the tracker SDK's query parameter keys (Matomo Android SDK QueryParams, renamed bg.QueryParam in
// this build; the SDK is not served under this name). Only the keys the tree sets.
package bg;

public enum QueryParam {
    URL_PATH("url"),
    ACTION_NAME("action_name"),
    CAMPAIGN_NAME("_rcn"),
    CAMPAIGN_KEYWORD("_rck"),
    SCREEN_SCOPE_CUSTOM_VARIABLES("cvar"),
    GOAL_ID("idgoal"),
    ORDER_ID("ec_id"),
    REVENUE("revenue"),
    ECOMMERCE_ITEMS("ec_items"),
    SUBTOTAL("ec_st"),
    TAX("ec_tx"),
    SHIPPING("ec_sh"),
    DISCOUNT("ec_dt"),
    DOWNLOAD("download");

    public final String key;

    QueryParam(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        return key;
    }
}
