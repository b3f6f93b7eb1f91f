/*
 * Completion callback that holds a product, a variant and a quantity from the customize-product
 * screen, and picks the next step from the success flag.
 */
package com.belrito.base.activity;

import com.belrito.base.service.CategoryService;
import com.belrito.base.util.BooleanCallback;
import com.belrito.base.util.CommonFunctions;

public final class CustomizeDetailCallback implements BooleanCallback {
   public final CustomizeProductDetailActivity activity;
   public final int quantity;
   public final long productId;
   public final long variantId;

   public CustomizeDetailCallback(final CustomizeProductDetailActivity activity, final long productId, final long variantId, final int quantity) {
      this.activity = activity;
      this.productId = productId;
      this.variantId = variantId;
      this.quantity = quantity;
   }

   @Override
   public final void onFinished(final boolean success) {
      CustomizeProductDetailActivity activity = this.activity;
      long productId = this.productId;
      long variantId = this.variantId;
      int quantity = this.quantity;
      // On success the product id, turned into a string and encoded, goes to
      // CategoryService.addToCart with 1 as its count argument and an ActivityCallback in mode 1;
      // the stored quantity is used only on failure, where addVariant receives the variant, the
      // product and the quantity.
      if (success) {
         CategoryService.addToCart(CommonFunctions.encodeProductId(String.valueOf(productId)), 1, new ActivityCallback(activity, 1));
      } else {
         activity.addVariant(variantId, productId, quantity);
      }
   }
}
