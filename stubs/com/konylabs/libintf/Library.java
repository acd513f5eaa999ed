package com.konylabs.libintf;

/** Stand-in for the Kony host's library type: what the host calls. */
public interface Library {
  Object[] execute(String functionname, Object[] arguments);
}
