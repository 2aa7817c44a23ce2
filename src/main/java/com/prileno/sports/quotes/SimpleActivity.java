package com.prileno.sports.quotes;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import java.io.InputStream;
import java.util.LinkedList;
import java.util.StringTokenizer;

/*
 * Main Activity
 * 
 * Displays the header (quip) and the detailed explanation of the topic chosen.
 * 
 * Keeps track of the current position and enables the Next/Prev buttons as appropriate.
 * 
 * Can Bookmark a topic & return to it by selecting Goto from menu
 */
public class SimpleActivity extends Activity {

    // Global data variables
    private int index;			// Current position in the Linked List
    private int numFactsInList;	// Total number of Facts in the list selected
    /**
     * Expected to be one of "Set 1" to "Set 5". Any other value leaves both text views unset,
     * though buttons and index still change.
     */
    private String Select;		// Set selected by user from the Dungeons List
    
    // Menu Item indices
    private final int IndexBtnId = Menu.FIRST; 
    private final int HelpBtnId = Menu.FIRST + 1;
    private final int BookMarkBtnId = Menu.FIRST + 2;
    private final int GotoBtnId = Menu.FIRST + 3;
    
    // Flags to track state information for BookMarks etc
    private String BookMarkCategory = "";
    /**
     * Holds the element position to show, converted from index as StorePrevScreenState converts it.
     */
    private int BookMarkIndex = 0;
    private boolean bNextEnabled = false;
    private boolean bPrevEnabled = false;
    private boolean bBookMarked = false;
    
    private String PrevScreenCategory = "";
    private int PrevScreenIndex = 0;
    private boolean bPrevScreenNextEnabled = false;
    private boolean bPrevScreenPrevEnabled = false;
    
    private boolean bOnHelpScreen = false;

    // Define the linked lists that will hold the set1 facts and titles
    private LinkedList<String> Set1FactList;
    /**
     * The title and fact lists of one set are paired by position. Each stays null until its Create
     * method runs.
     */
    private LinkedList<String> Set1TitleList;
    
    // Define the linked lists that will hold the set2 facts and titles
    private LinkedList<String> Set2FactList;
    private LinkedList<String> Set2TitleList;

    // Define the linked lists that will hold the set3 facts and titles
    private LinkedList<String> Set3FactList;
    private LinkedList<String> Set3TitleList;

    // Define the linked lists that will hold the set4 facts and titles
    private LinkedList<String> Set4FactList;
    private LinkedList<String> Set4TitleList;
    
    // Define the linked lists that will hold the set5 facts and titles
    private LinkedList<String> Set5FactList;
    private LinkedList<String> Set5TitleList;
    
    // Handle the Back Button
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean bKeyHandled = false;
        // Back never finishes the activity. The task goes to the background with all fields
        // intact, and onPause still runs, which is where a bookmark is persisted.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // When the Back button is pressed, just mimic the user pressing 
        	// the Home button. That moves the application 
        	// to the background and leaves it running
            moveTaskToBack(true);
            bKeyHandled = true;
        }
        // Let the default behaviour do its job
        if (!bKeyHandled)
            return super.onKeyDown(keyCode, event);

        return bKeyHandled;
    }
    
    // Store the state information of the current (screen) layout 
    // before replacing this layout with the Help screen layout
    protected void StorePrevScreenState()
    {
		// Store the current category in the StorePrevState var
		PrevScreenCategory = Select;
		// Store the current Index of fact being displayed
		// If (index == 1), then set PrevIndex = 0, next enabled, prev disabled
		if (index == 1)
		{
			// The saved value is the position RestorePrevScreenState displays. index is one past
			// the element shown, so for n = 10, index 1 saves 0, index 10 saves 9, and index 5
			// saves 4. When n is 1, index 1 matches this branch first.
			PrevScreenIndex = 0;
			bPrevScreenNextEnabled = true;
			bPrevScreenPrevEnabled = false;
			Log.v("Next Enabled, Prev Disabled", "State saved");
		}
		// If (index == numFactsInList), then set PrevIndex = index -1;
		// next = disabled, prev = enabled
		else if (index == numFactsInList)
		{
			PrevScreenIndex = index - 1;
			bPrevScreenNextEnabled = false;
			bPrevScreenPrevEnabled = true;
			Log.v("Next disabled, Prev enabled", "State saved");
		}
		else
		{
			// store the index of the element shown
			PrevScreenIndex = index - 1;
			// Current button states don't need to be stored. Set that to next/prev enabled
			bPrevScreenNextEnabled = true;
			bPrevScreenPrevEnabled = true;
			Log.v("Next Enabled, Prev enabled", "State saved");
		}
    }

    // Restore the state information stored in the method above
    protected void RestorePrevScreenState()
    {
		// Restore the layout
		Select = PrevScreenCategory;
		// Restore back the fact index
		index = PrevScreenIndex;
		// View the next screen...
		setContentView(R.layout.next);
		// Set up the Prev/Next button values accordingly
		// NextButton
	    Button topButton = (Button) findViewById(R.id.Next);
	    // Button states are replayed from the flags StorePrevScreenState derived from index, not
	    // from the buttons as they were. The lists used below are those of the saved category,
	    // which were showing when help opened.
	    topButton.setEnabled(bPrevScreenNextEnabled);
	    // Prevbutton
	    Button bottomButton = (Button) findViewById(R.id.Previous);
	    bottomButton.setEnabled(bPrevScreenPrevEnabled);

	    // Detect the topic chosen & display corresponding list
    	if (Select.equals("Set 1")) {
    		TextView FactView = (TextView) findViewById(R.id.textview1);
    		FactView.setText(NextElement(Set1FactList, index));
    		
    		TextView TitleView = (TextView) findViewById(R.id.textviewt);
    		TitleView.setText(NextElement(Set1TitleList, index));
    	}
    	else if (Select.equals("Set 2")) {
    		TextView FactView = (TextView) findViewById(R.id.textview1);
    		FactView.setText(NextElement(Set2FactList, index));
    		
    		TextView TitleView = (TextView) findViewById(R.id.textviewt);
    		TitleView.setText(NextElement(Set2TitleList, index));
    	}
    	else if (Select.equals("Set 3")) {
    		TextView FactView = (TextView) findViewById(R.id.textview1);
    		FactView.setText(NextElement(Set3FactList, index));
    		
    		TextView TitleView = (TextView) findViewById(R.id.textviewt);
    		TitleView.setText(NextElement(Set3TitleList, index));
    	}
    	else if (Select.equals("Set 4")) {
    		TextView FactView = (TextView) findViewById(R.id.textview1);
    		FactView.setText(NextElement(Set4FactList, index));
    		
    		TextView TitleView = (TextView) findViewById(R.id.textviewt);
    		TitleView.setText(NextElement(Set4TitleList, index));
    	}
    	else if (Select.equals("Set 5")) {
    		TextView FactView = (TextView) findViewById(R.id.textview1);
    		FactView.setText(NextElement(Set5FactList, index));
    		
    		TextView TitleView = (TextView) findViewById(R.id.textviewt);
    		TitleView.setText(NextElement(Set5TitleList, index));
    	}
    	// One past the element shown, as Next leaves it
    	index++;
    }
    
   
    // Persist the bookmark in the preferences when the activity is paused
    @Override
    protected void onPause() {
    	super.onPause();
    	// If Menu->Bookmark was invoked, then store the globals in the 
    	// local prefs storage of android
    	if (bBookMarked)
    	{
    		// Nothing is written until a bookmark exists. Once bBookMarked is true, no path in
    		// this class sets it back to false.
    		Log.v("Activity paused. bBookMarked = true","State saved");
    		// getPreferences uses a file tied to this activity, so ShowSavedState reads the same store.
    		SharedPreferences settings = getPreferences(MODE_PRIVATE);
    		SharedPreferences.Editor editor = settings.edit();
    	    editor.putString("BookMarkCategory", BookMarkCategory);
    	    editor.putInt("BookMarkIndex", BookMarkIndex);
    	    editor.putBoolean("bNextEnabled", bNextEnabled);
    	    editor.putBoolean("bPrevEnabled", bPrevEnabled);
    	    editor.putBoolean("bBookMarked", bBookMarked);
    	    // Commit the edits!
    	    editor.commit();
    	}
    }
    
    // On creation, check local storage for any saved state
    // If saved state exists, display/set the following flags to the saved info
    //    	BookMarkCategory
    //		BookMarkIndex
    //		bNextEnabled
    //		bPrevEnabled
    //		bBookMarked
    private void ShowSavedState(){
    	// Restore preferences
    	SharedPreferences settings = getPreferences(MODE_PRIVATE);

        // Only the bookmark fields are restored. Select and index still come from the caller, so a
        // saved bookmark is shown only through GoTo.
        bBookMarked = settings.getBoolean("bBookMarked", false);
        Log.v("bBookMarked=", Boolean.toString(bBookMarked));
        if (bBookMarked)
        {
        	// Log the saved bookmark state
    		Log.v("BookMarkCategory=",settings.getString("BookMarkCategory", null));
    		Log.v("BookMarkIndex=",Integer.toString(settings.getInt("BookMarkIndex", 0)));
    		Log.v("bNextEnabled=",Boolean.toString(settings.getBoolean("bNextEnabled", false)));
    		Log.v("bPrevEnabled=",Boolean.toString(settings.getBoolean("bPrevEnabled", false)));
    		
    		// A missing category key yields null here even when bBookMarked is true.
    		BookMarkCategory = settings.getString("BookMarkCategory", null);
    		BookMarkIndex = settings.getInt("BookMarkIndex", 0);
    		bNextEnabled = settings.getBoolean("bNextEnabled", false);
    		bPrevEnabled = settings.getBoolean("bPrevEnabled", false);

        }
        else
        {
        	Log.v("Activity resumed. bBookMarked =", "false");
        }
    }
    
    // Set up the initial screen of the selected topic
    private void SetupInitialScreen()
    {
    	// Get the next screen...
    	setContentView(R.layout.next);
    	// And wait for user to hit the "next" button

    	// Obtain handles to the two textviews in the layout file
    	TextView FactView = (TextView) findViewById(R.id.textview1);
    	// Lists are built only while index is 0. That holds for a new instance, since the field
    	// starts at 0 and onCreate sets nothing else before this call.
    	if (index == 0) 
    	{
    		// Detect the topic chosen & display corresponding list
    		if (Select.equals("Set 1")) {
    			CreateSet1TitleList();
    		 	CreateSet1FactsList();
    		 	// store length of that list
    		 	numFactsInList = Set1FactList.size();
    			FactView.setText(FirstElement(Set1FactList));
        		TextView TitleView = (TextView) findViewById(R.id.textviewt);
        		TitleView.setText(FirstElement(Set1TitleList));
    		}
    		else if (Select.equals("Set 2")) {
    			CreateSet2TitleList();
    		 	CreateSet2FactsList();
    		 	// store length of that list
    		 	numFactsInList = Set2FactList.size();
    			FactView.setText(FirstElement(Set2FactList));
        		TextView TitleView = (TextView) findViewById(R.id.textviewt);
        		TitleView.setText(FirstElement(Set2TitleList));
    		}
    		else if (Select.equals("Set 3")) {
    			CreateSet3TitleList();
    		 	CreateSet3FactsList();
    		 	// store length of that list
    		 	numFactsInList = Set3FactList.size();
    			FactView.setText(FirstElement(Set3FactList));
        		TextView TitleView = (TextView) findViewById(R.id.textviewt);
        		TitleView.setText(FirstElement(Set3TitleList));
    		}
    		else if (Select.equals("Set 4")) {
    			CreateSet4TitleList();
    		 	CreateSet4FactsList();
    		 	// store length of that list
    		 	numFactsInList = Set4FactList.size();
    			FactView.setText(FirstElement(Set4FactList));
        		TextView TitleView = (TextView) findViewById(R.id.textviewt);
        		TitleView.setText(FirstElement(Set4TitleList));
    		}
    		else if (Select.equals("Set 5")) {
    			CreateSet5TitleList();
    		 	CreateSet5FactsList();
    		 	// store length of that list
    		 	numFactsInList = Set5FactList.size();
    			FactView.setText(FirstElement(Set5FactList));
        		TextView TitleView = (TextView) findViewById(R.id.textviewt);
        		TitleView.setText(FirstElement(Set5TitleList));
    		}
    		// Enable only the Next button (1st of n items)
    		EnableOnlyNextButton();
    		// First element displayed. Increment index to prepare for user hitting the 
    		// Next button next time
    		index++;
		}
    }
    
    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Portrait is fixed below. A rotation would otherwise recreate the activity and reset
        // index, the lists and the help and bookmark flags, none of which go into the Bundle.
        super.onCreate(savedInstanceState);
        // Set screen orientation
        this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    	// Set the title (the black bar on top)
    	this.setTitle("Sports Quotes: By SampleSoft");

    	// If a saved state is found, we'll overwrite this later.
    	ShowSavedState();
    	
    	// Determine which activity brought us here
        Bundle extras = getIntent().getExtras();
        // Without extras no layout is set and Select stays null, so nothing is displayed.
        if(extras !=null)
        { 
        	// Get the selected category from the caller activity
        	Select = extras.getString("Selection");  
        	
        	Log.v("Select=",Select);
        	
    		if (Select.equals("Set 1")) {
    			Log.v("Inside ", "Set 1");
    		}
    		else if (Select.equals("Set 2")) {
    			Log.v("Inside ", "Set 2");
    		}
    		else if (Select.equals("Set 3")) {
    			Log.v("Inside ", "Set 3");
    		}
    		else if (Select.equals("Set 4")) {
    			Log.v("Inside ", "Set 4");
    		}
    		else if (Select.equals("Set 5")) {
    			Log.v("Inside ", "Set 5");
    		}
    		
        	// Display the first screen
        	SetupInitialScreen();
        }
    }
    
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Each id doubles as the order value, so the items appear as Index, Help, BookMark, GoTo.
        menu.add(Menu.NONE, IndexBtnId, IndexBtnId, "Index").setIcon(R.drawable.index);
        menu.add(Menu.NONE, HelpBtnId, HelpBtnId, "Help").setIcon(R.drawable.help);
        menu.add(Menu.NONE, BookMarkBtnId, BookMarkBtnId, "BookMark").setIcon(R.drawable.bookmark);
        menu.add(Menu.NONE, GotoBtnId, GotoBtnId, "GoTo BookMark").setIcon(R.drawable.go);
        
        return(super.onCreateOptionsMenu(menu));
    }
   
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
		// Used to set the return value at the end
    	boolean bRet = true;
    	
        switch (item.getItemId()) {
            case IndexBtnId: 
                    Toast.makeText(this, "You Selected Index", Toast.LENGTH_LONG).show();
                    
                    // Return to the index (Dungeons) activity
        	    	// This activity is not finished; Dungeons is started on top of it.
        	    	Intent i = new Intent(this, Dungeons.class);
        	    	i.putExtra("index", 0);
        	    	startActivity(i);
        	    	
        	    	// Set the OK button's state
        	    	bOnHelpScreen = false;
                    break;
            // State must be stored before the layout swap. OK on the help layout calls
            // RestorePrevScreenState, which rebuilds the next layout from it.
            case HelpBtnId: 
                    Toast.makeText(this, "You Selected Help", Toast.LENGTH_LONG).show();
                    
                    // Store the current state info before replacing layout with help.xml
                    StorePrevScreenState();
                    
                    // Set the OK button's state
                    bOnHelpScreen = true;
                    
                    // And replace the current layout with help quote!
                    setContentView(R.layout.help);
                    break;
                    
            // SaveBookMark reads the Next and Previous buttons of the current layout, so it runs
            // only while the next layout is current.
            case BookMarkBtnId: 
            		Toast.makeText(this, "Page Bookmarked", Toast.LENGTH_LONG).show();
	            	// disallow bookmarking if on Help screen
	            	if (!bOnHelpScreen)
	            	{
	            		// capture data here
	            		SaveBookMark(); 
            		}
	            	else
	            	{
	            		// disallow bookmarking of help page.
	            		// Display some messages and return
	            		Toast.makeText(this, "Scroll Down & click OK", Toast.LENGTH_LONG).show();
	            	}
            	
            		break;
             
            case GotoBtnId: 
            		Toast.makeText(this, "Navigating to BookMark", Toast.LENGTH_LONG).show();
            		GoToBookMark(); 
	            	break;
            default:                 
            		Toast.makeText(this, "You Did nothing", Toast.LENGTH_LONG).show();
            		bRet = super.onOptionsItemSelected(item);
        }
        return bRet;
    }

    /**
     * index is stored converted the way StorePrevScreenState converts it (to the element shown, one
     * before index), since GoToBookMark passes it straight to NextElement. Button states are read
     * from the live views.
     */
    private void SaveBookMark()
    {
    	// Book mark the current page.
    	// First, determine if the current (actual) buttons are enabled or not
    	
        Button topButton = (Button) findViewById(R.id.Next);
        bNextEnabled = topButton.isEnabled();
        
        Button bottomButton = (Button) findViewById(R.id.Previous);
        bPrevEnabled = bottomButton.isEnabled();

        // Save these and the current page information
        BookMarkCategory = Select;
        BookMarkIndex = index - 1;
        // Mark that a bookmark exists
        bBookMarked = true;
        
        Log.v("BookMarkCategory=",BookMarkCategory);
        Log.v("BookMarkIndex=",Integer.toString(BookMarkIndex));

        if (bNextEnabled)
            Log.v("bNextEnabled=","true");
        else
            Log.v("bNextEnabled=","false");
        
        if (bPrevEnabled)
            Log.v("bprevEnabled=","true");
        else
            Log.v("bPrevEnabled=","false");
    }

    // Move to BookMark page within same activity
    private void GoToBookMark()
    {
    	// Display some log messages
    	Log.v("GoToBookMark(). Select is =", Select);
    	Log.v("GoToBookMark(). Index is =", Integer.toString(index));
    	
    	// Make sure that there is a bookmark made!
    	if (BookMarkCategory != "")
    	{
			// Restore the layout
			Select = BookMarkCategory;
    		// Restore back the fact index
			index = BookMarkIndex;
			// View the next screen...
			setContentView(R.layout.next);
			// Leaving the help screen, if it was showing
			bOnHelpScreen = false;
			// Set up the Prev/Next button values accordingly
			// NextButton
		    Button topButton = (Button) findViewById(R.id.Next);
		    topButton.setEnabled(bNextEnabled);
		    // Prevbutton
		    Button bottomButton = (Button) findViewById(R.id.Previous);
		    bottomButton.setEnabled(bPrevEnabled);
			
		    // Detect the topic chosen & display corresponding list
	    	if (Select.equals("Set 1")) {
	    		TextView FactView = (TextView) findViewById(R.id.textview1);
	    		
	    		// Ensure that lists are not null pointers!
	    		if ((Set1FactList == null) || (Set1TitleList == null))
	    		{
	    			CreateSet1TitleList();
	    	     	CreateSet1FactsList();
	    		}
	    		numFactsInList = Set1FactList.size();
	    		
	    		FactView.setText(NextElement(Set1FactList, index));
	    		
	    		TextView TitleView = (TextView) findViewById(R.id.textviewt);
	    		TitleView.setText(NextElement(Set1TitleList, index));
	    	}
	    	else if (Select.equals("Set 2")) {
	    		TextView FactView = (TextView) findViewById(R.id.textview1);
	    		
	    		// Ensure that list are not null pointers!
	    		if ((Set2FactList == null) || (Set2TitleList == null))
	    		{
	    			CreateSet2TitleList();
	    	     	CreateSet2FactsList();
	    		}
	    		numFactsInList = Set2FactList.size();
	    		
	    		FactView.setText(NextElement(Set2FactList, index));
	    		
	    		TextView TitleView = (TextView) findViewById(R.id.textviewt);
	    		TitleView.setText(NextElement(Set2TitleList, index));
	    	}
	    	else if (Select.equals("Set 3")) {
	    		TextView FactView = (TextView) findViewById(R.id.textview1);
	    		
	    		// Ensure that list are not null pointers!
	    		if ((Set3FactList == null) || (Set3TitleList == null))
	    		{
	    			CreateSet3TitleList();
	    	     	CreateSet3FactsList();
	    		}
	    		numFactsInList = Set3FactList.size();
	    		
	    		FactView.setText(NextElement(Set3FactList, index));
	    		TextView TitleView = (TextView) findViewById(R.id.textviewt);
	    		TitleView.setText(NextElement(Set3TitleList, index));
	    	}
	    	else if (Select.equals("Set 4")) {
	    		TextView FactView = (TextView) findViewById(R.id.textview1);
	    		
	    		// Ensure that list are not null pointers!
	    		if ((Set4FactList == null) || (Set4TitleList == null))
	    		{
	    			CreateSet4TitleList();
	    	     	CreateSet4FactsList();
	    		}
	    		numFactsInList = Set4FactList.size();
	    		
	    		FactView.setText(NextElement(Set4FactList, index));
	    		TextView TitleView = (TextView) findViewById(R.id.textviewt);
	    		TitleView.setText(NextElement(Set4TitleList, index));
	    	}
	    	else if (Select.equals("Set 5")) {
	    		TextView FactView = (TextView) findViewById(R.id.textview1);
	    		
	    		// Ensure that list are not null pointers!
	    		if ((Set5FactList == null) || (Set5TitleList == null))
	    		{
	    			CreateSet5TitleList();
	    	     	CreateSet5FactsList();
	    		}
	    		numFactsInList = Set5FactList.size();
	    		
	    		FactView.setText(NextElement(Set5FactList, index));
	    		TextView TitleView = (TextView) findViewById(R.id.textviewt);
	    		TitleView.setText(NextElement(Set5TitleList, index));
	    	}
	    	// One past the element shown, as Next leaves it
	    	index++;
    	}
    	else
    	{
    		// No bookmark found -> Display some message
    		Toast.makeText(this, "No Bookmark found. Leaving you in the same screen", Toast.LENGTH_LONG).show();
    	}
    }
    //
    // Builds the linked list from the assets 
    //
    private void BuildList (LinkedList<String> list, String filename) 
    {
		try 
		{
			InputStream in_s = getAssets().open(filename);
			// We have a handle to the file. Now create a temp buffer to store the data
		
			byte[] b = new byte[in_s.available()];
			// Read the file data into the byte array buffer
			in_s.read(b);

			// Create a string version of the buffer
			String s = new String(b);
		
			// Create a StringTokenizer with line breaks as separators
			StringTokenizer st = new StringTokenizer(s, "\r\n");
			// Populate the list
			while (st.hasMoreTokens()) {
				String line = st.nextToken();
				// add to list
				list.add(line);
			}

			// Close the file
			in_s.close();
		} catch (Exception e) {
			// Note: Ideally, we can handle buffer I/O exceptions here
			}
    }
    
    // Builds a list of titles for the Set5 topic
    private void CreateSet5TitleList() {
    	// Create a linked list
        Set5TitleList = new LinkedList<String>();
        BuildList(Set5TitleList, "set5title.txt");
    }

    // Builds a list of fact description for the Set 5 topic
    private void CreateSet5FactsList() {
 			// Create a linked list
 			Set5FactList = new LinkedList<String>();
 			BuildList(Set5FactList, "set5fact.txt");
     }

    
    
    // Builds a list of titles for the set4 topic
    private void CreateSet4TitleList() {
    	// Create a linked list
        Set4TitleList = new LinkedList<String>();
        BuildList(Set4TitleList, "set4title.txt");
    }

    // Builds a list of fact description for the set 4 topic
    private void CreateSet4FactsList() {
 			// Create a linked list
 			Set4FactList = new LinkedList<String>();
 			BuildList(Set4FactList, "set4fact.txt");
     }

    // Builds a list of titles for the Set 3 topic
    private void CreateSet3TitleList() {
    	// Create a linked list
        Set3TitleList = new LinkedList<String>();
        BuildList(Set3TitleList, "set3title.txt");
    }

    // Builds a list of fact description for the Set 3 topic
    private void CreateSet3FactsList() {
 			// Create a linked list
 			Set3FactList = new LinkedList<String>();
 			BuildList(Set3FactList, "set3fact.txt");
     }


    
    
    
    // Builds a list of titles for the Set 1 topic
    private void CreateSet1TitleList() {
    	// Create a linked list
        Set1TitleList = new LinkedList<String>();
        BuildList(Set1TitleList, "set1title.txt");
    }

    // Builds a list of fact description for the Set 1 topic
    private void CreateSet1FactsList() {
 			// Create a linked list
 			Set1FactList = new LinkedList<String>();
 			BuildList(Set1FactList, "set1fact.txt");
     }

    // Builds a list of titles for the Set 2 topic
    private void CreateSet2TitleList() {
    	// Create a linked list
        Set2TitleList = new LinkedList<String>();
        BuildList(Set2TitleList, "set2title.txt");
    }

    // Builds a list of fact description for the Set 2 topic
    private void CreateSet2FactsList() {
 			// Create a linked list
 			Set2FactList = new LinkedList<String>();
 			BuildList(Set2FactList, "set2fact.txt");
     }
    
    //
    // The following functions simulate linked list traversal mechanism
    //
    // First element of our data stucture
    private String FirstElement(LinkedList<String> list) {
		// Get reference to the first 
		return list.getFirst();
    }

    /**
     * getLast, like getFirst above, throws NoSuchElementException on an empty list.
     */
    private String LastElement(LinkedList<String> list) {
		// Get reference to the last 
		return list.getLast();
    }

    // Get the element at the given position
    private String NextElement(LinkedList<String> list, int location) {
		// LinkedList.get walks from the nearer end, so each call is linear in list size. A
		// position outside 0..size-1 throws IndexOutOfBoundsException.
		return list.get(location);
    }

    // Enable the previous and next buttons
    private void EnablePrevAndNextButtons() {
        Button topButton = (Button) findViewById(R.id.Next);
        topButton.setEnabled(true);
        
        Button bottomButton = (Button) findViewById(R.id.Previous);
        bottomButton.setEnabled(true);
    }

    // Enable only the Next button
    private void EnableOnlyNextButton() {
        // Enable the Next button
        Button topButton = (Button) findViewById(R.id.Next);
        topButton.setEnabled(true);

        // Disable the Previous button
        Button bottomButton = (Button) findViewById(R.id.Previous);
        bottomButton.setEnabled(false);
    }

    // Enable only the Previous button
    private void EnableOnlyPrevButton() {
    	
    	// Disable the Next button
        Button topButton = (Button) findViewById(R.id.Next);
    	topButton.setEnabled(false);

        // Enable the Previous button
        Button bottomButton = (Button) findViewById(R.id.Previous);
        bottomButton.setEnabled(true);
        
        // Display a helpful message
        Toast.makeText(this, "Tap Menu-->Index to Select Other Topics", Toast.LENGTH_LONG).show();
    }
        
    //
    // Handles the OK (help screen), Next and Previous buttons
    //
    public void myClickHandler(View target) {
    
    	switch (target.getId()) {
    	
    		// OK is only handled while the help layout is current. RestorePrevScreenState swaps
    		// back to the next layout.
    		case R.id.OK:
    					// We were in the help view. Now we are going to restore the page information
    					// stored before the help screen was shown. 
    					RestorePrevScreenState();
    					// Set the button state back to usual
    					bOnHelpScreen = false;
		            	break;
		            	
    		// Next shows the element at index and then advances, so after Next, index is one past
    		// the shown element. With n = 5 and element 0 shown (index 1), taps show 1, 2 and 3.
    		// Then index 4 = n - 1 takes the last-element branch, disables Next and leaves index
    		// at 5 = n.
    		case R.id.Next:
    			// Load the page layout again
    			setContentView(R.layout.next);

    			// Get handle to the Text1 view
    			TextView FactView = (TextView) findViewById(R.id.textview1);
    			// Case 1: At the head of the list, display the first element
    			if (index == 0) 
    			{
    				if (Select.equals("Set 1")) {
    					FactView.setText(FirstElement(Set1FactList));
		        		TextView TitleView = (TextView) findViewById(R.id.textviewt);
		        		TitleView.setText(FirstElement(Set1TitleList));
    				}
    	    		else if (Select.equals("Set 2")) {
    	    			FactView.setText(FirstElement(Set2FactList));
    	    			TextView TitleView = (TextView) findViewById(R.id.textviewt);
    	    			TitleView.setText(FirstElement(Set2TitleList));
    	    		}
    	    		else if (Select.equals("Set 3")) {
    	    			FactView.setText(FirstElement(Set3FactList));
    	    			TextView TitleView = (TextView) findViewById(R.id.textviewt);
    	    			TitleView.setText(FirstElement(Set3TitleList));
    	    		}
    	    		else if (Select.equals("Set 4")) {
    	    			FactView.setText(FirstElement(Set4FactList));
    	    			TextView TitleView = (TextView) findViewById(R.id.textviewt);
    	    			TitleView.setText(FirstElement(Set4TitleList));
    	    		}
    	    		else if (Select.equals("Set 5")) {
    	    			FactView.setText(FirstElement(Set5FactList));
    	    			TextView TitleView = (TextView) findViewById(R.id.textviewt);
    	    			TitleView.setText(FirstElement(Set5TitleList));
    	    		}
		    		// Enable only the Next button
		    		EnableOnlyNextButton();
		    		// Advance the index for the next tap
		    		index++;
				}
		    	else if (index == (numFactsInList - 1)) {
			    		// Case 2: Display the last element 
	    				if (Select.equals("Set 1")) {
	    					// Element n - 1 is the same one NextElement(list, index) would return.
	    					// This branch exists to disable Next and show the hint toast.
	    					FactView.setText(LastElement(Set1FactList));
			        		TextView TitleView = (TextView) findViewById(R.id.textviewt);
			        		TitleView.setText(LastElement(Set1TitleList));
	    				}
	    	    		else if (Select.equals("Set 2")) {
	    	    			FactView.setText(LastElement(Set2FactList));
	    	    			TextView TitleView = (TextView) findViewById(R.id.textviewt);
	    	    			TitleView.setText(LastElement(Set2TitleList));
	    	    		}
	    	    		else if (Select.equals("Set 3")) {
	    	    			FactView.setText(LastElement(Set3FactList));
	    	    			TextView TitleView = (TextView) findViewById(R.id.textviewt);
	    	    			TitleView.setText(LastElement(Set3TitleList));
	    	    		}
	    	    		else if (Select.equals("Set 4")) {
	    	    			FactView.setText(LastElement(Set4FactList));
	    	    			TextView TitleView = (TextView) findViewById(R.id.textviewt);
	    	    			TitleView.setText(LastElement(Set4TitleList));
	    	    		}
	    	    		else if (Select.equals("Set 5")) {
	    	    			FactView.setText(LastElement(Set5FactList));
	    	    			TextView TitleView = (TextView) findViewById(R.id.textviewt);
	    	    			TitleView.setText(LastElement(Set5TitleList));
	    	    		}
		    			
		    			// Enable only the prev button (the next button gets disabled)
		    			EnableOnlyPrevButton();
		    			// Increment the series index to (n+1) for the next series traversal
		    			index++;
			    }
			    else {
			    	// Case 3: A member of the list is being viewed. 
			    	// Display the next element
		    				if (Select.equals("Set 1")) {
		    					FactView.setText(NextElement(Set1FactList, index));
				        		TextView TitleView = (TextView) findViewById(R.id.textviewt);
				        		TitleView.setText(NextElement(Set1TitleList, index));
		    				}
		    	    		else if (Select.equals("Set 2")) {
		    	    			FactView.setText(NextElement(Set2FactList, index));
		    	    			TextView TitleView = (TextView) findViewById(R.id.textviewt);
		    	    			TitleView.setText(NextElement(Set2TitleList, index));
		    	    		}
		    	    		else if (Select.equals("Set 3")) {
		    	    			FactView.setText(NextElement(Set3FactList, index));
		    	    			TextView TitleView = (TextView) findViewById(R.id.textviewt);
		    	    			TitleView.setText(NextElement(Set3TitleList, index));
		    	    		}
		    	    		else if (Select.equals("Set 4")) {
		    	    			FactView.setText(NextElement(Set4FactList, index));
		    	    			TextView TitleView = (TextView) findViewById(R.id.textviewt);
		    	    			TitleView.setText(NextElement(Set4TitleList, index));
		    	    		}
		    	    		else if (Select.equals("Set 5")) {
		    	    			FactView.setText(NextElement(Set5FactList, index));
		    	    			TextView TitleView = (TextView) findViewById(R.id.textviewt);
		    	    			TitleView.setText(NextElement(Set5TitleList, index));
		    	    		}
				    			
				    // Enable both next and prev buttons
				    EnablePrevAndNextButtons();
		    		// Increment the series index to (n+1) for the next series traversal
		    		index++;
			    }
    			break;
    			
    		// Previous shows the element before the one shown (index - 2) and leaves index one past
    		// it, as Next does. It falls back to the head, with only Next enabled, at element 0.
    		case R.id.Previous:
    			// Load the page layout again
    			setContentView(R.layout.next);

    			// Get handle to the Text1 view
    			FactView = (TextView) findViewById(R.id.textview1);
    			// Case 1: At the head of the list, display the first element
    			if (index == 0) 
    			{
    				if (Select.equals("Set 1")) {
    					FactView.setText(FirstElement(Set1FactList));
		        		TextView TitleView = (TextView) findViewById(R.id.textviewt);
		        		TitleView.setText(FirstElement(Set1TitleList));
    				}
    	    		else if (Select.equals("Set 2")) {
    	    			FactView.setText(FirstElement(Set2FactList));
    	    			TextView TitleView = (TextView) findViewById(R.id.textviewt);
    	    			TitleView.setText(FirstElement(Set2TitleList));
    	    		}
    	    		else if (Select.equals("Set 3")) {
    	    			FactView.setText(FirstElement(Set3FactList));
    	    			TextView TitleView = (TextView) findViewById(R.id.textviewt);
    	    			TitleView.setText(FirstElement(Set3TitleList));
    	    		}
    	    		else if (Select.equals("Set 4")) {
    	    			FactView.setText(FirstElement(Set4FactList));
    	    			TextView TitleView = (TextView) findViewById(R.id.textviewt);
    	    			TitleView.setText(FirstElement(Set4TitleList));
    	    		}
    	    		else if (Select.equals("Set 5")) {
    	    			FactView.setText(FirstElement(Set5FactList));
    	    			TextView TitleView = (TextView) findViewById(R.id.textviewt);
    	    			TitleView.setText(FirstElement(Set5TitleList));
    	    		}
		    		// Enable only the Next button
		    		EnableOnlyNextButton();
		    		// (Head of list) ---> No point to decrement index any further
				}
		    	else if (index == numFactsInList) {
		    		// Last element of the list being displayed. Need to move to prev (n-1) element.
		    		index--;
	    				if (Select.equals("Set 1")) {
	    					// index - 1 is now n - 2, the element before the last. For n = 5 this
	    					// shows element 3 and leaves index at 4.
	    					FactView.setText(NextElement(Set1FactList, index - 1));
			        		TextView TitleView = (TextView) findViewById(R.id.textviewt);
			        		TitleView.setText(NextElement(Set1TitleList, index - 1));
	    				}
	    	    		else if (Select.equals("Set 2")) {
	    	    			FactView.setText(NextElement(Set2FactList, index - 1));
	    	    			TextView TitleView = (TextView) findViewById(R.id.textviewt);
	    	    			TitleView.setText(NextElement(Set2TitleList, index - 1));
	    	    		}
	    	    		else if (Select.equals("Set 3")) {
	    	    			FactView.setText(NextElement(Set3FactList, index - 1));
	    	    			TextView TitleView = (TextView) findViewById(R.id.textviewt);
	    	    			TitleView.setText(NextElement(Set3TitleList, index - 1));
	    	    		}
	    	    		else if (Select.equals("Set 4")) {
	    	    			FactView.setText(NextElement(Set4FactList, index - 1));
	    	    			TextView TitleView = (TextView) findViewById(R.id.textviewt);
	    	    			TitleView.setText(NextElement(Set4TitleList, index - 1));
	    	    		}
	    	    		else if (Select.equals("Set 5")) {
	    	    			FactView.setText(NextElement(Set5FactList, index - 1));
	    	    			TextView TitleView = (TextView) findViewById(R.id.textviewt);
	    	    			TitleView.setText(NextElement(Set5TitleList, index - 1));
	    	    		}
	    	    			// Both prev and next buttons'll be enabled
	    	    			EnablePrevAndNextButtons();
			    }
			    else {
			    	// Case 3: A member of the list is being viewed. 
			    	// Step index to the element before the one shown.
			    	index -= 2;
			    	// Reaching 0 shows the head with only Next enabled, as SetupInitialScreen
			    	// does, and index is left at 1, as there.
			    	if (index == 0)
			    	{
			    		// need to enable only the Next button and display head of list
        				if (Select.equals("Set 1")) {
        					FactView.setText(FirstElement(Set1FactList));
    		        		TextView TitleView = (TextView) findViewById(R.id.textviewt);
    		        		TitleView.setText(FirstElement(Set1TitleList));
        				}
        	    		else if (Select.equals("Set 2")) {
        	    			FactView.setText(FirstElement(Set2FactList));
        	    			TextView TitleView = (TextView) findViewById(R.id.textviewt);
        	    			TitleView.setText(FirstElement(Set2TitleList));
        	    		}
        	    		else if (Select.equals("Set 3")) {
        	    			FactView.setText(FirstElement(Set3FactList));
        	    			TextView TitleView = (TextView) findViewById(R.id.textviewt);
        	    			TitleView.setText(FirstElement(Set3TitleList));
        	    		}
        	    		else if (Select.equals("Set 4")) {
        	    			FactView.setText(FirstElement(Set4FactList));
        	    			TextView TitleView = (TextView) findViewById(R.id.textviewt);
        	    			TitleView.setText(FirstElement(Set4TitleList));
        	    		}
        	    		else if (Select.equals("Set 5")) {
        	    			FactView.setText(FirstElement(Set5FactList));
        	    			TextView TitleView = (TextView) findViewById(R.id.textviewt);
        	    			TitleView.setText(FirstElement(Set5TitleList));
        	    		}
		    			// Enable only the Next button
		    			EnableOnlyNextButton();
			    	}
			    	else
			    	{
			    		// Enable both next and prev buttons
	    				EnablePrevAndNextButtons();
	    				// Display the previous element (member in the middle of the list)
	    				if (Select.equals("Set 1")) {
	    					FactView.setText(NextElement(Set1FactList, index));
				        	TextView TitleView = (TextView) findViewById(R.id.textviewt);
				        	TitleView.setText(NextElement(Set1TitleList, index));
	    				}
	    	    		else if (Select.equals("Set 2")) {
	    	    			FactView.setText(NextElement(Set2FactList, index));
	    	    			TextView TitleView = (TextView) findViewById(R.id.textviewt);
	    	    			TitleView.setText(NextElement(Set2TitleList, index));
	    	    		}
	    	    		else if (Select.equals("Set 3")) {
	    	    			FactView.setText(NextElement(Set3FactList, index));
	    	    			TextView TitleView = (TextView) findViewById(R.id.textviewt);
	    	    			TitleView.setText(NextElement(Set3TitleList, index));
	    	    		}
	    	    		else if (Select.equals("Set 4")) {
	    	    			FactView.setText(NextElement(Set4FactList, index));
	    	    			TextView TitleView = (TextView) findViewById(R.id.textviewt);
	    	    			TitleView.setText(NextElement(Set4TitleList, index));
	    	    		}
	    	    		else if (Select.equals("Set 5")) {
	    	    			FactView.setText(NextElement(Set5FactList, index));
	    	    			TextView TitleView = (TextView) findViewById(R.id.textviewt);
	    	    			TitleView.setText(NextElement(Set5TitleList, index));
	    	    		}
			    	}
			    	// One past the element shown again
			    	index++;
			    }
    			break;
    	}
    }
}
