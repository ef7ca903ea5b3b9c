/*
 * Runs the plug-in end to end: each test builds a script of console lines, run feeds it as
 * standard input to Console.main with the classes directory as the only plug-in path and returns
 * all that was printed, and the assertions search that text, with count tallying lines that must
 * appear a set number of times.
 */
package me.dragon0617.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

import stubs.Console;

/*
 * 
 * Each test starts the plug-in from its plugin.yml on the stand-in server and reads what it printed
 * 
 */
public class FidgetSpinnerPlusTest
{
	private static final String MENU = "cmd Steve fidgetspinners\n";
	/**
	 * Deposits 1000, opens the menu and clicks slots 0 to 3; four spinners at 250 each spend
	 * exactly the 1000, leaving a balance of 0.
	 */
	private static final String BUY_ALL = "money Steve 1000\n" + MENU + "click Steve 0\nclick Steve 1\nclick Steve 2\nclick Steve 3\n";

	private String run(String input) throws Exception
	{
		PrintStream out = System.out;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(input.getBytes("UTF-8")));
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try
		{
			Console.main(new String[] {"classes"});
		}
		finally
		{
			// Restored in finally so that a failing run cannot send later test output into the
			// buffer.
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}
	private int count(String printed, String part)
	{
		// split takes a regular expression, hence the escaped dollar signs in callers; the -1
		// limit keeps trailing empty pieces, so "a b a" split on "a" gives 3 pieces and a count of
		// 2.
		return printed.split(part, -1).length - 1;
	}
	@Test
	public void menuOpensForPlayersOnly() throws Exception
	{
		String printed = run("cmd console fidgetspinners\n" + MENU);
		assertTrue(printed.contains("enabled FidgetSpinnerPlus"));
		assertTrue(printed.contains("fidget spinners are only for players!"));
		assertEquals(1, count(printed, "open "));
		assertTrue(printed.contains("open Steve Menu: [0] 1 \u00a7fFreezing Fidget Spinner [1] 1 \u00a7fExploding Fidget Spinner"
				+ " [2] 1 \u00a7fFlame Fidget Spinner [3] 1 \u00a7fJared Fidget Spinner\n"));
	}
	@Test
	public void clicksOnNamedMenuItemsAreCancelled() throws Exception
	{
		// Slot 5 is empty in the four-item menu, so that click is not cancelled.
		String printed = run(MENU + "click Steve 0\nclick Steve 5\n");
		assertTrue(printed.contains("click Steve 0 cancelled"));
		assertTrue(printed.contains("click Steve 5 not cancelled"));
	}
	@Test
	public void buyingTakes250AndGivesTheSpinner() throws Exception
	{//The fourth purchase is made with exactly 250; the fifth, with nothing left, is refused and gives nothing
		String printed = run(BUY_ALL + "click Steve 0\ninv Steve\n");
		assertEquals(4, count(printed, "You successfully bought this fidget spinner for \\$250 dollars"));
		assertEquals(1, count(printed, "You don't have \\$250 to buy this fidget spinner"));
		assertTrue(printed.contains("inv Steve Inventory: [0] 1 \u00a7fFreezing FidgetSpinner [1] 1 \u00a7fExploding FidgetSpinner"
				+ " [2] 1 \u00a7fFlame FidgetSpinner [3] 1 \u00a7fJared FidgetSpinner balance 0.0"));
	}
	@Test
	public void boughtSpinnersActWhenUsed() throws Exception
	{
		// Slot 3 is used twice; each use of the Jared spinner adds a sub, and the subs land in the
		// first empty slots, 4 and 5.
		String printed = run(BUY_ALL + "use Steve 0\nuse Steve 1\nuse Steve 2\nuse Steve 3\nuse Steve 3\ninv Steve\n");
		assertTrue(printed.contains("projectile Snowball from Steve"));
		assertTrue(printed.contains("effect SNOWBALL_BREAK at 0.0,64.0,0.0 data 1 for Steve"));
		assertTrue(printed.contains("Spin Burr Spin Burr"));
		assertTrue(printed.contains("explosion at 3.0,64.0,0.0 power 3.0"));
		assertTrue(printed.contains("Spin Boom Spin Boom"));
		assertTrue(printed.contains("fire Steve 100 ticks"));
		assertTrue(printed.contains("block LAVA at 0,64,0"));
		assertTrue(printed.contains("Spin Burn Spin Burn"));
		assertEquals(2, count(printed, "Spin Sub Spin \\$5 Foot long"));
		assertTrue(printed.contains("[4] 1 \u00a7eJared Sub [5] 1 \u00a7eJared Sub balance"));
	}
}
