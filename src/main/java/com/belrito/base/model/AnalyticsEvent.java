/*
 * A plain, non-persisted analytics record made of an event type, a subject type, a subject id and
 * a ratio. forProduct and forSearch fill all four fields from the two nested enums and return the
 * same instance, so a caller can chain them. Each enum stores a lowercase string and returns it
 * from toString, so the event is recorded under that string and not under the constant name.
 * Nothing here checks that an event type and a subject type fit together.
 */
package com.belrito.base.model;

public class AnalyticsEvent {

    public String eventType;
    public String subjectType;
    public String subjectId;
    /**
     * Events built by setting the fields directly keep 1; both builders below set it to null, so
     * product and search events carry no ratio.
     */
    public Float ratio = 1f;

    /**
     * Overwrites every field of this instance. For example, new AnalyticsEvent().forProduct(id)
     * ends up with "product_view", "product" and that id.
     */
    public AnalyticsEvent forProduct(String productId) {
        eventType = AnalyticsEvent.EventType.PRODUCT_VIEW.toString();
        subjectType = AnalyticsEvent.EventSubject.PRODUCT.toString();
        subjectId = productId;
        ratio = null;
        return this;
    }

    /**
     * Follows the same pattern as forProduct: the search text becomes the subject id, giving
     * "search_event" under subject "search".
     */
    public AnalyticsEvent forSearch(String search) {
        eventType = AnalyticsEvent.EventType.SEARCH_EVENT.toString();
        subjectType = AnalyticsEvent.EventSubject.SEARCH.toString();
        subjectId = search;
        ratio = null;
        return this;
    }

    /**
     * Renaming a constant leaves the recorded value unchanged, but editing its string changes what
     * is recorded.
     */
    public enum EventType {
        DOCUMENT_VIEW("document_view"),
        FAVOURITE("favourite"),
        UNFAVOURITE("unfavourite"),
        LIKE("like"),
        DISLIKE("dislike"),
        SHARE("share"),
        OPEN_URL("open_url"),
        PRODUCT_VIEW("product_view"),
        PHONE_CALL("phone_call"),
        QUICK_ACTION("quick_action"),
        DIRECTION("direction"),
        EMAIL("email"),
        CATEGORY_VIEW("category_view"),
        SUPPORT_SENT("support_sent"),
        SEARCH_EVENT("search_event"),
        SEARCH_TAG_EVENT("search_tag_event"),
        SEARCH_CATEGORY_EVENT("search_category_event"),
        GALLERY_FILE("gallery_file"),
        DOWNLOAD("download"),
        APP_OPEN("app_open"),
        ADD_BASKET("add_to_cart"),
        REMOVE_BASKET("remove_from_cart"),
        ORDER_REQUEST_SENT("order_request_sent"),
        SHOWCASE("showcase"),
        NOTIFY_ME_CLICKED("notify_me_clicked"),
        NOTIFY_ME_OPENED("notify_me_opened"),
        SHOWCASE_ITEM_VIEW("showcase_item_view"),
        /**
         * These two constants share "product_view" with PRODUCT_VIEW, so their recorded values
         * cannot be told apart.
         */
        FAVORI_PRODUCT_VIEW("product_view"),
        RECENT_PRODUCT_VIEW("product_view"),
        BLOG_VIEW("blog_post_view"),
        PAGE_VIEW("page_view"),
        WEB_PAGE("web_page"),
        MENU_ITEM_VIEW("menu_item_view"),
        CHAT_REQUEST_FROM_MENU("chat_request_from_menu"),
        CHAT_REQUEST_FROM_PRODUCT("chat_request_from_product"),
        ORDER_VIEW("order_viewed"),
        ORDER_SHIPMENT_TRACKED("order_shipment_tracked"),
        ORDER_REORDER("order_reordered"),
        LOGIN("login"),
        SIGNUP("signup"),
        SIGNOUT("signout"),
        CHECKOUT_TYPE("checkout_type"),
        LANGUAGE_CHANGED("language_changed"),
        CHECKOUT_GUEST("checkout_guest"),
        ADDRESS_EDITED("address_edited"),
        ADDRESS_CREATED("address_created"),
        ADDRESS_DELETED("address_deleted"),
        ABANDON_CART_SENT("abandoned_cart_sent"),
        ABANDON_CART_OPENED("abandoned_cart_opened"),
        ORDER_CREATED("order_created"),
        PUSH_NOTIFICATION_OPENED("push_notification_opened"),
        FEEDBACK_SENT("feedback_sent"),
        DYNAMIC_LINK_OPENED("dynamic_link_opened"),
        PUSH_PERMISSION("push_permission"),
        OFFLINE_OPENED("offline_opened");

        private String value;

        EventType(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

    /**
     * The recorded value can differ from the constant name: for example, BASKET is recorded as
     * "cart".
     */
    public enum EventSubject {
        DOCUMENT("document"),
        PRODUCT("product"),
        SOCIAL("social"),
        MENU("menu"),
        CONTACT("contact"),
        SHOWCASE("showcase"),
        CATEGORY("category"),
        GALLERY("gallery"),
        SEARCH("search"),
        APPLICATION("application"),
        BASKET("cart"),
        FAVORITE("favourite"),
        RECENT("recent"),
        BLOG("blog"),
        PAGE("page"),
        ORDER("order"),
        CHAT("chat"),
        NOTIFICATION("notification"),
        CHECKOUT("checkout"),
        QUICK_ACTION("quick_action"),
        BARCODE_SCANNED("barcode_scanned"),
        COMPANY("company");

        private String value;

        EventSubject(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return String.valueOf(value);
        }
    }

}
