package app.search;

import java.io.Serializable;
import java.util.Objects;

/**
 * One value of a product filter (a vendor, a colour, a price bound, a rating), offered or chosen: the filter's field
 * (filterField, e.g. "filter.p.vendor"), the value and its label, how many products have it, and for metafield and
 * variant-option filters their namespace and key.
 */
public class FilterItem implements Serializable {
    public String filterField;
    public String value;
    public String label;
    /**
     * label, count, type, colorCode and displayValue are left out of equals, so one value seen
     * with different counts or labels is still one item.
     */
    public int count;
    public String type;
    public String key;
    public String namespace;
    public String colorCode;
    public boolean range;
    public boolean showExactRating;
    /** The text the filters screen shows for the value in place of its label (a price range: "$3,50 - $20,00"). */
    public String displayValue;

    /** The same value of the same filter (field, value, and key and namespace where the filter has them). */
    @Override
    public boolean equals(Object o) {
        // A null argument or another type is never equal.
        if (!(o instanceof FilterItem)) return false;
        FilterItem other = (FilterItem) o;
        return Objects.equals(filterField, other.filterField) && Objects.equals(value, other.value)
                && Objects.equals(key, other.key) && Objects.equals(namespace, other.namespace);
    }

    /**
     * Built from the same four fields as equals; a field added to one must be added to the other,
     * or sets and maps lose items.
     */
    @Override
    public int hashCode() {
        return Objects.hash(filterField, value, key, namespace);
    }
}
