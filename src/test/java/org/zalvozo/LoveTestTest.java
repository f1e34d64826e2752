/*
 * Drives the LoveTest MIDlet through one emulated start, checking its title, its paging and its
 * exit. The tests run in name order on one Phone, which is created once for the class, so each job
 * begins on the screen the previous job left. For that reason job2 first pages back to the intro,
 * and job3 exits last.
 */
package org.zalvozo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

/** LoveTest's jobs, in the order a user meets them, on one start of the app. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class LoveTestTest {
	static final String PART_0 = "It is a very common question";
	static Phone phone;

	@BeforeClass
	public static void start() throws Exception {
		phone = new Phone("org.zalvozo.LoveTest");
	}

	@Test
	public void job1StartAndResume() throws Exception {
		assertEquals("Am I In Love..?", phone.current().getTitle());
		assertTrue(phone.text().startsWith(PART_0));
		phone.pauseAndResume();
		assertTrue(phone.text().startsWith("1. "));

		// restored at the 4th sequence step, past the end of the sequence
		phone.press("More..");
		phone.press("More..");
		phone.pauseAndResume();
		assertTrue(phone.text().startsWith("4. "));
	}

	@Test
	public void job2More() throws Exception {
		// The cap of 10 presses keeps this loop finite if the intro never comes back, and the next
		// assertion then fails.
		for (int press = 0; press < 10 && !phone.text().startsWith(PART_0); press++) {
			phone.press("More..");
		}
		for (int part = 1; part <= 9; part++) {
			phone.press("More..");
			assertTrue(phone.text().startsWith(part + ". "));
		}
		phone.press("More..");
		assertTrue(phone.text().startsWith(PART_0));
	}

	@Test
	public void job3Exit() throws Exception {
		phone.display.commandAction(phone.command("Exit"), phone.current());
		assertNotSame(phone.midlet, MIDletBridge.getCurrentMIDlet());
	}
}
