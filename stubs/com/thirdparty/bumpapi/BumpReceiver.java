package com.thirdparty.bumpapi;

/** Stand-in for the Bump API's callbacks from the Bump service. */
public interface BumpReceiver {
  void onBumpData(byte[] data);

  void onBumpStatus(int status, String message);
}
