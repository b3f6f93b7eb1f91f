package c9;

/** searchevents.CategoryEventHolder under the name a category search's listener reads it. */
public class CategoryEventHolder extends searchevents.CategoryEventHolder {
}
