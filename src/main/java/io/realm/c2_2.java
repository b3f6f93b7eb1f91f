/*
 * Declares getters and setters for a FlagHolder, a boolean, and a RealmList of SwitchSetting
 * items.
 */
package io.realm;

import com.belrito.base.model.FlagHolder;
import com.belrito.base.model.SwitchSetting;

public interface c2_2 {
  public FlagHolder Ld();
  public void P0(boolean value);
  public RealmList<SwitchSetting> Rb();
  public void q8(RealmList<SwitchSetting> value);
  public boolean u0();
  public void za(FlagHolder value);
}
