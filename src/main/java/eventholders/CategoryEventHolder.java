package eventholders;

/** searchevents.CategoryEventHolder under the name the search results post it with. */
public class CategoryEventHolder extends searchevents.CategoryEventHolder {
}
