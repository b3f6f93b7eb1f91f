// Stands in for the interface that Realm's annotation processor generates for the model BlogArticle (its
// persisted fields' accessors, under the tree's names).
package io.realm;

import io.realm.RealmList;
import java.util.Date;
import com.belrito.base.model.*;

public interface y1_2 {
    /**
     * The image is a linked ItemDocument object, not a copy of its values.
     */
    ItemDocument D();
    void E(ItemDocument image);
    void H(String applicationVersionId);
    String I();
    String K();
    /**
     * The tags list is a raw RealmList, so the compiler does not check its element type.
     */
    void R(RealmList tags);
    String T();
    void U(String link);
    RealmList V();
    String W2();
    String a();
    void b(String articleId);
    String c();
    void d(String title);
    void d0(String bodyHtml);
    /**
     * Two Dates are read here, and only k and m write Dates, each with its own parameter name.
     */
    Date i();
    Date j();
    void k(Date updateDate);
    void k5(String author);
    /**
     * The flag is boxed and may read back as null.
     */
    Boolean l();
    void m(Date createDate);
    void o(Boolean active);
    String q();
    void r(String applicationId);
    String s();
    void t(String menuId);
}
