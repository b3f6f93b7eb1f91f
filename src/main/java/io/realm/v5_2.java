package io.realm;

import com.belrito.base.model.KeyValueEntry;
import com.belrito.base.model.NamedRecord;

/**
 * Accessors for a model's persisted list fields.
 */
public interface v5_2 {

    /**
     * Lists hold KeyValueEntry or NamedRecord; each element type has one getter and one setter.
     */
    RealmList<KeyValueEntry> B0();

    void R(RealmList<NamedRecord> value);

    RealmList<NamedRecord> V();

    void l1(RealmList<KeyValueEntry> value);
}
