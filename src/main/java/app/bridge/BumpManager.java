package app.bridge;

import com.thirdparty.bumpapi.BumpInterface;

/** 
 * BumpManager Class
 * 
 * - very lightweight wrapper
 * - forwards calls to the BumpInterface
 * - forwards callbacks to the registered listener
 *  
 **/

public class BumpManager {
	private BumpInterface bump;
	private BumpListener listener;
	private static BumpManager instance = null;
	
	private BumpManager(BumpInterface bump) {
		this.bump = bump;
	}
	
	/**
	 * Only the first call's argument is kept; later calls return the existing instance and ignore
	 * their bump argument, so every caller shares whichever interface arrived first.
	 */
	public static synchronized BumpManager getInstance(BumpInterface bump) {
		if (instance == null) {
			instance = new BumpManager(bump);
		}
		
		return instance;
	}
	
	/** Forward calls to the BumpInterface **/
	
	public void start(String appId, String hash, String userId) {
		bump.start(appId, hash, userId);
	}
	
	public void sendData(byte[] data) {
		bump.sendBumpData(data);
	}
	
	public void disconnect() {
		bump.disconnect();
	}
	
	
	/** Forward callbacks to the listener **/
	
	public void forwardData(byte[] data) {
		// Callbacks that arrive before setListener, or after it is given null, are dropped rather
		// than queued.
		if (listener != null)
			listener.onData(data);
	}
	
	public void forwardStatus(int status, String message) {
		if (listener != null)
			listener.onStatus(status, message);
	}
	
	/**
	 * Replaces any earlier listener; only one receives callbacks at a time.
	 */
	public void setListener(BumpListener listener) {
		this.listener = listener;
	}
	
	public interface BumpListener {
		public void onData(byte[] data);
		public void onStatus(int status, String message);
	}
}
