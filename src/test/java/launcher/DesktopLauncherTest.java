/*
 * Checks the desktop launcher's purchase bookkeeping. Each tryToBuy adds one to that item's count,
 * and an unknown item counts 0. getUnProcessedPurchases returns the bought names in order once,
 * then an empty array, and the counts are kept.
 */
package launcher;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.brivolin.kisskissoffice.GameHarness;

public class DesktopLauncherTest extends GameHarness {

	@Test
	public void purchasesAreCountedAndHandedBackOnce() throws Exception {
		base.tryToBuy("x");
		base.tryToBuy("x");
		base.tryToBuy("y");
		assertEquals(2, base.getAmountPurchased("x"));
		assertEquals(0, base.getAmountPurchased("never"));
		assertArrayEquals(new String[] { "x", "x", "y" }, base.getUnProcessedPurchases());
		assertArrayEquals(new String[0], base.getUnProcessedPurchases());
		assertEquals(1, base.getAmountPurchased("y"));
	}
}
