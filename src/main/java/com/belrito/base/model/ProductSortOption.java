/*
 * Turns a sort-menu position into a Shopify Storefront sort order plus a reverse flag, and turns
 * that pair back into a display label. applySort chooses among three sets: ProductSortOrder for
 * products, SearchSortOrder for positions 0 to 2 of a collection, and SelectionItem for the rest.
 * updateSortLabel reads sortType and reverse as applySort left them and picks the matching entry
 * from one of two string arrays. For this to work, the two methods must keep the same position
 * order.
 */
package com.belrito.base.model;

import com.belrito.BelritoApplication;

import java.io.Serializable;

import res.ArrayRes;
import com.shopify.buy3.Storefront.ProductSortOrder;
import com.shopify.buy3.Storefront.SearchSortOrder;
import com.shopify.buy3.Storefront.SelectionItem;

public class ProductSortOption implements Serializable {

    /**
     * Declared as Object because it can hold a value of any of the three sort enums; it stays null
     * until applySort matches a position.
     */
    public Object sortType;
    /**
     * True flips the order's direction. For example, position 1 for products is CREATED_AT with
     * reverse true, and position 2 is CREATED_AT with reverse false.
     */
    public boolean reverse;
    public String sortLabel;

    /**
     * Positions 0 to 7 are mapped; any other value hits default and leaves sortType and reverse as
     * they were. isProduct takes precedence over isCollection, which is read only in the
     * non-product branch.
     */
    public void applySort(int sortOptionIndex, boolean isProduct, boolean isCollection) {
        if (isProduct) {
            switch (sortOptionIndex) {
                case 0:
                    sortType = ProductSortOrder.RELEVANCE;
                    reverse = false;
                    break;
                case 1:
                    sortType = ProductSortOrder.CREATED_AT;
                    reverse = true;
                    break;
                case 2:
                    sortType = ProductSortOrder.CREATED_AT;
                    reverse = false;
                    break;
                case 3:
                    sortType = ProductSortOrder.BEST_SELLING;
                    reverse = false;
                    break;
                case 4:
                    sortType = ProductSortOrder.PRICE;
                    reverse = false;
                    break;
                case 5:
                    sortType = ProductSortOrder.PRICE;
                    reverse = true;
                    break;
                case 6:
                    sortType = ProductSortOrder.TITLE;
                    reverse = false;
                    break;
                case 7:
                    sortType = ProductSortOrder.TITLE;
                    reverse = true;
                    break;
                default:
                    break;
            }
        } else {//collection
            // isCollection changes only positions 0 to 2; positions 3 to 7 always use
            // SelectionItem. For example, position 2 with isCollection gives SearchSortOrder.PRICE
            // reversed, and without it gives SelectionItem.CREATED not reversed.
            switch (sortOptionIndex) {
                case 0:
                    if (isCollection) {
                        sortType = SearchSortOrder.RELEVANCE;
                    } else {
                        sortType = SelectionItem.COLLECTION_DEFAULT;
                    }
                    reverse = false;
                    break;
                // Position 1 means PRICE not reversed for a collection but CREATED reversed
                // otherwise, so one label index stands for two different orders.
                case 1:
                    if (isCollection) {
                        sortType = SearchSortOrder.PRICE;
                        reverse = false;
                    } else {
                        sortType = SelectionItem.CREATED;
                        reverse = true;
                    }
                    break;
                case 2:
                    if (isCollection) {
                        sortType = SearchSortOrder.PRICE;
                        reverse = true;
                    } else {
                        sortType = SelectionItem.CREATED;
                        reverse = false;
                    }
                    break;
                case 3:
                    sortType = SelectionItem.BEST_SELLING;
                    reverse = false;
                    break;
                case 4:
                    sortType = SelectionItem.PRICE;
                    reverse = false;
                    break;
                case 5:
                    sortType = SelectionItem.PRICE;
                    reverse = true;
                    break;
                case 6:
                    sortType = SelectionItem.TITLE;
                    reverse = false;
                    break;
                case 7:
                    sortType = SelectionItem.TITLE;
                    reverse = true;
                    break;
                default:
                    break;
            }
        }
    }

    public void updateSortLabel(boolean isProduct) {
        // Both arrays are read on each call and must hold at least eight entries, or the higher
        // positions throw ArrayIndexOutOfBoundsException. A null sortType throws
        // NullPointerException on toString, and a pair that matches nothing leaves sortLabel
        // unchanged.
        String[] sortArray = BelritoApplication.instance.getResources().getStringArray(ArrayRes.product_sort_list);
        String[] alternativeSortArray = BelritoApplication.instance.getResources().getStringArray(ArrayRes.product_collection_sort_list);
        // Types are compared by toString; SearchSortOrder values, used for collections, are mapped
        // to their own positions first.
        if (isProduct) {
            // Mirrors the product cases of applySort; for example, PRICE with reverse true gives
            // sortArray[5].
            if (sortType.toString().equals(ProductSortOrder.RELEVANCE.toString()) && !reverse) {
                sortLabel = sortArray[0];
            } else if (sortType.toString().equals(ProductSortOrder.CREATED_AT.toString()) && reverse) {
                sortLabel = sortArray[1];
            } else if (sortType.toString().equals(ProductSortOrder.CREATED_AT.toString()) && !reverse) {
                sortLabel = sortArray[2];
            } else if (sortType.toString().equals(ProductSortOrder.BEST_SELLING.toString()) && !reverse) {
                sortLabel = sortArray[3];
            } else if (sortType.toString().equals(ProductSortOrder.PRICE.toString()) && !reverse) {
                sortLabel = sortArray[4];
            } else if (sortType.toString().equals(ProductSortOrder.PRICE.toString()) && reverse) {
                sortLabel = sortArray[5];
            } else if (sortType.toString().equals(ProductSortOrder.TITLE.toString()) && !reverse) {
                sortLabel = sortArray[6];
            } else if (sortType.toString().equals(ProductSortOrder.TITLE.toString()) && reverse) {
                sortLabel = sortArray[7];
            }
        } else {
            // Reverses the collection cases of applySort: RELEVANCE not reversed gives entry 0,
            // and PRICE gives entry 1, or entry 2 when reversed. RELEVANCE reversed matches
            // nothing.
            if (sortType instanceof SearchSortOrder) {
                if (sortType == SearchSortOrder.RELEVANCE && !reverse) {
                    sortLabel = alternativeSortArray[0];
                } else if (sortType == SearchSortOrder.PRICE) {
                    sortLabel = alternativeSortArray[reverse ? 2 : 1];
                }
            } else if (sortType.toString().equals(SelectionItem.COLLECTION_DEFAULT.toString()) && !reverse) {
                sortLabel = alternativeSortArray[0];
            } else if (sortType.toString().equals(SelectionItem.CREATED.toString()) && reverse) {
                sortLabel = alternativeSortArray[1];
            } else if (sortType.toString().equals(SelectionItem.CREATED.toString()) && !reverse) {
                sortLabel = alternativeSortArray[2];
            } else if (sortType.toString().equals(SelectionItem.BEST_SELLING.toString()) && !reverse) {
                sortLabel = alternativeSortArray[3];
            } else if (sortType.toString().equals(SelectionItem.PRICE.toString()) && !reverse) {
                sortLabel = alternativeSortArray[4];
            } else if (sortType.toString().equals(SelectionItem.PRICE.toString()) && reverse) {
                sortLabel = alternativeSortArray[5];
            } else if (sortType.toString().equals(SelectionItem.TITLE.toString()) && !reverse) {
                sortLabel = alternativeSortArray[6];
            } else if (sortType.toString().equals(SelectionItem.TITLE.toString()) && reverse) {
                sortLabel = alternativeSortArray[7];
            }
        }
    }
}
