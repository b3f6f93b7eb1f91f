/*
 * Assembles tracking parameters for individual hits on top of a shared base held in params. Each
 * Hit subclass starts a new TrackParams from that base inside build() and sets its own fields on
 * it, and send() runs build() and passes the result to a bg.Tracker. ScreenHit adds a path, an
 * action name, custom variables and numbered dimensions, while TransactionHit adds the order,
 * revenue, item JSON and price fields formatted by eg.PriceFormatter.
 */
package analytics;

import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;

import gg.Logger;

/**
 * Builds tracking parameters for screen views and ecommerce transactions on top of shared base
 * parameters.
 */
public class HitBuilder {

  static {
    bg.TrackerCore.tagFor(HitBuilder.class);
  }

  public final bg.TrackParams params;

  public HitBuilder() {
    params = new bg.TrackParams();
  }

  /**
   * Creates an instance with {@code base} content.
   */
  public HitBuilder(@Nullable bg.TrackParams base) {
    // A null base falls back to an empty parameter set, so params is never null.
    this.params = base == null ? new bg.TrackParams() : base;
  }


  public static abstract class Hit {

    public final HitBuilder tracker;

    public Hit(HitBuilder tracker) {
      this.tracker = tracker;
    }

    /**
     * Any exception from build(), such as the one for a null path, is thrown before track is
     * reached.
     */
    public void send(bg.Tracker config) {
      config.track(build());
    }

    public abstract bg.TrackParams build();
  }

  public static class ScreenHit extends Hit {

    public final String path;
    public final analytics.CustomVariables customVariables = new analytics.CustomVariables();
    public final Map<Integer, String> dimensions = new HashMap<>();
    public String actionName;

    public ScreenHit(HitBuilder tracker, String path) {
      super(tracker);
      this.path = path;
    }

    @Override
    public bg.TrackParams build() {
      if (path == null) {
        throw new IllegalArgumentException("Screen tracking requires a non-empty path");
      }

      // Each build starts a new TrackParams from the base params before the screen fields are set
      // on it.
      bg.TrackParams hitParams = new bg.TrackParams(tracker.params);
      hitParams.set(bg.QueryParam.URL_PATH, path);
      hitParams.set(bg.QueryParam.ACTION_NAME, actionName);
      // Campaign name and keyword are set to null on every screen hit.
      hitParams.set(bg.QueryParam.CAMPAIGN_NAME, null);
      hitParams.set(bg.QueryParam.CAMPAIGN_KEYWORD, null);
      if (customVariables.entries.size() > 0) {
        hitParams.set(bg.QueryParam.SCREEN_SCOPE_CUSTOM_VARIABLES, customVariables.toString());
      }
      for (Map.Entry<Integer, String> entry : dimensions.entrySet()) {
        int dimensionId = entry.getKey();
        String dimensionValue = entry.getValue();
        // Ids below 1 are logged and skipped, while id 3 becomes the key "dimension3".
        if (dimensionId < 1) {
          Logger.tag(LogTags.TAG).error("dimensionId should be great than 0 (arg: %d)", dimensionId);
          continue;
        }
        String key = "dimension" + dimensionId;
        // A 300-char value is cut to its first 255 chars, and an empty value is turned into null
        // just below.
        if (dimensionValue != null && dimensionValue.length() > 255) {
          dimensionValue = dimensionValue.substring(0, 255);
          Logger.tag(LogTags.TAG).warn("dimensionValue was truncated to 255 chars.");
        }
        if (dimensionValue != null && dimensionValue.length() == 0) {
          dimensionValue = null;
        }
        hitParams.setCustom(key, dimensionValue);
      }
      return hitParams;
    }
  }

  public static class TransactionHit extends Hit {

    public final String orderId;
    public final int revenue;
    public ProductItems items;
    public Integer tax;
    public Integer subtotal;
    public Integer discount;

    public TransactionHit(HitBuilder tracker, String orderId, int revenue) {
      super(tracker);
      this.orderId = orderId;
      this.revenue = revenue;
    }

    @Override
    public bg.TrackParams build() {
      // initialize with a blank ProductItems
      if (items == null) {
        // This assigns the field, so later builds reuse this empty set and the item list is sent
        // as "[]".
        items = new ProductItems();
      }
      bg.TrackParams hitParams = new bg.TrackParams(tracker.params);
      // The goal id sent is always "0".
      int goalId = 0;
      synchronized (hitParams) {
        hitParams.set(bg.QueryParam.GOAL_ID, Integer.toString(goalId));
      }
      hitParams.set(bg.QueryParam.ORDER_ID, orderId);
      hitParams.set(bg.QueryParam.REVENUE, eg.PriceFormatter.format(revenue));
      JSONArray itemsJson = new JSONArray();
      // Rows follow HashMap iteration order, not the order in which they were added.
      for (JSONArray item : items.items.values()) {
        itemsJson.put(item);
      }
      hitParams.set(bg.QueryParam.ECOMMERCE_ITEMS, itemsJson.toString());
      // Subtotal, tax and discount may be null and are passed to the formatter as they are.
      hitParams.set(bg.QueryParam.SUBTOTAL, eg.PriceFormatter.format(subtotal));
      hitParams.set(bg.QueryParam.TAX, eg.PriceFormatter.format(tax));
      hitParams.set(bg.QueryParam.SHIPPING, eg.PriceFormatter.format(null));
      hitParams.set(bg.QueryParam.DISCOUNT, eg.PriceFormatter.format(discount));
      return hitParams;
    }
  }
}
