package b9;

/** Posted by CartLoadTask once the search filter's categories are read; its subscribers take it as a CategoriesLoadedEvent. */
public class a_2 extends events.CategoriesLoadedEvent {
}
