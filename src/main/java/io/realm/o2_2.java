/*
 * Declares getters and setters whose parameters are named code, name, startDate, endDate, enabled,
 * count and owner. Further setters take RealmLists of ItemDocument (items, secondaryItemList) and
 * of CodeLabelModel (products).
 */
package io.realm;

import com.belrito.base.model.CodeLabelModel;
import com.belrito.base.model.ItemDocument;

import java.util.Date;

public interface o2_2 {

    void P5(int count);

    void Q(RealmList<ItemDocument> items);

    String a();

    void b(String code);

    RealmList<ItemDocument> b0();

    String c();

    void d(String name);

    Date i();

    ItemDocument ie();

    Date j();

    void k(Date endDate);

    void kb(ItemDocument owner);

    Boolean l();

    void l0(RealmList<ItemDocument> secondaryItemList);

    void m(Date startDate);

    void o(Boolean enabled);

    int q();

    void t2(RealmList<CodeLabelModel> products);

    RealmList<ItemDocument> x0();

    RealmList<CodeLabelModel> x3();
}
