package events;

/** Asks the product screen to hide its image page indicator. */
public class HideIndicatorEvent {
}
