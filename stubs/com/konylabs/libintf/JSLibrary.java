package com.konylabs.libintf;

/** Stand-in for the Kony host's JS library type: a library under one namespace. */
public abstract class JSLibrary implements Library {
  public abstract String getNameSpace();
}
