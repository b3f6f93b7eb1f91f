package com.belrito.checkout;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.belrito.BelritoApplication;
import com.belrito.StandInServersTest;
import com.belrito.base.service.CategoryService;
import com.shopify.buy3.Storefront;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

/** The cart rules the basket rests on: quantity changes, sold-out variants and gift cards (jobs 13 and 14). */
@RunWith(RobolectricTestRunner.class)
public class CartRulesTest extends StandInServersTest {

    private static String total() {
        return BelritoApplication.instance.checkout.getCost().getTotalAmount().getAmount();
    }

    @Test
    public void quantityChangesFollowTheCartZeroRemovesTheLineAndSoldOutIsRefused() {
        Map<String, Integer> items = new HashMap<>();
        items.put("gid://shopify/ProductVariant/101", 1);
        items.put("gid://shopify/ProductVariant/103", 1);
        assertTrue((Boolean) CartSteps.call(cb -> CategoryService.addToBasket(items, cb))[0]);
        assertEquals(2, BelritoApplication.instance.getCartEdges().size());
        double other = Double.parseDouble(CartSteps.line("gid://shopify/ProductVariant/103").getCost().getTotalAmount().getAmount());

        String lineId = CartSteps.line("gid://shopify/ProductVariant/101").getId().value;
        Object[] answer = CartSteps.call(cb -> CategoryService.updateCartLine(lineId, 3, cb));
        assertTrue((Boolean) answer[0]);
        assertEquals(3, (int) CartSteps.line("gid://shopify/ProductVariant/101").g());
        assertEquals(3 * 29.90 + other, Double.parseDouble(total()), 0.001);

        assertTrue((Boolean) CartSteps.call(cb -> CategoryService.updateCartLine(lineId, 0, cb))[0]);
        assertEquals(1, BelritoApplication.instance.getCartEdges().size());
        assertEquals(other, Double.parseDouble(total()), 0.001);

        // a line the cart doesn't hold is the cart's error, not a change
        Object[] wrong = CartSteps.call(cb -> CategoryService.updateCartLine(lineId, 2, cb));
        assertFalse((Boolean) wrong[0]);
        assertTrue(String.valueOf(wrong[1]).contains("does not exist"));
        // a sold-out variant is refused
        assertFalse((Boolean) CartSteps.add("gid://shopify/ProductVariant/102", 1)[0]);
        assertEquals(1, BelritoApplication.instance.getCartEdges().size());
    }

    @Test
    public void aGiftCardPaysUpToItsBalanceAndACodeTheCartRefusesIsForgotten() {
        assertTrue((Boolean) CartSteps.add("gid://shopify/ProductVariant/101", 1)[0]);

        BelritoApplication.instance.applyDiscountCode("NOT-A-CARD");
        assertFalse((Boolean) CartSteps.call(cb -> CategoryService.refreshCart(null, cb))[0]);
        assertTrue(BelritoApplication.instance.preferences.getStringSet("giftCodeList", null).isEmpty());
        assertFalse(CategoryService.cartCodesChanged());

        // typed with spaces and in lower case, the card is the shop's: 10.00 of the 29.90 are paid by it
        BelritoApplication.instance.applyDiscountCode("gift 2025 k9tb");
        Storefront.Cart cart = (Storefront.Cart) CartSteps.call(cb -> CategoryService.refreshCart(null, cb))[1];
        assertEquals(1, cart.getAppliedGiftCards().size());
        assertEquals("K9TB", cart.getAppliedGiftCards().get(0).getLastCharacters());
        assertEquals(10.00, Double.parseDouble(cart.getAppliedGiftCards().get(0).getAmountUsed().getAmount()), 0.001);
        assertFalse(CategoryService.cartCodesChanged());
    }
}
