/*
 * Runs one of two actions chosen by mode. Mode 0 puts a bitmap into a chat image holder. Any other
 * mode fills an order list fragment from an OrderSource: it hides the loading and empty views,
 * then binds OrderShopifyAdapter directly when translation is off. With translation on, one
 * integration loads through OrderListLoader at once. The other collects line item titles and
 * variant titles as OrderKeyValue entries, sends them in one translate call, and gives the
 * entries, orders and loader to OrderListCallback.
 */
package app.chat.callbacks;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.belrito.base.activity.chat.ChatScreen;
import com.belrito.base.adapter.OrderShopifyAdapter;
import com.belrito.base.fragment.CommonOrderFragment;
import com.belrito.base.model.Integration;
import com.belrito.base.util.OrderListCallback;
import com.belrito.base.util.TranslationHelper;

import java.util.ArrayList;
import java.util.List;

import orders.OrderModels;
import translation.OrderKeyValue;

public final class ImageOrderTask implements Runnable {
    public final int mode;
    public final Object target;
    public final Object payload;

    public ImageOrderTask(Object target, Object payload, int mode) {
        this.mode = mode;
        this.target = target;
        this.payload = payload;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0:
                ChatScreen.ChatScreenHolder.ImageHolder imageHolder = (ChatScreen.ChatScreenHolder.ImageHolder) this.target;
                // The payload must be a Bitmap; a null payload clears the image.
                imageHolder.imageView.setImageBitmap((Bitmap) this.payload);
                break;
            default:
                CommonOrderFragment fragment = (CommonOrderFragment) this.target;
                OrderModels.OrderSource orderSource = (OrderModels.OrderSource) this.payload;
                // Both placeholders are hidden before any adapter or loader runs, on every
                // translation path.
                fragment.loadingView.setVisibility(8);
                fragment.emptyView.setVisibility(8);
                if (!TranslationHelper.isTranslationActive()) {
                    fragment.recyclerView.setAdapter(new OrderShopifyAdapter(orderSource.getOrderEdges(), fragment.getActivity(), fragment.progressLayout));
                    break;
                } else {
                    // The same orders list goes to the loader and, in the second integration's
                    // path, to the translation callback, so translated entries line up with these
                    // positions.
                    List<OrderModels.OrderEdge> orders = orderSource.getOrderEdges();
                    CommonOrderFragment.OrderListLoader loader = new CommonOrderFragment.OrderListLoader(fragment, orderSource);
                    // The first integration is checked before the second, so when both are enabled
                    // the loader runs and no translation batch is built.
                    if (Integration.isLangshopEnabled()) {
                        loader.load(false);
                        return;
                    }
                    if (Integration.isWeglotEnabled()) {
                        // All orders' entries go into one flat list, so a single translate call
                        // covers the whole page.
                        ArrayList arrayList = new ArrayList();
                        for (int orderIndex = 0; orderIndex < orders.size(); orderIndex++) {
                            OrderModels.OrderEdge orderEdge = orders.get(orderIndex);
                            ArrayList arrayList2 = new ArrayList();
                            // An order with no node, no line items or an empty edge list adds no
                            // entries but still advances orderIndex, so each index keeps matching
                            // its position in orders.
                            if (orderEdge.getNode() != null && orderEdge.getNode().getLineItems() != null && orderEdge.getNode().getLineItems().getEdges() != null && orderEdge.getNode().getLineItems().getEdges().size() > 0) {
                                for (int itemIndex = 0; itemIndex < orderEdge.getNode().getLineItems().getEdges().size(); itemIndex++) {
                                    // Each entry stores the order position in index and the line
                                    // item position in subIndex; for example, the third item of
                                    // the second order gives index 1, subIndex 2.
                                    if (!TextUtils.isEmpty(((OrderModels.LineItemEdge) orderEdge.getNode().getLineItems().getEdges().get(itemIndex)).getNode().getTitle())) {
                                        OrderKeyValue orderKeyValue = new OrderKeyValue();
                                        orderKeyValue.index = orderIndex;
                                        orderKeyValue.keyType = "keyName";
                                        orderKeyValue.category = "order";
                                        orderKeyValue.text = ((OrderModels.LineItemEdge) orderEdge.getNode().getLineItems().getEdges().get(itemIndex)).getNode().getTitle();
                                        orderKeyValue.subIndex = itemIndex;
                                        arrayList2.add(orderKeyValue);
                                    }
                                    // A variant title is added only when it is present, not empty,
                                    // and neither "Default Title" nor "Default" in any case; a
                                    // variant titled "default" adds no keyVariantType entry.
                                    if (((OrderModels.LineItemEdge) orderEdge.getNode().getLineItems().getEdges().get(itemIndex)).getNode().getVariant() != null && !TextUtils.isEmpty(((OrderModels.LineItemEdge) orderEdge.getNode().getLineItems().getEdges().get(itemIndex)).getNode().getVariant().getTitle()) && (!"Default Title".equalsIgnoreCase(((OrderModels.LineItemEdge) orderEdge.getNode().getLineItems().getEdges().get(itemIndex)).getNode().getVariant().getTitle()) && !"Default".equalsIgnoreCase(((OrderModels.LineItemEdge) orderEdge.getNode().getLineItems().getEdges().get(itemIndex)).getNode().getVariant().getTitle()))) {
                                        OrderKeyValue orderKeyValue2 = new OrderKeyValue();
                                        orderKeyValue2.index = orderIndex;
                                        orderKeyValue2.keyType = "keyVariantType";
                                        orderKeyValue2.category = "order";
                                        orderKeyValue2.text = ((OrderModels.LineItemEdge) orderEdge.getNode().getLineItems().getEdges().get(itemIndex)).getNode().getVariant().getTitle();
                                        orderKeyValue2.subIndex = itemIndex;
                                        arrayList2.add(orderKeyValue2);
                                    }
                                }
                            }
                            // Each order's entries are appended after its own loop, so the list
                            // stays grouped by order, with an item's title before its variant.
                            arrayList.addAll(arrayList2);
                        }
                        // If no entry was collected, translate is still called, with an empty
                        // list.
                        TranslationHelper.translate(TranslationHelper.getLanguageCode(), arrayList, new OrderListCallback(arrayList, orders, loader));
                        return;
                    }
                    // Translation is active but neither integration is enabled, so the orders load
                    // untranslated through the loader.
                    loader.load(false);
                    break;
                }
        }
    }
}
