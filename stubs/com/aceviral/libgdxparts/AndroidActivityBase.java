/*
 * Stand-in for the outside library's platform interface, written from what the game calls: the
 * services each platform's launcher provides to the game.
 */
package com.aceviral.libgdxparts;

public interface AndroidActivityBase {

	void removePreloader();

	void endGame();

	void showPreLoader();

	boolean showingPreloader();

	void saveToFile(String file, String contents);

	String getFile(String file);

	int getAdvertHeight();

	void moveAdvertVertically(int pos);

	void moveAdvertHorizontally(int pos);

	void showMoreGames();

	void showAdvert();

	void hideAdvert();

	void tryToBuy(String item) throws Exception;

	int getAmountPurchased(String item);

	String[] getUnProcessedPurchases();

	void showRateQuestion(String title, String packageString);

	void showDynamicAd(String ad);

	void removeDynamicAd(String ad);

	boolean showPromoAd(String slotid, float xPos, float yPos);

	boolean showingPromo();

	void showInterstitial();

	void openAdvertLink(String string);
}
