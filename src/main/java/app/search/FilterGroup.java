package app.search;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A product filter with its values as the filters screen lists it: its label, the field its values filter on, how
 * it shows (displayType: "vendor", "color", "range", "rating", "hierarchy" or the Storefront filter type), single or
 * multiple choice (selectType) and the values (items).
 */
public class FilterGroup implements Serializable {
    /**
     * Serializable, so a group can travel in an Intent or Bundle.
     */
    public String label;
    public String fieldName;
    public String filterType;
    public String displayType;
    public String selectType;
    public boolean active;
    public String hierarchyDelimiter;
    public boolean showExactRating;
    public boolean uppercase;
    public String prefix;
    /**
     * Every field type, including FilterItem, must stay serializable.
     */
    public ArrayList<FilterItem> items;
}
