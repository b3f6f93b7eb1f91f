package translation;

/**
 * One text of an order list sent for translation: where it came from (the order's index, the line item's
 * subIndex, keyType "keyName" for the item title or "keyVariantType" for the variant title, category "order")
 * and, once translated, its translation.
 */
public class OrderKeyValue {
    public int index;
    public int subIndex;
    public String keyType;
    public String category;
    public String text;
    /**
     * Stays null until translated, while text keeps the original.
     */
    public String translatedText;
}
