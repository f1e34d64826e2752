/*
 * Pages a fixed set of text parts through one Form, then shows a List that offers to open the
 * source link, inside a MIDlet whose start and exit first go through VservManager. startApp fills
 * a config table and calls showAtStart until VservManager.startMainApp is true, and after that it
 * calls startMainApp. constructorMainApp must run before startMainApp, because it creates the
 * list, the Open Link command and the text array. startMainApp and the More command both call
 * setFormDisplayPart, which moves txtCounter forward and sets isLastPage when the parts run out,
 * and the caller then shows either the form or the list.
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

/**
 * Acts as the MIDlet and also as the command listener for both its screens, so one commandAction
 * handles input from the form and from the list.
 */
public class ImpressGirl extends MIDlet implements CommandListener 
{
	private Display myDisplay;
	/**
	 * exitCommand and moreCommand are created again on each startMainApp and shared by the form
	 * and the list. cmdDetails is created once in constructorMainApp.
	 */
	private Command exitCommand,moreCommand,cmdDetails; 
	private List myNewsList;
	boolean isLastPage;                   //indicates if its last part of the news
	String sourceUrl,contentSource; 
	private Form myForm; 
	/**
	 * txtCounter is the index of the next entry of textPart to show, and it goes back to 0 after
	 * the last entry. counter only goes up, by one per page request.
	 */
	private int counter,imageCounter,txtCounter;    //index of content and images
	private String [] textPart;    // news content Array
	/**
	 * Static, so the config table and the MIDlet handed to VservManager on exit can be reached
	 * without an instance. Each start or exit request replaces the table with a new one.
	 */
	static Hashtable configHashTable;
	static MIDlet vservMidlet;

	/**
	 * One-shot guards. Once set, later startApp or Exit calls skip building a config table and
	 * calling VservManager again.
	 */
	static boolean isStartInstanceRunning, isEndInstanceRunning;

	/**
	 * Builds the screens and shows the next page. It needs myNewsList and cmdDetails from
	 * constructorMainApp; without them the first addCommand throws, and the catch only prints the
	 * trace.
	 */
	public void startMainApp()
	{
		try
		{    
			myDisplay=Display.getDisplay(this);  
			// A new Form is made on every call, so a resume starts with an empty form. The page
			// position still carries over in txtCounter.
			myForm=new Form("How to Impress a Girl");  
			myNewsList.addCommand(cmdDetails);
			// On a resume, the commands and the entry of the last call are taken off the list first.
			if(exitCommand!=null)
			{
				myNewsList.removeCommand(exitCommand);
				myNewsList.removeCommand(moreCommand);
			}
			exitCommand=new Command("Exit",Command.EXIT,1);
			moreCommand=new Command("More..",Command.SCREEN,2);
			// deleteAll before append keeps the list at exactly one entry, the source text, no
			// matter how often startMainApp runs.
			myNewsList.deleteAll();
			myNewsList.append(contentSource,null); 
            myNewsList.addCommand(exitCommand);
            myNewsList.addCommand(moreCommand);
            // Both screens report to this MIDlet, so commandAction must tell them apart by the
            // Command object, not by the Displayable.
            myForm.setCommandListener(this); 
            myNewsList.setCommandListener(this);
			myForm.addCommand(exitCommand);  
			myForm.addCommand(moreCommand); 
            // isLastPage is cleared so that only setFormDisplayPart decides it for this page. If
            // txtCounter was already at the end of textPart, that call sets it and the list is
            // shown instead of an empty form.
            isLastPage=false;
            setFormDisplayPart(myForm,counter); 
            counter++;
			if(isLastPage)
				myDisplay.setCurrent(myNewsList);
			else
				myDisplay.setCurrent(myForm); 
		}
		catch(Exception e)
		{              
			e.printStackTrace();              
		}
	}

	public void pauseMainApp()
	{
	}

	//This method will populate the news form with the next news text part
	public void setFormDisplayPart(Form form,int counterPart)
	{
		try{
			form.deleteAll();
			Item itemToDisplay=null;
			Image imgItem=null;
			// An empty textPart gives length 0, so the first call already counts as the last page
			// and nothing is appended.
			int txtArraySize=textPart.length;

			//logic to check if we reached last news part
			if(txtCounter==txtArraySize)
			{
				isLastPage=true;
				txtCounter=0;
				imageCounter=0;
			}
			
			// Nothing is read or appended on the last-page call, so textPart is never indexed at
			// its length.
			if (!isLastPage)
			{
				String txtToDisplay=textPart[txtCounter];
				txtCounter++;
				imageCounter++;
				itemToDisplay=new StringItem("",txtToDisplay);	
			
			if(imgItem!=null)
				form.append(imgItem);
			
			if(itemToDisplay!=null)
				form.append(itemToDisplay); 
			}
		}catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Empty, so calling it, as the Exit branch does, changes no state and releases nothing.
	 */
	public void destroyApp(boolean unconditional)
	{
	}

	/**
	 * The More command pages forward. Exit hands off to VservManager.showAtEnd. Selecting the list
	 * entry or Open Link asks the platform to open sourceUrl.
	 */
	public void commandAction(Command command,Displayable displayable)
	{
        if(command==moreCommand)
        {
			isLastPage=false;           //resetting it for every new content
			// The form's listener is set again on every page, though startMainApp has already set
			// it.
			setFormDisplayPart(myForm,counter);  
			counter++;
			myForm.setCommandListener(this);    
			// After the last part the list is shown, so the user can open the link or press More
			// to start over from the first part.
			if(isLastPage)
				myDisplay.setCurrent(myNewsList);
			else 
				myDisplay.setCurrent(myForm);	
		}else if(command==exitCommand)
		{
			// This method never calls notifyDestroyed itself; what happens after the Exit command
			// depends on showAtEnd.
			destroyApp(false);  
			vservMidlet = this;
			// A second Exit while the first is still recorded returns here, so showAtEnd is
			// requested at most once in each run of the class.
			if(isEndInstanceRunning) {
				return;
			}
			isEndInstanceRunning = true;
			// Same keys and values as the table in startApp, only in a different order. All values
			// are strings, and supportedScreens holds several sizes separated by the pipe
			// character.
			configHashTable = new Hashtable();
			configHashTable.put("cache","18203");
			configHashTable.put("staticAdOnlyOnFailure","false");
			configHashTable.put("zoneId","18203");
			configHashTable.put("viewMandatory","false");
			configHashTable.put("showAt","both");
			configHashTable.put("supportedScreens","352x288|300x250|216x162|168x126|120x90");
			configHashTable.put("staticAdPosition","0");
			configHashTable.put("showAds","true");
			new VservManager(vservMidlet,configHashTable).showAtEnd();

        }else if(command==List.SELECT_COMMAND || command==cmdDetails)
        {
			try
	        {  
	           // platformRequest returns true when the MIDlet has to exit before the link can be
	           // opened, so it exits as Exit does. On false the list is shown again. If the platform
	           // cannot handle the link, the exception is swallowed and the current screen stays as
	           // it is.
	           boolean openStatus = platformRequest(sourceUrl); 
	           if(!openStatus)
	        		myDisplay.setCurrent(myNewsList);
	           else
	        		commandAction(exitCommand,displayable);
	        } 
	        catch (Exception e)
	        {
	        }                 
        }
	}

	/**
	 * Until VservManager.startMainApp is true, the screens from startMainApp do not exist, so no
	 * pause work is passed on.
	 */
	public void pauseApp()
	{
		if ( !VservManager.startMainApp ) 
			/** 
			* Application initialization is pending; it is not complete in startMainApp. 
			* Complete any application pause tasks in the pauseMainApp method. 
			*/
			return;
		else
		{
			pauseMainApp();
		}
	} 

	/**
	 * Must run before startMainApp. It creates the list, the Open Link command, the link and
	 * credit text and the page array, and resets all three counters, so calling it again starts
	 * paging from the first part.
	 */
	public void constructorMainApp() {
		cmdDetails = new Command("Open Link",Command.SCREEN,2);
		// IMPLICIT, so choosing an entry sends List.SELECT_COMMAND to commandAction and needs no
		// separate confirm command.
		myNewsList = new List("How to Impress a Girl",List.IMPLICIT);     
		isLastPage=false;           //initialize page status
		sourceUrl="http://m.wikihow.com/Impress-a-Girl-and-Make-Her-Fall-in-Love-with-a-Boy";
		contentSource="WikiHow is the original source of the material. Click here to view original source http://m.wikihow.com/Impress-a-Girl-and-Make-Her-Fall-in-Love-with-a-Boy";
		counter=0;
		imageCounter=0;
		txtCounter=0;
		// Each array entry is one page, shown in order. Many entries start with a heading ended by
		// a blank line, and the rest are plain paragraphs. Adding, removing or reordering entries
		// changes the paging directly, since the end test compares txtCounter with this array's
		// length.
		textPart=new String[]{"Most guys want to impress a girl but tend to come around it from all the wrong angles. Instead of impressing her, you end up turning her off. Although all girls are different, and look for different things in guys, there are a few tips that you can use to get a girl to look your way more often.",

				"1. Impress her with your personality\n\n" +

				"Having a great personality and being relatable is an important part of getting a girl to like you. Let's face it: Girls look for different things in guys than guys look for in girls. So let the great parts of your personality shine through to her, and work on fixing the parts of your personality that you don't like.",

				"Be Funny\n\n" +

				"Girls love funny guys. If you can make a girl laugh, then you have a good shot at making her fall in love with you. Practice jokes on your friends (guy-friends and girl-friends, because there's a difference of what they find funny) and keep the jokes that work and throw away the jokes that don't.",

				"Be Playful\n\n" +

				"Studies have found that girls are attracted to guys who are playful." +
				"Being playful is attractive because it shows youthfulness and the ability to have fun. So find your inner child, throw away all the ideas about what you think you should and shouldn't do, and play around, especially when you're with her.",

				"Be Interesting\n\n" +

				"Girls like guys who have interesting lives, and who do cool things for fun. As long as you're passionate about something, and you get involved in doing that or learning about it, you'll be more attractive in her eyes. No girl just wants to sit around and watch you play video games all day.",

				"Be Mysterious\n\n" +

				"A little mystery goes a long way. Don't let her in on every little thing you're doing. Hint more than you usually do, and downplay things instead of being really excited. Mystery will make you a puzzle in her book, and she'll want to solve you.",

				"2. Be charming\n\n" +

				"Guys can turn on the charm when girls are around and then turn it off when they're not around. Don't do this. Instead, focus on being charming all the time, and you won't have to worry about being two different people to guys and girls. Plus, more guys will probably want to be friends with you because they like your personality.",

				"Have Great Conversations with Her\n\n" +

				"You don't have to talk about books or high-culture or any of that stuff. All it takes is getting an opportunity to talk with her and running with it. Once you have that chance to talk to her, ask her good questions, and listen to what she says.",

				"Find a Way to Compliment Her\n\n" +

				"Don't compliment her all the time, because it will become obvious that you're really into her. But try to give her at least one nice compliment. If it's done in the right way, it's guaranteed that she'll remember the compliment, and remember you as well. ",

				"Find out What You're Smart At\n\n" +

				"Girls like guys who are smart. That doesn't mean you have to be Einstein to get a girl, but it does mean that you have to be smart about something. Find out what you're smart about. Maybe it's sports, maybe it's stock car racing, maybe it's American History. Be proud of what you're smart about and don't be afraid of hiding it.",

				"3. Make Friends\n\n" +

				"Making friends is a social sign that you have a lot to offer, and that people generally like you. If you don't have too many friends and don't want to make more, that's fine. But if you're a social guy and you enjoy the company of others, put yourself out there and start making friends. She'll see the attention you're getting from other people and wonder what she's missing.",

				"Make Friends with Cool Girls, Especially\n\n" +

				"If you make friends with other girls, that tells her that she can trust you because other girls trust you. Pretty soon, you'll grow more comfortable around them. Making friends with girls is especially smart because you might hear information about her — what she likes, what she doesn't like, who she's interested in — that could be valuable later on.",

				"Be the Guy who Everyone Wants to be Around\n\n" +

				"Be an all-around guy. Be able to talk to the goths, jocks, popular kids, geeks, and everyone else. She will feel way more comfortable around you knowing that you are cool with everyone you know, instead of being the lonely guy in the back of the classroom who has no friends. Start slow, though. You don't need to be friends with everyone all of a sudden.",

				"4. Make sure You're Clean and put-together\n\n" +

				"Girls, for the most part, like guys who are clean, smell good, and aren't constantly sweating. Guys, for the most part, don't care about these things as much. So, listen up, guys: If you want to impress a girl, you're going to have to pay attention to how clean you are.",

				"Shower every day\n\n" +

				"Make sure you hop in the shower or take a bath every day. If you play sports after school, you may want to shower in the nighttime, after you come home from practice. Shampoo your hair every other day. If you're smelling clean and natural, girls will be more comfortable coming close to you and even hugging you.",

				"Wash Your Face in the Morning and at Night\n\n" + 

				"Some guys get acne or pimples as they get older and their bodies start to change. The treatment for acne is to wash your face gently, twice a day, and get topical (meaning: something you put on top of) creams that you put on your pimples right before going to sleep. If you start to have serious problems with pimples, see a doctor. But if your face is looking nice and spot-free, girls will see how handsome you are without anything distracting them." ,


				"Wear Deodorant, not Cologne\n\n" +

				"Cologne is mostly for grown ups, and cheap cologne doesn't really smell that good. For boys, a nice, simple deodorant will do. You don't have to smell really good; you just have to not smell bad. Remember that deodorants that have a strong smell will start to smell different once they mix with your sweat.",

				"5. Have Good Style\n\n" +

				"Clothes can be expensive, and buying them can be a hassle. But even if you don't have a lot of money to spend on clothes, you can still take care to look your best. Style isn't about money at all. Style is about working well with what you already have.",

				"Wear Nice Clothes\n\n" +

				"Not just around her, but also when you leave the house. If your clothes have a bunch of holes in them, or are dirty, or don't really fit you, chances are she's going to notice you...in a bad way. If you can, impress her with the clothes you wear. If you can't afford new clothes, don't worry: if you have a great personality and you're really sweet to her, this step won't matter.",

				"Stick with Basic, Blassic clothes instead of flashy and fancy\n\n" +

				"There's a time and a place for fancy, and unless you've already graduated college, you don't have to worry about it yet. You don't need to wear loud button-up shirts that have a bunch of logos on them to impress a girl. Girls like classic clothes, like a good pair of jeans, a nice, form-fitting t-shirt, and a matching sweater. Don't try to blow her away with your clothes; try to blow her away with your charm, your humor, and your interest in her.",

				"Be Consistent\n\n" +

				"If you're going for a certain look, be consistent about it. It's not wrong to wear really preppy clothes one day and punk clothes the next, but it's jarring, and you're sending mixed messages. Stick to one style and own it.",

				"6. Start Talking with her and being around her\n\n" +

				"In order for this special girl to be impressed by you, she has to notice you. Your connection with her doesn't have to happen right away, so don't do anything really dramatic like fight someone just to get her attention. It will probably take some time for her to get really comfortable around you, so put your head down and don't get sad if you don't see immediate results." ,

				"Make Eye Contact with Her\n\n" +

				"Eye contact is really important. Don't look away while talking to her, because it shows that you're not confident. Look into her eyes at the right moment and keep them there for a little while. Don't be afraid to show her that she makes you want to look at her. If you find her looking at you in class, try not to be the one who looks away first.",

				"Stick up for Her\n\n" +

				"If she's getting teased by another girl, or she happens to be in a fight, come to her side. Even if it's just another person badmouthing her while she's not there, stick up for her. When she sees that you're there to stick up for her, or when she hears that you've defended her, her heart will go out to you. Don't make her guess whether you're on her side; show her you're on her side.",

				"7. Ask her Out\n\n" +

				"You've finally gotten to the last step. You've figured out a little about what she likes, you've gotten to talk to her a little bit, and maybe you've even impressed her by dressing well and sticking up for her when she needs it most. Now, all you have to do is ask her out on a date.",

				"You don't have to call it a \"date.\"\n\n" +

				"Lots of guys make the mistake of specifically asking the girl if she wants to go on a date with them. This isn't bad, but it's not the way to get a date. Don't ask for a date.\n" +
				"The wrong way to ask: \"Hey, would you want to go on a movie-date with me next weekend?\" She might be a little put off that you're asking her on a date.\n" +
				"The right way to ask: \"Hey, I got two tickets to that movie that we were talking about last week, would you want to go with me?\" If she asks you whether it's a date, then you can say \"yes.\" You'll have a lot more success asking for a date if you don't call it a date.",

				"If she says she doesn't want to go, then swallow your pride, smile, and say \"I understand,\" before walking away. Don't let her see that it affects you. You can always try to go after her again sometime down the road. Or you can stay friends with her and show her what she's missing. Regardless, you want to try to stay strong, even if you're boiling up inside.",

				"If she says yes, then lucky you! All your hard work has paid off. And if she's not completely obsessed with you already, she's probably pretty eager to get to know you. The hardest part is over. Tell her: \"Cool. I'll call you tomorrow about the movie,\" give her a quick smile and walk away.",

				"8. Play it Cool on the Date\n\n" +

				"So you got your date. Maybe you're at the movies, or you're walking down the beach with your surfboards. Here are a few tips to make sure the date goes exactly as planned.",

				"Be Yourself\n\n" +

				"Don't try to be someone else when you ask her on the date, or during the date. Be comfortable with and confident in who you are, because it's gotten you this far already. It's much better to feel natural but maybe a little nervous (nerves are OK, trust us) than it is to feel like you're trying to impersonate someone else. That won't feel natural.",

				"Make her feel comfortable around you.\n\n" +

				"Don't try to pull any funny stuff or make any moves in the beginning. Smile, be gentlemanly, and develop good conversation. (Ask a lot of questions!) Savor every minute of it, because it will fly by. Above all, be respectful of her. She'll appreciate this a lot because not every guy will be respectful. But you will.",

				"When you're close to her, slowly break the touch barrier\n\n" +

				"What this means is that you should begin to touch her on socially appropriate places, like her back or her arm, in certain situations. This will help her bond with you. Getting used to making contact with her will help you become more intimate with her as you continue the beginning of the relationship." +
				"You can touch her lightly on the back shoulder when you're giving her a compliment. Or when you're making a point about her, you can lightly tap her hand.",

				"When you're ready, usually at the end of the date, say \"I like you.\"\n\n" +

				"Tell her that you've liked her for a long time, and that she makes you feel more alive than any other person can. Tell her how she makes you feel, but keep it short. If she doesn't say anything, then switch the subject. You can ask her out again at the end of the night to see how she feels about you. If she explains that she doesn't like you, then respect her decision and try to move on. If she smiles, giggles, plays with her hair, or says \"I like you too,\" you know you're living the good life!"};
	}
	/**
	 * Called by the platform on launch and on resume. Once VservManager.startMainApp is true,
	 * every call goes straight to startMainApp. Before that, only the first call builds the table
	 * and calls showAtStart.
	 */
	protected void startApp()
	{
		if ( VservManager.startMainApp )
		{
			startMainApp();
			return;
		}
		// Without this guard, a second startApp before the flag turns true would create another
		// VservManager and call showAtStart again.
		if(isStartInstanceRunning){
			return;
		}
		isStartInstanceRunning = true;
		configHashTable = new Hashtable();
		configHashTable.put("cache","18203");
		configHashTable.put("staticAdOnlyOnFailure","false");
		configHashTable.put("zoneId","18203");
		configHashTable.put("viewMandatory","false");
		configHashTable.put("staticAdPosition","0");
		configHashTable.put("showAt","both");
		configHashTable.put("supportedScreens","352x288|300x250|216x162|168x126|120x90");
		configHashTable.put("showAds","true");
		// The MIDlet itself is passed, unlike on exit, where the static vservMidlet is set first
		// and then passed.
		new VservManager(this,configHashTable).showAtStart();
	}	
}
