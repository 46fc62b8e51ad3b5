/*
 * Gives four tabs a page that is only a TextView showing a label string resource.
 */
package com.renvatia.singlead.page.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import us.eugina.intuitive.box.R

/** A tab page that shows its tab's label. */
open class LabelFragment(private val label: Int) : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        TextView(inflater.context).apply { setText(label) }
}

/**
 * Each subclass fixes the label, so the fragment has the no-argument constructor that the tab
 * host's fragment factory instantiates.
 */
class JobFragment : LabelFragment(R.string.tab_job)

class EarnFragment : LabelFragment(R.string.tab_earn)

class WelfareFragment : LabelFragment(R.string.tab_welfare)

class ProfileFragment : LabelFragment(R.string.tab_profile)
