/*
 * Declares numbered accessors that are mostly String and Boolean, plus one ItemGroup reference and
 * two int members. Each number from 1 to 84 belongs to exactly one getter or setter, so a getter
 * and a setter of the same type always carry different numbers. Boolean members are boxed and can
 * hold null, whereas the primitive boolean ones cannot.
 */
package io.realm;

import com.belrito.base.model.ItemGroup;

public interface StringFieldAccessor {
    public void setField1(String value);

    public String getField2();

    /**
     * The only model reference here; ItemGroup is read back through getField57.
     */
    public void setField3(ItemGroup value);

    public void setField4(String value);

    public void setField5(String value);

    public String getField6();

    public String getField7();

    public Boolean getField8();

    public void setField9(Boolean value);

    public Boolean getField10();

    public void setField11(String value);

    public Boolean getField12();

    public void setField13(String value);

    public void setField14(String value);

    public void setField15(Boolean value);

    public void setField16(String value);

    public void setField17(String value);

    public void setField18(Boolean value);

    public String getField19();

    public Boolean getField20();

    public String getField21();

    public void setField22(String value);

    public void setField23(Boolean value);

    public void setField24(Boolean value);

    public Boolean getField25();

    public String getField26();

    public void setField27(String value);

    public String getField28();

    public String getField29();

    public String getField30();

    public void setField31(Boolean value);

    public String getField32();

    public void setField33(Boolean value);

    /**
     * One of only two int members; the other is getField75.
     */
    public void setField34(int value);

    public void setField35(String value);

    public void setField36(Boolean value);

    public void setField37(String value);

    public void setField38(String value);

    public void setField39(String value);

    public void setField40(String value);

    public String getField41();

    public Boolean getField42();

    public Boolean getField43();

    public void setField44(Boolean value);

    /**
     * Primitive boolean setters (45, 47 and 58) take no null, unlike the Boolean setters.
     */
    public void setField45(boolean value);

    public String getField46();

    public void setField47(boolean value);

    public String getField48();

    /**
     * Primitive boolean getters (49, 64 and 66) always return true or false, never null.
     */
    public boolean getField49();

    public Boolean getField50();

    public void setField51(Boolean value);

    public void setField52(String value);

    public void setField53(String value);

    public void setField54(String value);

    public String getField55();

    public void setField56(String value);

    /**
     * Returns the ItemGroup that setField3 accepts.
     */
    public ItemGroup getField57();

    public void setField58(boolean value);

    public String getField59();

    public Boolean getField60();

    public void setField61(Boolean value);

    public Boolean getField62();

    public Boolean getField63();

    public boolean getField64();

    public void setField65(String value);

    public boolean getField66();

    public String getField67();

    public String getField68();

    public void setField69(Boolean value);

    public String getField70();

    public void setField71(String value);

    public Boolean getField72();

    public void setField73(String value);

    public String getField74();

    /**
     * A primitive int, so it cannot report a missing value the way the boxed getters can.
     */
    public int getField75();

    public Boolean getField76();

    public String getField77();

    public void setField78(String value);

    public void setField79(Boolean value);

    public String getField80();

    public String getField81();

    public Boolean getField82();

    public void setField83(Boolean value);

    /**
     * The last member declared, a String getter with no setter sharing its number.
     */
    public String getField84();
}
