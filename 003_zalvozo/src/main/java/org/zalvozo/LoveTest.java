/*
 * A MIDlet that shows a short text about being in love, one passage at a time, on a single form
 * with Exit and More.. commands. constructorMainApp fills displaySequence and textPart, and both
 * startMainApp and commandAction index those arrays, so it has to run before either. startApp
 * builds the form directly once VservManager.startMainApp is set. Before that, it fills the shared
 * static configuration table and calls VservManager.showAtStart. The Exit command builds the same
 * table and calls showAtEnd.
 */
package org.zalvozo;

import java.util.Hashtable;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.StringItem;
import javax.microedition.midlet.MIDlet;

public class LoveTest extends MIDlet implements CommandListener 
{
    private Display myDisplay;
    private Command exitCommand;
    private Command moreCommand;
    private Form myForm;
    /**
     * counter indexes displaySequence and txtCounter indexes textPart, and each wraps to 0 on its
     * own. Because every sequence entry is "text", each shown page takes the next passage.
     * startMainApp shows part 0, More presses show parts 1 to 9, and the tenth press wraps back to
     * part 0.
     */
    private int counter,txtCounter;
    private String[] displaySequence;
    private String[] textPart;
    
    /**
     * These static fields are shared by startApp and the Exit path. The two flags are set once and
     * never cleared here, so a repeated startApp or a second Exit press returns before building
     * another table.
     */
    static Hashtable configHashTable;
    static MIDlet vservMidlet;
    static boolean isStartInstanceRunning, isEndInstanceRunning;
 
    //builds the form and shows the first part of the text
    public void startMainApp()
    {
        try
        {
        	//getting the device display
        	myDisplay = Display.getDisplay(this);
            //creating a new form
            myForm = new Form("Am I In Love..?");
            //creating a command that has "EXIT" types
            exitCommand = new Command("Exit",Command.EXIT,1);
            moreCommand = new Command("More..",Command.SCREEN,2);
            //registering a command listener so that user
            //can interact
            myForm.setCommandListener(this);
            //adding the exitCommand to the myForm
            myForm.addCommand(exitCommand);
            myForm.addCommand(moreCommand);
            // counter survives a restart, so startApp after a pause carries on the cycle rather
            // than starting from part 0.
            if(counter >= displaySequence.length)
            {
                counter = 0;
            }
            //displaying the initial part of the string
            setFormDisplayPart(myForm,counter);
            // counter is advanced after display, so the next More press shows the following entry.
            counter++;
            //setting the form to the display
            myDisplay.setCurrent(myForm);
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

    }

    //this method pauses the application
    public void pauseMainApp()
    {

    }
    
    public void setFormDisplayPart(Form form, int counterPart)
    {
        try
        {
            // The form is cleared first so it holds at most one item at a time.
            form.deleteAll();
            String currentString = displaySequence[counterPart];

            Item itemToDisplay = null;
            // A null or empty entry leaves the page blank. Any value other than "text" (in any
            // case) also yields no item.
            if((currentString == null) || (currentString.equals("")))
            {

            }
            else if(currentString.equalsIgnoreCase("text"))
            {
                itemToDisplay = getStringItem();
            }
                            
            if(itemToDisplay != null)
            {
                form.append(itemToDisplay);
            }

        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    //this method destroys the application
    public void destroyApp(boolean unconditional)
    {

    }

    //this method handles the events
    public void commandAction(Command command, Displayable displayable)
    {
        if(command == moreCommand)
        {
            if(counter >= displaySequence.length)
            {
                counter = 0;
            }
            setFormDisplayPart(myForm,counter);
            counter++;
            // The listener is the same form built in startMainApp, so only the page content
            // changes here.
            myForm.setCommandListener(this);
            //showing the form on to the screen
            myDisplay.setCurrent(myForm);
        }
        else if(command == exitCommand)
        {
        	destroyApp(false);
			// destroyApp is empty, so nothing is torn down before this point. The flag stops a
			// second Exit press from repeating the end sequence.
			vservMidlet = this;
			if(isEndInstanceRunning)
				return;
			isEndInstanceRunning = true;
			// The table gets the same eight entries that startApp builds.
			configHashTable = new Hashtable();
			configHashTable.put("cache", "18203");
			configHashTable.put("staticAdOnlyOnFailure","false");
			configHashTable.put("zoneId","18203");
			configHashTable.put("viewMandatory", "false");
			configHashTable.put("showAt","both");
			configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
			configHashTable.put("staticAdPosition","0");
			configHashTable.put("showAds", "true");
			new VservManager(vservMidlet, configHashTable).showAtEnd();
        }
    }
 
    private Item getStringItem()
    {
        Item item = null;
        try
        {
            int txtArraySize = textPart.length;
            // The equality test is enough because txtCounter only moves up by one from 0. It wraps
            // exactly when it reaches textPart.length, for example 10 gives 0.
            if(txtCounter == txtArraySize)
            {
                txtCounter = 0;
            }
            String txtToDisplay = textPart[txtCounter];
            txtCounter++;
            item = new StringItem("",txtToDisplay);
        }
        catch(Exception e)
        {
            e.printStackTrace();
            // On any failure, such as textPart not yet built, the result is null and
            // setFormDisplayPart leaves the form empty.
            return null;
        }
        return item;
    }
    
	public void pauseApp() 
	{
		//Vserv
		if(!VservManager.startMainApp)
			return;
		// Pause is forwarded only once VservManager.startMainApp is set; before that, it is
		// ignored.
		pauseMainApp();
	}

	//this method initializes the variables of this midlet
	public void constructorMainApp()
	{
		counter = 0;
		txtCounter = 0;
		// Changing an entry to anything but "text" would give a blank page at that step of the
		// cycle.
		displaySequence = new String[4];
		displaySequence[0] = "text";
		displaySequence[1] = "text";
		displaySequence[2] = "text";
		displaySequence[3] = "text";
		textPart = new String[10];
		// Part 0 is the introduction, and parts 1 to 9 are the nine statements it mentions.
		textPart[0] = "It is a very common question, \"How can I tell I'm in love?\", but it is not an easy question to answer.What feels like love to one person may be nothing more than attraction to another.Some people fall in and out of love quickly and often while others are never really in love as much as they are in lust.If you agree with 7 of the next 9 statements you are probably in love.";
		textPart[1] = "1. You know, because you have been told by your significant other, that your deep feelings are returned in kind.";
		textPart[2] = "2. The object of your affections makes you feel special and good about yourself.";
		textPart[3] = "3. If/when you feel jealous it is always fleeting; you trust your partner not to betray you or hurt your relationship.";
		textPart[4] = "4. Nothing makes you feel as serene as when you and your partner are together.";
		textPart[5] = "5. When you fight with your partner you usually make up within a few hours and you always agree that nothing is more important than you both being able to express your true feelings (even if they sometimes cause conflict).";
		textPart[6] = "6. Your partner never asks you to choose between him/her and your loyalties to your family and friends - if you do choose him/her over them you always have a good reason and it is always YOUR decision, and your decision alone.";
		textPart[7] = "7. Neither you or your partner feel the need to test the other's loyalties or feelings.";
		textPart[8] = "8. You are more yourself when with your partner than you are with anybody else.";
		textPart[9] = "9. If sex is part of your relationship it is by mutual desire and agreement without the slightest hint of commitment testing or persuasion.";
	}
	
	// To handle the applications starting event
	protected void startApp() 
	{
		//Vserv
		if(VservManager.startMainApp)
		{
			// This path also handles a resume after pauseApp: it rebuilds the form and shows the
			// next page, because counter and txtCounter keep their values.
			startMainApp();
			return;
		}	
		else if(isStartInstanceRunning)
			return;
		// The flag is set before the table is built, so a repeated startApp returns early instead
		// of creating a second manager.
		isStartInstanceRunning = true;
		configHashTable = new Hashtable();
		configHashTable.put("cache", "18203");
		configHashTable.put("staticAdOnlyOnFailure","false");
		configHashTable.put("zoneId","18203");
		configHashTable.put("viewMandatory", "false");
		configHashTable.put("staticAdPosition","0");
		configHashTable.put("showAt","both");
		configHashTable.put("supportedScreens", "352x288|300x250|216x162|168x126|120x90");
		configHashTable.put("showAds", "true");
		new VservManager(this, configHashTable).showAtStart();
	}
}
