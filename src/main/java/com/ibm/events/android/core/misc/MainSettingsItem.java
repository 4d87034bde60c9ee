/*
 * A single setting held as a key and a value; the two-argument constructor passes the key to the
 * String superclass constructor and then sets the value field.
 */
package com.ibm.events.android.core.misc;

import com.ibm.events.android.core.GenericStringsItem;

public class MainSettingsItem extends GenericStringsItem {

   public enum Fields {
      key, value
   }

   public MainSettingsItem() {
      super();
   }

   public MainSettingsItem(String id) {
      super(id);
   }

   public MainSettingsItem(String key, String value) {
      super(key);
      setField(Fields.value, value);
   }

   @Override
   public int getFieldCount() {
      return Fields.values().length;
   }
}
