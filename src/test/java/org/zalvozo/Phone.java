package org.zalvozo;

import java.lang.reflect.Proxy;
import java.util.Vector;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.midlet.MIDlet;

import org.microemu.DisplayAccess;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.MicroEmulator;
import org.microemu.app.Headless;
import org.microemu.app.ui.Message;
import org.microemu.device.ui.CommandUI;

/** Starts a MIDlet in MicroEmulator with no display and works its screens as a user would. */
class Phone {
	/** What the emulator was asked to tell the user, such as a link to open. */
	final Vector messages = new Vector();
	final MIDlet midlet;
	final MIDletAccess access;
	final DisplayAccess display;

	Phone(String midletClass) throws Exception {
		// no flow of an earlier start in this JVM is left running
		VservManager.startMainApp = false;
		for (String flag : new String[] {"isStartInstanceRunning", "isEndInstanceRunning"}) {
			Class.forName(midletClass).getDeclaredField(flag).setBoolean(null, false);
		}
		Message.addListener((level, title, text, throwable) -> messages.add(text));
		Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", midletClass});
		midlet = MIDletBridge.getCurrentMIDlet();
		access = MIDletBridge.getMIDletAccess(midlet);
		display = access.getDisplayAccess();
		settle();
	}

	/** Makes this a device where a MIDlet must exit before a link it asks for opens. */
	void exitBeforeLinks() {
		MicroEmulator emulator = MIDletBridge.getMicroEmulator();
		MIDletBridge.setMicroEmulator((MicroEmulator) Proxy.newProxyInstance(getClass().getClassLoader(),
				new Class[] {MicroEmulator.class}, (proxy, method, args) -> method.getName().equals("platformRequest")
						? Boolean.TRUE : method.invoke(emulator, args)));
	}

	/** Waits until the events queued so far, such as a new current screen, are handled. */
	void settle() throws InterruptedException {
		CountDownLatch handled = new CountDownLatch(1);
		display.getDisplay().callSerially(handled::countDown);
		handled.await(5, TimeUnit.SECONDS);
	}

	Displayable current() {
		return display.getCurrent();
	}

	/** The command with this label on the current screen. */
	Command command(String label) {
		Vector commands = display.getCurrentUI().getCommandsUI();
		for (int i = commands.size() - 1; i >= 0; i--) {
			Command command = ((CommandUI) commands.elementAt(i)).getCommand();
			if (command.getLabel().equals(label)) {
				return command;
			}
		}
		throw new AssertionError("no command " + label + " on " + current().getTitle());
	}

	void press(Command command) throws InterruptedException {
		display.commandAction(command, current());
		settle();
	}

	void press(String label) throws InterruptedException {
		press(command(label));
	}

	void pauseAndResume() throws Exception {
		access.pauseApp();
		access.startApp();
		settle();
	}

	/** The text the current form shows. */
	String text() {
		Form form = (Form) current();
		StringBuffer text = new StringBuffer();
		for (int i = 0; i < form.size(); i++) {
			text.append(((StringItem) form.get(i)).getText());
		}
		return text.toString();
	}

	/** Presses More.. until the list shows; returns the text of each page the form showed. */
	Vector moreUntilList() throws InterruptedException {
		Vector pages = new Vector();
		while (!(current() instanceof List) && pages.size() < 100) {
			pages.add(text());
			press("More..");
		}
		return pages;
	}

	/** Waits for the emulator to be asked to tell the user something, and returns it. */
	String nextMessage() throws InterruptedException {
		for (int wait = 0; messages.isEmpty() && wait < 100; wait++) {
			Thread.sleep(50);
		}
		return messages.isEmpty() ? null : (String) messages.remove(0);
	}
}
