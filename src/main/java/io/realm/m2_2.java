package io.realm;

import com.belrito.base.model.CodeOnlyModel;

/**
 * List accessor for CodeOnlyModel items.
 */
public interface m2_2 {
    public w0_2<CodeOnlyModel> getItems();
    public void setItems(w0_2<CodeOnlyModel> value);
}
