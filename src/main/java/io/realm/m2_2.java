/*
 * Declares a getter and setter for a RealmList of CodeOnlyModel items.
 */
package io.realm;

import com.belrito.base.model.CodeOnlyModel;

public interface m2_2 {
    public RealmList<CodeOnlyModel> getItems();
    public void setItems(RealmList<CodeOnlyModel> value);
}
