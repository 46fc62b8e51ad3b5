/*
 * Lets the intro's "more" label fold and unfold the intro through toggle.
 */
package com.renvatia.singlead.page.home

import android.view.View

class IntroMoreClickListener(private val fragment: GameHomeFragment) : View.OnClickListener {
    override fun onClick(v: View?) {
        fragment.mDataBinding.introTxt.toggle()
    }
}
