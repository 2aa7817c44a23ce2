package com.prileno.sports.quotes;

import android.app.ListActivity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;

/*
 * Index Activity (the Dungeons List)
 * 
 * Lists the sets of quotes. Choosing one shows it in SimpleActivity.
 */
public class Dungeons extends ListActivity {

    // The sets SimpleActivity knows, by the names it compares Select with
    private static final String[] SETS = { "Set 1", "Set 2", "Set 3", "Set 4", "Set 5" };

    /** Called when the activity is first created. */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setListAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, SETS));
        // SimpleActivity's Menu->Index sends the row to select
        setSelection(getIntent().getIntExtra("index", 0));
    }

    // Show the chosen set
    @Override
    protected void onListItemClick(ListView l, View v, int position, long id) {
        Intent i = new Intent(this, SimpleActivity.class);
        i.putExtra("Selection", SETS[position]);
        startActivity(i);
    }
}
