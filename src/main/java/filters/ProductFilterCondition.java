package filters;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One condition of an integration's product rule (size charts, pre-order buttons, badges), as the store's config
 * gives it in JSON: the column tested (product_tag, vendor, metafield, ...), the relation (equal, not_equal,
 * contains, starts_with, ends_with, is_unknown, ...) and the value; a metafield condition names its metafield.
 * Integration.matchesConditions evaluates it.
 */
public class ProductFilterCondition implements Serializable {
    /**
     * The JSON keys come from SerializedName, so the Java fields can be renamed but these strings
     * must match the config.
     */
    @SerializedName("column")
    private String column;
    @SerializedName("relation")
    private String relation;
    @SerializedName("value")
    private String value;
    /**
     * Gson leaves this null when the condition tests no metafield, and likewise for any other
     * absent key.
     */
    @SerializedName("metafield")
    private Metafield metafield;

    public String getColumn() {
        return column;
    }

    public String getRelation() {
        return relation;
    }

    public String getValue() {
        return value;
    }

    public Metafield getMetafield() {
        return metafield;
    }

    /** The metafield a condition tests: namespace and key, and whether the product or the variant owns it. */
    public static class Metafield implements Serializable {
        @SerializedName("namespace")
        private String namespace;
        @SerializedName("key")
        private String key;
        /**
         * Kept as the config's raw string, not checked against any fixed set of owner types.
         */
        @SerializedName("ownerType")
        private String ownerType;

        public String getNamespace() {
            return namespace;
        }

        public String getKey() {
            return key;
        }

        public String getOwnerType() {
            return ownerType;
        }
    }
}
