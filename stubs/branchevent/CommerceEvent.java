// Stand-in for the Branch SDK's event (Branch is an attribution service, not rebuilt here): a logged event is kept in
// the app's analytics record (com.belrito.base.util.Analytics) instead of being sent.
package branchevent;

import android.content.Context;

import com.belrito.base.util.Analytics;

import io.branch.indexing.BranchUniversalObject;

import java.util.ArrayList;
import java.util.List;

public class CommerceEvent {
    private final String name;
    private final List<BranchUniversalObject> contentItems = new ArrayList<>();
    private String alias;
    private final java.util.Map<String, String> customData = new java.util.HashMap<>();
    private CurrencyCode currency;

    public CommerceEvent(StandardEventType type) {
        this(type.name());
    }

    /** A custom event of that name. */
    public CommerceEvent(String name) {
        this.name = name;
    }

    public List<BranchUniversalObject> getContentItems() {
        return contentItems;
    }

    public CommerceEvent setAlias(String alias) {
        this.alias = alias;
        return this;
    }

    public CommerceEvent addCustomDataProperty(String key, String value) {
        customData.put(key, value);
        return this;
    }

    /** addCustomDataProperty under the other name the tree gives it. */
    public CommerceEvent setCustomAttribute(String key, String value) {
        return addCustomDataProperty(key, value);
    }

    public CommerceEvent setCurrency(CurrencyCode currency) {
        this.currency = currency;
        return this;
    }

    public boolean logEvent(Context context) {
        Analytics.getInstance().record("branch_" + name, alias, contentItems, customData, currency);
        return true;
    }

    /** logEvent under the other name the tree gives it. */
    public void build(Context context) {
        logEvent(context);
    }
}
