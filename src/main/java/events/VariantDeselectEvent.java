package events;

/** Posted when the selected variant of the shown product is cleared. */
public class VariantDeselectEvent {
}
