/*
 * Shows the HomeNew fragment in the container below a toolbar with an up arrow, and treats any
 * options menu selection as a back press.
 */
package com.daldalin.scratchandwin;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.daldalin.scratchandwin.fragments.HomeNew;

public class FragHolderActivity extends AppCompatActivity
{
    FragmentManager fragMan = getSupportFragmentManager();
    /**
     * Begun when the activity object is constructed and committed once in onCreate. A
     * FragmentTransaction can be committed only once, so showing another fragment needs a new
     * beginTransaction.
     */
    FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_frag_holder);
        Toolbar tb = findViewById(R.id.toolbar);
        setSupportActionBar(tb);
        this.getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        HomeNew hn = new HomeNew();
        fragmentTransaction.replace(R.id.container, hn).commit();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        onBackPressed();
        return true;
    }
}
