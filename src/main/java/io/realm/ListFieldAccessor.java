/*
 * Declares numbered accessors for an int, a String, a RecordEntry and a RealmList of
 * ProductOption. Each number is used once, so the setter and getter of one type carry different
 * numbers.
 */
package io.realm;

import com.belrito.base.model.ProductOption;
import com.belrito.base.model.RecordEntry;

public interface ListFieldAccessor {
    public void setField1(int value);

    public RealmList<ProductOption> getField2();

    public void setField3(RecordEntry value);

    public RecordEntry getField4();

    public void setField5(String value);

    public int getField6();

    public void setField7(RealmList<ProductOption> value);

    public String getField8();
}
