package com.thirdparty.bumpapi;

/** Stand-in for the Bump API's interface to the Bump service. */
public interface BumpInterface {
  void start(String appId, String hash, String userId);

  void sendBumpData(byte[] data);

  void disconnect();
}
