/*
 * Shows a fixed sequence of text pages on a Form, one page per "More.." press, and switches to a
 * one-entry List when every page has been shown. A later "More.." starts the pages over from the
 * first. The List's select or "Open Link" command passes sourceUrl to platformRequest. Both
 * startApp and Exit build the same configuration table and hand it to VservManager, with static
 * flags guarding against a second start or exit run. constructorMainApp must run before
 * startMainApp, because startMainApp uses myNewsList and the text array set up there.
 */
package org.zalvozo;

import java.util.Hashtable;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.List;
import javax.microedition.lcdui.StringItem;
import javax.microedition.midlet.MIDlet;

public class BeHappy extends MIDlet implements CommandListener {
	private Display myDisplay;
	private Command exitCommand;
	/**
	 * Created again on each startMainApp call, so commandAction's identity checks match only the
	 * newest instance.
	 */
	private Command moreCommand;
	private Command cmdDetails;
	private List myNewsList;
	/**
	 * Set to true only by setFormDisplayPart, so callers reset it to false before each page
	 * request.
	 */
	boolean isLastPage;
	String sourceUrl;
	String contentSource;
	private Form myForm;
	/**
	 * Increases by one per page request but has no effect on which page is shown; txtCounter picks
	 * the page.
	 */
	private int counter;
	private int imageCounter;
	/**
	 * Index of the next entry of textPart to show, from 0 up to textPart.length, where it wraps
	 * back to 0.
	 */
	private int txtCounter;
	private String[] textPart;

	//Vserv holders
	static Hashtable configHashTable;
	/**
	 * Static, so these values are shared by every instance in the VM and persist across startApp
	 * calls.
	 */
	static MIDlet vservMidlet;
	static boolean isStartInstanceRunning;
	static boolean isEndInstanceRunning;

	public void startMainApp() {
		try{
			//sets up the form and list for displaying the app content
			myDisplay=Display.getDisplay(this);
			myForm=new Form("How to be Happy");
			// Throws a NullPointerException if constructorMainApp has not run; the catch below
			// prints it and the display stays unchanged.
			myNewsList.addCommand(cmdDetails);
			// On a resume, the commands and the entry of the last call are taken off the list first.
			if(exitCommand!=null){
				myNewsList.removeCommand(exitCommand);
				myNewsList.removeCommand(moreCommand);
			}
			// These are created after the old ones are removed; removing the new instances instead
			// would leave the old ones on the list.
			exitCommand = new Command("Exit", Command.EXIT, 1);
			moreCommand =  new Command("More..", Command.SCREEN, 2);		
			// Clears the list before appending, so repeated starts leave it with exactly one
			// entry.
			myNewsList.deleteAll();
			myNewsList.append(contentSource,null);
			myNewsList.addCommand(exitCommand);
			myNewsList.addCommand(moreCommand);
			myForm.setCommandListener(this);
			myNewsList.setCommandListener(this);
			myForm.addCommand(exitCommand);
			myForm.addCommand(moreCommand);
			isLastPage=false;
			// Each start or resume advances one page, so a resumed app shows the page after the
			// one last seen.
			setFormDisplayPart(myForm, counter);
			counter += 1;
			if (isLastPage)
				myDisplay.setCurrent(myNewsList);
			else
				myDisplay.setCurrent(myForm);
		}catch (Exception e) {
			e.printStackTrace();
		} 	
	}

	public void pauseMainApp() {
	}

	public void setFormDisplayPart(Form form, int counterPart){
		try{
			// The form is emptied first, so a last-page call leaves it blank while the list is
			// shown instead.
			form.deleteAll();
			String txtToDisplay="";
			Item itemToDisplay=null;
			Image imgItem=null;

			// The page count comes from the array, so adding or removing entries in
			// constructorMainApp needs no other change.
			int txtArraySize = textPart.length;

			// all parts shown: flag the last page and start over
			if(txtCounter==txtArraySize)
			{
				isLastPage=true;
				txtCounter=0;
				imageCounter=0;
			}
			if(!isLastPage)
			{
				txtToDisplay= textPart[txtCounter];
				txtCounter=txtCounter+1;
				imageCounter=imageCounter+1;

				itemToDisplay = new StringItem("",txtToDisplay);
				// imgItem is still null at this point, so only the text item is appended.
				if (imgItem!=null)
					form.append(imgItem);
				if (itemToDisplay!=null)
					form.append(itemToDisplay);
			}
		}
		catch (Exception e) {
			e.printStackTrace();
		} 
	}

	public void destroyApp(boolean unconditional) {
	}

	public void commandAction(Command command, Displayable displayable) {


		if(command==moreCommand)
		{
			// Cleared because setFormDisplayPart only sets the flag and never clears it.
			isLastPage=false;
			setFormDisplayPart(myForm, counter);
			counter=counter+1;
			myForm.setCommandListener(this);
			// set current
			if (isLastPage)
				myDisplay.setCurrent(myNewsList);
			else
				myDisplay.setCurrent(myForm);
		}
		else if(command==exitCommand)
		{
			// destroyApp is empty, so this path does nothing beyond handing off to
			// VservManager.showAtEnd.
			this.destroyApp(false);
			vservMidlet=this;

			//If an ad is running skip this
			if(isEndInstanceRunning)
			{
				// A second Exit press returns here and does not create another manager.
				return;
			}
			isEndInstanceRunning=true;

			// A new table is built on each exit, with the same entries as the one in startApp;
			// Hashtable order does not matter.
			configHashTable = new Hashtable();
			configHashTable.put("cache", "18203");
			configHashTable.put("staticAdOnlyOnFailure", "false");
			configHashTable.put("zoneId", "18203");
			configHashTable.put("viewMandatory", "false");
			configHashTable.put("showAt", "both");
			configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
			configHashTable.put("staticAdPosition", "0");
			configHashTable.put("showAds", "true");

			new VservManager(vservMidlet,configHashTable).showAtEnd();
		}
		else if(command==List.SELECT_COMMAND || command==cmdDetails)
		{
			// List.SELECT_COMMAND is the command an IMPLICIT list sends when its entry is chosen,
			// so choosing the entry acts the same as "Open Link".
			try
			{
				// Per MIDP, true means the MIDlet must exit before the request can proceed, so it
				// exits as Exit does. On false the list is shown again. An exception leaves the
				// current screen as it is.
				boolean openStatus = platformRequest(sourceUrl);
				if ( !openStatus ){
					myDisplay.setCurrent(myNewsList);
				}
				else{
					// This re-enters commandAction with the Exit command, so the
					// isEndInstanceRunning guard also applies here.
					commandAction(exitCommand, displayable);
				}

			}
			catch ( Exception e )
			{}
		}
	}

	public void pauseApp()
	{
		//Only pause the main app once it has been started
		if(VservManager.startMainApp)
		{
			//If we are running the main MIDlet code call the respective method
			pauseMainApp();
			return;
		}
	}

	//This method helps to initialize some of the class members
	public void constructorMainApp() {
		// Added to the list in startMainApp, where it is never removed, so adding it again on a
		// resume has no effect.
		cmdDetails=new Command("Open Link", Command.SCREEN, 2);
		// IMPLICIT means selecting the entry sends SELECT_COMMAND, which commandAction handles.
		myNewsList=new List("How to be Happy", List.IMPLICIT);

		isLastPage=false;
		sourceUrl="http://m.wikihow.com/Be-Happy";
		// This is the only entry the list ever holds, appended in startMainApp after the list is
		// cleared.
		contentSource="WikiHow is the original source of the material. Click here to view original source "+
		"http://m.wikihow.com/Be-Happy";


		// The counters start at 0, so the first startMainApp shows entry 0 of textPart.
		counter=0;
		imageCounter=0;
		txtCounter=0;
		// Entries are shown in array order, one per page, and each is placed in a single
		// StringItem with an empty label.
		textPart = new String[] {"Happiness \u2014 it's what we all strive to find and keep, even when it's as elusive as ever. "+
		"Nobody is happy all the time, but some people are definitely more fulfilled than others. "+
		"Studies reveal that happiness has little to do with material goods or high achievement; it boils down "+
		"to your outlook on life, the quality of your relationships, and basic amenities like good governance and "+
		"community resources. Read on for more tips and tricks on how to unlock the happier you.",

		"1. Be optimistic\n" +
		"\n" +
		"In the 70s, researchers followed people who'd won the lottery and found that a year afterward, "+
		"they were no happier than people who didn't. This hedonic adaptation suggests that "+
		"we each have a baseline level of happiness. No matter what happens, good or bad, the effect on our happiness "+
		"is temporary, and we tend to revert to our baseline level. Some people have a higher baseline happiness level "+
		"than others, and that is due in part to genetics, but it's also largely influenced by how you think.",

		"2. Follow your gut\n" +
		"\n"+
		"In one study, two groups of people were asked to pick a poster to take home. "+
		"One group was asked to analyze their decision, weighing pros and cons, "+
		"and the other group was told to listen to their gut. Two weeks later, the group that "+
		"followed their gut was happier with their posters than the group that analyzed their decisions.[3] "+
		"Now, some of our decisions are more crucial than picking out posters, but by the time you're poring "+
		"over your choice, "+
		"the options you're weighing are probably very similar, "+
		"and the difference will only temporarily affect your happiness.",

		"3. Make enough money to meet basic needs\n" +
		"\n"+
		"Food, shelter, and clothing. In the US, "+
		"that magic number is $40,000 a year. "+
		"Any money beyond that will not necessarily make you happier. "+
		"Remember the lottery winners mentioned earlier? "+
		"Oodles of money didn't make them happier."+
		" Once you make enough to support basic needs, "+
		"your happiness is not significantly affected by "+
		"how much money you make, but by your level of optimism.\n"+
		"\n"+
		"Your comfort may increase with your salary,"+
		" but comfort isn't what makes people happy. "+
		"It makes people bored. "+
		"That's why it's important to push beyond your comfort zone to fuel personal growth.",

		"4. Treat your body like it deserves to be happy\n" +
		"\n"+
		"It may sound cheesy to say, "+
		"but your brain isn't the only organ in your body "+
		"that deserves to be happy."+
		" Researchers have found that exercise, "+
		"healthy diets, "+
		"and regular sleep are key factors "+
		"in growing more happy and staying that way.\n"+


		"People who are physically active have higher incidences of enthusiasm and excitement."+
		"Scientists hypothesize that excise causes the brain to release chemicals called endorphins "+
		"that elevate our mood.",

		"5. Stay close to friends and family\n" +
		"\n" +
		"Or move to where they are, so you can see them more. We live in a mobile society, "+
		"where people follow jobs around the country and sometimes around the world. We do this "+
		"because we think salary increases make us happier, but in fact our relationships with friends "+
		"and family have a far greater impact on happiness. So next time you think about relocating, consider "+
		"that you'd need a salary increase of over $100,000 USD to compensate for the loss of happiness "+
		"you'd have from moving away from friends and family.",

		"6. Be compassionate\n" +
		"\n" +
		"Compassion is all about doing something kind for someone in need, or someone less privileged than yourself. A brain-imaging study (where scientists peek into people's brains while they act or think) revealed that people gain as much happiness from watching others give to charity as they do receiving money themselves!",

		"7. Have deep, meaningful conversations\n" +
		"\n"+
		"A study by a psychologist at the University of Arizona has shown that spending less time "+
		"participating in small talk and more time in deep, meaningful conversations can increase happiness. "+
		"So next time you're beating around the bush with a friend, "+
		"instead cut right to the chase. You'll be happier for it.",

		"8. Find happiness in the job you have now\n" +
		"\n" +
		"Many people expect the right job or career to dramatically change their level of happiness. "+
		"But research makes it clear that your levels of optimism and quality of relationships eclipse "+
		"the satisfaction gained from your job.",

		"9. Smile\n" +
		"\n" +
		"Science suggests that when you smile, whether you're happy or not, "+
		"your mood is elevated. So smile all the time if you can! Smiling is "+
		"like a feedback loop: smiling reinforces happiness, just as happiness causes "+
		"smiling. People who smile during painful procedures reported less pain "+
		"than those who kept their facial features neutral.",

		"10. Forgive\n" +
		"\n" +
		"In a study of college students, an attitude of forgiveness contributed "+
		"to better cardiovascular health. You could say forgiveness literally heals "+
		"the heart. While it is unknown how forgiveness directly affects your heart, "+
		"the study suggests that it may lower the perception of stress.",

		"WARNINGS\n" +
		"\n" +
		"Happy people are not happy all the time. Everyone has times when they feel "+
		"sad, frustrated, guilty, angry, and so on. Happy people are just more resilient "+
		"and better at maintaining a state of ubiquitous happiness. We may all feel negative "+
		"at moments in our lives, but try to bounce back and live in the moment, and be content" +
		" with everything you do.\n"+
		"\n"+
		"If you are constantly unhappy or depressed, seek professional help."
		};
	}

	//Starts the main app, or shows the start ad first if the main app is not running yet.
	protected void startApp() {
		//If we are running the main MIDlet code call the respective method
		if(VservManager.startMainApp)
		{
			// Once the flag is set, every later startApp, including a resume after pause, goes
			// through startMainApp and moves on one page.
			startMainApp();
			return;
		}

		//If an ad is running skip this
		if(isStartInstanceRunning)
		{
			// This stops a second startApp call from creating another manager while the first one
			// is still running.
			return;
		}
		isStartInstanceRunning=true;

		configHashTable = new Hashtable();
		configHashTable.put("cache", "18203");
		configHashTable.put("staticAdOnlyOnFailure", "false");
		configHashTable.put("zoneId", "18203");
		configHashTable.put("viewMandatory", "false");
		configHashTable.put("staticAdPosition", "0");
		configHashTable.put("showAt", "both");
		configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
		configHashTable.put("showAds", "true");

		// Before the flag is set, startApp only builds the configuration and calls showAtStart,
		// and the main app is not started here.
		new VservManager(this,configHashTable).showAtStart();

	}
}
