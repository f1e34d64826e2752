package org.zalvozo;

/** ImpressGirl's jobs are BeHappy's, with its own title, parts and link. */
public class ImpressGirlTest extends BeHappyTest {
	public ImpressGirlTest() {
		midletClass = "org.zalvozo.ImpressGirl";
		title = "How to Impress a Girl";
		link = "http://m.wikihow.com/Impress-a-Girl-and-Make-Her-Fall-in-Love-with-a-Boy";
		parts = 33;
		firstPart = "Most guys want to impress a girl";
		secondPart = "1. Impress her with your personality";
		lastPart = "When you're ready, usually at the end of the date";
	}
}
