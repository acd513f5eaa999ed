package com.konylabs.vm;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the Kony host's table type: keys and values over a map. */
public class LuaTable {
  private final Map<Object, Object> entries = new LinkedHashMap<Object, Object>();

  public Object getTable(Object key) {
    return entries.get(key);
  }

  public void setTable(Object key, Object value) {
    entries.put(key, value);
  }

  @Override
  public String toString() {
    return entries.toString();
  }
}
