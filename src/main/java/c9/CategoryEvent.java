package c9;

/** Posted with the category of a category search (searchevents.CategoryEventHolder carrying only the category). */
public class CategoryEvent extends searchevents.CategoryEventHolder {
}
