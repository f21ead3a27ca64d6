/*
 * Runs the game on the desktop and supplies the platform hooks it expects. main builds the game
 * with this launcher and a DesktopSound, fixes the screen at 800x480, creates the shared purchase
 * stores, and only then opens the JOGL window. Purchases are recorded in memory: tryToBuy adds to
 * both a pending queue and a per-item count. getUnProcessedPurchases drains the queue, while
 * getAmountPurchased reads the counts.
 */
package launcher;

import com.aceviral.libgdxparts.AndroidActivityBase;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.backends.jogl.JoglApplication;
import com.brivolin.kisskissoffice.KissingGame;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class DesktopLauncher implements AndroidActivityBase {

	public static String TAG = "DesktopLauncher";
	private boolean showingPreLoader = false;
	/**
	 * Purchases not yet collected by getUnProcessedPurchases, in order; the same item appears once
	 * per buy.
	 */
	private static ArrayList<String> items;
	/**
	 * Running total of buys per item; it is never reset during a run.
	 */
	private static Map<String, Integer> purchases;


	public static void main(String[] argv){

		KissingGame myGame = new KissingGame( new DesktopLauncher(), new DesktopSound());
		KissingGame.setScreenSize(800, 480);

        // The stores are static and created here, so the purchase methods work only after main has
        // run.
        items = new ArrayList<String>();
		purchases = new HashMap<String, Integer>();
		new JoglApplication(myGame,	"Classroom kissing", 800, 480, false);
	}

	@Override
	public void removePreloader() {
		showingPreLoader = false;
	}

	@Override
	public void endGame() {
		Gdx.app.exit();
	}

	@Override
	public void showPreLoader() {
		showingPreLoader = true;
	}

	@Override
	public boolean showingPreloader() {
		return showingPreLoader;
	}

	@Override
	public void saveToFile(String file, String contents) {
	}

	@Override
	public String getFile(String file) {
		return null;
	}

	@Override
	public int getAdvertHeight() {
		// Fixed height reported to the game; nothing is drawn on desktop.
		return 80;
	}

	@Override
	public void moveAdvertVertically(int pos) {

	}

	@Override
	public void moveAdvertHorizontally(int pos) {

	}

    @Override
    public void showMoreGames() {

    }

	@Override
	public void showAdvert() {

	}

	@Override
	public void hideAdvert() {

	}

	@Override
	public void tryToBuy(String item) throws Exception {
		// Every call succeeds. For example, buying "x" twice leaves the queue as ["x","x"] and the
		// count at 2.
		items.add(item);
		Integer amount = purchases.get(item);
		// An item never bought counts as 0, so its first purchase stores 1.
		if (amount == null) {
			amount = 0;
		}
		purchases.put(item, amount + 1);
	}

	@Override
	public int getAmountPurchased(String item) {
		Integer amount = purchases.get(item);
		if (amount == null) {
			amount = 0;
		}
		return amount;
	}

	@Override
	public String[] getUnProcessedPurchases() {

		// Copies the queue into an array and then clears it, so each purchase is handed out once.
		// A second call with no new buys returns an empty array.
		String[] ret = new String[items.size()];
		for(int i = 0; i < items.size(); i++){
			ret[i] = items.get(i);
		}

		items.clear();

		return ret;
	}

	@Override
	public void showRateQuestion(String title, String packageString) {

	}

	@Override
	public void showDynamicAd(String ad) {

	}

	@Override
	public void removeDynamicAd(String ad) {

	}

	@Override
	public boolean showPromoAd(String slotid, float xPos, float yPos) {

		return false;
	}

	@Override
	public boolean showingPromo() {
		return false;
	}

	@Override
	public void showInterstitial() {

	}

	@Override
	public void openAdvertLink(String string) {

	}

}
