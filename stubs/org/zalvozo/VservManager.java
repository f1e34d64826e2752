/*
 * Stand-in for the ad SDK's VservManager: it shows no ad. It only ends the start and end ad flows
 * the way the MIDlets expect, so that their own screens run.
 */
package org.zalvozo;

import java.util.Hashtable;

import javax.microedition.midlet.MIDlet;

public class VservManager {
	/** Set once the start ad flow has ended; the MIDlets then run their own screens. */
	public static boolean startMainApp;

	private MIDlet midlet;

	public VservManager(MIDlet midlet, Hashtable configHashTable) {
		this.midlet = midlet;
	}

	// The start ad flow ends at once: the main app is set up, flagged and started.
	public void showAtStart() {
		callMainApp("constructorMainApp");
		startMainApp = true;
		callMainApp("startMainApp");
	}

	// The end ad flow ends at once: the MIDlet exits.
	public void showAtEnd() {
		midlet.notifyDestroyed();
	}

	private void callMainApp(String methodName) {
		try {
			midlet.getClass().getMethod(methodName, new Class[0]).invoke(midlet, new Object[0]);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
