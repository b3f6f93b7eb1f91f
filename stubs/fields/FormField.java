// Stand-in for Shopify's GraphQL support library (Input<T>: an optional input value that is written only when
// defined), under the tree's name fields.FormField.
package fields;

public class FormField<T> {
    public final T value;
    public final boolean defined;

    public FormField(T value, boolean defined) {
        this.value = value;
        this.defined = defined;
    }

    public static <T> FormField<T> of(T value) { return new FormField<>(value, true); }

    public static <T> FormField<T> undefined() { return new FormField<>(null, false); }

    public T getValue() { return value; }
}
