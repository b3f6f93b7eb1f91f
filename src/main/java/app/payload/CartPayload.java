/*
 * Builds cart event properties from a checkout node, the application's current checkout and cart,
 * and product and variant records in the local store. Totals come from the checkout node's cost.
 * Product fields come from looking up each cart line's product, and variant fields from a query on
 * each cart line's own id. A null checkout node leaves every list and value null, and the int
 * counts stay zero.
 */
package app.payload;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;
import com.belrito.BelritoApplication;
import com.belrito.base.model.Item;
import com.belrito.base.model.ProductModel;
import com.belrito.base.util.CommonFunctions;
import com.belrito.base.util.RealmQueries;

import io.realm.Realm;
import io.realm.RealmQuery;

import api.OrderModels;

import java.util.ArrayList;
import java.util.List;

public class CartPayload extends BasePayload {
    @SerializedName("cart_items_ids")
    private List<String> cartItemsIds;

    @SerializedName("transaction_id")
    private String transactionId;

    @SerializedName("subtotal_cart_value")
    private Double subtotalCartValue;

    @SerializedName("total_cart_value")
    private Double totalCartValue;

    @SerializedName("product_ids")
    private List<String> productIds;

    @SerializedName("product_count")
    private int productCount;

    @SerializedName("product_titles")
    private List<String> productTitles;

    @SerializedName("product_handles")
    private List<String> productHandles;

    @SerializedName("product_prices")
    private List<Double> productPrices;

    @SerializedName("variant_ids")
    private List<String> variantIds;

    @SerializedName("variant_count")
    private int variantCount;

    @SerializedName("variant_titles")
    private List<String> variantTitles;

    @SerializedName("variant_prices")
    private List<Double> variantPrices;

    @SerializedName("total_cart_items_count")
    private int totalCartItemsCount;

    @SerializedName("currency")
    private String currency;

    @SuppressLint("SuspiciousIndentation")
    public CartPayload(OrderModels.CheckoutNode checkoutNode) {
        if (checkoutNode != null) {
            // The transaction id comes from the application's current checkout, not from the node
            // passed in; with no current checkout it stays null.
            if (BelritoApplication.instance.checkout != null)
                transactionId = BelritoApplication.instance.checkout.getId().id;


            // Keeps only the text before the first '?'; for example, "abc?key=1" becomes "abc".
            if (transactionId != null && transactionId.contains("?"))
                transactionId = transactionId.split("\\?")[0];


            // Parse failures are swallowed, so the value stays null and the rest of the payload is
            // still built.
            if (checkoutNode.getCost() != null && checkoutNode.getCost().getSubtotalAmount() != null) {
                try {
                    subtotalCartValue = CommonFunctions.toDouble(checkoutNode.getCost().getSubtotalAmount().getAmount());
                } catch (Exception ex) {
                }
            }
            if (checkoutNode.getCost() != null && checkoutNode.getCost().getTotalAmount() != null) {
                try {
                    totalCartValue = CommonFunctions.toDouble(checkoutNode.getCost().getTotalAmount().getAmount());
                } catch (Exception ex) {
                }
            }

            // Ids skip duplicates, and titles and handles skip both empty values and duplicates,
            // but every matched cart line adds a price. So two lines of the same product give one
            // id and two prices.
            List<String> tmpProductIds = new ArrayList<>();
            List<String> tmpProductTitles = new ArrayList<>();
            List<String> tmpProductHandles = new ArrayList<>();
            List<Double> tmpProductPrices = new ArrayList<>();
            for (OrderModels.CartEdge cartEdge : BelritoApplication.instance.getCartItems()) {
                // A cart line whose product is not in the local store adds nothing to any product
                // list.
                Item item = RealmQueries.getItem(Realm.getDefaultInstance(), ((OrderModels.CartProductNode) cartEdge.getNode()).getProduct().getId().id);

                if (item != null) {
                    if (!tmpProductIds.contains(item.getSafeId()))
                        tmpProductIds.add(item.getSafeId());

                    if (!TextUtils.isEmpty(item.getSafeName()) && !tmpProductTitles.contains(item.getSafeName()))
                        tmpProductTitles.add(item.getSafeName());

                    if (!TextUtils.isEmpty(item.getHandle()) && !tmpProductHandles.contains(item.getHandle()))
                        tmpProductHandles.add(item.getHandle());

                    // A missing price is recorded as 0, so the line still gets a price entry.
                    if (item.getPrice() != null)
                        tmpProductPrices.add(item.getPrice());
                    else
                        tmpProductPrices.add(0D);
                }
            }

            productIds = tmpProductIds;
            productTitles = tmpProductTitles;
            productHandles = tmpProductHandles;
            productPrices = tmpProductPrices;
            // Counts distinct product ids, not cart lines.
            productCount = productIds.size();

            List<String> tmpVariantIds = new ArrayList<>();
            List<String> tmpVariantTitles = new ArrayList<>();
            List<Double> tmpVariantPrices = new ArrayList<>();
            for (OrderModels.CartEdge cartEdge : BelritoApplication.instance.getCartItems()) {
                Realm realm = Realm.getDefaultInstance();
                // The cart line node's own id is matched against the stored model's "id" field to
                // find the variant record.
                String variantId = ((OrderModels.CartProductNode) cartEdge.getNode()).getId().id;
                realm.checkIfValid();
                RealmQuery query = new RealmQuery<>(realm, ProductModel.class);
                query.equalTo("id", variantId);
                ProductModel productModel = (ProductModel) query.findFirst();
                if (productModel != null) {
                    // Only non-empty, unseen variant ids are kept. Every found model adds a title,
                    // but only models with a compare-at price add a price, so the three lists can
                    // differ in length.
                    if (!TextUtils.isEmpty(productModel.getVariantId()) && !tmpVariantIds.contains(productModel.getVariantId()))
                        tmpVariantIds.add(productModel.getVariantId());

                    tmpVariantTitles.add(productModel.getVariantSummary());

                    if (productModel.getCompareAtPrice() != null)
                        tmpVariantPrices.add(productModel.getCompareAtPrice());
                }
            }

            variantIds = tmpVariantIds;
            variantTitles = tmpVariantTitles;
            variantPrices = tmpVariantPrices;
            // Counts distinct variant ids.
            variantCount = variantIds.size();

            // Counts every cart line, including lines with no stored product or variant.
            totalCartItemsCount = BelritoApplication.instance.getCartItems().size();

            // Currency is read from the total amount; with no total it stays null.
            if (checkoutNode.getCost() != null && checkoutNode.getCost().getTotalAmount() != null) {
                currency = checkoutNode.getCost().getTotalAmount().getCurrencyCode().toString();
            }
        }
    }
}
