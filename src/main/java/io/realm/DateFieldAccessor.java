/*
 * Declares numbered accessors over String, Date, Long and Boolean values, and each number from 1
 * to 20 is used by exactly one getter or setter. The Date setters setField13 and setField17 accept
 * the type that getField11 and getField12 return.
 */
package io.realm;

import java.util.Date;

public interface DateFieldAccessor {
    public void setField1(String value);

    public String getField2();

    public String getField3();

    public String getField4();

    public void setField5(String value);

    public String getField6();

    public void setField7(String value);

    public String getField8();

    public void setField9(String value);

    public void setField10(String value);

    public Date getField11();

    public Date getField12();

    public void setField13(Date value);

    public Long getField14();

    public void setField15(Long value);

    public Boolean getField16();

    public void setField17(Date value);

    public void setField18(Boolean value);

    public String getField19();

    public void setField20(String value);
}
