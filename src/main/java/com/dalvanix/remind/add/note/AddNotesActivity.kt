/*
 * Shows the add-note screen by placing an AddNotesFragment in the R.id.container view of the
 * shared base layout and adding a save item to the app bar. initData first reuses any fragment
 * already attached to that container and only creates a new one when none exists. Choosing save
 * hands the work to the fragment's saveNote.
 */
package com.dalvanix.remind.add.note

import android.content.Context
import android.content.Intent
import android.support.v4.app.Fragment
import android.view.Menu
import android.view.MenuItem
import android.view.View
import com.dalvanix.remind.R
import com.dalvanix.remind.b.FragmentUtils
import com.dalvanix.remind.base.KActivity

class AddNotesActivity : KActivity() {
    override fun findView(id: Int): View? = findViewById(id)

    private var fragment: Fragment? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_base
    }

    override fun initViews() {
        setHomeEnabled(true)
    }

    override fun initData() {
        // Looking up the container first lets a fragment the manager already holds be reused
        // instead of building a second one.
        fragment = supportFragmentManager.findFragmentById((R.id.container))
        if (fragment == null) {
            fragment = AddNotesFragment.companion.newInstance()
        }
        // The non-null assertion holds because the branch above fills the field when the lookup
        // finds nothing.
        FragmentUtils.INSTANCE.addFragment(supportFragmentManager, fragment!!, R.id.container)
    }

    companion object Launcher {
        fun start(context: Context) {
            context.startActivity(Intent(context, AddNotesActivity::class.java))
        }

    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_save, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.save) {
            // The cast assumes the container holds an AddNotesFragment, which is true when
            // initData created it.
            if (null != fragment) {
                (fragment as AddNotesFragment).saveNote()
            }
        }
        // The super result is returned for every item, including save, so the base class still
        // handles the others, such as home.
        return super.onOptionsItemSelected(item)
    }
}
