// Stand-in for the Branch SDK's event (Branch is an attribution service, not rebuilt here): a logged event is kept in
// the app's analytics record (com.belrito.base.util.Analytics) instead of being sent.
package branchevent;

import android.content.Context;

import com.belrito.base.util.Analytics;

import io.branch.indexing.BranchUniversalObject;

import java.util.ArrayList;
import java.util.List;

public class CommerceEvent {
    private final StandardEventType type;
    private final List<BranchUniversalObject> contentItems = new ArrayList<>();
    private String alias;
    private final java.util.Map<String, String> customData = new java.util.HashMap<>();
    private CurrencyCode currency;

    public CommerceEvent(StandardEventType type) {
        this.type = type;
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

    public CommerceEvent setCurrency(CurrencyCode currency) {
        this.currency = currency;
        return this;
    }

    public boolean logEvent(Context context) {
        Analytics.getInstance().record("branch_" + type, alias, contentItems, customData, currency);
        return true;
    }
}
