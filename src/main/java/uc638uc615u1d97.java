import app.bridge.BumpManager;

import com.thirdparty.bumpapi.BumpReceiver;
import com.thirdparty.bumpapi.BumpService;

/**
 * The hook that the bridge runs before every call: links BumpManager to the Bump service, whose
 * callbacks BumpManager hands on to its listener. BumpManager keeps the first service it is given.
 */
public class uc638uc615u1d97 {
  private final static BumpService service = new BumpService(new BumpReceiver() {
    public void onBumpData(byte[] data) {
      BumpManager.getInstance(service).forwardData(data);
    }

    public void onBumpStatus(int status, String message) {
      BumpManager.getInstance(service).forwardStatus(status, message);
    }
  });

  public static void u97adua35f() {
    BumpManager.getInstance(service);
  }
}
