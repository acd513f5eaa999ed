package com.thirdparty.bumpapi;

/**
 * Stand-in for the Bump service: a loopback whose bumped phone sends back what it is sent.
 * Statuses: 1 connected, 0 disconnected, -1 an error.
 */
public class BumpService implements BumpInterface {
  private final BumpReceiver receiver;
  private boolean connected;

  public BumpService(BumpReceiver receiver) {
    this.receiver = receiver;
  }

  public void start(String appId, String hash, String userId) {
    if (appId == null || appId.isEmpty()) {
      receiver.onBumpStatus(-1, "app id missing");
      return;
    }
    connected = true;
    receiver.onBumpStatus(1, "connected " + userId);
  }

  public void sendBumpData(byte[] data) {
    if (connected) {
      receiver.onBumpData(data);
    } else {
      receiver.onBumpStatus(-1, "not connected");
    }
  }

  public void disconnect() {
    connected = false;
    receiver.onBumpStatus(0, "disconnected");
  }
}
