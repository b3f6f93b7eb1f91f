package events;

/** Posted when a video starts on the product images, so the image slider stops. */
public class HideSliderEvent {
}
