package org.zalvozo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Vector;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.List;
import javax.microedition.midlet.MIDlet;

import org.junit.Before;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;
import org.microemu.MIDletBridge;

/** BeHappy's jobs, in the order a user meets them, on one start of the app; the last on a second. */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class BeHappyTest {
	String midletClass = "org.zalvozo.BeHappy";
	String title = "How to be Happy";
	String link = "http://m.wikihow.com/Be-Happy";
	int parts = 12;
	String firstPart = "Happiness";
	String secondPart = "1. Be optimistic";
	String lastPart = "WARNINGS";

	static Phone phone;

	@Before
	public void start() throws Exception {
		if (phone == null) {
			phone = new Phone(midletClass);
		}
	}

	@Test
	public void job1StartAndResume() throws Exception {
		assertEquals(title, phone.current().getTitle());
		assertTrue(phone.text().startsWith(firstPart));
		phone.command("Exit"); // fails when the form offers no Exit
		phone.pauseAndResume();
		assertTrue(phone.text().startsWith(secondPart));

		// restored while the list shows
		phone.moreUntilList();
		phone.pauseAndResume();
		assertTrue(phone.text().startsWith(firstPart));
		phone.press("More..");
		assertTrue(phone.text().startsWith(secondPart));

		// restored on the last part: the list follows, with its one entry and commands
		for (int part = 2; part < parts; part++) {
			phone.press("More..");
		}
		phone.pauseAndResume();
		List list = (List) phone.current();
		assertEquals(1, list.size());
		assertEquals(3, phone.display.getCurrentUI().getCommandsUI().size());
	}

	@Test
	public void job2More() throws Exception {
		phone.moreUntilList();
		phone.press("More..");
		Vector pages = phone.moreUntilList();
		assertEquals(parts, pages.size());
		assertTrue(((String) pages.firstElement()).startsWith(firstPart));
		assertTrue(((String) pages.get(1)).startsWith(secondPart));
		assertTrue(((String) pages.lastElement()).startsWith(lastPart));
		List list = (List) phone.current();
		assertEquals(title, list.getTitle());
		assertTrue(list.getString(0).endsWith(link));

		phone.press("More..");
		assertTrue(phone.text().startsWith(firstPart));
	}

	@Test
	public void job3OpenSource() throws Exception {
		phone.moreUntilList();
		Displayable list = phone.current();
		phone.press(List.SELECT_COMMAND);
		assertTrue(phone.nextMessage().endsWith(link));
		assertSame(list, phone.current());

		phone.press("Open Link");
		assertTrue(phone.nextMessage().endsWith(link));
		assertSame(list, phone.current());
	}

	@Test
	public void job4Exit() throws Exception {
		Command exit = phone.command("Exit");
		Displayable screen = phone.current();
		phone.display.commandAction(exit, screen);
		MIDlet launcher = MIDletBridge.getCurrentMIDlet();
		assertNotSame(phone.midlet, launcher);

		// a second press starts no second end flow, which would end the launcher too
		phone.display.commandAction(exit, screen);
		assertSame(launcher, MIDletBridge.getCurrentMIDlet());
	}

	@Test
	public void job5OpenSourceWhereTheAppMustExitFirst() throws Exception {
		phone = new Phone(midletClass); // a second start, on another device
		phone.exitBeforeLinks();
		phone.moreUntilList();
		phone.press("Open Link");
		assertNotSame(phone.midlet, MIDletBridge.getCurrentMIDlet());
	}
}
