/*
 * Declares about a hundred numbered accessors for a settings-style model: boxed and primitive
 * flags, strings, Integer and Long numbers, single references to model classes, and RealmList
 * collections. Numbers are never shared between a getter and a setter, so each pair has to be
 * matched by type. Each RealmList type and each referenced model class appears in exactly one
 * getter and one setter. For example, RealmList<String> is written by setField3 and read by
 * getField19, and CategoryRef lists use setField6 and getField78.
 */
package io.realm;

import com.belrito.base.model.BooleanSetting;
import com.belrito.base.model.CategoryRef;
import com.belrito.base.model.ClearCache;
import com.belrito.base.model.ContactInfo;
import com.belrito.base.model.ItemCollection;
import com.belrito.base.model.NameAlias;
import com.belrito.base.model.PageSetting;
import com.belrito.base.model.PaymentConfig;
import com.belrito.base.model.ProductAttributes;
import com.belrito.base.model.SettingsRecord;
import com.belrito.base.model.ToggleSettings;

public interface ModelFieldAccessor {
    public void setField1(String value);

    public void setField2(Boolean value);

    /**
     * The only RealmList of plain strings; it is read back through getField19.
     */
    public void setField3(RealmList<String> value);

    public void setField4(Boolean value);

    public ClearCache getField5();

    public void setField6(RealmList<CategoryRef> value);

    public Boolean getField7();

    public Long getField8();

    public void setField9(Boolean value);

    public void setField10(String value);

    public Boolean getField11();

    public void setField12(Integer value);

    public void setField13(Boolean value);

    /**
     * A primitive boolean parameter, unlike most flags here, so callers cannot pass null.
     */
    public void setField14(boolean value);

    public void setField15(Boolean value);

    public Boolean getField16();

    public void setField17(RealmList<ProductAttributes> value);

    /**
     * Returns a primitive boolean, so unlike the Boolean getters it has no null to return.
     */
    public boolean getField18();

    public RealmList<String> getField19();

    public void setField20(String value);

    public void setField21(Boolean value);

    public Boolean getField22();

    public void setField23(Boolean value);

    public Boolean getField24();

    public Boolean getField25();

    public String getField26();

    public void setField27(String value);

    /**
     * BooleanSetting is the model that MarketPermissionRealmProxy stores in its own
     * "MarketPermission" table; the matching setter is setField61.
     */
    public BooleanSetting getField28();

    public String getField29();

    public void setField30(String value);

    public void setField31(Boolean value);

    public void setField32(RealmList<SettingsRecord> value);

    public Boolean getField33();

    public PaymentConfig getField34();

    public void setField35(Integer value);

    public ToggleSettings getField36();

    public String getField37();

    public Boolean getField38();

    /**
     * A primitive long. The only other long member is setField64, while getField8 and setField94
     * use boxed Long.
     */
    public long getField39();

    public void setField40(ClearCache value);

    public void setField41(ContactInfo value);

    public Boolean getField42();

    public Boolean getField43();

    public Boolean getField44();

    public void setField45(Boolean value);

    public void setField46(ItemCollection value);

    public void setField47(Boolean value);

    public void setField48(Boolean value);

    public String getField49();

    public void setField50(boolean value);

    public String getField51();

    public Boolean getField52();

    public void setField53(String value);

    /**
     * The ProductAttributes list is read here and written through setField17.
     */
    public RealmList<ProductAttributes> getField54();

    public String getField55();

    public void setField56(boolean value);

    public Boolean getField57();

    public void setField58(Boolean value);

    public void setField59(Boolean value);

    public void setField60(String value);

    public void setField61(BooleanSetting value);

    public void setField62(String value);

    public void setField63(PaymentConfig value);

    public void setField64(long value);

    public void setField65(String value);

    public String getField66();

    public ContactInfo getField67();

    /**
     * The only member outside the getFieldN/setFieldN naming, and it returns a String.
     */
    public String id();

    public void setField69(Boolean value);

    public String getField70();

    /**
     * The SettingsRecord list is read here and written through setField32.
     */
    public RealmList<SettingsRecord> getField71();

    public void setField72(boolean value);

    public Boolean getField73();

    public void setField74(Boolean value);

    public Boolean getField75();

    public void setField76(boolean value);

    /**
     * A boxed Integer, like getField83, getField96 and the setters 12, 35 and 97, so it can hold
     * null.
     */
    public Integer getField77();

    public RealmList<CategoryRef> getField78();

    public void setField79(String value);

    public boolean getField80();

    public boolean getField81();

    public void setField82(Boolean value);

    public Integer getField83();

    public void setField84(Boolean value);

    public String getField85();

    public void setField86(String value);

    public boolean getField87();

    public Boolean getField88();

    public void setField89(PageSetting value);

    public Boolean getField90();

    public void setField91(Boolean value);

    public Boolean getField92();

    public void setField93(String value);

    public void setField94(Long value);

    public void setField95(RealmList<NameAlias> value);

    public Integer getField96();

    public void setField97(Integer value);

    /**
     * The NameAlias list is read here and written through setField95.
     */
    public RealmList<NameAlias> getField98();

    public String getField99();

    public PageSetting getField100();

    public void setField101(Boolean value);

    public void setField102(ToggleSettings value);

    public Boolean getField103();

    public void setField104(Boolean value);

    public ItemCollection getField105();

    public String getField106();

    public Boolean getField107();

    public String getField108();

    /**
     * Another primitive boolean getter; the others are 18, 80, 81 and 87.
     */
    public boolean getField109();

    public void setField110(String value);
}
